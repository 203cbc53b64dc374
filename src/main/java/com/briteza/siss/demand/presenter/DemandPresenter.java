/*
 * Connects the demand screens to the network layer: each request method starts one call on a
 * DemandModel, subscribes to it with an RxJava Subscriber, and passes the resulting subscription
 * to addSubscription. Every callback checks the response code. Only 200 counts as success, and the
 * payload goes to a view method such as onSuccess, showPage, appendPage, showBusinessPage,
 * showBusinessList or showBuyerDemand. Any other code, or a thrown error, ends in view.onFailure
 * with a message. The int given to onSuccess and onFailure is a tag, 1 or 2, that tells the view
 * which kind of request answered. The context, view and model fields are set once in the
 * constructor and shared by all requests.
 */
package com.briteza.siss.demand.presenter;

import android.content.Context;

import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.DemandBusinessPageResult;
import com.briteza.siss.bean.boss.DemandPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.util.LogUtil;

import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Extends the contract's presenter base, which supplies the context, view and model fields and the
 * addSubscription method used throughout, none of them declared here.
 */
public class DemandPresenter extends DemandBusinessContract.Presenter {

    /**
     * Every callback calls view with no null check, so the view passed here must stay usable until
     * requests finish. Each presenter creates its own DemandModel.
     */
    public DemandPresenter(DemandBusinessContract.DemandBusinessView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new DemandModel();
    }

    /**
     * Sends the id to model.reopenDemand. On code 200 the returned string goes to view.onSuccess
     * with tag 1; otherwise the server message goes to onFailure with tag 1.
     */
    @Override
    public void loadDemandDetail(String id) {
        // Calling subscribe is what runs the model's Observable. The Subscription it returns is
        // handed to the inherited addSubscription.
        addSubscription(model.reopenDemand(context, id)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        // Success means exactly 200. Any other value, for example 201 or 500,
                        // takes the failure branch with the server's message.
                        if (result.getCode() == 200) {
                            view.onSuccess(1, result.getData());
                        } else {
                            view.onFailure(1, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the trace, then calls this subscriber's own onCompleted so the
                        // "onCompleted" log line also appears on the error path, since RxJava does
                        // not call onCompleted after onError.
                        e.printStackTrace();
                        onCompleted();
                        // e.getMessage() may be null for an exception built without a message, and
                        // that null is passed to onFailure as it is.
                        view.onFailure(1, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }
                }));
    }

    /**
     * Follows the same flow as loadDemandDetail, but the id goes to model.closeDemand and both
     * outcomes use tag 2, so the view can tell this string result apart from the tag-1 one.
     */
    @Override
    public void submitDemand(String id) {
        addSubscription(model.closeDemand(context, id)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        // Only code 200 delivers the data string. Every other code reports the
                        // server message under tag 2.
                        if (result.getCode() == 200) {
                            view.onSuccess(2, result.getData());
                        } else {
                            view.onFailure(2, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Logs "onCompleted" by hand before reporting, matching the other error
                        // handlers.
                        onCompleted();
                        view.onFailure(2, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }
                }));
    }

    /**
     * Forwards all thirteen paging and filter arguments, unchanged and in the same order, to
     * model.fetchOwnDemandPage. Nothing is checked here, so null strings or lists reach the model
     * as given.
     */
    @Override
    public void loadSupplyPage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                               String doubleListLeft,
                               String doubleListRight,
                               String title2,
                               String title3,
                               List<String> list1,
                               List<String> list2,
                               List<String> list3) {
        addSubscription(model.fetchOwnDemandPage(context, pageNo,
                pageSize, spId, soId, sobId, keyword,
                 doubleListLeft,
                 doubleListRight,
                 title2,
                 title3,
                 list1,
                 list2,
                 list3)
                .subscribe(new Subscriber<DemandPageResult>() {
                    @Override
                    public void onNext(DemandPageResult result) {
                        if (result.getCode() == 200) {
                            // The outer getData() is a page object: its getData() is the row list
                            // and getTotal() the total count. If that page is null on a 200
                            // response, the NullPointerException thrown here is caught by RxJava's
                            // subscribe wrapper and routed to onError, which reports it with tag
                            // 1.
                            view.showPage(result.getData().getData(), result.getData().getTotal());
                        } else {
                            // Page loaders report failures with tag 1, the same tag
                            // loadDemandDetail uses.
                            view.onFailure(1, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Page requests log through LogUtil.e, while the single-item requests use
                        // LogUtil.log. The text is the same.
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Logs completion manually, then reports the error under tag 1 like a
                        // non-200 response.
                        onCompleted();
                        view.onFailure(1, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    /**
     * Same as loadSupplyPage except that the model call is fetchFollowedDemandPage. Rows and total
     * go to showPage, and failures use tag 1.
     */
    @Override
    public void loadRecommendPage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                                  String doubleListLeft,
                                  String doubleListRight,
                                  String title2,
                                  String title3,
                                  List<String> list1,
                                  List<String> list2,
                                  List<String> list3) {
        addSubscription(model.fetchFollowedDemandPage(context, pageNo,
                pageSize, spId, soId, sobId, keyword,
                 doubleListLeft,
                 doubleListRight,
                 title2,
                 title3,
                 list1,
                 list2,
                 list3)
                .subscribe(new Subscriber<DemandPageResult>() {
                    @Override
                    public void onNext(DemandPageResult result) {
                        if (result.getCode() == 200) {
                            // Reads the nested page the same way as loadSupplyPage, so a null page
                            // on a 200 response also ends in onError.
                            view.showPage(result.getData().getData(), result.getData().getTotal());
                        } else {
                            view.onFailure(1, result.getMessage());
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
                        view.onFailure(1, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    /**
     * Same flow as loadSupplyPage, but it asks model.fetchNearbyDemandPage. refreshPage calls that
     * same model method and differs only in the view method it feeds.
     */
    @Override
    public void loadMatchPage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                              String doubleListLeft,
                              String doubleListRight,
                              String title2,
                              String title3,
                              List<String> list1,
                              List<String> list2,
                              List<String> list3) {
        addSubscription(model.fetchNearbyDemandPage(context, pageNo,
                pageSize, spId, soId, sobId, keyword,
                 doubleListLeft,
                 doubleListRight,
                 title2,
                 title3,
                 list1,
                 list2,
                 list3)
                .subscribe(new Subscriber<DemandPageResult>() {
                    @Override
                    public void onNext(DemandPageResult result) {
                        if (result.getCode() == 200) {
                            // Passes the rows and total to showPage, where refreshPage would pass
                            // them to appendPage.
                            view.showPage(result.getData().getData(), result.getData().getTotal());
                        } else {
                            view.onFailure(1, result.getMessage());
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
                        view.onFailure(1, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    /**
     * Takes a prepared parameter map instead of separate arguments and passes it unchanged to
     * model.fetchBusinessDemandPage. Rows and total go to showBusinessPage, and failures use tag
     * 2, not the tag 1 of the other page loaders.
     */
    @Override
    public void loadBusinessPage(Map<String, Object> paramsMap) {
        addSubscription(model.fetchBusinessDemandPage(context, paramsMap)
                .subscribe(new Subscriber<DemandBusinessPageResult>() {
                    @Override
                    public void onNext(DemandBusinessPageResult result) {
                        // Writing the constant first does not change the rule: only 200 is
                        // success.
                        if (200 == result.getCode() ) {
                            // A business page result has the same nested shape: the outer
                            // getData() holds the list and the total.
                            view.showBusinessPage(result.getData().getData(), result.getData().getTotal());
                        } else {
                            view.onFailure(2, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        // Errors here use tag 2, the same as non-200 business responses.
                        view.onFailure(2, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }
                }));
    }

    /**
     * Sends the id to model.fetchBuyerDemand and passes the single BuyerDemand object to
     * showBuyerDemand. Failures use tag 2.
     */
    @Override
    public void loadBuyerDemand(String id) {
        addSubscription(model.fetchBuyerDemand(context, id)
                .subscribe(new Subscriber<BaseApiResult<BuyerDemand>>() {
                    @Override
                    public void onNext(BaseApiResult<BuyerDemand> result) {
                        if (result.getCode() == 200) {
                            // On 200 the data object is passed as is. A null payload on 200
                            // reaches the view unchecked.
                            view.showBuyerDemand(result.getData());
                        } else {
                            view.onFailure(2, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.onFailure(2, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }
                }));
    }

    /**
     * Asks model.fetchDemandDetail instead of fetchBuyerDemand but delivers to the same
     * showBuyerDemand and tag 2, so the view gets both results through one path.
     */
    @Override
    public void loadDemandInfo(String id) {
        addSubscription(model.fetchDemandDetail(context, id)
                .subscribe(new Subscriber<BaseApiResult<BuyerDemand>>() {
                    @Override
                    public void onNext(BaseApiResult<BuyerDemand> result) {
                        if (result.getCode() == 200) {
                            view.showBuyerDemand(result.getData());
                        } else {
                            view.onFailure(2, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        // Reported with tag 2, the same as loadBuyerDemand, so the view cannot
                        // tell which of the two requests failed.
                        view.onFailure(2, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }
                }));
    }

    /**
     * Passes ahrId, status and demand_type straight to model.updateDemandStatus. The returned
     * string goes to onSuccess with tag 2, the same tag submitDemand uses for its result.
     */
    @Override
    public void updateDemandStatus(String ahrId, int status, int demand_type) {
        addSubscription(model.updateDemandStatus(context, ahrId, status, demand_type)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                   public void onNext(BaseApiResult<String> result) {
                        if (result.getCode() == 200) {
                            // On 200 only the data string is forwarded. The view decides what tag
                            // 2 means.
                            view.onSuccess(2, result.getData());
                        } else {
                            view.onFailure(2, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.onFailure(2, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }
                }));
    }

    /**
     * Like loadBusinessPage, but the map goes to model.searchBusinessDemandPage and the rows and
     * total go to showBusinessList.
     */
    @Override
    public void loadBusinessList(Map<String, Object> paramsMap) {
        addSubscription(model.searchBusinessDemandPage(context, paramsMap)
                .subscribe(new Subscriber<DemandBusinessPageResult>() {
                    @Override
                    public void onNext(DemandBusinessPageResult result) {
                        if (200 == result.getCode() ) {
                            // Reads the nested page the same way as loadBusinessPage.
                            view.showBusinessList(result.getData().getData(), result.getData().getTotal());
                        } else {
                            view.onFailure(2, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other error handlers, this one does not print the stack
                        // trace. The error is logged only as "onCompleted" and then reported under
                        // tag 2.
                        onCompleted();
                        view.onFailure(2, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }
                }));
    }

    /**
     * Requests through model.fetchNearbyDemandPage with the same thirteen arguments as
     * loadMatchPage, but hands the rows and total to appendPage instead of showPage.
     */
    @Override
    public void refreshPage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                            String doubleListLeft,
                            String doubleListRight,
                            String title2,
                            String title3,
                            List<String> list1,
                            List<String> list2,
                            List<String> list3) {
        addSubscription(model.fetchNearbyDemandPage(context, pageNo,
                pageSize, spId, soId, sobId, keyword,
                 doubleListLeft,
                 doubleListRight,
                 title2,
                 title3,
                 list1,
                 list2,
                 list3)
                .subscribe(new Subscriber<DemandPageResult>() {
                    @Override
                    public void onNext(DemandPageResult result) {
                        if (result.getCode() == 200) {
                            // On 200 the rows and total go to appendPage; a non-200 code reports
                            // the message under tag 1.
                            view.appendPage(result.getData().getData(), result.getData().getTotal());
                        } else {
                            view.onFailure(1, result.getMessage());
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
                        // Reports with tag 1, the same as a first-page load, so the view cannot
                        // tell a failed append from a failed first load by the tag.
                        view.onFailure(1, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    /**
     * Calls model.fetchOwnDemandPage like loadSupplyPage but sends the rows to appendPage. Nothing
     * here tracks the current page, so the caller must advance pageNo itself, for example passing
     * 2 after a first load with 1, and keep the other filters unchanged.
     */
    @Override
    public void loadMorePage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                             String doubleListLeft,
                             String doubleListRight,
                             String title2,
                             String title3,
                             List<String> list1,
                             List<String> list2,
                             List<String> list3) {
        addSubscription(model.fetchOwnDemandPage(context, pageNo,
                 pageSize, spId, soId, sobId, keyword,
                 doubleListLeft,
                 doubleListRight,
                 title2,
                 title3,
                 list1,
                 list2,
                 list3)
                .subscribe(new Subscriber<DemandPageResult>() {
                    @Override
                    public void onNext(DemandPageResult result) {
                        if (result.getCode() == 200) {
                            // The total passed here comes from the same response, so it reflects
                            // the server's count at the time of this request.
                            view.appendPage(result.getData().getData(), result.getData().getTotal());
                        } else {
                            view.onFailure(1, result.getMessage());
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
                        // Errors are reported the same way as in loadSupplyPage.
                        view.onFailure(1, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    /**
     * Calls model.fetchFollowedDemandPage like loadRecommendPage but sends the rows to appendPage.
     * The caller supplies the next pageNo with the same filters.
     */
    @Override
    public void loadMoreRecommend(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                                  String doubleListLeft,
                                  String doubleListRight,
                                  String title2,
                                  String title3,
                                  List<String> list1,
                                  List<String> list2,
                                  List<String> list3) {
        addSubscription(model.fetchFollowedDemandPage(context, pageNo,
                pageSize, spId, soId, sobId, keyword,
                 doubleListLeft,
                 doubleListRight,
                 title2,
                 title3,
                 list1,
                 list2,
                 list3)
                .subscribe(new Subscriber<DemandPageResult>() {
                    @Override
                    public void onNext(DemandPageResult result) {
                        if (result.getCode() == 200) {
                            // On 200 the rows and total go to appendPage; any other code falls
                            // through to onFailure with tag 1.
                            view.appendPage(result.getData().getData(), result.getData().getTotal());
                        } else {
                            view.onFailure(1, result.getMessage());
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
                        // Same tag-1 error report as every other page loader in this class.
                        view.onFailure(1, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

}
