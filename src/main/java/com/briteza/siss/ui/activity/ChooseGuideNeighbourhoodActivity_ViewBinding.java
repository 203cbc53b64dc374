/*
 * Connects ChooseGuideNeighbourhoodActivity's annotated fields to views found by ID, and routes
 * back-button clicks to its onClick; unbind undoes both. Lookups go through Utils.findRequiredView
 * and findRequiredViewAsType, which throw when a view is absent or of the wrong type.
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

import com.briteza.siss.R;
import com.briteza.siss.widget.ClearEditText;

public class ChooseGuideNeighbourhoodActivity_ViewBinding implements Unbinder {
  private ChooseGuideNeighbourhoodActivity target;

  private View clickView;

  @UiThread
  public ChooseGuideNeighbourhoodActivity_ViewBinding(ChooseGuideNeighbourhoodActivity target) {
    // Uses the window's decor view as the lookup root, so every bound view must already be in the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGuideNeighbourhoodActivity_ViewBinding(final ChooseGuideNeighbourhoodActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // The back button is kept so unbind can detach its listener. DebouncingOnClickListener drops
    // repeat clicks that arrive in quick succession.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", ClearEditText.class);
    target.lv_search_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_tips, "field 'lv_search_tips'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGuideNeighbourhoodActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.et_search = null;
    target.lv_search_tips = null;
    target.tv_title = null;
    target.ll_tips = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
