/*
 * Binds the activity's six annotated view fields from a root view and routes clicks on save, back
 * and add to target.onClick. unbind reverses both, dropping the field references and the click
 * listeners.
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

public class ChooseTakeLookLeaseActivity_ViewBinding implements Unbinder {
  private ChooseTakeLookLeaseActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View viewBtnSave;

  private View viewImbtnBack;

  private View viewTvAddBuyer;

  @UiThread
  public ChooseTakeLookLeaseActivity_ViewBinding(ChooseTakeLookLeaseActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTakeLookLeaseActivity_ViewBinding(final ChooseTakeLookLeaseActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is what appears in the error when the id is not found in source.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_buyer = Utils.findRequiredViewAsType(source, R.id.rv_buyer, "field 'rv_buyer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    viewBtnSave = view;
    // DebouncingOnClickListener ignores clicks arriving right after one it has handled, so a
    // double tap cannot save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    viewImbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_buyer, "field 'tv_add_buyer' and method 'onClick'");
    target.tv_add_buyer = Utils.castView(view, R.id.tv_add_buyer, "field 'tv_add_buyer'", TextView.class);
    viewTvAddBuyer = view;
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
    ChooseTakeLookLeaseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_buyer = null;
    target.btn_save = null;
    target.imbtn_back = null;
    target.tv_add_buyer = null;
    target.tv_title = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which capture
    // the target, after unbinding.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewImbtnBack.setOnClickListener(null);
    viewImbtnBack = null;
    viewTvAddBuyer.setOnClickListener(null);
    viewTvAddBuyer = null;
  }
}
