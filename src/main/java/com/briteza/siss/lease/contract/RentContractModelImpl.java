/*
 * Implements the rent-contract model by turning each query or update into one call on a Retrofit
 * API obtained from RetrofitClient.getInstance(context), then composing the RxSchedulers
 * transformer onto the returned Observable. The class has no fields, so no state is kept between
 * calls, and the Context is only used to reach the client. The search method is the only one that
 * builds a request body itself; it packs the filter values into a map and serializes it to JSON
 * with Gson.
 */
package com.briteza.siss.lease.contract;

import android.content.Context;

import com.google.gson.Gson;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.AppRenterCommissionContract;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.IntentionLease;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.RentBusinessRecord;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.lease.contract.RentContract.RentContractModel;
import com.briteza.siss.rx.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class RentContractModelImpl implements RentContractModel {

    @Override
    public Observable<BaseResult<RentBusiness>> queryRentBusinessBySpId(Context context, String spId) {
        // Every method follows this shape: get the API for the given context, call one endpoint,
        // then compose applySchedulers with the explicit result type so the generic transformer
        // matches the Observable's element type.
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getRentBusinessHistory(spId)
                .compose(RxSchedulers.<BaseResult<RentBusiness>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<RentResource>> queryRentResource(Context context, String arbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getBusinessRent(arbpId)
                .compose(RxSchedulers.<BaseApiResult<RentResource>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> queryContractNo(Context context, String arbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .deleteRentBusiness(arbpId)
                .compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<LeaseResource>> queryLeaseResource(Context context, String arbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getRentRecommendLease(arbpId)
                .compose(RxSchedulers.<BaseApiResult<LeaseResource>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<RentBusinessRecord>> queryBusinessRecord(Context context, String arbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getRentBusinessRecordInfo(arbpId)
                .compose(RxSchedulers.<BaseApiResult<RentBusinessRecord>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<AppRenterCommissionContract>> queryRenterCommission(Context context, String arbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getRenterCommissionContract(arbpId)
                .compose(RxSchedulers.<BaseApiResult<AppRenterCommissionContract>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<IntentionLease>> queryIntentionLease(Context context, String arbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getRentIntentionLease(arbpId)
                .compose(RxSchedulers.<BaseApiResult<IntentionLease>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<DemandCommissionBroker>> queryCommissionBroker(Context context, String spId) {
        // Unlike the other methods, this one builds its service with createAuthService and a
        // separate base URL instead of createAuthenticatedApi, so broker lookups go to a different
        // service root.
        return RetrofitClient.getInstance(context).createAuthService("https://api.rental.example/user/")
                .getCommissionBrokerInfo(spId)
                .compose(RxSchedulers.<BaseApiResult<DemandCommissionBroker>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<ContractUserInfo>> queryContractUserInfo(Context context, String arbpId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .getRenterCommissionRenterInfo(arbpId)
                .compose(RxSchedulers.<BaseApiResult<ContractUserInfo>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> updateRentState(Context context, String id, int state) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .updateRentBusinessState(id, state)
                .compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> updateContractState(Context context, String altlaId, int state) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .updateRenterCommissionContractState(altlaId, state)
                .compose(RxSchedulers.<BaseApiResult<String>>applySchedulers());
    }

    @Override
    public Observable<BaseResult<RentBusiness>> searchRentBusiness(Context context, String spId, String doubleListLeft,
                                                                   String doubleListRight, String title2, String title3, List<String> houseName, List<String> entrustStr
            , List<String> houseDirecCode, List<String> decorateCode) {
        // Builds the filter as a map that Gson turns into a JSON object, so each map key becomes a
        // field name in the request body. The positional parameters land under region,
        // regionDetail, price and houseType, in that order.
        Gson jsonUtil = new Gson();
        Map<String, Object> data = new HashMap<>();
        data.put("spId", spId);
        data.put("region", doubleListLeft);
        data.put("regionDetail", doubleListRight);
        data.put("price", title2);
        data.put("houseType", title3);
        // The houseName list is sent unchanged under the key entrustCount, while the progress
        // labels in entrustStr are converted below.
        data.put("entrustCount", houseName);
        // When entrustStr is null, no entrustProgress key is added at all. A non-null list always
        // adds the key, even if no label matched and the code list is empty.
        if (entrustStr != null) {
            // map progress labels to progress codes
            List<Integer> codes = new ArrayList<>();
            for (int i = 0; i < entrustStr.size(); i++) {
                String s = entrustStr.get(i);
                // Each label expands to its integer codes in input order. For example, the first
                // label followed by the last gives [1, 2, 6]. Repeated labels add their codes
                // again, and unknown labels fall to default and add nothing. A null element makes
                // the String switch throw a NullPointerException.
                switch (s) {
                    case "签署委托合同":
                        codes.add(1);
                        codes.add(2);
                        break;
                    case "实地看房":
                        codes.add(3);
                        break;
                    case "签署租赁及经纪合同":
                        codes.add(4);
                        break;
                    case "承租方支付":
                        codes.add(5);
                        break;
                    case "服务评价":
                        codes.add(6);
                        break;
                    default:
                        break;
                }
            }
            data.put("entrustProgress", codes);
        }
        data.put("direction", houseDirecCode);
        data.put("decoration", decorateCode);
        String json = jsonUtil.toJson(data);
        // The JSON string is sent as a UTF-8 JSON body to filterAppRentBusiness. The reply uses
        // the list-shaped BaseResult, like queryRentBusinessBySpId.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return RetrofitClient.getInstance(context).createAuthenticatedApi()
                .filterAppRentBusiness(requestBody)
                .compose(RxSchedulers.<BaseResult<RentBusiness>>applySchedulers());
    }


}
