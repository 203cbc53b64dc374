/*
 * Drives the commission screen: each public method asks CommissionModelImpl for an Observable,
 * subscribes with an anonymous Subscriber, and registers the Subscription through addSubscription
 * from BasePresenter. All four handlers share one rule: a response with code 200 sends its data to
 * the matching view method, any other code sends the server message to showError, and a failure
 * sends the exception message to showError. Every callback reports task 14, so the view gets the
 * same task value from every request.
 */
package com.briteza.siss.commission;

import android.content.Context;

import com.briteza.siss.bean.AppBrokerCardRecord;
import com.briteza.siss.bean.AppCommissionRecord;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import rx.Observable;
import rx.Subscriber;

/*
    role-- P

    this class is used for process view logic
 */
public class CommissionPresenterImpl extends CommissionContract.CommissionPresenter {

    /**
     * The view, Context and model are stored in fields inherited from BasePresenter. The model is
     * created here, so each presenter has its own CommissionModelImpl, and this Context is reused
     * for every request.
     */
    public CommissionPresenterImpl(CommissionContract.CommissionView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new CommissionModelImpl();
    }

    @Override
    public void queryRecordById(String spId) {
        Observable<BaseApiResult<String>> observable = model.queryRecordById(context,spId);
        addSubscription(observable.subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(BaseApiResult<String> res) {
                // Only an application code of exactly 200 counts as success. For example, a reply
                // with code 500 and message m reaches showError(14, m), and its data is not passed
                // on.
                if (200 == res.getCode()) {
                    view.showSuccess(14, res.getData());
                } else {
                    view.showError(14, res.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // This only runs this Subscriber's own empty onCompleted body before the failure
                // is reported; e.getMessage() may be null when the exception carries no message.
                onCompleted();
                view.showError(14, e.getMessage());
            }
        }));
    }

    @Override
    public void loadBrokerCard(String spId) {
        Observable<BaseResult<AppBrokerCardRecord>> observable = model.fetchBrokerCard(context,spId);
        addSubscription(observable.subscribe(new Subscriber<BaseResult<AppBrokerCardRecord>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(BaseResult<AppBrokerCardRecord> res) {
                if (200 == res.getCode()) {
                    // res.getData() is passed as a List with no filtering, so an empty list from
                    // the server reaches showBrokerCards unchanged.
                    view.showBrokerCards(res.getData());
                } else {
                    view.showError(14, res.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(14, e.getMessage());
            }
        }));
    }

    @Override
    public void loadCommissionRecords(String spId) {
        Observable<BaseResult<AppCommissionRecord>> observable = model.fetchCommissionRecord(context,spId);
        addSubscription(observable.subscribe(new Subscriber<BaseResult<AppCommissionRecord>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(BaseResult<AppCommissionRecord> res) {
                if (200 == res.getCode()) {
                    view.showCommissionRecords(res.getData());
                } else {
                    view.showError(14, res.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(14, e.getMessage());
            }
        }));
    }

    @Override
    public void submitCommission(AppCommissionRecord record) {
        // The record goes through saveCommission, which serialises only its eight commission
        // fields.
        Observable<BaseApiResult<String>> observable = model.saveCommission(context, record);
        addSubscription(observable.subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(BaseApiResult<String> res) {
                if (200 == res.getCode()) {
                    view.showSuccess(14, res.getData());
                } else {
                    view.showError(14, res.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(14, e.getMessage());
            }
        }));
    }
}
