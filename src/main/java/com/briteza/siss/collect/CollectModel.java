/*
 * Backs the collect presenter with network calls. Each method gets the RetrofitClient instance for
 * the given context, builds the authenticated API, calls one endpoint and composes the shared
 * schedulers onto the result. No state or caching lives here, so each call builds a new request
 * chain. Reply codes are not checked here; the subscriber must read code and message itself.
 */
package com.briteza.siss.collect;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.boss.BranchPageResult;
import com.briteza.siss.bean.PersonPageResult;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import rx.Observable;

/**
 * Person pages come from actorInfo/app/person; a hand-over is the resource's erp/change endpoint
 * with the record id and the new person's spId.
 */
public class CollectModel implements CollectContract.Model {

    /**
     * Passes the paging and filter arguments through unchanged; a null name, starLevels or isLeave
     * goes to the API as is.
     */
    @Override
    public Observable<PersonPageResult> getPersonPage(Context context, int pageIndex, int pageSize, String orgId, String name, String starLevels, Integer isLeave) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getPersonPage(pageIndex, pageSize, orgId, name, starLevels, isLeave)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Hands a sale house record, identified by ahrId, over to the person spId; the reply's data is
     * a plain string.
     */
    @Override
    public Observable<BaseApiResult<String>> changeHouse(Context context, String ahrId, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .changeErpHouse(ahrId, spId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same hand-over pattern as changeHouse, for a buyer demand identified by abdId.
     */
    @Override
    public Observable<BaseApiResult<String>> changeDemand(Context context, String abdId, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .changeBuyerDemandErp(abdId, spId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same hand-over pattern, for a lease record identified by alrId.
     */
    @Override
    public Observable<BaseApiResult<String>> changeLease(Context context, String alrId, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .changeLeaseErp(alrId, spId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same hand-over pattern, for a rent record identified by arrId.
     */
    @Override
    public Observable<BaseApiResult<String>> changeRent(Context context, String arrId, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .changeRentErp(arrId, spId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The fourth API argument is fixed to true on every branch-page request, so callers cannot
     * change it through this model.
     */
    @Override
    public Observable<BranchPageResult> getBranchPage(Context context, int pageIndex, int pageSize, String organNames) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBranchPage(pageIndex, pageSize, organNames, true)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The three house lookups differ only in the key they send: a branch id here, a person id or a
     * certificate number below; type passes through unchanged.
     */
    @Override
    public Observable<BaseResult<AppCollectHouse>> getSobHouses(Context context, String sobId, int type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getCollectBranch(sobId, type)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<AppCollectHouse>> getSpHouses(Context context, String spId, int type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getCollectPerson(spId, type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Even a single certificate number returns a list wrapped in BaseResult, so callers read
     * getData() as they do for the other lookups.
     */
    @Override
    public Observable<BaseResult<AppCollectHouse>> getCertHouses(Context context, String certNo, int type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getCollectHouse(certNo, type)
                .compose(RxSchedulers.applySchedulers());
    }
}
