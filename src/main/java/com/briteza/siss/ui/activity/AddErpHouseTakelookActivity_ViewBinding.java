/*
 * Binds the house-viewing form's views to AddErpHouseTakelookActivity and sends clicks on the
 * date, choice, count, back and save views to its onClick. Eight views are stored into the
 * target's fields. The back and save buttons get only a listener, because the activity has no
 * field for them. The five clickable views are held here so unbind can remove their listeners, and
 * unbind may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class AddErpHouseTakelookActivity_ViewBinding implements Unbinder {
  private AddErpHouseTakelookActivity target;

  private View chooseDateView;

  private View chooseDemandView;

  private View timesView;

  private View imbtnBackView;

  private View saveView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before
   * binding.
   */
  @UiThread
  public AddErpHouseTakelookActivity_ViewBinding(AddErpHouseTakelookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has another class, so construction either
   * sets every field or stops at the first failure.
   */
  @UiThread
  public AddErpHouseTakelookActivity_ViewBinding(final AddErpHouseTakelookActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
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
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_times, "field 'tv_times' and method 'onClick'");
    target.tv_times = Utils.castView(view, R.id.tv_times, "field 'tv_times'", TextView.class);
    timesView = view;
    // Tapping the count field opens the viewing-count popup through the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // The description names only the method because imbtn_back is bound for its click and not
    // stored on the activity; the same holds for btn_save below.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView = view;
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
    AddErpHouseTakelookActivity target = this.target;
    // A null target means unbind already ran. The target is cleared before the fields, so a repeat
    // call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_choose_date = null;
    target.tv_choose_demand = null;
    target.tv_title = null;
    target.tv_times = null;
    target.et_otherdesc = null;
    target.iv_mask = null;
    target.tv_tips = null;

    // Each of the five kept views loses its listener before it is dropped, which releases the
    // anonymous listener's hold on the activity.
    chooseDateView.setOnClickListener(null);
    chooseDateView = null;
    chooseDemandView.setOnClickListener(null);
    chooseDemandView = null;
    timesView.setOnClickListener(null);
    timesView = null;
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
