/*
 * Implements the system-message model by mapping each request to one call on the API service from
 * RetrofitClient.getInstance(context). Each method then passes the resulting Observable through
 * RxSchedulers.applySchedulers() before returning it. No method subscribes, so sending the request
 * is left to the caller's subscription. The class has no fields, which lets each presenter create
 * its own instance.
 */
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

import com.google.gson.Gson;

import okhttp3.MediaType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SystemMessageModelImpl implements SystemMessageContract.Model {

    @Override
    public Observable<BaseApiResult<String>> markMessage(Context context, String saId) {
        return RetrofitClient.getInstance(context).getApiService()
                .clearAppSystemMessages(saId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<SystemMessage>> getSystemMessage(Context context) {
        return RetrofitClient.getInstance(context).getApiService()
                .getAppNoticeRecord()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<SystemMessage>> getSystemMessageDetail(Context context, String saId) {
        return RetrofitClient.getInstance(context).getApiService()
                .getLastAppSystemMessage(saId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<AppSystemMessage>> getAppSystemMessages(Context context, String saId) {
        return RetrofitClient.getInstance(context).getApiService()
                .getAppSystemMessages(saId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<AppNoticeRecord>> getNoticeRecords(Context context) {
        return RetrofitClient.getInstance(context).getApiService()
                .getAppNoticeRecords()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<BrokerInfoResult>> getBrokerInfo(Context context, String spId) {
        return RetrofitClient.getInstance(context).getApiService()
                .getPersonalUserInfo(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<UserInfoResult>> getUserInfos(Context context, List<String> userNames) {

        Gson gson=new Gson();
        Map<String,List<String>> map=new HashMap<>();
        map.put("",userNames);
        // The body is the list itself serialized by Gson as a JSON array; for the names u1 and u2
        // the JSON is ["u1","u2"].
        String json=gson.toJson(userNames);
        // The body is labelled application/json so the server parses it as JSON.
        RequestBodies requestBody=RequestBodies.createFromString(MediaType.parse("application/json"),json);

        return RetrofitClient.getInstance(context).getApiService()
                .getUserInfo(requestBody)
                .compose(RxSchedulers.applySchedulers());

    }

    @Override
    public Observable<BaseApiResult<ErpFollowStatistic>> getErpFollowStatistic(Context context, String spId,String startDate,String endDate) {
        return RetrofitClient.getInstance(context).getApiService()
                .getErpHouseStatistic(spId,null,null,startDate,endDate)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> submitBroker(Context context, String spId) {
        return RetrofitClient.getInstance(context).getApiService()
                .sendMessageToBroker(spId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> bindMobiles(Context context, String mobileA, String mobileB) {
        return RetrofitClient.getInstance(context).getApiService()
                .fakeCallBind(mobileA,mobileB)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> removeMessage(Context context, String saId) {
        return RetrofitClient.getInstance(context).getApiService()
                .getUnreadCount(saId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> requestChat(Context context, String im_username, String toChatUsername) {
        return RetrofitClient.getInstance(context).getApiService()
                .getIsCall(im_username,toChatUsername)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> submitSystemMessages(Context context, List<AppSystemMessage> appSystemMessages) {
        return RetrofitClient.getInstance(context).getApiService()
                .deleteAppSystemMessage(appSystemMessages)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> updateChat(Context context, String im_username, String toChatUsername) {
        return RetrofitClient.getInstance(context).getApiService()
                .appImReply(toChatUsername,im_username)
                .compose(RxSchedulers.applySchedulers());
    }
}
