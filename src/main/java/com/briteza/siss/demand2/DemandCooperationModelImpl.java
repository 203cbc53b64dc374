package com.briteza.siss.demand2;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.bean.DemandCooperationDetailResult;
import com.briteza.siss.bean.DemandCooperationPageResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import d.d.b.f_2;

import i.d0;
import i.x;

import java.util.Map;

import m.e_2;

/**
 * Each method builds a fresh authenticated API call and applies the shared schedulers; nothing is
 * cached between calls.
 */
public class DemandCooperationModelImpl implements DemandCooperationContract.Model {


    @Override
    public e_2<BaseApiResult<UserInfoResult>> getUserInfo(Context context, String saId, int type) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().queryUserInfo(saId,type)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<DemandCooperationPageResult> getDemandCooperationPage(Context context, Map<String, Object> paramsMap) {

        // The map becomes a JSON request body; entries whose values are null are left out under
        // Gson's default settings.
        f_2 gson2 = new f_2();
        String gsonString2 = gson2.z(paramsMap);
        // The media type declares UTF-8 JSON so the server parses the body correctly.
        d0 requestBody2 = d0.create(x.c("application/json;charset=UTF-8"), gsonString2);

        // applySchedulers must stay on every chain so the presenter's callbacks run where it
        // expects them to.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().queryDemandCooperationPage(requestBody2)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<DemandCooperationDetailResult>> getDemandCooperationDetail(Context context, String adcrId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().queryDemandCooperationDetail(adcrId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<DemandCooperationBean>> getDemandCooperations(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().queryDemandCooperations(spId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> submitCooperation(Context context, String spId, String adcrId, String cooperation_desc, String ahrId,Integer houseType) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().postDemandCooperation(spId,adcrId,cooperation_desc,ahrId,houseType)
                .O(RxSchedulers.applySchedulers());
    }
}
