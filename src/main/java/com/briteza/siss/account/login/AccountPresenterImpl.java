/*
 * Drives the login screen: each public method asks AccountModelImpl for an Observable, subscribes
 * an anonymous Subscriber to it and registers the subscription through addSubscription. Each
 * subscriber's onNext checks the reply code, routing 200 to a view success callback and anything
 * else to an error callback. onError sends the exception message or a fixed text to the view. The
 * int passed with showSuccess and showError names the request, so the view must map 1, 12, 13, 14
 * and 1001 back to their callers. The context and view fields set in the constructor are shared by
 * every subscriber.
 */
package com.briteza.siss.account.login;

import android.content.Context;

import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.ImAccountResult;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import rx.Subscriber;

public class AccountPresenterImpl extends AccountContract.AccountPresenter {
    /**
     * Creates its own AccountModelImpl rather than accepting one. It stores view and context in
     * fields inherited from BasePresenter, which every request reads when it runs.
     */
    public AccountPresenterImpl(AccountContract.AccountView view, Context context) {
        this.context = context;
        this.view = view;
        model = new AccountModelImpl();
    }



    @Override
    public void queryAlias(String alias) {
        addSubscription(model.getAliasInfo(context,alias).subscribe(new Subscriber<BaseApiResult<String>>(){

            @Override
            public void onNext(BaseApiResult<String> result) {
                // Only code 200 counts as success, and then the data string, not the message, is
                // shown. queryAlias, applyMembership and fetchSaStatus share this shape, using
                // types 14, 12 and 13.
                if(200==result.getCode()){
                    view.showSuccess(result.getData(),14);
                }else {
                    view.showError(result.getMessage(),14);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showError(e.getMessage(),14);
                // onError calls onCompleted by hand only to log it, since RxJava does not call
                // onCompleted after an error. Here the view is told first, while loadImAccount and
                // others log first.
                onCompleted();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void loadImAccount(String saId, int type) {
        addSubscription(model.getImAccount(context,saId,type).subscribe(new Subscriber<BaseApiResult<ImAccountResult>>(){

            @Override
            public void onNext(BaseApiResult<ImAccountResult> result) {
                if (200 == result.getCode()) {
                    view.showImAccount(result.getData());
                } else {
                    // A non-200 reply and a failed request both end in onImAccountFailed, so the
                    // view cannot tell them apart and gets no message.
                    view.onImAccountFailed();
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.onImAccountFailed();
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void checkInitialPassword(String saId, String password) {
        addSubscription(model.verifyInitialPassword(context, saId, password).subscribe(new Subscriber<BaseApiResult<String>>(){

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    // On success the reply's message, not its data, goes to the view with type 1.
                    view.showSuccess(result.getMessage(),1);
                }else {
                    // Any non-200 reply, and any error below, shows the same fixed notice with
                    // type 1001 instead of the server's message. This lets the view treat a
                    // rejected initial password apart from other type-1 errors.
                    view.showError("为了保障各位会员的帐户使用安全,初始密码和简单密码不能进行业务操作,请使用电脑在综合服务系统（http://m.portal.example）修改密码后重试。",1001);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError("为了保障各位会员的帐户使用安全,初始密码和简单密码不能进行业务操作,请使用电脑在综合服务系统（http://m.portal.example）修改密码后重试。",1001);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void queryPersonInfo(String name) {
        addSubscription(model.getPersonInfo(context,name).subscribe(new Subscriber<BaseApiResult<AppPersonInfo>>(){

            @Override
            public void onNext(BaseApiResult<AppPersonInfo> result) {
                // A null reply is reported as an error with a fixed text and type 1; a non-null
                // reply follows the usual 200 check.
                if (result!=null){
                    if(200==result.getCode()){
                        view.showPersonInfo(result.getData());
                    }else {
                        view.showError(result.getMessage(),1);
                    }
                }else {
                    view.showError("登录失败",1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage(),1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void applyMembership(String orgId, String period_from, String period_to, String invitation_code) {
        addSubscription(model.submitMembership(context,orgId,period_from,period_to,invitation_code).subscribe(new Subscriber<BaseApiResult<String>>(){

            @Override
            public void onNext(BaseApiResult<String> result) {
                if(200==result.getCode()){
                    view.showSuccess(result.getData(),12);
                }else {
                    view.showError(result.getMessage(),12);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showError(e.getMessage(),12);
                onCompleted();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void login(String username, String password) {
        addSubscription(model.requestLogin(context,username,password).subscribe(new Subscriber<BaseApiResult<LoginResult>>() {

            @Override
            public void onNext(BaseApiResult<LoginResult> result) {
                // Login also guards against a null reply by showing a fixed failure text. Every
                // failure goes to showLoginError rather than showError, so no type code is
                // involved.
                if(result!=null){
                    if(200==result.getCode()){
                        view.onLoginSuccess(result.getData());
                    }else {
                        view.showLoginError(result.getMessage());
                    }
                }else {
                    view.showLoginError("登录失败,用户名或密码不正确!");
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The exception message may be null, for example when the throwable carries none,
                // and it is passed to the view as is.
                view.showLoginError(e.getMessage());
                onCompleted();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));

    }

    @Override
    public void fetchSaStatus(String saId) {
        addSubscription(model.getSaStatus(context,saId).subscribe(new Subscriber<BaseApiResult<String>>(){

            @Override
            public void onNext(BaseApiResult<String> result) {
                if(200==result.getCode()){
                    view.showSuccess(result.getData(),13);
                }else {
                    view.showError(result.getMessage(),13);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showError(e.getMessage(),13);
                onCompleted();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void searchVague(String key, int type) {
        // The list from getData goes to showSearchResult. Failures reuse type 1, which person-info
        // errors and password success also use, so the type alone does not identify the request.
        addSubscription(model.searchVague(context,key,type).subscribe(new Subscriber<BaseResult<VagueSearchModel>>() {
            @Override
            public void onNext(BaseResult<VagueSearchModel> result) {
                if(200==result.getCode()){
                    view.showSearchResult(result.getData());
                }else {
                    view.showError(result.getMessage(),1);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage(),1);
            }

            // Left empty, as is onStart, so unlike the other requests this one logs nothing.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        }));
    }

}
