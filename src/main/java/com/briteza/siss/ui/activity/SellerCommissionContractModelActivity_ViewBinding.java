/*
 * Connects SellerCommissionContractModelActivity to its layout. The constructor looks up four
 * required views under a source view and stores the tv_dujia text view into the activity's field.
 * It gives each view a debouncing listener that forwards the tap to the activity's onClick. Each
 * looked-up view is kept in a field so unbind can later remove its listener and drop the
 * reference, and unbind may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;
import com.briteza.siss.widget.csstextview.CSSTextView;

public class SellerCommissionContractModelActivity_ViewBinding implements Unbinder {
  private SellerCommissionContractModelActivity target;

  private View viewTvDujia;

  private View viewImbtnBack;

  private View viewBtnNext;

  private View viewTvChafeng;

  @UiThread
  public SellerCommissionContractModelActivity_ViewBinding(
      SellerCommissionContractModelActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerCommissionContractModelActivity_ViewBinding(
      final SellerCommissionContractModelActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the string names the field and method that need
    // the view, for the error message.
    view = Utils.findRequiredView(source, R.id.tv_dujia, "field 'tv_dujia' and method 'onClick'");
    target.tv_dujia = Utils.castView(view, R.id.tv_dujia, "field 'tv_dujia'", CSSTextView.class);
    viewTvDujia = view;
    // Repeat taps that arrive before the debounce resets are dropped, so a fast double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewImbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chafeng, "method 'onClick'");
    viewTvChafeng = view;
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
    SellerCommissionContractModelActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dujia = null;

    viewTvDujia.setOnClickListener(null);
    viewTvDujia = null;
    viewImbtnBack.setOnClickListener(null);
    viewImbtnBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvChafeng.setOnClickListener(null);
    viewTvChafeng = null;
  }
}
