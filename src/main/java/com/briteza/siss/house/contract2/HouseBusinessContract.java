/*
 * Declares the three roles of the house-business screen in a model-view-presenter split. The view
 * receives results, the model turns requests into Rx Observables of server replies, and the
 * presenter joins the two. A presenter call such as loadRelatedContracts asks the model for an
 * Observable and subscribes to it. It then checks the reply code and forwards either the data or
 * an error message to one of the view's show methods. The presenter is bound to these view and
 * model interfaces through the BasePresenter generics, so an implementation reaches them through
 * its inherited view, model and context fields.
 */
package com.briteza.siss.house.contract2;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppContractList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessPageResult;
import com.briteza.siss.bean.HouseBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface HouseBusinessContract {

    /**
     * Results reach these callbacks through the presenter's subscribers, never as return values of
     * the presenter's load or submit methods.
     */
    interface HouseBusinessView extends IView {

        /**
         * Receives one page of records plus a total count. loadHouseBusiness also uses this
         * callback, passing the list size as the total.
         */
        void showHouseBusinessPage(List<HouseBusiness> data, int total);

        void showBusinessRecord(HouseBusinessRecord businessRecord);

        /**
         * In the presenter implementation the type is 2 only for the loadStatus reply and 1 for
         * every other request. data is the reply's data field for most submits but its message for
         * submitRecordForm and submitHouseBusinessForm.
         */
        void showSuccess(int type, String data);

        /**
         * Uses the same type codes as showSuccess. When the request itself fails, the message
         * comes from the thrown exception rather than from a reply.
         */
        void showError(int type, String errorMessage);

        /**
         * Five presenter loads fetch different contract lists and all end here. If two run at
         * once, the view gets two calls with nothing marking which list is which.
         */
        void showContracts(List<AppContractList> data);

        void showUploadedFiles(List<SissFileVO> data);

        /**
         * Fed by loadHouseBusinessPageForApp, whose model call posts to the same paging endpoint
         * as fetchHouseBusinessPage, so only the receiving callback differs.
         */
        void showHouseBusinessPageForApp(List<HouseBusiness> data, int total);
    }


    /**
     * Every method returns an Observable of the raw reply and leaves checking its code to the
     * presenter.
     */
    interface HouseBusinessModel extends IModel {

        Observable<HouseBusinessPageResult> fetchHouseBusinessPage(Context context, Map<String, Object> params);

        Observable<BaseResult<AppContractList>> fetchAdbpContracts(Context context, String spId);

        Observable<BaseResult<AppContractList>> fetchAdbpContract(Context context, String bizId);

        Observable<BaseResult<AppContractList>> fetchAhbpContract(Context context, String bizId);

        Observable<BaseResult<AppContractList>> fetchAhbpContractsByAdbp(Context context, String id);

        Observable<BaseApiResult<HouseBusinessRecord>> fetchBusinessRecord(Context context, String bizId);

        Observable<BaseResult<AppContractList>> fetchRelatedContracts(Context context, String linkId);


        Observable<BaseApiResult<String>> submitAhbpJson(Context context, HashMap<String, Object> paramsHouseMap);

        Observable<BaseApiResult<String>> submitHouseBusinessJson(Context context, HashMap<String, Object> params);

        Observable<BaseApiResult<String>> submitHouseJson(Context context, HashMap<String, Object> paramsHouseMap);

        /** A lease's ERP viewing record (AddErpLeaseTakelookActivity). */
        Observable<BaseApiResult<String>> submitLeaseJson(Context context, HashMap<String, Object> paramsLeaseMap);
        Observable<BaseApiResult<String>> uploadRecordJson(Context context, HashMap<String, Object> paramsMap);


        /**
         * The condition string is sent unchanged, and its reply is reported under type code 2.
         */
        Observable<BaseApiResult<String>> fetchBusinessStatus(Context context, String condition);

        Observable<BaseApiResult<String>> saveHouseBusinessJson(Context context, HashMap<String, Object> paramsMap);

        /**
         * The reply's data list is what the presenter passes to showUploadedFiles.
         */
        Observable<BaseResult<SissFileVO>> uploadLicenseImages(Context context, List<String> lstImgPath, String bizId);

        Observable<BaseResult<HouseBusiness>> fetchHouseBusiness(Context context, String spId);

        Observable<HouseBusinessPageResult> fetchHouseBusinessPageForApp(Context context, Map<String, Object> params);
    }


    abstract class HouseBusinessPresenter extends BasePresenter<HouseBusinessView, HouseBusinessModel> {

        public abstract void loadAdbpContracts(String bizId);

        public abstract void loadHouseBusinessPage(Map<String, Object> params);

        public abstract void loadDbpContracts(String bizId);

        public abstract void loadAhbpContracts(String spId);

        public abstract void loadHouseBusiness(String spId);

        public abstract void loadBusinessRecord(String bizId);

        public abstract void loadRelatedContracts(String bizId);

        public abstract void loadAhbpContractList(String bizId);


        public abstract void submitAhbpForm(HashMap<String, Object> paramsHouseMap);

        public abstract void submitHouseForm(HashMap<String, Object> paramsHouseMap);

        /** Like submitHouseForm, for a lease: success reaches showSuccess(1, ..). */
        public abstract void submitLeaseForm(HashMap<String, Object> paramsLeaseMap);

        public abstract void submitRecordForm(HashMap<String, Object> paramsHouseMap);

        public abstract void submitHouseBusinessForm(HashMap<String, Object> params);

        public abstract void loadStatus(String condition);

        public abstract void loadHouseBusinessPageForApp(Map<String, Object> params);

        public abstract void saveHouseBusiness(HashMap<String, Object> paramsMap);

        /**
         * The second argument reaches the model's uploadLicenseImages as its last parameter
         * unchanged.
         */
        public abstract void uploadLicenseImages(List<String> data, String licenseNo);
    }

}
