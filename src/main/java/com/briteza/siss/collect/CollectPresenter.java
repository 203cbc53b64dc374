/*
 * Loads paged person and branch lists and house lists, and submits four kinds of record change,
 * each as one model request whose single answer is routed to the view. Every public method hands
 * its request to one of four private helpers (loadPersons, submit, loadBranches, loadHouses). Each
 * helper subscribes and passes the subscription to addSubscription. Code 200 calls the matching
 * show method. Any other code, or an error, calls showFailureMessage tagged TYPE_LOAD for loads or
 * TYPE_SUBMIT for submits. Every callback first checks that view is not null, so an answer that
 * arrives when the presenter has no view is dropped.
 */
package com.briteza.siss.collect;

import android.content.Context;

import com.briteza.siss.bean.boss.BranchPageResult;
import com.briteza.siss.bean.PersonPageResult;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Runs the CollectContract requests and reports each outcome to the view; a code other than 200
 * or a failed request goes to showFailureMessage with the action's type.
 */
public class CollectPresenter extends CollectContract.Presenter {

    /**
     * Tag passed to showFailureMessage for every failed load (persons, branches and houses), so
     * the view can tell load failures from submit failures.
     */
    private static final int TYPE_LOAD = 1;
    /**
     * Tag for the four submit calls, used with both showSuccessMessage and showFailureMessage; the
     * view only needs it to differ from TYPE_LOAD.
     */
    private static final int TYPE_SUBMIT = 1001;

    /**
     * Keeps the view and context and builds its own CollectModel; every request later passes this
     * context to the model.
     */
    public CollectPresenter(CollectContract.CollectView view, Context context) {
        this.view = view;
        this.context = context;
        this.model = new CollectModel();
    }

    @Override
    public void loadPersonPage(int pageIndex, int pageSize, String orgId, String name, String starLevels, Integer isLeave) {
        // Same query as loadPersonPageByOrg; only the flag differs, so a 200 answer goes to
        // showPersonPage.
        loadPersons(pageIndex, pageSize, orgId, name, starLevels, isLeave, false);
    }

    @Override
    public void loadPersonPageByOrg(int pageIndex, int pageSize, String orgId, String name, String starLevels, Integer isLeave) {
        // With the flag set, a 200 answer goes to showPersonPageByOrg instead; failures are
        // reported exactly as for loadPersonPage.
        loadPersons(pageIndex, pageSize, orgId, name, starLevels, isLeave, true);
    }

    /**
     * The more flag only picks which show method receives the page and its total; the request
     * itself is identical. It is final so the anonymous subscriber can read it.
     */
    private void loadPersons(int pageIndex, int pageSize, String orgId, String name, String starLevels, Integer isLeave, final boolean more) {
        addSubscription(model.getPersonPage(context, pageIndex, pageSize, orgId, name, starLevels, isLeave).subscribe(new Subscriber<PersonPageResult>() {
            @Override
            public void onNext(PersonPageResult result) {
                // The answer can arrive after the view has been cleared; with a null view the
                // result is ignored rather than dereferenced.
                if (view == null) {
                    return;
                }
                // Only 200 counts as success. For example, an answer with code 500 and message
                // "busy" gives showFailureMessage(1, "busy"), and no list is shown.
                if (result.getCode() == 200) {
                    if (more) {
                        view.showPersonPageByOrg(result.getData(), result.getTotal());
                    } else {
                        view.showPersonPage(result.getData(), result.getTotal());
                    }
                } else {
                    view.showFailureMessage(TYPE_LOAD, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    // An error carries no server message, so the Throwable's own message, which
                    // Java allows to be null, is shown under the load tag.
                    view.showFailureMessage(TYPE_LOAD, e.getMessage());
                }
            }
        }));
    }

    @Override
    public void submitAhrRecord(String ahrId, String spId) {
        // The four submit methods differ only in which model call builds the request; all take a
        // record id and spId and share submit for reporting.
        submit(model.changeHouse(context, ahrId, spId));
    }

    @Override
    public void submitAbdRecord(String abdId, String spId) {
        submit(model.changeDemand(context, abdId, spId));
    }

    @Override
    public void submitAlrRecord(String alrId, String spId) {
        submit(model.changeLease(context, alrId, spId));
    }

    @Override
    public void submitArrRecord(String arrId, String spId) {
        submit(model.changeRent(context, arrId, spId));
    }

    /**
     * Reports a submit's answer: 200 gives showSuccessMessage with the server's message, any other
     * code or an error gives showFailureMessage, all under TYPE_SUBMIT. The String data in the
     * answer is not used.
     */
    private void submit(Observable<BaseApiResult<String>> request) {
        addSubscription(request.subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (view == null) {
                    return;
                }
                if (result.getCode() == 200) {
                    view.showSuccessMessage(TYPE_SUBMIT, result.getMessage());
                } else {
                    view.showFailureMessage(TYPE_SUBMIT, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.showFailureMessage(TYPE_SUBMIT, e.getMessage());
                }
            }
        }));
    }

    @Override
    public void loadBranchPage(int pageIndex, int pageSize, String organNames) {
        // Normal branch page: a 200 answer goes to showBranchPage.
        loadBranches(pageIndex, pageSize, organNames, false);
    }

    @Override
    public void loadBranchPageQuiet(int pageIndex, int pageSize, String organNames) {
        // Same request as loadBranchPage; a 200 answer goes to showBranchPageQuiet instead, so the
        // view can handle it separately.
        loadBranches(pageIndex, pageSize, organNames, true);
    }

    /**
     * Mirrors loadPersons: the flag chooses showBranchPageQuiet over showBranchPage, and failures
     * share TYPE_LOAD with every other load.
     */
    private void loadBranches(int pageIndex, int pageSize, String organNames, final boolean more) {
        addSubscription(model.getBranchPage(context, pageIndex, pageSize, organNames).subscribe(new Subscriber<BranchPageResult>() {
            @Override
            public void onNext(BranchPageResult result) {
                if (view == null) {
                    return;
                }
                if (result.getCode() == 200) {
                    if (more) {
                        view.showBranchPageQuiet(result.getData(), result.getTotal());
                    } else {
                        view.showBranchPage(result.getData(), result.getTotal());
                    }
                } else {
                    view.showFailureMessage(TYPE_LOAD, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.showFailureMessage(TYPE_LOAD, e.getMessage());
                }
            }
        }));
    }

    @Override
    public void loadSobHouses(String sobId, int type) {
        // The three house lookups (by sobId, spId or certNo, each with a type) differ only in the
        // model call; loadHouses reports them all.
        loadHouses(model.getSobHouses(context, sobId, type));
    }

    @Override
    public void loadSpHouses(String spId, int type) {
        loadHouses(model.getSpHouses(context, spId, type));
    }

    @Override
    public void loadCertHouses(String certNo, int type) {
        loadHouses(model.getCertHouses(context, certNo, type));
    }

    /**
     * A 200 answer hands the house list to showCollectHouses. Other codes and errors use the load
     * tag, so a failed house lookup looks like any other failed load to the view.
     */
    private void loadHouses(Observable<BaseResult<AppCollectHouse>> request) {
        addSubscription(request.subscribe(new Subscriber<BaseResult<AppCollectHouse>>() {
            @Override
            public void onNext(BaseResult<AppCollectHouse> result) {
                if (view == null) {
                    return;
                }
                if (result.getCode() == 200) {
                    view.showCollectHouses(result.getData());
                } else {
                    view.showFailureMessage(TYPE_LOAD, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.showFailureMessage(TYPE_LOAD, e.getMessage());
                }
            }
        }));
    }
}
