/*
 * Builds the contract screens' network requests and returns them as Observables without
 * subscribing; the presenters subscribe. Every method gets an ApiService through api(context),
 * makes one call and composes it with RxSchedulers.applySchedulers(). Map parameters become JSON
 * through Gson. Depending on the endpoint they are sent as an OkHttp RequestBody (jsonBody) or as
 * a RequestBodies (jsonBodies). File uploads go as multipart parts. Two methods pick their
 * endpoint from their input: addEntrustContract by whether ahrId is present, and makePdf by the
 * template number.
 */
package com.briteza.siss.contract.api;

import android.content.Context;

import com.briteza.siss.api.ApiService;
import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.base.IModel;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.AppOrganInfo;
import com.briteza.siss.bean.AppSellerCommissionContractFaceModel;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpEntrustContract;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.boss.AppCooperationContractModel;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * The contract screens' requests. Each method sends one ApiService request on the authenticated
 * client with the common schedulers; maps are sent as JSON bodies.
 */
public class ContractModel implements IModel {

    /**
     * Called anew for each request, so every call uses whatever authenticated API
     * RetrofitClient.getInstance(context) gives for that context at that moment.
     */
    private ApiService api(Context context) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi();
    }

    /**
     * Serialises the map with a fresh Gson and wraps it in an OkHttp body whose content type names
     * UTF-8. Used by updateHouse, updateDemand, updateRent and the house, lease and rent
     * commission submits.
     */
    private static RequestBody jsonBody(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
    }

    /**
     * Same Gson JSON as jsonBody, but wrapped in RequestBodies with plain application/json. Used
     * by both entrust-contract adds, updateLease, submitDemandCommission, insertContract,
     * updateContract and makePdf.
     */
    private static RequestBodies jsonBodies(Map<String, Object> params) {
        return RequestBodies.createFromString(MediaType.parse("application/json"), new Gson().toJson(params));
    }

    /**
     * Builds one multipart part per path, each under the form field name file with the file's own
     * name as filename; an empty list gives an empty array. The files are not opened here: OkHttp
     * reads each one only when the body is written, so a missing file fails then, not at this
     * point.
     */
    private static MultipartBody.Part[] fileParts(List<String> paths) {
        MultipartBody.Part[] parts = new MultipartBody.Part[paths.size()];
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts[i] = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        }
        return parts;
    }

    // ---- 委托合同 ----

    //房源的委托合同
    public Observable<BaseResult<ErpEntrustContract>> getHouseEntrusts(Context context, String ahrId) {
        // The four entrust lookups each take their record's own id and return a list-shaped
        // BaseResult; they differ only in endpoint.
        return api(context).getHouseErpEntrustContract(ahrId).compose(RxSchedulers.<BaseResult<ErpEntrustContract>>applySchedulers());
    }

    //需求的委托合同
    public Observable<BaseResult<ErpEntrustContract>> getDemandEntrusts(Context context, String abdId) {
        return api(context).getDemandEntrustContract(abdId).compose(RxSchedulers.<BaseResult<ErpEntrustContract>>applySchedulers());
    }

    //租赁的委托合同
    public Observable<BaseResult<ErpEntrustContract>> getLeaseEntrusts(Context context, String alrId) {
        return api(context).getLeaseErpEntrustContract(alrId).compose(RxSchedulers.<BaseResult<ErpEntrustContract>>applySchedulers());
    }

    //出租的委托合同
    public Observable<BaseResult<ErpEntrustContract>> getRentEntrusts(Context context, String arrId) {
        return api(context).getRentErpEntrustContract(arrId).compose(RxSchedulers.<BaseResult<ErpEntrustContract>>applySchedulers());
    }

    //上传委托合同：房源的记在房源下，需求的记为合同
    public Observable<BaseApiResult<String>> addEntrustContract(Context context, Map<String, Object> params) {
        // The value, not just the key, decides the endpoint. A non-null ahrId sends the map to
        // insertHouseErpContract. Anything else goes to erpContractAdd: for example a map with
        // only abdId, or with ahrId mapped to null. Both receive the same JSON body.
        Observable<BaseApiResult<String>> call = params.get("ahrId") != null
                ? api(context).insertHouseErpContract(jsonBodies(params))
                : api(context).erpContractAdd(jsonBodies(params));
        // The schedulers are applied after the branch, so both endpoints get them.
        return call.compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    //租赁（出租）委托合同
    public Observable<BaseApiResult<String>> addLeaseEntrustContract(Context context, Map<String, Object> params) {
        // No key is checked here: lease and rent entrusts share one endpoint and the map is sent
        // as it is.
        return api(context).insertLeaseErpContract(jsonBodies(params)).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    //上传文件（带水印）
    public Observable<BaseResult<SissFileVO>> uploadFiles(Context context, List<String> paths, String licenseNo) {
        // The paths become multipart parts and licenseNo travels as a separate argument; the whole
        // batch is answered by one BaseResult of SissFileVO.
        return api(context).uploadWatermarkFileList(fileParts(paths), licenseNo).compose(RxSchedulers.<BaseResult<SissFileVO>>applySchedulers());
    }

    // ---- 房源、需求记录 ----

    public Observable<BaseApiResult<String>> updateHouse(Context context, Map<String, Object> params) {
        // The four record updates mix body kinds: house, demand and rent use jsonBody, while lease
        // uses jsonBodies.
        return api(context).updateOfflineHouseResource(jsonBody(params)).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    public Observable<BaseApiResult<String>> updateDemand(Context context, Map<String, Object> params) {
        return api(context).updateOfflineDemand(jsonBody(params)).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    public Observable<BaseApiResult<String>> updateLease(Context context, Map<String, Object> params) {
        return api(context).updateLeaseResourceOffline(jsonBodies(params)).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    public Observable<BaseApiResult<String>> updateRent(Context context, Map<String, Object> params) {
        return api(context).updateRentResourceOffline(jsonBody(params)).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    /**
     * Detail lookups by a single id; each answer is a BaseApiResult wrapping one object, which the
     * presenter checks for null.
     */
    public Observable<BaseApiResult<HouseResource>> getHouseResource(Context context, String ahrId) {
        return api(context).getHouseDetailByAhrId(ahrId).compose(RxSchedulers.<BaseApiResult<HouseResource>>applySchedulers());
    }

    public Observable<BaseApiResult<BuyerDemand>> getBuyerDemand(Context context, String abdId) {
        return api(context).getDemandDetailByAbdId(abdId).compose(RxSchedulers.<BaseApiResult<BuyerDemand>>applySchedulers());
    }

    public Observable<BaseApiResult<AppOrganInfo>> getOrganInfo(Context context, String spId) {
        return api(context).getAppOrganInfo(spId).compose(RxSchedulers.<BaseApiResult<AppOrganInfo>>applySchedulers());
    }

    public Observable<BaseApiResult<HouseCooperationDetailResult>> getCooperationDetail(Context context, String ahcrId) {
        return api(context).getHouseCooperationDetail(ahcrId).compose(RxSchedulers.<BaseApiResult<HouseCooperationDetailResult>>applySchedulers());
    }

    // ---- 佣金确认（委托信息） ----

    public Observable<BaseApiResult<String>> submitHouseCommission(Context context, Map<String, Object> params) {
        // Commission submits: house, lease and rent use jsonBody, demand uses jsonBodies, and the
        // rent submit goes to commissionInfo.
        return api(context).submitHouseCommissionInfo(jsonBody(params)).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    public Observable<BaseApiResult<String>> submitDemandCommission(Context context, Map<String, Object> params) {
        return api(context).submitDemandCommissionInfo(jsonBodies(params)).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    public Observable<BaseApiResult<String>> submitLeaseCommission(Context context, Map<String, Object> params) {
        return api(context).submitLeaseCommissionInfo(jsonBody(params)).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    public Observable<BaseApiResult<String>> submitRentCommission(Context context, Map<String, Object> params) {
        return api(context).commissionInfo(jsonBody(params)).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    // ---- 确认二维码 ----

    public Observable<BaseApiResult<String>> getHouseCommissionQrCode(Context context, String spId, String abciId, String ahrId, Integer envVersion) {
        // Each QR-code request passes its ids and envVersion straight through as ApiService
        // arguments; envVersion is an Integer and is forwarded even when null.
        return api(context).getErpHouseCommissionConfirmQrCode(spId, abciId, ahrId, envVersion).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    public Observable<BaseApiResult<String>> getLeaseRentQrCode(Context context, String spId, String abciId, String alrId, String arrId, Integer envVersion) {
        return api(context).getErpLeaseRentConfirmQrCode(spId, abciId, alrId, arrId, envVersion).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    public Observable<BaseApiResult<String>> getBuyerFaceQrCode(Context context, String spId, String abciId, String abdId, Integer envVersion) {
        return api(context).getBuyerFaceQrCode(spId, abciId, abdId, envVersion).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    /**
     * The id is the take-look record the caller names; takeLookType and mobile are sent with it
     * unchanged.
     */
    public Observable<BaseApiResult<String>> getTakeLookQrCode(Context context, String spId, String id, int takeLookType, String mobile, Integer envVersion) {
        return api(context).getTakeLookConfirmQrCode(spId, id, takeLookType, mobile, envVersion).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    public Observable<BaseApiResult<String>> getPdfConfirmQrCode(Context context, String spId, String ahrId, int contractType, String fileUrl, String contractId,
                                                               String abpId, int businessType, String abId, String asId, Integer envVersion) {
        // All ten arguments are forwarded in the order the signature lists them, so a caller that
        // swaps two String ids (say abId and asId) still compiles but sends them in each other's
        // place.
        return api(context).pdfConfirmQrCode(spId, ahrId, contractType, fileUrl, contractId, abpId, businessType, abId, asId, envVersion)
                .compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    // ---- 合同 ----

    public Observable<BaseResult<AppContractResult>> getContracts(Context context, String saId, String abpId, int contractType) {
        // Lists contracts filtered by saId, abpId and contractType, all passed through unchanged.
        return api(context).getErpContracts(saId, abpId, contractType).compose(RxSchedulers.<BaseResult<AppContractResult>>applySchedulers());
    }

    //我的合同（按经纪人 spId 和状态）
    public Observable<BaseResult<AppContractResult>> getPersonContracts(Context context, String spId, int state) {
        return api(context).erpContractFace(spId, state).compose(RxSchedulers.<BaseResult<AppContractResult>>applySchedulers());
    }

    //机构的合作合同（按状态）
    public Observable<BaseResult<AppCooperationContractModel>> getCooperationContracts(Context context, String soId, int state) {
        // The state filter is sent as given; nothing here limits its range.
        return api(context).getCooperationContracts(soId, state).compose(RxSchedulers.<BaseResult<AppCooperationContractModel>>applySchedulers());
    }

    //合作合同：经纪人同意（1）或拒绝（2）
    public Observable<BaseApiResult<String>> updateCooperationContract(Context context, String id, String spId, int state) {
        // The spId parameter can receive an organisation id: ContractPresenterImpl passes its soId
        // here.
        return api(context).updateCooperationContractBroker(id, spId, state).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    public Observable<BaseApiResult<String>> insertContract(Context context, Map<String, Object> params) {
        // Insert and update share jsonBodies and differ only in endpoint.
        return api(context).insertContract(jsonBodies(params)).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    public Observable<BaseApiResult<String>> updateContract(Context context, Map<String, Object> params) {
        return api(context).updateContract(jsonBodies(params)).compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    /**
     * Makes a contract's PDF from the filled form. The endpoint is the template's: 1 the seller
     * commission contract (erp/contract/pdf), 2 to 7 and 9 erp/contract/makePdfN.
     */
    public Observable<BaseApiResult<AppSellerCommissionContractFaceModel>> makePdf(Context context, int template, Map<String, Object> params) {
        // The ApiService and the JSON body are built once before the switch; only the chosen call
        // uses them.
        ApiService api = api(context);
        RequestBodies body = jsonBodies(params);
        Observable<BaseApiResult<AppSellerCommissionContractFaceModel>> call;
        // Template numbers without a case fall to default and go to getContractPdf. So
        // makePdf(context, 8, params) or a template of 0 hits the same endpoint as template 1.
        switch (template) {
            case 2:
                call = api.makeContractPdf2(body);
                break;
            case 3:
                call = api.makeContractPdf3(body);
                break;
            case 4:
                call = api.makeContractPdf4(body);
                break;
            case 5:
                call = api.makeContractPdf5(body);
                break;
            case 6:
                call = api.makeContractPdf6(body);
                break;
            case 7:
                call = api.makeContractPdf7(body);
                break;
            case 9:
                call = api.makeContractPdf9(body);
                break;
            default:
                call = api.getContractPdf(body);
                break;
        }
        // Every branch has the same result type, so one compose covers all templates.
        return call.compose(RxSchedulers.<BaseApiResult<AppSellerCommissionContractFaceModel>>applySchedulers());
    }
}
