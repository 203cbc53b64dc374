/*
 * Binds ErpChooseRentActivity's view fields by resource id from a source view and sends clicks on
 * save, add-house and back to its onClick through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the source. unbind clears the fields and listeners
 * and may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.TextView;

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

public class ErpChooseRentActivity_ViewBinding implements Unbinder {
  private ErpChooseRentActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can detach its listener.
   */
  private View view2131296871;

  private View view2131296482;

  private View view2131296422;

  @UiThread
  public ErpChooseRentActivity_ViewBinding(ErpChooseRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpChooseRentActivity_ViewBinding(final ErpChooseRentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout and the fields must agree.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_buyer = Utils.findRequiredViewAsType(source, R.id.rv_buyer, "field 'rv_buyer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", RTextView.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_house, "field 'btn_add_house' and method 'onClick'");
    target.btn_add_house = Utils.castView(view, R.id.btn_add_house, "field 'btn_add_house'", RTextView.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back button has no field; only its listener is bound, and its view is kept so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view2131296422 = view;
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
    ErpChooseRentActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_buyer = null;
    target.btn_save = null;
    target.mRefreshLayout = null;
    target.btn_add_house = null;
    target.tv_title = null;

    // Removing the listeners drops the references they hold to the activity through target.
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
  }
}
