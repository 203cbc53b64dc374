/*
 * Drives the home screen: each load method subscribes to the matching HomeModel Observable and
 * routes the reply to View2. Every handler follows one path: a reply with code 200 has its data
 * passed to a show method, any other code sends the server message to showError, and a stream
 * error sends the exception message to showError with the same operation type. Subscriptions are
 * handed to addSubscription inherited from BasePresenter. onTabClick stands apart and only maps
 * tab view ids to navigation calls.
 */
package com.briteza.siss.n.a.home;

import android.content.Context;

import com.briteza.siss.R;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.AppTips;
import com.briteza.siss.bean.BossBanner;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.boss.AppBaseData;
import com.briteza.siss.bean.boss.AppBranchDetail;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import rx.Subscriber;

public class HomePresenter extends HomeContract.Presenter {


    /**
     * Wires the inherited context, view and model fields; the model is always a new HomeModel, so
     * callers cannot supply another one.
     */
    public HomePresenter(HomeContract.View2 view, Context context) {
        this.context = context;
        this.view = view;
        model = new HomeModel();
    }

    @Override
    public void loadBanner() {
        // Operation type 3 marks every banner failure reported from this subscriber.
        addSubscription(model.fetchBanner(context).subscribe(new Subscriber<BaseResult<BossBanner>>() {
            @Override
            public void onNext(BaseResult<BossBanner> result) {
                // Only code 200 counts as success; for example a reply with code 500 takes the
                // else branch and its message is shown under type 3.
                if (200 == result.getCode()) {
                    view.showBanners(result.getData());
                } else {
                    view.showError(3, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // RxJava delivers either onError or onCompleted as the final event, never both, so
                // onError calls onCompleted itself to get the same completion log line before
                // reporting the failure.
                onCompleted();
                view.showError(3, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void loadBaseData(String soId) {
        // Operation type 2 groups the base data, sob base data and branch detail requests.
        addSubscription(model.fetchBaseData(context, soId).subscribe(new Subscriber<BaseApiResult<AppBaseData>>() {
            @Override
            public void onNext(BaseApiResult<AppBaseData> result) {
                if (200 == result.getCode()) {
                    view.showBaseData(result.getData());
                } else {
                    view.showError(2, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void loadSobBaseData(String sobId) {
        // Shares showBaseData and operation type 2 with loadBaseData, so the view cannot tell from
        // the callback which of the two requests answered.
        addSubscription(model.fetchSobBaseData(context, sobId).subscribe(new Subscriber<BaseApiResult<AppBaseData>>() {
            @Override
            public void onNext(BaseApiResult<AppBaseData> result) {
                if (200 == result.getCode()) {
                    view.showBaseData(result.getData());
                } else {
                    view.showError(2, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void loadBranchDetail(String sobId) {
        // Reports success through showBranchDetail but uses the same error type 2 as the two base
        // data loads.
        addSubscription(model.fetchBranchDetail(context, sobId).subscribe(new Subscriber<BaseApiResult<AppBranchDetail>>() {
            @Override
            public void onNext(BaseApiResult<AppBranchDetail> result) {
                if (200 == result.getCode()) {
                    view.showBranchDetail(result.getData());
                } else {
                    view.showError(2, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void loadFollowStatistic(String spId, String sobId, String soId, String startDate, String endDate) {
        // Operation type 1 is shared by follow statistics, the tip list, a single tip and person
        // info.
        addSubscription(model.fetchFollowStatistic(context, spId, sobId,soId,startDate,endDate).subscribe(new Subscriber<BaseApiResult<ErpFollowStatistic>>() {
            @Override
            public void onNext(BaseApiResult<ErpFollowStatistic> result) {
                if (200 == result.getCode()) {
                    view.showFollowStatistic(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void loadTips() {
        // Its onCompleted and onStart are empty, so unlike the banner and data loads this request
        // writes no LogUtil lines; onError still calls onCompleted, which now does nothing.
        addSubscription(model.fetchTips(context).subscribe(new Subscriber<BaseResult<AppTips>>() {
            @Override
            public void onNext(BaseResult<AppTips> result) {
                if (200 == result.getCode()) {
                    view.showTips(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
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
    public void loadTip(String id) {
        // Same handling as loadTips, except that a single AppTips is sent to showTip.
        addSubscription(model.fetchTip(context, id).subscribe(new Subscriber<BaseApiResult<AppTips>>() {
            @Override
            public void onNext(BaseApiResult<AppTips> result) {
                if (200 == result.getCode()) {
                    view.showTip(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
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
    public void loadPersonInfo(String name) {
        addSubscription(model.fetchPersonInfo(context,name).subscribe(new Subscriber<BaseApiResult<AppPersonInfo>>() {
            @Override
            public void onNext(BaseApiResult<AppPersonInfo> result) {
                // Only this handler checks for a null reply; a null result shows a fixed
                // login-failure message instead of a server message.
                if (result != null) {
                    if (200 == result.getCode()) {
                        view.showPersonInfo(result.getData());
                    } else {
                        view.showError(1, result.getMessage());
                    }
                }else{
                    view.showError(1,"登录失败,用户名或密码不正确!");

                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Here the error is shown before onCompleted is called, the reverse of the other
                // handlers in this class.
                view.showError(1, e.getMessage());
                onCompleted();
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void onTabClick(int tabId) {
        // Compares the tapped view id with three tab ids; any other id falls to default and does
        // nothing. For example, passing R.id.ll_me calls only view.navigateMe().
        switch (tabId) {
            case R.id.ll_home:
                view.navigateHome();
                break;
            case R.id.ll_me:
                view.navigateMe();
                break;
            case R.id.ll_message:
                view.navigateMessage();
                break;
            default:
                break;

        }
    }
}
