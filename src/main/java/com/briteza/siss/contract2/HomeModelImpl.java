/*
 * Builds each home-screen request as an RxJava Observable of the server's response envelope. Every
 * method calls RetrofitClient.getInstance with the given Context, picks an API service, calls one
 * endpoint and passes the result through RxSchedulers.applySchedulers() before returning it. Login
 * is the only request built through createDefaultApi, the VIP list uses createAuthPlainService
 * with its own base address, and all the others use createAuthenticatedApi. Three requests send a
 * JSON body made with Gson; the rest pass their arguments straight to the endpoint. The class
 * holds no fields, so one instance can serve any number of calls.
 */
package com.briteza.siss.contract2;

import android.content.Context;

import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.AppActivityModel;
import com.briteza.siss.bean.AppTips;
import com.briteza.siss.bean.BossBanner;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.VIPActivity;
import com.briteza.siss.bean.result.AppOrderPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.BaseVIPResult;
import com.briteza.siss.bean.result.HouseCooperationPageResult;
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class HomeModelImpl implements HomeContract.HomeModel {

    @Override
    public Observable<BaseApiResult<String>> requestSaAccount(Context ctx, String saImId, String obId) {
        // saImId and obId are forwarded to querySaAccount in that order, unchanged.
        return RetrofitClient.getInstance(ctx).createAuthenticatedApi().querySaAccount(saImId, obId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<HouseCooperationPageResult> requestHouseCooperations(Context ctx, Map<String, Object> params) {
        // Gson writes the whole params map as one JSON object, with keys in the map's iteration
        // order; e.g. a map of pageIndex=1 and pageSize=20 becomes {"pageIndex":1,"pageSize":20}.
        // Unlike the other two JSON requests, this body is built with
        // RequestBodies.createFromString, and its media type names no charset.
        String json = new Gson().toJson(params);
        RequestBodies body = RequestBodies.createFromString(MediaType.parse("application/json"), json);
        return RetrofitClient.getInstance(ctx).createAuthenticatedApi().filterHouseCooperation(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseVIPResult<VIPActivity>> requestVipActivities(Context ctx, int pageNo, int pageSize) {
        // The VIP list comes from a service created with its own base address rather than from the
        // authenticated API, and the third argument to getVipActivityList is always null here.
        return RetrofitClient.getInstance(ctx)
                .createAuthPlainService("https://api.partner.example/vip/")
                .getVipActivityList(pageNo, pageSize, null).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> requestUpdateSaAccount(Context ctx, String saId, String obId) {
        return RetrofitClient.getInstance(ctx).createAuthenticatedApi().updateSaAccount(saId, obId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppActivityModel>> requestAppActivity(Context ctx, String activityType) {
        return RetrofitClient.getInstance(ctx)
                .createAuthenticatedApi()
                .getBannerActivity(activityType).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> requestSaStatus(Context ctx, String Id) {
        return RetrofitClient.getInstance(ctx).createAuthenticatedApi().querySaStatus(Id).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppTips>> requestSaTips(Context ctx, String Id) {
        // Reads tips through getTips, an endpoint different from the one requestTipDetail uses,
        // though both produce an AppTips envelope.
        return RetrofitClient.getInstance(ctx).createAuthenticatedApi().getTips(Id).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<LoginResult>> requestLogin(Context ctx, String phone, String password) {
        Gson gson = new Gson();
        // The body always carries the fixed value user under authtype beside the credentials, so
        // it reads {"username":phone,"password":password,"authtype":"user"} with keys in HashMap
        // iteration order. The media type declares UTF-8.
        HashMap map = new HashMap();
        map.put("username", phone);
        map.put("password", password);
        map.put("authtype", "user");
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(ctx).createDefaultApi().login(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppTips>> requestTipDetail(Context ctx, String id) {
        return RetrofitClient.getInstance(ctx)
                .createAuthenticatedApi()
                .getNewsDetail(id).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> requestImAccount(Context ctx, String phone) {
        return RetrofitClient.getInstance(ctx)
                .createAuthenticatedApi()
                .queryImAccount(phone).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<BrokerInfoResult>> requestBrokerInfo(Context ctx, String id) {
        return RetrofitClient.getInstance(ctx)
                .createAuthenticatedApi()
                .getPersonalUserInfo(id).
                compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> requestSubscribeNews(Context ctx, String obId, String salesAssistantImNo) {
        Gson gson = new Gson();
        HashMap map = new HashMap();
        // The obId argument is sent under the key saId and salesAssistantImNo under anId. newsType
        // is fixed to the JSON string "1", not the number 1.
        map.put("saId", obId);
        map.put("anId", salesAssistantImNo);
        map.put("newsType", "1");
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(ctx).createAuthenticatedApi().insertNewsHelp(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<BossBanner>> requestBossBanners(Context ctx, String albumName) {
        return RetrofitClient.getInstance(ctx)
                .createAuthenticatedApi()
                .getBanner(albumName).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<AppTips>> requestAppTips(Context ctx) {
        return RetrofitClient.getInstance(ctx).createAuthenticatedApi().getNews().compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<AppOrderPageResult> requestOrderPage(Context ctx, Integer pageIndex, Integer pageSize, String userid, Integer orderStatus) {
        // The boxed Integer arguments are forwarded unchanged, so a null orderStatus reaches
        // getOrderTrack as null rather than as 0.
        return RetrofitClient.getInstance(ctx).createAuthenticatedApi().getOrderTrack(pageIndex, pageSize, userid, orderStatus).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> requestOrderState(Context ctx, String id, Integer orderStatus) {
        // orderStatus is forwarded as given; the presenter reuses the same value as the view's
        // type code.
        return RetrofitClient.getInstance(ctx).createAuthenticatedApi().updateOrderTrack(id, orderStatus).compose(RxSchedulers.applySchedulers());
    }

}
