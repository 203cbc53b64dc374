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

import m.e_2;

public class ListModelImpl implements ListContract.ListModel {

    @Override
    public e_2<BaseResult<HouseResource>> fetchHouse(Context context, String saId) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getHouseResources(saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<UserInfoResult>> fetchUserInfo(Context context, String saId, int type) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getUserInfo(saId, type)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<PersonStar>> fetchPersonStar(Context context, String saId) {
        return RetrofitClient
                .getInstance(context)
                .createAuthService("http://api.broker-service.example/user/")
                .getPersonStar(saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<CommentPageResult> fetchReceivedComments(Context context, int pageNo, int pageSize, String saId) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getReceivedComments(pageNo, pageSize, saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<CommentPageResult> fetchBranchComments(Context context, int pageNo, int pageSize, String key) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getBranchComments(pageNo, pageSize, key)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BranchPageResult> fetchBranches(Context context, int pageNo, int pageSize, String keyword) {
        List<String> miantains = new ArrayList<>();
        miantains.add(keyword);
        return RetrofitClient
                .getInstance(context)
                .createAuthService("http://api.broker-service.example/user/")
                .getBranches(pageNo, pageSize, miantains, false, false)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<BrokerInfoResult>> fetchBrokerInfo(Context context, String saId) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getBrokerInfo(saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> submitBrokerAudit(Context context, String name, String company, String brokerNo, int brokerType) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .submitBrokerAudit(name, company, brokerNo, brokerType)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<LeaseResource>> fetchLease(Context context, String saId) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getLeaseResources(saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<OrganPageResult> fetchOrgans(Context context, int pageNo, int pageSize, String keyword) {
        List<String> miantains = new ArrayList<>();
        miantains.add(keyword);
        return RetrofitClient
                .getInstance(context)
                .createAuthService("http://api.broker-service.example/user/")
                .getOrgans(pageNo, pageSize, miantains)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<PersonPageResult> fetchPersons(Context context, int pageNo, int pageSize, String name, String starLevel) {
        // this list is built but not passed to the request
        List<String> mantains = new ArrayList<>();
        mantains.add(name);
        return RetrofitClient
                .getInstance(context)
                .createAuthService("http://api.broker-service.example/user/")
                .getPersons(pageNo, pageSize, null, name, starLevel, null)
                .O(RxSchedulers.applySchedulers());
    }
}
