/*
 * Binds ChooseOrganActivity's back button, search box, suggestion list and title to views in the
 * given root, sending back-button clicks to the activity's onClick; unbind clears them. The
 * single-argument form takes the window's decor view as the root.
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

public class ChooseOrganActivity_ViewBinding implements Unbinder {
  private ChooseOrganActivity target;

  /**
   * Only the back button has a listener, so it is the one view kept for detaching in unbind.
   */
  private View imbtnBackView;

  @UiThread
  public ChooseOrganActivity_ViewBinding(ChooseOrganActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseOrganActivity_ViewBinding(final ChooseOrganActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message names the field and the method it feeds.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Typed lookups also fail if the found view is not of the stated class.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", ClearEditText.class);
    target.lv_search_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_tips, "field 'lv_search_tips'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseOrganActivity target = this.target;
    // Calling unbind twice throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.et_search = null;
    target.lv_search_tips = null;
    target.tv_title = null;

    // Clearing the listener releases the anonymous class that holds the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
