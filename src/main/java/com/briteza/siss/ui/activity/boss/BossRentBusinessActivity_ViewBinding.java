/*
 * Binds a BossRentBusinessActivity to its layout. The constructor finds the drop-down menu, house
 * list, refresh layout and title views by id and stores them in the activity's fields. It also
 * sends taps on the back button through a debouncing listener to the activity's onClick. unbind
 * may run only once: it nulls those fields and removes the back button's listener, and a second
 * call throws.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.view.filter.DropDownMenu;

public class BossRentBusinessActivity_ViewBinding implements Unbinder {
  private BossRentBusinessActivity target;

  private View backView;

  @UiThread
  public BossRentBusinessActivity_ViewBinding(BossRentBusinessActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossRentBusinessActivity_ViewBinding(final BossRentBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back button goes in a field of this class, not the activity, only so unbind can remove
    // its listener later.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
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
    BossRentBusinessActivity target = this.target;
    // A null target means unbind already ran. Clearing target first makes a repeat call fail here
    // instead of writing to fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
    target.tv_title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
