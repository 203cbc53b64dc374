/*
 * Binds the viewing form's views to AddDemandTakelookActivity's fields and sends clicks on four of
 * them to its onClick. The constructor finds each view by id in the source tree, casts it and
 * stores it on the target. The four clickable views are also kept here so unbind can detach their
 * listeners. unbind may run only once, and afterwards the target's bound fields are null.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class AddDemandTakelookActivity_ViewBinding implements Unbinder {
  private AddDemandTakelookActivity target;

  private View imbtnBackView;

  private View chooseDateView;

  private View chooseDemandView;

  private View saveView;

  /**
   * Uses the activity's decor view as the search root, so the layout must already be set before
   * this runs.
   */
  @UiThread
  public AddDemandTakelookActivity_ViewBinding(AddDemandTakelookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDemandTakelookActivity_ViewBinding(final AddDemandTakelookActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not of the expected class, so a layout change shows up here as an exception naming
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tv_choose_date' and method 'onClick'");
    target.tv_choose_date = Utils.castView(view, R.id.tv_choose_date, "field 'tv_choose_date'", TextView.class);
    chooseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_demand, "field 'tv_choose_demand' and method 'onClick'");
    target.tv_choose_demand = Utils.castView(view, R.id.tv_choose_demand, "field 'tv_choose_demand'", TextView.class);
    chooseDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveView = view;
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
    AddDemandTakelookActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than touch views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imbtn_back = null;
    target.tv_choose_date = null;
    target.tv_choose_demand = null;
    target.btn_save = null;
    target.tv_title = null;

    // Listeners are removed so the views stop holding the activity through the anonymous listener
    // classes.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    chooseDateView.setOnClickListener(null);
    chooseDateView = null;
    chooseDemandView.setOnClickListener(null);
    chooseDemandView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
