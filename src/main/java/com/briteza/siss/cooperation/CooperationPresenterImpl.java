/*
 * Connects the cooperation view to the network model. Each load method asks the model for an
 * Observable, subscribes an anonymous Subscriber and passes the resulting subscription to
 * addSubscription. Every subscriber follows the same pattern. A response with code 200 has its
 * payload passed to the matching view callback. Any other code shows the server message, and a
 * transport error shows the exception message, both with tag 1. The view, model and context fields
 * belong to BasePresenter and are set only in this constructor.
 */
package com.briteza.siss.cooperation;

import android.content.Context;

import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseBusinessCooPageResult;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.HouseCooperationPageResult;
import com.briteza.siss.util.LogUtil;

import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class CooperationPresenterImpl extends CooperationContract.CooperationPresenter {
    /**
     * The model is created here, not injected, so each presenter has its own CooperationModelImpl.
     * The context is kept only to pass into model requests.
     */
    public CooperationPresenterImpl(CooperationContract.CooperationView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new CooperationModelImpl();
    }

    @Override
    public void loadCooperationPage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        // The Subscription returned by subscribe is not kept here; it goes straight to
        // addSubscription.
        addSubscription(model.requestCooperationPage(context, pageNo, pageSize, spId, soId, sobId, keyword, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3)
                .subscribe(new Subscriber<HouseCooperationPageResult>() {
                    @Override
                    public void onNext(HouseCooperationPageResult result) {
                        // The page response nests the rows one level down: getData() is the page
                        // and its getData() is the list. With code 200 and total 37 the view gets
                        // showCooperationPage(rows, 37). With code 500 it gets showErrorMessage(1,
                        // message) and no list.
                        if (result.getCode()==200) {
                            view.showCooperationPage(result.getData().getData(), result.getData().getTotal());
                        } else {
                            view.showErrorMessage(1, result.getMessage());
                        }
                    }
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
                        // Rx does not call onCompleted after onError, so it is called here by
                        // hand. It only logs, so the visible result is the error message shown
                        // with tag 1.
                        onCompleted();
                        view.showErrorMessage(1, e.getMessage());
                    }
                }));
    }

    @Override
    public void loadCooperationDetail(String adcrId) {
        addSubscription(model.requestCooperationDetail(context, adcrId)
                .subscribe(new Subscriber<BaseApiResult<HouseCooperationDetailResult>>() {
                    @Override
                    public void onNext(BaseApiResult<HouseCooperationDetailResult> result) {
                        // Single-record responses carry the payload directly in getData(), so the
                        // view receives it without unwrapping.
                        if (200 == result.getCode()) {
                            view.showCooperationDetail(result.getData());
                        } else {
                            view.showErrorMessage(1, result.getMessage());
                        }
                    }
                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(1, e.getMessage());
                    }
                }));
    }

    @Override
    public void loadCooperationContract(String abpId) {
        // The id passes unchanged to requestCooperationContract, and the contract payload goes to
        // showCooperationContract.
        addSubscription(model.requestCooperationContract(context, abpId)
                .subscribe(new Subscriber<BaseApiResult<AppCooperationContract>>() {
                    @Override
                    public void onNext(BaseApiResult<AppCooperationContract> result) {
                        if (200 == result.getCode()) {
                            view.showCooperationContract(result.getData());
                        } else {
                            view.showErrorMessage(1, result.getMessage());
                        }
                    }
                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }
                    @Override
                    public void onError(Throwable e) {
                        // This handler tells the view before printing the stack trace, the reverse
                        // of most others here, but the view sees the same message.
                        onCompleted();
                        view.showErrorMessage(1, e.getMessage());
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void loadBuyerConfirm(String abpId) {
        // Same flow as the detail lookup; on code 200 the buyer-confirm payload goes to
        // showBuyerConfirm.
        addSubscription(model.requestBuyerConfirm(context, abpId)
                .subscribe(new Subscriber<BaseApiResult<AppCooperationBuyerConfirmResult>>() {
                    @Override
                    public void onNext(BaseApiResult<AppCooperationBuyerConfirmResult> result) {
                        if (200 == result.getCode()) {
                            view.showBuyerConfirm(result.getData());
                        } else {
                            view.showErrorMessage(1, result.getMessage());
                        }
                    }
                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }
                    @Override
                    public void onError(Throwable e) {
                        // This handler only logs through onCompleted and shows the message; it
                        // prints no stack trace.
                        onCompleted();
                        view.showErrorMessage(1, e.getMessage());
                    }
                }));
    }

    @Override
    public void loadBusinessRecord(String id, String spId) {
        // id and spId pass through in order, filling the model's two string parameters.
        addSubscription(model.requestBusinessRecord(context, id, spId)
                .subscribe(new Subscriber<BaseApiResult<BusinessRecord>>() {
                    @Override
                    public void onNext(BaseApiResult<BusinessRecord> result) {
                        if (200 == result.getCode()) {
                            view.showBusinessRecord(result.getData());
                        } else {
                            view.showErrorMessage(1, result.getMessage());
                        }
                    }
                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(1, e.getMessage());
                    }
                }));
    }

    @Override
    public void loadBusinessCooPage(Map<String, Object> paramsMap) {
        // The caller's map is sent unchanged, so paging and filter keys must already be in it.
        addSubscription(model.requestBusinessCooPage(context, paramsMap)
                .subscribe(new Subscriber<HouseBusinessCooPageResult>() {
                    @Override
                    public void onNext(HouseBusinessCooPageResult result) {
                        if (200 == result.getCode()) {
                            // Same nesting as the cooperation page: the rows come from
                            // getData().getData() and the count from getTotal(), which together
                            // fill the first-page callback.
                            view.showBusinessCooPage(result.getData().getData(), result.getData().getTotal());
                        } else {
                            view.showErrorMessage(1, result.getMessage());
                        }
                    }
                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(1, e.getMessage());
                    }
                }));
    }

    @Override
    public void loadMoreCooperationPage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        // Sends the same request as loadCooperationPage with the same arguments. Only the success
        // callback differs: it is showMoreCooperationPage, so the view learns this response is a
        // later page.
        addSubscription(model.requestCooperationPage(context, pageNo, pageSize, spId, soId, sobId, keyword, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3)
                .subscribe(new Subscriber<HouseCooperationPageResult>() {
                    @Override
                    public void onNext(HouseCooperationPageResult result) {
                        if (result.getCode()==200) {
                            // The total passed here comes from the latest response, not from the
                            // first page.
                            view.showMoreCooperationPage(result.getData().getData(), result.getData().getTotal());
                        } else {
                            view.showErrorMessage(1, result.getMessage());
                        }
                    }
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
                        view.showErrorMessage(1, e.getMessage());
                    }
                }));
    }

    @Override
    public void loadMoreBusinessCooPage(Map<String, Object> paramsMap) {
        // Calls requestMoreBusinessCooPage, which hits the same endpoint as the first-page
        // request. A code-200 response goes to showMoreBusinessCooPage.
        addSubscription(model.requestMoreBusinessCooPage(context, paramsMap)
                .subscribe(new Subscriber<HouseBusinessCooPageResult>() {
                    @Override
                    public void onNext(HouseBusinessCooPageResult result) {
                        if (200 == result.getCode()) {
                            view.showMoreBusinessCooPage(result.getData().getData(), result.getData().getTotal());
                        } else {
                            view.showErrorMessage(1, result.getMessage());
                        }
                    }
                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        // Errors on a later page use the same tag 1 as the first page, so the view
                        // cannot tell from the tag which request failed.
                        view.showErrorMessage(1, e.getMessage());
                    }
                }));
    }
}
