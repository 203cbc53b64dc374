/*
 * Drives the comment screens. Each public method subscribes to one CommentModel request, passes
 * the subscription to addSubscription, and routes the outcome to a CommentView callback. A result
 * is shown only when its code equals HttpURLConnection.HTTP_OK (200). Any other code, and any
 * error signalled by the Observable, ends in showLoadError. The first-page and "more" variants
 * issue the same model call and differ only in which view method receives the list. The presenter
 * keeps no page state, so the caller supplies pageNo each time.
 */
package com.briteza.siss.n.comment;

import android.content.Context;

import com.briteza.siss.bean.CommentInfo;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.CommentPageResult;
import com.briteza.siss.bean.result.CommentSendPageResult;
import com.briteza.siss.util.LogUtil;

import java.net.HttpURLConnection;

import rx.Subscriber;

public class CommentPresenterImpl extends CommentContract.CommentPresenter {

    /**
     * Stores the view and context it is given and creates its own CommentModelImpl. Every callback
     * below calls the view without a null check, so the view passed here must be non-null.
     */
    public CommentPresenterImpl(CommentContract.CommentView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new CommentModelImpl();
    }

    @Override
    public void getCommentInfo(String spId,int comment_type) {
        // The Subscription returned by subscribe is handed to addSubscription from BasePresenter
        // rather than kept in a field here.
        addSubscription(
                model.getCommentInfo(context,spId,comment_type)
                        .subscribe(new Subscriber<BaseApiResult<CommentInfo>>() {
                            @Override
                            public void onNext(BaseApiResult<CommentInfo> result) {
                                // Success is decided by the code field of the result object. A
                                // delivered result whose code is, say, 500 is treated like a
                                // failure and shows the load error; only 200 passes data to the
                                // view.
                                if (HttpURLConnection.HTTP_OK == result.getCode()) {
                                    view.showCommentInfo(result.getData());
                                } else {
                                    view.showLoadError();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // Calling this subscriber's own onCompleted only runs the logging
                                // override below, so the log reads "onCompleted" even for a failed
                                // request before the view is told of the error.
                                onCompleted();
                                view.showLoadError();
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.log("onCompleted");
                            }

                            @Override
                            public void onStart() {
                                // onStart runs when the subscription is made, before any result
                                // arrives, and here it only logs.
                                LogUtil.log("onStart");
                            }
                        })
        );
    }

    @Override
    public void getEstateComments(int pageNo, int pageSize, String spId) {
        // Follows the same subscribe-and-route pattern as getCommentInfo. pageNo and pageSize are
        // forwarded unchanged with no bound checked, so a zero or negative size reaches the server
        // as given.
        addSubscription(
                model.getEstateCommentPage(context,pageNo,pageSize,spId)
                        .subscribe(new Subscriber<CommentPageResult>() {
                            @Override
                            public void onNext(CommentPageResult result) {
                                if (HttpURLConnection.HTTP_OK == result.getCode()) {
                                    // Two getData calls unwrap the page result to its list of
                                    // received comments. Estate comments land in the same view
                                    // method as broker ones, so the view cannot tell them apart by
                                    // callback.
                                    view.showReceivedComments(result.getData().getData());
                                } else {
                                    view.showLoadError();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                onCompleted();
                                view.showLoadError();
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.log("onCompleted");
                            }

                            @Override
                            public void onStart() {
                                LogUtil.log("onStart");
                            }
                        })
        );
    }

    @Override
    public void getBrokerComments(int pageNo, int pageSize, String spId) {
        addSubscription(
                model.getBrokerCommentPage(context,pageNo,pageSize,spId)
                        .subscribe(new Subscriber<CommentPageResult>() {
                            @Override
                            public void onNext(CommentPageResult result) {
                                if (HttpURLConnection.HTTP_OK == result.getCode()) {
                                    // Same flow as the estate request, but via the broker service
                                    // endpoint.
                                    view.showReceivedComments(result.getData().getData());
                                } else {
                                    view.showLoadError();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                // Unlike the estate path, this logs only the exception message,
                                // not the stack trace.
                                LogUtil.log("onError"+e.getMessage());
                                onCompleted();
                                view.showLoadError();
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.log("onCompleted");
                            }

                            @Override
                            public void onStart() {
                                LogUtil.log("onStart");
                            }
                        })
        );
    }

    @Override
    public void getSentComments(int pageNo, int pageSize, String spId, int comment_type) {
        // comment_type is passed through to the model. The result is a CommentSendPageResult whose
        // inner list goes to showSentComments.
        addSubscription(
                model.getSentCommentPage(context,pageNo,pageSize,spId,comment_type)
                        .subscribe(new Subscriber<CommentSendPageResult>() {
                            @Override
                            public void onNext(CommentSendPageResult result) {
                                if (HttpURLConnection.HTTP_OK == result.getCode()) {
                                    view.showSentComments(result.getData().getData());
                                } else {
                                    view.showLoadError();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                onCompleted();
                                view.showLoadError();
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.log("onCompleted");
                            }

                            @Override
                            public void onStart() {
                                LogUtil.log("onStart");
                            }
                        })
        );
    }

    @Override
    public void getMoreBrokerComments(int pageNo, int pageSize, String spId) {
        // Issues the same request as getBrokerComments for the given pageNo. Because the presenter
        // keeps no page counter, the caller must pass the next pageNo itself.
        addSubscription(
                model.getBrokerCommentPage(context,pageNo,pageSize,spId)
                        .subscribe(new Subscriber<CommentPageResult>() {
                            @Override
                            public void onNext(CommentPageResult result) {
                                if (HttpURLConnection.HTTP_OK == result.getCode()) {
                                    view.showMoreReceivedComments(result.getData().getData());
                                } else {
                                    view.showLoadError();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                LogUtil.log("onError"+e.getMessage());
                                onCompleted();
                                view.showLoadError();
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.log("onCompleted");
                            }

                            @Override
                            public void onStart() {
                                LogUtil.log("onStart");
                            }
                        })
        );
    }

    @Override
    public void getMoreEstateComments(int pageNo, int pageSize, String spId) {
        // Estate counterpart of getMoreBrokerComments. It uses the same endpoint as
        // getEstateComments and sends the list to showMoreReceivedComments, a callback it shares
        // with broker paging.
        addSubscription(
                model.getEstateCommentPage(context,pageNo,pageSize,spId)
                        .subscribe(new Subscriber<CommentPageResult>() {
                            @Override
                            public void onNext(CommentPageResult result) {
                                if (HttpURLConnection.HTTP_OK == result.getCode()) {
                                    view.showMoreReceivedComments(result.getData().getData());
                                } else {
                                    view.showLoadError();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                onCompleted();
                                view.showLoadError();
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.log("onCompleted");
                            }

                            @Override
                            public void onStart() {
                                LogUtil.log("onStart");
                            }
                        })
        );
    }

    @Override
    public void getMoreSentComments(int pageNo, int pageSize, String spId, int comment_type) {
        // Sent-comment paging uses the same model call as getSentComments, with results going to
        // showMoreSentComments. A non-200 code on a later page still calls showLoadError, the same
        // callback as a failed first page.
        addSubscription(
                model.getSentCommentPage(context,pageNo,pageSize,spId,comment_type)
                        .subscribe(new Subscriber<CommentSendPageResult>() {
                            @Override
                            public void onNext(CommentSendPageResult result) {
                                if (HttpURLConnection.HTTP_OK == result.getCode()) {
                                    view.showMoreSentComments(result.getData().getData());
                                } else {
                                    view.showLoadError();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                onCompleted();
                                // After logging the stack trace, the view gets no message, only
                                // the showLoadError signal.
                                view.showLoadError();
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.log("onCompleted");
                            }

                            @Override
                            public void onStart() {
                                LogUtil.log("onStart");
                            }
                        })
        );
    }

}
