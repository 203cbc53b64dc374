/*
 * Implements the house-business model by turning each request into a Retrofit call obtained from
 * RetrofitClient and composing it with RxSchedulers.applySchedulers() before returning it. Form
 * submissions serialize their HashMap to JSON with a fresh Gson and wrap it with
 * RequestBodies.createFromString. The two paging queries instead build an OkHttp RequestBody with
 * a UTF-8 JSON media type. The licence image upload is the only multipart request, and the only
 * one made through createAuthService rather than createAuthenticatedApi. The class holds no
 * fields, so its methods can be called independently and repeatedly.
 */
package com.briteza.siss.house.contract2;

import android.content.Context;

import com.google.gson.Gson;
import com.briteza.siss.bean.AppContractList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessPageResult;
import com.briteza.siss.bean.HouseBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.rx.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class HouseBusinessModelImpl implements HouseBusinessContract.HouseBusinessModel {

    /**
     * Backs the presenter's loadDbpContracts, fetching the contract list for the given id from
     * getDemandBuyContractList.
     */
    @Override
    public Observable<BaseResult<AppContractList>> fetchAdbpContract(Context context, String adbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDemandBuyContractList(adbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backs loadAhbpContractList through getHouseSellContractList.
     */
    @Override
    public Observable<BaseResult<AppContractList>> fetchAhbpContract(Context context, String ahbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getHouseSellContractList(ahbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backs submitRecordForm, posting to insertHouseCooperationTakeLook and passing the reply
     * through unchanged.
     */
    @Override
    public Observable<BaseApiResult<String>> uploadRecordJson(Context context, HashMap<String, Object> paramsMap) {
        // A plain Gson omits map entries whose value is null, so a key set to null is absent from
        // the body rather than sent as null.
        String json = new Gson().toJson(paramsMap);
        RequestBodies body = RequestBodies.createFromString(MediaType.parse("application/json"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .insertHouseCooperationTakeLook(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backs submitHouseForm, posting the serialized map to insertErpHouseTakeLook.
     */
    @Override
    public Observable<BaseApiResult<String>> submitHouseJson(Context context, HashMap<String, Object> paramsMap) {
        String json = new Gson().toJson(paramsMap);
        RequestBodies requestBodyJson = RequestBodies.createFromString(MediaType.parse("application/json"), json);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .insertErpHouseTakeLook(requestBodyJson)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Uses the same JSON encoding as submitHouseJson but posts to inserErpLeaseTakeLook.
     */
    @Override
    public Observable<BaseApiResult<String>> submitLeaseJson(Context context, HashMap<String, Object> paramsMap) {
        String json = new Gson().toJson(paramsMap);
        RequestBodies requestBodyJson = RequestBodies.createFromString(MediaType.parse("application/json"), json);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .inserErpLeaseTakeLook(requestBodyJson)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backs loadAhbpContracts through getHouseCooperationContractList.
     */
    @Override
    public Observable<BaseResult<AppContractList>> fetchAhbpContractsByAdbp(Context context, String adbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getHouseCooperationContractList(adbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backs loadBusinessRecord, whose reply carries a single record rather than a list.
     */
    @Override
    public Observable<BaseApiResult<HouseBusinessRecord>> fetchBusinessRecord(Context context, String ahbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getHouseBusinessRecordInfo(ahbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The parameter is passed to deleteHouseBusiness unchanged; the interface calls it a condition.
     */
    @Override
    public Observable<BaseApiResult<String>> fetchBusinessStatus(Context context, String ahbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .deleteHouseBusiness(ahbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<HouseBusinessPageResult> fetchHouseBusinessPage(Context context, Map<String, Object> paramsMap) {

        // The map is serialized as-is, so value types must already be the ones the server expects.
        // For example, Integer 1 becomes the JSON number 1, while the String "1" stays quoted.
        String json = new Gson().toJson(paramsMap);
        // Unlike the submit methods, the body comes straight from OkHttp's RequestBody and
        // declares charset UTF-8 in its media type.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .filterHouseBusinessPage(jsonBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<SissFileVO>> uploadLicenseImages(Context context, List<String> lstOfImage, String license_no) {
        // The array length equals the list size, so an empty list gives a request with no file
        // parts.
        MultipartBody.Part[] fileLists = new MultipartBody.Part[lstOfImage.size()];
        for (int i = 0; i < lstOfImage.size(); i++) {
            // one multipart "file" part per image path
            File file = new File(lstOfImage.get(i));
            // OkHttp reads the file only when the body is written. A missing or unreadable path
            // therefore fails during the request and reaches the subscriber's onError, not this
            // loop.
            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every part uses the form name "file" and takes its filename from the last path
            // segment: "photos/a.jpg" is sent as "a.jpg".
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), reqFile);
            fileLists[i] = body;
        }
        // The base URL is given here to createAuthService instead of using createAuthenticatedApi.
        // license_no travels as a separate argument next to the parts.
        return RetrofitClient.getInstance(context).createAuthService("https://api.service.example/basic/")
                .uploadWatermarkFileList(fileLists, license_no)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backs saveHouseBusiness, posting to updateLeaseTakeLookRecord.
     */
    @Override
    public Observable<BaseApiResult<String>> saveHouseBusinessJson(Context context, HashMap<String, Object> paramsMap) {
        String json = new Gson().toJson(paramsMap);
        RequestBodies requestBodyJson = RequestBodies.createFromString(MediaType.parse("application/json"), json);

        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .updateLeaseTakeLookRecord(requestBodyJson)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backs loadHouseBusiness. The reply is a plain list with no total count, so the presenter
     * derives the total from the list size.
     */
    @Override
    public Observable<BaseResult<HouseBusiness>> fetchHouseBusiness(Context context, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getHouseBusinessHistory(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backs submitAhbpForm through updateHouseTakeLookRecord.
     */
    @Override
    public Observable<BaseApiResult<String>> submitAhbpJson(Context context, HashMap<String, Object> paramsMap) {
        String json = new Gson().toJson(paramsMap);
        RequestBodies requestBodyJson = RequestBodies.createFromString(MediaType.parse("application/json"), json);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .updateHouseTakeLookRecord(requestBodyJson)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backs submitHouseBusinessForm through insertTakeLookRecord.
     */
    @Override
    public Observable<BaseApiResult<String>> submitHouseBusinessJson(Context context, HashMap<String, Object> paramsMap) {
        String json = new Gson().toJson(paramsMap);
        RequestBodies requestBodyJson = RequestBodies.createFromString(MediaType.parse("application/json"), json);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .insertTakeLookRecord(requestBodyJson)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Builds the same request as fetchHouseBusinessPage against the same filterHouseBusinessPage
     * endpoint. The two differ only in which view callback the presenter feeds.
     */
    @Override
    public Observable<HouseBusinessPageResult> fetchHouseBusinessPageForApp(Context context, Map<String, Object> paramsMap) {
        String json = new Gson().toJson(paramsMap);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .filterHouseBusinessPage(jsonBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backs loadRelatedContracts through getHouseBusinessContractList.
     */
    @Override
    public Observable<BaseResult<AppContractList>> fetchRelatedContracts(Context context, String adbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getHouseBusinessContractList(adbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backs loadAdbpContracts through getDemandBusinessContractList.
     */
    @Override
    public Observable<BaseResult<AppContractList>> fetchAdbpContracts(Context context, String adbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDemandBusinessContractList(adbpId)
                .compose(RxSchedulers.applySchedulers());
    }


}
