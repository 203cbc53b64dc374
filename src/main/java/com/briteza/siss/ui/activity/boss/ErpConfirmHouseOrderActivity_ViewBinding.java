/*
 * Connects ErpConfirmHouseOrderActivity's views to a view tree and releases them. The constructor
 * looks up four required views by id into the activity's fields and routes the back and save
 * buttons to its onClick through debouncing listeners. unbind clears those fields and listeners
 * and may run only once.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class ErpConfirmHouseOrderActivity_ViewBinding implements Unbinder {
  private ErpConfirmHouseOrderActivity target;

  /**
   * Kept so unbind can detach the listeners from the same views.
   */
  private View imbtnBackView;
  private View saveView;

  @UiThread
  public ErpConfirmHouseOrderActivity_ViewBinding(ErpConfirmHouseOrderActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpConfirmHouseOrderActivity_ViewBinding(final ErpConfirmHouseOrderActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing from the layout or the
    // view has another type.
    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_seller_price = Utils.findRequiredViewAsType(source, R.id.et_seller_price, "field 'et_seller_price'", EditText.class);
    target.et_buyer_price = Utils.findRequiredViewAsType(source, R.id.et_buyer_price, "field 'et_buyer_price'", EditText.class);

    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    // Clicks arriving before the previous one is re-enabled on the main thread are dropped, so a
    // quick double tap on save submits once.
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
    ErpConfirmHouseOrderActivity target = this.target;
    // A second call throws, so unbind must be called once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lease = null;
    target.et_price = null;
    target.et_seller_price = null;
    target.et_buyer_price = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
