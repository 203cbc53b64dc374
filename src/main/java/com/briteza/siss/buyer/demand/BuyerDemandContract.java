/*
 * Declares the buyer-demand contract. View2 lists what the screen can render, Model lists one
 * Observable per backend call, and Presenter lists the user actions that connect the two through
 * BasePresenter. Model methods take a Context plus raw IDs or a parameter map, while Presenter
 * methods omit the Context because the presenter holds it. Result wrappers differ by call: most
 * return BaseApiResult, the demand lookup by sp and publishing return BaseResult, and the paged
 * queries return their own page result types.
 */
package com.briteza.siss.buyer.demand;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.ErpDemandPageResult;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface BuyerDemandContract {


    interface View2 extends IView{
        /**
         * showFollowList and showMoreFollowList both carry the page number alongside the rows; a
         * first load and additional pages reach different methods.
         */
        void showFollowList(List<FollowList> data,int page);
        void showMoreFollowList(List<FollowList> data,int page);
        void showCommissionInfo(AppBuyerCommissionInfoResult commissionInfo);
        /**
         * showResult and showFailure take the message first and an int type second, the reverse of
         * the argument order in DetailContract's showError.
         */
        void showResult(String message,int type);
        void showFailure(String message,int type);
        void showDemand(BuyerDemand demand);
        void showDemandList(List<BuyerDemand> spIds);
        /**
         * Both ERP list callbacks take an action int rather than a page number, unlike the
         * follow-list callbacks.
         */
        void showErpDemands(List<ErpRentList> demandLists,int action);
        void showErpDemandDetail(ErpRentDetail detail);
        void showErpDemandPage(List<ErpRentList> data,int action);
    }

    interface Model extends IModel{
        /**
         * queryFollowList has no branch or ahr slots, while queryFollowListBySob adds branchId and
         * ahrId; both return FollowListPageResult.
         */
        Observable<FollowListPageResult> queryFollowList(Context context, int pageNum, int pageSize, String saId,String spId, String soId, String abdId, String followRecord, String beginTime, String endTime, List<String> followTypes);
        Observable<BaseApiResult<String>> updateDemandState(Context context, String spId, String soId, String abdId, String demandState, String otherDesc);
        Observable<BaseApiResult<AppBuyerCommissionInfoResult>> getCommissionInfo(Context context, String id);
        Observable<BaseApiResult<BuyerDemand>> getDemandState(Context context, String id);
        /**
         * getDemandBySp uses BaseResult instead of BaseApiResult, as publishDemand does.
         */
        Observable<BaseResult<BuyerDemand>> getDemandBySp(Context context, String spId);
        Observable<BaseApiResult<BuyerDemand>> getDemandByAbd(Context context, String id);
        /**
         * submitDemandForm and submitErpDemand require a HashMap, while createDemandRecord,
         * updateDemandRecord and submitErpRecord accept any Map.
         */
        Observable<BaseApiResult<String>> submitDemandForm(Context context, HashMap<String,Object> map);
        Observable<BaseResult<BuyerDemand>> publishDemand(Context context, String spId, String price, String type, String regionId, String detailAddress, List<String> disList, List<String> decList, List<String> orientationList);
        Observable<BaseApiResult<String>> closeDemand(Context context, String abdId);
        Observable<BaseApiResult<String>> createDemandRecord(Context context, Map<String,Object> reqMap);
        Observable<BaseApiResult<String>> updateDemandRecord(Context context, Map<String,Object> reqMap);
        Observable<BaseApiResult<String>> submitErpDemand(Context context, HashMap<String,Object> demands);
        Observable<BaseApiResult<String>> submitErpRecord(Context context, Map<String,Object> reqMap);
        Observable<BaseApiResult<String>> deleteDemand(Context context, String abdId);
        Observable<BaseApiResult<String>> unbindDemand(Context context, String abdId, String spId);
        Observable<BaseApiResult<String>> bindServiceAgent(Context context, String abdId, String saId);
        Observable<BaseApiResult<ErpRentDetail>> getErpDemandDetail(Context context, String abdId, String spId, String saId);
        /**
         * queryErpDemands and queryErpDemandPage have the same signature, and both return
         * ErpDemandPageResult.
         */
        Observable<ErpDemandPageResult> queryErpDemands(Context context, Map<String,Object> demandsParams);
        Observable<ErpDemandPageResult> queryErpDemandPage(Context context, Map<String,Object> demandsParams);
        Observable<FollowListPageResult> queryFollowListBySob(Context context, int pageNum, int pageSize, String saId,String spId, String branchId, String abdId, String ahrId, String followRecord, String beginTime, String endTime, List<String> followTypes);
    }

    abstract class Presenter extends BasePresenter<View2,Model>{
        public abstract void submitErpDemand(HashMap<String,Object> demands);
        public abstract void submitErpRecord(Map<String,Object> demands);
        /**
         * queryFollowListByRecord has no ahrId parameter, while queryFollowList has one right
         * after abdId; otherwise the two parameter lists match.
         */
        public abstract void queryFollowListByRecord(int pageNum, int pageSize,String orgId, String serviceAgentId,String branchId,String abdId,String followRecord,String beginTime,String endTime,List<String> followTypes);
        public abstract void queryFollowList(int pageNum, int pageSize,String orgId, String serviceAgentId,String branchId,String abdId,String ahrId,String followRecord,String beginTime,String endTime,List<String> followTypes);
        public abstract void getCommissionInfo(String abdId);
        /**
         * updateDemandState takes the abandon remark last, where the Model's updateDemandState
         * takes otherDesc.
         */
        public abstract void updateDemandState(String spId, String id, String abdId, String state, String abandonRemark);
        public abstract void submitDemandForm(HashMap<String,Object> demands);
        /**
         * This mirrors the Model's publishDemand signature without the Context.
         */
        public abstract void publishDemand(String spId, String priceId, String type, String regionId, String detailAddress, List<String> disList, List<String> decList, List<String> orientationList);
        public abstract void deleteDemand(String abdId);
        public abstract void unbindDemand(String abdId,String spId);
        public abstract void bindServiceAgent(String abdId,String saId);
        /**
         * getDemandState, getDemandBySp and getDemandDetail each take a single ID. The Model has
         * matching getDemandState and getDemandBySp methods and a getDemandByAbd method for abd
         * IDs.
         */
        public abstract void getDemandState(String abdId);
        public abstract void getDemandBySp(String spId);
        public abstract void submitDemandMap(Map<String,Object> demands);
        public abstract void closeDemand(String id);
        public abstract void updateDemandRecord(Map<String,Object> demands);
        public abstract void submitDemandRecord(HashMap<String,Object> demands);
        public abstract void getDemandDetail(String abdId);
        public abstract void getErpDemandDetail(String abdId, String spId, String saId);
        public abstract void queryErpDemands(Map<String,Object> demandsParams);
        public abstract void queryErpDemandPage(Map<String,Object> demandsParams);
    }

}
