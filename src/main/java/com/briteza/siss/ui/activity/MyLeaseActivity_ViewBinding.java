/*
 * Connects MyLeaseActivity's view fields and click handler to its layout. Each field is found by
 * id in the source view, cast to its declared type and written into the activity. Ten clickable
 * views forward their clicks to the single target.onClick, which switches on the view id. The
 * clickable views are also kept in private fields so unbind can detach their listeners and drop
 * every reference to the activity and its views.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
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

public class MyLeaseActivity_ViewBinding implements Unbinder {
  private MyLeaseActivity target;

  /**
   * Kept only for views that get a click listener, so unbind can remove it; views without a
   * listener need no such field.
   */
  private View imbtnBackView;
  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tv4View;
  private View btnAddLeaseView;
  private View llPersonalView;
  private View llCompanyView;
  private View llCollectView;
  private View imbtnRighttopView;

  @UiThread
  public MyLeaseActivity_ViewBinding(MyLeaseActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLeaseActivity_ViewBinding(final MyLeaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", LinearLayout.class);
    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once, then cast, stored and
    // wired through the same reference.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // DebouncingOnClickListener passes a click to doClick and ignores further clicks until the
    // main thread re-enables it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", RTextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", RTextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onClick'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", RTextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onClick'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", RTextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.v_personal = Utils.findRequiredView(source, R.id.v_personal, "field 'v_personal'");
    target.v_organ = Utils.findRequiredView(source, R.id.v_organ, "field 'v_organ'");
    target.v_collect = Utils.findRequiredView(source, R.id.v_collect, "field 'v_collect'");
    // The add button, the three source tabs and the search button have no field in the activity;
    // only their listeners are set, and the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_lease, "method 'onClick'");
    btnAddLeaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal, "method 'onClick'");
    llPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onClick'");
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_righttop, "method 'onClick'");
    imbtnRighttopView = view;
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
    MyLeaseActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even if the activity object is still
    // referenced elsewhere.
    target.dropDownMenu = null;
    target.mFilterContentView = null;
    target.rv_lease = null;
    target.imbtn_back = null;
    target.mRefreshLayout = null;
    target.iv_mask = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.v_personal = null;
    target.v_organ = null;
    target.v_collect = null;

    // Removing each listener drops its captured reference to target, so the views no longer keep
    // the activity reachable.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    btnAddLeaseView.setOnClickListener(null);
    btnAddLeaseView = null;
    llPersonalView.setOnClickListener(null);
    llPersonalView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    imbtnRighttopView.setOnClickListener(null);
    imbtnRighttopView = null;
  }
}
