/*
 * Drives the building search screen by subscribing to each BuildSearchModel query and routing the
 * reply to the view. Every public method follows the same path: call the model with the stored
 * Context, subscribe an anonymous Subscriber, and hand the subscription to addSubscription from
 * the base class. A reply with code 200 sends its data to the matching show method; any other
 * code, and any error signalled by the Observable, calls showError. Each callback reads the
 * context, view and model that the constructor sets.
 */
package com.briteza.siss.mvp.buildsearch;

import android.content.Context;

import com.briteza.siss.bean.BatchBuildList;
import com.briteza.siss.bean.GuideBuildList;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import rx.Subscriber;

/**
 * Declares no fields of its own; context, view and model are inherited from BasePresenter.
 */
public class BuildSearchPresenter extends BuildSearchContract.SearchPresenter {
    /**
     * The view is taken raw, so any SearchView implementation is accepted whatever its type
     * argument.
     */
    public BuildSearchPresenter(BuildSearchContract.SearchView view, Context context) {
        this.context = context;
        this.view = view;
        // The model is always a fresh BuildSearchModel; unlike the view and Context, it cannot be
        // supplied by the caller.
        this.model = new BuildSearchModel();
    }

    @Override
    public void loadGuideBuilds(String key, Integer pageSize) {
        // The request is started by this subscribe, and the Subscription it returns is handed to
        // addSubscription.
        addSubscription(model.queryGuideBuilds(context, key, pageSize)
                .subscribe(new Subscriber<BaseResult<GuideBuildList>>() {
                    @Override
                    public void onNext(BaseResult<GuideBuildList> result) {
                        // Only a reply code of exactly 200 counts as success; a reply carrying,
                        // say, 500 still arrives through onNext and is turned into showError here,
                        // so the view gets the same failure callback for server-side and transport
                        // failures.
                        if (200 == result.getCode()) {
                            // getData goes straight to the view with no empty check, so an empty
                            // list is shown as an empty result rather than an error.
                            view.showGuideBuilds(result.getData());
                        } else {
                            view.showError();
                        }

                    }

                    @Override
                    public void onCompleted() {
                        // Only logs; nothing is cleared on completion, so the view stays as the
                        // last onNext or onError left it.
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace goes to standard error only; the view gets showError
                        // with no detail from the Throwable.
                        e.printStackTrace();
                        view.showError();
                        // RxJava delivers only one of onError and onCompleted, so this direct call
                        // just repeats the completion log line after a failure.
                        onCompleted();
                    }

                    @Override
                    public void onStart() {
                        // onStart runs when subscribe is called, before any reply arrives; here it
                        // only logs.
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Same flow as loadGuideBuilds, against queryBatchBuilds, with the data shown through
     * showBatchBuilds.
     */
    @Override
    public void loadBatchBuilds(String key) {
        addSubscription(model.queryBatchBuilds(context, key)
                .subscribe(new Subscriber<BaseResult<BatchBuildList>>() {
                    @Override
                    public void onNext(BaseResult<BatchBuildList> result) {
                        if (200 == result.getCode()) {
                            view.showBatchBuilds(result.getData());
                        } else {
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError();
                        onCompleted();
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Same flow against queryKeySuggestions; the list of strings goes to showSuggestions.
     */
    @Override
    public void loadSuggestions(String key) {
        addSubscription(model.queryKeySuggestions(context, key)
                .subscribe(new Subscriber<BaseResult<String>>() {
                    @Override
                    public void onNext(BaseResult<String> result) {
                        if (200 == result.getCode()) {
                            view.showSuggestions(result.getData());
                        } else {
                            view.showError();
                        }

                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError();
                        onCompleted();
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Uses queryVagueBySpSoKeyDirect; on code 200 the data goes to showVagueResults, which the raw
     * view type accepts without checking its element type.
     */
    @Override
    public void searchBySpAndSo(String spId, String soId, String key, int type) {
        addSubscription(model.queryVagueBySpSoKeyDirect(context, spId, soId, key, type)
                .subscribe(new Subscriber<BaseResult<VagueSearchModel>>() {
                    @Override
                    public void onNext(BaseResult<VagueSearchModel> result) {
                        if (200 == result.getCode()) {
                            view.showVagueResults(result.getData());
                        } else {
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError();
                        onCompleted();
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Calls queryVagueBySpSoKeyType, and is the one search that tells a null reply apart from a
     * non-200 one.
     */
    @Override
    public void searchBySpAndSoChecked(String spId, String soId, String key, int type) {
        addSubscription(model.queryVagueBySpSoKeyType(context, spId, soId, key, type)
                .subscribe(new Subscriber<BaseResult<VagueSearchModel>>() {
                    @Override
                    public void onNext(BaseResult<VagueSearchModel> result) {
                        // A null reply goes to showErrorCode instead of showError, so the view can
                        // separate an empty response from a reply with a failing code.
                        if (null != result) {
                            if (200 == result.getCode()) {
                                view.showVagueResults(result.getData());
                            } else {
                                view.showError();
                            }
                        } else {
                            // no result at all is reported as error code 1
                            view.showErrorCode(1);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // onError still uses plain showError, so code 1 marks only the null-reply
                        // case.
                        view.showError();
                        onCompleted();
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Calls queryVagueBySpSoKey, not the Direct or Type variants; the reply handling matches
     * searchBySpAndSo.
     */
    @Override
    public void searchBySoAndKeyword(String spId, String soId, String key, int type) {
        addSubscription(model.queryVagueBySpSoKey(context, spId, soId, key, type)
                .subscribe(new Subscriber<BaseResult<VagueSearchModel>>() {
                    @Override
                    public void onNext(BaseResult<VagueSearchModel> result) {
                        if (200 == result.getCode()) {
                            view.showVagueResults(result.getData());
                        } else {
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError();
                        onCompleted();
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Calls queryVagueBySoKey and passes spId through as well, even though only soId appears in
     * the method name.
     */
    @Override
    public void searchBySoAndKeywordType(String spId, String soId, String key, int type) {
        addSubscription(model.queryVagueBySoKey(context, spId, soId, key, type)
                .subscribe(new Subscriber<BaseResult<VagueSearchModel>>() {
                    @Override
                    public void onNext(BaseResult<VagueSearchModel> result) {
                        if (200 == result.getCode()) {
                            view.showVagueResults(result.getData());
                        } else {
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError();
                        onCompleted();
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Calls queryVagueByProviderKey; there is no soId, so only spId, key and type reach the model.
     */
    @Override
    public void searchBySpAndKeyword(String spId, String key, int type) {
        addSubscription(model.queryVagueByProviderKey(context, spId, key, type)
                .subscribe(new Subscriber<BaseResult<VagueSearchModel>>() {
                    @Override
                    public void onNext(BaseResult<VagueSearchModel> result) {
                        if (200 == result.getCode()) {
                            view.showVagueResults(result.getData());
                        } else {
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError();
                        onCompleted();
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Calls queryVagueBySpKeyType with the same three arguments; reply handling is identical to
     * searchBySpAndKeyword.
     */
    @Override
    public void searchBySpAndKeywordType(String spId, String key, int type) {
        addSubscription(model.queryVagueBySpKeyType(context, spId, key, type)
                .subscribe(new Subscriber<BaseResult<VagueSearchModel>>() {
                    @Override
                    public void onNext(BaseResult<VagueSearchModel> result) {
                        if (200 == result.getCode()) {
                            view.showVagueResults(result.getData());
                        } else {
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError();
                        onCompleted();
                    }

                    @Override
                    public void onStart() {
                        // Every subscriber here logs start and completion with the same fixed
                        // strings, so these log lines do not show which query produced them.
                        LogUtil.debug("onStart");
                    }
                }));
    }
}
