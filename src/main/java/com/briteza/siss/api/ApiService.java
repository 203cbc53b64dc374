/*
 * Declares the app's HTTP API as a single Retrofit interface. Each abstract method pairs an HTTP
 * verb and a relative path, resolved against the base URL of the Retrofit instance that creates
 * the implementation. Arguments marked @Query become URL-encoded query parameters, @Body values
 * become the request body, and @Part arrays become multipart sections. The reply is decoded by the
 * configured converter into the declared type: a BaseApiResult, BaseResult or BaseVIP wrapper, or
 * a page-result type read directly. Every method returns an RxJava 1 Observable, so with the usual
 * call adapter nothing is sent until it is subscribed; the interface keeps no state, and calls
 * relate only through ids callers carry from replies into later requests.
 */
package com.briteza.siss.api;

import com.briteza.siss.bean.AchievementDetail;
import com.briteza.siss.bean.AchievementInfo;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppAchievementClaim;
import com.briteza.siss.bean.AppActivityModel;
import com.briteza.siss.bean.AppBrokerCardRecord;
import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.AppCommissionRecord;
import com.briteza.siss.bean.AppContractList;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.AppHouseVerifyInfo;
import com.briteza.siss.bean.AppLandlordCommissionContract;
import com.briteza.siss.bean.AppLeaseContract;
import com.briteza.siss.bean.AppNoticeRecord;
import com.briteza.siss.bean.AppOrganInfo;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.AppRenterCommissionContract;
import com.briteza.siss.bean.AppSellerCommissionContractFaceModel;
import com.briteza.siss.bean.AppSystemMessage;
import com.briteza.siss.bean.AppTips;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.BatchBuildList;
import com.briteza.siss.bean.BossBanner;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.BuildHome;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.CommentInfo;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.bean.DemandBusinessCooPageResult;
import com.briteza.siss.bean.DemandBusinessPageResult;
import com.briteza.siss.bean.DemandBusinessRecord;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.DemandCooBusinessResult;
import com.briteza.siss.bean.DemandCooTakeLookModel;
import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.bean.DemandCooperationDetailResult;
import com.briteza.siss.bean.DemandCooperationPageResult;
import com.briteza.siss.bean.DemandCooperationTakeLookRecord;
import com.briteza.siss.bean.DemandTakeLookAppointment;
import com.briteza.siss.bean.DemandTakeLookDetail;
import com.briteza.siss.bean.DongBNum;
import com.briteza.siss.bean.DongNumList;
import com.briteza.siss.bean.ErpDemandPageResult;
import com.briteza.siss.bean.ErpEntrustContract;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHousePageResult;
import com.briteza.siss.bean.ErpHouseTakeLookList;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeasePageResult;
import com.briteza.siss.bean.ErpLeaseTakeLookList;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentPageResult;
import com.briteza.siss.bean.ErpRentTakeLookList;
import com.briteza.siss.bean.FangHao;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.GuideBuildList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseBookSearch;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessCooPageResult;
import com.briteza.siss.bean.HouseBusinessPageResult;
import com.briteza.siss.bean.HouseBusinessRecord;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.bean.HouseCooTakeLookModel;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.HouseCooperationTakeLookRecord;
import com.briteza.siss.bean.HouseEstate;
import com.briteza.siss.bean.HouseNumList;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.HouseTakeLookDetail;
import com.briteza.siss.bean.ImAccountResult;
import com.briteza.siss.bean.IntentionLease;
import com.briteza.siss.bean.LandlordPayInfo;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseBusinessRecord;
import com.briteza.siss.bean.LeaseManagementOffice;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.LeaseTakelookRecord;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.MapEvaluationCity;
import com.briteza.siss.bean.MapEvaluationTown;
import com.briteza.siss.bean.NewHouse;
import com.briteza.siss.bean.OrganPageResult;
import com.briteza.siss.bean.PayInfoModel;
import com.briteza.siss.bean.PersonPageResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.RentBusinessRecord;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.bean.RentTakeLookAppointment;
import com.briteza.siss.bean.RentTakelookRecord;
import com.briteza.siss.bean.RenterPayInfo;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.TakeLookBean;
import com.briteza.siss.bean.TousuResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.VIPActivity;
import com.briteza.siss.bean.VIPColl;
import com.briteza.siss.bean.VIPMyColl;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.bean.VipActivityDetail;
import com.briteza.siss.bean.boss.AppBaseData;
import com.briteza.siss.bean.boss.AppBranchDetail;
import com.briteza.siss.bean.boss.AppCollectCount;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.boss.AppCooperationContractModel;
import com.briteza.siss.bean.BranchPageResult;
import com.briteza.siss.bean.boss.CollectPageResult;
import com.briteza.siss.bean.boss.DemandPageResult;
import com.briteza.siss.bean.boss.ErpDealConfirmListPageResult;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmListPageResult;
import com.briteza.siss.bean.boss.LeasePrivateApplyPageResult;
import com.briteza.siss.bean.boss.PageResult;
import com.briteza.siss.bean.boss.PrivateApplyPageResult;
import com.briteza.siss.bean.boss.RentDetail;
import com.briteza.siss.bean.boss.RentPageResult;
import com.briteza.siss.bean.result.AppOrderPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.BaseVIPApiResult;
import com.briteza.siss.bean.result.BaseVIPResult;
import com.briteza.siss.bean.result.CommentPageResult;
import com.briteza.siss.bean.result.CommentSendPageResult;
import com.briteza.siss.bean.result.HouseAppointmentPageResult;
import com.briteza.siss.bean.result.HouseCooperationPageResult;
import com.briteza.siss.bean.result.LeaseAppointmentPageResult;
import com.briteza.siss.bean.result.LeasePageResult;
import com.briteza.siss.entity.SystemMessage;
import com.briteza.siss.BlockDetailHolder;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit接口管理
 */
public interface ApiService {

    /**
     * POSTs the caller's prebuilt body unchanged and reads the reply straight into
     * HouseCooperationPageResult, with no BaseApiResult wrapper around it. filterHouseCooperation
     * decodes into the same type, so any field change in that class affects both lists at once.
     */
    @POST("app_admin/house_cooperation")
    rx.Observable<HouseCooperationPageResult> getAdminCooperationPage(@Body RequestBody body);

    /**
     * 登录
     *
     * @param requestBody
     * @return
     */
    @POST("login")
    rx.Observable<BaseApiResult<LoginResult>> login(@Body RequestBody requestBody);

    /**
     * Shares the auth/code GET path with getAuthCode, but sends spId instead of mobile and decodes
     * the reply as BaseResult<TousuResult>. The two requests differ only in which query key they
     * carry and in how the reply is read.
     */
    @GET("auth/code")
    rx.Observable<BaseResult<TousuResult>> getTousuResult(@Query("spId") String spId);


    /**
     * 根据手机号码获取验证码
     *
     * @param mobile
     * @return
     */
    @GET("auth/code")
    rx.Observable<BaseApiResult<String>> getAuthCode(@Query("mobile") String mobile);

    /**
     * 查询我的老带新合作
     */
    @GET("house_cooperation/getMyHouseCooperation")
    rx.Observable<BaseResult<HouseCooperationResult>> getMyHouseCooperationResources(@Query("spId") String spId);

    /**
     * 查询推荐租盘列表
     */
    @GET("rent_resource/getAppRecommendRentResource")
    rx.Observable<BaseResult<RentRecommendResult>> getRecommendRentResources(@Query("spId") String spId);

    /**
     * 根据发布者所在营业部筛选最新租盘信息
     */
    @GET("rent_resource/getNewestRentResource")
    rx.Observable<BaseResult<RentResource>> getNewestRentResource(@Query("spId") String spId, @Query("soId") String soId, @Query("sobId") String sobId, @Query("saId") String saId);

    /**
     * 根据小区名称模糊查询获取搜索列表
     */
    @GET("house_resource/getFuzzyQueryPnameList")
    rx.Observable<BaseResult<HouseBookSearch>> getFuzzyQueryPnameList(@Query("keyWords") String keyword);

    /**
     * 批量查询楼栋号
     */
    @GET("housebook/getBatchBuildList")
    rx.Observable<BaseResult<BatchBuildList>> getBatchBuildList(@Query("keyWords") String keyword);

    /**
     * 查询最新租赁信息
     */
    @GET("lease_resource/getNewestLeaseResource")
    rx.Observable<BaseResult<LeaseResource>> getNewestLeaseResource(@Query("spId") String spId, @Query("soId") String soId, @Query("sobId") String sobId, @Query("saId") String saId);

    /**
     * 获取心盘详情
     */
    @GET("house_resource/getHouseDetailByAhrId")
    rx.Observable<BaseApiResult<HouseResource>> getHouseDetailByAhrId(@Query("ahrId") String ahrId);

    /**
     * 根据租盘id查租盘详情
     * @return
     */
    @GET("rent_resource/getRentDetailByArrId")
    rx.Observable<BaseApiResult<RentResource>> getRentDetailByArrId(@Query("arrId") String arrId);

    /**
     * 根据租盘id查租盘详情
     * @return
     */
    @GET("webAppRentResource/getRentDetailByArrId")
    rx.Observable<BaseApiResult<RentDetail>> getRentDetailByArrId2(@Query("arrId") String arrId);

    /**
     * 根据租盘id查租盘详情
     * @return
     */
    @GET("webAppRentResource/getRentDetailByArrIdOffline")
    rx.Observable<BaseApiResult<RentDetail>> getRentDetailByArrIdOffline(@Query("arrId") String arrId);

    /**
     * 根据租盘id添加租盘数据
     */
    @POST("rent_resource/insertAppRecommendRent")
    rx.Observable<BaseApiResult<String>> insertAppRecommendRent(@Query("spId") String spId, @Query("alrId") String alrId, @Query("arrId") String arrId, @Query("arbpId") String arbpId,@Query("rentType") int rentType);

    /**
     * 根据租赁信息id添加租赁数据
     */
    @POST("lease_resource/insertAppRecommendLease")
    rx.Observable<BaseApiResult<String>> insertAppRecommendLease(@Query("spId") String spId, @Query("arrId") String arrId, @Query("alrId") String alrId, @Query("albpId") String albpId,@Query("leaseType") int leaseType);

    /**
     * 添加老带新合作需求
     */
    @POST("house_cooperation/insertHouseCooperationRequest")
    rx.Observable<BaseApiResult<String>> insertHouseCooperationRequest(@Query("spId")
                                                                      String spId, @Query("adcrId") String adcrId, @Query("cooperation_desc") String cooperation_desc,
                                                              @Query("abdId") String abdId, @Query("demandType")  Integer demandType);

    /**
     * 设置租盘已读
     */
    @POST("rent_resource/setAppRentRead")
    rx.Observable<BaseApiResult<String>> setAppRentRead(@Query("saId") String saId, @Query("arrId") String arrId);

    /**
     * 设置租赁信息已读
     */
    @POST("lease_resource/setAppLeaseRead")
    rx.Observable<BaseApiResult<String>> setAppLeaseRead(@Query("saId") String saId, @Query("alrId") String alrId);

    /**
     * 标记系统消息已读
     */
    @PUT("app_message/read")
    rx.Observable<BaseApiResult<String>> deleteAppSystemMessage(@Body List<AppSystemMessage> appSystemMessages);

    /**
     * 查询经纪人信息
     */
    @GET("app_message/getPersonalUserInfo")
    rx.Observable<BaseApiResult<BrokerInfoResult>> getPersonalUserInfo(@Query("spId") String spId);

    /**
     * 查询最后一条通知
     */
    @GET("app_message/getLastAppNoticeRecord")
    rx.Observable<BaseApiResult<SystemMessage>> getAppNoticeRecord();

    /**
     * 查询租盘推荐的租赁信息
     */
    @GET("rent_resource/recommend/lease/arrid")
    rx.Observable<BaseResult<LeaseResource>> getLeaseResource(@Query("arrId") String arrId);

    /**
     * 查询租赁信息
     */
    @GET("webAppLeaseResource/getLeaseResourceByAlrId")
    rx.Observable<BaseApiResult<LeaseResource>> getLeaseResourceById(@Query("alrId") String alrId);

    /**
     * 查询租赁信息详情
     */
    @GET("lease_resource/getLeaseDetailByAlrId")
    rx.Observable<BaseApiResult<LeaseResource>> getLeaseDetailByAlrId(@Query("alrId") String alrId);

    /**
     * 查询线下租赁信息
     */
    @GET("leaseresource_offline/getAppLeaseResourceOffline")
    rx.Observable<BaseResult<LeaseResource>> getAppLeaseResourceOffline(@Query("spId") String spId);

    /**
     * 查询居住证list
     */
    @GET("staysz/card/list")
    rx.Observable<BaseResult<AppBrokerCardRecord>> getStayCardList(@Query("spId") String spId);

    /**
     * 查询所有软件通知信息
     */
    @GET("app_message/getAppNoticeRecord")
    rx.Observable<BaseResult<AppNoticeRecord>> getAppNoticeRecords();

    /**
     * PUTs a caller-built RequestBody as-is, so the caller owns its media type and content. The
     * reply payload is typed as a String inside BaseApiResult.
     */
    @PUT("actor/get/password/reset")
    rx.Observable<BaseApiResult<String>> resetPassword(@Body RequestBody requestBody);

    /**
     * The Java parameter is named said but is sent under the saId query key. A null value makes
     * Retrofit leave the parameter out entirely rather than send it empty.
     */
    @GET("app_message/getLastAppSystemMessage")
    rx.Observable<BaseApiResult<SystemMessage>> getLastAppSystemMessage(@Query("saId") String said);

    /**
     * GET with imAccount as the only query value; a null imAccount produces a request with no
     * query string at all. The payload is a String inside BaseApiResult.
     */
    @GET("app_message/first_login")
    rx.Observable<BaseApiResult<String>> first_login(@Query("imAccount") String imAccount);


    /**
     * 获取经纪人信息
     */
    @GET("appIm/account/said")
    rx.Observable<BaseApiResult<UserInfoResult>> getAccountBySaId(@Query("saId") String saId, @Query("type") int type);

    /**
     * 获取经纪人信息
     */
    @GET("appIm/getImAccount")
    rx.Observable<BaseApiResult<ImAccountResult>> getImAccount(@Query("saId") String saId, @Query("type") int type);


    /**
     * 查询用户信息
     */
    @POST("app_message/getUserInfo")
    rx.Observable<BaseResult<UserInfoResult>> getUserInfo(@Body RequestBody body);

    /**
     * 查询所有需求列表
     */
    @POST("app_admin/buyer_demand")
    rx.Observable<DemandPageResult> getDemandPage(@Body RequestBody body);

    /**
     * 后台查询需求列表 最新线上
     */
    @POST("app_admin/buyer_demand/online")
    rx.Observable<DemandPageResult> getOnlineDemandPage(@Body RequestBody body);

    /**
     * 后台查询需求列表 线下
     */
    @POST("app_admin/buyer_demand/offline")
    rx.Observable<DemandPageResult> getOfflineDemandPage(@Body RequestBody body);

    /**
     * 查询房源 最新线上
     */
    @POST("app_admin/house_resource/online")
    rx.Observable<PageResult> getOnlineHousePage(@Body RequestBody body);

    /**
     * 查询房源 最新线下
     */
    @POST("app_admin/house_resource/offline")
    rx.Observable<PageResult> getOfflineHousePage(@Body RequestBody body);

    /**
     * 查询房源 最新全部
     */
    @POST("app_admin/house_resource")
    rx.Observable<PageResult> getHousePage(@Body RequestBody body);

    /**
     * 查询租盘 最新线上
     */
    @POST("app_admin/rent_resource/online")
    rx.Observable<RentPageResult> getOnlineRentPage(@Body RequestBody body);

    /**
     * 查询租盘 最新线下
     */
    @POST("app_admin/rent_resource/offline")
    rx.Observable<RentPageResult> getOfflineRentPage(@Body RequestBody body);

    /**
     * 查询租盘 最新全部
     */
    @POST("app_admin/rent_resource")
    rx.Observable<RentPageResult> getRentPage(@Body RequestBody body);

    /**
     * 查询租赁 最新线上
     */
    @POST("app_admin/lease_resource/online")
    rx.Observable<com.briteza.siss.bean.boss.LeasePageResult> getOnlineLeasePage(@Body RequestBody body);

    /**
     * 查询租赁 最新线下
     */
    @POST("app_admin/lease_resource/offline")
    rx.Observable<com.briteza.siss.bean.boss.LeasePageResult> getOfflineLeasePage(@Body RequestBody body);

    /**
     * 查询租赁 最新全部
     */
    @POST("app_admin/lease_resource")
    rx.Observable<com.briteza.siss.bean.boss.LeasePageResult> getAdminLeasePage(@Body RequestBody body);

    /**
     * 查询历史成交订单
     */
    @POST("app_admin/business_record")
    rx.Observable<PageResult> getBusinessRecordPage(@Body RequestBody body);

    /**
     * 收藏列表
     */
    @POST("house_resource/collect/house/list")
    rx.Observable<CollectPageResult> getCollectHousePage(@Body RequestBody body);

    /**
     * 需求--跟进服务
     */
    @POST("buyer_demand/follow")
    rx.Observable<BaseApiResult<String>> followBuyerDemand(@Body RequestBody body);

    /**
     * 房源--跟进服务
     */
    @POST("house_resource/follow")
    rx.Observable<BaseApiResult<String>> followHouse(@Body RequestBody body);

    /**
     * 租客--跟进服务
     */
    @POST("rent_resource/follow")
    rx.Observable<BaseApiResult<String>> followRentResource(@Body RequestBody body);

    /**
     * 租赁信息--跟进服务
     */
    @POST("lease_resource/follow")
    rx.Observable<BaseApiResult<String>> followLease(@Body RequestBody body);
    /**
     * 查询跟进记录列表
     */
    @GET("house_resource/follow/list")
    rx.Observable<FollowListPageResult> getHouseFollowList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("saId") String saId, @Query("spId") String spId, @Query("soId") String soId, @Query("sobId") String sobId, @Query("ahrId") String ahrId, @Query("keyword") String keyword, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("followType") List<String> followType);

    /**
     * 查询跟进记录列表
     */
    @GET("buyer_demand/follow/list")
    rx.Observable<FollowListPageResult> getBuyerFollowList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("saId") String saId, @Query("spId") String spId, @Query("soId") String soId, @Query("sobId") String sobId, @Query("abdId") String abdId, @Query("keyword") String keyword, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("followType") List<String> followType);

    /**
     * 查询跟进记录列表
     */
    @GET("rent_resource/follow/list")
    rx.Observable<FollowListPageResult> getRentFollowList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("saId") String saId, @Query("spId") String spId, @Query("soId") String soId, @Query("sobId") String sobId, @Query("arrId") String arrId, @Query("keyword") String keyword, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("followType") List<String> followType);

    /**
     * 查询跟进记录列表
     */
    @GET("lease_resource/follow/list")
    rx.Observable<FollowListPageResult> getLeaseFollowList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("saId") String saId, @Query("spId") String spId, @Query("soId") String soId, @Query("sobId") String sobId, @Query("alrId") String alrId, @Query("keyword") String keyword, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("followType") List<String> followType);

    /**
     * 查询营业部基础数据
     */
    @GET("app_admin/base_data/branch")
    rx.Observable<BaseApiResult<AppBaseData>> getBranchBaseData(@Query("sobId") String sobId);

    /**
     * 查询经纪人基础数据
     */
    @GET("app_admin/base_data/broker")
    rx.Observable<BaseApiResult<AppBaseData>> getBrokerBaseData(@Query("spId") String spId);

    /**
     * 查询基础数据
     */
    @GET("app_admin/base_data")
    rx.Observable<BaseApiResult<AppBaseData>> getBaseData(@Query("soId") String soId);

    /**
     * BOSS 营业部收藏
     */
    @GET("house_resource/collect/branch")
    rx.Observable<BaseResult<AppCollectHouse>> getCollectBranch(@Query("sobId") String sobId, @Query("type") Integer type);

    /**
     * BOSS 房源收藏
     */
    @GET("house_resource/collect/house")
    rx.Observable<BaseResult<AppCollectHouse>> getCollectHouse(@Query("certNo") String certNo, @Query("type") Integer type);

    /**
     * BOSS 经纪人收藏
     */
    @GET("house_resource/collect/person")
    rx.Observable<BaseResult<AppCollectHouse>> getCollectPerson(@Query("spId") String spId, @Query("type") Integer type);

    /**
     * 营业部列表
     */
    @GET("actorInfo/app/branch")
    rx.Observable<com.briteza.siss.bean.boss.BranchPageResult> getBranchPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("organNames") String organNames, @Query("needOrgan") boolean needOrgan);

    /**
     * 营业部列表
     */
    @GET("actorInfo/app/branch")
    rx.Observable<BranchPageResult> getBranchPage2(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("names") List<String> names, @Query("needOrgan") boolean needOrgan, @Query("showAll") boolean showAll);

    /**
     * 营业部详情
     */
    @GET("actorInfo/app/branch/detail")
    rx.Observable<BaseApiResult<AppBranchDetail>> getBranchDetail(@Query("sobId") String sobId);

    /**
     * 隐藏租赁
     */
    @PUT("app_admin/lease/hide")
    rx.Observable<BaseApiResult<String>> hideLease(@Query("alrId") String alrId, @Query("hide") Integer hide, @Query("lease_type") Integer lease_type);

    /**
     * 隐藏租盘
     */
    @PUT("app_admin/rent/hide")
    rx.Observable<BaseApiResult<String>> hideRent(@Query("arrId") String arrId, @Query("hide") Integer hide, @Query("rent_type") Integer rent_type);

    /**
     * 隐藏房源
     */
    @PUT("app_admin/house/hide")
    rx.Observable<BaseApiResult<String>> hideHouse(@Query("ahrId") String ahrId, @Query("hide") Integer hide, @Query("house_type") Integer house_type);

    /**
     * 隐藏需求
     */
    @PUT("app_admin/demand/hide")
    rx.Observable<BaseApiResult<String>> hideDemand(@Query("abdId") String abdId, @Query("hide") Integer hide, @Query("demand_type") Integer demand_type);

    /**
     * 出租出让，收藏
     */
    @PUT("rent_resource/erp/collect")
    rx.Observable<BaseApiResult<String>> setRentErpCollect(@Query("arrId") String arrId, @Query("saId") String saId);

    /**
     * 心盘，收藏
     */
    @PUT("house_resource/erp/collect")
    rx.Observable<BaseApiResult<String>> setHouseErpCollect(@Query("ahrId") String ahrId, @Query("saId") String saId);

    /**
     * 求购求租，收藏
     */
    @PUT("buyer_demand/erp/collect")
    rx.Observable<BaseApiResult<String>> setBuyerErpCollect(@Query("abdId") String abdId, @Query("saId") String saId);

    /**
     * 租赁，收藏
     */
    @PUT("lease_resource/erp/collect")
    rx.Observable<BaseApiResult<String>> setLeaseErpCollect(@Query("alrId") String alrId, @Query("saId") String saId);

    /**
     * 出租出让，设置状态
     */
    @PUT("rent_resource/erp/rentState")
    rx.Observable<BaseApiResult<String>> updateRentState(@Query("spId") String spId, @Query("soId") String soId, @Query("arrId") String arrId, @Query("demandState") String demandState, @Query("otherDesc") String otherDesc);

    /**
     * 求购求租 设置状态
     */
    @PUT("buyer_demand/erp/demandState")
    rx.Observable<BaseApiResult<String>> updateBuyerDemandState(@Query("spId") String spId, @Query("soId") String soId, @Query("abdId") String abdId, @Query("demandState") String demandState, @Query("otherDesc") String otherDesc);

    /**
     * 出租出让，变更房源
     */
    @PUT("rent_resource/erp/change")
    rx.Observable<BaseApiResult<String>> changeRentErp(@Query("arrId") String arrId, @Query("spId") String spId);

    /**
     * 出租出让，收藏
     */
    @POST("rent_resource/erp/collect")
    rx.Observable<BaseApiResult<String>> collectRentErp(@Body RequestBody body);

    /**
     * 求购求租，变更
     */
    @PUT("buyer_demand/erp/change")
    rx.Observable<BaseApiResult<String>> changeBuyerDemandErp(@Query("abdId") String abdId, @Query("spId") String spId);

    /**
     * 求购求租，关联需求
     */
    @PUT("buyer_demand/erp/relation")
    rx.Observable<BaseApiResult<String>> relateBuyerDemand(@Query("abdId") String abdId, @Query("reAbdId") String reAbdId);

    /**
     * 求购求租，收藏
     */
    @POST("buyer_demand/erp/collect")
    rx.Observable<BaseApiResult<String>> collectOfflineDemand(@Body RequestBody body);

    /**
     * 心盘，实勘确认
     */
    @PUT("house_resource/erp/release")
    rx.Observable<BaseApiResult<String>> releaseErpHouse(@Query("id") String id);

    /**
     * 心盘，设为密盘
     */
    @PUT("house_resource/erp/private")
    rx.Observable<BaseApiResult<String>> setHousePrivate(@Query("ahrId") String ahrId, @Query("spId") String spId);

    /**
     * 心盘，变更房源
     */
    @PUT("house_resource/erp/change")
    rx.Observable<BaseApiResult<String>> changeErpHouse(@Query("ahrId") String ahrId, @Query("spId") String spId);

    /**
     * 心盘，关联房源
     */
    @PUT("house_resource/erp/relation")
    rx.Observable<BaseApiResult<String>> relateErpHouse(@Query("ahrId") String ahrId, @Query("reAhrId") String reAhrId);

    /**
     * 心盘，置顶
     */
    @PUT("house_resource/erp/top")
    rx.Observable<BaseApiResult<String>> topErpHouse(@Query("ahrId") String ahrId, @Query("spId") String spId, @Query("soId") String soId, @Query("state") Boolean state);

    /**
     * 心盘，成交确认
     */
    @PUT("house_resource/erp/deal/confirm")
    rx.Observable<BaseApiResult<String>> confirmErpHouseDeal(@Body RequestBody body);

    /**
     * 出租出让，放盘列表
     */
    @POST("rent_resource/erp/rent")
    rx.Observable<ErpRentPageResult> getErpRentPage(@Body RequestBody body);

    /**
     * 心盘，放盘
     */
    @POST("house_resource/erp/release")
    rx.Observable<BaseApiResult<String>> releaseHouseResource(@Body RequestBody body);

    /**
     * 心盘，修改状态
     */
    @PUT("house_resource/erp/houseState")
    rx.Observable<BaseApiResult<String>> updateErpHouseState(@Body RequestBody body);

    /**
     * 心盘，不可实勘
     */
    @POST("house_resource/cannot/release")
    rx.Observable<ErpHousePageResult> cannotReleaseErpHouse(@Body RequestBody body);

    /**
     * 房源，保存钥匙
     */
    @POST("house_resource/erp/key")
    rx.Observable<BaseApiResult<String>> insertErpHouseKey(@Body RequestBody body);

    /**
     * 房源，修改钥匙
     */
    @PUT("house_resource/erp/key")
    rx.Observable<BaseApiResult<String>> updateErpHouseKey(@Body RequestBodies body);

    /**
     * 房源，收藏
     */
    @POST("house_resource/erp/collect")
    rx.Observable<BaseApiResult<String>> collectHouseErp(@Body RequestBody body);

    /**
     * 心盘，是否是自己房源
     */
    @POST("house_resource/erp/checkHouse")
    rx.Observable<BaseApiResult<String>> checkErpHouse(@Body RequestBody body);

    /**
     * 租赁，实勘确认
     */
    @PUT("lease_resource/erp/release")
    rx.Observable<BaseApiResult<String>> releaseLeaseErp(@Query("id") String id);

    /**
     * 租赁，设为密盘
     */
    @PUT("lease_resource/erp/private")
    rx.Observable<BaseApiResult<String>> setLeasePrivate(@Query("alrId") String id, @Query("spId") String spId);

    /**
     * 租赁，变更租赁
     */
    @PUT("lease_resource/erp/change")
    rx.Observable<BaseApiResult<String>> changeLeaseErp(@Query("alrId") String alrId, @Query("spId") String spId);

    /**
     * 租赁，置顶
     */
    @PUT("lease_resource/erp/top")
    rx.Observable<BaseApiResult<String>> topErpLease(@Query("alrId") String alrId, @Query("spId") String spId, @Query("soId") String soId, @Query("state") Boolean state);

    /**
     * 租赁，成交确认
     */
    @PUT("lease_resource/erp/deal/confirm")
    rx.Observable<BaseApiResult<String>> confirmErpLeaseDeal(@Body RequestBody body);

    /**
     * 租赁，修改状态
     */
    @PUT("lease_resource/erp/houseState")
    rx.Observable<BaseApiResult<String>> updateLeaseErpHouseState(@Body RequestBody body);

    /**
     * 租赁，保存钥匙
     */
    @POST("lease_resource/erp/key")
    rx.Observable<BaseApiResult<String>> insertLeaseErpKey(@Body RequestBody body);

    /**
     * 租赁，修改钥匙
     */
    @PUT("lease_resource/erp/key")
    rx.Observable<BaseApiResult<String>> updateLeaseErpKey(@Body RequestBodies body);

    /**
     * 心盘，批量放盘
     */
    @PUT("house_resource/erp/release/list")
    rx.Observable<BaseApiResult<String>> updateHouseReleaseList(@Body RequestBody body);

    /**
     * 租赁，批量放盘
     */
    @PUT("lease_resource/erp/release/list")
    rx.Observable<BaseApiResult<String>> updateLeaseReleaseList(@Body RequestBody body);

    /**
     * 租赁，收藏
     */
    @POST("lease_resource/erp/collect")
    rx.Observable<BaseApiResult<String>> insertLeaseErpCollect(@Body RequestBody body);

    /**
     * 租赁，不可实勘
     */
    @POST("lease_resource/cannot/release")
    rx.Observable<ErpLeasePageResult> cannotReleaseLease(@Body RequestBody body);

    /**
     * 租赁，是否是自己房源
     */
    @POST("lease_resource/erp/checkHouse")
    rx.Observable<BaseApiResult<String>> checkErpLease(@Body RequestBody body);


    /**
     * Offline twin of getHouseDetailByAhrId, with the same ahrId query and the same
     * BaseApiResult<HouseResource> result type. One model class therefore has to carry the fields
     * of both replies.
     */
    @GET("house_resource/getHouseDetailByAhrIdOffline")
    rx.Observable<BaseApiResult<HouseResource>> getHouseDetailByAhrIdOffline(@Query("ahrId") String ahrId);

    /**
     * 模糊搜索心盘
     */
    @GET("house_resource/searchAppHouseByVague")
    rx.Observable<BaseResult<VagueSearchModel>> searchAppHouseByVague(@Query("spId") String spId, @Query("soId") String soId, @Query("key") String key, @Query("type") int type);

    /**
     * 模糊搜索租盘
     */
    @GET("rent_resource/searchAppRentByVague")
    rx.Observable<BaseResult<VagueSearchModel>> searchAppRentByVague(@Query("spId") String spId, @Query("soId") String soId,@Query("key") String key, @Query("type") int type);

    /**
     * 模糊搜索租赁
     */
    @GET("lease_resource/searchAppLeaseByVague")
    rx.Observable<BaseResult<VagueSearchModel>> searchAppLeaseByVague(@Query("spId") String spId, @Query("soId") String soId, @Query("key") String key, @Query("type") int type);

    /**
     * 模糊搜索需求
     */
    @GET("buyer_demand/searchAppDemandByVague")
    rx.Observable<BaseResult<VagueSearchModel>> searchAppDemandByVague(@Query("spId") String spId, @Query("soId") String soId, @Query("key") String key, @Query("type") int type);


    //----------------------百度token start-------------------------

    /**
     * 获取百度token
     */
    @GET("oauth/2.0/token")
    rx.Observable<BaiduToken> getBaiduToken(@Query("grant_type") String grant_type,
                                   @Query("client_id") String client_id,
                                   @Query("client_secret") String client_secret);

    /**
     * 识别百度识别证件
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("rest/2.0/solution/v1/iocr/recognise")
    rx.Observable<BaiduTemplate> recogniseIocr(@Query("access_token") String access_token, @Body RequestBody requestBody);


    //----------------------百度token end-------------------------

    /**
     * 校验心盘
     *
     * @param body
     * @return
     */
    @POST("house/applet/check_house")
    rx.Observable<BaseApiResult<CheckHouseResult>> checkHouse(@Body RequestBody body);

    /**
     * 查询心盘校验结果
     *
     * @param ahrId
     * @return
     */
    @GET("house_resource/check_house/result")
    rx.Observable<BaseApiResult<CheckHouseResult>> getCheckHouseResult(@Query("ahrId") String ahrId);

    /**
     * 查询租赁校验结果
     *
     * @param alrId
     * @return
     */
    @GET("lease_resource/check_house/result")
    rx.Observable<BaseApiResult<CheckHouseResult>> getCheckHouseLease(@Query("alrId") String alrId);

    /**
     * 查询系统消息
     */
    @GET("app_message/getAppSystemMessage")
    rx.Observable<BaseResult<AppSystemMessage>> getAppSystemMessages(@Query("saId") String saId);

    /**
     * 清空系统消息
     */
    @GET("app_message/clearAppSystemMessage")
    rx.Observable<BaseApiResult<String>> clearAppSystemMessages(@Query("saId") String saId);

    /**
     * 根据url获取内容
     */
    @GET
    rx.Observable<BaseApiResult<String>> getByUrl(@Url String url);

    /**
     * 上传文件
     */
    @Multipart
    @POST("sissfile/upload/file/list")
    rx.Observable<BaseResult<SissFileVO>> uploadFileList(@Part MultipartBody.Part[] file);

    /**
     * 查看机构信息
     */
    @GET("app_organ/organ_info")
    rx.Observable<BaseApiResult<AppPersonInfo>> getOrganInfo(@Query("name") String name);

    /**
     * 查看个人信息
     */
    @GET("app_person/person_info")
    rx.Observable<BaseApiResult<AppPersonInfo>> getAppPersonInfo(@Query("name") String name);

    /**
     * 经纪人列表
     */
    @GET("actorInfo/app/person")
    rx.Observable<PersonPageResult> getPersonPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("organOrgId") String organOrgId, @Query("name") String name, @Query("starLevels") String starLevels, @Query("isLeave") Integer isLeave);

    /**
     * 查看机构信息
     */
    @GET("app_organ/info")
    rx.Observable<BaseApiResult<AppOrganInfo>> getAppOrganInfo(@Query("spId") String spId);

    /**
     * 居住证申请
     */
    @POST("staysz/card")
    rx.Observable<BaseApiResult<String>> insertStayCard(@Query("spId") String spId, @Query("name") String name, @Query("license_no") String licenseNo, @Query("type") int type);

    /**
     * 查询委托租盘
     */
    @POST("rent_resource/getAppEntrustRent")
    rx.Observable<BaseResult<RentResource>> getAppEntrustRent(@Body RequestBody body);

    /**
     * 查询委托租赁
     */
    @POST("lease_resource/getAppEntrustLease")
    rx.Observable<BaseResult<LeaseResource>> getAppEntrustLease(@Body RequestBody body);

    /**
     * 查询交易的租赁信息
     */
    @GET("lease_business/getBusinessLease")
    rx.Observable<BaseApiResult<LeaseResource>> getBusinessLease(@Query("alrId") String alrId, @Query("lease_type") int lease_type);

    /**
     * 房东租赁切换租客
     */
    @GET("lease_business/traderent")
    rx.Observable<BaseApiResult<String>> traderent(@Query("albpId") String albpId, @Query("arbpId") String arbpId, @Query("arrId") String arrId, @Query("rentType") int rentType);

    /**
     * 租客切换租赁信息
     */
    @GET("rent_business/tradelease")
    rx.Observable<BaseApiResult<String>> tradelease(@Query("arbpId") String arbpId, @Query("albpId") String albpId, @Query("alrId") String alrId, @Query("leaseType") int leaseType);

    /**
     * 查询租盘
     */
    @POST("rent_resource/filterAppRentResource")
    rx.Observable<com.briteza.siss.bean.result.RentPageResult> filterAppRentResource(@Body RequestBody body);

    /**
     * 查询租赁
     */
    @POST("lease_resource/filterAppLeaseResource")
    rx.Observable<LeasePageResult> filterAppLeaseResource(@Body RequestBody body);

    /**
     * 查询租赁放盘
     */
    @POST("lease_resource/filterErpLease")
    rx.Observable<ErpLeasePageResult> filterErpLease(@Body RequestBody body);

    /**
     * 查询心盘放盘
     */
    @POST("house_resource/filterErpHouse")
    rx.Observable<ErpHousePageResult> filterErpHouse(@Body RequestBody body);

    /**
     * 查询需求放盘
     */
    @POST("buyer_demand/erp/demand")
    rx.Observable<ErpDemandPageResult> filterErpDemand(@Body RequestBody body);

    /**
     * 地图录入
     */
    @POST("leaseresource_offline/insertLeaseResourceOffline")
    rx.Observable<BaseApiResult<String>> insertLeaseResourceOffline(@Body RequestBodies requestBody);

    /**
     * 修改租赁信息
     */
    @POST("leaseresource_offline/updateLeaseResourceOffline")
    rx.Observable<BaseApiResult<String>> updateLeaseResourceOffline(@Body RequestBodies requestBody);

    /**
     * 查询交易房东
     */
    @GET("rent_business/tradelandlord")
    rx.Observable<BaseApiResult<LeaseResourceOffline>> getLandlordImgs(@Query("arbpId") String arbpId);

    /**
     * 查询交易租客
     */
    @GET("lease_business/traderentter")
    rx.Observable<BaseApiResult<RentResourceOffline>> traderentter(@Query("albpId") String albpId);

    /**
     * 插入心盘地图录入
     */
    @POST("house_resource/insertOfflineHouseResource")
    rx.Observable<BaseApiResult<String>> insertOfflineHouseResource(@Body RequestBody requestBody);

    /**
     * 修改心盘地图录入
     */
    @POST("house_resource/updateOfflineHouseResource")
    rx.Observable<BaseApiResult<String>> updateOfflineHouseResource(@Body RequestBody requestBody);

    /**
     * 删除心盘地图录入
     */
    @GET("house_resource/deleteOfflineHouseResource")
    rx.Observable<BaseApiResult<String>> deleteOfflineHouseResource(@Query("id") String id);

    /**
     * 删除看房记录
     */
    @GET("takelook/deleteHouseTakeLook")
    rx.Observable<BaseApiResult<String>> deleteHouseTakeLook(@Query("id") String id, @Query("type") int type);

    /**
     * 当前im是否可以拨打
     */
    @GET("appIm/getIsCall")
    rx.Observable<BaseApiResult<String>> getIsCall(@Query("account") String account, @Query("toaccount") String toaccount);

    /**
     * 回复
     */
    @PUT("appIm/reply")
    rx.Observable<BaseApiResult<String>> appImReply(@Query("toChatUsername") String toChatUsername, @Query("userName") String userName);

    /**
     * 绑定虚拟号
     */
    @POST("fakecall/bind")
    rx.Observable<BaseApiResult<String>> fakeCallBind(@Query("mobileA") String mobileA, @Query("mobileB") String mobileB);

    /**
     * Reads a BaseVIPApiResult rather than a BaseApiResult, so this reply is unwrapped through the
     * VIP wrapper's fields. saId is the only parameter sent.
     */
    @GET("vip/personalcenter/weChatpersonalcenterCollection")
    rx.Observable<BaseVIPApiResult<VIPMyColl>> getMyCollect(@Query("saId") String saId);

    /**
     * Retrofit sends one names parameter per list element, so a list of A and B gives
     * names=A&names=B, and a null list omits the parameter. pageIndex and pageSize are primitives
     * and are always sent, even as 0.
     */
    @GET("actorInfo/app/organ")
    rx.Observable<OrganPageResult> getOrganPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("names") List<String> names);

    /**
     * 获取会员活动列表
     **/
    @GET("vip/activity/weChatSelectPageList")
    rx.Observable<BaseVIPResult<VIPActivity>> getVipActivityList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("content") String content);

    /**
     * POST that declares only query parameters, so Retrofit attaches an empty body. All four
     * values, including both period bounds, travel in the URL exactly as the caller formatted
     * them.
     */
    @POST("app_organ/organ/cooperation")
    rx.Observable<BaseApiResult<String>> addOrganCooperation(@Query("orgId") String orgId, @Query("period_from") String period_from, @Query("period_to") String period_to, @Query("invitation_code") String invitation_code);

    /**
     * 查看活动详情
     **/
    @POST("vip/activity/weChatFindBy")
    rx.Observable<BaseVIPApiResult<VipActivityDetail>> weChatFindBy(@Query("id") String id, @Query("pageNow") int pageNow, @Query("pageSize") int pageSize, @Query("said") String said);

    /**
     * 查询收藏
     **/
    @GET("vip/activity/weChatFindinActByuserid")
    rx.Observable<BaseVIPApiResult<VIPColl>> weChatFindinActByuserid(@Query("userid") String userid);

    /**
     * 新增收藏
     **/
    @POST("vip/personalcenter/addweChatActivityCollection")
    rx.Observable<BaseVIPApiResult<String>> addweChatActivityCollection(@Query("userid") String userid, @Query("activityId") String activityId);

    /**
     * 减少收藏
     **/
    @POST("vip/personalcenter/delweChatActivityCollection")
    rx.Observable<BaseVIPApiResult<String>> delweChatActivityCollection(@Query("userid") String userid, @Query("activityId") String activityId);

    /**
     * 获取租客头部消息
     */
    @GET("rent_business/getRentBusinessRecordInfo")
    rx.Observable<BaseApiResult<RentBusinessRecord>> getRentBusinessRecordInfo(@Query("arbpId") String arbpId);

    /**
     * 获取租客进展
     */
    @GET("rent_business/getRentRecommendLease")
    rx.Observable<BaseApiResult<LeaseResource>> getRentRecommendLease(@Query("arbpId") String arbpId);

    /**
     * 获取租客看房记录
     */
    @GET("rent_business/getRentTakelookRecord")
    rx.Observable<BaseResult<RentTakelookRecord>> getRentTakelookRecord(@Query("arbpId") String arbpId);

    /**
     * 获取租客看房预约
     */
    @GET("rent_business/getRentTakelookAppointment")
    rx.Observable<BaseResult<RentTakeLookAppointment>> getRentTakelookAppointment(@Query("arbpId") String arbpId);

    /**
     * 删除租客记录
     */
    @GET("rent_business/deleteRentBusiness")
    rx.Observable<BaseApiResult<String>> deleteRentBusiness(@Query("arbpId") String arbpId);

    /**
     * Changes a state through a GET, with id and state both as query values. Because state is a
     * primitive int, it is sent even when it is 0.
     */
    @GET("rent_business/updateRentBusinessState")
    rx.Observable<BaseApiResult<String>> updateRentBusinessState(@Query("id") String id, @Query("state") int state);

    /**
     * 设置租客委托合同状态
     */
    @GET("rent_business/updateRenterCommissionContractState")
    rx.Observable<BaseApiResult<String>> updateRenterCommissionContractState(@Query("id") String id, @Query("state") int state);

    /**
     * 获取租客委托合同
     */
    @GET("rent_business/getRenterCommissionContract")
    rx.Observable<BaseApiResult<AppRenterCommissionContract>> getRenterCommissionContract(@Query("arbpId") String arbpId);

    /**
     * 获取租赁合同租客信息
     */
    @GET("rent_business/getLeaseContractRenterInfo")
    rx.Observable<BaseApiResult<ContractUserInfo>> getLeaseContractRenterInfo(@Query("id") String id);

    /**
     * 获取租客委托信息
     */
    @GET("rent_business/getRenterCommissionRenterInfo")
    rx.Observable<BaseApiResult<ContractUserInfo>> getRenterCommissionRenterInfo(@Query("arbpId") String arbpId);

    /**
     * 获取租客交易的租盘
     */
    @GET("rent_business/getBusinessRent")
    rx.Observable<BaseApiResult<RentResource>> getBusinessRent(@Query("arbpId") String arbpId);

    /**
     * 获取租客租金信息
     */
    @GET("lease_business/getRenterPayInfo")
    rx.Observable<BaseApiResult<RenterPayInfo>> getRenterPayInfo(@Query("albpId") String albpId, @Query("arbpId") String arbpId);

    /**
     * 租客佣金信息
     */
    @POST("rent_resource/commission/info")
    rx.Observable<BaseApiResult<String>> commissionInfo(@Body RequestBody body);

    /**
     * 查询租赁合同
     */
    @GET("lease_business/getLeaseContract")
    rx.Observable<BaseApiResult<AppLeaseContract>> getLeaseContract(@Query("alId") String alId, @Query("alrId") String alrId, @Query("albpId") String albpId, @Query("arId") String arId, @Query("arrId") String arrId, @Query("arbpId") String arbpId, @Query("leaseType") int leaseType, @Query("rentType") int rentType);

    /**
     * 新增合同
     */
    @POST("erp/contract/add")
    rx.Observable<BaseApiResult<String>> erpContractAdd(@Body RequestBodies body);

    /**
     * 查询合同
     */
    @GET("erp/contract/face")
    rx.Observable<BaseResult<AppContractResult>> erpContractFace(@Query("spId") String spId, @Query("state") int state);

    /**
     * 生成合同PDF
     */
    @POST("erp/contract/pdf")
    rx.Observable<BaseApiResult<AppSellerCommissionContractFaceModel>> getContractPdf(@Body RequestBodies body);

    /**
     * Pdf接口
     */
    @POST("erp/contract/makePdf2")
    rx.Observable<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf2(@Body RequestBodies body);
    /**
     * Pdf接口
     */
    @POST("erp/contract/makePdf5")
    rx.Observable<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf5(@Body RequestBodies body);
    /**
     * Pdf接口
     */
    @POST("erp/contract/makePdf6")
    rx.Observable<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf6(@Body RequestBodies body);
    /**
     * Pdf接口
     */
    @POST("erp/contract/makePdf7")
    rx.Observable<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf7(@Body RequestBodies body);
    /**
     * Pdf接口
     */
    @POST("erp/contract/makePdf9")
    rx.Observable<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf9(@Body RequestBodies body);
    /**
     * 租盘委托合同
     */
    @GET("rent_resource/erp/contract")
    rx.Observable<BaseResult<ErpEntrustContract>> getRentErpEntrustContract(@Query("arrId") String arrId);

    /**
     * 租赁委托合同
     */
    @GET("lease_resource/erp/contract")
    rx.Observable<BaseResult<ErpEntrustContract>> getLeaseErpEntrustContract(@Query("alrId") String alrId);

    /**
     * 心盘委托合同
     */
    @GET("house_resource/erp/contract")
    rx.Observable<BaseResult<ErpEntrustContract>> getHouseErpEntrustContract(@Query("ahrId") String ahrId);

    /**
     * 需求委托合同
     */
    @GET("buyer_demand/erp/contract")
    rx.Observable<BaseResult<ErpEntrustContract>> getDemandEntrustContract(@Query("abdId") String abdId);

    /**
     * 获取我的租客列表
     */
    @GET("rent_business/getRentBusinessHistory")
    rx.Observable<BaseResult<RentBusiness>> getRentBusinessHistory(@Query("spId") String spId);

    /**
     * 通过筛选查询租客列表
     */
    @POST("rent_business/filterAppRentBusiness")
    rx.Observable<BaseResult<RentBusiness>> filterAppRentBusiness(@Body RequestBody body);

    /**
     * 提交看房记录
     */
    @POST("takelook/insertTakeLookRecord")
    rx.Observable<BaseApiResult<String>> insertTakeLookRecord(@Body RequestBodies body);

    /**
     * 评价卖家
     */
    @POST("appComment/insertSellerComment")
    rx.Observable<BaseApiResult<String>> insertSellerComment(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("ahbpId") String ahbpId, @Query("score") float score, @Query("content") String content, @Query("comment_type") int comment_type, @Query("takelook_type") int takelook_type);

    /**
     * 评价买家
     */
    @POST("appComment/insertBuyerComment")
    rx.Observable<BaseApiResult<String>> insertBuyerComment(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("adbpId") String adbpId, @Query("score") float score, @Query("content") String content, @Query("comment_type") int comment_type, @Query("takelook_type") int takelook_type);

    /**
     * PDF二维码
     */
    @GET("house/applet/pdfConfirmQrCode")
    rx.Observable<BaseApiResult<String>> pdfConfirmQrCode(@Query("spId") String spId, @Query("ahrId") String ahrId, @Query("contractType") int contractType, @Query("fileUrl") String fileUrl, @Query("contractId") String contractId, @Query("abpId") String abpId, @Query("businessType") int businessType, @Query("abId") String abId, @Query("asId") String asId, @Query("envVersion") Integer envVersion);

    /**
     * 删除房东业务
     */
    @GET("lease_business/deleteLeaseBusiness")
    rx.Observable<BaseApiResult<String>> deleteLeaseBusiness(@Query("albpId") String albpId);

    /**
     * Lease-side counterpart of updateRentBusinessState, taking the same id and int state pair as
     * GET query values.
     */
    @GET("lease_business/updateLeaseBusinessState")
    rx.Observable<BaseApiResult<String>> updateLeaseBusinessState(@Query("id") String id, @Query("state") int state);

    /**
     * 刷新某个租赁信息业务（根据业务id）
     */
    @GET("lease_business/getLeaseBusinessRecordInfo")
    rx.Observable<BaseApiResult<LeaseBusinessRecord>> getLeaseBusinessRecordInfo(@Query("albpId") String albpId);

    /**
     * 查询房东租赁详情的业务进展信息
     */
    @GET("lease_business/getLeaseRecommendRent")
    rx.Observable<BaseApiResult<RentResource>> getLeaseRecommendRent(@Query("albpId") String albpId);

    /**
     * 获取房东看房记录
     */
    @GET("lease_business/getLeaseTakelookRecord")
    rx.Observable<BaseResult<LeaseTakelookRecord>> getLeaseTakelookRecord(@Query("albpId") String albpId);

    /**
     * 获取房东看房预约
     */
    @GET("lease_business/getLeaseTakelookAppointment")
    rx.Observable<BaseResult<LeaseTakeLookAppointment>> getLeaseTakelookAppointment(@Query("albpId") String id);

    /**
     * 获取房东委托信息
     */
    @GET("lease_business/getLeaseCommissionLandlordInfo")
    rx.Observable<BaseApiResult<ContractUserInfo>> getLeaseCommissionLandlordInfo(@Query("albpId") String albpId);

    /**
     * 获取租赁合同房东信息
     */
    @GET("lease_business/getLeaseContractLandlordInfo")
    rx.Observable<BaseApiResult<ContractUserInfo>> getLeaseContractLandlordInfo(@Query("id") String id);

    /**
     * 获取房东的资金进出
     */
    @GET("lease_business/getLandlordPayInfo")
    rx.Observable<BaseApiResult<LandlordPayInfo>> getLandlordPayInfo(@Query("albpId") String albpId);

    /**
     * 提交房东的资金进出
     */
    @POST("lease_business/payinfo")
    rx.Observable<BaseApiResult<String>> getPayInfo(@Body RequestBody body);

    /**
     * 获取房东委托合同
     */
    @GET("lease_business/getLandlordCommissionContract")
    rx.Observable<BaseApiResult<AppLandlordCommissionContract>> getLandlordCommissionContract(@Query("albpId") String albpId);

    /**
     * 设置房东委托合同状态
     */
    @GET("lease_business/updateLandlordCommissionContractState")
    rx.Observable<BaseApiResult<String>> updateLandlordCommissionState(@Query("id") String id, @Query("state") int state);

    /**
     * 修改看房状态
     */
    @GET("lease_business/updateLeaseTakeLookAppointmentState")
    rx.Observable<BaseApiResult<String>> updateLeaseTakeLookAppointmentState(@Query("id") String id, @Query("state") int state);

    /**
     * 获取房东记录详情
     */
    @GET("lease_business/getLeaseTakeLookDetail")
    rx.Observable<BaseApiResult<LeaseTakelookRecord>> getLeaseTakeLookDetail(@Query("ltlrId") String ltlrId);

    /**
     * 通过筛选查询房东列表
     */
    @POST("lease_business/filterAppLeaseBusiness")
    rx.Observable<BaseResult<LeaseBusiness>> filterAppLeaseBusiness(@Body RequestBody body);

    /**
     * 查询房东对经纪人的评价
     */
    @GET("lease_business/getTakeLookLandlordCommentBroker")
    rx.Observable<BaseApiResult<SellerCommentBean>> getTakeLookLandlordCommentBroker(@Query("id") String id);

    /**
     * 查看房东对我的评论
     */
    @GET("lease_business/getLandlordCommentBroker")
    rx.Observable<BaseApiResult<SellerCommentBean>> getLandlordCommentBroker(@Query("spId") String spId, @Query("ltlrId") String ltlrId, @Query("albpId") String albpId, @Query("comment_type") int comment_type);

    /**
     * 删除租赁看房记录
     */
    @GET("lease_business/deleteLeaseTakeLookRecord")
    rx.Observable<BaseApiResult<String>> deleteLeaseTakeLookRecord(@Query("id") String id);

    /**
     * 评价房东
     */
    @POST("lease_business/insertBrokerCommentLandlord")
    rx.Observable<BaseApiResult<String>> insertBrokerCommentLandlord(@Query("spId") String spId, @Query("ltlrId") String ltlrId, @Query("alId") String alId, @Query("albpId") String albpId, @Query("score") double score, @Query("content") String content, @Query("comment_type") int comment_type);

    /**
     * 获取我的房东列表
     */
    @GET("lease_business/getLeaseBusinessHistory")
    rx.Observable<BaseResult<LeaseBusiness>> getLeaseBusinessHistory(@Query("spId") String spId);

    /**
     * 保存房东佣金
     */
    @POST("lease_resource/commission/info")
    rx.Observable<BaseApiResult<String>> submitLeaseCommissionInfo(@Body RequestBody body);

    /**
     * 补充评论
     */
    @POST("appComment/insertAdditionalComment")
    rx.Observable<BaseApiResult<String>> insertAdditionalComment(@Query("acrId") String acrId, @Query("content") String content, @Query("comment_type") int comment_type);

    /**
     * 房东新增看房记录
     */
    @POST("lease_business/insertLeaseTakeLookRecord")
    rx.Observable<BaseApiResult<String>> insertLeaseTakeLookRecord(@Body RequestBodies body);

    /**
     * 保存租赁实勘
     */
    @POST("lease_resource/erp/takelook")
    rx.Observable<BaseApiResult<String>> inserErpLeaseTakeLook(@Body RequestBodies body);

    /**
     * 查询租赁实勘
     */
    @GET("lease_resource/erp/takelook")
    rx.Observable<BaseResult<ErpLeaseTakeLookList>> getErpLeaseTakelooks(@Query("alrId") String alrId, @Query("keyword") String keyword);

    /**
     * 租赁详情
     */
    @GET("lease_resource/erp/detail")
    rx.Observable<BaseApiResult<ErpLeaseDetail>> getErpLeaseDetail(@Query("alrId") String alrId, @Query("spId") String spId, @Query("saId") String saId);

    /**
     * 心盘统计
     */
    @GET("house_resource/erp/statistic")
    rx.Observable<BaseApiResult<ErpFollowStatistic>> getErpHouseStatistic(@Query("spId") String spId, @Query("sobId") String sobId, @Query("soId") String soId, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * Page request keyed by pageNo rather than pageIndex. The reply is read directly as
     * CommentPageResult, the same type getBrokerTakeLookCommentReceived returns.
     */
    @GET("appComment/getBrokerServiceCommentReceived")
    rx.Observable<CommentPageResult> getBrokerServiceCommentReceived(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("spId") String spId);

    /**
     * Lists demand take-looks but decodes them into ErpRentTakeLookList, the type
     * getErpRentTakeLooks also uses, so a field change there alters both readings. A null keyword
     * is dropped from the URL.
     */
    @GET("buyer_demand/erp/takelook")
    rx.Observable<BaseResult<ErpRentTakeLookList>> getErpDemandTakeLooks(@Query("abdId") String abdId, @Query("keyword") String keyword);

    /**
     * POSTs a caller-built body and reads a single NewHouse inside the BaseApiResult wrapper.
     */
    @POST("house_resource/newHouseBuildsList")
    rx.Observable<BaseApiResult<NewHouse>> getNewHouseBuildsList(@Body RequestBody body);

    /**
     * Creates an offline demand from a raw RequestBody. updateOfflineDemand sends its body to a
     * sibling path under the same buyerdemand_offline prefix.
     */
    @POST("buyerdemand_offline/insertBuyerDemandOffline")
    rx.Observable<BaseApiResult<String>> insertBuyerDemandOffline(@Body RequestBody body);

    /**
     * The body is a RequestBodies value, not an okhttp RequestBody, so it is serialized by the
     * converter the Retrofit client is built with instead of being sent verbatim.
     */
    @POST("house_business/updateHouseTakeLookRecord")
    rx.Observable<BaseApiResult<String>> updateHouseTakeLookRecord(@Body RequestBodies body);

    /**
     * Parameterless GET whose reply payload is read as an AppCode.
     */
    @GET("webAppHouseResource/getMlsCheckCode")
    rx.Observable<BaseApiResult<AppCode>> getMlsCheckCode();

    /**
     * Returns collect counts for one soId. The collect list and the per-branch, per-house and
     * per-person collect lookups live under the same house_resource/collect prefix.
     */
    @GET("house_resource/collect/count")
    rx.Observable<BaseApiResult<AppCollectCount>> getCollectCount(@Query("soId") String soId);

    /**
     * Lists offline house resources for spId as a BaseResult of HouseResource, the same element
     * type getAppEntrustHouse returns.
     */
    @GET("house_resource/getAppHouseResourceOffline")
    rx.Observable<BaseResult<HouseResource>> getAppHouseResourceOffline(@Query("spId") String spId);

    /**
     * Sends a demand take-look record as RequestBodies through the configured converter. The
     * house-side equivalent posts to takelook/insertTakeLookRecord.
     */
    @POST("takelook/insertDemandTakeLookRecord")
    rx.Observable<BaseApiResult<String>> insertDemandTakeLookRecord(@Body RequestBodies body);

    /**
     * Fetches one cooperation contract for abpId. Related calls are getCooperationContracts, which
     * lists contracts by soId and state, and updateCooperationContractBroker, which changes one by
     * id.
     */
    @GET("house_cooperation/cooperationcontract")
    rx.Observable<BaseApiResult<AppCooperationContract>> getCooperationContract(@Query("abpId") String abpId);

    /**
     * Lease take-look update taking RequestBodies; it mirrors updateHouseTakeLookRecord on the
     * house_business path.
     */
    @POST("lease_business/updateLeaseTakeLookRecord")
    rx.Observable<BaseApiResult<String>> updateLeaseTakeLookRecord(@Body RequestBodies body);

    /**
     * Rent take-look list for arrId. A null keyword is omitted, while an empty one is still sent
     * as a keyword parameter with no value.
     */
    @GET("rent_resource/erp/takelook")
    rx.Observable<BaseResult<ErpRentTakeLookList>> getErpRentTakeLooks(@Query("arrId") String arrId, @Query("keyword") String keyword);

    /**
     * GET on the same lease_resource/erp/key path that insertLeaseErpKey POSTs to and
     * updateLeaseErpKey PUTs to; the verb alone selects the operation.
     */
    @GET("lease_resource/erp/key")
    rx.Observable<BaseResult<ErpHouseKey>> getErpLeaseKey(@Query("alrId") String alrId);

    /**
     * Single evaluation by townNo, read into HouseEstate. The block evaluation, estate home page
     * and assessHouse calls read the same type.
     */
    @GET("house_resource/getTownEvaluationDetail")
    rx.Observable<BaseApiResult<HouseEstate>> getTownEvaluationDetail(@Query("townNo") String townNo);

    /**
     * POST on lease_resource/erp/release with a raw body. releaseLeaseErp reaches the same path
     * with PUT and an id query instead.
     */
    @POST("lease_resource/erp/release")
    rx.Observable<BaseApiResult<String>> releaseLeaseResource(@Body RequestBody body);

    /**
     * Sends five query values. comment_type and takelook_type are primitives, so they are always
     * in the URL, while a null String is left out. The reply is a BaseResult of BrokerCommentBean.
     */
    @GET("appComment/getBrokerCommentSeller")
    rx.Observable<BaseResult<BrokerCommentBean>> getBrokerCommentSeller(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("ahbpId") String ahbpId, @Query("comment_type") int comment_type, @Query("takelook_type") int takelook_type);

    /**
     * Deletion through a POST that carries only a query value, so Retrofit sends an empty body
     * with adcbId in the URL.
     */
    @POST("demand_cooperation/deleteDemandCooperationBusiness")
    rx.Observable<BaseApiResult<String>> deleteDemandCooperationBusiness(@Query("adcbId") String adcbId);

    /**
     * Region rent counts read into RegionHouseCountResult, the type shared with the detail rent
     * count and both lease region count calls.
     */
    @POST("rent_resource/filterAppRegionRentCount")
    rx.Observable<BaseResult<RegionHouseCountResult>> filterAppRegionRentCount(@Body RequestBody body);

    /**
     * envVersion is a boxed Integer, so passing null leaves it out of the URL. takelookType is a
     * primitive and is always sent.
     */
    @GET("house/applet/takeLookConfirmQrCode")
    rx.Observable<BaseApiResult<String>> getTakeLookConfirmQrCode(@Query("spId") String spId, @Query("id") String id, @Query("takelookType") int takelookType, @Query("mobile") String mobile, @Query("envVersion") Integer envVersion);

    /**
     * The reply is a BaseResult whose elements are plain strings, so no bean mapping is involved
     * for the items.
     */
    @GET("house_resource/pnameList")
    rx.Observable<BaseResult<String>> getPnameList(@Query("name") String name);

    /**
     * Reads a single BrokerCommentBean for spId and id inside BaseApiResult. The seller and buyer
     * comment variants return a BaseResult instead.
     */
    @GET("rent_business/getTakeLookBrokerCommentRenter")
    rx.Observable<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentRenter(@Query("spId") String spId, @Query("id") String id);

    /**
     * Buyer-to-broker lookup returning SellerCommentBean, the same bean the seller lookups use. It
     * is keyed here by adbpId instead of ahbpId.
     */
    @GET("appComment/getBuyerCommentBroker")
    rx.Observable<BaseResult<SellerCommentBean>> getBuyerCommentBroker(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("adbpId") String adbpId, @Query("comment_type") int comment_type, @Query("takelook_type") int takelook_type);

    /**
     * Creates a house cooperation take-look; the body goes through the converter as RequestBodies.
     * updateHouseCooperationTakeLook changes such a record's state by ahcrId.
     */
    @POST("takelook/insertHouseCooperationTakeLook")
    rx.Observable<BaseApiResult<String>> insertHouseCooperationTakeLook(@Body RequestBodies body);

    /**
     * POST carrying only spId in the query. Retrofit attaches an empty body because POST always
     * has one.
     */
    @POST("app_person/achievement/zero")
    rx.Observable<BaseApiResult<String>> resetAchievement(@Query("spId") String spId);

    /**
     * GET on lease_business/payinfo, the same path getPayInfo POSTs to. With this verb it reads a
     * PayInfoModel for the albpId and arbpId pair.
     */
    @GET("lease_business/payinfo")
    rx.Observable<BaseApiResult<PayInfoModel>> getLeasePayInfo(@Query("albpId") String albpId, @Query("arbpId") String arbpId);

    /**
     * Banner activity for a String type key. getBanner takes the same kind of key but reads a
     * BaseResult of BossBanner instead.
     */
    @GET("banner/activity")
    rx.Observable<BaseApiResult<AppActivityModel>> getBannerActivity(@Query("type") String type);

    /**
     * Broker-to-buyer comments with the same five-parameter shape as getBrokerCommentSeller, using
     * adbpId where that call uses ahbpId.
     */
    @GET("appComment/getBrokerCommentBuyer")
    rx.Observable<BaseResult<BrokerCommentBean>> getBrokerCommentBuyer(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("adbpId") String adbpId, @Query("comment_type") int comment_type, @Query("takelook_type") int takelook_type);

    /**
     * Organ code search by name, read into VagueSearchModel like searchOrgan and the
     * searchApp...ByVague calls. One bean therefore shapes all of those results.
     */
    @GET("organ/search/organ/code/list")
    rx.Observable<BaseResult<VagueSearchModel>> searchOrganCodeList(@Query("name") String name);

    /**
     * Lists demand cooperation take-looks by acbId. getHouseCooperationTakeLook takes the same
     * acbId key for the house side.
     */
    @GET("takelook/getDemandCooperationTakeLook")
    rx.Observable<BaseResult<DemandCooperationTakeLookRecord>> getDemandCooperationTakeLook(@Query("acbId") String acbId);

    /**
     * Deletion sent as a GET, with adbpId in the query string.
     */
    @GET("demand_business/deleteDemandBusiness")
    rx.Observable<BaseApiResult<String>> deleteDemandBusiness(@Query("adbpId") String adbpId);

    /**
     * Creates a demand from RequestBodies. updateDemand and saveDraft post the same body type to
     * sibling paths under demand_business.
     */
    @POST("demand_business/insertDemandBusiness")
    rx.Observable<BaseApiResult<String>> createDemand(@Body RequestBodies body);

    /**
     * Takes the same body type as createDemand but posts it to the update path instead.
     */
    @POST("demand_business/updateDemandBusiness")
    rx.Observable<BaseApiResult<String>> updateDemand(@Body RequestBodies body);

    /**
     * Saves a draft under demand_business, accepting the same RequestBodies type as createDemand
     * and updateDemand.
     */
    @POST("demand_business/saveDraft")
    rx.Observable<BaseApiResult<String>> saveDraft(@Body RequestBodies body);

    /**
     * Returns take-look records for adbpId as a BaseResult of DemandTakeLookDetail;
     * getDemandTakeLookDetail returns the same bean singly.
     */
    @GET("takelook/getDemandTakeLookRecord")
    rx.Observable<BaseResult<DemandTakeLookDetail>> getDemandTakeLookRecord(@Query("adbpId") String adbpId);

    /**
     * State update by POST, with ahcrId and an int state both in the query. The request body is
     * empty.
     */
    @POST("takelook/updateHouseCooperationTakeLook")
    rx.Observable<BaseApiResult<String>> updateHouseCooperationTakeLook(@Query("ahcrId") String ahcrId, @Query("state") int state);

    /**
     * POST with saId in the query and an empty body.
     */
    @POST("app_person/recovery/account")
    rx.Observable<BaseApiResult<String>> recoverAccount(@Query("saId") String saId);

    /**
     * PUT that declares three query values and no body, so Retrofit sends an empty body. state is
     * a primitive and is always present.
     */
    @PUT("house_cooperation/cooperationcontract/broker")
    rx.Observable<BaseApiResult<String>> updateCooperationContractBroker(@Query("id") String id, @Query("spId") String spId, @Query("state") int state);

    /**
     * Single detail for ahcrId, read into HouseCooTakeLookModel.
     */
    @GET("takelook/getHouseCooperationTakeLookDetail")
    rx.Observable<BaseApiResult<HouseCooTakeLookModel>> getHouseCooperationTakeLookDetail(@Query("ahcrId") String ahcrId);

    /**
     * Deletion done by PUT with only id in the query, so the request carries an empty body.
     */
    @PUT("house_cooperation/delete")
    rx.Observable<BaseApiResult<String>> deleteHouseCooperation(@Query("id") String id);

    /**
     * 上传文件（加水印）
     */
    @Multipart
    @POST("sissfile/upload/file/list/watermark")
    rx.Observable<BaseResult<SissFileVO>> uploadWatermarkFileList(@Part MultipartBody.Part[] file, @Query("license_no") String licenseNo);

    /**
     * Fuzzy organ-branch search. type is a primitive int, so it is always appended next to key,
     * and a null key is dropped.
     */
    @GET("app_organ/searchOrganBranchByVague")
    rx.Observable<BaseResult<VagueSearchModel>> searchOrganBranchByVague(@Query("key") String key, @Query("type") int type);

    /**
     * Detail for a house take-look by id and int type, the same parameter pair deleteHouseTakeLook
     * takes.
     */
    @GET("takelook/getHouseTakeLookDetail")
    rx.Observable<BaseApiResult<HouseTakeLookDetail>> getHouseTakeLookDetail(@Query("id") String id, @Query("type") int type);

    /**
     * Business record for ahbId and spId. On the demand side,
     * getDemandCooperationBusinessRecordInfo takes adcbId instead.
     */
    @GET("house_cooperation/getHouseCooperationBusinessRecordInfo")
    rx.Observable<BaseApiResult<BusinessRecord>> getHouseCooperationBusinessRecordInfo(@Query("ahbId") String ahbId, @Query("spId") String spId);

    /**
     * Tips for saId; readTips marks one tip by saId and id.
     */
    @GET("app_message/tips")
    rx.Observable<BaseApiResult<AppTips>> getTips(@Query("saId") String saId);

    /**
     * House take-look list for ahrId, on the same path insertErpHouseTakeLook POSTs to.
     */
    @GET("house_resource/erp/takelook")
    rx.Observable<BaseResult<ErpHouseTakeLookList>> getErpHouseTakeLooks(@Query("ahrId") String ahrId, @Query("keyword") String keyword);

    /**
     * Entrusted demand query from a raw body. The house, rent and lease entrust queries follow the
     * same pattern: a raw body in and a BaseResult out.
     */
    @POST("buyer_demand/getAppEntrustDemand")
    rx.Observable<BaseResult<BuyerDemand>> getAppEntrustDemand(@Body RequestBody body);

    /**
     * POST on house_resource/erp/takelook with RequestBodies; the GET on that path is
     * getErpHouseTakeLooks.
     */
    @POST("house_resource/erp/takelook")
    rx.Observable<BaseApiResult<String>> insertErpHouseTakeLook(@Body RequestBodies body);

    /**
     * Sends a complaint record as RequestBodies. insertComplainRecord posts the same body type to
     * an appReport path.
     */
    @POST("complainRecord/insertSissComplainRecord")
    rx.Observable<BaseApiResult<String>> insertSissComplainRecord(@Body RequestBodies body);

    /**
     * Upgrade detail for saId, read into PersonStar.
     */
    @GET("person_star/period/detail/upgrade")
    rx.Observable<BaseApiResult<PersonStar>> getPersonStarUpgradeDetail(@Query("saId") String saId);

    /**
     * PUT on erp/contract/update with RequestBodies. updateContract PUTs the same body type to
     * erp/contract itself.
     */
    @PUT("erp/contract/update")
    rx.Observable<BaseApiResult<String>> updateErpContract(@Body RequestBodies body);

    /**
     * Shares its POST path with getMapEvaluationTownStatistics and
     * getMapEvaluationBlockStatistics. Each method decodes the reply into a different type, here a
     * BaseResult of MapEvaluationCity, so calling the wrong one reads the reply into the wrong
     * shape.
     */
    @POST("house_resource/getMapEvaluationStatistics")
    rx.Observable<BaseResult<MapEvaluationCity>> getMapEvaluationCityStatistics(@Body RequestBody body);

    /**
     * Rent detail for arrId together with spId and saId. getErpDemandDetail decodes into the same
     * ErpRentDetail type.
     */
    @GET("rent_resource/erp/detail")
    rx.Observable<BaseApiResult<ErpRentDetail>> getErpRentDetail(@Query("arrId") String arrId, @Query("spId") String spId, @Query("saId") String saId);

    /**
     * Offline rent list for spId, read as RentResource, the element type getAppEntrustRent also
     * returns.
     */
    @GET("rentresource_offline/getAppRentResourceOffline")
    rx.Observable<BaseResult<RentResource>> getAppRentResourceOffline(@Query("spId") String spId);

    /**
     * Creates a house cooperation from a raw RequestBody, sent without conversion.
     */
    @POST("house_cooperation/insertHouseCooperation")
    rx.Observable<BaseApiResult<String>> insertHouseCooperation(@Body RequestBody body);

    /**
     * Contract list for a demand adbpId. getDemandBuyContractList reads the same AppContractList
     * type from a different path.
     */
    @GET("demand_business/contract/business/list")
    rx.Observable<BaseResult<AppContractList>> getDemandBusinessContractList(@Query("adbpId") String adbpId);

    /**
     * The page result is read directly from a POSTed filter body, without any wrapper.
     */
    @POST("demand_cooperation/getDemandCooperationBusiness")
    rx.Observable<DemandBusinessCooPageResult> getDemandCooperationBusiness(@Body RequestBody body);

    /**
     * Building-number lookup by name, read as DongBNum. getDongNumList and getHouseNumList read
     * other beans.
     */
    @GET("house_resource/dongBNumList")
    rx.Observable<BaseResult<DongBNum>> getDongBNumList(@Query("name") String name);

    /**
     * Organ fuzzy search returning VagueSearchModel. A null key is omitted, while type is always
     * sent.
     */
    @GET("app_organ/searchOrgan")
    rx.Observable<BaseResult<VagueSearchModel>> searchOrgan(@Query("key") String key, @Query("type") int type);

    /**
     * The count is typed as a String payload, so any numeric use needs the caller to parse it.
     */
    @GET("app_message/unread/count")
    rx.Observable<BaseApiResult<String>> getUnreadCount(@Query("saId") String saId);

    /**
     * All four parameters are boxed, so any left null drop out of the query. For example, a null
     * orderState sends no orderState parameter at all.
     */
    @GET("order_track")
    rx.Observable<AppOrderPageResult> getOrderTrack(@Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize, @Query("spId") String spId, @Query("orderState") Integer orderState);

    /**
     * State change sent as a GET; it is the counterpart of updateLeaseTakeLookAppointmentState on
     * the lease_business path.
     */
    @GET("house_business/updateHouseTakeLookAppointmentState")
    rx.Observable<BaseApiResult<String>> updateHouseTakeLookAppointmentState(@Query("id") String id, @Query("state") int state);

    /**
     * One of the numbered makePdf endpoints. Like the others, it posts RequestBodies and reads
     * AppSellerCommissionContractFaceModel, so the number in the path is all that tells them
     * apart.
     */
    @POST("erp/contract/makePdf4")
    rx.Observable<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf4(@Body RequestBodies body);

    /**
     * GET on house_resource/erp/key. insertErpHouseKey POSTs and updateErpHouseKey PUTs to the
     * same path.
     */
    @GET("house_resource/erp/key")
    rx.Observable<BaseResult<ErpHouseKey>> getErpHouseKey(@Query("ahrId") String ahrId);

    /**
     * House detail keyed by ahrId plus spId and saId, the same triple the rent and lease detail
     * calls take with their own ids.
     */
    @GET("house_resource/erp/detail")
    rx.Observable<BaseApiResult<ErpHouseDetail>> getErpHouseDetail(@Query("ahrId") String ahrId, @Query("spId") String spId, @Query("saId") String saId);

    /**
     * PUT with id and a boxed state. A null state is left out of the query, and the body is empty.
     */
    @PUT("app_admin/private/apply")
    rx.Observable<BaseApiResult<String>> updatePrivateApply(@Query("id") String id, @Query("state") Integer state);

    /**
     * Offline demand list for spId, read as BuyerDemand.
     */
    @GET("buyerdemand_offline/getAppDemandOffline")
    rx.Observable<BaseResult<BuyerDemand>> getAppDemandOffline(@Query("spId") String spId);

    /**
     * Verify info for an ahbpId and adbpId pair. Either may be null and is then omitted from the
     * URL.
     */
    @GET("house_business/verify")
    rx.Observable<BaseApiResult<AppHouseVerifyInfo>> getHouseVerifyInfo(@Query("ahbpId") String ahbpId, @Query("adbpId") String adbpId);

    /**
     * POSTs the result string to scanLogin as a query parameter. Retrofit URL-encodes the value
     * and attaches an empty body.
     */
    @POST("scanLogin")
    rx.Observable<BaseApiResult<String>> submitHouseVerifyResult(@Query("result") String result);

    /**
     * GET on sales_assistant/account with saImId and obId. updateSaAccount PUTs to the same path
     * with saId instead.
     */
    @GET("sales_assistant/account")
    rx.Observable<BaseApiResult<String>> querySaAccount(@Query("saImId") String saImId, @Query("obId") String obId);

    /**
     * PUT with query values only, so Retrofit sends an empty body.
     */
    @PUT("sales_assistant/account")
    rx.Observable<BaseApiResult<String>> updateSaAccount(@Query("saId") String saId, @Query("obId") String obId);

    /**
     * Status lookup by id, returned as a String payload.
     */
    @GET("sales_assistant/status")
    rx.Observable<BaseApiResult<String>> querySaStatus(@Query("id") String id);

    /**
     * IM account lookup by phone; the phone value is URL-encoded into the query.
     */
    @GET("appIm/imAccount")
    rx.Observable<BaseApiResult<String>> queryImAccount(@Query("phone") String phone);

    /**
     * QR code request whose reply is a String payload. envVersion is boxed and is omitted when
     * null.
     */
    @GET("house/applet/erpHouseCommissionConfirmQrCode")
    rx.Observable<BaseApiResult<String>> getErpHouseCommissionConfirmQrCode(@Query("spId") String spId, @Query("abciId") String abciId, @Query("ahrId") String ahrId, @Query("envVersion") Integer envVersion);

    /**
     * Broker-to-broker comment lookup keyed by acbId. comment_type and cooperation_type are always
     * sent as ints.
     */
    @GET("appComment/getBrokerCommentBroker")
    rx.Observable<BaseResult<SellerCommentBean>> getBrokerCommentBroker(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("acbId") String acbId, @Query("comment_type") int comment_type, @Query("cooperation_type") int cooperation_type);

    /**
     * Offline rent update from a raw RequestBody. insertRentResourceOffline posts its create body
     * to the sibling path.
     */
    @POST("rentresource_offline/updateRentResourceOffline")
    rx.Observable<BaseApiResult<String>> updateRentResourceOffline(@Body RequestBody body);

    /**
     * State of one news help entry, keyed by saId and anId.
     */
    @GET("app_message/news/help/state")
    rx.Observable<BaseApiResult<String>> getNewsHelpState(@Query("saId") String saId, @Query("anId") String anId);

    /**
     * Appointment page for spId, read directly as HouseAppointmentPageResult; the lease version
     * reads LeaseAppointmentPageResult.
     */
    @GET("house_resource/erp/appointment")
    rx.Observable<HouseAppointmentPageResult> getErpHouseAppointmentPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("spId") String spId);

    /**
     * Town-level decoding of the shared getMapEvaluationStatistics POST. It is wrapped in
     * BaseApiResult, whereas the city variant uses BaseResult.
     */
    @POST("house_resource/getMapEvaluationStatistics")
    rx.Observable<BaseApiResult<MapEvaluationTown>> getMapEvaluationTownStatistics(@Body RequestBody body);

    /**
     * Demand take-look appointments for adbpId, read as a BaseResult of DemandTakeLookAppointment.
     */
    @GET("demand_business/getDemandTakelookAppointment")
    rx.Observable<BaseResult<DemandTakeLookAppointment>> getDemandTakelookAppointment(@Query("adbpId") String adbpId);

    /**
     * Creates a demand cooperation from a raw body. insertDemandCooperationRequest adds a request
     * to one by adcrId.
     */
    @POST("demand_cooperation/insertDemandCooperation")
    rx.Observable<BaseApiResult<String>> insertDemandCooperation(@Body RequestBody body);

    /**
     * Lease private-apply page filtered by orgId. updateLeasePrivateApply PUTs to the same path to
     * change one entry's state.
     */
    @GET("app_admin/private/apply/lease")
    rx.Observable<LeasePrivateApplyPageResult> getLeasePrivateApplyPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("orgId") String orgId);

    /**
     * House number list for dongId, read as FangHao. getHouseNumList takes the same dongId key but
     * reads HouseNumList from housebook.
     */
    @GET("house_resource/houseDNumList")
    rx.Observable<BaseResult<FangHao>> getHouseDNumList(@Query("dongId") String dongId);

    /**
     * Broker-to-renter comment for spId, ltlrId and arbpId, with an int comment_type that is
     * always sent.
     */
    @GET("rent_business/getBrokerCommentRenter")
    rx.Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentRenter(@Query("spId") String spId, @Query("ltlrId") String ltlrId, @Query("arbpId") String arbpId, @Query("comment_type") int comment_type);

    /**
     * Detail of one demand cooperation take-look, looked up by id.
     */
    @GET("takelook/getDemandCooperationTakeLookDetail")
    rx.Observable<BaseApiResult<DemandCooTakeLookModel>> getDemandCooperationTakeLookDetail(@Query("id") String id);

    /**
     * Sell-contract list for ahbpId. getHouseBusinessContractList reads the same AppContractList
     * type from another path.
     */
    @GET("house_business/contract/sell/list")
    rx.Observable<BaseResult<AppContractList>> getHouseSellContractList(@Query("ahbpId") String ahbpId);

    /**
     * Parameterless news list read as AppTips, the bean getTips and getNewsDetail also return.
     */
    @GET("app_message/news")
    rx.Observable<BaseResult<AppTips>> getNews();

    /**
     * Take-look records for ahbpId, read as TakeLookBean.
     */
    @GET("takelook/getTakeLookRecord")
    rx.Observable<BaseResult<TakeLookBean>> getTakeLookRecord(@Query("ahbpId") String ahbpId);

    /**
     * Sent-comments page keyed by pageNo and pageSize; comment_type is always present in the
     * query.
     */
    @GET("appComment/getBrokerCommentSend")
    rx.Observable<CommentSendPageResult> getBrokerCommentSend(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("spId") String spId, @Query("comment_type") int comment_type);

    /**
     * Offline demand detail. getDemandDetailByAbdId reads the same BuyerDemand type for the other
     * record.
     */
    @GET("buyer_demand/getDemandDetailByAbdIdOffline")
    rx.Observable<BaseApiResult<BuyerDemand>> getDemandDetailByAbdIdOffline(@Query("abdId") String abdId);

    /**
     * Creates a news help entry from a raw body; getNewsHelpState reads a state by saId and anId.
     */
    @POST("app_message/news/help")
    rx.Observable<BaseApiResult<String>> insertNewsHelp(@Body RequestBody body);

    /**
     * POSTs a filter body and reads HouseBusinessCooPageResult directly, without a wrapper.
     */
    @POST("house_cooperation/getHouseCooperationBusiness")
    rx.Observable<HouseBusinessCooPageResult> getHouseCooperationBusiness(@Body RequestBody body);

    /**
     * Commission info for id, read into AppBuyerCommissionInfoResult. submitDemandCommissionInfo
     * POSTs to the same path.
     */
    @GET("demand_business/commission/info")
    rx.Observable<BaseApiResult<AppBuyerCommissionInfoResult>> getBuyerCommissionInfo(@Query("id") String id);

    /**
     * Demand business history for spId, read as a BaseResult of DemandBusiness.
     */
    @GET("demand_business/getDemandBusinessHistory")
    rx.Observable<BaseResult<DemandBusiness>> getDemandBusinessHistory(@Query("spId") String spId);

    /**
     * Sends seven String queries. Any null is dropped from the URL rather than sent empty, so the
     * request may carry anywhere from zero to seven parameters.
     */
    @GET("housebook/assessHouse/person")
    rx.Observable<BaseApiResult<HouseEstate>> assessHouse(@Query("dongId") String dongId, @Query("pname") String pname, @Query("lanId") String lanId, @Query("htype") String htype, @Query("bsqar") String bsqar, @Query("floor") String floor, @Query("dnum") String dnum);

    /**
     * Take-look comments page with the same query shape and result type as
     * getBrokerServiceCommentReceived.
     */
    @GET("appComment/getBrokerTakeLookCommentReceived")
    rx.Observable<CommentPageResult> getBrokerTakeLookCommentReceived(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("spId") String spId);

    /**
     * Creates a demand cooperation take-look from RequestBodies. updateDemandCooperationTakeLook
     * changes such a record's state by adcrId.
     */
    @POST("takelook/insertDemandCooperationTakeLook")
    rx.Observable<BaseApiResult<String>> insertDemandCooperationTakeLook(@Body RequestBodies body);

    /**
     * Record info for ahbpId, read into HouseBusinessRecord.
     */
    @GET("house_business/getHouseBusinessRecordInfo")
    rx.Observable<BaseApiResult<HouseBusinessRecord>> getHouseBusinessRecordInfo(@Query("ahbpId") String ahbpId);

    /**
     * Cooperation contract list keyed by abpId, read as AppContractList.
     */
    @GET("house_cooperation/contract/business/list")
    rx.Observable<BaseResult<AppContractList>> getHouseCooperationContractList(@Query("abpId") String abpId);

    /**
     * POST on app_message/commission/record. The GET on that path lists records by spId, and the
     * PUT marks one by id.
     */
    @POST("app_message/commission/record")
    rx.Observable<BaseApiResult<String>> insertCommissionRecord(@Body RequestBody body);

    /**
     * Business contract list for ahbpId, with the same result type as the sell-contract list.
     */
    @GET("house_business/contract/business/list")
    rx.Observable<BaseResult<AppContractList>> getHouseBusinessContractList(@Query("ahbpId") String ahbpId);

    /**
     * PUT on erp/contract with RequestBodies. insertContract POSTs the same body type to the same
     * path, and getErpContracts GETs from it.
     */
    @PUT("erp/contract")
    rx.Observable<BaseApiResult<String>> updateContract(@Body RequestBodies body);

    /**
     * Record info for adbpId, read into DemandBusinessRecord.
     */
    @GET("demand_business/getDemandBusinessRecordInfo")
    rx.Observable<BaseApiResult<DemandBusinessRecord>> getDemandBusinessRecordInfo(@Query("adbpId") String adbpId);

    /**
     * Takes a filter body and reads DemandCooperationPageResult directly, without a wrapper.
     */
    @POST("demand_cooperation/filterDemandCooperation")
    rx.Observable<DemandCooperationPageResult> filterDemandCooperation(@Body RequestBody body);

    /**
     * Detail for adcrId inside the BaseResult wrapper, whereas getHouseCooperationDetail wraps its
     * detail in BaseApiResult.
     */
    @GET("demand_cooperation/getDemandCooperationDetail")
    rx.Observable<BaseResult<DemandCooperationDetailResult>> getDemandCooperationDetail(@Query("adcrId") String adcrId);

    /**
     * House cooperation detail keyed by ahcrId.
     */
    @GET("house_cooperation/getHouseCooperationDetail")
    rx.Observable<BaseApiResult<HouseCooperationDetailResult>> getHouseCooperationDetail(@Query("ahcrId") String ahcrId);

    /**
     * Lease appointment page, taking the same parameters as getErpHouseAppointmentPage.
     */
    @GET("lease_resource/erp/appointment")
    rx.Observable<LeaseAppointmentPageResult> getErpLeaseAppointmentPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("spId") String spId);

    /**
     * History query sent as a RequestBodies body through POST. getDemandCooperationBusinessHistory
     * instead takes spId on a GET.
     */
    @POST("house_cooperation/getHouseCooperationBusinessHistory")
    rx.Observable<BaseResult<HouseCooBusinessResult>> getHouseCooperationBusinessHistory(@Body RequestBodies body);

    /**
     * Broker info for spId, read into DemandCommissionBroker.
     */
    @GET("app_person/getCommissionBrokerInfo")
    rx.Observable<BaseApiResult<DemandCommissionBroker>> getCommissionBrokerInfo(@Query("spId") String spId);

    /**
     * Achievement list for spId, read as AchievementInfo items.
     */
    @GET("app_person/getAchievement")
    rx.Observable<BaseResult<AchievementInfo>> getAchievement(@Query("spId") String spId);

    /**
     * Demand-side cooperation record info. It returns the same BusinessRecord type as the
     * house-side call.
     */
    @GET("demand_cooperation/getDemandCooperationBusinessRecordInfo")
    rx.Observable<BaseApiResult<BusinessRecord>> getDemandCooperationBusinessRecordInfo(@Query("adcbId") String adcbId, @Query("spId") String spId);

    /**
     * Offline demand update from a raw body; it is the sibling of insertBuyerDemandOffline.
     */
    @POST("buyerdemand_offline/updateOfflineDemand")
    rx.Observable<BaseApiResult<String>> updateOfflineDemand(@Body RequestBody body);

    /**
     * Filtered cooperation page, read straight into HouseCooperationPageResult, the type
     * getAdminCooperationPage also reads.
     */
    @POST("house_cooperation/filterHouseCooperation")
    rx.Observable<HouseCooperationPageResult> filterHouseCooperation(@Body RequestBody body);

    /**
     * Single achievement detail, looked up by id.
     */
    @GET("app_person/achievemen/detail")
    rx.Observable<BaseApiResult<AchievementDetail>> getAchievementDetail(@Query("id") String id);

    /**
     * PUT with a raw body. saveAchievement, applyAchievement and claimAchievement POST bodies to
     * other paths, but all four read AchievementResult.
     */
    @PUT("app_person/achievement")
    rx.Observable<BaseApiResult<AchievementResult>> updateAchievement(@Body RequestBody body);

    /**
     * Offline lease record by alrId. getLeaseResourceById reads the other record into the same
     * LeaseResource type.
     */
    @GET("webAppLeaseResource/getLeaseResourceByAlrIdOffline")
    rx.Observable<BaseApiResult<LeaseResource>> getLeaseResourceByAlrIdOffline(@Query("alrId") String alrId);

    /**
     * Banner list for a String type key, read as BossBanner.
     */
    @GET("banner")
    rx.Observable<BaseResult<BossBanner>> getBanner(@Query("type") String type);

    /**
     * Detailed lease region counts, read into the shared RegionHouseCountResult.
     */
    @POST("lease_resource/filterAppRegionDetailLeaseCount")
    rx.Observable<BaseResult<RegionHouseCountResult>> filterAppRegionDetailLeaseCount(@Body RequestBody body);

    /**
     * Three-parameter variant keyed by atlrId and takelook_type, without the ahbpId that
     * getBrokerCommentSeller takes.
     */
    @GET("appComment/getTakeLookBrokerCommentSeller")
    rx.Observable<BaseResult<BrokerCommentBean>> getTakeLookBrokerCommentSeller(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("takelook_type") int takelook_type);

    /**
     * Fuzzy demand cooperation search for spId and key; type is always sent.
     */
    @GET("demand_cooperation/searchDemandCooperationByVague")
    rx.Observable<BaseResult<VagueSearchModel>> searchDemandCooperationByVague(@Query("spId") String spId, @Query("key") String key, @Query("type") int type);

    /**
     * Building list for pname and groupName, read as DongNumList.
     */
    @GET("housebook/getDongNumList")
    rx.Observable<BaseResult<DongNumList>> getDongNumList(@Query("pname") String pname, @Query("groupName") String groupName);

    /**
     * Lease region counts from a raw filter body.
     */
    @POST("lease_resource/filterAppRegionLeaseCount")
    rx.Observable<BaseResult<RegionHouseCountResult>> filterAppRegionLeaseCount(@Body RequestBody body);

    /**
     * House appointments decoded into LeaseTakeLookAppointment, the same type
     * getLeaseTakelookAppointment uses, so both readings change together.
     */
    @GET("house_business/getHouseTakelookAppointment")
    rx.Observable<BaseResult<LeaseTakeLookAppointment>> getHouseTakelookAppointment(@Query("ahbpId") String ahbpId);

    /**
     * Claims for spId, filtered by an int state that is always present.
     */
    @GET("app_person/claim")
    rx.Observable<BaseResult<AppAchievementClaim>> getAchievementClaims(@Query("spId") String spId, @Query("state") int state);

    /**
     * Creates an offline rent record from a raw body. updateRentResourceOffline and
     * deleteRentOffline act on the same kind of record.
     */
    @POST("rentresource_offline/insertRentResourceOffline")
    rx.Observable<BaseApiResult<String>> insertRentResourceOffline(@Body RequestBody body);

    /**
     * PUT with id and a boxed state on the lease apply path. A null state is omitted, and the body
     * is empty.
     */
    @PUT("app_admin/private/apply/lease")
    rx.Observable<BaseApiResult<String>> updateLeasePrivateApply(@Query("id") String id, @Query("state") Integer state);

    /**
     * Broker-to-landlord take-look comment, looked up by spId and id.
     */
    @GET("lease_business/getTakeLookBrokerCommentLandlord")
    rx.Observable<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentLandlord(@Query("spId") String spId, @Query("id") String id);

    /**
     * count is a boxed Integer, so null leaves it out of the URL, while a null name drops that
     * parameter too.
     */
    @GET("house_resource/guide/neighbourhood")
    rx.Observable<BaseResult<GuideBuildList>> getGuideNeighbourhood(@Query("name") String name, @Query("count") Integer count);

    /**
     * Recommended rents for alrId; getLeaseResource goes the reverse direction, from arrId.
     */
    @GET("lease_resource/recommend/rent/alrid")
    rx.Observable<BaseResult<RentResource>> getRecommendRentByAlrId(@Query("alrId") String alrId);

    /**
     * Deletion sent as a GET, with ahcbId in the query.
     */
    @GET("house_cooperation/deleteHouseCooperationBusiness")
    rx.Observable<BaseApiResult<String>> deleteHouseCooperationBusiness(@Query("ahcbId") String ahcbId);

    /**
     * Takes a filter body and returns DemandBusinessPageResult directly.
     */
    @POST("demand_business/filterAppDemandBusiness")
    rx.Observable<DemandBusinessPageResult> filterAppDemandBusiness(@Body RequestBody body);

    /**
     * Deletion by id through a GET.
     */
    @GET("takelook/deleteDemandCooperationTakeLook")
    rx.Observable<BaseApiResult<String>> deleteDemandCooperationTakeLook(@Query("id") String id);

    /**
     * Deletion by id through a GET; it is the house-side counterpart of
     * deleteDemandCooperationTakeLook.
     */
    @GET("takelook/deleteHouseCooperationTakeLook")
    rx.Observable<BaseApiResult<String>> deleteHouseCooperationTakeLook(@Query("id") String id);

    /**
     * Seller comment list keyed by atlrId only.
     */
    @GET("appComment/getTakeLookSellerCommentBroker")
    rx.Observable<BaseResult<SellerCommentBean>> getTakeLookSellerCommentBroker(@Query("atlrId") String atlrId);

    /**
     * Intention lease for arbpId, read into IntentionLease.
     */
    @GET("rent_business/getRentIntentionLease")
    rx.Observable<BaseApiResult<IntentionLease>> getRentIntentionLease(@Query("arbpId") String arbpId);

    /**
     * One news entry by id, read into AppTips.
     */
    @GET("app_message/news/detail")
    rx.Observable<BaseApiResult<AppTips>> getNewsDetail(@Query("id") String id);

    /**
     * POST on house_resource/commission/info with a raw body. The rent and lease commission calls
     * post raw bodies to the matching resource paths.
     */
    @POST("house_resource/commission/info")
    rx.Observable<BaseApiResult<String>> submitHouseCommissionInfo(@Body RequestBody body);

    /**
     * House numbers for dongId from housebook, read as HouseNumList.
     */
    @GET("housebook/getHouseNumList")
    rx.Observable<BaseResult<HouseNumList>> getHouseNumList(@Query("dongId") String dongId);

    /**
     * Demand commission submission takes RequestBodies, unlike the house, rent and lease
     * commission posts, which take a raw RequestBody.
     */
    @POST("demand_business/commission/info")
    rx.Observable<BaseApiResult<String>> submitDemandCommissionInfo(@Body RequestBodies body);

    /**
     * Detail info for landId, read as Home.
     */
    @GET("house_resource/houseDetailsInfo")
    rx.Observable<BaseApiResult<Home>> getHouseDetailsInfo(@Query("landId") String landId);

    /**
     * Achievement id lookup by authId, returned as a String.
     */
    @GET("app_person/achievement/id")
    rx.Observable<BaseApiResult<String>> getAchievementId(@Query("authId") String authId);

    /**
     * Achievement status for spId, returned as a String payload.
     */
    @GET("app_person/achievement/status")
    rx.Observable<BaseApiResult<String>> getAchievementStatus(@Query("spId") String spId);

    /**
     * POST with four query values and an empty body; the int type is always sent.
     */
    @POST("app_person/achievement/register")
    rx.Observable<BaseApiResult<String>> registerAchievement(@Query("spId") String spId, @Query("name") String name, @Query("licenseIdCard") String licenseIdCard, @Query("type") int type);

    /**
     * Saves from a raw body and reads an AchievementResult.
     */
    @POST("app_person/achievement/save")
    rx.Observable<BaseApiResult<AchievementResult>> saveAchievement(@Body RequestBody body);

    /**
     * Apply request from a raw body, with the same result type as saveAchievement.
     */
    @POST("app_person/achievement_apply")
    rx.Observable<BaseApiResult<AchievementResult>> applyAchievement(@Body RequestBody body);

    /**
     * Demand detail decoded as ErpRentDetail, the type it shares with getErpRentDetail.
     */
    @GET("buyer_demand/erp/detail")
    rx.Observable<BaseApiResult<ErpRentDetail>> getErpDemandDetail(@Query("abdId") String abdId, @Query("spId") String spId, @Query("saId") String saId);

    /**
     * POST with id and a boxed orderState in the query. A null orderState is omitted, and the body
     * is empty.
     */
    @POST("order_track/update")
    rx.Observable<BaseApiResult<String>> updateOrderTrack(@Query("id") String id, @Query("orderState") Integer orderState);

    /**
     * Complaint sent through appReport as RequestBodies.
     */
    @POST("appReport/insertComplainRecord")
    rx.Observable<BaseApiResult<String>> insertComplainRecord(@Body RequestBodies body);

    /**
     * Detailed rent region counts from a raw filter body.
     */
    @POST("rent_resource/filterAppRegionDetailRentCount")
    rx.Observable<BaseResult<RegionHouseCountResult>> filterAppRegionDetailRentCount(@Body RequestBody body);

    /**
     * Private apply page filtered by orgId. updatePrivateApply and removeApply act on the same
     * path with PUT and DELETE.
     */
    @GET("app_admin/private/apply")
    rx.Observable<PrivateApplyPageResult> getPrivateApplyPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("orgId") String orgId);

    /**
     * Cooperation contracts for soId and an int state that is always sent.
     */
    @GET("house_cooperation/contract")
    rx.Observable<BaseResult<AppCooperationContractModel>> getCooperationContracts(@Query("soId") String soId, @Query("state") int state);

    /**
     * Broker-to-landlord comment with spId, ltlrId, albpId and an int comment_type.
     */
    @GET("lease_business/getBrokerCommentLandlord")
    rx.Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentLandlord(@Query("spId") String spId, @Query("ltlrId") String ltlrId, @Query("albpId") String albpId, @Query("comment_type") int comment_type);

    /**
     * PUT with only id, so an empty body is sent.
     */
    @PUT("app_message/commission/record")
    rx.Observable<BaseApiResult<String>> updateCommissionRecord(@Query("id") String id);

    /**
     * Comment info for spId and an int comment_type.
     */
    @GET("appComment/getBrokerCommentInfo")
    rx.Observable<BaseApiResult<CommentInfo>> getBrokerCommentInfo(@Query("spId") String spId, @Query("comment_type") int comment_type);

    /**
     * POST with adcrId and an int state as query values and an empty body.
     */
    @POST("takelook/updateDemandCooperationTakeLook")
    rx.Observable<BaseApiResult<String>> updateDemandCooperationTakeLook(@Query("adcrId") String adcrId, @Query("state") int state);

    /**
     * Deletion performed by PUT, with id as the only query value.
     */
    @PUT("app_person/achievement/delete")
    rx.Observable<BaseApiResult<String>> deleteAchievement(@Query("id") String id);

    /**
     * Recommended lease list for spId; it is the lease counterpart of getRecommendRentResources.
     */
    @GET("lease_resource/getAppRecommendLeaseResource")
    rx.Observable<BaseResult<LeaseRecommendResult>> getRecommendLeaseResources(@Query("spId") String spId);

    /**
     * Same five-parameter shape as getBrokerCommentSeller, but it returns SellerCommentBean.
     */
    @GET("appComment/getSellerCommentBroker")
    rx.Observable<BaseResult<SellerCommentBean>> getSellerCommentBroker(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("ahbpId") String ahbpId, @Query("comment_type") int comment_type, @Query("takelook_type") int takelook_type);

    /**
     * Deletion by id and int type through a GET, like deleteHouseTakeLook.
     */
    @GET("takelook/deleteDemandTakeLook")
    rx.Observable<BaseApiResult<String>> deleteDemandTakeLook(@Query("id") String id, @Query("type") int type);

    /**
     * Renter-to-broker take-look comment, looked up by id.
     */
    @GET("rent_business/getTakeLookRenterCommentBroker")
    rx.Observable<BaseApiResult<SellerCommentBean>> getTakeLookRenterCommentBroker(@Query("id") String id);

    /**
     * Uses the same POST path and result type as filterHouseBusinessPage, so the two methods issue
     * identical requests for the same body.
     */
    @POST("house_business/filterAppHouseBusiness")
    rx.Observable<HouseBusinessPageResult> filterAppHouseBusiness(@Body RequestBody body);

    /**
     * Deletion by id through a GET.
     */
    @GET("leaseresource_offline/deleteLeaseOffline")
    rx.Observable<BaseApiResult<String>> deleteLeaseOffline(@Query("id") String id);

    /**
     * Buyer variant of getTakeLookBrokerCommentSeller, taking the same three parameters.
     */
    @GET("appComment/getTakeLookBrokerCommentBuyer")
    rx.Observable<BaseResult<BrokerCommentBean>> getTakeLookBrokerCommentBuyer(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("takelook_type") int takelook_type);

    /**
     * History list for spId on a GET, while the house-side history posts a body instead.
     */
    @GET("demand_cooperation/getDemandCooperationBusinessHistory")
    rx.Observable<BaseResult<DemandCooBusinessResult>> getDemandCooperationBusinessHistory(@Query("spId") String spId);

    /**
     * POST on house_resource/erp/private with a body. setHousePrivate PUTs to the same path with
     * ahrId and spId queries.
     */
    @POST("house_resource/erp/private")
    rx.Observable<BaseApiResult<String>> insertHousePrivate(@Body RequestBody body);

    /**
     * Detail by id and int type, read as DemandTakeLookDetail.
     */
    @GET("takelook/getDemandTakeLookDetail")
    rx.Observable<BaseApiResult<DemandTakeLookDetail>> getDemandTakeLookDetail(@Query("id") String id, @Query("type") int type);

    /**
     * Lease contract creation from RequestBodies. getLeaseErpEntrustContract GETs the same path by
     * alrId.
     */
    @POST("lease_resource/erp/contract")
    rx.Observable<BaseApiResult<String>> insertLeaseErpContract(@Body RequestBodies body);

    /**
     * Contracts filtered by saId, abpId and an int contract_type.
     */
    @GET("erp/contract")
    rx.Observable<BaseResult<AppContractResult>> getErpContracts(@Query("saId") String saId, @Query("abpId") String abpId, @Query("contract_type") int contract_type);

    /**
     * Buy-contract list for adbpId.
     */
    @GET("demand_business/contract/buy/list")
    rx.Observable<BaseResult<AppContractList>> getDemandBuyContractList(@Query("adbpId") String adbpId);

    /**
     * Fuzzy cooperation search for spId and key; type is always present.
     */
    @GET("house_cooperation/searchHouseCooperationByVague")
    rx.Observable<BaseResult<VagueSearchModel>> searchHouseCooperationByVague(@Query("spId") String spId, @Query("key") String key, @Query("type") int type);

    /**
     * Office list for a district string.
     */
    @GET("lease_business/lease/office")
    rx.Observable<BaseResult<LeaseManagementOffice>> getLeaseManagementOffice(@Query("district") String district);

    /**
     * Block evaluation by blockNo, read into HouseEstate.
     */
    @GET("house_resource/getBlockEvaluationDetail")
    rx.Observable<BaseApiResult<HouseEstate>> getBlockEvaluationDetail(@Query("blockNo") String blockNo);

    /**
     * Entrusted house query from a raw body.
     */
    @POST("house_resource/getAppEntrustHouse")
    rx.Observable<BaseResult<HouseResource>> getAppEntrustHouse(@Body RequestBody body);

    /**
     * Read marker sent as a GET carrying saId and id.
     */
    @GET("app_message/tips/read")
    rx.Observable<BaseApiResult<String>> readTips(@Query("saId") String saId, @Query("id") String id);

    /**
     * Deletes a house business by ahbpId through a GET.
     */
    @GET("house_business/deleteHouseBusiness")
    rx.Observable<BaseApiResult<String>> deleteHouseBusiness(@Query("ahbpId") String ahbpId);

    /**
     * The makePdf3 variant, with the same body and result types as the other makePdf calls.
     */
    @POST("erp/contract/makePdf3")
    rx.Observable<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf3(@Body RequestBodies body);

    /**
     * Block-level decoding of the shared getMapEvaluationStatistics POST into BlockDetailHolder, a
     * type from the app's root package rather than the bean package.
     */
    @POST("house_resource/getMapEvaluationStatistics")
    rx.Observable<BaseApiResult<BlockDetailHolder>> getMapEvaluationBlockStatistics(@Body RequestBody body);

    /**
     * QR code request with spId, abciId, alrId and arrId; the boxed envVersion is dropped when
     * null.
     */
    @GET("house/applet/erpLeaseRentConfirmQrCode")
    rx.Observable<BaseApiResult<String>> getErpLeaseRentConfirmQrCode(@Query("spId") String spId, @Query("abciId") String abciId, @Query("alrId") String alrId, @Query("arrId") String arrId, @Query("envVersion") Integer envVersion);

    /**
     * House business history for spId.
     */
    @GET("house_business/getHouseBusinessHistory")
    rx.Observable<BaseResult<HouseBusiness>> getHouseBusinessHistory(@Query("spId") String spId);

    /**
     * Home page info by name, read into HouseEstate.
     */
    @GET("house_resource/houseEstateHomePageInfo")
    rx.Observable<BaseApiResult<HouseEstate>> getHouseEstateHomePageInfo(@Query("name") String name);

    /**
     * Offline rent deletion through a GET.
     */
    @GET("rentresource_offline/deleteRentOffline")
    rx.Observable<BaseApiResult<String>> deleteRentOffline(@Query("id") String id);

    /**
     * Demand-side mirror of insertHouseCooperationRequest, taking ahrId and a boxed houseType that
     * is omitted when null. It is a POST with an empty body.
     */
    @POST("demand_cooperation/insertDemandCooperationRequest")
    rx.Observable<BaseApiResult<String>> insertDemandCooperationRequest(@Query("spId") String spId, @Query("adcrId") String adcrId, @Query("cooperation_desc") String cooperation_desc, @Query("ahrId") String ahrId, @Query("houseType") Integer houseType);

    /**
     * Demand cooperations for spId, read as DemandCooperationBean.
     */
    @GET("demand_cooperation/getMyDemandCooperation")
    rx.Observable<BaseResult<DemandCooperationBean>> getMyDemandCooperation(@Query("spId") String spId);

    /**
     * House cooperation take-looks for acbId.
     */
    @GET("takelook/getHouseCooperationTakeLook")
    rx.Observable<BaseResult<HouseCooperationTakeLookRecord>> getHouseCooperationTakeLook(@Query("acbId") String acbId);

    /**
     * Buyer confirmation for abpId, read into AppCooperationBuyerConfirmResult.
     */
    @GET("house_cooperation/buyer/confirm")
    rx.Observable<BaseApiResult<AppCooperationBuyerConfirmResult>> getCooperationBuyerConfirm(@Query("abpId") String abpId);

    /**
     * Demand detail by abdId; the offline variant reads the same BuyerDemand type.
     */
    @GET("buyer_demand/getDemandDetailByAbdId")
    rx.Observable<BaseApiResult<BuyerDemand>> getDemandDetailByAbdId(@Query("abdId") String abdId);

    /**
     * Deal-confirm page for soId. confirmErpHouseDeal PUTs to the same path with a body.
     */
    @GET("house_resource/erp/deal/confirm")
    rx.Observable<ErpDealConfirmListPageResult> getErpHouseDealConfirmPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("soId") String soId);

    /**
     * House contract creation from RequestBodies. getHouseErpEntrustContract GETs the same path.
     */
    @POST("house_resource/erp/contract")
    rx.Observable<BaseApiResult<String>> insertHouseErpContract(@Body RequestBodies body);

    /**
     * Lease deal-confirm page. confirmErpLeaseDeal PUTs to the same path.
     */
    @GET("lease_resource/erp/deal/confirm")
    rx.Observable<ErpLeaseDealConfirmListPageResult> getErpLeaseDealConfirmPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("soId") String soId);

    /**
     * DELETE carrying only the alias query. getAliasInfo reads the same path with a GET.
     */
    @DELETE("app_message/push/aliases")
    rx.Observable<BaseApiResult<String>> deletePushAlias(@Query("alias") String alias);

    /**
     * Alias lookup; the reply payload is typed as a String.
     */
    @GET("app_message/push/aliases")
    rx.Observable<BaseApiResult<String>> getAliasInfo(@Query("alias") String alias);

    /**
     * Sends eleven query values. The three float scores and three int types are always sent, and
     * only the String values can be dropped when null.
     */
    @POST("appComment/insertBrokerCommentBroker")
    rx.Observable<BaseApiResult<String>> insertBrokerCommentBroker(@Query("spId") String spId, @Query("be_comment_sp_id") String be_comment_sp_id, @Query("atlrId") String atlrId, @Query("acbId") String acbId, @Query("house_true_score") float house_true_score, @Query("satisfaction_score") float satisfaction_score, @Query("profession_score") float profession_score, @Query("content") String content, @Query("takelook_type") int takelook_type, @Query("comment_type") int comment_type, @Query("cooperation_type") int cooperation_type);

    /**
     * Buyer comment list keyed by one atlrId.
     */
    @GET("appComment/getTakeLookBuyerCommentBroker")
    rx.Observable<BaseResult<SellerCommentBean>> getTakeLookBuyerCommentBroker(@Query("atlrId") String atlrId);

    /**
     * Claim from a raw body, read into AchievementResult.
     */
    @POST("app_person/achievement/claim")
    rx.Observable<BaseApiResult<AchievementResult>> claimAchievement(@Body RequestBody body);

    /**
     * Rent take-look detail keyed by ltlrId, the same key name the lease detail uses.
     */
    @GET("rent_business/getRentTakeLookDetail")
    rx.Observable<BaseApiResult<RentTakelookRecord>> getRentTakeLookDetail(@Query("ltlrId") String ltlrId);

    /**
     * POST on lease_resource/erp/private. setLeasePrivate PUTs to the same path with query values.
     */
    @POST("lease_resource/erp/private")
    rx.Observable<BaseApiResult<String>> insertLeasePrivate(@Body RequestBody body);

    /**
     * POST with spId only and an empty body.
     */
    @POST("appIm/sendmsg/broker")
    rx.Observable<BaseApiResult<String>> sendMessageToBroker(@Query("spId") String spId);

    /**
     * Renter-to-broker comment for spId, ltlrId and arbpId, with an int comment_type.
     */
    @GET("rent_business/getRenterCommentBroker")
    rx.Observable<BaseApiResult<SellerCommentBean>> getRenterCommentBroker(@Query("spId") String spId, @Query("ltlrId") String ltlrId, @Query("arbpId") String arbpId, @Query("comment_type") int comment_type);

    /**
     * Build home info, looked up by name.
     */
    @GET("house_resource/buildHome")
    rx.Observable<BaseApiResult<BuildHome>> getBuildHome(@Query("name") String name);

    /**
     * Commission record list for spId.
     */
    @GET("app_message/commission/record")
    rx.Observable<BaseResult<AppCommissionRecord>> getCommissionRecords(@Query("spId") String spId);

    /**
     * Contract creation on erp/contract, the path getErpContracts and updateContract also use with
     * other verbs.
     */
    @POST("erp/contract")
    rx.Observable<BaseApiResult<String>> insertContract(@Body RequestBodies body);

    /**
     * Raw-body check returning CheckHouseResult, as checkHouse does on house/applet/check_house.
     */
    @POST("house_resource/check_house")
    rx.Observable<BaseApiResult<CheckHouseResult>> checkHouseResource(@Body RequestBody body);

    /**
     * Offline demand deletion through a GET.
     */
    @GET("buyerdemand_offline/deleteOfflineDemand")
    rx.Observable<BaseApiResult<String>> deleteOfflineDemand(@Query("id") String id);

    /**
     * Close by id through a GET.
     */
    @GET("buyerdemand_offline/closeDemand")
    rx.Observable<BaseApiResult<String>> closeDemand(@Query("id") String id);

    /**
     * Same path, body type and result type as filterAppHouseBusiness.
     */
    @POST("house_business/filterAppHouseBusiness")
    rx.Observable<HouseBusinessPageResult> filterHouseBusinessPage(@Body RequestBody body);

    /**
     * Face QR code for spId, abciId and abdId; envVersion is omitted when null.
     */
    @GET("house/applet/buyerFaceQrCode")
    rx.Observable<BaseApiResult<String>> getBuyerFaceQrCode(@Query("spId") String spId, @Query("abciId") String abciId, @Query("abdId") String abdId, @Query("envVersion") Integer envVersion);

    /**
     * Renter comment in which the double score is always present, while null Strings are dropped.
     */
    @POST("rent_business/insertBrokerCommentRenter")
    rx.Observable<BaseApiResult<String>> insertBrokerCommentRenter(@Query("spId") String spId, @Query("ltlrId") String ltlrId, @Query("arId") String arId, @Query("arbpId") String arbpId, @Query("score") double score, @Query("content") String content, @Query("comment_type") int comment_type);

    // Boss business lists (part boss): endpoints their models call that nothing else declares.
    @DELETE("app_admin/private/apply")
    rx.Observable<BaseApiResult<String>> removeApply(@Query("id") String id);

    /**
     * PUT carrying only abdId, so Retrofit sends an empty body.
     */
    @PUT("app_admin/demand/state")
    rx.Observable<BaseApiResult<String>> changeDemandStatus(@Query("abdId") String abdId);
}
