/*
 * Declares the model-view-presenter contract for the lease workflow screens. LeaseModel turns ids,
 * maps and filter lists into rx Observables of BaseApiResult or BaseResult wrappers. LeaseView
 * receives the unwrapped beans and lists through its show methods, and learns the outcome of write
 * requests through showApiSuccess and showApiError. LeasePresenter ties the two together through
 * BasePresenter's type parameters. Its load, add, commit, change, modify and upload methods take
 * the model's arguments without the Context, so a concrete presenter has to supply the Context
 * itself when it calls the model.
 */
package com.briteza.siss.lease2;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppLandlordCommissionContract;
import com.briteza.siss.bean.AppLeaseContract;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.LandlordPayInfo;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseBusinessRecord;
import com.briteza.siss.bean.LeaseManagementOffice;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.PayInfoModel;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RenterPayInfo;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Only groups the three nested types and adds no members of its own, so implementers refer to them
 * as LeaseContract.LeaseView, LeaseContract.LeaseModel and LeaseContract.LeasePresenter.
 */
public interface LeaseContract {
    /**
     * The show methods take plain beans and lists, not the BaseApiResult or BaseResult wrappers
     * the model emits, so the wrapper has to be unwrapped before any of them is called.
     */
    interface LeaseView extends IView {
        //获取租赁需求基础资料
        void showLeaseResource(LeaseResource leaseResource);
        //获取出租信息
        void showRentResource(RentResource rentResource);
        ///获取委托协议、经纪合同签署收款
        void showContractUser(ContractUserInfo contractUserInfo);
        //获取委托协议、经纪合同签署付款
        void showContractUserDetail(ContractUserInfo contractUserInfo);
        //获取需求佣金、权责、公示费用、服务费用等信息
        void showLeaseContract(AppLeaseContract appLeaseContract);
        //获取房东佣金信息
        void showLandlordCommission(AppLandlordCommissionContract landlordCommission);
        //获取委托经纪人信息
        void showCommissionBroker(DemandCommissionBroker demandCommissionBroker);
        //获取承租方所有的付款信息
        void showRenterPayInfo(RenterPayInfo renterPayInfo);
        //获取出租方所有付款详情
        void showLandlordPayInfo(LandlordPayInfo landlordPayInfo);
        //获取收入支出记录
        void showLeaseBusinessRecord(LeaseBusinessRecord leaseBusinessRecord);
        //获取付款详情
        void showPayInfo(PayInfoModel payInfoModel);
        //获取租赁业务
        void showLeaseBusinesses(List<LeaseBusiness> leaseBusinesses);
        //显示api请求结果
        void showApiSuccess(int requestCode, String id);
        /**
         * Pairs with showApiSuccess: both carry a requestCode so one view can tell which write
         * request finished. Success adds an id string and failure adds a message.
         */
        void showApiError(int requestCode, String message);

        /**
         * Receives the SissFileVO list that LeaseModel.uploadImages wraps in a BaseResult.
         */
        void showUploadedFiles(List<SissFileVO> files);

        /**
         * Receives the office list that LeaseModel.getManagementOffices wraps in a BaseResult.
         */
        void showManagementOffices(List<LeaseManagementOffice> managementOffices);
    }

    /**
     * Every method takes a Context first and returns an rx Observable. BaseResult wraps the four
     * list results (business lists, search, offices, uploads), and BaseApiResult wraps every
     * single object or String result.
     */
    interface LeaseModel extends IModel {
        /**
         * The int type is passed on to the endpoint unchanged, next to the id.
         */
        Observable<BaseApiResult<LeaseResource>> getLeaseResource(Context context, String id, int type);
        Observable<BaseApiResult<RentResource>> getRentResource(Context context, String id);
        Observable<BaseApiResult<ContractUserInfo>> getContractUser(Context context, String albpId);
        //委托协议、经纪合同签署收款
        Observable<BaseApiResult<ContractUserInfo>> getLandlordContractUser(Context context, String albpId);
        //委托协议、经纪合同签署付款
        Observable<BaseApiResult<ContractUserInfo>> getContractUserById(Context context, String supId);
        //根据albpId或房源标见码获取需求佣金、权责、公示费用、服务费用等信息
        Observable<BaseApiResult<AppLeaseContract>> getLeaseContract(Context context,String id,String config,String houseShowFee,String houseShowFeeConfig,String showHouseFee,String showHouseFeeType,int payType,int type);
        //房东佣金信息
        Observable<BaseApiResult<AppLandlordCommissionContract>> getLandlordCommission(Context context, String id);
        //委托经纪人信息
        Observable<BaseApiResult<DemandCommissionBroker>> getCommissionBroker(Context context, String id);
        //承租方所有的付款信息
        Observable<BaseApiResult<RenterPayInfo>> getRenterPayInfo(Context context, String id,String spId);
        //出租方所有付款详情
        Observable<BaseApiResult<LandlordPayInfo>> getLandlordPayInfo(Context context, String landlordRecordId);
        //获取付款详情
        Observable<BaseApiResult<PayInfoModel>> getPayInfo(Context context, String payPlanId, String bpId);
        //提交收款或者退款记录
        Observable<BaseApiResult<String>> submitLeaseRecord(Context context, Map<String, Object> data);
        //获取支出收入记录
        Observable<BaseApiResult<LeaseBusinessRecord>> getLeaseBusinessRecord(Context context, String lsrId);
        //新增租赁业务
        Observable<BaseApiResult<String>> saveLeaseBusiness(Context context, HashMap<String, Object> data);
        /**
         * The update counterpart of saveLeaseBusiness, taking the same HashMap payload form.
         */
        Observable<BaseApiResult<String>> updateLeaseBusiness(Context context, HashMap<String, Object> data);
        //获取租赁业务列表
        Observable<BaseResult<LeaseBusiness>> getLeaseBusinessList(Context context, String spId);
        Observable<BaseApiResult<String>> getLeaseStatus(Context context, String leaseId);
        /**
         * The office list is looked up by a single id string.
         */
        Observable<BaseResult<LeaseManagementOffice>> getManagementOffices(Context context, String orgId);
        //更改租赁流程状态
        Observable<BaseApiResult<String>> updateLeaseState(Context context, String id, int state);
        //筛选租赁业务
        Observable<BaseResult<LeaseBusiness>> searchLeaseBusiness(Context context,String spId,
                                                           String region,
                                                           String regionDetail,
                                                           String price,
                                                           String houseType,
                                                           List<String> entrustCounts,//委托数量
                                                           List<String> entrustProgress,//租赁进度
                                                           List<String> areas, //面积
                                                           List<String> directions,//房间朝向
                                                           List<String> decorations//装修情况
        );
        //上传图片
        Observable<BaseResult<SissFileVO>> uploadImages(Context context, List<String> uris, String bizNum);
    }

    /**
     * Abstract, and binds LeaseView and LeaseModel as BasePresenter's type parameters. None of its
     * methods takes a Context, unlike the model's.
     */
    abstract class LeasePresenter extends BasePresenter<LeaseView, LeaseModel> {
        public abstract void loadLandlordContractUser(String albpId);

        //筛选租赁业务
        public abstract void filterLeaseBusiness(String spId, String region, String regionDetail, String price,
                String houseType, List<String> entrustCounts, List<String> entrustProgress,
                List<String> areas, List<String> directions, List<String> decorations);

        public abstract void loadLeaseResource(String id, int type);

        public abstract void loadLandlordPayInfo(String albpId);

        public abstract void loadLeaseBusinessRecord(String albpId);

        public abstract void loadContractUserById(String id);

        public abstract void loadCommissionBroker(String spId);

        public abstract void loadLeaseBusinessList(String spId);

        public abstract void loadLandlordCommission(String albpId);

        /**
         * Same count and order as the arguments of LeaseModel.getLeaseContract after its Context:
         * six strings, then two ints.
         */
        public abstract void loadLeaseContract(String alId, String alrId, String albpId, String arId, String arrId,
                String arbpId, int leaseType, int rentType);

        public abstract void loadLeaseStatus(String albpId);

        public abstract void loadManagementOffices(String district);

        public abstract void loadRentResource(String albpId);

        public abstract void loadContractUser(String id);

        /**
         * The two ids line up with the two id arguments of LeaseModel.getRenterPayInfo.
         */
        public abstract void loadRenterPayInfo(String albpId, String arbpId);

        public abstract void loadPayInfo(String albpId, String arbpId);

        /**
         * Takes a HashMap, matching the parameter type of LeaseModel.saveLeaseBusiness.
         */
        public abstract void addLeaseBusiness(HashMap<String, Object> paramsMap);

        /**
         * Takes a general Map, matching LeaseModel.submitLeaseRecord, unlike the HashMap taken by
         * the add and modify methods.
         */
        public abstract void commitLeaseRecord(Map<String, Object> paramsMap);

        public abstract void changeLeaseState(String id, int state);

        public abstract void modifyLeaseBusiness(HashMap<String, Object> paramsMap);

        /**
         * The image list and the number line up with the uris and bizNum arguments of
         * LeaseModel.uploadImages.
         */
        public abstract void uploadImageFiles(List<String> lstOfImage, String licenseNo);
    }
}
