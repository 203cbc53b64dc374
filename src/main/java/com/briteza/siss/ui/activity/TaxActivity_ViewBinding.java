/*
 * Connects a TaxActivity to its layout by looking up the five check boxes and the two buttons,
 * storing them in the activity's fields, and sending clicks on the back and next buttons to the
 * activity's onClick. It keeps the activity and both button views until unbind, which clears the
 * fields and listeners and may run only once per binding.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class TaxActivity_ViewBinding implements Unbinder {
  private TaxActivity target;

  private View backView;

  private View nextView;

  @UiThread
  public TaxActivity_ViewBinding(TaxActivity target) {
    // With no source view given, lookups search the whole window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxActivity_ViewBinding(final TaxActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has a different type.
    target.btn_recommend_1 = Utils.findRequiredViewAsType(source, R.id.btn_recommend_1, "field 'btn_recommend_1'", CheckBox.class);
    target.btn_recommend_2 = Utils.findRequiredViewAsType(source, R.id.btn_recommend_2, "field 'btn_recommend_2'", CheckBox.class);
    target.btn_recommend_3 = Utils.findRequiredViewAsType(source, R.id.btn_recommend_3, "field 'btn_recommend_3'", CheckBox.class);
    target.btn_recommend_4 = Utils.findRequiredViewAsType(source, R.id.btn_recommend_4, "field 'btn_recommend_4'", CheckBox.class);
    target.btn_recommend_5 = Utils.findRequiredViewAsType(source, R.id.btn_recommend_5, "field 'btn_recommend_5'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores further clicks until it resets after the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextView = view;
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
    TaxActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_recommend_1 = null;
    target.btn_recommend_2 = null;
    target.btn_recommend_3 = null;
    target.btn_recommend_4 = null;
    target.btn_recommend_5 = null;

    // The listeners are removed so the views stop holding the anonymous listeners, which reference
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
