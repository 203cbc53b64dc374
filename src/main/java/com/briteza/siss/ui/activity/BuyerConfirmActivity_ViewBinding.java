/*
 * Connects BuyerConfirmActivity to its layout through ButterKnife. It finds the back button, the
 * share button and seven text views in a root view and writes them into the activity's fields. It
 * sends clicks on both buttons through debouncing listeners to the activity's onClick. unbind
 * undoes every step, and a second call throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class BuyerConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private BuyerConfirmActivity target;

  private View imbtnBackView;

  private View btnWeixinView;

  @UiThread
  public BuyerConfirmActivity_ViewBinding(BuyerConfirmActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerConfirmActivity_ViewBinding(final BuyerConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // The debouncing listener drops rapid repeat taps, so the activity's onClick sees one click
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_cert_no = Utils.findRequiredViewAsType(source, R.id.tv_cert_no, "field 'tv_cert_no'", TextView.class);
    target.tv_buyer_name = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tv_buyer_name'", TextView.class);
    target.tv_idno = Utils.findRequiredViewAsType(source, R.id.tv_idno, "field 'tv_idno'", TextView.class);
    target.tv_organ_name = Utils.findRequiredViewAsType(source, R.id.tv_organ_name, "field 'tv_organ_name'", TextView.class);
    target.tv_commission_organ = Utils.findRequiredViewAsType(source, R.id.tv_commission_organ, "field 'tv_commission_organ'", TextView.class);
    target.tv_buyer_state = Utils.findRequiredViewAsType(source, R.id.tv_buyer_state, "field 'tv_buyer_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_weixin, "field 'btn_weixin' and method 'onClick'");
    target.btn_weixin = Utils.castView(view, R.id.btn_weixin, "field 'btn_weixin'", Button.class);
    // Kept so unbind can remove the listener from this exact view.
    btnWeixinView = view;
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
    BuyerConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.tv_address = null;
    target.tv_cert_no = null;
    target.tv_buyer_name = null;
    target.tv_idno = null;
    target.tv_organ_name = null;
    target.tv_commission_organ = null;
    target.tv_buyer_state = null;
    target.btn_weixin = null;

    // Removing the listeners ends the link from the views to this binder and the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnWeixinView.setOnClickListener(null);
    btnWeixinView = null;
  }
}
