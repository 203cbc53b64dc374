/*
 * Base presenter holding view, model and context references plus a lazily created
 * CompositeSubscription; detachView drops the view and unsubscribes every added subscription.
 */
package com.briteza.siss.base;

import android.content.Context;

import rx.Subscription;

/**
 * Presenter基类
 */
public class BasePresenter<V extends IView, M extends IModel> {

    protected Context context;
    protected V view;
    protected M model;
    private rx.subscriptions.CompositeSubscription subscriptions;

    protected void addSubscription(Subscription s) {
        if (this.subscriptions == null) {
            this.subscriptions = new rx.subscriptions.CompositeSubscription();
        }
        this.subscriptions.add(s);
    }

    public void detachView() {
        if (view != null){
            view = null;
        }
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            // clear, rather than unsubscribe, keeps the composite open, so addSubscription still
            // works after a detach.
            subscriptions.clear();
        }
    }

}
