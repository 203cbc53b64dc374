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

import d.d.b.f_2;

import i.d0;
import i.x;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.e_2;

/**
 * Builds the lease requests. The three filtered-page methods build identical JSON bodies and
 * differ only in the endpoint they call, so a new filter field must be added to all three.
 */
public class LeaseModelImpl implements LeaseContract.LeaseModel {

    @Override
    public e_2<LeasePageResult> getLeasePage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId,
                                               String keyword, String doubleListLeft,
                                               String doubleListRight, String price, String houseType,
                                               List<String> area, List<String> direction, List<String> decoration) {
        // A new serializer is created on each call. No state is shared between requests.
        f_2 gson = new f_2();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // soId and spId are left out entirely when null. Every other filter key is always put into
        // the map, even when its value is null or a list is empty.
        if (soId != null)
            map.put("soId", soId);
        if (spId != null)
            map.put("spId", spId);
        // The two halves of the double list map to region (left) and regionDetail (right).
        map.put("region", doubleListLeft);
        map.put("regionDetail", doubleListRight);
        map.put("price", price);
        map.put("houseType", houseType);
        // The lists go in as List objects, so they are serialized as JSON arrays rather than
        // joined strings.
        map.put("area", area);
        map.put("direction", direction);
        map.put("decoration", decoration);
        map.put("keyword", keyword);
        // sobId is never added, so the server receives no value for it from any of these pages.
        String jsonString = gson.z(map);
        // The body is sent as raw JSON. Changing this media type would change how the server
        // parses the request.
        d0 body = d0.create(
                x.c("application/json;charset=UTF-8"),
                jsonString
        );

        // The authenticated API is used, so these calls depend on the credentials held by
        // RetrofitClient for this context.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getLeasePage(body)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<LeasePageResult> getFilteredLeasePage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId,
                                                      String keyword, String doubleListLeft,
                                                      String doubleListRight, String price, String houseType,
                                                      List<String> area, List<String> direction, List<String> decoration) {
        // Same body as getLeasePage. Only the endpoint differs.
        f_2 gson = new f_2();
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
        String jsonString = gson.z(map);
        d0 body = d0.create(
                x.c("application/json;charset=UTF-8"),
                jsonString
        );

        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getFilteredLeasePage(body)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<LeasePageResult> getLeaseQueryPage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId,
                                                   String keyword, String doubleListLeft,
                                                   String doubleListRight, String price, String houseType,
                                                   List<String> area, List<String> direction, List<String> decoration) {
        // Same body as getLeasePage. Only the endpoint differs.
        f_2 gson = new f_2();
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
        String jsonString = gson.z(map);
        d0 body = d0.create(
                x.c("application/json;charset=UTF-8"),
                jsonString
        );

        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getLeaseQueryPage(body)
                .O(RxSchedulers.applySchedulers());
    }

    /**
     * Same call as getPrivateApplyList. The orgId argument fills the interface's spId slot.
     */
    @Override
    public e_2<LeasePrivateApplyPageResult> getPrivateApplyPage(Context context, int pageNo, int pageSize, String orgId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getPrivateApplyList(pageNo, pageSize, orgId)
                .O(RxSchedulers.applySchedulers());
    }

    /**
     * Same call as getDealConfirmList. The orgId argument fills the interface's spId slot.
     */
    @Override
    public e_2<ErpLeaseDealConfirmListPageResult> getDealConfirmPage(Context context, int pageNo, int pageSize, String orgId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDealConfirmList(pageNo, pageSize, orgId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<LeasePrivateApplyPageResult> getPrivateApplyList(Context context, int pageNo, int pageSize, String orgId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getPrivateApplyList(pageNo, pageSize, orgId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<ErpLeaseDealConfirmListPageResult> getDealConfirmList(Context context, int pageNo, int pageSize, String orgId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDealConfirmList(pageNo, pageSize, orgId)
                .O(RxSchedulers.applySchedulers());
    }

    /**
     * These names differ from the interface (token, state). The values are forwarded in the order
     * received.
     */
    @Override
    public e_2<BaseApiResult<String>> auditLease(Context context, String alrId, int state, int leaseType) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .auditLease(alrId, state, leaseType)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> submitLease(Context context, HashMap<String, Object> params) {
        // params is serialized exactly as passed, with no keys added or removed. The caller owns
        // the field names and values.
        f_2 gson2 = new f_2();
        String jsonString2 = gson2.z(params);
        d0 body2 = d0.create(
                x.c("application/json;charset=UTF-8"),
                jsonString2
        );
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .submitLease(body2)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> deleteLease(Context context, String rent) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .deleteLease(rent)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<LeaseResource>> getLeaseResourceDetail(Context context, String soId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getLeaseResourceDetail(soId)
                .O(RxSchedulers.applySchedulers());
    }

    /**
     * This calls a different endpoint from getLeaseResourceDetail, but both take the same single
     * id and return the same type.
     */
    @Override
    public e_2<BaseApiResult<LeaseResource>> getLeaseResource(Context context, String soId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getLeaseResource(soId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> changeDealState(Context context, String soId, int state) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .changeDealState(soId, state)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<LeaseBusiness>> getLeaseBusinessByParams(Context context, Map<String, Object> params) {
        // Unlike the page methods, the map is passed through without any null filtering.
        String jsonString = new f_2().z(params);
        d0 body = d0.create(
                x.c("application/json;charset=UTF-8"),
                jsonString
        );
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getLeaseBusiness(body)
                .O(RxSchedulers.applySchedulers());
    }
}
