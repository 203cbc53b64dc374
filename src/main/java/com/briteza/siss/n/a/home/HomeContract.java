/*
 * Declares the home screen's three cooperating roles: a Presenter that the screen calls to load
 * data or react to tab taps, a Model that turns each request into an Observable of a wrapped
 * server reply, and a View2 that receives the unwrapped payload or an error. Presenter binds the
 * View2 and Model types through BasePresenter's type parameters, so a concrete presenter gets
 * typed access to both. No load method returns a value; results reach the screen only through
 * View2 callbacks.
 */
package com.briteza.siss.n.a.home;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.AppTips;
import com.briteza.siss.bean.BossBanner;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.boss.AppBaseData;
import com.briteza.siss.bean.boss.AppBranchDetail;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.List;

import rx.Observable;

public interface HomeContract {


    /**
     * Each load method starts one request and reports back later through View2, so callers must
     * not expect data to be ready when the method returns.
     */
    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void onTabClick(int tabId);
        public abstract void loadTips();
        public abstract void loadBranchDetail(String sobId);
        public abstract void loadBaseData(String soId);
        /**
         * The ids and both dates are passed on as plain strings; nothing in this contract parses
         * or checks them.
         */
        public abstract void loadFollowStatistic(String spId, String sobId,String soId,String startDate,String endDate);
        public abstract void loadTip(String id);
        public abstract void loadPersonInfo(String name);
        public abstract void loadBanner();
        public abstract void loadSobBaseData(String sobId);

    }

    /**
     * Every fetch returns a stream of Observable. Its result type decides how the payload comes back:
     * BaseResult carries a list, BaseApiResult a single object.
     */
    interface Model extends IModel {
        Observable<BaseResult<BossBanner>> fetchBanner(Context context);
        Observable<BaseResult<AppTips>> fetchTips(Context context);
        Observable<BaseApiResult<AppTips>> fetchTip(Context context, String id);
        Observable<BaseApiResult<AppPersonInfo>> fetchPersonInfo(Context mContext, String name);
        Observable<BaseApiResult<AppBranchDetail>> fetchBranchDetail(Context mContext, String sobId);
        Observable<BaseApiResult<AppBaseData>> fetchBaseData(Context mContext,String soId);
        Observable<BaseApiResult<ErpFollowStatistic>> fetchFollowStatistic(Context mContext,String spId, String sobId,String soId,String startDate,String endDate);
        Observable<BaseApiResult<AppBaseData>> fetchSobBaseData(Context mContext,String sobId);
    }

    /**
     * Each show method receives a payload already taken out of its result wrapper. showError and
     * showMessage take an int operation type before the text, and HomePresenter passes 1, 2 or 3
     * depending on which request failed.
     */
    interface View2 extends IView {

        void navigateHome();

        void navigateMe();

        void navigateMessage();

        void showPersonInfo(AppPersonInfo personInfo);
        void showTips(List<AppTips> content);
        void showTip(AppTips content);
        void showBanners(List<BossBanner> bannerList);
        void showBaseData(AppBaseData appBaseData);
        void showBranchDetail(AppBranchDetail appBranchDetail);
        void showFollowStatistic(ErpFollowStatistic erpFollowStatistic);
        void showError(int operatType,String message);
        void showMessage(int operatType,String message);
    }

}
