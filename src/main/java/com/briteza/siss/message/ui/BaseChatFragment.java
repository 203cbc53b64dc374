/*
 * Turns the presenter's SystemMessageContract.ChatView calls into the on... hooks: each show...
 * method forwards to exactly one hook, and showError forwards to two. The fragment also keeps one
 * toast and one loading dialog, and showing or hiding that dialog fires onShowLoading or
 * onHideLoading. The presenter exists only from onActivityCreated and is detached in onDestroy,
 * after any loading dialog is closed.
 */
package com.briteza.siss.message.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.briteza.siss.R;
import com.briteza.siss.bean.AppNoticeRecord;
import com.briteza.siss.bean.AppSystemMessage;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.entity.SystemMessage;
import com.briteza.siss.message.widget.EaseTitleBar;
import com.briteza.siss.systemmessage.SystemMessageContract;

import java.util.List;

/**
 * Base of the chat screen's fragment: it inflates the view (createView), finds the title bar
 * (R.id.title_bar), makes the presenter, then runs initView, setupTitleBar, bindView and initData
 * once the host activity exists. The presenter's results arrive through the on... hooks.
 */
public abstract class BaseChatFragment extends Fragment implements SystemMessageContract.ChatView {

    /**
     * Null when the view has no R.id.title_bar, as findViewById then returns null.
     */
    protected EaseTitleBar titleBar;
    /**
     * Null until onActivityCreated, which is why onDestroy checks it.
     */
    protected SystemMessageContract.Presenter presenter;
    private Dialog loadingDialog;
    /**
     * The last toast shown, kept so the next one can cancel it.
     */
    private Toast toast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleBar = (EaseTitleBar) getView().findViewById(R.id.title_bar);
        // The presenter is made before the init steps so they can use it, and the title bar is
        // looked up before setupTitleBar.
        presenter = createPresenter();
        initView();
        setupTitleBar();
        bindView(getView());
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint defaults to true, so onVisibleToUser runs on every resume unless a container
        // set it to false.
        if (getUserVisibleHint()) {
            onVisibleToUser();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog belongs to the host activity's window, so it is closed before the fragment
        // goes; the presenter is detached after that.
        dismissLoading();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public abstract View createView(LayoutInflater inflater);

    protected abstract SystemMessageContract.Presenter createPresenter();

    protected abstract void initView();

    protected abstract void setupTitleBar();

    protected abstract void bindView(View view);

    public abstract void initData();

    /** The fragment is shown to the user (after each resume). */
    protected void onVisibleToUser() {
    }

    public Activity getHostActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // showToast and showLoading must only be called while it is.
        return requireActivity();
    }

    public void showToast(String text) {
        // Cancelling the previous toast makes quick messages replace each other instead of
        // queueing up.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getHostActivity(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /** Shows the non-cancelable loading dialog (once). */
    public void showLoading(String text) {
        // A second call while the dialog shows does nothing, so onShowLoading fires once for each
        // dialog actually shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new Dialog(getHostActivity(), R.style.progress_dialog);
        loadingDialog.setContentView(R.layout.dialog_loading);
        // Because the dialog is not cancelable, it stays until dismissLoading runs, which
        // onDestroy also calls.
        loadingDialog.setCancelable(false);
        Window window = loadingDialog.getWindow();
        // The window background is transparent, so only the dialog_loading layout is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();
        onShowLoading();
    }

    public void dismissLoading() {
        // onHideLoading fires only when a showing dialog was closed, so it pairs with
        // onShowLoading.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            onHideLoading();
        }
    }

    // Hooks for the presenter's results.

    public abstract void onShowLoading();

    public abstract void onHideLoading();

    /** A request failed (after onErrorMessage). */
    public abstract void onLoadError();

    public abstract void onErrorMessage(String errorMessage);

    /** A write request answered: the code names the request (see SystemMessageContract.ChatView). */
    public abstract void handleCallback(int tag, String result);

    public abstract void onSystemMessage(SystemMessage result);

    public abstract void onSystemMessageLoaded(SystemMessage result);

    public abstract void onAppMessages(List<AppSystemMessage> result);

    public abstract void onNoticeRecords(List<AppNoticeRecord> result);

    public abstract void onBrokerInfo(BrokerInfoResult result);

    public abstract void onUserInfoList(List<UserInfoResult> result);

    public abstract void onFollowStatistic(ErpFollowStatistic result);

    @Override
    public void showSystemMessage(SystemMessage systemMessage) {
        onSystemMessage(systemMessage);
    }

    @Override
    public void showSystemMessageDetail(SystemMessage systemMessage) {
        onSystemMessageLoaded(systemMessage);
    }

    @Override
    public void showAppSystemMessages(List<AppSystemMessage> appSystemMessages) {
        onAppMessages(appSystemMessages);
    }

    @Override
    public void showNoticeRecords(List<AppNoticeRecord> records) {
        onNoticeRecords(records);
    }

    @Override
    public void showBrokerInfo(BrokerInfoResult brokerInfoResult) {
        onBrokerInfo(brokerInfoResult);
    }

    @Override
    public void onActionResult(int action, String result) {
        handleCallback(action, result);
    }

    @Override
    public void showUserInfos(List<UserInfoResult> userInfoResults) {
        onUserInfoList(userInfoResults);
    }

    @Override
    public void showErpFollowStatistic(ErpFollowStatistic erpFollowStatistic) {
        onFollowStatistic(erpFollowStatistic);
    }

    @Override
    public void showError(String msg) {
        onErrorMessage(msg);
        onLoadError();
    }
}
