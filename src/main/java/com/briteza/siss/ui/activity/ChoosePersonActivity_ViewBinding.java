/*
 * Binds ChoosePersonActivity's views and click handlers by id and clears them again. The
 * constructor looks up each required view, fills the activity's fields, and routes clicks on
 * btn_choose, imbtn_back and btn_save to the activity's onClick through debouncing listeners. It
 * keeps those three views so that unbind can detach their listeners after nulling the fields.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageView;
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
import com.briteza.siss.widget.ClearEditText;

public class ChoosePersonActivity_ViewBinding implements Unbinder {
  private ChoosePersonActivity target;

  private View btnChooseView;

  private View imbtnBackView;

  private View btnSaveView;

  @UiThread
  public ChoosePersonActivity_ViewBinding(ChoosePersonActivity target) {
    // With no root given, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePersonActivity_ViewBinding(final ChoosePersonActivity target, View source) {
    this.target = target;

    View view;
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", ClearEditText.class);
    // btn_choose is both a field and a click target, so it is found untyped, then cast, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_choose, "field 'btn_choose' and method 'onClick'");
    target.btn_choose = Utils.castView(view, R.id.btn_choose, "field 'btn_choose'", RTextView.class);
    btnChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    // The back and save buttons have no fields; they are kept only so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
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
    ChoosePersonActivity target = this.target;
    // Bindings can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.mRefreshLayout = null;
    target.tv_title = null;
    target.et_search = null;
    target.btn_choose = null;
    target.iv_mask = null;

    // Detaching the listeners drops the references to the activity that the anonymous listeners
    // hold.
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
