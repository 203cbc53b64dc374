/*
 * Implements RentModel by building one call per method on the authenticated API from
 * RetrofitClient and composing it with RxSchedulers.applySchedulers(). Simple lookups and updates
 * pass their arguments straight through. Filter queries first copy selected arguments into a
 * HashMap under server field names, and map-based methods serialize the caller's map; both are
 * sent as a UTF-8 JSON RequestBody built with a new Gson. With Gson's default settings, null map
 * values are left out of the JSON, so a null argument or an emptied list sends no key at all.
 */
package com.briteza.siss.rent2;

import android.content.Context;

import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentPageResult;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.RentPageResult;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class RentModelImpl implements RentContract.RentModel {

    /**
     * Sends plain arguments with no body. The result's data is a String.
     */
    @Override
    public Observable<BaseApiResult<String>> setLeaseType(Context context, String spId, String arrId, String alrId, String albpId, int leaseType) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertAppRecommendLease(spId, arrId, alrId, albpId, leaseType)
                .compose(RxSchedulers.applySchedulers());

    }

    /**
     * Here alrId comes before arrId and the last id is arbpId, so the argument lists of these two
     * setters cannot be swapped without sending ids to the wrong fields.
     */
    @Override
    public Observable<BaseApiResult<String>> setRentType(Context context, String spId, String alrId, String arrId, String arbpId, int rentType) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertAppRecommendRent(spId, alrId, arrId, arbpId, rentType)
                .compose(RxSchedulers.applySchedulers());

    }

    @Override
    public Observable<BaseResult<RegionHouseCountResult>> queryRegionHouseCount(Context context, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4) {
        // A new Gson is made on each call, so no serializer state is shared between requests.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("spId", spId);
        // Several arguments are sent under other names: doubleListLeft goes out as region,
        // doubleListRight as regionDetail, title2 as price and title3 as houseType.
        map.put("region", doubleListLeft);
        map.put("price", title2);
        map.put("houseType", title3);
        map.put("saId", saId);
        map.put("regionDetail", doubleListRight);
        map.put("soId", soId);
        map.put("sobId", sobId);
        // a non-empty list1 switches the visible range from 1 to 2
        if (list1 == null || list1.size() == 0)
            map.put("visibleRange", 1);
        else
            map.put("visibleRange", 2);
        // empty filter lists are sent as null
        if (list2 != null && list2.size() == 0)
            list2 = null;
        if (list3 != null && list3.size() == 0)
            list3 = null;
        if (list4 != null && list4.size() == 0)
            list4 = null;
        // Reassigning the parameters leaves the caller's lists untouched. For example, list2 = []
        // and list3 = ["south"] give JSON with direction ["south"] and no area key, because Gson
        // drops the null.
        map.put("area", list2);
        map.put("direction", list3);
        map.put("decoration", list4);
        // Only list1's emptiness is used; its items never reach the JSON.
        String json = gson.toJson(map);
        // OkHttp's create(MediaType, String) encodes the string with the charset named in the
        // media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Counts through filterAppRegionRentCount. The Alt variant differs only in calling
        // filterAppRegionDetailRentCount.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().filterAppRegionRentCount(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<RentResource>> getRentResource(Context context, String spId) {

        // Fetched by spId through getAppRentResourceOffline, with the result in BaseResult rather
        // than BaseApiResult.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getAppRentResourceOffline(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<RentResourceOffline>> getRentResourceOffline(Context context, String albpId) {
        // Fetched by albpId with no body.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().traderentter(albpId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> updateRentState(Context context, String spId, String soId, String arrId, String rentState, String otherDesc) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().updateRentState(spId, soId, arrId, rentState, otherDesc)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ErpRentPageResult> queryErpRentPage(Context context, Map<String, Object> paramsMap) {
        Gson gson = new Gson();
        // The caller's map is serialized unchanged, so its keys must already be the server's field
        // names, and any null values are dropped.
        String json = gson.toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Posts to the same getErpRentPage endpoint as queryErpRentList.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getErpRentPage(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<RentRecommendResult>> getRentRecommend(Context context, String spId) {

        return RetrofitClient.getInstance(context).createAuthenticatedApi().getRecommendRentResources(spId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<RegionHouseCountResult>> queryRegionHouseCountAlt(Context context, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("spId", spId);
        map.put("region", doubleListLeft);
        map.put("price", title2);
        map.put("houseType", title3);
        map.put("saId", saId);
        map.put("regionDetail", doubleListRight);
        map.put("soId", soId);
        map.put("sobId", sobId);
        // For example, list1 = null and list1 = [] both give visibleRange 1, and list1 = ["x"]
        // gives 2.
        if (list1 == null || list1.size() == 0)
            map.put("visibleRange", 1);
        else
            map.put("visibleRange", 2);
        if (list2 != null && list2.size() == 0)
            list2 = null;
        if (list3 != null && list3.size() == 0)
            list3 = null;
        if (list4 != null && list4.size() == 0)
            list4 = null;
        map.put("area", list2);
        map.put("direction", list3);
        map.put("decoration", list4);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().filterAppRegionDetailRentCount(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> addFollowRecord(Context context, HashMap<String, Object> paramsMap) {
        Gson gson = new Gson();
        // No keys are added or renamed; the map goes out exactly as the caller built it.
        String json = gson.toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().followRentResource(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<FollowListPageResult> queryFollowListPage(Context context, int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String arrId, String keyword, String startTime, String endTime, List<String> followType) {
        // Each argument goes to the API separately, with no JSON body.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getRentFollowList(pageNo, pageSize, saId, spId, soId, sobId, arrId, keyword, startTime, endTime, followType).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> updateRentRecord(Context context, Map<String, Object> paramsMap) {
        Gson gson = new Gson();
        String json = gson.toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().updateRentResourceOffline(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> cancelRentRecord(Context context, String arrId, String saId) {
        // Sends arrId, then saId, to setRentErpCollect.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().setRentErpCollect(arrId, saId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> saveRentRecord(Context context, HashMap<String, Object> paramsMap) {
        Gson gson = new Gson();
        String json = gson.toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertRentResourceOffline(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<RentPageResult> queryRentPage(Context context, int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> data1, List<String> data2, List<String> data3, String keyword, int orderAttrs) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // The paging values go inside the JSON body, not as separate arguments. Both are ints, so
        // they are always present.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("spId", spId);
        map.put("region", doubleListLeft);
        map.put("price", title2);
        map.put("houseType", title3);
        map.put("saId", saId);
        map.put("regionDetail", doubleListRight);
        map.put("soId", soId);
        map.put("sobId", sobId);
        // As in the region queries, data1 only sets visibleRange: data1 = ["a"] gives 2, and null
        // or empty gives 1.
        if (data1 == null || data1.size() == 0)
            map.put("visibleRange", 1);
        else
            map.put("visibleRange", 2);
        if (data2 != null && data2.size() == 0)
            data2 = null;
        if (data3 != null && data3.size() == 0)
            data3 = null;
        // With no area entry, data2 and data3 become direction and decoration. In the region
        // queries those fields come from list3 and list4.
        map.put("direction", data2);
        map.put("decoration", data3);
        // keyword is left out of the JSON when it is null, while orderAttrs is an int and is
        // always sent.
        map.put("keyword", keyword);
        map.put("orderAttrs", orderAttrs);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().filterAppRentResource(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<RentResource>> queryRentResourceList(Context context, String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2) {
        // A smaller filter, with no saId, soId, sobId, visibleRange or paging.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("spId", spId);
        map.put("region", doubleListLeft);
        map.put("price", title2);
        map.put("houseType", title3);
        map.put("regionDetail", doubleListRight);
        if (list1 != null && list1.size() == 0)
            list1 = null;
        if (list2 != null && list2.size() == 0)
            list2 = null;
        // Here list1 and list2 become direction and decoration.
        map.put("direction", list1);
        map.put("decoration", list2);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getAppEntrustRent(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> removeRentResource(Context context, String id) {
        // Deletes by id through deleteRentOffline.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().deleteRentOffline(id).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> closeRentRecord(Context context, String id) {
        // Calls deleteLeaseOffline, while removeRentResource above calls deleteRentOffline, both
        // with a single id.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().deleteLeaseOffline(id).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<RentResource>> getRentResourceByLease(Context context, String alrId) {

        // Looks the resource up by alrId through getRecommendRentByAlrId.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getRecommendRentByAlrId(alrId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> bindRentResource(Context context, String saId, String id) {
        // Sends saId first, then id, to setAppRentRead.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().setAppRentRead(saId, id).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ErpRentPageResult> queryErpRentList(Context context, Map<String, Object> paramsMap) {
        Gson gson = new Gson();
        String json = gson.toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Built and sent the same way as queryErpRentPage, to the same getErpRentPage endpoint.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getErpRentPage(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> saveErpRent(Context context, Map<String, Object> paramsMap) {
        Gson gson = new Gson();
        String json = gson.toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Posts to collectRentErp. paramsMap is typed as Map, unlike the HashMap taken by
        // addFollowRecord and saveRentRecord.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().collectRentErp(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<RentResource>> getRentResourceById(Context context, String arrId) {
        // Returns BaseApiResult, whereas getRentResource returns BaseResult for the same
        // RentResource type.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getRentDetailByArrId(arrId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<RentResource>> queryRentResourceStatus(Context context, String spId, String soId, String sobId, String saId) {
        // Sends four ids as plain arguments, in the order spId, soId, sobId, saId.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getNewestRentResource(spId, soId, sobId, saId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> updateLeaseRentType(Context context, String alrId, int leaseType, int rentType) {
        // Sends alrId with both leaseType and rentType in one hideRent call.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().hideRent(alrId, leaseType, rentType).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<ErpRentDetail>> getErpRentDetail(Context context, String arrId, String spId, String saId) {
        // Sends the ids in the order arrId, spId, saId.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getErpRentDetail(arrId, spId, saId).compose(RxSchedulers.applySchedulers());

    }

}
