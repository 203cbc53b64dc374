/*
 * Runs the home screen's requests and routes their results to the view. Each load or update method
 * asks the model for an Observable, subscribes an anonymous Subscriber to it and hands the
 * subscription to addSubscription from BasePresenter. A response whose status is 200 goes to the
 * matching HomeView callback, any other status goes to showError with the server's message, and a
 * failed stream goes to showError with the exception's message. The int passed to showSuccess and
 * showError tells the view which request finished, since many requests share those two callbacks.
 * onTabSelected is the one method that calls the view directly, with no request.
 */
package com.briteza.siss.contract2;

import android.content.Context;

import com.briteza.siss.R;
import com.briteza.siss.bean.AppActivityModel;
import com.briteza.siss.bean.AppTips;
import com.briteza.siss.bean.BossBanner;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.VIPActivity;
import com.briteza.siss.bean.result.AppOrderPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.BaseVIPResult;
import com.briteza.siss.bean.result.HouseCooperationPageResult;
import com.briteza.siss.util.LogUtil;

import java.util.Map;

import rx.Subscriber;

public class HomePresenterImpl extends HomeContract.HomePresenter {

    /**
     * Sets the view, context and model fields inherited from BasePresenter. The model is created
     * here as a HomeModelImpl rather than passed in, and every later method reads these three
     * fields.
     */
    public HomePresenterImpl(HomeContract.HomeView view, Context context) {
        this.context = context;
        this.view = view;
        model = new HomeModelImpl();
    }

    @Override
    public void loadHouseCooperations(Map<String, Object> params) {
        // params goes to the model unchanged and becomes the JSON body. The response nests a page
        // inside the envelope: getData() is the page, whose getData() is the row list and
        // getTotal() the overall count. So a page of 10 rows out of 57 reaches
        // showHouseCooperations as those 10 rows and 57.
        addSubscription(model.requestHouseCooperations(context, params).subscribe(new Subscriber<HouseCooperationPageResult>() {
            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // RxJava never calls onCompleted after onError, so it is called here by hand to
                // write the same completion log line for failed streams. The failure then reaches
                // the view with type 1, the same code a non-200 response uses.
                onCompleted();
                view.showError(1, e.getMessage());
            }

            // The parameter named model shadows the presenter's model field, so inside this method
            // model is the response envelope.
            @Override
            public void onNext(HouseCooperationPageResult model) {
                if (model.getCode() == 200) {
                    view.showHouseCooperations(model.getData().getData(), model.getData().getTotal());
                } else {
                    view.showError(1, model.getMessage());
                }
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void loadImAccount(String phone) {
        // Both outcomes use type 1012. On success the view receives the envelope's data string
        // through showSuccess rather than through a dedicated callback.
        addSubscription(model.requestImAccount(context, phone).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1012, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(1012, result.getData());
                } else {
                    view.showError(1012, result.getMessage());
                }
            }

            @Override
            public void onStart() {}
        }));
    }

    @Override
    public void loadAppActivity(String activityType) {
        // Failures report type 1008, the same code subscribeNews uses, while success goes to
        // showActivity with the AppActivityModel.
        addSubscription(model.requestAppActivity(context, activityType).subscribe(new Subscriber<BaseApiResult<AppActivityModel>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1008, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppActivityModel> result) {
                if (200 == result.getCode()) {
                    view.showActivity(result.getData());
                } else {
                    view.showError(1008, result.getMessage());
                }
            }

            @Override
            public void onStart() {}
        }));
    }

    public void loadBossBanners(String albumName) {
        // BaseResult carries a list, so the banners reach the view as one List of BossBanner;
        // every failure uses type 1.
        addSubscription(model.requestBossBanners(context, albumName).subscribe(new Subscriber<BaseResult<BossBanner>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(BaseResult<BossBanner> result) {
                if (200 == result.getCode()) {
                    view.showBossBanners(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onStart() {
            }
        }));
    }

    public void loadAppTips() {
        // Follows the same pattern as loadBossBanners, with the news list sent to showAppTips.
        addSubscription(model.requestAppTips(context).subscribe(new Subscriber<BaseResult<AppTips>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(BaseResult<AppTips> result) {
                if (200 == result.getCode()) {
                    view.showAppTips(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onStart() {
            }
        }));
    }

    @Override
    public void loadTipDetail(String id) {
        // Shares showTipDetail with loadSaTips. The two differ only in the model request behind
        // them, so the view receives both through the same callback.
        addSubscription(model.requestTipDetail(context, id).subscribe(new Subscriber<BaseApiResult<AppTips>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppTips> result) {
                if (200 == result.getCode()) {
                    view.showTipDetail(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onStart() {}
        }));
    }

    @Override
    public void loadSaAccount(String saImId, String obId) {
        // A failed stream is reported with type 3, but a non-200 response with type 1001. Only
        // success has its own callback, showSaAccount, which gets the envelope's data string.
        addSubscription(model.requestSaAccount(context, saImId, obId).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(3, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSaAccount(result.getData());
                } else {
                    view.showError(1001, result.getMessage());
                }
            }

            @Override
            public void onStart() {
            }
        }));
    }

    @Override
    public void loadOrderPage(Integer pageIndex, Integer pageSize, String userid, Integer type) {
        // type is forwarded as the orderStatus filter. The nested page is unpacked as in
        // loadHouseCooperations, giving showOrders the current rows and the overall total.
        addSubscription(model.requestOrderPage(context, pageIndex, pageSize, userid, type).subscribe(new Subscriber<AppOrderPageResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(AppOrderPageResult result) {
                if (200 == result.getCode()) {
                    view.showOrders(result.getData().getData(), result.getData().getTotal());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onStart() {
            }
        }));
    }

    public void loadBrokerInfo(String id) {
        // Failures report type 1; success hands the BrokerInfoResult to showBrokerInfo.
        addSubscription(model.requestBrokerInfo(context, id).subscribe(new Subscriber<BaseApiResult<BrokerInfoResult>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<BrokerInfoResult> result) {
                if (200 == result.getCode()) {
                    view.showBrokerInfo(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onStart() {
            }
        }));
    }

    @Override
    public void loadSaTips(String id) {
        addSubscription(model.requestSaTips(context, id).subscribe(new Subscriber<BaseApiResult<AppTips>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppTips> result) {
                if (200 == result.getCode()) {
                    view.showTipDetail(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onStart() {}
        }));
    }

    @Override
    public void loadSaStatus(String Id) {
        // Success and a non-200 response both use type 1001, carrying the status string or the
        // server message, while a failed stream uses type 3, the same codes loadSaAccount uses.
        addSubscription(model.requestSaStatus(context, Id).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(3, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(1001, result.getData());
                } else {
                    view.showError(1001, result.getMessage());
                }
            }

            @Override
            public void onStart() {
            }
        }));
    }

    @Override
    public void subscribeNews(String obId, String salesAssistantImNo) {
        // The arguments keep their order into the model, which sends obId under saId; every
        // outcome uses type 1008.
        addSubscription(model.requestSubscribeNews(context, obId, salesAssistantImNo).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1008, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(1008, result.getData());
                } else {
                    view.showError(1008, result.getMessage());
                }
            }

            @Override
            public void onStart() {
            }
        }));
    }

    @Override
    public void login(String phone, String password) {
        addSubscription(model.requestLogin(context, phone, password).subscribe(new Subscriber<BaseApiResult<LoginResult>>() {
            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Unlike the other subscribers, this one reports the error to the view before the
                // completion log line is written.
                view.showError(2, e.getMessage());
                onCompleted();
            }

            @Override
            public void onNext(BaseApiResult<LoginResult> result) {
                // Only this subscriber checks for a null envelope; a null response produces no
                // view callback at all.
                if (result != null) {
                    if (200 == result.getCode()) {
                        view.onLoginSuccess(result.getData());
                    } else {
                        // Login failures use type 2, whether they come from the server or from the
                        // stream.
                        view.showError(2, result.getMessage());
                    }
                }
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void updateSaAccount(String saImId, String obId) {
        addSubscription(model.requestUpdateSaAccount(context, saImId, obId).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(3, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    // Every outcome uses type 3; on success the view gets the server's message
                    // rather than the data field.
                    view.showSuccess(3, result.getMessage());
                } else {
                    view.showError(3, result.getMessage());
                }
            }

            @Override
            public void onStart() {}
        }));
    }

    @Override
    public void onTabSelected(int id) {
        // id is matched against the navigation button ids from R.id; e.g. R.id.ll_me calls
        // showMeTab. Any other id falls to default and changes nothing.
        switch (id) {
            case R.id.ll_business:
                view.showBusinessTab();
                break;
            case R.id.ll_home:
                view.showHomeTab();
                break;
            case R.id.ll_me:
                view.showMeTab();
                break;
            case R.id.ll_message:
                view.showMessageTab();
                break;
            case R.id.ll_work:
                view.showWorkTab();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateOrderState(String id, Integer state) {
        // state is read inside the anonymous subscriber, so it must stay effectively final. It is
        // also the type code for every view callback here; e.g. updating to state 4 yields
        // showSuccess(4, data) or showError(4, msg). Because those callbacks take an int, state
        // must be non-null, or unboxing throws NullPointerException.
        addSubscription(model.requestOrderState(context, id, state).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showError(state, e.getMessage());
            }

            // Here too, model is the response envelope, not the presenter's model field.
            @Override
            public void onNext(BaseApiResult<String> model) {
                if (model.getCode() == 200) {
                    view.showSuccess(state, model.getData());
                } else {
                    view.showError(state, model.getMessage());
                }
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

        }));
    }

    public void loadVipActivities(int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded unchanged to the model's VIP service.
        addSubscription(model.requestVipActivities(context, pageNo, pageSize).subscribe(new Subscriber<BaseVIPResult<VIPActivity>>() {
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
            public void onNext(BaseVIPResult<VIPActivity> model) {
                // The VIP envelope differs from the others: its status is read with getResult and
                // its message with getMsg, and its data list goes straight to showVipActivities.
                // Both failure paths use type 1.
                if (model.getResult() == 200) {
                    view.showVipActivities(model.getData());
                } else {
                    view.showError(1, model.getMsg());
                }
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

}
