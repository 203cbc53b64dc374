/*
 * Binds the activity's view fields to views found by id in a source view. Three of those views,
 * the custody-mode label, the back button and the save button, forward their clicks to the
 * activity's onClick through ButterKnife's DebouncingOnClickListener. The three clickable views
 * are kept in fields so that unbind can remove their listeners. unbind also nulls every bound
 * field on the activity.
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

public class ErpHouseKeyActivity_ViewBinding implements Unbinder {
  private ErpHouseKeyActivity target;

  private View viewTrustMode;

  private View viewBack;

  private View viewSave;

  @UiThread
  public ErpHouseKeyActivity_ViewBinding(ErpHouseKeyActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpHouseKeyActivity_ViewBinding(final ErpHouseKeyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The message
    // names the field it was meant for.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    target.ll_mode2 = Utils.findRequiredViewAsType(source, R.id.ll_mode2, "field 'll_mode2'", LinearLayout.class);
    target.ll_mode1 = Utils.findRequiredViewAsType(source, R.id.ll_mode1, "field 'll_mode1'", LinearLayout.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    // tv_trust_mode is both a bound field and a click target. It is found once, then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.tv_trust_mode, "field 'tv_trust_mode' and method 'onClick'");
    target.tv_trust_mode = Utils.castView(view, R.id.tv_trust_mode, "field 'tv_trust_mode'", TextView.class);
    viewTrustMode = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click has been
    // handled. Each listener forwards to the shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.et_receive_name = Utils.findRequiredViewAsType(source, R.id.et_receive_name, "field 'et_receive_name'", EditText.class);
    target.et_sob_name = Utils.findRequiredViewAsType(source, R.id.et_sob_name, "field 'et_sob_name'", EditText.class);
    target.et_sp_name = Utils.findRequiredViewAsType(source, R.id.et_sp_name, "field 'et_sp_name'", EditText.class);
    // The back and save buttons are not fields on the activity. They are held here only so unbind
    // can clear their listeners.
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
    ErpHouseKeyActivity target = this.target;
    // unbind may run only once, and a second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_otherdesc = null;
    target.ll_mode2 = null;
    target.ll_mode1 = null;
    target.iv_mask = null;
    target.tv_trust_mode = null;
    target.et_number = null;
    target.et_receive_name = null;
    target.et_sob_name = null;
    target.et_sp_name = null;

    // Clearing the listeners stops the detached views from holding the activity through their
    // click callbacks.
    viewTrustMode.setOnClickListener(null);
    viewTrustMode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
