/*
 * Implements the take-look model by forwarding each call to the authenticated API. Every method
 * gets the client through RetrofitClient.getInstance(context), asks it for
 * createAuthenticatedApi(), calls one endpoint with its arguments unchanged, and passes the
 * resulting Observable through RxSchedulers.applySchedulers() with compose. The class declares no
 * fields, so calls share no state here and may come in any order; the Context is used only to
 * reach the client. Several methods reach endpoints whose names differ from their own, so the
 * endpoint named in each body, not the method name, shows which request is made.
 */
package com.briteza.siss.mvp.takelook;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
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
import com.briteza.siss.rx.RxSchedulers;

import rx.Observable;

/**
 * Declares no constructor, so only the implicit no-argument one exists and the class is created
 * with new TakeLookModelImpl().
 */
public class TakeLookModelImpl implements TakeLookContract.TakeLookModel {
    /**
     * Sends id and type to the API's deleteHouseTakeLook; type, being an Integer, is forwarded
     * even when null.
     */
    @Override
    public Observable<BaseApiResult<String>> postTakeLookOperation(Context context, String id, Integer type) {
        // Every method here ends with this compose step on the endpoint's stream before returning
        // it; a new method should keep it so its stream is built the same way as the others.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .deleteHouseTakeLook(id, type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Goes to deleteHouseCooperationTakeLook with the id alone.
     */
    @Override
    public Observable<BaseApiResult<String>> postCancelTakeLook(Context context, String id) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .deleteHouseCooperationTakeLook(id)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Forwards id and the possibly null type to getDemandTakeLookDetail.
     */
    @Override
    public Observable<BaseApiResult<DemandTakeLookDetail>> getDemandTakeLookDetail(Context context, String id, Integer type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDemandTakeLookDetail(id, type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls getDemandCooperationTakeLookDetail, the single-record call beside the list call used
     * by getDemandCooperationRecords.
     */
    @Override
    public Observable<BaseApiResult<DemandCooTakeLookModel>> getDemandCooTakeLookModel(Context context, String id) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDemandCooperationTakeLookDetail(id)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * adbpId goes to getDemandTakeLookRecord, whose list arrives as a BaseResult of
     * DemandTakeLookDetail.
     */
    @Override
    public Observable<BaseResult<DemandTakeLookDetail>> getDemandTakeLookModels(Context context, String adbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDemandTakeLookRecord(adbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The endpoint name spells Takelook with a lower-case l; adbpId is its only argument.
     */
    @Override
    public Observable<BaseResult<DemandTakeLookAppointment>> getDemandTakeLookAppointments(Context context, String adbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDemandTakelookAppointment(adbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Reply text goes to insertAdditionalComment, keyed by acrId and tagged with comment_type.
     */
    @Override
    public Observable<BaseApiResult<String>> postCommentReply(Context context, String acrId, String content, int comment_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .insertAdditionalComment(acrId, content, comment_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * acbId is passed to getDemandCooperationTakeLook to fetch the list.
     */
    @Override
    public Observable<BaseResult<DemandCooperationTakeLookRecord>> getDemandCooperationRecords(Context context, String acbId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getDemandCooperationTakeLook(acbId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls getBrokerCommentBroker, passing cooperation_type in the slot where the other comment
     * lookups pass takelook_type.
     */
    @Override
    public Observable<BaseResult<SellerCommentBean>> getCooperationSellerComments(Context context, String spId, String atlrId, String acbId, int comment_type, int cooperation_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBrokerCommentBroker(spId, atlrId, acbId, comment_type, cooperation_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls getBrokerCommentSeller; getBrokerCommentDetails sends the same five values to
     * getBrokerCommentBuyer instead.
     */
    @Override
    public Observable<BaseResult<BrokerCommentBean>> getBrokerCommentList(Context context, String spId, String atlrId, String ahbpId, int comment_type, int takelook_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBrokerCommentSeller(spId, atlrId, ahbpId, comment_type, takelook_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls getTakeLookBrokerCommentBuyer with three values; getHouseBrokerComments sends the same
     * three to the Seller form.
     */
    @Override
    public Observable<BaseResult<BrokerCommentBean>> getDemandBrokerComments(Context context, String spId, String atlrId, int takelook_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getTakeLookBrokerCommentBuyer(spId, atlrId, takelook_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The client and API calls share one line here, but the sequence is the same as in the other
     * methods.
     */
    @Override
    public Observable<BaseApiResult<HouseTakeLookDetail>> getHouseTakeLookDetail(Context context, String id, int type) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getHouseTakeLookDetail(id, type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * ahcrId goes to getHouseCooperationTakeLookDetail.
     */
    @Override
    public Observable<BaseApiResult<HouseCooTakeLookModel>> getHouseCooTakeLookModel(Context context, String ahcrId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getHouseCooperationTakeLookDetail(ahcrId)
                .compose(RxSchedulers.applySchedulers());
    }

    // 与 getHouseAppointmentPage 请求同一接口
    @Override
    public Observable<HouseAppointmentPageResult> refreshHouseAppointmentPage(Context context, int pageNo, int pageSize, String spId) {
        // Arguments pass through as given, so a refresh loads exactly the page the caller names;
        // nothing here resets pageNo.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getErpHouseAppointmentPage(pageNo, pageSize, spId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Shares its whole body with refreshHouseAppointmentPage, so an endpoint change has to be made
     * in both.
     */
    @Override
    public Observable<HouseAppointmentPageResult> getHouseAppointmentPage(Context context, int pageNo, int pageSize, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getErpHouseAppointmentPage(pageNo, pageSize, spId)
                .compose(RxSchedulers.applySchedulers());
    }

    // 与 getLeaseAppointmentPage 请求同一接口
    @Override
    public Observable<LeaseAppointmentPageResult> refreshLeaseAppointmentPage(Context context, int pageNo, int pageSize, String spId) {
        // As with the house refresh, pageNo is forwarded unchanged rather than reset.
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getErpLeaseAppointmentPage(pageNo, pageSize, spId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Shares its whole body with refreshLeaseAppointmentPage, so both must change together.
     */
    @Override
    public Observable<LeaseAppointmentPageResult> getLeaseAppointmentPage(Context context, int pageNo, int pageSize, String spId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getErpLeaseAppointmentPage(pageNo, pageSize, spId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * ahbpId goes to getTakeLookRecord, returning TakeLookBean elements.
     */
    @Override
    public Observable<BaseResult<TakeLookBean>> getTakeLookBeans(Context context, String ahbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getTakeLookRecord(ahbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * acbId goes to getHouseCooperationTakeLook, the house counterpart of
     * getDemandCooperationRecords.
     */
    @Override
    public Observable<BaseResult<HouseCooperationTakeLookRecord>> getHouseCooperationRecords(Context context, String acbId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getHouseCooperationTakeLook(acbId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends ahcrId and state to updateDemandCooperationTakeLook; postHouseCooperationState below
     * sends the same pair to updateHouseCooperationTakeLook.
     */
    @Override
    public Observable<BaseApiResult<String>> postHouseCooperationRecordState(Context context, String ahcrId, int state) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .updateDemandCooperationTakeLook(ahcrId, state)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The id goes to deleteDemandCooperationTakeLook.
     */
    @Override
    public Observable<BaseApiResult<String>> postFinishTakeLook(Context context, String id) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .deleteDemandCooperationTakeLook(id)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls getBrokerCommentBuyer with the five values in declared order.
     */
    @Override
    public Observable<BaseResult<BrokerCommentBean>> getBrokerCommentDetails(Context context, String spId, String atlrId, String ahbpId, int comment_type, int takelook_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBrokerCommentBuyer(spId, atlrId, ahbpId, comment_type, takelook_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * id and state go to updateHouseTakeLookAppointmentState.
     */
    @Override
    public Observable<BaseApiResult<String>> postTakeLookState(Context context, String id, int state) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .updateHouseTakeLookAppointmentState(id, state)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls getTakeLookBrokerCommentSeller, the Seller form of the call getDemandBrokerComments
     * makes.
     */
    @Override
    public Observable<BaseResult<BrokerCommentBean>> getHouseBrokerComments(Context context, String spId, String atlrId, int takelook_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getTakeLookBrokerCommentSeller(spId, atlrId, takelook_type)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * Calls getHouseTakelookAppointment, with compose chained on the same line.
     */
    @Override
    public Observable<BaseResult<LeaseTakeLookAppointment>> getLeaseTakeLookAppointments(Context context, String ahbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getHouseTakelookAppointment(ahbpId).compose(RxSchedulers.applySchedulers());
    }

    /**
     * atlrId is the only value sent, to getTakeLookBuyerCommentBroker.
     */
    @Override
    public Observable<BaseResult<SellerCommentBean>> getLeaseSellerComments(Context context, String atlrId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getTakeLookBuyerCommentBroker(atlrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls getBuyerCommentBroker with the five values in declared order.
     */
    @Override
    public Observable<BaseResult<SellerCommentBean>> getLeaseSellerCommentDetails(Context context, String spId, String atlrId, String ahbpId, int comment_type, int takelook_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBuyerCommentBroker(spId, atlrId, ahbpId, comment_type, takelook_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * atlrId goes to getTakeLookSellerCommentBroker.
     */
    @Override
    public Observable<BaseResult<SellerCommentBean>> getSellerComments(Context context, String atlrId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getTakeLookSellerCommentBroker(atlrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls getSellerCommentBroker with the five values in declared order.
     */
    @Override
    public Observable<BaseResult<SellerCommentBean>> getHouseSellerComments(Context context, String spId, String atlrId, String ahbpId, int comment_type, int takelook_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getSellerCommentBroker(spId, atlrId, ahbpId, comment_type, takelook_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * id and the Integer type go to deleteDemandTakeLook, null type included.
     */
    @Override
    public Observable<BaseApiResult<String>> postTakeLookType(Context context, String id, Integer type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .deleteDemandTakeLook(id, type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls insertSellerComment with the float score and both codes, comment_type first.
     */
    @Override
    public Observable<BaseApiResult<String>> postHouseTakeLookComment(Context context, String spId, String atlrId, String ahbpId, float score, String content, int comment_type, int takelook_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .insertSellerComment(spId, atlrId, ahbpId, score, content, comment_type, takelook_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls insertBuyerComment, keyed by adbpId where the seller comment uses ahbpId.
     */
    @Override
    public Observable<BaseApiResult<String>> postDemandTakeLookComment(Context context, String spId, String atlrId, String adbpId,
                                                                float score, String content, int comment_type, int takelook_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .insertBuyerComment(spId, atlrId, adbpId, score, content, comment_type, takelook_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends ahcrId and state to updateHouseCooperationTakeLook.
     */
    @Override
    public Observable<BaseApiResult<String>> postHouseCooperationState(Context context, String ahcrId, int state) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .updateHouseCooperationTakeLook(ahcrId, state)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * All eleven values go to insertBrokerCommentBroker in declared order, so takelook_type,
     * comment_type and cooperation_type must match the endpoint's own order.
     */
    @Override
    public Observable<BaseApiResult<String>> postCooperationComment(Context context, String spId, String be_comment_sp_id, String atlrId, String acbId,
                                                             float house_true_score, float satisfaction_score, float profession_score, String content, int takelook_type, int comment_type, int cooperation_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .insertBrokerCommentBroker(spId, be_comment_sp_id, atlrId, acbId, house_true_score, satisfaction_score, profession_score, content, takelook_type, comment_type, cooperation_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * ahrId and keyword go to getErpHouseTakeLooks; keyword is forwarded as given, null included.
     */
    @Override
    public Observable<BaseResult<ErpHouseTakeLookList>> getErpHouseTakeLookList(Context context, String ahrId, String keyword) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getErpHouseTakeLooks(ahrId, keyword)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * arrId and keyword go to getErpRentTakeLooks.
     */
    @Override
    public Observable<BaseResult<ErpRentTakeLookList>> getErpRentTakeLookList(Context context, String arrId, String keyword) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getErpRentTakeLooks(arrId, keyword)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The endpoint name spells Takelooks with a lower-case l; alrId and keyword are forwarded.
     */
    @Override
    public Observable<BaseResult<ErpLeaseTakeLookList>> getErpLeaseTakeLookList(Context context, String alrId, String keyword) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getErpLeaseTakelooks(alrId, keyword)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls getErpDemandTakeLooks, whose result is typed with ErpRentTakeLookList elements like
     * the rent list.
     */
    @Override
    public Observable<BaseResult<ErpRentTakeLookList>> getErpDemandTakeLookList(Context context, String abdId, String keyword) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getErpDemandTakeLooks(abdId, keyword)
                .compose(RxSchedulers.applySchedulers());
    }
}
