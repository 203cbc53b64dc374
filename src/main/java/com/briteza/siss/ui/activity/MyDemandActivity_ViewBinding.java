/*
 * Fills MyDemandActivity's view fields from the source tree and attaches listeners that forward
 * clicks to its onClick. The constructor looks up twelve fields by id with a type check, then sets
 * debouncing listeners on eight ids. Three of those ids, imbtn_righttop, ll_collect and
 * ll_personal, have no field. unbind nulls the target and the twelve fields, and it can run only
 * once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.briteza.siss.view.filter.DropDownMenu;
import com.ruffian.library.widget.RTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/** Binds MyDemandActivity's views and routes their clicks to onClick. */
public class MyDemandActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private MyDemandActivity target;

  @UiThread
  public MyDemandActivity_ViewBinding(MyDemandActivity target) {
    // Binds against the window's decor view, so the whole activity content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDemandActivity_ViewBinding(final MyDemandActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", LinearLayout.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.imbtn_back = Utils.findRequiredViewAsType(source, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    target.btn_add_demand = Utils.findRequiredViewAsType(source, R.id.btn_add_demand, "field 'btn_add_demand'", RTextView.class);
    // tv_1 to tv_3 are both fields and click sources, so each is looked up twice by the same id.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", RTextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", RTextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", RTextView.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    // Typed as View, any view under this id passes the check.
    target.v_personal = Utils.findRequiredViewAsType(source, R.id.v_personal, "field 'v_personal'", View.class);
    target.v_collect = Utils.findRequiredViewAsType(source, R.id.v_collect, "field 'v_collect'", View.class);
    // The view is used only to attach the listener and is not stored, and unbind leaves these
    // listeners in place.
    Utils.findRequiredView(source, R.id.tv_1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids are required too, so the layout must contain them even though no field refers to
    // them.
    Utils.findRequiredView(source, R.id.imbtn_righttop, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.btn_add_demand, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_personal, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has been set to null.
    MyDemandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity must not touch these fields, because each is now null.
    target.mRefreshLayout = null;
    target.dropDownMenu = null;
    target.mFilterContentView = null;
    target.rv_house = null;
    target.imbtn_back = null;
    target.btn_add_demand = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.iv_mask = null;
    target.v_personal = null;
    target.v_collect = null;
  }
}
