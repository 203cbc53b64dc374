/*
 * Implements the rent presenter by subscribing to RentModelImpl's requests and routing each
 * outcome to the view. Every loader follows one pattern. It subscribes, hands the Subscription to
 * addSubscription, and in onNext checks the result code: 200 sends the data to a view callback.
 * Any other code, and any error reaching onError, goes to showError with a tag: 1 for pages, 2 for
 * detail, state and submit, 6 for the business list. Page loaders come in pairs that send the same
 * request but report through showResourcePage or through showResourcePageAlt. Context, view and
 * model are set in the constructor and shared by all loaders.
 */
package com.briteza.siss.rent;

import android.content.Context;

import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.boss.RentDetail;
import com.briteza.siss.bean.boss.RentPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class RentPresenter extends RentContract.RentPresenterBase {
    /**
     * The context, view and model fields belong to BasePresenter and are assigned here. Each
     * presenter creates its own RentModelImpl instead of receiving one. Every callback below
     * dereferences view, so the view passed in must be non-null.
     */
    public RentPresenter(RentContract.RentView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new RentModelImpl();
    }

    @Override
    public void loadRentState(String spId) {
        addSubscription(model.requestRentState(context, spId).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                // Only code 200 counts as success; a reply with code 500, for example, sends its
                // message to showError with tag 2 and never reaches showRentString.
                if (result.getCode() == 200) {
                    view.showRentString(2, result.getData());
                } else {
                    view.showError(2, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.debug("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // In RxJava 1, onError and onCompleted are alternative terminal events, so
                // onCompleted is called here directly as a plain method only to log before the
                // error is reported.
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.debug("onStart");
            }
        }));
    }

    @Override
    public void loadPublishedPage(
            int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
            String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        addSubscription(model.requestPublishedPage(context, pageNo, pageSize, spId, soId, sobId, keyword, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3).subscribe(new Subscriber<RentPageResult>() {
            @Override
            public void onNext(RentPageResult result) {
                if (result.getCode() == 200) {
                    // The page result is nested: result.getData() holds the page, whose getData()
                    // is the row list and getTotal() the total, and both are passed to the view
                    // together in one call.
                    view.showResourcePage(result.getData().getData(), result.getData().getTotal());
                } else {
                    // Page loads use tag 1 both for a non-200 code and, in onError, for a failed
                    // request, so the view cannot tell the two apart by tag.
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.error("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.error("onStart");
            }
        }));
    }

    @Override
    public void loadSearchPage(
            int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
            String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        addSubscription(model.requestSearchPage(context, pageNo, pageSize, spId, soId, sobId, keyword, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3).subscribe(new Subscriber<RentPageResult>() {
            @Override
            public void onNext(RentPageResult result) {
                if (result.getCode() == 200) {
                    view.showResourcePage(result.getData().getData(), result.getData().getTotal());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.error("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.error("onStart");
            }
        }));
    }

    @Override
    public void loadFilteredPage(
            int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
            String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        addSubscription(model.requestFilteredPage(context, pageNo, pageSize, spId, soId, sobId, keyword, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3).subscribe(new Subscriber<RentPageResult>() {
            @Override
            public void onNext(RentPageResult result) {
                if (result.getCode() == 200) {
                    view.showResourcePage(result.getData().getData(), result.getData().getTotal());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.error("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.error("onStart");
            }
        }));
    }

    @Override
    public void loadRentDetail(String businessId) {
        addSubscription(model.requestRentDetailById(context, businessId).subscribe(new Subscriber<BaseApiResult<RentDetail>>() {
            @Override
            public void onNext(BaseApiResult<RentDetail> result) {
                if (result.getCode() == 200) {

                    view.showRentDetail(result.getData());
                } else {
                    view.showError(2, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.debug("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.debug("onStart");
            }
        }));
    }

    @Override
    public void loadRentDetailAlt(String businessId) {
        addSubscription(model.requestRentDetail(context, businessId).subscribe(new Subscriber<BaseApiResult<RentDetail>>() {
            @Override
            public void onNext(BaseApiResult<RentDetail> result) {
                if (result.getCode() == 200) {
                    view.showRentDetail(result.getData());
                } else {
                    view.showError(2, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.debug("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.debug("onStart");
            }
        }));
    }

    @Override
    public void submitRent(String alrId, int state, int rent_type) {
        addSubscription(model.requestSubmitRent(context, alrId, state, rent_type).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (result.getCode() == 200) {
                    view.showRentString(2, result.getData());
                } else {
                    view.showError(2, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.debug("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(2, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.debug("onStart");
            }
        }));
    }

    @Override
    public void loadBusinessList(Map<String, Object> params) {
        addSubscription(model.requestBusinessList(context, params).subscribe(new Subscriber<BaseResult<RentBusiness>>() {
            @Override
            public void onNext(BaseResult<RentBusiness> result) {
                if (200 == result.getCode()) {
                    // The data of this BaseResult is handed to the view as the business list.
                    view.showBusinessList(result.getData());
                } else {
                    view.showError(6, result.getMessage());
                }
            }

            // Left empty, so this loader, unlike the others, logs nothing on start or completion.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // onCompleted is empty here, so this call has no effect and only the error report
                // that follows matters.
                onCompleted();
                view.showError(6, e.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void loadPublishedPageB(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        addSubscription(model.requestPublishedPage(context, pageNo, pageSize, spId, soId, sobId, keyword, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3).subscribe(new Subscriber<RentPageResult>() {
            @Override
            public void onNext(RentPageResult result) {
                if (result.getCode() == 200) {
                    view.showResourcePageAlt(result.getData().getData(), result.getData().getTotal());
                } else {
                    // Errors use the same tag 1 as the loaders without the B suffix, so a view
                    // that runs both kinds of load cannot tell from showError which list failed.
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.error("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.error("onStart");
            }
        }));
    }

    @Override
    public void loadSearchPageB(
            int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
            String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        addSubscription(model.requestSearchPage(context, pageNo, pageSize, spId, soId, sobId, keyword, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3).subscribe(new Subscriber<RentPageResult>() {
            @Override
            public void onNext(RentPageResult result) {
                if (result.getCode() == 200) {
                    view.showResourcePageAlt(result.getData().getData(), result.getData().getTotal());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.error("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.error("onStart");
            }
        }));
    }

    @Override
    public void loadFilteredPageB(
            int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
            String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        addSubscription(model.requestFilteredPage(context, pageNo, pageSize, spId, soId, sobId, keyword, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3).subscribe(new Subscriber<RentPageResult>() {
            @Override
            public void onNext(RentPageResult result) {
                if (result.getCode() == 200) {
                    view.showResourcePageAlt(result.getData().getData(), result.getData().getTotal());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.error("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.error("onStart");
            }
        }));
    }
}
