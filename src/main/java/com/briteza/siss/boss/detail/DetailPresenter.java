/*
 * Turns each load request into a subscription: it asks DetailModel for the Observable, subscribes
 * an anonymous Subscriber, and passes the result to addSubscription from BasePresenter. Each
 * Subscriber logs start and completion. In onNext a response code of 200 sends the unwrapped data
 * to the matching View2 method, while any other code, like any thrown error, reaches showError
 * with type 2. The constructor must run first because every load reads the inherited context, view
 * and model fields it sets.
 */
package com.briteza.siss.boss.detail;

import android.content.Context;

import com.briteza.siss.bean.boss.AppBaseData;
import com.briteza.siss.bean.boss.AppBranchDetail;
import com.briteza.siss.bean.boss.AppCollectCount;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.util.LogUtil;

import rx.Subscriber;

public class DetailPresenter extends DetailContract.Presenter {

    /**
     * The model is created here rather than passed in, so this presenter always talks to
     * DetailModel; the view and the context are the only things the caller chooses.
     */
    public DetailPresenter(DetailContract.View2 view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new DetailModel();
    }


    @Override
    public void loadSobBaseData(String sobId) {
        addSubscription(model.fetchSobBaseData(context, sobId).subscribe(new Subscriber<BaseApiResult<AppBaseData>>() {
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
                // The onCompleted called here is the local override, so the call only writes the
                // completion log line. The error then reaches the view with the throwable's
                // message, which may be null.
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppBaseData> result) {
                // Example: a response with code 200 passes getData() to showBaseData even when
                // that data is null, while code 500 passes the server's message to showError with
                // type 2 instead.
                if (200 == result.getCode()) {
                    view.showBaseData(result.getData());
                } else {
                    view.showError(2,result.getMessage());
                }
            }
        }));
    }

    @Override
    public void loadBranchDetail(String sobId) {
        addSubscription(model.fetchBranchDetail(context,sobId).subscribe(new Subscriber<BaseApiResult<AppBranchDetail>>() {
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
                view.showError(2,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppBranchDetail> result) {
                if (200 == result.getCode()) {
                    //如果请求成功
                    view.showBranchDetail(result.getData());
                } else {
                    view.showError(2,result.getMessage());
                }
            }
        }));
    }

    @Override
    public void loadSpBaseData(String spId) {
        // This shares showBaseData with loadSobBaseData. If both run, the view receives two
        // AppBaseData results in whatever order the responses arrive and cannot tell them apart by
        // the method called.
        addSubscription(model.fetchSpBaseData(context, spId).subscribe(new Subscriber<BaseApiResult<AppBaseData>>() {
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
                view.showError(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppBaseData> result) {
                if (200 == result.getCode()) {
                    view.showBaseData(result.getData());
                } else {
                    view.showError(2, result.getMessage());
                }
            }
        }));
    }

    @Override
    public void loadCollectCount(String soId) {
        addSubscription(model.fetchCollectCount(context, soId).subscribe(new Subscriber<BaseApiResult<AppCollectCount>>() {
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
                view.showError(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppCollectCount> result) {
                // The collect count follows the same code-200 rule as the other three loads; only
                // the target view method differs.
                if (200 == result.getCode()) {
                    view.showCollectCount(result.getData());
                } else {
                    view.showError(2, result.getMessage());
                }
            }
        }));
    }
}
