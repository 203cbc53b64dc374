/*
 * Connects OrganFragment's annotated fields and its click handler to the views under a given root
 * view, and undoes that in unbind. The constructor looks up each required view by id, failing if
 * it is missing or has the wrong type. It sends clicks on the five buttons to
 * OrganFragment.onClick through debouncing listeners. The five button views are kept so unbind can
 * detach their listeners.
 */
package com.briteza.siss.ui.fragment;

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

import com.briteza.siss.R;

public class OrganFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private OrganFragment target;

  private View viewChoose;

  private View viewAll;

  private View viewClear;

  private View viewPre;

  private View viewNext;

  @UiThread
  public OrganFragment_ViewBinding(final OrganFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the given description if the id is absent or the view has
    // another type.
    target.rlv_person = Utils.findRequiredViewAsType(source, R.id.rlv_person, "field 'rlv_person'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    View view;
    // tv_choose is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tv_choose' and method 'onClick'");
    target.tv_choose = Utils.castView(view, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    viewChoose = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    // The remaining buttons only send clicks, so they are kept here but not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre, "method 'onClick'");
    viewPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewNext = view;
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
    OrganFragment target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields and removes the click listeners, so neither side keeps a
    // reference to the other.
    target.rlv_person = null;
    target.mRefreshLayout = null;
    target.tv_choose = null;
    target.iv_mask = null;

    viewChoose.setOnClickListener(null);
    viewChoose = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewPre.setOnClickListener(null);
    viewPre = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
