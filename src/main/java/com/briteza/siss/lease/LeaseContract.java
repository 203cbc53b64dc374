/*
 * Declares the presenter, model and view roles for lease data in one contract. The abstract
 * presenter is bound through BasePresenter to a LeaseView and a LeaseModel. Model methods each
 * return an rx Observable of a page or API result, and view methods receive lists, totals, single
 * resources and status messages. The presenter's paged load methods take the same filter set as
 * the model's page queries, so screen filters pass through the presenter to the model and results
 * come back through the view callbacks. Only signatures are declared here; LeaseModelImpl supplies
 * the model.
 */
package com.briteza.siss.lease;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.ErpLeasePrivateApplyList;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmList;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmListPageResult;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.boss.LeasePageResult;
import com.briteza.siss.bean.boss.LeasePrivateApplyPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Nesting keeps the three roles together, so implementations refer to them as
 * LeaseContract.LeasePresenter, LeaseContract.LeaseModel and LeaseContract.LeaseView.
 */
public interface LeaseContract {

    /**
     * The type parameters tie the presenter to this contract's LeaseView and LeaseModel; a
     * concrete subclass must implement every abstract load and action method below.
     */
    abstract class LeasePresenter extends BasePresenter<LeaseView, LeaseModel> {
        /**
         * All six paged load methods share this parameter list: page number and size, the spId,
         * soId and sobId identifiers, a keyword, the left and right values of a double list,
         * price, house type, and multi-value area, direction and decoration filters.
         */
        public abstract void loadLeasePage(int pageNo, int pageSize, String spId, String soId, String sobId,
                           String keyword, String doubleListLeft, String doubleListRight,
                           String price, String houseType,
                           List<String> area, List<String> direction, List<String> decoration);

        public abstract void loadPrivateApplyPage(int pageNo, int pageSize, String spId, String soId, String sobId,
                                 String keyword, String doubleListLeft, String doubleListRight,
                                 String price, String houseType,
                                 List<String> area, List<String> direction, List<String> decoration);

        public abstract void loadDealConfirmPage(int pageNo, int pageSize, String spId, String soId, String sobId,
                                  String keyword, String doubleListLeft, String doubleListRight,
                                  String price, String houseType,
                                  List<String> area, List<String> direction, List<String> decoration);

        public abstract void loadLeaseResourcePage(int pageNo, int pageSize, String spId, String soId, String sobId,
                                   String keyword, String doubleListLeft, String doubleListRight,
                                   String price, String houseType,
                                   List<String> area, List<String> direction, List<String> decoration);

        public abstract void loadLeaseQueryPage(int pageNo, int pageSize, String spId, String soId, String sobId,
                                String keyword, String doubleListLeft, String doubleListRight,
                                String price, String houseType,
                                List<String> area, List<String> direction, List<String> decoration);

        /**
         * alrId is an int here and in loadLeaseTypeList, while updateLeaseStatus, changeLeaseState
         * and cancelLeaseApply take it as a String.
         */
        public abstract void loadLeaseAuditDetail(int alrId, int leaseType, String token);

        public abstract void updateLeaseStatus(String alrId, int state);

        /**
         * Takes a HashMap, matching LeaseModel.submitLease, whose implementation serializes the
         * whole map as the request body.
         */
        public abstract void submitLeaseForm(HashMap<String, Object> params);

        public abstract void deleteLeaseRecord(String id);

        public abstract void loadLeaseDetail(String id);

        public abstract void changeLeaseState(String alrId, int state, int leaseType);

        public abstract void loadLeaseTypeList(int alrId, int leaseType, String token);

        public abstract void loadLeaseBusinessPage(int pageNo, int pageSize, String spId, String soId, String sobId,
                                   String keyword, String doubleListLeft, String doubleListRight,
                                   String price, String houseType,
                                   List<String> area, List<String> direction, List<String> decoration);

        /**
         * Free-form parameter map, the counterpart of LeaseModel.getLeaseBusinessByParams, which
         * sends the map as JSON without adding keys.
         */
        public abstract void loadBusinessByParams(Map<String, Object> params);

        public abstract void loadPrivateApplyDetail(int pageNo, int pageSize, String id);

        public abstract void loadLeaseBusinessDetail(int pageNo, int pageSize, String soId);

        public abstract void cancelLeaseApply(String alrId);
    }

    /**
     * Each method takes a Context, which the implementation hands to RetrofitClient.getInstance,
     * and returns an Observable that the caller subscribes to for the result.
     */
    interface LeaseModel extends IModel {
        /**
         * The three filtered page queries share the presenter's filter signature; LeaseModelImpl
         * builds the same JSON body for each and changes only the endpoint it calls.
         */
        Observable<LeasePageResult> getLeasePage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId,
                                            String keyword, String doubleListLeft,
                                            String doubleListRight, String price, String houseType,
                                            List<String> area, List<String> direction, List<String> decoration);

        Observable<LeasePageResult> getFilteredLeasePage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId,
                                                   String keyword, String doubleListLeft,
                                                   String doubleListRight, String price, String houseType,
                                                   List<String> area, List<String> direction, List<String> decoration);

        Observable<LeasePageResult> getLeaseQueryPage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId,
                                                String keyword, String doubleListLeft,
                                                String doubleListRight, String price, String houseType,
                                                List<String> area, List<String> direction, List<String> decoration);

        /**
         * LeaseModelImpl receives these two ints by position as state and leaseType and forwards
         * them in that order.
         */
        Observable<BaseApiResult<String>> auditLease(Context context, String alrId, int token, int state);

        Observable<BaseApiResult<String>> submitLease(Context context, HashMap<String, Object> params);

        Observable<BaseApiResult<LeaseResource>> getLeaseResourceDetail(Context context, String id);

        Observable<BaseApiResult<String>> deleteLease(Context context, String id);

        Observable<BaseApiResult<LeaseResource>> getLeaseResource(Context context, String spId);

        Observable<BaseApiResult<String>> changeDealState(Context context, String spId, int state);

        /**
         * getPrivateApplyList and getPrivateApplyPage have identical signatures, as do
         * getDealConfirmList and getDealConfirmPage; LeaseModelImpl sends each pair to the same
         * endpoint.
         */
        Observable<LeasePrivateApplyPageResult> getPrivateApplyList(Context context, int pageNo, int pageSize, String spId);

        Observable<ErpLeaseDealConfirmListPageResult> getDealConfirmList(Context context, int pageNo, int pageSize, String spId);

        Observable<LeasePrivateApplyPageResult> getPrivateApplyPage(Context context, int pageNo, int pageSize, String spId);

        Observable<ErpLeaseDealConfirmListPageResult> getDealConfirmPage(Context context, int pageNo, int pageSize, String spId);

        Observable<BaseResult<LeaseBusiness>> getLeaseBusinessByParams(Context context, Map<String, Object> params);
    }

    /**
     * Callbacks that receive results; the list callbacks, except showBusinessList, carry a total
     * count alongside the items.
     */
    interface LeaseView extends IView {

        void showLeaseList(List<LeaseResourceOffline> list, int total);

        /**
         * The showMore variants take the same list-and-total arguments as their show counterparts.
         */
        void showMoreLeases(List<LeaseResourceOffline> list, int total);

        /**
         * Failure and success both report an integer code with a message.
         */
        void showFailure(int code, String msg);

        void showSuccess(int code, String msg);

        void showBusinessList(List<LeaseBusiness> list);

        void showPrivateApplyList(List<ErpLeasePrivateApplyList> list, int total);

        void showDealConfirmList(List<ErpLeaseDealConfirmList> list, int total);

        void showMorePrivateApplies(List<ErpLeasePrivateApplyList> list, int total);

        void showMoreDealConfirms(List<ErpLeaseDealConfirmList> list, int total);

        /**
         * Receives a single LeaseResource, the type that the model's two detail lookups wrap in
         * BaseApiResult.
         */
        void showLeaseResource(LeaseResource resource);
    }
}
