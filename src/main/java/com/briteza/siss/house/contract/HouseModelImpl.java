/*
 * Implements the house data calls on top of RetrofitClient's authenticated API. List and filter
 * fetches serialize a map with Gson into a JSON RequestBody, while id and paging fetches pass
 * their values straight to the API method. Each method that builds a request returns the resulting
 * Observable without subscribing to it. The class has no fields, so calls share nothing but the
 * RetrofitClient instance obtained from the Context.
 */
package com.briteza.siss.house.contract;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.HouseBusinessPageResult;
import com.briteza.siss.bean.boss.CollectPageResult;
import com.briteza.siss.bean.boss.ErpDealConfirmListPageResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.boss.PageResult;
import com.briteza.siss.bean.boss.PrivateApplyPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ModelImpl 实现数据请求相关接口方法
 */

public class HouseModelImpl implements HouseContract.HouseModel {

    /**
     * Builds the sale-list body and posts it to getOnlineHousePage. The rent, deal and subscribe
     * fetches below repeat this body line for line and differ only in the endpoint, so a change to
     * the keys has to be made in all four.
     */
    @Override
    public Observable<PageResult> fetchHouseSaleList(Context mContext, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        // A new Gson with default settings, so map entries whose value is null are left out of the
        // JSON rather than written as null.
        Gson converter = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // A null soId or spId leaves that key out of the body.
        if (soId != null) {
            map.put("soId", soId);
        }
        if (spId != null) {
            map.put("spId", spId);
        }
        // Parameters map to keys as follows: doubleListLeft to region, doubleListRight to
        // regionDetail, title2 to price, title3 to houseType, and list1, list2, list3 to area,
        // direction, decoration; keyword keeps its name. A null among these is also omitted from
        // the JSON.
        map.put("region", doubleListLeft);
        map.put("regionDetail", doubleListRight);
        map.put("price", title2);
        map.put("houseType", title3);
        // Lists serialize as JSON arrays, so an empty list is sent as [] while a null list drops
        // the key; for example list2 = ["east", "south"] becomes "direction":["east","south"].
        map.put("area", list1);
        map.put("direction", list2);
        map.put("decoration", list3);
        map.put("keyword", keyword);
        // Key order in the JSON follows HashMap iteration, not the order of the put calls above.
        String jsonStr = converter.toJson(map);
        // OkHttp encodes the string with the UTF-8 charset named in this media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        // applySchedulers is applied to every call in this class, so callers receive an Observable with
        // the scheduling already set.
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getOnlineHousePage(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same body as fetchHouseSaleList; only the endpoint differs, getOfflineHousePage.
     */
    @Override
    public Observable<PageResult> fetchHouseRentList(Context mContext, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        Gson converter = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        if (soId != null) {
            map.put("soId", soId);
        }
        if (spId != null) {
            map.put("spId", spId);
        }
        map.put("region", doubleListLeft);
        map.put("regionDetail", doubleListRight);
        map.put("price", title2);
        map.put("houseType", title3);
        map.put("area", list1);
        map.put("direction", list2);
        map.put("decoration", list3);
        map.put("keyword", keyword);
        String jsonStr = converter.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getOfflineHousePage(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same body again, sent to getBusinessRecordPage.
     */
    @Override
    public Observable<PageResult> fetchHouseDealList(Context mContext, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        Gson converter = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        if (soId != null) {
            map.put("soId", soId);
        }
        if (spId != null) {
            map.put("spId", spId);
        }
        map.put("region", doubleListLeft);
        map.put("regionDetail", doubleListRight);
        map.put("price", title2);
        map.put("houseType", title3);
        map.put("area", list1);
        map.put("direction", list2);
        map.put("decoration", list3);
        map.put("keyword", keyword);
        String jsonStr = converter.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getBusinessRecordPage(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same body again, sent to getHousePage.
     */
    @Override
    public Observable<PageResult> fetchHouseSubscribeList(Context mContext, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        Gson converter = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        if (soId != null) {
            map.put("soId", soId);
        }
        if (spId != null) {
            map.put("spId", spId);
        }
        map.put("region", doubleListLeft);
        map.put("regionDetail", doubleListRight);
        map.put("price", title2);
        map.put("houseType", title3);
        map.put("area", list1);
        map.put("direction", list2);
        map.put("decoration", list3);
        map.put("keyword", keyword);
        String jsonStr = converter.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getHousePage(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes the id straight through; fetchCheckHouseState at the end of the class calls the same
     * getCheckHouseResult endpoint with the same argument.
     */
    @Override
    public Observable<BaseApiResult<CheckHouseResult>> fetchCheckHouse(Context mContext, String id) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getCheckHouseResult(id).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<HouseResource>> fetchHouseResource(Context mContext, String id) {
        return null;
    }

    /**
     * fetchErpDealConfirmPage below makes the same getErpHouseDealConfirmPage call; page, pageSize
     * and auId reach the API unchanged, with no range checks here.
     */
    @Override
    public Observable<ErpDealConfirmListPageResult> fetchErpDealConfirms(Context mContext, int page, int pageSize, String auId) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getErpHouseDealConfirmPage(page, pageSize, auId).compose(RxSchedulers.applySchedulers());
    }

    /**
     * fetchPrivateApplyPage below makes the same call, forwarding to getPrivateApplyPage.
     */
    @Override
    public Observable<PrivateApplyPageResult> fetchPrivateApplies(Context mContext, int page, int pageSize, String soId) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getPrivateApplyPage(page, pageSize, soId).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends only the id; the reply is a BaseApiResult carrying a String.
     */
    @Override
    public Observable<BaseApiResult<String>> removeApply(Context mContext, String id) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().removeApply(id).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<HouseResource>> fetchHouseResourceDetail(Context mContext, String ahrId) {
        return null;
    }

    /**
     * Forwards ahrId, type and house_type in that order to hideHouse; neither int is checked here.
     */
    @Override
    public Observable<BaseApiResult<String>> changeHouseType(Context mContext, String ahrId, int type, int house_type) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().hideHouse(ahrId, type, house_type).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Forwards the id and type as given to updatePrivateApply.
     */
    @Override
    public Observable<BaseApiResult<String>> changeHouseState(Context mContext, String ahrId, int type) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().updatePrivateApply(ahrId, type).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Serializes the caller's map as it stands: its keys become the JSON field names, null values
     * are dropped by the default Gson, and a null map is sent as the literal body null.
     * fetchHouseBusinesses below builds the identical request.
     */
    @Override
    public Observable<HouseBusinessPageResult> fetchHouseBusinessesByMap(Context mContext, Map<String, Object> map) {

        String object2Body = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object2Body);
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().filterHouseBusinessPage(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Accepts a HashMap but builds the body exactly as fetchCollects does; both post to
     * getCollectHousePage.
     */
    @Override
    public Observable<CollectPageResult> fetchCollectsByParams(Context mContext, HashMap<String, Object> map) {
        Gson converter = new Gson();
        String json = converter.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getCollectHousePage(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Identical to fetchPrivateApplies.
     */
    @Override
    public Observable<PrivateApplyPageResult> fetchPrivateApplyPage(Context mContext, int page, int pageSize, String soId) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getPrivateApplyPage(page, pageSize, soId).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Identical to fetchErpDealConfirms.
     */
    @Override
    public Observable<ErpDealConfirmListPageResult> fetchErpDealConfirmPage(Context mContext, int page, int pageSize, String auId) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getErpHouseDealConfirmPage(page, pageSize, auId).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Any Map is accepted here; serialization follows the same rules as fetchCollectsByParams.
     */
    @Override
    public Observable<CollectPageResult> fetchCollects(Context mContext, Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getCollectHousePage(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same request as fetchHouseBusinessesByMap, posted to filterHouseBusinessPage.
     */
    @Override
    public Observable<HouseBusinessPageResult> fetchHouseBusinesses(Context mContext, Map<String, Object> map) {

        String object2Body = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object2Body);
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().filterHouseBusinessPage(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same endpoint and argument as fetchCheckHouse.
     */
    @Override
    public Observable<BaseApiResult<CheckHouseResult>> fetchCheckHouseState(Context mContext, String id) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getCheckHouseResult(id).compose(RxSchedulers.applySchedulers());
    }
}
