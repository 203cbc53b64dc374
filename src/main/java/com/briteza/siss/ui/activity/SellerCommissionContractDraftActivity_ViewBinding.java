/*
 * Looks up the draft activity's PDF view and title by id into its fields, and sends clicks on the
 * back, next and save buttons to its single onClick. None of the buttons gets a field; their views
 * are kept only so unbind can detach the listeners. unbind clears everything and throws if called
 * a second time.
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

public class SellerCommissionContractDraftActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind to mark the binding as cleared.
   */
  private SellerCommissionContractDraftActivity target;

  private View imbtnBackView;

  private View btnNextView;

  private View btnSaveView;

  @UiThread
  public SellerCommissionContractDraftActivity_ViewBinding(SellerCommissionContractDraftActivity target) {
    // The decor view root means the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerCommissionContractDraftActivity_ViewBinding(
      final SellerCommissionContractDraftActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or wrong type fails at bind time rather than leaving a null
    // field.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Click-only binding: onClick tells the three buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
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
    SellerCommissionContractDraftActivity target = this.target;
    // Prevents a second unbind from touching already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.tv_title = null;

    // Detaching the listeners drops the activity reference each anonymous listener captured.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
