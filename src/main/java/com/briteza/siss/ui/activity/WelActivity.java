/*
 * Decides where the app goes at launch, and logs in automatically when saved credentials allow.
 * initData reads the saved username, password, account type and agreement flags. It then opens the
 * agreement screen or the login screen, or calls presenter.login. The presenter's results come
 * back through the view callbacks in a chain: onLoginSuccess stores the tokens and asks for person
 * info, and showPersonInfo stores account fields and checks the initial password. showSuccess and
 * showError then open the contract, organisation home, password-change or login screen, or load a
 * chat account. showImAccount logs into the Hyphenate client. The fields prefs, username, password
 * and personInfo are shared by these steps.
 */
package com.briteza.siss.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.briteza.siss.ChatManager;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ImAccountResult;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.account.login.AccountContract;
import com.briteza.siss.account.login.AccountPresenterImpl;
import com.briteza.siss.ui.activity.boss.BossMainActivity;
import com.briteza.siss.ui.activity.boss.CooContractActivity;
import com.briteza.siss.util.CommonUtil;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Set;

/**
 * 启动页
 */
public class WelActivity extends BaseMvpActivity<AccountPresenterImpl> implements AccountContract.AccountView {

    private static final int MSG_WAIT = 1000;// 检查状态
    /**
     * The message object carries the alias as a String for MSG_SET_ALIAS, and the tag Set for
     * MSG_SET_TAGS.
     */
    private static final int MSG_SET_ALIAS = 1001;// 设置 Alias
    private static final int MSG_SET_TAGS = 1002;// 设置 Tags

    SharedPrefsHelper prefs;
    String username;
    String password;
    int accountType;

    AppPersonInfo personInfo;// 个人信息

    /**
     * A Handler built without a Looper uses the Looper of the thread that creates the activity, so
     * these JPush calls run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtil.log("Set alias in handler.");
                    // Only the alias is passed. Tags are null, and the result goes to
                    // aliasCallback, which may post this same message again.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, aliasCallback);
                    break;

                case MSG_SET_TAGS:
                    LogUtil.log("Set tags in handler.");
                    // msg.obj must be a Set<String>, because the cast is unchecked.
                    JPushInterface.setAliasAndTags(getApplicationContext(), null, (Set<String>) msg.obj, tagCallback);
                    break;

                default:
                    LogUtil.log("Unhandled msg - " + msg.what);
            }
        }
    };


    private void sendAliasMessage(String alias) {
        // Aliases that CommonUtil.isValidString rejects are dropped without any JPush call.
        if (!CommonUtil.isValidString(alias)) return;
        handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * Handles the result of setting the alias. Code 0 is only logged, and any other code except
     * 6002 is logged without a retry.
     */
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtil.error("Set tag and alias success");
                    break;
                case 6002:
                    LogUtil.error("Failed to set alias and tags due to timeout. Try again after 60s.");
                    if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
                        presenter.queryAlias(alias);
                        // The delay is 1000 * 60 = 60000 ms, so the alias is set again one minute
                        // later. The retry is scheduled only when a network was available at
                        // callback time.
                        handler.sendMessageDelayed(handler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    } else LogUtil.error("No network");
                    break;
                default:
                    LogUtil.error("Failed with errorCode = " + code);
            }
        }
    };

    /**
     * Follows the same scheme as aliasCallback, for tags. On code 6002 the retry posts the tags
     * handed back to the callback, and it does not query the presenter.
     */
    private final TagAliasCallback tagCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtil.error("Set tag and alias success");
                    break;
                case 6002:
                    LogUtil.error("Failed to set alias and tags due to timeout. Try again after 60s.");
                    if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
                        handler.sendMessageDelayed(handler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    } else LogUtil.error("No network");
                    break;
                default:
                    LogUtil.error("Failed with errorCode = " + code);
            }
        }
    };


    /**
     * Must run before any presenter callback, because it creates prefs and loads the username and
     * password those callbacks use.
     */
    private void initData() {
        // 获取登录信息
        prefs = new SharedPrefsHelper(this);
        username = prefs.getString("username");
        password = prefs.getString("password");
        accountType = prefs.getInt("accountType");
        // Account type 1 needs only the stored agreement flag before logging in. Any other value,
        // including the value returned when nothing is saved, takes the else branch, which also
        // checks the contract flag.
        if(1 == accountType){
            SharedPreferences pref = getSharedPreferences("agree", MODE_PRIVATE);
            pref.edit().apply();
            boolean isFirstRun = pref.getBoolean("isAgreeAgreement",false);
            // Despite its name, isFirstRun holds the isAgreeAgreement flag. A missing key reads as
            // false, which leads to the agreement screen.
            if (!isFirstRun) {
                Intent intent = new Intent();
                intent.setClass(this, UserAgreementPrivacyActivity.class);
                startActivity(intent);
                finish();

            } else {
                presenter.login(username,password);
            }

        }else{
            SharedPreferences preferencesAgree = getSharedPreferences("agree", MODE_PRIVATE);
            boolean isAgreeAgreement = preferencesAgree.getBoolean("isAgreeAgreement",false);
            // Without agreement to the terms, the agreement screen opens and the saved credentials
            // are not used.
            if (!isAgreeAgreement) {
                // 协议和隐私
                Intent intent = new Intent();
                intent.setClass(this, UserAgreementPrivacyActivity.class);
                startActivity(intent);
                finish();
            } else {
                // 上次是否同意合作协议
                boolean isAgreeContract = preferencesAgree.getBoolean("isAgreeContract",false);
                // When the contract flag is missing or false, the user logs in by hand even if
                // credentials are saved.
                if (!isAgreeContract) {
                    // 去登陆界面
                    new Thread(new Runnable() {
                        // Sleeps about one second on a background thread, then opens
                        // LoginActivity, so the splash screen stays up for that second.
                        public void run() {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {

                            }
                            startActivity(new Intent(WelActivity.this, LoginActivity.class));
                            finish();
                        }
                    }).start();
                }else{
                    presenter.login(username,password);
                }
            }
        }
    }



    @Override
    protected AccountPresenterImpl createPresenter() {
        // The presenter reports back through the AccountView methods of this class.
        return new AccountPresenterImpl(this,getApplicationContext());
    }

    // 获取登录的 token
    @Override
    public void onLoginSuccess(LoginResult user) {
        // These token fields are read later, for example the access_token in showError's
        // password-change page.
        prefs.putBoolean("isLogin", true);
        prefs.putString("access_token", user.getAccess_token());
        prefs.putString("token_type",user.getToken_type());
        prefs.putString("refresh_token",user.getRefresh_token());
        prefs.putString("expires_in",user.getExpires_in());
        prefs.putString("scope",user.getScope());
        presenter.queryPersonInfo(username);
    }

    // 获取个人详情
    @Override
    public void showPersonInfo(AppPersonInfo data) {
        // Kept for showError and showSuccess, which read it after this point.
        personInfo = data;
        // 兼容不跳密码修改，账号状态为注销时，跳出登录界面
        if(1 == data.getIsCancellation()){
            // A cancellation flag of 1 sends the user to login before any account fields are
            // stored.
            startActivity(new Intent(this,LoginActivity.class));
            finish();
            return;
        }
        //accountType.1为个人经纪人 2为合作机构
        if(data.getOrgId()!=null && !data.getOrgId().isEmpty()){ // 合作机构
            prefs.putString("saId", data.getSaId());
            prefs.putString("soId", data.getSoId());
            prefs.putString("orgId",data.getOrgId());
            prefs.putString("name", data.getName());
            prefs.putString("logo", data.getLogo_url());
            prefs.putString("code",username);
            prefs.putInt("accountType", 2);
            // Dates are written only when present, so older stored values remain when they are
            // null.
            if(data.getStart_date()!=null){
                prefs.putString("startDate",data.getStart_date());
            }
            if(data.getEnd_date()!=null){
                prefs.putString("endDate",data.getEnd_date());
            }
        }else{ // 个人经纪人
            // For personal accounts, the "orgId" key stores getSoOrgId rather than getOrgId.
            prefs.putString("spId",data.getSpId());
            prefs.putString("saId",data.getSaId());
            prefs.putString("soId",data.getSoId());
            prefs.putString("sobId",data.getSobId());
            prefs.putString("orgId",data.getSoOrgId());
            prefs.putInt("accountType", 1);
        }
        // Its result arrives in showSuccess or showError.
        presenter.checkInitialPassword(data.getSaId(),password);
    }

    @Override
    public void onImAccountFailed() {
        startActivity(new Intent(this,LoginActivity.class));
        finish();
    }

    @Override
    public void showImAccount(ImAccountResult account) {
        // The returned account is compared with the "imusername" value saved by an earlier launch.
        final String accountUsername = account.getUsername();
        final String accountPassword = account.getPassword();

        // Local IM username
        final String savedUsername = prefs.getString("imusername");

        // The cached username is not the same as the newly obtained one, so log out from the local store.
        if (savedUsername != null && !accountUsername.equals(savedUsername)) {
            // Runs only when an earlier name exists and differs. When no name is saved, nothing is
            // logged out.
            EMClient.getInstance().logout(true);
        }

        // When a chat session already exists, local conversations and groups are loaded and the
        // main screen opens without a new login.
        if (ChatManager.getInstance().isLoggedIn()) {
            EMClient.getInstance().chatManager().loadAllConversations();
            EMClient.getInstance().groupManager().loadAllGroups();
            startActivity(new Intent(hostActivity, MainActivity.class));
            finish();

        } else {
            // Both outcomes store the account, set the nickname and load local data. Only the
            // screen opened next differs.
            EMClient.getInstance().login(accountUsername, accountPassword, new EMCallBack() {

                @Override
                public void onSuccess() {
                    dismissLoading();
                    prefs.putString("imusername", accountUsername);
                    prefs.putString("impassword", accountPassword);

                    // Set nickname
                    String nick = prefs.getString("name");
                    // "name" is written by showPersonInfo for organisation accounts, or by
                    // showBrokerInfo. When it is empty, the chat nickname is left unchanged.
                    if (nick != null && !nick.isEmpty()) {
                        try {
                            EMClient.getInstance().updateCurrentUserNick(nick);
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                    EMClient.getInstance().chatManager().loadAllConversations();
                    EMClient.getInstance().groupManager().loadAllGroups();
                    startActivity(new Intent(hostActivity, MainActivity.class));
                    finish();
                }

                @Override
                public void onError(int i, String s) {
                    // On failure the same account is still saved, so the next launch compares
                    // against it, but LoginActivity opens instead of MainActivity.
                    dismissLoading();
                    prefs.putString("imusername", accountUsername);
                    prefs.putString("impassword", accountPassword);

                    // Set nickname
                    String nick = prefs.getString("name");
                    if (nick != null && !nick.isEmpty()) {
                        try {
                            EMClient.getInstance().updateCurrentUserNick(nick);
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                    EMClient.getInstance().chatManager().loadAllConversations();
                    EMClient.getInstance().groupManager().loadAllGroups();
                    startActivity(new Intent(hostActivity, LoginActivity.class));
                    finish();
                }

                @Override
                public void onProgress(int i, String s) {
                }
            });
        }
    }

    /**
     * Error type 1001 opens a password-change web page in UserAgreementActivity, with the stored
     * access token appended to the URL. Every other type returns to login.
     */
    @Override
    public void showError(String msg,int errorCodeType) {
        // 初次登陆错误
        if(1001 == errorCodeType){
            // 初次 合作机构跳转页面
            if(personInfo.getOrgId()!=null && !personInfo.getOrgId().isEmpty()) {
                // Organisation and personal accounts get different pages. The personal page also
                // carries tologin=1 and checkpassword=1.
                Intent intent = new Intent(this, UserAgreementActivity.class);
                // Reads the token through a new SharedPrefsHelper on hostActivity. This is the
                // value onLoginSuccess saved.
                String url_encode = "https://m.member-center.example/#!/backstage/login/change/password?viewtype=app&token=" + new SharedPrefsHelper(hostActivity).getString("access_token");
                intent.putExtra("title", "修改密码");
                intent.putExtra("url", url_encode);
                startActivity(intent);
                finish();

            }else{ // 个人经纪人
                Intent intent = new Intent(this, UserAgreementActivity.class);
                String url_encode = "https://m.broker-service.example/#!/wxbroker/setting/password?token=" + new SharedPrefsHelper(hostActivity).getString("access_token")+"&tologin=1&checkpassword=1";
                intent.putExtra("title", "修改密码");
                intent.putExtra("url", url_encode);
                startActivity(intent);
                finish();
            }
            return;
        }
        // 其他错误回到登录界面
        startActivity(new Intent(this, LoginActivity.class));
        // Any error type other than 1001 ends here.
        finish();
    }

    @Override
    public void showSearchResult(List<VagueSearchModel> result) {

    }

    // 登陆成功
    @Override
    public void showSuccess(String msg, int errorCodeType) {
        // Only code type 1 is handled. Any other value leaves the screen open with no navigation.
        if(1 == errorCodeType){
            // 1.合作机构初次登陆必须同意合作协议
            // 2.只有会员机构合作协议才生效
            if(2 == personInfo.getAccountType()) { // 合作机构
                // A null or empty start date means the contract has not been agreed, so the
                // contract screen must open first.
                if(personInfo.getStart_date()== null || personInfo.getStart_date().equals("")){
                    // 合作协议
                    Intent intent = new Intent(hostActivity, CooContractActivity.class);
                    // Both period_from and period_to are required. If either is null, a toast says
                    // non-member organisations cannot log in and the login screen opens.
                    if(personInfo.getPeriod_from() == null) {
                        showToast("非会员机构不能登录，请先入会");
                        startActivity(new Intent(this,LoginActivity.class));
                        finish();
                        return;
                    }
                    intent.putExtra("period_from",personInfo.getPeriod_from());

                    if(personInfo.getPeriod_to() == null) {
                        showToast("非会员机构不能登录，请先入会");
                        startActivity(new Intent(this,LoginActivity.class));
                        finish();
                        return;
                    }
                    intent.putExtra("period_to",personInfo.getPeriod_to());

                    // 人员统计
                    intent.putExtra("personCount",personInfo.getPersonCount());
                    // 分支机构统计
                    intent.putExtra("branchCount",personInfo.getBranchCount());
                    // The organisation screens are started with FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }else{
                    SharedPreferences pref = getSharedPreferences("agree", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.apply();
                    // Saving isAgreeContract lets the next launch in initData go straight to
                    // presenter.login.
                    editor.putBoolean("isAgreeContract", true).apply();
                    prefs.putBoolean("isLogin", true);
                    // 已经同意合作协议不必特别再跳入合作机构信息界面
                    Intent intent = new Intent(hostActivity, BossMainActivity.class);
                    // 人员统计
                    intent.putExtra("personCount",personInfo.getPersonCount());
                    // 分支机构统计
                    intent.putExtra("branchCount",personInfo.getBranchCount());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            }else{
                // 个人经纪人获取IM账号
                // Load Hyphenate IM account
                presenter.loadImAccount(prefs.getString("saId"), 1);
                // String.valueOf turns a null spId into the text "null", which then goes through
                // sendAliasMessage's validity check.
                sendAliasMessage(String.valueOf(prefs.getString("spId")));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel);
        // Runs after setContentView and starts the launch flow.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dialogs from the base class are dismissed before the window goes away, so they do not
        // outlive the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
            adDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Umeng session tracking is paired in onPause and onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // 保存信息
    @Override
    public void showBrokerInfo(BrokerInfoResult result) {
        // 保存信息给全局用
        prefs.putString("name", result.getName());
        // These profile values are saved for later use. "name" is the one the chat nickname code
        // reads.
        prefs.putString("myAvatar",result.getPortrait());
        prefs.putString("license_no", result.getLicense_no());
        prefs.putString("mobile", result.getMobile());
        prefs.putInt("star_level",result.getStar_level());
    }

    @Override
    public void showLoginError(String msg) {
        // Uses the same one-second background delay as initData before opening LoginActivity.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {

                }
                startActivity(new Intent(WelActivity.this, LoginActivity.class));
                finish();
            }
        }).start();
    }
}
