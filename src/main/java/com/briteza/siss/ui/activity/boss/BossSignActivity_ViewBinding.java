/*
 * Binds BossSignActivity's views. The constructor looks up the RecyclerView, back button and title
 * by id in the source view and writes them into the activity's fields. Back-button clicks go
 * through a debounced listener to the activity's onClick. unbind may run only once: it clears
 * those fields and the listener, and a second call throws.
 */
package com.briteza.siss.ui.activity.boss;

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

public class BossSignActivity_ViewBinding implements Unbinder {
  private BossSignActivity target;

  private View imbtnBackView;

  @UiThread
  public BossSignActivity_ViewBinding(BossSignActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossSignActivity_ViewBinding(final BossSignActivity target, View source) {
    this.target = target;

    View view;
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // Kept only so unbind can detach the click listener later.
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.imbtn_back = null;
    target.tv_title = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
