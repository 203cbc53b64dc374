/*
 * Looks up the search activity's edit field and tip list inside a root view and stores them in the
 * activity's fields. Taps on the cancel view go to the activity's onClick through a debouncing
 * listener. unbind undoes both, and it can run only once per binding.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;
import com.briteza.siss.widget.ClearEditText;

public class HouseBookSearchActivity_ViewBinding implements Unbinder {
  private HouseBookSearchActivity target;

  private View tvCancelView;

  @UiThread
  public HouseBookSearchActivity_ViewBinding(HouseBookSearchActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBookSearchActivity_ViewBinding(final HouseBookSearchActivity target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", ClearEditText.class);
    target.lv_search_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_tips, "field 'lv_search_tips'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    // The view is kept so unbind can detach the listener from it.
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
    HouseBookSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.lv_search_tips = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
