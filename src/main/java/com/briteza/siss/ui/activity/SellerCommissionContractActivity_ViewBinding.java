/*
 * Looks up the contract list activity's views by id, stores them in its fields, and sends clicks
 * on the back button and the new button to its onClick. The one-argument constructor uses the
 * window's decor view as the root and hands off to the two-argument constructor, which does every
 * lookup. unbind undoes both the fields and the listeners, and may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class SellerCommissionContractActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SellerCommissionContractActivity target;

  /**
   * Kept only so unbind can detach the click listener; the typed field on the activity is cleared
   * separately.
   */
  private View imbtnBackView;

  private View btnNewView;

  @UiThread
  public SellerCommissionContractActivity_ViewBinding(SellerCommissionContractActivity target) {
    // Uses the whole window as the lookup root, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerCommissionContractActivity_ViewBinding(final SellerCommissionContractActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing or the view has the wrong type, construction fails
    // instead of leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // Both buttons share the activity's single onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_new, "field 'btn_new' and method 'onClick'");
    target.btn_new = Utils.castView(view, R.id.btn_new, "field 'btn_new'", Button.class);
    btnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerCommissionContractActivity target = this.target;
    // Stops a repeated unbind from dereferencing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.imbtn_back = null;
    target.tv_title = null;
    target.btn_new = null;
    target.tv_tips = null;

    // Listeners are removed so the anonymous classes, which capture the activity, no longer keep
    // it reachable from the views.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnNewView.setOnClickListener(null);
    btnNewView = null;
  }
}
