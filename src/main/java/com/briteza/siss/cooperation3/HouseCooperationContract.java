/*
 * Declares the contract for the house-cooperation screens. The Model returns one rx Observable per
 * server call. The abstract Presenter is bound to View2 and Model through BasePresenter and starts
 * those calls from void methods. View2 receives each outcome as a callback. Results therefore
 * never come back as return values; they arrive through the show and append callbacks or through
 * showSuccess and showError, where an int code tells the view which request it was.
 */
package com.briteza.siss.cooperation3;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.HouseCooperationPageResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface HouseCooperationContract {

    /**
     * Model相关
     */
    interface Model extends IModel {
        /**
         * The response wraps a list of HouseCooperationResult, which the presenter hands straight
         * to showCooperations.
         */
        Observable<BaseResult<HouseCooperationResult>> fetchHouseCooperation(Context context, String spId);
        Observable<BaseApiResult<String>> cancelCooperation(Context context, String acrId);
        /**
         * The filter and paging values go in as a map that the model serializes to a JSON request
         * body, so every key and value has to be something Gson can turn into JSON.
         */
        Observable<HouseCooperationPageResult> fetchCooperationPage(Context context, Map<String, Object> paramsMap);
        Observable<BaseApiResult<UserInfoResult>> fetchUserInfo(Context context, String saId, int type);
        Observable<BaseApiResult<HouseCooperationDetailResult>> fetchCooperationDetail(Context context, String adcrId);
        /**
         * demandType is a boxed Integer, so null is accepted here and the model forwards it to the
         * API unchanged.
         */
        Observable<BaseApiResult<String>> submitCooperation(Context context, String spId, String adcrId, String cooperation_desc, String abdId, Integer demandType);
        /**
         * Publishes one of the broker's houses for cooperation; paramsMap is sent as the JSON body.
         */
        Observable<BaseApiResult<String>> publishCooperation(Context context, Map<String, Object> paramsMap);

    }

    /**
     * presenter层相关
     */
    abstract class Presenter extends BasePresenter<View2, Model> {
        /**
         * Replaces the view's list through showCooperations, while loadMoreCooperations takes the
         * same kind of map but adds the rows through appendCooperations.
         */
        public abstract void loadCooperationPage(Map<String, Object> paramsMap);
        public abstract void loadUserInfo(String saId, int type);
        public abstract void loadCooperationDetail(String adcrId);
        public abstract void loadHouseCooperation(String spId);
        public abstract void cancelCooperation(String acrId);
        public abstract void submitCooperation(String spId, String adcrId, String cooperation_desc, String abdId, Integer demandType);
        public abstract void loadMoreCooperations(Map<String, Object> paramsMap);
        public abstract void publishCooperation(Map<String, Object> paramsMap);

    }

    /**
     * view层相关
     */
    interface View2 extends IView {
        /**
         * 显示用户信息
         */
        void showUserInfo(UserInfoResult result);

        /**
         * 显示合作详情
         * @param result 合作详情
         */
        void showCooperationDetail(HouseCooperationDetailResult result);

        /**
         * 请求成功 (a no-op for the list screens, which take no single-request results)
         */
        default void showSuccess(int code, String msg) {
        }

        /**
         * 请求失败
         */
        void showError(int code, String msg);

        /**
         * 显示合作列表
         * @param listData 合作列表
         */
        void showCooperations(List<HouseCooperationResult> listData, int total);

        /**
         * Receives later pages; total is the same page-level count that showCooperations gets.
         */
        void appendCooperations(List<HouseCooperationResult> data, int total);
    }
}
