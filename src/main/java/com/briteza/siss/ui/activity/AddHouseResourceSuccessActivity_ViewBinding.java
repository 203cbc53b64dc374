/*
 * Binds the success screen's back controls: the image back button is stored into the activity's
 * imbtn_back field, and both it and the plain back button send debounced clicks to the activity's
 * onClick(View). unbind() may run once; it clears the field, removes both listeners and forgets
 * the views.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class AddHouseResourceSuccessActivity_ViewBinding implements Unbinder {
  private AddHouseResourceSuccessActivity target;

  private View imbtnBackClick;

  private View btnBackClick;

  @UiThread
  public AddHouseResourceSuccessActivity_ViewBinding(AddHouseResourceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHouseResourceSuccessActivity_ViewBinding(final AddHouseResourceSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_back is only wired for clicks; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackClick = view;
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
    AddHouseResourceSuccessActivity target = this.target;
    // The target is nulled next, so repeating unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;

    // Removing the listeners drops the activity reference each anonymous listener captured.
    imbtnBackClick.setOnClickListener(null);
    imbtnBackClick = null;
    btnBackClick.setOnClickListener(null);
    btnBackClick = null;
  }
}
