/*
 * Defines the model-view-presenter contract for the demand cooperation screens. The model returns
 * Rx Observables of server results. The presenter, tied to one view and one model through
 * BasePresenter, subscribes to those Observables and turns each outcome into a view call. The view
 * receives lists, a business record, or success, error and empty signals tagged with an int flag.
 * Paged results come through two view entry points, one for a fresh list and one for further
 * results, and both carry a total count.
 */
package com.briteza.siss.cooperation2;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.DemandBusinessCooPageResult;
import com.briteza.siss.bean.DemandCooBusinessResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface BusinessCooContract {

    /**
     * Every method takes a Context, which the implementation uses to look up the Retrofit client,
     * and returns an Observable of a wrapped server result.
     */
    interface BusinessCooModel extends IModel {
        Observable<DemandBusinessCooPageResult> queryCooperationPage(Context context,Map<String, Object> paramsMap);
        Observable<BaseResult<DemandCooBusinessResult>> fetchCooperationList(Context context,String spId);
        Observable<BaseApiResult<String>> fetchCooperationStatus(Context context,String id);
        Observable<DemandBusinessCooPageResult> queryCooperationPageSecond(Context context,Map<String, Object> paramsMap);
        Observable<BaseApiResult<BusinessRecord>> fetchBusinessRecord(Context context, String demandId, String buyerId);
    }


    interface BusinessCooView extends IView {
        void showSuccess(int flag,String message);

        void showError(int flag,String message);

        void showEmpty(int flag);

        /**
         * For paged loads, total is the page result's total. For the history list, the presenter
         * passes the list's own size instead.
         */
        void showCooperationList(List<DemandCooBusinessResult> cooBusinessResults, int total);

        void showMoreCooperationList(List<DemandCooBusinessResult> cooBusinessResults, int total);

        void showBusinessRecord(BusinessRecord businessRecord);
    }

    /**
     * The load methods return nothing; each outcome reaches the view only through the
     * BusinessCooView callbacks.
     */
    abstract class BusinessCooBasePresenter extends BasePresenter<BusinessCooView, BusinessCooModel> {
        public abstract void loadCooperationPage(Map<String, Object> paramsMap);

        public abstract void loadCooperationList(String spId);

        public abstract void loadCooperationStatus(String id);

        public abstract void loadMoreCooperationPage(Map<String, Object> paramsMap);

        public abstract void loadBusinessRecord(String demandId, String buyerId);
    }
}
