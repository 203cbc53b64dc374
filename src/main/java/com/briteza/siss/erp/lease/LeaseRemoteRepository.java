/*
 * Implements the lease model contract by turning each call into one request on the shared Retrofit
 * client and returning the resulting rx Observable with RxSchedulers.applySchedulers composed on.
 * Methods take one of three shapes: id arguments passed straight to an API method; a caller-built
 * map serialized to JSON with Gson and wrapped in a request body; or a filter map built here from
 * separate arguments, with empty lists turned into null. The two upload methods turn file paths
 * into multipart parts and send them to a service created for its own base address. No state is
 * kept between calls, since every method looks up the client from the Context again.
 */
package com.briteza.siss.erp.lease;

import android.content.Context;

import com.google.gson.Gson;
import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeasePageResult;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.LeasePageResult;
import com.briteza.siss.rx.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * <p>Description: [租房 Remote层]</p>
 */
public class LeaseRemoteRepository implements LeaseContract.Model {


    /**
     * Five values go to the API by position, and four of them are Strings. Swapping spId, arrId,
     * alrId or albpId here or in the API declaration would not fail to compile; it would just send
     * the wrong ids.
     */
    @Override
    public Observable<BaseApiResult<String>> fetchLeaseStatus(Context context, String spId, String arrId, String alrId, String albpId, int lease_type) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertAppRecommendLease(spId, arrId, alrId, albpId, lease_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The ids go in alrId-then-arrId order, which is the reverse of fetchLeaseStatus. Keep this
     * order matched to insertAppRecommendRent's parameters.
     */
    @Override
    public Observable<BaseApiResult<String>> fetchLeaseRecordStatus(Context context, String spId, String alrId, String arrId, String arbpId, int rentType) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertAppRecommendRent(spId, alrId, arrId, arbpId, rentType)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * Uses the project's RequestBodies helper with plain application/json instead of OkHttp's
     * RequestBody. The insertLeaseErpContract declaration must therefore accept RequestBodies,
     * unlike most JSON posts in this class.
     */
    @Override
    public Observable<BaseApiResult<String>> postLeaseAudit(Context context, Map<String, Object> paramsMap) {
        // With a default Gson instance, map entries whose value is null are left out of the JSON
        // entirely. They are not written as null.
        String jsonData = new Gson().toJson(paramsMap);
        RequestBodies requestBodies = RequestBodies.createFromString(MediaType.parse("application/json"), jsonData);

        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertLeaseErpContract(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends the caller's map to cannotReleaseLease, which is the same endpoint
     * fetchErpLeaseRecords uses, with an identically built body.
     */
    @Override
    public Observable<ErpLeasePageResult> fetchErpLeasePage(Context context, Map<String, Object> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        // OkHttp encodes the string using the media type's charset, here UTF-8, and sends that
        // media type as the Content-Type.
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().cannotReleaseLease(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The HashMap goes to updateLeaseErpHouseState as a JSON object, so every key in it becomes a
     * top-level body field.
     */
    @Override
    public Observable<BaseApiResult<String>> postAchievement(Context context, HashMap<String, Object> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().updateLeaseErpHouseState(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts the caller's map unchanged to followLease. Field names and required keys are entirely
     * up to the caller.
     */
    @Override
    public Observable<BaseApiResult<String>> postFollowRecord(Context context, Map<String, Object> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);

        return RetrofitClient.getInstance(context).createAuthenticatedApi().followLease(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The spId is the only request argument, and the result comes back wrapped in BaseResult.
     */
    @Override
    public Observable<BaseResult<LeaseRecommendResult>> fetchLeaseRecommend(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getRecommendLeaseResources(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Fetches by spId through getAppLeaseResourceOffline and yields a single LeaseResource wrapped
     * in BaseResult.
     */
    @Override
    public Observable<BaseResult<LeaseResource>> fetchLeaseResource(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getAppLeaseResourceOffline(spId)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * Builds the listing filter body here, not in the caller. The scalar filters are copied under
     * fixed keys. data1 only decides visibleRange, and data2 to data4 become area, direction and
     * decoration. Example: data1 = ["a"] and data2 = [] give "visibleRange":2, and area is dropped
     * from the JSON. Null strings such as keyword are also omitted by Gson.
     */
    @Override
    public Observable<LeasePageResult> fetchLeasePage(Context context, int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> data1, List<String> data2, List<String> data3, List<String> data4, String keyword, int orderAttrs) {
        Gson gson = new Gson();
        Map<String, Object> paramsMap = new HashMap<>();

        // pageNo and pageSize are ints, so Gson writes them as JSON numbers, not strings.
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);

        paramsMap.put("saId", saId);
        paramsMap.put("spId", spId);
        paramsMap.put("soId", soId);
        paramsMap.put("sobId", sobId);
        // The left and right selections of the double list become region and regionDetail. title2
        // and title3 become price and houseType.
        paramsMap.put("region", doubleListLeft);
        paramsMap.put("regionDetail", doubleListRight);
        paramsMap.put("price", title2);
        paramsMap.put("houseType", title3);

        // Only data1's emptiness matters; its contents are never sent. A null or empty list gives
        // 1 and any element gives 2. Example: [] gives 1 and ["x","y"] gives 2.
        if (data1 == null || data1.size() == 0) {
            paramsMap.put("visibleRange", 1);
        } else {
            paramsMap.put("visibleRange", 2);
        }

        // The null check comes first so size() is never called on null. An empty list becomes null
        // so that Gson omits the key instead of sending an empty array. Non-empty lists pass
        // through unchanged.
        if (data2 != null && data2.size() == 0) data2 = null;
        if (data3 != null && data3.size() == 0) data3 = null;
        if (data4 != null && data4.size() == 0) data4 = null;

        paramsMap.put("area", data2);
        paramsMap.put("direction", data3);
        paramsMap.put("decoration", data4);

        // keyword and orderAttrs exist only in the paged query. The region-count methods below
        // leave them out.
        paramsMap.put("keyword", keyword);

        paramsMap.put("orderAttrs", orderAttrs);

        String jsonData = gson.toJson(paramsMap);

        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().filterAppLeaseResource(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Builds the same filter map as fetchLeasePage, minus pageNo, pageSize, keyword and
     * orderAttrs, and posts it to filterAppRegionLeaseCount. Example: list1 = null and list3 = []
     * give "visibleRange":1 and no direction key.
     */
    @Override
    public Observable<BaseResult<RegionHouseCountResult>> fetchRegionHouseCount(Context context, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4) {
        Gson gson = new Gson();
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("saId", saId);
        paramsMap.put("spId", spId);

        paramsMap.put("soId", soId);
        paramsMap.put("sobId", sobId);

        paramsMap.put("region", doubleListLeft);
        paramsMap.put("regionDetail", doubleListRight);

        paramsMap.put("price", title2);
        paramsMap.put("houseType", title3);

        // As in fetchLeasePage, list1 only picks visibleRange 1 for null or empty and 2 otherwise;
        // its elements are not sent.
        if (list1 == null || list1.size() == 0) {
            paramsMap.put("visibleRange", 1);
        } else {
            paramsMap.put("visibleRange", 2);
        }


        // 面积 数据
        if (list2 != null && list2.size() == 0) list2 = null;

        // 朝向
        if (list3 != null && list3.size() == 0) list3 = null;

        // 装修程度
        if (list4 != null && list4.size() == 0) list4 = null;

        paramsMap.put("area", list2);
        paramsMap.put("direction", list3);
        paramsMap.put("decoration", list4);


        // Null entries, including lists cleared to null above, are dropped from this JSON.
        String jsonData = gson.toJson(paramsMap);

        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().filterAppRegionLeaseCount(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes arbpId to getLandlordImgs and yields a LeaseResourceOffline wrapped in BaseApiResult.
     */
    @Override
    public Observable<BaseApiResult<LeaseResourceOffline>> fetchLeaseOffline(Context context, String arbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getLandlordImgs(arbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends alrId and spId positionally to changeLeaseErp. Keep the order matched to that
     * declaration.
     */
    @Override
    public Observable<BaseApiResult<String>> deleteLeaseFollow(Context context, String alrId, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().changeLeaseErp(alrId, spId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Looks up an ErpHouseKey by alrId alone.
     */
    @Override
    public Observable<BaseResult<ErpHouseKey>> fetchErpHouseKey(Context context, String alrId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getErpLeaseKey(alrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The body and endpoint are the same as in fetchErpLeasePage, so both return the same
     * ErpLeasePageResult shape.
     */
    @Override
    public Observable<ErpLeasePageResult> fetchErpLeaseRecords(Context context, Map<String, Object> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().cannotReleaseLease(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * alrId, pageNo and lease_type go positionally to hideLease. The two ints can be swapped
     * without a compile error.
     */
    @Override
    public Observable<BaseApiResult<String>> fetchLeaseFollowPage(Context context, String alrId, int pageNo, int lease_type) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().hideLease(alrId, pageNo, lease_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Builds one multipart part per path, and every part uses the form field name "file". A null
     * list throws on size() before any request is made. An empty list gives a zero-length array,
     * and the request is still built.
     */
    @Override
    public Observable<BaseResult<SissFileVO>> uploadSissFiles(Context context, List<String> lstOfImage, String shortName) {
        // 创建MultipartBody.Part列表
        MultipartBody.Part[] parts = new MultipartBody.Part[lstOfImage.size()];
        // Parts keep the list's order, so index i in lstOfImage becomes parts[i].
        for (int index = 0; index < lstOfImage.size(); index++) {
            // The path is used exactly as given. OkHttp reads the file only when the body is
            // written, so a missing file shows up when the request is sent, not here.
            File file = new File(lstOfImage.get(index));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part's filename is File.getName, the last path segment. Example: a path ending
            // in photos/a.jpg uploads as a.jpg.
            parts[index] = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        }

        // Uses a service from createAuthService bound to its own base address, not the default
        // authenticated API. shortName travels alongside the parts.
        return RetrofitClient.getInstance(context)
                .createAuthService("https://api.example/basic/")
                .uploadWatermarkFileList(parts, shortName)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts the caller's map to insertLeaseErpCollect as a UTF-8 JSON body.
     */
    @Override
    public Observable<BaseApiResult<String>> postLeaseRecord(Context context, Map<String, Object> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertLeaseErpCollect(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends alrId and saId positionally to setLeaseErpCollect, with no body.
     */
    @Override
    public Observable<BaseApiResult<String>> postLeaseComment(Context context, String alrId, String saId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().setLeaseErpCollect(alrId, saId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends the map to filterErpLease, which is the same endpoint and body build as
     * fetchErpLeaseSummary.
     */
    @Override
    public Observable<ErpLeasePageResult> fetchErpLeaseList(Context context, Map<String, Object> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().filterErpLease(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The map is String to String, so every value is serialized as a JSON string. Numbers must be
     * formatted by the caller, for example "3" rather than 3. The request goes to a service
     * created for a separate base address.
     */
    @Override
    public Observable<BaseApiResult<AchievementResult>> fetchAchievement(Context context, HashMap<String, String> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context)
                .createAuthService("https://api.example/user/")
                .updateAchievement(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Identical body to fetchRegionHouseCount. Only the endpoint differs:
     * filterAppRegionDetailLeaseCount. Changes to the filter keys should be made in both methods,
     * and in fetchLeasePage, to keep them in step.
     */
    @Override
    public Observable<BaseResult<RegionHouseCountResult>> fetchRegionHouseCountByRange(Context context, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4) {
        Gson gson = new Gson();
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("saId", saId);
        paramsMap.put("spId", spId);

        paramsMap.put("soId", soId);
        paramsMap.put("sobId", sobId);

        paramsMap.put("region", doubleListLeft);
        paramsMap.put("regionDetail", doubleListRight);

        paramsMap.put("price", title2);
        paramsMap.put("houseType", title3);

        // visibleRange again depends only on whether list1 is null or empty (1) or has elements
        // (2).
        if (list1 == null || list1.size() == 0) {
            paramsMap.put("visibleRange", 1);
        } else {
            paramsMap.put("visibleRange", 2);
        }


        // 面积 数据
        if (list2 != null && list2.size() == 0) list2 = null;

        // 朝向
        if (list3 != null && list3.size() == 0) list3 = null;

        // 装修程度
        if (list4 != null && list4.size() == 0) list4 = null;

        // Lists emptied to null above disappear from the JSON. Non-empty lists are sent as arrays.
        paramsMap.put("area", list2);
        paramsMap.put("direction", list3);
        paramsMap.put("decoration", list4);


        String jsonData = gson.toJson(paramsMap);

        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().filterAppRegionDetailLeaseCount(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends the id to deleteLeaseOffline, the same call deleteLeaseRecord makes.
     */
    @Override
    public Observable<BaseApiResult<String>> deleteLeaseResource(Context context, String id) {

        return RetrofitClient.getInstance(context).createAuthenticatedApi().deleteLeaseOffline(id)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same part building as uploadSissFiles, including the shared "file" field name and the
     * filename taken from the last path segment. No shortName is sent, and the call is
     * uploadFileList.
     */
    @Override
    public Observable<BaseResult<SissFileVO>> uploadFileList(Context context, List<String> lstOfImage) {
        // 创建MultipartBody.Part列表
        MultipartBody.Part[] parts = new MultipartBody.Part[lstOfImage.size()];
        for (int index = 0; index < lstOfImage.size(); index++) {
            File file = new File(lstOfImage.get(index));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Each File is read when the body is written, so the list may hold paths to large
            // images without loading them here.
            parts[index] = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        }

        return RetrofitClient.getInstance(context)
                .createAuthService("https://api.example/basic/")
                .uploadFileList(parts)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts the caller's map to releaseLeaseResource as UTF-8 JSON.
     */
    @Override
    public Observable<BaseApiResult<String>> postLeaseUpdate(Context context, Map<String, Object> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().releaseLeaseResource(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends the single id to deleteRentOffline.
     */
    @Override
    public Observable<BaseApiResult<String>> cancelLease(Context context, String id) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().deleteRentOffline(id)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * Uses the RequestBodies helper with plain application/json, as postLeaseAudit, postLeaseShare
     * and postLeaseCreate do. The target API method must accept that type.
     */
    @Override
    public Observable<BaseApiResult<String>> postLeaseDraft(Context context, HashMap<String, Object> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        RequestBodies requestBody = RequestBodies.createFromString(MediaType.parse("application/json"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertLeaseResourceOffline(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same body building as postLeaseDraft, sent to updateLeaseResourceOffline instead.
     */
    @Override
    public Observable<BaseApiResult<String>> postLeaseShare(Context context, HashMap<String, Object> paramsMap) {

        String jsonData = new Gson().toJson(paramsMap);
        RequestBodies requestBody = RequestBodies.createFromString(MediaType.parse("application/json"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().updateLeaseResourceOffline(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The media type has no charset. OkHttp then encodes the string as UTF-8 and adds a charset of
     * utf-8 to the Content-Type, so the bytes match the other JSON posts.
     */
    @Override
    public Observable<BaseApiResult<String>> postLeaseFollow(Context context, Map<String, Object> paramsMap) {
        String postData = new Gson().toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), postData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().updateLeaseReleaseList(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Four ids go positionally to getNewestLeaseResource in spId, soId, sobId, saId order. This
     * differs from the saId-first order used in the filter maps.
     */
    @Override
    public Observable<BaseResult<LeaseResource>> fetchLeaseByAddress(Context context, String spId, String soId, String sobId, String saId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getNewestLeaseResource(spId, soId, sobId, saId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Fetches one LeaseResource by alrId, wrapped in BaseApiResult rather than BaseResult.
     */
    @Override
    public Observable<BaseApiResult<LeaseResource>> fetchLeaseDetail(Context context, String alrId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getLeaseDetailByAlrId(alrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Looks up a LeaseResource by arrId through getLeaseResource.
     */
    @Override
    public Observable<BaseResult<LeaseResource>> fetchLeaseLatest(Context context, String arrId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getLeaseResource(arrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Every argument, including the followType list, goes straight to getLeaseFollowList. Unlike
     * the filter methods, nothing here turns empty lists into null.
     */
    @Override
    public Observable<FollowListPageResult> fetchFollowListPage(Context context, int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String alrId, String keyword, String startTime, String endTime, List<String> followType) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getLeaseFollowList(pageNo, pageSize, saId, spId, soId, sobId, alrId, keyword, startTime, endTime, followType).compose(RxSchedulers.applySchedulers());
    }

    /**
     * The ahrId, spId and saId go positionally to getErpLeaseDetail.
     */
    @Override
    public Observable<BaseApiResult<ErpLeaseDetail>> fetchErpLeaseDetail(Context context, String ahrId, String spId, String saId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getErpLeaseDetail(ahrId, spId, saId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends alrId to deleteLeaseOffline, the same endpoint as deleteLeaseResource.
     */
    @Override
    public Observable<BaseApiResult<String>> deleteLeaseRecord(Context context, String alrId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().deleteLeaseOffline(alrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * A narrower filter body with no visibleRange and no ids other than spId. Here list1 is area,
     * list2 is direction and list3 is decoration, which is one position earlier than in the count
     * methods. Example: list1 = ["a"] and list2 = [] send "area":["a"] and no direction key.
     */
    @Override
    public Observable<BaseResult<LeaseResource>> fetchLeaseByFilters(Context context, String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        Gson gson = new Gson();
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("spId", spId);
        paramsMap.put("region", doubleListLeft);
        paramsMap.put("regionDetail", doubleListRight);

        paramsMap.put("price", title2);
        paramsMap.put("houseType", title3);


        // 面积 数据
        if (list1 != null && list1.size() == 0) list1 = null;

        // 朝向
        if (list2 != null && list2.size() == 0) list2 = null;

        // 装修程度
        if (list3 != null && list3.size() == 0) list3 = null;

        paramsMap.put("area", list1);
        paramsMap.put("direction", list2);
        paramsMap.put("decoration", list3);

        String jsonData = gson.toJson(paramsMap);
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        // Posts the filter body to getAppEntrustLease and expects a single LeaseResource wrapped
        // in BaseResult.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getAppEntrustLease(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The boolean state goes to topErpLease after the three ids, in the order alrId, spId, soId.
     */
    @Override
    public Observable<BaseApiResult<String>> updateLeaseShared(Context context, String alrId, String spId, String soId, boolean state) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().topErpLease(alrId, spId, soId, state)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends the single id to releaseLeaseErp.
     */
    @Override
    public Observable<BaseApiResult<String>> deleteHouseKey(Context context, String id) {

        return RetrofitClient.getInstance(context).createAuthenticatedApi().releaseLeaseErp(id)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Uses the RequestBodies helper with plain application/json and posts to updateLeaseErpKey.
     */
    @Override
    public Observable<BaseApiResult<String>> postLeaseCreate(Context context, Map<String, Object> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        RequestBodies requestBody = RequestBodies.createFromString(MediaType.parse("application/json"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().updateLeaseErpKey(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts the caller's map as UTF-8 JSON to insertLeaseErpKey.
     */
    @Override
    public Observable<BaseApiResult<String>> postLeaseKey(Context context, Map<String, Object> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertLeaseErpKey(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts the caller's map as UTF-8 JSON to insertLeasePrivate.
     */
    @Override
    public Observable<BaseApiResult<String>> postLeaseModify(Context context, Map<String, Object> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertLeasePrivate(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * Same endpoint and body as fetchErpLeaseList, so callers of both get the same result type
     * from filterErpLease.
     */
    @Override
    public Observable<ErpLeasePageResult> fetchErpLeaseSummary(Context context, Map<String, Object> paramsMap) {
        String jsonData = new Gson().toJson(paramsMap);
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().filterErpLease(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes landId to getHouseDetailsInfo and yields a Home wrapped in BaseApiResult.
     */
    @Override
    public Observable<BaseApiResult<Home>> fetchHomeData(Context context, String landId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getHouseDetailsInfo(landId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends saId and then id positionally to setAppLeaseRead.
     */
    @Override
    public Observable<BaseApiResult<String>> updateLeaseState(Context context, String saId, String id) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().setAppLeaseRead(saId, id)
                .compose(RxSchedulers.applySchedulers());
    }
}
