/*
 * Implements the VIP presenter. Each method subscribes to one VipModel request and hands the
 * subscription to addSubscription. On a result it compares the result field with
 * HttpURLConnection.HTTP_OK (200). A match passes the data to a VipView callback, and any other
 * value passes the server message to showError. Errors from the Observable also end in showError,
 * with the exception message. The model is a VipModelImpl created in the constructor.
 */
package com.briteza.siss.n.vip;

import android.content.Context;

import com.briteza.siss.bean.VIPActivity;
import com.briteza.siss.bean.VIPColl;
import com.briteza.siss.bean.VIPMyColl;
import com.briteza.siss.bean.VipActivityDetail;
import com.briteza.siss.bean.result.BaseVIPApiResult;
import com.briteza.siss.bean.result.BaseVIPResult;
import com.briteza.siss.util.LogUtil;

import java.net.HttpURLConnection;

import rx.Subscriber;

public class VipPresenterImpl extends VipContract.VipPresenter {
    public VipPresenterImpl(VipContract.VipView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new VipModelImpl();
    }

    @Override
    public void getVipActivityList(int pageNo, int pageSize, String content) {
        addSubscription(model.getVipActivityList(context, pageNo, pageSize, content).subscribe(new Subscriber<BaseVIPResult<VIPActivity>>() {
            @Override
            public void onNext(BaseVIPResult<VIPActivity> model) {
                if (model.getResult() == HttpURLConnection.HTTP_OK) {
                    view.onVipActivityList(model.getData());
                } else {
                    view.showError(model.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Calls this subscriber's onCompleted only to log it, then reports the exception
                // message, which is null for exceptions built without one.
                onCompleted();
                view.showError(e.getMessage());
            }

            @Override
            public void onCompleted() {
                LogUtil.print("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.print("onStart");
            }
        }));
    }


    @Override
    public void getVipActivityListForCollection(int pageNo, int pageSize, String content) {
        // Fetches the same activity list as getVipActivityList with the same arguments, but hands
        // it to onMyCollectionList. The view therefore fills its collection display from the
        // general list.
        addSubscription(model.getVipActivityList(context, pageNo, pageSize, content).subscribe(new Subscriber<BaseVIPResult<VIPActivity>>() {
            @Override
            public void onNext(BaseVIPResult<VIPActivity> model) {
                if (model.getResult() == HttpURLConnection.HTTP_OK) {
                    view.onMyCollectionList(model.getData());
                } else {
                    view.showError(model.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showError(e.getMessage());
            }

            @Override
            public void onCompleted() {
                LogUtil.print("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.print("onStart");
            }
        }));
    }

    @Override
    public void getVipActivityDetail(String id, int pageNow, int pageSize, final String said) {
        // said is passed along with id and the page values. The detail result uses
        // BaseVIPApiResult, so success is tested on getResult like the other calls.
        addSubscription(model.getVipActivityDetail(context, id, pageNow, pageSize, said).subscribe(new Subscriber<BaseVIPApiResult<VipActivityDetail>>() {
            @Override
            public void onNext(BaseVIPApiResult<VipActivityDetail> result) {
                if (HttpURLConnection.HTTP_OK == result.getResult()) {
                    view.onVipActivityDetail(result.getData());
                } else {
                    view.showError(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // This callback prints the stack trace, and its onCompleted and onStart below are
                // empty, so nothing is logged through LogUtil for this request.
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        }));

    }

    @Override
    public void collectVipActivity(String userid, String activityId) {
        // Collecting and cancelling both end in onCollectResult with the returned data string, so
        // the view must remember which of the two it asked for.
        addSubscription(model.collectVipActivity(context, userid, activityId).subscribe(new Subscriber<BaseVIPApiResult<String>>() {
            @Override
            public void onNext(BaseVIPApiResult<String> model) {
                if (model.getResult() == HttpURLConnection.HTTP_OK) {
                    view.onCollectResult(model.getData());
                } else {
                    view.showError(model.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showError(e.getMessage());
            }

            @Override
            public void onCompleted() {
                LogUtil.print("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.print("onStart");
            }
        }));
    }

    @Override
    public void cancelCollectVipActivity(String userid, String activityId) {
        // Mirror of collectVipActivity against the cancel endpoint. A non-200 result shows the
        // server message and calls no other view method.
        addSubscription(model.cancelCollectVipActivity(context, userid, activityId).subscribe(new Subscriber<BaseVIPApiResult<String>>() {
            @Override
            public void onNext(BaseVIPApiResult<String> model) {
                if (model.getResult() == HttpURLConnection.HTTP_OK) {
                    view.onCollectResult(model.getData());
                } else {
                    view.showError(model.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showError(e.getMessage());
            }

            @Override
            public void onCompleted() {
                LogUtil.print("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.print("onStart");
            }
        }));
    }

    @Override
    public void getCollectionIdList(String userid) {
        addSubscription(model.getCollectionIdList(context, userid).subscribe(new Subscriber<BaseVIPApiResult<VIPColl>>() {
            @Override
            public void onNext(BaseVIPApiResult<VIPColl> model) {
                if (model.getResult() == HttpURLConnection.HTTP_OK) {
                    // The VIPColl payload is unwrapped to its collection list of ids, so a null
                    // payload on a 200 result would throw inside onNext.
                    view.onCollectionIdList(model.getData().getCollectionList());
                } else {
                    view.showError(model.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showError(e.getMessage());
            }

            @Override
            public void onCompleted() {
                LogUtil.print("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.print("onStart");
            }
        }));
    }

    @Override
    public void getMyCollectionList(String saId) {
        addSubscription(model.getMyCollectionList(context, saId).subscribe(new Subscriber<BaseVIPApiResult<VIPMyColl>>() {
            @Override
            public void onNext(BaseVIPApiResult<VIPMyColl> model) {
                if (model.getResult() == HttpURLConnection.HTTP_OK) {
                    // Full collection entries are unwrapped from VIPMyColl and shown through the
                    // same onMyCollectionList used by getVipActivityListForCollection.
                    view.onMyCollectionList(model.getData().getCollectionList());
                } else {
                    view.showError(model.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // This error path prints the stack trace before reporting, like the detail
                // request.
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage());
            }

            @Override
            public void onCompleted() {
                LogUtil.print("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.print("onStart");
            }
        }));
    }
}
