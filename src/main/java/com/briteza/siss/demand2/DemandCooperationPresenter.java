/*
 * Drives the demand-cooperation view. Each public method asks DemandCooperationModelImpl for an
 * Observable, subscribes an anonymous Subscriber to it, and registers the subscription with
 * addSubscription from BasePresenter. A reply whose code is 200 goes to a show method, or to
 * onSuccess for a submission. Any other code, and any error, goes to view.onFailure with a type
 * that names the request: 1 for the cooperation loads, 2 for the submission, 1001 for user info.
 * onStart and onCompleted only log, and the view and context set in the constructor are read
 * inside every callback.
 */
package com.briteza.siss.demand2;

import android.content.Context;

import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.bean.DemandCooperationDetailResult;
import com.briteza.siss.bean.DemandCooperationPageResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.Map;

import rx.Subscriber;

public class DemandCooperationPresenter extends DemandCooperationContract.Presenter {

    /**
     * Fills the view, context and model fields declared by BasePresenter; the model is always a
     * new DemandCooperationModelImpl, so this presenter cannot be given another one.
     */
    public DemandCooperationPresenter(DemandCooperationContract.View2 view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new DemandCooperationModelImpl();
    }

    @Override
    public void loadDemandCooperationPage(final Map<String, Object> paramsMap) {

        addSubscription(model.getDemandCooperationPage(context, paramsMap).subscribe(new Subscriber<DemandCooperationPageResult>() {
            // Inside onNext, the parameter named model hides the presenter's model field. The list
            // and the total sit one level down, in the reply's data object.
            @Override
            public void onNext(DemandCooperationPageResult model) {
                if (model.getCode() == 200) {
                    view.showDemandCooperationPage(model.getData().getData(),model.getData().getTotal());
                } else {
                    view.onFailure(model.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // RxJava does not call onCompleted after onError, so calling it here makes the
                // same log line appear for both endings; it does nothing else.
                onCompleted();
                // The view is shown the exception's message, which may be null.
                view.onFailure(e.getMessage(),1);
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    @Override
    public void loadDemandCooperations(final Map<String, Object> paramsMap) {

        // Same request and parameters as loadDemandCooperationPage; only the receiving view method
        // differs, so the view can tell the two results apart.
        addSubscription(model.getDemandCooperationPage(context, paramsMap).subscribe(new Subscriber<DemandCooperationPageResult>() {
            @Override
            public void onNext(DemandCooperationPageResult model) {
                if (model.getCode() == 200) {
                    view.showDemandCooperations(model.getData().getData(),model.getData().getTotal());
                } else {
                    view.onFailure(model.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.onFailure(e.getMessage(),1);
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    @Override
    public void loadDemandCooperationsBySpId(String spId) {

        // This endpoint returns no total, so the view gets the list with a total of 0.
        addSubscription(model.getDemandCooperations(context,spId).subscribe(new Subscriber<BaseResult<DemandCooperationBean>>() {

            @Override
            public void onNext(BaseResult<DemandCooperationBean> result) {
                if (200 == result.getCode()) {
                    view.showDemandCooperationPage(result.getData(),0);
                } else {
                    view.onFailure(result.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // Prints the stack trace before reporting, unlike the two page loads and the
                // detail load.
                e.printStackTrace();
                onCompleted();
                view.onFailure(e.getMessage(),1);
            }

            @Override

            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    @Override
    public void loadDemandCooperationDetail(String adcrId) {

        addSubscription(model.getDemandCooperationDetail(context,adcrId).subscribe(new Subscriber<BaseResult<DemandCooperationDetailResult>>() {

            @Override
            public void onNext(BaseResult<DemandCooperationDetailResult> result) {
                // Like the other loads, only code 200 forwards the data; any other code goes to the
                // view's message with type 1.
                if (200 == result.getCode()) {
                    view.showDemandCooperationDetail(result.getData());
                } else {
                    view.onFailure(result.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.onFailure(e.getMessage(),1);
            }

            @Override

            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    @Override
    public void sendCooperation(String spId, String adcrId, String cooperation_desc, String ahrId, Integer houseType) {


        // A submission reports both outcomes with type 2: on code 200 the server's message goes to
        // onSuccess, otherwise to onFailure.
        addSubscription(model.submitCooperation(context, spId, adcrId, cooperation_desc,ahrId,houseType).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (result.getCode() == 200) {
                    view.onSuccess(result.getMessage(),2);
                } else {
                    view.onFailure(result.getMessage(),2);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // An error in the request itself is also reported with type 2, so the view handles
                // it the same way as a refused submission.
                e.printStackTrace();
                onCompleted();
                view.onFailure(e.getMessage(),2);
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    @Override
    public void loadUserInfo(String saId, int type) {

        // Type 1001 marks user-info failures, both for a non-200 code and for an error; saId and
        // type reach the model unchanged.
        addSubscription(model.getUserInfo(context,saId,type).subscribe(new Subscriber<BaseApiResult<UserInfoResult>>() {

            @Override
            public void onNext(BaseApiResult<UserInfoResult> model) {
                if (200 == model.getCode()) {
                    view.showUserInfo(model.getData());
                } else {
                    view.onFailure(model.getMessage(),1001);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.onFailure(e.getMessage(),1001);
            }

            @Override

            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }
}
