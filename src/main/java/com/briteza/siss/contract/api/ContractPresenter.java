/*
 * Drives the contract screens. Each public method picks one ContractModel request and reports it
 * through one of the private helpers (action, loadEntrusts, upload, makePdf, loadOrganInfo) or an
 * inline subscriber, and every subscription goes to addSubscription. Single-object lookups treat a
 * 200 with null data as a failure, while list lookups turn a null list into an empty one.
 * ApiSubscriber turns errors into showStateChanged(e.toString(), tag). updateContractState is the
 * one method that sends its success to showStateChanged and its failures to showActionFailed.
 */
package com.briteza.siss.contract.api;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.AppOrganInfo;
import com.briteza.siss.bean.AppSellerCommissionContractFaceModel;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpEntrustContract;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Presenter of the contract screens (entrust contracts, commission contracts and their
 * confirmation codes, cooperation contracts). Each request method starts one ContractModel request
 * and reports to the view: data through its show method; an action's answer through
 * showActionFailed(data, tag) when the server answers 200, else showStateChanged(message, tag).
 * The tag is 1 for a submit or upload and 2 for a record update.
 */
public class ContractPresenter extends BasePresenter<ContractMvp.ContractView, ContractModel> {

    /**
     * Tag sent with every showActionFailed and showStateChanged call from submits, uploads, QR
     * codes and every failed read.
     */
    public static final int TAG_SUBMIT = 1;
    /**
     * Tag for the record updates, requestDemandSubmit and updateContractState.
     */
    public static final int TAG_UPDATE = 2;

    /**
     * Creates its own ContractModel, shared by every request this presenter makes.
     */
    public ContractPresenter(ContractMvp.ContractView view, Context context) {
        this.view = view;
        this.context = context;
        this.model = new ContractModel();
    }

    // ---- 委托合同 ----

    //房源的委托合同
    public void requestErpByAhr(String ahrId) {
        // The four entrust loaders differ only in the model call; loadEntrusts sends each list to
        // showErpEntrusts.
        loadEntrusts(model.getHouseEntrusts(context, ahrId));
    }

    //需求的委托合同
    public void requestErpByAbd(String abdId) {
        loadEntrusts(model.getDemandEntrusts(context, abdId));
    }

    //租赁的委托合同
    public void requestLeaseEntrusts(String alrId) {
        loadEntrusts(model.getLeaseEntrusts(context, alrId));
    }

    //出租的委托合同
    public void requestRentEntrusts(String arrId) {
        loadEntrusts(model.getRentEntrusts(context, arrId));
    }

    //上传委托合同（房源 ahrId 或需求 abdId）
    public void uploadEntrustContract(Map<String, Object> params) {
        // The model chooses the house or demand endpoint from whether params holds a non-null
        // ahrId; the answer comes back through action under tag 1.
        action(model.addEntrustContract(context, params), TAG_SUBMIT);
    }

    //租赁、出租委托合同（alrId 或 arrId）
    public void requestApprovalSubmit(Map<String, Object> params) {
        action(model.addLeaseEntrustContract(context, params), TAG_SUBMIT);
    }

    //上传合同文件
    public void uploadFiles(List<String> paths, String licenseNo) {
        // uploadFiles and requestLicenseImages make the same request through upload, and both
        // report through showUploadedFiles.
        upload(paths, licenseNo);
    }

    //上传租赁合同文件
    public void requestLicenseImages(List<String> paths, String licenseNo) {
        upload(paths, licenseNo);
    }

    // ---- 记录修改（未委托） ----

    public void updateErpHouse(Map<String, Object> params) {
        // Record updates go through action with TAG_UPDATE, so a 200 answer reaches the view as
        // showActionFailed(data, 2).
        action(model.updateHouse(context, params), TAG_UPDATE);
    }

    public void updateErpDemand(Map<String, Object> params) {
        action(model.updateDemand(context, params), TAG_UPDATE);
    }

    //租赁记录
    public void requestSellerContract(Map<String, Object> params) {
        // Sends the lease record update (updateLease).
        action(model.updateLease(context, params), TAG_UPDATE);
    }

    //出租记录
    public void requestErpContract(Map<String, Object> params) {
        // Sends the rent record update (updateRent).
        action(model.updateRent(context, params), TAG_UPDATE);
    }

    // ---- 详情 ----

    //机构信息（按经纪人 spId）
    public void requestOrganInfo(String spId) {
        // Both spId lookups go through loadOrganInfo, so either answer arrives at showOrganInfo.
        loadOrganInfo(spId);
    }

    //合同一方的机构信息（按经纪人 spId）
    public void requestCooperationDetail(String spId) {
        loadOrganInfo(spId);
    }

    public void requestHouseResource(String ahrId) {
        // A 200 code with null data counts as a failure. For example, an answer with code 200,
        // data null and message "ok" gives showStateChanged("ok", 1).
        addSubscription(model.getHouseResource(context, ahrId).subscribe(new ApiSubscriber<BaseApiResult<HouseResource>>() {
            @Override
            public void onNext(BaseApiResult<HouseResource> result) {
                if (view == null) return;
                if (200 == result.getCode() && result.getData() != null) view.showHouseResource(result.getData());
                else view.showStateChanged(result.getMessage(), TAG_SUBMIT);
            }
        }));
    }

    //合作详情（按 ahcrId）
    public void requestBuyerDemand(String ahcrId) {
        // Sends getCooperationDetail under the same null-data rule as requestHouseResource; the
        // answer goes to showCooperationDetail.
        addSubscription(model.getCooperationDetail(context, ahcrId).subscribe(new ApiSubscriber<BaseApiResult<HouseCooperationDetailResult>>() {
            @Override
            public void onNext(BaseApiResult<HouseCooperationDetailResult> result) {
                if (view == null) return;
                if (200 == result.getCode() && result.getData() != null) view.showCooperationDetail(result.getData());
                else view.showStateChanged(result.getMessage(), TAG_SUBMIT);
            }
        }));
    }

    //需求详情（按 abdId）
    public void requestErpByAlr(String abdId) {
        // Fetches the buyer demand through getBuyerDemand; a 200 answer with data goes to
        // showBuyerDemand, and anything else is reported with tag 1.
        addSubscription(model.getBuyerDemand(context, abdId).subscribe(new ApiSubscriber<BaseApiResult<BuyerDemand>>() {
            @Override
            public void onNext(BaseApiResult<BuyerDemand> result) {
                if (view == null) return;
                if (200 == result.getCode() && result.getData() != null) view.showBuyerDemand(result.getData());
                else view.showStateChanged(result.getMessage(), TAG_SUBMIT);
            }
        }));
    }

    // ---- 佣金确认（委托信息），成功时返回记录id ----

    public void requestHouseCommissionSubmit(Map<String, Object> params) {
        // The four commission submits all go through action with TAG_SUBMIT, so the id the server
        // returns arrives as showActionFailed(id, 1).
        action(model.submitHouseCommission(context, params), TAG_SUBMIT);
    }

    //买方委托
    public void requestContractCreate(Map<String, Object> params) {
        action(model.submitDemandCommission(context, params), TAG_SUBMIT);
    }

    //租赁委托
    public void requestPhotoUpload(Map<String, Object> params) {
        action(model.submitLeaseCommission(context, params), TAG_SUBMIT);
    }

    //出租委托
    public void requestContractConfirm(Map<String, Object> params) {
        action(model.submitRentCommission(context, params), TAG_SUBMIT);
    }

    // ---- 确认二维码（Base64 图片） ----

    public void requestErpVersion(String spId, String abciId, String ahrId, Integer envVersion) {
        // The two requestErpVersion overloads differ in argument count. Four arguments ask for the
        // house commission code, five (alrId and arrId) ask for the lease/rent code.
        action(model.getHouseCommissionQrCode(context, spId, abciId, ahrId, envVersion), TAG_SUBMIT);
    }

    public void requestErpVersion(String spId, String abciId, String alrId, String arrId, Integer envVersion) {
        action(model.getLeaseRentQrCode(context, spId, abciId, alrId, arrId, envVersion), TAG_SUBMIT);
    }

    public void requestBuyerFaceCode(String spId, String abciId, String abdId, Integer envVersion) {
        // The buyer's code is requested by abdId, and the Base64 answer comes back through action.
        action(model.getBuyerFaceQrCode(context, spId, abciId, abdId, envVersion), TAG_SUBMIT);
    }

    //带看确认码（房源）
    public void requestTakeLook(String spId, String takeLookId, int takeLookType, String mobile, Integer envVersion) {
        // requestTakeLook and requestSmsCode make the identical getTakeLookQrCode call; only the
        // values the caller passes tell them apart.
        action(model.getTakeLookQrCode(context, spId, takeLookId, takeLookType, mobile, envVersion), TAG_SUBMIT);
    }

    //带看确认码（租赁）
    public void requestSmsCode(String spId, String takeLookId, int takeLookType, String mobile, Integer envVersion) {
        action(model.getTakeLookQrCode(context, spId, takeLookId, takeLookType, mobile, envVersion), TAG_SUBMIT);
    }

    public void requestPdfConfirmCode(String spId, String ahrId, int contractType, String fileUrl, String contractId,
                                      String abpId, int businessType, String abId, String asId, Integer envVersion) {
        // Forwards all ten values to getPdfConfirmQrCode in order; the code returns through action
        // under TAG_SUBMIT.
        action(model.getPdfConfirmQrCode(context, spId, ahrId, contractType, fileUrl, contractId, abpId, businessType, abId, asId, envVersion), TAG_SUBMIT);
    }

    // ---- 合同 ----

    public void getContractList(String saId, String abpId, int contractType) {
        // List results: 200 shows the list, with a null list replaced by an empty one, so
        // showContractResults is never given null here.
        addSubscription(model.getContracts(context, saId, abpId, contractType).subscribe(new ApiSubscriber<BaseResult<AppContractResult>>() {
            @Override
            public void onNext(BaseResult<AppContractResult> result) {
                if (view == null) return;
                if (200 == result.getCode()) view.showContractResults(orEmpty(result.getData()));
                else view.showStateChanged(result.getMessage(), TAG_SUBMIT);
            }
        }));
    }

    //我的合同
    public void getContracts(String spId, int state) {
        // Same reporting as getContractList, but filtered by the broker's spId and a state.
        addSubscription(model.getPersonContracts(context, spId, state).subscribe(new ApiSubscriber<BaseResult<AppContractResult>>() {
            @Override
            public void onNext(BaseResult<AppContractResult> result) {
                if (view == null) return;
                if (200 == result.getCode()) view.showContractResults(orEmpty(result.getData()));
                else view.showStateChanged(result.getMessage(), TAG_SUBMIT);
            }
        }));
    }

    /**
     * The broker accepts (1) or refuses (2) a cooperation contract. Its screen closes on
     * showStateChanged and reports a failure through showActionFailed.
     */
    public void updateContractState(String id, String spId, int state) {
        // Uses a plain Subscriber rather than ApiSubscriber, so errors go to showActionFailed, not
        // showStateChanged.
        addSubscription(model.updateCooperationContract(context, id, spId, state).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.toString());
                // The view receives the error's toString, which includes the exception class name,
                // under TAG_UPDATE.
                if (view != null) view.showActionFailed(e.toString(), TAG_UPDATE);
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (view == null) return;
                // On 200 the server's data, not its message, goes to showStateChanged; any other
                // code sends the message to showActionFailed.
                if (200 == result.getCode()) view.showStateChanged(result.getData(), TAG_UPDATE);
                else view.showActionFailed(result.getMessage(), TAG_UPDATE);
            }
        }));
    }

    //提交合同
    public void requestCooperationSubmit(Map<String, Object> params) {
        // Contract insert is reported as a submit (tag 1).
        action(model.insertContract(context, params), TAG_SUBMIT);
    }

    //同意、拒绝合同
    public void requestDemandSubmit(Map<String, Object> params) {
        // Contract update is reported under tag 2, like the record updates.
        action(model.updateContract(context, params), TAG_UPDATE);
    }

    //卖方佣金合同
    public void requestCommissionList(Map<String, Object> params) {
        // The seven commission methods differ only in the template number they pass, 1 to 7; no
        // method here passes 9.
        makePdf(1, params);
    }

    public void requestCommissionPreview(Map<String, Object> params) {
        makePdf(2, params);
    }

    public void requestCommissionSubmit(Map<String, Object> params) {
        makePdf(3, params);
    }

    public void requestSellerRecord(Map<String, Object> params) {
        makePdf(4, params);
    }

    public void requestCommissionAudit(Map<String, Object> params) {
        makePdf(5, params);
    }

    public void requestCommissionDetail(Map<String, Object> params) {
        makePdf(6, params);
    }

    //合作合同
    public void requestCommissionSign(Map<String, Object> params) {
        makePdf(7, params);
    }

    // ---- helpers ----

    private void makePdf(int template, Map<String, Object> params) {
        // Every template's answer goes to showCommissionFace; a 200 with null data is treated as a
        // failure under tag 1.
        addSubscription(model.makePdf(context, template, params).subscribe(new ApiSubscriber<BaseApiResult<AppSellerCommissionContractFaceModel>>() {
            @Override
            public void onNext(BaseApiResult<AppSellerCommissionContractFaceModel> result) {
                if (view == null) return;
                if (200 == result.getCode() && result.getData() != null) view.showCommissionFace(result.getData());
                else view.showStateChanged(result.getMessage(), TAG_SUBMIT);
            }
        }));
    }

    /**
     * A 200 with non-null data goes to showOrganInfo; otherwise the server message is reported
     * with tag 1.
     */
    private void loadOrganInfo(String spId) {
        addSubscription(model.getOrganInfo(context, spId).subscribe(new ApiSubscriber<BaseApiResult<AppOrganInfo>>() {
            @Override
            public void onNext(BaseApiResult<AppOrganInfo> result) {
                if (view == null) return;
                if (200 == result.getCode() && result.getData() != null) view.showOrganInfo(result.getData());
                else view.showStateChanged(result.getMessage(), TAG_SUBMIT);
            }
        }));
    }

    /**
     * Shared by the four entrust loaders; a null list becomes an empty one before showErpEntrusts.
     */
    private void loadEntrusts(Observable<BaseResult<ErpEntrustContract>> call) {
        addSubscription(call.subscribe(new ApiSubscriber<BaseResult<ErpEntrustContract>>() {
            @Override
            public void onNext(BaseResult<ErpEntrustContract> result) {
                if (view == null) return;
                if (200 == result.getCode()) view.showErpEntrusts(orEmpty(result.getData()));
                else view.showStateChanged(result.getMessage(), TAG_SUBMIT);
            }
        }));
    }

    /**
     * Reports the uploaded files; a null list becomes an empty one, and a non-200 code is reported
     * with tag 1.
     */
    private void upload(List<String> paths, String licenseNo) {
        addSubscription(model.uploadFiles(context, paths, licenseNo).subscribe(new ApiSubscriber<BaseResult<SissFileVO>>() {
            @Override
            public void onNext(BaseResult<SissFileVO> result) {
                if (view == null) return;
                if (200 == result.getCode()) view.showUploadedFiles(orEmpty(result.getData()));
                else view.showStateChanged(result.getMessage(), TAG_SUBMIT);
            }
        }));
    }

    /**
     * The tag goes both to ApiSubscriber, so errors carry it, and to onNext's two branches. For
     * example, action(call, TAG_UPDATE) with a 403 answer gives showStateChanged(message, 2).
     */
    private void action(Observable<BaseApiResult<String>> call, final int tag) {
        addSubscription(call.subscribe(new ApiSubscriber<BaseApiResult<String>>(tag) {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (view == null) return;
                if (200 == result.getCode()) view.showActionFailed(result.getData(), tag);
                else view.showStateChanged(result.getMessage(), tag);
            }
        }));
    }

    /**
     * Returns the given list itself when it is not null, so the view receives the same list
     * instance the result holds.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    /** Reports a transport error to the view as a failed request with the given tag. */
    private abstract class ApiSubscriber<T> extends Subscriber<T> {
        /**
         * Tag used when this subscriber reports an error. The no-argument constructor uses
         * TAG_SUBMIT, and every caller except action relies on it.
         */
        private final int tag;

        ApiSubscriber() {
            this(TAG_SUBMIT);
        }

        ApiSubscriber(int tag) {
            this.tag = tag;
        }

        /**
         * Nothing to do on completion: each result is handled in onNext.
         */
        @Override
        public void onCompleted() {
        }

        /**
         * As an inner class it reads the presenter's current view when the error arrives; with a
         * null view the error is only logged.
         */
        @Override
        public void onError(Throwable e) {
            LogUtil.e(e.toString());
            if (view != null) {
                view.showStateChanged(e.toString(), tag);
            }
        }
    }
}
