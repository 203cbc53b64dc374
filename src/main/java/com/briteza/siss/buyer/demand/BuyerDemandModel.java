/*
 * Turns every buyer-demand call into an Observable from the shared RetrofitClient's authenticated
 * API, each passed through RxSchedulers.applySchedulers(). publishDemand first collects its
 * separate arguments into a map so they go through the same JSON-body step as the map-based calls.
 * The remaining calls forward their IDs unchanged. The class holds no fields, so its methods can
 * be called in any order.
 */
package com.briteza.siss.buyer.demand;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpDemandPageResult;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Map parameters are serialized with Gson into a JSON body sent as application/json;charset=UTF-8;
 * the other calls pass IDs directly.
 */
public class BuyerDemandModel implements BuyerDemandContract.Model {


    @Override
    public Observable<BaseApiResult<String>> closeDemand(Context context, String id) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .closeDemand(id)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<BuyerDemand>> publishDemand(Context context, String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {

        // A new Gson instance is created per call. The fields are gathered into a HashMap, so Gson
        // writes them as one flat JSON object keyed by these names.
        Gson gson = new Gson();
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
        // Gson's default configuration leaves keys with null values out of the object. So list1 =
        // [] becomes null above and no area key is written at all, the same as a null list, while
        // a two-item list is written as a two-element array.
        mobJson.put("area", list1);      //面积
        mobJson.put("direction", list2);    //朝向
        mobJson.put("decoration", list3);   //装修

        String jsonString = gson.toJson(mobJson);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);

        // The body goes to getAppEntrustDemand, whose result is wrapped in BaseResult rather than
        // the BaseApiResult used by most calls here.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getAppEntrustDemand(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> updateDemandState(Context context, String spId, String soId, String abdId, String demandState, String otherDesc) {
        // The five values are passed as separate arguments, so their order here must match the
        // parameters of updateBuyerDemandState.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .updateBuyerDemandState(spId, soId, abdId, demandState, otherDesc)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ErpDemandPageResult> queryErpDemandPage(Context context, Map<String, Object> paramsMap) {
        // queryErpDemandPage and queryErpDemands do the same work: both serialize the whole map
        // and post it to filterErpDemand. Any paging or filter keys must already be in the map the
        // caller supplies.
        Gson gson = new Gson();
        String jsonString = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .filterErpDemand(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<ErpDemandPageResult> queryErpDemands(Context context, Map<String, Object> paramsMap) {

        Gson gson = new Gson();
        String jsonString = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .filterErpDemand(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<BaseApiResult<String>> submitErpDemand(Context context, HashMap<String, Object> paramsMap) {
        // The map goes whole to insertBuyerDemandOffline, and any entries with null values are
        // dropped by Gson's default settings.
        Gson gson = new Gson();
        String jsonString = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .insertBuyerDemandOffline(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<BuyerDemand>> getDemandByAbd(Context context, String abdId) {
        // Looks up a demand by abd ID through getDemandDetailByAbdId, while getDemandState below
        // calls getDemandDetailByAbdIdOffline with the same kind of ID.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDemandDetailByAbdId(abdId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> updateDemandRecord(Context context, Map<String, Object> paramsMap) {
        // updateDemandRecord and submitDemandForm post to the same updateOfflineDemand call and
        // build the body the same way; they differ only in accepting a Map or a HashMap.
        Gson gson = new Gson();
        String jsonString = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .updateOfflineDemand(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> submitDemandForm(Context context, HashMap<String, Object> paramsMap) {

        // Same serialization and target as updateDemandRecord above.
        Gson gson = new Gson();
        String jsonString = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .updateOfflineDemand(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> unbindDemand(Context context, String abdId, String id) {
        // The contract names the second argument spId; here it is passed to relateBuyerDemand in
        // second position, after abdId.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .relateBuyerDemand(abdId, id)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> createDemandRecord(Context context, Map<String, Object> paramsMap) {
        // Among the map-based calls, only createDemandRecord posts to collectOfflineDemand.
        Gson gson = new Gson();
        String jsonString = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .collectOfflineDemand(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<BaseApiResult<String>> bindServiceAgent(Context context, String abdId, String saId) {
        // Passes the abd and sa IDs to setBuyerErpCollect in that order, with no body.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .setBuyerErpCollect(abdId, saId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<BuyerDemand>> getDemandState(Context context, String abdId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDemandDetailByAbdIdOffline(abdId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> deleteDemand(Context context, String id) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .deleteOfflineDemand(id)
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<BaseApiResult<ErpRentDetail>> getErpDemandDetail(Context context, String abdId, String spId, String saId) {
        // All three IDs go through as separate arguments, and this method does not check any of
        // them for null.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getErpDemandDetail(abdId, spId, saId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<FollowListPageResult> queryFollowList(Context context, int pageNo, int pageSize, String saId, String spId, String soId, String abdId, String keyword, String startTime, String endTime, List<String> followType) {
        // Fills the sixth slot of getBuyerFollowList with null, the slot queryFollowListBySob
        // fills from its caller, and puts abdId in the seventh. Example: pageNo 1, pageSize 20
        // with IDs sa, sp, so and abd are sent as 1, 20, sa, sp, so, null, abd, followed by the
        // keyword, time range and follow types.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBuyerFollowList(pageNo, pageSize, saId, spId, soId, null, abdId, keyword, startTime, endTime, followType)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppBuyerCommissionInfoResult>> getCommissionInfo(Context context, String id) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBuyerCommissionInfo(id)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> submitErpRecord(Context context, Map<String, Object> paramsMap) {
        // Posts the follow record map to followBuyerDemand as a JSON body.
        Gson gson = new Gson();
        String jsonString = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .followBuyerDemand(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<BuyerDemand>> getDemandBySp(Context context, String spId) {
        // getAppDemandOffline returns BaseResult, matching the contract's return type for
        // getDemandBySp.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getAppDemandOffline(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<FollowListPageResult> queryFollowListBySob(Context context, int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String ahrId, String keyword, String startTime, String endTime, List<String> followType) {
        // All eleven values pass straight through in order, so the contract's branchId, abdId and
        // ahrId land in the fifth, sixth and seventh slots.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBuyerFollowList(pageNo, pageSize, saId, spId, soId, sobId, ahrId, keyword, startTime, endTime, followType)
                .compose(RxSchedulers.applySchedulers());
    }
}
