/*
 * Fills the activity's annotated fields with views found by id under a root view, and sends clicks
 * on the five clickable views to the activity's onClick through debouncing listeners. It keeps its
 * own references to those five views so that unbind can detach their listeners and clear both them
 * and the activity's fields. unbind may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class ErpHouseEntrustContractActivity_ViewBinding implements Unbinder {
  private ErpHouseEntrustContractActivity target;

  /**
   * These view references are held only so unbind can remove their click listeners.
   */
  private View entrustStateView;

  private View startDateView;

  private View endDateView;

  private View backView;

  private View saveView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  @UiThread
  public ErpHouseEntrustContractActivity_ViewBinding(ErpHouseEntrustContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is cleared first, so a second call throws; afterwards the activity's bound fields
   * hold null.
   */
  @CallSuper
  @Override
  public void unbind() {
    ErpHouseEntrustContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;
    target.et_otherdesc = null;
    target.tv_entrust_state = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.iv_mask = null;
    target.ll_entrust = null;

    entrustStateView.setOnClickListener(null);
    entrustStateView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }

  /**
   * Each required lookup throws an exception naming the field when the id is missing or the view
   * has another type. The status and date views are both fields and click targets, so one lookup
   * serves both roles.
   */
  @UiThread
  public ErpHouseEntrustContractActivity_ViewBinding(final ErpHouseEntrustContractActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_entrust_state, "field 'tv_entrust_state' and method 'onClick'");
    target.tv_entrust_state = Utils.castView(view, R.id.tv_entrust_state, "field 'tv_entrust_state'", TextView.class);
    entrustStateView = view;
    // The debouncing listener ignores a click that comes right after another, then forwards the
    // view to onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'onClick'");
    target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'onClick'");
    target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.ll_entrust = Utils.findRequiredViewAsType(source, R.id.ll_entrust, "field 'll_entrust'", LinearLayout.class);
    // The back and save views have no fields; they are bound only as click targets.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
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
}
