/*
 * Shows one rental viewing record passed in the launching intent and lets the user confirm-state
 * check, comment on, delete, or complain about it. onCreate reads the intent and shared
 * preferences first, then builds the views and fires three presenter requests keyed by the
 * record's getLtlrId. Results come back through the TakeLookView callbacks, which fill the
 * listing, image banner and comment sections and hide the loading indicator. The text of
 * tv_comment carries state: it is set from the landlord and renter state codes, then replaced by
 * the broker-comment callback, and its current value decides which comment dialog opens and which
 * submit call runs.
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
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.LeaseTakelookRecord;
import com.briteza.siss.bean.RentTakeLookAppointment;
import com.briteza.siss.bean.RentTakelookRecord;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.presenter.takelook.TakeLookContract;
import com.briteza.siss.presenter.takelook.TakeLookPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.menu.ActionMenu;
import com.briteza.siss.widget.menu.MenuItem2;
import com.briteza.siss.widget.taggroup.FlowTagLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the view of the take-look presenter, and as the state layout's refresh listener so its
 * retry button can reload the screen.
 */
public class RentTakeLookDetailActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.TakeLookView,StateLayout.OnViewRefreshListener{

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;

    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;

    @BindView(R.id.tv_monthly_rent)
    TextView tv_monthly_rent;

    @BindView(R.id.tv_foregift_pay)
    TextView tv_foregift_pay;

    @BindView(R.id.tv_housetype)
    TextView tv_housetype;

    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;

    @BindView(R.id.tv_region)
    TextView tv_region;

    @BindView(R.id.tv_inserttime)
    TextView tv_inserttime;

    @BindView(R.id.tag_house_configure)
    FlowTagLayout tag_house_configure;

    @BindView(R.id.tag_group)
    LinearLayout tag_group;


    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.tv_direction)
    TextView tv_direction;

    @BindView(R.id.tv_decoration)
    TextView tv_decoration;

    @BindView(R.id.tv_floor)
    TextView tv_floor;

    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;

    @BindView(R.id.tv_takelook_date)
    TextView tv_takelook_date;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;

    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;

    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;

    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;

    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;

    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;


    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;

    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;

    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;


    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;

    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;

    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;

    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;

    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;

    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;

    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;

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


    @BindView(R.id.state_layout)
    StateLayout state_layout;


    /**
     * Feeds the house-configuration flow layout; filled from the '#'-separated configuration
     * string in showRentRecord.
     */
    private TagAdapter2<String> tagAdapter;
    private SharedPrefsHelper session;


    ActionMenu popupMenu;
    List<MenuItem2> menuItems;
    /**
     * Record deserialized from the intent; its getLtlrId keys every load, comment and delete
     * request, and its two state codes drive the status label.
     */
    RentTakelookRecord record;

    /**
     * Holds the last non-null seller comment; the complaint action needs its id.
     */
    SellerCommentBean sellerComment;

    /**
     * Full-screen viewer setup built once in initView; the click handler later sets its start
     * index and source views before each show.
     */
    protected TransferConfig imageViewer;
    protected Transferee imageDialog;
    /**
     * Full image URLs built in showRentRecord; this one list is the banner's data and the viewer's
     * source list.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Current user id read from shared preferences under "spId", sent with comment loads and first
     * comments.
     */
    String userId;
    /**
     * Set by showBrokerComment; the follow-up comment submit sends it, so a follow-up is only
     * possible after that callback delivered a comment.
     */
    String brokerCommentId;
    /**
     * Both come from the intent and are passed through unchanged to submitRentComment.
     */
    String arbpId,arId;

    /**
     * Raw image paths as returned in the record result, before the base address is prefixed.
     */
    List<String> bannerImages = null;
    private void loadDetail(){
        // Without a network the state layout switches to its error view; its refresh callback
        // refreshClick calls back here to retry.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        // The loading indicator is shown once for all three requests; each result or error
        // callback dismisses it.
        showLoading("");
        presenter.loadLeaseAppointment(record.getLtlrId());
        presenter.loadCommentDetails(userId,record.getLtlrId());
        presenter.confirmTakeLookRecord(record.getLtlrId());

    }
    /**
     * The menu holds a single delete entry, so index 0 in the click listener is that entry.
     */
    private void initMenu(){
        popupMenu = new ActionMenu(this);
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2("删除"));

        popupMenu.setCanceledOnTouchOutside(false);
        popupMenu.setAnimStyle(com.briteza.siss.R.style.TRM_ANIM_STYLE);
        popupMenu
                .setItems(menuItems)
                .setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        if(position == 0){
                            // State 1 on both sides means the viewing is confirmed by renter and
                            // landlord; such records are refused locally and no request is sent.
                            if (record.getLandlordState() == 1 && record.getRenterState() == 1){
                                showToast("已确认的带看不可删除");
                            }else{
                                showLoading("");
                                // Despite its name, this sends the record's delete request;
                                // showResultMessage(15) reports it and closes the screen.
                                presenter.loadSellerComment(record.getLtlrId());

                            }
                        }

                    }
                });
    }

    @OnClick({R.id.imbtn_back,R.id.tv_comment,R.id.imbtn_righttop,R.id.tv_complain})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_comment:
                // Only the labels "评价" and "追加评价" open a dialog, with type 1 (score and text) or
                // type 2 (text only); any other status label makes the button do nothing.
                if (tv_comment.getText().equals("评价")){
                    showCommentDialog(1);
                }else if(tv_comment.getText().equals("追加评价")){
                    showCommentDialog(2);
                }

                break;
            case R.id.imbtn_righttop:
                showPopupMenu();
                break;
            case R.id.tv_complain:
                Intent intent = new Intent(RentTakeLookDetailActivity.this,ComplaintActivity.class);
                // The complaint screen receives complainType 2, the seller comment id as acrId and
                // commentType 11.
                intent.putExtra("complainType",2);
                // sellerComment is only set when showSellerComment received a non-null result, so
                // this complaint path does nothing until that comment has loaded.
                if (sellerComment == null) {
                    break;
                }
                intent.putExtra("acrId",sellerComment.getId());
                intent.putExtra("commentType",11);
                startActivity(intent);
                break;

            default:
                //不支持的view的点击处理
                break;
        }

    }

    private void showPopupMenu() {
        // Shifts the popup left by the button's width plus 150 pixels so it opens beside the
        // top-right button instead of past the screen edge.
        popupMenu.showAt(imbtn_righttop, -imbtn_righttop.getWidth() - 150, 0);
    }

    /**
     * Builds a non-cancelable comment dialog each time it is called; type 2 hides the rating
     * controls, while the submit branch is chosen again from tv_comment's text.
     */
    private void showCommentDialog(int type){
        View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null);

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        SimpleRatingBar rb_score = (SimpleRatingBar)view2.findViewById(R.id.rb_score);
        TextView tv_score = (TextView)view2.findViewById(R.id.tv_score);
        // 追加评价时不显示评分
        if(type == 2){
            rb_score.setVisibility(View.GONE);
            tv_score.setVisibility(View.GONE);
        }

        TextView tv_title = (TextView)view2.findViewById(R.id.tv_title);
        tv_title.setText("评价租客");
        Button btn_confirm = (Button)view2.findViewById(R.id.btn_confirm);
        EditText et_content = (EditText)view2.findViewById(R.id.et_content);
        Button btn_cancel = (Button)view2.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The special-character check runs before either submit branch, and the dialog
                // stays open so the typed text is kept.
                if(AppUtils.hasInvalidChars(et_content.getText().toString())){
                    showToast("请勿输入特殊字符");
                    return;
                }
                String content = et_content.getText().toString();
                float score = rb_score.getRating();
                    // A first comment sends the rating, text, arId, arbpId and the value 1, and
                    // may have empty text; a follow-up must have text and sends only
                    // brokerCommentId, the text and the value 10, since its rating bar is hidden.
                    if (tv_comment.getText().equals("评价")){
                        // The dialog is closed only after validation passes; the result arrives in
                        // showResultMessage, which reloads the comment details.
                        dialog.cancel();
                        showLoading("");
                        presenter.submitRentComment(userId, record.getLtlrId(), arId,arbpId, score, content, 1);
                    }else if(tv_comment.getText().equals("追加评价")){
                        if(content.equals("")){
                            showToast("请输入评价内容");
                            return;
                        }
                        dialog.cancel();
                        showLoading("");
                        presenter.submitCommentScore(brokerCommentId, content, 10);
                    }
                }


        });
        dialog.setView(view2);
        dialog.show();
    }

    /**
     * Requires initData to have run, since it reads record; the refresh listener is registered
     * before loadDetail so the error view's retry works from the first attempt.
     */
    private void initView(){
        initMenu();

        // Each banner page loads its URL with Glide, showing the default image while loading and
        // on failure, center-cropped without a fade.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                com.bumptech.glide.Glide.with(RentTakeLookDetailActivity.this)
                        .load(model)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });
        imageViewer = TransferConfig.build()
                .setSourceUrlList(imageUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();

        // Tapping a banner page opens the viewer at that page, using the banner's own item views
        // as the origin images for the open animation.
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                imageViewer.setNowThumbnailIndex(position);
                // getBannerImages returns one banner item view per URL, so the origin list matches
                // imageUrls index by index.
                imageViewer.setOriginImageList(getBannerImages(imageUrls.size()));
                imageDialog.apply(imageViewer)
                        .show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        // Glide requests in this screen are paused while the full-screen viewer is
                        // visible and resumed when it closes.
                        com.bumptech.glide.Glide.with(RentTakeLookDetailActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        com.bumptech.glide.Glide.with(RentTakeLookDetailActivity.this).resumeRequests();
                    }
                });
            }
        });

        tagAdapter = new TagAdapter2<>(this);
        tag_house_configure.setTagCheckedMode(2);
        tag_house_configure.setAdapter(tagAdapter);
        // The configuration tags are display only.
        tag_house_configure.setClickable(false);
        // State codes read 0 as pending, 1 as confirmed, 2 as denied; e.g. renter 1 with landlord
        // 0 gives "待房东确认" (awaiting the landlord) in the muted colors. Pairs with no branch, such
        // as both 1, keep the label from the layout.
        if (record.getRenterState() == 0 &&record.getLandlordState() ==0){
            tv_comment.setText("待确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }else if(record.getRenterState() == 2 && record.getLandlordState() == 2){
            tv_comment.setText("已否认");
        }else if(record.getRenterState() == 2 && record.getLandlordState() == 1){
            tv_comment.setText("租客否认看房");
        }else if(record.getLandlordState() ==2 && record.getRenterState() == 1){
            tv_comment.setText("房东否认看房");
        }else if(record.getRenterState() == 1 &&record.getLandlordState() ==0){
            tv_comment.setText("待房东确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }else if(record.getLandlordState() == 1 && record.getRenterState() ==0){
            tv_comment.setText("待租客确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }

        state_layout.setRefreshListener(this);

        loadDetail();

    }

    @Override
    protected TakeLookPresenter createPresenter() {

        // The presenter is given this view and the application context.
        return new TakeLookPresenter(this,getApplicationContext());
    }
    @NonNull
    protected List<ImageView> getBannerImages(int num) {
        List<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            imageViews.add(mContentBanner.getItemImageView(i));
        }
        return imageViews;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The viewer instance is obtained before the layout is set; initData must run before
        // initView because initView reads record.
        imageDialog = Transferee.getDefault(this);
        setContentView(R.layout.activity_rent_takelookdetail);

        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Analytics session pause and resume are paired with the activity lifecycle.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * The intent must carry the "rentTakeLook" serializable extra, since initView and every
     * request read record; arbpId and arId are plain string extras.
     */
    private void initData() {
        Intent intent = getIntent();
        record = (RentTakelookRecord)intent.getSerializableExtra("rentTakeLook");
        arbpId = intent.getStringExtra("arbpId");
        arId = intent.getStringExtra("arId");

        session = new SharedPrefsHelper(this);
        userId = session.getString("spId");
    }

    @Override
    public void showRentAppointments(List<RentTakeLookAppointment> result) {

    }

    /**
     * Redraws the status label from the intent's record with the same mapping as initView, then
     * fills the listing fields from the result.
     */
    @Override
    public void showRentRecord(RentTakelookRecord result) {
        state_layout.showContentView();
        dismissLoading();
        if (record.getRenterState() == 0 &&record.getLandlordState() ==0){
            tv_comment.setText("待确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }else if(record.getRenterState() == 2 && record.getLandlordState() == 2){
            tv_comment.setText("已否认");
        }else if(record.getRenterState() == 2 && record.getLandlordState() == 1){
            tv_comment.setText("租客否认看房");
        }else if(record.getLandlordState() ==2 && record.getRenterState() == 1){
            tv_comment.setText("房东否认看房");
        }else if(record.getRenterState() == 1 &&record.getLandlordState() ==0){
            tv_comment.setText("待房东确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }else if(record.getLandlordState() == 1 && record.getRenterState() ==0){
            tv_comment.setText("待租客确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }


        bannerImages = result.getImage();
        // Each path gets the fixed base address prefixed and is appended to imageUrls; with a null
        // or empty image list the banner is hidden.
        if (bannerImages!= null && bannerImages.size() > 0){
            for (int i = 0; i < bannerImages.size(); i++) {
                String imgPath = bannerImages.get(i);
                imgPath = "http://files.example/" + imgPath;
                imageUrls.add(imgPath);
            }
            mContentBanner.setData(imageUrls, null);
        }else{
            mContentBanner.setVisibility(View.GONE);
        }

        LeaseResource lease = result.getLease();
        // The rent string is parsed as a double before formatting, so a non-null value must be
        // numeric.
        if (lease.getMonthlyRent() != null ){
            tv_monthly_rent.setText(String.format("%s元/月", AppUtils.formatTwoDecimals(Double.parseDouble(lease.getMonthlyRent()))));
        }
        // Missing parts are left out: deposit "1" and payment "3" give "押1付3", only a deposit
        // gives "押1", and neither gives an empty label.
        String foregiftPay = "";

        if (lease.getForegift() != null){

            foregiftPay += "押" + lease.getForegift();
        }
        if (lease.getPay() != null){

            foregiftPay += "付" + lease.getPay();
        }
        tv_foregift_pay.setText(foregiftPay);
        if (lease.getHouseType()!= null){
            tv_housetype.setText(lease.getHouseType());
        }
        if (lease.getNeighbourhood()!= null){
            tv_neighbourhood.setText(lease.getNeighbourhood());
        }
        // A region "A" with detail "B" shows "A-B"; a region alone keeps the trailing dash as
        // "A-".
        String region = "";
        if (lease.getRegion()!= null){
            region += lease.getRegion() + "-";
        }
        if (lease.getRegionDetail()!= null ){

            region += lease.getRegionDetail();
        }
        tv_region.setText(region);
        if (lease.getInsertTime()!= null){
            // Keeps the first 10 characters, the date part of the timestamp, so the value must be
            // at least 10 characters long.
            tv_inserttime.setText(lease.getInsertTime().substring(0, 10));
        }

        List<String> tags2 = new ArrayList<>();
        // The configuration string is split on '#', e.g. "a#b" gives the tags a and b, and every
        // tag is marked selected; a null or empty string leaves the layout as it was.
        String mark = lease.getHouseConfigure();
        if (mark != null){
            if (!mark.equals("")){
                tag_house_configure.setVisibility(View.VISIBLE);

                tags2.addAll(Arrays.asList(mark.split("#")));
                tagAdapter.addItems(tags2);
                tagAdapter.setSelectedTags(mark.split("#"));
            }

        }

        if(lease.getHouseFeature() != null){
            // split always returns at least one element, so the group becomes visible for any
            // non-null feature string; each recognized label reveals its own fixed tag view and
            // unknown labels are ignored.
            List<String> labels = Arrays.asList(lease.getHouseFeature().split("#"));
            if (labels.size() > 0){
                tag_group.setVisibility(View.VISIBLE);
                for(int i = 0; i < labels.size(); i++){
                    String label = labels.get(i);
                    switch (label){

                        case "随时看房":
                            tv_tag6.setVisibility(View.VISIBLE);
                            break;
                        case "支持月付":
                            tv_tag3.setVisibility(View.VISIBLE);
                            break;
                        case "拎包入住":
                            tv_tag4.setVisibility(View.VISIBLE);
                            break;
                        case "可短租":
                            tv_tag5.setVisibility(View.VISIBLE);
                            break;
                        case "南北通透":
                            tv_tag2.setVisibility(View.VISIBLE);
                            break;
                        case "紧邻地铁":
                            tv_tag1.setVisibility(View.VISIBLE);
                            break;


                    }
                }
            }
        }
        // getArea must be a numeric string; the formatted value gets a square-metre suffix.
        tv_area.setText(AppUtils.formatTwoDecimals(Double.parseDouble(lease.getArea())) +"m\u00b2");
        if (lease.getDirection()!= null){
            tv_direction.setText(lease.getDirection());
        }
        if (lease.getDecoration()!= null){
            tv_decoration.setText(lease.getDecoration());
        }
        // Shown as "floor/total", e.g. "5" and "18" give "5/18"; a null or empty floor leaves the
        // field untouched.
        if (lease.getFloor()!= null && !lease.getFloor().isEmpty()){
            tv_floor.setText(lease.getFloor() + "/" + lease.getTotalFloor());
        }
        if (lease.getOtherdesc()!= null){
            tv_otherdesc.setText(lease.getOtherdesc());
        }

        // The viewing date also keeps only its first 10 characters.
        tv_takelook_date.setText(result.getTakelookDate().substring(0, 10));



    }

    @Override
    public void showLeaseRecord(LeaseTakelookRecord result) {

    }

    @Override
    public void showRentRecords(List<RentTakelookRecord> result) {

    }

    @Override
    public void showLeaseRecords(List<LeaseTakelookRecord> result) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    /**
     * Type 15 reports the delete and closes the screen; any other type is treated as a finished
     * comment submit and reloads the comment details so the label and comment sections refresh.
     * msg is not used.
     */
    @Override
    public void showResultMessage(int type, String msg) {
        if (type == 15){
            dismissLoading();
            showToast("操作成功");
            this.finish();
        }else{
            dismissLoading();
            showToast("操作成功");
            presenter.loadCommentDetails(userId,record.getLtlrId());
        }
    }

    /**
     * Any failed request switches the whole screen to the error view, whose retry runs loadDetail
     * again.
     */
    @Override
    public void showErrorMessage(int type, String msg) {
        state_layout.showErrorView();
        dismissLoading();
    }

    /**
     * A null result leaves the seller section hidden and sellerComment unchanged.
     */
    @Override
    public void showSellerComment(SellerCommentBean result) {
        state_layout.showContentView();
        dismissLoading();
        if(result != null){
            sellerComment = result;
            ll_sellercomment.setVisibility(View.VISIBLE);
            tv_sellercontent.setText(result.getContent());
            tv_seller_comdate.setText(result.getInsertTime().substring(0,10));
            rb_house_true_score.setRating((float) result.getHouse_true_score());
            rb_satisfaction_score.setRating((float) result.getSatisfaction_score());
            rb_profession_score.setRating((float) result.getProfession_score());
            // Only the first additional entry is shown, with its date plus "追加"; the list itself
            // must not be null.
            if (result.getLstOfAdditional().size() > 0){
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(result.getLstOfAdditional().get(0).getInsertTime().substring(0,10) + "追加");
                tv_selleradd_content.setText(result.getLstOfAdditional().get(0).getContent());
            }
        }

    }

    /**
     * Sets the final label: a comment with no additions becomes "追加评价" and stays enabled, allowing
     * one follow-up; a comment with an addition stays "已评价" and is disabled; no comment keeps the
     * current label enabled.
     */
    @Override
    public void showBrokerComment(BrokerCommentBean result) {
        state_layout.showContentView();
        dismissLoading();
        if(result != null) {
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
            }else{
                tv_comment.setEnabled(true);
                tv_comment.setText("追加评价");
            }
        }else{

            tv_comment.setEnabled(true);
        }

    }

    /**
     * Retry from the state layout reruns the full load, including the network check.
     */
    @Override
    public void refreshClick() {
        loadDetail();
    }

    @Override
    public void loginClick() {

    }

    /**
     * Only hides the loading indicator; the code itself is not used.
     */
    @Override
    public void showResultCode(int type) {
        dismissLoading();
    }
    /**
     * Keeps the status bar color fixed, fits the content to the system windows and paints the
     * navigation bar black.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }
}
