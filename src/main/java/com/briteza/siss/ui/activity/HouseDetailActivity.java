/*
 * Shows one house listing to the signed-in agent and handles every action on it. onCreate reads
 * the extras and stored account ids in initData, then sets up the banner and the expandable detail
 * block in initView. onResume then calls loadHouseDetail each time the screen returns to the
 * front, so edits made on other screens appear. The presenter answers through the View2 callbacks:
 * showErpHouseDetail stores the result in the shared field house and fills the views, and
 * showError turns numeric result codes into a toast plus a reload or finish. Click handlers,
 * popups and dialogs read house, so they work on the most recently loaded detail.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.fingdo.statelayout.StateLayout;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.TagAdapter3;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.AppHouseReleaseRecordVO;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
import com.briteza.siss.ui.activity.boss.ErpChoosePersonActivity;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.util.BitmapLoader;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.WeChatShare;
import com.briteza.siss.view.HouseMorePopup;
import com.briteza.siss.view.SharePopupWindow;
import com.briteza.siss.widget.ExpandableLinearLayout;
import com.briteza.siss.widget.csstextview.CSSTextView;
import com.briteza.siss.widget.taggroup.FlowTagLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房源详情
 */
public class HouseDetailActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2 {

  @BindView(R.id.banner_guide_content)
  BGABanner mContentBanner;
  @BindView(R.id.ll_visitor)
  LinearLayout ll_visitor;
  @BindView(R.id.iv_area)
  ImageView iv_area;
  @BindView(R.id.iv_housetype)
  ImageView iv_housetype;
  @BindView(R.id.iv_inside_area)
  ImageView iv_inside_area;
  @BindView(R.id.iv_mask)
  ImageView iv_mask;
  @BindView(R.id.iv_year)
  ImageView iv_year;
  @BindView(R.id.iv_region)
  ImageView iv_region;
  @BindView(R.id.iv_purpose)
  ImageView iv_purpose;
  @BindView(R.id.iv_price)
  ImageView iv_price;
  /**
   * Both animations are loaded in initData with a 300 ms duration; fadeOutAnim plays on iv_mask
   * whenever the more menu or the share menu closes.
   */
  private Animation fadeInAnim;
  private Animation fadeOutAnim;
  @BindView(R.id.tv_verify)
  TextView tv_verify;
  @BindView(R.id.tv_key_otherdesc)
  TextView tv_key_otherdesc;
  @BindView(R.id.ll_follow1)
  LinearLayout ll_follow1;
  @BindView(R.id.ll_follow2)
  LinearLayout ll_follow2;
  @BindView(R.id.ll_follow3)
  LinearLayout ll_follow3;
  @BindView(R.id.tv_key_state)
  TextView tv_key_state;
  @BindView(R.id.ll_no_key)
  LinearLayout ll_no_key;
  @BindView(R.id.ll_key)
  RelativeLayout ll_key;
  @BindView(R.id.ll_no_release)
  LinearLayout ll_no_release;
  @BindView(R.id.ll_release)
  RelativeLayout ll_release;
  @BindView(R.id.tv_platform_name)
  TextView tv_platform_name;
  @BindView(R.id.btn_collect)
  RTextView btn_collect;
  @BindView(R.id.btn_private)
  RTextView btn_private;
  @BindView(R.id.btn_release)
  RTextView btn_release;
  @BindView(R.id.rl_banner)
  RelativeLayout rl_banner;
  @BindView(R.id.tv_house_state)
  RTextView tv_house_state;
  @BindView(R.id.tv_top)
  RTextView tv_top;
  @BindView(R.id.tv_vrurl)
  TextView tv_vrurl;
  @BindView(R.id.tv_tip)
  RTextView tv_tip;
  @BindView(R.id.tv_image)
  RTextView tv_image;
  @BindView(R.id.tv_layout)
  RTextView tv_layout;
  @BindView(R.id.ell_detail)
  ExpandableLinearLayout ell_detail;
  @BindView(R.id.tv_sp_name)
  TextView tv_sp_name;
  @BindView(R.id.state_layout)
  StateLayout state_layout;
  @BindView(R.id.tv_house_info_no)
  TextView tv_house_info_no;
  @BindView(R.id.tv_visitor_count)
  TextView tv_visitor_count;
  @BindView(R.id.tv_change)
  RTextView tv_change;
  @BindView(R.id.tv_down_payments)
  TextView tv_down_payments;
  @BindView(R.id.tv_monthly_supply)
  TextView tv_monthly_supply;
  @BindView(R.id.tv_mortgage)
  TextView tv_mortgage;
  @BindView(R.id.tv_proportion)
  TextView tv_proportion;
  @BindView(R.id.tv_structure)
  TextView tv_structure;
  @BindView(R.id.tv_elevator)
  TextView tv_elevator;
  @BindView(R.id.tv_property_year)
  TextView tv_property_year;
  @BindView(R.id.tv_last_transaction)
  TextView tv_last_transaction;
  @BindView(R.id.tv_purpose)
  TextView tv_purpose;
  @BindView(R.id.tv_takelook_count)
  TextView tv_takelook_count;
  @BindView(R.id.tag_group)
  FlowTagLayout tag_group;
  @BindView(R.id.tv_property_state)
  TextView tv_property_state;
  @BindView(R.id.tv_year)
  TextView tv_year;
  @BindView(R.id.tv_direction)
  TextView tv_direction;
  @BindView(R.id.tv_decoration)
  TextView tv_decoration;
  @BindView(R.id.tv_inside_area)
  TextView tv_inside_area;
  @BindView(R.id.tv_otherdesc)
  TextView tv_otherdesc;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_mobile)
  TextView tv_mobile;
  @BindView(R.id.tv_floor)
  TextView tv_floor;
  @BindView(R.id.tv_address)
  TextView tv_address;
  @BindView(R.id.tv_floor_price)
  TextView tv_floor_price;
  @BindView(R.id.tv_averageprice)
  TextView tv_averageprice;
  @BindView(R.id.tv_area)
  TextView tv_area;
  @BindView(R.id.tv_price)
  TextView tv_price;
  @BindView(R.id.tv_region)
  TextView tv_region;
  @BindView(R.id.tv_neighbourhood)
  TextView tv_neighbourhood;
  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.imbtn_back)
  ImageButton imbtn_back;
  @BindView(R.id.tv_contract_title)
  TextView tv_contract_title;
  @BindView(R.id.tv_contract_content)
  TextView tv_contract_content;
  @BindView(R.id.tv_follow_title1)
  TextView tv_follow_title1;
  @BindView(R.id.tv_follow_title2)
  TextView tv_follow_title2;
  @BindView(R.id.tv_follow_title3)
  TextView tv_follow_title3;
  @BindView(R.id.tv_follow_content1)
  CSSTextView tv_follow_content1;
  @BindView(R.id.tv_follow_content2)
  CSSTextView tv_follow_content2;
  @BindView(R.id.tv_follow_content3)
  CSSTextView tv_follow_content3;
  @BindView(R.id.tv_release_date)
  TextView tv_release_date;
  @BindView(R.id.tv_d_num)
  TextView tv_d_num;
  @BindView(R.id.tv_b_num)
  TextView tv_b_num;
  @BindView(R.id.tv_is_verify)
  TextView tv_is_verify;
  @BindView(R.id.ll_main)
  LinearLayout ll_main;
  @BindView(R.id.tv_housetype)
  TextView tv_housetype;
  /**
   * Rebuilt on every showMorePopup call; it is kept as a field so the menu's own listener can
   * dismiss it before acting.
   */
  private HouseMorePopup houseMorePopup;
  /**
   * Rebuilt on every showShareMenu call and dismissed by its listener before the chosen share type
   * runs.
   */
  private SharePopupWindow sharePopup;
  private SharedPrefsHelper prefs;
  /**
   * Replaced with a new adapter on every detail load that carries a tag list.
   */
  private TagAdapter3<String> tagAdapter;
  /**
   * These state views are inflated once in initData and swapped into state_layout through
   * showCustomView.
   */
  View loadingView;
  View networkErrorView;
  View errorView;
  /**
   * Overwritten in initData with the "detailType" extra, which becomes -1 when the extra is
   * absent.
   */
  int detailType = 1;
  /**
   * The "ahrId" extra; it is sent as ahrId to the screens started here and to most presenter
   * calls.
   */
  String houseId;
  /**
   * Read from preferences. The code branches on 1 and 2: with 2 the change-agent button shows,
   * release and visitor entries are hidden, organization top is used instead of personal top, and
   * the paper entrust form opens directly.
   */
  int accountType = 1;
  /**
   * Shared by the compare, not-verified, no-entrust, no-owner-phone, edit-seller and private
   * apply/review dialogs; each call overwrites the reference, so onDestroy can only dismiss the
   * latest one.
   */
  AlertDialog dialog;
  AlertDialog entrustDialog;
  /**
   * The stored agent id, sent with follow records, release records, top changes and private apply
   * requests.
   */
  String spId;
  AlertDialog tempDialog;
  /**
   * Treated as "no organization" when it is null, empty or "-100"; in that case sharing and
   * releasing only show the no-organization tips dialog.
   */
  String soId;
  private ShareAction shareAction;
  private UMShareListener shareListener;
  private IWXAPI wxApi;
  /**
   * Null until the first showErpHouseDetail call, then replaced on every reload.
   */
  ErpHouseDetail house;
  protected TransferConfig imageBrowseConfig;
  protected Transferee imageBrowser;
  /**
   * Holds the house photos first and the layout images after them, each prefixed with the file
   * host. The same list instance is given to imageBrowseConfig, so refilling it in place also
   * updates the previewer.
   */
  private List<String> bannerUrls = new ArrayList<>();
  /**
   * The stored account id, sent on collect, detail-load, share-record and save requests.
   */
  String saId;
  String userName;
  View emptyView;

  @Override
  protected HousePresenter createPresenter() {
    return new HousePresenter(this, getApplicationContext());
  }

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    immersionBar.init();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initData and initView follow setContentView because they work with views from the layout,
    // such as state_layout and the banner.
    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    // Created before the layout; it is used only when a banner item is tapped.
    imageBrowser = Transferee.getDefault(this);
    setContentView(R.layout.activity_erp_housedetail);
    initData();
    initView();
  }

  /**
   * Receives Umeng share outcomes and reports them as toasts; every toast is shown on the
   * enclosing activity instance.
   */
  private class ShareCallback implements UMShareListener {
    private WeakReference<HouseDetailActivity> activityRef;

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
      //分享成功的回调
      if (platform.name().equals("WEIXIN_FAVORITE")) {
        Toast.makeText(HouseDetailActivity.this, platform + " 收藏成功啦",
            Toast.LENGTH_SHORT).show();
      } else {
        // Platforms in this exclusion list get no success toast; every other platform shows
        // "分享成功".
        if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
            && platform != SHARE_MEDIA.EMAIL
            && platform != SHARE_MEDIA.FLICKR
            && platform != SHARE_MEDIA.FOURSQUARE
            && platform != SHARE_MEDIA.TUMBLR
            && platform != SHARE_MEDIA.POCKET
            && platform != SHARE_MEDIA.PINTEREST
            && platform != SHARE_MEDIA.INSTAGRAM
            && platform != SHARE_MEDIA.GOOGLEPLUS
            && platform != SHARE_MEDIA.YNOTE
            && platform != SHARE_MEDIA.EVERNOTE) {
          Toast.makeText(HouseDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }
      }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
      // Uses the same exclusion list as onResult; for every other platform it shows a failure
      // toast and logs the throwable's message when one is given.
      if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
          && platform != SHARE_MEDIA.EMAIL
          && platform != SHARE_MEDIA.FLICKR
          && platform != SHARE_MEDIA.FOURSQUARE
          && platform != SHARE_MEDIA.TUMBLR
          && platform != SHARE_MEDIA.POCKET
          && platform != SHARE_MEDIA.PINTEREST
          && platform != SHARE_MEDIA.INSTAGRAM
          && platform != SHARE_MEDIA.GOOGLEPLUS
          && platform != SHARE_MEDIA.YNOTE
          && platform != SHARE_MEDIA.EVERNOTE) {
        Toast.makeText(HouseDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        if (t != null) {
          SLog.TE("throw", "throw:" + t.getMessage());
        }
      }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
      // Shown for every platform, with no exclusion list.
      Toast.makeText(HouseDetailActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
    }

    private ShareCallback(HouseDetailActivity activity) {
      // Keeps only a weak reference to the activity it was created for.
      activityRef = new WeakReference<>(activity);
    }
  }

  @OnClick({R.id.rl_bottom, R.id.tv_image, R.id.imbtn_back, R.id.tv_key_detail, R.id.ll_key, R.id.btn_edit_seller,
      R.id.tv_vrurl, R.id.ll_no_key, R.id.rl_takelook, R.id.ll_follow1, R.id.ll_follow2, R.id.ll_follow3,
      R.id.btn_collect, R.id.btn_follow, R.id.btn_private, R.id.btn_release, R.id.tv_verify, R.id.ll_weituo,
      R.id.iv_region, R.id.iv_area, R.id.iv_price, R.id.iv_housetype, R.id.iv_purpose, R.id.iv_year,
      R.id.iv_inside_area, R.id.ll_no_release, R.id.tv_more, R.id.tv_house_state, R.id.tv_layout, R.id.tv_share,
      R.id.ll_visitor, R.id.tv_change, R.id.tv_cancel_release, R.id.tv_more_follow})
  public void onClick(View v) {
    // One handler serves every annotated id and dispatches on the view id. Most branches read
    // fields of house, which showErpHouseDetail sets.
    Intent intent;
    switch (v.getId()) {
      // The "more follow" link and all three follow rows open the same follow list for this house.
      case R.id.tv_more_follow:
      case R.id.ll_follow1:
      case R.id.ll_follow2:
      case R.id.ll_follow3:
        intent = new Intent(hostActivity, HouseFollowActivity.class);
        intent.putExtra("ahrId", houseId);
        startActivity(intent);
        break;
      case R.id.imbtn_back:
        finish();
        break;
      case R.id.tv_verify:
        checkHouse();
        break;
      case R.id.rl_bottom:
        ell_detail.toggle();
        break;
      case R.id.ll_visitor:
        //访客记录
        intent = new Intent(this, UserAgreementActivity.class);
        // The visitor page is opened in the web screen, with houseId and spId as query parameters.
        intent.putExtra("url", "http://portal.example/visitorStatistics/detail?ahrId=" + houseId + "&spId=" + spId);
        startActivity(intent);
        break;
      case R.id.tv_change:
        //更换经纪人
        intent = new Intent(this, ErpChoosePersonActivity.class);
        intent.putExtra("ahrId", houseId);
        // Type 1 and the current agent's name tell the chooser which house and which agent are
        // being changed.
        intent.putExtra("name", house.getSpName());
        intent.putExtra("type", 1);
        startActivity(intent);
        break;
      case R.id.btn_collect:
        //配客源
        intent = new Intent(this, DemandCooperationActivity.class);
        intent.putExtra("ahrId", houseId);
        startActivity(intent);
        break;
      case R.id.btn_edit_seller:
        //编辑业主信息
        showEditSellerDialog(house.getName(), house.getMobile(), house.getAddress(), house.getSex());
        break;
      case R.id.tv_key_detail:
        //钥匙详情
        intent = new Intent(this, ErpHouseKeyListActivity.class);
        intent.putExtra("ahrId", houseId);
        startActivity(intent);
        break;
      case R.id.tv_house_state:
        //房源状态
        if ("内部成交".equals(house.getHouseState())) {
          showToast("房源已成交");
        } else {
          intent = new Intent(hostActivity, ErpHouseStateActivity.class);
          intent.putExtra("ahrId", houseId);
          startActivity(intent);
        }
        break;
      case R.id.ll_no_key:
        //报备钥匙
        intent = new Intent(this, ErpHouseKeyActivity.class);
        intent.putExtra("ahrId", houseId);
        startActivity(intent);
        break;
      case R.id.tv_vrurl:
        //查看VR
        intent = new Intent(hostActivity, UserAgreementActivity.class);
        intent.putExtra("title", "VR房源");
        intent.putExtra("url", house.getVrUrl());
        startActivity(intent);
        break;
      case R.id.rl_takelook:
        //带看记录
        intent = new Intent(this, ErpHouseTakeLookRecordActivity.class);
        intent.putExtra("ahrId", houseId);
        intent.putExtra("isVerify", house.getIsVerify());
        startActivity(intent);
        break;
      case R.id.tv_more:
        //更多
        showMorePopup();
        break;
      case R.id.tv_share:
        //分享
        if (soId != null && !soId.equals("-100") && !soId.isEmpty()) {
          if (!house.getIsVerify().equals("1")) {
            showNotVerifiedDialog();
          } else if (house.getErpEntrustContract() == null || house.getErpEntrustContract().getId().isEmpty()) {
            showNoEntrustDialog();
          } else if (house.getMobile() != null && !house.getMobile().isEmpty()) {
            showShareMenu();
          } else {
            showNoOwnerPhoneDialog();
          }
        } else {
          String mTips = prefs.getString("no_organ") != null ? prefs.getString("no_organ") : getString(R.string.not_organ_tips);
          showTipsDialog("无机构提示", mTips);
        }
        break;
      case R.id.btn_release:
      case R.id.ll_no_release:
        //放盘
        if (house.getLstOfRelease() != null && house.getLstOfRelease().size() > 0) {
          showToast("已放盘");
        } else {
          releaseHouse();
        }
        break;
      case R.id.btn_private:
        //转私
        privateTransfer();
        break;
      case R.id.ll_weituo:
        //委托详情
        if (house.getErpEntrustContract() != null && !house.getErpEntrustContract().getId().isEmpty()) {
          intent = new Intent(this, ErpHouseEntrustContractListActivity.class);
          intent.putExtra("ahrId", houseId);
          intent.putExtra("type", 1);
          intent.putExtra("mStrProperty", house.getPropertyState());
          intent.putExtra("house_no", house.getHouseInfoNo());
          intent.putExtra("housingArea", house.getRegion());//房源所在区域
          intent.putExtra("housingFloorage", house.getArea());//房源面积
          intent.putExtra("intrathecal", house.getInsideArea());//套内面积
          intent.putExtra("setNumber", house.getHouseType());//房型
          intent.putExtra("intentionPrice", house.getPrice());//委托价格
          intent.putExtra("mobile", house.getMobile());//业主手机号
          intent.putExtra("sellerName", house.getName());//业主姓名
          intent.putExtra("isVerify", house.getIsVerify());
          startActivity(intent);
        } else {
          if (2 == accountType) {
            intent = new Intent(this, ErpHouseEntrustContractActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("house", house);
            intent.putExtras(bundle);
            intent.putExtra("type", 1);
            intent.putExtra("ahrId", houseId);
            startActivity(intent);
          } else {
            showEntrustDialog();
          }
        }
        break;
      case R.id.iv_region:
        // Each compare icon shows the agent's value next to the property-registry value from
        // getRisHouse; showErpHouseDetail makes an icon visible when the two differ.
        showCompareDialog("区域", house.getRegion(), house.getRisHouse().getDistrict());
        break;
      case R.id.iv_area:
        showCompareDialog("面积", house.getArea(), house.getRisHouse().getBuildInArea());
        break;
      case R.id.iv_price:
        showCompareDialog("售价", house.getPrice(), house.getRisHouse().getPrice());
        break;
      case R.id.iv_housetype:
        showCompareDialog("户型", house.getHouseType(), house.getRisHouse().getHxType());
        break;
      case R.id.iv_year:
        showCompareDialog("建筑年代", house.getYear(), house.getRisHouse().getConstEndDate());
        break;
      case R.id.iv_inside_area:
        showCompareDialog("套内面积", house.getInsideArea(), house.getRisHouse().getHouseInArea());
        break;
      case R.id.iv_purpose:
        showCompareDialog("房屋用途", house.getPurpose(), house.getRisHouse().getHouseUsage());
        break;
      case R.id.btn_follow:
        intent = new Intent(this, HouseFollowActivity.class);
        intent.putExtra("ahrId", houseId);
        startActivity(intent);
        break;
      case R.id.tv_cancel_release:
        //撤销放盘
        if (2 == house.getLstOfRelease().get(0).getReleaseType()) {
          showToast("该信息来源于网签系统，请在网签系统上进行操作");
          return;
        }
        showLoading("");
        presenter.loadHomeInfo(house.getLstOfRelease().get(0).getId());
        break;
      case R.id.tv_layout:
        tv_layout.setSelected(true);
        tv_image.setSelected(false);
        // Layout images follow the photos in bannerUrls, so index getHouseImage().size() is the
        // first layout image. For example, 3 photos and 2 layouts put the first layout at index 3.
        mContentBanner.setCurrentItem(house.getHouseImage().size());
        break;
      case R.id.tv_image:
        tv_layout.setSelected(false);
        tv_image.setSelected(true);
        // Index 0 is the first house photo whenever there are any photos.
        mContentBanner.setCurrentItem(0);
        break;
      default:
        break;
    }
  }

  private void checkHouse() {
    // isVerify "1" means verified; any other value opens the check screen with type 5, the same
    // entry that showNotVerifiedDialog uses.
    if (house.getIsVerify().equals("1")) {
      showToast("房源已核验");
    } else {
      Intent intent = new Intent(this, CheckHouseActivity.class);
      intent.putExtra("ahrId", houseId);
      intent.putExtra("type", 5);
      startActivity(intent);
    }
  }

  /**
   * 收藏房源
   */
  private void toggleCollect() {
    // When house.isCollect() is true, bindHouse is called with houseId and saId and no loading
    // indicator. Otherwise the ahrId/saId map goes to loadFollowStatus behind a loading indicator.
    if (house.isCollect()) {
      presenter.bindHouse(houseId, saId);
    } else {
      Map<String, Object> params = new HashMap<>();
      params.put("ahrId", houseId);
      params.put("saId", saId);
      showLoading("");
      presenter.loadFollowStatus(params);
    }
  }

  /**
   * 放盘
   */
  private void releaseHouse() {
    // Uses the same no-organization test as sharing: null, empty or "-100".
    if (soId == null || soId.equals("-100") || soId.isEmpty()) {
      String mTips = prefs.getString("no_organ") != null ? prefs.getString("no_organ") : getString(R.string.not_organ_tips);
      showTipsDialog("无机构提示", mTips);
      return;
    }
    if (!house.getIsVerify().equals("1")) {
      showNotVerifiedDialog();
    } else if (!house.getEntrustState().equals("1")) {
      showNoEntrustDialog();
    } else if (house.getMobile() == null || house.getMobile().isEmpty()) {
      showNoOwnerPhoneDialog();
    } else {
      Map<String, Object> params = new HashMap<>();
      List<AppHouseReleaseRecordVO> list = new ArrayList<>();
      // A single release record is built from the agent id, the house id and a fixed platform
      // name, and wrapped in the "list" parameter.
      AppHouseReleaseRecordVO houseReleaseRecordVO = new AppHouseReleaseRecordVO(spId, houseId, "深圳房通");
      list.add(houseReleaseRecordVO);
      params.put("list", list);
      showLoading("");
      presenter.loadErpHouseList(params);
    }
  }

  /**
   * 加载房源详情
   */
  private void loadHouseDetail() {
    // When offline, the network-error view and a toast are shown and no request is made. Otherwise
    // the loading view covers the content until a presenter callback swaps it.
    if (!NetworkUtils.isNetworkAvailable(this)) {
      state_layout.showCustomView(networkErrorView);
      showToast(getString(R.string.no_network));
    } else {
      state_layout.showCustomView(loadingView);
      // The detail itself arrives through showErpHouseDetail; showBaiduTemplate does nothing in
      // this class.
      presenter.loadBaiduTemplate(houseId, spId, saId);
    }
  }

  /**
   * 组装房源信息
   */
  private Map<String, Object> buildHouseParams() {
    // Copies the loaded house into a save request, so callers only override the keys they change.
    // The edit-seller dialog replaces name, phoneNumber, address and sex, and the public confirm
    // replaces sourceType.
    Map<String, Object> params = new HashMap<>();
    params.put("id", house.getId());
    params.put("bnum", house.getbNum());
    params.put("dnum", house.getdNum());
    // spId and soId are added only when non-null, so the keys are absent rather than null in the
    // request.
    if (spId != null) {
      params.put("spId", spId);
    }
    if (soId != null) {
      params.put("soId", soId);
    }
    params.put("title", house.getTitle());
    params.put("saId", saId);
    params.put("neighbourhood", house.getNeighbourhood());
    params.put("region", house.getRegion());//所属区域
    params.put("regionDetail", house.getRegionDetail());//片区
    params.put("houseType", house.getHouseType());//房型
    params.put("price", house.getPrice());
    params.put("area", house.getArea());//面积
    params.put("insideArea", house.getInsideArea());//套内面积
    params.put("floor", house.getFloor());//楼层
    params.put("totalFloor", house.getTotalFloor());//总楼层
    params.put("propertyState", house.getPropertyState());
    params.put("direction", house.getDirection());//朝向
    params.put("decoration", house.getDecoration());//装修
    params.put("year", house.getYear());//建筑年代
    params.put("otherdesc", house.getOtherdesc());//其他描述
    params.put("name", house.getName());//业主姓名
    params.put("phoneNumber", house.getMobile());//业主联系方式
    params.put("listTag", house.getLstOfTag());//标签
    params.put("floorPrice", house.getFloorPrice());
    params.put("sourceType", house.getSourceType());//1公盘
    // Always 0, since no images are changed from this screen.
    params.put("isUpdateImage", 0);
    params.put("address", house.getAddress());//详细地址
    params.put("vrUrl", house.getVrUrl());
    params.put("room", house.getRoom());
    params.put("livingRoom", house.getLivingRoom());
    params.put("balcony", house.getBalcony());
    params.put("bathroom", house.getBathroom());
    params.put("isMortgage", house.getIsMortgage());//是否抵押
    params.put("bank", house.getBank());
    params.put("purpose", house.getPurpose());
    params.put("structure", house.getStructure());//结构
    params.put("elevator", house.getElevator());//是否有电梯
    params.put("propertyYear", house.getPropertyYear());//产权年限
    params.put("lastTransaction", house.getLastTransaction());//上次交易时间
    params.put("proportion", house.getProportion());//占比
    params.put("downPayments", house.getDownPayments());//首付
    params.put("monthlySupply", house.getMonthlySupply());//月供
    params.put("mortgageAmount", house.getMortgageAmount());//抵押贷款金额
    return params;
  }

  /**
   * 初始化
   */
  private void initData() {
    Intent intent = getIntent();
    // A missing "ahrId" extra leaves houseId null, and it is still sent as ahrId in every request.
    houseId = intent.getStringExtra("ahrId");
    detailType = intent.getIntExtra("detailType", -1);
    fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
    fadeOutAnim.setDuration(300);
    fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
    fadeInAnim.setDuration(300);
    // All account ids are read once here; later changes to preferences are not seen until the
    // activity is created again, except in shareByType, which reads saId, sobId, name and
    // organShortName again.
    prefs = new SharedPrefsHelper(this);
    spId = prefs.getString("spId");
    soId = prefs.getString("soId");
    saId = prefs.getString("saId");
    userName = prefs.getString("name");
    accountType = prefs.getInt("accountType");
    // The state layout's refresh action simply repeats the detail load.
    state_layout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
      @Override
      public void loginClick() {
      }

      @Override
      public void refreshClick() {
        loadHouseDetail();
      }
    });
    emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);
    networkErrorView = getLayoutInflater().inflate(R.layout.layout_no_network, null);
    // Tapping the network-error view checks connectivity again. While still offline it only
    // toasts; otherwise loadHouseDetail shows the loading view and sends the request.
    networkErrorView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!NetworkUtils.isNetworkAvailable(HouseDetailActivity.this)) {
          showToast(getString(R.string.no_network));
        } else {
          loadHouseDetail();
        }
      }
    });
    errorView = getLayoutInflater().inflate(R.layout.layout_error, null);
    // Behaves like the network-error view, so a failed load can be retried by tapping the error
    // page.
    errorView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!NetworkUtils.isNetworkAvailable(HouseDetailActivity.this)) {
          showToast(getString(R.string.no_network));
        } else {
          loadHouseDetail();
        }
      }
    });
    loadingView = getLayoutInflater().inflate(R.layout.layout_loading, null);
  }

  /**
   * 转私
   */
  private void privateTransfer() {
    // Decision table, matching the btn_private labels set in showErpHouseDetail. Account 2 with
    // sourceType "1" opens the agent chooser ("改盘"). Other accounts with "1" see the review dialog
    // when an apply is pending, or the apply dialog when none is pending ("转私"). Any other
    // sourceType goes to showPublicConfirm ("转公").
    if (2 == accountType) {
      if (house.getSourceType().equals("1")) {
        Intent intent = new Intent(this, ErpChoosePersonActivity.class);
        intent.putExtra("ahrId", houseId);
        intent.putExtra("name", house.getSpName());
        intent.putExtra("type", 1);
        startActivity(intent);
      } else {
        showPublicConfirm();
      }
    } else {
      if (house.getSourceType().equals("1")) {
        if (house.isPrivateApply()) {
          showPrivateReviewDialog();
        } else {
          showPrivateApplyDialog();
        }
      } else {
        showPublicConfirm();
      }
    }
  }

  /**
   * 分享到微信小程序
   */
  private void shareMiniProgram() {
    // With photos, the first photo is fetched on a new thread, because loading from a URL blocks.
    // The logo is used when the load returns null. Without photos, the logo is decoded on the
    // calling thread.
    if (house.getHouseImage().size() > 0) {
      new Thread(new Runnable() {
        @Override
        public void run() {
          Bitmap thumb = BitmapLoader.loadFromUrl("http://files.example/" + house.getHouseImage().get(0));
          if (thumb == null) {
            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
          }
          WeChatShare shareManager = new WeChatShare(HouseDetailActivity.this);
          // The description joins region, sub-region, area and type. For example, region "A",
          // detail "B", area "89" and type "3室" give "A-B | 89 m²| 3室". The page path carries
          // ahrId, spId and isShare=true.
          shareManager.shareMiniProgram("/pages/transaction/sellHouse/detail?ahrId=" + houseId + "&spId=" + spId + "&isShare=true", house.getNeighbourhood(), house.getRegion() + "-" + house.getRegionDetail() + " | " + house.getArea() + " m²| " + house.getHouseType(), thumb);
        }
      }).start();
    } else {
      Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
      WeChatShare shareManager = new WeChatShare(this);
      shareManager.shareMiniProgram("/pages/transaction/sellHouse/detail?ahrId=" + houseId + "&spId=" + spId + "&isShare=true", house.getNeighbourhood(), house.getRegion() + "-" + house.getRegionDetail() + " | " + house.getArea() + " m²| " + house.getHouseType(), thumb);
    }
  }

  /**
   * 分享途径
   */
  private void shareByType(int type) {
    // A new callback is created for every share, so each share has its own listener.
    shareListener = new ShareCallback(this);
    if (1 == type) {
      //发布到微信好友
      shareMiniProgram();
      Map<String, Object> params = new HashMap<>();
      params.put("ahrId", houseId);
      params.put("followType", "分享");
      params.put("content", "发布至微信好友");
      if (spId != null) {
        params.put("spId", spId);
      }
      if (soId != null) {
        params.put("soId", soId);
      }
      params.put("saId", prefs.getString("saId"));
      params.put("sobId", prefs.getString("sobId"));
      params.put("name", prefs.getString("name"));
      params.put("sobName", prefs.getString("organShortName"));
      // The follow record is sent as soon as the share starts, not from the share callback, so it
      // is posted even if the user later cancels.
      presenter.loadHouseDetails(params);
    } else if (2 == type) {
      //发布至朋友圈
      String title = house.getNeighbourhood();
      String content = house.getRegion() + "-" + house.getRegionDetail() + " | " + house.getArea() + " m²| " + house.getHouseType();
      UMWeb umWeb = new UMWeb("http://portal.example/houseDetail?id=" + house.getId());
      umWeb.setTitle(title);//标题
      umWeb.setDescription(content);//描述
      // The thumbnail is the first house photo when one exists, otherwise the app logo resource.
      UMImage imageurl = house.getHouseImage().size() > 0
          ? new UMImage(this, "http://files.example/" + house.getHouseImage().get(0))
          : new UMImage(this, R.mipmap.logo);
      umWeb.setThumb(imageurl);
      new ShareAction(this)
          .withMedia(umWeb)
          .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
          .setCallback(shareListener).share();
      Map<String, Object> params = new HashMap<>();
      params.put("ahrId", houseId);
      params.put("followType", "分享");
      params.put("content", "发布至朋友圈");
      if (spId != null) {
        params.put("spId", spId);
      }
      if (soId != null) {
        params.put("soId", soId);
      }
      params.put("saId", prefs.getString("saId"));
      params.put("sobId", prefs.getString("sobId"));
      params.put("name", prefs.getString("name"));
      params.put("sobName", prefs.getString("organShortName"));
      presenter.loadHouseDetails(params);
    } else if (3 == type) {
      //海报
      Intent intent = new Intent(this, UserAgreementActivity.class);
      // The poster is a web page addressed by the house id and shown in the web screen.
      intent.putExtra("url", "http://portal.example/housePaper?id=" + houseId);
      startActivity(intent);
    }
  }

  /**
   * 显示弹窗菜单
   */
  private void showMorePopup() {
    // The mask appears before the popup; the dismiss listener below fades it out and hides it
    // again.
    iv_mask.setVisibility(View.VISIBLE);
    houseMorePopup = new HouseMorePopup(new HouseMorePopup.HouseMenuListener() {
      @Override
      public void onAction(int actionId) {
        //点击菜单后，隐藏
        if (houseMorePopup != null) {
          houseMorePopup.dismiss();
        }
        Intent intent;
        switch (actionId) {
          case R.id.ll_weituo:
            //填写委托信息
            if (2 == accountType) {
              intent = new Intent(HouseDetailActivity.this, ErpHouseEntrustContractActivity.class);
              Bundle bundle = new Bundle();
              bundle.putSerializable("house", house);
              intent.putExtras(bundle);
              intent.putExtra("type", 1);
              intent.putExtra("ahrId", houseId);
              startActivity(intent);
            } else {
              showEntrustDialog();
            }
            break;
          case R.id.ll_share:
            //分享
            if (soId == null || soId.equals("-100") || soId.isEmpty()) {
              String mTips = prefs.getString("no_organ") != null ? prefs.getString("no_organ") : getString(R.string.not_organ_tips);
              showTipsDialog("无机构提示", mTips);
            } else if (!house.getIsVerify().equals("1")) {
              showNotVerifiedDialog();
            } else if (house.getErpEntrustContract() == null || house.getErpEntrustContract().getId().isEmpty()) {
              showNoEntrustDialog();
            } else if (house.getMobile() != null && !house.getMobile().isEmpty()) {
              showShareMenu();
            } else {
              showNoOwnerPhoneDialog();
            }
            break;
          case R.id.ll_collect:
            //收藏
            toggleCollect();
            break;
          case R.id.ll_follow:
            //跟进
            intent = new Intent(HouseDetailActivity.this, HouseFollowActivity.class);
            intent.putExtra("ahrId", houseId);
            startActivity(intent);
            break;
          case R.id.ll_takelook:
            //带看
            intent = new Intent(HouseDetailActivity.this, AddErpHouseTakelookActivity.class);
            intent.putExtra("ahrId", houseId);
            intent.putExtra("type", 1);
            startActivity(intent);
            break;
          case R.id.ll_key:
            //钥匙
            intent = new Intent(HouseDetailActivity.this, ErpHouseKeyActivity.class);
            intent.putExtra("ahrId", houseId);
            startActivity(intent);
            break;
          case R.id.ll_private:
            //转私
            privateTransfer();
            break;
          case R.id.ll_house_state:
            //房源状态
            if ("内部成交".equals(house.getHouseState())) {
              showToast("房源已成交");
            } else {
              intent = new Intent(hostActivity, ErpHouseStateActivity.class);
              intent.putExtra("ahrId", houseId);
              startActivity(intent);
            }
            break;
          case R.id.ll_deit:
            //编辑
            intent = new Intent(HouseDetailActivity.this, AddHouseResActivity.class);
            intent.putExtra("operation", 1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("house", house);
            intent.putExtras(bundle);
            startActivity(intent);
            // The editor replaces this screen in the back stack, because finish() runs right after
            // it is started.
            finish();
            break;
          case R.id.ll_check:
            //房源核验
            checkHouse();
            break;
          case R.id.ll_delete:
            //删除
            showOfflineDialog();
            break;
          case R.id.ll_release:
            if (house.getLstOfRelease() != null && house.getLstOfRelease().size() > 0) {
              showToast("已放盘");
            } else {
              releaseHouse();
            }
            break;
          case R.id.ll_top:
            //置顶
            toggleTop();
            break;
        }
      }
    }, this, house);
    //设置菜单隐藏的监听
    houseMorePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
      }
    });
    //设置菜单显示的位置
    houseMorePopup.showAtLocation((View) findViewById(R.id.tv_more), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }

  /**
   * 分享菜单
   */
  private void showShareMenu() {
    iv_mask.setVisibility(View.VISIBLE);
    sharePopup = new SharePopupWindow(new SharePopupWindow.ShareListener() {
      @Override
      public void onShareOptionSelected(int mode) {
        //点击分享后，隐藏
        if (sharePopup != null) {
          sharePopup.dismiss();
        }
        // The three share options map to shareByType 1 (WeChat friend via mini program), 2
        // (Moments via web link) and 3 (poster).
        switch (mode) {
          case R.id.ll_weixin:
            shareByType(1);
            break;
          case R.id.ll_circle:
            shareByType(2);
            break;
          case R.id.ll_poster:
            shareByType(3);
            break;
        }
      }
    }, HouseDetailActivity.this);
    sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
      }
    });
    //设置菜单显示的位置
    sharePopup.showAtLocation((View) findViewById(R.id.tv_more), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }

  /**
   * 盘源转公
   */
  private void showPublicConfirm() {
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    // Not cancelable, so only the two buttons can close the dialog.
    alertDialog.setCancelable(false);
    TextView tv_title = dialogView.findViewById(R.id.tv_title);
    TextView tv_tips = dialogView.findViewById(R.id.tv_tips);
    Button btn_fault = dialogView.findViewById(R.id.btn_confirm);
    tv_title.setText("盘源转公");
    tv_tips.setText("转为公盘后其他同事可以看到，再次转私需要机构审批，您确定要转公么？");
    btn_fault.setText("确定转公");
    Button btn_normal = dialogView.findViewById(R.id.btn_cancel);
    btn_normal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alertDialog.dismiss();
      }
    });
    btn_fault.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alertDialog.dismiss();
        Map<String, Object> params = buildHouseParams();
        // The integer 1 replaces the string sourceType copied from house, which marks the listing
        // as public.
        params.put("sourceType", 1);
        showLoading("");
        presenter.saveHouseDraft(params);
      }
    });
    alertDialog.setView(dialogView);
    alertDialog.show();
  }

  /**
   * 初始化视图
   */
  private void initView() {
    // Account type 2 changes the visible controls once, at creation. showErpHouseDetail may later
    // change btn_release again.
    if (2 == accountType) {
      tv_change.setVisibility(View.VISIBLE);
      btn_release.setVisibility(View.GONE);
      ll_visitor.setVisibility(View.GONE);
    }

    tv_layout.setSelected(false);
    tv_image.setSelected(true);
    mContentBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // house can still be null when the banner pages before the first load. Positions at or
        // past the photo count are layout images, and the photo/layout tabs follow that.
        if (house != null) {
          if (position >= house.getHouseImage().size()) {
            tv_layout.setSelected(true);
            tv_image.setSelected(false);
          } else {
            tv_layout.setSelected(false);
            tv_image.setSelected(true);
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
      @Override
      public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Each banner page is a center-cropped Glide load of its URL, with the default image shown
        // while loading and on error.
        Glide.with(HouseDetailActivity.this)
            .load(model)
            .placeholder(R.drawable.default_image)
            .error(R.drawable.default_image)
            .centerCrop()
            .dontAnimate()
            .into(itemView);
      }
    });
    // Built once around the shared bannerUrls list, so later reloads that refill that list are
    // seen by the previewer.
    imageBrowseConfig = TransferConfig.build()
        .setSourceUrlList(bannerUrls)
        .setMissPlaceHolder(R.drawable.default_image)
        .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
        .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
        .create();
    mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
      @Override
      public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        imageBrowseConfig.setNowThumbnailIndex(position);//点击的图片
        // One origin ImageView is collected per URL, so the previewer can animate from the tapped
        // banner item.
        imageBrowseConfig.setOriginImageList(getBannerImageViews(bannerUrls.size()));
        imageBrowser.apply(imageBrowseConfig).show(new Transferee.OnTransfereeStateChangeListener() {//预览图片
          @Override
          public void onShow() {
            // Glide requests on this screen are paused while the full-screen preview is open and
            // resumed when it closes.
            Glide.with(HouseDetailActivity.this).pauseRequests();
          }

          @Override
          public void onDismiss() {
            Glide.with(HouseDetailActivity.this).resumeRequests();
          }
        });
      }
    });

    ell_detail.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
      @Override
      public void onStateChanged(boolean isExpanded) {
        // Keeps the toggle hint in step with the expand state: "收起详情" when expanded, "展开详情" when
        // collapsed.
        if (isExpanded) {
          tv_tip.setText("收起详情");
        } else {
          tv_tip.setText("展开详情");
        }
      }
    });

    // The detail block starts collapsed; rl_bottom toggles it.
    ell_detail.collapse();
  }

  /**
   * 填写委托信息
   */
  private void showEntrustDialog() {
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_entrust_contract, null);
    entrustDialog = new AlertDialog.Builder(this).create();
    entrustDialog.setCancelable(false);
    Button btn_confirm = dialogView.findViewById(R.id.btn_confirm);
    LinearLayout ll_paper = dialogView.findViewById(R.id.ll_paper);
    LinearLayout ll_online = dialogView.findViewById(R.id.ll_online);
    ll_paper.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //纸质委托
        Intent intent = new Intent(HouseDetailActivity.this, ErpHouseEntrustContractActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("house", house);
        intent.putExtras(bundle);
        intent.putExtra("type", 1);
        intent.putExtra("ahrId", houseId);
        startActivity(intent);
        // Choosing paper entrust closes this screen after starting the form, so the user returns
        // to the previous screen.
        finish();
        entrustDialog.dismiss();
      }
    });
    ll_online.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //在线委托
        if (house.getMobile() == null || house.getMobile().isEmpty()) {
          showToast("房源没有登记业主手机号，不能发起合同，请先补充业主手机号");
          showEditSellerDialog(house.getName(), house.getMobile(), house.getAddress(), house.getSex());
          entrustDialog.dismiss();
        } else {
          Intent intent = new Intent(hostActivity, HouseCommissionInfoActivity.class);
          intent.putExtra("ahrId", houseId);
          intent.putExtra("sellerName", house.getName());
          startActivity(intent);
          entrustDialog.dismiss();
        }
      }
    });
    btn_confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        entrustDialog.dismiss();
      }
    });
    entrustDialog.setView(dialogView);
    entrustDialog.show();
  }

  /**
   * 置顶
   */
  private void toggleTop() {
    // A top value of "1" means the house is currently topped, so false is passed to clear it; any
    // other value or null passes true. Account 1 uses the personal flag with spId, account 2 the
    // organization flag with soId, and other account types do nothing.
    if (1 == accountType) {
      if (house.getPersonTop() != null && house.getPersonTop().equals("1")) {
        presenter.changeHouseStatus(houseId, spId, null, false);
      } else {
        presenter.changeHouseStatus(houseId, spId, null, true);
      }
    } else if (2 == accountType) {
      if (house.getOrganTop() != null && house.getOrganTop().equals("1")) {
        presenter.changeHouseStatus(houseId, null, soId, false);
      } else {
        presenter.changeHouseStatus(houseId, null, soId, true);
      }
    }
  }

  /**
   * 删除
   */
  private void showOfflineDialog() {
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setCancelable(false);
    TextView tv_title = dialogView.findViewById(R.id.tv_title);
    tv_title.setText("温馨提示");
    TextView tv_tips = dialogView.findViewById(R.id.tv_tips);
    // A public listing ("1") seen by account type 1 only gets a "cannot delete" message. Its
    // confirm button closes the dialog without sending anything.
    if (house.getSourceType().equals("1") && accountType == 1) {
      tv_tips.setText("公盘不可删除");
    } else {
      tv_tips.setText("确定要删除吗？");
    }
    Button btn_fault = dialogView.findViewById(R.id.btn_confirm);
    Button btn_normal = dialogView.findViewById(R.id.btn_cancel);
    btn_normal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alertDialog.dismiss();
      }
    });
    btn_fault.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alertDialog.dismiss();
        if (house.getSourceType().equals("1") && accountType == 1) {
          return;
        }
        showLoading("");
        // The delete request goes through loadHouseResource with the house id.
        presenter.loadHouseResource(houseId);
      }
    });
    alertDialog.setView(dialogView);
    alertDialog.show();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void showErpHouseDetail(ErpHouseDetail result) {
    // Every load replaces house and reveals the content view. Text fields below are set only for
    // non-empty values, so a view keeps its existing text when a value is missing.
    dismissLoading();
    state_layout.showContentView();
    house = result;
    if (house != null) {
      // The label tells which change btn_private performs, following the same table as
      // privateTransfer.
      if (2 == accountType) {
        if (house.getSourceType().equals("1")) {
          btn_private.setText("改盘");
        } else {
          btn_private.setText("转公");
        }
      } else {
        if (house.getSourceType().equals("1")) {
          btn_private.setText("转私");
        } else {
          btn_private.setText("转公");
        }
      }
      if (house.getNeighbourhood() != null && !house.getNeighbourhood().isEmpty()) {
        tv_neighbourhood.setText(house.getNeighbourhood());
      }
      if (house.getRegion() != null && !house.getRegion().isEmpty()) {
        if (house.getRegionDetail() != null && !house.getRegionDetail().isEmpty()) {
          tv_region.setText(house.getRegion() + "-" + house.getRegionDetail());
        } else {
          tv_region.setText(house.getRegion());
        }
      }
      if (house.getPrice() != null && !house.getPrice().isEmpty()) {
        // Price, floor price and area are parsed as doubles before formatting, so non-numeric text
        // throws NumberFormatException.
        tv_price.setText(MathUtils.formatNumber(Double.parseDouble(house.getPrice()))+ "万元");
      }
      if (house.getFloorPrice() != null &&!house.getFloorPrice().isEmpty()) {
        tv_floor_price.setText(MathUtils.formatNumber(Double.parseDouble(house.getFloorPrice()))+ "万元");
      }
      if (house.getArea() != null && !house.getArea().isEmpty()) {
        tv_area.setText( MathUtils.formatNumber(Double.parseDouble(house.getArea()))+ "m²");
      }
      tv_housetype.setText(house.getHouseType());
      if (house.getHouseState() != null && !house.getHouseState().isEmpty()) {
        tv_house_state.setText(house.getHouseState());
      }
      if (house.getbNum()!= null &&!house.getbNum().isEmpty()) {
        tv_b_num.setText(house.getbNum());
      }
      if (house.getdNum()!= null &&!house.getdNum().isEmpty()) {
        tv_d_num.setText(house.getdNum());
      }
      // A verified house hides the verify link; any other isVerify value shows "未核验，" next to the
      // link.
      if (house.getIsVerify().equals("1")) {
        tv_is_verify.setText("已核验");
        tv_verify.setVisibility(View.GONE);
      } else {
        tv_is_verify.setText("未核验，");
        tv_verify.setVisibility(View.VISIBLE);
      }
      //是否放盘
      if (house.getLstOfRelease() != null && house.getLstOfRelease().size() > 0) {
        ll_release.setVisibility(View.VISIBLE);
        ll_no_release.setVisibility(View.GONE);
        tv_platform_name.setText(house.getLstOfRelease().get(0).getPlatformName() + "（" + house.getLstOfRelease().get(0).getInsertTime() + "）");
        btn_release.setVisibility(View.GONE);
      } else {
        if (2 != accountType) {
          btn_release.setVisibility(View.VISIBLE);
        }
        ll_release.setVisibility(View.GONE);
        if (1 == accountType) {
          ll_no_release.setVisibility(View.VISIBLE);
        }
      }
      //是否报备钥匙
      if (house.getLstOfKey() != null && house.getLstOfKey().size() > 0) {
        ll_key.setVisibility(View.VISIBLE);
        ll_no_key.setVisibility(View.GONE);

        // Only the first key record is shown. keyState 1 with trustMode 1 means kept in a store,
        // named after that store; with trustMode 2 it is held by a third party. keyState 2 means
        // on loan to the named agent, 3 means returned with the return time. Other combinations
        // leave the text unchanged.
        ErpHouseKey erpHouseKey = house.getLstOfKey().get(0);
        if (1 == erpHouseKey.getKeyState()) {
          if (1 == erpHouseKey.getTrustMode()) {
            tv_key_state.setText("状态：托管在店（" + erpHouseKey.getSobName() + "）");
          } else if (2 == erpHouseKey.getTrustMode()) {
            tv_key_state.setText("状态：第三方托管");
          }
        } else if (2 == erpHouseKey.getKeyState()) {
          tv_key_state.setText("状态：外借中（" + erpHouseKey.getBorrowSpName() + "）");
        } else if (3 == erpHouseKey.getKeyState()) {
          tv_key_state.setText("状态：已归还（" + erpHouseKey.getBackTime() + "）");
        }

        if (erpHouseKey.getOtherDesc() != null && !erpHouseKey.getOtherDesc().isEmpty()) {
          tv_key_otherdesc.setText("备注：" + erpHouseKey.getOtherDesc());
        } else {
          tv_key_otherdesc.setText("备注：-");
        }
      } else {
        ll_key.setVisibility(View.GONE);
        ll_no_key.setVisibility(View.VISIBLE);
      }
      //经纪人
      tv_sp_name.setText(house.getSpName() + " " + house.getSpMobile());
      //标签
      List<String> lstOfTag = house.getLstOfTag();
      // A null tag list leaves the previous adapter in place; a non-null list gets a fresh
      // adapter, so tags are not appended twice across reloads.
      if (lstOfTag != null) {
        tagAdapter = new TagAdapter3<>(this);
        tag_group.setAdapter(tagAdapter);
        tagAdapter.addData(lstOfTag);
      }
      //房产性质
      if (house.getPropertyState() != null && !house.getPropertyState().isEmpty()) {
        tv_property_state.setText(house.getPropertyState());
      }
      //房源均价
      if (house.getAveragePrice() != null && !house.getAveragePrice().isEmpty()) {
        // The average price is given in units of ten thousand, so it is multiplied by 10000 for
        // yuan per m². For example, "5.6" becomes 56000 before formatting.
        tv_averageprice.setText(MathUtils.formatNumber(Double.parseDouble(house.getAveragePrice()) * 10000) + "元/m²");
      }
      //朝向
      if (house.getDirection() != null && !house.getDirection().isEmpty()) {
        tv_direction.setText(house.getDirection());
      }
      //建筑年代
      if (house.getYear() != null && !house.getYear().isEmpty()) {
        tv_year.setText(house.getYear() + "年");
      }
      //套内面积
      if (house.getInsideArea() != null && !house.getInsideArea().isEmpty()) {
        tv_inside_area.setText( house.getInsideArea() + "m²");
      }
      //装修情况
      if (house.getDecoration() != null && !house.getDecoration().isEmpty()) {
        tv_decoration.setText(house.getDecoration());
      }
      if (house.getName() != null && !house.getName().isEmpty()) {
        tv_name.setText(house.getName());
      }
      if (house.getMobile() != null && !house.getMobile().isEmpty()) {
        tv_mobile.setText(house.getMobile());
      }
      if (house.getAddress() != null && !house.getAddress().isEmpty()) {
        tv_address.setText(house.getAddress());
      }
      // Without a title, the neighbourhood name is used as the heading.
      if (house.getTitle() != null && !house.getTitle().isEmpty()) {
        tv_title.setText(house.getTitle());
      } else {
        tv_title.setText(house.getNeighbourhood());
      }
      if (house.getFloor() != null && !house.getFloor().isEmpty()) {
        tv_floor.setText(house.getFloor().toString());
      }
      // Entrust types: 1 is paper, 2 is online, 3 is online-signing and shows the contract id. Any
      // other type leaves both texts unchanged.
      if (house.getErpEntrustContract() == null || house.getErpEntrustContract().getId().equals("")) {
        tv_contract_title.setText("暂无委托");
        tv_contract_content.setText("点击填写或分享给业主填写委托");
      } else {
        if (1 == house.getErpEntrustContract().getEntrustType()) {
          tv_contract_title.setText("纸质委托（有效）");
          tv_contract_content.setText(house.getErpEntrustContract().getName() + "|" + house.getErpEntrustContract().getStartTime() + "-" + house.getErpEntrustContract().getEndTime());
        } else if (2 == house.getErpEntrustContract().getEntrustType()) {
          tv_contract_title.setText("在线委托（有效）");
          tv_contract_content.setText(house.getErpEntrustContract().getName() + "|" + house.getErpEntrustContract().getStartTime() + "-" + house.getErpEntrustContract().getEndTime());
        } else if (3 == house.getErpEntrustContract().getEntrustType()) {
          tv_contract_title.setText("网签委托（" + house.getErpEntrustContract().getId() + "）");
          tv_contract_content.setText(house.getErpEntrustContract().getName() + "|" + house.getErpEntrustContract().getStartTime() + "-" + house.getErpEntrustContract().getEndTime());
        }
      }
      //跟进信息
      List<FollowList> followList = house.getLstOfFollow();
      // Up to the first three follow entries are shown. Spaces become line breaks, and each
      // space-separated token containing "→" has the text after the arrow highlighted.
      if (followList != null && followList.size() > 0) {

        ll_follow1.setVisibility(View.VISIBLE);
        tv_follow_title1.setText("【" + followList.get(0).getFollowType() + "】" + followList.get(0).getSobName() + " " + followList.get(0).getName() + " " + followList.get(0).getInsertTime());
        //高亮显示某行字体
        tv_follow_content1.setText(followList.get(0).getContent().replaceAll(" ", "\n"));
        String[] split = followList.get(0).getContent().split(" ");
        for (int i = 0; i < split.length; i++) {
          if (split[i].contains("→")) {
            String substring = split[i].substring(split[i].indexOf("→") + 1);
            // Replacing each space with one newline keeps the length, so offsets from the raw
            // content still match. For "price 300→280 floor 5", the token starts at 6 and its
            // arrow at 3, so the highlight begins at 6+3+1=10, the "2" of 280. indexOf finds the
            // first copy of a repeated token.
            tv_follow_content1.highlight(substring, getResources().getColor(R.color.red_ff4a57), followList.get(0).getContent().indexOf(split[i]) + split[i].indexOf("→") + 1);
          }
        }

        if (followList.size() > 1) {
          ll_follow2.setVisibility(View.VISIBLE);
          tv_follow_title2.setText("【" + followList.get(1).getFollowType() + "】" + followList.get(1).getSobName() + " " + followList.get(1).getName() + " " + followList.get(1).getInsertTime());
          tv_follow_content2.setVisibility(View.VISIBLE);
          tv_follow_content2.setText(followList.get(1).getContent().replaceAll(" ", "\n"));
          String[] split1 = followList.get(1).getContent().split(" ");
          for (int i = 0; i < split1.length; i++) {
            if (split1[i].contains("→")) {
              String substring = split1[i].substring(split1[i].indexOf("→") + 1);
              tv_follow_content2.highlight(substring, getResources().getColor(R.color.red_ff4a57), followList.get(1).getContent().indexOf(split1[i]) + split1[i].indexOf("→") + 1);
            }
          }
        }

        if (followList.size() > 2) {
          ll_follow3.setVisibility(View.VISIBLE);
          tv_follow_title3.setText("【" + followList.get(2).getFollowType() + "】" + followList.get(2).getSobName() + " " + followList.get(2).getName() + " " + followList.get(2).getInsertTime());
          tv_follow_content3.setText(followList.get(2).getContent().replaceAll(" ", "\n"));
          String[] split1 = followList.get(2).getContent().split(" ");
          for (int i = 0; i < split1.length; i++) {
            if (split1[i].contains("→")) {
              String substring = split1[i].substring(split1[i].indexOf("→") + 1);
              tv_follow_content3.highlight(substring, getResources().getColor(R.color.red_ff4a57), followList.get(2).getContent().indexOf(split1[i]) + split1[i].indexOf("→") + 1);
            }
          }
        }
      }
      if (house.getHouseInfoNo() != null && !house.getHouseInfoNo().isEmpty()) {
        tv_house_info_no.setText(house.getHouseInfoNo());
      }

      //访客数
      tv_visitor_count.setText(house.getVisitorCount() + "位访客");
      /**
       * 基本情况
       */
      //房屋用途
      if (house.getPurpose() != null && !house.getPurpose().isEmpty()) {
        tv_purpose.setText(house.getPurpose());
      }
      //首付
      if (house.getDownPayments() != null && !house.getDownPayments().isEmpty()) {
        tv_down_payments.setText(house.getDownPayments() + "万元");
      }
      //月供
      if (house.getMonthlySupply() != null && !house.getMonthlySupply().isEmpty()) {
        tv_monthly_supply.setText(house.getMonthlySupply() + "万元");
      }
      //抵押贷款
      if (house.getIsMortgage().equals("1")) {
        tv_mortgage.setText("有抵押，" + house.getMortgageAmount() + "万元，" + house.getBank());
      } else if (house.getIsMortgage().equals("2")) {
        tv_mortgage.setText("无抵押");
      }
      //占比
      if (house.getProportion() != null && !house.getProportion().isEmpty()) {
        tv_proportion.setText(house.getProportion());
      }
      /**
       * 其他信息
       */
      //结构
      if (house.getStructure() != null && !house.getStructure().isEmpty()) {
        tv_structure.setText(house.getStructure());
      }
      //是否有电梯
      if (house.getElevator() != null && !house.getElevator().isEmpty()) {
        tv_elevator.setText(house.getElevator());
      }
      //产权年限
      if (house.getPropertyYear() != null && !house.getPropertyYear().isEmpty()) {
        tv_property_year.setText(house.getPropertyYear() + "年");
      }
      //上次交易时间
      if (house.getLastTransaction() != null && !house.getLastTransaction().isEmpty()) {
        tv_last_transaction.setText(house.getLastTransaction());
      }
      //占比
      if (house.getProportion() != null && !house.getProportion().isEmpty()) {
        tv_proportion.setText(house.getProportion());
      }
      //带看次数
      tv_takelook_count.setText(house.getTakeLookCount() + "带看");
      //其他描述
      if (house.getOtherdesc() != null && !house.getOtherdesc().isEmpty()) {
        tv_otherdesc.setText(house.getOtherdesc());
      }
      if (house.getInsertTime() != null && !house.getInsertTime().isEmpty()) {
        tv_release_date.setText(house.getInsertTime());
      }
      if (house.getVrUrl() != null && !house.getVrUrl().isEmpty()) {
        tv_vrurl.setVisibility(View.VISIBLE);
        tv_vrurl.setText("查看VR");
      } else {
        tv_vrurl.setVisibility(View.GONE);
      }
      //如果不存在图片，隐藏banner
      if ((house.getHouseImage().size() + house.getLayoutImage().size()) == 0) {
        rl_banner.setVisibility(View.GONE);
      } else {
        rl_banner.setVisibility(View.VISIBLE);
        //初始化banner图片数据
        bannerUrls.clear();
        for (int i = 0; i < house.getHouseImage().size(); i++) {
          bannerUrls.add("http://files.example/" + house.getHouseImage().get(i));
        }
        for (int i = 0; i < house.getLayoutImage().size(); i++) {
          bannerUrls.add("http://files.example/" + house.getLayoutImage().get(i));
        }
        mContentBanner.setData(bannerUrls, null);
      }
      // Account 1 shows the badge from the personal top flag; every other account type uses the
      // organization flag.
      if (1 == accountType) {
        if (house.getPersonTop() != null && house.getPersonTop().equals("1")) {
          tv_top.setVisibility(View.VISIBLE);
        } else {
          tv_top.setVisibility(View.GONE);
        }
      } else {
        if (house.getOrganTop() != null && house.getOrganTop().equals("1")) {
          tv_top.setVisibility(View.VISIBLE);
        } else {
          tv_top.setVisibility(View.GONE);
        }
      }
      if (house.getRisHouse() != null && house.getRisHouse().getHxType() != null
          && !house.getRisHouse().getHxType().isEmpty() && !house.getRisHouse().getHxType().equals(house.getHouseType())) {
        iv_housetype.setVisibility(View.VISIBLE);
      }
      // Price, area and inside area are compared as doubles, so "100" and "100.0" count as equal
      // and show no icon.
      if (house.getPrice() != null && !house.getPrice().isEmpty() && house.getRisHouse() != null && house.getRisHouse().getPrice() != null
          && !house.getRisHouse().getPrice().isEmpty() && Double.parseDouble(house.getRisHouse().getPrice()) != Double.parseDouble(house.getPrice())) {
        iv_price.setVisibility(View.VISIBLE);
      }
      if (house.getArea() != null && !house.getArea().isEmpty() && house.getRisHouse() != null && house.getRisHouse().getBuildInArea() != null
          && !house.getRisHouse().getBuildInArea().isEmpty()
          && Double.parseDouble(house.getRisHouse().getBuildInArea()) != Double.parseDouble(house.getArea())) {
        iv_area.setVisibility(View.VISIBLE);
      }
      if (house.getRisHouse() != null && house.getRisHouse().getDistrict() != null
          && !house.getRisHouse().getDistrict().isEmpty() && !house.getRisHouse().getDistrict().equals(house.getRegion())) {
        iv_region.setVisibility(View.VISIBLE);
      }
      if (house.getRisHouse() != null && house.getRisHouse().getHouseUsage() != null
          && !house.getRisHouse().getHouseUsage().isEmpty() && !house.getRisHouse().getHouseUsage().equals(house.getPurpose())) {
        iv_purpose.setVisibility(View.VISIBLE);
      }
      if (house.getRisHouse() != null && house.getRisHouse().getConstEndDate() != null
          && !house.getRisHouse().getConstEndDate().isEmpty() && !house.getRisHouse().getConstEndDate().equals(house.getYear())) {
        // Registry dates longer than four characters are compared by their first four characters.
        // For example, "2005-06-01" against year "2005" shows no icon. Shorter values that differ
        // always show the icon.
        if (house.getRisHouse().getConstEndDate().length() > 4) {
          if (!house.getRisHouse().getConstEndDate().substring(0, 4).equals(house.getYear())) {
            iv_year.setVisibility(View.VISIBLE);
          }
        } else {
          iv_year.setVisibility(View.VISIBLE);
        }
      }
      if (house.getInsideArea() != null && !house.getInsideArea().isEmpty() && house.getRisHouse() != null && house.getRisHouse().getHouseInArea() != null && !house.getRisHouse().getHouseInArea().isEmpty()
          && Double.parseDouble(house.getRisHouse().getHouseInArea()) != Double.parseDouble(house.getInsideArea())) {
        iv_inside_area.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void showSuccess(String msg, int type) {
    // Dismisses the loading and puts the error view into state_layout.
    dismissLoading();
    state_layout.showCustomView(errorView);
  }

  @Override
  public void showError(String msg, int type) {
    // Each listed result type gets its own toast and reloads the detail; 1011 (deleted) closes the
    // screen instead. Any other type only dismisses the loading.
    dismissLoading();
    if (1002 == type) {
      showToast("修改成功");
      loadHouseDetail();
    } else if (1003 == type) {
      showToast("核验成功");
      loadHouseDetail();
    } else if (1004 == type) {
      showToast("放盘成功");
      loadHouseDetail();
    } else if (1005 == type) {
      showToast("撤销成功");
      loadHouseDetail();
    } else if (1006 == type) {
      showToast("取消收藏");
      loadHouseDetail();
    } else if (1007 == type) {
      showToast("已收藏");
      loadHouseDetail();
    } else if (1009 == type) {
      showToast("已申请");
      loadHouseDetail();
    } else if (1010 == type) {
      showToast("已撤销");
      loadHouseDetail();
    } else if (1011 == type) {
      showToast("已删除");
      finish();
    } else if (1012 == type) {
      showToast("操作成功");
      loadHouseDetail();
    }
  }

  @Override
  public void showFollowList(List<FollowList> result, int totalCount) {
  }

  @Override
  public void appendFollowList(List<FollowList> result, int totalCount) {

  }

  @Override
  public void showHouseKeys(List<ErpHouseKey> result) {

  }

  @Override
  public void showCheckHouseResult(CheckHouseResult result) {

  }

  public void showCompareDialog(String title, String info1, String info2) {
    // Shows the agent's entry against the property-registry value. The dialog cannot be cancelled
    // and closes only through the exit icon.
    View qrView = LayoutInflater.from(this).inflate(R.layout.dialog_different, null);
    dialog = new AlertDialog.Builder(this).create();
    dialog.setCancelable(false);
    TextView tv_title = qrView.findViewById(R.id.tv_title);
    tv_title.setText(title);
    TextView tv_info1 = qrView.findViewById(R.id.tv_info1);
    tv_info1.setText("经纪人录入：" + info1);
    TextView tv_info2 = qrView.findViewById(R.id.tv_info2);
    tv_info2.setText("产权库登记：" + info2);
    ImageView iv_exit = qrView.findViewById(R.id.iv_exit);
    iv_exit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.setView(qrView);
    dialog.show();
  }

  public void showNotVerifiedDialog() {
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
    dialog = new AlertDialog.Builder(this).create();
    dialog.setCancelable(false);
    TextView tv_title = dialogView.findViewById(R.id.tv_title);
    tv_title.setText("房源未核验");
    TextView tv_tips = dialogView.findViewById(R.id.tv_tips);
    tv_tips.setText("该房源未核验，不能发布，请先核验产权。");
    Button btn_fault = dialogView.findViewById(R.id.btn_confirm);
    btn_fault.setText("立即核验");
    Button btn_normal = dialogView.findViewById(R.id.btn_cancel);
    btn_normal.setText("取消");
    btn_normal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();//取消
      }
    });
    btn_fault.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        // Starts the same check screen as checkHouse, with type 5 and this house id.
        Intent intent = new Intent(HouseDetailActivity.this, CheckHouseActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("ahrId", houseId);
        startActivity(intent);
      }
    });
    dialog.setView(dialogView);
    dialog.show();
  }

  public void showNoEntrustDialog() {
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
    dialog = new AlertDialog.Builder(this).create();
    dialog.setCancelable(false);
    TextView tv_title = dialogView.findViewById(R.id.tv_title);
    tv_title.setText("房源未委托");
    TextView tv_tips = dialogView.findViewById(R.id.tv_tips);
    tv_tips.setText("房源缺少有效委托，不能发布，请先上传委托或在线签署委托。");
    Button btn_fault = dialogView.findViewById(R.id.btn_confirm);
    btn_fault.setText("上传委托");
    Button btn_normal = dialogView.findViewById(R.id.btn_cancel);
    btn_normal.setText("取消");
    btn_normal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();//取消
      }
    });
    btn_fault.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        // Confirming leads straight into the paper/online entrust choice.
        showEntrustDialog();
      }
    });
    dialog.setView(dialogView);
    dialog.show();
  }

  public void showNoOwnerPhoneDialog() {
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
    dialog = new AlertDialog.Builder(this).create();
    dialog.setCancelable(false);
    TextView tv_title = dialogView.findViewById(R.id.tv_title);
    tv_title.setText("缺少业主手机号");
    TextView tv_tips = dialogView.findViewById(R.id.tv_tips);
    tv_tips.setText("房源没有登记业主手机号，不能发布，请先补充业主手机号。");
    Button btn_fault = dialogView.findViewById(R.id.btn_confirm);
    btn_fault.setText("立即补充");
    Button btn_normal = dialogView.findViewById(R.id.btn_cancel);
    btn_normal.setText("取消");
    btn_normal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();//取消
      }
    });
    btn_fault.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        // The form is prefilled with the owner data currently held in house.
        showEditSellerDialog(house.getName(), house.getMobile(), house.getAddress(), house.getSex());
      }
    });
    dialog.setView(dialogView);
    dialog.show();
  }

  public void showEditSellerDialog(String sellerName, String mobile, String address, String sex) {
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_house_edit_mobile, null);
    dialog = new AlertDialog.Builder(this).create();
    dialog.setCancelable(false);
    REditText et_name = dialogView.findViewById(R.id.et_name);
    if (sellerName != null) {
      et_name.setText(sellerName);
    }
    REditText et_mobile = dialogView.findViewById(R.id.et_mobile);
    if (mobile != null) {
      et_mobile.setText(mobile);
    }
    REditText et_address = dialogView.findViewById(R.id.et_address);
    if (address != null) {
      et_address.setText(address);
    }
    RTextView tv_1 = dialogView.findViewById(R.id.tv_1);
    RTextView tv_2 = dialogView.findViewById(R.id.tv_2);
    // Sex "1" preselects the first option; anything else, null included, preselects the second.
    if ("1".equals(sex)) {
      tv_1.setSelected(true);
      tv_2.setSelected(false);
    } else {
      tv_1.setSelected(false);
      tv_2.setSelected(true);
    }
    // A one-element array lets the click listeners record the choice. It stays null until an
    // option is tapped, so sex is sent only when the user picks one.
    final Integer[] sexId = {null};
    tv_1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tv_1.setSelected(true);
        tv_2.setSelected(false);
        sexId[0] = 1;
      }
    });
    tv_2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tv_1.setSelected(false);
        tv_2.setSelected(true);
        sexId[0] = 2;
      }
    });
    Button btn_confirm = dialogView.findViewById(R.id.btn_confirm);
    btn_confirm.setText("保存");
    Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
    btn_cancel.setText("取消");
    btn_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();//取消
      }
    });
    btn_confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        Map<String, Object> params = buildHouseParams();
        // Fields are overridden only when the text differs from what was passed in. When the
        // passed value was null, equals(null) is false, so the entered text is sent even when
        // empty.
        if (!et_name.getText().toString().equals(sellerName)) {
          params.put("name", et_name.getText().toString());
        }
        if (!et_mobile.getText().toString().equals(mobile)) {
          params.put("phoneNumber", et_mobile.getText().toString());
        }
        if (!et_address.getText().toString().equals(address)) {
          params.put("address", et_address.getText().toString());
        }
        if (sexId[0] != null) {
          params.put("sex", sexId[0]);
        }
        showLoading("");
        presenter.saveHouseDraft(params);
      }
    });

    dialog.setView(dialogView);
    dialog.show();
  }

  @Override
  public void showErpHouseList(List<ErpHouseList> result, int totalCount) {

  }

  /**
   * 获取banner中各位置对应的ImageView列表，用于图片预览
   */
  @NonNull
  protected List<ImageView> getBannerImageViews(int size) {
    List<ImageView> arrayList = new ArrayList<>();
    // Returns one ImageView per banner position from 0 to size-1, in the same order as bannerUrls.
    for (int i = 0, itemCount = size; i < itemCount; i++) {
      arrayList.add(mContentBanner.getItemImageView(i));
    }
    return arrayList;
  }

  @Override
  public void showUploadedImages(List<SissFileVO> result) {

  }

  @Override
  public void showAppCode(AppCode result) {

  }

  @Override
  public void showUploadedFiles(List<SissFileVO> result) {

  }

  public void showPrivateApplyDialog() {
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_private_apply, null);
    dialog = new AlertDialog.Builder(this).create();
    dialog.setCancelable(false);
    REditText et_name = dialogView.findViewById(R.id.et_name);
    // The name is prefilled from the stored user name; only spId, ahrId and the reason are sent.
    if (userName != null) {
      et_name.setText(userName);
    }
    REditText et_reason = dialogView.findViewById(R.id.et_reason);
    Button btn_confirm = dialogView.findViewById(R.id.btn_confirm);
    btn_confirm.setText("保存");
    Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
    btn_cancel.setText("取消");
    btn_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    btn_confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // An empty reason keeps the dialog open with a toast; only a non-empty reason closes it
        // and sends the request.
        if (et_reason.getText().toString().isEmpty()) {
          showToast("请输入转私理由");
        } else {
          dialog.dismiss();
          Map<String, Object> params = new HashMap<>();
          params.put("spId", spId);
          params.put("ahrId", houseId);
          params.put("otherDesc", et_reason.getText().toString());
          showLoading("");
          presenter.loadHouseFollows(params);
        }
      }
    });
    dialog.setView(dialogView);
    dialog.show();
  }

  public void showPrivateReviewDialog() {
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
    dialog = new AlertDialog.Builder(this).create();
    dialog.setCancelable(false);
    TextView tv_title = dialogView.findViewById(R.id.tv_title);
    tv_title.setText("转私审核中");
    TextView tv_tips = dialogView.findViewById(R.id.tv_tips);
    tv_tips.setText(" 您提交的转私申请待机构管理员审核。");
    Button btn_fault = dialogView.findViewById(R.id.btn_confirm);
    btn_fault.setText("撤销申请");
    Button btn_normal = dialogView.findViewById(R.id.btn_cancel);
    btn_normal.setText("取消");
    btn_normal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();//取消
      }
    });
    btn_fault.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        showLoading("");
        // Withdrawing the pending private apply calls removeHouseFile with houseId and spId.
        presenter.removeHouseFile(houseId, spId);
      }
    });
    dialog.setView(dialogView);
    dialog.show();
  }

  @Override
  public void showBaiduToken(BaiduToken result) {

  }

  @Override
  public void showBaiduTemplate(BaiduTemplate result) {

  }

  @Override
  public void showHomeInfo(Home result) {
    // Ends the loading shown when a release is cancelled.
    dismissLoading();
  }

  @Override
  public void showHouseResources(List<HouseResource> result) {

  }

  @Override
  public void showHouseResource(HouseResource result) {

  }

  @Override
  public void appendErpHouseList(List<ErpHouseList> result, int totalCount) {

  }

  @Override
  protected void onResume() {
    //加载房源详情
    loadHouseDetail();
    MobclickAgent.onResume(this);
    super.onResume();
  }

  @Override
  protected void onPause() {
    MobclickAgent.onPause(this);
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    //释放dialog资源
    if (dialog != null) {
      dialog.dismiss();
    }
    if (entrustDialog != null) {
      entrustDialog.dismiss();
    }
    if (tempDialog != null) {
      tempDialog.dismiss();
    }
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
