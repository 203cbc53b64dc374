/*
 * Declares the login screen's model-view-presenter contract. The model turns each account request
 * into an RxJava Observable of a wrapped server reply. The presenter's abstract methods start
 * those requests without taking a Context, and the view receives the outcome. AccountPresenter
 * ties the view and model types together through BasePresenter's type parameters, so an
 * implementation reaches both through the inherited view and model fields.
 */
package com.briteza.siss.account.login;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ImAccountResult;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.List;

import rx.Observable;

public interface AccountContract {

    /**
     * Every method takes a Context first, which the implementation hands to the Retrofit client.
     * All of them return a BaseApiResult wrapper except searchVague, which returns BaseResult; the
     * presenter passes that result's data on as a list.
     */
    interface AccountModel extends IModel {
        Observable<BaseApiResult<String>>  submitMembership(Context activity, String orgId, String period_from, String period_to, String invitation_code);
        Observable<BaseApiResult<String>>  getSaStatus(Context activity, String saId);
        Observable<BaseResult<VagueSearchModel>> searchVague(Context activity, String key, int type);
        Observable<BaseApiResult<String>> getAliasInfo(Context activity, String alias);
        Observable<BaseApiResult<ImAccountResult>> getImAccount(Context activity, String saId, int type);
        Observable<BaseApiResult<String>> verifyInitialPassword(Context activity, String saId, String password);
        Observable<BaseApiResult<LoginResult>> requestLogin(Context activity, String username, String password);
        Observable<BaseApiResult<AppPersonInfo>>  getPersonInfo(Context activity, String name);
        Observable<BaseApiResult<BrokerInfoResult>> getBrokerInfo(Context activity, String spId);

    }

    /**
     * The presenter's subscribers invoke these callbacks. showSuccess and showError carry an int
     * type so one view can tell which request answered: the presenter passes 1, 12, 13 and 14, and
     * 1001 for its fixed initial-password notice.
     */
    interface AccountView extends IView {
        //登录成功
        void onLoginSuccess(LoginResult loginResult);
        void showLoginError(String message);
        //查询结果展示
        void showSearchResult(List<VagueSearchModel> list);
        //查询成功结果展示
        void showSuccess(String message, int type);
        //查询失败结果展示
        void showError(String message, int type);
        void showPersonInfo(AppPersonInfo data);
        void showBrokerInfo(BrokerInfoResult data);
        void showImAccount(ImAccountResult data);
        /**
         * Called when the request fails or the reply is not code 200.
         */
        void onImAccountFailed();
    }

    abstract class AccountPresenter extends BasePresenter<AccountView,AccountModel> {

        public abstract void queryAlias(String alias);
        public abstract void loadImAccount(String saId,int type);
        public abstract void checkInitialPassword(String saId, String password);
        public abstract void queryPersonInfo(String name);
        public abstract void applyMembership(String orgId, String period_from, String period_to, String invitation_code);
        public abstract void login(String username, String password);
        public abstract void fetchSaStatus(String saId);
        public abstract void searchVague(String key, int type);
    }
}
