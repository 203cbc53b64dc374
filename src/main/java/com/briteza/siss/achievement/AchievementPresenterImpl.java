/*
 * Drives the achievement screen. Each public method asks the model for one request, subscribes to
 * it with an anonymous Subscriber, and registers that subscription through BasePresenter's
 * addSubscription. A reply whose code is 200 goes to the matching view method, while any other
 * code, and any stream error, goes to view.showError with the request's type tag. The tag is 1 for
 * most requests, 1001 for a successful registerAchievement and 1005 for every outcome of
 * updateAchievement, so the view tells the callbacks apart by that number. The view, model and
 * context fields are set once in the constructor and shared by every request.
 */
package com.briteza.siss.achievement;

import android.content.Context;

import com.briteza.siss.bean.AchievementDetail;
import com.briteza.siss.bean.AchievementInfo;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppAchievementClaim;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.HashMap;

import rx.Subscriber;

public class AchievementPresenterImpl extends AchievementContract.AchievementPresenter {

    /**
     * Sets the inherited fields that every request method reads. The model is always a new
     * AchievementModelImpl, so supplying a different model needs a different constructor.
     */
    public AchievementPresenterImpl(AchievementContract.AchievementView view, Context context) {
        this.context = context;
        this.view = view;
        model = new AchievementModelImpl();
    }

    @Override
    public void createAchievement(HashMap<String, String> params) {
        // The model posts params as a JSON body. Data from a 200 reply goes to
        // showAchievementResult, the same callback saveAchievement uses, so the view cannot tell
        // the two apart by callback.
        addSubscription(model.createAchievementJson(context, params)
                .subscribe(new Subscriber<BaseApiResult<AchievementResult>>() {
                    @Override
                    public void onNext(BaseApiResult<AchievementResult> t) {
                        // The code checked here is the code field of the parsed result object.
                        // Every other value, whether it is an error code or zero, goes to
                        // showError with that object's message.
                        if (200 == t.getCode()){
                            view.showAchievementResult(t.getData());
                        }else {
                            view.showError(1, t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // onCompleted is empty in this subscriber, so calling it first has no
                        // effect; only the showError call reaches the view.
                        onCompleted();
                        // e.getMessage() can be null, and it is passed to the view unchanged.
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onStart() {}
                }));
    }

    @Override
    public void loadAchievementInfos(String spId) {
        // getData of a BaseResult goes to showAchievementInfos, which takes a list. An empty list
        // still follows the 200 branch and reaches the view.
        addSubscription(model.getAchievementInfos(context, spId)
                .subscribe(new Subscriber<BaseResult<AchievementInfo>>() {
                    @Override
                    public void onNext(BaseResult<AchievementInfo> t) {
                        if (200 == t.getCode()){
                            view.showAchievementInfos(t.getData());
                        }else {
                            view.showError(1, t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onStart() {}
                }));
    }

    @Override
    public void fetchAchievementId(String authId) {
        // A 200 reply reports the message text rather than getData() through showSuccess with tag
        // 1. queryAchievementStatus uses the same callback and tag.
        addSubscription(model.getAchievementId(context, authId)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onNext(BaseApiResult<String> t) {
                        if (200 == t.getCode()){
                            view.showSuccess(1, t.getMessage());
                        }else {
                            view.showError(1, t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onStart() {}
                }));
    }

    @Override
    public void loadAchievementDetail(String tarId) {
        // tarId is forwarded unchanged, and a 200 reply hands a single AchievementDetail to the
        // view.
        addSubscription(model.getAchievementDetail(context, tarId)
                .subscribe(new Subscriber<BaseApiResult<AchievementDetail>>() {
                    @Override
                    public void onNext(BaseApiResult<AchievementDetail> t) {
                        if (200 == t.getCode()){
                            view.showAchievementDetail(t.getData());
                        }else {
                            view.showError(1, t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onStart() {}
                }));
    }

    @Override
    public void saveAchievement(HashMap<String, String> params) {
        // On success the returned AchievementResult is passed on through showAchievementResult, as
        // it is in createAchievement.
        addSubscription(model.saveAchievement(context, params)
                .subscribe(new Subscriber<BaseApiResult<AchievementResult>>() {
                    @Override
                    public void onNext(BaseApiResult<AchievementResult> t) {
                        if (200 == t.getCode()){
                            view.showAchievementResult(t.getData());
                        }else {
                            view.showError(1, t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onStart() {}
                }));
    }

    @Override
    public void queryAchievementStatus(String spId) {
        // Success and failure are both reported with tag 1, and success carries the message rather
        // than the data.
        addSubscription(model.getAchievementStatus(context, spId)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onNext(BaseApiResult<String> t) {
                        if (200 == t.getCode()){
                            view.showSuccess(1, t.getMessage());
                        }else {
                            view.showError(1, t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onStart() {}
                }));
    }


    @Override
    public void loadBrokerInfo(String spId) {
        // This goes through the model's authenticated-API call, and a 200 reply passes its
        // BrokerInfoResult to showBrokerInfo.
        addSubscription(model.getBrokerInfo(context, spId)
                .subscribe(new Subscriber<BaseApiResult<BrokerInfoResult>>() {
                    @Override
                    public void onNext(BaseApiResult<BrokerInfoResult> t) {
                        if (200 == t.getCode()) {
                            view.showBrokerInfo(t.getData());
                        } else {
                            view.showError(1, t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onStart() {}
                }));
    }

    @Override
    public void updateAchievement(HashMap<String, String> params) {
        // This is the only request that uses tag 1005, for success, a non-200 code and a stream
        // error alike. On success it reports the message rather than the returned
        // AchievementResult.
        addSubscription(model.updateAchievement(context, params)
                .subscribe(new Subscriber<BaseApiResult<AchievementResult>>() {
                    @Override
                    public void onNext(BaseApiResult<AchievementResult> t) {
                        if (200 == t.getCode()) {
                            view.showSuccess(1005, t.getMessage());
                        } else {
                            view.showError(1005, t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(1005, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onStart() {}
                }));
    }

    @Override
    public void loadPersonStar(String storeAreaId) {
        // This subscriber overrides onStart and onCompleted to write log lines, unlike most others
        // in this class.
        addSubscription(model.getPersonStar(context, storeAreaId)
                .subscribe(new Subscriber<BaseApiResult<PersonStar>>() {
                    @Override
                    public void onNext(BaseApiResult<PersonStar> t) {
                        if (200 == t.getCode()) {
                            view.showPersonStar(t.getData());
                        } else {
                            view.showError(1, t.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Because onError calls onCompleted first, the log shows "onCompleted"
                        // before the error reaches the view.
                        throwable.printStackTrace();
                        onCompleted();
                        // toString() gives the exception class name followed by the message when
                        // there is one. For example, an IOException with the message "timeout"
                        // arrives as "java.io.IOException: timeout", so this text is never null.
                        view.showError(1, throwable.toString());
                    }

                    @Override
                    public void onStart() {
                        // Subscriber.onStart runs when subscribing begins, before any reply is
                        // delivered.
                        LogUtil.log("onStart");
                    }
                }));
    }

    @Override
    public void registerAchievement(String spId, String name, String licenseNo, int type) {
        // A success is reported with tag 1001, but a non-200 code or a stream error is reported
        // with tag 1.
        addSubscription(model.registerAchievement(context, spId, name, licenseNo, type)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onNext(BaseApiResult<String> t) {
                        if (200 == t.getCode()){
                            view.showSuccess(1001, t.getMessage());
                        }else {
                            view.showError(1, t.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // As in loadPersonStar, the "onCompleted" log line comes before the error
                        // callback, and the error text comes from toString(), so it is never null.
                        onCompleted();
                        view.showError(1, throwable.toString());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }
                }));
    }

    @Override
    public void claimAchievement(String spId, int type) {
        // The list from getData goes to showClaimResults in a single call.
        addSubscription(model.claimAchievement(context, spId, type)
                .subscribe(new Subscriber<BaseResult<AppAchievementClaim>>() {
                    @Override
                    public void onNext(BaseResult<AppAchievementClaim> t) {
                        if (200 == t.getCode()){
                            view.showClaimResults(t.getData());
                        }else {
                            view.showError(1, t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onStart() {}
                }));
    }

    @Override
    public void searchAchievements(String key, int type) {
        // This goes to the model's searchAchievements, and its results go to showSearchResults
        // with error tag 1.
        addSubscription(model.searchAchievements(context, key, type)
                .subscribe(new Subscriber<BaseResult<VagueSearchModel>>() {
                    @Override
                    public void onNext(BaseResult<VagueSearchModel> t) {
                        if (200 == t.getCode()){
                            view.showSearchResults(t.getData());
                        }else {
                            view.showError(1, t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onStart() {}
                }));
    }

    @Override
    public void searchVagueAchievements(String key, int type) {
        // This feeds the same showSearchResults callback and error tag as searchAchievements, so a
        // reply from either search replaces what the view shows.
        addSubscription(model.searchVagueAchievements(context, key, type)
                .subscribe(new Subscriber<BaseResult<VagueSearchModel>>() {
                    @Override
                    public void onNext(BaseResult<VagueSearchModel> t) {
                        if (200 == t.getCode()){
                            view.showSearchResults(t.getData());
                        }else {
                            view.showError(1, t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onStart() {}
                }));
    }

}
