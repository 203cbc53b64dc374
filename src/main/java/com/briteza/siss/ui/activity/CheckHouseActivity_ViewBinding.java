/*
 * Looks up each bound view under a root view, stores it in the activity's matching field, and
 * wires the back and check buttons to the activity's onClick through debouncing listeners; unbind
 * reverses all of it. Binding happens inside the constructor, so the fields are usable as soon as
 * it returns, and unbind may run at most once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/**
 * Connects the layout views of CheckHouseActivity to its @BindView fields and sends clicks on the views its
 * @OnClick names to its onClick.
 */
public class CheckHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; unbind sets it to null, which marks the binding as cleared.
   */
  private CheckHouseActivity target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View view_imbtn_back;

  private View view_btn_check;

  @UiThread
  public CheckHouseActivity_ViewBinding(CheckHouseActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckHouseActivity_ViewBinding(final CheckHouseActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout or the view is not an EditText; the
    // description string names the field in that error.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_cert_no = Utils.findRequiredViewAsType(source, R.id.et_cert_no, "field 'et_cert_no'", EditText.class);
    target.et_idno = Utils.findRequiredViewAsType(source, R.id.et_idno, "field 'et_idno'", EditText.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.tv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
    target.tv_house_district = Utils.findRequiredViewAsType(source, R.id.tv_house_district, "field 'tv_house_district'", TextView.class);
    target.tv_house_area = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tv_house_area'", TextView.class);
    target.tv_property_right_state = Utils.findRequiredViewAsType(source, R.id.tv_property_right_state, "field 'tv_property_right_state'", TextView.class);
    target.tv_mortagage_state = Utils.findRequiredViewAsType(source, R.id.tv_mortagage_state, "field 'tv_mortagage_state'", TextView.class);
    target.tv_seal_up_state = Utils.findRequiredViewAsType(source, R.id.tv_seal_up_state, "field 'tv_seal_up_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view_imbtn_back = view;
    // The debouncing listener drops a click that arrives before the main thread has come back
    // round after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'onClick'");
    view_btn_check = view;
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
    CheckHouseActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_cert_no = null;
    target.et_idno = null;
    target.ll_result = null;
    target.tv_house_name = null;
    target.tv_house_district = null;
    target.tv_house_area = null;
    target.tv_property_right_state = null;
    target.tv_mortagage_state = null;
    target.tv_seal_up_state = null;

    // Removing the listeners drops the views' references to the activity.
    view_imbtn_back.setOnClickListener(null);
    view_imbtn_back = null;
    view_btn_check.setOnClickListener(null);
    view_btn_check = null;
  }
}
