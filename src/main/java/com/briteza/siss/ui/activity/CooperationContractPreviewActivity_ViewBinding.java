/*
 * Binds the PDF view, title and agree and disagree buttons of CooperationContractPreviewActivity
 * to its fields. Taps on those two buttons, back and download all go to target.onClick through
 * Butter Knife's debouncing listener. The four listened-to views are kept so unbind can detach
 * them; unbind clears the activity's fields and can run only once.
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

public class CooperationContractPreviewActivity_ViewBinding implements Unbinder {
  private CooperationContractPreviewActivity target;

  private View viewAgree;

  private View viewDisagree;

  private View viewBack;

  private View viewDownload;

  @UiThread
  public CooperationContractPreviewActivity_ViewBinding(CooperationContractPreviewActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationContractPreviewActivity_ViewBinding(final CooperationContractPreviewActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException quoting the field description if the id
    // is missing, or fails if the view is of the wrong type.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    viewAgree = Utils.findRequiredView(source, R.id.btn_agree, "field 'btn_agree' and method 'onClick'");
    target.btn_agree = Utils.castView(viewAgree, R.id.btn_agree, "field 'btn_agree'", Button.class);
    viewAgree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewDisagree = Utils.findRequiredView(source, R.id.btn_disagree, "field 'btn_disagree' and method 'onClick'");
    target.btn_disagree = Utils.castView(viewDisagree, R.id.btn_disagree, "field 'btn_disagree'", Button.class);
    viewDisagree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewBack = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The download button has no activity field; onClick tells it apart by its id.
    viewDownload = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    viewDownload.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationContractPreviewActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.tv_title = null;
    target.btn_agree = null;
    target.btn_disagree = null;

    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewDisagree.setOnClickListener(null);
    viewDisagree = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
  }
}
