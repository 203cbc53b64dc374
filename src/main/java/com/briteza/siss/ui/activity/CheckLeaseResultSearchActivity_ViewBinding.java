/*
 * Binds the views of CheckLeaseResultSearchActivity's layout to the activity's fields and connects
 * the back button to onClick. unbind clears them again. The two-argument constructor searches the
 * given root for each required id and throws, naming the field, if one is absent or has the wrong
 * type. The one-argument form searches from the window's decor view. unbind first clears the
 * activity reference, so it can succeed only once per binding.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;

public class CheckLeaseResultSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the binding is already cleared.
   */
  private CheckLeaseResultSearchActivity activity;

  /**
   * Remembered so that unbind can remove the listener it installed.
   */
  private View backButtonView;

  @UiThread
  public CheckLeaseResultSearchActivity_ViewBinding(CheckLeaseResultSearchActivity target) {
    // Searching from the decor view lets every id in the content layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckLeaseResultSearchActivity_ViewBinding(final CheckLeaseResultSearchActivity activity, View source) {
    this.activity = activity;

    View view;
    // This lookup serves both the field and the click method, which the message names for a clear
    // failure.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    activity.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backButtonView = view;
    // Repeat taps in quick succession are dropped, so onClick, and therefore finish, runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // The text views, the state layout and both buttons are all required, and each lookup also
    // checks the type.
    activity.tv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
    activity.tv_house_district = Utils.findRequiredViewAsType(source, R.id.tv_house_district, "field 'tv_house_district'", TextView.class);
    activity.tv_house_usage = Utils.findRequiredViewAsType(source, R.id.tv_house_usage, "field 'tv_house_usage'", TextView.class);
    activity.tv_house_area = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tv_house_area'", TextView.class);
    activity.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    activity.tv_property_right_state = Utils.findRequiredViewAsType(source, R.id.tv_property_right_state, "field 'tv_property_right_state'", TextView.class);
    activity.tv_mortagage_state = Utils.findRequiredViewAsType(source, R.id.tv_mortagage_state, "field 'tv_mortagage_state'", TextView.class);
    activity.tv_seal_up_state = Utils.findRequiredViewAsType(source, R.id.tv_seal_up_state, "field 'tv_seal_up_state'", TextView.class);
    activity.tv_complete_date = Utils.findRequiredViewAsType(source, R.id.tv_complete_date, "field 'tv_complete_date'", TextView.class);
    activity.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    activity.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    activity.btn_check = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btn_check'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckLeaseResultSearchActivity target = activity;
    // A repeat unbind fails immediately instead of nulling fields on an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Nulling the fields releases the activity's hold on the views.
    target.imbtn_back = null;
    target.tv_house_name = null;
    target.tv_house_district = null;
    target.tv_house_usage = null;
    target.tv_house_area = null;
    target.tv_price = null;
    target.tv_property_right_state = null;
    target.tv_mortagage_state = null;
    target.tv_seal_up_state = null;
    target.tv_complete_date = null;
    target.state_layout = null;
    target.btn_send = null;
    target.btn_check = null;

    // The listener captures the activity, so detaching it lets the view stop referencing it.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
