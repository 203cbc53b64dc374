package com.briteza.siss.n.vip;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.VIPActivity;
import com.briteza.siss.bean.VIPColl;
import com.briteza.siss.bean.VIPMyColl;
import com.briteza.siss.bean.VipActivityDetail;
import com.briteza.siss.bean.result.BaseVIPApiResult;
import com.briteza.siss.bean.result.BaseVIPResult;
import com.briteza.siss.rx.RxSchedulers;

import m.e_2;

public class VipModelImpl implements VipContract.VipModel {
    @Override
    public e_2<BaseVIPResult<VIPActivity>> getVipActivityList(Context context, int pageNo, int pageSize, String content) {
        return RetrofitClient.getInstance(context).createAuthPlainService("http://api.vip-service.example/vip/").getVipActivityList(pageNo, pageSize, content).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseVIPApiResult<VIPMyColl>> getMyCollectionList(Context context, String saId) {
        return RetrofitClient.getInstance(context).createAuthPlainService("http://api.vip-service.example/vip/").getMyVipCollection(saId).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseVIPApiResult<VipActivityDetail>> getVipActivityDetail(Context context, String id, int pageNow, int pageSize, String said) {
        return RetrofitClient.getInstance(context).createAuthPlainService("http://api.vip-service.example/vip/").getVipActivityDetail(id, pageNow, pageSize, said).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseVIPApiResult<String>> collectVipActivity(Context context, String userid, String activityId) {
        return RetrofitClient.getInstance(context).createAuthPlainService("http://api.vip-service.example/vip/").collectVipActivity(userid, activityId).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseVIPApiResult<String>> cancelCollectVipActivity(Context context, String userid, String activityId) {
        return RetrofitClient.getInstance(context).createAuthPlainService("http://api.vip-service.example/vip/").cancelCollectVipActivity(userid, activityId).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseVIPApiResult<VIPColl>> getCollectionIdList(Context context, String userid) {
        return RetrofitClient.getInstance(context).createAuthPlainService("http://api.vip-service.example/vip/").getVipCollectionIds(userid).O(RxSchedulers.applySchedulers());
    }
}
