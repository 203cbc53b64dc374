/*
 * Turns each view request into an RxJava subscription on the matching model observable and routes
 * the reply back to the view. Every method hands the resulting Subscription to the inherited
 * addSubscription. Each subscriber follows the same pattern. onNext treats code 200 as success and
 * passes the payload to a view show method; any other code goes to showError with an int tag and a
 * message. onError prints the stack trace, calls its own onCompleted, then reports the throwable
 * through showError. The presenter depends on the inherited context, view and model fields, which
 * only the constructor sets.
 */
package com.briteza.siss.broker;

import android.content.Context;

import com.briteza.siss.bean.BranchPageResult;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.OrganPageResult;
import com.briteza.siss.bean.PersonPageResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.CommentPageResult;
import com.briteza.siss.util.LogUtil;

import rx.Subscriber;

public class ListPresenterImpl extends ListContract.ListPresenter {

    /**
     * Fills the inherited fields that every load method reads, so these must be assigned before
     * any request is made. A later call that replaces view redirects every callback still pending.
     */
    public ListPresenterImpl(ListContract.ListView2 listView2, Context context) {
        this.context = context;
        this.view = listView2;
        // Each presenter builds its own ListModelImpl, so two presenters never share model state
        // through this field.
        this.model = new ListModelImpl();
    }

    @Override
    public void loadBranches(int pageNo, int pageSize, String keyword) {
        // subscribe starts the request at once. Keeping the returned Subscription through
        // addSubscription is what lets the base class act on it later. Dropping that call would
        // leave the request untracked.
        addSubscription(model.fetchBranches(context, pageNo, pageSize, keyword).subscribe(new Subscriber<BranchPageResult>() {
            @Override
            public void onNext(BranchPageResult dataResult) {
                // Only an exact 200 counts as success. Any other code shows a fixed failure text
                // instead of the server's message, so the server's reason is not shown for paged
                // branch lists.
                if (200 == dataResult.getCode()) {
                    // The total goes with the current page so the view can size paging. For
                    // example, pageSize 20 with total 45 means three pages.
                    view.showBranches(dataResult.getData(), dataResult.getTotal());
                } else {
                    view.showError(1, "请求失败");
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A direct method call on this subscriber, not an Rx terminal event. It only runs
                // the logging body above before the error is shown.
                onCompleted();
                // getMessage can return null for throwables built without a message, so the view
                // may receive null here.
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void loadLeases(String saId) {
        // One-shot lease lookup by saId with no paging. A non-200 reply forwards the server's own
        // message, unlike the paged loaders.
        addSubscription(model.fetchLease(context, saId).subscribe(new Subscriber<BaseResult<LeaseResource>>() {
            @Override
            public void onNext(BaseResult<LeaseResource> houseResult) {
                if (200 == houseResult.getCode()) {
                    view.showLeases(houseResult.getData());
                } else {
                    view.showError(1, houseResult.getMessage());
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
                // toString puts the exception class name before its message, so this text is never
                // null even when getMessage would be.
                view.showError(1, e.toString());
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void loadBranchComments(int pageNo, int pageSize, String spId) {
        // Comment failures use tag 3, and received-comment failures use tag 2. Most other loaders
        // use 1, which lets the view tell the failing request apart by tag.
        addSubscription(model.fetchBranchComments(context, pageNo, pageSize, spId).subscribe(new Subscriber<CommentPageResult>() {
            @Override
            public void onNext(CommentPageResult dataResult) {
                if (200 == dataResult.getCode()) {
                    // The reply nests the page object inside the result, so the list is two
                    // getData calls deep. If the outer data is null on a 200 reply, the resulting
                    // exception is routed to onError by RxJava 1's subscribe wrapper.
                    view.showComments(dataResult.getData().getData());
                } else {
                    view.showError(3, dataResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(3, e.getMessage());
            }

            // Empty, so the explicit onCompleted call in onError has no effect for this request.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void loadReceivedComments(int pageNo, int pageSize, String saId) {
        // Same flow as loadBranchComments, with saId as the key and 2 as the error tag.
        addSubscription(model.fetchReceivedComments(context, pageNo, pageSize, saId).subscribe(new Subscriber<CommentPageResult>() {
            @Override
            public void onNext(CommentPageResult dataResult) {
                if (200 == dataResult.getCode()) {
                    view.showComments(dataResult.getData().getData());
                } else {
                    view.showError(2, dataResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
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
    public void loadHouses(String saId) {
        // Mirrors loadLeases, with HouseResource data sent to showHouses and the same tag 1.
        addSubscription(model.fetchHouse(context, saId).subscribe(new Subscriber<BaseResult<HouseResource>>() {
            @Override
            public void onNext(BaseResult<HouseResource> houseResult) {
                if (200 == houseResult.getCode()) {
                    view.showHouses(houseResult.getData());
                } else {
                    view.showError(1, houseResult.getMessage());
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
                view.showError(1, e.toString());
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void loadUserInfo(String saId, int type) {
        // The onNext parameter is named model and shadows the presenter's model field. Inside it,
        // model means the API reply, not the data source.
        addSubscription(model.fetchUserInfo(context, saId, type).subscribe(new Subscriber<BaseApiResult<UserInfoResult>>() {
            @Override
            public void onNext(BaseApiResult<UserInfoResult> model) {
                if (200 == model.getCode()) {
                    view.showUserInfo(model.getData());
                } else {
                    // User-info failures, from either a non-200 reply or a thrown error, use tag
                    // 1001, unlike the other loaders' 1.
                    view.showError(1001, model.getMessage());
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
                view.showError(1001, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void loadPersonStar(String saId) {
        // Mirrors the house and lease loaders for a PersonStar payload, reporting failures with
        // tag 1 and the throwable's toString.
        addSubscription(model.fetchPersonStar(context, saId).subscribe(new Subscriber<BaseApiResult<PersonStar>>() {
            @Override
            public void onNext(BaseApiResult<PersonStar> model) {
                if (200 == model.getCode()) {
                    view.showPersonStar(model.getData());
                } else {
                    view.showError(1, model.getMessage());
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
                view.showError(1, e.toString());
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void loadBrokerInfo(String saId) {
        // Same shape as loadUserInfo, but with tag 1. Its onStart and onCompleted are empty, so
        // nothing is logged.
        addSubscription(model.fetchBrokerInfo(context, saId).subscribe(new Subscriber<BaseApiResult<BrokerInfoResult>>() {
            @Override
            public void onNext(BaseApiResult<BrokerInfoResult> dataResult) {
                if (200 == dataResult.getCode()) {
                    view.showBrokerInfo(dataResult.getData());
                } else {
                    view.showError(1, dataResult.getMessage());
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
    public void submitBrokerAudit(String name, String brokerName, String brokerNo, int brokerType) {
        // Not a load. A 200 reply calls showSuccess with tag 1001 and the server's message rather
        // than any payload. Non-200 replies and thrown errors use tag 1.
        addSubscription(model.submitBrokerAudit(context, name, brokerName, brokerNo, brokerType).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> model) {
                if (200 == model.getCode()) {
                    // The server's message is what the view receives on success, so it may be null
                    // if the reply carries none.
                    view.showSuccess(1001, model.getMessage());
                } else {
                    view.showError(1, model.getMessage());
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
                view.showError(1, e.toString());
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void loadBranchesForSelect(int pageNo, int pageSize, String keyword) {
        // Same model call and parameters as loadBranches. It differs only in the view method it
        // feeds, so one branch fetch can fill either target.
        addSubscription(model.fetchBranches(context, pageNo, pageSize, keyword).subscribe(new Subscriber<BranchPageResult>() {
            @Override
            public void onNext(BranchPageResult dataResult) {
                if (200 == dataResult.getCode()) {
                    view.showBranchesForSelect(dataResult.getData(), dataResult.getTotal());
                } else {
                    view.showError(1, "请求失败");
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
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void loadOrgans(int pageNo, int pageSize, String keyword) {
        // Paged organisation list keyed by a search keyword. Any non-200 code shows the fixed
        // failure text, and the data plus total go to showOrgans.
        addSubscription(model.fetchOrgans(context, pageNo, pageSize, keyword).subscribe(new Subscriber<OrganPageResult>() {
            @Override
            public void onNext(OrganPageResult dataResult) {
                if (200 == dataResult.getCode()) {
                    view.showOrgans(dataResult.getData(), dataResult.getTotal());
                } else {
                    view.showError(1, "请求失败");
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
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void loadPersons(int pageNo, int pageSize, String keyword, String starLevel) {
        // Passes starLevel through to fetchPersons in addition to the keyword. The page and total
        // are delivered to showPersonsForSelect.
        addSubscription(model.fetchPersons(context, pageNo, pageSize, keyword, starLevel).subscribe(new Subscriber<PersonPageResult>() {
            @Override
            public void onNext(PersonPageResult dataResult) {
                if (200 == dataResult.getCode()) {
                    view.showPersonsForSelect(dataResult.getData(), dataResult.getTotal());
                } else {
                    view.showError(1, "请求失败");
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
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void loadOrgansForSelect(int pageNo, int pageSize, String keyword) {
        // Same fetchOrgans call as loadOrgans. Only the target view method, showOrgansForSelect,
        // differs.
        addSubscription(model.fetchOrgans(context, pageNo, pageSize, keyword).subscribe(new Subscriber<OrganPageResult>() {
            @Override
            public void onNext(OrganPageResult dataResult) {
                if (200 == dataResult.getCode()) {
                    view.showOrgansForSelect(dataResult.getData(), dataResult.getTotal());
                } else {
                    view.showError(1, "请求失败");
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
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void loadPersonsForSelect(int pageNo, int pageSize, String keyword, String starLevel) {
        // Same fetchPersons call and arguments as loadPersons. This one delivers to showPersons,
        // so the two person loaders feed opposite view methods.
        addSubscription(model.fetchPersons(context, pageNo, pageSize, keyword, starLevel).subscribe(new Subscriber<PersonPageResult>() {
            @Override
            public void onNext(PersonPageResult dataResult) {
                if (200 == dataResult.getCode()) {
                    view.showPersons(dataResult.getData(), dataResult.getTotal());
                } else {
                    view.showError(1, "请求失败");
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
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }
}
