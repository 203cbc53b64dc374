/*
 * Connects the chat and system-message screen to its data layer. Each public method asks the
 * SystemMessageContract.Model for an Observable, subscribes to it with an anonymous Subscriber,
 * and passes the resulting Subscription to addSubscription from BasePresenter. Every subscriber
 * follows one pattern: a response whose code is 200 sends its data to a ChatView callback, while
 * any other code or a thrown error goes to view.showError. Read requests hand typed data to a
 * dedicated show method. Write-style requests report through onActionResult with an integer action
 * code that tells the view which request finished.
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
import com.briteza.siss.entity.SystemMessage;
import com.briteza.siss.util.LogUtil;

import java.util.List;

import rx.Subscriber;

/**
 * Concrete presenter for ChatView. Its context, view and model fields are inherited and shared by
 * every request method.
 */
public class ChatPresenter extends SystemMessageContract.Presenter {


    /**
     * Stores the view and context in the inherited fields and creates a separate
     * SystemMessageModelImpl for this presenter. Every request method reads context, model and
     * view without null checks, so all three must be set here before any request is made.
     */
    public ChatPresenter(SystemMessageContract.ChatView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new SystemMessageModelImpl();
    }



    @Override
    public void markMessage(String saId) {
        // The Subscription returned by subscribe is passed to addSubscription from BasePresenter,
        // and this class keeps no reference of its own to it.
        addSubscription(model.markMessage(context,saId)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                            // Action code 1 reports a finished mark request. submitBroker reports
                            // the same code, so the view cannot tell the two apart by code.
                            view.onActionResult(1,result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getNoticeRecords() {
        addSubscription(model.getNoticeRecords(context)
                .subscribe(new Subscriber<BaseResult<AppNoticeRecord>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AppNoticeRecord> result) {
                        if (200 == result.getCode()) {
                            view.showNoticeRecords(result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void submitBroker(String spId) {
        addSubscription(model.submitBroker(context,spId)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                            view.onActionResult(1,result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void bindMobiles(String mobileA, String mobileB) {
        addSubscription(model.bindMobiles(context,mobileA,mobileB)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                        view.onActionResult(1002,result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void removeMessage(String saId) {
        addSubscription(model.removeMessage(context,saId)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                            view.onActionResult(1003,result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void requestChat(String im_username, String toChatUsername) {

        addSubscription(model.requestChat(context,im_username,toChatUsername)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                            view.onActionResult(1001,result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void submitSystemMessages(List<AppSystemMessage> result) {
        addSubscription(model.submitSystemMessages(context,result)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                            // Action code 2 marks a finished submit of the message list.
                            view.onActionResult(2,result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void updateChat(String im_username, String toChatUsername) {
        addSubscription(model.updateChat(context,im_username,toChatUsername)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                        view.onActionResult(3,result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void requestChatAgain(String im_username, String toChatUsername) {
        addSubscription(model.requestChat(context,im_username,toChatUsername)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                            view.onActionResult(1003,result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }


    @Override
    public void getSystemMessage() {
        addSubscription(model.getSystemMessage(context)
                .subscribe(new Subscriber<BaseApiResult<SystemMessage>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<SystemMessage> result) {
                        if (200 == result.getCode()) {
                            view.showSystemMessage(result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getSystemMessageDetail(String saId) {
        addSubscription(model.getSystemMessageDetail(context,saId)
                .subscribe(new Subscriber<BaseApiResult<SystemMessage>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<SystemMessage> result) {
                        if (200 == result.getCode()) {
                            view.showSystemMessageDetail(result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }


    @Override
    public void getAppSystemMessages(String saId) {
        addSubscription(model.getAppSystemMessages(context,saId)
                .subscribe(new Subscriber<BaseResult<AppSystemMessage>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AppSystemMessage> result) {
                        if (200 == result.getCode()) {
                            view.showAppSystemMessages(result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getBrokerInfo(String spId) {
        addSubscription(model.getBrokerInfo(context,spId)
                .subscribe(new Subscriber<BaseApiResult<BrokerInfoResult>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {

                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<BrokerInfoResult> result) {
                        // A null response is reported through showError with an empty message
                        // instead of being dereferenced. A non-null response is then judged by
                        // code 200, as in the other handlers.
                        if (result!=null){
                            if (200==result.getCode()){
                                view.showBrokerInfo(result.getData());
                            }else {
                                view.showError(result.getMessage());
                            }
                        }else {
                            view.showError("");
                        }

                    }
                }));
    }

    @Override
    public void getUserInfos(List<String> im_login_user) {
        addSubscription(model.getUserInfos(context,im_login_user)
                .subscribe(new Subscriber<BaseResult<UserInfoResult>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<UserInfoResult> result) {
                        if (200 == result.getCode()) {
                            view.showUserInfos(result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getErpFollowStatistic(String spId, String startDate, String endDate) {
        addSubscription(model.getErpFollowStatistic(context,spId,startDate,endDate)
                .subscribe(new Subscriber<BaseApiResult<ErpFollowStatistic>>() {
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<ErpFollowStatistic> result) {
                        if (200 == result.getCode()) {
                            view.showErpFollowStatistic(result.getData());
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }));
    }


}
