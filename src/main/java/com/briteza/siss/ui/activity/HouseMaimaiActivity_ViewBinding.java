/*
 * Wires HouseMaimaiActivity's views. The RecyclerView is bound into the activity's rlv_contract
 * field, and eight rows get debouncing click listeners that forward the clicked view to onClick.
 * The click views are kept in this object's own fields so unbind can detach their listeners, while
 * the RecyclerView reference lives on the activity and is cleared there. The lookups need the
 * layout to be inflated already; otherwise a missing id makes the constructor throw.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class HouseMaimaiActivity_ViewBinding implements Unbinder {
  private HouseMaimaiActivity target;

  private View backView;

  private View czzyView;

  private View schtView;

  private View mmhtView;

  private View qyxzView;

  private View noticeView;

  private View blclView;

  private View xxblView;

  @UiThread
  public HouseMaimaiActivity_ViewBinding(HouseMaimaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseMaimaiActivity_ViewBinding(final HouseMaimaiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; it throws, naming rlv_contract, if the
    // id is missing or is not a RecyclerView.
    target.rlv_contract = Utils.findRequiredViewAsType(source, R.id.rlv_contract, "field 'rlv_contract'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores a second click arriving before the first has been handled
    // and re-enabled, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_czzy, "method 'onClick'");
    czzyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scht, "method 'onClick'");
    schtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mmht, "method 'onClick'");
    mmhtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qyxz, "method 'onClick'");
    qyxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onClick'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blcl, "method 'onClick'");
    blclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xxbl, "method 'onClick'");
    xxblView = view;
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
    // target is copied to a local so the activity's field can still be cleared after this.target
    // has been nulled.
    HouseMaimaiActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field this binding set on the activity, so the activity no longer holds the
    // RecyclerView through it.
    target.rlv_contract = null;

    // Listeners are detached before the fields are nulled, because afterwards this object can no
    // longer reach the views.
    backView.setOnClickListener(null);
    backView = null;
    czzyView.setOnClickListener(null);
    czzyView = null;
    schtView.setOnClickListener(null);
    schtView = null;
    mmhtView.setOnClickListener(null);
    mmhtView = null;
    qyxzView.setOnClickListener(null);
    qyxzView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    blclView.setOnClickListener(null);
    blclView = null;
    xxblView.setOnClickListener(null);
    xxblView = null;
  }
}
