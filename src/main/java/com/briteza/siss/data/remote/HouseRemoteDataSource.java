/*
 * Implements the ErpHouseContract.Model calls for house listings, follow-ups, keys, checks and
 * file uploads by turning each call into one request on a Retrofit API obtained from
 * RetrofitClient. More than half of the methods serialize a map to JSON with a fresh Gson and wrap
 * it in a request body. The others pass ids straight through as arguments of the API method, or
 * build one multipart part per local file path. Every method ends by composing
 * RxSchedulers.applySchedulers(), so callers receive an Observable with that transformer already
 * applied, and no method keeps state between calls.
 */
package com.briteza.siss.data.remote;

import android.content.Context;

import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHousePageResult;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Holds no fields; each call resolves its API through RetrofitClient.getInstance(context), so the
 * Context and the arguments are the only inputs and the methods can be called in any order.
 */
public class HouseRemoteDataSource implements ErpHouseContract.Model {


    @Override
    public Observable<BaseApiResult<CheckHouseResult>> checkHouse(Context context, String ahrId) {
        // Passes ahrId unchanged to getCheckHouseResult; checkHouseById sends the same kind of id
        // to getCheckHouseLease instead.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getCheckHouseResult(ahrId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> modifyHouse(Context context, String ahrId, String id) {
        // Sends ahrId and id in that order to relateErpHouse; both are Strings, so swapping them
        // would compile and silently send each value in the other's place.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .relateErpHouse(ahrId, id)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The map is serialized with Gson().z and sent as a JSON body that declares charset=UTF-8.
     * Other methods use a plain "application/json" type or build the body with RequestBodies
     * instead of RequestBody.create.
     */
    @Override
    public Observable<BaseApiResult<String>> addHouseRecord(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .insertHousePrivate(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * This body is built with RequestBodies.createFromString and the bare "application/json" type,
     * not RequestBody.create. Keep that form when editing, because the API method's parameter type follows
     * this choice.
     */
    @Override
    public Observable<BaseApiResult<String>> deleteHouse(Context context, Map<String, Object> paramsMap) {
        // The map is sent as given to updateErpHouseState; nothing here adds or checks keys.
        String param = new Gson().toJson(paramsMap);
        RequestBodies body = RequestBodies.createFromString(MediaType.parse("application/json"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .updateErpHouseState(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * One of four methods, with fetchErpHouseList, fetchErpHouseListByAgent and
     * fetchErpHouseByStatus, that post to filterErpHouse with the same charset=UTF-8 JSON body;
     * they differ only in the map the caller supplies.
     */
    @Override
    public Observable<ErpHousePageResult> fetchErpHousePage(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .filterErpHouse(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Builds the same request as updateHouseOwner, posting to updateOfflineHouseResource through
     * RequestBodies, so which fields change depends only on the map contents.
     */
    @Override
    public Observable<BaseApiResult<String>> updateHouseInfo(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBodies body = RequestBodies.createFromString(MediaType.parse("application/json"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .updateOfflineHouseResource(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The HashMap is serialized as is; a null map makes Gson produce the text null, which is then
     * sent as the body.
     */
    @Override
    public Observable<BaseApiResult<String>> confirmDeal(Context context, HashMap<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .confirmErpHouseDeal(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts to insertOfflineHouseResource with a RequestBody.create body, while the
     * updateOfflineHouseResource calls in updateHouseInfo and updateHouseOwner use RequestBodies.
     */
    @Override
    public Observable<BaseApiResult<String>> submitHouse(Context context, HashMap<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .insertOfflineHouseResource(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Builds one multipart part per path, in list order, each under the form field "file" with the
     * file's own name as filename. An empty list sends zero parts, and a null list throws
     * NullPointerException at size() before any request is built. Uploads go through
     * createAuthService with a fixed base URL rather than createAuthenticatedApi.
     */
    @Override
    public Observable<BaseResult<SissFileVO>> uploadFiles(Context context, List<String> lstOfImage) {
        MultipartBody.Part[] fileParts = new MultipartBody.Part[lstOfImage.size()];
        for (int i = 0; i < lstOfImage.size(); i++) {
            // The path is wrapped in a File without checking that it exists or is readable; only
            // its name is read here, so a bad path is not detected at this point.
            File file = new File(lstOfImage.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            fileParts[i] = part;
        }
        // uploadImages builds this same request; uploadFilesWithType and uploadFilesToPath build
        // the same parts but call uploadWatermarkFileList with a shortName.
        return RetrofitClient.getInstance(context).createAuthService("https://api.house-service.example/basic/").uploadFileList(
                fileParts
        ).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Serializes the caller's map and posts it to checkErpHouse; no fields are added here.
     */
    @Override
    public Observable<BaseApiResult<String>> submitAudit(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .checkErpHouse(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Looks the resource up by spId and returns BaseResult, while fetchHouseResourceById looks it
     * up by ahrId and returns BaseApiResult, so callers unwrap different result types.
     */
    @Override
    public Observable<BaseResult<HouseResource>> fetchHouseResource(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getAppHouseResourceOffline(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same request as updateHouseInfo; the owner data must already be in paramsMap, since nothing
     * owner-specific is added here.
     */
    @Override
    public Observable<BaseApiResult<String>> updateHouseOwner(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBodies body = RequestBodies.createFromString(MediaType.parse("application/json"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .updateOfflineHouseResource(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts the map to insertErpHouseKey; submitHouseEdit sends its map to updateErpHouseKey, and
     * fetchHouseKey reads key data by ahrId.
     */
    @Override
    public Observable<BaseApiResult<String>> submitRecord(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);

        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .insertErpHouseKey(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends ahrId and spId as two arguments to changeErpHouse; no body is built.
     */
    @Override
    public Observable<BaseApiResult<String>> cancelHouse(Context context, String ahrId, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .changeErpHouse(ahrId, spId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Builds the JSON from four named arguments rather than a caller map, with keys code, cookie,
     * validity_no and num. A null argument is dropped from the JSON, because the default Gson used
     * here skips null map values. The body type is bare application/json through
     * RequestBody.create.
     */
    @Override
    public Observable<BaseApiResult<CheckHouseResult>> checkHouseByAddress(Context context, String validity_no, String num, String code, String cookie) {
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("cookie", cookie);
        params.put("validity_no", validity_no);
        params.put("num", num);
        String param = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .checkHouseResource(body)
                .compose(RxSchedulers.applySchedulers());
    }



    /**
     * Passes ahrId straight to getErpHouseKey; no body is built.
     */
    @Override
    public Observable<BaseResult<ErpHouseKey>> fetchHouseKey(Context context, String ahrId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getErpHouseKey(ahrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Takes nothing beyond the Context, and getMlsCheckCode is called with no arguments.
     */
    @Override
    public Observable<BaseApiResult<AppCode>> fetchAppCode(Context context) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getMlsCheckCode()
                .compose(RxSchedulers.applySchedulers());
    }



    /**
     * The access token goes as a separate argument, and the body is a JSON object with keys
     * templateSign and image, where image is the photo string passed in unchanged. This call uses
     * createService with its own base URL, not the authenticated API; fetchBaiduToken requests a
     * token from that same base URL.
     */
    @Override
    public Observable<BaiduTemplate> fetchBaiduTemplate(Context context, String access_token, String photo, String templateSign) {
        Map<String, String> params = new HashMap<>();
        Gson gson = new Gson();
        params.put("templateSign", templateSign);
        params.put("image", photo);
        String param = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/MediaType-www-form-urlencoded"), param);
        return RetrofitClient.getInstance(context).createService("https://aip.baidubce.com/").recogniseIocr(access_token, body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same request form as fetchErpHousePage, posted to filterErpHouse.
     */
    @Override
    public Observable<ErpHousePageResult> fetchErpHouseList(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .filterErpHouse(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes three ids to getErpHouseDetail in the order ahrId, spId, saId; all are Strings, so
     * the order must match the API method's parameters.
     */
    @Override
    public Observable<BaseApiResult<ErpHouseDetail>> fetchErpHouseDetail(Context context, String ahrId, String spId, String saId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getErpHouseDetail(ahrId, spId, saId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same parts as uploadFiles, posted to uploadWatermarkFileList with shortName as an extra
     * argument; uploadFilesToPath is identical.
     */
    @Override
    public Observable<BaseResult<SissFileVO>> uploadFilesWithType(Context context, List<String> lstOfImage, String shortName) {
        MultipartBody.Part[] fileParts = new MultipartBody.Part[lstOfImage.size()];
        for (int i = 0; i < lstOfImage.size(); i++) {
            File file = new File(lstOfImage.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            fileParts[i] = part;
        }
        return RetrofitClient.getInstance(context).createAuthService("https://api.house-service.example/basic/").uploadWatermarkFileList(fileParts, shortName)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts the map to collectHouseErp, while bindHouse sends ahrId and saId to setHouseErpCollect
     * as plain arguments.
     */
    @Override
    public Observable<BaseApiResult<String>> addFollow(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .collectHouseErp(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Another filterErpHouse caller; only the map contents distinguish it from fetchErpHousePage.
     */
    @Override
    public Observable<ErpHousePageResult> fetchErpHouseListByAgent(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .filterErpHouse(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends ahrId and saId, in that order, to setHouseErpCollect without a body.
     */
    @Override
    public Observable<BaseApiResult<String>> bindHouse(Context context, String ahrId, String saId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .setHouseErpCollect(ahrId, saId)
                .compose(RxSchedulers.applySchedulers());
    }



    /**
     * Forwards all eleven filter arguments unchanged and in order to getHouseFollowList, with no
     * defaults; fetchFollowListPage makes the identical call. For example, pageNo 1 and pageSize
     * 20 reach the API as 1 and 20, and a null keyword is passed on as null.
     */
    @Override
    public Observable<FollowListPageResult> fetchFollowList(Context context, int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String ahrId, String keyword, String startTime, String endTime, List<String> followType) {

        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getHouseFollowList(pageNo, pageSize, saId, spId, soId, sobId, ahrId, keyword, startTime, endTime, followType)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes grantType, clientId and clientSecret as separate arguments to getBaiduToken on the
     * createService client; nothing here stores the returned token.
     */
    @Override
    public Observable<BaiduToken> fetchBaiduToken(Context context,
                                           String grantType,
                                           String clientId,
                                           String clientSecret) {
        return RetrofitClient.getInstance(context).createService("https://aip.baidubce.com/").getBaiduToken(grantType, clientId, clientSecret)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts the string map as JSON to updateAchievement through createAuthService, with a base URL
     * different from the one the upload methods use.
     */
    @Override
    public Observable<BaseApiResult<AchievementResult>> fetchAchievement(Context context, HashMap<String, String> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthService("https://api.house-service.example/user/").updateAchievement(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Looks the house up by ahrId through getHouseDetailByAhrId; fetchHouseResource uses spId
     * instead.
     */
    @Override
    public Observable<BaseApiResult<HouseResource>> fetchHouseResourceById(Context context, String ahrId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getHouseDetailByAhrId(ahrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Builds exactly the request uploadFiles does, with the same empty and null list behaviour.
     */
    @Override
    public Observable<BaseResult<SissFileVO>> uploadImages(Context context, List<String> lstOfImage) {
        MultipartBody.Part[] fileParts = new MultipartBody.Part[lstOfImage.size()];
        for (int i = 0; i < lstOfImage.size(); i++) {
            File file = new File(lstOfImage.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            fileParts[i] = part;
        }
        return RetrofitClient.getInstance(context).createAuthService("https://api.house-service.example/basic/").uploadFileList(
                fileParts
        ).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends the map to releaseHouseResource; deleteFollow instead passes only an ahrId to
     * releaseErpHouse.
     */
    @Override
    public Observable<BaseApiResult<String>> updateFollow(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .releaseHouseResource(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * submitFollow and saveFollow both post to followHouse with the same body form; submitFollow
     * takes a HashMap, saveFollow a Map.
     */
    @Override
    public Observable<BaseApiResult<String>> submitFollow(Context context, HashMap<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .followHouse(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same call as fetchFollowList, with every argument forwarded unchanged.
     */
    @Override
    public Observable<FollowListPageResult> fetchFollowListPage(Context context, int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String ahrId, String keyword, String startTime, String endTime, List<String> followType) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getHouseFollowList(pageNo, pageSize, saId, spId, soId, sobId, ahrId, keyword, startTime, endTime, followType)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Collects five arguments into a JSON object. cert_no goes out under the key certNo while the
     * others keep their parameter names, so renaming a key here changes what the server receives.
     * Null arguments are omitted, as in checkHouseByAddress, and the request goes to checkHouse
     * with a bare application/json body.
     */
    @Override
    public Observable<BaseApiResult<CheckHouseResult>> checkHouseStatus(Context context, String code, String cookie, String name, String cert_no, String idno) {
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("cookie", cookie);
        params.put("name", name);
        params.put("certNo", cert_no);
        params.put("idno", idno);
        String param = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .checkHouse(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes ahrId alone to releaseErpHouse; no body is built.
     */
    @Override
    public Observable<BaseApiResult<String>> deleteFollow(Context context, String ahrId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .releaseErpHouse(ahrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts the map to updateHouseReleaseList with the charset=UTF-8 body used by most methods
     * here.
     */
    @Override
    public Observable<BaseApiResult<String>> saveHouse(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .updateHouseReleaseList(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The fourth filterErpHouse caller; any status filter must already be in paramsMap.
     */
    @Override
    public Observable<ErpHousePageResult> fetchErpHouseByStatus(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .filterErpHouse(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends ahrId to getCheckHouseLease, a different endpoint from the one checkHouse calls with
     * the same kind of id.
     */
    @Override
    public Observable<BaseApiResult<CheckHouseResult>> checkHouseById(Context context, String ahrId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getCheckHouseLease(ahrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts to insertHouseErpContract; this is one of five methods here that build the body with
     * RequestBodies.createFromString rather than RequestBody.create.
     */
    @Override
    public Observable<BaseApiResult<String>> updateHouseRecord(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBodies body = RequestBodies.createFromString(MediaType.parse("application/json"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .insertHouseErpContract(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes id straight to deleteOfflineHouseResource; no body is built.
     */
    @Override
    public Observable<BaseApiResult<String>> removeHouse(Context context, String id) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .deleteOfflineHouseResource(id)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps the filter arguments onto server keys: doubleListLeft to region, doubleListRight to
     * regionDetail, title2 to price, title3 to houseType, and list1, list2, list3 to area,
     * direction and decoration.
     */
    @Override
    public Observable<BaseResult<HouseResource>> fetchHouseResourceByFilter(Context context, String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("spId", spId);
        params.put("region", doubleListLeft);
        params.put("regionDetail", doubleListRight);
        params.put("price", title2);
        params.put("houseType", title3);

        // empty lists are sent as null
        List<String> areaA = null;
        // Example: list1 = [] gives areaA = null, list1 = ["a","b"] keeps that same list, and
        // list1 = null leaves areaA null, so an empty filter and a missing one reach the server
        // the same way.
        if (list1 != null) {
            if (list1.size() == 0) {
                areaA = null;
            } else {
                areaA = list1;
            }
        }
        List<String> areaB = null;
        if (list2 != null) {
            if (list2.size() == 0) {
                areaB = null;
            } else {
                areaB = list2;
            }
        }
        List<String> areaC = null;
        if (list3 != null) {
            if (list3.size() == 0) {
                areaC = null;
            } else {
                areaC = list3;
            }
        }
        // These keys are put even when their value is null. Whether a null entry shows up in the
        // JSON depends on how Gson serializes nulls, so changing that setting changes which keys
        // the server receives.
        params.put("area", areaA);
        params.put("direction", areaB);
        params.put("decoration", areaC);

        // With the default new Gson() used here, null values are left out of the JSON, so a null
        // spId or an empty list1, for example, sends no spId or area key at all.
        String param = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getAppEntrustHouse(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts the map to updateErpHouseKey with a RequestBodies body, the update side of the key
     * data that submitRecord inserts.
     */
    @Override
    public Observable<BaseApiResult<String>> submitHouseEdit(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBodies body = RequestBodies.createFromString(MediaType.parse("application/json"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .updateErpHouseKey(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same request as submitFollow; only the declared map type differs.
     */
    @Override
    public Observable<BaseApiResult<String>> saveFollow(Context context, Map<String, Object> paramsMap) {
        String param = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .followHouse(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Identical to uploadFilesWithType: the same parts are posted to uploadWatermarkFileList
     * together with shortName.
     */
    @Override
    public Observable<BaseResult<SissFileVO>> uploadFilesToPath(Context context, List<String> lstOfImage, String shortName) {
        MultipartBody.Part[] fileParts = new MultipartBody.Part[lstOfImage.size()];
        for (int i = 0; i < lstOfImage.size(); i++) {
            File file = new File(lstOfImage.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            fileParts[i] = part;
        }
        return RetrofitClient.getInstance(context).createAuthService("https://api.house-service.example/basic/").uploadWatermarkFileList(fileParts, shortName)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes three ids and the boolean state to topErpHouse; the state is sent exactly as given,
     * and nothing here reads or toggles the current value.
     */
    @Override
    public Observable<BaseApiResult<String>> changeHouseStatus(Context context, String ahrId, String spId, String soId, boolean state) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .topErpHouse(ahrId, spId, soId, state)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends landId to getHouseDetailsInfo and returns a Home result rather than a HouseResource.
     */
    @Override
    public Observable<BaseApiResult<Home>> fetchHomeInfo(Context context, String landId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getHouseDetailsInfo(landId)
                .compose(RxSchedulers.applySchedulers());
    }


}
