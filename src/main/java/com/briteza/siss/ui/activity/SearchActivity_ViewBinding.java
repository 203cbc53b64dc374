/*
 * Binds SearchActivity's fields to views found in a root view and sends clicks on the pop-menu and
 * cancel labels to the activity's onClick through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the fields and the
 * listeners; calling it a second time throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;
import com.briteza.siss.widget.ClearEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so that unbind can detach the click listeners from these views.
   */
  private View popMenuView;
  private View cancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_popmenu, "field 'tv_popmenu' and method 'onClick'");
    target.tv_popmenu = Utils.castView(view, R.id.tv_popmenu, "field 'tv_popmenu'", TextView.class);
    popMenuView = view;
    // Debouncing drops a repeated tap that arrives while one is already being handled, so the menu
    // or finish cannot run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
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
    SearchActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_popmenu = null;
    target.tv_cancel = null;
    target.et_search = null;
    target.lv_search_tips = null;

    popMenuView.setOnClickListener(null);
    popMenuView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
