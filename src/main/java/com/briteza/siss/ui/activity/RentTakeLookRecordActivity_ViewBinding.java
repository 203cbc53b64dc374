/*
 * Connects RentTakeLookRecordActivity's list, save button and back button to its fields, and sends
 * both buttons' clicks to the activity's onClick through debouncing listeners. unbind clears the
 * target reference first, so a second call throws. It then nulls the three fields and detaches
 * both listeners, so the views no longer hold the activity.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class RentTakeLookRecordActivity_ViewBinding implements Unbinder {
  private RentTakeLookRecordActivity target;

  private View btnSaveView;

  private View imbtnBackView;

  @UiThread
  public RentTakeLookRecordActivity_ViewBinding(RentTakeLookRecordActivity target) {
    // Uses the window's decor view as the root, so the ids from the content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    RentTakeLookRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_takelook = null;
    target.btn_save = null;
    target.imbtn_back = null;

    // Listener views are kept separately because the activity's button fields have already been
    // nulled by this point.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }

  @UiThread
  public RentTakeLookRecordActivity_ViewBinding(final RentTakeLookRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_takelook = Utils.findRequiredViewAsType(source, R.id.rv_takelook, "field 'rv_takelook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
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
  }
}
