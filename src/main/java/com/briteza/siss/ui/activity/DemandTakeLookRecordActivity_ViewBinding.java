/*
 * Binds the take-look record list activity's RecyclerView, save button and back button by id, with
 * debounced clicks on both buttons forwarded to the activity's onClick. The two clickable views
 * are kept so their listeners can be detached in unbind. unbind clears the target first, so
 * calling it twice throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;

public class DemandTakeLookRecordActivity_ViewBinding implements Unbinder {
  private DemandTakeLookRecordActivity target;

  private View btnSaveView;

  private View imbtnBackView;

  @UiThread
  public DemandTakeLookRecordActivity_ViewBinding(DemandTakeLookRecordActivity target) {
    // Searches the whole window from the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandTakeLookRecordActivity_ViewBinding(final DemandTakeLookRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong class throws here, naming the field in the message.
    target.rv_takelook = Utils.findRequiredViewAsType(source, R.id.rv_takelook, "field 'rv_takelook'", RecyclerView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandTakeLookRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_takelook = null;
    target.btn_save = null;
    target.imbtn_back = null;

    // Detaching the listeners drops their hold on the activity, which each anonymous listener
    // captures.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
