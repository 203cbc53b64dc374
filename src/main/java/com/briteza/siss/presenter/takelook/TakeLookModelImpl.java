/*
 * Implements the take-look model by forwarding each call to one method of the authenticated API
 * from RetrofitClient and returning that Observable after composing it with
 * RxSchedulers.applySchedulers(). It keeps no fields; every method calls
 * RetrofitClient.getInstance(context).createAuthenticatedApi() itself and passes its arguments
 * through unchanged and in the same order. Model method names often differ from the API methods
 * they reach, so the comments below record each mapping for anyone searching by the API name.
 */
package com.briteza.siss.presenter.takelook;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.LeaseTakelookRecord;
import com.briteza.siss.bean.RentTakeLookAppointment;
import com.briteza.siss.bean.RentTakelookRecord;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;

import rx.Observable;

public class TakeLookModelImpl implements TakeLookContract.TakeLookModel {
    /**
     * Maps to getRentTakeLookDetail with the ltlrId as given.
     */
    @Override
    public Observable<BaseApiResult<RentTakelookRecord>> getRentRecord(Context context, String ltlrId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getRentTakeLookDetail(ltlrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to getLeaseTakeLookDetail; same shape as getRentRecord, only the endpoint and the
     * record type differ.
     */
    @Override
    public Observable<BaseApiResult<LeaseTakelookRecord>> getLeaseRecord(Context context, String ltlrId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi().getLeaseTakeLookDetail(ltlrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to getRentTakelookAppointment and returns a BaseResult rather than a BaseApiResult.
     */
    @Override
    public Observable<BaseResult<RentTakeLookAppointment>> getRentAppointment(Context context, String arbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi().getRentTakelookAppointment(arbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to getLeaseTakelookAppointment, keyed by albpId.
     */
    @Override
    public Observable<BaseResult<LeaseTakeLookAppointment>> getLeaseAppointment(Context context, String albpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi().getLeaseTakelookAppointment(albpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Reaches getTakeLookLandlordCommentBroker, while getSellerCommentByRecord below has the
     * identical signature but reaches getTakeLookRenterCommentBroker; swapping the two would
     * compile and silently change the endpoint.
     */
    @Override
    public Observable<BaseApiResult<SellerCommentBean>> getSellerComment(Context context, String ltlrId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getTakeLookLandlordCommentBroker(ltlrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Reaches getTakeLookBrokerCommentRenter; getBrokerComment takes the same spId and ltlrId but
     * reaches the Landlord variant, so the two are easy to confuse.
     */
    @Override
    public Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentInfo(Context context, String spId, String ltlrId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getTakeLookBrokerCommentRenter(spId, ltlrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to deleteLeaseTakeLookRecord, passing only the ltlrId.
     */
    @Override
    public Observable<BaseApiResult<String>> cancelTakeLookRecord(Context context, String ltlrId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi().deleteLeaseTakeLookRecord(ltlrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to insertAdditionalComment with acrId, content and comment_type in that order.
     */
    @Override
    public Observable<BaseApiResult<String>> submitComment(Context context, String acrId, String content, int comment_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .insertAdditionalComment(acrId, content, comment_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to getTakeLookRenterCommentBroker.
     */
    @Override
    public Observable<BaseApiResult<SellerCommentBean>> getSellerCommentByRecord(Context context, String ltlrId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi().getTakeLookRenterCommentBroker(ltlrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to getTakeLookBrokerCommentLandlord.
     */
    @Override
    public Observable<BaseApiResult<BrokerCommentBean>> getBrokerComment(Context context, String spId, String ltlrId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getTakeLookBrokerCommentLandlord(spId, ltlrId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to insertBrokerCommentRenter; all seven values, including the float score, pass
     * straight through in signature order.
     */
    @Override
    public Observable<BaseApiResult<String>> submitRentComment(Context context, String spId, String ltlrId, String arId, String arbpId, float score, String content, int comment_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .insertBrokerCommentRenter(spId, ltlrId, arId, arbpId, score, content, comment_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to getRentTakelookRecord by arbpId, returning a BaseResult, unlike getRentRecord, which
     * is keyed by ltlrId and returns a BaseApiResult.
     */
    @Override
    public Observable<BaseResult<RentTakelookRecord>> getRentTakeLookRecord(Context context, String arbpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi().getRentTakelookRecord(arbpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to traderent with albpId first; createLeaseAppointment below takes arbpId first, so the
     * two signatures order the ids differently. rentType is passed as an Integer with no unboxing
     * here.
     */
    @Override
    public Observable<BaseApiResult<String>> createRentAppointment(Context context, String albpId, String arbpId, String arrId, Integer rentType) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .traderent(albpId, arbpId, arrId, rentType)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to getBrokerCommentRenter, adding arbpId and comment_type to the spId and ltlrId pair.
     */
    @Override
    public Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentForRent(Context context, String spId, String ltlrId, String arbpId, int comment_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getBrokerCommentRenter(spId, ltlrId, arbpId, comment_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to getRenterCommentBroker with the same four arguments as getBrokerCommentForRent.
     */
    @Override
    public Observable<BaseApiResult<SellerCommentBean>> getSellerCommentForRent(Context context, String spId, String ltlrId, String arbpId, int comment_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getRenterCommentBroker(spId, ltlrId, arbpId, comment_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to getLandlordCommentBroker, the lease counterpart of getSellerCommentForRent, keyed by
     * albpId.
     */
    @Override
    public Observable<BaseApiResult<SellerCommentBean>> getSellerCommentForLease(Context context, String spId, String ltlrId, String albpId, int comment_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi().getLandlordCommentBroker(spId, ltlrId, albpId, comment_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to getBrokerCommentLandlord, the lease counterpart of getBrokerCommentForRent.
     */
    @Override
    public Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentForLease(Context context, String spId, String ltlrId, String albpId, int comment_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi().getBrokerCommentLandlord(spId, ltlrId, albpId, comment_type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to getLeaseTakelookRecord by albpId and returns a BaseResult.
     */
    @Override
    public Observable<BaseResult<LeaseTakelookRecord>> getLeaseTakeLookRecord(Context context, String albpId) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .getLeaseTakelookRecord(albpId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to updateLeaseTakeLookAppointmentState, passing the id and the int state unchanged.
     */
    @Override
    public Observable<BaseApiResult<String>> updateRecordState(Context context, String id, int state) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .updateLeaseTakeLookAppointmentState(id, state)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to tradelease in the order arbpId, albpId, alrId, leaseType, matching this signature
     * rather than createRentAppointment's.
     */
    @Override
    public Observable<BaseApiResult<String>> createLeaseAppointment(Context context, String arbpId, String albpId, String alrId, int leaseType) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi().tradelease(arbpId, albpId, alrId, leaseType)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Maps to insertBrokerCommentLandlord, mirroring submitRentComment with alId and albpId in
     * place of arId and arbpId.
     */
    @Override
    public Observable<BaseApiResult<String>> submitLeaseComment(Context context, String spId, String ltlrId, String alId, String albpId, float score, String content, int comment_type) {
        return RetrofitClient.getInstance(context)
                .createAuthenticatedApi()
                .insertBrokerCommentLandlord(spId, ltlrId, alId, albpId, score, content, comment_type)
                .compose(RxSchedulers.applySchedulers());
    }
}
