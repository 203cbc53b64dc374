/*
 * Defines the lease module's three-part contract and holds no logic or state of its own. Model
 * declares remote operations, each taking an Android Context first and returning an rx Observable.
 * Most results come wrapped in BaseResult or BaseApiResult, while paged queries return their own
 * page result types. View2 declares void display callbacks that receive a list, a list with a
 * total count, a single bean, or a message or error with an int code. Presenter is an abstract
 * class whose BasePresenter type arguments bind it to View2 and Model, and its operations are
 * abstract void methods, so no outcome comes back as a return value.
 */
package com.briteza.siss.erp.lease;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeaseList;
import com.briteza.siss.bean.ErpLeasePageResult;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.LeasePageResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 租赁资源Contract接口
 * 定义租赁Model、View和Presenter接口
 */
public interface LeaseContract {

    /**
     * Contract for the lease screens: calls in Model return an Observable, which a Presenter subclass
     * runs before handing the result to View2.
     */
    interface Model extends IModel{

        /**修改租房状态*/
        Observable<BaseApiResult<String>> fetchLeaseStatus(Context context,String houseId, String houseStatus, String userId, String statusRemark, int sync);

        /**修改跟进状态*/
        Observable<BaseApiResult<String>> fetchLeaseRecordStatus(Context context,String recordId,String recordStatus, String userId, String statusRemark, int sync);

        /**租客审核*/
        Observable<BaseApiResult<String>> postLeaseAudit(Context context,Map<String,Object> map);

        /**客户信息*/
        Observable<ErpLeasePageResult> fetchErpLeasePage(Context context,Map<String,Object> map);

        /**业绩提交*/
        Observable<BaseApiResult<String>> postAchievement(Context context,HashMap<String, Object> map);

        /**跟进提交*/
        Observable<BaseApiResult<String>> postFollowRecord(Context context,Map<String,Object> map);

        /**租房推荐*/
        Observable<BaseResult<LeaseRecommendResult>> fetchLeaseRecommend(Context context,String userCode);

        /**
         * Returns the BaseResult wrapper for a single house id, whereas fetchLeaseDetail takes the
         * same argument and uses BaseApiResult, so callers must unwrap whichever wrapper the
         * chosen method declares.
         */
        Observable<BaseResult<LeaseResource>> fetchLeaseResource(Context context,String houseId);

        /**筛选与排序分页*/
        Observable<LeasePageResult> fetchLeasePage(Context context, int pageNo, int pageSize, String regionCode, String streetCode, String provinceCode, String cityCode, String searchText, String sortColumn, String sortType, String leaseStatus, List<String> supportingIds, List<String> rentTypes, List<String> propertyIds, List<String> orientations, String projectId, int paintType) ;

        /**查询汇总*/
        Observable<BaseResult<RegionHouseCountResult>> fetchRegionHouseCount(Context context,String regionCode, String streetCode, String provinceCode, String cityCode, String searchText, String sortColumn, String sortType, String leaseStatus, List<String> supportingIds, List<String> rentTypes, List<String> propertyIds, List<String> orientations);

        /**租房详情*/
        Observable<BaseApiResult<LeaseResourceOffline>> fetchLeaseOffline(Context context, String houseId);

        /**跟进删除*/
        Observable<BaseApiResult<String>> deleteLeaseFollow(Context context, String leaseId, String followId);

        /**钥匙详情*/
        Observable<BaseResult<ErpHouseKey>> fetchErpHouseKey(Context context,String map);

        /**
         * One of four Map-driven calls, with fetchErpLeasePage, fetchErpLeaseList and
         * fetchErpLeaseSummary, that all emit ErpLeasePageResult, so the signature itself does not
         * tell these queries apart.
         */
        Observable<ErpLeasePageResult> fetchErpLeaseRecords(Context context,Map<String,Object> map);

        /**查询分页*/
        Observable<BaseApiResult<String>> fetchLeaseFollowPage(Context context,String leaseId,int tempClientId,int pageNo);

        /**上传文件*/
        Observable<BaseResult<SissFileVO>> uploadSissFiles(Context context,List<String> paths,String ContentType);

        /**租客跟进*/
        Observable<BaseApiResult<String>> postLeaseRecord(Context context,Map<String,Object> map);

        /**
         * Takes the comment as a plain String beside the house id instead of a parameter map,
         * unlike the other post calls.
         */
        Observable<BaseApiResult<String>> postLeaseComment(Context context,String houseId,String comment);

        /**
         * Same parameter list and result type as fetchErpLeasePage; only the method name separates
         * them.
         */
        Observable<ErpLeasePageResult> fetchErpLeaseList(Context context,Map<String,Object> map);

        /**
         * The map here is HashMap<String,String>, unlike postAchievement's HashMap<String,Object>,
         * so every value must already be a String before the call.
         */
        Observable<BaseApiResult<AchievementResult>> fetchAchievement(Context context,HashMap<String,String> map);

        /**
         * Parameter list is identical to fetchRegionHouseCount: eight Strings then four string
         * lists, with no paging, projectId or paintType; the two differ only in name.
         */
        Observable<BaseResult<RegionHouseCountResult>> fetchRegionHouseCountByRange(Context context,String regionCode, String streetCode, String provinceCode, String cityCode, String searchText, String sortColumn, String sortType, String leaseStatus, List<String> supportingIds, List<String> rentTypes, List<String> propertyIds, List<String> orientations);

        /**租房删除*/
        Observable<BaseApiResult<String>> deleteLeaseResource(Context context, String houseId);

        /**房源-批量*/
        Observable<BaseResult<SissFileVO>> uploadFileList(Context context, List<String> path);

        /**租房编号编辑*/
        Observable<BaseApiResult<String>> postLeaseUpdate(Context context,Map<String,Object> map);

        /**
         * Needs only the house id, whereas fetchLeaseStatus also carries a status, user id, remark
         * and an int sync value.
         */
        Observable<BaseApiResult<String>> cancelLease(Context context, String houseId);

        /**客户添加*/
        Observable<BaseApiResult<String>> postLeaseDraft(Context context,HashMap<String,Object> map);

        /**租房分享*/
        Observable<BaseApiResult<String>> postLeaseShare(Context context, HashMap<String, Object> map);

        /**租房跟进*/
        Observable<BaseApiResult<String>> postLeaseFollow(Context context,Map<String,Object> map);

        /**
         * Filters purely by the four location codes, in the same region, street, province, city
         * order used by the paged and count queries.
         */
        Observable<BaseResult<LeaseResource>> fetchLeaseByAddress(Context context,String regionCode, String streetCode, String provinceCode, String cityCode);

        /**
         * Wraps LeaseResource in BaseApiResult, the same wrapper fetchLeaseOffline uses for its
         * own bean.
         */
        Observable<BaseApiResult<LeaseResource>> fetchLeaseDetail(Context context, String houseId);

        /**
         * Keyed by userCode like fetchLeaseRecommend, but emits a LeaseResource wrapper instead of
         * a recommendation result.
         */
        Observable<BaseResult<LeaseResource>> fetchLeaseLatest(Context context, String userCode);

        /**
         * Takes the paging pair and the first nine filters of fetchLeasePage in the same order,
         * ending at supportingIds; rentTypes, propertyIds, orientations, projectId and paintType
         * cannot be passed here.
         */
        Observable<FollowListPageResult> fetchFollowListPage(Context context, int pageNo, int pageSize, String regionCode, String streetCode, String provinceCode, String cityCode, String searchText, String sortColumn, String sortType, String leaseStatus, List<String> supportingIds);

        /**客户详情*/
        Observable<BaseApiResult<ErpLeaseDetail>> fetchErpLeaseDetail(Context context, String clientId,String tempId,String clientType);

        /**跟进删除*/
        Observable<BaseApiResult<String>> deleteLeaseRecord(Context context, String houseId);

        /**租房查询汇总*/
        Observable<BaseResult<LeaseResource>> fetchLeaseByFilters(Context context,String houseId, String houseStatus, String userId, String statusRemark,String clientId, List<String> minArea, List<String> maxArea, List<String> status);

        /**租房共享*/
        Observable<BaseApiResult<String>> updateLeaseShared(Context context,String houseId,String houseStatus,String userId,boolean isShared);

        /**钥匙删除*/
        Observable<BaseApiResult<String>> deleteHouseKey(Context context, String houseId);

        /**租房发布*/
        Observable<BaseApiResult<String>> postLeaseCreate(Context context,Map<String,Object> map);

        /**保存钥匙*/
        Observable<BaseApiResult<String>> postLeaseKey(Context context,Map<String,Object> map);

        /**租客编辑*/
        Observable<BaseApiResult<String>> postLeaseModify(Context context,Map<String,Object> map);

        /**跟进业绩合计*/
        Observable<ErpLeasePageResult> fetchErpLeaseSummary(Context context,Map<String,Object> map);


        /**
         * Its Home payload is the type View2.showHome accepts.
         */
        Observable<BaseApiResult<Home>> fetchHomeData(Context context, String id);

        /**
         * Both the lease id and the new status are Strings; fetchLeaseRecordStatus, by contrast,
         * also carries a user id, a remark and an int sync value.
         */
        Observable<BaseApiResult<String>> updateLeaseState(Context context,String leaseId,String status);
    }

    /**
     * Each callback returns void, so implementations get their data only through these arguments.
     */
    interface View2 extends IView {
        /**
         * Takes a list with no total count, unlike the variants below that also receive
         * totalCount.
         */
        void showLeaseList(List<LeaseResource> list);

        /**
         * Single-bean callback for the Home type that Model.fetchHomeData wraps.
         */
        void showHome(Home home);

        /** 显示租客列表 */
        void showErpLeaseList(List<ErpLeaseList> list, int totalCount);
        
        /** 显示跟进列表 */
        void showFollowList(List<FollowList> list, int totalCount);

        /** 显示跟进列表（加载更多） */
        void showFollowListMore(List<FollowList> list, int totalCount);

        /** 显示区域房源数量 */
        void showRegionHouseCounts(List<RegionHouseCountResult> list);

        /** 显示租房详情 */
        void showLeaseResource(LeaseResource resource);

        /** 显示钥匙详情 */
        void showErpHouseKeys(List<ErpHouseKey> list);

        /** 显示租房资源 */
        void showLeaseResources(List<LeaseResource> list);

        /**
         * Same list type as showLeaseResources, plus a totalCount int.
         */
        void showLeaseResourcesPage(List<LeaseResource> list, int totalCount);

        /** 显示租赁推荐 */
        void showLeaseRecommends(List<LeaseRecommendResult> list);

        /**
         * Same argument types as showErpLeaseList; the two differ only by name.
         */
        void showErpLeaseListPage(List<ErpLeaseList> list, int totalCount);

        /** 显示区域房源汇总 */
        void showRegionHouseCountsSummary(List<RegionHouseCountResult> list);

        /**
         * Receives SissFileVO beans, the type that both upload calls in Model wrap in BaseResult.
         */
        void showSissFiles(List<SissFileVO> list);

        /**
         * Message and code arrive together; this interface does not fix what the int means.
         */
        void showLeaseMessage(String msg, int code);

        /**
         * Has the same String-plus-int shape as showLeaseMessage.
         */
        void showLeaseError(String error, int code);

        /**
         * Takes the bean that Model.fetchLeaseOffline wraps in BaseApiResult.
         */
        void showLeaseOffline(LeaseResourceOffline result);

        /**
         * Takes the bean that Model.fetchErpLeaseDetail wraps in BaseApiResult.
         */
        void showErpLeaseDetail(ErpLeaseDetail result);
    }

    /**
     * The type arguments fix the View2 and Model an implementation works with; none of these
     * methods has a body, so a concrete subclass must implement every one before it can be
     * instantiated.
     */
    abstract class Presenter extends BasePresenter<View2, Model> {
        /**
         * Four String ids then an int; updateLeaseRent below swaps the names in the second and
         * third positions, so callers must match each signature's order exactly.
         */
        public abstract void updateLeaseStatus(String spId, String arrId, String alrId, String albpId, int leaseType);

        public abstract void updateLeaseRent(String spId, String alrId, String arrId, String arbpId, int rentType);

        public abstract void loadErpLeaseList(Map<String, Object> paramsMap);

        public abstract void loadErpLeasePage(Map<String, Object> paramsMap);

        public abstract void loadErpLeaseSearch(Map<String, Object> paramsMap);

        /**
         * Takes HashMap<String,Object>, the same map type that Model.postAchievement accepts.
         */
        public abstract void submitAchievement(HashMap<String, Object> paramsMap);

        public abstract void loadFollowList(Map<String, Object> paramsMap);

        public abstract void loadLeaseResourceList(Map<String, Object> paramsMap);

        public abstract void loadRegionHouseCount(Map<String, Object> paramsMap);

        public abstract void loadErpLeaseDetail(Map<String, Object> paramsMap);

        /**
         * Argument types line up one for one with Model.fetchLeasePage after its Context: two
         * ints, eight Strings, four string lists, a String and an int.
         */
        public abstract void loadLeasePage(int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> data1, List<String> data2, List<String> data3, List<String> data4, String keyword, int orderAttrs);

        public abstract void loadLeaseResource(String saId, String id);

        public abstract void setLeaseShared(String alrId, String spId, String soId, boolean state);

        public abstract void submitFollowRecord(HashMap<String, Object> paramsMap);

        public abstract void queryErpHouseKey(Map<String, Object> paramsMap);

        public abstract void insertErpLeaseKey(Map<String, Object> paramsMap);

        public abstract void submitLeaseRecord(HashMap<String, Object> paramsMap);

        /**
         * Takes image paths only; uploadSissFiles below adds a shortName String, much as
         * Model.uploadSissFiles adds a ContentType String that uploadFileList lacks.
         */
        public abstract void uploadFiles(ArrayList<String> lstOfImage);

        /**
         * Takes an ArrayList, while the Model upload calls accept any List of paths.
         */
        public abstract void uploadSissFiles(ArrayList<String> lstOfImage, String shortName);

        /**
         * Uses HashMap<String,String>, matching Model.fetchAchievement instead of the
         * Object-valued map of submitAchievement.
         */
        public abstract void requestAchievement(HashMap<String, String> paramsMap);

        public abstract void loadHome(Map<String, Object> paramsMap);

        public abstract void deleteFollow(String alrId, String saId);

        public abstract void loadLeaseDetail(String alrId);

        public abstract void updateFollowStatus(String alrId, String spId);

        public abstract void deleteLeaseResource(String id);

        public abstract void loadErpHouseKey(String id);

        /**
         * Identical signature to loadLeasePage; only the name separates them.
         */
        public abstract void loadLeasePageForRegion(int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> data1, List<String> data2, List<String> data3, List<String> data4, String keyword, int orderAttrs);

        /**
         * Same twelve-argument shape as Model.fetchRegionHouseCount after its Context: eight
         * Strings followed by four string lists.
         */
        public abstract void loadRecommendLeases(String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4);

        /**
         * Same signature as loadRecommendLeases, differing only by name.
         */
        public abstract void loadRecommendLeasesByRegion(String saId, String spId, String soId, String sobId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3, List<String> list4);

        public abstract void loadSissFiles(Map<String, Object> paramsMap);

        public abstract void loadErpLeaseRecords(Map<String, Object> paramsMap);

        /**
         * Starts at spId with no saId and takes three string lists instead of the four used by
         * loadRecommendLeases.
         */
        public abstract void publishLeaseResource(String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3);

        public abstract void loadLeaseOffline(String spId);

        public abstract void cancelLeaseResource(String spId);

        public abstract void loadAchievementStats(String alrId);

        public abstract void updateLeaseRecord(String alrId, String spId, String saId);

        public abstract void loadHomeData(String arrId);

        public abstract void loadHouseKeyList(String alrId);

        /**
         * Paged search whose only list argument is the trailing followType; startTime and endTime
         * are passed as Strings, so their format is left to caller and implementation.
         */
        public abstract void searchLeaseResources(int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String alrId, String keyword, String startTime, String endTime, List<String> followType);

        public abstract void saveLeaseDraft(String spId, String soId, String sobId, String saId);

        public abstract void loadLeaseFollowers(String arbpId);

        /**
         * Combines a String id, an int page and an int leaseType; no page size is passed.
         */
        public abstract void loadLeaseByPage(String id, int page, int leaseType);

        /**
         * Takes a single landId String and no filter lists.
         */
        public abstract void loadRegionHouseCountTotal(String landId);
    }
}
