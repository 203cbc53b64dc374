/*
 * Builds and sends the rent feature's network requests and keeps no state between calls. The three
 * page methods copy their arguments into a map under fixed JSON keys, serialize it with Gson into
 * a UTF-8 JSON body, and post it to three different API calls. The business-list request
 * serializes the caller's map as it is. The detail, state and submit requests pass their arguments
 * straight to the API. Every method gets its API from
 * RetrofitClient.getInstance(context).createAuthenticatedApi() and composes
 * RxSchedulers.applySchedulers() onto the returned Observable.
 */
package com.briteza.siss.rent;

import android.content.Context;

import com.google.gson.Gson;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.boss.RentDetail;
import com.briteza.siss.bean.boss.RentPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class RentModelImpl implements RentContract.RentModel {
    /**
     * Sends the page body to getOnlineRentPage; the map is built fresh on each call, so filters
     * from an earlier page request never carry over.
     */
    @Override
    public Observable<RentPageResult> requestPublishedPage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                                                           String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        Gson gson = new Gson();
        // HashMap keeps no key order, so the order of fields in the JSON text is not fixed; the
        // server must read them by name.
        Map<String, Object> params = new HashMap<>();
        // The ints are boxed into Integer and Gson writes them as JSON numbers, not strings.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Only soId and spId are guarded; for example pageNo 1, pageSize 20, soId null, spId "a"
        // yields a map with pageNo, pageSize, spId and the filter keys, but no soId key.
        if (soId != null) {
            params.put("soId", soId);
        }
        if (spId != null) {
            params.put("spId", spId);
        }
        // The filter arguments go in under fixed keys: doubleListLeft as region, doubleListRight
        // as regionDetail, title2 as price, title3 as houseType, and list1 to list3 as area,
        // direction and decoration. All three page methods repeat this mapping, so a key change
        // must be made in each.
        params.put("region", doubleListLeft);
        params.put("regionDetail", doubleListRight);
        params.put("price", title2);
        params.put("houseType", title3);
        params.put("area", list1);
        params.put("direction", list2);
        params.put("decoration", list3);
        params.put("keyword", keyword);

        String json = gson.toJson(params);
        // The media type names UTF-8 explicitly, so OkHttp encodes the JSON string in UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getOnlineRentPage(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Builds exactly the same body as requestPublishedPage and differs only in posting it to
     * getOfflineRentPage.
     */
    @Override
    public Observable<RentPageResult> requestSearchPage(Context context,
                                                        int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                                                        String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (soId != null) {
            params.put("soId", soId);
        }
        if (spId != null) {
            params.put("spId", spId);
        }
        params.put("region", doubleListLeft);
        params.put("regionDetail", doubleListRight);
        params.put("price", title2);
        params.put("houseType", title3);
        params.put("area", list1);
        params.put("direction", list2);
        params.put("decoration", list3);
        params.put("keyword", keyword);

        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getOfflineRentPage(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes the id straight to getRentDetailByArrId2 with no body; RentPresenter calls this from
     * loadRentDetailAlt.
     */
    @Override
    public Observable<BaseApiResult<RentDetail>> requestRentDetail(Context context, String id) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getRentDetailByArrId2(id).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Serializes the caller's map as it is, so the caller alone decides which keys and paging
     * values the server sees.
     */
    @Override
    public Observable<BaseResult<RentBusiness>> requestBusinessList(Context context, Map<String, Object> params) {
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().filterAppRentBusiness(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends the id to the API's deleteRentOffline call; the presenter treats the string payload of
     * the reply as a state message.
     */
    @Override
    public Observable<BaseApiResult<String>> requestRentState(Context context, String id) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().deleteRentOffline(id).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts the same body shape as the other page methods to getRentPage.
     */
    @Override
    public Observable<RentPageResult> requestFilteredPage(
            Context context,
            int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
            String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (soId != null) {
            params.put("soId", soId);
        }
        if (spId != null) {
            params.put("spId", spId);
        }
        params.put("region", doubleListLeft);
        params.put("regionDetail", doubleListRight);
        params.put("price", title2);
        params.put("houseType", title3);
        params.put("area", list1);
        params.put("direction", list2);
        params.put("decoration", list3);
        params.put("keyword", keyword);

        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getRentPage(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends the id to getRentDetailByArrIdOffline; RentPresenter calls this from loadRentDetail.
     */
    @Override
    public Observable<BaseApiResult<RentDetail>> requestRentDetailById(Context context, String id) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getRentDetailByArrIdOffline(id).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Forwards alrId, state and rent_type to hideRent in that order, with no JSON body.
     */
    @Override
    public Observable<BaseApiResult<String>> requestSubmitRent(Context context, String alrId, int state, int rent_type) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().hideRent(alrId, state, rent_type).compose(RxSchedulers.applySchedulers());
    }
}
