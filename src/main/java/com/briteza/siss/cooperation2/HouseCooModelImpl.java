/*
 * Builds the house cooperation requests on the authenticated Retrofit API and applies
 * RxSchedulers.applySchedulers to each, returning Observables for the presenter to subscribe to.
 * The map-driven page queries and the history lookup send JSON bodies made with Gson and
 * RequestBodies.createFromString. The ids for the delete, buyer confirmation, contract and record
 * calls go to the API methods as plain arguments. No state is kept between calls.
 */
package com.briteza.siss.cooperation2;

import android.content.Context;

import com.google.gson.Gson;
import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseBusinessCooPageResult;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import okhttp3.MediaType;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class HouseCooModelImpl implements HouseCooContract.HouseCooModel {


    @Override
    public Observable<HouseBusinessCooPageResult> queryHouseCooPage(Context context, Map<String, Object> paramsMap) {
        // The whole params map becomes the JSON body, so its keys must match what
        // getHouseCooperationBusiness reads.
        String json = new Gson().toJson(paramsMap);
        // The media type here is plain application/json with no charset named, unlike the demand
        // model's page queries.
        RequestBodies requestBodies = RequestBodies.createFromString(MediaType.parse("application/json"), json);


        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getHouseCooperationBusiness(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> fetchCooInfo(Context context, String ahcbId) {
        // Sends ahcbId to deleteHouseCooperationBusiness; the presenter checks the returned code
        // to choose between success and error.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .deleteHouseCooperationBusiness(ahcbId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<HouseBusinessCooPageResult> queryMoreHouseCooPage(Context context, Map<String, Object> paramsMap) {
        // Builds the same body and calls the same endpoint as queryHouseCooPage; which page comes
        // back depends only on the map's contents.
        String json = new Gson().toJson(paramsMap);
        RequestBodies requestBodies = RequestBodies.createFromString(MediaType.parse("application/json"), json);

        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getHouseCooperationBusiness(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppCooperationBuyerConfirmResult>> fetchBuyerConfirm(Context context, String abpId) {
        // abpId is forwarded unchanged to the buyer-confirmation endpoint.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getCooperationBuyerConfirm(abpId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppCooperationContract>> fetchContract(Context context, String ahcbId) {
        // ahcbId is forwarded unchanged; the presenter passes its own argument, named acbId, into
        // this parameter.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getCooperationContract(ahcbId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<HouseCooBusinessResult>> fetchHouseCooList(Context context, String spId) {
        // The demand history call passes spId as a plain argument, but this endpoint reads spId
        // from a JSON body with the single key "spId". For example, "42" becomes {"spId":"42"}.
        // With Gson's default settings a null spId is left out, producing {}.
        Gson gson = new Gson();
        Map<String,String> map = new HashMap<>();
        map.put("spId",spId);
        String json = gson.toJson(map);
        RequestBodies requestBodies = RequestBodies.createFromString(MediaType.parse("application/json"), json);
        // The body goes to the history endpoint; the answer is a list without a total.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getHouseCooperationBusinessHistory(requestBodies)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<BusinessRecord>> fetchHouseBusinessRecord(Context context, String houseId, String buyerId) {
        // houseId and buyerId are forwarded in that order, matching the API method's parameters.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getHouseCooperationBusinessRecordInfo(houseId, buyerId)
                .compose(RxSchedulers.applySchedulers());
    }
}
