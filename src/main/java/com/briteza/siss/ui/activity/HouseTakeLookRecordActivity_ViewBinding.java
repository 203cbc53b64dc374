/*
 * Connects HouseTakeLookRecordActivity's layout to its fields by finding and casting the list,
 * title, add button and back button. The two buttons also get a debouncing click listener that
 * forwards to the activity's onClick. unbind() reverses this once, clearing the fields and
 * listeners, and a second call throws.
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

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;

public class HouseTakeLookRecordActivity_ViewBinding implements Unbinder {
  private HouseTakeLookRecordActivity target;

  /**
   * The two clickable views are kept here so unbind() can remove their listeners after the
   * target's fields are nulled.
   */
  private View btnSaveView;

  private View imbtnBackView;

  @UiThread
  public HouseTakeLookRecordActivity_ViewBinding(HouseTakeLookRecordActivity target) {
    // Searches the whole decor view, so all four ids must be in the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseTakeLookRecordActivity_ViewBinding(final HouseTakeLookRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_takelook = Utils.findRequiredViewAsType(source, R.id.rv_takelook, "field 'rv_takelook'", RecyclerView.class);
    // A missing or mistyped view throws at once, quoting this field description.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", RTextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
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
    HouseTakeLookRecordActivity target = this.target;
    // Nulling this.target first makes a second unbind() fail fast instead of clearing the activity
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_takelook = null;
    target.btn_save = null;
    target.imbtn_back = null;
    target.tv_title = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
