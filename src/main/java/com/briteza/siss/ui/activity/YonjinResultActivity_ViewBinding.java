/*
 * Binds a YonjinResultActivity to its layout. Eight TextViews go straight into fields. The back,
 * recalculate and delete views are each found once, routed to the activity's onClick through
 * debounced listeners, and remembered here. unbind nulls the activity's fields and then detaches
 * those three listeners, so the views stop calling back into the activity. Like the other
 * bindings, it can be unbound only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briteza.siss.R;

/**
 * Connects the layout views of YonjinResultActivity to its @BindView fields and sends clicks on the
 * views its @OnClick names to its handler.
 */
public class YonjinResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a spent binding.
   */
  private YonjinResultActivity target;

  /**
   * These three references exist only so unbind can remove the click listeners set on these views.
   */
  private View view_imbtn_back;
  private View view_btn_recal;
  private View view_btn_delete;

  @UiThread
  public YonjinResultActivity_ViewBinding(YonjinResultActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YonjinResultActivity_ViewBinding(final YonjinResultActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup serves both its field and its listener.
    View view;
    target.tv_deal_price = Utils.findRequiredViewAsType(source, R.id.tv_deal_price, "field 'tv_deal_price'", TextView.class);
    target.tv_seller_rate = Utils.findRequiredViewAsType(source, R.id.tv_seller_rate, "field 'tv_seller_rate'", TextView.class);
    target.tv_buyer_rate = Utils.findRequiredViewAsType(source, R.id.tv_buyer_rate, "field 'tv_buyer_rate'", TextView.class);
    target.tv_organ_commission = Utils.findRequiredViewAsType(source, R.id.tv_organ_commission, "field 'tv_organ_commission'", TextView.class);
    target.tv_organ_rate = Utils.findRequiredViewAsType(source, R.id.tv_organ_rate, "field 'tv_organ_rate'", TextView.class);
    target.tv_person_commission = Utils.findRequiredViewAsType(source, R.id.tv_person_commission, "field 'tv_person_commission'", TextView.class);
    target.tv_co_person_commission = Utils.findRequiredViewAsType(source, R.id.tv_co_person_commission, "field 'tv_co_person_commission'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // imbtn_back gets no field here, only a click listener.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view_imbtn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recal, "method 'onClick'");
    // castView throws IllegalStateException if the found view is not a Button. btn_recal is both a
    // field and a click source from this single lookup.
    target.btn_recal = Utils.castView(view, R.id.btn_recal, "field 'btn_recal'", Button.class);
    view_btn_recal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    view_btn_delete = view;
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
    YonjinResultActivity target = this.target;
    // Throws on a second unbind, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_deal_price = null;
    target.tv_seller_rate = null;
    target.tv_buyer_rate = null;
    target.tv_organ_commission = null;
    target.tv_organ_rate = null;
    target.tv_person_commission = null;
    target.tv_co_person_commission = null;
    target.tv_save = null;
    target.btn_recal = null;
    target.btn_delete = null;

    // Uses this binding's own view references, which stay set after the activity's fields are
    // nulled above.
    view_imbtn_back.setOnClickListener(null);
    view_imbtn_back = null;
    view_btn_recal.setOnClickListener(null);
    view_btn_recal = null;
    view_btn_delete.setOnClickListener(null);
    view_btn_delete = null;
  }
}
