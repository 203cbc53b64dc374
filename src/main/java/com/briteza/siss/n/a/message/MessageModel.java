/*
 * Implements the message Model: each fetch gets an authenticated API from RetrofitClient, calls
 * one endpoint and wraps the Observable with the shared RxSchedulers transformer, without
 * subscribing. Method names here do not match the endpoint names, so the endpoint each method
 * calls is the mapping to rely on.
 */
package com.briteza.siss.n.a.message;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.AppNoticeRecord;
import com.briteza.siss.bean.AppSystemMessage;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.entity.SystemMessage;
import com.briteza.siss.rx.RxSchedulers;

import rx.Observable;

public class MessageModel implements MessageContract.Model {
    @Override
    public Observable<BaseApiResult<SystemMessage>> fetchMessageDetail(Context context, String saId) {
        // fetchMessageDetail is served by getLastAppSystemMessage with the given saId.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getLastAppSystemMessage(saId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<AppNoticeRecord>> fetchNoticeRecords(Context context) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getAppNoticeRecords()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> fetchContent(Context context, String saId) {
        // fetchContent is served by getUnreadCount; the returned string is the data field of that
        // endpoint's reply.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getUnreadCount(saId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<AppSystemMessage>> fetchSystemMessages(Context context, String saId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getAppSystemMessages(saId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<SystemMessage>> fetchSystemMessage(Context context) {
        // fetchSystemMessage takes no id and is served by the singular getAppNoticeRecord, while
        // fetchNoticeRecords uses the plural getAppNoticeRecords.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getAppNoticeRecord()
                .compose(RxSchedulers.applySchedulers());
    }
}
