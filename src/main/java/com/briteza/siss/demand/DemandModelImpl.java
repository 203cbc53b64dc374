package com.briteza.siss.demand;

import android.content.Context;

import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.bean.DemandBusinessPageResult;
import com.briteza.siss.bean.DemandBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import d.d.b.f_2;

import i.d0;
import i.x;
import i.y;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.e_2;

import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.rx.RxSchedulers;

/**
 * Demand Model
 */
public class DemandModelImpl implements DemandContract.DemandModel {

    /**
     * Every call goes through the authenticated API and the shared RxSchedulers transform, so all
     * requests here are handled the same way.
     */
    @Override
    public e_2<BaseApiResult<DemandBusinessRecord>> getDemandRecord(Context context, String adbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getDemandRecord(adbpId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> createDemand(Context context, HashMap<String, Object> paramsMap) {
        // paramsMap is serialized to a JSON string and sent as the request body, so its keys and
        // values become the server payload as they are.
        String jsonStr_invest = new f_2().z(paramsMap);
        RequestBodies body = RequestBodies.createFromString(
                x.c("application/json"), jsonStr_invest);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .createDemand(body)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<DemandBusiness>> getDemandBusiness(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getDemandBusiness(spId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> getAdbpStatus(Context context, String adbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getAdbpStatus(adbpId)
                .O(RxSchedulers.applySchedulers());
    }

    /**
     * Posts to the same queryDemandPage endpoint as queryDemandPage below. The two differ only in
     * which presenter callback receives the result.
     */
    @Override
    public e_2<DemandBusinessPageResult> queryDemandList(Context context, Map<String, Object> paramsMap) {
        String jsonStr_params = new f_2().z(paramsMap);
        d0 body = d0.create(
                x.c("application/json;charset=UTF-8"), jsonStr_params);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .queryDemandPage(body)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<SissFileVO>> uploadImages(Context context, List<String> lstOfImage, String license_no) {
        // Builds one multipart part per path, all under the form field "file" and each named after
        // its own file. An empty list yields an empty parts array. Paths are not checked for
        // existence here.
        y.b_2[] parts = new y.b_2[lstOfImage.size()];
        for (int i = 0; i < lstOfImage.size(); i++) {
            File file = new File(lstOfImage.get(i));
            d0 photoRequestBody = d0.create(x.c("multipart/form-data"), file);
            parts[i] = y.b_2.e("file", file.getName(), photoRequestBody);
        }

        // Uploads use their own base URL through createAuthService rather than the default
        // authenticated API. license_no is sent alongside the parts.
        return RetrofitClient.getInstance(context).createAuthService("https://uploads.example/basic/").uploadFiles(parts, license_no)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> updateDemand(Context context, HashMap<String, Object> paramsMap) {
        // Same JSON encoding as createDemand, so both calls expect the same shape of paramsMap.
        String jsonStr_invest = new f_2().z(paramsMap);
        RequestBodies body = RequestBodies.createFromString(
                x.c("application/json"), jsonStr_invest);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .updateDemand(body)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> saveDraft(Context context, HashMap<String, Object> paramsMap) {
        String jsonStr_params = new f_2().z(paramsMap);
        RequestBodies body = RequestBodies.createFromString(
                x.c("application/json"), jsonStr_params);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .saveDraft(body)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<DemandBusinessPageResult> queryDemandPage(Context context, Map<String, Object> paramsMap) {
        String jsonStr_params = new f_2().z(paramsMap);
        d0 body = d0.create(
                x.c("application/json;charset=UTF-8"), jsonStr_params);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .queryDemandPage(body)
                .O(RxSchedulers.applySchedulers());

    }
}
