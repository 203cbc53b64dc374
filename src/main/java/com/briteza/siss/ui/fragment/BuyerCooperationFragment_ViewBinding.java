/*
 * Binds the fragment's annotated fields to views in the inflated layout and routes tv_4's click to
 * the fragment's onClick. The constructor runs when inflateLayout calls ButterKnife.bind, and
 * unbind reverses it only once.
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

public class BuyerCooperationFragment_ViewBinding implements Unbinder {
  private BuyerCooperationFragment target;

  private View tv4View;

  @UiThread
  public BuyerCooperationFragment_ViewBinding(final BuyerCooperationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, with a message that
    // names the field.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", LinearLayout.class);
    target.rv_demand = Utils.findRequiredViewAsType(source, R.id.rv_demand, "field 'rv_demand'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    // tv_4 is first found as a plain view because it serves both as a bound field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onClick'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", RTextView.class);
    // Kept so unbind can remove the click listener after the fragment's field is cleared.
    tv4View = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap toggles tv_4 once.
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
    BuyerCooperationFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.mFilterContentView = null;
    target.rv_demand = null;
    target.mRefreshLayout = null;
    target.iv_mask = null;
    target.tv_4 = null;

    tv4View.setOnClickListener(null);
    tv4View = null;
  }
}
