/*
 * Binds the fragment's views by id into its fields and sends clicks on btn_confirm and tv_all to
 * its onClick through debouncing listeners. unbind reverses this by nulling the fields and
 * detaching both listeners, and it throws if called a second time.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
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

public class ErpInReleaseFragment_ViewBinding implements Unbinder {
  private ErpInReleaseFragment target;

  /**
   * Kept so unbind can detach the click listener; tv_all has no field on the fragment, so
   * viewTvAll is its only reference here.
   */
  private View viewBtnConfirm;

  private View viewTvAll;

  @UiThread
  public ErpInReleaseFragment_ViewBinding(final ErpInReleaseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rlv_house = Utils.findRequiredViewAsType(source, R.id.rlv_house, "field 'rlv_house'", RecyclerView.class);
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    target.btn_recommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'btn_recommend'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", RTextView.class);
    viewBtnConfirm = view;
    // A debouncing listener collapses rapid repeat taps, which keeps a double tap from sending the
    // save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    viewTvAll = view;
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
    ErpInReleaseFragment target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rlv_house = null;
    target.tv_choose = null;
    target.btn_recommend = null;
    target.btn_confirm = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
  }
}
