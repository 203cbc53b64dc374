/*
 * Drives the cooperation screens. Each public method asks HouseCooperationModel for an Observable,
 * subscribes an anonymous rx Subscriber to it and registers the subscription through
 * addSubscription from BasePresenter. Every subscriber treats a response code of 200 as success
 * and any other code, or a thrown error, as failure. Each reports to the view with a fixed int
 * type: 1 for a list page, 2 for detail and for loading more, 3 for submit, 4 for the house
 * cooperation list, 5 for cancel, 6 for publish and 1001 for user info. The context, view and
 * model fields come from BasePresenter and are set once in the constructor.
 */
package com.briteza.siss.cooperation3;

import android.content.Context;

import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.HouseCooperationPageResult;
import com.briteza.siss.util.LogUtil;

import java.util.Map;

import rx.Subscriber;

public class HouseCooperationPresenter extends HouseCooperationContract.Presenter {

    /**
     * 构造方法
     *
     * @param view View2
     * @param context context
     */
    public HouseCooperationPresenter(HouseCooperationContract.View2 view, final Context context) {
        // Every request below reads these inherited fields, and every callback goes to the view
        // given here, so a null view would fail on the first result. The model is always a new
        // HouseCooperationModel.
        this.context = context;
        this.view = view;
        this.model = new HouseCooperationModel();
    }

    @Override
    public void cancelCooperation(String acrId) {
        // On code 200 the server message goes to showSuccess with type 5, which does nothing
        // unless the view overrides the default.
        addSubscription(model.cancelCooperation(context, acrId)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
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
                        e.printStackTrace();
                        // Calling onCompleted by hand only writes the "onCompleted" log line,
                        // because an rx Observable ends with either onError or onCompleted, not
                        // both; the view still learns of the failure through showError.
                        onCompleted();
                        view.showError(5, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (result.getCode() == 200) {
                            // 按返回的code值，分别处理数据
                            view.showSuccess(5, result.getMessage());
                        } else {
                            // 显示错误提示信息
                            view.showError(5, result.getMessage());
                        }

                    }
                }));
    }

    /**
     * 调用Module层方法，获取合作列表
     *
     */
    @Override
    public void loadCooperationPage(Map<String, Object> paramsMap) {
        // On success the page result's inner data object supplies both the rows and the total. For
        // example, 10 rows out of 37 become showCooperations(rows, 37). A non-200 code shows the
        // server message with type 1.
        addSubscription(model.fetchCooperationPage(context, paramsMap)
                .subscribe(new Subscriber<HouseCooperationPageResult>() {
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
                        onCompleted();
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onNext(HouseCooperationPageResult model) {
                        if (model.getCode() == 200) {
                            // Relies on getData() being non-null whenever the code is 200.
                            view.showCooperations(model.getData().getData(), model.getData().getTotal());
                        } else {
                            view.showError(1, model.getMessage());
                        }
                    }
                }));

    }

    /**
     * 调用Module层方法，获取合作详情
     *
     */
    @Override
    public void loadCooperationDetail(String adcrId) {
        // Results and errors use type 2, the same value that loadMoreCooperations uses for its
        // errors.
        addSubscription(model.fetchCooperationDetail(context, adcrId)
                .subscribe(new Subscriber<BaseApiResult<HouseCooperationDetailResult>>() {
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
                        e.printStackTrace();
                        onCompleted();
                        view.showError(2, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<HouseCooperationDetailResult> result) {
                        if(200 == result.getCode()){
                            view.showCooperationDetail(result.getData());
                        }else {
                            view.showError(2, result.getMessage());
                        }

                    }
                }));
    }


    @Override
    public void loadUserInfo(String saId, int type) {
        // saId and type pass through to the account lookup unchanged; both outcomes use type 1001,
        // outside the single-digit range of the other requests.
        addSubscription(model.fetchUserInfo(context, saId, type)
                .subscribe(new Subscriber<BaseApiResult<UserInfoResult>>() {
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
                        e.printStackTrace();
                        onCompleted();
                        view.showError(1001, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<UserInfoResult> model) {
                        if(200 == model.getCode()){
                            view.showUserInfo(model.getData());
                        }else {
                            view.showError(1001, model.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void loadHouseCooperation(String spId) {
        // This response carries no total, so showCooperations receives result.getData() as the
        // list and 0 as the count.
        addSubscription(model.fetchHouseCooperation(context, spId)
                .subscribe(new Subscriber<BaseResult<HouseCooperationResult>>() {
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
                        e.printStackTrace();
                        onCompleted();
                        view.showError(4, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<HouseCooperationResult> result) {
                        if (result.getCode() == 200) {
                            view.showCooperations(result.getData(), 0);
                        } else {
                            view.showError(4, result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void submitCooperation(String spId, String adcrId, String cooperation_desc, String abdId, Integer demandType) {
        // Reports with type 3; demandType may be null, since it is boxed and the model forwards it
        // as is.
        addSubscription(model.submitCooperation(context, spId, adcrId, cooperation_desc, abdId, demandType)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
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
                        // Here onCompleted and showError run before the stack trace is printed,
                        // the reverse of the other subscribers; the view sees the same result.
                        onCompleted();
                        view.showError(3, e.getMessage());
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if(200 == result.getCode()){
                            view.showSuccess(3, result.getMessage());
                        }else {
                            view.showError(3, result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void loadMoreCooperations(Map<String, Object> paramsMap) {
        // Sends the same request as loadCooperationPage but appends the rows and reports errors
        // with type 2 instead of 1. The presenter never changes paramsMap, so advancing the page
        // values is up to the caller.
        addSubscription(model.fetchCooperationPage(context, paramsMap)
                .subscribe(new Subscriber<HouseCooperationPageResult>() {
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
                        onCompleted();
                        view.showError(2, e.getMessage());
                    }

                    @Override
                    public void onNext(HouseCooperationPageResult model) {
                        if (model.getCode() == 200) {
                            view.appendCooperations(model.getData().getData(), model.getData().getTotal());
                        } else {
                            view.showError(2, model.getMessage());
                        }
                    }
                }));
    }

    /**
     * Reports with type 6: showSuccess on code 200, showError otherwise.
     */
    @Override
    public void publishCooperation(Map<String, Object> paramsMap) {
        // This subscriber has no onStart override, and its onError neither logs nor calls
        // onCompleted; on failure only showError(6, message) runs.
        addSubscription(model.publishCooperation(context, paramsMap)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(6, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                            view.showSuccess(6, result.getMessage());
                        } else {
                            view.showError(6, result.getMessage());
                        }
                    }
                }));
    }
}
