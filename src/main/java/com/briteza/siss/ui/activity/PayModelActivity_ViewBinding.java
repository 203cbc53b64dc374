/*
 * ButterKnife binding for PayModelActivity. It assigns the three payment checkboxes from the
 * source view and connects the back and next buttons to target.onClick, which tells them apart by
 * view id. unbind clears the fields and both listeners, and it throws if called a second time.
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

public class PayModelActivity_ViewBinding implements Unbinder {
  private PayModelActivity target;

  private View imbtnBackView;

  private View btnNextView;

  @UiThread
  public PayModelActivity_ViewBinding(PayModelActivity target) {
    // Uses the window's decor view as the root for finding every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayModelActivity_ViewBinding(final PayModelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout or is not a CheckBox, so
    // the layout must contain all three boxes.
    target.btn_recommend_1 = Utils.findRequiredViewAsType(source, R.id.btn_recommend_1, "field 'btn_recommend_1'", CheckBox.class);
    target.btn_recommend_2 = Utils.findRequiredViewAsType(source, R.id.btn_recommend_2, "field 'btn_recommend_2'", CheckBox.class);
    target.btn_recommend_3 = Utils.findRequiredViewAsType(source, R.id.btn_recommend_3, "field 'btn_recommend_3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    // Next uses the same debounced routing as back: clicks that arrive in quick succession after
    // one that was just delivered are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayModelActivity target = this.target;
    // target is set to null on the first unbind, so a repeated call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_recommend_1 = null;
    target.btn_recommend_2 = null;
    target.btn_recommend_3 = null;

    // Both listeners are removed so the buttons stop calling into the activity after unbind.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
