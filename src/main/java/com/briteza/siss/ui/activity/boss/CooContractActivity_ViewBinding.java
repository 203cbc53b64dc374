/*
 * Wires CooContractActivity's layout. The constructor finds btn_save, tv_date and tv_rule by id in
 * the source view and stores them in the activity's fields. Clicks on btn_save and tv_rule go
 * through debounced listeners to the same onClick, which tells them apart by id. unbind clears the
 * fields and both listeners, and throws if called a second time.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class CooContractActivity_ViewBinding implements Unbinder {
  private CooContractActivity target;

  /**
   * btnSaveView and tvRuleView keep the clicked views so that unbind can remove their listeners
   * after the activity fields are nulled.
   */
  private View btnSaveView;

  private View tvRuleView;

  @UiThread
  public CooContractActivity_ViewBinding(CooContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooContractActivity_ViewBinding(final CooContractActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with this description, which names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'onClick'");
    target.tv_rule = Utils.castView(view, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    tvRuleView = view;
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
    CooContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_save = null;
    target.tv_date = null;
    target.tv_rule = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
