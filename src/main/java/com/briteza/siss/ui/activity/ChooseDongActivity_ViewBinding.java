/*
 * Binds ChooseDongActivity's fields to its layout views for ButterKnife. The back button and
 * tv_cancel are each stored on the activity and given a debouncing listener that forwards to
 * target.onClick, which tells them apart by id. The list, ll_main and the search field are only
 * looked up and cast. The field lv_search_tips is filled from the view with id lv_list, so the
 * field name and the layout id differ.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.REditText;
import com.briteza.siss.R;

public class ChooseDongActivity_ViewBinding implements Unbinder {
  private ChooseDongActivity target;

  private View imbtnBackView;

  private View tvCancelView;

  @UiThread
  public ChooseDongActivity_ViewBinding(ChooseDongActivity target) {
    // Uses the window's decor view as the root under which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDongActivity_ViewBinding(final ChooseDongActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws if R.id.lv_list is missing from the layout or is not a RecyclerView.
    target.lv_search_tips = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_search_tips'", RecyclerView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    // The layout's et_search view must be a REditText, or the cast check fails when the binding is
    // made.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", REditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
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
    ChooseDongActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws here instead of
    // reaching the listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.lv_search_tips = null;
    target.ll_main = null;
    target.et_search = null;
    target.tv_cancel = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
