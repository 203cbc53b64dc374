/*
 * Implements the lease model by turning each request into an HTTP call through RetrofitClient and
 * returning the call as an rx Observable. Each method gets the client for the given Context,
 * creates an API object, calls one endpoint and composes RxSchedulers.applySchedulers() onto the
 * result. The methods build a request and hand it back without keeping any state between calls.
 * Write operations serialize their argument maps with Gson into JSON request bodies. uploadImages
 * sends local files as multipart parts, and searchLeaseBusiness turns the selected progress labels
 * into numeric codes before serializing.
 */
package com.briteza.siss.lease2;

import android.content.Context;

import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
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
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Has no fields, so instances hold no state and every method rebuilds its API object from the
 * Context it is given.
 */
public class LeaseModelImpl implements LeaseContract.LeaseModel {
    //获取租赁需求基础资料
    @Override
    public Observable<BaseApiResult<LeaseResource>> getLeaseResource(Context context, String alrId,int lease_type) {
        // This three-step chain (client for the context, authenticated API, endpoint call, then
        // applySchedulers) repeats in most methods below. Only the endpoint and its arguments
        // change.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getBusinessLease(alrId,lease_type)
                .compose(RxSchedulers.applySchedulers());
    }

    //获取出租信息
    @Override
    public Observable<BaseApiResult<RentResource>> getRentResource(Context context, String albpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getLeaseRecommendRent(albpId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<ContractUserInfo>> getLandlordContractUser(Context context, String albpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getLeaseCommissionLandlordInfo(albpId)
                .compose(RxSchedulers.applySchedulers());
    }

    //获取第一次签署合同信息（根据ablpId获取付款人信息）
    @Override
    public Observable<BaseApiResult<ContractUserInfo>> getContractUser(Context context, String id) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getLeaseContractLandlordInfo(id)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<LandlordPayInfo>> getLandlordPayInfo(Context context, String albpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getLandlordPayInfo(albpId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<LeaseBusinessRecord>> getLeaseBusinessRecord(Context context, String albpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getLeaseBusinessRecordInfo(albpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls the renter-side contract endpoint, while getContractUser and getLandlordContractUser
     * call landlord-side endpoints.
     */
    @Override
    public Observable<BaseApiResult<ContractUserInfo>> getContractUserById(Context context, String id) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getLeaseContractRenterInfo(id)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<RenterPayInfo>> getRenterPayInfo(Context context, String albpId,String arbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getRenterPayInfo(albpId,arbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    //根据albpId获取需求佣金、权责、公示费用、服务费用等信息
    @Override
    public Observable<BaseApiResult<AppLeaseContract>> getLeaseContract(Context context,String alId,String alrId,String albpId,String arId,String arrId,String arbpId,int leaseType,int rentType) {
        // The eight values are passed by position, so their order here must match the endpoint's
        // parameter order. Nothing checks them by name.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getLeaseContract(alId,alrId,albpId,arId,arrId,arbpId,leaseType,rentType)
                .compose(RxSchedulers.applySchedulers());
    }

    //获取房东佣金信息
    @Override
    public Observable<BaseApiResult<AppLandlordCommissionContract>> getLandlordCommission(Context context, String albpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getLandlordCommissionContract(albpId)
                .compose(RxSchedulers.applySchedulers());
    }

    //委托经纪人信息
    @Override
    public Observable<BaseApiResult<DemandCommissionBroker>> getCommissionBroker(Context context, String spId) {
        // Uses createAuthService with its own base address instead of createAuthenticatedApi, so
        // this request goes to a different service root than most methods here.
        return RetrofitClient.getInstance(context).createAuthService("https://api.service.example/user/")
                .getCommissionBrokerInfo(spId)
                .compose(RxSchedulers.applySchedulers());
    }



    //获取付款详情
    @Override
    public Observable<BaseApiResult<PayInfoModel>> getPayInfo(Context context, String albpId, String arbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getLeasePayInfo(albpId, arbpId)
                .compose(RxSchedulers.applySchedulers());
    }
    //提交收款或者退款记录
    @Override
    public Observable<BaseApiResult<String>> submitLeaseRecord(Context context, Map<String, Object> paramsMap) {
        // A fresh Gson with default settings is used. The caller's map keys become the JSON field
        // names unchanged, so the caller decides the payload shape.
        Gson gson = new Gson();
        final String json = gson.toJson(paramsMap);
        // Sent as a JSON body whose content type declares UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getPayInfo(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<SissFileVO>> uploadImages(Context context, List<String> lstOfImage, String license_no) {
        // The array has one slot per path. An empty list sends zero parts, and a null list throws
        // NullPointerException at size().
        MultipartBody.Part[] parts = new MultipartBody.Part[lstOfImage.size()];
        for (int i = 0; i < lstOfImage.size(); i++) {
            // Each string is treated as a local file path. The file's name becomes the part's
            // filename, and every part uses the same form field name, "file".
            File file = new File(lstOfImage.get(i));
            // 创建 RequestBody，用于封装 图片 参数
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // 创建 MultipartBody.Part，用于封装 图片 参数
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            parts[i] = part;
        }

        // Goes to a separate service root through createAuthService. The number is sent alongside
        // the parts array in the same call.
        return RetrofitClient.getInstance(context).createAuthService("https://api.service.example/basic/")
                .uploadWatermarkFileList(parts, license_no)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> saveLeaseBusiness(Context context, HashMap<String, Object> paramsMap) {
        // Serialized the same way as submitLeaseRecord: the map becomes the JSON body as is.
        Gson gson = new Gson();
        final String json = gson.toJson(paramsMap);
        // Uses RequestBodies instead of RequestBody directly and declares no charset, unlike
        // submitLeaseRecord.
        RequestBodies body = RequestBodies.createFromString(MediaType.parse("application/json"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .insertLeaseTakeLookRecord(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> updateLeaseBusiness(Context context, HashMap<String, Object> paramsMap) {
        Gson gson = new Gson();
        final String json = gson.toJson(paramsMap);
        RequestBodies body = RequestBodies.createFromString(MediaType.parse("application/json"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .updateLeaseTakeLookRecord(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The state int is passed to the endpoint unchanged, with no range check here.
     */
    @Override
    public Observable<BaseApiResult<String>> updateLeaseState(Context context, String id, int state) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .updateLeaseBusinessState(id,state)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<LeaseBusiness>> getLeaseBusinessList(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getLeaseBusinessHistory(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> getLeaseStatus(Context context, String albpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .deleteLeaseBusiness(albpId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<LeaseManagementOffice>> getManagementOffices(Context context, String district) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getLeaseManagementOffice(district)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Parameters map by position to the interface's names: doubleListLeft is region,
     * doubleListRight is regionDetail, title2 is price, title3 is houseType, and list1 to list5
     * are the entrust counts, progress, areas, directions and decorations.
     */
    @Override
    public Observable<BaseResult<LeaseBusiness>> searchLeaseBusiness(Context context,String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5) {
        Gson gson = new Gson();
        // Some map keys differ from the interface parameter names: entrustCount, area, direction
        // and decoration are singular. These keys are the JSON field names the endpoint receives.
        final Map<String,Object> data = new HashMap<>();
        data.put("spId",spId);
        data.put("region",doubleListLeft);
        data.put("regionDetail",doubleListRight);
        data.put("price",title2);
        data.put("houseType",title3);
        // The entrust counts are sent as the given strings. Only the progress list is converted.
        data.put("entrustCount",list1);
        // When list2 is null, no entrustProgress key is added at all. When it is empty, an empty
        // list is sent.
        if (list2!=null){
            // 将租赁进度名称转换为对应的进度编号
            List<Integer> processes2 = new ArrayList<>();
            // Labels are converted in selection order. A label matching no case adds nothing, and
            // a repeated label adds its codes again.
            for (int i = 0; i <list2.size() ; i++) {
                String item = list2.get(i);
                switch (item){
                    // Each label adds fixed integer codes from 1 to 8. The server receives the
                    // numbers, not the label text.
                    case "上传房屋状况说明书":
                        processes2.add(3);
                        break;
                    // This one label covers two progress steps, so choosing it adds both 1 and 2;
                    // for example, selecting it together with "添加看房记录" sends [1, 2, 4].
                    case "上传委托协议":
                        processes2.add(1);
                        processes2.add(2);
                        break;
                    case "添加看房记录":
                        processes2.add(4);
                        break;
                    case "租赁及经纪合同":
                        processes2.add(5);
                        break;
                    case "承租方支付":
                        processes2.add(6);
                        break;
                    case "出租方支付":
                        processes2.add(7);
                        break;
                    case "服务评价":
                        processes2.add(8);
                        break;
                }
            }
            data.put("entrustProgress",processes2);
        }
        // The remaining filter lists go into the map as given, with no conversion.
        data.put("area",list3);
        data.put("direction",list4);
        data.put("decoration",list5);
        String json = gson.toJson(data);
        // Serialized and sent with the same UTF-8 JSON content type as submitLeaseRecord.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .filterAppLeaseBusiness(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
