/*
 * Connects the lease screen to its data model. Each overridden method asks the model for an rx
 * Observable, subscribes an anonymous Subscriber to it, and passes the returned Subscription to
 * addSubscription from the base presenter. Replies are envelopes holding a code, a message and a
 * payload. A code of exactly 200 sends the payload to a view method, while any other code or any
 * thrown error goes to view.showFailure with an integer tag: 1 for paged loads, 2 for
 * single-record and write calls, and 6 for the business lookup. The inherited context, view and
 * model fields are set once in the constructor.
 */
package com.briteza.siss.lease;

import android.content.Context;

import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmListPageResult;
import com.briteza.siss.bean.boss.LeasePageResult;
import com.briteza.siss.bean.boss.LeasePrivateApplyPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Holds no state of its own beyond the three inherited fields, so every request shares the same
 * view and model.
 */
public class LeasePresenter extends LeaseContract.LeasePresenter {

    /**
     * Must run before any load or write method, because each of them reads model and context and
     * each callback reports through view. Each presenter builds and owns its own LeaseModelImpl.
     */
    public LeasePresenter(LeaseContract.LeaseView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new LeaseModelImpl();
    }

    /**
     * Subscribes to model.deleteLease for orgId and handles the reply as a write confirmation. On
     * code 200 the String payload goes to showSuccess with tag 2. Otherwise the server message
     * goes to showFailure with the same tag.
     */
    @Override
    public void loadLeaseDetail(String orgId) {
        addSubscription(this.model.deleteLease(context, orgId).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // RxJava delivers only one terminal event, so onCompleted is not invoked after
                // onError. Calling it by hand keeps the completion log on the failure path, before
                // the view is told.
                onCompleted();
                // Exceptions without a message give null here, and that null reaches the view
                // unchanged.
                view.showFailure(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> baseApiResult) {
                // Only exactly 200 counts as success. A reply with code 201 or 500 takes the else
                // branch and shows its own message with tag 2.
                if (baseApiResult.getCode() == 200) {
                    view.showSuccess(2, baseApiResult.getData());
                } else {
                    view.showFailure(2, baseApiResult.getMessage());
                }
            }
        }));

    }

    /**
     * Passes the caller's map to getLeaseBusinessByParams without copying or checking it. A 200
     * reply sends the LeaseBusiness payload to showBusinessList, and any failure reports with tag
     * 6, the only use of that tag here.
     */
    @Override
    public void loadBusinessByParams(Map<String, Object> map) {
        addSubscription(this.model.getLeaseBusinessByParams(context, map).subscribe(new Subscriber<BaseResult<LeaseBusiness>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The onCompleted body in this subscriber is empty, so this call has no effect and
                // the method goes straight on to the failure report.
                onCompleted();
                view.showFailure(6, e.getMessage());
            }

            @Override
            public void onNext(BaseResult<LeaseBusiness> baseResult) {
                // Writing the constant first compares the same int values as getCode() == 200
                // elsewhere, so the success rule is the same.
                if (200 == baseResult.getCode()) {
                    view.showBusinessList(baseResult.getData());
                } else {
                    view.showFailure(6, baseResult.getMessage());
                }
            }
        }));

    }


    /**
     * Forwards all thirteen arguments in order to getFilteredLeasePage and shows the page through
     * showLeaseList. loadPrivateApplyPage uses the same model call but sends its rows to
     * showMoreLeases, so the two differ only in the view method they feed.
     */
    @Override
    public void loadDealConfirmPage(int page, int length, String quyu, String plateName, String fjName, String fjOwner, String minAcreage, String maxAcreage, String minRent, String maxRent, List<String> listFilterType, List<String> listFilterPurpose, List<String> listFilterOther) {
        addSubscription(this.model.getFilteredLeasePage(context, page, length, quyu, plateName, fjName, fjOwner, minAcreage, maxAcreage, minRent, maxRent, listFilterType, listFilterPurpose, listFilterOther).subscribe(new Subscriber<LeasePageResult>() {
            @Override
            public void onStart() {
                // List loaders log their lifecycle through LogUtil.e, while single-record calls
                // use LogUtil.log.
                LogUtil.e("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                // Paged loads report failures with tag 1, whether the error came from the
                // Observable or from a non-200 reply.
                view.showFailure(1, e.getMessage());
            }

            @Override
            public void onNext(LeasePageResult leasePageResult) {
                if (leasePageResult.getCode() == 200) {
                    // The outer getData() is the page wrapper, and its getData() and getTotal()
                    // give the rows and the overall count. For example, a reply with ten rows and
                    // a total of 57 calls showLeaseList(rows, 57). If the wrapper is null, the
                    // call throws inside onNext. Observable.subscribe wraps the Subscriber so that
                    // the exception reaches onError, and the view then gets showFailure with tag
                    // 1.
                    view.showLeaseList(leasePageResult.getData().getData(), leasePageResult.getData().getTotal());
                } else {
                    view.showFailure(1, leasePageResult.getMessage());
                }
            }
        }));

    }

    /**
     * Queries getLeaseQueryPage with the full filter set and feeds showLeaseList.
     * loadLeaseQueryPage makes the same call but feeds showMoreLeases.
     */
    @Override
    public void loadLeaseBusinessPage(int page, int length, String quyu, String plateName, String fjName, String fjOwner, String minAcreage, String maxAcreage, String minRent, String maxRent, List<String> listFilterType, List<String> listFilterPurpose, List<String> listFilterOther) {
        addSubscription(this.model.getLeaseQueryPage(context, page, length, quyu, plateName, fjName, fjOwner, minAcreage, maxAcreage, minRent, maxRent, listFilterType, listFilterPurpose, listFilterOther).subscribe(new Subscriber<LeasePageResult>() {
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showFailure(1, e.getMessage());
            }

            @Override
            public void onNext(LeasePageResult leasePageResult) {
                if (leasePageResult.getCode() == 200) {
                    view.showLeaseList(leasePageResult.getData().getData(), leasePageResult.getData().getTotal());
                } else {
                    view.showFailure(1, leasePageResult.getMessage());
                }
            }
        }));

    }

    /**
     * Queries getLeasePage with the full filter set and feeds showLeaseList. loadLeasePage sends
     * the same kind of request to showMoreLeases.
     */
    @Override
    public void loadLeaseResourcePage(int page, int length, String quyu, String plateName, String fjName, String fjOwner, String minAcreage, String maxAcreage, String minRent, String maxRent, List<String> listFilterType, List<String> listFilterPurpose, List<String> listFilterOther) {
        addSubscription(this.model.getLeasePage(context, page, length, quyu, plateName, fjName, fjOwner, minAcreage, maxAcreage, minRent, maxRent, listFilterType, listFilterPurpose, listFilterOther).subscribe(new Subscriber<LeasePageResult>() {
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showFailure(1, e.getMessage());
            }

            @Override
            public void onNext(LeasePageResult leasePageResult) {
                if (leasePageResult.getCode() == 200) {
                    view.showLeaseList(leasePageResult.getData().getData(), leasePageResult.getData().getTotal());
                } else {
                    view.showFailure(1, leasePageResult.getMessage());
                }
            }
        }));
    }

    /**
     * Requests one page of LeasePrivateApplyPageResult for orgId through getPrivateApplyPage and
     * passes its rows and total to showPrivateApplyList. loadLeaseAuditDetail is the counterpart
     * that uses getPrivateApplyList and showMorePrivateApplies.
     */
    @Override
    public void loadLeaseBusinessDetail(int page, int length, String orgId) {
        addSubscription(this.model.getPrivateApplyPage(context, page, length, orgId).subscribe(new Subscriber<LeasePrivateApplyPageResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                // Failures here share tag 1 with the lease list loads, so the view cannot tell
                // them apart by tag alone.
                view.showFailure(1, e.getMessage());
            }

            @Override
            public void onNext(LeasePrivateApplyPageResult privateApplyPageResult) {
                if (200 == privateApplyPageResult.getCode()) {
                    view.showPrivateApplyList(privateApplyPageResult.getData().getData(), privateApplyPageResult.getData().getTotal());
                } else {
                    view.showFailure(1, privateApplyPageResult.getMessage());
                }
            }
        }));


    }

    /**
     * Requests a page of deal confirmations for soId through getDealConfirmPage and shows it with
     * showDealConfirmList. loadLeaseTypeList uses getDealConfirmList for the same soId and feeds
     * showMoreDealConfirms instead.
     */
    @Override
    public void loadPrivateApplyDetail(int page, int length, String soId) {
        addSubscription(this.model.getDealConfirmPage(context, page, length, soId).subscribe(new Subscriber<ErpLeaseDealConfirmListPageResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showFailure(1, e.getMessage());

            }


            @Override
            public void onNext(ErpLeaseDealConfirmListPageResult leaseDealConfirmListPageResult) {
                if (200 == leaseDealConfirmListPageResult.getCode()) {
                    // The same two-level unwrapping as the lease pages applies here: the payload
                    // wrapper supplies the row list and the overall total.
                    view.showDealConfirmList(leaseDealConfirmListPageResult.getData().getData(), leaseDealConfirmListPageResult.getData().getTotal());
                } else {
                    view.showFailure(1, leaseDealConfirmListPageResult.getMessage());
                }
            }
        }));

    }


    /**
     * Reads one LeaseResource for myLeaseId through model.getLeaseResource and hands it to
     * showLeaseResource. Non-200 replies and errors report with tag 2.
     */
    @Override
    public void cancelLeaseApply(String myLeaseId) {
        addSubscription(this.model.getLeaseResource(context, myLeaseId).subscribe(new Subscriber<BaseApiResult<LeaseResource>>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showFailure(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<LeaseResource> baseApiResult) {
                // On success only the payload is passed on. The view receives whatever getData()
                // returns, including null if the reply carries no record.
                if (baseApiResult.getCode() == 200) {
                    view.showLeaseResource(baseApiResult.getData());
                } else {
                    view.showFailure(2, baseApiResult.getMessage());
                }
            }
        }));


    }

    /**
     * Loads a LeaseResource for id through getLeaseResourceDetail. The result goes to the same
     * showLeaseResource as cancelLeaseApply, so the view gets no sign of which call produced the
     * record.
     */
    @Override
    public void deleteLeaseRecord(String id) {
        addSubscription(this.model.getLeaseResourceDetail(context, id).subscribe(new Subscriber<BaseApiResult<LeaseResource>>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showFailure(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<LeaseResource> baseApiResult) {
                if (baseApiResult.getCode() == 200) {
                    view.showLeaseResource(baseApiResult.getData());
                } else {
                    view.showFailure(2, baseApiResult.getMessage());
                }
            }
        }));

    }


    /**
     * Passes id, recommend and status unchanged to model.auditLease. A 200 reply shows its String
     * payload through showSuccess with tag 2, the same route as the other write calls, so the view
     * sees only the payload text and not which action succeeded.
     */
    @Override
    public void changeLeaseState(String id, int recommend, int status) {
        addSubscription(this.model.auditLease(context, id, recommend, status).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showFailure(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> baseApiResult) {
                if (baseApiResult.getCode() == 200) {
                    view.showSuccess(2, baseApiResult.getData());
                } else {
                    view.showFailure(2, baseApiResult.getMessage());
                }
            }
        }));

    }

    /**
     * Loads further deal confirmations for soId through getDealConfirmList, with page and length
     * passed straight through. Results go to showMoreDealConfirms, and failures use tag 1.
     */
    @Override
    public void loadLeaseTypeList(int page, int length, String soId) {
        addSubscription(this.model.getDealConfirmList(context, page, length, soId).subscribe(new Subscriber<ErpLeaseDealConfirmListPageResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showFailure(1, e.getMessage());

            }


            @Override
            public void onNext(ErpLeaseDealConfirmListPageResult leaseDealConfirmListPageResult) {
                if (200 == leaseDealConfirmListPageResult.getCode()) {
                    view.showMoreDealConfirms(leaseDealConfirmListPageResult.getData().getData(), leaseDealConfirmListPageResult.getData().getTotal());
                } else {
                    view.showFailure(1, leaseDealConfirmListPageResult.getMessage());
                }
            }
        }));


    }

    /**
     * Sends its arguments to getLeasePage by position, in the same order loadLeaseResourcePage
     * uses. For example, onWhichRoad fills the slot that receives plateName there, and leaseType
     * fills the slot that receives listFilterType. Reordering these arguments changes which filter
     * the model applies.
     */
    @Override
    public void loadLeasePage(int page, int length, String quyu, String onWhichRoad, String leasingNorSales, String leaseOther, String leaseAcreageTo, String leaseAcreingOver, String leaseRentTo, String leaseRentOver, List<String> leaseType, List<String> purchasePlanTittle, List<String> listJiaoTongCheDaoBian) {
        addSubscription(this.model.getLeasePage(context, page, length, quyu, onWhichRoad, leasingNorSales, leaseOther, leaseAcreageTo, leaseAcreingOver, leaseRentTo, leaseRentOver, leaseType, purchasePlanTittle, listJiaoTongCheDaoBian).subscribe(new Subscriber<LeasePageResult>() {
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showFailure(1, e.getMessage());
            }

            @Override
            public void onNext(LeasePageResult leasePageResult) {
                if (leasePageResult.getCode() == 200) {
                    // Unlike loadLeaseResourcePage, this one calls showMoreLeases with the rows
                    // and total, so the view can treat the page as a continuation rather than a
                    // fresh list.
                    view.showMoreLeases(leasePageResult.getData().getData(), leasePageResult.getData().getTotal());
                } else {
                    view.showFailure(1, leasePageResult.getMessage());
                }
            }
        }));
    }

    /**
     * Issues the same getFilteredLeasePage request as loadDealConfirmPage with identical argument
     * order. The only difference is that a 200 reply feeds showMoreLeases.
     */
    @Override
    public void loadPrivateApplyPage(int page, int length, String quyu, String plateName, String fjName, String fjOwner, String minAcreage, String maxAcreage, String minRent, String maxRent, List<String> listFilterType, List<String> listFilterPurpose, List<String> listFilterOther) {
        addSubscription(this.model.getFilteredLeasePage(context, page, length, quyu, plateName, fjName, fjOwner, minAcreage, maxAcreage, minRent, maxRent, listFilterType, listFilterPurpose, listFilterOther).subscribe(new Subscriber<LeasePageResult>() {
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showFailure(1, e.getMessage());
            }

            @Override
            public void onNext(LeasePageResult leasePageResult) {
                if (leasePageResult.getCode() == 200) {
                    view.showMoreLeases(leasePageResult.getData().getData(), leasePageResult.getData().getTotal());
                } else {
                    view.showFailure(1, leasePageResult.getMessage());
                }
            }
        }));

    }


    /**
     * Mirrors loadLeaseBusinessPage's getLeaseQueryPage request and differs only in sending the
     * rows and total to showMoreLeases.
     */
    @Override
    public void loadLeaseQueryPage(int page, int length, String quyu, String plateName, String fjName, String fjOwner, String minAcreage, String maxAcreage, String minRent, String maxRent, List<String> listFilterType, List<String> listFilterPurpose, List<String> listFilterOther) {
        addSubscription(this.model.getLeaseQueryPage(context, page, length, quyu, plateName, fjName, fjOwner, minAcreage, maxAcreage, minRent, maxRent, listFilterType, listFilterPurpose, listFilterOther).subscribe(new Subscriber<LeasePageResult>() {
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showFailure(1, e.getMessage());
            }

            @Override
            public void onNext(LeasePageResult leasePageResult) {
                if (leasePageResult.getCode() == 200) {
                    view.showMoreLeases(leasePageResult.getData().getData(), leasePageResult.getData().getTotal());
                } else {
                    view.showFailure(1, leasePageResult.getMessage());
                }
            }
        }));
    }


    /**
     * Loads another page of LeasePrivateApplyPageResult for orgId through getPrivateApplyList and
     * feeds showMorePrivateApplies. Failures carry tag 1.
     */
    @Override
    public void loadLeaseAuditDetail(int page, int length, String orgId) {
        addSubscription(this.model.getPrivateApplyList(context, page, length, orgId).subscribe(new Subscriber<LeasePrivateApplyPageResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // As in the other empty subscribers, calling onCompleted here does nothing beyond
                // keeping the error path shaped like the logging ones.
                onCompleted();
                view.showFailure(1, e.getMessage());

            }


            @Override
            public void onNext(LeasePrivateApplyPageResult privateApplyPageResult) {
                if (200 == privateApplyPageResult.getCode()) {
                    view.showMorePrivateApplies(privateApplyPageResult.getData().getData(), privateApplyPageResult.getData().getTotal());
                } else {
                    view.showFailure(1, privateApplyPageResult.getMessage());
                }
            }
        }));

    }

    /**
     * Passes the caller's HashMap straight to model.submitLease. A 200 reply shows its String
     * payload through showSuccess with tag 2, and any other code shows the server message with tag
     * 2.
     */
    @Override
    public void submitLeaseForm(HashMap<String, Object> variable) {
        addSubscription(this.model.submitLease(context, variable).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showFailure(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> baseApiResult) {
                if (baseApiResult.getCode() == 200) {
                    view.showSuccess(2, baseApiResult.getData());
                } else {
                    view.showFailure(2, baseApiResult.getMessage());
                }
            }
        }));

    }


    /**
     * Sends id and activeState to model.changeDealState without checking the range of activeState.
     * Any value the server rejects comes back as a non-200 code and reaches showFailure with tag
     * 2.
     */
    @Override
    public void updateLeaseStatus(String id, int activeState) {
        addSubscription(this.model.changeDealState(context, id, activeState).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showFailure(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> baseApiResult) {
                // The success check follows the same exact-200 rule as every other subscriber, so
                // a change the server accepts with another 2xx code is still reported as a
                // failure.
                if (baseApiResult.getCode() == 200) {
                    view.showSuccess(2, baseApiResult.getData());
                } else {
                    view.showFailure(2, baseApiResult.getMessage());
                }
            }
        }));
    }
}
