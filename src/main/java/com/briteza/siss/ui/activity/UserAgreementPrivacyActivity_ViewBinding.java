/*
 * Connects the clickable views in UserAgreementPrivacyActivity's layout to the activity's single
 * onClick method, and removes those connections again. The constructor finds each view by id in a
 * source view and attaches a debouncing click listener that forwards the clicked view. unbind
 * clears the target first, so it can run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class UserAgreementPrivacyActivity_ViewBinding implements Unbinder {
  private UserAgreementPrivacyActivity target;

  private View imbtnBack;

  private View tvNo;

  private View tvYes;

  private View tvPrivacy;

  private View tvAgreement;

  @UiThread
  public UserAgreementPrivacyActivity_ViewBinding(UserAgreementPrivacyActivity target) {
    // The one-argument form searches the window's decor view, so any view in the activity's window
    // can be found; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementPrivacyActivity_ViewBinding(final UserAgreementPrivacyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and puts the
    // description string into that error message.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views call the same target.onClick, which must tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'onClick'");
    tvNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onClick'");
    tvYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreement = view;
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
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that holds the activity, and the view
    // fields are then released as well.
    imbtnBack.setOnClickListener(null);
    imbtnBack = null;
    tvNo.setOnClickListener(null);
    tvNo = null;
    tvYes.setOnClickListener(null);
    tvYes = null;
    tvPrivacy.setOnClickListener(null);
    tvPrivacy = null;
    tvAgreement.setOnClickListener(null);
    tvAgreement = null;
  }
}
