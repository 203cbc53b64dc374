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
 * Groups the model, view and presenter of the take-look screens. The presenter calls the model,
 * which returns streams of results, and pushes what comes back into the view's show methods.
 */
public interface TakeLookContract {
    /**
     * Each method builds one request and returns it as an Observable stream of the response.
     * BaseApiResult wraps a single object and BaseResult a list, which the view receives as a
     * List. Nothing is sent until the stream is subscribed.
     */
    interface TakeLookModel extends IModel {
        /**
         * type is a boxed Integer and is passed through unchanged, so null reaches the request as
         * it stands.
         */
        Observable<BaseApiResult<String>> postTakeLookOperation(Context context, String id, Integer type);

        Observable<BaseApiResult<String>> postCancelTakeLook(Context context, String id);

        Observable<BaseApiResult<DemandTakeLookDetail>> getDemandTakeLookDetail(Context context, String id, Integer type);

        Observable<BaseApiResult<DemandCooTakeLookModel>> getDemandCooTakeLookModel(Context context, String id);

        Observable<BaseResult<DemandTakeLookDetail>> getDemandTakeLookModels(Context context, String adbpId);

        Observable<BaseResult<DemandTakeLookAppointment>> getDemandTakeLookAppointments(Context context, String adbpId);

        /**
         * acrId names the comment being replied to, and comment_type is sent as given.
         */
        Observable<BaseApiResult<String>> postCommentReply(Context context, String acrId, String content, int comment_type);

        Observable<BaseResult<DemandCooperationTakeLookRecord>> getDemandCooperationRecords(Context context, String acbId);

        /**
         * This is the only comment query keyed by acbId together with a cooperation_type. The
         * house and lease variants take ahbpId and a takelook_type instead.
         */
        Observable<BaseResult<SellerCommentBean>> getCooperationSellerComments(Context context, String spId, String atlrId, String acbId, int comment_type, int cooperation_type);

        Observable<BaseResult<BrokerCommentBean>> getBrokerCommentList(Context context, String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);

        Observable<BaseResult<BrokerCommentBean>> getDemandBrokerComments(Context context, String spId, String atlrId, int takelook_type);

        Observable<BaseApiResult<HouseTakeLookDetail>> getHouseTakeLookDetail(Context context, String id, int type);

        Observable<BaseApiResult<HouseCooTakeLookModel>> getHouseCooTakeLookModel(Context context, String ahcrId);

        /**
         * This has the same signature as getHouseAppointmentPage and hits the same endpoint.
         * Keeping both lets the presenter tell a refresh from a page load when the results come
         * back.
         */
        Observable<HouseAppointmentPageResult> refreshHouseAppointmentPage(Context context, int pageNo, int pageSize, String spId);

        /**
         * pageNo and pageSize are forwarded untouched; the range and base of pageNo are left to
         * the server.
         */
        Observable<HouseAppointmentPageResult> getHouseAppointmentPage(Context context, int pageNo, int pageSize, String spId);

        /**
         * This is the lease counterpart of refreshHouseAppointmentPage and shares its endpoint
         * with getLeaseAppointmentPage.
         */
        Observable<LeaseAppointmentPageResult> refreshLeaseAppointmentPage(Context context, int pageNo, int pageSize, String spId);

        Observable<LeaseAppointmentPageResult> getLeaseAppointmentPage(Context context, int pageNo, int pageSize, String spId);

        Observable<BaseResult<TakeLookBean>> getTakeLookBeans(Context context, String ahbpId);

        Observable<BaseResult<HouseCooperationTakeLookRecord>> getHouseCooperationRecords(Context context, String acbId);

        /**
         * Compare postHouseCooperationState below. Both take ahcrId and a state but call different
         * endpoints, so the two must not be swapped.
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

        Observable<BaseApiResult<String>> postTakeLookType(Context context, String id, Integer type);

        /**
         * score is a float and content is free text. comment_type and takelook_type together pick
         * what kind of comment the server records.
         */
        Observable<BaseApiResult<String>> postHouseTakeLookComment(Context context, String spId, String atlrId, String ahbpId, float score, String content, int comment_type, int takelook_type);

        Observable<BaseApiResult<String>> postDemandTakeLookComment(Context context, String spId, String atlrId, String adbpId, float score, String content, int comment_type, int takelook_type);

        Observable<BaseApiResult<String>> postHouseCooperationState(Context context, String ahcrId, int state);

        /**
         * This takes three separate scores. spId and be_comment_sp_id identify two parties to the
         * comment. Arguments go out in exactly this order, so reordering the parameters silently
         * mixes up the fields.
         */
        Observable<BaseApiResult<String>> postCooperationComment(Context context, String spId, String be_comment_sp_id, String atlrId, String acbId,
                                                          float house_true_score, float satisfaction_score, float profession_score,
                                                          String content, int takelook_type, int comment_type, int cooperation_type);

        /**
         * keyword is sent as given, and an empty value is left to the server to interpret. Each
         * Erp list call is keyed by a different id name, which is forwarded unchanged.
         */
        Observable<BaseResult<ErpHouseTakeLookList>> getErpHouseTakeLookList(Context context, String ahrId, String keyword);

        Observable<BaseResult<ErpRentTakeLookList>> getErpRentTakeLookList(Context context, String arrId, String keyword);

        Observable<BaseResult<ErpLeaseTakeLookList>> getErpLeaseTakeLookList(Context context, String alrId, String keyword);

        Observable<BaseResult<ErpRentTakeLookList>> getErpDemandTakeLookList(Context context, String abdId, String keyword);

    }

    /**
     * onRequestSuccess and onRequestFailure report action results as a code and a message. The
     * show methods receive the data from loads.
     */
    interface TakeLookView extends IView {
        void onRequestSuccess(int code, String msg);

        void onRequestFailure(int code, String msg);

        void showErpHouseTakeLookList(List<ErpHouseTakeLookList> takeLookList);

        void showErpRentTakeLookList(List<ErpRentTakeLookList> takeLookList);

        void showErpDemandTakeLookList(List<ErpRentTakeLookList> takeLookList);

        void showDemandTakeLookDetail(DemandTakeLookDetail detail);

        void showDemandTakeLookModels(List<DemandTakeLookDetail> detailsList);

        void showDemandTakeLookAppointments(List<DemandTakeLookAppointment> detailsList);

        /**
         * showHouseAppointments replaces the list, while this method appends a further page.
         * totalPages lets the screen decide whether to offer another page.
         */
        void showMoreHouseAppointments(List<ErpLeaseAppointmentList> erpAppointmentLists, int totalPages);

        void showHouseAppointments(List<ErpLeaseAppointmentList> erpAppointmentLists, int totalPages);

        void showBrokerComments(List<BrokerCommentBean> mList);


        void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> records);

        void showLeaseAppointments(List<ErpLeaseAppointmentList> mList, int totalPages);

        void showMoreLeaseAppointments(List<ErpLeaseAppointmentList> mList, int totalPages);

        void showLeaseTakeLookAppointments(List<LeaseTakeLookAppointment> mList);

        void showTakeLookBeans(List<TakeLookBean> takeLookList);

        void showHouseTakeLookDetail(HouseTakeLookDetail takeLookDetail);

        void showErpLeaseTakeLookList(List<ErpLeaseTakeLookList> erpLeaseTakeLookLists);

        void showDemandCooTakeLookModel(DemandCooTakeLookModel demandCooTakeLookModel);

        void showSellerComments(List<SellerCommentBean> commentList);

        void showHouseCooTakeLookModel(HouseCooTakeLookModel model);

        void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> data);
    }

    /**
     * The presenter methods mirror the model calls without the Context. The presenter supplies the
     * Context itself, so the caller passes only request data.
     */
    abstract class TakeLookPresenter extends BasePresenter<TakeLookView, TakeLookModel> {
        public abstract void loadHouseCooTakeLookModel(String ahcrId);

        public abstract void changeTakeLookType(String id, Integer type);

        public abstract void loadDemandCooTakeLookModel(String id);

        public abstract void operateTakeLook(String id, Integer type);

        public abstract void loadHouseSellerComments(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);

        public abstract void loadBrokerCommentList(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);

        public abstract void loadBrokerCommentDetails(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);

        public abstract void loadLeaseSellerCommentDetails(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type);

        public abstract void loadDemandTakeLookAppointments(String adbpId);

        public abstract void loadTakeLookBeans(String ahbpId);

        public abstract void loadDemandTakeLookDetail(String id, Integer type);

        public abstract void cancelTakeLook(String id);

        public abstract void loadSellerComments(String atlrId);

        public abstract void loadErpHouseTakeLookList(String ahrId, String keyword);

        public abstract void loadErpRentTakeLookList(String arrId, String keyword);

        public abstract void loadErpLeaseTakeLookList(String alrId, String keyword);

        public abstract void loadErpDemandTakeLookList(String abdId, String keyword);

        public abstract void loadHouseAppointmentPage(int pageNo, int pageSize, String spId);

        public abstract void loadHouseCooperationRecords(String acbId);

        public abstract void finishTakeLook(String id);

        public abstract void loadHouseTakeLookDetail(String id, int type);

        public abstract void loadLeaseSellerComments(String atlrId);

        public abstract void loadLeaseAppointmentPage(int pageNo, int pageSize, String spId);

        public abstract void loadCooperationSellerComments(String spId, String atlrId, String acbId, int comment_type, int cooperation_type);

        /**
         * takelook_type is a boxed Integer here, while the model takes an int. Unboxing a null
         * therefore throws before any request is built.
         */
        public abstract void loadHouseBrokerComments(String spId, String atlrId, Integer takelook_type);

        /**
         * The same null-unboxing risk applies here as in loadHouseBrokerComments.
         */
        public abstract void loadDemandBrokerComments(String spId, String atlrId, Integer takelook_type);

        public abstract void loadDemandTakeLookModels(String adbpId);

        public abstract void loadLeaseTakeLookAppointments(String ahbpId);

        public abstract void loadDemandCooperationRecords(String acbId);

        public abstract void replyComment(String acrId, String content, int comment_type);

        public abstract void submitCooperationComment(String spId, String be_comment_sp_id, String atlrId, String acbId,
                                                      float house_true_score, float satisfaction_score, float profession_score,
                                                      String content, int takelook_type, int comment_type, int cooperation_type);

        public abstract void submitHouseTakeLookComment(String spId, String atlrId, String ahbpId, float score, String content, int comment_type, int takelook_type);

        public abstract void submitDemandTakeLookComment(String spId, String atlrId, String adbpId, float score, String content, int comment_type, int takelook_type);

        /**
         * This is paired with loadHouseAppointmentPage. The results are expected to go to
         * showHouseAppointments and showMoreHouseAppointments respectively.
         */
        public abstract void refreshHouseAppointmentPage(int pageNo, int pageSize, String spId);

        public abstract void refreshLeaseAppointmentPage(int pageNo, int pageSize, String spId);

        public abstract void changeTakeLookState(String id, int state);

        public abstract void changeHouseCooperationState(String ahcrId, int state);

        public abstract void changeHouseCooperationRecordState(String ahcrId, int state);

    }
}
