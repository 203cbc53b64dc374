/*
 * Connects ErpConfirmLeaseOrderActivity's views to a view tree and releases them. Five required
 * views are looked up by id into the activity's fields, including the price unit label, and the
 * back and save buttons call its onClick through debouncing listeners. unbind nulls the fields,
 * detaches the listeners and throws if run twice.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class ErpConfirmLeaseOrderActivity_ViewBinding implements Unbinder {
  private ErpConfirmLeaseOrderActivity target;

  /**
   * Held so unbind can remove the listeners set here.
   */
  private View backView;
  private View saveView;

  @UiThread
  public ErpConfirmLeaseOrderActivity_ViewBinding(ErpConfirmLeaseOrderActivity target) {
    // Uses the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpConfirmLeaseOrderActivity_ViewBinding(final ErpConfirmLeaseOrderActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // the layout or the view is of another type.
    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_seller_price = Utils.findRequiredViewAsType(source, R.id.et_seller_price, "field 'et_seller_price'", EditText.class);
    target.et_buyer_price = Utils.findRequiredViewAsType(source, R.id.et_buyer_price, "field 'et_buyer_price'", EditText.class);
    target.tv_price_desc = Utils.findRequiredViewAsType(source, R.id.tv_price_desc, "field 'tv_price_desc'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
    // The debouncing wrapper drops a click that arrives before the previous one is re-enabled on
    // the main thread, so a fast double tap on save submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView = view;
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
    ErpConfirmLeaseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later call hit the null check above.
    this.target = null;

    target.rv_lease = null;
    target.et_price = null;
    target.et_seller_price = null;
    target.et_buyer_price = null;
    target.tv_price_desc = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
