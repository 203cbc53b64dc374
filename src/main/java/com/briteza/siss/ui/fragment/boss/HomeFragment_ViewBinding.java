/*
 * Connects HomeFragment's dashboard to its root view. 31 views are stored in fields, and 40 views
 * get a debounced listener that calls the fragment's single onClick, which must tell them apart by
 * view id. Eight of the clickable views are also fields, so they are looked up twice. unbind nulls
 * the 31 fields, and a second call throws.
 */
package com.briteza.siss.ui.fragment.boss;

import android.view.View;
import android.widget.TextView;
import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/** Binds HomeFragment's views and routes their clicks to onClick. */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its null state is what makes a repeated unbind throw.
   */
  private HomeFragment target;

  /**
   * Only this two-argument form exists: a fragment has no window, so the caller supplies the
   * inflated root.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // ll_private, ll_confirm_order and ll_no_sign are badge layouts; they are kept as fields and
    // are also wired for clicks below.
    target.ll_private = Utils.findRequiredViewAsType(source, R.id.ll_private, "field 'll_private'", BGABadgeLinearLayout.class);
    // The field name and the id differ: mRefreshLayout is found as rl_refresh.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.ll_confirm_order = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order, "field 'll_confirm_order'", BGABadgeLinearLayout.class);
    // The house row has leiji, weituo, xinzeng, fenxiang and fangpan; of these, all but leiji have
    // a clickable ll_house_ counterpart below.
    target.tv_house_leiji = Utils.findRequiredViewAsType(source, R.id.tv_house_leiji, "field 'tv_house_leiji'", TextView.class);
    target.tv_house_weituo = Utils.findRequiredViewAsType(source, R.id.tv_house_weituo, "field 'tv_house_weituo'", TextView.class);
    target.tv_house_xinzeng = Utils.findRequiredViewAsType(source, R.id.tv_house_xinzeng, "field 'tv_house_xinzeng'", TextView.class);
    target.tv_house_fenxiang = Utils.findRequiredViewAsType(source, R.id.tv_house_fenxiang, "field 'tv_house_fenxiang'", TextView.class);
    target.tv_house_fangpan = Utils.findRequiredViewAsType(source, R.id.tv_house_fangpan, "field 'tv_house_fangpan'", TextView.class);
    // The demand row has four counts, with daikan in place of fenxiang and fangpan; weituo,
    // xinzeng and daikan are clickable through ll_demand_ views.
    target.tv_demand_leiji = Utils.findRequiredViewAsType(source, R.id.tv_demand_leiji, "field 'tv_demand_leiji'", TextView.class);
    target.tv_demand_weituo = Utils.findRequiredViewAsType(source, R.id.tv_demand_weituo, "field 'tv_demand_weituo'", TextView.class);
    target.tv_demand_xinzeng = Utils.findRequiredViewAsType(source, R.id.tv_demand_xinzeng, "field 'tv_demand_xinzeng'", TextView.class);
    target.tv_demand_daikan = Utils.findRequiredViewAsType(source, R.id.tv_demand_daikan, "field 'tv_demand_daikan'", TextView.class);
    // The lease row repeats the house row's five counts and clickable ids under the lease_ prefix.
    target.tv_lease_leiji = Utils.findRequiredViewAsType(source, R.id.tv_lease_leiji, "field 'tv_lease_leiji'", TextView.class);
    target.tv_lease_weituo = Utils.findRequiredViewAsType(source, R.id.tv_lease_weituo, "field 'tv_lease_weituo'", TextView.class);
    target.tv_lease_xinzeng = Utils.findRequiredViewAsType(source, R.id.tv_lease_xinzeng, "field 'tv_lease_xinzeng'", TextView.class);
    target.tv_lease_fenxiang = Utils.findRequiredViewAsType(source, R.id.tv_lease_fenxiang, "field 'tv_lease_fenxiang'", TextView.class);
    target.tv_lease_fangpan = Utils.findRequiredViewAsType(source, R.id.tv_lease_fangpan, "field 'tv_lease_fangpan'", TextView.class);
    // The rent row repeats the demand row's four counts and clickable ids under the rent_ prefix.
    target.tv_rent_leiji = Utils.findRequiredViewAsType(source, R.id.tv_rent_leiji, "field 'tv_rent_leiji'", TextView.class);
    target.tv_rent_weituo = Utils.findRequiredViewAsType(source, R.id.tv_rent_weituo, "field 'tv_rent_weituo'", TextView.class);
    target.tv_rent_xinzeng = Utils.findRequiredViewAsType(source, R.id.tv_rent_xinzeng, "field 'tv_rent_xinzeng'", TextView.class);
    target.tv_rent_daikan = Utils.findRequiredViewAsType(source, R.id.tv_rent_daikan, "field 'tv_rent_daikan'", TextView.class);
    // Taps for these four go to the separately wired ll_total, ll_deal_count, ll_deal_commission
    // and ll_percentage; the text views have no listener of their own.
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_deal_count = Utils.findRequiredViewAsType(source, R.id.tv_deal_count, "field 'tv_deal_count'", TextView.class);
    target.tv_deal_commission = Utils.findRequiredViewAsType(source, R.id.tv_deal_commission, "field 'tv_deal_commission'", TextView.class);
    target.tv_percentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tv_percentage'", TextView.class);
    target.ll_no_sign = Utils.findRequiredViewAsType(source, R.id.ll_no_sign, "field 'll_no_sign'", BGABadgeLinearLayout.class);
    // The four bs_count views and tv_house_co_business are both fields and click targets.
    target.tv_house_bs_count = Utils.findRequiredViewAsType(source, R.id.tv_house_bs_count, "field 'tv_house_bs_count'", TextView.class);
    target.tv_demand_bs_count = Utils.findRequiredViewAsType(source, R.id.tv_demand_bs_count, "field 'tv_demand_bs_count'", TextView.class);
    target.tv_lease_bs_count = Utils.findRequiredViewAsType(source, R.id.tv_lease_bs_count, "field 'tv_lease_bs_count'", TextView.class);
    target.tv_rent_bs_count = Utils.findRequiredViewAsType(source, R.id.tv_rent_bs_count, "field 'tv_rent_bs_count'", TextView.class);
    target.tv_house_co_business = Utils.findRequiredViewAsType(source, R.id.tv_house_co_business, "field 'tv_house_co_business'", TextView.class);
    // Every listener calls the same onClick with the tapped view, so a new clickable id also needs
    // a branch there. The listeners capture the constructor's target parameter rather than
    // this.target, so unbind does not detach them.
    Utils.findRequiredView(source, R.id.et_search, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_person, ll_buyer, ll_branch, ll_lease and et_search are wired for clicks only; the
    // fragment keeps no field for them.
    Utils.findRequiredView(source, R.id.ll_person, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_buyer, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after a tap
    // on any of these views, taps on every other view are dropped until the main thread re-enables
    // the flag.
    Utils.findRequiredView(source, R.id.ll_branch, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_lease, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three, with ll_percentage further down, pair by name with the four summary text views,
    // which are fields without listeners.
    Utils.findRequiredView(source, R.id.ll_deal_count, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_deal_commission, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_total, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_fenyong has no matching field; it is a click target only.
    Utils.findRequiredView(source, R.id.ll_fenyong, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_private is looked up again even though it is already a field; both lookups go by the same
    // id.
    Utils.findRequiredView(source, R.id.ll_private, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_no_sign, like ll_private and ll_confirm_order, is both a badge field and a click target.
    Utils.findRequiredView(source, R.id.ll_no_sign, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_rank is a text view wired only for clicks; no field holds it.
    Utils.findRequiredView(source, R.id.tv_rank, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_confirm_order follows the same pattern as ll_private: a badge field and a click target.
    Utils.findRequiredView(source, R.id.ll_confirm_order, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_percentage completes the click side of the four summary values.
    Utils.findRequiredView(source, R.id.ll_percentage, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_myhouse and ll_rent, like ll_person, ll_buyer, ll_branch and ll_lease above, are
    // click-only views.
    Utils.findRequiredView(source, R.id.ll_myhouse, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_rent, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_house_co is the tap target here, while tv_house_co_business, its counterpart by name, is
    // both a field and a click target at the end of this constructor.
    Utils.findRequiredView(source, R.id.ll_house_co, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four follow rows cover house, demand, lease and rent in the same order as the stat rows.
    Utils.findRequiredView(source, R.id.ll_house_follow, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_demand_follow, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_lease_follow, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_rent_follow, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the stat rows' cells are wired row by row, starting with house weituo, fenxiang,
    // fangpan and xinzeng; no leiji cell in any row is clickable.
    Utils.findRequiredView(source, R.id.ll_house_weituo, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_house_fenxiang, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_house_fangpan, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_house_xinzeng, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The demand cells are weituo, xinzeng and daikan, the same three that have demand text fields
    // besides leiji.
    Utils.findRequiredView(source, R.id.ll_demand_weituo, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_demand_xinzeng, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_demand_daikan, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lease cells mirror the house cells.
    Utils.findRequiredView(source, R.id.ll_lease_weituo, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_lease_fenxiang, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_lease_fangpan, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_lease_xinzeng, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rent cells mirror the demand cells.
    Utils.findRequiredView(source, R.id.ll_rent_weituo, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_rent_xinzeng, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_rent_daikan, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bs_count text views are their own click targets, unlike the other row counts, whose taps
    // come through separate ll_ ids.
    Utils.findRequiredView(source, R.id.tv_house_bs_count, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_demand_bs_count, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_lease_bs_count, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_rent_bs_count, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id anywhere in this constructor throws IllegalStateException, leaving the fields
    // bound so far set and the later ones untouched.
    Utils.findRequiredView(source, R.id.tv_house_co_business, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 31 fields set in the constructor are nulled in the same order, so a field added there
    // must be added here too.
    target.ll_private = null;
    target.mRefreshLayout = null;
    target.ll_confirm_order = null;
    target.tv_house_leiji = null;
    target.tv_house_weituo = null;
    target.tv_house_xinzeng = null;
    target.tv_house_fenxiang = null;
    target.tv_house_fangpan = null;
    target.tv_demand_leiji = null;
    target.tv_demand_weituo = null;
    target.tv_demand_xinzeng = null;
    target.tv_demand_daikan = null;
    target.tv_lease_leiji = null;
    target.tv_lease_weituo = null;
    target.tv_lease_xinzeng = null;
    target.tv_lease_fenxiang = null;
    target.tv_lease_fangpan = null;
    target.tv_rent_leiji = null;
    target.tv_rent_weituo = null;
    target.tv_rent_xinzeng = null;
    target.tv_rent_daikan = null;
    target.tv_total = null;
    target.tv_deal_count = null;
    target.tv_deal_commission = null;
    target.tv_percentage = null;
    target.ll_no_sign = null;
    target.tv_house_bs_count = null;
    target.tv_demand_bs_count = null;
    target.tv_lease_bs_count = null;
    target.tv_rent_bs_count = null;
    // After this the fragment's view fields are null, so any fragment code that runs after unbind
    // must check them before use.
    target.tv_house_co_business = null;
  }
}
