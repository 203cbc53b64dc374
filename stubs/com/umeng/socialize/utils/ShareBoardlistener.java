// Stand-in for Umeng share's share-board click listener (com.umeng.umsdk:share-core, not served):
// told which platform the user picked on the board that ShareAction.open(..) showed.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
  void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
