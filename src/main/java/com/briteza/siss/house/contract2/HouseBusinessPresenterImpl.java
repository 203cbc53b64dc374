/*
 * Drives the house-business screen by subscribing to model Observables and routing each reply to
 * the view. Every public method follows one pattern: it passes its argument and the stored context
 * to one model call and registers the resulting Subscription with addSubscription. In onNext it
 * treats code 200 as success and anything else as an error carrying the reply message. Transport
 * failures land in onError, which prints the stack trace, runs the subscriber's own onCompleted
 * and reports the exception message through showError. The view, context and model are set once in
 * the constructor and shared by all calls, while each request gets its own anonymous subscriber.
 */
package com.briteza.siss.house.contract2;

import android.content.Context;

import com.briteza.siss.bean.AppContractList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessPageResult;
import com.briteza.siss.bean.HouseBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class HouseBusinessPresenterImpl extends HouseBusinessContract.HouseBusinessPresenter {


    /**
     * The model is always a new HouseBusinessModelImpl, so this constructor offers no way to
     * supply a different model. The view and context given here serve every later reply.
     */
    public HouseBusinessPresenterImpl(HouseBusinessContract.HouseBusinessView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new HouseBusinessModelImpl();
    }


    /**
     * Its argument goes to fetchBusinessStatus, which the model sends to deleteHouseBusiness. This
     * is the only method that reports with type code 2, which lets the view tell its reply apart
     * from the type 1 callbacks of every other method.
     */
    @Override
    public void loadStatus(String ahbpId) {
        addSubscription(model.fetchBusinessStatus(context, ahbpId).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                // The code checked is the one inside the reply body. A reply with code 500 and
                // message "x" yields showError(2, "x").
                if (200 == result.getCode()) {
                    view.showSuccess(2, result.getData());
                } else {
                    view.showError(2, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Rx ends a stream with either onError or onCompleted, never both, so the
                // subscriber calls its own onCompleted here to run any completion step. In this
                // subscriber that step does nothing.
                onCompleted();
                // getMessage() is null for an exception built without a message, and that null is
                // passed to the view as it is.
                view.showError(2, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void loadHouseBusinessPage(Map<String, Object> paramsMap) {
        addSubscription(model.fetchHouseBusinessPage(context, paramsMap).subscribe(new Subscriber<HouseBusinessPageResult>() {
            @Override
            public void onNext(HouseBusinessPageResult result) {
                if (200 == result.getCode()) {
                    // The page wrapper nests its contents: result.getData().getData() is the list
                    // of rows and getTotal() the count the server reports, and both go to
                    // showHouseBusinessPage.
                    view.showHouseBusinessPage(result.getData().getData(), result.getData().getTotal());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Runs the empty onCompleted before reporting, the same order as every other
                // subscriber here.
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Goes through fetchAdbpContracts to getDemandBusinessContractList. Like the four other
     * contract loads it ends in showContracts, so results from two concurrent loads are
     * indistinguishable to the view.
     */
    @Override
    public void loadAdbpContracts(String ahbpId) {
        addSubscription(model.fetchAdbpContracts(context, ahbpId).subscribe(new Subscriber<BaseResult<AppContractList>>() {
            @Override
            public void onNext(BaseResult<AppContractList> result) {
                if (200 == result.getCode()) {
                    view.showContracts(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Calls the model's singular fetchAdbpContract (getDemandBuyContractList), not the
     * fetchAdbpContracts used by loadAdbpContracts.
     */
    @Override
    public void loadDbpContracts(String adbpId) {
        addSubscription(model.fetchAdbpContract(context, adbpId).subscribe(new Subscriber<BaseResult<AppContractList>>() {
            @Override
            public void onNext(BaseResult<AppContractList> result) {
                if (200 == result.getCode()) {
                    view.showContracts(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Calls fetchAhbpContractsByAdbp, which reads getHouseCooperationContractList.
     */
    @Override
    public void loadAhbpContracts(String ahbpId) {
        addSubscription(model.fetchAhbpContractsByAdbp(context, ahbpId).subscribe(new Subscriber<BaseResult<AppContractList>>() {
            @Override
            public void onNext(BaseResult<AppContractList> result) {
                if (200 == result.getCode()) {
                    view.showContracts(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void loadHouseBusiness(String spId) {
        addSubscription(model.fetchHouseBusiness(context, spId).subscribe(new Subscriber<BaseResult<HouseBusiness>>() {
            @Override
            public void onNext(BaseResult<HouseBusiness> result) {
                if (200 == result.getCode()) {
                    // BaseResult carries a plain list, so the total passed to
                    // showHouseBusinessPage is just its size. A reply of 3 records gives total 3
                    // through the same callback a paged query uses.
                    view.showHouseBusinessPage(result.getData(), result.getData().size());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Reports the single HouseBusinessRecord through showBusinessRecord. Failures still use the
     * shared type code 1.
     */
    @Override
    public void loadBusinessRecord(String ahbpId) {
        addSubscription(model.fetchBusinessRecord(context, ahbpId).subscribe(new Subscriber<BaseApiResult<HouseBusinessRecord>>() {
            @Override
            public void onNext(BaseApiResult<HouseBusinessRecord> result) {
                if (200 == result.getCode()) {
                    view.showBusinessRecord(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Calls fetchRelatedContracts, which reads getHouseBusinessContractList.
     */
    @Override
    public void loadRelatedContracts(String ahbpId) {
        addSubscription(model.fetchRelatedContracts(context, ahbpId).subscribe(new Subscriber<BaseResult<AppContractList>>() {
            @Override
            public void onNext(BaseResult<AppContractList> result) {
                if (200 == result.getCode()) {
                    view.showContracts(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Calls fetchAhbpContract (getHouseSellContractList). The similarly named loadAhbpContracts
     * reads a different endpoint.
     */
    @Override
    public void loadAhbpContractList(String ahbpId) {
        addSubscription(model.fetchAhbpContract(context, ahbpId).subscribe(new Subscriber<BaseResult<AppContractList>>() {
            @Override
            public void onNext(BaseResult<AppContractList> result) {
                if (200 == result.getCode()) {
                    view.showContracts(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }


    /**
     * Sends the map to updateHouseTakeLookRecord. On success the reply's data string reaches
     * showSuccess with type 1.
     */
    @Override
    public void submitAhbpForm(HashMap<String, Object> paramsMap) {
        addSubscription(model.submitAhbpJson(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(1, result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Follows the same flow as submitAhbpForm but posts to insertErpHouseTakeLook.
     */
    @Override
    public void submitHouseForm(HashMap<String, Object> paramsMap) {
        addSubscription(model.submitHouseJson(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(1, result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void submitLeaseForm(HashMap<String, Object> paramsMap) {
        addSubscription(model.submitLeaseJson(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(1, result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void submitRecordForm(HashMap<String, Object> paramsMap) {
        addSubscription(model.uploadRecordJson(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (result.getCode() == 200) {
                    // Here showSuccess receives the reply message rather than its data, unlike
                    // submitHouseForm and most other submits. The success string the view sees
                    // therefore depends on which form was sent.
                    view.showSuccess(1, result.getMessage());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                // This onCompleted also runs from onError, so the log line appears for failures as
                // well as for normal completion.
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                // Logs once when the subscriber starts, before any reply arrives.
                LogUtil.e("onStart");
            }


        }));
    }

    @Override
    public void submitHouseBusinessForm(HashMap<String, Object> paramsMap) {
        addSubscription(model.submitHouseBusinessJson(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (result.getCode() == 200) {
                    // As in submitRecordForm, success passes the reply message, not its data.
                    view.showSuccess(1, result.getMessage());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failure is reported only after the completion log above has been written.
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }


        }));
    }


    @Override
    public void loadHouseBusinessPageForApp(Map<String, Object> paramsMap) {
        addSubscription(model.fetchHouseBusinessPageForApp(context, paramsMap).subscribe(new Subscriber<HouseBusinessPageResult>() {
            @Override
            public void onNext(HouseBusinessPageResult result) {
                if (200 == result.getCode()) {
                    // Unpacks the same nested page wrapper as loadHouseBusinessPage but delivers
                    // it to showHouseBusinessPageForApp, keeping the two results on separate
                    // callbacks.
                    view.showHouseBusinessPageForApp(result.getData().getData(), result.getData().getTotal());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Posts through saveHouseBusinessJson to updateLeaseTakeLookRecord and reports the data string
     * with type 1.
     */
    @Override
    public void saveHouseBusiness(HashMap<String, Object> paramsMap) {
        addSubscription(model.saveHouseBusinessJson(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(1, result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void uploadLicenseImages(List<String> lstOfImage, String license_no) {
        // The model builds one multipart part per path. The uploaded file descriptions come back
        // as a list for showUploadedFiles.
        addSubscription(model.uploadLicenseImages(context, lstOfImage, license_no).subscribe(new Subscriber<BaseResult<SissFileVO>>() {
            @Override
            public void onNext(BaseResult<SissFileVO> result) {
                if (200 == result.getCode()) {
                    view.showUploadedFiles(result.getData());
                } else {
                    view.showError(1, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(1, e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
                // Also runs from onError, so it logs on failure too.
                LogUtil.e("onCompleted");
            }
        }));
    }
}
