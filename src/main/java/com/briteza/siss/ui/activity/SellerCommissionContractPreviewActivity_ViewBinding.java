/*
 * Connects SellerCommissionContractPreviewActivity to its layout. The PDF viewer and the title
 * text view are looked up and cast into the activity's fields. The back, next and save buttons are
 * looked up only to get debouncing listeners, all of which call the activity's single onClick. The
 * button views are held here so unbind can detach their listeners, and unbind clears the target
 * first and fails if called twice.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.briteza.siss.R;

public class SellerCommissionContractPreviewActivity_ViewBinding implements Unbinder {
  private SellerCommissionContractPreviewActivity target;

  private View viewImbtnBack;

  private View viewBtnNext;

  private View viewBtnSave;

  @UiThread
  public SellerCommissionContractPreviewActivity_ViewBinding(
      SellerCommissionContractPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerCommissionContractPreviewActivity_ViewBinding(
      final SellerCommissionContractPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step; throws if the id is missing or the view is not a PDFView, so
    // the activity can use pdfView without null checks once bound.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewImbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewBtnSave = view;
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
    SellerCommissionContractPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These two field-only views never got listeners here, so they are only nulled, unlike the
    // buttons below.
    target.pdfView = null;
    target.tv_title = null;

    viewImbtnBack.setOnClickListener(null);
    viewImbtnBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
