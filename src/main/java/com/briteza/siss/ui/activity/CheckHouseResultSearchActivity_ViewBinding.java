/*
 * Binds the views of CheckHouseResultSearchActivity's layout to the activity's fields and wires
 * the back button, then releases them in unbind. The two-argument constructor looks up each id
 * under the given root view. If a view is missing or has the wrong type, the lookup throws, and
 * the message names the field. The one-argument form uses the activity window's decor view as that
 * root. unbind clears the activity reference first, so a second call on the same binding throws.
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

public class CheckHouseResultSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and relies on that to detect a repeated call.
   */
  private CheckHouseResultSearchActivity activity;

  /**
   * Kept only so that unbind can detach the click listener from this exact view.
   */
  private View backButtonView;

  @UiThread
  public CheckHouseResultSearchActivity_ViewBinding(CheckHouseResultSearchActivity target) {
    // The decor view is the window's top view, so every id in the content layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckHouseResultSearchActivity_ViewBinding(final CheckHouseResultSearchActivity activity, View source) {
    this.activity = activity;

    View view;
    // The message names both the field and the onClick method, so a missing back button fails with
    // a clear reason.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    activity.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onClick once instead
    // of finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // Each remaining field is found and cast in one step. All twelve views are required, and none
    // may be absent from the layout.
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
    CheckHouseResultSearchActivity target = activity;
    // A second unbind would otherwise work on a cleared binding, so it fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Clearing every field drops the activity's references to the view tree.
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

    // The anonymous listener holds the activity, so removing it breaks the reference from the view
    // back to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
