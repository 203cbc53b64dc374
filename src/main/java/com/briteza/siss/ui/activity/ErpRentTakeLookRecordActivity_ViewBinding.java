/*
 * Binds the record screen's views and click handlers. The constructor looks up the list, the
 * search box and the add button, and sends add and back clicks to the activity's onClick through
 * debouncing listeners. unbind clears those fields and listeners and may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;

public class ErpRentTakeLookRecordActivity_ViewBinding implements Unbinder {
  private ErpRentTakeLookRecordActivity target;

  private View btnSaveView;

  private View backView;

  @UiThread
  public ErpRentTakeLookRecordActivity_ViewBinding(ErpRentTakeLookRecordActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpRentTakeLookRecordActivity_ViewBinding(final ErpRentTakeLookRecordActivity target,
                                                   View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, naming the field
    // in its message.
    target.rv_takelook = Utils.findRequiredViewAsType(source, R.id.rv_takelook, "field 'rv_takelook'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", RTextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is not stored on the activity; only its view is kept here so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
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
    ErpRentTakeLookRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the exception above.
    this.target = null;

    target.rv_takelook = null;
    target.et_search = null;
    target.btn_save = null;

    // Removing the listeners means the views no longer reach the activity through these click
    // handlers.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
