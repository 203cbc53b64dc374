/*
 * Binds the success screen's QR image view and name text view into the activity and sends clicks
 * on the back, share and save buttons to its onClick; unbind undoes both. The three clickable
 * views are kept in fields, so unbind can remove their listeners after nulling the activity's
 * fields. unbind can run only once, and a second call throws IllegalStateException.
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

public class LeaseCommissionContractSuccessActivity_ViewBinding implements Unbinder {
  private LeaseCommissionContractSuccessActivity target;

  private View viewBack;

  private View viewShare;

  private View viewSaveImage;

  @UiThread
  public LeaseCommissionContractSuccessActivity_ViewBinding(LeaseCommissionContractSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseCommissionContractSuccessActivity_ViewBinding(final LeaseCommissionContractSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if either id is missing or the view is of the wrong class, for example if
    // tv_buyer_name is not a CSSTextView.
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.tv_buyer_name = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tv_buyer_name'", CSSTextView.class);
    // The buttons only need listeners, so they are neither cast nor stored in the activity.
    // Debouncing turns rapid repeated taps into one onClick call.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'onClick'");
    viewSaveImage = view;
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
    // Nulling this.target first makes any later call fail the null check above.
    LeaseCommissionContractSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_code = null;
    target.tv_buyer_name = null;

    // Removing the listeners drops the anonymous listener objects, which capture the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewSaveImage.setOnClickListener(null);
    viewSaveImage = null;
  }
}
