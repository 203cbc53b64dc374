/*
 * Looks up the contract-preview screen's PDF viewer, title and buttons and stores them in
 * BossContractPreviewActivity fields. It also sends clicks from the agree, disagree, back and
 * download views to the activity's single onClick. unbind reverses all of this. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * The view fields held here exist only so unbind can detach the listeners, and unbind may run
 * once.
 */
package com.briteza.siss.ui.activity.boss;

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

public class BossContractPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  private BossContractPreviewActivity target;

  private View btnAgreeView;
  private View btnDisagreeView;
  private View backView;
  private View downloadView;

  @UiThread
  public BossContractPreviewActivity_ViewBinding(BossContractPreviewActivity target) {
    // Searching the decor view covers the whole activity layout, so this must run after
    // setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossContractPreviewActivity_ViewBinding(final BossContractPreviewActivity target,
      View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // A single lookup feeds both the field and the click handler; the description string is what
    // the failure message names if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btn_agree' and method 'onClick'");
    target.btn_agree = Utils.castView(view, R.id.btn_agree, "field 'btn_agree'", Button.class);
    btnAgreeView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity's
    // onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_disagree, "field 'btn_disagree' and method 'onClick'");
    target.btn_disagree = Utils.castView(view, R.id.btn_disagree, "field 'btn_disagree'", Button.class);
    btnDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and download have no activity field; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    downloadView = view;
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
    BossContractPreviewActivity target = this.target;
    // A second unbind throws instead of passing silently, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.tv_title = null;
    target.btn_agree = null;
    target.btn_disagree = null;

    // Removing the listeners before dropping the references stops the views from holding the
    // anonymous listeners, which capture the activity.
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnDisagreeView.setOnClickListener(null);
    btnDisagreeView = null;
    backView.setOnClickListener(null);
    backView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
