/*
 * Connects the activity's annotated fields and click handler to views in its layout, and detaches
 * them again. The constructor looks up each id in the source view, casts it to the field's type
 * and, for the three clickable views, installs a listener that forwards to the activity's onClick.
 * unbind clears those fields and listeners and may run only once.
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

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.view.filter.DropDownMenu;

public class ErpChooseDemandActivity_ViewBinding implements Unbinder {
  private ErpChooseDemandActivity target;

  private View viewBtnSave;

  private View viewBtnAddHouse;

  private View viewImbtnBack;

  @UiThread
  public ErpChooseDemandActivity_ViewBinding(ErpChooseDemandActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpChooseDemandActivity_ViewBinding(final ErpChooseDemandActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw, naming the field in the message, if an id is absent or has the
    // wrong view type.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_buyer = Utils.findRequiredViewAsType(source, R.id.rv_buyer, "field 'rv_buyer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", RTextView.class);
    viewBtnSave = view;
    // DebouncingOnClickListener drops taps that follow a previous one too closely, so rapid
    // repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_house, "field 'btn_add_house' and method 'onClick'");
    target.btn_add_house = Utils.castView(view, R.id.btn_add_house, "field 'btn_add_house'", RTextView.class);
    viewBtnAddHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field; only its view is kept, so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewImbtnBack = view;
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
    ErpChooseDemandActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_buyer = null;
    target.btn_save = null;
    target.mRefreshLayout = null;
    target.btn_add_house = null;

    // The listeners are removed through the kept views because the activity's fields were cleared
    // just above.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnAddHouse.setOnClickListener(null);
    viewBtnAddHouse = null;
    viewImbtnBack.setOnClickListener(null);
    viewImbtnBack = null;
  }
}
