/*
 * Attaches a BossBranchInfoActivity to its layout. Thirty-one views are fetched by id into the
 * activity's fields: mostly TextViews, plus a CircleImageView, a StateLayout and the back button.
 * Twenty-seven views, listed in one id array, each get a debounced listener that forwards to the
 * activity's single onClick, which tells them apart by view id. The views carrying listeners are
 * kept in an array parallel to those ids, so unbind can detach them after nulling the fields. A
 * second unbind throws.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import com.fingdo.statelayout.StateLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/**
 * Binds BossBranchInfoActivity's @BindView fields and sends its @OnClick views' taps to onClick; unbind clears them.
 */
public class BossBranchInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a null value means the binding is spent.
   */
  private BossBranchInfoActivity target;

  /**
   * One entry per id in the click list, in the same order: clickViews[i] is the view found for
   * ids[i]. The constructor fills it, and unbind walks it and then drops it.
   */
  private View[] clickViews;

  @UiThread
  public BossBranchInfoActivity_ViewBinding(BossBranchInfoActivity target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossBranchInfoActivity_ViewBinding(final BossBranchInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing or the view
    // has a different class. The layout must therefore keep all of these ids with the stated
    // types.
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sob_name = Utils.findRequiredViewAsType(source, R.id.tv_sob_name, "field 'tv_sob_name'", TextView.class);
    target.tv_house_leiji = Utils.findRequiredViewAsType(source, R.id.tv_house_leiji, "field 'tv_house_leiji'", TextView.class);
    target.tv_house_weituo = Utils.findRequiredViewAsType(source, R.id.tv_house_weituo, "field 'tv_house_weituo'", TextView.class);
    target.tv_house_xinzeng = Utils.findRequiredViewAsType(source, R.id.tv_house_xinzeng, "field 'tv_house_xinzeng'", TextView.class);
    target.tv_house_fenxiang = Utils.findRequiredViewAsType(source, R.id.tv_house_fenxiang, "field 'tv_house_fenxiang'", TextView.class);
    target.tv_house_fangpan = Utils.findRequiredViewAsType(source, R.id.tv_house_fangpan, "field 'tv_house_fangpan'", TextView.class);
    target.tv_demand_leiji = Utils.findRequiredViewAsType(source, R.id.tv_demand_leiji, "field 'tv_demand_leiji'", TextView.class);
    target.tv_demand_weituo = Utils.findRequiredViewAsType(source, R.id.tv_demand_weituo, "field 'tv_demand_weituo'", TextView.class);
    target.tv_demand_xinzeng = Utils.findRequiredViewAsType(source, R.id.tv_demand_xinzeng, "field 'tv_demand_xinzeng'", TextView.class);
    target.tv_demand_daikan = Utils.findRequiredViewAsType(source, R.id.tv_demand_daikan, "field 'tv_demand_daikan'", TextView.class);
    target.tv_lease_leiji = Utils.findRequiredViewAsType(source, R.id.tv_lease_leiji, "field 'tv_lease_leiji'", TextView.class);
    target.tv_lease_weituo = Utils.findRequiredViewAsType(source, R.id.tv_lease_weituo, "field 'tv_lease_weituo'", TextView.class);
    target.tv_lease_xinzeng = Utils.findRequiredViewAsType(source, R.id.tv_lease_xinzeng, "field 'tv_lease_xinzeng'", TextView.class);
    target.tv_lease_fenxiang = Utils.findRequiredViewAsType(source, R.id.tv_lease_fenxiang, "field 'tv_lease_fenxiang'", TextView.class);
    target.tv_lease_fangpan = Utils.findRequiredViewAsType(source, R.id.tv_lease_fangpan, "field 'tv_lease_fangpan'", TextView.class);
    target.tv_rent_leiji = Utils.findRequiredViewAsType(source, R.id.tv_rent_leiji, "field 'tv_rent_leiji'", TextView.class);
    target.tv_rent_weituo = Utils.findRequiredViewAsType(source, R.id.tv_rent_weituo, "field 'tv_rent_weituo'", TextView.class);
    target.tv_rent_xinzeng = Utils.findRequiredViewAsType(source, R.id.tv_rent_xinzeng, "field 'tv_rent_xinzeng'", TextView.class);
    target.tv_rent_daikan = Utils.findRequiredViewAsType(source, R.id.tv_rent_daikan, "field 'tv_rent_daikan'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_deal_count = Utils.findRequiredViewAsType(source, R.id.tv_deal_count, "field 'tv_deal_count'", TextView.class);
    target.tv_deal_commission = Utils.findRequiredViewAsType(source, R.id.tv_deal_commission, "field 'tv_deal_commission'", TextView.class);
    target.tv_percentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tv_percentage'", TextView.class);
    target.tv_house_count = Utils.findRequiredViewAsType(source, R.id.tv_house_count, "field 'tv_house_count'", TextView.class);
    target.tv_demand_count = Utils.findRequiredViewAsType(source, R.id.tv_demand_count, "field 'tv_demand_count'", TextView.class);
    target.tv_lease_count = Utils.findRequiredViewAsType(source, R.id.tv_lease_count, "field 'tv_lease_count'", TextView.class);
    target.tv_rent_count = Utils.findRequiredViewAsType(source, R.id.tv_rent_count, "field 'tv_rent_count'", TextView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    // imbtn_back is both a field and in the click list below, so it is looked up twice and yields
    // the same view.
    target.imbtn_back = Utils.findRequiredViewAsType(source, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);

    // If any of these 27 ids is missing from the layout, the constructor throws. Adding a
    // clickable view means adding its id here and a case in the activity's onClick; it needs no
    // new field.
    int[] ids = {R.id.imbtn_back, R.id.ll_house_follow, R.id.ll_demand_follow, R.id.ll_lease_follow, R.id.ll_rent_follow, R.id.ll_myhouse, R.id.ll_lease, R.id.ll_rent, R.id.ll_buyer, R.id.ll_house_xinzeng, R.id.ll_house_weituo, R.id.ll_house_fenxiang, R.id.ll_house_fangpan, R.id.ll_demand_xinzeng, R.id.ll_demand_daikan, R.id.ll_demand_weituo, R.id.ll_lease_xinzeng, R.id.ll_lease_weituo, R.id.ll_lease_fenxiang, R.id.ll_lease_fangpan, R.id.ll_rent_xinzeng, R.id.ll_rent_daikan, R.id.ll_rent_weituo, R.id.ll_total, R.id.ll_deal_count, R.id.ll_deal_commission, R.id.ll_percentage};
    // Sized from ids, so the two arrays always have the same length.
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      // A separate listener per view, each passing the tapped view on so onClick can switch on its
      // id. The debouncer drops a quick second tap.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target here is the constructor's final parameter, not the field. This listener still
          // reaches the activity after unbind nulls the field, and only removing the listener
          // stops it.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BossBranchInfoActivity target = this.target;
    // Throws on a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 31 fields the constructor set. A new field binding needs a matching null
    // here.
    target.iv_user_head = null;
    target.tv_name = null;
    target.tv_sob_name = null;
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
    target.tv_house_count = null;
    target.tv_demand_count = null;
    target.tv_lease_count = null;
    target.tv_rent_count = null;
    target.state_layout = null;
    target.imbtn_back = null;

    // Detaches every listener, so the views no longer forward clicks to the captured activity.
    // clickViews is still set here, because the target check above already stops a repeat call.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
