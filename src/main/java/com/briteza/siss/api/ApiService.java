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
import com.briteza.siss.bean.DemandTakeLookModel;
import com.briteza.siss.bean.DongBNum;
import com.briteza.siss.bean.DongNumList;
import com.briteza.siss.bean.ErpDemandDetail;
import com.briteza.siss.bean.ErpDemandPageResult;
import com.briteza.siss.bean.ErpDemandTakeLookList;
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
import com.briteza.siss.bean.boss.BranchPageResult;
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
     * This is the admin view of house cooperations. It posts a prepared body and returns the page
     * result directly, with no BaseApiResult wrapper.
     */
    @POST("app_admin/house_cooperation")
    m.e_2<HouseCooperationPageResult> getAdminCooperationPage(@Body RequestBody body);

    /**
     * 登录
     *
     * @param requestBody
     * @return
     */
    @POST("login")
    m.e_2<BaseApiResult<LoginResult>> login(@Body RequestBody requestBody);

    /**
     * Same "auth/code" path as getAuthCode, but sent with spId instead of mobile and read as a
     * list-style BaseResult; the query parameter the server receives is what tells the two calls
     * apart.
     */
    @GET("auth/code")
    m.e_2<BaseResult<TousuResult>> getTousuResult(@Query("spId") String spId);


    /**
     * 根据手机号码获取验证码
     *
     * @param mobile
     * @return
     */
    @GET("auth/code")
    m.e_2<BaseApiResult<String>> getAuthCode(@Query("mobile") String mobile);

    /**
     * 查询我的老带新合作
     */
    @GET("house_cooperation/getMyHouseCooperation")
    m.e_2<BaseResult<HouseCooperationResult>> getMyHouseCooperationResources(@Query("spId") String spId);

    /**
     * 查询推荐租盘列表
     */
    @GET("rent_resource/getAppRecommendRentResource")
    m.e_2<BaseResult<RentRecommendResult>> getRecommendRentResources(@Query("spId") String spId);

    /**
     * 根据发布者所在营业部筛选最新租盘信息
     */
    @GET("rent_resource/getNewestRentResource")
    m.e_2<BaseResult<RentResource>> getNewestRentResource(@Query("spId") String spId, @Query("soId") String soId, @Query("sobId") String sobId, @Query("saId") String saId);

    /**
     * 根据小区名称模糊查询获取搜索列表
     */
    @GET("house_resource/getFuzzyQueryPnameList")
    m.e_2<BaseResult<HouseBookSearch>> getFuzzyQueryPnameList(@Query("keyWords") String keyword);

    /**
     * 批量查询楼栋号
     */
    @GET("housebook/getBatchBuildList")
    m.e_2<BaseResult<BatchBuildList>> getBatchBuildList(@Query("keyWords") String keyword);

    /**
     * 查询最新租赁信息
     */
    @GET("lease_resource/getNewestLeaseResource")
    m.e_2<BaseResult<LeaseResource>> getNewestLeaseResource(@Query("spId") String spId, @Query("soId") String soId, @Query("sobId") String sobId, @Query("saId") String saId);

    /**
     * 获取心盘详情
     */
    @GET("house_resource/getHouseDetailByAhrId")
    m.e_2<BaseApiResult<HouseResource>> getHouseDetailByAhrId(@Query("ahrId") String ahrId);

    /**
     * 根据租盘id查租盘详情
     * @return
     */
    @GET("rent_resource/getRentDetailByArrId")
    m.e_2<BaseApiResult<RentResource>> getRentDetailByArrId(@Query("arrId") String arrId);

    /**
     * 根据租盘id查租盘详情
     * @return
     */
    @GET("webAppRentResource/getRentDetailByArrId")
    m.e_2<BaseApiResult<RentDetail>> getRentDetailByArrId2(@Query("arrId") String arrId);

    /**
     * 根据租盘id查租盘详情
     * @return
     */
    @GET("webAppRentResource/getRentDetailByArrIdOffline")
    m.e_2<BaseApiResult<RentDetail>> getRentDetailByArrIdOffline(@Query("arrId") String arrId);

    /**
     * 根据租盘id添加租盘数据
     */
    @POST("rent_resource/insertAppRecommendRent")
    m.e_2<BaseApiResult<String>> insertAppRecommendRent(@Query("spId") String spId, @Query("alrId") String alrId, @Query("arrId") String arrId, @Query("arbpId") String arbpId,@Query("rentType") int rentType);

    /**
     * 根据租赁信息id添加租赁数据
     */
    @POST("lease_resource/insertAppRecommendLease")
    m.e_2<BaseApiResult<String>> insertAppRecommendLease(@Query("spId") String spId, @Query("arrId") String arrId, @Query("alrId") String alrId, @Query("albpId") String albpId,@Query("leaseType") int leaseType);

    /**
     * 添加老带新合作需求
     */
    @POST("house_cooperation/insertHouseCooperationRequest")
    m.e_2<BaseApiResult<String>> insertHouseCooperationRequest(@Query("spId")
                                                                      String spId, @Query("adcrId") String adcrId, @Query("cooperation_desc") String cooperation_desc,
                                                              @Query("abdId") String abdId, @Query("demandType")  Integer demandType);

    /**
     * 设置租盘已读
     */
    @POST("rent_resource/setAppRentRead")
    m.e_2<BaseApiResult<String>> setAppRentRead(@Query("saId") String saId, @Query("arrId") String arrId);

    /**
     * 设置租赁信息已读
     */
    @POST("lease_resource/setAppLeaseRead")
    m.e_2<BaseApiResult<String>> setAppLeaseRead(@Query("saId") String saId, @Query("alrId") String alrId);

    /**
     * 标记系统消息已读
     */
    @PUT("app_message/read")
    m.e_2<BaseApiResult<String>> deleteAppSystemMessage(@Body List<AppSystemMessage> appSystemMessages);

    /**
     * 查询经纪人信息
     */
    @GET("app_message/getPersonalUserInfo")
    m.e_2<BaseApiResult<BrokerInfoResult>> getPersonalUserInfo(@Query("spId") String spId);

    /**
     * 查询最后一条通知
     */
    @GET("app_message/getLastAppNoticeRecord")
    m.e_2<BaseApiResult<SystemMessage>> getAppNoticeRecord();

    /**
     * 查询租盘推荐的租赁信息
     */
    @GET("rent_resource/recommend/lease/arrid")
    m.e_2<BaseResult<LeaseResource>> getLeaseResource(@Query("arrId") String arrId);

    /**
     * 查询租赁信息
     */
    @GET("webAppLeaseResource/getLeaseResourceByAlrId")
    m.e_2<BaseApiResult<LeaseResource>> getLeaseResourceById(@Query("alrId") String alrId);

    /**
     * 查询租赁信息详情
     */
    @GET("lease_resource/getLeaseDetailByAlrId")
    m.e_2<BaseApiResult<LeaseResource>> getLeaseDetailByAlrId(@Query("alrId") String alrId);

    /**
     * 查询线下租赁信息
     */
    @GET("leaseresource_offline/getAppLeaseResourceOffline")
    m.e_2<BaseResult<LeaseResource>> getAppLeaseResourceOffline(@Query("spId") String spId);

    /**
     * 查询居住证list
     */
    @GET("staysz/card/list")
    m.e_2<BaseResult<AppBrokerCardRecord>> getStayCardList(@Query("spId") String spId);

    /**
     * 查询所有软件通知信息
     */
    @GET("app_message/getAppNoticeRecord")
    m.e_2<BaseResult<AppNoticeRecord>> getAppNoticeRecords();

    /**
     * The password reset sends its fields as a raw RequestBody. The caller builds the JSON and its
     * media type.
     */
    @PUT("actor/get/password/reset")
    m.e_2<BaseApiResult<String>> resetPassword(@Body RequestBody requestBody);

    /**
     * The Java name is "said", but it is sent as the "saId" query key.
     */
    @GET("app_message/getLastAppSystemMessage")
    m.e_2<BaseApiResult<SystemMessage>> getLastAppSystemMessage(@Query("saId") String said);

    /**
     * The IM account is passed as the only query value.
     */
    @GET("app_message/first_login")
    m.e_2<BaseApiResult<String>> first_login(@Query("imAccount") String imAccount);


    /**
     * 获取经纪人信息
     */
    @GET("appIm/account/said")
    m.e_2<BaseApiResult<UserInfoResult>> getAccountBySaId(@Query("saId") String saId, @Query("type") int type);

    /**
     * 获取经纪人信息
     */
    @GET("appIm/getImAccount")
    m.e_2<BaseApiResult<ImAccountResult>> getImAccount(@Query("saId") String saId, @Query("type") int type);


    /**
     * 查询用户信息
     */
    @POST("app_message/getUserInfo")
    m.e_2<BaseResult<UserInfoResult>> getUserInfo(@Body RequestBody body);

    /**
     * 查询所有需求列表
     */
    @POST("app_admin/buyer_demand")
    m.e_2<DemandPageResult> getDemandPage(@Body RequestBody body);

    /**
     * 后台查询需求列表 最新线上
     */
    @POST("app_admin/buyer_demand/online")
    m.e_2<DemandPageResult> getOnlineDemandPage(@Body RequestBody body);

    /**
     * 后台查询需求列表 线下
     */
    @POST("app_admin/buyer_demand/offline")
    m.e_2<DemandPageResult> getOfflineDemandPage(@Body RequestBody body);

    /**
     * 查询房源 最新线上
     */
    @POST("app_admin/house_resource/online")
    m.e_2<PageResult> getOnlineHousePage(@Body RequestBody body);

    /**
     * 查询房源 最新线下
     */
    @POST("app_admin/house_resource/offline")
    m.e_2<PageResult> getOfflineHousePage(@Body RequestBody body);

    /**
     * 查询房源 最新全部
     */
    @POST("app_admin/house_resource")
    m.e_2<PageResult> getHousePage(@Body RequestBody body);

    /**
     * 查询租盘 最新线上
     */
    @POST("app_admin/rent_resource/online")
    m.e_2<RentPageResult> getOnlineRentPage(@Body RequestBody body);

    /**
     * 查询租盘 最新线下
     */
    @POST("app_admin/rent_resource/offline")
    m.e_2<RentPageResult> getOfflineRentPage(@Body RequestBody body);

    /**
     * 查询租盘 最新全部
     */
    @POST("app_admin/rent_resource")
    m.e_2<RentPageResult> getRentPage(@Body RequestBody body);

    /**
     * 查询租赁 最新线上
     */
    @POST("app_admin/lease_resource/online")
    m.e_2<com.briteza.siss.bean.boss.LeasePageResult> getOnlineLeasePage(@Body RequestBody body);

    /**
     * 查询租赁 最新线下
     */
    @POST("app_admin/lease_resource/offline")
    m.e_2<com.briteza.siss.bean.boss.LeasePageResult> getOfflineLeasePage(@Body RequestBody body);

    /**
     * 查询租赁 最新全部
     */
    @POST("app_admin/lease_resource")
    m.e_2<com.briteza.siss.bean.boss.LeasePageResult> getAdminLeasePage(@Body RequestBody body);

    /**
     * 查询历史成交订单
     */
    @POST("app_admin/business_record")
    m.e_2<PageResult> getBusinessRecordPage(@Body RequestBody body);

    /**
     * 收藏列表
     */
    @POST("house_resource/collect/house/list")
    m.e_2<CollectPageResult> getCollectHousePage(@Body RequestBody body);

    /**
     * 需求--跟进服务
     */
    @POST("buyer_demand/follow")
    m.e_2<BaseApiResult<String>> followBuyerDemand(@Body RequestBody body);

    /**
     * 房源--跟进服务
     */
    @POST("house_resource/follow")
    m.e_2<BaseApiResult<String>> followHouse(@Body RequestBody body);

    /**
     * 租客--跟进服务
     */
    @POST("rent_resource/follow")
    m.e_2<BaseApiResult<String>> followRentResource(@Body RequestBody body);

    /**
     * 租赁信息--跟进服务
     */
    @POST("lease_resource/follow")
    m.e_2<BaseApiResult<String>> followLease(@Body RequestBody body);
    /**
     * 查询跟进记录列表
     */
    @GET("house_resource/follow/list")
    m.e_2<FollowListPageResult> getHouseFollowList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("saId") String saId, @Query("spId") String spId, @Query("soId") String soId, @Query("sobId") String sobId, @Query("ahrId") String ahrId, @Query("keyword") String keyword, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("followType") List<String> followType);

    /**
     * 查询跟进记录列表
     */
    @GET("buyer_demand/follow/list")
    m.e_2<FollowListPageResult> getBuyerFollowList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("saId") String saId, @Query("spId") String spId, @Query("soId") String soId, @Query("sobId") String sobId, @Query("abdId") String abdId, @Query("keyword") String keyword, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("followType") List<String> followType);

    /**
     * 查询跟进记录列表
     */
    @GET("rent_resource/follow/list")
    m.e_2<FollowListPageResult> getRentFollowList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("saId") String saId, @Query("spId") String spId, @Query("soId") String soId, @Query("sobId") String sobId, @Query("arrId") String arrId, @Query("keyword") String keyword, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("followType") List<String> followType);

    /**
     * 查询跟进记录列表
     */
    @GET("lease_resource/follow/list")
    m.e_2<FollowListPageResult> getLeaseFollowList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("saId") String saId, @Query("spId") String spId, @Query("soId") String soId, @Query("sobId") String sobId, @Query("alrId") String alrId, @Query("keyword") String keyword, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("followType") List<String> followType);

    /**
     * 查询营业部基础数据
     */
    @GET("app_admin/base_data/branch")
    m.e_2<BaseApiResult<AppBaseData>> getBranchBaseData(@Query("sobId") String sobId);

    /**
     * 查询经纪人基础数据
     */
    @GET("app_admin/base_data/broker")
    m.e_2<BaseApiResult<AppBaseData>> getBrokerBaseData(@Query("spId") String spId);

    /**
     * 查询基础数据
     */
    @GET("app_admin/base_data")
    m.e_2<BaseApiResult<AppBaseData>> getBaseData(@Query("soId") String soId);

    /**
     * BOSS 营业部收藏
     */
    @GET("house_resource/collect/branch")
    m.e_2<BaseResult<AppCollectHouse>> getCollectBranch(@Query("sobId") String sobId, @Query("type") Integer type);

    /**
     * BOSS 房源收藏
     */
    @GET("house_resource/collect/house")
    m.e_2<BaseResult<AppCollectHouse>> getCollectHouse(@Query("certNo") String certNo, @Query("type") Integer type);

    /**
     * BOSS 经纪人收藏
     */
    @GET("house_resource/collect/person")
    m.e_2<BaseResult<AppCollectHouse>> getCollectPerson(@Query("spId") String spId, @Query("type") Integer type);

    /**
     * 营业部列表
     */
    @GET("actorInfo/app/branch")
    m.e_2<BranchPageResult> getBranchPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("organNames") String organNames, @Query("needOrgan") boolean needOrgan);

    /**
     * 营业部列表
     */
    @GET("actorInfo/app/branch")
    m.e_2<com.briteza.siss.bean.BranchPageResult> getBranchPage2(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("names") List<String> names, @Query("needOrgan") boolean needOrgan, @Query("showAll") boolean showAll);

    /**
     * 营业部详情
     */
    @GET("actorInfo/app/branch/detail")
    m.e_2<BaseApiResult<AppBranchDetail>> getBranchDetail(@Query("sobId") String sobId);

    /**
     * 隐藏租赁
     */
    @PUT("app_admin/lease/hide")
    m.e_2<BaseApiResult<String>> hideLease(@Query("alrId") String alrId, @Query("hide") Integer hide, @Query("lease_type") Integer lease_type);

    /**
     * 隐藏租盘
     */
    @PUT("app_admin/rent/hide")
    m.e_2<BaseApiResult<String>> hideRent(@Query("arrId") String arrId, @Query("hide") Integer hide, @Query("rent_type") Integer rent_type);

    /**
     * 隐藏房源
     */
    @PUT("app_admin/house/hide")
    m.e_2<BaseApiResult<String>> hideHouse(@Query("ahrId") String ahrId, @Query("hide") Integer hide, @Query("house_type") Integer house_type);

    /**
     * 隐藏需求
     */
    @PUT("app_admin/demand/hide")
    m.e_2<BaseApiResult<String>> hideDemand(@Query("abdId") String abdId, @Query("hide") Integer hide, @Query("demand_type") Integer demand_type);

    /**
     * 出租出让，收藏
     */
    @PUT("rent_resource/erp/collect")
    m.e_2<BaseApiResult<String>> setRentErpCollect(@Query("arrId") String arrId, @Query("saId") String saId);

    /**
     * 心盘，收藏
     */
    @PUT("house_resource/erp/collect")
    m.e_2<BaseApiResult<String>> setHouseErpCollect(@Query("ahrId") String ahrId, @Query("saId") String saId);

    /**
     * 求购求租，收藏
     */
    @PUT("buyer_demand/erp/collect")
    m.e_2<BaseApiResult<String>> setBuyerErpCollect(@Query("abdId") String abdId, @Query("saId") String saId);

    /**
     * 租赁，收藏
     */
    @PUT("lease_resource/erp/collect")
    m.e_2<BaseApiResult<String>> setLeaseErpCollect(@Query("alrId") String alrId, @Query("saId") String saId);

    /**
     * 出租出让，设置状态
     */
    @PUT("rent_resource/erp/rentState")
    m.e_2<BaseApiResult<String>> updateRentState(@Query("spId") String spId, @Query("soId") String soId, @Query("arrId") String arrId, @Query("demandState") String demandState, @Query("otherDesc") String otherDesc);

    /**
     * 求购求租 设置状态
     */
    @PUT("buyer_demand/erp/demandState")
    m.e_2<BaseApiResult<String>> updateBuyerDemandState(@Query("spId") String spId, @Query("soId") String soId, @Query("abdId") String abdId, @Query("demandState") String demandState, @Query("otherDesc") String otherDesc);

    /**
     * 出租出让，变更房源
     */
    @PUT("rent_resource/erp/change")
    m.e_2<BaseApiResult<String>> changeRentErp(@Query("arrId") String arrId, @Query("spId") String spId);

    /**
     * 出租出让，收藏
     */
    @POST("rent_resource/erp/collect")
    m.e_2<BaseApiResult<String>> collectRentErp(@Body RequestBody body);

    /**
     * 求购求租，变更
     */
    @PUT("buyer_demand/erp/change")
    m.e_2<BaseApiResult<String>> changeBuyerDemandErp(@Query("abdId") String abdId, @Query("spId") String spId);

    /**
     * 求购求租，关联需求
     */
    @PUT("buyer_demand/erp/relation")
    m.e_2<BaseApiResult<String>> relateBuyerDemand(@Query("abdId") String abdId, @Query("reAbdId") String reAbdId);

    /**
     * 求购求租，收藏
     */
    @POST("buyer_demand/erp/collect")
    m.e_2<BaseApiResult<String>> collectOfflineDemand(@Body RequestBody body);

    /**
     * 心盘，实勘确认
     */
    @PUT("house_resource/erp/release")
    m.e_2<BaseApiResult<String>> releaseErpHouse(@Query("id") String id);

    /**
     * 心盘，设为密盘
     */
    @PUT("house_resource/erp/private")
    m.e_2<BaseApiResult<String>> setHousePrivate(@Query("ahrId") String ahrId, @Query("spId") String spId);

    /**
     * 心盘，变更房源
     */
    @PUT("house_resource/erp/change")
    m.e_2<BaseApiResult<String>> changeErpHouse(@Query("ahrId") String ahrId, @Query("spId") String spId);

    /**
     * 心盘，关联房源
     */
    @PUT("house_resource/erp/relation")
    m.e_2<BaseApiResult<String>> relateErpHouse(@Query("ahrId") String ahrId, @Query("reAhrId") String reAhrId);

    /**
     * 心盘，置顶
     */
    @PUT("house_resource/erp/top")
    m.e_2<BaseApiResult<String>> topErpHouse(@Query("ahrId") String ahrId, @Query("spId") String spId, @Query("soId") String soId, @Query("state") Boolean state);

    /**
     * 心盘，成交确认
     */
    @PUT("house_resource/erp/deal/confirm")
    m.e_2<BaseApiResult<String>> confirmErpHouseDeal(@Body RequestBody body);

    /**
     * 出租出让，放盘列表
     */
    @POST("rent_resource/erp/rent")
    m.e_2<ErpRentPageResult> getErpRentPage(@Body RequestBody body);

    /**
     * 心盘，放盘
     */
    @POST("house_resource/erp/release")
    m.e_2<BaseApiResult<String>> releaseHouseResource(@Body RequestBody body);

    /**
     * 心盘，修改状态
     */
    @PUT("house_resource/erp/houseState")
    m.e_2<BaseApiResult<String>> updateErpHouseState(@Body RequestBody body);

    /**
     * 心盘，不可实勘
     */
    @POST("house_resource/cannot/release")
    m.e_2<ErpHousePageResult> cannotReleaseErpHouse(@Body RequestBody body);

    /**
     * 房源，保存钥匙
     */
    @POST("house_resource/erp/key")
    m.e_2<BaseApiResult<String>> insertErpHouseKey(@Body RequestBody body);

    /**
     * 房源，修改钥匙
     */
    @PUT("house_resource/erp/key")
    m.e_2<BaseApiResult<String>> updateErpHouseKey(@Body RequestBodies body);

    /**
     * 房源，收藏
     */
    @POST("house_resource/erp/collect")
    m.e_2<BaseApiResult<String>> collectHouseErp(@Body RequestBody body);

    /**
     * 心盘，是否是自己房源
     */
    @POST("house_resource/erp/checkHouse")
    m.e_2<BaseApiResult<String>> checkErpHouse(@Body RequestBody body);

    /**
     * 租赁，实勘确认
     */
    @PUT("lease_resource/erp/release")
    m.e_2<BaseApiResult<String>> releaseLeaseErp(@Query("id") String id);

    /**
     * 租赁，设为密盘
     */
    @PUT("lease_resource/erp/private")
    m.e_2<BaseApiResult<String>> setLeasePrivate(@Query("alrId") String id, @Query("spId") String spId);

    /**
     * 租赁，变更租赁
     */
    @PUT("lease_resource/erp/change")
    m.e_2<BaseApiResult<String>> changeLeaseErp(@Query("alrId") String alrId, @Query("spId") String spId);

    /**
     * 租赁，置顶
     */
    @PUT("lease_resource/erp/top")
    m.e_2<BaseApiResult<String>> topErpLease(@Query("alrId") String alrId, @Query("spId") String spId, @Query("soId") String soId, @Query("state") Boolean state);

    /**
     * 租赁，成交确认
     */
    @PUT("lease_resource/erp/deal/confirm")
    m.e_2<BaseApiResult<String>> confirmErpLeaseDeal(@Body RequestBody body);

    /**
     * 租赁，修改状态
     */
    @PUT("lease_resource/erp/houseState")
    m.e_2<BaseApiResult<String>> updateLeaseErpHouseState(@Body RequestBody body);

    /**
     * 租赁，保存钥匙
     */
    @POST("lease_resource/erp/key")
    m.e_2<BaseApiResult<String>> insertLeaseErpKey(@Body RequestBody body);

    /**
     * 租赁，修改钥匙
     */
    @PUT("lease_resource/erp/key")
    m.e_2<BaseApiResult<String>> updateLeaseErpKey(@Body RequestBodies body);

    /**
     * 心盘，批量放盘
     */
    @PUT("house_resource/erp/release/list")
    m.e_2<BaseApiResult<String>> updateHouseReleaseList(@Body RequestBody body);

    /**
     * 租赁，批量放盘
     */
    @PUT("lease_resource/erp/release/list")
    m.e_2<BaseApiResult<String>> updateLeaseReleaseList(@Body RequestBody body);

    /**
     * 租赁，收藏
     */
    @POST("lease_resource/erp/collect")
    m.e_2<BaseApiResult<String>> insertLeaseErpCollect(@Body RequestBody body);

    /**
     * 租赁，不可实勘
     */
    @POST("lease_resource/cannot/release")
    m.e_2<ErpLeasePageResult> cannotReleaseLease(@Body RequestBody body);

    /**
     * 租赁，是否是自己房源
     */
    @POST("lease_resource/erp/checkHouse")
    m.e_2<BaseApiResult<String>> checkErpLease(@Body RequestBody body);


    /**
     * This is the offline counterpart of getHouseDetailByAhrId and returns the same HouseResource
     * wrapper type.
     */
    @GET("house_resource/getHouseDetailByAhrIdOffline")
    m.e_2<BaseApiResult<HouseResource>> getHouseDetailByAhrIdOffline(@Query("ahrId") String ahrId);

    /**
     * 模糊搜索心盘
     */
    @GET("house_resource/searchAppHouseByVague")
    m.e_2<BaseResult<VagueSearchModel>> searchAppHouseByVague(@Query("spId") String spId, @Query("soId") String soId, @Query("key") String key, @Query("type") int type);

    /**
     * 模糊搜索租盘
     */
    @GET("rent_resource/searchAppRentByVague")
    m.e_2<BaseResult<VagueSearchModel>> searchAppRentByVague(@Query("spId") String spId, @Query("soId") String soId,@Query("key") String key, @Query("type") int type);

    /**
     * 模糊搜索租赁
     */
    @GET("lease_resource/searchAppLeaseByVague")
    m.e_2<BaseResult<VagueSearchModel>> searchAppLeaseByVague(@Query("spId") String spId, @Query("soId") String soId, @Query("key") String key, @Query("type") int type);

    /**
     * 模糊搜索需求
     */
    @GET("buyer_demand/searchAppDemandByVague")
    m.e_2<BaseResult<VagueSearchModel>> searchAppDemandByVague(@Query("spId") String spId, @Query("soId") String soId, @Query("key") String key, @Query("type") int type);


    //----------------------百度token start-------------------------

    /**
     * 获取百度token
     */
    @GET("oauth/2.0/token")
    m.e_2<BaiduToken> getBaiduToken(@Query("grant_type") String grant_type,
                                   @Query("client_id") String client_id,
                                   @Query("client_secret") String client_secret);

    /**
     * 识别百度识别证件
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("rest/2.0/solution/v1/iocr/recognise")
    m.e_2<BaiduTemplate> recogniseIocr(@Query("access_token") String access_token, @Body RequestBody requestBody);


    //----------------------百度token end-------------------------

    /**
     * 校验心盘
     *
     * @param body
     * @return
     */
    @POST("house/applet/check_house")
    m.e_2<BaseApiResult<CheckHouseResult>> checkHouse(@Body RequestBody body);

    /**
     * 查询心盘校验结果
     *
     * @param ahrId
     * @return
     */
    @GET("house_resource/check_house/result")
    m.e_2<BaseApiResult<CheckHouseResult>> getCheckHouseResult(@Query("ahrId") String ahrId);

    /**
     * 查询租赁校验结果
     *
     * @param alrId
     * @return
     */
    @GET("lease_resource/check_house/result")
    m.e_2<BaseApiResult<CheckHouseResult>> getCheckHouseLease(@Query("alrId") String alrId);

    /**
     * 查询系统消息
     */
    @GET("app_message/getAppSystemMessage")
    m.e_2<BaseResult<AppSystemMessage>> getAppSystemMessages(@Query("saId") String saId);

    /**
     * 清空系统消息
     */
    @GET("app_message/clearAppSystemMessage")
    m.e_2<BaseApiResult<String>> clearAppSystemMessages(@Query("saId") String saId);

    /**
     * 根据url获取内容
     */
    @GET
    m.e_2<BaseApiResult<String>> getByUrl(@Url String url);

    /**
     * 上传文件
     */
    @Multipart
    @POST("sissfile/upload/file/list")
    m.e_2<BaseResult<SissFileVO>> uploadFileList(@Part MultipartBody.Part[] file);

    /**
     * 查看机构信息
     */
    @GET("app_organ/organ_info")
    m.e_2<BaseApiResult<AppPersonInfo>> getOrganInfo(@Query("name") String name);

    /**
     * 查看个人信息
     */
    @GET("app_person/person_info")
    m.e_2<BaseApiResult<AppPersonInfo>> getAppPersonInfo(@Query("name") String name);

    /**
     * 经纪人列表
     */
    @GET("actorInfo/app/person")
    m.e_2<PersonPageResult> getPersonPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("organOrgId") String organOrgId, @Query("name") String name, @Query("starLevels") String starLevels, @Query("isLeave") Integer isLeave);

    /**
     * 查看机构信息
     */
    @GET("app_organ/info")
    m.e_2<BaseApiResult<AppOrganInfo>> getAppOrganInfo(@Query("spId") String spId);

    /**
     * 居住证申请
     */
    @POST("staysz/card")
    m.e_2<BaseApiResult<String>> insertStayCard(@Query("spId") String spId, @Query("name") String name, @Query("license_no") String licenseNo, @Query("type") int type);

    /**
     * 查询委托租盘
     */
    @POST("rent_resource/getAppEntrustRent")
    m.e_2<BaseResult<RentResource>> getAppEntrustRent(@Body RequestBody body);

    /**
     * 查询委托租赁
     */
    @POST("lease_resource/getAppEntrustLease")
    m.e_2<BaseResult<LeaseResource>> getAppEntrustLease(@Body RequestBody body);

    /**
     * 查询交易的租赁信息
     */
    @GET("lease_business/getBusinessLease")
    m.e_2<BaseApiResult<LeaseResource>> getBusinessLease(@Query("alrId") String alrId, @Query("lease_type") int lease_type);

    /**
     * 房东租赁切换租客
     */
    @GET("lease_business/traderent")
    m.e_2<BaseApiResult<String>> traderent(@Query("albpId") String albpId, @Query("arbpId") String arbpId, @Query("arrId") String arrId, @Query("rentType") int rentType);

    /**
     * 租客切换租赁信息
     */
    @GET("rent_business/tradelease")
    m.e_2<BaseApiResult<String>> tradelease(@Query("arbpId") String arbpId, @Query("albpId") String albpId, @Query("alrId") String alrId, @Query("leaseType") int leaseType);

    /**
     * 查询租盘
     */
    @POST("rent_resource/filterAppRentResource")
    m.e_2<com.briteza.siss.bean.result.RentPageResult> filterAppRentResource(@Body RequestBody body);

    /**
     * 查询租赁
     */
    @POST("lease_resource/filterAppLeaseResource")
    m.e_2<LeasePageResult> filterAppLeaseResource(@Body RequestBody body);

    /**
     * 查询租赁放盘
     */
    @POST("lease_resource/filterErpLease")
    m.e_2<ErpLeasePageResult> filterErpLease(@Body RequestBody body);

    /**
     * 查询心盘放盘
     */
    @POST("house_resource/filterErpHouse")
    m.e_2<ErpHousePageResult> filterErpHouse(@Body RequestBody body);

    /**
     * 查询需求放盘
     */
    @POST("buyer_demand/erp/demand")
    m.e_2<ErpDemandPageResult> filterErpDemand(@Body RequestBody body);

    /**
     * 地图录入
     */
    @POST("leaseresource_offline/insertLeaseResourceOffline")
    m.e_2<BaseApiResult<String>> insertLeaseResourceOffline(@Body RequestBodies requestBody);

    /**
     * 修改租赁信息
     */
    @POST("leaseresource_offline/updateLeaseResourceOffline")
    m.e_2<BaseApiResult<String>> updateLeaseResourceOffline(@Body RequestBodies requestBody);

    /**
     * 查询交易房东
     */
    @GET("rent_business/tradelandlord")
    m.e_2<BaseApiResult<LeaseResourceOffline>> getLandlordImgs(@Query("arbpId") String arbpId);

    /**
     * 查询交易租客
     */
    @GET("lease_business/traderentter")
    m.e_2<BaseApiResult<RentResourceOffline>> traderentter(@Query("albpId") String albpId);

    /**
     * 插入心盘地图录入
     */
    @POST("house_resource/insertOfflineHouseResource")
    m.e_2<BaseApiResult<String>> insertOfflineHouseResource(@Body RequestBody requestBody);

    /**
     * 修改心盘地图录入
     */
    @POST("house_resource/updateOfflineHouseResource")
    m.e_2<BaseApiResult<String>> updateOfflineHouseResource(@Body RequestBody requestBody);

    /**
     * 删除心盘地图录入
     */
    @GET("house_resource/deleteOfflineHouseResource")
    m.e_2<BaseApiResult<String>> deleteOfflineHouseResource(@Query("id") String id);

    /**
     * 删除看房记录
     */
    @GET("takelook/deleteHouseTakeLook")
    m.e_2<BaseApiResult<String>> deleteHouseTakeLook(@Query("id") String id, @Query("type") int type);

    /**
     * 当前im是否可以拨打
     */
    @GET("appIm/getIsCall")
    m.e_2<BaseApiResult<String>> getIsCall(@Query("account") String account, @Query("toaccount") String toaccount);

    /**
     * 回复
     */
    @PUT("appIm/reply")
    m.e_2<BaseApiResult<String>> appImReply(@Query("toChatUsername") String toChatUsername, @Query("userName") String userName);

    /**
     * 绑定虚拟号
     */
    @POST("fakecall/bind")
    m.e_2<BaseApiResult<String>> fakeCallBind(@Query("mobileA") String mobileA, @Query("mobileB") String mobileB);

    /**
     * This comes back in the VIP result wrapper (BaseVIPApiResult), not BaseApiResult, so it is
     * unwrapped differently from the rest of the app's calls.
     */
    @GET("vip/personalcenter/weChatpersonalcenterCollection")
    m.e_2<BaseVIPApiResult<VIPMyColl>> getMyCollect(@Query("saId") String saId);

    /**
     * Retrofit sends a List query value as a repeated "names" parameter, one per element. An empty
     * list adds no parameter at all.
     */
    @GET("actorInfo/app/organ")
    m.e_2<OrganPageResult> getOrganPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("names") List<String> names);

    /**
     * 获取会员活动列表
     **/
    @GET("vip/activity/weChatSelectPageList")
    m.e_2<BaseVIPResult<VIPActivity>> getVipActivityList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("content") String content);

    /**
     * The cooperation period and invitation code travel as query parameters on a POST with no
     * body. A null period bound is dropped from the request.
     */
    @POST("app_organ/organ/cooperation")
    m.e_2<BaseApiResult<String>> addOrganCooperation(@Query("orgId") String orgId, @Query("period_from") String period_from, @Query("period_to") String period_to, @Query("invitation_code") String invitation_code);

    /**
     * 查看活动详情
     **/
    @POST("vip/activity/weChatFindBy")
    m.e_2<BaseVIPApiResult<VipActivityDetail>> weChatFindBy(@Query("id") String id, @Query("pageNow") int pageNow, @Query("pageSize") int pageSize, @Query("said") String said);

    /**
     * 查询收藏
     **/
    @GET("vip/activity/weChatFindinActByuserid")
    m.e_2<BaseVIPApiResult<VIPColl>> weChatFindinActByuserid(@Query("userid") String userid);

    /**
     * 新增收藏
     **/
    @POST("vip/personalcenter/addweChatActivityCollection")
    m.e_2<BaseVIPApiResult<String>> addweChatActivityCollection(@Query("userid") String userid, @Query("activityId") String activityId);

    /**
     * 减少收藏
     **/
    @POST("vip/personalcenter/delweChatActivityCollection")
    m.e_2<BaseVIPApiResult<String>> delweChatActivityCollection(@Query("userid") String userid, @Query("activityId") String activityId);

    /**
     * 获取租客头部消息
     */
    @GET("rent_business/getRentBusinessRecordInfo")
    m.e_2<BaseApiResult<RentBusinessRecord>> getRentBusinessRecordInfo(@Query("arbpId") String arbpId);

    /**
     * 获取租客进展
     */
    @GET("rent_business/getRentRecommendLease")
    m.e_2<BaseApiResult<LeaseResource>> getRentRecommendLease(@Query("arbpId") String arbpId);

    /**
     * 获取租客看房记录
     */
    @GET("rent_business/getRentTakelookRecord")
    m.e_2<BaseResult<RentTakelookRecord>> getRentTakelookRecord(@Query("arbpId") String arbpId);

    /**
     * 获取租客看房预约
     */
    @GET("rent_business/getRentTakelookAppointment")
    m.e_2<BaseResult<RentTakeLookAppointment>> getRentTakelookAppointment(@Query("arbpId") String arbpId);

    /**
     * 删除租客记录
     */
    @GET("rent_business/deleteRentBusiness")
    m.e_2<BaseApiResult<String>> deleteRentBusiness(@Query("arbpId") String arbpId);

    /**
     * 设置租客委托合同状态
     */
    @GET("rent_business/updateRenterCommissionContractState")
    m.e_2<BaseApiResult<String>> updateRenterCommissionContractState(@Query("id") String id, @Query("state") int state);

    /**
     * 获取租客委托合同
     */
    @GET("rent_business/getRenterCommissionContract")
    m.e_2<BaseApiResult<AppRenterCommissionContract>> getRenterCommissionContract(@Query("arbpId") String arbpId);

    /**
     * 获取租赁合同租客信息
     */
    @GET("rent_business/getLeaseContractRenterInfo")
    m.e_2<BaseApiResult<ContractUserInfo>> getLeaseContractRenterInfo(@Query("id") String id);

    /**
     * 获取租客委托信息
     */
    @GET("rent_business/getRenterCommissionRenterInfo")
    m.e_2<BaseApiResult<ContractUserInfo>> getRenterCommissionRenterInfo(@Query("arbpId") String arbpId);

    /**
     * 获取租客交易的租盘
     */
    @GET("rent_business/getBusinessRent")
    m.e_2<BaseApiResult<RentResource>> getBusinessRent(@Query("arbpId") String arbpId);

    /**
     * 获取租客租金信息
     */
    @GET("lease_business/getRenterPayInfo")
    m.e_2<BaseApiResult<RenterPayInfo>> getRenterPayInfo(@Query("albpId") String albpId, @Query("arbpId") String arbpId);

    /**
     * 租客佣金信息
     */
    @POST("rent_resource/commission/info")
    m.e_2<BaseApiResult<String>> commissionInfo(@Body RequestBody body);

    /**
     * 查询租赁合同
     */
    @GET("lease_business/getLeaseContract")
    m.e_2<BaseApiResult<AppLeaseContract>> getLeaseContract(@Query("alId") String alId, @Query("alrId") String alrId, @Query("albpId") String albpId, @Query("arId") String arId, @Query("arrId") String arrId, @Query("arbpId") String arbpId, @Query("leaseType") int leaseType, @Query("rentType") int rentType);

    /**
     * 新增合同
     */
    @POST("erp/contract/add")
    m.e_2<BaseApiResult<String>> erpContractAdd(@Body RequestBodies body);

    /**
     * 查询合同
     */
    @GET("erp/contract/face")
    m.e_2<BaseResult<AppContractResult>> erpContractFace(@Query("spId") String spId, @Query("state") int state);

    /**
     * 生成合同PDF
     */
    @POST("erp/contract/pdf")
    m.e_2<BaseApiResult<AppSellerCommissionContractFaceModel>> getContractPdf(@Body RequestBodies body);

    /**
     * Pdf接口
     */
    @POST("erp/contract/makePdf2")
    m.e_2<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf2(@Body RequestBodies body);
    /**
     * Pdf接口
     */
    @POST("erp/contract/makePdf5")
    m.e_2<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf5(@Body RequestBodies body);
    /**
     * Pdf接口
     */
    @POST("erp/contract/makePdf6")
    m.e_2<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf6(@Body RequestBodies body);
    /**
     * Pdf接口
     */
    @POST("erp/contract/makePdf7")
    m.e_2<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf7(@Body RequestBodies body);
    /**
     * Pdf接口
     */
    @POST("erp/contract/makePdf9")
    m.e_2<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf9(@Body RequestBodies body);
    /**
     * 租盘委托合同
     */
    @GET("rent_resource/erp/contract")
    m.e_2<BaseResult<ErpEntrustContract>> getRentErpEntrustContract(@Query("arrId") String arrId);

    /**
     * 租赁委托合同
     */
    @GET("lease_resource/erp/contract")
    m.e_2<BaseResult<ErpEntrustContract>> getLeaseErpEntrustContract(@Query("alrId") String alrId);

    /**
     * 心盘委托合同
     */
    @GET("house_resource/erp/contract")
    m.e_2<BaseResult<ErpEntrustContract>> getHouseErpEntrustContract(@Query("ahrId") String ahrId);

    /**
     * 需求委托合同
     */
    @GET("buyer_demand/erp/contract")
    m.e_2<BaseResult<ErpEntrustContract>> getDemandEntrustContract(@Query("abdId") String abdId);

    /**
     * 获取我的租客列表
     */
    @GET("rent_business/getRentBusinessHistory")
    m.e_2<BaseResult<RentBusiness>> getRentBusinessHistory(@Query("spId") String spId);

    /**
     * 通过筛选查询租客列表
     */
    @POST("rent_business/filterAppRentBusiness")
    m.e_2<BaseResult<RentBusiness>> filterAppRentBusiness(@Body RequestBody body);

    /**
     * 提交看房记录
     */
    @POST("takelook/insertTakeLookRecord")
    m.e_2<BaseApiResult<String>> insertTakeLookRecord(@Body RequestBodies body);

    /**
     * 评价卖家
     */
    @POST("appComment/insertSellerComment")
    m.e_2<BaseApiResult<String>> insertSellerComment(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("ahbpId") String ahbpId, @Query("score") float score, @Query("content") String content, @Query("comment_type") int comment_type, @Query("takelook_type") int takelook_type);

    /**
     * 评价买家
     */
    @POST("appComment/insertBuyerComment")
    m.e_2<BaseApiResult<String>> insertBuyerComment(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("adbpId") String adbpId, @Query("score") float score, @Query("content") String content, @Query("comment_type") int comment_type, @Query("takelook_type") int takelook_type);

    /**
     * PDF二维码
     */
    @GET("house/applet/pdfConfirmQrCode")
    m.e_2<BaseApiResult<String>> pdfConfirmQrCode(@Query("spId") String spId, @Query("ahrId") String ahrId, @Query("contractType") int contractType, @Query("fileUrl") String fileUrl, @Query("contractId") String contractId, @Query("abpId") String abpId, @Query("businessType") int businessType, @Query("abId") String abId, @Query("asId") String asId, @Query("envVersion") Integer envVersion);

    /**
     * 删除房东业务
     */
    @GET("lease_business/deleteLeaseBusiness")
    m.e_2<BaseApiResult<String>> deleteLeaseBusiness(@Query("albpId") String albpId);

    /**
     * 刷新某个租赁信息业务（根据业务id）
     */
    @GET("lease_business/getLeaseBusinessRecordInfo")
    m.e_2<BaseApiResult<LeaseBusinessRecord>> getLeaseBusinessRecordInfo(@Query("albpId") String albpId);

    /**
     * 查询房东租赁详情的业务进展信息
     */
    @GET("lease_business/getLeaseRecommendRent")
    m.e_2<BaseApiResult<RentResource>> getLeaseRecommendRent(@Query("albpId") String albpId);

    /**
     * 获取房东看房记录
     */
    @GET("lease_business/getLeaseTakelookRecord")
    m.e_2<BaseResult<LeaseTakelookRecord>> getLeaseTakelookRecord(@Query("albpId") String albpId);

    /**
     * 获取房东看房预约
     */
    @GET("lease_business/getLeaseTakelookAppointment")
    m.e_2<BaseResult<LeaseTakeLookAppointment>> getLeaseTakelookAppointment(@Query("albpId") String id);

    /**
     * 获取房东委托信息
     */
    @GET("lease_business/getLeaseCommissionLandlordInfo")
    m.e_2<BaseApiResult<ContractUserInfo>> getLeaseCommissionLandlordInfo(@Query("albpId") String albpId);

    /**
     * 获取租赁合同房东信息
     */
    @GET("lease_business/getLeaseContractLandlordInfo")
    m.e_2<BaseApiResult<ContractUserInfo>> getLeaseContractLandlordInfo(@Query("id") String id);

    /**
     * 获取房东的资金进出
     */
    @GET("lease_business/getLandlordPayInfo")
    m.e_2<BaseApiResult<LandlordPayInfo>> getLandlordPayInfo(@Query("albpId") String albpId);

    /**
     * 提交房东的资金进出
     */
    @POST("lease_business/payinfo")
    m.e_2<BaseApiResult<String>> getPayInfo(@Body RequestBody body);

    /**
     * 获取房东委托合同
     */
    @GET("lease_business/getLandlordCommissionContract")
    m.e_2<BaseApiResult<AppLandlordCommissionContract>> getLandlordCommissionContract(@Query("albpId") String albpId);

    /**
     * 设置房东委托合同状态
     */
    @GET("lease_business/updateLandlordCommissionContractState")
    m.e_2<BaseApiResult<String>> updateLandlordCommissionState(@Query("id") String id, @Query("state") int state);

    /**
     * 修改看房状态
     */
    @GET("lease_business/updateLeaseTakeLookAppointmentState")
    m.e_2<BaseApiResult<String>> updateLeaseTakeLookAppointmentState(@Query("id") String id, @Query("state") int state);

    /**
     * 获取房东记录详情
     */
    @GET("lease_business/getLeaseTakeLookDetail")
    m.e_2<BaseApiResult<LeaseTakelookRecord>> getLeaseTakeLookDetail(@Query("ltlrId") String ltlrId);

    /**
     * 通过筛选查询房东列表
     */
    @POST("lease_business/filterAppLeaseBusiness")
    m.e_2<BaseResult<LeaseBusiness>> filterAppLeaseBusiness(@Body RequestBody body);

    /**
     * 查询房东对经纪人的评价
     */
    @GET("lease_business/getTakeLookLandlordCommentBroker")
    m.e_2<BaseApiResult<SellerCommentBean>> getTakeLookLandlordCommentBroker(@Query("id") String id);

    /**
     * 查看房东对我的评论
     */
    @GET("lease_business/getLandlordCommentBroker")
    m.e_2<BaseApiResult<SellerCommentBean>> getLandlordCommentBroker(@Query("spId") String spId, @Query("ltlrId") String ltlrId, @Query("albpId") String albpId, @Query("comment_type") int comment_type);

    /**
     * 删除租赁看房记录
     */
    @GET("lease_business/deleteLeaseTakeLookRecord")
    m.e_2<BaseApiResult<String>> deleteLeaseTakeLookRecord(@Query("id") String id);

    /**
     * 评价房东
     */
    @POST("lease_business/insertBrokerCommentLandlord")
    m.e_2<BaseApiResult<String>> insertBrokerCommentLandlord(@Query("spId") String spId, @Query("ltlrId") String ltlrId, @Query("alId") String alId, @Query("albpId") String albpId, @Query("score") double score, @Query("content") String content, @Query("comment_type") int comment_type);

    /**
     * 获取我的房东列表
     */
    @GET("lease_business/getLeaseBusinessHistory")
    m.e_2<BaseResult<LeaseBusiness>> getLeaseBusinessHistory(@Query("spId") String spId);

    /**
     * 保存房东佣金
     */
    @POST("lease_resource/commission/info")
    m.e_2<BaseApiResult<String>> submitLeaseCommissionInfo(@Body RequestBody body);

    /**
     * 补充评论
     */
    @POST("appComment/insertAdditionalComment")
    m.e_2<BaseApiResult<String>> insertAdditionalComment(@Query("acrId") String acrId, @Query("content") String content, @Query("comment_type") int comment_type);

    /**
     * 房东新增看房记录
     */
    @POST("lease_business/insertLeaseTakeLookRecord")
    m.e_2<BaseApiResult<String>> insertLeaseTakeLookRecord(@Body RequestBodies body);

    /**
     * 保存租赁实勘
     */
    @POST("lease_resource/erp/takelook")
    m.e_2<BaseApiResult<String>> inserErpLeaseTakeLook(@Body RequestBodies body);

    /**
     * 查询租赁实勘
     */
    @GET("lease_resource/erp/takelook")
    m.e_2<BaseResult<ErpLeaseTakeLookList>> getErpLeaseTakelooks(@Query("alrId") String alrId, @Query("keyword") String keyword);

    /**
     * 租赁详情
     */
    @GET("lease_resource/erp/detail")
    m.e_2<BaseApiResult<ErpLeaseDetail>> getErpLeaseDetail(@Query("alrId") String alrId, @Query("spId") String spId, @Query("saId") String saId);

    /**
     * 心盘统计
     */
    @GET("house_resource/erp/statistic")
    m.e_2<BaseApiResult<ErpFollowStatistic>> getErpHouseStatistic(@Query("spId") String spId, @Query("sobId") String sobId, @Query("soId") String soId, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * This page call counts with pageNo, while the admin and ERP pages use pageIndex. Keep the
     * parameter name that each endpoint expects.
     */
    @GET("appComment/getBrokerServiceCommentReceived")
    m.e_2<CommentPageResult> getBrokerServiceCommentReceived(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("spId") String spId);

    @GET("buyer_demand/erp/takelook")
    m.e_2<BaseResult<ErpDemandTakeLookList>> getErpDemandTakeLooks(@Query("abdId") String abdId, @Query("keyword") String keyword);

    @POST("house_resource/newHouseBuildsList")
    m.e_2<BaseApiResult<NewHouse>> getNewHouseBuildsList(@Body RequestBody body);

    @POST("buyerdemand_offline/insertBuyerDemandOffline")
    m.e_2<BaseApiResult<String>> insertBuyerDemandOffline(@Body RequestBody body);

    @POST("house_business/updateHouseTakeLookRecord")
    m.e_2<BaseApiResult<String>> updateHouseTakeLookRecord(@Body RequestBodies body);

    /**
     * This takes no parameters and returns an AppCode wrapped in BaseApiResult.
     */
    @GET("webAppHouseResource/getMlsCheckCode")
    m.e_2<BaseApiResult<AppCode>> getMlsCheckCode();

    @GET("house_resource/collect/count")
    m.e_2<BaseApiResult<AppCollectCount>> getCollectCount(@Query("soId") String soId);

    @GET("house_resource/getAppHouseResourceOffline")
    m.e_2<BaseResult<HouseResource>> getAppHouseResourceOffline(@Query("spId") String spId);

    @POST("takelook/insertDemandTakeLookRecord")
    m.e_2<BaseApiResult<String>> insertDemandTakeLookRecord(@Body RequestBodies body);

    @GET("house_cooperation/cooperationcontract")
    m.e_2<BaseApiResult<AppCooperationContract>> getCooperationContract(@Query("abpId") String abpId);

    @POST("lease_business/updateLeaseTakeLookRecord")
    m.e_2<BaseApiResult<String>> updateLeaseTakeLookRecord(@Body RequestBodies body);

    @GET("rent_resource/erp/takelook")
    m.e_2<BaseResult<ErpRentTakeLookList>> getErpRentTakeLooks(@Query("arrId") String arrId, @Query("keyword") String keyword);

    @GET("lease_resource/erp/key")
    m.e_2<BaseResult<ErpHouseKey>> getErpLeaseKey(@Query("alrId") String alrId);

    @GET("house_resource/getTownEvaluationDetail")
    m.e_2<BaseApiResult<HouseEstate>> getTownEvaluationDetail(@Query("townNo") String townNo);

    @POST("lease_resource/erp/release")
    m.e_2<BaseApiResult<String>> releaseLeaseResource(@Body RequestBody body);

    @GET("appComment/getBrokerCommentSeller")
    m.e_2<BaseResult<BrokerCommentBean>> getBrokerCommentSeller(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("ahbpId") String ahbpId, @Query("comment_type") int comment_type, @Query("takelook_type") int takelook_type);

    @POST("demand_cooperation/deleteDemandCooperationBusiness")
    m.e_2<BaseApiResult<String>> deleteDemandCooperationBusiness(@Query("adcbId") String adcbId);

    @POST("rent_resource/filterAppRegionRentCount")
    m.e_2<BaseResult<RegionHouseCountResult>> filterAppRegionRentCount(@Body RequestBody body);

    /**
     * envVersion is an Integer, so a null value drops the parameter from the request instead of
     * sending 0.
     */
    @GET("house/applet/takeLookConfirmQrCode")
    m.e_2<BaseApiResult<String>> getTakeLookConfirmQrCode(@Query("spId") String spId, @Query("id") String id, @Query("takelookType") int takelookType, @Query("mobile") String mobile, @Query("envVersion") Integer envVersion);

    @GET("house_resource/pnameList")
    m.e_2<BaseResult<String>> getPnameList(@Query("name") String name);

    @GET("rent_business/getTakeLookBrokerCommentRenter")
    m.e_2<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentRenter(@Query("spId") String spId, @Query("id") String id);

    @GET("appComment/getBuyerCommentBroker")
    m.e_2<BaseResult<SellerCommentBean>> getBuyerCommentBroker(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("adbpId") String adbpId, @Query("comment_type") int comment_type, @Query("takelook_type") int takelook_type);

    @POST("takelook/insertHouseCooperationTakeLook")
    m.e_2<BaseApiResult<String>> insertHouseCooperationTakeLook(@Body RequestBodies body);

    /**
     * The account is identified only by spId in the query string; the POST carries no body.
     */
    @POST("app_person/achievement/zero")
    m.e_2<BaseApiResult<String>> resetAchievement(@Query("spId") String spId);

    @GET("lease_business/payinfo")
    m.e_2<BaseApiResult<PayInfoModel>> getLeasePayInfo(@Query("albpId") String albpId, @Query("arbpId") String arbpId);

    @GET("banner/activity")
    m.e_2<BaseApiResult<AppActivityModel>> getBannerActivity(@Query("type") String type);

    @GET("appComment/getBrokerCommentBuyer")
    m.e_2<BaseResult<BrokerCommentBean>> getBrokerCommentBuyer(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("adbpId") String adbpId, @Query("comment_type") int comment_type, @Query("takelook_type") int takelook_type);

    @GET("organ/search/organ/code/list")
    m.e_2<BaseResult<VagueSearchModel>> searchOrganCodeList(@Query("name") String name);

    @GET("takelook/getDemandCooperationTakeLook")
    m.e_2<BaseResult<DemandCooperationTakeLookRecord>> getDemandCooperationTakeLook(@Query("acbId") String acbId);

    @GET("demand_business/deleteDemandBusiness")
    m.e_2<BaseApiResult<String>> deleteDemandBusiness(@Query("adbpId") String adbpId);

    @GET("takelook/getDemandTakeLookRecord")
    m.e_2<BaseResult<DemandTakeLookModel>> getDemandTakeLookRecord(@Query("adbpId") String adbpId);

    @POST("takelook/updateHouseCooperationTakeLook")
    m.e_2<BaseApiResult<String>> updateHouseCooperationTakeLook(@Query("ahcrId") String ahcrId, @Query("state") int state);

    /**
     * The account is identified by saId in the query string of a body-less POST.
     */
    @POST("app_person/recovery/account")
    m.e_2<BaseApiResult<String>> recoverAccount(@Query("saId") String saId);

    /**
     * The state is a primitive int, so it is always sent.
     */
    @PUT("house_cooperation/cooperationcontract/broker")
    m.e_2<BaseApiResult<String>> updateCooperationContractBroker(@Query("id") String id, @Query("spId") String spId, @Query("state") int state);

    @GET("takelook/getHouseCooperationTakeLookDetail")
    m.e_2<BaseApiResult<HouseCooTakeLookModel>> getHouseCooperationTakeLookDetail(@Query("ahcrId") String ahcrId);

    /**
     * The delete is sent as a PUT with the id in the query, not as an HTTP DELETE.
     */
    @PUT("house_cooperation/delete")
    m.e_2<BaseApiResult<String>> deleteHouseCooperation(@Query("id") String id);

    /**
     * 上传文件（加水印）
     */
    @Multipart
    @POST("sissfile/upload/file/list/watermark")
    m.e_2<BaseResult<SissFileVO>> uploadWatermarkFileList(@Part MultipartBody.Part[] file, @Query("license_no") String licenseNo);

    @GET("app_organ/searchOrganBranchByVague")
    m.e_2<BaseResult<VagueSearchModel>> searchOrganBranchByVague(@Query("key") String key, @Query("type") int type);

    @GET("takelook/getHouseTakeLookDetail")
    m.e_2<BaseApiResult<HouseTakeLookDetail>> getHouseTakeLookDetail(@Query("id") String id, @Query("type") int type);

    @GET("house_cooperation/getHouseCooperationBusinessRecordInfo")
    m.e_2<BaseApiResult<BusinessRecord>> getHouseCooperationBusinessRecordInfo(@Query("ahbId") String ahbId, @Query("spId") String spId);

    @GET("app_message/tips")
    m.e_2<BaseApiResult<AppTips>> getTips(@Query("saId") String saId);

    @GET("house_resource/erp/takelook")
    m.e_2<BaseResult<ErpHouseTakeLookList>> getErpHouseTakeLooks(@Query("ahrId") String ahrId, @Query("keyword") String keyword);

    @POST("buyer_demand/getAppEntrustDemand")
    m.e_2<BaseResult<BuyerDemand>> getAppEntrustDemand(@Body RequestBody body);

    @POST("house_resource/erp/takelook")
    m.e_2<BaseApiResult<String>> insertErpHouseTakeLook(@Body RequestBodies body);

    @POST("complainRecord/insertSissComplainRecord")
    m.e_2<BaseApiResult<String>> insertSissComplainRecord(@Body RequestBodies body);

    @GET("person_star/period/detail/upgrade")
    m.e_2<BaseApiResult<PersonStar>> getPersonStarUpgradeDetail(@Query("saId") String saId);

    @PUT("erp/contract/update")
    m.e_2<BaseApiResult<String>> updateErpContract(@Body RequestBodies body);

    /**
     * This is the city-level variant of the shared map statistics endpoint, read as a BaseResult
     * list of MapEvaluationCity. Changing the path here also changes what the town and block
     * variants call.
     */
    @POST("house_resource/getMapEvaluationStatistics")
    m.e_2<BaseResult<MapEvaluationCity>> getMapEvaluationCityStatistics(@Body RequestBody body);

    @GET("rent_resource/erp/detail")
    m.e_2<BaseApiResult<ErpRentDetail>> getErpRentDetail(@Query("arrId") String arrId, @Query("spId") String spId, @Query("saId") String saId);

    @GET("rentresource_offline/getAppRentResourceOffline")
    m.e_2<BaseResult<RentResource>> getAppRentResourceOffline(@Query("spId") String spId);

    @POST("house_cooperation/insertHouseCooperation")
    m.e_2<BaseApiResult<String>> insertHouseCooperation(@Body RequestBody body);

    @GET("demand_business/contract/business/list")
    m.e_2<BaseResult<AppContractList>> getDemandBusinessContractList(@Query("adbpId") String adbpId);

    @POST("demand_cooperation/getDemandCooperationBusiness")
    m.e_2<DemandBusinessCooPageResult> getDemandCooperationBusiness(@Body RequestBody body);

    @GET("house_resource/dongBNumList")
    m.e_2<BaseResult<DongBNum>> getDongBNumList(@Query("name") String name);

    @GET("app_organ/searchOrgan")
    m.e_2<BaseResult<VagueSearchModel>> searchOrgan(@Query("key") String key, @Query("type") int type);

    @GET("app_message/unread/count")
    m.e_2<BaseApiResult<String>> getUnreadCount(@Query("saId") String saId);

    /**
     * All four parameters are boxed. Retrofit leaves out a query parameter whose value is null, so
     * passing null for orderState sends no state filter rather than a default value.
     */
    @GET("order_track")
    m.e_2<AppOrderPageResult> getOrderTrack(@Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize, @Query("spId") String spId, @Query("orderState") Integer orderState);

    @GET("house_business/updateHouseTakeLookAppointmentState")
    m.e_2<BaseApiResult<String>> updateHouseTakeLookAppointmentState(@Query("id") String id, @Query("state") int state);

    @POST("erp/contract/makePdf4")
    m.e_2<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf4(@Body RequestBodies body);

    @GET("house_resource/erp/key")
    m.e_2<BaseResult<ErpHouseKey>> getErpHouseKey(@Query("ahrId") String ahrId);

    @GET("house_resource/erp/detail")
    m.e_2<BaseApiResult<ErpHouseDetail>> getErpHouseDetail(@Query("ahrId") String ahrId, @Query("spId") String spId, @Query("saId") String saId);

    /**
     * The state is an Integer; a null state is not sent.
     */
    @PUT("app_admin/private/apply")
    m.e_2<BaseApiResult<String>> updatePrivateApply(@Query("id") String id, @Query("state") Integer state);

    @GET("buyerdemand_offline/getAppDemandOffline")
    m.e_2<BaseResult<BuyerDemand>> getAppDemandOffline(@Query("spId") String spId);

    @GET("house_business/verify")
    m.e_2<BaseApiResult<AppHouseVerifyInfo>> getHouseVerifyInfo(@Query("ahbpId") String ahbpId, @Query("adbpId") String adbpId);

    /**
     * As with the other applet QR code calls, envVersion is boxed and is omitted when null.
     */
    @GET("house/applet/erpHouseCommissionConfirmQrCode")
    m.e_2<BaseApiResult<String>> getErpHouseCommissionConfirmQrCode(@Query("spId") String spId, @Query("abciId") String abciId, @Query("ahrId") String ahrId, @Query("envVersion") Integer envVersion);

    @GET("appComment/getBrokerCommentBroker")
    m.e_2<BaseResult<SellerCommentBean>> getBrokerCommentBroker(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("acbId") String acbId, @Query("comment_type") int comment_type, @Query("cooperation_type") int cooperation_type);

    @POST("rentresource_offline/updateRentResourceOffline")
    m.e_2<BaseApiResult<String>> updateRentResourceOffline(@Body RequestBody body);

    @GET("app_message/news/help/state")
    m.e_2<BaseApiResult<String>> getNewsHelpState(@Query("saId") String saId, @Query("anId") String anId);

    @GET("house_resource/erp/appointment")
    m.e_2<HouseAppointmentPageResult> getErpHouseAppointmentPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("spId") String spId);

    /**
     * This shares "house_resource/getMapEvaluationStatistics" with the city and block variants.
     * Only the response type differs: a single MapEvaluationTown wrapped in BaseApiResult. The
     * body has to request town-level data to match it.
     */
    @POST("house_resource/getMapEvaluationStatistics")
    m.e_2<BaseApiResult<MapEvaluationTown>> getMapEvaluationTownStatistics(@Body RequestBody body);

    @GET("demand_business/getDemandTakelookAppointment")
    m.e_2<BaseResult<DemandTakeLookAppointment>> getDemandTakelookAppointment(@Query("adbpId") String adbpId);

    @POST("demand_cooperation/insertDemandCooperation")
    m.e_2<BaseApiResult<String>> insertDemandCooperation(@Body RequestBody body);

    @GET("app_admin/private/apply/lease")
    m.e_2<LeasePrivateApplyPageResult> getLeasePrivateApplyPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("orgId") String orgId);

    @GET("house_resource/houseDNumList")
    m.e_2<BaseResult<FangHao>> getHouseDNumList(@Query("dongId") String dongId);

    @GET("rent_business/getBrokerCommentRenter")
    m.e_2<BaseApiResult<BrokerCommentBean>> getBrokerCommentRenter(@Query("spId") String spId, @Query("ltlrId") String ltlrId, @Query("arbpId") String arbpId, @Query("comment_type") int comment_type);

    @GET("takelook/getDemandCooperationTakeLookDetail")
    m.e_2<BaseApiResult<DemandCooTakeLookModel>> getDemandCooperationTakeLookDetail(@Query("id") String id);

    @GET("house_business/contract/sell/list")
    m.e_2<BaseResult<AppContractList>> getHouseSellContractList(@Query("ahbpId") String ahbpId);

    @GET("app_message/news")
    m.e_2<BaseResult<AppTips>> getNews();

    @GET("takelook/getTakeLookRecord")
    m.e_2<BaseResult<TakeLookBean>> getTakeLookRecord(@Query("ahbpId") String ahbpId);

    /**
     * This is paged with pageNo, like the other appComment page queries.
     */
    @GET("appComment/getBrokerCommentSend")
    m.e_2<CommentSendPageResult> getBrokerCommentSend(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("spId") String spId, @Query("comment_type") int comment_type);

    @GET("buyer_demand/getDemandDetailByAbdIdOffline")
    m.e_2<BaseApiResult<BuyerDemand>> getDemandDetailByAbdIdOffline(@Query("abdId") String abdId);

    @POST("app_message/news/help")
    m.e_2<BaseApiResult<String>> insertNewsHelp(@Body RequestBody body);

    @POST("house_cooperation/getHouseCooperationBusiness")
    m.e_2<HouseBusinessCooPageResult> getHouseCooperationBusiness(@Body RequestBody body);

    @GET("demand_business/commission/info")
    m.e_2<BaseApiResult<AppBuyerCommissionInfoResult>> getBuyerCommissionInfo(@Query("id") String id);

    @GET("demand_business/getDemandBusinessHistory")
    m.e_2<BaseResult<DemandBusiness>> getDemandBusinessHistory(@Query("spId") String spId);

    /**
     * Every valuation input is sent as a String query parameter, and any null one is left out.
     */
    @GET("housebook/assessHouse/person")
    m.e_2<BaseApiResult<HouseEstate>> assessHouse(@Query("dongId") String dongId, @Query("pname") String pname, @Query("lanId") String lanId, @Query("htype") String htype, @Query("bsqar") String bsqar, @Query("floor") String floor, @Query("dnum") String dnum);

    /**
     * This is paged with pageNo and scoped to one broker through spId.
     */
    @GET("appComment/getBrokerTakeLookCommentReceived")
    m.e_2<CommentPageResult> getBrokerTakeLookCommentReceived(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("spId") String spId);

    @POST("takelook/insertDemandCooperationTakeLook")
    m.e_2<BaseApiResult<String>> insertDemandCooperationTakeLook(@Body RequestBodies body);

    @GET("house_business/getHouseBusinessRecordInfo")
    m.e_2<BaseApiResult<HouseBusinessRecord>> getHouseBusinessRecordInfo(@Query("ahbpId") String ahbpId);

    @GET("house_cooperation/contract/business/list")
    m.e_2<BaseResult<AppContractList>> getHouseCooperationContractList(@Query("abpId") String abpId);

    @POST("app_message/commission/record")
    m.e_2<BaseApiResult<String>> insertCommissionRecord(@Body RequestBody body);

    @GET("house_business/contract/business/list")
    m.e_2<BaseResult<AppContractList>> getHouseBusinessContractList(@Query("ahbpId") String ahbpId);

    @PUT("erp/contract")
    m.e_2<BaseApiResult<String>> updateContract(@Body RequestBodies body);

    @GET("demand_business/getDemandBusinessRecordInfo")
    m.e_2<BaseApiResult<DemandBusinessRecord>> getDemandBusinessRecordInfo(@Query("adbpId") String adbpId);

    @POST("demand_cooperation/filterDemandCooperation")
    m.e_2<DemandCooperationPageResult> filterDemandCooperation(@Body RequestBody body);

    @GET("demand_cooperation/getDemandCooperationDetail")
    m.e_2<BaseResult<DemandCooperationDetailResult>> getDemandCooperationDetail(@Query("adcrId") String adcrId);

    @GET("house_cooperation/getHouseCooperationDetail")
    m.e_2<BaseApiResult<HouseCooperationDetailResult>> getHouseCooperationDetail(@Query("ahcrId") String ahcrId);

    @GET("lease_resource/erp/appointment")
    m.e_2<LeaseAppointmentPageResult> getErpLeaseAppointmentPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("spId") String spId);

    @POST("house_cooperation/getHouseCooperationBusinessHistory")
    m.e_2<BaseResult<HouseCooBusinessResult>> getHouseCooperationBusinessHistory(@Body RequestBodies body);

    @GET("app_person/getCommissionBrokerInfo")
    m.e_2<BaseApiResult<DemandCommissionBroker>> getCommissionBrokerInfo(@Query("spId") String spId);

    @GET("app_person/getAchievement")
    m.e_2<BaseResult<AchievementInfo>> getAchievement(@Query("spId") String spId);

    @GET("demand_cooperation/getDemandCooperationBusinessRecordInfo")
    m.e_2<BaseApiResult<BusinessRecord>> getDemandCooperationBusinessRecordInfo(@Query("adcbId") String adcbId, @Query("spId") String spId);

    @POST("buyerdemand_offline/updateOfflineDemand")
    m.e_2<BaseApiResult<String>> updateOfflineDemand(@Body RequestBody body);

    @POST("house_cooperation/filterHouseCooperation")
    m.e_2<HouseCooperationPageResult> filterHouseCooperation(@Body RequestBody body);

    @GET("app_person/achievemen/detail")
    m.e_2<BaseApiResult<AchievementDetail>> getAchievementDetail(@Query("id") String id);

    @PUT("app_person/achievement")
    m.e_2<BaseApiResult<AchievementResult>> updateAchievement(@Body RequestBody body);

    @GET("webAppLeaseResource/getLeaseResourceByAlrIdOffline")
    m.e_2<BaseApiResult<LeaseResource>> getLeaseResourceByAlrIdOffline(@Query("alrId") String alrId);

    @GET("banner")
    m.e_2<BaseResult<BossBanner>> getBanner(@Query("type") String type);

    @POST("lease_resource/filterAppRegionDetailLeaseCount")
    m.e_2<BaseResult<RegionHouseCountResult>> filterAppRegionDetailLeaseCount(@Body RequestBody body);

    @GET("appComment/getTakeLookBrokerCommentSeller")
    m.e_2<BaseResult<BrokerCommentBean>> getTakeLookBrokerCommentSeller(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("takelook_type") int takelook_type);

    @GET("demand_cooperation/searchDemandCooperationByVague")
    m.e_2<BaseResult<VagueSearchModel>> searchDemandCooperationByVague(@Query("spId") String spId, @Query("key") String key, @Query("type") int type);

    @GET("housebook/getDongNumList")
    m.e_2<BaseResult<DongNumList>> getDongNumList(@Query("pname") String pname, @Query("groupName") String groupName);

    @POST("lease_resource/filterAppRegionLeaseCount")
    m.e_2<BaseResult<RegionHouseCountResult>> filterAppRegionLeaseCount(@Body RequestBody body);

    @GET("house_business/getHouseTakelookAppointment")
    m.e_2<BaseResult<LeaseTakeLookAppointment>> getHouseTakelookAppointment(@Query("ahbpId") String ahbpId);

    @GET("app_person/claim")
    m.e_2<BaseResult<AppAchievementClaim>> getAchievementClaims(@Query("spId") String spId, @Query("state") int state);

    @POST("rentresource_offline/insertRentResourceOffline")
    m.e_2<BaseApiResult<String>> insertRentResourceOffline(@Body RequestBody body);

    /**
     * This is the lease counterpart of updatePrivateApply. A null state is omitted.
     */
    @PUT("app_admin/private/apply/lease")
    m.e_2<BaseApiResult<String>> updateLeasePrivateApply(@Query("id") String id, @Query("state") Integer state);

    @GET("lease_business/getTakeLookBrokerCommentLandlord")
    m.e_2<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentLandlord(@Query("spId") String spId, @Query("id") String id);

    /**
     * count is boxed, so a null count drops the parameter.
     */
    @GET("house_resource/guide/neighbourhood")
    m.e_2<BaseResult<GuideBuildList>> getGuideNeighbourhood(@Query("name") String name, @Query("count") Integer count);

    @GET("lease_resource/recommend/rent/alrid")
    m.e_2<BaseResult<RentResource>> getRecommendRentByAlrId(@Query("alrId") String alrId);

    @GET("house_cooperation/deleteHouseCooperationBusiness")
    m.e_2<BaseApiResult<String>> deleteHouseCooperationBusiness(@Query("ahcbId") String ahcbId);

    @POST("demand_business/filterAppDemandBusiness")
    m.e_2<DemandBusinessPageResult> filterAppDemandBusiness(@Body RequestBody body);

    @GET("takelook/deleteDemandCooperationTakeLook")
    m.e_2<BaseApiResult<String>> deleteDemandCooperationTakeLook(@Query("id") String id);

    @GET("takelook/deleteHouseCooperationTakeLook")
    m.e_2<BaseApiResult<String>> deleteHouseCooperationTakeLook(@Query("id") String id);

    @GET("appComment/getTakeLookSellerCommentBroker")
    m.e_2<BaseResult<SellerCommentBean>> getTakeLookSellerCommentBroker(@Query("atlrId") String atlrId);

    @GET("rent_business/getRentIntentionLease")
    m.e_2<BaseApiResult<IntentionLease>> getRentIntentionLease(@Query("arbpId") String arbpId);

    @GET("app_message/news/detail")
    m.e_2<BaseApiResult<AppTips>> getNewsDetail(@Query("id") String id);

    @POST("house_resource/commission/info")
    m.e_2<BaseApiResult<String>> submitHouseCommissionInfo(@Body RequestBody body);

    @GET("housebook/getHouseNumList")
    m.e_2<BaseResult<HouseNumList>> getHouseNumList(@Query("dongId") String dongId);

    @POST("demand_business/commission/info")
    m.e_2<BaseApiResult<String>> submitDemandCommissionInfo(@Body RequestBodies body);

    @GET("house_resource/houseDetailsInfo")
    m.e_2<BaseApiResult<Home>> getHouseDetailsInfo(@Query("landId") String landId);

    @POST("app_person/achievement_apply")
    m.e_2<BaseApiResult<AchievementResult>> applyAchievement(@Body RequestBody body);

    @GET("buyer_demand/erp/detail")
    m.e_2<BaseApiResult<ErpDemandDetail>> getErpDemandDetail(@Query("abdId") String abdId, @Query("spId") String spId, @Query("saId") String saId);

    /**
     * orderState is boxed and drops out when null.
     */
    @POST("order_track/update")
    m.e_2<BaseApiResult<String>> updateOrderTrack(@Query("id") String id, @Query("orderState") Integer orderState);

    @POST("appReport/insertComplainRecord")
    m.e_2<BaseApiResult<String>> insertComplainRecord(@Body RequestBodies body);

    @POST("rent_resource/filterAppRegionDetailRentCount")
    m.e_2<BaseResult<RegionHouseCountResult>> filterAppRegionDetailRentCount(@Body RequestBody body);

    @GET("app_admin/private/apply")
    m.e_2<PrivateApplyPageResult> getPrivateApplyPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("orgId") String orgId);

    @GET("house_cooperation/contract")
    m.e_2<BaseResult<AppCooperationContractModel>> getCooperationContracts(@Query("soId") String soId, @Query("state") int state);

    @GET("lease_business/getBrokerCommentLandlord")
    m.e_2<BaseApiResult<BrokerCommentBean>> getBrokerCommentLandlord(@Query("spId") String spId, @Query("ltlrId") String ltlrId, @Query("albpId") String albpId, @Query("comment_type") int comment_type);

    @PUT("app_message/commission/record")
    m.e_2<BaseApiResult<String>> updateCommissionRecord(@Query("id") String id);

    @GET("appComment/getBrokerCommentInfo")
    m.e_2<BaseApiResult<CommentInfo>> getBrokerCommentInfo(@Query("spId") String spId, @Query("comment_type") int comment_type);

    @POST("takelook/updateDemandCooperationTakeLook")
    m.e_2<BaseApiResult<String>> updateDemandCooperationTakeLook(@Query("adcrId") String adcrId, @Query("state") int state);

    @PUT("app_person/achievement/delete")
    m.e_2<BaseApiResult<String>> deleteAchievement(@Query("id") String id);

    @GET("lease_resource/getAppRecommendLeaseResource")
    m.e_2<BaseResult<LeaseRecommendResult>> getRecommendLeaseResources(@Query("spId") String spId);

    @GET("appComment/getSellerCommentBroker")
    m.e_2<BaseResult<SellerCommentBean>> getSellerCommentBroker(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("ahbpId") String ahbpId, @Query("comment_type") int comment_type, @Query("takelook_type") int takelook_type);

    @GET("takelook/deleteDemandTakeLook")
    m.e_2<BaseApiResult<String>> deleteDemandTakeLook(@Query("id") String id, @Query("type") int type);

    @GET("rent_business/getTakeLookRenterCommentBroker")
    m.e_2<BaseApiResult<SellerCommentBean>> getTakeLookRenterCommentBroker(@Query("id") String id);

    /**
     * This shares "house_business/filterAppHouseBusiness" with filterHouseBusinessPage; the two
     * are interchangeable on the wire.
     */
    @POST("house_business/filterAppHouseBusiness")
    m.e_2<HouseBusinessPageResult> filterAppHouseBusiness(@Body RequestBody body);

    @GET("leaseresource_offline/deleteLeaseOffline")
    m.e_2<BaseApiResult<String>> deleteLeaseOffline(@Query("id") String id);

    @GET("appComment/getTakeLookBrokerCommentBuyer")
    m.e_2<BaseResult<BrokerCommentBean>> getTakeLookBrokerCommentBuyer(@Query("spId") String spId, @Query("atlrId") String atlrId, @Query("takelook_type") int takelook_type);

    @GET("demand_cooperation/getDemandCooperationBusinessHistory")
    m.e_2<BaseResult<DemandCooBusinessResult>> getDemandCooperationBusinessHistory(@Query("spId") String spId);

    @POST("house_resource/erp/private")
    m.e_2<BaseApiResult<String>> insertHousePrivate(@Body RequestBody body);

    @GET("takelook/getDemandTakeLookDetail")
    m.e_2<BaseApiResult<DemandTakeLookDetail>> getDemandTakeLookDetail(@Query("id") String id, @Query("type") int type);

    @POST("lease_resource/erp/contract")
    m.e_2<BaseApiResult<String>> insertLeaseErpContract(@Body RequestBodies body);

    /**
     * contract_type is a primitive int and is always present in the query.
     */
    @GET("erp/contract")
    m.e_2<BaseResult<AppContractResult>> getErpContracts(@Query("saId") String saId, @Query("abpId") String abpId, @Query("contract_type") int contract_type);

    @GET("demand_business/contract/buy/list")
    m.e_2<BaseResult<AppContractList>> getDemandBuyContractList(@Query("adbpId") String adbpId);

    @GET("house_cooperation/searchHouseCooperationByVague")
    m.e_2<BaseResult<VagueSearchModel>> searchHouseCooperationByVague(@Query("spId") String spId, @Query("key") String key, @Query("type") int type);

    @GET("lease_business/lease/office")
    m.e_2<BaseResult<LeaseManagementOffice>> getLeaseManagementOffice(@Query("district") String district);

    @GET("house_resource/getBlockEvaluationDetail")
    m.e_2<BaseApiResult<HouseEstate>> getBlockEvaluationDetail(@Query("blockNo") String blockNo);

    @POST("house_resource/getAppEntrustHouse")
    m.e_2<BaseResult<HouseResource>> getAppEntrustHouse(@Body RequestBody body);

    @GET("app_message/tips/read")
    m.e_2<BaseApiResult<String>> readTips(@Query("saId") String saId, @Query("id") String id);

    @GET("house_business/deleteHouseBusiness")
    m.e_2<BaseApiResult<String>> deleteHouseBusiness(@Query("ahbpId") String ahbpId);

    @POST("erp/contract/makePdf3")
    m.e_2<BaseApiResult<AppSellerCommissionContractFaceModel>> makeContractPdf3(@Body RequestBodies body);

    /**
     * This endpoint is shared with getMapEvaluationCityStatistics and
     * getMapEvaluationTownStatistics. Each declares a different response type, so the request body
     * must ask for the block level; a body for another level will not map onto BlockDetailHolder.
     */
    @POST("house_resource/getMapEvaluationStatistics")
    m.e_2<BaseApiResult<BlockDetailHolder>> getMapEvaluationBlockStatistics(@Body RequestBody body);

    /**
     * Both alrId and arrId are sent. A null value for either one is simply left off the query
     * string.
     */
    @GET("house/applet/erpLeaseRentConfirmQrCode")
    m.e_2<BaseApiResult<String>> getErpLeaseRentConfirmQrCode(@Query("spId") String spId, @Query("abciId") String abciId, @Query("alrId") String alrId, @Query("arrId") String arrId, @Query("envVersion") Integer envVersion);

    @GET("house_business/getHouseBusinessHistory")
    m.e_2<BaseResult<HouseBusiness>> getHouseBusinessHistory(@Query("spId") String spId);

    @GET("house_resource/houseEstateHomePageInfo")
    m.e_2<BaseApiResult<HouseEstate>> getHouseEstateHomePageInfo(@Query("name") String name);

    @GET("rentresource_offline/deleteRentOffline")
    m.e_2<BaseApiResult<String>> deleteRentOffline(@Query("id") String id);

    /**
     * houseType is an Integer, so it is omitted from the query when null.
     */
    @POST("demand_cooperation/insertDemandCooperationRequest")
    m.e_2<BaseApiResult<String>> insertDemandCooperationRequest(@Query("spId") String spId, @Query("adcrId") String adcrId, @Query("cooperation_desc") String cooperation_desc, @Query("ahrId") String ahrId, @Query("houseType") Integer houseType);

    @GET("demand_cooperation/getMyDemandCooperation")
    m.e_2<BaseResult<DemandCooperationBean>> getMyDemandCooperation(@Query("spId") String spId);

    @GET("takelook/getHouseCooperationTakeLook")
    m.e_2<BaseResult<HouseCooperationTakeLookRecord>> getHouseCooperationTakeLook(@Query("acbId") String acbId);

    @GET("house_cooperation/buyer/confirm")
    m.e_2<BaseApiResult<AppCooperationBuyerConfirmResult>> getCooperationBuyerConfirm(@Query("abpId") String abpId);

    @GET("buyer_demand/getDemandDetailByAbdId")
    m.e_2<BaseApiResult<BuyerDemand>> getDemandDetailByAbdId(@Query("abdId") String abdId);

    @GET("house_resource/erp/deal/confirm")
    m.e_2<ErpDealConfirmListPageResult> getErpHouseDealConfirmPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("soId") String soId);

    @POST("house_resource/erp/contract")
    m.e_2<BaseApiResult<String>> insertHouseErpContract(@Body RequestBodies body);

    @GET("lease_resource/erp/deal/confirm")
    m.e_2<ErpLeaseDealConfirmListPageResult> getErpLeaseDealConfirmPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("soId") String soId);

    /**
     * This is an HTTP DELETE with the alias as a query parameter.
     */
    @DELETE("app_message/push/aliases")
    m.e_2<BaseApiResult<String>> deletePushAlias(@Query("alias") String alias);

    /**
     * The three scores go out as float query values, not in a body. comment_type, takelook_type
     * and cooperation_type are sent as plain ints, and ints are never omitted.
     */
    @POST("appComment/insertBrokerCommentBroker")
    m.e_2<BaseApiResult<String>> insertBrokerCommentBroker(@Query("spId") String spId, @Query("be_comment_sp_id") String be_comment_sp_id, @Query("atlrId") String atlrId, @Query("acbId") String acbId, @Query("house_true_score") float house_true_score, @Query("satisfaction_score") float satisfaction_score, @Query("profession_score") float profession_score, @Query("content") String content, @Query("takelook_type") int takelook_type, @Query("comment_type") int comment_type, @Query("cooperation_type") int cooperation_type);

    @GET("appComment/getTakeLookBuyerCommentBroker")
    m.e_2<BaseResult<SellerCommentBean>> getTakeLookBuyerCommentBroker(@Query("atlrId") String atlrId);

    @POST("app_person/achievement/claim")
    m.e_2<BaseApiResult<AchievementResult>> claimAchievement(@Body RequestBody body);

    @GET("rent_business/getRentTakeLookDetail")
    m.e_2<BaseApiResult<RentTakelookRecord>> getRentTakeLookDetail(@Query("ltlrId") String ltlrId);

    @POST("lease_resource/erp/private")
    m.e_2<BaseApiResult<String>> insertLeasePrivate(@Body RequestBody body);

    /**
     * Only spId is sent; the POST has no body.
     */
    @POST("appIm/sendmsg/broker")
    m.e_2<BaseApiResult<String>> sendMessageToBroker(@Query("spId") String spId);

    @GET("rent_business/getRenterCommentBroker")
    m.e_2<BaseApiResult<SellerCommentBean>> getRenterCommentBroker(@Query("spId") String spId, @Query("ltlrId") String ltlrId, @Query("arbpId") String arbpId, @Query("comment_type") int comment_type);

    @GET("house_resource/buildHome")
    m.e_2<BaseApiResult<BuildHome>> getBuildHome(@Query("name") String name);

    @GET("app_message/commission/record")
    m.e_2<BaseResult<AppCommissionRecord>> getCommissionRecords(@Query("spId") String spId);

    @POST("erp/contract")
    m.e_2<BaseApiResult<String>> insertContract(@Body RequestBodies body);

    /**
     * This posts to "house_resource/check_house", while checkHouse uses
     * "house/applet/check_house". Both return CheckHouseResult.
     */
    @POST("house_resource/check_house")
    m.e_2<BaseApiResult<CheckHouseResult>> checkHouseResource(@Body RequestBody body);

    @GET("buyerdemand_offline/deleteOfflineDemand")
    m.e_2<BaseApiResult<String>> deleteOfflineDemand(@Query("id") String id);

    /**
     * This uses the same endpoint and body shape as filterAppHouseBusiness, so both methods return
     * the same HouseBusinessPageResult. A path change has to be made in both places.
     */
    @POST("house_business/filterAppHouseBusiness")
    m.e_2<HouseBusinessPageResult> filterHouseBusinessPage(@Body RequestBody body);

    /**
     * A null envVersion leaves the parameter out of the QR code request.
     */
    @GET("house/applet/buyerFaceQrCode")
    m.e_2<BaseApiResult<String>> getBuyerFaceQrCode(@Query("spId") String spId, @Query("abciId") String abciId, @Query("abdId") String abdId, @Query("envVersion") Integer envVersion);

    /**
     * The score is a double here, while the seller and buyer comment calls send a float. The value
     * is written into the query string either way.
     */
    @POST("rent_business/insertBrokerCommentRenter")
    m.e_2<BaseApiResult<String>> insertBrokerCommentRenter(@Query("spId") String spId, @Query("ltlrId") String ltlrId, @Query("arId") String arId, @Query("arbpId") String arbpId, @Query("score") double score, @Query("content") String content, @Query("comment_type") int comment_type);
}
