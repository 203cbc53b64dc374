/*
 * Defines the contract that ties the home screen's view, model and presenter together. The
 * presenter's load and update methods call the matching HomeModel request, which returns an RxJava
 * Observable of a server response envelope. The presenter then reports the outcome through one of
 * the HomeView callbacks. HomePresenter is an abstract class rather than an interface so that it
 * can extend BasePresenter, typed here with this contract's view and model, and inherit the view,
 * model and context fields its subclass uses.
 */
package com.briteza.siss.contract2;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppActivityModel;
import com.briteza.siss.bean.AppTips;
import com.briteza.siss.bean.AppTrackOrder;
import com.briteza.siss.bean.BossBanner;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.VIPActivity;
import com.briteza.siss.bean.result.AppOrderPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.BaseVIPResult;
import com.briteza.siss.bean.result.HouseCooperationPageResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface HomeContract {

    /**
     * Callbacks the presenter calls once a request finishes; the list callbacks receive rows
     * already unpacked from the response envelope.
     */
    interface HomeView extends IView {
        void showActivity(AppActivityModel model);
        void showTipDetail(AppTips appTips);
        void showAppTips(List<AppTips> taskCenterList);
        void showBossBanners(List<BossBanner> bossBanners);
        void showBrokerInfo(BrokerInfoResult brokerInfoResult);
        void showOrders(List<AppTrackOrder> orders, int total);
        void showSaAccount(String msg);

        /**
         * type tells the view which request succeeded. HomePresenterImpl uses fixed codes such as
         * 3, 1001, 1008 and 1012, and for order updates it passes the requested order state
         * itself.
         */
        void showSuccess(int type, String msg);

        /**
         * Uses the same type codes as showSuccess. msg is the server's message for a non-200
         * response, or the exception's message for a failed stream, so it may be null.
         */
        void showError(int type, String msg);

        /**
         * 处理登陆成功事件
         */
        void onLoginSuccess(LoginResult result);

        /**
         * results holds only the current page, while total is the overall row count the server
         * reports.
         */
        void showHouseCooperations(List<HouseCooperationResult> results, int total);

        void showVipActivities(List<VIPActivity> activities);

        /**
         * 五个导航按钮的点击事件处理
         */
        void showHomeTab();
        void showMessageTab();
        void showWorkTab();
        void showBusinessTab();
        void showMeTab();


    }

    /**
     * Each request takes a Context, used to obtain the RetrofitClient, and returns the raw
     * response envelope; checking its status code is left to the presenter.
     */
    interface HomeModel extends IModel {
        Observable<HouseCooperationPageResult> requestHouseCooperations(Context ctx, Map<String, Object> params);
        Observable<BaseVIPResult<VIPActivity>> requestVipActivities(Context ctx, int pageNo, int pageSize);
        Observable<BaseApiResult<AppActivityModel>> requestAppActivity(Context ctx, String activityType);
        Observable<BaseApiResult<AppTips>> requestTipDetail(Context ctx, String id);
        Observable<BaseApiResult<AppTips>> requestSaTips(Context ctx, String id);
        Observable<BaseApiResult<String>> requestSaStatus(Context ctx, String id);
        Observable<BaseResult<AppTips>> requestAppTips(Context ctx);
        Observable<BaseResult<BossBanner>> requestBossBanners(Context ctx, String albumName);
        Observable<BaseApiResult<BrokerInfoResult>> requestBrokerInfo(Context ctx, String id);
        Observable<BaseApiResult<String>> requestOrderState(Context ctx, String id, Integer orderStatus);
        Observable<AppOrderPageResult> requestOrderPage(Context ctx, Integer pageIndex, Integer pageSize,
                                                 String userid, Integer orderStatus);
        Observable<BaseApiResult<String>> requestImAccount(Context ctx, String phone);
        Observable<BaseApiResult<LoginResult>> requestLogin(Context ctx, String phone, String password);
        Observable<BaseApiResult<String>> requestUpdateSaAccount(Context ctx, String saId, String obId);

        Observable<BaseApiResult<String>> requestSubscribeNews(Context ctx, String saId, String obId);

        Observable<BaseApiResult<String>> requestSaAccount(Context ctx, String saImId, String obId);
    }

    /**
     * Concrete presenters hand each request's subscription to addSubscription from BasePresenter
     * and turn the envelopes into HomeView calls.
     */
    abstract class HomePresenter extends BasePresenter<HomeContract.HomeView, HomeContract.HomeModel> {

        public abstract void loadHouseCooperations(Map<String, Object> params);

        public abstract void loadImAccount(String phone);

        public abstract void loadAppActivity(String activityType);

        public abstract void loadBossBanners(String albumName);
        public abstract void loadAppTips();

        public abstract void loadTipDetail(String id);

        public abstract void loadSaAccount(String saImId, String obId);

        public abstract void loadOrderPage(Integer pageIndex, Integer pageSize, String userid, Integer orderStatus);

        public abstract void loadBrokerInfo(String obId);

        public abstract void loadSaTips(String saId);
        public abstract void loadSaStatus(String saId);

        /**
         * The first argument is sent to the server under the key saId, and the second under anId.
         */
        public abstract void subscribeNews(String obId, String salesAssistantImNo);

        public abstract void login(String phone, String password);

        public abstract void updateSaAccount(String usrImId, String obUsrId);

        /**
         * id is the view id of one of the navigation buttons; HomePresenterImpl ignores any other
         * id.
         */
        public abstract void onTabSelected(int id);

        public abstract void updateOrderState(String id, Integer orderState);

        public abstract void loadVipActivities(int pageNo, int pageSize);

    }


}
