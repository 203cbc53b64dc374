/*
 * Wires HouseVerifyContract's view to a HouseVerifyModel it creates itself and turns each
 * Observable into a subscription registered with addSubscription. Submitting reports either
 * success or the server message. Fetching also treats a null response as no data. Errors reach
 * showError with the throwable's message, which can be null.
 */
package com.briteza.siss.house.verify;

import android.content.Context;

import com.briteza.siss.bean.AppHouseVerifyInfo;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.util.LogUtil;

import rx.Subscriber;

public class HouseVerifyPresenter extends HouseVerifyContract.Presenter {

    public HouseVerifyPresenter(HouseVerifyContract.View2 view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new HouseVerifyModel();
    }

    @Override
    public void submitVerifyResult(String result) {
        addSubscription(model.postVerifyResult(context, result).subscribe(new Subscriber<BaseApiResult<String>>() {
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
                // Calling the local onCompleted only writes its log line before the error goes to
                // the view.
                onCompleted();
                view.showError(e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                // Any code other than 200 shows the server's message, so the view gets no success
                // call for that response.
                if (200 == result.getCode()) {
                    view.showVerifySuccess();
                } else {
                    view.showError(result.getMessage());
                }
            }
        }));
    }

    @Override
    public void fetchHouseVerifyInfo(String ahbpId, String adbpId) {
        addSubscription(model.requestHouseVerifyInfo(context, ahbpId, adbpId).subscribe(new Subscriber<BaseApiResult<AppHouseVerifyInfo>>() {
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
            public void onNext(BaseApiResult<AppHouseVerifyInfo> result) {
                // A null response goes to showNoData, and a non-null one follows the code-200
                // rule. So code 200 with null data still calls showHouseVerifyInfo with null.
                if (result != null) {
                    if (200 == result.getCode()) {
                        view.showHouseVerifyInfo(result.getData());
                    } else {
                        view.showError(result.getMessage());
                    }
                } else {
                    view.showNoData();
                }

            }
        }));
    }
}
