/*
 * Declares the model, view and presenter roles for the comment screens. The presenter calls a
 * CommentModel method, subscribes to the Observable it returns, and hands either a summary or a
 * list of comments to a CommentView callback. Received comments come in two kinds, broker and
 * estate. Both kinds share the CommentPageResult shape and the same pair of view callbacks. Sent
 * comments use a separate result type and carry an extra comment_type argument.
 */
package com.briteza.siss.n.comment;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.BrokerCommentReceivedModel;
import com.briteza.siss.bean.BrokerCommentSend;
import com.briteza.siss.bean.CommentInfo;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.CommentPageResult;
import com.briteza.siss.bean.result.CommentSendPageResult;

import java.util.List;

import rx.Observable;

public interface CommentContract {

    /**
     * Each call takes a Context so the implementation can build its API client, and pages are
     * addressed by pageNo and pageSize.
     */
    interface CommentModel extends IModel {
        Observable<BaseApiResult<CommentInfo>> getCommentInfo(Context context,String spId,int comment_type);
        Observable<CommentPageResult> getBrokerCommentPage(Context context,int pageNo,int pageSize,String spId);
        Observable<CommentPageResult> getEstateCommentPage(Context context,int pageNo,int pageSize,String spId);
        Observable<CommentSendPageResult> getSentCommentPage(Context context,int pageNo,int pageSize,String spId,int comment_type);
    }

    /**
     * Each list has two callbacks, one for a first page and one prefixed showMore. showLoadError
     * carries no detail, so the view cannot tell a failed request from a non-200 code.
     */
    interface CommentView extends IView {
        void showCommentInfo(CommentInfo commentInfo);
        void showMoreReceivedComments(List<BrokerCommentReceivedModel> brokerCommentReceivedModelList);
        void showReceivedComments(List<BrokerCommentReceivedModel> brokerCommentReceivedModelList);
        void showSentComments(List<BrokerCommentSend> brokerCommentSendList);
        void showMoreSentComments(List<BrokerCommentSend> brokerCommentSendList);
        void showLoadError();
    }

    abstract class CommentPresenter extends BasePresenter<CommentView, CommentModel> {
        public abstract void getCommentInfo(String spId,int comment_type);
        public abstract void getEstateComments(int pageNo,int pageSize,String spId);
        public abstract void getBrokerComments(int pageNo,int pageSize,String spId);
        public abstract void getSentComments(int pageNo,int pageSize,String spId,int comment_type);
        public abstract void getMoreBrokerComments(int pageNo,int pageSize,String spId);
        public abstract void getMoreEstateComments(int pageNo,int pageSize,String spId);
        public abstract void getMoreSentComments(int pageNo,int pageSize,String spId,int comment_type);
    }
}
