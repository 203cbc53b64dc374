/*
 * Drives the message screen: each load method subscribes to the matching MessageModel Observable
 * and passes the reply to MessageContract.View2. A reply with code 200 has its data sent to the
 * show method for that request; any other code, and any stream error, ends in showLoadFailure, so
 * no server message text reaches the view. Subscriptions are handed to the inherited
 * addSubscription.
 */
package com.briteza.siss.n.a.message;

import android.content.Context;

import com.briteza.siss.bean.AppNoticeRecord;
import com.briteza.siss.bean.AppSystemMessage;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.entity.SystemMessage;
import com.briteza.siss.util.LogUtil;

import rx.Subscriber;

public class MessagePresenter extends MessageContract.Presenter {


    /**
     * Sets the inherited fields; the model is always a fresh MessageModel.
     */
    public MessagePresenter(MessageContract.View2 view, Context context) {
        this.context = context;
        this.view = view;
        model = new MessageModel();
    }

    @Override
    public void loadContent(String saId) {
        addSubscription(model.fetchContent(context, saId).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    // The string payload goes to showResult with operation type 1, the only use of
                    // showResult in this class.
                    view.showResult(1,result.getData());

                } else {
                    // Non-200 replies and stream errors lead to the same showLoadFailure call, so
                    // the view cannot tell them apart.
                    view.showLoadFailure();
                }

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // onCompleted is called by hand because RxJava sends onError instead of
                // onCompleted, not after it; here it only writes the completion log.
                onCompleted();
                view.showLoadFailure();
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");

            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }


    @Override
    public void loadNoticeRecords() {
        // The BaseResult carries a list; for example a code 200 reply with three records passes a
        // three-item list to showNoticeRecords.
        addSubscription(model.fetchNoticeRecords(context)
                .subscribe(new Subscriber<BaseResult<AppNoticeRecord>>() {
                    @Override
                    public void onNext(BaseResult<AppNoticeRecord> result) {
                        if (200 == result.getCode()) {
                            view.showNoticeRecords(result.getData());

                        } else {
                            view.showLoadFailure();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Same manual onCompleted call as in loadContent, so the completion log
                        // also appears on failure.
                        onCompleted();
                        view.showLoadFailure();
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");

                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));


    }

    @Override
    public void loadSystemMessages(String saId) {
        // saId is only forwarded to the model; the resulting list goes to showSystemMessages.
        addSubscription(model.fetchSystemMessages(context, saId)
                .subscribe(new Subscriber<BaseResult<AppSystemMessage>>() {
                    @Override
                    public void onNext(BaseResult<AppSystemMessage> result) {
                        if (200 == result.getCode()) {
                            view.showSystemMessages(result.getData());

                        } else {
                            view.showLoadFailure();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLoadFailure();
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");

                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));


    }

    @Override
    public void loadSystemMessage() {
        // Takes no id, unlike loadMessageDetail, yet both deliver a single SystemMessage; this one
        // reports through showSystemMessage.
        addSubscription(model.fetchSystemMessage(context)
                .subscribe(new Subscriber<BaseApiResult<SystemMessage>>() {
                    @Override
                    public void onNext(BaseApiResult<SystemMessage> result) {
                        if (200 == result.getCode()) {
                            view.showSystemMessage(result.getData());

                        } else {
                            view.showLoadFailure();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLoadFailure();
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");

                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));


    }

    @Override
    public void loadMessageDetail(String saId) {
        // The reply for saId goes to showMessageDetail on success; every failure path still ends
        // in showLoadFailure.
        addSubscription(model.fetchMessageDetail(context, saId)
                .subscribe(new Subscriber<BaseApiResult<SystemMessage>>() {
                    @Override
                    public void onNext(BaseApiResult<SystemMessage> result) {
                        if (200 == result.getCode()) {
                            view.showMessageDetail(result.getData());

                        } else {
                            view.showLoadFailure();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLoadFailure();
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");

                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));


    }
}
