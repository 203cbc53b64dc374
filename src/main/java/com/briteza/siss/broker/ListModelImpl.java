/*
 * Builds the network requests behind the broker list screens and hands each one back to the caller
 * as an Observable. Every method gets the shared RetrofitClient for the given Context and obtains
 * an API proxy from it. It then calls one endpoint and applies RxSchedulers.applySchedulers(), so
 * that scheduling is chosen in one place. Most calls go through createAuthenticatedApi(), while
 * the person star, branch, organ and person lookups go through createAuthService with a fixed
 * user-service base address. The class keeps no state between calls, so the methods can be called
 * in any order.
 */
package com.briteza.siss.broker;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.BranchPageResult;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.OrganPageResult;
import com.briteza.siss.bean.PersonPageResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.CommentPageResult;
import com.briteza.siss.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Implements ListContract.ListModel with no fields, so one instance can serve any number of
 * requests.
 */
public class ListModelImpl implements ListContract.ListModel {

    /**
     * Passes saId to the offline house-resource endpoint and wraps the reply in BaseResult rather
     * than BaseApiResult, as fetchLease does for leases.
     */
    @Override
    public Observable<BaseResult<HouseResource>> fetchHouse(Context context, String saId) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getAppHouseResourceOffline(saId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<UserInfoResult>> fetchUserInfo(Context context, String saId, int type) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getAccountBySaId(saId, type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Unlike the house and lease lookups, this one uses the proxy from createAuthService with the
     * user-service address. A change to that address must be repeated in every method that writes
     * it out.
     */
    @Override
    public Observable<BaseApiResult<PersonStar>> fetchPersonStar(Context context, String saId) {
        return RetrofitClient
                .getInstance(context)
                .createAuthService("https://api.broker-service.example/user/")
                .getPersonStarUpgradeDetail(saId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * pageNo and pageSize are forwarded unchanged, so the paging base and bounds are whatever the
     * endpoint expects. The reply type is CommentPageResult itself, with no BaseApiResult wrapper.
     */
    @Override
    public Observable<CommentPageResult> fetchReceivedComments(Context context, int pageNo, int pageSize, String saId) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getBrokerServiceCommentReceived(pageNo, pageSize, saId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Follows the same paging pattern as fetchReceivedComments, but filters by key against the
     * take-look comment endpoint.
     */
    @Override
    public Observable<CommentPageResult> fetchBranchComments(Context context, int pageNo, int pageSize, String key) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getBrokerTakeLookCommentReceived(pageNo, pageSize, key)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BranchPageResult> fetchBranches(Context context, int pageNo, int pageSize, String keyword) {
        // The endpoint takes a list, so the single keyword is wrapped in a one-element list. A
        // null keyword still gives a list of size one that holds null.
        List<String> miantains = new ArrayList<>();
        miantains.add(keyword);
        // The two trailing false arguments are fixed for every call made from here, so callers
        // cannot change them.
        return RetrofitClient
                .getInstance(context)
                .createAuthService("https://api.broker-service.example/user/")
                .getBranchPage2(pageNo, pageSize, miantains, false, false)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<BrokerInfoResult>> fetchBrokerInfo(Context context, String saId) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getPersonalUserInfo(saId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends the audit form fields straight to insertStayCard without checking them here, so empty
     * or null values reach the server as given. The reply carries a String in BaseApiResult.
     */
    @Override
    public Observable<BaseApiResult<String>> submitBrokerAudit(Context context, String name, String company, String brokerNo, int brokerType) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .insertStayCard(name, company, brokerNo, brokerType)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<LeaseResource>> fetchLease(Context context, String saId) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getAppLeaseResourceOffline(saId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<OrganPageResult> fetchOrgans(Context context, int pageNo, int pageSize, String keyword) {
        // Wraps the single keyword in a one-element list in the same way as fetchBranches, this
        // time for the organ page request.
        List<String> miantains = new ArrayList<>();
        miantains.add(keyword);
        return RetrofitClient
                .getInstance(context)
                .createAuthService("https://api.broker-service.example/user/")
                .getOrganPage(pageNo, pageSize, miantains)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<PersonPageResult> fetchPersons(Context context, int pageNo, int pageSize, String name, String starLevel) {
        // this list is built but not passed to the request
        List<String> mantains = new ArrayList<>();
        mantains.add(name);
        // name and starLevel are passed directly, and null is sent in the third and sixth
        // positions on every call.
        return RetrofitClient
                .getInstance(context)
                .createAuthService("https://api.broker-service.example/user/")
                .getPersonPage(pageNo, pageSize, null, name, starLevel, null)
                .compose(RxSchedulers.applySchedulers());
    }
}
