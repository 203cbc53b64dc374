/*
 * Binds MyCommissonActivity's list, back button and total label by id from the given root, and
 * throws at bind time if any of them is missing. Back-button clicks reach the activity's onClick
 * through a debouncing listener. The back view is kept here, so unbind can detach it after the
 * activity's fields have been nulled.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class MyCommissonActivity_ViewBinding implements Unbinder {
  private MyCommissonActivity target;

  private View backView;

  @UiThread
  public MyCommissonActivity_ViewBinding(MyCommissonActivity target) {
    // The decor view root means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommissonActivity_ViewBinding(final MyCommissonActivity target, View source) {
    this.target = target;

    View view;
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_total is bound here as well, so the totals label must exist in the layout even though it
    // has no click handler.
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommissonActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.imbtn_back = null;
    target.tv_total = null;

    // Removed through the stored view because target.imbtn_back was nulled above.
    backView.setOnClickListener(null);
    backView = null;
  }
}
