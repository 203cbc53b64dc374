/*
 * Declares, as nested types, the three roles behind the viewing (take-look) screens. A model turns
 * ids, type codes, scores and comment text into request streams. A view receives loaded data, or a
 * status or failure message for a given request type. A presenter bound to this view and model
 * through BasePresenter's generic parameters exposes the entry points the screens call. Requests
 * carry only plain strings, int or boxed Integer codes and float scores; no type here declares
 * fields of its own.
 */
package com.briteza.siss.mvp.takelook;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.DemandCooTakeLookModel;
import com.briteza.siss.bean.DemandCooperationTakeLookRecord;
import com.briteza.siss.bean.DemandTakeLookAppointment;
import com.briteza.siss.bean.DemandTakeLookDetail;
import com.briteza.siss.bean.ErpAppointmentList;
import com.briteza.siss.bean.ErpHouseTakeLookList;
import com.briteza.siss.bean.ErpLeaseAppointmentList;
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

import java.util.List;

import rx.Observable;

/**
 * Groups model, view and presenter under one name so a screen needs one import. Member types of an
 * interface are implicitly public and static, so the nested abstract class needs no outer
 * instance.
 */
public interface TakeLookContract {
    /**
     * Each method builds one request and returns it as an Observable stream of the response.
     * BaseApiResult wraps a single object and BaseResult a list, which the view receives as a
     * List. Nothing is sent until the stream is subscribed.
     */
    interface TakeLookModel extends IModel {
        /**
         * type is a boxed Integer, so null compiles here; TakeLookModelImpl forwards it unchanged
         * to the API's deleteHouseTakeLook call.
         */
        Observable<BaseApiResult<String>> postTakeLookOperation(Context context, String id, Integer type);

        /**
         * Takes only the record id; no type code goes with this request.
         */
        Observable<BaseApiResult<String>> postCancelTakeLook(Context context, String id);

        /**
         * The Integer type here may also be null; the single result arrives wrapped in
         * BaseApiResult.
         */
        Observable<BaseApiResult<DemandTakeLookDetail>> getDemandTakeLookDetail(Context context, String id, Integer type);

        Observable<BaseApiResult<DemandCooTakeLookModel>> getDemandCooTakeLookModel(Context context, String id);

        /**
         * Returns a list of the same DemandTakeLookDetail type that getDemandTakeLookDetail wraps
         * singly, keyed by adbpId rather than a record id.
         */
        Observable<BaseResult<DemandTakeLookDetail>> getDemandTakeLookModels(Context context, String adbpId);

        Observable<BaseResult<DemandTakeLookAppointment>> getDemandTakeLookAppointments(Context context, String adbpId);

        /**
         * comment_type is a primitive int and so can never be null, unlike the Integer type codes
         * above.
         */
        Observable<BaseApiResult<String>> postCommentReply(Context context, String acrId, String content, int comment_type);

        Observable<BaseResult<DemandCooperationTakeLookRecord>> getDemandCooperationRecords(Context context, String acbId);

        /**
         * The last code is cooperation_type, where the broker and seller comment lookups below
         * take takelook_type; both are plain ints, so a swap still compiles.
         */
        Observable<BaseResult<SellerCommentBean>> getCooperationSellerComments(Context context, String spId, String atlrId, String acbId, int comment_type, int cooperation_type);

        /**
         * Same parameter list as getBrokerCommentDetails; the two differ only in the endpoint each
         * implementation calls.
         */
        Observable<BaseResult<BrokerCommentBean>> getBrokerCommentList(Context context, String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);

        /**
         * Short form with no ahbpId and no comment_type; getHouseBrokerComments has the same
         * shape.
         */
        Observable<BaseResult<BrokerCommentBean>> getDemandBrokerComments(Context context, String spId, String atlrId, int takelook_type);

        /**
         * type is a primitive int here, unlike the Integer type of getDemandTakeLookDetail.
         */
        Observable<BaseApiResult<HouseTakeLookDetail>> getHouseTakeLookDetail(Context context, String id, int type);

        Observable<BaseApiResult<HouseCooTakeLookModel>> getHouseCooTakeLookModel(Context context, String ahcrId);

        /**
         * Returns the page result type itself, not a BaseApiResult or BaseResult wrapper; refresh
         * and get take identical paging arguments.
         */
        Observable<HouseAppointmentPageResult> refreshHouseAppointmentPage(Context context, int pageNo, int pageSize, String spId);

        Observable<HouseAppointmentPageResult> getHouseAppointmentPage(Context context, int pageNo, int pageSize, String spId);

        Observable<LeaseAppointmentPageResult> refreshLeaseAppointmentPage(Context context, int pageNo, int pageSize, String spId);

        Observable<LeaseAppointmentPageResult> getLeaseAppointmentPage(Context context, int pageNo, int pageSize, String spId);

        Observable<BaseResult<TakeLookBean>> getTakeLookBeans(Context context, String ahbpId);

        Observable<BaseResult<HouseCooperationTakeLookRecord>> getHouseCooperationRecords(Context context, String acbId);

        /**
         * state is an int code passed on as is; nothing here checks its range.
         */
        Observable<BaseApiResult<String>> postHouseCooperationRecordState(Context context, String ahcrId, int state);

        Observable<BaseApiResult<String>> postFinishTakeLook(Context context, String id);

        Observable<BaseResult<BrokerCommentBean>> getBrokerCommentDetails(Context context, String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);

        Observable<BaseApiResult<String>> postTakeLookState(Context context, String id, int state);

        Observable<BaseResult<BrokerCommentBean>> getHouseBrokerComments(Context context, String spId, String atlrId, int takelook_type);

        Observable<BaseResult<LeaseTakeLookAppointment>> getLeaseTakeLookAppointments(Context context, String ahbpId);

        Observable<BaseResult<SellerCommentBean>> getLeaseSellerComments(Context context, String atlrId);

        Observable<BaseResult<SellerCommentBean>> getLeaseSellerCommentDetails(Context context, String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);

        Observable<BaseResult<SellerCommentBean>> getSellerComments(Context context, String atlrId);

        Observable<BaseResult<SellerCommentBean>> getHouseSellerComments(Context context, String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);

        /**
         * Another boxed Integer type, so null reaches the implementation unchanged.
         */
        Observable<BaseApiResult<String>> postTakeLookType(Context context, String id, Integer type);

        /**
         * score is a float, followed by comment_type then takelook_type, the same order as
         * postDemandTakeLookComment, which differs only in taking adbpId instead of ahbpId.
         */
        Observable<BaseApiResult<String>> postHouseTakeLookComment(Context context, String spId, String atlrId, String ahbpId, float score, String content, int comment_type, int takelook_type);

        Observable<BaseApiResult<String>> postDemandTakeLookComment(Context context, String spId, String atlrId, String adbpId, float score, String content, int comment_type, int takelook_type);

        Observable<BaseApiResult<String>> postHouseCooperationState(Context context, String ahcrId, int state);

        /**
         * The trailing codes run takelook_type, comment_type, cooperation_type, whereas the other
         * comment posts put comment_type before takelook_type; all are ints, so mixing them up
         * compiles silently. be_comment_sp_id sits between spId and atlrId.
         */
        Observable<BaseApiResult<String>> postCooperationComment(Context context, String spId, String be_comment_sp_id, String atlrId, String acbId,
                                                          float house_true_score, float satisfaction_score, float profession_score,
                                                          String content, int takelook_type, int comment_type, int cooperation_type);

        /**
         * Each ERP list takes one owner id and a keyword; the four calls differ in the id they
         * take and their element type.
         */
        Observable<BaseResult<ErpHouseTakeLookList>> getErpHouseTakeLookList(Context context, String ahrId, String keyword);

        Observable<BaseResult<ErpRentTakeLookList>> getErpRentTakeLookList(Context context, String arrId, String keyword);

        Observable<BaseResult<ErpLeaseTakeLookList>> getErpLeaseTakeLookList(Context context, String alrId, String keyword);

        /**
         * Elements are ErpRentTakeLookList, the same type getErpRentTakeLookList returns and that
         * both showErpDemandTakeLooks and showErpRentList accept.
         */
        Observable<BaseResult<ErpRentTakeLookList>> getErpDemandTakeLookList(Context context, String abdId, String keyword);

    }

    /**
     * What the screens get back. showStatusMessage and showFailure report the outcome of one
     * request, told apart by its request type (the first argument); the show methods receive the
     * data from loads.
     */
    interface TakeLookView extends IView {
        void showStatusMessage(int type, String message);

        void showFailure(int type, String message);

        void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result);

        /**
         * Takes ErpRentTakeLookList, the same element type as showErpRentList, so either list can
         * be passed to either method.
         */
        void showErpDemandTakeLooks(List<ErpRentTakeLookList> result);

        void showErpRentList(List<ErpRentTakeLookList> result);

        void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result);

        void showLeaseAppointments(List<LeaseTakeLookAppointment> result);

        void showDemandAppointments(List<DemandTakeLookAppointment> result);

        void showDemandTakeLooks(List<DemandTakeLookDetail> models);

        void showTakeLooks(List<TakeLookBean> models);

        /**
         * Single detail objects go to showHouseTakeLookDetail and showDemandTakeLookDetail; the
         * other show methods take lists.
         */
        void showHouseTakeLookDetail(HouseTakeLookDetail model);

        void showDemandTakeLookDetail(DemandTakeLookDetail model);

        void showBrokerComments(List<BrokerCommentBean> models);

        void showSellerComments(List<SellerCommentBean> models);

        void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models);

        void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models);

        void showHouseCooTakeLook(HouseCooTakeLookModel model);

        void showDemandCooTakeLook(DemandCooTakeLookModel model);

        /**
         * totalCount is the overall number of records, for paging.
         */
        void showErpAppointments(List<ErpAppointmentList> list, int totalCount);

        /**
         * Same parameters as showErpAppointments; nothing in the types tells a first page from a
         * later one, so the presenter's choice of method decides how the view treats the list.
         */
        void showErpAppointmentsPage(List<ErpAppointmentList> list, int totalCount);

        /**
         * Lease counterparts of the two house appointment methods, with the same list-plus-count
         * pair.
         */
        void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int totalCount);

        void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount);
    }

    /**
     * The presenter methods call the model without the Context. The presenter supplies the
     * Context itself, so the caller passes only request data.
     */
    abstract class TakeLookPresenter extends BasePresenter<TakeLookView, TakeLookModel> {
        /**
         * takelookType is a boxed Integer, so callers may pass null; the id strings are not
         * checked at this level.
         */
        public abstract void queryDemandDetail(String spId, String atlrId, Integer takelookType);

        public abstract void queryHouseDetail(String spId, String id, Integer takelookType);

        /**
         * Takes only atlrId; unlike the query methods, no type code is passed.
         */
        public abstract void loadTakeLookModel(String atlrId);

        public abstract void loadTakeLookAppointment(String ahbpId);

        public abstract void loadLeaseAppointment(String id);

        public abstract void submitComment(String acrId, String content, int comment_type);

        /**
         * Same field order as the model's postCooperationComment minus the Context, including
         * takelook_type before comment_type; the third parameter is named ahcrId here where the
         * model's is atlrId.
         */
        public abstract void submitHouseCooperation(String spId, String be_comment_sp_id, String ahcrId,
                                                    String acbId, float house_true_score, float satisfaction_score,
                                                    float profession_score, String content, int takelook_type,
                                                    int comment_type, int cooperation_type);

        /**
         * Follows postDemandTakeLookComment's order: score, content, then comment_type before
         * takelook_type.
         */
        public abstract void submitDemandComment(String spId, String atlrId, String adbpId, float score,
                                                 String content, int comment_type, int takelook_type);

        public abstract void submitSellerComment(String spId, String atlrId, String ahbpId, float score,
                                                 String content, int comment_type, int takelook_type);

        /**
         * Paging arguments come as pageNo, pageSize, then spId, the order the model's page calls
         * use.
         */
        public abstract void loadHouseAppointmentPage(int pageNo, int pageSize, String spId);

        public abstract void loadLeaseAppointmentPage(int pageNo, int pageSize, String spId);

        /**
         * The three state updates share one shape, an id plus an int state code, and differ only
         * in which record id they take.
         */
        public abstract void updateHouseState(String atlrId, int state);

        public abstract void updateDemandState(String ahcrId, int state);

        public abstract void updateLeaseState(String id, int state);

        public abstract void loadHouseCooperationRecord(String id);

        public abstract void loadDemandCooTakeLook(String id, Integer takelookType);

        public abstract void deleteHouseCooTakeLook(String id);

        public abstract void loadBrokerComments(String id, Integer type);

        /**
         * Score submits carry no score or content, only ids and two int codes; here the second
         * code is cooperation_type, in the other three it is takelook_type.
         */
        public abstract void submitHouseScore(String spId, String atlrId, String acbId, int comment_type, int cooperation_type);

        public abstract void submitDemandScore(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);

        public abstract void submitSellerScore(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);

        public abstract void submitBrokerScore(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);

        public abstract void loadDemandDetailById(String acbId);

        public abstract void loadHouseTakeLookList(String id);

        /**
         * type is a boxed Integer and may be null.
         */
        public abstract void updateCooperationState(String id, Integer type);

        public abstract void loadRentTakeLookList(String adbpId);

        public abstract void confirmTakeLook(String adbpId);

        /**
         * A customer's (abdId) viewing records; a null keyword sends no filter.
         */
        public abstract void loadHouseCooRecords(String abdId, String keyword);

        /**
         * A house's (ahrId) viewing records; a null keyword sends no filter.
         */
        public abstract void loadDemandCooRecords(String ahrId, String keyword);

        public abstract void loadLeaseTakeLooks(String alrId, String keyword);

        public abstract void loadDemandAppointments(String arrId, String keyword);

        /**
         * Same paging shape as loadHouseAppointmentPage and loadErpAppointments.
         */
        public abstract void loadSellerAppointments(int pageNo, int pageSize, String spId);

        public abstract void loadBrokerAppointments(String acbId);

        public abstract void loadTakeLookDetail(String ahcrId);

        public abstract void loadHouseTakeLookDetail(String id, int type);

        public abstract void loadLeaseTakeLookAppointment(String ahbpId);

        public abstract void loadErpAppointments(int pageNo, int pageSize, String spId);

        /**
         * Same five parameters, in the same order, as submitBrokerScore.
         */
        public abstract void submitBrokerComment(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);
    }
}
