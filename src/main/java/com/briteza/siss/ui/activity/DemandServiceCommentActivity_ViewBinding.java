/*
 * Binds the comment screen's views to fields of DemandServiceCommentActivity and routes taps on
 * three views to its onClick method. The constructor looks up each view by id under a source view
 * and fails at once if one is missing or has the wrong type. It also keeps the three clickable
 * views in private fields so that unbind can remove their listeners. unbind reverses the binding
 * and may run only once per instance, since a second call throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;

public class DemandServiceCommentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private DemandServiceCommentActivity activity;

  /**
   * The three tap targets are kept here so unbind can detach their listeners; the complain view
   * has no activity field, so this is its only reference.
   */
  private View backView;
  private View saveView;
  private View complainView;

  @UiThread
  public DemandServiceCommentActivity_ViewBinding(DemandServiceCommentActivity target) {
    // Searches the whole window decor view, so the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandServiceCommentActivity_ViewBinding(final DemandServiceCommentActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted description is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView throws if the found view is not an ImageButton.
    activity.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backView = view;
    // A debouncing listener, so a rapid double tap does not call onClick twice in a row.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which must tell the views apart, for example
        // by their ids.
        activity.onClick(p0);
      }
    });
    // Each findRequiredViewAsType call combines the lookup and the type check, so the layout must
    // hold every one of these ids with exactly these view types.
    activity.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    activity.ll_brokercomment = Utils.findRequiredViewAsType(source, R.id.ll_brokercomment, "field 'll_brokercomment'", LinearLayout.class);
    activity.ll_brokeradd = Utils.findRequiredViewAsType(source, R.id.ll_brokeradd, "field 'll_brokeradd'", LinearLayout.class);
    activity.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rb_score'", SimpleRatingBar.class);
    activity.tv_brokercontent = Utils.findRequiredViewAsType(source, R.id.tv_brokercontent, "field 'tv_brokercontent'", TextView.class);
    activity.tv_broker_comdate = Utils.findRequiredViewAsType(source, R.id.tv_broker_comdate, "field 'tv_broker_comdate'", TextView.class);
    activity.tv_brokeradd_date = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_date, "field 'tv_brokeradd_date'", TextView.class);
    activity.tv_brokeradd_content = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_content, "field 'tv_brokeradd_content'", TextView.class);
    activity.tv_seller_comdate = Utils.findRequiredViewAsType(source, R.id.tv_seller_comdate, "field 'tv_seller_comdate'", TextView.class);
    activity.ll_sellercomment = Utils.findRequiredViewAsType(source, R.id.ll_sellercomment, "field 'll_sellercomment'", LinearLayout.class);
    activity.ll_selleradd = Utils.findRequiredViewAsType(source, R.id.ll_selleradd, "field 'll_selleradd'", LinearLayout.class);
    activity.rb_house_true_score = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score, "field 'rb_house_true_score'", SimpleRatingBar.class);
    activity.rb_satisfaction_score = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score, "field 'rb_satisfaction_score'", SimpleRatingBar.class);
    activity.rb_profession_score = Utils.findRequiredViewAsType(source, R.id.rb_profession_score, "field 'rb_profession_score'", SimpleRatingBar.class);
    activity.tv_selleradd_date = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_date, "field 'tv_selleradd_date'", TextView.class);
    activity.tv_selleradd_content = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_content, "field 'tv_selleradd_content'", TextView.class);
    activity.tv_sellercontent = Utils.findRequiredViewAsType(source, R.id.tv_sellercontent, "field 'tv_sellercontent'", TextView.class);
    // The save button is bound both as a field and as a tap target, like the back button.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    activity.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveView = view;
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // Only a listener is bound here, with no activity field.
    view = Utils.findRequiredView(source, R.id.tv_complain, "method 'onClick'");
    complainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandServiceCommentActivity activity = this.activity;
    // A second call throws instead of silently doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // After this, any use of these fields in the activity throws NullPointerException, so the
    // activity must not touch its views after unbind.
    activity.imbtn_back = null;
    activity.state_layout = null;
    activity.ll_brokercomment = null;
    activity.ll_brokeradd = null;
    activity.rb_score = null;
    activity.tv_brokercontent = null;
    activity.tv_broker_comdate = null;
    activity.tv_brokeradd_date = null;
    activity.tv_brokeradd_content = null;
    activity.tv_seller_comdate = null;
    activity.ll_sellercomment = null;
    activity.ll_selleradd = null;
    activity.rb_house_true_score = null;
    activity.rb_satisfaction_score = null;
    activity.rb_profession_score = null;
    activity.tv_selleradd_date = null;
    activity.tv_selleradd_content = null;
    activity.tv_sellercontent = null;
    activity.btn_save = null;

    // Each listener captures the activity, so clearing the listeners drops the views' references
    // to it.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    complainView.setOnClickListener(null);
    complainView = null;
  }
}
