package com.briteza.siss.systemmessage;

import android.content.Context;

import com.briteza.siss.bean.AppNoticeRecord;
import com.briteza.siss.bean.AppSystemMessage;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.entity.SystemMessage;
import com.briteza.siss.rx.RxSchedulers;

import d.d.b.f_2;

import i.x;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.e_2;

/**
 * Model that builds each request from the shared RetrofitClient and applies the common schedulers
 * from RxSchedulers.
 */
public class SystemMessageModelImpl implements SystemMessageContract.Model {

    @Override
    public e_2<BaseApiResult<String>> markMessage(Context context, String saId) {
        // Every method applies the same schedulers, so callers get results on one thread policy;
        // skipping it on a new method would break that.
        return RetrofitClient.getInstance(context).getApiService()
                .markMessage(saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<SystemMessage>> getSystemMessage(Context context) {
        return RetrofitClient.getInstance(context).getApiService()
                .getSystemMessage()
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<SystemMessage>> getSystemMessageDetail(Context context, String saId) {
        return RetrofitClient.getInstance(context).getApiService()
                .getSystemMessageDetail(saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<AppSystemMessage>> getAppSystemMessages(Context context, String saId) {
        return RetrofitClient.getInstance(context).getApiService()
                .getAppSystemMessages(saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<AppNoticeRecord>> getNoticeRecords(Context context) {
        return RetrofitClient.getInstance(context).getApiService()
                .getNoticeRecords()
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<BrokerInfoResult>> getBrokerInfo(Context context, String spId) {
        return RetrofitClient.getInstance(context).getApiService()
                .getBrokerInfo(spId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseResult<UserInfoResult>> getUserInfos(Context context, List<String> userNames) {

        // The body is only the JSON array of user names, for example ["a","b"]; the map built next
        // is not used in that body.
        f_2 gson=new f_2();
        Map<String,List<String>> map=new HashMap<>();
        map.put("",userNames);
        String json=gson.z(userNames);
        // The server gets the list as a raw JSON body with content type application/json rather
        // than as form or query fields.
        RequestBodies requestBody=RequestBodies.createFromString(x.c("application/json"),json);

        return RetrofitClient.getInstance(context).getApiService()
                .getUserInfos(requestBody)
                .O(RxSchedulers.applySchedulers());

    }

    @Override
    public e_2<BaseApiResult<ErpFollowStatistic>> getErpFollowStatistic(Context context, String spId,String startDate,String endDate) {
        // The two null arguments are passed as they stand; only spId and the date range come from
        // the caller.
        return RetrofitClient.getInstance(context).getApiService()
                .getErpFollowStatistic(spId,null,null,startDate,endDate)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> submitBroker(Context context, String saId) {
        return RetrofitClient.getInstance(context).getApiService()
                .submitBroker(saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> bindMobiles(Context context, String mobileA, String mobileB) {
        return RetrofitClient.getInstance(context).getApiService()
                .bindMobiles(mobileA,mobileB)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> removeMessage(Context context, String saId) {
        return RetrofitClient.getInstance(context).getApiService()
                .removeMessage(saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> requestChat(Context context, String im_username, String toChatUsername) {
        return RetrofitClient.getInstance(context).getApiService()
                .requestChat(im_username,toChatUsername)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> submitSystemMessages(Context context, List<AppSystemMessage> saId) {
        return RetrofitClient.getInstance(context).getApiService()
                .submitSystemMessages(saId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> updateChat(Context context, String im_username, String toChatUsername) {
        return RetrofitClient.getInstance(context).getApiService()
                .updateChat(im_username,toChatUsername)
                .O(RxSchedulers.applySchedulers());
    }
}
