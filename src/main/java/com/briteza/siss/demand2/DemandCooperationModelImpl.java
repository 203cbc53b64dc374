/*
 * Implements the demand-cooperation model by turning each call into a request on the authenticated
 * API from RetrofitClient. Each returned Observable is composed with
 * RxSchedulers.applySchedulers() before the presenter gets it. Only the page query builds a
 * request body; the other calls pass their arguments straight to an API method.
 */
package com.briteza.siss.demand2;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.bean.DemandCooperationDetailResult;
import com.briteza.siss.bean.DemandCooperationPageResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.Map;

import rx.Observable;

public class DemandCooperationModelImpl implements DemandCooperationContract.Model {


    @Override
    public Observable<BaseApiResult<UserInfoResult>> getUserInfo(Context context, String saId, int type) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getAccountBySaId(saId,type)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<DemandCooperationPageResult> getDemandCooperationPage(Context context, Map<String, Object> paramsMap) {

        // Gson serializes every entry of paramsMap into one JSON object, sent with a UTF-8 JSON
        // media type, so the map's keys become the JSON field names unchanged.
        Gson gson2 = new Gson();
        String gsonString2 = gson2.toJson(paramsMap);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gsonString2);

        return RetrofitClient.getInstance(context).createAuthenticatedApi().filterDemandCooperation(requestBody2)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<DemandCooperationDetailResult>> getDemandCooperationDetail(Context context, String adcrId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getDemandCooperationDetail(adcrId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<DemandCooperationBean>> getDemandCooperations(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getMyDemandCooperation(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> submitCooperation(Context context, String spId, String adcrId, String cooperation_desc, String ahrId,Integer houseType) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertDemandCooperationRequest(spId,adcrId,cooperation_desc,ahrId,houseType)
                .compose(RxSchedulers.applySchedulers());
    }
}
