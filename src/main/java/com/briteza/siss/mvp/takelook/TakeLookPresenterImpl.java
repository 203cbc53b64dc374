/*
 * Drives the take-look screens by turning each view request into one call on a TakeLookModelImpl,
 * subscribing to the returned RxJava stream and sending the outcome back to the view. Every method
 * follows the same path: the model call is built from the stored context plus the caller's ids,
 * the Subscriber is handed to addSubscription, a reply whose code is 200 has its data passed to a
 * view display method, and any other code or a stream error goes to showFailure with an integer
 * request type. The constructor sets the view, context and model that every method reads, so it
 * must run before any request. Several methods share request types, so the view tells replies
 * apart by type and callback, not by which method started them.
 */
package com.briteza.siss.mvp.takelook;

import android.content.Context;

import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.DemandCooTakeLookModel;
import com.briteza.siss.bean.DemandCooperationTakeLookRecord;
import com.briteza.siss.bean.DemandTakeLookAppointment;
import com.briteza.siss.bean.DemandTakeLookDetail;
import com.briteza.siss.bean.ErpHouseTakeLookList;
import com.briteza.siss.bean.ErpLeaseTakeLookList;
import com.briteza.siss.bean.ErpRentTakeLookList;
import com.briteza.siss.bean.HouseCooTakeLookModel;
import com.briteza.siss.bean.HouseCooperationTakeLookRecord;
import com.briteza.siss.bean.HouseTakeLookDetail;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.bean.TakeLookBean;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.HouseAppointmentPageResult;
import com.briteza.siss.bean.result.LeaseAppointmentPageResult;
import com.briteza.siss.util.LogUtil;

import rx.Subscriber;

/**
 * 看房界面 Presenter 实现类
 * showFailure / showStatusMessage 的第一个参数用于区分请求类型
 */

public class TakeLookPresenterImpl extends TakeLookContract.TakeLookPresenter {

    /**
     * Stores the view and context and creates a new TakeLookModelImpl for this presenter alone;
     * every request method below reads all three fields, so none of them may be called before this
     * constructor has run.
     */
    public TakeLookPresenterImpl(TakeLookContract.TakeLookView view, Context context) {
        this.context           = context;
        this.view              = view;
        this.model             = new TakeLookModelImpl();
    }

    /**
     * Fetches broker comments for a demand take-look through getDemandBrokerComments with spId,
     * atlrId and takelookType forwarded unchanged, and shows them with showBrokerComments. Both a
     * stream error and a non-200 reply report type 3, which is also the failure type of the
     * appointment-page loaders and the keyword searches, so a type-3 failure alone does not say
     * which request failed.
     */
    @Override
    public void queryDemandDetail(String spId, String atlrId, Integer takelookType) {
        addSubscription(model.getDemandBrokerComments(context, spId, atlrId, takelookType)
                .subscribe(new Subscriber<BaseResult<BrokerCommentBean>>() {
                    // Runs when the stream fails instead of delivering a reply; under the RxJava
                    // contract the stream ends here, so neither onNext nor onCompleted follows.
                    @Override
                    public void onError(Throwable ex) {
                        // getMessage can be null for an exception built without a message, and
                        // that null is passed to the view as it is.
                        view.showFailure(3, ex.getMessage());
                    }

                    // Only logs; under the RxJava contract this runs after onNext when the stream
                    // ends normally and never after onError.
                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    // Only logs; RxJava 1 calls onStart on this subscriber before any item is
                    // emitted.
                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }


                    @Override
                    public void onNext(BaseResult<BrokerCommentBean> models) {
                        // A reply that arrives is not yet a success: only code 200 counts, so for
                        // example a reply with code 500 and a message is shown through showFailure
                        // with that message instead of as data.
                        if (200 == models.getCode()){
                            view.showBrokerComments(models.getData());
                        }else {
                            view.showFailure(3, models.getMessage());

                        }
                    }
                }));
    }

    /**
     * Same flow as queryDemandDetail but for a house take-look, through getHouseBrokerComments
     * with id in place of atlrId. Results go to the same showBrokerComments and failures to the
     * same type 3, so the view cannot tell from the callback which of the two requests answered.
     */
    @Override
    public void queryHouseDetail(String spId, String id, Integer takelookType) {
        addSubscription(model.getHouseBrokerComments(context, spId, id, takelookType)
                .subscribe(new Subscriber<BaseResult<BrokerCommentBean>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure(3, ex.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseResult<BrokerCommentBean> models) {

                        // The success branch reads only getData and the failure branch only
                        // getMessage; a failed reply's data is never looked at.
                        if (200 == models.getCode()){
                            view.showBrokerComments(models.getData());
                        }else {
                            view.showFailure(3, models.getMessage());

                        }
                    }
                }));

    }


    /**
     * Fetches seller comments for the take-look record atlrId through getSellerComments and shows
     * them with showSellerComments. Failures use type 4, the type that deleteHouseCooTakeLook,
     * loadHouseCooperationRecord and loadBrokerComments also use for their outcomes.
     */
    @Override
    public void loadTakeLookModel(String atlrId) {
        addSubscription(model.getSellerComments(context, atlrId).subscribe(new Subscriber<BaseResult<SellerCommentBean>>() {
            @Override
            public void onError(Throwable ex) {
                view.showFailure(4, ex.getMessage());
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onNext(BaseResult<SellerCommentBean> models) {
                if (200 == models.getCode()){
                    view.showSellerComments(models.getData());
                }else {
                    view.showFailure(4, models.getMessage());
                }
            }
        }));

    }

    /**
     * Loads TakeLookBean data for ahbpId through getTakeLookBeans and passes it to showTakeLooks.
     * Type 1 appears in this method only, so a type-1 failure always comes from this request.
     */
    @Override
    public void loadTakeLookAppointment(String ahbpId) {
        addSubscription(model.getTakeLookBeans(context, ahbpId)
                .subscribe(new Subscriber<BaseResult<TakeLookBean>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure(1, ex.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseResult<TakeLookBean> models) {
                        // The 200 check is written here as getCode() == 200, the reverse of the
                        // other methods; the two forms compare the same way.
                        if (models.getCode() == 200){
                            view.showTakeLooks( models.getData());
                        }else {
                            view.showFailure(1, models.getMessage());
                        }
                    }
                }));

    }

    /**
     * Fetches lease seller comments for id through getLeaseSellerComments and shows them with
     * showSellerComments, the same view method used by loadTakeLookModel, submitHouseScore,
     * submitBrokerScore and submitBrokerComment. Failures use type 3 here, not the type 4 of
     * loadTakeLookModel, so the failure type is the only sign of which seller-comment request
     * failed.
     */
    @Override
    public void loadLeaseAppointment(String id) {
        addSubscription(model.getLeaseSellerComments(context, id).subscribe(new Subscriber<BaseResult<SellerCommentBean>>() {
            @Override
            public void onError(Throwable ex) {
                view.showFailure(3, ex.getMessage());
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }


            @Override
            public void onNext(BaseResult<SellerCommentBean> models) {
                if (200 == models.getCode()){
                    view.showSellerComments(models.getData());
                }else {
                    view.showFailure(3, models.getMessage());
                }
            }
        }));

    }

    /**
     * Posts a reply with content to comment acrId through postCommentReply, passing comment_type
     * unchanged. On code 200 the string in data is shown as a status message with type 5; both
     * failure paths also use type 5, which no other method uses, so the view branches on
     * showStatusMessage versus showFailure, not on the type.
     */
    @Override
    public void submitComment(String acrId, String content, int comment_type) {
        addSubscription(model.postCommentReply( context, acrId, content,comment_type)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onError(Throwable ex) {
                        // The stack trace goes to standard error before the view is told; the view
                        // itself receives only the message text.
                        ex.printStackTrace();
                        view.showFailure(5, ex.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<String> models) {
                        if (200 == models.getCode()){
                            // The success text is taken from data, not from message; message is
                            // read only on the failure branch.
                            view.showStatusMessage(5, models.getData());
                        }else {
                            view.showFailure(5, models.getMessage());
                        }
                    }
                }));
    }

    /**
     * Posts a cooperation review through postCooperationComment, forwarding all eleven arguments
     * in the same order: four ids, three float scores, the text and three int type flags. The
     * three scores share one type, and so do the three flags, so swapping two of them would still
     * compile and send the wrong values. Every outcome, success or failure, is reported with type
     * 11, which no other method uses.
     */
    @Override
    public void submitHouseCooperation(String spId, String be_comment_sp_id, String ahcrId,
                                       String acbId,  float house_true_score, float satisfaction_score,
                                       float profession_score, String content, int takelook_type,
                                       int comment_type, int cooperation_type) {
        addSubscription(model.postCooperationComment(context,spId,
                be_comment_sp_id,  ahcrId, acbId,  house_true_score,  satisfaction_score,
                 profession_score,  content,  takelook_type,
                 comment_type, cooperation_type )
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onError(Throwable ex) {
                        // A stream error and a rejected reply both land on type 11, so the view
                        // handles them the same way.
                        view.showFailure(11, ex.getMessage());

                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }


                    @Override
                    public void onNext(BaseApiResult<String> models) {
                        if (200 == models.getCode()){
                            view.showStatusMessage(11, models.getData());
                        }else {
                            view.showFailure(11, models.getMessage());
                        }
                    }
                }));
    }

    /**
     * Posts one score plus text for a demand take-look through postDemandTakeLookComment;
     * comment_type comes before takelook_type both in this signature and in the model call. Every
     * outcome uses type 2, shared with submitSellerComment and with the reply handling of
     * updateHouseState, so the view treats all three the same way.
     */
    @Override
    public void submitDemandComment(String spId, String atlrId, String adbpId, float score,
                                    String content, int comment_type, int takelook_type) {

        addSubscription(model.postDemandTakeLookComment(context, spId,  atlrId,
                 adbpId, score, content, comment_type, takelook_type)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure(2, ex.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<String> models) {
                        if (200 == models.getCode()){
                            view.showStatusMessage(2, models.getData());
                        }else {
                            view.showFailure(2, models.getMessage());
                        }
                    }
                }));
    }

    /**
     * House-side twin of submitDemandComment: the same parameters with ahbpId in place of adbpId,
     * sent through postHouseTakeLookComment, and the same type 2 for every outcome.
     */
    @Override
    public void submitSellerComment(String spId, String atlrId, String ahbpId, float score,
                                    String content, int comment_type, int takelook_type) {

        addSubscription(model.postHouseTakeLookComment(context, spId,  atlrId,
                ahbpId, score, content, comment_type, takelook_type)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure(2, ex.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<String> models) {
                        if (200 == models.getCode()){
                            view.showStatusMessage(2, models.getData());
                        }else {
                            view.showFailure(2, models.getMessage());
                        }
                    }
                }));

    }

    /**
     * Requests one page of house appointments, pageNo with pageSize rows for spId, through
     * getHouseAppointmentPage. The result wraps a page object, so on 200 both the row list and the
     * total are read from getData() and handed to showErpAppointmentsPage; a 200 reply must
     * therefore carry a non-null page object. Failures use type 3.
     */
    @Override
    public void loadHouseAppointmentPage(int pageNo, int pageSize, String spId ) {
        addSubscription(model
                .getHouseAppointmentPage( context, pageNo, pageSize, spId )
                .subscribe(new Subscriber<HouseAppointmentPageResult>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 3, ex.getMessage() );
                        // Here the view is told first and the trace printed afterwards, the
                        // reverse order of submitComment.
                        ex.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(HouseAppointmentPageResult result) {
                        if (200 == result.getCode()){
                            // getData is called twice and both calls read the same page object.
                            // For example a 200 reply whose page holds 10 rows out of 37 delivers
                            // those 10 rows and the number 37; a reply with code 401 delivers only
                            // its message under type 3.
                            view.showErpAppointmentsPage( result.getData().getData(), result.getData().getTotal() );
                        }else {
                            view.showFailure( 3, result.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Lease counterpart of loadHouseAppointmentPage: the same paging parameters, sent through
     * getLeaseAppointmentPage, with rows and total delivered to showErpLeaseAppointmentsPage and
     * failures reported as type 3.
     */
    @Override
    public void loadLeaseAppointmentPage(int pageNo, int pageSize, String spId ) {
        addSubscription(model
                .getLeaseAppointmentPage( context, pageNo, pageSize, spId )
                .subscribe(new Subscriber<LeaseAppointmentPageResult>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 3, ex.getMessage() );
                        ex.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(LeaseAppointmentPageResult result) {
                        if (200 == result.getCode()){
                            // As in the house page loader, rows and total both come from the page
                            // object inside the reply, so that object must be present whenever the
                            // code is 200.
                            view.showErpLeaseAppointmentsPage( result.getData().getData(), result.getData().getTotal() );
                        }else {
                            view.showFailure( 3, result.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Sends a new state for record atlrId through postHouseCooperationRecordState and shows the
     * returned string. A stream error is reported with type -1, while a reply, successful or not,
     * is reported with type 2, so the two ways this request can fail reach the view under
     * different types.
     */
    @Override
    public void updateHouseState(String atlrId, int state) {
        addSubscription(model
                                        .postHouseCooperationRecordState(context, atlrId, state)
                                        .subscribe(new Subscriber<BaseApiResult<String>>() {
                                            @Override
                                            public void onError(Throwable ex) {
                                                // Type -1 is also the stream-error type of
                                                // loadHouseCooperationRecord, loadDemandCooTakeLook
                                                // and loadHouseTakeLookList.
                                                view.showFailure( -1, ex.getMessage() );
                                            }

                                            @Override
                                            public void onCompleted() {
                                                LogUtil.log("onCompleted");
                                            }

                                            @Override
                                            public void onStart() {
                                                LogUtil.log("onStart");
                                            }

                                            @Override
                                            public void onNext(BaseApiResult<String> models) {
                                                if (200 == models.getCode()){
                                                    view.showStatusMessage( 2, models.getData() );
                                                }else {
                                                    view.showFailure(2, models.getMessage());
                                                }
                                            }
                                        }));
    }

    /**
     * Sends a state for ahcrId through postHouseCooperationState; every outcome, including stream
     * errors, uses type 10, which no other method uses.
     */
    @Override
    public void updateDemandState(String ahcrId, int state) {
        addSubscription(model
                .postHouseCooperationState(context, ahcrId, state)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 10, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<String> models) {
                        if (200 == models.getCode()){
                            view.showStatusMessage( 10, models.getData() );
                        }else {
                            view.showFailure(10, models.getMessage());
                        }
                    }
                }));
    }

    /**
     * Sends a state for id through postTakeLookState and reports every outcome with type 14. Type
     * 14 is shared with loadRentTakeLookList, confirmTakeLook and loadLeaseTakeLookAppointment, so
     * a type-14 result alone does not say which request it answers. Unlike most subscribers here,
     * this one logs nothing on start or completion.
     */
    @Override
    public void updateLeaseState(String id, int state) {
        addSubscription(model
                .postTakeLookState(context, id, state)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        onCompleted();
                        view.showFailure( 14, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }


                    @Override
                    public void onNext(BaseApiResult<String> models) {
                        // The returned data string is the status text the view shows with type 14.
                        if (200 == models.getCode()){
                            view.showStatusMessage( 14, models.getData() );
                        }else {
                            view.showFailure( 14, models.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Posts a finish request for take-look id through postFinishTakeLook and shows the returned
     * string. Stream errors use type -1, while replies use type 4 both on success and on a non-200
     * code.
     */
    @Override
    public void loadHouseCooperationRecord(String id) {
        addSubscription(model.postFinishTakeLook( context, id )
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( -1, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<String>  result) {

                        if (result.getCode() == 200){
                            // Success shares type 4 with the success replies of
                            // deleteHouseCooTakeLook and loadBrokerComments, so the view gets the
                            // same callback and type from all three.
                            view.showStatusMessage(4, result.getData());

                        }else {
                            view.showFailure( 4, result.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Posts a take-look operation for id with takelookType through postTakeLookOperation,
     * forwarding the Integer unchanged, null included. Replies use type 15, which no other method
     * uses, and stream errors use -1.
     */
    @Override
    public void loadDemandCooTakeLook(String id, Integer takelookType) {
        addSubscription(model
                .postTakeLookOperation( context, id, takelookType )
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( -1, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<String>  result) {

                        if (result.getCode() == 200){
                            view.showStatusMessage(15, result.getData());

                        }else {
                            view.showFailure( 15, result.getMessage() );
                        }
                    }
                }));
    }




    /**
     * Posts a cancel request for id through postCancelTakeLook; every outcome, stream errors
     * included, uses type 4.
     */
    @Override
    public void deleteHouseCooTakeLook(String id) {
        addSubscription(model.postCancelTakeLook( context, id )
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        view.showFailure( 4, ex.getMessage() );

                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<String>  result) {
                        if (result.getCode() == 200){
                            view.showStatusMessage(4, result.getData());
                        }else {
                            view.showFailure( 4, result.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Results use type 4, the same as deleteHouseCooTakeLook and loadHouseCooperationRecord.
     */
    @Override
    public void loadBrokerComments(String id, Integer type) {
        // Sends id with type through postTakeLookType and shows the returned string; the Integer
        // type argument is forwarded unchanged, so a null reaches the model as null.
        addSubscription(model.postTakeLookType(context, id, type)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        view.showFailure( 4, ex.getMessage() );

                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<String>  result) {
                        if (result.getCode() == 200){
                            view.showStatusMessage(4, result.getData());
                        }else {
                            view.showFailure( 4, result.getMessage() );
                        }
                    }
                }));
    }

 /**
  * Fetches cooperation seller comments for spId, atlrId and acbId with comment_type and
  * cooperation_type through getCooperationSellerComments, and shows them with showSellerComments.
  */
 @Override
    public void submitHouseScore(String spId, String atlrId,  String acbId, int comment_type, int cooperation_type) {
        addSubscription(model.getCooperationSellerComments(context,  spId,  atlrId, acbId, comment_type, cooperation_type)
                .subscribe(new Subscriber<BaseResult<SellerCommentBean>>() {
                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        // A stream error reports type 12, which no other method uses.
                        view.showFailure( 12, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }


                    @Override
                    public void onNext(BaseResult<SellerCommentBean> models) {
                        if (200 == models.getCode()){
                            view.showSellerComments(models.getData());
                        }else {
                            // A non-200 reply reports type 13, not the 12 used above; 13 is also
                            // the failure type of loadHouseTakeLookDetail.
                            view.showFailure( 13, models.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Fetches broker comments through getBrokerCommentList for the given ids and types, forwarded
     * in the order spId, atlrId, ahbpId, comment_type, takelook_type, and shows them with
     * showBrokerComments. Failures use type 6, shared with submitSellerScore.
     */
    @Override
    public void submitDemandScore(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type) {

        addSubscription(model.getBrokerCommentList(context, spId,  atlrId, ahbpId, comment_type, takelook_type)
                .subscribe(new Subscriber<BaseResult<BrokerCommentBean>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 6, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }


                    @Override
                    public void onNext(BaseResult<BrokerCommentBean> models) {
                        if (200 == models.getCode()){
                            view.showBrokerComments(models.getData());
                        }else {
                            view.showFailure( 6, models.getMessage() );
                        }
                    }
                }));

    }

    /**
     * Same flow and parameters as submitDemandScore but through getBrokerCommentDetails; the view
     * method and the failure type 6 are the same, so the view cannot tell which of the two
     * answered.
     */
    @Override
    public void submitSellerScore(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type) {
        addSubscription(model.getBrokerCommentDetails(context, spId,  atlrId, ahbpId, comment_type, takelook_type)
                .subscribe(new Subscriber<BaseResult<BrokerCommentBean>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 6, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }


                    @Override
                    public void onNext(BaseResult<BrokerCommentBean> models) {
                        if (200 == models.getCode()){
                            view.showBrokerComments(models.getData());
                        }else {
                            view.showFailure( 6, models.getMessage() );
                        }
                    }
                }));

    }

    /**
     * Fetches lease seller comment details through getLeaseSellerCommentDetails and shows them
     * with showSellerComments. Failures use type 7, shared with submitBrokerComment.
     */
    @Override
    public void submitBrokerScore(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type) {
        addSubscription(model.getLeaseSellerCommentDetails(context, spId,  atlrId, ahbpId, comment_type, takelook_type)
                .subscribe(new Subscriber<BaseResult<SellerCommentBean>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 7, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }


                    @Override
                    public void onNext(BaseResult<SellerCommentBean> models) {
                        if (200 == models.getCode()){
                            view.showSellerComments(models.getData());
                        }else {
                            view.showFailure( 7, models.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Loads demand cooperation take-look records for acbId through getDemandCooperationRecords and
     * passes them to showDemandCooperationRecords. Failures use type 18, which no other method
     * uses.
     */
    @Override
    public void loadDemandDetailById(String acbId) {
        addSubscription(model.getDemandCooperationRecords( context,  acbId)
                .subscribe(new Subscriber<BaseResult<DemandCooperationTakeLookRecord>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure(  18, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseResult<DemandCooperationTakeLookRecord> models) {
                        if (200 == models.getCode()){
                            view.showDemandCooperationRecords(models.getData());
                        }else {
                            view.showFailure(  18,  models.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Loads a DemandCooTakeLookModel for id through getDemandCooTakeLookModel and shows it with
     * showDemandCooTakeLook. Both failure paths use -1, a type that the other methods use only for
     * stream errors.
     */
    @Override
    public void loadHouseTakeLookList(String id) {
        addSubscription(model.getDemandCooTakeLookModel( context,  id)
                .subscribe(new Subscriber<BaseApiResult<DemandCooTakeLookModel>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( -1, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<DemandCooTakeLookModel> models) {
                        if (200 == models.getCode()){
                            view.showDemandCooTakeLook(models.getData());
                        }else {
                            view.showFailure(  -1, models.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Fetches a DemandTakeLookDetail for id and type through getDemandTakeLookDetail and shows it
     * with showDemandTakeLookDetail. The Integer type is forwarded unchanged, null included.
     * Failures use type 16, which no other method uses.
     */
    @Override
    public void updateCooperationState(String id, Integer type) {
        addSubscription(model
                .getDemandTakeLookDetail( context, id , type)
                .subscribe(new Subscriber<BaseApiResult<DemandTakeLookDetail>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 16, ex.getMessage() );

                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<DemandTakeLookDetail> result) {
                        if (result.getCode() == 200){
                            view.showDemandTakeLookDetail( result.getData() );
                        }else {
                            view.showFailure(  16,  result.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Loads demand take-look details for adbpId through getDemandTakeLookModels; the payload comes
     * wrapped in BaseResult, not BaseApiResult, and goes to showDemandTakeLooks. Failures use type
     * 14.
     */
    @Override
    public void loadRentTakeLookList(String adbpId) {
        addSubscription(model
                .getDemandTakeLookModels( context,  adbpId)
                .subscribe(new Subscriber<BaseResult<DemandTakeLookDetail>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 14, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseResult<DemandTakeLookDetail> result) {
                        if (result.getCode() == 200){
                            view.showDemandTakeLooks( result.getData() );
                        }else {
                            view.showFailure(  14,  result.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Loads demand take-look appointments for adbpId through getDemandTakeLookAppointments and
     * passes them to showDemandAppointments. Failures use type 14 and, as in updateLeaseState, the
     * subscriber logs nothing on start or completion.
     */
    @Override
    public void confirmTakeLook(String adbpId) {
        addSubscription(model
                .getDemandTakeLookAppointments( context, adbpId)
                .subscribe(new Subscriber<BaseResult<DemandTakeLookAppointment>>() {
                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        onCompleted();
                        view.showFailure( 14, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }


                    @Override
                    public void onNext(BaseResult<DemandTakeLookAppointment> result) {
                        if (200 == result.getCode()){
                            view.showDemandAppointments( result.getData() );
                        }else {
                            view.showFailure( 14,  result.getMessage() );
                        }
                    }
                }));
    }


    /**
     * Searches ERP demand take-looks by abdId and keyword through getErpDemandTakeLookList. The
     * payload type is ErpRentTakeLookList, the same type loadDemandAppointments receives, but this
     * method sends it to showErpDemandTakeLooks. The keyword is forwarded unchanged, null or empty
     * included. Failures use type 3.
     */
    @Override
    public void loadHouseCooRecords(String abdId, String keyword) {
        addSubscription(model.getErpDemandTakeLookList( context,
                abdId,  keyword)
                .subscribe(new Subscriber<BaseResult<ErpRentTakeLookList>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 3, ex.getMessage() );
                        ex.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }


                    @Override
                    public void onNext(BaseResult<ErpRentTakeLookList> result) {
                        if (200 == result.getCode()){
                            view.showErpDemandTakeLooks(result.getData());
                        }else {
                            view.showFailure( 3, result.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Searches ERP house take-looks by ahrId and keyword through getErpHouseTakeLookList and
     * passes them to showErpHouseTakeLooks. Failures use type 3.
     */
    @Override
    public void loadDemandCooRecords(String ahrId, String keyword) {
        addSubscription(model.getErpHouseTakeLookList( context,
                ahrId,  keyword)
                .subscribe(new Subscriber<BaseResult<ErpHouseTakeLookList>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 3, ex.getMessage() );
                        ex.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }


                    @Override
                    public void onNext(BaseResult<ErpHouseTakeLookList> result) {
                        if (200 == result.getCode()){
                            view.showErpHouseTakeLooks( result.getData());
                        }else {
                            view.showFailure( 3, result.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Searches ERP lease take-looks by alrId and keyword through getErpLeaseTakeLookList and
     * passes them to showErpLeaseTakeLooks. Failures use type 3.
     */
    @Override
    public void loadLeaseTakeLooks(String alrId, String keyword) {
        addSubscription(model
                                                .getErpLeaseTakeLookList( context, alrId,  keyword)
                                                .subscribe(new Subscriber<BaseResult<ErpLeaseTakeLookList>>() {
                                                    @Override
                                                    public void onError(Throwable ex) {
                                                        view.showFailure( 3, ex.getMessage() );
                                                        ex.printStackTrace();
                                                    }

                                                    @Override
                                                    public void onCompleted() {
                                                        LogUtil.log("onCompleted");
                                                    }

                                                    @Override
                                                    public void onStart() {
                                                        LogUtil.log("onStart");
                                                    }


                                                    @Override
                                                    public void onNext(BaseResult<ErpLeaseTakeLookList> result) {
                                                        if (200 == result.getCode()){
                                                            view.showErpLeaseTakeLooks(result.getData());
                                                        }else {
                                                            view.showFailure( 3, result.getMessage() );
                                                        }
                                                    }
                                                }));

    }

    /**
     * Searches ERP rent take-looks by arrId and keyword through getErpRentTakeLookList and shows
     * them with showErpRentList. Failures use type 3, so the four keyword searches cannot be told
     * apart by failure type.
     */
    @Override
    public void loadDemandAppointments(String arrId, String keyword) {
        addSubscription(model.getErpRentTakeLookList( context,
                arrId,  keyword)
                .subscribe(new Subscriber<BaseResult<ErpRentTakeLookList>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 3, ex.getMessage() );
                        ex.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }


                    @Override
                    public void onNext(BaseResult<ErpRentTakeLookList> result) {
                        if (200 == result.getCode()){
                            view.showErpRentList(result.getData());
                        }else {
                            view.showFailure( 3, result.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Takes the same paging parameters and result type as loadHouseAppointmentPage but calls
     * refreshHouseAppointmentPage and delivers to showErpAppointments instead of
     * showErpAppointmentsPage, so refreshed rows reach the view through a separate callback from
     * page loads. Failures use type 3.
     */
    @Override
    public void loadSellerAppointments(int pageNo, int pageSize, String spId ) {
        addSubscription(model
                .refreshHouseAppointmentPage( context, pageNo, pageSize, spId )
                .subscribe(new Subscriber<HouseAppointmentPageResult>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 3, ex.getMessage() );
                        ex.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(HouseAppointmentPageResult result) {
                        if (200 == result.getCode()){
                            // Rows and total come from the same page object, which must be
                            // non-null on a 200 reply.
                            view.showErpAppointments(result.getData().getData(), result.getData().getTotal());
                        }else {
                            view.showFailure( 3, result.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Loads house cooperation take-look records for acbId through getHouseCooperationRecords and
     * passes them to showHouseCooperationRecords. Failures use type 8, which no other method uses.
     */
    @Override
    public void loadBrokerAppointments(String acbId) {
        addSubscription(model.getHouseCooperationRecords( context,  acbId)
                .subscribe(new Subscriber<BaseResult<HouseCooperationTakeLookRecord>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 8, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseResult<HouseCooperationTakeLookRecord> models) {
                        if (200 == models.getCode()){
                            view.showHouseCooperationRecords(models.getData());
                        }else {
                            view.showFailure(8, models.getMessage());
                        }
                    }
                }));
    }

    /**
     * Loads a HouseCooTakeLookModel for ahcrId through getHouseCooTakeLookModel and shows it with
     * showHouseCooTakeLook. Failures use type 9, which no other method uses.
     */
    @Override
    public void loadTakeLookDetail(String ahcrId) {
        addSubscription(model.getHouseCooTakeLookModel( context,  ahcrId)
                .subscribe(new Subscriber<BaseApiResult<HouseCooTakeLookModel>>() {
                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        view.showFailure(9, ex.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<HouseCooTakeLookModel> models) {
                        if (200 == models.getCode()){
                            view.showHouseCooTakeLook(models.getData());
                        }else {
                            view.showFailure(9, models.getMessage());
                        }
                    }
                }));
    }

    /**
     * Loads a HouseTakeLookDetail for id through getHouseTakeLookDetail. The type here is a
     * primitive int, so unlike the Integer of updateCooperationState it can never be null. The
     * result goes to showHouseTakeLookDetail and failures use type 13.
     */
    @Override
    public void loadHouseTakeLookDetail(String id, int type) {
        addSubscription(model.getHouseTakeLookDetail( context,
                id ,  type)
                .subscribe(new Subscriber<BaseApiResult<HouseTakeLookDetail>>() {
                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        view.showFailure( 13, ex.getMessage() );

                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<HouseTakeLookDetail> models) {
                        if (200 == models.getCode()){
                            view.showHouseTakeLookDetail(models.getData());
                        }else {
                            view.showFailure(13, models.getMessage());
                        }
                    }
                }));

    }

    /**
     * Loads lease take-look appointments for ahbpId through getLeaseTakeLookAppointments and
     * passes them to showLeaseAppointments. Failures use type 14 and, as in confirmTakeLook, the
     * subscriber logs nothing on start or completion.
     */
    @Override
    public void loadLeaseTakeLookAppointment(String ahbpId) {
        addSubscription(model.getLeaseTakeLookAppointments( context, ahbpId)
                .subscribe(new Subscriber<BaseResult<LeaseTakeLookAppointment>>() {
                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        onCompleted();
                        view.showFailure( 14, ex.getMessage() );

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(BaseResult<LeaseTakeLookAppointment> result) {
                        if (200 == result.getCode()){
                            view.showLeaseAppointments(result.getData());
                        }else {
                            view.showFailure(  14, result.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Lease counterpart of loadSellerAppointments: refreshLeaseAppointmentPage is called with the
     * same paging parameters, and rows and total go to showErpLeaseAppointments rather than
     * showErpLeaseAppointmentsPage. Failures use type 3.
     */
    @Override
    public void loadErpAppointments(int pageNo, int pageSize, String spId) {
        addSubscription(model
                .refreshLeaseAppointmentPage( context, pageNo, pageSize, spId )
                .subscribe(new Subscriber<LeaseAppointmentPageResult>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 3, ex.getMessage() );
                        ex.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(LeaseAppointmentPageResult result) {
                        if (200 == result.getCode()){
                            // For example a 200 reply whose page holds 20 rows out of 55 delivers
                            // those 20 rows and 55; the page object must not be null when the code
                            // is 200.
                            view.showErpLeaseAppointments(result.getData().getData(), result.getData().getTotal());
                        }else {
                            view.showFailure( 3, result.getMessage() );
                        }
                    }
                }));
    }

    /**
     * Fetches house seller comments for the given ids and types through getHouseSellerComments and
     * shows them with showSellerComments. Failures use type 7, shared with submitBrokerScore, so
     * the view cannot tell which of the two failed.
     */
    @Override
    public void submitBrokerComment(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type) {
        addSubscription(model.getHouseSellerComments(context, spId,  atlrId, ahbpId, comment_type, takelook_type)
                .subscribe(new Subscriber<BaseResult<SellerCommentBean>>() {
                    @Override
                    public void onError(Throwable ex) {
                        view.showFailure( 7, ex.getMessage() );
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.log("onCompleted");
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("onStart");
                    }

                    @Override
                    public void onNext(BaseResult<SellerCommentBean> models) {
                        if (200 == models.getCode()){
                            view.showSellerComments(models.getData());
                        }else {
                            view.showFailure( 7, models.getMessage() );
                        }
                    }
                }));
    }





}
