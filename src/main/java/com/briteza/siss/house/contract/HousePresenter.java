/*
 * Turns each house-screen request into a model call and sends each response to a view callback.
 * Each request method asks the HouseModelImpl built in the constructor for an RxJava observable,
 * subscribes an inline Subscriber to it, and hands the resulting subscription to addSubscription
 * from the base contract class. When a response arrives, the Subscriber checks its code. A code of
 * 200 calls a view display method with the payload, which for paged responses is the inner row
 * list and a total. Any other code, or a thrown error, calls showError with the server's message
 * or the exception's message. Every method reads the context, view and model fields, so they must
 * be set by the constructor before any request is made.
 */
package com.briteza.siss.house.contract;

import android.content.Context;

import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.HouseBusinessPageResult;
import com.briteza.siss.bean.boss.CollectPageResult;
import com.briteza.siss.bean.boss.ErpDealConfirmListPageResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.boss.PageResult;
import com.briteza.siss.bean.boss.PrivateApplyPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Presenter for the house screens. Every request follows one pattern: ask the model for the call,
 * pass the result handler shown inline, and register it with addSubscription. The view receives
 * either a show/showMessage callback or showError, never both for one response.
 */
public class HousePresenter extends HouseContract.HousePresenter {

    /**
     * Stores the context and view in fields inherited from the base contract class and creates a
     * new HouseModelImpl, so each presenter has its own model instance. The inline subscribers
     * read view only when a response arrives, so the view must still be usable at that moment.
     */
    public HousePresenter(HouseContract.HouseView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new HouseModelImpl();
    }

    /**
     * Passes the stored context first, then all thirteen arguments in the order received, to
     * fetchHouseSaleList. Nothing is checked or defaulted here, so a null keyword or an empty type
     * list reaches the model exactly as given. On success the rows and total go to
     * showHouseResources.
     */
    @Override
    public void loadHouseSaleList(int pageNo, int pageSize, String doId, String doName
            , String type, String dotId, String dotName,  String keyWord, String price, String steam, List<String> houseTypes, List<String> orientationTypes, List<String> businessLabels) {

        addSubscription(model.fetchHouseSaleList(context, pageNo, pageSize, doId, doName, type, dotId, dotName, keyWord, price, steam, houseTypes, orientationTypes, businessLabels).subscribe(new Subscriber<PageResult>() {
            // In RxJava 1, onError is a terminal event, so this handler runs at most once per
            // request and onNext will not follow it.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Calling onCompleted by hand only runs the log line below, because RxJava sends
                // no real completion after an error. Throwable.getMessage can return null, so
                // showError may receive a null message when the exception carries none.
                onCompleted();
                // The first argument to showError tells the view which kind of request failed.
                // List loads use 1 and single-record actions use 2, so the view can route the
                // message. Keep the same number when copying this pattern.
                view.showError(1, e.getMessage());
            }

            // The payload is read in two steps: the result's getData() gives a page object, and
            // that object's getData() and getTotal() give the rows and the count. For example,
            // code 200 with 20 rows and a total of 57 calls showHouseResources(those rows, 57).
            // Code 500 with message "fail" calls showError(1, "fail").
            @Override
            public void onNext(PageResult bossResult) {
                // Only code 200 counts as success. Any other code, including other 2xx values,
                // goes to showError with the server's message, and no list is shown.
                if (bossResult.getCode() == 200) {//成功
                    view.showHouseResources(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            // Here onCompleted only writes a log line through LogUtil.e. It also runs after
            // onError because that handler calls it directly.
            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            // RxJava calls onStart when subscribe begins, before the model's request emits
            // anything, so this log line marks the start of each load.
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Takes the same thirteen arguments in the same order as loadHouseSaleList and forwards them
     * unchanged to fetchHouseRentList. Every failure path uses kind 1.
     */
    @Override
    public void loadHouseRentList(int pageNo, int pageSize, String doId, String doName
            , String type, String dotId, String dotName,  String keyWord, String price, String steam, List<String> houseTypes, List<String> orientationTypes, List<String> businessLabels) {

        // Same flow as loadHouseSaleList, but for the rent list. Results go to the same
        // showHouseResources, so the view must know which list it asked for.
        addSubscription(model.fetchHouseRentList(context, pageNo, pageSize, doId, doName, type, dotId, dotName, keyWord, price, steam, houseTypes, orientationTypes, businessLabels).subscribe(new Subscriber<PageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(PageResult bossResult) {
                // A code-200 response that holds no rows still goes to showHouseResources, with
                // whatever list and total the server sent. An empty page is not turned into an
                // error.
                if (bossResult.getCode() == 200) {//成功
                    view.showHouseResources(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Forwards the thirteen filters to fetchHouseDealList and reports to showHouseResources, like
     * the sale, rent and subscribe loaders. If two of these loads are in flight at once, both
     * responses reach the same callback in the order they arrive, and the later one is delivered
     * last.
     */
    @Override
    public void loadHouseDealList(int pageNo, int pageSize, String doId, String doName
            , String type, String dotId, String dotName,  String keyWord, String price, String steam, List<String> houseTypes, List<String> orientationTypes, List<String> businessLabels) {
        addSubscription(model.fetchHouseDealList(context, pageNo, pageSize, doId, doName, type, dotId, dotName, keyWord, price, steam, houseTypes, orientationTypes, businessLabels).subscribe(new Subscriber<PageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(PageResult bossResult) {
                if (bossResult.getCode() == 200) {//成功
                    view.showHouseResources(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void loadHouseSubscribeList(int pageNo, int pageSize, String doId, String doName
            , String type, String dotId, String dotName,  String keyWord, String price, String steam, List<String> houseTypes, List<String> orientationTypes, List<String> businessLabels) {
        // Same flow, for the subscribe list. Success feeds showHouseResources like the other three
        // loaders.
        addSubscription(model.fetchHouseSubscribeList(context, pageNo, pageSize, doId, doName, type, dotId, dotName, keyWord, price, steam, houseTypes, orientationTypes, businessLabels).subscribe(new Subscriber<PageResult>() {
            // The thrown error here and the non-200 branch in onNext both report kind 1. By kind
            // alone, the view cannot tell a network failure from a server rejection; only the
            // message text differs.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(PageResult bossResult) {
                if (bossResult.getCode() == 200) {//成功
                    view.showHouseResources(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void checkHouse(String id) {
        // This is a single-record action, so failures use kind 2. On success, the plain string
        // data goes to showMessage with kind 2, and the view tells it apart from other kind-2
        // results by what it last requested.
        addSubscription(model.removeApply(context, id).subscribe(new Subscriber<BaseApiResult<String>>() {
            // The id is sent as given. An empty or null id is not rejected here, and any failure
            // it causes comes back through this handler as showError with kind 2.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> bossResult) {
                if (bossResult.getCode() == 200) {//成功
                    view.showMessage(2, bossResult.getData());
                } else {
                    view.showError(2, bossResult.getMessage());
                }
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

    /**
     * Forwards the id and the int state to model.changeHouseState without range checks. The
     * presenter gives no meaning to particular state values. Success passes the returned string to
     * showMessage with kind 2, and both failure paths use kind 2.
     */
    @Override
    public void changeHouseState(String id, int state) {
        addSubscription(model.changeHouseState(context, id, state).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> bossResult) {
                // The test is an exact match on 200, so any other code, even one the server treats
                // as success, goes to the error branch.
                if (bossResult.getCode() == 200) {//成功
                    view.showMessage(2, bossResult.getData());
                } else {
                    view.showError(2, bossResult.getMessage());
                }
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
    public void changeHouseType(String id, int type, int type2) {
        // Both type values are passed through without checks. Success reports through showMessage
        // with kind 2, the same as checkHouse and changeHouseState, so these three calls share one
        // handling path in the view.
        addSubscription(model.changeHouseType(context, id, type, type2).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            // A non-200 response shows the server's own message unchanged. The presenter adds no
            // text of its own, so what the user sees depends wholly on the server.
            @Override
            public void onNext(BaseApiResult<String> bossResult) {
                if (bossResult.getCode() == 200) {//成功
                    view.showMessage(2, bossResult.getData());
                } else {
                    view.showError(2, bossResult.getMessage());
                }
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
    public void removeApply(String id) {
        // Like the other kind-2 actions, success here returns plain string data and reports
        // through showMessage with kind 2.
        addSubscription(model.removeApply(context, id).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            // The returned string goes to showMessage without being checked, so a null or empty
            // data field is passed on as is.
            @Override
            public void onNext(BaseApiResult<String> bossResult) {
                if (bossResult.getCode() == 200) {//成功
                    view.showMessage(2, bossResult.getData());
                } else {
                    view.showError(2, bossResult.getMessage());
                }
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
    public void loadHouseResourceDetail(String id) {
        // Loads one record. Success goes to showHouseResource and failure to showError with
        // kind 2.
        addSubscription(model.fetchHouseResourceDetail(context, id).subscribe(new Subscriber<BaseApiResult<HouseResource>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            // Unlike the list loaders, this passes a single HouseResource object and no total. The
            // view gets the record exactly as the model parsed it.
            @Override
            public void onNext(BaseApiResult<HouseResource> bossResult) {
                if (bossResult.getCode() == 200) {//成功
                    view.showHouseResource(bossResult.getData());
                } else {
                    view.showError(2, bossResult.getMessage());
                }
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

    /**
     * Hands paramsMap to fetchCollects without reading or copying it here, so the keys the server
     * expects must already be in the map. On code 200 the rows and total go to showCollects, and
     * failures use kind 1.
     */
    @Override
    public void loadCollects(HashMap<String, Object> paramsMap) {
        addSubscription(model.fetchCollects(context, paramsMap).subscribe(new Subscriber<CollectPageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(CollectPageResult bossResult) {
                if (200 == bossResult.getCode()) {
                    view.showCollects(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            // Both onCompleted and onStart are empty here, so collect requests leave no start or
            // finish log lines, unlike the house list loaders.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        }));
    }

    /**
     * Uses the same CollectPageResult shape as loadCollects but a different model call, and
     * delivers to showCollectPage instead of showCollects. The view can therefore keep these two
     * collect results apart.
     */
    @Override
    public void loadCollectsByParams(HashMap<String, Object> paramsMap) {
        addSubscription(model.fetchCollectsByParams(context, paramsMap).subscribe(new Subscriber<CollectPageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(CollectPageResult bossResult) {
                if (200 == bossResult.getCode()) {
                    view.showCollectPage(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        }));
    }

    /**
     * Sends alrId to fetchCheckHouseState and passes the CheckHouseResult to showCheckHouse. Both
     * failure paths report kind 1, not the kind 2 used by the single-record actions above.
     */
    @Override
    public void checkHouseState(String alrId) {
        addSubscription(model.fetchCheckHouseState(context, alrId).subscribe(new Subscriber<BaseApiResult<CheckHouseResult>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<CheckHouseResult> bossResult) {
                if (200 == bossResult.getCode()) {
                    view.showCheckHouse(bossResult.getData());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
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

    /**
     * Calls fetchCheckHouse with ahrId but delivers to showCheckHouse, the same callback as
     * checkHouseState. The view receives a CheckHouseResult from either method and cannot tell
     * them apart by callback alone.
     */
    @Override
    public void loadHouseResource(String ahrId) {
        addSubscription(model.fetchCheckHouse(context, ahrId).subscribe(new Subscriber<BaseApiResult<CheckHouseResult>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<CheckHouseResult> bossResult) {
                if (200 == bossResult.getCode()) {
                    view.showCheckHouse(bossResult.getData());
                } else {
                    view.showError(1, bossResult.getMessage());
                }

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


    /**
     * Takes any Map, not only a HashMap, and passes it unchanged to fetchHouseBusinesses. On
     * success the rows and total go to showHouseBusinesses, and failures use kind 1.
     */
    @Override
    public void loadHouseBusinesses(Map<String, Object> paramsMap) {
        addSubscription(model.fetchHouseBusinesses(context, paramsMap).subscribe(new Subscriber<HouseBusinessPageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(HouseBusinessPageResult bossResult) {
                if (bossResult.getCode() == 200) {//成功
                    view.showHouseBusinesses(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        }));
    }


    /**
     * Same response type as loadHouseBusinesses, but through fetchHouseBusinessesByMap and
     * delivered to showHouseBusinessPage. Each of the two business queries has its own view
     * callback.
     */
    @Override
    public void loadHouseBusinessesByMap(Map<String, Object> map) {
        addSubscription(model.fetchHouseBusinessesByMap(context, map).subscribe(new Subscriber<HouseBusinessPageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(HouseBusinessPageResult bossResult) {
                if (bossResult.getCode() == 200) {//成功
                    view.showHouseBusinessPage(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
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
    public void loadHouseListByType(int pageNumber, int pageSize, String doId, String doName
            , String type, String dotId, String dotName,  String keyWord, String price, String steam, List<String> houseTypes, List<String> orientationTypes, List<String> businessLabels) {

        // The four loadHouseListBy methods reuse the deal, sale, subscribe and rent endpoints in
        // that order. All of them report to showHouseSources, so the view shows them in
        // one place. Changing which model call each one uses changes which data that place shows.
        addSubscription(model.fetchHouseDealList(context, pageNumber, pageSize, doId, doName, type, dotId, dotName, keyWord, price, steam, houseTypes, orientationTypes, businessLabels).subscribe(new Subscriber<PageResult>() {
            // Failures from the four condition loaders use kind 1 and the same showError as the
            // main list loaders. When both kinds of list are loading, an error cannot be tied to
            // one of them by its kind.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(PageResult bossResult) {
                if (bossResult.getCode() == 200) {//成功
                    // Condition results go to showHouseSources, not showHouseResources. A
                    // screen can then hold the main list and a filtered list at the same time.
                    view.showHouseSources(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            // These loaders keep the LogUtil.e start and finish log lines from the main list
            // loaders, so the log shows them the same way.
            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void loadHouseListByPrice(int pageNumber, int pageSize, String doId, String doName
            , String type, String dotId, String dotName,  String keyWord, String price, String steam, List<String> houseTypes, List<String> orientationTypes, List<String> businessLabels) {

        // This one goes through fetchHouseSaleList with the same filter set as loadHouseSaleList.
        // Only the callback that gets the result is different.
        addSubscription(model.fetchHouseSaleList(context, pageNumber, pageSize, doId, doName, type, dotId, dotName, keyWord, price, steam, houseTypes, orientationTypes, businessLabels).subscribe(new Subscriber<PageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(PageResult bossResult) {
                if (bossResult.getCode() == 200) {//成功
                    view.showHouseSources(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            // The log tags match those of loadHouseSaleList, so log output alone cannot show which
            // of the two callers ran.
            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void loadHouseListByArea(int pageNumber, int pageSize, String doId, String doName
            , String type, String dotId, String dotName,  String keyWord, String price, String steam, List<String> houseTypes, List<String> orientationTypes, List<String> businessLabels) {

        // This one goes through fetchHouseSubscribeList. Only the callback differs from
        // loadHouseSubscribeList.
        addSubscription(model.fetchHouseSubscribeList(context, pageNumber, pageSize, doId, doName, type, dotId, dotName, keyWord, price, steam, houseTypes, orientationTypes, businessLabels).subscribe(new Subscriber<PageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(PageResult bossResult) {
                if (bossResult.getCode() == 200) {//成功
                    view.showHouseSources(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void loadHouseListByRegion(int pageNumber, int pageSize, String doId, String doName
            , String type, String dotId, String dotName,  String keyWord, String price, String steam, List<String> houseTypes, List<String> orientationTypes, List<String> businessLabels) {

        // This one goes through fetchHouseRentList. Only the callback differs from
        // loadHouseRentList.
        addSubscription(model.fetchHouseRentList(context, pageNumber, pageSize, doId, doName, type, dotId, dotName, keyWord, price, steam, houseTypes, orientationTypes, businessLabels).subscribe(new Subscriber<PageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(PageResult bossResult) {
               if (bossResult.getCode() == 200) {//成功
                    view.showHouseSources(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    @Override
    public void loadErpDealConfirmPage(int pageNo, int pageSize, String doId) {
        // The page is keyed by doId. The handler's type must match what fetchPrivateApplyPage
        // declares, or this will not compile, so change both together.
        addSubscription(model.fetchPrivateApplyPage(context, pageNo, pageSize, doId).subscribe(new Subscriber<PrivateApplyPageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            // The page fields are read from PrivateApplyPageResult in the same two steps as the
            // house lists, and the result goes to showPrivateApplyPage.
            @Override
            public void onNext(PrivateApplyPageResult bossResult) {
                if (200 == bossResult.getCode()) {//success
                    view.showPrivateApplyPage(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            // These empty handlers mean the paged apply and confirm requests write no start or
            // finish log lines.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void loadPrivateApplyPage(int pageNo, int pageSize, String doId) {
        // Same paging shape as loadErpDealConfirmPage. The handler type must match what
        // fetchErpDealConfirmPage declares.
        addSubscription(model.fetchErpDealConfirmPage(context, pageNo, pageSize, doId).subscribe(new Subscriber<ErpDealConfirmListPageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            // The rows and total from ErpDealConfirmListPageResult go to showDealConfirmsPage.
            // Failures use kind 1.
            @Override
            public void onNext(ErpDealConfirmListPageResult bossResult) {
                if (200 == bossResult.getCode()) {//success
                    view.showDealConfirmsPage(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        }));
    }

    /**
     * Passes soId, not doId, as the last argument to fetchErpDealConfirms. The result type matches
     * loadPrivateApplyPage, but success reports to showDealConfirms, so the view holds the two
     * results through separate callbacks.
     */
    @Override
    public void loadPrivateApplies(int pageNo, int pageSize, String soId) {
        addSubscription(model.fetchErpDealConfirms(context, pageNo, pageSize, soId).subscribe(new Subscriber<ErpDealConfirmListPageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onNext(ErpDealConfirmListPageResult bossResult) {
                if (200 == bossResult.getCode()) {//success
                    view.showDealConfirms(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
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
    public void loadErpDealConfirms(int pageNo, int pageSize, String doId) {
        // This pairs with loadErpDealConfirmPage through fetchPrivateApplies, but reports to
        // showPrivateApplies. The view can therefore hold both pages at once.
        addSubscription(model.fetchPrivateApplies(context, pageNo, pageSize, doId).subscribe(new Subscriber<PrivateApplyPageResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            // On code 200, the PrivateApplyPageResult rows and total go to showPrivateApplies. Any
            // other code reports kind 1 with the server's message.
            @Override
            public void onNext(PrivateApplyPageResult bossResult) {
                if (200 == bossResult.getCode()) {//success
                    view.showPrivateApplies(bossResult.getData().getData(), bossResult.getData().getTotal());
                } else {
                    view.showError(1, bossResult.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        }));
    }
}
