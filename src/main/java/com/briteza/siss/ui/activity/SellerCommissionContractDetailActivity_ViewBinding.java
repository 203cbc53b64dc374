/*
 * Looks up the contract detail activity's PDF view, title and two action buttons by id, stores
 * them in its fields, and sends clicks on the agree, disagree and back buttons to the activity's
 * single onClick. The one-argument constructor uses the window's decor view as the root. unbind
 * clears the fields and listeners, and can be called only once.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.briteza.siss.R;

public class SellerCommissionContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SellerCommissionContractDetailActivity target;

  private View btnDisagreeView;

  private View btnAgreeView;

  /**
   * The back button has no field on the activity; this reference exists only so unbind can detach
   * its listener.
   */
  private View imbtnBackView;

  @UiThread
  public SellerCommissionContractDetailActivity_ViewBinding(SellerCommissionContractDetailActivity target) {
    // The window root is used, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerCommissionContractDetailActivity_ViewBinding(
      final SellerCommissionContractDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or wrong view type fails here rather than leaving the field
    // null.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_disagree, "field 'btn_disagree' and method 'onClick'");
    target.btn_disagree = Utils.castView(view, R.id.btn_disagree, "field 'btn_disagree'", Button.class);
    btnDisagreeView = view;
    // All three listeners call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btn_agree' and method 'onClick'");
    target.btn_agree = Utils.castView(view, R.id.btn_agree, "field 'btn_agree'", Button.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is bound here, so the activity never gets a back-button field.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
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
    SellerCommissionContractDetailActivity target = this.target;
    // Guards against a second unbind after the fields have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.tv_title = null;
    target.btn_disagree = null;
    target.btn_agree = null;

    // Removing the listeners drops the captured activity reference held by each view.
    btnDisagreeView.setOnClickListener(null);
    btnDisagreeView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
