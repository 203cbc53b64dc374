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

import d.d.b.f_2;

import i.d0;
import i.x;
import i.y;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.e_2;

/**
 * Each method builds a request on the shared client and applies the common schedulers, so
 * subscribers always get results on the same threads no matter which endpoint is called.
 */
public class LeaseModelImpl implements LeaseContract.LeaseModel {
    //获取租赁需求基础资料
    @Override
    public e_2<BaseApiResult<LeaseResource>> getLeaseResource(Context context, String alrId,int lease_type) {
        // Both parameters are forwarded unchanged; an empty or null id is not rejected here and
        // reaches the server as is.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchLeaseResource(alrId,lease_type)
                .O(RxSchedulers.applySchedulers());
    }

    //获取出租信息
    @Override
    public e_2<BaseApiResult<RentResource>> getRentResource(Context context, String albpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchRentResource(albpId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<ContractUserInfo>> getLandlordContractUser(Context context, String albpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchLandlordContractUser(albpId)
                .O(RxSchedulers.applySchedulers());
    }

    //获取第一次签署合同信息（根据ablpId获取付款人信息）
    @Override
    public e_2<BaseApiResult<ContractUserInfo>> getContractUser(Context context, String id) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchContractUser(id)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<LandlordPayInfo>> getLandlordPayInfo(Context context, String albpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchLandlordPayInfo(albpId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<LeaseBusinessRecord>> getLeaseBusinessRecord(Context context, String albpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchLeaseBusinessRecord(albpId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<ContractUserInfo>> getContractUserById(Context context, String id) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchContractUserById(id)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<RenterPayInfo>> getRenterPayInfo(Context context, String albpId,String arbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchRenterPayInfo(albpId,arbpId)
                .O(RxSchedulers.applySchedulers());
    }

    //根据albpId获取需求佣金、权责、公示费用、服务费用等信息
    @Override
    public e_2<BaseApiResult<AppLeaseContract>> getLeaseContract(Context context,String alId,String alrId,String albpId,String arId,String arrId,String arbpId,int leaseType,int rentType) {
        // The parameter names here differ from those declared in the interface; only the order
        // counts, and it must match fetchLeaseContract.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchLeaseContract(alId,alrId,albpId,arId,arrId,arbpId,leaseType,rentType)
                .O(RxSchedulers.applySchedulers());
    }

    //获取房东佣金信息
    @Override
    public e_2<BaseApiResult<AppLandlordCommissionContract>> getLandlordCommission(Context context, String albpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchLandlordCommission(albpId)
                .O(RxSchedulers.applySchedulers());
    }

    //委托经纪人信息
    @Override
    public e_2<BaseApiResult<DemandCommissionBroker>> getCommissionBroker(Context context, String spId) {
        // Uses a separate user service base URL instead of the default authenticated API, so this
        // call can fail on its own if that service is unreachable.
        return RetrofitClient.getInstance(context).createAuthService("http://api.service.example/user/")
                .fetchCommissionBroker(spId)
                .O(RxSchedulers.applySchedulers());
    }



    //获取付款详情
    @Override
    public e_2<BaseApiResult<PayInfoModel>> getPayInfo(Context context, String albpId, String arbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchPayInfo(albpId, arbpId)
                .O(RxSchedulers.applySchedulers());
    }
    //提交收款或者退款记录
    @Override
    public e_2<BaseApiResult<String>> submitLeaseRecord(Context context, Map<String, Object> paramsMap) {
        // The map is serialized exactly as given, with no key renaming or filtering; null values
        // follow the serializer's defaults.
        f_2 gson = new f_2();
        final String json = gson.z(paramsMap);
        // Sent with an explicit UTF-8 charset so Chinese text in the record survives the encoding.
        d0 body = d0.create(x.c("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .postLeaseRecord(body)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<SissFileVO>> uploadImages(Context context, List<String> lstOfImage, String license_no) {
        // One part per path; an empty list produces an upload with no file parts rather than an
        // error.
        y.b_2[] parts = new y.b_2[lstOfImage.size()];
        for (int i = 0; i < lstOfImage.size(); i++) {
            // Paths are opened as local files; a missing file is not checked here and only fails
            // once the body is written during the request.
            File file = new File(lstOfImage.get(i));
            // 创建 RequestBody，用于封装 图片 参数
            d0 requestBody = d0.create(x.c("multipart/form-data"), file);
            // 创建 MultipartBody.Part，用于封装 图片 参数
            y.b_2 part = y.b_2.e("file", file.getName(), requestBody);
            parts[i] = part;
        }

        // Uploads go to the basic service base URL, which is separate from the default
        // authenticated API.
        return RetrofitClient.getInstance(context).createAuthService("http://api.service.example/basic/")
                .uploadFiles(parts, license_no)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> saveLeaseBusiness(Context context, HashMap<String, Object> paramsMap) {
        f_2 gson = new f_2();
        final String json = gson.z(paramsMap);
        // Uses RequestBodies instead of d0 directly and declares no charset, unlike
        // submitLeaseRecord.
        RequestBodies body = RequestBodies.createFromString(x.c("application/json"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .postSaveLeaseBusiness(body)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> updateLeaseBusiness(Context context, HashMap<String, Object> paramsMap) {
        f_2 gson = new f_2();
        final String json = gson.z(paramsMap);
        RequestBodies body = RequestBodies.createFromString(x.c("application/json"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .postUpdateLeaseBusiness(body)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> updateLeaseState(Context context, String id, int state) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .postLeaseState(id,state)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<LeaseBusiness>> getLeaseBusinessList(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchLeaseBusinessList(spId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> getLeaseStatus(Context context, String albpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchLeaseStatus(albpId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<LeaseManagementOffice>> getManagementOffices(Context context, String district) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .fetchManagementOffices(district)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<LeaseBusiness>> searchLeaseBusiness(Context context,String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5) {
        f_2 gson = new f_2();
        final Map<String,Object> data = new HashMap<>();
        data.put("spId",spId);
        data.put("region",doubleListLeft);
        data.put("regionDetail",doubleListRight);
        data.put("price",title2);
        data.put("houseType",title3);
        data.put("entrustCount",list1);
        // When list2 is null the entrustProgress key is left out entirely, instead of being sent
        // as null like the other lists.
        if (list2!=null){
            // 将租赁进度名称转换为对应的进度编号
            List<Integer> processes2 = new ArrayList<>();
            for (int i = 0; i <list2.size() ; i++) {
                String item = list2.get(i);
                // Labels with no matching case are dropped without any error, so a renamed label
                // in the UI quietly stops filtering.
                switch (item){
                    case "房屋状况说明书":
                        processes2.add(3);
                        break;
                    // This one label covers two progress steps, so choosing it adds both 1 and 2;
                    // for example, selecting it together with "实地看房" sends [1, 2, 4].
                    case "签署委托协议":
                        processes2.add(1);
                        processes2.add(2);
                        break;
                    case "实地看房":
                        processes2.add(4);
                        break;
                    case "签署租赁及经纪合同":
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
            // Selected labels that all fail to match yield an empty list, which is still sent.
            data.put("entrustProgress",processes2);
        }
        data.put("area",list3);
        data.put("direction",list4);
        data.put("decoration",list5);
        String json = gson.z(data);
        d0 body = d0.create(x.c("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .postLeaseBusinessQuery(body)
                .O(RxSchedulers.applySchedulers());
    }
}
