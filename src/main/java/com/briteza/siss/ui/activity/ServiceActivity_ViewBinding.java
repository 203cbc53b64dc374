/*
 * Connects ServiceActivity's layout to its field and its click handler. The constructor looks up
 * the back button and fourteen entry rows in the source view. It stores the back button in the
 * activity's imbtn_back field and gives every one of the fifteen views a debouncing listener that
 * forwards to target.onClick. Each view is also kept in its own field, so that unbind can remove
 * the listeners and drop the references. unbind can succeed only once, because a second call finds
 * target already null and throws.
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

public class ServiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, and that null is the sign that
   * the bindings are already cleared.
   */
  private ServiceActivity target;

  /**
   * Each of these fields holds one bound view only so that unbind can find it again and remove its
   * listener.
   */
  private View backView;
  private View wikiView;
  private View guapanView;
  private View checkHouseView;
  private View houseMapView;
  private View achievementView;
  private View starView;
  private View calculatorView;
  private View taxationView;
  private View cooperationView;
  private View housePriceView;
  private View newHouseView;
  private View commissionView;
  private View dealDataView;
  private View degreeMapView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window content.
   */
  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the error message raised when the view is missing or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView checks that the found view is an ImageButton before it is assigned to the
    // activity's field.
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backView = view;

    // The debouncing listener drops a click that arrives before the previous click has been
    // dispatched, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rows are bound only for their click; the activity holds no field for them, and this
    // class keeps the reference itself.
    view = Utils.findRequiredView(source, R.id.ll_wiki, "method 'onClick'");
    wikiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guapan, "method 'onClick'");
    guapanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checkhouse, "method 'onClick'");
    checkHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_housemap, "method 'onClick'");
    houseMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_achievement, "method 'onClick'");
    achievementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_star, "method 'onClick'");
    starView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calculator, "method 'onClick'");
    calculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taxation, "method 'onClick'");
    taxationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hezuo, "method 'onClick'");
    cooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_houseprice, "method 'onClick'");
    housePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_newhouse, "method 'onClick'");
    newHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is bound and forwarded exactly like the others, so its click also reaches
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.ll_yongjin, "method 'onClick'");
    commissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deal_data, "method 'onClick'");
    dealDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_degree_map, "method 'onClick'");
    degreeMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is checked and cleared first, so a repeated unbind throws IllegalStateException
   * before it touches any view field that is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's own field so that it no longer references the button.
    target. imbtn_back= null;
    // Removing each listener releases the anonymous listener, which holds a reference to the
    // target. Nulling the field afterwards drops the view reference.
    backView.setOnClickListener(null);
    backView = null;
    wikiView.setOnClickListener(null);
    wikiView = null;
    guapanView.setOnClickListener(null);
    guapanView = null;
    checkHouseView.setOnClickListener(null);
    checkHouseView = null;
    houseMapView.setOnClickListener(null);
    houseMapView = null;
    achievementView.setOnClickListener(null);
    achievementView = null;
    starView.setOnClickListener(null);
    starView = null;
    calculatorView.setOnClickListener(null);
    calculatorView = null;
    taxationView.setOnClickListener(null);
    taxationView = null;
    cooperationView.setOnClickListener(null);
    cooperationView = null;
    housePriceView.setOnClickListener(null);
    housePriceView = null;
    newHouseView.setOnClickListener(null);
    newHouseView = null;
    commissionView.setOnClickListener(null);
    commissionView = null;
    dealDataView.setOnClickListener(null);
    dealDataView = null;
    degreeMapView.setOnClickListener(null);
    degreeMapView = null;
  }
}
