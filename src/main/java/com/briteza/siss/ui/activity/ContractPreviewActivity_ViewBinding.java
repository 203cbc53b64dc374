/*
 * Connects ContractPreviewActivity to its layout. The constructor fills the webview, pb_wv,
 * tv_title and btn_next fields and gives btn_next and imbtn_back debouncing click listeners that
 * call target.onClick. unbind, allowed once, nulls those fields and removes both listeners.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class ContractPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ContractPreviewActivity target;

  private View btnNextView;

  private View backView;

  @UiThread
  public ContractPreviewActivity_ViewBinding(ContractPreviewActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractPreviewActivity_ViewBinding(final ContractPreviewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this lookup fail rather than store a wrong
    // view.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.pb_wv = Utils.findRequiredViewAsType(source, R.id.pb_wv, "field 'pb_wv'", ProgressBar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button gets only a listener and no activity field; backView is kept so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractPreviewActivity target = this.target;
    // A second call throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.pb_wv = null;
    target.tv_title = null;
    target.btn_next = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
