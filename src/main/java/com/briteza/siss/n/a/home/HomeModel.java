/*
 * Implements the home Model by turning each fetch into one call on an API object from
 * RetrofitClient and wrapping the resulting Observable with the shared RxSchedulers transformer.
 * Nothing is subscribed or cached here; every call builds a fresh Observable and the presenter
 * subscribes to it. The Context argument is used only to obtain the RetrofitClient instance.
 */
package com.briteza.siss.n.a.home;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.AppTips;
import com.briteza.siss.bean.BossBanner;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.boss.AppBaseData;
import com.briteza.siss.bean.boss.AppBranchDetail;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import rx.Observable;

public class HomeModel implements HomeContract.Model {
    @Override
    public Observable<BaseApiResult<AppTips>> fetchTip(Context context, String id) {
        // The id goes unchanged to getNewsDetail, and the reply carries a single AppTips.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getNewsDetail(id)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppPersonInfo>> fetchPersonInfo(Context mContext, String name) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getAppPersonInfo(name)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<ErpFollowStatistic>> fetchFollowStatistic(Context context, String spId, String sobId, String soId, String startDate, String endDate) {
        // All five arguments are forwarded in the same order to getErpHouseStatistic, so swapping
        // parameters at the call site silently changes the query.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getErpHouseStatistic(spId, sobId,soId,startDate,endDate)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<AppTips>> fetchTips(Context context) {
        // The only home fetch besides fetchBanner that returns a BaseResult, so its payload is a
        // list of tips.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getNews()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppBranchDetail>> fetchBranchDetail(Context mContext, String sobId) {
        // Unlike the other fetches, which use createAuthenticatedApi(), this one builds its
        // service through createAuthService with an explicit base address, so branch detail comes
        // from a different endpoint root than the rest.
        return RetrofitClient.getInstance(mContext).createAuthService("https://api.service.example/user/").getBranchDetail(sobId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppBaseData>> fetchBaseData(Context context, String soId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getBaseData(soId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppBaseData>> fetchSobBaseData(Context context, String sobId) {
        // Same result type as fetchBaseData but keyed by sobId and sent to getBranchBaseData; the
        // presenter feeds both into the same showBaseData callback.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getBranchBaseData(sobId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<BossBanner>> fetchBanner(Context context) {
        // No banner request is made; returns null.
        return null;
    }
}
