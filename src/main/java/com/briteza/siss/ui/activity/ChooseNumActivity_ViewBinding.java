/*
 * Binds ChooseNumActivity's annotated fields to views in the given root and routes clicks on the
 * back and save buttons to the activity's onClick; unbind reverses this. The one-argument
 * constructor uses the window's decor view, so it must run after setContentView.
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

import com.ruffian.library.widget.REditText;
import com.briteza.siss.R;
import com.briteza.siss.widget.SyncHorizontalScrollView;

public class ChooseNumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ChooseNumActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View imbtnBackView;

  private View btnSaveView;

  @UiThread
  public ChooseNumActivity_ViewBinding(ChooseNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseNumActivity_ViewBinding(final ChooseNumActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the layout has no view with this id, naming the field and the
    // method in the message.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // Debounced listener: a repeat click is ignored until the main thread has handled the previous
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The input box, scroll view and lists get no listeners, only a typed lookup that also fails
    // if the found view's class does not match.
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", REditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.content_horsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'content_horsv'", SyncHorizontalScrollView.class);
    target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'mLeftListView'", RecyclerView.class);
    target.mRightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'mRightListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseNumActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.et_num = null;
    target.btn_save = null;
    target.content_horsv = null;
    target.mLeftListView = null;
    target.mRightListView = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
