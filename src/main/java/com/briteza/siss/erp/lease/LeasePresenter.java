/*
 * Turns each lease-screen request into an RxJava 1 subscription. A public method asks the
 * LeaseRemoteRepository in the inherited model field for an Observable, subscribes an anonymous
 * Subscriber to it, and hands the Subscription to the inherited addSubscription. Results return
 * only through the inherited view field. A reply whose code is 200 goes to a typed show method or
 * to showLeaseError. Any other code, and any thrown error, goes to showLeaseMessage with an
 * integer tag that marks the operation. The constructor must run first, because requests read
 * context and model and callbacks read view; no other state is kept between calls.
 */
package com.briteza.siss.erp.lease;

import android.content.Context;

import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeasePageResult;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.LeasePageResult;
import com.briteza.siss.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 描述:租赁接口实现类
 */

public class LeasePresenter extends LeaseContract.Presenter {

    /**
     * Stores the Android Context and the View2 callback target in inherited fields and creates a
     * LeaseRemoteRepository of its own, so presenters built here never share a repository. Nothing
     * is subscribed or sent yet; work begins only when one of the load, update or submit methods
     * below is called.
     */
    public LeasePresenter(LeaseContract.View2 view, Context context) {

        this.context = context;

        this.view = view;

        // This repository is the only source of Observables here; each public method calls exactly
        // one of its methods and subscribes to what it returns.
        this.model = new LeaseRemoteRepository();
    }

    /**
     * 更新租赁状态
     */
    @Override
    public void updateLeaseStatus(String spId, String arrId, String alrId, String albpId, int leaseType) {
        // Sends the status change through fetchLeaseStatus with the five arguments in the order
        // received, arrId before alrId. On a 200 reply the string payload from getData(), not the
        // message, goes to showLeaseError with tag 1002. A non-200 reply or a thrown error goes to
        // showLeaseMessage with tag 1, so the view must watch both tags to see either outcome.
        addSubscription(model.fetchLeaseStatus(context, spId, arrId, alrId, albpId, leaseType)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Rx delivers either onError or onCompleted, never both, so this direct
                        // call is what gives a failed request the same closing log line; it runs
                        // only the logging override above and does not unsubscribe anything.
                        onCompleted();
                        // toString() adds the exception class name and is never null even when
                        // getMessage() is, so the view always gets some text here.
                        view.showLeaseMessage(e.toString(), 1);
                    }

                    // Inside this callback the parameter model hides the repository field of the
                    // same name; from here the repository is reachable only as
                    // LeasePresenter.this.model.
                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        // A reply counts as success only when getCode() equals 200 exactly; for
                        // example code 200 with data "ok" calls showLeaseError("ok", 1002), while
                        // code 500 with message "fail" calls showLeaseMessage("fail", 1).
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getData(), 1002);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    // RxJava 1 calls onStart from subscribe before the source emits, so this log
                    // always precedes any onNext, onError or onCompleted for the same request.
                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    /**
     * 更新租客端维护的房源状态
     */
    @Override
    public void updateLeaseRent(String spId, String alrId, String arrId, String arbpId, int rentType) {
        // Same handling as updateLeaseStatus, but the repository call is fetchLeaseRecordStatus
        // and its argument order puts alrId before arrId, matching this method's own parameters.
        // Both methods report with tags 1002 and 1, so a view that must tell them apart cannot
        // rely on the tag alone.
        addSubscription(model.fetchLeaseRecordStatus(context, spId, alrId, arrId, arbpId, rentType)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.toString(), 1);
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getData(), 1002);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    @Override
    public void loadErpLeaseList(Map<String, Object> paramsMap ) {
        // Posts the caller's map unchanged through postLeaseRecord. Both success and failure use
        // tag 1007, so the view separates the outcomes only by whether showLeaseError or
        // showLeaseMessage is called.
        addSubscription(model.postLeaseRecord(context, paramsMap)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This handler notifies the view before printing the stack trace, the
                        // reverse of the status updates above; the order only decides when the
                        // trace is written relative to the view call.
                        onCompleted();
                        // getMessage() is null for exceptions built without a message, in which
                        // case showLeaseMessage receives null with tag 1007.
                        view.showLeaseMessage(e.getMessage(), 1007);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            // A 200 reply sends getMessage() rather than getData() to
                            // showLeaseError, unlike updateLeaseStatus, so the view receives the
                            // server's message text for both outcomes.
                            view.showLeaseError(model.getMessage(), 1007);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1007);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    /**
     * Posts the map through postLeaseAudit and reports both outcomes with tag 1005, passing the
     * reply message on success just as loadErpLeaseList does.
     */
    @Override
    public void loadErpLeasePage(Map<String, Object> paramsMap) {
        // Tag 1005 is shared by this method, the key saves and deleteLeaseResource, so a view
        // that branches on 1005 reacts the same way to all three.
        addSubscription(model.postLeaseAudit(context, paramsMap)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1005);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getMessage(), 1005);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1005);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void loadErpLeaseSearch(Map<String, Object> paramsMap) {
        // Posts the map through postFollowRecord; every outcome carries tag 1001, which no other
        // method in this presenter uses.
        addSubscription(model.postFollowRecord(context, paramsMap)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1001);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        // Putting the constant on the right has the same effect as the 200 == form
                        // used elsewhere; only an exact 200 takes the success branch.
                        if (model.getCode() == 200) {
                            view.showLeaseError(model.getMessage(), 1001);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1001);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    /**
     * 提交业绩草稿
     */
    @Override
    public void submitAchievement(HashMap<String, Object> paramsMap) {
        // Posts the draft through postLeaseDraft; the parameter is a HashMap rather than a Map, so
        // a caller holding another Map type must copy it first. A 200 reply passes getData() to
        // showLeaseError with tag 1, the same tag used for failures, so tag 1 alone does not
        // signal failure here.
        addSubscription(model.postLeaseDraft(context, paramsMap)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.toString(), 1);
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getData(), 1);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    @Override
    public void loadFollowList(Map<String, Object> paramsMap) {
        // Posts the map through postLeaseModify; tag 1009 marks both outcomes and appears nowhere
        // else in this presenter.
        addSubscription(model.postLeaseModify(context, paramsMap)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1009);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getMessage(), 1009);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1009);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    /**
     * 更新租客房源维护列表
     */
    @Override
    public void loadLeaseResourceList(Map<String, Object> paramsMap) {
        // Posts the map through postLeaseUpdate and reports with tag 1004, which only this method
        // uses.
        addSubscription(model.postLeaseUpdate(context, paramsMap)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1004);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getMessage(), 1004);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1004);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    /**
     * Fetches through fetchErpLeaseRecords with the caller's map; unlike the post methods above,
     * it parses the reply as an ErpLeasePageResult carrying rows and a total.
     */
    @Override
    public void loadRegionHouseCount(Map<String, Object> paramsMap) {
        // The next page of the list loadSissFiles fills, so it is appended through showErpLeaseList.
        addSubscription(model.fetchErpLeaseRecords(context, paramsMap)
                .subscribe(new Subscriber<ErpLeasePageResult>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        // Paged-list errors use the generic tag 1 rather than a tag of their own,
                        // so they look the same to the view as errors from the other tag-1
                        // requests.
                        view.showLeaseMessage(e.getMessage(), 1);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ErpLeasePageResult model) {
                        if (model.getCode() == 200) {
                            // getData() returns the page wrapper, whose own getData() is the row
                            // list and getTotal() the overall count; if a 200 reply has no
                            // wrapper, the exception thrown here is routed by RxJava's subscribe
                            // wrapper to onError and shown with tag 1.
                            view.showErpLeaseList(model.getData().getData(),model.getData().getTotal());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void loadErpLeaseDetail(Map<String, Object> paramsMap) {
        // Fetches through fetchErpLeaseSummary; apart from this repository call, the subscriber
        // matches loadRegionHouseCount's.
        addSubscription(model.fetchErpLeaseSummary(context, paramsMap)
                .subscribe(new Subscriber<ErpLeasePageResult>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ErpLeasePageResult model) {
                        if (model.getCode() == 200) {
                            // Same request shape as loadRegionHouseCount, and like it the result
                            // goes to showErpLeaseList instead of the paging variant.
                            view.showErpLeaseList(model.getData().getData(), model.getData().getTotal());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    /**
     * 分页拉取租赁列表
     *
     * @param pageNo         页号
     * @param pageSize       分页容量
     * @param keyword        搜索关键字
     * @param orderAttrs     排序
     */
    @Override
    public void loadLeasePage(int pageNo, int pageSize, String saId, String spId, String soId, String sobId,
                             String doubleListLeft, String doubleListRight, String title2, String title3,
                             List<String> data1, List<String> data2,
                             List<String> data3, List<String> data4, String keyword, int orderAttrs) {
        // Passes every filter argument straight through to fetchLeasePage in the declared order,
        // with context first. The reply is a LeasePageResult; only its row list reaches
        // showLeaseList and the total is dropped, whereas loadLeasePageForRegion sends the
        // identical request and keeps the total.
        addSubscription(model.fetchLeasePage(context, pageNo, pageSize, saId, spId, soId, sobId,
                doubleListLeft, doubleListRight, title2, title3, data1, data2, data3, data4, keyword, orderAttrs)
                .subscribe(new Subscriber<LeasePageResult>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                    }

                    @Override
                    public void onNext(LeasePageResult model) {
                        if (model.getCode() == 200) {
                            // getData().getData() unwraps the page object to its row list; this
                            // showLeaseList call takes the list form, while other methods pass it
                            // a LeaseResource payload.
                            view.showLeaseList(model.getData().getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    /**
     * 更新租赁状态
     */
    @Override
    public void loadLeaseResource(String saId, String id) {
        // Sends saId and id to updateLeaseState. On a 200 reply the string payload from getData()
        // goes to showLeaseError with tag 1, and failures also use tag 1.
        addSubscription(model.updateLeaseState(context, saId, id)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.toString(), 1);
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getData(), 1);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    /**
     * 设置公盘私盘
     */
    @Override
    public void setLeaseShared(String alrId, String spId, String soId, boolean state) {
        // Passes the shared flag as a boolean to updateLeaseShared along with the three ids; tag
        // 1012, used only here, marks both outcomes.
        addSubscription(model.updateLeaseShared(context, alrId, spId, soId, state)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1012);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getMessage(), 1012);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1012);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void submitFollowRecord(HashMap<String, Object> paramsMap) {
        // Posts the HashMap through postAchievement and reports both outcomes with tag 1002.
        // updateLeaseStatus, updateLeaseRent and submitLeaseRecord use the same tag for their
        // success, so a view reacting to 1002 handles replies from all four.
        addSubscription(model.postAchievement(context, paramsMap)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1002);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getMessage(), 1002);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1002);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void queryErpHouseKey(Map<String, Object> paramsMap) {
        // Builds the request with postLeaseCreate and leaves subscribing and reporting to
        // saveErpKey, so its replies carry tag 1005.
        saveErpKey(model.postLeaseCreate(context, paramsMap));
    }

    @Override
    public void insertErpLeaseKey(Map<String, Object> paramsMap) {
        // Same as queryErpHouseKey except that the request comes from postLeaseKey; the view
        // receives identical tag 1005 callbacks from both.
        saveErpKey(model.postLeaseKey(context, paramsMap));
    }

    /**
     * Shared subscriber for the two key requests: the caller only builds the Observable, and this
     * method subscribes to it and registers the Subscription. A change to the 1005 handling here
     * applies to both callers at once. deleteLeaseResource carries its own copy of this subscriber
     * and needs the same change separately.
     */
    private void saveErpKey(rx.Observable<BaseApiResult<String>> request) {
        addSubscription(request
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1005);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getMessage(), 1005);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1005);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    /**
     * 维护分享
     */
    @Override
    public void submitLeaseRecord(HashMap<String, Object> paramsMap) {
        // Posts the share request through postLeaseShare. A 200 reply passes getData() to
        // showLeaseError with tag 1002, and every failure uses 1002 too, with thrown errors
        // described by toString().
        addSubscription(model.postLeaseShare(context, paramsMap)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.toString(), 1002);
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getData(), 1002);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1002);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    /**
     * 批量上传图片
     */
    @Override
    public void uploadFiles(ArrayList<String> lstOfImage) {
        // Uploads the listed image paths through uploadFileList. The reply is a BaseResult of
        // SissFileVO, and its getData() goes to showSissFiles without a tag; failures use tag 1.
        // onStart is overridden empty, so this request leaves no start log.
        addSubscription(model.uploadFileList(context, lstOfImage)
                .subscribe(new Subscriber<BaseResult<SissFileVO>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e1) {
                        e1.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e1.getMessage(), 1);
                    }

                    @Override
                    public void onNext(BaseResult<SissFileVO> model) {
                        // getData() is handed over as returned, with no tag; a 200 reply never
                        // reaches showLeaseMessage.
                        if (200 == model.getCode()) {
                            view.showSissFiles(model.getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                }));
    }

    /**
     * 批量上传图片
     */
    @Override
    public void uploadSissFiles(ArrayList<String> lstOfImage, String shortName) {
        // Same as uploadFiles but calls uploadSissFiles with an extra shortName string passed
        // through unchanged. The reply parameter is named sissFile, so inside onNext the name
        // model still refers to the repository field.
        addSubscription(model.uploadSissFiles(context, lstOfImage, shortName)
                .subscribe(new Subscriber<BaseResult<SissFileVO>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                    }

                    @Override
                    public void onNext(BaseResult<SissFileVO> sissFile) {
                        if (200 == sissFile.getCode()) {
                            view.showSissFiles(sissFile.getData());
                        } else {
                            view.showLeaseMessage(sissFile.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                }));
    }

    /**
     * 拉取业绩详情
     */
    @Override
    public void requestAchievement(HashMap<String, String> paramsMap) {
        // Fetches with a HashMap of String values, unlike the Object-valued maps elsewhere. On a
        // 200 reply only getMessage() is passed on, to showLeaseError with tag 1003; getData(),
        // typed AchievementResult, is not read by this subscriber.
        addSubscription(model.fetchAchievement(context, paramsMap)
                .subscribe(new Subscriber<BaseApiResult<AchievementResult>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1003);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<AchievementResult> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getMessage(), 1003);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1003);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void loadHome(Map<String, Object> paramsMap) {
        // Posts the map through postLeaseFollow; both outcomes carry tag 1008, which only this
        // method uses.
        addSubscription(model.postLeaseFollow(context, paramsMap)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1008);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getMessage(), 1008);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1008);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void deleteFollow(String alrId, String saId) {
        // Sends alrId and saId to postLeaseComment; tag 1006, unique to this method, marks both
        // outcomes.
        addSubscription(model.postLeaseComment(context, alrId, saId)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1006);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getMessage(), 1006);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1006);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void loadLeaseDetail(String alrId) {
        // Sends alrId to deleteLeaseRecord; the reply is reported with tag 1011, which is used
        // nowhere else here.
        addSubscription(model.deleteLeaseRecord(context, alrId)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1011);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getMessage(), 1011);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1011);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }

                }));
    }

    /**
     * 更新关注状态
     */
    @Override
    public void updateFollowStatus(String alrId, String spId) {
        // Sends alrId and spId to deleteLeaseFollow and reports with tag 1010, which only this
        // method uses.
        addSubscription(model.deleteLeaseFollow(context, alrId, spId)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1010);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getMessage(), 1010);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1010);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }

                }));
    }

    @Override
    public void deleteLeaseResource(String id) {
        // Sends id to deleteHouseKey. Its subscriber body matches saveErpKey's instead of calling
        // it, so any edit to the 1005 handling must be made in both places.
        addSubscription(model.deleteHouseKey(context, id)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1005);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getMessage(), 1005);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1005);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }

                }));
    }

    @Override
    public void loadErpHouseKey(String id) {
        // Sends id to cancelLease. A 200 reply gives getData() to showLeaseError with tag 1;
        // failures also use tag 1, with thrown errors described by toString().
        addSubscription(model.cancelLease(context, id)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.toString(), 1);
                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseError(model.getData(), 1);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    @Override
    public void loadLeasePageForRegion(int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3,
                                      List<String> data1, List<String> data2, List<String> data3,
                                      List<String> data4, String keyword, int orderAttrs) {
        // Sends the same arguments to fetchLeasePage as loadLeasePage does, so the two requests
        // are identical; only the display differs, since this one keeps the total and calls
        // showLeaseResourcesPage.
        addSubscription(model.fetchLeasePage(context, pageNo, pageSize, saId, spId, soId, sobId, doubleListLeft,
                doubleListRight, title2,title3, data1, data2,
                data3, data4, keyword, orderAttrs)
                .subscribe(new Subscriber<LeasePageResult>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                    }

                    @Override
                    public void onNext(LeasePageResult model) {
                        if (model.getCode() == 200) {
                            // getTotal() is passed beside the rows so the view gets the overall
                            // count; for example a reply of 20 rows with total 57 calls
                            // showLeaseResourcesPage(rows, 57).
                            view.showLeaseResourcesPage(model.getData().getData(), model.getData().getTotal());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    /**
     * 拉取推荐出租列表合计
     */
    @Override
    public void loadRecommendLeases(String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight,
                                    String title2, String title3,
                                    List<String> list1, List<String> list2, List<String> list3, List<String> list4) {
        // Asks fetchRegionHouseCount for counts with the same filters as the page requests, but
        // without paging, keyword or ordering. A 200 reply's RegionHouseCountResult goes to
        // showRegionHouseCountsSummary.
        addSubscription(model.fetchRegionHouseCount(context, saId, spId, soId, sobId, doubleListLeft,
                doubleListRight,title2, title3, list1, list2, list3, list4)
                .subscribe(new Subscriber<BaseResult<RegionHouseCountResult>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                    }

                    @Override
                    public void onNext(BaseResult<RegionHouseCountResult> model) {
                        if (200 == model.getCode()) {
                            view.showRegionHouseCountsSummary(model.getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    /**
     * 加载租赁状态合计
     */
    @Override
    public void loadRecommendLeasesByRegion(String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3,
                                            List<String> list1, List<String> list2, List<String> list3, List<String> list4) {
        // Takes the same twelve filter arguments as loadRecommendLeases but calls
        // fetchRegionHouseCountByRange. It hands the RegionHouseCountResult to
        // showRegionHouseCounts instead, so the two methods feed different view callbacks with the
        // same result type.
        addSubscription(model.fetchRegionHouseCountByRange(context, saId, spId, soId, sobId,
                doubleListLeft,doubleListRight,title2, title3, list1, list2, list3, list4)
                .subscribe(new Subscriber<BaseResult<RegionHouseCountResult>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                    }

                    @Override
                    public void onNext(BaseResult<RegionHouseCountResult> model) {
                        if (200 == model.getCode()) {
                            view.showRegionHouseCounts(model.getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void loadSissFiles(Map<String, Object> paramsMap) {
        // Fetches through fetchErpLeasePage and hands the row list and total to
        // showErpLeaseListPage; failures use tag 1.
        addSubscription(model.fetchErpLeasePage(context, paramsMap)
                .subscribe(new Subscriber<ErpLeasePageResult>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ErpLeasePageResult model) {
                        if (model.getCode() == 200) {
                            // Rows and total come from the same page wrapper as in
                            // loadRegionHouseCount; only the view callback differs,
                            // showErpLeaseListPage here.
                            view.showErpLeaseListPage(model.getData().getData(),model.getData().getTotal());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    /**
     * 维护列表
     */
    @Override
    public void loadErpLeaseRecords(Map<String, Object> paramsMap ) {

        // Fetches through fetchErpLeaseList and calls showErpLeaseListPage just as loadSissFiles
        // does, so the view receives both replies through the same callback and cannot tell which
        // request produced them. this.context is the same inherited field the other methods read
        // as context.
        addSubscription(model.fetchErpLeaseList(this.context,paramsMap)
                .subscribe(new Subscriber<ErpLeasePageResult>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ErpLeasePageResult model) {
                        if (model.getCode() == 200) {
                            view.showErpLeaseListPage(model.getData().getData(),model.getData().getTotal());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void publishLeaseResource(String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        // Calls fetchLeaseByFilters with spId, the two double-list values, title2, title3 and
        // three of the lists; the request has no saId, soId, sobId or fourth list. The
        // BaseResult<LeaseResource> payload goes to showLeaseList.
        addSubscription(model.fetchLeaseByFilters(context,spId, doubleListLeft, doubleListRight, title2,title3, list1, list2, list3)
                .subscribe(new Subscriber<BaseResult<LeaseResource>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                    }

                    @Override
                    public void onNext(BaseResult<LeaseResource> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseList(model.getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    /**
     * 加载租赁基本房源信息
     */
    @Override
    public void loadLeaseOffline(String spId) {
        // Fetches by spId through fetchLeaseResource. The payload goes to showLeaseList, which
        // also receives results from publishLeaseResource, loadHomeData, saveLeaseDraft and
        // loadLeasePage, so that view method is fed by five different requests.
        addSubscription(model.fetchLeaseResource(context, spId)
                .subscribe(new Subscriber<BaseResult<LeaseResource>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.toString(), 1);
                    }

                    @Override
                    public void onNext(BaseResult<LeaseResource> houseResult) {
                        if (200 == houseResult.getCode()) {
                            view.showLeaseList(houseResult.getData());
                        } else {
                            view.showLeaseMessage(houseResult.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    /**
     * 拉取推荐出租房源数据
     */
    @Override
    public void cancelLeaseResource(String spId) {
        // Fetches by spId through fetchLeaseRecommend and passes the LeaseRecommendResult to
        // showLeaseRecommends; no other method here calls that view method.
        addSubscription(model.fetchLeaseRecommend(context, spId)
                .subscribe(new Subscriber<BaseResult<LeaseRecommendResult>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                    }

                    @Override
                    public void onNext(BaseResult<LeaseRecommendResult> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseRecommends(model.getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));

    }

    /**
     * 加载租赁钥匙资源状态信息
     */
    @Override
    public void loadAchievementStats(String alrId) {
        // Fetches by alrId through fetchErpHouseKey; the ErpHouseKey payload goes to
        // showErpHouseKeys and failures use tag 1.
        addSubscription(model.fetchErpHouseKey(context, alrId)
                .subscribe(new Subscriber<BaseResult<ErpHouseKey>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResult<ErpHouseKey> model) {
                        if (200 == model.getCode()) {
                            view.showErpHouseKeys(model.getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void updateLeaseRecord(String alrId, String spId, String saId) {
        // Passes alrId, spId and saId to fetchErpLeaseDetail in the order received; the reply is a
        // BaseApiResult whose ErpLeaseDetail payload goes to showErpLeaseDetail.
        addSubscription(model.fetchErpLeaseDetail(context, alrId, spId, saId)
                .subscribe(new Subscriber<BaseApiResult<ErpLeaseDetail>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseApiResult<ErpLeaseDetail> model) {
                        if (200 == model.getCode()) {
                            view.showErpLeaseDetail(model.getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void loadHomeData(String arrId) {
        // Fetches by arrId through fetchLeaseLatest and hands the LeaseResource payload to
        // showLeaseList.
        addSubscription(model.fetchLeaseLatest(context, arrId)
                .subscribe(new Subscriber<BaseResult<LeaseResource>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                    }

                    @Override
                    public void onNext(BaseResult<LeaseResource> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseList(model.getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void loadHouseKeyList(String alrId) {
        // Fetches by alrId through fetchLeaseDetail. This reply is a BaseApiResult rather than a
        // BaseResult, and its LeaseResource payload goes to showLeaseResource, not showLeaseList.
        addSubscription(model.fetchLeaseDetail(context, alrId)
                .subscribe(new Subscriber<BaseApiResult<LeaseResource>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                    }

                    @Override
                    public void onNext(BaseApiResult<LeaseResource> model) {
                        if (model.getCode() == 200) {
                            view.showLeaseResource(model.getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void searchLeaseResources(int pageNo, int pageSize, String saId, String spId, String soId, String sobId,
                                    String alrId, String keyword, String startTime, String endTime,
                                    List<String> followType) {
        // Pages follow records through fetchFollowListPage, passing in order the paging pair, four
        // ids, alrId, keyword, the start and end time strings and the followType list.
        addSubscription(model.fetchFollowListPage(context, pageNo, pageSize, saId, spId, soId, sobId,
                alrId, keyword, startTime, endTime, followType)
                .subscribe(new Subscriber<FollowListPageResult>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(FollowListPageResult model) {
                        if (model.getCode() == 200) {
                            // Passes the page rows and the overall total. If a 200 reply lacks its
                            // page wrapper, the exception thrown here is routed by RxJava's
                            // subscribe wrapper to onError, which reports it with tag 1.
                            view.showFollowListMore(model.getData().getData(), model.getData().getTotal());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void saveLeaseDraft(String spId, String soId, String sobId, String saId) {
        // Fetches through fetchLeaseByAddress with spId, soId, sobId and saId in the order
        // received and hands the LeaseResource payload to showLeaseList.
        addSubscription(model.fetchLeaseByAddress(context, spId, soId, sobId, saId)
                .subscribe(new Subscriber<BaseResult<LeaseResource>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.toString(), 1);
                    }

                    @Override
                    public void onNext(BaseResult<LeaseResource> model) {
                        if (200 == model.getCode()) {
                            view.showLeaseList(model.getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    @Override
    public void loadLeaseFollowers(String arbpId) {
        // Fetches by arbpId through fetchLeaseOffline and passes the LeaseResourceOffline payload
        // to showLeaseOffline; thrown errors reach the view through toString().
        addSubscription(model.fetchLeaseOffline(context, arbpId)
                .subscribe(new Subscriber<BaseApiResult<LeaseResourceOffline>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.toString(), 1);
                    }

                    @Override
                    public void onNext(BaseApiResult<LeaseResourceOffline> model) {
                        if (model.getCode() == 200) {
                            view.showLeaseOffline(model.getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void loadLeaseByPage(String id, int page, int leaseType) {
        // Sends id, page and leaseType to fetchLeaseFollowPage. A 200 reply passes getData() to
        // showLeaseError with tag 2, the only use of tag 2 in this presenter, while failures use
        // tag 1.
        addSubscription(model.fetchLeaseFollowPage(context, id, page, leaseType)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.getMessage(), 1);

                    }

                    @Override
                    public void onNext(BaseApiResult<String> model) {
                        if (model.getCode() == 200) {
                            view.showLeaseError(model.getData(), 2);
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }

    @Override
    public void loadRegionHouseCountTotal(String landId) {
        // Fetches by landId through fetchHomeData; the Home payload goes to showHome, and thrown
        // errors are described with toString().
        addSubscription(model.fetchHomeData(context, landId)
                .subscribe(new Subscriber<BaseApiResult<Home>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showLeaseMessage(e.toString(), 1);
                    }

                    @Override
                    public void onNext(BaseApiResult<Home> model) {
                        if (model.getCode() == 200) {
                            view.showHome(model.getData());
                        } else {
                            view.showLeaseMessage(model.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.d("onStart");
                    }
                }));
    }
}
