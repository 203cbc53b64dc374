/*
 * Implements the account model by building a Retrofit service from the RetrofitClient singleton
 * for the given Context, calling one endpoint, and composing the shared RxSchedulers transformer
 * onto the resulting Observable. Each method only assembles the Observable, so nothing is sent
 * until the presenter subscribes. Most calls use the authenticated API. Login uses the default
 * API, searchVague uses an unauthenticated service, and submitMembership and verifyInitialPassword
 * use an authenticated service built for an explicit base address. The class holds no state, so
 * one instance can serve every request.
 */
package com.briteza.siss.account.login;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ImAccountResult;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;

import rx.Observable;

public class AccountModelImpl implements AccountContract.AccountModel {
    @Override
    public Observable<BaseApiResult<BrokerInfoResult>> getBrokerInfo(Context context, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getPersonalUserInfo(spId)
                .compose(RxSchedulers.<BaseApiResult<BrokerInfoResult>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppPersonInfo>> getPersonInfo(Context mContext, String name) {
        return RetrofitClient.getInstance(mContext)
                .createAuthenticatedApi()
                .getAppPersonInfo(name)
                .compose(RxSchedulers.<BaseApiResult<AppPersonInfo>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> getSaStatus(Context mContext, String saId) {
        return RetrofitClient.getInstance(mContext)
                .createAuthenticatedApi()
                .recoverAccount(saId)
                .compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> submitMembership(Context mContext, String soId, String period_from, String period_to, String invitation_code) {
        // Unlike most methods here, the service is created for an explicit base address rather
        // than through createAuthenticatedApi; verifyInitialPassword passes the same string.
        return RetrofitClient.getInstance(mContext)
                .createAuthService("https://api.backend.example/user/")
                .addOrganCooperation(soId,period_from,period_to,invitation_code)
                .compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<LoginResult>> requestLogin(Context context, String username, String password) {
        // The credentials go in a JSON body. For username "a" and password "b", Gson yields
        // {"username":"a","password":"b","authtype":"user"}, with key order following HashMap
        // iteration.
        Gson gson = new Gson();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("username",username);
        paramsMap.put("password",password);
        paramsMap.put("authtype","user");
        String strEntity = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),strEntity);
        return RetrofitClient.getInstance(context)
                .createDefaultApi()
                .login(requestBody)
                .compose(RxSchedulers.<BaseApiResult<LoginResult>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> verifyInitialPassword(Context mContext, String saId, String password) {
        // Sends the account id under the key id, together with the password, as a UTF-8 JSON body
        // to the resetPassword endpoint.
        Gson gson = new Gson();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id",saId);
        paramsMap.put("password",password);
        String strEntity = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),strEntity);
        return RetrofitClient.getInstance(mContext)
                .createAuthService("https://api.backend.example/user/")
                .resetPassword(requestBody)
                .compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    @Override
    public Observable<BaseResult<VagueSearchModel>> searchVague(Context context, String key, int chinese) {
        // Sends key to searchOrganCodeList through a service built without authentication, for the
        // same base address as submitMembership.
        return RetrofitClient.getInstance(context)
                .createUnauthService("https://api.backend.example/user/")
                .searchOrganCodeList(key)
                .compose(RxSchedulers.<BaseResult<VagueSearchModel>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<ImAccountResult>> getImAccount(Context context, String saId, int type) {
        // saId and type are passed straight to the endpoint; the presenter treats any code but 200
        // as failure.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getImAccount(saId,type)
                .compose(RxSchedulers.<BaseApiResult<ImAccountResult>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> getAliasInfo(Context mContext, String alias) {
        return RetrofitClient.getInstance(mContext)
                .createAuthenticatedApi()
                .getAliasInfo(alias)
                .compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }
}
