package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;
import com.briteza.siss.widget.csstextview.CSSTextView;

/**
 * Binds the activity's views and routes the three clickable views to its onClick.
 */
public class LeaseTakeLookConfirmCodeActivity_ViewBinding implements Unbinder {
  private LeaseTakeLookConfirmCodeActivity target;

  private View imbtnBackView;
  private View btnShareView;
  private View tvSaveImageView;

  @UiThread
  public LeaseTakeLookConfirmCodeActivity_ViewBinding(LeaseTakeLookConfirmCodeActivity target) {
    // Binds against the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseTakeLookConfirmCodeActivity_ViewBinding(final LeaseTakeLookConfirmCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another view type,
    // naming the field in the message.
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.tv_buyer_name = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tv_buyer_name'", CSSTextView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not share or save
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'onClick'");
    tvSaveImageView = view;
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
    LeaseTakeLookConfirmCodeActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_code = null;
    target.tv_buyer_name = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    tvSaveImageView.setOnClickListener(null);
    tvSaveImageView = null;
  }
}
