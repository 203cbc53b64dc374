package com.briteza.siss.n.comment;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.CommentInfo;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.CommentPageResult;
import com.briteza.siss.bean.result.CommentSendPageResult;
import com.briteza.siss.rx.RxSchedulers;

import m.e_2;

public class CommentModelImpl implements CommentContract.CommentModel {

    @Override
    public e_2<BaseApiResult<CommentInfo>> getCommentInfo(Context context, String spId, int comment_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getCommentInfo(spId,comment_type)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<CommentPageResult> getBrokerCommentPage(Context context, int pageNo, int pageSize, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBrokerComments(pageNo,pageSize,spId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<CommentPageResult> getEstateCommentPage(Context context, int pageNo, int pageSize, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getEstateComments(pageNo,pageSize,spId)
                .O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<CommentSendPageResult> getSentCommentPage(Context context,int pageNo,int pageSize,String spId,int comment_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getSentComments(pageNo,pageSize,spId,comment_type)
                .O(RxSchedulers.applySchedulers());
    }

}
