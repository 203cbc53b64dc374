/*
 * Declares the MVP contract for demand requests: a model whose every method returns an rx
 * Observable for one server call, a view that receives parsed results or errors through callbacks,
 * and an abstract presenter tied to both through BasePresenter. Presenter methods take only
 * request parameters, while model methods also take a Context. A presenter implementation calls
 * the matching model method, subscribes to it, and answers on the view. Generic callbacks carry an
 * int request code so that one view can tell the calls apart.
 */
package com.briteza.siss.demand;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.bean.DemandBusinessPageResult;
import com.briteza.siss.bean.DemandBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface DemandContract {

    /**
     * Each method takes a Context because the implementation gets its RetrofitClient from it.
     * Parameter maps are turned into a JSON body by the implementation, so their keys and values
     * must be serialisable by Gson.
     */
    interface DemandModel extends IModel {
        Observable<BaseResult<SissFileVO>> uploadImages(Context context, List<String> lstOfImage, String license_no);

        Observable<BaseApiResult<String>> saveDraft(Context context, HashMap<String, Object> paramsMap);

        Observable<BaseApiResult<String>> createDemand(Context context, HashMap<String, Object> paramsMap);

        Observable<BaseApiResult<String>> updateDemand(Context context, HashMap<String, Object> paramsMap);

        /**
         * BaseResult wraps a list of its type argument, since the presenter passes its data
         * straight to view methods that take lists. BaseApiResult wraps a single value, such as
         * one DemandBusinessRecord.
         */
        Observable<BaseResult<DemandBusiness>> getDemandBusiness(Context context, String spId);

        Observable<BaseApiResult<DemandBusinessRecord>> getDemandRecord(Context context, String adbpId);

        Observable<BaseApiResult<String>> getAdbpStatus(Context context, String adbpId);

        Observable<DemandBusinessPageResult> queryDemandList(Context context, Map<String, Object> paramsMap);

        Observable<DemandBusinessPageResult> queryDemandPage(Context context, Map<String, Object> paramsMap);

        /** The viewing records AddDemandTakelookActivity sends: a cooperation's, a demand's, and an edit of one. */
        Observable<BaseApiResult<String>> insertCooperationTakeLook(Context context, HashMap<String, Object> paramsMap);

        Observable<BaseApiResult<String>> insertDemandTakeLook(Context context, HashMap<String, Object> paramsMap);

        Observable<BaseApiResult<String>> updateTakeLook(Context context, HashMap<String, Object> paramsMap);
    }

    interface DemandView extends IView {

        void showDemandList(List<DemandBusiness> bizList, int total);

        void showDemandBusinessList(List<DemandBusiness> bizList, int total);

        void showDemandRecord(DemandBusinessRecord record);

        void showUploadedFiles(List<SissFileVO> data);

        /**
         * These are the generic success and failure callbacks, and the request code names the
         * call. For example, 11 is checkAdbpStatus, 5 is saveDraft and 6 is any viewing-record
         * call. createDemand and updateDemand both succeed with -1 and fail with 4.
         */
        void onDataLoaded(int requestCode, String data);

        void showError(int requestCode, String message);

    }

    abstract class DemandPresenter extends BasePresenter<DemandView, DemandModel> {

        public abstract void uploadLicenseImages(List<String> lstOfImage, String license_no);

        //Draft
        public abstract void saveDraft(HashMap<String, Object> paramsMap);

        //Create
        public abstract void createDemand(HashMap<String, Object> paramsMap);

        public abstract void loadDemandBusiness(String spId);

        //Load Business List
        public abstract void loadDemandList(Map<String, Object> paramsMap);

        //Demand Record
        public abstract void loadDemandRecord(String adbpId);

        //Update Demand Info
        public abstract void updateDemand(HashMap<String, Object> paramsMap);

        public abstract void checkAdbpStatus(String adbpId);

        //Demand Page
        public abstract void loadDemandPage(Map<String, Object> paramsMap);

        //Viewing records: success reaches onDataLoaded(6, ..), failure showError(6, ..)
        public abstract void addCustomerTakeLook(HashMap<String, Object> paramsMap);

        public abstract void addDemandTakeLook(HashMap<String, Object> paramsMap);

        public abstract void updateTakeLookRecord(HashMap<String, Object> paramsMap);
    }
}
