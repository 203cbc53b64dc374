/*
 * ButterKnife view binding for HouseCooperationFragment: the constructor finds each required view
 * in the inflated layout and assigns it to the matching fragment field, and it routes tv_4 clicks
 * through a debounced listener to the fragment's onClick. unbind sets those fields to null and
 * removes the listener; it may run only once per binding.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.view.filter.DropDownMenu;

public class HouseCooperationFragment_ViewBinding implements Unbinder {
  private HouseCooperationFragment target;

  private View viewTv4;

  @UiThread
  public HouseCooperationFragment_ViewBinding(final HouseCooperationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", LinearLayout.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onClick'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", RTextView.class);
    // The view is kept so unbind can remove its click listener after the fragment's fields are set
    // to null.
    viewTv4 = view;
    // DebouncingOnClickListener drops clicks that come too fast after one another, so a double tap
    // starts one refresh.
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
    HouseCooperationFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.mFilterContentView = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
    target.iv_mask = null;
    target.tv_4 = null;

    viewTv4.setOnClickListener(null);
    viewTv4 = null;
  }
}
