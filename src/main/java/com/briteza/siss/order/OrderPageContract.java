/*
 * Declares the three roles of the order screen: a view that receives order lists and outcomes, a
 * model that returns Observables of server results, and a presenter base typed on both through
 * BasePresenter. The presenter implementation calls the model and reports each outcome back
 * through the view's callbacks.
 */
package com.briteza.siss.order;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppTrackOrder;
import com.briteza.siss.bean.result.AppOrderPageResult;
import com.briteza.siss.bean.result.BaseApiResult;

import java.util.List;

import rx.Observable;

public interface OrderPageContract {
    interface OrderPageView extends IView {
        /**
         * Receives the first page; total comes from the result's getTotal and is passed separately
         * from the list.
         */
        public void showOrders(List<AppTrackOrder> data, int total);

        public void showResult(int code, String message);

        /**
         * Receives a further page, the counterpart of showOrders for the pages that follow.
         */
        public void appendOrders(List<AppTrackOrder> data, int total);

        /**
         * The code tells which request failed: the presenter uses 1 for loading, 2 for loading
         * more and 1001 for state changes.
         */
        void showError(int code, String message);
    }


    interface OrderPageModel extends IModel {
        public Observable<AppOrderPageResult> requestOrders(Context context, Integer pageIndex, Integer pageSize, String spId, Integer orderState);

        public Observable<AppOrderPageResult> requestOrdersPage(Context context, Integer pageIndex, Integer pageSize, String spId, Integer orderState);

        public Observable<BaseApiResult<String>> updateOrderState(Context context, String id, Integer orderState);
    }

    public abstract class OrderPagePresenter extends BasePresenter<OrderPageContract.OrderPageView, OrderPageContract.OrderPageModel> {
        public abstract void loadOrders(Integer pageIndex, Integer pageSize, String spId, Integer orderState);

        public abstract void loadMoreOrders(int pageIndex, int pageSize, String spId, int orderState);

        public abstract void changeOrderState(String id, Integer orderState);
    }
}
