/*
 * Drives the order screen. Each public method subscribes to one model Observable, registers the
 * subscription through addSubscription and maps the outcome to a view callback. A result code of
 * 200 counts as success. Any other code, or an error from the Observable, goes to showError with a
 * fixed code per method: 1 for loadOrders, 2 for loadMoreOrders and 1001 for changeOrderState.
 */
package com.briteza.siss.order;

import android.content.Context;

import com.briteza.siss.bean.result.AppOrderPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.util.LogUtil;

import rx.Subscriber;

public class OrderPagePresenterImpl extends OrderPageContract.OrderPagePresenter {
    /**
     * 构造方法
     *
     * @param view    view接口
     * @param context UI上下文
     **/
    public OrderPagePresenterImpl(OrderPageContract.OrderPageView view, Context context) {
        // The model is created here, so each presenter gets its own OrderPageModelImpl. The stored
        // context is passed into every model call, where it reaches RetrofitClient.getInstance.
        this.context = context;
        this.view = view;
        this.model = new OrderPageModelImpl();
    }

    @Override
    public void loadOrders(Integer pageIndex, Integer pageSize, String spId, Integer orderState) {
        addSubscription(model.requestOrdersPage(context, pageIndex, pageSize, spId, orderState).subscribe(new Subscriber<AppOrderPageResult>() {
            @Override
            public void onNext(AppOrderPageResult appOrderPageResult) {
                // Only code 200 shows the page's list and total. For example, a result with code
                // 500 and a message goes to showError(1, message) instead.
                if (200 == appOrderPageResult.getCode()) {
                    view.showOrders(appOrderPageResult.getData().getData(), appOrderPageResult.getData().getTotal());
                } else {
                    view.showError(1, appOrderPageResult.getMessage());
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The local onCompleted is empty, so this call has no effect. The view then gets
                // code 1 with the exception's message, which can be null.
                onCompleted();
                view.showError(1, e.getMessage());
            }
        }));
    }

    @Override
    public void loadMoreOrders(int pageIndex, int pageSize, String spId, int orderState) {
        addSubscription(model.requestOrders(context, pageIndex, pageSize, spId, orderState).subscribe(new Subscriber<AppOrderPageResult>() {
            @Override
            public void onNext(AppOrderPageResult appOrderPageResult) {
                if (200 == appOrderPageResult.getCode()) {
                    // Appends rather than shows, so this path serves the pages after the first.
                    // Failures use code 2 to keep them apart from loadOrders.
                    view.appendOrders(appOrderPageResult.getData().getData(), appOrderPageResult.getData().getTotal());
                } else {
                    view.showError(2, appOrderPageResult.getMessage());
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }
        }));
    }

    @Override
    public void changeOrderState(String id, Integer orderState) {
        // Uses 1001 for both showResult and showError, so the view can match either outcome to
        // this state change.
        addSubscription(model.updateOrderState(context, id, orderState).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // Here onCompleted logs "onCompleted", so that line also appears on failure,
                // before the view gets code 1001 with the error message.
                onCompleted();
                view.showError(1001,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> model) {
                if (model.getCode() == 200) {
                    // On success the server's String data is handed to the view as the message.
                    view.showResult(1001, model.getData());
                } else {
                    view.showError(1001, model.getMessage());
                }
            }
        }));
    }
}
