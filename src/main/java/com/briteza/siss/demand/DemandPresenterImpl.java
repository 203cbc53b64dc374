/*
 * Drives the demand network calls: each public method subscribes to one model Observable,
 * registers the subscription through addSubscription, and passes the outcome to the view. A
 * response whose body code is 200 goes to a typed view callback or to onDataLoaded, and any other
 * code goes to showError with the server's message. A transport failure reaches onError and then
 * showError with the exception's message, using the same request code as that method's other
 * paths. Every method reads the inherited context, view and model fields, so the constructor must
 * set them before any call.
 */
package com.briteza.siss.demand;

import android.content.Context;

import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.bean.DemandBusinessPageResult;
import com.briteza.siss.bean.DemandBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Demand Presenter
 */
public class DemandPresenterImpl extends DemandContract.DemandPresenter {

    /**
     * The model is created here rather than passed in. The Context is handed to every model call,
     * which uses it to get the RetrofitClient.
     */
    public DemandPresenterImpl(DemandContract.DemandView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new DemandModelImpl();
    }


    @Override
    public void checkAdbpStatus(String adbpId) {
        // Request code 11 is used on both paths. On success the view gets the server's data string
        // unchanged.
        this.addSubscription(
                this.model.getAdbpStatus(this.context, adbpId)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {
                            @Override
                            public void onNext(BaseApiResult<String> result) {
                                // code is the status inside the response body, not the HTTP
                                // status, and 200 is the only value treated as success.
                                if (200 == result.getCode()) {
                                    view.onDataLoaded(11, result.getData());
                                } else {
                                    view.showError(11, result.getMessage());
                                }
                            }

                            @Override
                            public void onCompleted() {
                                // In RxJava 1 this runs after the single onNext of a successful
                                // call. It only logs and does no cleanup.
                                LogUtil.e("onCompleted");
                            }

                            // RxJava 1 does not call onCompleted after onError, so the explicit
                            // call here only repeats its log line before the error is shown.
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                onCompleted();
                                view.showError(11, e.getMessage());
                            }

                            @Override
                            public void onStart() {
                                // Runs when the subscription starts, before any response arrives,
                                // and only logs.
                                LogUtil.e("onStart");
                            }
                        }));
    }

    @Override
    public void loadDemandPage(Map<String, Object> paramsMap) {
        // Shares request code 2 with loadDemandList, so showError alone does not tell the view
        // which of the two failed.
        this.addSubscription(
                this.model.queryDemandPage(this.context, paramsMap)
                        .subscribe(new Subscriber<DemandBusinessPageResult>() {
                            @Override
                            public void onNext(DemandBusinessPageResult result) {
                                // A non-200 body still counts as a delivered response: onError is
                                // not called, and the error message comes from the body.
                                if (200 == result.getCode()) {
                                    // The page result nests a page object that holds the rows and
                                    // the overall total. For example, 10 rows out of 57 matches
                                    // lead to showDemandBusinessList(those 10 rows, 57).
                                    view.showDemandBusinessList(result.getData().getData(), result.getData().getTotal());
                                } else {
                                    view.showError(2, result.getMessage());
                                }
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.print("onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                onCompleted();
                                view.showError(2, e.getMessage());
                            }

                            @Override
                            public void onStart() {
                                LogUtil.print("onStart");
                            }
                        }));
    }

    @Override
    public void loadDemandBusiness(String spId) {
        this.addSubscription(
                this.model.getDemandBusiness(this.context, spId)
                        .subscribe(new Subscriber<BaseResult<DemandBusiness>>() {
                            @Override
                            public void onNext(BaseResult<DemandBusiness> result) {
                                if (200 == result.getCode()) {
                                    // This response has no separate total, so the list's own size
                                    // is passed as the total; for example, 3 records give a total
                                    // of 3. getData() must be non-null on a 200 response, since
                                    // both the list and its size are read from it. It reuses
                                    // loadDemandPage's callback but fails with code 13.
                                    view.showDemandBusinessList(result.getData(), result.getData().size());
                                } else {
                                    view.showError(13, result.getMessage());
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
                                view.showError(13, e.getMessage());
                            }

                            @Override
                            public void onStart() {
                                LogUtil.e("onStart");
                            }
                        }));
    }

    @Override
    public void loadDemandRecord(String adbpId) {
        this.addSubscription(
                this.model.getDemandRecord(this.context, adbpId)
                        .subscribe(new Subscriber<BaseApiResult<DemandBusinessRecord>>() {
                            @Override
                            public void onNext(BaseApiResult<DemandBusinessRecord> result) {
                                if (200 == result.getCode()) {
                                    // The record arrives as a single object in BaseApiResult and
                                    // is passed on as is; failures use code 10.
                                    view.showDemandRecord(result.getData());
                                } else {
                                    view.showError(10, result.getMessage());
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
                                view.showError(10, e.getMessage());
                            }

                            @Override
                            public void onStart() {
                                LogUtil.e("onStart");
                            }
                        }));
    }

    @Override
    public void saveDraft(HashMap<String, Object> paramsMap) {
        // Success reports code 5 with the server's data string. Unlike checkAdbpStatus, this
        // onError does not print the stack trace.
        this.addSubscription(
                this.model.saveDraft(this.context, paramsMap)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {
                            @Override
                            public void onNext(BaseApiResult<String> result) {
                                if (200 == result.getCode()) {
                                    view.onDataLoaded(5, result.getData());
                                } else {
                                    view.showError(5, result.getMessage());
                                }
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.e("onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                onCompleted();
                                view.showError(5, e.getMessage());
                            }

                            @Override
                            public void onStart() {
                                LogUtil.e("onStart");
                            }
                        }));
    }

    @Override
    public void createDemand(HashMap<String, Object> paramsMap) {
        this.addSubscription(
                this.model.createDemand(this.context, paramsMap)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {
                            @Override
                            public void onNext(BaseApiResult<String> result) {
                                if (200 == result.getCode()) {
                                    // Success uses request code -1 while failure uses 4.
                                    // updateDemand does the same, so the codes alone do not tell
                                    // the view whether a create or an update finished.
                                    view.onDataLoaded(-1, result.getData());
                                } else {
                                    view.showError(4, result.getMessage());
                                }
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.e("onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                onCompleted();
                                view.showError(4, e.getMessage());
                            }

                            @Override
                            public void onStart() {
                                LogUtil.e("onStart");
                            }
                        }));
    }

    @Override
    public void loadDemandList(Map<String, Object> paramsMap) {
        this.addSubscription(
                this.model.queryDemandList(this.context, paramsMap)
                        .subscribe(new Subscriber<DemandBusinessPageResult>() {
                            @Override
                            public void onNext(DemandBusinessPageResult result) {
                                if (200 == result.getCode()) {
                                    // Unpacks the page the same way as loadDemandPage but sends
                                    // the result to showDemandList.
                                    view.showDemandList(result.getData().getData(), result.getData().getTotal());
                                } else {
                                    view.showError(2, result.getMessage());
                                }
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.print("onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                onCompleted();
                                view.showError(2, e.getMessage());
                            }

                            @Override
                            public void onStart() {
                                LogUtil.print("onStart");
                            }
                        }));
    }

    @Override
    public void updateDemand(HashMap<String, Object> paramsMap) {
        this.addSubscription(
                this.model.updateDemand(this.context, paramsMap)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {
                            @Override
                            public void onNext(BaseApiResult<String> result) {
                                if (200 == result.getCode()) {
                                    // Uses the same codes as createDemand: -1 on success and 4 on
                                    // any failure, with the server's data string passed through.
                                    view.onDataLoaded(-1, result.getData());
                                } else {
                                    view.showError(4, result.getMessage());
                                }
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.e("onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                onCompleted();
                                view.showError(4, e.getMessage());
                            }

                            @Override
                            public void onStart() {
                                LogUtil.e("onStart");
                            }
                        }));
    }

    @Override
    public void uploadLicenseImages(List<String> lstOfImage, String license_no) {
        // lstOfImage holds file paths, and license_no is passed unchanged to the upload call.
        this.addSubscription(
                this.model.uploadImages(this.context, lstOfImage, license_no)
                        .subscribe(new Subscriber<BaseResult<SissFileVO>>() {
                            @Override
                            public void onNext(BaseResult<SissFileVO> result) {

                                // BaseResult's data here is a list of SissFileVO, handed to
                                // showUploadedFiles; failures use code 14.
                                if (200 == result.getCode()) {
                                    view.showUploadedFiles(result.getData());
                                } else {
                                    view.showError(14, result.getMessage());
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
                                view.showError(14, e.getMessage());
                            }

                            // Left empty, so unlike the other calls nothing is logged when the
                            // upload subscription starts.
                            @Override
                            public void onStart() {

                            }
                        })
        );
    }

    /**
     * The three viewing-record calls differ only in which model request they build; submitTakeLook
     * handles the response.
     */
    @Override
    public void addCustomerTakeLook(HashMap<String, Object> paramsMap) {
        // The model serialises paramsMap into the body at this call, before returning the
        // Observable, so later changes to the map do not change this request.
        submitTakeLook(model.insertCooperationTakeLook(context, paramsMap));
    }

    @Override
    public void addDemandTakeLook(HashMap<String, Object> paramsMap) {
        submitTakeLook(model.insertDemandTakeLook(context, paramsMap));
    }

    @Override
    public void updateTakeLookRecord(HashMap<String, Object> paramsMap) {
        submitTakeLook(model.updateTakeLook(context, paramsMap));
    }

    /**
     * The model has already built the request, but Retrofit's Observable sends nothing until it is
     * subscribed here. Unlike the other subscribers, this one has no onStart override, logs
     * nothing, and does not call onCompleted from onError.
     */
    private void submitTakeLook(Observable<BaseApiResult<String>> request) {
        addSubscription(request.subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    // On success the server's data string is passed on unchanged.
                    view.onDataLoaded(6, result.getData());
                } else {
                    view.showError(6, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
            }

            // A transport error goes straight to the view. Throwable.getMessage() can return null,
            // so the view may receive a null message.
            @Override
            public void onError(Throwable e) {
                view.showError(6, e.getMessage());
            }
        }));
    }
}
