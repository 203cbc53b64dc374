/*
 * Groups the three roles of the rent-contract screen under one outer interface. The view receives
 * loaded beans, or error, empty and success notices tagged with an int type. The presenter's load,
 * set and search methods start requests. The model returns each request as an rx Observable. A
 * presenter calls the model with a Context and an id, then reports the emitted result back through
 * the matching view method.
 */
package com.briteza.siss.lease.contract;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppRenterCommissionContract;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.IntentionLease;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.RentBusinessRecord;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.List;

import rx.Observable;

public interface RentContract {

    interface RentContractView extends IView {
        /**
         * The int type tells the view which request produced the callback. One request passes the
         * same number to showError, showEmpty and showSuccess, and some numbers are shared by more
         * than one request.
         */
        void showError(int type, String exception);

        void showEmpty(int type);

        /**
         * Receives the String payload of requests whose result is a plain value rather than a
         * bean, such as a state update or a contract number.
         */
        void showSuccess(int type, String data);

        void showRentResource(RentResource data);

        void showBusinessRecord(RentBusinessRecord data);

        void showIntentionLease(IntentionLease data);

        void showLeaseResource(LeaseResource data);

        void showContractUserInfo(ContractUserInfo data);

        void showRentBusinessList(List<RentBusiness> data);

        void showCommissionBroker(DemandCommissionBroker data);

        void showRenterCommission(AppRenterCommissionContract data);
    }

    /**
     * Binds the view and model types for BasePresenter. Every method here returns void and
     * delivers its outcome only through RentContractView callbacks.
     */
    abstract class RentContractPresenter extends BasePresenter<RentContractView, RentContractModel> {
        public abstract void loadRentResource(String arbpId);

        public abstract void loadContractNo(String arbpId);

        public abstract void loadRentBusiness(String spId);

        public abstract void loadLeaseResource(String arbpId);

        public abstract void loadBusinessRecord(String arbpId);

        public abstract void loadRenterCommission(String arbpId);

        public abstract void loadIntentionLease(String arbpId);

        public abstract void loadCommissionBroker(String spId);

        public abstract void loadContractUserInfo(String arbpId);

        public abstract void setRentState(String id, int proState);

        public abstract void setContractState(String id, int state);

        /**
         * The nine filter arguments are passed by position to the model's searchRentBusiness,
         * which puts them into a JSON request body under its own keys, so changing their order
         * changes which field each value lands in.
         */
        public abstract void searchRentBusiness(String spId, String regionLat, String entrustList, String price,
                                                String houseType, List<String> houseName, List<String> entrustCode,
                                                List<String> houseDirecCode, List<String> decorateCode);
    }

    interface RentContractModel extends IModel {
        /**
         * Methods returning BaseResult carry a list of RentBusiness items in getData, while those
         * returning BaseApiResult carry a single bean or String.
         */
        Observable<BaseResult<RentBusiness>> queryRentBusinessBySpId(Context context, String spId);

        Observable<BaseApiResult<RentResource>> queryRentResource(Context context, String arbpId);

        Observable<BaseApiResult<String>> queryContractNo(Context context, String arbpId);

        Observable<BaseApiResult<LeaseResource>> queryLeaseResource(Context context, String arbpId);

        Observable<BaseApiResult<RentBusinessRecord>> queryBusinessRecord(Context context, String arbpId);

        Observable<BaseApiResult<AppRenterCommissionContract>> queryRenterCommission(Context context, String arbpId);

        Observable<BaseApiResult<IntentionLease>> queryIntentionLease(Context context, String arbpId);

        Observable<BaseApiResult<DemandCommissionBroker>> queryCommissionBroker(Context context, String spId);

        Observable<BaseApiResult<ContractUserInfo>> queryContractUserInfo(Context context, String arbpId);

        Observable<BaseApiResult<String>> updateRentState(Context context, String id, int proState);

        Observable<BaseApiResult<String>> updateContractState(Context context, String id, int contractState);

        Observable<BaseResult<RentBusiness>> searchRentBusiness(Context context, String spId, String regionLat, String entrustList, String price,
                                                                String houseType, List<String> houseName, List<String> entrustCode, List<String> houseDirecCode,
                                                                List<String> decorateCode);
    }
}
