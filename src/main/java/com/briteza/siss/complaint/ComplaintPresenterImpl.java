/*
 * Connects the complaint view to ComplaintModelImpl: each public method gets an Observable from
 * the model, subscribes with an anonymous Subscriber, and hands the Subscription to
 * addSubscription from BasePresenter. Every handler follows the same rule: code 200 forwards the
 * reply data to the view method for that request, any other code forwards the server message to
 * showError, and a failure forwards the exception message to showError. Start and completion are
 * logged through LogUtil, except that uploadImages logs only completion.
 */
package com.briteza.siss.complaint;

import android.content.Context;

import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.TousuResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ComplaintPresenterImpl extends ComplaintContract.ComplaintPresenter {

    /**
     * The view, the Context and a new ComplaintModelImpl go into fields inherited from
     * BasePresenter; every later request uses this Context.
     */
    public ComplaintPresenterImpl(ComplaintContract.ComplaintView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new ComplaintModelImpl();
    }

    @Override
    public void verifyMobile(String mobile) {
        // The mobile number is passed as the model's spId argument, which queryByMobile sends to
        // the getAuthCode endpoint.
        Observable<BaseApiResult<String>> observable = model.queryByMobile(context,mobile);
        addSubscription(observable.subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }

            @Override
            public void onNext(BaseApiResult<String> res) {
                if (200 == res.getCode()) {
                    // On success the view gets the reply's data string; it never sees the status
                    // code, only this text or an error message.
                    view.showMobileResult(res.getData());
                } else {
                    view.showError(res.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Calling onCompleted here only runs this Subscriber's own logging body, so a
                // failure logs onCompleted before the view is told. e.getMessage() may be null if
                // the exception has no message.
                onCompleted();
                view.showError(e.getMessage());
            }
        }));
    }

    @Override
    public void loadComplaints(String spId) {
        Observable<BaseResult<TousuResult>> observable = model.fetchComplaints(context,spId);
        addSubscription(observable.subscribe(new Subscriber<BaseResult<TousuResult>>() {
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }

            @Override
            public void onNext(BaseResult<TousuResult> res) {
                if (200 == res.getCode()) {
                    // getData() is handed straight to showComplaints as the list the view expects.
                    view.showComplaints(res.getData());
                } else {
                    view.showError(res.getMessage());
                }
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

        }));
    }

    @Override
    public void submitComplaint(HashMap<String, Object> paramsMap) {
        Observable<BaseApiResult<String>> observable = model.postComplaint(context,paramsMap);
        addSubscription(observable.subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }

            @Override
            public void onNext(BaseApiResult<String> res) {
                if (200 == res.getCode()) {
                    // Both complaint and credit submissions report success through
                    // showSubmitResult, so the view receives the same callback for either path.
                    view.showSubmitResult(res.getData());
                } else {
                    view.showError(res.getMessage());
                }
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

        }));
    }

    @Override
    public void submitCreditApplication(HashMap<String, Object> paramsMap) {
        // Unlike submitComplaint, this goes through the model's separately built credit service;
        // the result handling is the same.
        Observable<BaseApiResult<String>> observable = model.submitCreditApplication(context,paramsMap);
        addSubscription(observable.subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSubmitResult(result.getData());
                }else {
                    view.showError(result.getMessage());
                }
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

        }));
    }

    @Override
    public void uploadImages(List<String> lstOfImage) {
        // The paths must name readable local files, because the model wraps each one in a
        // multipart file body.
        Observable<BaseResult<SissFileVO>> observable = model.uploadFiles(context,lstOfImage);
        addSubscription(observable.subscribe(new Subscriber<BaseResult<SissFileVO>>(){

            @Override
            public void onStart() {

            }

            @Override
            public void onNext(BaseResult<SissFileVO> result) {
                if (200 == result.getCode()) {
                    // On success the returned SissFileVO list goes to showUploadedFiles; failures
                    // take the same showError path as every other request.
                    view.showUploadedFiles(result.getData());
                } else {
                    view.showError(result.getMessage());
                }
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
        }));
    }
}
