/*
 * Common base for the app's activities: it registers each instance with AppManager, applies an
 * ImmersionBar status-bar style, binds ButterKnife views whenever content is set, and listens to
 * EMClient so a login from another device ends in an offline dialog that sends the user back to
 * login. It also offers shared UI helpers: tip, warning and advert dialogs, one reusable loading
 * dialog and one reusable toast. hostActivity is assigned only in the setContentView overrides,
 * and the loading, toast and advert helpers build on it, so subclasses call setContentView before
 * using them. onDestroy removes the listener and dismisses any dialog still showing.
 */
package com.briteza.siss.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.NetUtils;
import com.briteza.siss.R;
import com.briteza.siss.ui.activity.LoginActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.AppManager;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.util.SharedPrefsHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseActivity extends FragmentActivity {

    /**
     * Single Toast reused by showToast, so a new message replaces the text of the current one
     * instead of queuing another toast.
     */
    private Toast toast;
    /**
     * Created lazily by showLoading and kept for reuse; dismissLoading only hides it, while
     * onDestroy also drops the reference.
     */
    public Dialog loadingDialog;

    /**
     * Holds the dialog from the latest showTipsDialog, showTipsDialogWithCancel or
     * showWarningDialog call so onDestroy can dismiss it; each new call overwrites the field.
     */
    AlertDialog alertDialog;
    private ConnectionListener connectionListener;
    public Activity hostActivity;
    /**
     * Shared by showAdDialog and showAdDialogWithCheck; created on first use, with its content
     * view replaced on every call.
     */
    public Dialog adDialog;

    public ImmersionBar immersionBar;


    /**
     * Receives EMClient connection events; disconnect handling is posted to the UI thread because
     * it may show a dialog.
     */
    private class ConnectionListener implements EMConnectionListener {

        /**
         * A successful reconnection needs no action here.
         */
        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(final int error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // USER_REMOVED is ignored, a login on another device opens the offline dialog,
                    // and any other error only queries NetUtils.hasNetwork and discards the
                    // result.
                    switch (error){
                        case EMError.USER_REMOVED:
                            break;
                        case EMError.USER_LOGIN_ANOTHER_DEVICE:
                            // 显示帐号在其他设备登录
                            showOfflineDialog();

                            break;
                        default:
                            NetUtils.hasNetwork(BaseActivity.this);
                            break;
                    }
                }
            });
        }

    }

    private void initListener() {
        //注册一个监听连接状态的listener
        connectionListener = new ConnectionListener();
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    /**
     * On Android 8.0 (API 26) the platform throws when a translucent or floating activity requests
     * a fixed orientation, so on that release the request is dropped; every other case goes to the
     * framework.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            LogUtil.i("avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Reaches the private mActivityInfo of Activity by reflection and sets its orientation to
     * unspecified, so the API 26 check in Activity.onCreate finds no fixed orientation; returns
     * false if the field cannot be read or written.
     */
    private boolean fixScreenOrientation(){
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo)field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the internal Window styleable array by reflection, resolves it against this activity's
     * theme and asks the hidden ActivityInfo.isTranslucentOrFloating; any reflection failure
     * yields false, which skips both API 26 workarounds.
     */
    private boolean isTranslucentOrFloating(){
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean)m.invoke(null, ta);
            m.setAccessible(false);
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation has to be cleared before super.onCreate, because that is where the API
        // 26 check runs.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            boolean result = fixScreenOrientation();
            LogUtil.i("onCreate fixOrientation when Oreo, result = " + result);
        }
        super.onCreate(savedInstanceState);
        // Paired with AppManager.finishActivity at the end of onDestroy.
        AppManager.getInstance().pushActivity(this);
        initImmersionBar();
        // Each created activity adds its own listener; onDestroy removes it again.
        initListener();
    }

    /**
     * Every setContentView overload binds ButterKnife right after the layout exists, so annotated
     * views resolve, and sets hostActivity for the dialog and toast helpers.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        hostActivity = this;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
        hostActivity = this;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
        hostActivity = this;
    }

    /**
     * Protected so subclasses can replace the shared style of dark status-bar text with keyboard
     * handling enabled; the configuration takes effect only when init is called.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        immersionBar = ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true,0.2f);
        immersionBar.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate; each dialog below is dismissed and its field
        // cleared only when it is still showing.
        EMClient.getInstance().removeConnectionListener(connectionListener);

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
            adDialog = null;
        }

        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up item behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Non-cancelable tip dialog whose two buttons both just close it; the listeners capture the
     * local final copy, while the field lets onDestroy dismiss it.
     */
    public void showTipsDialog(String title,String content){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips,null);
        final AlertDialog alertDialog = this.alertDialog = new AlertDialog.Builder(BaseActivity.this).create();
        alertDialog.setCancelable(false);
        TextView tv_title =  dialogView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_tips =  dialogView.findViewById(R.id.tv_tips);
        tv_tips.setText(content);

        Button btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.setView(dialogView);
        alertDialog.show();
    }

    /**
     * Same layout as showTipsDialog, but the confirm button is relabelled as the cancel action and
     * only closes the dialog, while the other button shows cancelBtn, or a fixed default label
     * when cancelBtn is null, and opens UserAgreementActivity.
     */
    public void showTipsDialogWithCancel(String title, String content,String cancelBtn){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips,null);
        final AlertDialog alertDialog = this.alertDialog = new AlertDialog.Builder(BaseActivity.this).create();
        alertDialog.setCancelable(false);
        TextView tv_title =  dialogView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_tips =  dialogView.findViewById(R.id.tv_tips);
        tv_tips.setText(content);

        Button btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        btn_confirm.setText("取消");
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        if(cancelBtn != null)
            btn_cancel.setText(cancelBtn);
        else
            btn_cancel.setText("获取星级");
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(BaseActivity.this, UserAgreementActivity.class);
                // The stored access_token is appended to the page address as its token query
                // parameter.
                String url = "https://m.broker-portal.example/#!/wxbroker/login?token=" + new SharedPrefsHelper(BaseActivity.this).getString("access_token");
                intent.putExtra("title", "综合服务系统");
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        btn_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.setView(dialogView);
        alertDialog.show();
    }

    /**
     * Shown when EMClient reports a login on another device: it first clears the push alias, then
     * offers re-login or a password change. It is held only in a local variable, so onDestroy does
     * not dismiss it.
     */
    private void showOfflineDialog(){
        //清除极光相关缓存
        JPushInterface.deleteAlias(getApplicationContext(), 1);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips,null);
        AlertDialog alertDialog = new AlertDialog.Builder(BaseActivity.this).create();
        alertDialog.setCancelable(false);
        TextView tv_title =  dialogView.findViewById(R.id.tv_title);
        tv_title.setText("下线通知");
        TextView tv_tips =  dialogView.findViewById(R.id.tv_tips);
        tv_tips.setText("您的帐户在另一端登录，您已被迫下线。如非本人操作请立即修改密码！");
        Button btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        btn_confirm.setText("重新登录");
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        btn_cancel.setText("修改密码");

        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

                // The whole activity stack is closed and LoginActivity started before the password
                // page, so the password page is launched after the login screen.
                AppManager.getInstance().finishAllActivities();
                startActivity(new Intent(BaseActivity.this, LoginActivity.class));


                Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
                String url = "https://m.broker-portal.example/#!/wxbroker/setting/password?token=" + new SharedPrefsHelper(hostActivity).getString("access_token") + "&tologin=1&checkpassword=1";

                intent.putExtra("title", "修改密码");
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        btn_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

                AppManager.getInstance().finishAllActivities();
                startActivity(new Intent(BaseActivity.this, LoginActivity.class));
            }
        });
        alertDialog.setView(dialogView);
        // show can throw, for example WindowManager.BadTokenException when this activity's window
        // is already gone; the error is only logged.
        try {
            alertDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the loading dialog once on hostActivity with a transparent background and reuses it.
     * The layout and non-cancelable flag are reapplied on each call, and failures such as a dead
     * window are only logged.
     */
    public void showLoading(String title) {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(hostActivity, R.style.progress_dialog);
        }
        try {
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(false);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The first call creates the Toast on hostActivity and later calls only swap its text, so only
     * the newest message is shown.
     */
    public void showToast(String content) {
        try {
            if (toast == null) {
                toast = Toast.makeText(hostActivity, content, Toast.LENGTH_SHORT);
            } else {
                toast.setText(content);
            }
            toast.show();
        }catch (Exception e){
            // Reached when the Toast cannot be made on this thread, for example one without a
            // Looper; the message is then shown from the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(content);
                    }
                });
            } else {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when no toast has been made yet.
     */
    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Hides the loading dialog but keeps the instance so showLoading can show it again.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    /**
     * Single-button notice with a fixed title; the cancel button is hidden, so confirm is the only
     * way to close it.
     */
    public void showWarningDialog(String content) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips,null);
        final AlertDialog alertDialog = this.alertDialog = new AlertDialog.Builder(BaseActivity.this).create();
        alertDialog.setCancelable(false);
        TextView tv_title =  dialogView.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_tips =  dialogView.findViewById(R.id.tv_tips);
        tv_tips.setText(content);

        Button btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        btn_cancel.setText("我知道了");
        btn_cancel.setVisibility(View.GONE);


        btn_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.setView(dialogView);
        alertDialog.show();
    }

    /**
     * Reuses adDialog and replaces its content with the dialog_ad_2 layout; the window gets a
     * fixed size and a transparent background, so only the layout's own drawing shows.
     */
    public void showAdDialog(String content){
        if (adDialog == null) {
            adDialog = new Dialog(hostActivity, R.style.progress_ad);
        }

        try {
            View mView = getLayoutInflater().inflate(R.layout.dialog_ad_2, null);
            TextView tv_content = mView.findViewById(R.id.tv_content);
            tv_content.setText(content);
            Button btn_confirm = mView.findViewById(R.id.btn_confirm);
            btn_confirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    adDialog.dismiss();
                }
            });

            adDialog.setContentView(mView);
            adDialog.setCancelable(false);


            // The size is written through the window attributes after setContentView; width and
            // height are in pixels, so the size on screen varies with screen density.
            WindowManager.LayoutParams lp = adDialog.getWindow().getAttributes();
            lp.width = 800;
            lp.height = 1200;
            adDialog.getWindow().setAttributes(lp);

            adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            adDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like showAdDialog, with a title and a checkbox; while it is showing, this activity's window
     * is dimmed to 0.6 alpha, and it is restored to 1.0 when confirm is pressed.
     */
    public void showAdDialogWithCheck(String title,String content,String key) {
        if (adDialog == null) {
            adDialog = new Dialog(hostActivity, R.style.progress_ad);
        }

        try {
            View mView = getLayoutInflater().inflate(R.layout.dialog_ad_1, null);

            TextView tv_title = mView.findViewById(R.id.tv_title);
            tv_title.setText(title);


            TextView tv_content = mView.findViewById(R.id.tv_content);
            tv_content.setText(content);
            Button btn_confirm = mView.findViewById(R.id.btn_confirm);
            CheckBox checkBox = mView.findViewById(R.id.cb_check);
            btn_confirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A ticked box stores false under the caller's key, and an unticked box leaves
                    // the stored value untouched; the dialog never reads the key itself.
                    if(checkBox.isChecked()){
                        new SharedPrefsHelper(BaseActivity.this).putBoolean(key,false);
                    }

                    adDialog.dismiss();
                    setWindowAlpha(1.0f);
                }
            });

            adDialog.setContentView(mView);
            adDialog.setCancelable(false);


            WindowManager.LayoutParams lp = adDialog.getWindow().getAttributes();
            lp.width = 800;
            lp.height = 1200;
            adDialog.getWindow().setAttributes(lp);

            adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Dimming happens before show, and only the confirm handler undoes it, because the
            // dialog is not cancelable.
            setWindowAlpha(0.6f);

            adDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Changes the whole activity window's opacity, not the dialog's; FLAG_DIM_BEHIND is added on
     * every call, including the 1.0 restore, and is never cleared here.
     */
    private void setWindowAlpha(float alpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; // 0.0~1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
