// Stand-in for Transferee 1.6.1's IProgressIndicator (JitPack, not served): the loading indicator
// the image browser shows per page.
package com.hitomi.tilibrary.style;

public interface IProgressIndicator {
  void onProgress(int position, int progress);
}
