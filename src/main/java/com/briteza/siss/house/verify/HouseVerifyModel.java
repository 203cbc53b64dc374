/*
 * Builds the two house verification requests from RetrofitClient. Each uses a service created for
 * its own base address instead of the default authenticated API, and each applies
 * RxSchedulers.applySchedulers() before returning the Observable.
 */
package com.briteza.siss.house.verify;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.AppHouseVerifyInfo;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.rx.RxSchedulers;

import rx.Observable;

public class HouseVerifyModel implements HouseVerifyContract.Model {

    @Override
    public Observable<BaseApiResult<String>> postVerifyResult(Context context, String result) {
        return RetrofitClient.getInstance(context)
                .createAuthService("https://api.backend.example/user/")
                .submitHouseVerifyResult(result)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppHouseVerifyInfo>> requestHouseVerifyInfo(Context context, String ahbpId, String adbpId) {
        // The info lookup uses a different base path from the submit call, so the two requests go
        // to different service roots.
        return RetrofitClient.getInstance(context)
                .createAuthService("https://api.backend.example/jytbusiness/")
                .getHouseVerifyInfo(ahbpId, adbpId)
                .compose(RxSchedulers.applySchedulers());
    }
}
