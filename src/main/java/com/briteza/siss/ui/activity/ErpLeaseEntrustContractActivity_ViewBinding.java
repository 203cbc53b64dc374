/*
 * Sets the activity's view fields and click handlers from a root view, and removes them again on
 * unbind. Each lookup fails with its description string if the id is missing, so the layout must
 * contain every listed id. Five views send clicks through debounced listeners to the activity's
 * single onClick, and each is kept in a holder field. unbind nulls the fields and detaches the
 * listeners, and it throws if called a second time.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class ErpLeaseEntrustContractActivity_ViewBinding implements Unbinder {
  private ErpLeaseEntrustContractActivity target;

  private View viewEntrustState;

  private View viewStartDate;

  private View viewEndDate;

  private View viewBack;

  private View viewSave;

  @UiThread
  public ErpLeaseEntrustContractActivity_ViewBinding(ErpLeaseEntrustContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpLeaseEntrustContractActivity_ViewBinding(final ErpLeaseEntrustContractActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast, kept in a holder for
    // unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_entrust_state, "field 'tv_entrust_state' and method 'onClick'");
    target.tv_entrust_state = Utils.castView(view, R.id.tv_entrust_state, "field 'tv_entrust_state'", TextView.class);
    viewEntrustState = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has handled,
    // so a rapid double tap does not open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'onClick'");
    target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'onClick'");
    target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.ll_entrust = Utils.findRequiredViewAsType(source, R.id.ll_entrust, "field 'll_entrust'", LinearLayout.class);
    // Back and save are click-only; they are kept in holder fields just so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewSave = view;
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
    ErpLeaseEntrustContractActivity target = this.target;
    // Clearing target first makes a second call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;
    target.et_otherdesc = null;
    target.tv_entrust_state = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.iv_mask = null;
    target.ll_entrust = null;

    // Detaching each listener drops its reference to the activity, because every listener captured
    // target.
    viewEntrustState.setOnClickListener(null);
    viewEntrustState = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
