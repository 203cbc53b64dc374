/*
 * Binds ErpAppointmentListActivity's views: the constructor looks up three views by id under a
 * root view, stores them in the activity's fields and routes back-button clicks to its onClick.
 * unbind undoes this and may run only once; a second call throws.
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

import com.briteza.siss.R;

public class ErpAppointmentListActivity_ViewBinding implements Unbinder {
  private ErpAppointmentListActivity target;

  private View clickView;

  @UiThread
  public ErpAppointmentListActivity_ViewBinding(ErpAppointmentListActivity target) {
    // Uses the window's decor view as root, so it needs the layout already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpAppointmentListActivity_ViewBinding(final ErpAppointmentListActivity target,
      View source) {
    this.target = target;

    // Throws if a view is missing or of another type; the quoted text names the field in that
    // message.
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    // Kept so unbind can remove the listener.
    clickView = view;
    // Collapses rapid repeated taps into a single onClick.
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
    ErpAppointmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.mRefreshLayout = null;
    target.tv_title = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
