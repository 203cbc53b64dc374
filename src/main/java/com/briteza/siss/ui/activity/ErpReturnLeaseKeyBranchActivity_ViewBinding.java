/*
 * Binds the views of the branch-side key return screen. The constructor looks up eight views by id
 * and stores them in the activity's fields. It also attaches debounced click listeners to three
 * views, and all three forward to the activity's single onClick, which tells them apart by id.
 * unbind reverses this: it nulls the activity's fields and detaches the listeners, and a second
 * call throws. The binding keeps its own references to the three clickable views so unbind can
 * still reach them after the activity's fields are cleared.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/**
 * Connects the layout views of ErpReturnLeaseKeyBranchActivity to its fields and sends clicks on
 * the trust-mode text, the back button and the save button to its onClick. Each required lookup
 * throws if the layout lacks the id or the view has the wrong type.
 */
public class ErpReturnLeaseKeyBranchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as cleared.
   */
  private ErpReturnLeaseKeyBranchActivity target;

  private View trustModeView;

  private View backButtonView;

  private View saveButtonView;

  @UiThread
  public ErpReturnLeaseKeyBranchActivity_ViewBinding(ErpReturnLeaseKeyBranchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpReturnLeaseKeyBranchActivity_ViewBinding(final ErpReturnLeaseKeyBranchActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    target.ll_mode2 = Utils.findRequiredViewAsType(source, R.id.ll_mode2, "field 'll_mode2'", LinearLayout.class);
    target.ll_mode1 = Utils.findRequiredViewAsType(source, R.id.ll_mode1, "field 'll_mode1'", LinearLayout.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    // Found as a plain View first so the same reference can be cast into the field and also get
    // the click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_trust_mode, "field 'tv_trust_mode' and method 'onClick'");
    target.tv_trust_mode = Utils.castView(view, R.id.tv_trust_mode, "field 'tv_trust_mode'", TextView.class);
    trustModeView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_back_sp_name = Utils.findRequiredViewAsType(source, R.id.et_back_sp_name, "field 'et_back_sp_name'", EditText.class);
    target.et_sob_name = Utils.findRequiredViewAsType(source, R.id.et_sob_name, "field 'et_sob_name'", EditText.class);
    target.et_sp_name = Utils.findRequiredViewAsType(source, R.id.et_sp_name, "field 'et_sp_name'", EditText.class);
    // Back and save have no field in the activity; only their listener is bound, and the view is
    // held here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveButtonView = view;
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
    ErpReturnLeaseKeyBranchActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_otherdesc = null;
    target.ll_mode2 = null;
    target.ll_mode1 = null;
    target.iv_mask = null;
    target.tv_trust_mode = null;
    target.et_back_sp_name = null;
    target.et_sob_name = null;
    target.et_sp_name = null;

    // Detaching the listeners drops their hold on target, so the views no longer keep the activity
    // reachable through them.
    trustModeView.setOnClickListener(null);
    trustModeView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
