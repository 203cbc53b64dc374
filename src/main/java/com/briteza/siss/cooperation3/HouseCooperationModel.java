/*
 * Implements the cooperation model as thin wrappers over the authenticated Retrofit API. Each
 * method gets the client from RetrofitClient.getInstance(context), calls one endpoint and composes
 * the shared RxSchedulers.applySchedulers transformer onto the Observable before returning it. The
 * model keeps no state, so every call builds a fresh request, and subscribing is left to the
 * presenter. fetchCooperationPage and publishCooperation first turn their parameter map into a
 * JSON body with Gson; the other methods pass their arguments to the endpoint as given.
 */
package com.briteza.siss.cooperation3;

import android.content.Context;

import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.HouseCooperationPageResult;

import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.MediaType;

import java.util.Map;

import rx.Observable;

public class HouseCooperationModel implements HouseCooperationContract.Model {
    @Override
    public Observable<BaseResult<HouseCooperationResult>> fetchHouseCooperation(Context context, String spId) {
        // Nothing is sent until the returned Observable is subscribed, which the presenter does
        // inside addSubscription.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getMyHouseCooperationResources(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> cancelCooperation(Context context, String acrId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .deleteHouseCooperation(acrId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<HouseCooperationPageResult> fetchCooperationPage(Context context, Map<String, Object> paramsMap) {
        // A new Gson per call writes the map as one JSON object, for example a map of page=1 and
        // size=10 becomes {"page":1,"size":10}, with Integer values kept as numbers.
        String json = new Gson().toJson(paramsMap);
        // The body is built through the project's RequestBodies helper with plain
        // application/json, whereas publishCooperation below builds an okhttp3 RequestBody that
        // declares UTF-8.
        RequestBodies body = RequestBodies.createFromString(MediaType.parse("application/json"), json);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .filterHouseCooperation(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<UserInfoResult>> fetchUserInfo(Context context, String saId, int type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getAccountBySaId(saId, type)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<HouseCooperationDetailResult>> fetchCooperationDetail(Context context, String adcrId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getHouseCooperationDetail(adcrId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> submitCooperation(Context context, String spId, String adcrId, String cooperation_desc, String abdId, Integer demandType) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .insertHouseCooperationRequest(spId, adcrId, cooperation_desc, abdId, demandType)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> publishCooperation(Context context, Map<String, Object> paramsMap) {
        String json = new Gson().toJson(paramsMap);
        // Because the media type carries charset=UTF-8, OkHttp encodes the JSON string as UTF-8
        // when writing the body.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .insertHouseCooperation(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
