/*
 * Builds one request Observable per contract method from the shared RetrofitClient instance, each
 * piped through RxSchedulers.applySchedulers() before it reaches the presenter. The methods hold
 * no fields, so they can be called in any order. Three calls use the authenticated API object,
 * while branch detail goes through a service created for its own fixed base address.
 */
package com.briteza.siss.boss.detail;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.boss.AppBaseData;
import com.briteza.siss.bean.boss.AppBranchDetail;
import com.briteza.siss.bean.boss.AppCollectCount;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.rx.RxSchedulers;

import rx.Observable;

public class DetailModel implements DetailContract.Model {

    @Override
    public Observable<BaseApiResult<AppBaseData>> fetchSpBaseData(Context context, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBrokerBaseData(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppCollectCount>> fetchCollectCount(Context context, String soId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getCollectCount(soId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppBranchDetail>> fetchBranchDetail(Context context, String sobId) {
        // Unlike the other three methods, this one uses createAuthService with a base address
        // written here, so this request's host and path prefix are set in this method rather than
        // by createAuthenticatedApi.
        return RetrofitClient.getInstance(context)
                .createAuthService("https://api.backend.example/user/")
                .getBranchDetail(sobId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppBaseData>> fetchSobBaseData(Context context, String sobId) {
        // The sob variant calls getBranchBaseData while fetchSpBaseData calls getBrokerBaseData.
        // Both yield BaseApiResult of AppBaseData, which is why the presenter can route either to
        // the same view method.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBranchBaseData(sobId)
                .compose(RxSchedulers.applySchedulers());
    }
}
