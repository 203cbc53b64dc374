/*
 * Wires the commission-contract success screen's views for ButterKnife. It fills the activity's QR
 * image and prompt text fields from the given root view. It also attaches debounced click
 * listeners to the back, share and save buttons. All three listeners call the same onClick, which
 * tells them apart by view id. unbind nulls the fields, detaches the three listeners and drops the
 * references, so the activity's views are no longer held after the screen is gone.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;
import com.briteza.siss.widget.csstextview.CSSTextView;

public class HouseCommissionContractSuccessActivity_ViewBinding implements Unbinder {
  private HouseCommissionContractSuccessActivity target;

  private View viewImbtnBack;

  private View viewBtnShare;

  private View viewTvSaveImage;

  @UiThread
  public HouseCommissionContractSuccessActivity_ViewBinding(
      HouseCommissionContractSuccessActivity target) {
    // Resolves every view from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCommissionContractSuccessActivity_ViewBinding(
      final HouseCommissionContractSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here at bind time, not later on first use.
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.tv_buyer_name = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tv_buyer_name'", CSSTextView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewImbtnBack = view;
    // DebouncingOnClickListener ignores clicks that come in too soon after the previous one, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'onClick'");
    viewTvSaveImage = view;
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
    HouseCommissionContractSuccessActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_code = null;
    target.tv_buyer_name = null;

    // Detaching each listener releases its anonymous class's reference to the activity.
    viewImbtnBack.setOnClickListener(null);
    viewImbtnBack = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewTvSaveImage.setOnClickListener(null);
    viewTvSaveImage = null;
  }
}
