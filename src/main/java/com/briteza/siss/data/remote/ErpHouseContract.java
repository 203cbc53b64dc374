/*
 * Declares the contract for the ERP house screens in the same Model, Presenter and View2 shape as
 * the cooperation contract. Model methods each return an rx Observable for one server call,
 * covering house lists and details, follow records, house checks, keys, file and image uploads,
 * status changes, achievements, and Baidu token and template lookups. The abstract Presenter,
 * bound through BasePresenter, only has void methods, so results come back only through View2
 * callbacks. View2 here puts the message before an int flag in showSuccess and showError and has
 * no default methods, so an implementing view must supply every callback.
 */
package com.briteza.siss.data.remote;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.ErpHousePageResult;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ErpHouseContract {

    /**
     * Model相关
     */
    interface Model extends IModel {
        /**
         * fetchErpHousePage, fetchErpHouseByStatus, fetchErpHouseList and fetchErpHouseListByAgent
         * all take a parameter map and return ErpHousePageResult. The types cannot tell their maps
         * apart, so the keys each one needs are set only by the implementation behind it.
         */
        Observable<ErpHousePageResult> fetchErpHousePage(Context context, Map<String, Object> paramsMap);
        Observable<ErpHousePageResult> fetchErpHouseByStatus(Context context, Map<String, Object> paramsMap);
        /**
         * Four upload variants return BaseResult<SissFileVO>: uploadFiles and uploadImages take
         * plain path lists, uploadFilesWithType takes an extra string, and uploadFilesToPath takes
         * a target path.
         */
        Observable<BaseResult<SissFileVO>> uploadFiles(Context context, List<String> files);
        Observable<BaseResult<SissFileVO>> uploadImages(Context context, List<String> paths);
        /**
         * submitHouse, submitFollow and confirmDeal require a HashMap rather than any Map, so a
         * caller holding another Map type has to copy it into a HashMap first.
         */
        Observable<BaseApiResult<String>> submitHouse(Context context, HashMap<String, Object> paramsMap);
        Observable<BaseApiResult<String>> submitAudit(Context context, Map<String, Object> paramsMap);
        /**
         * fetchFollowList and fetchFollowListPage share the same eleven arguments after the
         * Context, starting with start and length. The arguments are positional, so swapping two
         * of the many String filters still compiles.
         */
        Observable<FollowListPageResult> fetchFollowList(Context context, int start, int length, String infoType, String bdId, String dateStr, String dwId, String pid, String rentPrice, String abdId, String keyword, List<String> value);
        Observable<BaseApiResult<ErpHouseDetail>> fetchErpHouseDetail(Context context, String houseId, String type, String sss);
        Observable<BaseApiResult<HouseResource>> fetchHouseResourceById(Context context, String houseId);
        Observable<BaseApiResult<String>> updateFollow(Context context, Map<String, Object> paramsMap);
        Observable<BaseApiResult<String>> submitFollow(Context context, HashMap<String, Object> paramsMap);
        Observable<FollowListPageResult> fetchFollowListPage(Context context, int start, int length, String infoType, String bdId, String dateStr, String dwId, String pid, String rentPrice, String abdId, String keyword, List<String> value);
        Observable<BaseApiResult<CheckHouseResult>> checkHouse(Context context, String houseId);
        /**
         * Takes district, block and garden as strings named as JSON, plus a free-text address; the
         * presenter's checkHouseByAddress also takes four strings.
         */
        Observable<BaseApiResult<CheckHouseResult>> checkHouseByAddress(Context context, String districtJson, String blockJson, String gardenJson, String address);
        Observable<BaseApiResult<String>> cancelHouse(Context context, String houseId, String status);
        Observable<BaseResult<ErpHouseKey>> fetchHouseKey(Context context, String spId);
        Observable<BaseApiResult<AppCode>> fetchAppCode(Context context);
        /**
         * fetchBaiduTemplate and fetchBaiduToken below return their beans directly rather than
         * inside a BaseApiResult or BaseResult wrapper like the other methods.
         */
        Observable<BaiduTemplate> fetchBaiduTemplate(Context context, String accessToken, String token, String uuid);
        Observable<BaiduToken> fetchBaiduToken(Context context, String grantType, String clientId, String clientSecret);
        Observable<ErpHousePageResult> fetchErpHouseList(Context context, Map<String, Object> paramsMap);
        Observable<BaseResult<SissFileVO>> uploadFilesWithType(Context context, List<String> inputs, String videos);
        Observable<BaseApiResult<String>> addFollow(Context context, Map<String, Object> paramsMap);
        Observable<ErpHousePageResult> fetchErpHouseListByAgent(Context context, Map<String, Object> paramsMap);
        Observable<BaseApiResult<String>> bindHouse(Context context, String houseId, String agentId);
        /**
         * This is the only method whose map is HashMap<String, String>, so every value must
         * already be a string.
         */
        Observable<BaseApiResult<AchievementResult>> fetchAchievement(Context context, HashMap<String, String> map);
        Observable<BaseApiResult<String>> deleteHouse(Context context, Map<String, Object> paramsMap);
        Observable<BaseResult<SissFileVO>> uploadFilesToPath(Context context, List<String> files, String path);
        Observable<BaseApiResult<String>> updateHouseOwner(Context context, Map<String, Object> paramsMap);
        /**
         * Returns the BaseResult wrapper, as fetchHouseResource does, while fetchHouseResourceById
         * returns BaseApiResult, so code reading these results deals with two different wrapper
         * types.
         */
        Observable<BaseResult<HouseResource>> fetchHouseResourceByFilter(Context context, String houseId, String tag, String file, String play, String num, List<String> adminIds, List<String> paIds, List<String> flags);
        Observable<BaseApiResult<String>> removeHouse(Context context, String houseId);
        Observable<BaseApiResult<String>> deleteFollow(Context context, String detailId);
        Observable<BaseApiResult<String>> updateHouseInfo(Context context, Map<String, Object> paramsMap);
        /**
         * confirm is a primitive boolean, so every caller has to give it explicitly, and null is
         * not possible.
         */
        Observable<BaseApiResult<String>> changeHouseStatus(Context context, String houseId, String status, String des, boolean confirm);
        Observable<BaseApiResult<String>> submitHouseEdit(Context context, Map<String, Object> paramsMap);
        Observable<BaseApiResult<CheckHouseResult>> checkHouseStatus(Context context, String houseId, String ssIds, String folderPaths, String cancel_reason, String file_path);
        Observable<BaseApiResult<String>> saveHouse(Context context, Map<String, Object> paramsMap);
        Observable<BaseApiResult<String>> modifyHouse(Context context, String detailId, String fileId);
        Observable<BaseApiResult<String>> submitRecord(Context context, Map<String, Object> paramsMap);
        Observable<BaseResult<HouseResource>> fetchHouseResource(Context context, String houseId);
        Observable<BaseApiResult<String>> saveFollow(Context context, Map<String, Object> paramsMap);
        Observable<BaseApiResult<CheckHouseResult>> checkHouseById(Context context, String houseId);
        Observable<BaseApiResult<Home>> fetchHomeInfo(Context context, String spId);
        Observable<BaseApiResult<String>> addHouseRecord(Context context, Map<String, Object> params);
        Observable<BaseApiResult<String>> updateHouseRecord(Context context, Map<String, Object> params);
        Observable<BaseApiResult<String>> confirmDeal(Context context, HashMap<String, Object> paramsMap);
    }

    /**
     * presenter层相关
     */
    abstract class Presenter extends BasePresenter<View2, Model> {
        /**
         * These methods each take only a parameter map, so which request runs is fixed by the
         * method chosen, not by the map's keys.
         */
        public abstract void loadHouseRecords(Map<String, Object> paramsMap);
        public abstract void loadHouseDetails(Map<String, Object> paramsMap);
        public abstract void loadHouseOwners(Map<String, Object> paramsMap);
        public abstract void loadHouseKeys(Map<String, Object> paramsMap);
        public abstract void loadHouseStatus(Map<String, Object> paramsMap);
        public abstract void loadHouseFollows(Map<String, Object> paramsMap);
        public abstract void loadErpHouseList(  Map<String, Object> paramsMap);             // 获取楼盘房源列表
        public abstract void loadErpHouseByAgent(Map<String, Object> paramsMap);
        /**
         * Has the same eleven parameters as loadFollowListPage and as the two follow-list model
         * methods.
         */
        public abstract void loadFollowList(int start, int length, String infoType, String bdId, String dateStr, String dwId, String pid, String rentPrice, String abdId, String keyword, List<String> value);
        public abstract void submitHouseAudit(Map<String, Object> paramsMap);             // 提交楼盘房源审核
        public abstract void uploadHouseFile(String path, String dwId);
        public abstract void changeHouseStatus(String houseId, String houseStatus, String houseComment, boolean houseBusy);
        public abstract void submitHouse(HashMap<String, Object> paramsMap);
        public abstract void confirmDeal(HashMap<String, Object> paramsMap);
        public abstract void saveHouseDraft(Map<String, Object> paramsMap);
        public abstract void submitFollow(HashMap<String, Object> paramsMap);
        public abstract void deleteHouse(Map<String, Object> paramsMap);
        /**
         * The presenter's upload methods take ArrayList while the model's accept any List, so an
         * ArrayList can be passed straight through.
         */
        public abstract void uploadImages(ArrayList<String> pathList);
        public abstract void uploadFilesToPath(ArrayList<String> pathList, String key);
        public abstract void uploadFiles(ArrayList<String> list);
        public abstract void uploadFilesWithType(ArrayList<String> inputList, String key);
        public abstract void fetchAchievement(HashMap<String, String> paramsMap);
        public abstract void saveHouse(Map<String, Object> paramsMap);
        public abstract void checkHouseByAddress(String district, String block, String garden, String address);
        /**
         * Takes five untyped strings, so argument order is the only thing that keeps them apart.
         */
        public abstract void checkHouseStatus(String bdDetailId, String ssInfo, String files, String id, String imageName);
        public abstract void bindHouse(String houseId, String agentId);

        public abstract void loadHouseResource(String dwId);
        public abstract void removeHouseFile(String dwId, String ssId); // 删除服务器资源
        public abstract void loadHomeInfo(String dwId);
        public abstract void updateFollow(Map<String, Object> paramsMap);
        public abstract void updateHouse(Map<String, Object> paramsMap);
        /**
         * loadBaiduToken and loadBaiduTemplate each take three strings, matching the three string
         * arguments after the Context in fetchBaiduToken and fetchBaiduTemplate.
         */
        public abstract void loadBaiduToken(String first, String second, String third);
        public abstract void submitHouseRecord(String bdDetailId, String name, String cardCode, String stateInfo, String stageId, List<String> adminId, List<String> paId, List<String> mercuryFlag);
        public abstract void loadHouseKey(String spId);
        public abstract void loadAppCode(String first);
        public abstract void loadBaiduTemplate(String first, String second, String third);
        public abstract void loadCheckHouse(String dwId);
        public abstract void loadHouseDetail(String dwId);
        public abstract void loadFollowListPage( int start, int length, String infoType, String bdId, String dateStr, String dwId, String pid, String rentPrice, String abdId, String keyword, List<String> value);
        public abstract void removeHouse(String dwId);
        /**
         * The only presenter method with no arguments, so whatever it requests has to come from
         * state or values the implementation already holds.
         */
        public abstract void refreshHouseList();
        public abstract void updateHouseInfo(String wackName, String folderPaths, String cardCode);
        public abstract void deleteFollow(String id);
        public abstract void loadFollowStatus(Map<String, Object> paramsMap);
        public abstract void saveFollow(Map<String, Object> paramsMap);

    }

    /**
     * view层相关
     */
    interface View2 extends IView {
        void showCheckHouseResult(CheckHouseResult result);     // 显示房源检查结果
        /**
         * The message comes first and the flag second, the reverse of the cooperation contract's
         * showSuccess(int, String); because one is a String and one an int, the compiler rejects a
         * swap.
         */
        void showSuccess(String msg, int flag); // 成功提示信息
        void showError(String msg, int flag);   // 错误提示信息
        void showErpHouseList(List<ErpHouseList> erpHouseLists, int total); // 显示楼盘房源列表
        void showUploadedImages(List<SissFileVO> results);      // 显示图片上传后返回的信息
        void showFollowList(List<FollowList> followLists, int total);   // 显示跟进列表
        /**
         * Has the same list-and-total shape as showFollowList.
         */
        void appendFollowList(List<FollowList> followLists, int total);    // 追加跟进列表
        void showErpHouseDetail(ErpHouseDetail data);
        void showAppCode(AppCode data);
        void showHomeInfo(Home data);
        void showHouseResource(HouseResource resource);
        void showHouseResources(List<HouseResource> resources);
        void showUploadedFiles(List<SissFileVO> results);
        /**
         * Has the same list-and-total shape as showErpHouseList.
         */
        void appendErpHouseList(List<ErpHouseList> dwLists, int total); // 追加楼盘房源列表
        void showHouseKeys(List<ErpHouseKey> results);  // 显示房源钥匙信息
        void showBaiduToken(BaiduToken data);
        void showBaiduTemplate(BaiduTemplate data);
    }
}
