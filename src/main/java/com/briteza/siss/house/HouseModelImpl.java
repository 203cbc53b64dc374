/*
 * Implements the house model as calls on the authenticated API from RetrofitClient, with each
 * returned Observable composed with RxSchedulers.applySchedulers(). Four methods, for block, city
 * and town map statistics and the new-house list, put their arguments into a HashMap, serialize it
 * with Gson, log the JSON at error level and send it as a UTF-8 JSON body. The other ten pass
 * their arguments straight to an API method whose name often differs from the model method's. A
 * model method must therefore be matched to its endpoint by reading its body, not its name.
 */
package com.briteza.siss.house;

import android.content.Context;

import com.briteza.siss.BlockDetailHolder;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.BuildHome;
import com.briteza.siss.bean.DongBNum;
import com.briteza.siss.bean.DongNumList;
import com.briteza.siss.bean.FangHao;
import com.briteza.siss.bean.HouseBookSearch;
import com.briteza.siss.bean.HouseEstate;
import com.briteza.siss.bean.HouseNumList;
import com.briteza.siss.bean.MapEvaluationCity;
import com.briteza.siss.bean.MapEvaluationTown;
import com.briteza.siss.bean.NewHouse;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.rx.RxSchedulers;
import com.briteza.siss.util.LogUtil;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;

import rx.Observable;

public class HouseModelImpl implements HouseContract.Model {

    @Override
    public Observable<BaseApiResult<BlockDetailHolder>> getBlockDetail(Context mContext,String blockNo, String mapSearchLevel, double minLon, double maxLon, double minLat, double maxLat) {

        // A fresh Gson and HashMap are built on each call; HashMap iteration order is not fixed,
        // so the key order in the JSON is not fixed either.
        Gson gson2 = new Gson();
        HashMap<String,Object> map = new HashMap<>();
        map.put("mapSearchLevel",mapSearchLevel);
        map.put("blockNo",blockNo);
        // Bounds are boxed as Doubles and serialize as JSON numbers; for example, 120.5 becomes
        // "minLon":120.5.
        map.put("minLon",minLon);
        map.put("maxLon",maxLon);
        map.put("minLat",minLat);
        map.put("maxLat",maxLat);

        String gsonString2 = gson2.toJson(map);
        // Logs the full request body at error level on every call.
        LogUtil.e(gsonString2);
        // OkHttp encodes the string with the charset named in the media type, here UTF-8.
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gsonString2);

        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getMapEvaluationBlockStatistics(requestBody2)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<BuildHome>> getBuildHome(Context mContext,String pname) {
        // Forwards pname unchanged to the API method of the same name.
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getBuildHome(pname)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<HouseEstate>> getBlockHouseEstate(Context mContext,String blockNo) {
        // Block valuation comes from getBlockEvaluationDetail, keyed by blockNo alone.
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getBlockEvaluationDetail(blockNo)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<HouseEstate>> getHouseEstate(Context mContext,String dongId, String pname, String lanId, String htype, String bsqar, String floor, String dnum) {
        // All seven arguments go to assessHouse in the same order, with no null filtering, unlike
        // getNewHouses.
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().assessHouse(dongId,pname,lanId,htype,bsqar,floor,dnum)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<HouseEstate>> getHouseEstateByName(Context mContext,String name) {
        // The name lookup calls getHouseEstateHomePageInfo.
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getHouseEstateHomePageInfo(name)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<DongNumList>> getDongNumLists(Context mContext,String pname,String groupName) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getDongNumList(pname,groupName)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<HouseNumList>> getHouseNumLists(Context mContext,String dongId) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getHouseNumList(dongId)
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<BaseResult<DongBNum>> getDongBNums(Context mContext,String neibourhood) {
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getDongBNumList(neibourhood)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<HouseBookSearch>> searchHouseBook(Context mContext,String keyWords) {
        // Keyword search maps to getFuzzyQueryPnameList.
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getFuzzyQueryPnameList(keyWords)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<FangHao>> getFangHaos(Context mContext,String dongId) {
        // FangHao lists for a dongId come from getHouseDNumList, a different endpoint from the
        // getHouseNumList used by getHouseNumLists.
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getHouseDNumList(dongId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<HouseEstate>> getTownHouseEstate(Context mContext,String townNo) {
        // Town valuation uses getTownEvaluationDetail.
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getTownEvaluationDetail(townNo)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<MapEvaluationCity>> getMapEvaluationCities(Context mContext,String mapSearchLevel) {
        Gson gson2 = new Gson();
        HashMap<String,Object> map = new HashMap<>();
        // The city body has one key, mapSearchLevel.
        map.put("mapSearchLevel",mapSearchLevel);

        String gsonString2 = gson2.toJson(map);
        LogUtil.e(gsonString2);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gsonString2);

        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getMapEvaluationCityStatistics(requestBody2)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<MapEvaluationTown>> getMapEvaluationTown(Context mContext, String townNo, String mapSearchLevel) {
        Gson gson2 = new Gson();
        HashMap<String,Object> map = new HashMap<>();
        // The town body holds only townNo and mapSearchLevel; unlike in getNewHouses, neither is
        // checked for null before being put.
        map.put("townNo",townNo);
        map.put("mapSearchLevel",mapSearchLevel);

        String gsonString2 = gson2.toJson(map);
        LogUtil.e(gsonString2);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gsonString2);

        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getMapEvaluationTownStatistics(requestBody2)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<NewHouse>> getNewHouses(Context mContext,int pageNo, int pageSize, String htype, String town,String price, String bsqar, String btype,String subway, String sellKind, String order, String keyWords) {
        Gson gson2 = new Gson();
        HashMap<String,Object> map = new HashMap<>();
        // pageNo and pageSize are ints and are always sent, even when 0.
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        // Each filter is added only when it is not null. For example, pageNo 1, pageSize 10, town
        // set and every other filter null gives a body with just pageNo, pageSize and town.
        if (htype!=null)
            map.put("htype",htype);
        if (town!=null)
            map.put("town",town);
        if (price!=null)
            map.put("price",price);
        if (bsqar!=null)
            map.put("bsqar",bsqar);
        if (btype!=null)
            map.put("btype",btype);
        if (subway!=null)
            map.put("subway",subway);
        if (sellKind!=null)
            map.put("sellKind",sellKind);
        if (order!=null)
            map.put("order",order);
        if (keyWords!=null)
            map.put("keyWords",keyWords);
        // An empty keyWords string is not null, so it is still sent.
        String gsonString2 = gson2.toJson(map);
        LogUtil.e(gsonString2);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gsonString2);

        // The list comes from getNewHouseBuildsList, wrapped in one BaseApiResult<NewHouse>.
        return RetrofitClient.getInstance(mContext).createAuthenticatedApi().getNewHouseBuildsList(requestBody2)
                .compose(RxSchedulers.applySchedulers());
    }
}
