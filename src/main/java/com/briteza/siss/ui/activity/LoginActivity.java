/*
 * Drives the login screen: it checks the typed credentials, hands them to the presenter, and
 * reacts to each presenter callback until it opens the next screen. The chain runs onLoginSuccess,
 * then showPersonInfo, then showSuccess, then for personal accounts showImAccount, and the prefs
 * helper carries state between these steps, so later steps read keys written by earlier ones.
 * personInfo is shared the same way. Side paths provide debounced username suggestions, push alias
 * and tag registration with timed retries, and dialogs for agreement, sign-up and password
 * recovery.
 */
package com.briteza.siss.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.account.login.AccountContract;
import com.briteza.siss.account.login.AccountPresenterImpl;
import com.briteza.siss.adapter.VagueSearchAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ImAccountResult;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.ui.activity.boss.BossMainActivity;
import com.briteza.siss.ui.activity.boss.CooContractActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.CommonUtil;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.ClearEditText;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.widget.csstextview.CSSTextView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/*
 * 登录界面
 *
 * */
public class LoginActivity extends BaseMvpActivity<AccountPresenterImpl> implements AccountContract.AccountView, VagueSearchAdapter.VagueSearchItemListener {
    /**
     * what codes for aliasHandler; an alias message carries a String in obj and a tags message a
     * Set<String>.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;
    /**
     * The type value showSuccess treats as the end of the initial-password check, and so as the
     * point where the login chain branches by account type.
     */
    private static final int TYPE_LOGIN = 1;
    private final int defaultMode = 0;
    private final int retryCount = 2;
    /**
     * Suggestion list under the username field; it becomes visible when results arrive and is
     * hidden when the field is emptied or a row is picked.
     */
    @BindView(R.id.lv_search_tips)
    RecyclerView lv_search_tips;
    @BindView(R.id.et_username)
    ClearEditText et_username;
    @BindView(R.id.et_password)
    REditText et_password;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    /**
     * Created in initData; every later step of the login chain reads and writes stored values
     * through this helper.
     */
    SharedPrefsHelper prefs;
    /**
     * Starts true to match a masked field and flips on each tap of the right-hand icon in
     * initView.
     */
    boolean passwordHidden = true;
    private IWXAPI wxApi;
    /**
     * Backing list passed once to searchAdapter; showSearchResult clears and refills it in place,
     * so the adapter keeps the same reference.
     */
    private List<VagueSearchModel> searchTips = new ArrayList<>();
    private VagueSearchAdapter searchAdapter;
    /**
     * 联想搜索
     */
    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        // Runs for the delayed what-1 message posted by UsernameWatcher and reads the field at
        // that moment, so only the text present after the last keystroke is searched.
        public void handleMessage(android.os.Message msg) {
            searchKeyword(String.valueOf(et_username.getText()));
        }
    };
    /**
     * Holds whichever of the agreement, find-password or sign-up dialogs was created last, so
     * onDestroy and onBackPressed can dismiss it; the cancelled-account and forget-password
     * dialogs keep their own locals and are not tracked here.
     */
    AlertDialog dialog;
    /**
     * Set in showPersonInfo and read by showSuccess and showError, so those callbacks depend on
     * person info having arrived first.
     */
    AppPersonInfo personInfo;
    /*
     * Set alias or tags in handler
     * */
    @SuppressLint("HandlerLeak")
    private final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each branch passes only one of alias or tags, with null for the other, and routes
            // the result to its own callback, so a timeout schedules a retry of just the half that
            // timed out.
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtil.e("Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, aliasCallback);
                    break;
                case MSG_SET_TAGS:
                    LogUtil.e("Set tags in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), null, (Set<String>) msg.obj, tagCallback);
                    break;
                default:
                    LogUtil.print("Unhandled msg - " + msg.what);
            }

        }
    };
    /*
     * Result of setting the alias; on timeout the alias is set again after 60s.
     * */
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                // On success the alias is also saved under the key alias through a new prefs
                // helper.
                case 0: {
                    String logs = "Set tag and alias success" + alias;
                    new SharedPrefsHelper(LoginActivity.this).putString("alias", alias);
                    LogUtil.log(logs);
                    break;
                }

                // Code 6002 is logged as a timeout: the presenter is asked to query the alias and
                // the same alias is re-posted to aliasHandler after 60 000 ms; since that retry
                // reports back here again, each further timeout schedules another retry.
                case 6002: {
                    LogUtil.log("Failed to set alias and tags due to timeout. Try again after 60s.");
                    presenter.queryAlias(alias);
                    aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                }

                default: {
                    String logs = "Failed with errorCode = " + code;
                    LogUtil.log(logs);
                }
            }
        }

    };
    /*
     * Result of setting the tags; on timeout the tags are set again after 60s if the network is available.
     * */
    private final TagAliasCallback tagCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {

            switch (code) {
                case 0:
                    LogUtil.e("Set tag and alias success");
                    break;

                // Unlike the alias path, tags are retried only if the network is connected when
                // the timeout arrives; otherwise nothing is scheduled.
                case 6002:
                    LogUtil.e("Failed to set alias and tags due to timeout. Try again after 60s.");
                    if (CommonUtil.isNetworkConnected(getApplicationContext())) {
                        aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    } else {
                        LogUtil.e("No network");
                    }
                    break;

                default:
                    LogUtil.e("Failed with errorCode = " + code);
            }
        }

    };

    /**
     * Checks in a fixed order and shows only the first failure: empty username, username longer
     * than 18, empty password, password shorter than 6. For example a valid username with a
     * 5-character password fails only the last check; true is returned only when all four pass.
     */
    private boolean validateInput() {
        if (et_username.getText().length() == 0) {
            showWarningDialog("请您输入用户名。");
            return false;
        } else if (et_username.getText().length() > 18) {
            showWarningDialog("用户名不能超过18位数字或字母。");
            return false;
        } else if (et_password.getText().length() == 0) {
            showWarningDialog("请您输入密码。");
            return false;
        } else if (et_password.getText().length() < 6) {
            showWarningDialog("您输入的密码不足6位。");
            return false;
        }
        return true;
    }

    /**
     * The network check comes before field validation, so an offline user gets a toast and no
     * field warnings. Loading is shown just before the presenter call and is dismissed only by
     * later callbacks such as showLoginError or the end of the chain.
     */
    private void attemptLogin() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            return;
        }

        if (!validateInput()) {
            return;
        }

        showLoading("");
        presenter.login(et_username.getText().toString(), et_password.getText().toString());
    }

    /**
     * A few exact keywords and any input without Chinese characters reach no presenter call, so
     * the suggestions already on screen stay as they are; any other keyword goes to searchVague
     * with 2, and its result arrives in showSearchResult.
     */
    private void searchKeyword(String keyword) {

        if (keyword.equals("深")) {

        } else if (keyword.equals("深圳")) {

        } else if (keyword.equals("深圳市")) {

        } else if (keyword.equals("房")) {

        } else if (keyword.equals("公司")) {
        } else {
            if (AppUtils.containsChinese(keyword)) {
                presenter.searchVague(keyword, 2);
            }
        }

    }

    /**
     * Aliases rejected by CommonUtil.isValidAlias are dropped silently; valid ones go through
     * aliasHandler, so they share the retry path of aliasCallback.
     */
    private void setJPushAlias(String alias) {

        if (!CommonUtil.isValidAlias(alias)) {
            return;
        }

        // 调用 Handler 来异步设置别名
        aliasHandler.sendMessage(aliasHandler.obtainMessage(MSG_SET_ALIAS, alias));

    }

    /**
     * Opens the agreement page in UserAgreementActivity through the url extra only; no title extra
     * is sent, unlike the password and sign-up pages.
     */
    private void openUserAgreement() {
        Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
        intent.putExtra("url", "http://terms.example/agreement");
        startActivity(intent);
    }

    /**
     * Shown when person info reports a cancelled account. Confirming asks the presenter for the
     * status of saId with loading visible, and declining just closes the dialog; the dialog is a
     * local, so onDestroy and onBackPressed do not reach it.
     */
    private void showAccountCancelledDialog(String saId) {

        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        // Not cancelable, so the only way out is one of the two buttons.
        dialog.setCancelable(false);
        ((TextView) viewDialog.findViewById(R.id.tv_title)).setText("温馨提示");
        ((TextView) viewDialog.findViewById(R.id.tv_tips)).setText("您的账户已注销，如需继续使用需重新申请开通，是否申请开通？");

        Button btn_affirm = (Button) viewDialog.findViewById(R.id.btn_confirm);
        btn_affirm.setText("是");
        Button btn_cancel = (Button) viewDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setText("否");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading("");
                presenter.fetchSaStatus(saId);

                dialog.dismiss();

            }
        });

        dialog.setView(viewDialog);
        dialog.show();

    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
        intent.putExtra("url", "http://terms.example/privacyStatement");
        startActivity(intent);
    }

    /**
     * Here the confirm-id button is labelled as the close action and only dismisses, while the
     * cancel-id button opens the broker recovery page with a title extra and then dismisses.
     */
    private void showForgetPasswordDialog() {
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();

        dialog.setCancelable(false);

        ((TextView) viewDialog.findViewById(R.id.tv_title)).setText("忘记密码");
        ((TextView) viewDialog.findViewById(R.id.tv_tips)).setText("房通密码和您的综合服务系统登录密码一致，如您忘记密码可以通过综合服务系统找回您的登录密码。");

        Button btn_affirm = viewDialog.findViewById(R.id.btn_confirm);
        btn_affirm.setText("取消");

        Button btn_cancel = viewDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setText("前往综合服务系统");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, UserAgreementActivity.class);
                intent.putExtra("title", "忘记密码");
                intent.putExtra("url", "http://brokerportal.example/#!/wxbroker/forget/password?tologin=1");
                startActivity(intent);
                dialog.dismiss();
            }
        });

        btn_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setView(viewDialog);
        dialog.show();
    }

    /**
     * Must run before any presenter callback, because every step from onLoginSuccess on writes
     * through prefs.
     */
    private void initData() {
        prefs = new SharedPrefsHelper(this);
    }

    /**
     * Wires the suggestion list with this activity as item listener, installs the password
     * eye-icon toggle, and attaches UsernameWatcher last, once the list and adapter it uses
     * already exist.
     */
    private void initView() {
        searchAdapter = new VagueSearchAdapter(searchTips);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lv_search_tips.setLayoutManager(manager);
        lv_search_tips.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        searchAdapter.setOnItemClickListener(this);
        lv_search_tips.setAdapter(searchAdapter);

            et_password.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            // Index 2 of getCompoundDrawables is the right-hand drawable. A
                            // release counts as an icon tap when its raw x is at least the field's
                            // right edge minus the icon width; for example with getRight 1000 and
                            // a 60-wide icon, a release at 950 toggles and one at 900 does not.
                            Drawable drawable = et_password.getCompoundDrawables()[2];
                            //如果右边没有图片，不再处理
                            if (drawable == null)
                                break;
                            //如果没有点在右边的图片上，不再处理
                            if (event.getRawX() < (et_password.getRight() - drawable.getBounds().width()))
                                break;
                            // Plain text input type shows the password and text plus the password
                            // variation masks it again; the icon is swapped to match the new
                            // state.
                            if (passwordHidden) {
                                Drawable eye_drawable = getResources().getDrawable(R.drawable.ic_visiable);
                                et_password.setCompoundDrawablesWithIntrinsicBounds(null, null, eye_drawable, null);
                                //设置EditText的密码可见
                                et_password.setInputType(InputType.TYPE_CLASS_TEXT);

                                passwordHidden = false;
                            } else {
                                Drawable eye_drawable = getResources().getDrawable(R.drawable.ic_hide);
                                et_password.setCompoundDrawablesWithIntrinsicBounds(null, null, eye_drawable, null);
                                //设置EditText的密码隐藏
                                et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                                passwordHidden = true;
                            }
                            // Consuming only a toggling release keeps the field from also handling
                            // it; other events and taps off the icon fall through to false so
                            // normal editing still works.
                            return true;
                    }
                    return false;
                }
            });
        et_username.addTextChangedListener(new UsernameWatcher());
    }

    /**
     * Called by the base class to build the presenter, passing this activity as the view and the
     * application context.
     */
    @Override
    protected AccountPresenterImpl createPresenter() {
        return new AccountPresenterImpl(this, getApplicationContext());
    }

    /**
     * Replaces the list contents in place and shows the list; re-setting the same adapter before
     * notifying redraws it from the new data. An empty result still makes the list visible, with
     * no rows.
     */
    @Override
    public void showSearchResult(List<VagueSearchModel> code) {
        searchTips.clear();
        searchTips.addAll(code);
        lv_search_tips.setVisibility(View.VISIBLE);
        lv_search_tips.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * First step after a successful login: the helper's preferences are cleared before the token
     * fields and typed credentials are written, so keys from an earlier session are dropped, and
     * person info is then requested by the typed username. Loading stays visible for the next
     * step.
     */
    @Override
    public void onLoginSuccess(LoginResult user) {

        new SharedPrefsHelper(this).clear();
        // 本地缓存用户信息
        prefs.putString("access_token", user.getAccess_token());
        prefs.putString("token_type", user.getToken_type());
        prefs.putString("refresh_token", user.getRefresh_token());
        prefs.putString("expires_in", user.getExpires_in());
        prefs.putString("scope", user.getScope());
        prefs.putString("password", et_password.getText().toString());
        prefs.putString("username", et_username.getText().toString());

        // 查询人员信息
        presenter.queryPersonInfo(et_username.getText().toString());

    }

    /**
     * Shown when login is tapped with the agreement box unchecked. The two clickable spans open
     * the agreement and privacy pages; confirming checks the box and goes straight into
     * attemptLogin, while cancelling leaves the box unchecked and the user on this screen.
     */
    public void showAgreementDialog() {
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_agreement, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setCancelable(false);
        CSSTextView tv_tips = viewDialog.findViewById(R.id.tv_tips);
        tv_tips.setClickableText("房通使用协议", getResources().getColor(R.color.erp_txt_blue_normal), new CSSTextView.ClickSpanListener() {
            @Override
            public void onClick(String msg) {
                openUserAgreement();
            }
        });
        tv_tips.setClickableText("隐私政策", getResources().getColor(R.color.erp_txt_blue_normal), new CSSTextView.ClickSpanListener() {
            @Override
            public void onClick(String msg) {
                openPrivacyPolicy();
            }
        });
        Button btn_confirm = viewDialog.findViewById(R.id.btn_confirm);
        Button btn_cancel = viewDialog.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                cb_agree.setChecked(true);
                attemptLogin();
            }
        });

        dialog.setView(viewDialog);
        dialog.show();
    }

    /**
     * Offers two recovery pages, one for organisation users and one for brokers, each opened in
     * UserAgreementActivity with a title extra; either choice closes the dialog.
     */
    public void showFindPasswordDialog() {
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_sign_in, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setCancelable(false);

        ((TextView) viewDialog.findViewById(R.id.tv_title)).setText("找回密码");
        ((TextView) viewDialog.findViewById(R.id.tv_tips)).setText("房通和协会综合服务系统帐户通用，您可以使用综合服务系统帐户登录和密码，忘记密码请点击。");
        TextView btn_organ = (RTextView) viewDialog.findViewById(R.id.btn_organ);
        btn_organ.setText("机构用户");
        TextView btn_broker = (RTextView) viewDialog.findViewById(R.id.btn_broker);
        btn_broker.setText("中介人员");

        btn_organ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
                intent.putExtra("title", "忘记密码");
                intent.putExtra("url", "http://orgportal.example/#!/backstage/forgotpwd?viewtype=app");
                startActivity(intent);
                dialog.dismiss();
            }
        });
        btn_broker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, UserAgreementActivity.class);
                intent.putExtra("title", "忘记密码");
                intent.putExtra("url", "http://brokerportal.example/#!/wxbroker/forget/password?tologin=1");
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.setView(viewDialog);
        dialog.show();
    }

    /**
     * Second step of the login chain; the result is kept in personInfo for showSuccess and
     * showError.
     */
    @Override
    public void showPersonInfo(AppPersonInfo brokerInfoResult) {
        personInfo = brokerInfoResult;
        // 判断用户是否已经注销
        if (1 == brokerInfoResult.getIsCancellation()) {
            dismissLoading();
            showAccountCancelledDialog(personInfo.getSaId());
            return;
        }

        // A null or empty orgId marks a personal account, stored as accountType 1 with spId and
        // the orgId key filled from getSoOrgId; otherwise it is an organisation account, stored as
        // accountType 2 with name, logo, the typed username as code and whichever contract dates
        // are present.
        if (null == brokerInfoResult.getOrgId() || brokerInfoResult.getOrgId().isEmpty()) {
            prefs.putString("spId", brokerInfoResult.getSpId());
            prefs.putString("saId", brokerInfoResult.getSaId());
            prefs.putString("soId", brokerInfoResult.getSoId());
            prefs.putString("sobId", brokerInfoResult.getSobId());
            prefs.putString("orgId", brokerInfoResult.getSoOrgId());
            prefs.putInt("accountType", 1);
        } else {
            prefs.putString("saId", brokerInfoResult.getSaId());
            prefs.putString("soId", brokerInfoResult.getSoId());
            prefs.putString("orgId", brokerInfoResult.getOrgId());
            prefs.putString("name", brokerInfoResult.getName());
            prefs.putString("logo", brokerInfoResult.getLogo_url());
            prefs.putString("code", et_username.getText().toString());
            prefs.putInt("accountType", 2);
            if (brokerInfoResult.getStart_date() != null) {
                prefs.putString("startDate", brokerInfoResult.getStart_date());
            }
            if (brokerInfoResult.getEnd_date() != null) {
                prefs.putString("endDate", brokerInfoResult.getEnd_date());
            }
        }

        // 校验初始密码
        presenter.checkInitialPassword(brokerInfoResult.getSaId(), et_password.getText().toString());
    }

    /**
     * Uses the same layout as the find-password dialog but keeps the layout's own texts, and sends
     * the two buttons to the organisation and broker registration pages.
     */
    public void showSignUpDialog() {
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_sign_in, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setCancelable(false);
        TextView btn_organ = viewDialog.findViewById(R.id.btn_organ);
        TextView btn_broker = viewDialog.findViewById(R.id.btn_broker);

        btn_organ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
                intent.putExtra("title", "机构注册");
                intent.putExtra("url", "http://orgportal.example//#!/backstage/login");
                startActivity(intent);
                dialog.dismiss();
            }
        });
        btn_broker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, UserAgreementActivity.class);
                intent.putExtra("title", "人员注册");
                intent.putExtra("url", "http://brokerportal.example/#!/wxbroker/signup");
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.setView(viewDialog);
        dialog.show();
    }

    @Override
    public void onImAccountFailed() {
        dismissLoading();
        showToast("登录失败");
    }

    @Override
    public void showLoginError(String error) {
        dismissLoading();
        showToast(error);
    }

    /**
     * Last step for personal accounts. If a different chat username was saved before, that session
     * is logged out first; a null saved name skips the logout. Both outcomes of the chat login
     * store the chat credentials, set the nickname from the saved name when present, preload
     * conversations and groups, and open MainActivity, so the next screen opens however the chat
     * login ends.
     */
    @Override
    public void showImAccount(final ImAccountResult result) {
        final String username = result.getUsername();
        final String password = result.getPassword();
        String un = prefs.getString("imusername");
        if (un != null && !username.equals(un)) {
            //退出登录
            EMClient.getInstance().logout(true);
        }
        EMClient.getInstance().login(username, password, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                dismissLoading();

                prefs.putString("imusername", username);
                prefs.putString("impassword", password);

                String name = prefs.getString("name");
                if (name != null && !name.isEmpty()) {
                    try {
                        EMClient.getInstance().updateCurrentUserNick(name);
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }

                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().groupManager().loadAllGroups();

                startActivity(new Intent(hostActivity, MainActivity.class));
                // Finishing here removes the login screen, so going back from MainActivity does
                // not return to it.
                finish();

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();

                prefs.putString("imusername", username);
                prefs.putString("impassword", password);
                String name = prefs.getString("name");
                if (name != null && !name.isEmpty()) {
                    try {
                        EMClient.getInstance().updateCurrentUserNick(name);
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }

                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().groupManager().loadAllGroups();

                startActivity(new Intent(hostActivity, MainActivity.class));
                finish();

            }
        });
    }

    @Override
    public void showError(String msg, int type) {
        dismissLoading();
        showToast(msg);
        if (1001 == type) {
            if (personInfo.getOrgId() != null && !personInfo.getOrgId().isEmpty()) {
                Intent intent = new Intent(this, UserAgreementActivity.class);
                String url = "http://orgportal.example/#!/backstage/login/change/password?viewtype=app&token=" + new SharedPrefsHelper(hostActivity).getString("access_token");
                intent.putExtra("title", "修改密码");
                intent.putExtra("url", url);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, UserAgreementActivity.class);
                String url = "http://brokerportal.example/#!/wxbroker/setting/password?token=" + new SharedPrefsHelper(hostActivity).getString("access_token") + "&tologin=1&checkpassword=1";
                intent.putExtra("title", "修改密码");
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showSuccess(String msg, int type) {
        if (type == TYPE_LOGIN) {
            // 设置登录状态为已登录
            prefs.putBoolean("isLogin", true);

            // The branch reads getAccountType from the person info itself, not the accountType key
            // stored in prefs.
            if (2 == personInfo.getAccountType()) {

                if (null == personInfo.getStart_date() || personInfo.getStart_date().equals("")) {
                    Intent intent = new Intent(hostActivity, CooContractActivity.class);
                    if (null != personInfo.getPeriod_from()) {
                        intent.putExtra("period_from", personInfo.getPeriod_from());
                    } else {
                        dismissLoading();
                        showToast("非会员机构不能登录，请先入会");
                        return;
                    }
                    if (null != personInfo.getPeriod_to()) {
                        intent.putExtra("period_to", personInfo.getPeriod_to());
                    } else {
                        dismissLoading();
                        showToast("非会员机构不能登录，请先入会");
                        return;
                    }
                    intent.putExtra("personCount", personInfo.getPersonCount());
                    intent.putExtra("branchCount", personInfo.getBranchCount());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // Finishing after the start removes the login screen from the back stack.
                    finish();
                } else {
                    SharedPreferences spGuide = getSharedPreferences("agree", MODE_PRIVATE);
                    SharedPreferences.Editor edGuide = spGuide.edit();
                    edGuide.apply();
                    SharedPreferences sp = getSharedPreferences("agree", MODE_PRIVATE);
                    // The agree file gets isAgreeContract true, so this path counts as having
                    // accepted the contract.
                    sp.edit().putBoolean("isAgreeContract", true).apply();

                    prefs.putBoolean("isLogin", true);

                    Intent intent = new Intent(hostActivity, BossMainActivity.class);
                    intent.putExtra("personCount", personInfo.getPersonCount());
                    intent.putExtra("branchCount", personInfo.getBranchCount());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            } else {
                presenter.loadImAccount(prefs.getString("saId"), 1);
                // String.valueOf turns a missing spId into the text null, which setJPushAlias then
                // passes to isValidAlias.
                setJPushAlias(String.valueOf(prefs.getString("spId")));
            }
        } else if (13 == type) {
            // Type 13 only stops loading and confirms with a toast; the user stays on this screen.
            dismissLoading();
            showToast("账号已重新开通");
        }
    }

    @OnClick({R.id.tv_agreement, R.id.tv_privacy, R.id.tv_sign_in, R.id.tv_forget_pwd, R.id.btn_login, R.id.tv_applet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (!cb_agree.isChecked()) {
                    showAgreementDialog();
                    return;
                }
                attemptLogin();
                break;
            case R.id.tv_sign_in:
                showSignUpDialog();
                break;
            case R.id.tv_agreement:
                openUserAgreement();
                break;
            case R.id.tv_privacy:
                openPrivacyPolicy();
                break;
            case R.id.tv_forget_pwd:
                showFindPasswordDialog();

                break;
            case R.id.tv_applet:
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = "";                  // 小程序页面路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                wxApi.sendReq(req);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // wxApi has to exist before any tap on tv_applet; initView works on the bound views, so it
        // follows setContentView, and initData runs first so prefs is ready.
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        setContentView(R.layout.activity_login);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);    //强制为竖屏
        initData();
        initView();

    }

    @Override
    protected void onDestroy() {
        if (dialog != null)
            dialog.dismiss();
        searchHandler.removeMessages(1);

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (dialog != null)
            dialog.dismiss();
        super.onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position) {
        lv_search_tips.setVisibility(View.GONE);
        et_username.setText(searchTips.get(position).getCode());
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {
        prefs.putString("name", result.getName());
        prefs.putString("myAvatar", result.getPortrait());
        prefs.putString("license_no", result.getLicense_no());
        prefs.putString("mobile", result.getMobile());
        prefs.putInt("star_level", result.getStar_level());
    }

    /**
     * 联想搜索
     */
    private class UsernameWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (searchHandler.hasMessages(1)) {
                //移除待执行的查找
                searchHandler.removeMessages(1);
            }

            if (TextUtils.isEmpty(et_username.getText().toString())) {
                lv_search_tips.setVisibility(View.GONE);
            } else {
                //延迟500毫秒后查找
                searchHandler.sendEmptyMessageDelayed(1, 500);
            }
        }
    }
}
