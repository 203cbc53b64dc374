/*
 * Builds the network calls for commission data: each method gets the authenticated API from
 * RetrofitClient for the given Context and composes the returned Observable with
 * RxSchedulers.applySchedulers(), so callers only subscribe. Only saveCommission transforms its
 * input, flattening an AppCommissionRecord into a JSON body; the other three pass the spId
 * straight to an endpoint.
 */
package com.briteza.siss.commission;

import android.content.Context;

import com.briteza.siss.bean.AppBrokerCardRecord;
import com.briteza.siss.bean.AppCommissionRecord;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.MediaType;

import java.util.HashMap;

import rx.Observable;

/*
    role-- M

    this class is used for data prepare
 */
public class CommissionModelImpl implements CommissionContract.CommissionModel {

    @Override
    public Observable<BaseApiResult<String>> saveCommission(Context context, AppCommissionRecord record) {
        // Only these eight fields are sent. Gson drops entries whose value is null by default, so
        // an unset field is left out of the JSON rather than sent as null.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("spId",record.getSpId());
        maps.put("dealPrice",record.getDealPrice());
        maps.put("buyerRate",record.getBuyerRate());
        maps.put("sellerRate",record.getSellerRate());
        maps.put("organCommission",record.getOrganCommission());
        maps.put("organRate",record.getOrganRate());
        maps.put("personCommission",record.getPersonCommission());
        maps.put("coPersonCommission",record.getCoPersonCommission());
        Gson gson = new Gson();
        String jsonStr = gson.toJson(maps);
        RequestBodies requestBody = RequestBodies.createFromString(MediaType.parse("application/json"), jsonStr);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertCommissionRecord(requestBody).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> queryRecordById(Context context, String spId) {
        // Sends the spId to the API's updateCommissionRecord endpoint; the caller receives that
        // endpoint's BaseApiResult<String>.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().updateCommissionRecord(spId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<AppCommissionRecord>> fetchCommissionRecord(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getCommissionRecords(spId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<AppBrokerCardRecord>> fetchBrokerCard(Context context, String spId) {
        // Broker cards come from the getStayCardList endpoint, keyed by spId.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getStayCardList(spId).compose(RxSchedulers.applySchedulers());
    }
}
