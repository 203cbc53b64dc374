/*
 * Declares the model, view and presenter contract for the rent feature. The model returns RxJava
 * Observables of server results. The presenter base is typed on the view and model, and its
 * subclasses turn load calls into model requests. The view receives either data or an int tag with
 * an error message. The three page requests share one long parameter list that the presenter
 * passes through unchanged.
 */
package com.briteza.siss.rent;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.bean.boss.RentDetail;
import com.briteza.siss.bean.boss.RentPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The outer interface has no members of its own and only groups the three nested types, which
 * implementations name as RentContract.RentModel, RentContract.RentView and
 * RentContract.RentPresenterBase.
 */
public interface RentContract {
    /**
     * Each request takes the Context as an argument on every call instead of holding it, so an
     * implementation can stay stateless.
     */
    interface RentModel extends IModel {
        /**
         * Published, search and filtered page requests have the same parameters; RentModelImpl
         * sends soId and spId only when they are non-null, so callers may pass null for either.
         */
        Observable<RentPageResult> requestPublishedPage(
                Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);
        Observable<RentPageResult> requestSearchPage(
                Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);
        /**
         * Has the same signature as requestRentDetailById; RentPresenter uses this one from
         * loadRentDetailAlt and the other from loadRentDetail.
         */
        Observable<BaseApiResult<RentDetail>> requestRentDetail(Context context, String id);
        Observable<BaseResult<RentBusiness>> requestBusinessList(Context context,Map<String, Object> params);
        /**
         * Returns a plain string payload that RentPresenter forwards to showRentString.
         */
        Observable<BaseApiResult<String>> requestRentState(Context context,String id);
        Observable<RentPageResult> requestFilteredPage(
                Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);
        Observable<BaseApiResult<RentDetail>> requestRentDetailById(Context context,String id);
        /**
         * The two int arguments are passed on in this order, state before rent_type, so swapping
         * them at a call site still compiles.
         */
        Observable<BaseApiResult<String>> requestSubmitRent(Context context,String alrId, int state, int rent_type);
    }

    /**
     * The int passed to showError and showRentString says which request the result belongs to:
     * RentPresenter uses 1 for page loads, 2 for detail, state and submit, and 6 for the business
     * list.
     */
    interface RentView extends IView {
        void showError(int code, String error);
        void showRentDetail(RentDetail detail);
        void showBusinessList(List<RentBusiness> list);
        /**
         * Called by the loaders without the B suffix with the page's row list and the total field
         * from the same server response.
         */
        void showResourcePage(List<RentResourceOffline> alrOwnerRevList, int total);
        void showResourcePageAlt(List<RentResourceOffline> alrOwnerRevList, int total);
        void showRentString(int code,String result);
    }
    /**
     * Fixes the view and model types for BasePresenter; RentPresenter is the implementation, and
     * each abstract loader maps to one or more model requests.
     */
    abstract class RentPresenterBase extends BasePresenter<RentView, RentModel> {
        public abstract void loadPublishedPage(
                int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);
        public abstract void loadSearchPage(
                int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);
        public abstract void loadFilteredPage(
                int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);
        public abstract void loadRentDetail(String businessId);
        public abstract void loadRentDetailAlt(String businessId);
        /**
         * Uses the same reporting path as loadRentState: success goes to showRentString with tag
         * 2.
         */
        public abstract void submitRent(String alrId, int state, int rent_type);
        public abstract void loadRentState(String spId);
        public abstract void loadBusinessList(Map<String, Object> params);

        // 以下结果回调 showResourcePageAlt
        public abstract void loadPublishedPageB(
                int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);
        public abstract void loadSearchPageB(
                int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);
        public abstract void loadFilteredPageB(
                int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);

    }
}
