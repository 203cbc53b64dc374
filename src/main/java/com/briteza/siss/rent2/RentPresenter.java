/*
 * Sends rent-screen requests to the server through a RentModelImpl and passes each reply back to
 * the view. Every call passes the stored Android context to the model along with the caller's
 * arguments, which are forwarded in the order received. Replies reach the view in one of two ways:
 * the generic showSuccess and showError pair, or a typed callback such as showRentResources,
 * showErpRentList or showFollowList that receives the unpacked payload. The view, context and
 * model fields set by the constructor are shared by every anonymous Subscriber, so all callbacks
 * report to the same view. Several request codes are reused by different methods, and several
 * typed callbacks are reached from more than one request.
 */
package com.briteza.siss.rent2;

import android.content.Context;

import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentPageResult;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.RentPageResult;
import com.briteza.siss.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Presenter for the rent screens. Each method starts one model request, hands the subscription to
 * addSubscription, and reports the outcome to the view. A result counts as success only when its
 * code is exactly 200. Any other code goes to showError with the server message. Each call
 * carries an int request code, and the view tells callbacks apart by that code alone, so changing
 * a code here means changing the view's handling too.
 */
public class RentPresenter extends RentContract.RentPresenter {
    /**
     * Stores the view and context in fields inherited from RentContract.RentPresenter and creates
     * a new RentModelImpl for this presenter alone. Every request method reads these three fields,
     * both when it builds the model call and later inside its callbacks.
     */
    public RentPresenter(RentContract.RentView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new RentModelImpl();
    }

    /**
     * Sends the id to model.closeRentRecord. Both outcomes use code 1, the same code that
     * loadLeaseRent and addFollow use, so the view cannot tell these three replies apart by code.
     */
    @Override
    public void loadRentStatus(String id) {
        addSubscription(model.closeRentRecord(context, id).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onNext(BaseApiResult<String> result) {
                // A reply whose code is 201 or 204 also lands in the else branch, so only exactly
                // 200 counts as success here.
                if (200 == result.getCode()) {
                    // The String payload is handed to the view unchanged; the presenter does not
                    // read or check it.
                    view.showSuccess(result.getData(), 1);
                } else {
                    view.showError(result.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                // RxJava 1 calls this only after a normal end of the stream, never after onError.
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // onCompleted and onError are mutually exclusive terminal events in RxJava 1, so
                // this is a plain method call made only to write the same log line; Rx will not
                // call onCompleted itself after an error.
                onCompleted();
                // toString includes the exception class name as well as its message, so this view
                // text differs in form from the methods that pass getMessage.
                view.showError(e.toString(), 1);
            }

            // RxJava 1 runs onStart when the subscription begins, before any reply arrives; here
            // it only logs at error level through LogUtil.e.
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Forwards the whole parameter map to model.saveRentRecord. Both outcomes use code 1001, which
     * updateErpRent also uses for both of its outcomes.
     */
    @Override
    public void loadFilteredRents(HashMap<String, Object> paramsMap) {
        addSubscription(model.saveRentRecord(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(result.getData(), 1001);
                } else {
                    view.showError(result.getMessage(), 1001);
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
                view.showError(e.toString(), 1001);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Passes arrId and saId, in that order, to model.cancelRentRecord. Code 1003 is used by no
     * other method here, so the view can match it to this call alone; a reply with code 500, for
     * example, shows its server message under 1003.
     */
    @Override
    public void loadRentRecord(String arrId, String saId) {
        addSubscription(model.cancelRentRecord(context, arrId, saId).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (result.getCode() == 200) {
                    view.showSuccess(result.getData(), 1003);
                } else {
                    view.showError(result.getMessage(), 1003);
                }

            }

            @Override
            public void onCompleted() {
                // This method and others that log with LogUtil.d log at debug level, while the
                // methods using LogUtil.e log the same events at error level.
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                // getMessage returns null for an exception built without a message, so in that
                // case showError receives null rather than text.
                view.showError(e.getMessage(), 1003);
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    /**
     * Passes saId first and id second to model.bindRentResource, which is the reverse of this
     * method's parameter order. Both outcomes share code 1 with loadRentStatus and addFollow.
     */
    @Override
    public void loadLeaseRent(String saId, String id) {
        addSubscription(model.bindRentResource(context, saId, id).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(result.getData(), 1);
                } else {
                    view.showError(result.getMessage(), 1);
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
                view.showError(e.toString(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Sends the id to model.removeRentResource. Code 1005 is used only here.
     */
    @Override
    public void loadRentDetail(String id) {
        addSubscription(model.removeRentResource(context, id).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(result.getData(), 1005);
                } else {
                    view.showError(result.getMessage(), 1005);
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
                view.showError(e.toString(), 1005);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Forwards the five strings unchanged to model.updateRentState. Code 1004 is used only by this
     * method.
     */
    @Override
    public void saveRentDetail(String spId, String soId, String arrId, String rentState, String otherDesc) {
        addSubscription(model.updateRentState(context, spId, soId, arrId, rentState, otherDesc).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (result.getCode() == 200) {
                    view.showSuccess(result.getData(), 1004);
                } else {
                    view.showError(result.getMessage(), 1004);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage(), 1004);
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    /**
     * Forwards all twelve filter arguments unchanged to model.queryRegionHouseCount. Only a
     * failure falls back to code 1.
     */
    @Override
    public void loadRegionHouseCount(String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4) {
        addSubscription(model.queryRegionHouseCount(context, saId, spId, soId, sobId, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3, list4).subscribe(new Subscriber<BaseResult<RegionHouseCountResult>>() {
            @Override
            public void onNext(BaseResult<RegionHouseCountResult> result) {
                if (result.getCode() == 200) {
                    // On success the typed data goes to a dedicated view callback, not
                    // showSuccess. Only failures use the shared code 1.
                    view.showRegionHouseCounts(result.getData());
                } else {
                    view.showError(result.getMessage(), 1);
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
                // A network or parsing failure reaches the view here under code 1, the same code
                // the failed-reply branch above uses.
                view.showError(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }


    /**
     * Takes the same twelve arguments as loadRegionHouseCount but calls
     * model.queryRegionHouseCountAlt and delivers to showRegionHouseCountPage. This keeps the two
     * region-count results in separate view callbacks even though they share one result type.
     */
    @Override
    public void loadRegionHouseCountPage(String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4) {
        addSubscription(model.queryRegionHouseCountAlt(context, saId, spId, soId, sobId, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3, list4).subscribe(new Subscriber<BaseResult<RegionHouseCountResult>>() {
            @Override
            public void onNext(BaseResult<RegionHouseCountResult> baseResult) {
                if (baseResult.getCode() == 200) {
                    view.showRegionHouseCountPage(baseResult.getData());
                } else {
                    view.showError(baseResult.getMessage(), 1);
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
                view.showError(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Requests one page of rent resources with paging, filter, keyword and sort arguments. On
     * success both the page's items and the overall total reach the view, which is enough for the
     * view to work out whether more pages remain.
     */
    @Override
    public void loadRentPage(int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1,
                             List<String> list2, List<String> list3, String keyword, int orderAttrs) {
        addSubscription(model.queryRentPage(context, pageNo, pageSize, saId, spId, soId, sobId, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3, keyword, orderAttrs).subscribe(new Subscriber<RentPageResult>() {

            @Override
            public void onNext(RentPageResult result) {
                if (result.getCode() == 200) {
                    // The reply nests its payload: the outer result carries the code, and its data
                    // object holds the item list and the total. If that data object is null, the
                    // NullPointerException thrown here is caught by RxJava's subscribe wrapper and
                    // delivered to onError, so the view sees showError with code 1.
                    view.showRentResourcePage(result.getData().getData(), result.getData().getTotal());
                } else {
                    view.showError(result.getMessage(), 1);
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
                view.showError(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Sends the parameter map to model.queryErpRentPage and hands the list and total to
     * showErpRentList.
     */
    @Override
    public void loadErpRentList(Map<String, Object> paramsMap) {
        addSubscription(model.queryErpRentPage(context, paramsMap).subscribe(new Subscriber<ErpRentPageResult>() {
            @Override
            public void onNext(ErpRentPageResult model) {
                if (model.getCode() == 200) {
                    view.showErpRentList(model.getData().getData(), model.getData().getTotal());
                } else {
                    view.showError(model.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // In this method showError runs before the stack trace is printed, the reverse of
                // most other methods; the view receives the error either way.
                onCompleted();
                view.showError(e.getMessage(), 1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    /**
     * Calls model.queryRentResourceList with spId, the two list bounds, two titles and two lists.
     * The result goes to showRentResources, which loadRentResource, saveRentRecord,
     * updateRentState and queryRentPage also call. The view therefore gets one callback from five
     * different requests and must track which one it started.
     */
    @Override
    public void loadFollowList(String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2) {
        addSubscription(model.queryRentResourceList(context, spId, doubleListLeft, doubleListRight, title2, title3, list1, list2).subscribe(new Subscriber<BaseResult<RentResource>>() {
            @Override
            public void onNext(BaseResult<RentResource> result) {
                if (200 == result.getCode()) {
                    view.showRentResources(result.getData());
                } else {
                    view.showError(result.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    /**
     * Fetches recommendations for spId through model.getRentRecommend and passes the typed result
     * to showRentRecommends.
     */
    @Override
    public void loadRentRecommend(String spId) {
        addSubscription(model.getRentRecommend(context, spId).subscribe(new Subscriber<BaseResult<RentRecommendResult>>() {

            @Override
            public void onNext(BaseResult<RentRecommendResult> result) {
                if (200 == result.getCode()) {
                    view.showRentRecommends(result.getData());
                } else {
                    view.showError(result.getMessage(), 1);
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
                // As with other methods that use toString, the shown text includes the exception
                // class name.
                view.showError(e.toString(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }


    /**
     * Fetches resources for spId through model.getRentResource and delivers them to the shared
     * showRentResources callback.
     */
    @Override
    public void loadRentResource(String spId) {
        addSubscription(model.getRentResource(context, spId).subscribe(new Subscriber<BaseResult<RentResource>>() {

            @Override
            public void onNext(BaseResult<RentResource> result) {
                if (200 == result.getCode()) {
                    view.showRentResources(result.getData());
                } else {
                    view.showError(result.getMessage(), 1);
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
                view.showError(e.toString(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Sends arrId, spId and saId to model.getErpRentDetail. Its reply type is BaseApiResult rather
     * than BaseResult, and it is unpacked to showErpRentDetail.
     */
    @Override
    public void loadRentResourceOffline(String arrId, String spId, String saId) {
        addSubscription(model.getErpRentDetail(context, arrId, spId, saId).subscribe(new Subscriber<BaseApiResult<ErpRentDetail>>() {
            @Override
            public void onNext(BaseApiResult<ErpRentDetail> baseApiResult) {
                if (baseApiResult.getCode() == 200) {
                    view.showErpRentDetail(baseApiResult.getData());
                } else {
                    view.showError(baseApiResult.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    /**
     * Despite the save in its name, the code only reads: it fetches by alrId through
     * model.getRentResourceByLease and shows the result with showRentResources.
     */
    @Override
    public void saveRentRecord(String alrId) {
        addSubscription(model.getRentResourceByLease(context, alrId).subscribe(new Subscriber<BaseResult<RentResource>>() {

            @Override
            public void onNext(BaseResult<RentResource> result) {
                if (200 == result.getCode()) {
                    view.showRentResources(result.getData());
                } else {
                    view.showError(result.getMessage(), 1);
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
                view.showError(e.toString(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * The code only queries: it sends four ids to model.queryRentResourceStatus and passes the
     * reply to showRentResources.
     */
    @Override
    public void updateRentState(String spId, String soId, String sobId, String saId) {
        addSubscription(model.queryRentResourceStatus(context, spId, soId, sobId, saId).subscribe(new Subscriber<BaseResult<RentResource>>() {

            @Override
            public void onNext(BaseResult<RentResource> result) {
                if (200 == result.getCode()) {
                    view.showRentResources(result.getData());
                } else {
                    view.showError(result.getMessage(), 1);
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
                view.showError(e.toString(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Fetches a single resource by arrId through model.getRentResourceById. It reports to
     * showRentResource, the singular callback, not the shared showRentResources.
     */
    @Override
    public void loadRentResourceById(String arrId) {
        addSubscription(model.getRentResourceById(context, arrId).subscribe(new Subscriber<BaseApiResult<RentResource>>() {

            @Override
            public void onNext(BaseApiResult<RentResource> result) {
                if (result.getCode() == 200) {
                    view.showRentResource(result.getData());
                } else {
                    view.showError(result.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    /**
     * Requests one page of follow records with paging, ids, keyword, a time range and follow
     * types, all forwarded unchanged to model.queryFollowListPage.
     */
    @Override
    public void loadFollowListPage(int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String arrId, String keyword, String startTime, String endTime, List<String> followType) {
        addSubscription(model.queryFollowListPage(context, pageNo, pageSize, saId, spId, soId, sobId, arrId, keyword, startTime, endTime, followType).subscribe(new Subscriber<FollowListPageResult>() {

            @Override
            public void onNext(FollowListPageResult pageResult) {
                if (pageResult.getCode() == 200) {
                    // Unpacks the nested page the same way as loadRentPage, passing the list and
                    // the total separately to showFollowList.
                    view.showFollowList(pageResult.getData().getData(), pageResult.getData().getTotal());
                } else {
                    view.showError(pageResult.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showError(e.getMessage(), 1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    /**
     * Sends albpId to model.getRentResourceOffline and passes the typed reply to
     * showRentResourceOffline.
     */
    @Override
    public void loadRentResourceStatus(String albpId) {
        addSubscription(model.getRentResourceOffline(context, albpId).subscribe(new Subscriber<BaseApiResult<RentResourceOffline>>() {

            @Override
            public void onNext(BaseApiResult<RentResourceOffline> result) {
                if (200 == result.getCode()) {
                    view.showRentResourceOffline(result.getData());
                } else {
                    view.showError(result.getMessage(), 1);
                }

            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }


    /**
     * Sends id, alId and rentType to model.updateLeaseRentType.
     */
    @Override
    public void updateLeaseType(String id, int alId, int rentType) {
        addSubscription(model.updateLeaseRentType(context, id, alId, rentType).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (result.getCode() == 200) {
                    // Success here uses code 2, which no other method uses, while both failure
                    // paths use the shared code 1. The view therefore sees different codes for
                    // success and failure of this one call.
                    view.showSuccess(result.getData(), 2);
                } else {
                    view.showError(result.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    /**
     * Passes leaseType last to model.setLeaseType. Success uses 1002, shared with submitLeaseType
     * and addErpRent, while failures use code 1.
     */
    @Override
    public void submitRentType(String spId, String arrId, String alrId, String albpId, int leaseType) {
        addSubscription(model.setLeaseType(context, spId, arrId, alrId, albpId, leaseType).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(result.getData(), 1002);
                } else {
                    view.showError(result.getMessage(), 1);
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
                view.showError(e.toString(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Passes rentType last to model.setRentType, with the ids in the order spId, alrId, arrId,
     * arbpId. Success shares 1002 with submitRentType, so the view cannot tell which submit
     * succeeded.
     */
    @Override
    public void submitLeaseType(String spId, String alrId, String arrId, String arbpId, int rentType) {
        addSubscription(model.setRentType(context, spId, alrId, arrId, arbpId, rentType).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(result.getData(), 1002);
                } else {
                    view.showError(result.getMessage(), 1);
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
                view.showError(e.toString(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Sends the map to model.saveErpRent. Unlike the two submit methods, it reports failures under
     * 1002 as well as success.
     */
    @Override
    public void addErpRent(Map<String, Object> paramsMap) {
        addSubscription(model.saveErpRent(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> baseApiResult) {
                if (baseApiResult.getCode() == 200) {
                    view.showSuccess(baseApiResult.getData(), 1002);
                } else {
                    view.showError(baseApiResult.getMessage(), 1002);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage(), 1002);
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    /**
     * Sends the map to model.updateRentRecord and uses 1001 for every outcome, the same code
     * loadFilteredRents uses.
     */
    @Override
    public void updateErpRent(Map<String, Object> paramsMap) {
        addSubscription(model.updateRentRecord(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> baseApiResult) {
                if (baseApiResult.getCode() == 200) {
                    view.showSuccess(baseApiResult.getData(), 1001);
                } else {
                    view.showError(baseApiResult.getMessage(), 1001);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage(), 1001);
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    /**
     * Sends the map to model.addFollowRecord. Every outcome uses code 1.
     */
    @Override
    public void addFollow(HashMap<String, Object> paramsMap) {
        addSubscription(model.addFollowRecord(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(result.getData(), 1);
                } else {
                    view.showError(result.getMessage(), 1);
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
                view.showError(e.toString(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Uses the same result type and unpacking as loadErpRentList, but it calls
     * model.queryErpRentList and delivers to appendErpRentList. The view therefore receives the
     * two requests through separate callbacks.
     */
    @Override
    public void queryErpRent(Map<String, Object> paramsMap) {
        addSubscription(model.queryErpRentList(context, paramsMap).subscribe(new Subscriber<ErpRentPageResult>() {
            @Override
            public void onNext(ErpRentPageResult erpRentListResult) {
                if (erpRentListResult.getCode() == 200) {
                    view.appendErpRentList(erpRentListResult.getData().getData(), erpRentListResult.getData().getTotal());
                } else {
                    view.showError(erpRentListResult.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // Like loadErpRentList, this method reports to the view before printing the stack
                // trace.
                onCompleted();
                view.showError(e.getMessage(), 1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.d("onStart");
            }
        }));
    }

    /**
     * Makes the same model.queryRentPage call with the same arguments as loadRentPage, but passes
     * only the item list to showRentResources and drops the total. A view that needs the count
     * must use loadRentPage instead.
     */
    @Override
    public void queryRentPage(int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3,
                              List<String> list1, List<String> list2, List<String> list3, String keyword, int orderAttrs) {
        addSubscription(model.queryRentPage(context, pageNo, pageSize, saId, spId, soId, sobId, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3, keyword, orderAttrs).subscribe(new Subscriber<RentPageResult>() {

            @Override
            public void onNext(RentPageResult result) {
                if (result.getCode() == 200) {
                    view.showRentResources(result.getData().getData());
                } else {
                    view.showError(result.getMessage(), 1);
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
                view.showError(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }
}
