/*
 * Turns order requests into calls on the authenticated API from RetrofitClient. Each call is
 * composed with the shared RxSchedulers transformer before it is returned to the presenter. No
 * state is kept between calls.
 */
package com.briteza.siss.order;

import android.content.Context;

import com.briteza.siss.bean.result.AppOrderPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.rx.RxSchedulers;

import rx.Observable;

public class OrderPageModelImpl implements OrderPageContract.OrderPageModel {
    /**
     * Makes the same getOrderTrack call as requestOrdersPage. The presenter uses this method when
     * appending later pages.
     */
    @Override
    public Observable<AppOrderPageResult> requestOrders(Context context, Integer pageIndex, Integer pageSize, String spId, Integer orderState) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getOrderTrack(pageIndex, pageSize, spId, orderState)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The presenter uses this method in loadOrders, whose result goes to showOrders rather than
     * appendOrders.
     */
    @Override
    public Observable<AppOrderPageResult> requestOrdersPage(Context context, Integer pageIndex, Integer pageSize, String spId, Integer orderState) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .getOrderTrack(pageIndex, pageSize, spId, orderState)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * orderState is passed through unchanged. The result's data is a String, which the presenter
     * shows on success.
     */
    @Override
    public Observable<BaseApiResult<String>> updateOrderState(Context context, String id, Integer orderState) {
        return RetrofitClient
                .getInstance(context)
                .createAuthenticatedApi()
                .updateOrderTrack(id, orderState)
                .compose(RxSchedulers.applySchedulers());
    }
}
