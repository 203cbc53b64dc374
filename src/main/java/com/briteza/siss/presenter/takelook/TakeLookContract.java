/*
 * Declares the take-look feature's model-view-presenter contract: a model interface whose methods
 * each return an rx Observable wrapped in BaseApiResult or BaseResult, a view interface that
 * receives records, appointments, comments and result codes, and an abstract presenter bound to
 * both through BasePresenter. Rent and lease calls mirror each other, with rent ones keyed by
 * arbpId, arId or arrId and lease ones by albpId, alId or alrId. Every model method takes a
 * Context first, while no presenter method takes one.
 */
package com.briteza.siss.presenter.takelook;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.LeaseTakelookRecord;
import com.briteza.siss.bean.RentTakeLookAppointment;
import com.briteza.siss.bean.RentTakelookRecord;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.List;

import rx.Observable;

public interface TakeLookContract {

    /**
     * The return wrapper varies by call: getRentRecord and getLeaseRecord yield BaseApiResult,
     * while getRentTakeLookRecord, getLeaseTakeLookRecord and both appointment calls yield
     * BaseResult, so callers must unwrap the matching type.
     */
    interface TakeLookModel extends IModel {
        Observable<BaseApiResult<RentTakelookRecord>> getRentRecord(Context context, String ltlrId);

        Observable<BaseApiResult<LeaseTakelookRecord>> getLeaseRecord(Context context, String ltlrId);

        Observable<BaseResult<RentTakeLookAppointment>> getRentAppointment(Context context, String arbpId);

        Observable<BaseResult<LeaseTakeLookAppointment>> getLeaseAppointment(Context context, String albpId);

        Observable<BaseApiResult<SellerCommentBean>> getSellerComment(Context context, String ltlrId);

        Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentInfo(Context context, String spId, String ltlrId);

        Observable<BaseApiResult<String>> cancelTakeLookRecord(Context context, String ltlrId);

        /**
         * Unlike submitRentComment and submitLeaseComment, this carries no score; comment_type is
         * a bare int with no constants declared here, so callers must pass a value the server
         * accepts.
         */
        Observable<BaseApiResult<String>> submitComment(Context context, String acrId, String content, int comment_type);
        Observable<BaseApiResult<BrokerCommentBean>> getBrokerComment(Context context, String spId, String ltlrId);
        /**
         * The id arguments are all Strings, so the compiler cannot catch a swapped order; keep
         * spId, ltlrId, arId, arbpId, score, content, comment_type, which matches
         * submitLeaseComment's layout with alId and albpId.
         */
        Observable<BaseApiResult<String>> submitRentComment(Context context,
                                                     String spId, String ltlrId, String arId, String arbpId, float score, String content, int comment_type);
        Observable<BaseResult<RentTakelookRecord>> getRentTakeLookRecord(Context context, String arbpId);
        Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentForRent(Context context, String spId, String ltlrId, String arbpId, int comment_type);
        Observable<BaseApiResult<SellerCommentBean>> getSellerCommentForRent(Context context, String spId, String ltlrId, String arbpId, int comment_type);
        Observable<BaseApiResult<SellerCommentBean>> getSellerCommentForLease(Context context, String spId, String ltlrId, String albpId, int comment_type);
        Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentForLease(Context context, String spId, String ltlrId, String albpId, int comment_type);
        Observable<BaseResult<LeaseTakelookRecord>> getLeaseTakeLookRecord(Context context, String albpId);
        /**
         * leaseType is a primitive int, whereas createRentAppointment's rentType is an Integer, so
         * only the rent variant can be given null.
         */
        Observable<BaseApiResult<String>> createLeaseAppointment(Context context, String arbpId, String albpId, String alrId, int leaseType);
        Observable<BaseApiResult<String>> submitLeaseComment(Context context,
                                                      String spId, String ltlrId, String alId, String albpId, float score, String content, int comment_type);

        //确认或取消认房
        Observable<BaseApiResult<String>> updateRecordState(Context context, String id, int state);
        //创建带看预约
        Observable<BaseApiResult<String>> createRentAppointment(Context context, String albpId, String arbpId, String arrId, Integer rentType);
        //根据带看记录id获取自己提交的服务点评信息
        Observable<BaseApiResult<SellerCommentBean>> getSellerCommentByRecord(Context context, String ltlrId);
    }

    /**
     * Singular show methods take one record or comment, while the plural ones take a List;
     * showErrorMessage and showResultMessage take a code plus text, and showResultCode only the
     * code.
     */
    interface TakeLookView extends IView {
        void showRentRecord(RentTakelookRecord record);
        void showLeaseRecord(LeaseTakelookRecord record);
        void showLeaseRecords(List<LeaseTakelookRecord> takelookRecords);
        void showRentAppointments(List<RentTakeLookAppointment> appointments);
        void showLeaseAppointments(List<LeaseTakeLookAppointment> appointments);
        void showSellerComment(SellerCommentBean commentBean);
        void showBrokerComment(BrokerCommentBean brokerCommentBean);
        void showErrorMessage(int code, String msg);
        void showResultMessage(int code, String msg);
        void showResultCode(int code);
        void showRentRecords(List<RentTakelookRecord> takelookRecords);
    }

    /**
     * A class nested in an interface is implicitly public and static, so subclasses need no outer
     * instance; the type arguments fix which view and model the base presenter holds.
     */
    abstract class BaseTakeLookPresenter extends BasePresenter<TakeLookView, TakeLookModel> {
        public abstract void loadSellerComment(String ltlrId);
        /**
         * This, submitLeaseComment and submitRentBrokerComment share the spId, ltlrId, one more id
         * and comment_type shape, with no score or content.
         */
        public abstract void submitSellerComment(String spId, String ltlrId, String albpId, int comment_type);
        public abstract void submitBrokerComment(String spId, String ltlrId, String arbpId, int comment_type);
        public abstract void loadBrokerComments(String arbpId, String albpId, String alrId, int leaseType);
        public abstract void loadLeaseRecord(String albpId);
        public abstract void loadRentRecord(String ltlrId);
        public abstract void loadRentAppointment(String albpId);
        public abstract void loadSellerCommentInfo(String arbpId);
        public abstract void loadLeaseAppointment(String ltlrId);
        public abstract void loadBrokerComment(String arbpId);
        /**
         * Same name as the model's submitLeaseComment but a different signature: no Context, alId,
         * score or content; submitLeaseScoredComment is the one whose arguments line up with the
         * model call.
         */
        public abstract void submitLeaseComment(String spId, String ltlrId, String albpId, int comment_type);
        public abstract void loadBrokerCommentSummary(String spId, String ltlrId);
        public abstract void loadCommentDetails(String spId, String ltlrId);
        public abstract void deleteTakeLookRecord(String ltlrId);
        public abstract void confirmTakeLookRecord(String ltlrId);
        public abstract void submitCommentScore(String acrId, String content, int comment_type);
        public abstract void submitLeaseScoredComment(String spId, String ltlrId, String alId, String albpId, float score, String content, int comment_type);
        /**
         * Its parameters match the model's submitRentComment minus the Context.
         */
        public abstract void submitRentComment(String spId, String ltlrId, String arId, String arbpId, float score, String content, int comment_type);
        public abstract void submitRentBrokerComment(String spId, String ltlrId, String arbpId, int comment_type);
        public abstract void createRentAppointment(String albpId, String arbpId, String arrId, Integer rentType);
        /**
         * state is a bare int with no constants declared here.
         */
        public abstract void updateRecordState(String id, int state);
    }
}
