/*
 * Adapts the comment contract to the REST API. Each method gets the client from RetrofitClient for
 * the given Context and asks it for an authenticated API. It then calls one endpoint with its
 * arguments unchanged and composes the RxSchedulers.applySchedulers() transformer. The resulting
 * Observable goes back to the presenter, which subscribes to it.
 */
package com.briteza.siss.n.comment;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.CommentInfo;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.CommentPageResult;
import com.briteza.siss.bean.result.CommentSendPageResult;
import com.briteza.siss.rx.RxSchedulers;

import rx.Observable;

/**
 * Has no fields, so every call builds its API chain afresh from the Context it is given.
 */
public class CommentModelImpl implements CommentContract.CommentModel {

    @Override
    public Observable<BaseApiResult<CommentInfo>> getCommentInfo(Context context, String spId, int comment_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBrokerCommentInfo(spId,comment_type)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<CommentPageResult> getBrokerCommentPage(Context context, int pageNo, int pageSize, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBrokerServiceCommentReceived(pageNo,pageSize,spId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<CommentPageResult> getEstateCommentPage(Context context, int pageNo, int pageSize, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBrokerTakeLookCommentReceived(pageNo,pageSize,spId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<CommentSendPageResult> getSentCommentPage(Context context,int pageNo,int pageSize,String spId,int comment_type) {
        // comment_type is forwarded untouched, and no range is checked here.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBrokerCommentSend(pageNo,pageSize,spId,comment_type)
                .compose(RxSchedulers.applySchedulers());
    }

}
