/*
 * Finds the login screen's input fields, agreement checkbox and suggestion list in a view tree and
 * stores them in the activity. Clicks on six text and button views are sent to the activity's one
 * onClick(View). None of those six views is stored in the activity; each is kept only here, so
 * unbind() is the sole place their listeners are removed. All lookups are required and fail at
 * once with IllegalStateException, naming the field or method, when an id is missing or has the
 * wrong type. unbind() may be called once, and a second call throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.REditText;
import com.briteza.siss.R;
import com.briteza.siss.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the login button solely for unbind(). The five view fields below serve the same purpose.
   */
  private View btnLoginView;

  private View tvAgreementView;

  private View tvForgetPwdView;

  private View tvAppletView;

  private View tvPrivacyView;

  private View tvSignInView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Requires the activity's content view to be set, because every lookup starts from the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", ClearEditText.class);
    // et_password is bound as REditText and et_username as ClearEditText. Each class passed must
    // match the layout's view or the cast fails.
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", REditText.class);
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    // The suggestion RecyclerView is bound as a field only, with no listener set on it here.
    target.lv_search_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_tips, "field 'lv_search_tips'", RecyclerView.class);
    // Only a method is bound for btn_login, so the view is found without a type check and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applet, "method 'onClick'");
    tvAppletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'onClick'");
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Throws if bindings were already cleared. this.target is nulled right after, so the steps
    // below run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.et_password = null;
    target.cb_agree = null;
    target.lv_search_tips = null;

    // Each listener is removed and its reference dropped, so the six views no longer point back to
    // the activity through the captured target.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvAppletView.setOnClickListener(null);
    tvAppletView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
  }
}
