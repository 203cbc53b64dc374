/*
 * Shows one lease viewing record passed in through the intent, loads its details and comments
 * through the presenter, and lets the user comment, add a follow-up comment, file a complaint or
 * open a menu with a delete item. initData reads the intent extras and the stored user id,
 * initView wires the banner, image viewer, tags and status label, and loadRecordDetails then asks
 * the presenter for data. Results come back through the TakeLookView callbacks, which fill the
 * layout. The text of tv_comment is shared state: callbacks write it, and the click handler and
 * comment dialog read it to choose between a first comment and a follow-up.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fingdo.statelayout.StateLayout;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.adapter.TagAdapter2;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.LeaseTakelookRecord;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentTakeLookAppointment;
import com.briteza.siss.bean.RentTakelookRecord;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.presenter.takelook.TakeLookContract;
import com.briteza.siss.presenter.takelook.TakeLookPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.menu.ActionMenu;
import com.briteza.siss.widget.menu.MenuItem2;
import com.briteza.siss.widget.taggroup.FlowTagLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LeaseTakeLookDetailActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.TakeLookView, StateLayout.OnViewRefreshListener {
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    /**
     * Record passed in under the "leaseTakeLook" extra; initView and every presenter request use
     * it, so the activity needs that extra to be present.
     */
    LeaseTakelookRecord record;
    @BindView(R.id.tag_group)
    LinearLayout tag_group;
    ActionMenu actionPopup;
    List<MenuItem2> actionItems;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    @BindView(R.id.ll_type2)
    LinearLayout ll_type2;
    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.tag_house_configure)
    FlowTagLayout tag_house_configure;
    String userId;
    private TagAdapter2<String> tagAdapter;
    /**
     * Id of the broker comment from the last non-null showBrokerComment; a follow-up comment is
     * attached to this id.
     */
    String brokerCommentId;
    /**
     * Filled only by a non-null showSellerComment; the complaint tap reads its id and does nothing
     * while it is null.
     */
    SellerCommentBean sellerComment;
    String appointmentId;
    String leaseId;
    private SharedPrefsHelper prefs;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    /**
     * Full image URLs shared by the banner and the image viewer, so that the viewer's index
     * matches the banner position that was tapped.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Raw image names from the last loaded record, before the URL prefix is added.
     */
    List<String> images = null;

    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_takelook_date)
    TextView tv_takelook_date;

    @BindView(R.id.tv_tag1)
    TextView tv_tag1;
    @BindView(R.id.tv_tag2)
    TextView tv_tag2;
    @BindView(R.id.tv_tag3)
    TextView tv_tag3;
    @BindView(R.id.tv_tag4)
    TextView tv_tag4;
    @BindView(R.id.tv_tag5)
    TextView tv_tag5;
    @BindView(R.id.tv_tag6)
    TextView tv_tag6;
    @BindView(R.id.tv_inserttime)
    TextView tv_inserttime;
    @BindView(R.id.tv_checkin_time)
    TextView tv_checkin_time;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_residents)
    TextView tv_residents;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_renter_name)
    TextView tv_renter_name;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @Override
    protected TakeLookPresenter createPresenter() {
        return new TakeLookPresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The viewer dialog is created before initView, because the banner click listener set up
        // there calls it.
        previewDialog = Transferee.getDefault(this);
        // The layout is set before initData and initView, because initView uses the bound views
        // right away.
        setContentView(R.layout.activity_lease_takelookdetail);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Analytics pause and resume calls are paired, so the screen's session is only counted
        // while it is in the foreground.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    protected TransferConfig imageViewer;

    protected Transferee previewDialog;

    @NonNull
    protected List<ImageView> createBannerViews(int bannerSize) {
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < bannerSize; i++) {
            views.add(mContentBanner.getItemImageView(i));
        }
        return views;
    }

    private void initData() {
        Intent intent = this.getIntent();
        // The record comes from the caller as a Serializable; appointmentId and leaseId are only
        // sent with a first scored comment.
        record = (LeaseTakelookRecord) intent.getSerializableExtra("leaseTakeLook");
        appointmentId = intent.getStringExtra("albpId");
        leaseId = intent.getStringExtra("alId");
        prefs = new SharedPrefsHelper(this);
        // User id read from shared preferences; it is passed to the broker comment summary and the
        // first comment submission.
        userId = prefs.getString("spId");
    }

    private void initView() {
        initActionPopup();

        // Each banner item is loaded by Glide from its URL, with the default image shown while
        // loading and after an error.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                com.bumptech.glide.Glide.with(LeaseTakeLookDetailActivity.this)
                        .load(model)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });
        // One viewer config is built here over imageUrls; since it holds that list, URLs added
        // later are seen when the viewer opens.
        imageViewer = TransferConfig.build()
                .setSourceUrlList(imageUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // The tapped position becomes the viewer's start index, and the thumbnail list is
                // rebuilt on each tap to match the current URL count.
                imageViewer.setNowThumbnailIndex(position);
                imageViewer.setOriginImageList(createBannerViews(imageUrls.size()));
                previewDialog.apply(imageViewer).show(new Transferee.OnTransfereeStateChangeListener() {

                    @Override
                    public void onShow() {
                        // Glide requests are paused while the full-screen viewer is open and
                        // resumed when it closes, so banner loads do not compete with the viewer.
                        com.bumptech.glide.Glide.with(LeaseTakeLookDetailActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        com.bumptech.glide.Glide.with(LeaseTakeLookDetailActivity.this).resumeRequests();
                    }
                });
            }
        });

        tagAdapter = new TagAdapter2<>(this);
        // The configuration tags are display only: a fixed checked mode is set and clicks are
        // turned off, and the adapter gets its items later in showLeaseRecord.
        tag_house_configure.setTagCheckedMode(2);
        tag_house_configure.setAdapter(tagAdapter);
        tag_house_configure.setClickable(false);
        // The status label is chosen from the renter and landlord states, where 0 is pending, 1
        // confirmed and 2 denied as the labels show. For example, renter 1 and landlord 0 gives
        // the wait-for-landlord label in muted colours. The pairs 1/1, 0/2 and 2/0 match no
        // branch, so the label keeps its layout text.
        if (record.getRenterState() == 0 && record.getLandlordState() == 0) {
            tv_comment.setText("待确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        } else if (record.getRenterState() == 2 && record.getLandlordState() == 2) {
            tv_comment.setText("已否认");
        } else if (record.getRenterState() == 2 && record.getLandlordState() == 1) {
            tv_comment.setText("租客否认看房");
        } else if (record.getLandlordState() == 2 && record.getRenterState() == 1) {
            tv_comment.setText("房东否认看房");
        } else if (record.getRenterState() == 1 && record.getLandlordState() == 0) {
            tv_comment.setText("待房东确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        } else if (record.getLandlordState() == 1 && record.getRenterState() == 0) {
            tv_comment.setText("待租客确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }
        // The state layout's refresh button calls refreshClick, which runs loadRecordDetails
        // again.
        state_layout.setRefreshListener(this);
        loadRecordDetails();
    }

    private void loadRecordDetails() {
        // Without a network the no-network view is shown and nothing is requested; the user can
        // retry through the refresh listener.
        if (!NetworkUtils.isNetworkConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showLoading("");
        // The record detail and the broker comment summary are both keyed by the record's ltlr id;
        // each reply arrives through its own callback.
        presenter.loadRentRecord(record.getLtlrId());
        presenter.loadBrokerCommentSummary(userId, record.getLtlrId());
        presenter.deleteTakeLookRecord(record.getLtlrId());
    }

    @Override
    public void showLeaseRecord(LeaseTakelookRecord result) {
        // Switches the state layout to content and fills the page from the loaded record; which
        // block is shown depends on the business type.
        state_layout.showContentView();
        dismissLoading();
        images = result.getImage();
        // Each image name is turned into a full URL by adding the file host prefix; with no images
        // the banner is hidden.
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                imageUrls.add("http://files.example/" + images.get(i));
            }
            mContentBanner.setData(imageUrls, null);
        } else {
            mContentBanner.setVisibility(View.GONE);
        }
        // Business type 1 fills the detailed rent request block from result.getRent(); type 2
        // shows only the renter name block; other types show neither block.
        if (1 == result.getBusinessType()) {
            ll_type1.setVisibility(View.VISIBLE);
            RentResource rent = result.getRent();
            tv_name.setText(rent.getRenterName() + "求租");
            if (rent.getRegion() != null) {
                tv_region.setText(rent.getRegion());
            }
            if (rent.getRegionDetail() != null) {
                tv_regiondetail.setText("-" + rent.getRegionDetail());
            }
            if (rent.getNeighbourhood() != null && !rent.getNeighbourhood().equals("")) {
                tv_neighbourhood.setText(rent.getNeighbourhood());
            }
            if (rent.getHouseFeature() != null) {
                // Features are a '#'-separated string. Split always gives at least one element, so
                // the tag group is shown whenever the field is non-null. Each known feature turns
                // on its own fixed tag view, and unknown ones are skipped.
                String[] strs = rent.getHouseFeature().split("#");
                List<String> tagList = Arrays.asList(strs);
                if (tagList.size() > 0) {
                    tag_group.setVisibility(View.VISIBLE);
                    for (int i = 0; i < tagList.size(); i++) {
                        String str = tagList.get(i);
                        switch (str) {
                            case "南北通透":
                                tv_tag2.setVisibility(View.VISIBLE);
                                break;
                            case "可短租":
                                tv_tag5.setVisibility(View.VISIBLE);
                                break;
                            case "拎包入住":
                                tv_tag4.setVisibility(View.VISIBLE);
                                break;
                            case "紧邻地铁":
                                tv_tag1.setVisibility(View.VISIBLE);
                                break;
                            case "随时看房":
                                tv_tag6.setVisibility(View.VISIBLE);
                                break;
                            case "支持月付":
                                tv_tag3.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            if (rent.getInsertTime() != null && !rent.getInsertTime().equals("")) {
                // The insert time is cut to its first ten characters, the date part of a timestamp
                // such as yyyy-MM-dd plus a time.
                tv_inserttime.setText(rent.getInsertTime().substring(0, 10));
            }
            // The check-in time is only cut when it has at least ten characters; otherwise the
            // view keeps its layout text.
            if (rent.getCheckinTime() != null && rent.getCheckinTime().length() >= 10) {
                tv_checkin_time.setText(rent.getCheckinTime().substring(0, 10));
            }
            // The price range is the formatted min and max joined by a hyphen, followed by the
            // per-month unit.
            tv_price.setText(String.format("%s-%s元/月", MathUtils.formatNumber(rent.getMinPrice().doubleValue()), MathUtils.formatNumber(rent.getMaxPrice().doubleValue())));
            tv_housetype.setText(rent.getHouseType());
            if (rent.getResidents() != null && !rent.getResidents().equals("")) {
                tv_residents.setText(rent.getResidents());
            }
            if (rent.getDirection() != null && !rent.getDirection().equals("")) {
                tv_direction.setText(rent.getDirection());
            }
            if (rent.getDecoration() != null && !rent.getDecoration().equals("")) {
                tv_decoration.setText(rent.getDecoration());
            }
            if (rent.getOtherdesc() != null && !rent.getOtherdesc().equals("")) {
                tv_otherdesc.setText(rent.getOtherdesc());
            }
            List<String> tagList = new ArrayList<>();
            String houseConfigure = rent.getHouseConfigure();
            // The configuration string is split on '#' into tag items, and the same values are
            // marked as selected so that every listed item shows as checked.
            if (houseConfigure != null && !houseConfigure.equals("")) {
                tag_house_configure.setVisibility(View.VISIBLE);
                tagList.addAll(Arrays.asList(houseConfigure.split("#")));
                tagAdapter.addItems(tagList);
                tagAdapter.setSelectedTags(houseConfigure.split("#"));
            }
        } else if (2 == result.getBusinessType()) {
            ll_type2.setVisibility(View.VISIBLE);
            tv_renter_name.setText(result.getRenterName() + "求租");
        }
        // The viewing date is cut to its first ten characters for every business type.
        tv_takelook_date.setText(result.getTakelookDate().substring(0, 10));
    }

    @Override
    public void showRentAppointments(List<RentTakeLookAppointment> result) {

    }

    @Override
    public void showRentRecords(List<RentTakelookRecord> result) {

    }

    @Override
    public void showRentRecord(RentTakelookRecord result) {

    }

    @Override
    public void loginClick() {

    }

    /**
     * Result type 15 closes the screen after the success toast. Any other type reloads the broker
     * comment summary so the label and comment block show the new comment.
     */
    @Override
    public void showResultMessage(int type, String msg) {
        if (15 == type) {
            dismissLoading();
            showToast("操作成功");
            finish();
        } else {
            dismissLoading();
            showToast("操作成功");
            presenter.loadBrokerCommentSummary(userId, record.getLtlrId());
        }
    }

    @Override
    public void showLeaseRecords(List<LeaseTakelookRecord> result) {

    }

    /**
     * Errors only hide the loading indicator; the message is not shown and the view state is left
     * unchanged.
     */
    @Override
    public void showErrorMessage(int type, String msg) {
        dismissLoading();
    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showSellerComment(SellerCommentBean result) {
        state_layout.showContentView();
        dismissLoading();
        // A null seller comment leaves the block hidden and sellerComment unchanged, so complaints
        // stay unavailable.
        if (result != null) {
            sellerComment = result;
            ll_sellercomment.setVisibility(View.VISIBLE);
            tv_sellercontent.setText(result.getContent());
            tv_seller_comdate.setText(result.getInsertTime().substring(0, 10));
            rb_house_true_score.setRating((float) result.getHouse_true_score());
            rb_satisfaction_score.setRating((float) result.getSatisfaction_score());
            rb_profession_score.setRating((float) result.getProfession_score());
            // Only the first additional comment is shown, with its date followed by the follow-up
            // suffix.
            if (result.getLstOfAdditional().size() > 0) {
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(result.getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_selleradd_content.setText(result.getLstOfAdditional().get(0).getContent());
            }
        }
    }

    @Override
    public void showBrokerComment(BrokerCommentBean result) {
        state_layout.showContentView();
        dismissLoading();
        // With a broker comment the label reads as commented. If a follow-up exists, the label is
        // disabled. If not, it switches to the follow-up text, so a later tap opens the follow-up
        // dialog. With no comment, the label stays enabled with its current text.
        if (result != null) {
            tv_comment.setText("已评价");
            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(result.getContent());
            tv_broker_comdate.setText(result.getInsertTime().substring(0, 10));
            rb_score.setRating((float) result.getScore());
            brokerCommentId = result.getId();
            if (result.getLstOfAdditional().size() > 0) {
                ll_brokeradd.setVisibility(View.VISIBLE);
                tv_brokeradd_date.setText(result.getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_brokeradd_content.setText(result.getLstOfAdditional().get(0).getContent());
                tv_comment.setEnabled(false);
            } else {
                tv_comment.setEnabled(true);
                tv_comment.setText("追加评价");
            }
        } else {
            tv_comment.setEnabled(true);
        }
    }

    @Override
    public void showResultCode(int type) {
        state_layout.showContentView();
        dismissLoading();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    // Reloads when the state layout asks for a refresh
    @Override
    public void refreshClick() {
        loadRecordDetails();
    }

    /**
     * The label tap opens the dialog only when its text is exactly the first-comment or the
     * follow-up text; any other status text does nothing.
     */
    @OnClick({R.id.imbtn_back, R.id.tv_comment, R.id.imbtn_righttop, R.id.tv_complain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_righttop:
                showActionPopup();
                break;
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_comment:
                if (tv_comment.getText().equals("评价")) {
                    showCommentDialog(1);
                } else if (tv_comment.getText().equals("追加评价")) {
                    showCommentDialog(2);
                }
                break;
            case R.id.tv_complain:
                // Complaint type 2 with comment type 9 is sent together with the seller comment id
                // as acrId.
                Intent intent = new Intent(this, ComplaintActivity.class);
                intent.putExtra("complainType", 2);
                // sellerComment is only set after a non-null seller comment arrives; until then
                // the tap does nothing.
                if (sellerComment == null) {
                    break;
                }
                intent.putExtra("acrId", sellerComment.getId());
                intent.putExtra("commentType", 9);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化菜单弹出窗口
     */
    private void initActionPopup() {
        // Builds the top-right menu with a single delete entry, so position 0 is the only item
        // handled.
        actionPopup = new ActionMenu(this);

        MenuItem2 item1 = new MenuItem2("删除");
        actionItems = new ArrayList<>();
        actionItems.add(item1);
        actionPopup.dimBackground(false)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE).addMenuList(actionItems)
                .setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        if (position == 0) {
                            // A record confirmed by both landlord and renter cannot be deleted;
                            // only a toast is shown.
                            if (record.getLandlordState() == 1 && record.getRenterState() == 1) {
                                showToast("已确认的带看不可删除");
                            } else {
                                showLoading("");
                                presenter.loadSellerComment(record.getLtlrId());
                            }

                        }
                    }
                });
    }

    /**
     * Builds the comment dialog. Type 1 is a first comment with a star rating, and type 2 is a
     * follow-up with the rating hidden. The dialog cannot be cancelled from outside, so only its
     * two buttons close it.
     */
    private void showCommentDialog(int type) {
        View viewDialog = LayoutInflater.from(LeaseTakeLookDetailActivity.this).inflate(R.layout.dialog_comment, null);
        AlertDialog dialog = new AlertDialog.Builder(LeaseTakeLookDetailActivity.this).create();
        dialog.setCancelable(false);
        SimpleRatingBar rb_score = viewDialog.findViewById(R.id.rb_score);
        TextView tv_score = viewDialog.findViewById(R.id.tv_score);
        if (2 == type) {
            rb_score.setVisibility(View.GONE);
            tv_score.setVisibility(View.GONE);
        }
        TextView tv_title = viewDialog.findViewById(R.id.tv_title);
        tv_title.setText("评价房东");
        Button btn_confirm = viewDialog.findViewById(R.id.btn_confirm);
        EditText et_content = viewDialog.findViewById(R.id.et_content);

        Button btn_cancel = viewDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is checked for invalid characters first. The confirm action then reads the
                // label text again, not the type argument, to decide which presenter call to make.
                if (AppUtils.hasInvalidChars(et_content.getText().toString())) {
                    showToast("请勿输入特殊字符");
                } else {
                    String content = et_content.getText().toString();
                    float score = rb_score.getRating();
                    // A first comment submits the star score and the text, even if the text is
                    // empty, along with the lease and appointment ids, with type 1.
                    if (tv_comment.getText().equals("评价")) {
                        dialog.cancel();
                        showLoading("");
                        presenter.submitLeaseScoredComment(userId, record.getLtlrId(), leaseId, appointmentId, score, content, 1);
                    } else if (tv_comment.getText().equals("追加评价")) {
                        // A follow-up needs non-empty text; empty text shows a toast and the
                        // dialog stays open.
                        if (content.equals("")) {
                            showToast("请输入评价内容");
                            return;
                        }
                        dialog.cancel();
                        showLoading("");
                        // The follow-up is attached to brokerCommentId with type 8; the result
                        // arrives through showResultMessage, which reloads the comment summary.
                        presenter.submitCommentScore(brokerCommentId, content, 8);
                    }
                }
            }
        });
        dialog.setView(viewDialog);
        dialog.show();
    }


    private void showActionPopup() {
        // The menu drops below the button and is shifted left by the button width plus 150 pixels,
        // so it opens toward the screen's inner side.
        actionPopup.showAsDropDown(imbtn_righttop, -imbtn_righttop.getWidth() - 150, 0);
    }

}
