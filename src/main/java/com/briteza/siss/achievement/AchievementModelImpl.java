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

import d.d.b.f_2;

import i.d0;
import i.x;

import java.util.HashMap;

import m.e_2;

/**
 * Each call gets a fresh service from RetrofitClient and applies the same RxSchedulers
 * transformer, so every request gets identical threading.
 */
public class AchievementModelImpl implements AchievementContract.AchievementModel2 {

    @Override
    public e_2<BaseResult<AchievementInfo>> getAchievementInfos(Context context, String spId) {
        // All calls share this base URL except registerAchievement and getBrokerInfo, which go
        // through createAuthenticatedApi instead.
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .getAchievementInfos(spId)
                .O(RxSchedulers.<BaseResult<AchievementInfo>>applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> getAchievementId(Context context, String authId) {
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .getAchievementId(authId)
                .O(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<AchievementResult>> createAchievementJson(Context context, HashMap<String, String> params) {
        // The map is serialized whole, so any key a caller puts in params reaches the server. For
        // example, {"id":"7","name":"a"} is sent exactly as written.
        f_2 gson = new f_2();
        String json = gson.z(params);
        // The media type declares UTF-8 so the server decodes non-ASCII field values from the JSON
        // string correctly.
        d0 body = d0.create(x.c("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .createAchievement(body)
                .O(RxSchedulers.<BaseApiResult<AchievementResult>>applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> getAchievementStatus(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .getAchievementStatus(spId)
                .O(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> registerAchievement(Context context, String spId, String name, String licenseNo, int type) {
        // This uses a different service factory from the rest of this class, with no base URL
        // argument.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .registerAchievement(spId, name, licenseNo, type)
                .O(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    @Override
    public e_2<BaseResult<AppAchievementClaim>> claimAchievement(Context context, String spId, int type) {
        // The claim request maps onto getAchievementClaims, and the result is a list of claims for
        // spId and type.
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .getAchievementClaims(spId, type)
                .O(RxSchedulers.<BaseResult<AppAchievementClaim>>applySchedulers());
    }

    @Override
    public e_2<BaseResult<VagueSearchModel>> searchAchievements(Context context, String key, int saleType) {
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .vagueSearch(key, saleType)
                .O(RxSchedulers.<BaseResult<VagueSearchModel>>applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<AchievementResult>> saveAchievement(Context context, HashMap<String, String> params) {
        // This builds the body the same way as createAchievementJson and differs only in the
        // endpoint it calls.
        f_2 gson = new f_2();
        String json = gson.z(params);
        d0 body = d0.create(x.c("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .saveAchievement(body)
                .O(RxSchedulers.<BaseApiResult<AchievementResult>>applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<AchievementDetail>> getAchievementDetail(Context context, String tarId) {
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .getAchievementDetail(tarId)
                .O(RxSchedulers.<BaseApiResult<AchievementDetail>>applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<BrokerInfoResult>> getBrokerInfo(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getBrokerInfo(spId)
                .O(RxSchedulers.<BaseApiResult<BrokerInfoResult>>applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<AchievementResult>> updateAchievement(Context context, HashMap<String, String> params) {
        // Same body construction again. Any change to serialization or content type has to be
        // repeated in all three JSON methods.
        f_2 gson = new f_2();
        String json = gson.z(params);
        d0 body = d0.create(x.c("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .updateAchievement(body)
                .O(RxSchedulers.<BaseApiResult<AchievementResult>>applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<PersonStar>> getPersonStar(Context context, String storeAreaId) {
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .getPersonStar(storeAreaId)
                .O(RxSchedulers.<BaseApiResult<PersonStar>>applySchedulers());
    }

    @Override
    public e_2<BaseResult<VagueSearchModel>> searchVagueAchievements(Context context, String key, int type) {
        // This uses the same vagueSearch call as searchAchievements, so both presenter searches
        // produce identical requests for equal arguments.
        return RetrofitClient.getInstance(context).createAuthService("https://api.backend.example/user/")
                .vagueSearch(key, type)
                .O(RxSchedulers.<BaseResult<VagueSearchModel>>applySchedulers());
    }
}
