/*
 * Builds and sends the demand requests declared by the contract's Model through the authenticated
 * Retrofit API, and composes RxSchedulers.applySchedulers onto every result. The three filtered
 * page queries put their arguments into a map, serialise it with a new Gson instance and post it
 * as a JSON body. The condition-map queries serialise the caller's map directly, and the
 * single-demand and status calls pass their ids straight to the API. No state is kept between
 * calls, because each method obtains the client from RetrofitClient.getInstance(context).
 */
package com.briteza.siss.demand.presenter;

import android.content.Context;

import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.DemandBusinessPageResult;
import com.briteza.siss.bean.boss.DemandPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class DemandModel implements DemandBusinessContract.Model {
    @Override
    public Observable<DemandPageResult> fetchOwnDemandPage(Context context, int pageIndex, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // The key is pageNo even though the parameter is named pageIndex, and the value is sent
        // unchanged.
        map.put("pageNo", pageIndex);
        map.put("pageSize", pageSize);
        // Only soId and spId are checked for null before being put. The filters below are put
        // whether or not they are null.
        if(soId!=null){
            map.put("soId", soId);
        }
        if(spId!=null){
            map.put("spId", spId);
        }
        // Keys are renamed for the server: demandPrices becomes price, houseTypeNames becomes
        // houseType, acreages becomes area, faces becomes direction and decorates becomes
        // decoration.
        map.put("region", region);
        map.put("regionDetail", regionDetail);
        map.put("price", demandPrices);
        map.put("houseType", houseTypeNames);
        map.put("area", acreages);
        map.put("direction", faces);
        map.put("decoration", decorates);
        map.put("keyword", keyword);

        // Gson writes the lists as JSON arrays and the ints as numbers. For example, pageNo 1 and
        // pageSize 20 become "pageNo":1 and "pageSize":20 inside one object, with key order
        // following the HashMap.
        String route = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), route);
        // Own demands are posted to getDemandPage. The followed and nearby variants build an
        // identical body but post to other endpoints.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getDemandPage(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * The body is built exactly as in fetchOwnDemandPage, and only the endpoint,
     * getOnlineDemandPage, differs. A change to the filter keys therefore has to be made in all
     * three page methods.
     */
    @Override
    public Observable<DemandPageResult> fetchFollowedDemandPage(Context context, int pageIndex, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageIndex);
        map.put("pageSize", pageSize);
        if(soId!=null){
            map.put("soId", soId);
        }
        if(spId!=null){
            map.put("spId", spId);
        }
        map.put("region", region);
        map.put("regionDetail", regionDetail);
        map.put("price", demandPrices);
        map.put("houseType", houseTypeNames);
        map.put("area", acreages);
        map.put("direction", faces);
        map.put("decoration", decorates);
        map.put("keyword", keyword);

        String route = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), route);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getOnlineDemandPage(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<BuyerDemand>> fetchBuyerDemand(Context context, String demandId) {
        // Looks up a demand by its id through getDemandDetailByAbdId. fetchDemandDetail uses
        // getDemandDetailByAbdIdOffline for the same kind of lookup.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getDemandDetailByAbdId(demandId).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same body as the other two page queries, posted to getOfflineDemandPage.
     */
    @Override
    public Observable<DemandPageResult> fetchNearbyDemandPage(Context context, int pageIndex, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageIndex);
        map.put("pageSize", pageSize);
        if(soId!=null){
            map.put("soId", soId);
        }
        if(spId!=null){
            map.put("spId", spId);
        }
        map.put("region", region);
        map.put("regionDetail", regionDetail);
        map.put("price", demandPrices);
        map.put("houseType", houseTypeNames);
        map.put("area", acreages);
        map.put("direction", faces);
        map.put("decoration", decorates);
        map.put("keyword", keyword);

        String route = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), route);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getOfflineDemandPage(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> reopenDemand(Context context, String demandId) {
        // Sends the same request as closeDemand, which is changeDemandStatus with the id alone.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().changeDemandStatus(demandId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> closeDemand(Context context, String demandId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().changeDemandStatus(demandId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<BuyerDemand>> fetchDemandDetail(Context context, String demandId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getDemandDetailByAbdIdOffline(demandId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<DemandBusinessPageResult> fetchBusinessDemandPage(Context context, Map<String,Object> conditionMap) {
        Gson gson = new Gson();
        // The caller's map is serialised as it is, so its keys have to match what
        // filterAppDemandBusiness reads.
        String content = gson.toJson(conditionMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().filterAppDemandBusiness(body).compose(RxSchedulers.applySchedulers());
    }
    @Override
    public Observable<DemandBusinessPageResult> searchBusinessDemandPage(Context context, Map<String,Object> conditionMap) {
        Gson gson = new Gson();
        String content = gson.toJson(conditionMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().filterAppDemandBusiness(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> updateDemandStatus(Context context, String ids,int position,int type) {
        // Forwards ids and both ints, in order, to hideDemand. The contract exposes this call as
        // updateDemandStatus.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().hideDemand(ids, position,type).compose(RxSchedulers.applySchedulers());
    }
}
