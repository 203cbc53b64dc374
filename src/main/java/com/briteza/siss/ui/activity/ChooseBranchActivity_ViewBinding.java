/*
 * Binds ChooseBranchActivity's fields to the views in its layout for ButterKnife. The back button
 * is stored in imbtn_back and also given a debouncing click listener that forwards to
 * target.onClick. The search field, the suggestion list and the title are only looked up and cast.
 * unbind nulls all four activity fields and detaches the one listener it kept a reference to.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;
import com.briteza.siss.widget.ClearEditText;

public class ChooseBranchActivity_ViewBinding implements Unbinder {
  private ChooseBranchActivity target;

  private View imbtnBackView;

  @UiThread
  public ChooseBranchActivity_ViewBinding(ChooseBranchActivity target) {
    // The decor view is the lookup root, so the ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBranchActivity_ViewBinding(final ChooseBranchActivity target, View source) {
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
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout's et_search view must be a ClearEditText.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", ClearEditText.class);
    target.lv_search_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_tips, "field 'lv_search_tips'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBranchActivity target = this.target;
    // target is nulled just after this check, so a repeat unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.et_search = null;
    target.lv_search_tips = null;
    target.tv_title = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
