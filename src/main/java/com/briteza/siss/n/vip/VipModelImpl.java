/*
 * Implements the VIP model by forwarding each request to an endpoint of the service that
 * RetrofitClient builds for the given Context, always with the same base URL, and then composing
 * RxSchedulers.applySchedulers() onto the returned Observable. The class holds no state, and every
 * method asks for the service afresh. Arguments pass through unchanged, so callers own the paging
 * values and identifiers. Collection state is changed by collectVipActivity and
 * cancelCollectVipActivity, and read back by getCollectionIdList and getMyCollectionList.
 */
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

import rx.Observable;

public class VipModelImpl implements VipContract.VipModel {
    @Override
    public Observable<BaseVIPResult<VIPActivity>> getVipActivityList(Context context, int pageNo, int pageSize, String content) {
        // pageNo and pageSize go to the endpoint exactly as given, so the caller decides whether
        // the first page is zero or one.
        return RetrofitClient.getInstance(context).createAuthPlainService("https://api.vip-service.example/vip/").getVipActivityList(pageNo, pageSize, content).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseVIPApiResult<VIPMyColl>> getMyCollectionList(Context context, String saId) {
        return RetrofitClient.getInstance(context).createAuthPlainService("https://api.vip-service.example/vip/").getMyCollect(saId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseVIPApiResult<VipActivityDetail>> getVipActivityDetail(Context context, String id, int pageNow, int pageSize, String said) {
        // The detail call takes its own paging values and a said argument besides the activity id,
        // all forwarded in this order.
        return RetrofitClient.getInstance(context).createAuthPlainService("https://api.vip-service.example/vip/").weChatFindBy(id, pageNow, pageSize, said).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseVIPApiResult<String>> collectVipActivity(Context context, String userid, String activityId) {
        // Both collect and cancel send the user id before the activity id, so swapping the
        // arguments would put each value in the wrong position.
        return RetrofitClient.getInstance(context).createAuthPlainService("https://api.vip-service.example/vip/").addweChatActivityCollection(userid, activityId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseVIPApiResult<String>> cancelCollectVipActivity(Context context, String userid, String activityId) {
        return RetrofitClient.getInstance(context).createAuthPlainService("https://api.vip-service.example/vip/").delweChatActivityCollection(userid, activityId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseVIPApiResult<VIPColl>> getCollectionIdList(Context context, String userid) {
        // Each method repeats the same base URL string, so changing the host means editing every
        // call.
        return RetrofitClient.getInstance(context).createAuthPlainService("https://api.vip-service.example/vip/").weChatFindinActByuserid(userid).compose(RxSchedulers.applySchedulers());
    }
}
