/*
 * Builds each achievement request on the shared RetrofitClient and returns it as an rx Observable
 * composed with RxSchedulers.applySchedulers, leaving the subscribing to the presenter. Most calls
 * go through createAuthService with one fixed user base URL, while registerAchievement and
 * getBrokerInfo use createAuthenticatedApi instead. The create, save and update calls serialise
 * their parameter map to a JSON request body with Gson, and the rest pass their arguments straight
 * to the service method. The class keeps no fields, so the presenter can simply create its own
 * instance.
 */
package com.briteza.siss.achievement;

import android.content.Context;

import com.briteza.siss.bean.AchievementDetail;
import com.briteza.siss.bean.AchievementInfo;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppAchievementClaim;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;

import rx.Observable;

public class AchievementModelImpl implements AchievementContract.AchievementModel2 {

    @Override
    public Observable<BaseResult<AchievementInfo>> getAchievementInfos(Context context, String spId) {
        // This only builds the stream; the request runs once the presenter subscribes. The base
        // URL string is repeated in every method, so changing it here affects only this call.
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .getAchievement(spId)
                .compose(RxSchedulers.<BaseResult<AchievementInfo>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> getAchievementId(Context context, String authId) {
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .getAchievementId(authId)
                .compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AchievementResult>> createAchievementJson(Context context, HashMap<String, String> params) {
        // A new Gson is created on every call, and no settings are applied to it.
        Gson gson = new Gson();
        // A map holding name→"A" and type→"2" becomes {"name":"A","type":"2"}. Every value goes
        // out as a JSON string, so numeric fields arrive quoted, and the key order follows HashMap
        // iteration, which is not fixed.
        String json = gson.toJson(params);
        // OkHttp encodes the string with the charset named in the media type, which is UTF-8 here,
        // and sends that media type as the Content-Type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .applyAchievement(body)
                .compose(RxSchedulers.<BaseApiResult<AchievementResult>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> getAchievementStatus(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .getAchievementStatus(spId)
                .compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> registerAchievement(Context context, String spId, String name, String licenseNo, int type) {
        // Unlike most calls in this class, this one uses createAuthenticatedApi rather than the
        // base-URL service, so its endpoint comes from that client's own setup.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .registerAchievement(spId, name, licenseNo, type)
                .compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    @Override
    public Observable<BaseResult<AppAchievementClaim>> claimAchievement(Context context, String spId, int type) {
        // The service method is getAchievementClaims, and both arguments are forwarded in the same
        // order.
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .getAchievementClaims(spId, type)
                .compose(RxSchedulers.<BaseResult<AppAchievementClaim>>applySchedulers());
    }

    @Override
    public Observable<BaseResult<VagueSearchModel>> searchAchievements(Context context, String key, int saleType) {
        // searchVagueAchievements below calls the same searchOrganBranchByVague endpoint with the
        // same argument order.
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .searchOrganBranchByVague(key, saleType)
                .compose(RxSchedulers.<BaseResult<VagueSearchModel>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AchievementResult>> saveAchievement(Context context, HashMap<String, String> params) {
        // The body is built the same way as in createAchievementJson; only the service method,
        // saveAchievement, differs.
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .saveAchievement(body)
                .compose(RxSchedulers.<BaseApiResult<AchievementResult>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AchievementDetail>> getAchievementDetail(Context context, String tarId) {
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .getAchievementDetail(tarId)
                .compose(RxSchedulers.<BaseApiResult<AchievementDetail>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<BrokerInfoResult>> getBrokerInfo(Context context, String spId) {
        // This also uses createAuthenticatedApi, and it reads broker data from the
        // getPersonalUserInfo endpoint.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getPersonalUserInfo(spId)
                .compose(RxSchedulers.<BaseApiResult<BrokerInfoResult>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AchievementResult>> updateAchievement(Context context, HashMap<String, String> params) {
        // The body is built the same way as in createAchievementJson, but it is sent to the
        // service's updateAchievement method.
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .updateAchievement(body)
                .compose(RxSchedulers.<BaseApiResult<AchievementResult>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<PersonStar>> getPersonStar(Context context, String storeAreaId) {
        // This is keyed by the store area id rather than by spId, and it goes to
        // getPersonStarUpgradeDetail.
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .getPersonStarUpgradeDetail(storeAreaId)
                .compose(RxSchedulers.<BaseApiResult<PersonStar>>applySchedulers());
    }

    @Override
    public Observable<BaseResult<VagueSearchModel>> searchVagueAchievements(Context context, String key, int type) {
        // The int argument takes the saleType position of searchOrganBranchByVague.
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .searchOrganBranchByVague(key, type)
                .compose(RxSchedulers.<BaseResult<VagueSearchModel>>applySchedulers());
    }
}
