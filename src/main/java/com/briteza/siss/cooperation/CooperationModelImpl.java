/*
 * Builds and sends the cooperation API requests. Each method gets the API from RetrofitClient for
 * the given Context, calls one endpoint, composes the result with RxSchedulers.applySchedulers and
 * returns it without subscribing. The two page queries turn their parameters into a JSON
 * RequestBody with Gson, while the single-record lookups pass their ids straight to the endpoint.
 * No state is kept between calls, and each body-building method creates its own Gson.
 */
package com.briteza.siss.cooperation;

import android.content.Context;

import com.google.gson.Gson;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseBusinessCooPageResult;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.HouseCooperationPageResult;
import com.briteza.siss.rx.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CooperationModelImpl implements CooperationContract.CooperationModel {
    @Override
    public Observable<HouseCooperationPageResult> requestCooperationPage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        Gson gson = new Gson();
        Map<String,Object> params = new HashMap<String,Object>();
        // pageNo and pageSize are primitives, so they are always present in the body, even when
        // zero.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // soId, spId and sobId are only added when non-null. The other fields are put unconditionally,
        // but null ones still drop out at serialization.
        if (soId!=null) {
            params.put("soId", soId);
        }
        if (sobId!=null) {
            params.put("sobId", sobId);
        }
        if (spId!=null) {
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
        // The map goes out as one raw JSON object with a UTF-8 content type, not as form or query
        // fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Nothing is sent here. The request runs only when the presenter subscribes to the
        // returned Observable.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getAdminCooperationPage(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<HouseCooperationDetailResult>> requestCooperationDetail(Context context, String acrId) {
        // The id goes into the endpoint call as given, with no body and no null check in this
        // method.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getHouseCooperationDetail(acrId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppCooperationContract>> requestCooperationContract(Context context, String ahcbId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getCooperationContract(ahcbId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppCooperationBuyerConfirmResult>> requestBuyerConfirm(Context context, String abpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getCooperationBuyerConfirm(abpId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<BusinessRecord>> requestBusinessRecord(Context context, String id, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getHouseCooperationBusinessRecordInfo(id, spId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<HouseBusinessCooPageResult> requestBusinessCooPage(Context context, Map<String, Object> paramsMap) {
        Gson gson = new Gson();
        String json = gson.toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getHouseCooperationBusiness(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<HouseBusinessCooPageResult> requestMoreBusinessCooPage(Context context, Map<String, Object> paramsMap) {
        Gson gson = new Gson();
        String json = gson.toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getHouseCooperationBusiness(body).compose(RxSchedulers.applySchedulers());
    }
}
