/*
 * Turns lease queries and actions into calls on the API object obtained from RetrofitClient,
 * returning one Observable per call. Each method gets
 * RetrofitClient.getInstance(context).createAuthenticatedApi(), invokes a single endpoint and
 * composes the result with RxSchedulers.applySchedulers(); the class has no fields, so no state
 * carries between calls. The three filtered page queries, submitLease and getLeaseBusinessByParams
 * first serialize their input with Gson into a JSON body with media type
 * application/json;charset=UTF-8. The remaining methods pass ids, paging and state values straight
 * through as endpoint arguments.
 */
package com.briteza.siss.lease;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmListPageResult;
import com.briteza.siss.bean.boss.LeasePageResult;
import com.briteza.siss.bean.boss.LeasePrivateApplyPageResult;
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

public class LeaseModelImpl implements LeaseContract.LeaseModel {

    /**
     * Builds a filter map, serializes it to JSON and posts it to getAdminLeasePage. For example,
     * pageNo 1, pageSize 20, keyword "flat" and area ["A"] give a body containing "pageNo":1,
     * "pageSize":20, "keyword":"flat" and "area":["A"]. HashMap has no fixed key order, so field
     * order in the body can vary.
     */
    @Override
    public Observable<LeasePageResult> getLeasePage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId,
                                               String keyword, String doubleListLeft,
                                               String doubleListRight, String price, String houseType,
                                               List<String> area, List<String> direction, List<String> decoration) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // soId and spId keys are added only when non-null, whereas the filters below are put
        // unconditionally, null values included.
        if (soId != null)
            map.put("soId", soId);
        if (spId != null)
            map.put("spId", spId);
        // The double-list pair is sent under different keys: the left value as region, the right
        // value as regionDetail.
        map.put("region", doubleListLeft);
        map.put("regionDetail", doubleListRight);
        map.put("price", price);
        map.put("houseType", houseType);
        // The lists go into the map as they are and serialize as JSON arrays.
        map.put("area", area);
        map.put("direction", direction);
        map.put("decoration", decoration);
        map.put("keyword", keyword);
        String jsonString = gson.toJson(map);
        // This okhttp3 overload takes the media type first and the content string second.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                jsonString
        );

        // The three page methods differ only in this endpoint; this one calls getAdminLeasePage.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getAdminLeasePage(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Builds the same body as getLeasePage and sends it to getOnlineLeasePage; a change to the
     * filter keys has to be repeated in all three page methods to keep the requests alike.
     */
    @Override
    public Observable<LeasePageResult> getFilteredLeasePage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId,
                                                      String keyword, String doubleListLeft,
                                                      String doubleListRight, String price, String houseType,
                                                      List<String> area, List<String> direction, List<String> decoration) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        if (soId != null) map.put("soId", soId);
        if (spId != null) map.put("spId", spId);
        map.put("region", doubleListLeft);
        map.put("regionDetail", doubleListRight);
        map.put("price", price);
        map.put("houseType", houseType);
        map.put("area", area);
        map.put("direction", direction);
        map.put("decoration", decoration);
        map.put("keyword", keyword);
        String jsonString = gson.toJson(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                jsonString
        );

        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getOnlineLeasePage(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same body again, sent to getOfflineLeasePage.
     */
    @Override
    public Observable<LeasePageResult> getLeaseQueryPage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId,
                                                   String keyword, String doubleListLeft,
                                                   String doubleListRight, String price, String houseType,
                                                   List<String> area, List<String> direction, List<String> decoration) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        if (soId != null) map.put("soId", soId);
        if (spId != null) map.put("spId", spId);
        map.put("region", doubleListLeft);
        map.put("regionDetail", doubleListRight);
        map.put("price", price);
        map.put("houseType", houseType);
        map.put("area", area);
        map.put("direction", direction);
        map.put("decoration", decoration);
        map.put("keyword", keyword);
        String jsonString = gson.toJson(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                jsonString
        );

        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getOfflineLeasePage(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The contract calls this fourth parameter spId; here it is orgId, passed unchanged with the
     * paging values as endpoint arguments, with no JSON body.
     */
    @Override
    public Observable<LeasePrivateApplyPageResult> getPrivateApplyPage(Context context, int pageNo, int pageSize, String orgId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getLeasePrivateApplyPage(pageNo, pageSize, orgId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ErpLeaseDealConfirmListPageResult> getDealConfirmPage(Context context, int pageNo, int pageSize, String orgId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getErpLeaseDealConfirmPage(pageNo, pageSize, orgId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls getLeasePrivateApplyPage with the same arguments as getPrivateApplyPage, so the two
     * methods issue the same request.
     */
    @Override
    public Observable<LeasePrivateApplyPageResult> getPrivateApplyList(Context context, int pageNo, int pageSize, String orgId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getLeasePrivateApplyPage(pageNo, pageSize, orgId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls getErpLeaseDealConfirmPage with the same arguments as getDealConfirmPage, so the two
     * methods issue the same request.
     */
    @Override
    public Observable<ErpLeaseDealConfirmListPageResult> getDealConfirmList(Context context, int pageNo, int pageSize, String orgId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getErpLeaseDealConfirmPage(pageNo, pageSize, orgId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Forwards alrId, state and leaseType in that order to the hideLease endpoint.
     */
    @Override
    public Observable<BaseApiResult<String>> auditLease(Context context, String alrId, int state, int leaseType) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .hideLease(alrId, state, leaseType)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Serializes the caller's whole map, so its keys and value types define the fields sent to
     * confirmErpLeaseDeal; nothing is added or checked here.
     */
    @Override
    public Observable<BaseApiResult<String>> submitLease(Context context, HashMap<String, Object> params) {
        Gson gson2 = new Gson();
        String jsonString2 = gson2.toJson(params);
        RequestBody body2 = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                jsonString2
        );
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .confirmErpLeaseDeal(body2)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The id arrives as rent and goes unchanged to deleteLeaseOffline.
     */
    @Override
    public Observable<BaseApiResult<String>> deleteLease(Context context, String rent) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .deleteLeaseOffline(rent)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The id arrives as soId and goes to getLeaseDetailByAlrId; getLeaseResource below returns the
     * same result type through getLeaseResourceById.
     */
    @Override
    public Observable<BaseApiResult<LeaseResource>> getLeaseResourceDetail(Context context, String soId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getLeaseDetailByAlrId(soId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<LeaseResource>> getLeaseResource(Context context, String soId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getLeaseResourceById(soId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends the id and the new state to updateLeasePrivateApply.
     */
    @Override
    public Observable<BaseApiResult<String>> changeDealState(Context context, String soId, int state) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .updateLeasePrivateApply(soId, state)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Serializes the parameter map with a fresh Gson, as submitLease does, and posts it to
     * filterAppLeaseBusiness; the result comes wrapped in BaseResult rather than in a page or
     * BaseApiResult type.
     */
    @Override
    public Observable<BaseResult<LeaseBusiness>> getLeaseBusinessByParams(Context context, Map<String, Object> params) {
        String jsonString = new Gson().toJson(params);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                jsonString
        );
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .filterAppLeaseBusiness(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
