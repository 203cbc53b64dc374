/*
 * Shows one house-viewing record for a buyer's demand. The screen holds the demand's details, a
 * photo banner with a full-screen viewer, the seller's and broker's comments, and actions to
 * comment, append a comment or file a complaint. onCreate reads the record and ids through
 * initData, then initView wires the banner and calls loadDetail, which sends three presenter
 * requests; each result comes back through a separate TakeLookView callback that fills views and
 * may store sellerComment or brokerCommentId. The current text of tv_comment acts as shared state:
 * showBrokerComments sets it, and both onClick and the dialog's confirm handler choose their
 * branch from it. A successful submission either closes the screen or re-queries the details.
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
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.DemandCooTakeLookModel;
import com.briteza.siss.bean.DemandCooperationTakeLookRecord;
import com.briteza.siss.bean.DemandTakeLookAppointment;
import com.briteza.siss.bean.DemandTakeLookDetail;
import com.briteza.siss.bean.ErpHouseTakeLookList;
import com.briteza.siss.bean.ErpAppointmentList;
import com.briteza.siss.bean.ErpLeaseAppointmentList;
import com.briteza.siss.bean.ErpLeaseTakeLookList;
import com.briteza.siss.bean.ErpRentTakeLookList;
import com.briteza.siss.bean.HouseCooTakeLookModel;
import com.briteza.siss.bean.HouseCooperationTakeLookRecord;
import com.briteza.siss.bean.HouseTakeLookDetail;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.bean.TakeLookBean;
import com.briteza.siss.bean.TakeLookPic;
import com.briteza.siss.mvp.takelook.TakeLookContract;
import com.briteza.siss.mvp.takelook.TakeLookPresenterImpl;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: DemandTakeLookDetailActivity
 * @Description:看房记录看房详情
 */
public class DemandTakeLookDetailActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, StateLayout.OnViewRefreshListener {


    //界面状态管理者
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    /**
     * Receives a fixed label in showHouseTakeLookDetail, just before the viewing date is written
     * next to it.
     */
    @BindView(R.id.tv_date_tip)
    TextView tv_date_tip;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;//返回
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;//看房时间
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;//卖家评论layout
    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;//经纪人评论layout
    @BindView(R.id.tv_down_payments)
    TextView tv_down_payments;//首付
    @BindView(R.id.tv_tag)
    TextView tv_tag;//标签

    /**
     * Record passed in under the "demandTakeLook" extra; its id and takelook type go into every
     * presenter request, so it must be set before loadDetail runs.
     */
    TakeLookBean takeLookBean;
    List<TakeLookPic> takeLookPics = null;
    /**
     * First seller comment from showSellerComments; it stays null until a non-empty list arrives,
     * and the complaint action checks it first.
     */
    SellerCommentBean sellerComment;
    private SharedPrefsHelper prefs;
    /**
     * brokerCommentId comes from the first broker comment and targets an appended comment; ahbpId
     * is an intent extra and spId comes from shared preferences, both used in submissions.
     */
    String brokerCommentId, ahbpId, spId;

    /**
     * URL list handed to the banner as its data and to the image viewer's config;
     * showHouseTakeLookDetail clears and refills it in place on each detail load.
     */
    private List<String> imageUrls = new ArrayList<>();
    protected TransferConfig imageViewer;
    /**
     * imageDialog is created in onCreate and imageViewer in initView; the banner click handler
     * needs both.
     */
    protected Transferee imageDialog;

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        // Passes this activity along with the application context, so presenter results reach the
        // show and failure callbacks below.
        return new TakeLookPresenterImpl(this,getApplicationContext());
    }

    /**
     * Called once from initView and again from refreshClick; initData must already have set
     * takeLookBean and spId.
     */
    private void loadDetail(){
        // With no network, the state layout switches to its no-network view, and nothing is
        // requested until refreshClick reloads.
        if (!NetworkUtils.isNetworkAvailable(DemandTakeLookDetailActivity.this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        // Each result callback dismisses this loading indicator, and so does showFailure.
        showLoading("");

        // The record's detail, its house detail and the appointments are requested
        // together. Each result returns through a separate show callback.
        presenter.loadHouseTakeLookDetail(takeLookBean.getId(),takeLookBean.getTakelookType());
        presenter.queryHouseDetail(spId,takeLookBean.getId(),takeLookBean.getTakelookType());
        presenter.loadLeaseAppointment(takeLookBean.getId());
    }

    /**
     * 评价对话框
     */
    private void showCommentDialog(final int type) {
        // Builds a non-cancelable comment dialog. Type 1 keeps the star rating for a first
        // comment; type 2 hides it for an appended comment.
        View myView = LayoutInflater.from(DemandTakeLookDetailActivity.this).inflate(R.layout.dialog_comment, null);
        //对话框
        final AlertDialog dialog = new AlertDialog.Builder(DemandTakeLookDetailActivity.this)
                .create();
        // Back presses and outside taps do not close it, so only the cancel and confirm buttons
        // can dismiss it.
        dialog.setCancelable(false);

        // This local rating bar belongs to the inflated dialog and shadows the activity field of
        // the same name; its rating is the score that gets submitted.
        SimpleRatingBar rb_score = (SimpleRatingBar) myView.findViewById(R.id.rb_score);
        TextView tv_score = (TextView) myView.findViewById(R.id.tv_score);
        // Only type 2 changes the layout; the rating bar and its label are removed so an append
        // sends text only.
        if (1 == type) {

        } else if (2 == type) {
            rb_score.setVisibility(View.GONE);
            tv_score.setVisibility(View.GONE);
        }
        ((TextView) myView.findViewById(R.id.tv_title)).setText("评价买家");
        Button btnConfirm = (Button) myView.findViewById(R.id.btn_confirm);
        final EditText et_content = (EditText) myView.findViewById(R.id.et_content);
        Button btnCancel = (Button) myView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Input with invalid characters is rejected before anything is submitted, and the
                // dialog stays open for editing.
                if (AppUtils.hasInvalidChars(et_content.getText().toString())) {
                    showToast("请勿输入特殊字符");
                    return;
                }
                String content = et_content.getText().toString();
                float score = rb_score.getRating();

                // The branch depends on tv_comment's text, not on the dialog type. "评价" sends
                // score, content and kind 1 through submitSellerComment, even when the content is
                // empty. "追加评价" requires non-empty content and sends only the text with
                // brokerCommentId and kind 3. For example, once showBrokerComments has set "追加评价",
                // confirm calls submitComment(brokerCommentId, content, 3).
                if (tv_comment.getText().equals("评价")) {
                    //提交评价
                    dialog.cancel();
                    showLoading("");
                    presenter.submitSellerComment(spId, takeLookBean.getId(), ahbpId, score, content, 1,takeLookBean.getTakelookType());
                } else if (tv_comment.getText().equals("追加评价")) {
                    //追加评价
                    if (content.equals("")) {
                        showToast("请输入评价内容");
                        return;
                    }
                    // The dialog closes before the request is sent, so showStatusMessage or
                    // showFailure handles the result on the main screen.
                    dialog.cancel();
                    showLoading("");
                    presenter.submitComment(brokerCommentId, content, 3);
                }
            }
        });
        // The inflated view is attached before show so that the dialog opens with its content.
        dialog.setView(myView);
        dialog.show();
    }

    /**
     * Reads the extras and preference before initView, whose loadDetail call depends on these
     * values.
     */
    private void initData() {
        ahbpId = getIntent().getStringExtra("ahbpId");
        prefs = new SharedPrefsHelper(DemandTakeLookDetailActivity.this);
        spId = prefs.getString("spId");
        takeLookBean = (TakeLookBean) getIntent().getSerializableExtra("demandTakeLook");

    }

    private void initView() {

        // Each banner item loads its URL into the item's ImageView with the default image as both
        // placeholder and error image, center-cropped and without animation.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                //加载图片
                com.bumptech.glide.Glide.with(DemandTakeLookDetailActivity.this)
                        .load(model)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });
        // The viewer config is built once over imageUrls; the start index and the origin views are
        // set on each click.
        imageViewer = TransferConfig.build()
                .setSourceUrlList(imageUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();
        // A tap opens the full-screen viewer at the tapped position, using the banner's current
        // item views as origins, one view per URL.
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                imageViewer.setNowThumbnailIndex(position);
                imageViewer.setOriginImageList(buildBannerImages((imageUrls.size())));
                // Image loading pauses while the viewer is shown and resumes when it is dismissed.
                imageDialog.apply(imageViewer).show(new Transferee.OnTransfereeStateChangeListener() {

                    @Override
                    public void onShow() {
                        com.bumptech.glide.Glide.with(DemandTakeLookDetailActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        com.bumptech.glide.Glide.with(DemandTakeLookDetailActivity.this).resumeRequests();
                    }
                });
            }
        });

        // Registers this activity so the state layout's retry action reaches refreshClick.
        state_layout.setRefreshListener(this);
        loadDetail();
    }

    @NonNull
    protected List<ImageView> buildBannerImages(int size) {
        List<ImageView> imageViews = new ArrayList<ImageView>();

        for (int i = 0; i < size; i++) {
            imageViews.add(this.mContentBanner.getItemImageView(i));
        }
        return imageViews;
    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail demand) {
        // Shows the content view and ends loading first, then fills the fields. A field is written
        // only when its value is present, so any other field keeps the text the layout gives it.
        state_layout.showContentView();
        dismissLoading();
        takeLookPics = demand.getTakeLookPic();
        imageUrls.clear();

        if (demand.getTag() != null && !demand.getTag().isEmpty()) {
            // Turns each '#' into '，' and drops the last character; for example, "A#B#" becomes
            // "A，B". This works because the replacement keeps the string's length.
            tv_tag.setText(demand.getTag().replaceAll("\\#", "，").substring(0,demand.getTag().length()-1));
        }

        // Each picture path is appended to a fixed base URL in the order the record lists them,
        // then the list becomes the banner data with no tip texts.
        for (int i = 0; i < takeLookPics.size(); i++) {
            imageUrls.add("http://files.example/" + takeLookPics.get(i).getPicPath());
        }
        mContentBanner.setData(imageUrls, null);
        if (demand.getName() != null) {
            tv_name.setText(demand.getName() + "求购");
        }
        if (demand.getRegion() != null) {
            // The trailing "-" makes the region and the region detail read as one address.
            tv_region.setText(demand.getRegion() + "-");
        }
        if (demand.getRegionDetail() != null) {
            tv_regiondetail.setText(demand.getRegionDetail());
        }
        // If either price bound is null, the exception skips both the price and the area lines,
        // since they share one try block.
        try {
            tv_price.setText(MathUtils.formatNumber(demand.getMinPrice().doubleValue()) + "-" + MathUtils.formatNumber(demand.getMaxPrice().doubleValue()) + "万");
            tv_area.setText(MathUtils.formatNumber(demand.getMinArea().doubleValue()) + "-" + MathUtils.formatNumber(demand.getMaxArea().doubleValue()) + "m²");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (demand.getNeighbourhood() != null && !demand.getNeighbourhood().isEmpty()) {
            tv_neighbourhood.setText(demand.getNeighbourhood());
        }
        if (demand.getHouseType() != null && !demand.getHouseType().isEmpty()) {
            tv_housetype.setText(demand.getHouseType());
        }
        if (demand.getDirection() != null && !demand.getDirection().isEmpty()) {
            tv_direction.setText(demand.getDirection());
        }
        if (demand.getDecoration() != null && !demand.getDecoration().isEmpty()) {
            tv_decoration.setText(demand.getDecoration());
        }
        // A floor counts as present only when it is non-null and not zero. Min 3 and max 8 give
        // "3-8层", min 3 and max 0 give "3层", and min 0 and max 8 give "8层".
        if ((demand.getMinFloor() != null && !demand.getMinFloor().toString().equals("") && demand.getMinFloor().intValue() != 0)) {
            String minfloor = demand.getMinFloor() + "";
            if ((demand.getMaxFloor() != null && !demand.getMaxFloor().toString().equals("") && demand.getMaxFloor().intValue() != 0)) {
                String maxfloor = demand.getMaxFloor() + "";
                tv_floor.setText(minfloor + "-" + maxfloor + "层");
            } else {
                tv_floor.setText(minfloor + "层");
            }
        } else if ((demand.getMaxFloor() != null && !demand.getMaxFloor().toString().equals("") && demand.getMaxFloor().intValue() != 0)) {
            String maxfloor = demand.getMaxFloor() + "";
            tv_floor.setText(maxfloor + "层");
        } else if ((demand.getMinFloor() != null && !demand.getMinFloor().toString().equals("") && demand.getMinFloor().intValue() != 0)) {
            String minfloor = demand.getMinFloor() + "";
            tv_floor.setText(minfloor + "层");
        }
        if (demand.getPurpose() != null && !demand.getPurpose().isEmpty()) {
            tv_purpose.setText(demand.getPurpose());
        }
        if (demand.getOtherdesc() != null && !demand.getOtherdesc().isEmpty()) {
            tv_otherdesc.setText(demand.getOtherdesc());
        }
        tv_date_tip.setText("看房时间：");
        // Keeps only the first ten characters, the date part, so the value must be at least that
        // long.
        tv_release_date.setText(demand.getTakeLookDate().substring(0, 10));

        if (demand.getDownPayments() != null && !demand.getDownPayments().isEmpty()) {
            tv_down_payments.setText(demand.getDownPayments() + "万元");
        }
    }

    //评论列表
    @Override
    public void showSellerComments(List<SellerCommentBean> models) {
        // Only the first comment is shown and stored. An empty list leaves the section without
        // being made visible, and sellerComment stays null.
        state_layout.showContentView();
        dismissLoading();
        if (models.size() > 0) {
            ll_sellercomment.setVisibility(View.VISIBLE);
            sellerComment = models.get(0);
            tv_sellercontent.setText(models.get(0).getContent());
            tv_seller_comdate.setText(models.get(0).getInsertTime().substring(0, 10));
            rb_house_true_score.setRating((float) models.get(0).getHouse_true_score());
            rb_satisfaction_score.setRating((float) models.get(0).getSatisfaction_score());
            rb_profession_score.setRating((float) models.get(0).getProfession_score());

            // Shows only the first appended comment, under its date followed by "追加".
            if (models.get(0).getLstOfAdditional().size() > 0) {
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(models.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_selleradd_content.setText(models.get(0).getLstOfAdditional().get(0).getContent());
            }
        }
    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {
    }

    @Override
    public void loginClick() {

    }

    //经纪人评论
    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {
        // Sets the comment button's state. With no broker comment it stays enabled and its text is
        // unchanged. With a comment and an append it reads "已评价" and is disabled. With a comment
        // and no append it reads "追加评价" and stays enabled, so the next dialog appends.
        state_layout.showContentView();
        dismissLoading();
        if (models.size() > 0) {
            tv_comment.setText("已评价");
            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(models.get(0).getContent());
            tv_broker_comdate.setText(models.get(0).getInsertTime().substring(0, 10));
            rb_score.setRating((float) models.get(0).getScore());
            // Kept so the append dialog can attach new text to this comment.
            brokerCommentId = models.get(0).getId();

            if (models.get(0).getLstOfAdditional().size() > 0) {
                ll_brokeradd.setVisibility(View.VISIBLE);
                tv_brokeradd_date.setText(models.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_brokeradd_content.setText(models.get(0).getLstOfAdditional().get(0).getContent());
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
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {

    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel models) {

    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel models) {

    }

    //提交评论或追加评论成功
    @Override
    public void showStatusMessage(int type, String msg) {
        // Type 15 closes the screen after the toast. Every other success re-queries the detail
        // with the same spId, id and type to refresh the page.
        if (15 == type) {
            dismissLoading();
            showToast("操作成功");
            finish();
            return;
        }
        dismissLoading();
        showToast("操作成功");
        presenter.queryHouseDetail(spId, takeLookBean.getId(), takeLookBean.getTakelookType());
    }

    @Override
    public void showFailure(int type, String msg) {
        // Any failed request, whatever its type, replaces the page with the error view. The retry
        // action reruns all three requests.
        state_layout.showErrorView();
        dismissLoading();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar keeps a fixed look, the content fits the system windows, and the
        // navigation bar is black.
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true).navigationBarColor(R.color.black)
                .init();
    }

    /**
     * The comment button opens the dialog only for the texts "评价" (type 1) and "追加评价" (type 2);
     * for any other text, such as "已评价", it does nothing.
     */
    @OnClick({R.id.imbtn_back, R.id.tv_comment, R.id.tv_complain})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                this.finish();
                break;
            case R.id.tv_comment:
                if (tv_comment.getText().equals("评价")) {
                    showCommentDialog(1);
                } else if (tv_comment.getText().equals("追加评价")) {
                    showCommentDialog(2);
                }
                break;
            case R.id.tv_complain:
                //举报
                if (sellerComment == null) {
                    break;
                }
                Intent it = new Intent(DemandTakeLookDetailActivity.this, ComplaintActivity.class);
                // The complaint screen receives complaint type 2, comment type 3 and the seller
                // comment's id.
                it.putExtra("complainType", 2);
                // sellerComment is set only when showSellerComments receives a non-empty list.
                // Before that, the complaint screen is not opened.
                it.putExtra("acrId", sellerComment.getId());
                it.putExtra("commentType", 3);
                startActivity(it);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initView so that the banner's click delegate has a viewer to open.
        imageDialog = Transferee.getDefault(this);
        setContentView(R.layout.activity_demandtakelookdetail);
        // initData must run before initView, because initView ends by loading data that needs the
        // record and ids.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Reports this screen's pause and resume to analytics in step with the activity lifecycle.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    //重新加载
    @Override
    public void refreshClick() {
        // Retries the full load, including the network check, after a no-network or error view.
        loadDetail();
    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> result) {

    }

    //租赁看房记录
    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> result) {

    }

    //出租看房预约记录
    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }

    //erp租赁看房预约
    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list,int totalCount) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> list,int totalCount) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list,int totalCount) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {

    }
}
