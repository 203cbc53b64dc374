/*
 * Connects ChooseTakeLookRentActivity's bound fields to views found by id and sends clicks on the
 * save, back and add buttons to its onClick. The one-argument constructor searches the window's
 * decor view. unbind clears every field and listener and may run only once.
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
import com.briteza.siss.view.filter.DropDownMenu;

public class ChooseTakeLookRentActivity_ViewBinding implements Unbinder {
  private ChooseTakeLookRentActivity target;

  private View btnSaveView;

  private View imbtnBackView;

  private View tvAddBuyerView;

  @UiThread
  public ChooseTakeLookRentActivity_ViewBinding(ChooseTakeLookRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTakeLookRentActivity_ViewBinding(final ChooseTakeLookRentActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing from the layout or the view has
    // another type, so every bound view must exist in the activity's layout.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_buyer = Utils.findRequiredViewAsType(source, R.id.rv_buyer, "field 'rv_buyer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    // Kept so unbind can detach this listener later.
    btnSaveView = view;
    // The debouncing wrapper drops a click that arrives before the previous one has been handled,
    // so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_buyer, "field 'tv_add_buyer' and method 'onClick'");
    target.tv_add_buyer = Utils.castView(view, R.id.tv_add_buyer, "field 'tv_add_buyer'", TextView.class);
    tvAddBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTakeLookRentActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_buyer = null;
    target.btn_save = null;
    target.imbtn_back = null;
    target.tv_add_buyer = null;
    target.tv_title = null;

    // Listeners are removed so the views stop referring to the activity after unbind.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvAddBuyerView.setOnClickListener(null);
    tvAddBuyerView = null;
  }
}
