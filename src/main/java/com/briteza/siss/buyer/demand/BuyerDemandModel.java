package com.briteza.siss.buyer.demand;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpDemandDetail;
import com.briteza.siss.bean.ErpDemandPageResult;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import d.d.b.f_2;

import i.d0;
import i.x;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.e_2;

/**
 * Map parameters are serialized with f_2 into a JSON body sent as application/json;charset=UTF-8;
 * the other calls pass IDs directly.
 */
public class BuyerDemandModel implements BuyerDemandContract.Model {


    @Override
    public e_2<BaseApiResult<String>> closeDemand(Context context, String id) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .closeDemand(id)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<BuyerDemand>> publishDemand(Context context, String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {

        // A new serializer is built on every call, so no serializer state is shared between
        // requests.
        f_2 gson = new f_2();
        HashMap<String, Object> mobJson = new HashMap<>();
        mobJson.put("spId", spId);
        mobJson.put("region", doubleListLeft);      //区
        mobJson.put("regionDetail", doubleListRight);      //小区名
        mobJson.put("price", title2);        //预算
        mobJson.put("houseType", title3);     //房型
        // empty lists are sent as null
        if (list1 != null && list1.size() == 0) {
            list1 = null;
        }
        if (list2 != null && list2.size() == 0) {
            list2 = null;
        }
        if (list3 != null && list3.size() == 0) {
            list3 = null;
        }
        // The keys are put after the null conversion, so the map must not be serialized before
        // this point.
        mobJson.put("area", list1);      //面积
        mobJson.put("direction", list2);    //朝向
        mobJson.put("decoration", list3);   //装修

        // Map entries with a null value may be dropped by the serializer; the server must treat a
        // missing key as no filter.
        String jsonString = gson.z(mobJson);
        // The body is written as UTF-8, so the region and address text keeps non-ASCII characters
        // intact.
        d0 requestBody = d0.create(x.c("application/json;charset=UTF-8"), jsonString);

        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .publishDemand(requestBody)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> updateDemandState(Context context, String spId, String soId, String abdId, String demandState, String otherDesc) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .updateDemandState(spId, soId, abdId, demandState, otherDesc)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<ErpDemandPageResult> queryErpDemandPage(Context context, Map<String, Object> paramsMap) {
        f_2 gson = new f_2();
        String jsonString = gson.z(paramsMap);
        d0 requestBody = d0.create(x.c("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .queryErpDemandPage(requestBody)
                .O(RxSchedulers.applySchedulers());
    }


    @Override
    public e_2<ErpDemandPageResult> queryErpDemands(Context context, Map<String, Object> paramsMap) {

        f_2 gson = new f_2();
        String jsonString = gson.z(paramsMap);
        d0 requestBody = d0.create(x.c("application/json;charset=UTF-8"), jsonString);
        // This builds the same request as queryErpDemandPage, so both calls return the same page
        // format for the same parameters.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .queryErpDemandPage(requestBody)
                .O(RxSchedulers.applySchedulers());
    }


    @Override
    public e_2<BaseApiResult<String>> submitErpDemand(Context context, HashMap<String, Object> paramsMap) {
        f_2 gson = new f_2();
        String jsonString = gson.z(paramsMap);
        d0 requestBody = d0.create(x.c("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .submitErpDemand(requestBody)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<BuyerDemand>> getDemandByAbd(Context context, String abdId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDemandByAbd(abdId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> updateDemandRecord(Context context, Map<String, Object> paramsMap) {
        f_2 gson = new f_2();
        String jsonString = gson.z(paramsMap);
        d0 requestBody = d0.create(x.c("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .updateDemandRecord(requestBody)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> submitDemandForm(Context context, HashMap<String, Object> paramsMap) {

        f_2 gson = new f_2();
        String jsonString = gson.z(paramsMap);
        d0 requestBody = d0.create(x.c("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .submitDemandForm(requestBody)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> unbindDemand(Context context, String abdId, String id) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .unbindDemand(abdId, id)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> createDemandRecord(Context context, Map<String, Object> paramsMap) {
        f_2 gson = new f_2();
        String jsonString = gson.z(paramsMap);
        d0 requestBody = d0.create(x.c("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .createDemandRecord(requestBody)
                .O(RxSchedulers.applySchedulers());
    }


    @Override
    public e_2<BaseApiResult<String>> bindServiceAgent(Context context, String abdId, String saId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .bindServiceAgent(abdId, saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<BuyerDemand>> getDemandState(Context context, String abdId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDemandState(abdId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> deleteDemand(Context context, String id) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .deleteDemand(id)
                .O(RxSchedulers.applySchedulers());
    }


    @Override
    public e_2<BaseApiResult<ErpDemandDetail>> getErpDemandDetail(Context context, String abdId, String spId, String saId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getErpDemandDetail(abdId, spId, saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<FollowListPageResult> queryFollowList(Context context, int pageNo, int pageSize, String saId, String spId, String soId, String abdId, String keyword, String startTime, String endTime, List<String> followType) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .queryFollowList(pageNo, pageSize, saId, spId, soId, null, abdId, keyword, startTime, endTime, followType)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<AppBuyerCommissionInfoResult>> getCommissionInfo(Context context, String id) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getCommissionInfo(id)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> submitErpRecord(Context context, Map<String, Object> paramsMap) {
        f_2 gson = new f_2();
        String jsonString = gson.z(paramsMap);
        d0 requestBody = d0.create(x.c("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .submitErpRecord(requestBody)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<BuyerDemand>> getDemandBySp(Context context, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDemandBySp(spId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<FollowListPageResult> queryFollowListBySob(Context context, int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String ahrId, String keyword, String startTime, String endTime, List<String> followType) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .queryFollowList(pageNo, pageSize, saId, spId, soId, sobId, ahrId, keyword, startTime, endTime, followType)
                .O(RxSchedulers.applySchedulers());
    }
}
