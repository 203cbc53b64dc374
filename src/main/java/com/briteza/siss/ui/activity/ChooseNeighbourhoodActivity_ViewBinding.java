/*
 * Connects ChooseNeighbourhoodActivity's back button, search box and list fields to views found by
 * ID under the decor view, and routes back-button clicks to onClick. unbind clears those fields
 * and the click listener. A missing view or a wrong view type makes the constructor throw.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;
import com.briteza.siss.widget.ClearEditText;

public class ChooseNeighbourhoodActivity_ViewBinding implements Unbinder {
  private ChooseNeighbourhoodActivity target;

  private View clickView;

  @UiThread
  public ChooseNeighbourhoodActivity_ViewBinding(ChooseNeighbourhoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseNeighbourhoodActivity_ViewBinding(final ChooseNeighbourhoodActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // Kept so unbind can remove the debounced click listener from the back button.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", ClearEditText.class);
    target.lv_search_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_tips, "field 'lv_search_tips'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseNeighbourhoodActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.et_search = null;
    target.lv_search_tips = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
