// Stand-in for Transferee 1.6.1's ProgressPieIndicator (JitPack, not served): remembers each page's
// load progress (the real one draws a pie).
package com.hitomi.tilibrary.style.progress;

import com.hitomi.tilibrary.style.IProgressIndicator;

import java.util.HashMap;
import java.util.Map;

public class ProgressPieIndicator implements IProgressIndicator {
  private final Map<Integer, Integer> progress = new HashMap<>();

  @Override
  public void onProgress(int position, int value) {
    progress.put(position, value);
  }
}
