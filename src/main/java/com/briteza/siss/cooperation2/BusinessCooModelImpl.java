/*
 * Implements the demand cooperation model by building calls on the authenticated API from
 * RetrofitClient. Each call is composed with RxSchedulers.applySchedulers, so callers get an
 * Observable they only need to subscribe to. The page queries serialize their parameter map into a
 * JSON request body. The id-based calls pass their strings straight to the API methods. The class
 * keeps no state, so each call looks up the client again and each page query makes a new Gson.
 */
package com.briteza.siss.cooperation2;

import android.content.Context;

import com.google.gson.Gson;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.DemandBusinessCooPageResult;
import com.briteza.siss.bean.DemandCooBusinessResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import rx.Observable;

public class BusinessCooModelImpl implements BusinessCooContract.BusinessCooModel {
    @Override
    public Observable<BaseResult<DemandCooBusinessResult>> fetchCooperationList(Context context, String spId) {
        // Passes spId unchanged to the history endpoint; the answer is a BaseResult wrapping a
        // list rather than a page.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getDemandCooperationBusinessHistory(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<DemandBusinessCooPageResult> queryCooperationPage(Context context, Map<String, Object> paramsMap) {
        // Gson serializes the whole map, so every entry becomes a JSON field. For example,
        // {page=1, size=10} with Integer values becomes {"page":1,"size":10}.
        String json = new Gson().toJson(paramsMap);
        // The content type names UTF-8, and OkHttp encodes the string with the charset declared in
        // the media type.
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);


        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getDemandCooperationBusiness(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<DemandBusinessCooPageResult> queryCooperationPageSecond(Context context,Map<String, Object> paramsMap) {
        // Builds the same body and calls the same endpoint as queryCooperationPage, so the two
        // return the same data for the same map.
        String json = new Gson().toJson(paramsMap);
        RequestBody requestBodies = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getDemandCooperationBusiness(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> fetchCooperationStatus(Context context, String id) {
        // Sends id to deleteDemandCooperationBusiness; the presenter reads the wrapped code and
        // message to decide success.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .deleteDemandCooperationBusiness(id)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<BusinessRecord>> fetchBusinessRecord(Context context, String demandId, String buyerId) {
        // demandId and buyerId are forwarded in that order, matching the API method's parameters.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getDemandCooperationBusinessRecordInfo(demandId, buyerId)
                .compose(RxSchedulers.applySchedulers());
    }
}
