/*
 * Wires the five clickable views of HouseFangkuanActivity to its onClick method without assigning
 * any activity fields. Each view is stored only so unbind can remove its listener later. unbind
 * may run once, and a second call throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class HouseFangkuanActivity_ViewBinding implements Unbinder {
  private HouseFangkuanActivity target;

  private View imbtnBackView;

  private View rlLiuchengView;

  private View rlWentiView;

  private View rlUploadView;

  private View rlFangkuanView;

  @UiThread
  public HouseFangkuanActivity_ViewBinding(HouseFangkuanActivity target) {
    // Because the search starts at the decor view, the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseFangkuanActivity_ViewBinding(final HouseFangkuanActivity target, View source) {
    this.target = target;

    View view;
    // The message names only the method because no field is bound; it appears in the exception if
    // the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    // Every listener forwards to the same onClick, which dispatches by view id; the debouncing
    // base class drops a repeat tap that arrives before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_liucheng, "method 'onClick'");
    rlLiuchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wenti, "method 'onClick'");
    rlWentiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload, "method 'onClick'");
    rlUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fangkuan, "method 'onClick'");
    rlFangkuanView = view;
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
    // No activity fields were bound, so nulling target is enough to mark the binding released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener removes the anonymous listener's reference to the activity, so the
    // views stop holding it.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    rlLiuchengView.setOnClickListener(null);
    rlLiuchengView = null;
    rlWentiView.setOnClickListener(null);
    rlWentiView = null;
    rlUploadView.setOnClickListener(null);
    rlUploadView = null;
    rlFangkuanView.setOnClickListener(null);
    rlFangkuanView = null;
  }
}
