/*
 * Declares the three roles of the demand-cooperation screen: a view that receives lists, details,
 * user info and success or failure messages; a model whose methods each return an Observable for
 * one server call; and a presenter base, tied to both through BasePresenter, that turns view
 * requests into model calls. In DemandCooperationPresenter, each load subscribes to a model
 * Observable. On a reply with code 200 it calls the matching show method (onSuccess for a
 * submission); otherwise it calls onFailure with a type number.
 */
package com.briteza.siss.demand2;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.bean.DemandCooperationDetailResult;
import com.briteza.siss.bean.DemandCooperationPageResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface DemandCooperationContract {

    interface View2 extends IView {

        void showDemandCooperations(List<DemandCooperationBean> cooperationBeans, int total);

        void showDemandCooperationPage(List<DemandCooperationBean> cooperationBeans, int total);

        void showDemandCooperationDetail(List<DemandCooperationDetailResult> demandCooperationBean);

        /**
         * The type tells the view which request failed: DemandCooperationPresenter passes 1 for
         * cooperation loads, 2 for submissions and 1001 for user info.
         */
        void onFailure(String msg, int type);

        void onSuccess(String msg, int type);

        void showUserInfo(UserInfoResult userInfoResult);

    }

    interface Model extends IModel {

        /**
         * The whole map is sent as the JSON body of the request.
         */
        Observable<DemandCooperationPageResult> getDemandCooperationPage(Context context, Map<String,Object> paramsMap);

        Observable<BaseResult<DemandCooperationDetailResult>> getDemandCooperationDetail(Context context, String adcrId);

        Observable<BaseResult<DemandCooperationBean>> getDemandCooperations(Context context, String spId);

        Observable<BaseApiResult<String>> submitCooperation(Context context, String spId, String adcrId, String cooperation_desc, String ahrId,Integer houseType);

        Observable<BaseApiResult<UserInfoResult>> getUserInfo(Context context, String saId, int type);

    }

    public abstract class Presenter extends BasePresenter<View2, Model> {


        public abstract void loadDemandCooperationPage(Map<String,Object> paramsMap);

        public abstract void loadDemandCooperations(Map<String,Object> paramsMap);

        public abstract void loadDemandCooperationsBySpId(String spId);

        public abstract void loadDemandCooperationDetail(String adcrId);

        public abstract void sendCooperation(String spId, String adcrId, String cooperation_desc, String ahrId,Integer houseType);

        public abstract void loadUserInfo(String saId, int type);

    }

}
