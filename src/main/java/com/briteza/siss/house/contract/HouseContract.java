/*
 * Defines the three roles behind the house screens: a view that receives results, an abstract
 * presenter that starts loads and house actions, and a model that returns RxJava Observables for
 * each request. Presenter methods return nothing, so their outcomes reach the screen only through
 * HouseView callbacks. BasePresenter is parameterised with HouseView and HouseModel, which ties
 * any presenter implementation to these two types. Every model method takes an Android Context as
 * its first argument.
 */
package com.briteza.siss.house.contract;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessPageResult;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.boss.CollectPageResult;
import com.briteza.siss.bean.boss.ErpDealConfirmListPageResult;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.boss.PageResult;
import com.briteza.siss.bean.boss.PrivateApplyPageResult;
import com.briteza.siss.bean.result.BaseApiResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface HouseContract {
    /**
     * Each list callback takes an int method next to the list; no values for it are defined in
     * this contract, so caller and view must agree on them.
     */
    interface HouseView extends IView {
        /**
         * Takes an int code before the text; showMessage below has the same shape for non-error
         * outcomes.
         */
        void showError(int i, String error);

        void showHouseSources(List<HouseResource> houseResources, int method);

        void showMessage(int successCode, String message);

        /**
         * Receives the CheckHouseResult that both fetchCheckHouse and fetchCheckHouseState wrap in
         * BaseApiResult, so one callback can serve both checks.
         */
        void showCheckHouse(CheckHouseResult checkHouseResult);

        void showHouseResources(List<HouseResource> houseResources, int method);

        void showDealConfirms(List<ErpLeaseDealConfirmList> erpDealConfirmLists, int method);

        void showPrivateApplies(List<ErpHouseList> erpPrivateApplyLists, int method);

        void showHouseBusinesses(List<HouseBusiness> houseBusinesses, int method);

        /**
         * Single-record counterpart to the list callbacks; its argument type matches what
         * fetchHouseResource and fetchHouseResourceDetail wrap.
         */
        void showHouseResource(HouseResource serverHouseResource);

        /**
         * Takes the same element type as showDealConfirms, and the two model fetches for deal
         * confirms yield the same result type.
         */
        void showDealConfirmsPage(List<ErpLeaseDealConfirmList> erpDealConfirmList, int method);

        /**
         * Pairs with showHouseBusinesses, as showPrivateApplyPage pairs with showPrivateApplies
         * and showCollectPage with showCollects; each pair shares one element type.
         */
        void showHouseBusinessPage(List<HouseBusiness> list, int method);

        void showPrivateApplyPage(List<ErpHouseList> list, int method);

        void showCollects(List<AppCollectHouse> appCollectHouses, int method);

        void showCollectPage(List<AppCollectHouse> list, int method);
    }


    abstract class HousePresenter extends BasePresenter<HouseView, HouseModel> {
        /**
         * The deal-confirm pair and the private-apply pair of loaders have identical parameters,
         * and in HouseModelImpl their model counterparts call one endpoint per pair.
         */
        public abstract void loadErpDealConfirms(int page, int pageSize, String auId);

        public abstract void loadPrivateApplies(int page, int pageSize, String soId);

        public abstract void removeApply(String id);

        public abstract void loadHouseResourceDetail(String ahrId);

        /**
         * The model method of the same name takes the same two ints and passes them in order to
         * the hideHouse endpoint.
         */
        public abstract void changeHouseType(String ahrId, int type, int house_type);

        public abstract void changeHouseState(String ahrId, int type);

        /**
         * Filter maps become JSON bodies in the model, so their keys must be the field names the
         * endpoint reads.
         */
        public abstract void loadHouseBusinessesByMap(Map<String, Object> map);

        /**
         * Both collect loaders take a HashMap, while the model's fetchCollects accepts any Map.
         */
        public abstract void loadCollectsByParams(HashMap<String, Object> map);

        public abstract void loadPrivateApplyPage(int page, int pageSize, String soId);

        public abstract void loadErpDealConfirmPage(int page, int pageSize, String auId);

        public abstract void loadHouseBusinesses(Map<String, Object> map);

        public abstract void loadCollects(HashMap<String, Object> map);

        public abstract void loadHouseResource(String ahrId);

        public abstract void checkHouseState(String ahrId);

        public abstract void checkHouse(String ahrId);

        /**
         * The list loaders share one 13-parameter shape: paging, soId, spId, keyword, five filter
         * strings and three string lists. The model fetches take spId before soId, add sobId
         * before keyword and have four filter strings, so arguments line up by meaning, not by
         * position.
         */
        public abstract void loadHouseSaleList(int pageNo, int pageSize, String soId, String spId, String keyword, String parcel, String block, String price, String space, String area, List<String> orientation, List<String> orientation2, List<String> orientation3);

        public abstract void loadHouseRentList(int pageNo, int pageSize, String soId, String spId, String keyword, String parcel, String block, String price, String space, String area, List<String> orientation, List<String> orientation2, List<String> orientation3);

        public abstract void loadHouseDealList(int pageNo, int pageSize, String soId, String spId, String keyword, String parcel, String block, String price, String space, String area, List<String> orientation, List<String> orientation2, List<String> orientation3);

        public abstract void loadHouseSubscribeList(int pageNo, int pageSize, String soId, String spId, String keyword, String parcel, String block, String price, String space, String area, List<String> orientation, List<String> orientation2, List<String> orientation3);

        /**
         * ByRegion, ByPrice, ByType and ByArea have the same parameter list as the four loaders
         * above and differ only in name.
         */
        public abstract void loadHouseListByRegion(int pageNo, int pageSize, String soId, String spId, String keyword, String parcel, String block, String price, String space, String area, List<String> orientation, List<String> orientation2, List<String> orientation3);

        /**
         * The three lists are named list, list2 and list3 here and in loadHouseListByArea, in the
         * positions where the other loaders take the orientation lists.
         */
        public abstract void loadHouseListByPrice(int pageNo, int pageSize, String soId, String spId, String keyword, String parcel, String block, String price, String space, String area, List<String> list, List<String> list2, List<String> list3);

        public abstract void loadHouseListByType(int pageNo, int pageSize, String soId, String spId, String keyword, String parcel, String block, String price, String space, String area, List<String> orientation, List<String> orientation2, List<String> orientation3);

        public abstract void loadHouseListByArea(int pageNo, int pageSize, String soId, String spId, String keyword, String parcel, String block, String price, String space, String area, List<String> list, List<String> list2, List<String> list3);
    }

    /**
     * In HouseModelImpl, the Context passed first is used to obtain the shared RetrofitClient.
     */
    interface HouseModel extends IModel {
        /**
         * Model methods return Observable values built from the authenticated API. The list fetches take
         * the filter values positionally, so argument order is significant.
         */
        Observable<PageResult> fetchHouseSaleList(Context mContext, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);

        Observable<PageResult> fetchHouseRentList(Context mContext, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);

        Observable<PageResult> fetchHouseDealList(Context mContext, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);

        Observable<PageResult> fetchHouseSubscribeList(Context mContext, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);

        /**
         * fetchCheckHouse and fetchCheckHouseState have identical signatures, and HouseModelImpl
         * sends both to getCheckHouseResult.
         */
        Observable<BaseApiResult<CheckHouseResult>> fetchCheckHouse(Context mContext, String id);

        Observable<BaseApiResult<HouseResource>> fetchHouseResource(Context mContext, String id);

        Observable<ErpDealConfirmListPageResult> fetchErpDealConfirms(Context mContext, int page, int pageSize, String auId);

        Observable<PrivateApplyPageResult> fetchPrivateApplies(Context mContext, int page, int pageSize, String soId);

        Observable<BaseApiResult<String>> removeApply(Context mContext, String id);

        Observable<BaseApiResult<HouseResource>> fetchHouseResourceDetail(Context mContext, String ahrId);

        Observable<BaseApiResult<String>> changeHouseType(Context mContext, String ahrId, int type, int house_type);

        Observable<BaseApiResult<String>> changeHouseState(Context mContext, String ahrId, int type);

        /**
         * Of the map-taking fetches, fetchCollectsByParams alone requires a HashMap; each map is
         * turned into a JSON request body.
         */
        Observable<HouseBusinessPageResult> fetchHouseBusinessesByMap(Context mContext, Map<String, Object> map);

        Observable<CollectPageResult> fetchCollectsByParams(Context mContext, HashMap<String, Object> map);

        Observable<PrivateApplyPageResult> fetchPrivateApplyPage(Context mContext, int page, int pageSize, String soId);

        Observable<ErpDealConfirmListPageResult> fetchErpDealConfirmPage(Context mContext, int page, int pageSize, String auId);

        Observable<CollectPageResult> fetchCollects(Context mContext, Map<String, Object> map);

        Observable<HouseBusinessPageResult> fetchHouseBusinesses(Context mContext, Map<String, Object> map);

        Observable<BaseApiResult<CheckHouseResult>> fetchCheckHouseState(Context mContext, String id);
    }
}
