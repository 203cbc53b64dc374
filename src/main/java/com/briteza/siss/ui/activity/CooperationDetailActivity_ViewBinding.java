/*
 * Binds CooperationDetailActivity's views and click handling. The range label, the save button and
 * the back button are stored into the activity's fields and each gets a debouncing listener that
 * calls onClick, while iv_mask and et_otherdesc are only stored. unbind empties those fields,
 * removes the listeners, and throws if called a second time.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class CooperationDetailActivity_ViewBinding implements Unbinder {
  private CooperationDetailActivity target;

  private View tvChooseRangeView;

  private View btnSaveView;

  private View imbtnBackView;

  @UiThread
  public CooperationDetailActivity_ViewBinding(CooperationDetailActivity target) {
    // Searches the ids within the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationDetailActivity_ViewBinding(final CooperationDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_choose_range, "field 'tv_choose_range' and method 'onClick'");
    target.tv_choose_range = Utils.castView(view, R.id.tv_choose_range, "field 'tv_choose_range'", TextView.class);
    tvChooseRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookup and type check in one call, with no click listener attached.
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy so the activity's fields can still be nulled after this.target is
    // cleared.
    CooperationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_choose_range = null;
    target.btn_save = null;
    target.imbtn_back = null;
    target.iv_mask = null;
    target.et_otherdesc = null;

    // Removing the listeners stops the views from calling onClick on the unbound activity.
    tvChooseRangeView.setOnClickListener(null);
    tvChooseRangeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
