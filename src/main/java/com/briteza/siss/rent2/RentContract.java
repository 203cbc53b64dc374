/*
 * Declares the rental screen's roles. RentView has callbacks for single records, lists, pages and
 * success or error messages. RentModel has one Observable-returning method per server call, and
 * RentPresenter is an abstract base typed on both through BasePresenter. RentModelImpl fills in
 * the model: some calls pass their arguments straight to the API, while others first pack them
 * into a JSON body. showSuccess and showError here take the message first and the code second, the
 * reverse of the order screen's showResult and showError.
 */
package com.briteza.siss.rent2;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.ErpRentPageResult;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.RentPageResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface RentContract {

    interface RentView extends IView {
        void showRentResource(RentResource rentResource);

        void showErpRentDetail(ErpRentDetail erpRentDetail);

        /**
         * The message comes before the code, the same order as showError below.
         */
        void showSuccess(String message, int code);

        void showRentRecommends(List<RentRecommendResult> rentRecommendResultList);

        void showError(String message, int code);

        void showRentResources(List<RentResource> rentResourceList);

        /**
         * Forms the same show/append pair as the order screen's showOrders and appendOrders, with
         * the total passed beside the list.
         */
        void showFollowList(List<FollowList> followLists, int total);

        void appendFollowList(List<FollowList> followLists, int total);

        void showRegionHouseCounts(List<RegionHouseCountResult> regionHouseCounts);

        void showRentResourcePage(List<RentResource> rentResourceList, int total);

        void showRentResourceOffline(RentResourceOffline rentResourceOffline);

        /**
         * Pairs with appendErpRentList in the same way showFollowList pairs with appendFollowList.
         */
        void showErpRentList(List<ErpRentList> erpRentList, int total);

        void appendErpRentList(List<ErpRentList> erpRentList, int total);

        void showRentResourceOfflineList(List<RentResourceOffline> rentResourceOfflineList);

        void showRegionHouseCountPage(List<RegionHouseCountResult> regionHouseCountResultList);
    }

    interface RentModel extends IModel {
        /**
         * Sent to insertAppRecommendLease as plain arguments. The ids go in the order spId, arrId,
         * alrId, albpId, then leaseType.
         */
        Observable<BaseApiResult<String>> setLeaseType(Context context, String spId, String arrId, String alrId, String albpId, int leaseType);

        /**
         * The ids go in a different order from setLeaseType: spId, alrId, arrId, arbpId, then
         * rentType. Callers must keep this order.
         */
        Observable<BaseApiResult<String>> setRentType(Context context, String spId, String alrId, String arrId, String arbpId, int rentType);

        /**
         * Built into a JSON body. list1 only decides visibleRange, which is 1 when it is null or
         * empty and 2 otherwise. list2 to list4 become area, direction and decoration.
         */
        Observable<BaseResult<RegionHouseCountResult>> queryRegionHouseCount(Context context, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4);

        /**
         * Fetched through getAppRentResourceOffline by spId, with the result wrapped in
         * BaseResult.
         */
        Observable<BaseResult<RentResource>> getRentResource(Context context, String spId);

        Observable<BaseApiResult<RentResourceOffline>> getRentResourceOffline(Context context, String albpId);

        Observable<BaseApiResult<String>> updateRentState(Context context, String spId, String soId, String arrId, String rentState, String otherDesc);

        /**
         * The caller's map is serialized as given. queryErpRentList posts to the same
         * getErpRentPage endpoint.
         */
        Observable<ErpRentPageResult> queryErpRentPage(Context context, Map<String, Object> paramsMap);

        Observable<BaseResult<RentRecommendResult>> getRentRecommend(Context context, String spId);

        /**
         * Takes the same arguments and builds the same body as queryRegionHouseCount, but calls
         * filterAppRegionDetailRentCount.
         */
        Observable<BaseResult<RegionHouseCountResult>> queryRegionHouseCountAlt(Context context, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4);

        /**
         * Takes a HashMap, as saveRentRecord does, while the other map-based methods accept any
         * Map.
         */
        Observable<BaseApiResult<String>> addFollowRecord(Context context, HashMap<String, Object> paramsMap);

        /**
         * Each argument goes to getRentFollowList on its own, with no JSON body. followType is
         * passed as a list.
         */
        Observable<FollowListPageResult> queryFollowListPage(Context context, int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String arrId, String keyword, String startTime, String endTime, List<String> followType);

        Observable<BaseApiResult<String>> updateRentRecord(Context context, Map<String, Object> paramsMap);

        Observable<BaseApiResult<String>> cancelRentRecord(Context context, String arrId, String saId);

        Observable<BaseApiResult<String>> saveRentRecord(Context context, HashMap<String, Object> paramsMap);

        /**
         * data1 only chooses visibleRange, and data2 and data3 become direction and decoration.
         * Unlike the region counts, no area list is sent.
         */
        Observable<RentPageResult> queryRentPage(Context context, int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> data1, List<String> data2, List<String> data3, String keyword, int orderAttrs);

        /**
         * Sends no visibleRange, saId, soId or sobId. list1 and list2 become direction and
         * decoration.
         */
        Observable<BaseResult<RentResource>> queryRentResourceList(Context context, String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2);

        Observable<BaseApiResult<String>> removeRentResource(Context context, String id);

        /**
         * Calls deleteLeaseOffline, while removeRentResource calls deleteRentOffline. Both take
         * only an id.
         */
        Observable<BaseApiResult<String>> closeRentRecord(Context context, String id);

        Observable<BaseResult<RentResource>> getRentResourceByLease(Context context, String alrId);

        /**
         * Sends saId first, then id.
         */
        Observable<BaseApiResult<String>> bindRentResource(Context context, String saId, String id);

        Observable<ErpRentPageResult> queryErpRentList(Context context, Map<String, Object> paramsMap);

        Observable<BaseApiResult<String>> saveErpRent(Context context, Map<String, Object> paramsMap);

        Observable<BaseApiResult<RentResource>> getRentResourceById(Context context, String arrId);

        Observable<BaseResult<RentResource>> queryRentResourceStatus(Context context, String spId, String soId, String sobId, String saId);

        /**
         * Sends both types for one alrId in a single call.
         */
        Observable<BaseApiResult<String>> updateLeaseRentType(Context context, String alrId, int leaseType, int rentType);

        Observable<BaseApiResult<ErpRentDetail>> getErpRentDetail(Context context, String arrId, String spId, String saId);

    }

    /**
     * Most methods mirror a RentModel method without its Context, which implementations take from
     * BasePresenter's context field.
     */
    public abstract class RentPresenter extends BasePresenter<RentContract.RentView, RentContract.RentModel> {
        public abstract void loadRentStatus(String id);

        public abstract void loadFilteredRents(HashMap<String, Object> paramsMap);

        public abstract void loadRentRecord(String arrId, String saId);

        public abstract void loadLeaseRent(String saId, String id);

        public abstract void loadRentDetail(String id);

        public abstract void saveRentDetail(String spId, String soId, String arrId, String rentState, String otherDesc);

        /**
         * Takes the same twelve filter arguments as queryRegionHouseCount, and
         * loadRegionHouseCountPage below takes the same as queryRegionHouseCountAlt.
         */
        public abstract void loadRegionHouseCount(String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4);

        public abstract void loadRegionHouseCountPage(String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4);

        /**
         * Takes the same fifteen arguments as the model's queryRentPage without the Context, and
         * so does queryRentPage at the end of this class.
         */
        public abstract void loadRentPage(int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, String keyword, int orderAttrs);

        public abstract void loadErpRentList(Map<String, Object> paramsMap);

        public abstract void loadFollowList(String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2);

        public abstract void loadRentRecommend(String spId);

        public abstract void loadRentResource(String spId);

        public abstract void loadRentResourceOffline(String arrId, String spId, String saId);

        public abstract void saveRentRecord(String alrId);

        public abstract void updateRentState(String spId, String soId, String sobId, String saId);

        public abstract void loadRentResourceById(String arrId);

        /**
         * Takes the same eleven arguments as the model's queryFollowListPage, in the same order.
         */
        public abstract void loadFollowListPage(int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String arrId, String keyword, String startTime, String endTime, List<String> followType);

        public abstract void loadRentResourceStatus(String albpId);

        /**
         * Takes an id and two ints, the same shape as the model's updateLeaseRentType.
         */
        public abstract void updateLeaseType(String id, int alId, int rentType);

        /**
         * This parameter list matches the model's setLeaseType, including its id order and the
         * final leaseType.
         */
        public abstract void submitRentType(String spId, String arrId, String alrId, String albpId, int leaseType);

        /**
         * This parameter list matches the model's setRentType, including its id order and the
         * final rentType.
         */
        public abstract void submitLeaseType(String spId, String alrId, String arrId, String arbpId, int rentType);

        public abstract void addErpRent(Map<String, Object> paramsMap);

        public abstract void updateErpRent(Map<String, Object> paramsMap);

        public abstract void addFollow(HashMap<String, Object> paramsMap);

        public abstract void queryErpRent(Map<String, Object> paramsMap);

        public abstract void queryRentPage(int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, String keyword, int orderAttrs);
    }

}
