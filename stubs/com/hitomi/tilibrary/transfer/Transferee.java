// Stand-in for Transferee 1.6.1's Transferee (JitPack, not served; its dependencies carry native
// code): the full-screen image browser. Showing needs a device UI, so this keeps the shown state and
// the config it was opened with, and calls the listener on show and dismiss.
package com.hitomi.tilibrary.transfer;

import android.content.Context;

public class Transferee {

  /** Told when the browser opens and closes. */
  public interface OnTransfereeStateChangeListener {
    void onShow();

    void onDismiss();
  }

  private final Context context;
  private TransferConfig config;
  private OnTransfereeStateChangeListener listener;
  private boolean shown;

  private Transferee(Context context) {
    this.context = context;
  }

  public static Transferee getDefault(Context context) {
    return new Transferee(context);
  }

  public Transferee apply(TransferConfig config) {
    this.config = config;
    return this;
  }

  public void show() {
    show(null);
  }

  public void show(OnTransfereeStateChangeListener listener) {
    if (shown || config == null) {
      return;
    }
    this.listener = listener;
    shown = true;
    if (listener != null) {
      listener.onShow();
    }
  }

  public void dismiss() {
    if (!shown) {
      return;
    }
    shown = false;
    if (listener != null) {
      listener.onDismiss();
    }
  }

  public boolean isShown() {
    return shown;
  }

  public TransferConfig getConfig() {
    return config;
  }
}
