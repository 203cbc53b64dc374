/*
 * Defines the cooperation screens' contract as three parts (view, model and presenter). The
 * presenter's load methods call the model's request methods, which return Rx Observables. The
 * results come back through the view's show methods. Both listings have a first-page and a "more"
 * load method on the presenter and matching show callbacks on the view. Only the business listing
 * also has a separate pair of model requests. BasePresenter's generic parameters tie the presenter
 * type to the view and model interfaces.
 */
package com.briteza.siss.cooperation;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseBusinessCooPageResult;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.HouseCooperationPageResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface CooperationContract {
    /**
     * The presenter drives these callbacks. The int passed with each list is the total taken from
     * the page response. The int tag on the error callbacks lets the view tell error sources
     * apart, though the presenter in this package passes 1 in every call.
     */
    interface CooperationView extends IView {
        void showCooperationDetail(HouseCooperationDetailResult houseCooperationResult);
        void showCooperationContract(AppCooperationContract houseCooperationResult);
        void showBuyerConfirm(AppCooperationBuyerConfirmResult appCooperationBuyerConfirmResult);
        void showFailure(int tag, String message);
        void showErrorMessage(int tag, String message);
        void showCooperationPage(List<HouseCooperationResult> houseCooperationResult, int result);
        void showMoreCooperationPage(List<HouseCooperationResult> houseCooperationResult, int result);
        void showBusinessCooPage(List<HouseCooBusinessResult> houseCooBusinessResults, int result);
        void showMoreBusinessCooPage(List<HouseCooBusinessResult> houseCooBusinessResults, int result);
        void showBusinessRecord(BusinessRecord businessRecord);
    }

    /**
     * Each method returns an Observable that the presenter subscribes to. The two page queries
     * return their own page result types. The single-record lookups wrap the payload in
     * BaseApiResult, whose code and message the presenter checks before using the data.
     */
    interface CooperationModel extends IModel {
        /**
         * The implementation copies the filter arguments into a JSON body by position, not by
         * name, so callers must keep this order. The implementing class names these parameters
         * differently.
         */
        Observable<HouseCooperationPageResult> requestCooperationPage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String PriceRange, String houseTypeValue, List<String> areaValue, List<String> floor, List<String> decoration);
        Observable<BaseApiResult<HouseCooperationDetailResult>> requestCooperationDetail(Context context, String acrId);
        Observable<BaseApiResult<AppCooperationContract>> requestCooperationContract(Context context, String id);
        Observable<BaseApiResult<AppCooperationBuyerConfirmResult>> requestBuyerConfirm(Context context, String id);
        Observable<BaseApiResult<BusinessRecord>> requestBusinessRecord(Context context, String id, String adcdrId);
        Observable<HouseBusinessCooPageResult> requestBusinessCooPage(Context context, Map<String, Object> params);
        Observable<HouseBusinessCooPageResult> requestMoreBusinessCooPage(Context context, Map<String, Object> params);
    }

    /**
     * Abstract so that the concrete presenter supplies every load method. Each load/loadMore pair
     * takes the same arguments and differs only in which view callback receives the page.
     */
    abstract class CooperationPresenter extends BasePresenter<CooperationView, CooperationModel> {
        public abstract void loadCooperationPage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String PriceRange, String houseTypeValue, List<String> areaValue, List<String> floor, List<String> decoration);
        public abstract void loadCooperationDetail(String acrId);
        public abstract void loadCooperationContract(String acrId);
        public abstract void loadBuyerConfirm(String acrId);
        public abstract void loadBusinessRecord(String adcdrId, String urType);
        public abstract void loadBusinessCooPage(Map<String, Object> params);
        public abstract void loadMoreCooperationPage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String PriceRange, String houseTypeValue, List<String> areaValue, List<String> floor, List<String> decoration);
        public abstract void loadMoreBusinessCooPage(Map<String, Object> params);
    }
}
