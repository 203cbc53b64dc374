/*
 * Connects AchievementActivity to its layout: the constructor looks up nineteen views by id and
 * stores them in the activity's fields, then gives six of them a debounced click listener. All six
 * call the activity's single onClick, which must tell them apart by view id. unbind reverses the
 * field part by setting those fields to null; it can run once, and afterwards the activity must
 * not use them.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/** Binds AchievementActivity's views and routes their clicks to onClick. */
public class AchievementActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; its non-null value is what lets unbind detect a second call.
   */
  private AchievementActivity target;

  @UiThread
  public AchievementActivity_ViewBinding(AchievementActivity target) {
    // Binding an activity uses its window's decor view as the root, so every id below is searched
    // in the whole window and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchievementActivity_ViewBinding(final AchievementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the source
    // tree or the view is not of the given class; the string only names the field in that message.
    target.tv_business_type = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tv_business_type'", TextView.class);
    target.et_certificate_num = Utils.findRequiredViewAsType(source, R.id.et_certificate_num, "field 'et_certificate_num'", EditText.class);
    target.iv_question = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'iv_question'", ImageView.class);
    // view_input is kept as a plain View, so the activity can only call base View methods on it
    // without a cast.
    target.view_input = Utils.findRequiredViewAsType(source, R.id.view_input, "field 'view_input'", View.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    target.imbtn_back = Utils.findRequiredViewAsType(source, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    target.et_rent_contract_num = Utils.findRequiredViewAsType(source, R.id.et_rent_contract_num, "field 'et_rent_contract_num'", EditText.class);
    target.et_rent_desc = Utils.findRequiredViewAsType(source, R.id.et_rent_desc, "field 'et_rent_desc'", EditText.class);
    target.tv_organ_name = Utils.findRequiredViewAsType(source, R.id.tv_organ_name, "field 'tv_organ_name'", TextView.class);
    target.tv_rent_organ_name = Utils.findRequiredViewAsType(source, R.id.tv_rent_organ_name, "field 'tv_rent_organ_name'", TextView.class);
    target.ll_rent = Utils.findRequiredViewAsType(source, R.id.ll_rent, "field 'll_rent'", LinearLayout.class);
    target.ll_bs = Utils.findRequiredViewAsType(source, R.id.ll_bs, "field 'll_bs'", LinearLayout.class);
    target.ll_organ_name = Utils.findRequiredViewAsType(source, R.id.ll_organ_name, "field 'll_organ_name'", LinearLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.et_year = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'et_year'", EditText.class);
    target.et_month = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'et_month'", EditText.class);
    target.et_day = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'et_day'", EditText.class);
    // These six click bindings look their views up again rather than reading the fields, and all
    // route to the same onClick; DebouncingOnClickListener drops a click that arrives before the
    // previous one has been handled, which guards the save button against a quick double tap.
    Utils.findRequiredView(source, R.id.tv_business_type, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_organ_name, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.iv_question, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_rent_organ_name, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nineteen view fields are nulled here; the click listeners set above stay on their
    // views.
    target.tv_business_type = null;
    target.et_certificate_num = null;
    target.iv_question = null;
    target.view_input = null;
    target.btn_save = null;
    target.et_otherdesc = null;
    target.imbtn_back = null;
    target.et_rent_contract_num = null;
    target.et_rent_desc = null;
    target.tv_organ_name = null;
    target.tv_rent_organ_name = null;
    target.ll_rent = null;
    target.ll_bs = null;
    target.ll_organ_name = null;
    target.ll_address = null;
    target.iv_mask = null;
    target.et_year = null;
    target.et_month = null;
    target.et_day = null;
  }
}
