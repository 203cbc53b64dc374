// Stand-in for Umeng share's ShareAction (com.umeng.umsdk:share-core, not served; the real one hands
// the card to the WeChat app): share() records what was shared (ShareAction.shared()) and reports
// the result to the listener - success, or the failure set with failNext(..).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {

  /** One share as it was handed over: the platform and the web card or image. */
  public static final class Shared {
    public final SHARE_MEDIA platform;
    public final UMWeb web;
    public final UMImage image;

    Shared(SHARE_MEDIA platform, UMWeb web, UMImage image) {
      this.platform = platform;
      this.web = web;
      this.image = image;
    }
  }

  private static final List<Shared> SHARED = new ArrayList<>();
  private static Throwable nextFailure;

  private final Activity activity;
  private SHARE_MEDIA platform;
  private UMWeb web;
  private UMImage image;
  private UMShareListener listener;
  private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
  private ShareBoardlistener boardListener;
  private static ShareAction openBoard;

  public ShareAction(Activity activity) {
    this.activity = activity;
  }

  public ShareAction withMedia(UMWeb web) {
    this.web = web;
    return this;
  }

  public ShareAction withMedia(UMImage image) {
    this.image = image;
    return this;
  }

  public ShareAction setPlatform(SHARE_MEDIA platform) {
    this.platform = platform;
    return this;
  }

  public ShareAction setCallback(UMShareListener listener) {
    this.listener = listener;
    return this;
  }

  /** The platforms the share board offers. */
  public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
    this.displayList = platforms;
    return this;
  }

  public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
    this.boardListener = listener;
    return this;
  }

  /** Shows the share board: it stays open until a platform is picked with pick(..). */
  public void open(ShareBoardConfig config) {
    // The config is ignored here, unlike the real SDK, whose board takes its position, item shape,
    // title and cancel button from it.
    openBoard = this;
  }

  public void open() {
    open(new ShareBoardConfig());
  }

  /** Closes this action's share board if it is open. */
  public void close() {
    if (openBoard == this) {
      openBoard = null;
    }
  }

  /** The board shown last and not yet picked from, or null. */
  public static ShareAction openBoard() {
    return openBoard;
  }

  /** The user picks a platform on this board (one of the display list): the board's listener is told. */
  public void pick(SHARE_MEDIA platform) {
    if (!java.util.Arrays.asList(displayList).contains(platform)) {
      throw new IllegalArgumentException(platform + " is not on the share board");
    }
    openBoard = null;
    if (boardListener != null) {
      boardListener.onclick(new SnsPlatform(platform), platform);
    }
  }

  public void share() {
    // Here onCancel is never called, while the real SDK calls it when the user backs out of the
    // platform's screen.
    Throwable failure = nextFailure;
    nextFailure = null;
    if (listener != null) {
      listener.onStart(platform);
    }
    if (failure != null) {
      if (listener != null) {
        listener.onError(platform, failure);
      }
      return;
    }
    SHARED.add(new Shared(platform, web, image));
    if (listener != null) {
      listener.onResult(platform);
    }
  }

  /** Everything shared so far, oldest first. */
  public static List<Shared> shared() {
    return Collections.unmodifiableList(SHARED);
  }

  /** Makes the next share fail with the given error. */
  public static void failNext(Throwable error) {
    nextFailure = error;
  }

  public static void reset() {
    SHARED.clear();
    nextFailure = null;
    openBoard = null;
  }
}
