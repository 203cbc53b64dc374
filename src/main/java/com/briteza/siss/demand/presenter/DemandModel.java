package com.briteza.siss.demand.presenter;

import android.content.Context;

import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.DemandBusinessPageResult;
import com.briteza.siss.bean.boss.DemandPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.rx.RxSchedulers;

import d.d.b.f_2;

import i.d0;
import i.x;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.e_2;

/**
 * Builds JSON request bodies and returns API streams with RxSchedulers.applySchedulers already
 * applied. Subscribers therefore get the schedulers chosen there without adding their own.
 */
public class DemandModel implements DemandBusinessContract.Model {
    @Override
    public e_2<DemandPageResult> fetchOwnDemandPage(Context context, int pageIndex, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates) {
        f_2 gson = new f_2();
        Map<String, Object> map = new HashMap<>();
        // These keys are the request's field names, and the parameters are renamed on the way.
        // pageIndex goes out as "pageNo", demandPrices as "price", houseTypeNames as "houseType",
        // acreages as "area", faces as "direction" and decorates as "decoration". Changing a key
        // string changes the request.
        map.put("pageNo", pageIndex);
        map.put("pageSize", pageSize);
        // soId and spId are left out of the map when null. Every filter below is always put, even
        // when null, so whether those keys appear in the body depends on how the serializer treats
        // null values.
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
        // The lists go in as List values, not joined strings, so each is serialized as a
        // collection of its elements.
        map.put("area", acreages);
        map.put("direction", faces);
        map.put("decoration", decorates);
        map.put("keyword", keyword);

        String route = gson.z(map);
        // The body carries an explicit UTF-8 charset, so keywords and region names outside ASCII
        // are sent as UTF-8.
        d0 body = d0.create(x.c("application/json;charset=UTF-8"), route);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getOwnDemandPage(body).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<DemandPageResult> fetchFollowedDemandPage(Context context, int pageIndex, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates) {
        f_2 gson = new f_2();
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

        String route = gson.z(map);
        d0 body = d0.create(x.c("application/json;charset=UTF-8"), route);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getFollowedDemandPage(body).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<BuyerDemand>> fetchBuyerDemand(Context context, String demandId) {
        // demandId goes straight into the API call without a null or empty check.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getBuyerDemand(demandId).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<DemandPageResult> fetchNearbyDemandPage(Context context, int pageIndex, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates) {
        f_2 gson = new f_2();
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

        String route = gson.z(map);
        d0 body = d0.create(x.c("application/json;charset=UTF-8"), route);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getNearbyDemandPage(body).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> reopenDemand(Context context, String demandId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().changeDemandStatus(demandId).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> closeDemand(Context context, String demandId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().changeDemandStatus(demandId).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<BuyerDemand>> fetchDemandDetail(Context context, String demandId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getDemandDetail(demandId).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<DemandBusinessPageResult> fetchBusinessDemandPage(Context context, Map<String,Object> conditionMap) {
        f_2 gson = new f_2();
        // Nothing is added to or checked in conditionMap before it is serialized. Paging and
        // filters must already be inside it with the server's key names.
        String content = gson.z(conditionMap);
        d0 body = d0.create(x.c("application/json;charset=UTF-8"), content);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getDemandBusinessPage(body).O(RxSchedulers.applySchedulers());
    }
    @Override
    public e_2<DemandBusinessPageResult> searchBusinessDemandPage(Context context, Map<String,Object> conditionMap) {
        f_2 gson = new f_2();
        String content = gson.z(conditionMap);
        d0 body = d0.create(x.c("application/json;charset=UTF-8"), content);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getDemandBusinessPage(body).O(RxSchedulers.applySchedulers());
    }

    @Override
    public e_2<BaseApiResult<String>> updateDemandStatus(Context context, String ids,int position,int type) {
        // ids is a single string and is passed through unchanged along with both int values.
        return RetrofitClient.getInstance(context).createAuthenticatedApi().updateDemandStatus(ids, position,type).O(RxSchedulers.applySchedulers());
    }
}
