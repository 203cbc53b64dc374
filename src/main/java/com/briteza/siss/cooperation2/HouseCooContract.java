/*
 * Declares the model, view and presenter contract for the house cooperation screens. It follows
 * the same shape as the demand contract but covers more operations: paged house lists, a history
 * list by spId, a buyer confirmation, a contract, a business record and an id-based call on one
 * cooperation entry. The model returns Observables of wrapped server results, and the presenter
 * subscribes to them and forwards each outcome. The view receives result objects or a plain
 * message. Unlike the demand view, its success and error callbacks take no flag, and it has no
 * empty callback.
 */
package com.briteza.siss.cooperation2;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseBusinessCooPageResult;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface HouseCooContract {

    interface HouseCooModel extends IModel {
        Observable<HouseBusinessCooPageResult> queryHouseCooPage(Context context, Map<String, Object> paramsMap);
        /**
         * The implementation sends ahcbId to the delete endpoint and returns the server's
         * string-typed result.
         */
        Observable<BaseApiResult<String>> fetchCooInfo(Context context, String ahcbId);
        Observable<HouseBusinessCooPageResult> queryMoreHouseCooPage(Context context,Map<String, Object> paramsMap);
        Observable<BaseApiResult<AppCooperationBuyerConfirmResult>> fetchBuyerConfirm(Context context, String abpId);

        Observable<BaseApiResult<AppCooperationContract>> fetchContract(Context context, String ahcbId);

        /**
         * Returns the whole list without a total, unlike the two page queries.
         */
        Observable<BaseResult<HouseCooBusinessResult>> fetchHouseCooList(Context context, String spId);

        Observable<BaseApiResult<BusinessRecord>> fetchHouseBusinessRecord(Context context, String houseId, String buyerId);
    }


    interface HouseCooView extends IView {
        /**
         * Receives only a message; no payload accompanies success.
         */
        void showSuccess(String msg);

        void showError(String msg);

        /**
         * Used both for the first page, with the server's total, and for the history list, with
         * the list's size as the total.
         */
        void showHouseCooList(List<HouseCooBusinessResult> houseCooBusinessResults, int total);

        void showMoreHouseCooList(List<HouseCooBusinessResult> houseCooBusinessResults, int total);

        void showBuyerConfirm(AppCooperationBuyerConfirmResult appCooperationBuyerConfirmResult);

        void showContract(AppCooperationContract appCooperationContract);

        void showBusinessRecord(BusinessRecord businessRecord);
    }

    /**
     * The load methods return nothing; every outcome reaches the view only through the
     * HouseCooView callbacks.
     */
    abstract class HouseCooBasePresenter extends BasePresenter<HouseCooView, HouseCooModel> {
        public abstract void loadHouseCooPage(Map<String, Object> paramsMap);

        public abstract void loadMoreHouseCooPage(Map<String, Object> paramsMap);

        public abstract void loadCooperationInfo(String ahcbId);
        public abstract void loadBuyerConfirm(String abpId);

        public abstract void loadHouseCooList(String spId);
        public abstract void loadHouseBusinessRecord(String houseId, String buyerId);
        public abstract void loadContract(String ahcbId);
    }
}
