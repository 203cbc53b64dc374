/*
 * Turns presenter requests into rx Observables of server calls. Parameter maps are serialised to
 * JSON with Gson and wrapped in an OkHttp body, and image paths become multipart parts. Each call
 * except the upload goes through the authenticated API of the Context-scoped RetrofitClient. Every
 * returned Observable has the project's RxSchedulers transformer applied, so callers subscribe
 * without choosing schedulers. Nothing is kept between calls; each method builds its own Gson and
 * body.
 */
package com.briteza.siss.demand;

import android.content.Context;

import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.bean.DemandBusinessPageResult;
import com.briteza.siss.bean.DemandBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.rx.RxSchedulers;

/**
 * Demand Model
 */
public class DemandModelImpl implements DemandContract.DemandModel {

    @Override
    public Observable<BaseApiResult<DemandBusinessRecord>> getDemandRecord(Context context, String adbpId) {
        // Fetches one demand record by adbpId and returns it as is; the presenter, not this
        // method, checks the response code.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getDemandBusinessRecordInfo(adbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> createDemand(Context context, HashMap<String, Object> paramsMap) {
        // Serialises the whole map as one JSON object. With Gson's default settings, entries whose
        // value is null are left out, so a map of title=A and area=null is sent as {"title":"A"}.
        String jsonStr_invest = new Gson().toJson(paramsMap);
        RequestBodies body = RequestBodies.createFromString(
                MediaType.parse("application/json"), jsonStr_invest);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .createDemand(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<DemandBusiness>> getDemandBusiness(Context context, String spId) {
        // spId is passed straight through as the request argument, and no body is built.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getDemandBusinessHistory(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> getAdbpStatus(Context context, String adbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .deleteDemandBusiness(adbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts to the same filterAppDemandBusiness endpoint as queryDemandPage below. The two differ only in
     * which presenter callback receives the result.
     */
    @Override
    public Observable<DemandBusinessPageResult> queryDemandList(Context context, Map<String, Object> paramsMap) {
        String jsonStr_params = new Gson().toJson(paramsMap);
        // The two list queries use OkHttp's RequestBody with an explicit UTF-8 charset.
        // createDemand, updateDemand and saveDraft instead wrap their JSON in RequestBodies with
        // plain application/json.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), jsonStr_params);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .filterAppDemandBusiness(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<SissFileVO>> uploadImages(Context context, List<String> lstOfImage, String license_no) {
        // Builds one part per path, in list order, all under the form field name "file" and each
        // with the file's own name as its filename. For example, paths ending x.jpg and y.png give
        // parts[0] named x.jpg and parts[1] named y.png. An empty list gives a zero-length array.
        // The files are not read here; OkHttp reads them when the request is written, so a missing
        // path shows up then as the Observable's error.
        MultipartBody.Part[] parts = new MultipartBody.Part[lstOfImage.size()];
        for (int i = 0; i < lstOfImage.size(); i++) {
            File file = new File(lstOfImage.get(i));
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts[i] = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        }

        // Uses a separate authenticated service bound to its own upload base address rather than
        // createAuthenticatedApi, and sends license_no along with the parts.
        return RetrofitClient.getInstance(context).createAuthService("https://uploads.example/basic/").uploadWatermarkFileList(parts, license_no)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> updateDemand(Context context, HashMap<String, Object> paramsMap) {
        String jsonStr_invest = new Gson().toJson(paramsMap);
        RequestBodies body = RequestBodies.createFromString(
                MediaType.parse("application/json"), jsonStr_invest);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .updateDemand(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> saveDraft(Context context, HashMap<String, Object> paramsMap) {
        String jsonStr_params = new Gson().toJson(paramsMap);
        RequestBodies body = RequestBodies.createFromString(
                MediaType.parse("application/json"), jsonStr_params);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .saveDraft(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<DemandBusinessPageResult> queryDemandPage(Context context, Map<String, Object> paramsMap) {
        String jsonStr_params = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), jsonStr_params);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .filterAppDemandBusiness(body)
                .compose(RxSchedulers.applySchedulers());

    }

    @Override
    public Observable<BaseApiResult<String>> insertCooperationTakeLook(Context context, HashMap<String, Object> paramsMap) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .insertDemandCooperationTakeLook(json(paramsMap))
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> insertDemandTakeLook(Context context, HashMap<String, Object> paramsMap) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .insertDemandTakeLookRecord(json(paramsMap))
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> updateTakeLook(Context context, HashMap<String, Object> paramsMap) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .updateHouseTakeLookRecord(json(paramsMap))
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Shared by the three viewing-record calls. It builds the same application/json RequestBodies
     * body that createDemand builds inline.
     */
    private static RequestBodies json(HashMap<String, Object> paramsMap) {
        return RequestBodies.createFromString(MediaType.parse("application/json"), new Gson().toJson(paramsMap));
    }
}
