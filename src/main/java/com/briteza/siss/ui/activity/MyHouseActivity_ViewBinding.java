/*
 * Binds ten MyHouseActivity fields and nine click sources that all forward to its onClick.
 * Listeners are set in a loop over an id array, and the views are kept in clickViews so unbind can
 * remove every listener it added. unbind nulls the target and the fields and can run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.view.filter.DropDownMenu;
import com.ruffian.library.widget.RTextView;

/** Binds MyHouseActivity's list, filter, chips and source tabs; every button calls onClick. */
public class MyHouseActivity_ViewBinding implements Unbinder {
  private MyHouseActivity target;

  /**
   * Index i holds the view for ids[i]. The array is filled by the constructor, emptied by unbind,
   * and nulled afterwards.
   */
  private View[] clickViews;

  @UiThread
  public MyHouseActivity_ViewBinding(MyHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseActivity_ViewBinding(final MyHouseActivity target, View source) {
    this.target = target;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", RTextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", RTextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", RTextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", RTextView.class);
    // These three use the untyped lookup, so any view type under these ids is accepted.
    target.v_personal = Utils.findRequiredView(source, R.id.v_personal, "field 'v_personal'");
    target.v_organ = Utils.findRequiredView(source, R.id.v_organ, "field 'v_organ'");
    target.v_collect = Utils.findRequiredView(source, R.id.v_collect, "field 'v_collect'");
    // tv_1 to tv_4 appear both as fields above and here as click sources. Each id must exist in
    // source, or the lookup throws.
    int[] ids = {R.id.imbtn_back, R.id.ll_personal, R.id.ll_company, R.id.ll_collect, R.id.tv_1, R.id.tv_2,
        R.id.tv_3, R.id.tv_4, R.id.btn_add_house};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i] = view;
      // A new listener is made per view, and all of them call the same onClick, which separates
      // them by the view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.v_personal = null;
    target.v_organ = null;
    target.v_collect = null;
    // Removing the listeners drops their captured reference to target.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
