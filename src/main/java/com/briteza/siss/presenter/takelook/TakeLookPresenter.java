/*
 * Turns take-look (viewing) requests for lease and rent listings into model calls, and reports
 * each outcome to the view. Each public method calls one model operation with the stored context,
 * subscribes an anonymous RxJava Subscriber to the returned Observable, and hands that
 * subscription to addSubscription. A reply counts as a success only when its code is 200. Success
 * sends the data to a typed view method or to showResultMessage. Any other code, and any stream
 * error, goes to showErrorMessage with a small integer tag. The view, context and model fields are
 * set once in the constructor and are read by every request.
 */
package com.briteza.siss.presenter.takelook;

import android.content.Context;

import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.LeaseTakelookRecord;
import com.briteza.siss.bean.RentTakeLookAppointment;
import com.briteza.siss.bean.RentTakelookRecord;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import rx.Subscriber;

/**
 * Function:看房记录
 */
public class TakeLookPresenter extends TakeLookContract.BaseTakeLookPresenter {

    /**
     * Stores the view and context that the callbacks report to, and creates the model. All three
     * must be set before any load or submit method runs, because every one of those methods reads
     * these fields.
     */
    public TakeLookPresenter(TakeLookContract.TakeLookView view,Context context){
        this.context = context;
        this.view = view;
        // Each presenter gets its own TakeLookModelImpl, and this constructor offers no way for a
        // caller to supply a different model.
        this.model = new TakeLookModelImpl();
        
    }


    /**
     * Passes arbpId, albpId, alrId and leaseType, in that order, to model.createLeaseAppointment.
     * On code 200 the returned string goes to showResultMessage with tag 2. Otherwise the server's
     * message goes to showErrorMessage with tag 14.
     */
    @Override
    public void loadBrokerComments(String arbpId, String albpId, String alrId ,int leaseType) {
        addSubscription(model.createLeaseAppointment(context, arbpId, albpId, alrId,leaseType)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onNext(BaseApiResult<String> models) {
                        // Example: a reply with code 500 skips getData entirely and shows only its
                        // message under tag 14. No code other than 200 reaches showResultMessage.
                        if (200 == models.getCode()) {
                            view.showResultMessage(2,models.getData());
                        } else {
                            view.showErrorMessage(14, models.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the stream arrive here instead of in onNext. They share
                        // tag 14 with a non-200 reply, so the view receives both kinds of failure
                        // the same way.
                        view.showErrorMessage(14, e.getMessage());
                    }

                    // RxJava calls onStart when subscribe runs, before any reply arrives, so
                    // nothing here can depend on the result.
                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Rent form of the appointment request above, sent through model.createRentAppointment with
     * the same tags 2 and 14. Here albpId comes first and arbpId second, the reverse of the lease
     * call, so argument order has to follow each model method separately.
     */
    @Override
    public void createRentAppointment(String albpId, String arbpId, String arrId, Integer rentType) {
        addSubscription(model.createRentAppointment(context, albpId, arbpId, arrId,rentType)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onNext(BaseApiResult<String> models) {
                        if (200 == models.getCode()) {
                            view.showResultMessage(2,models.getData());
                        } else {
                            view.showErrorMessage(14, models.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showErrorMessage(14, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Posts a scored comment through model.submitLeaseComment: spId, ltlrId, arId, arbpId, a float
     * score, the text and comment_type. Success and failure both use tag 5, which the other
     * comment submissions also use.
     */
    @Override
    public void submitLeaseScoredComment(String spId, String ltlrId, String arId, String arbpId, float score, String content ,int comment_type) {
        addSubscription(model.submitLeaseComment(context, spId, ltlrId, arId, arbpId , score, content,comment_type)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onNext(BaseApiResult<String> models) {
                        if (200 == models.getCode()) {
                            view.showResultMessage(5,models.getData());
                        } else {
                            view.showErrorMessage(5, models.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace goes to standard error before the view is told, so the
                        // full cause is kept even if the view shows only the message. getMessage
                        // can be null for an exception built without one, and that null is passed
                        // to the view unchanged.
                        e.printStackTrace();
                        view.showErrorMessage(5, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }


    /**
     * Rent counterpart of submitLeaseScoredComment, with the same argument shape. The ids alId and
     * albpId go to model.submitRentComment, and the callbacks and tag 5 match the lease version.
     */
    @Override
    public void submitRentComment(String spId, String ltlrId, String alId, String albpId, float score, String content ,int comment_type) {
        addSubscription(model.submitRentComment(context, spId, ltlrId, alId, albpId , score, content,comment_type)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onNext(BaseApiResult<String> models) {
                        if (200 == models.getCode()) {
                            view.showResultMessage(5,models.getData());
                        } else {
                            view.showErrorMessage(5, models.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showErrorMessage(5, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Sends only a record id, the text and comment_type through model.submitComment, with no
     * score. Both outcomes reuse tag 5.
     */
    @Override
    public void submitCommentScore(String acrId, String content, int comment_type) {
        addSubscription(model.submitComment(context, acrId, content,comment_type)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                            view.showResultMessage(5,result.getData());
                        } else {
                            view.showErrorMessage(5, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showErrorMessage(5, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Fetches the seller comment attached to record ltlrId through model.getSellerCommentByRecord
     * and passes the bean to showSellerComment.
     */
    @Override
    public void confirmTakeLookRecord(String ltlrId) {
        addSubscription(model.getSellerCommentByRecord(context, ltlrId)
                .subscribe(new Subscriber<BaseApiResult<SellerCommentBean>>() {
                    @Override
                    public void onNext(BaseApiResult<SellerCommentBean> result) {
                        // A null emission is treated as a failure with no text: the view only
                        // receives showResultCode(14).
                        if(result != null){
                            if (200 == result.getCode()){
                                view.showSellerComment(result.getData());
                            } else{
                                view.showErrorMessage(14,result.getMessage());
                            }
                        } else {
                            view.showResultCode(14);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Calling onCompleted from inside onError runs only this subscriber's own
                        // empty method. It does not end or re-signal the stream.
                        onCompleted();
                        view.showErrorMessage(14, e.getMessage());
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
     * Calls model.getSellerComment for ltlrId and shows the seller comment. Unlike
     * confirmTakeLookRecord, it has a separate branch for code 104.
     */
    @Override
    public void deleteTakeLookRecord(String ltlrId) {
        addSubscription(model.getSellerComment(context, ltlrId)
                .subscribe(new Subscriber<BaseApiResult<SellerCommentBean>>() {
                    @Override
                    public void onNext(BaseApiResult<SellerCommentBean> result) {
                        if(result != null){
                            if (200 == result.getCode()){
                                view.showSellerComment(result.getData());
                            } else if (104 == result.getCode()){
                                view.showResultCode(14);
                            } else{
                                view.showErrorMessage(14,result.getMessage());
                            }
                        } else {
                            view.showResultCode(14);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(14, e.getMessage());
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
     * Fetches a broker comment for the spId and ltlrId pair through model.getBrokerCommentInfo and
     * passes it to showBrokerComment. Null, non-200 and error handling match the seller lookups
     * above, all under tag 14.
     */
    @Override
    public void loadCommentDetails(String spId, String ltlrId) {
        addSubscription(model.getBrokerCommentInfo(context, spId, ltlrId)
                .subscribe(new Subscriber<BaseApiResult<BrokerCommentBean>>() {
                    @Override
                    public void onNext(BaseApiResult<BrokerCommentBean> result) {
                        // The null check comes before getCode, so an empty emission is reported as
                        // a plain result code instead of throwing inside onNext.
                        if(result != null){
                            if (200 == result.getCode()){
                                view.showBrokerComment(result.getData());
                            } else{
                                view.showErrorMessage(14,result.getMessage());
                            }
                        } else {
                            view.showResultCode(14);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(14, e.getMessage());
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
     * Takes the same inputs as loadCommentDetails, but calls model.getBrokerComment and adds the
     * 104 branch.
     */
    @Override
    public void loadBrokerCommentSummary(String spId, String ltlrId) {
        addSubscription(model.getBrokerComment(context, spId, ltlrId)
                .subscribe(new Subscriber<BaseApiResult<BrokerCommentBean>>() {
                    @Override
                    public void onNext(BaseApiResult<BrokerCommentBean> result) {
                        if(result != null){
                            if (200 == result.getCode()){
                                view.showBrokerComment(result.getData());
                            } else if (104 == result.getCode()){
                                view.showResultCode(14);
                            } else{
                                view.showErrorMessage(14,result.getMessage());
                            }
                        } else {
                            view.showResultCode(14);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(14, e.getMessage());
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
     * Loads one record through model.getLeaseRecord and shows it with showLeaseRecord.
     */
    @Override
    public void loadRentRecord(String ltlrId) {
        addSubscription(model.getLeaseRecord(context, ltlrId)
                .subscribe(new Subscriber<BaseApiResult<LeaseTakelookRecord>>() {
                    @Override
                    public void onNext(BaseApiResult<LeaseTakelookRecord> result) {
                        // result is read without a null check. In RxJava 1, the wrapper that
                        // subscribe adds sends anything thrown in onNext on to onError, which
                        // reports it under the same tag 14.
                        if (200 == result.getCode()) {
                            view.showLeaseRecord(result.getData());
                        } else {
                            view.showErrorMessage(14, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(14, e.getMessage());
                    }

                    @Override
                    public void onStart() {

                    }
                }));
    }

    /**
     * Calls model.getLeaseTakeLookRecord for albpId. Its reply is a BaseResult rather than a
     * BaseApiResult, and its data goes to the plural showLeaseRecords.
     */
    @Override
    public void loadRentAppointment(String albpId) {
        addSubscription(model.getLeaseTakeLookRecord(context, albpId)
                .subscribe(new Subscriber<BaseResult<LeaseTakelookRecord>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    // Logs the trace, then shows the error under tag 14. No retry happens, so the
                    // view has to start a new request itself.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(14, e.getMessage());
                    }

                    // The order of callbacks in the source has no effect. RxJava calls onStart at
                    // subscribe time, then onNext for each item, then onCompleted or onError.
                    @Override
                    public void onNext(BaseResult<LeaseTakelookRecord> result) {
                        if (200 == result.getCode()) {
                            view.showLeaseRecords(result.getData());
                        } else {
                            view.showErrorMessage(14, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Calls model.getRentRecord for ltlrId and shows a single rent record with showRentRecord. It
     * uses the same null guard as the seller lookups.
     */
    @Override
    public void loadLeaseAppointment(String ltlrId) {
        addSubscription(model.getRentRecord(context, ltlrId)
                .subscribe(new Subscriber<BaseApiResult<RentTakelookRecord>>() {
                    @Override
                    public void onNext(BaseApiResult<RentTakelookRecord> result) {
                        // A null emission skips the code check and sends showResultCode(14), so
                        // the view gets a code without a message.
                        if(result != null){
                            if (200 == result.getCode()){
                                view.showRentRecord(result.getData());
                            } else{
                                view.showErrorMessage(14,result.getMessage());
                            }
                        } else {
                            view.showResultCode(14);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(14, e.getMessage());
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
     * Calls model.getLeaseAppointment for albpId and passes the BaseResult data to
     * showLeaseAppointments. Non-200 codes and errors show a message under tag 14.
     */
    @Override
    public void loadLeaseRecord(String albpId) {
        addSubscription(model.getLeaseAppointment(context, albpId)
                .subscribe(new Subscriber<BaseResult<LeaseTakeLookAppointment>>() {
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
                        view.showErrorMessage(14, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<LeaseTakeLookAppointment> result) {
                        // The data reaches showLeaseAppointments only with code 200. Any other
                        // code shows the message instead and leaves the appointments unchanged.
                        if (200 == result.getCode()) {
                            view.showLeaseAppointments(result.getData());
                        } else {
                            view.showErrorMessage(14, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Calls model.getRentTakeLookRecord for arbpId and passes the data to showRentRecords. Its
     * structure matches the lease list loader loadRentAppointment.
     */
    @Override
    public void loadBrokerComment(String arbpId) {
        addSubscription(model.getRentTakeLookRecord(context, arbpId)
                .subscribe(new Subscriber<BaseResult<RentTakelookRecord>>() {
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
                        view.showErrorMessage(14, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<RentTakelookRecord> result) {
                        // The BaseResult code is compared with 200 exactly as the BaseApiResult
                        // replies are, so both result types follow one success rule.
                        if (200 == result.getCode()) {
                            view.showRentRecords(result.getData());
                        } else {
                            view.showErrorMessage(14, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Calls model.getRentAppointment for arbpId and shows the data with showRentAppointments,
     * using tag 14 for any failure.
     */
    @Override
    public void loadSellerCommentInfo(String arbpId) {
        addSubscription(model.getRentAppointment(context, arbpId)
                .subscribe(new Subscriber<BaseResult<RentTakeLookAppointment>>() {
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
                        view.showErrorMessage(14, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<RentTakeLookAppointment> result) {
                        if (200 == result.getCode()) {
                            view.showRentAppointments(result.getData());
                        } else {
                            view.showErrorMessage(14, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Passes spId, ltlrId, arbpId and comment_type to model.getSellerCommentForRent and shows the
     * returned bean with showSellerComment. Non-200 codes show the message under tag 14.
     */
    @Override
    public void submitRentBrokerComment(String spId, String ltlrId, String arbpId,int comment_type) {
        addSubscription(model.getSellerCommentForRent(context, spId, ltlrId,arbpId,comment_type)
                .subscribe(new Subscriber<BaseApiResult<SellerCommentBean>>() {
                    @Override
                    public void onNext(BaseApiResult<SellerCommentBean> result) {
                        // result is read directly, with no null guard. Anything thrown here is
                        // passed by RxJava's subscribe wrapper to onError below.
                        if (200 == result.getCode()) {
                            view.showSellerComment(result.getData());
                        } else {
                            view.showErrorMessage(14, result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(14, e.getMessage());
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
     * Calls model.cancelTakeLookRecord for ltlrId. Its own tag 15 keeps this outcome separate from
     * the tag-14 lookups, and on success the returned string is shown.
     */
    @Override
    public void loadSellerComment(String ltlrId) {
        addSubscription(model.cancelTakeLookRecord(context, ltlrId)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                            view.showResultMessage(15, result.getData());
                        } else {
                            view.showErrorMessage(15, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike most lookups, this onError does not call onCompleted first; it
                        // logs the trace and shows the message under tag 15.
                        e.printStackTrace();
                        view.showErrorMessage(15, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Broker-side counterpart of submitRentBrokerComment. The same four arguments go to
     * model.getBrokerCommentForRent, and the result is shown with showBrokerComment.
     */
    @Override
    public void submitBrokerComment(String spId, String ltlrId, String arbpId,int comment_type) {
        addSubscription(model.getBrokerCommentForRent(context, spId,ltlrId,arbpId,comment_type)
                .subscribe(new Subscriber<BaseApiResult<BrokerCommentBean>>() {
                    @Override
                    public void onNext(BaseApiResult<BrokerCommentBean> result) {
                        if (200 == result.getCode()) {
                            view.showBrokerComment(result.getData());
                        } else {
                            view.showErrorMessage(14, result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(14, e.getMessage());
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
     * Lease form of the seller-comment lookup. albpId takes the place of arbpId,
     * model.getSellerCommentForLease is called, and a null result becomes showResultCode(14).
     */
    @Override
    public void submitLeaseComment(String spId, String ltlrId, String albpId,int comment_type) {
        addSubscription(model.getSellerCommentForLease(context, spId, ltlrId,albpId,comment_type)
                .subscribe(new Subscriber<BaseApiResult<SellerCommentBean>>() {
                    @Override
                    public void onNext(BaseApiResult<SellerCommentBean> result) {
                        if(result != null){
                            if (200 == result.getCode()) {
                                view.showSellerComment(result.getData());
                            } else {
                                view.showErrorMessage(14, result.getMessage());
                            }
                        }else{
                            view.showResultCode(14);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(14, e.getMessage());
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
     * Calls model.getBrokerCommentForLease and shows a broker comment. Unlike the other broker
     * lookups, it reports every failure, including a null reply, under tag 5, the
     * comment-submission tag, so the view handles its errors alongside those.
     */
    @Override
    public void submitSellerComment(String spId, String ltlrId, String albpId,int comment_type) {
        addSubscription(model.getBrokerCommentForLease(context, spId,ltlrId,albpId,comment_type)
                .subscribe(new Subscriber<BaseApiResult<BrokerCommentBean>>() {
                    @Override
                    public void onNext(BaseApiResult<BrokerCommentBean> result) {
                        if(result != null){
                            if (200 == result.getCode()) {
                                view.showBrokerComment(result.getData());
                            } else {
                                view.showErrorMessage(5, result.getMessage());
                            }
                        }else{
                            view.showResultCode(5);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showErrorMessage(5, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.debug("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.debug("onStart");
                    }
                }));
    }

    /**
     * Sends a record id and an integer state to model.updateRecordState. On 200 the returned
     * string goes to showResultMessage with tag 14, the only place where tag 14 marks a success
     * rather than a failure.
     */
    @Override
    public void updateRecordState(String id,int state){
        addSubscription(model.updateRecordState(context, id,state)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                            // Because tag 14 also marks the failures of the lookups above, the
                            // view has to separate this success by the method it arrives through,
                            // showResultMessage, not by the tag.
                            view.showResultMessage(14, result.getData());
                        } else {
                            view.showErrorMessage(14, result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showErrorMessage(14, e.getMessage());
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
