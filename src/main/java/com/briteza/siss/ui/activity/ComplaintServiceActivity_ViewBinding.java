/*
 * Binds ComplaintServiceActivity's views and clicks for ButterKnife. The constructor finds each
 * required view in source and casts it into the activity's field. For the eight clickable ids it
 * also keeps the view and sets a debouncing listener that forwards to target.onClick. The
 * one-argument constructor uses the window's decor view as source. unbind clears all fields and
 * listeners; calling it twice throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class ComplaintServiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeat call is detected.
   */
  private ComplaintServiceActivity target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View imbtnBackView;

  private View btnSaveView;

  private View saIdentityTypeView;

  private View complaintTypeView;

  private View disputeAreaView;

  private View coverSaCompanyIdView;

  private View coverSaCompanyBranchView;

  private View btnSaCodeView;

  @UiThread
  public ComplaintServiceActivity_ViewBinding(ComplaintServiceActivity target) {
    // The views must already be in the window's layout, or findRequiredView fails for the first
    // missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintServiceActivity_ViewBinding(final ComplaintServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Same steps for each clickable id: find the view, cast it to the field type, keep it, attach
    // a listener. The description strings appear in the error raised when an id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // The debouncing listener ignores clicks that come too quickly after one another, so onClick
    // runs once for a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are found and cast in a single step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.saName = Utils.findRequiredViewAsType(source, R.id.saName, "field 'saName'", EditText.class);
    target.saPhone = Utils.findRequiredViewAsType(source, R.id.saPhone, "field 'saPhone'", EditText.class);
    target.saCode = Utils.findRequiredViewAsType(source, R.id.saCode, "field 'saCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saIdentityType, "field 'saIdentityType' and method 'onClick'");
    target.saIdentityType = Utils.castView(view, R.id.saIdentityType, "field 'saIdentityType'", TextView.class);
    saIdentityTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.complaintType, "field 'complaintType' and method 'onClick'");
    target.complaintType = Utils.castView(view, R.id.complaintType, "field 'complaintType'", TextView.class);
    complaintTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disputeArea, "field 'disputeArea' and method 'onClick'");
    target.disputeArea = Utils.castView(view, R.id.disputeArea, "field 'disputeArea'", TextView.class);
    disputeAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.coverSaCompanyId, "field 'coverSaCompanyId' and method 'onClick'");
    target.coverSaCompanyId = Utils.castView(view, R.id.coverSaCompanyId, "field 'coverSaCompanyId'", TextView.class);
    coverSaCompanyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coverSaCompanyBranch, "field 'coverSaCompanyBranch' and method 'onClick'");
    target.coverSaCompanyBranch = Utils.castView(view, R.id.coverSaCompanyBranch, "field 'coverSaCompanyBranch'", TextView.class);
    coverSaCompanyBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coverSaMediaryNo = Utils.findRequiredViewAsType(source, R.id.coverSaMediaryNo, "field 'coverSaMediaryNo'", EditText.class);
    target.saEventInfo = Utils.findRequiredViewAsType(source, R.id.saEventInfo, "field 'saEventInfo'", EditText.class);
    target.saAppeal = Utils.findRequiredViewAsType(source, R.id.saAppeal, "field 'saAppeal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_saCode, "field 'btn_saCode' and method 'onClick'");
    target.btn_saCode = Utils.castView(view, R.id.btn_saCode, "field 'btn_saCode'", Button.class);
    btnSaCodeView = view;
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
    ComplaintServiceActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.imbtn_back = null;
    target.btn_save = null;
    target.recyclerView = null;
    target.saName = null;
    target.saPhone = null;
    target.saCode = null;
    target.saIdentityType = null;
    target.iv_mask = null;
    target.complaintType = null;
    target.disputeArea = null;
    target.address = null;
    target.coverSaCompanyId = null;
    target.coverSaCompanyBranch = null;
    target.coverSaMediaryNo = null;
    target.saEventInfo = null;
    target.saAppeal = null;
    target.btn_saCode = null;

    // Removes each listener set in the constructor, so the views no longer reference the anonymous
    // listeners or the activity, then drops the saved view.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    saIdentityTypeView.setOnClickListener(null);
    saIdentityTypeView = null;
    complaintTypeView.setOnClickListener(null);
    complaintTypeView = null;
    disputeAreaView.setOnClickListener(null);
    disputeAreaView = null;
    coverSaCompanyIdView.setOnClickListener(null);
    coverSaCompanyIdView = null;
    coverSaCompanyBranchView.setOnClickListener(null);
    coverSaCompanyBranchView = null;
    btnSaCodeView.setOnClickListener(null);
    btnSaCodeView = null;
  }
}
