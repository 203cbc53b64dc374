/*
 * Implements the search model by turning each query into a call on the API object built by
 * RetrofitClient for the given Context, composed with RxSchedulers.applySchedulers before it is
 * returned. No method keeps state or inspects the reply; each one returns the Observable for
 * BuildSearchPresenter to subscribe to and check.
 */
package com.briteza.siss.mvp.buildsearch;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.BatchBuildList;
import com.briteza.siss.bean.GuideBuildList;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import rx.Observable;

public class BuildSearchModel implements BuildSearchContract.SearchModel {
    @Override
    public Observable<BaseResult<GuideBuildList>> queryGuideBuilds(Context context, String key, Integer pageSize) {
        // The client and API object are fetched again on every call rather than kept in a field,
        // so each query uses whatever RetrofitClient.getInstance yields for this Context at that
        // moment.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getGuideNeighbourhood(key, pageSize)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<BatchBuildList>> queryBatchBuilds(Context context, String key) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getBatchBuildList(key)
                .compose(RxSchedulers.applySchedulers());
    }
    @Override
    public Observable<BaseResult<String>> queryKeySuggestions(Context context, String key) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getPnameList(key)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Forwards spId, soId, key and type in that order to searchAppHouseByVague; the six vague
     * queries differ only in which API method they call and whether soId is passed.
     */
    @Override
    public Observable<BaseResult<VagueSearchModel>> queryVagueBySpSoKeyDirect(Context context, String spId, String soId, String key, int type) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .searchAppHouseByVague(spId, soId, key, type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Goes to searchAppRentByVague; the presenter's searchBySoAndKeyword is the caller.
     */
    @Override
    public Observable<BaseResult<VagueSearchModel>> queryVagueBySpSoKey(Context context, String spId, String soId, String key, int type) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .searchAppRentByVague(spId, soId, key, type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Goes to searchAppLeaseByVague; this is the query whose reply the presenter null-checks, in
     * searchBySpAndSoChecked.
     */
    @Override
    public Observable<BaseResult<VagueSearchModel>> queryVagueBySpSoKeyType(Context context, String spId, String soId, String key, int type) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .searchAppLeaseByVague(spId, soId, key, type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Forwards spId as well as soId to searchAppDemandByVague.
     */
    @Override
    public Observable<BaseResult<VagueSearchModel>> queryVagueBySoKey(Context context, String spId, String soId, String key, int type) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .searchAppDemandByVague(spId, soId, key, type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Takes no soId, so only spId, key and type reach searchDemandCooperationByVague.
     */
    @Override
    public Observable<BaseResult<VagueSearchModel>> queryVagueByProviderKey(Context context, String spId, String key, int type) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .searchDemandCooperationByVague(spId, key, type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Also without soId, calling searchHouseCooperationByVague with spId, key and type.
     */
    @Override
    public Observable<BaseResult<VagueSearchModel>> queryVagueBySpKeyType(Context context, String spId, String key, int type) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .searchHouseCooperationByVague(spId, key, type)
                .compose(RxSchedulers.applySchedulers());
    }

}
