/*
 * Shows one cooperative take-look record for a demand: the house facts, a photo banner with
 * full-screen preview, the signed-in broker's own rating and comment, and the counterpart's. The
 * intent supplies adcrId, spId, acbId and type, and shared preferences supply currentSpId;
 * loadData sends these ids to the presenter, and the results come back through the view callbacks
 * showDemandCooTakeLook and showSellerComments. The user's actions (confirm, deny, comment, add a
 * comment, delete, complain) also go through the presenter. A successful action lands in
 * showStatusMessage, which either closes the screen or calls loadData again so the display shows
 * the new state.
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
import com.briteza.siss.bean.AdditionalComment;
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
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.menu.ActionMenu;
import com.briteza.siss.widget.menu.MenuItem2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Only showDemandCooTakeLook, showSellerComments, showStatusMessage and showFailure change the
 * screen, and refreshClick reloads it; the other contract callbacks are empty.
 */
public class DemandCooTakeLookDetailActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, StateLayout.OnViewRefreshListener {
    @BindView(R.id.btn_preview1)
    TextView btn_preview1;
    @BindView(R.id.btn_preview2)
    TextView btn_preview2;
    /**
     * Built by initDeleteMenu during initView and only displayed by showPopupMenu, so initView
     * must run before the top-right button can be used.
     */
    ActionMenu popupMenu;
    List<MenuItem2> menuItems;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
    /**
     * Id of the signed-in broker read from shared preferences; showSellerComments compares each
     * comment's sp id with it to find the user's own comment.
     */
    String currentSpId;
    private SharedPrefsHelper spHelper;
    /**
     * Stays null until showDemandCooTakeLook stores the loaded record, which is why the delete
     * handler checks for null first.
     */
    DemandCooTakeLookModel house;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_myadd)
    LinearLayout ll_myadd;
    @BindView(R.id.ll_mycomment)
    LinearLayout ll_mycomment;
    @BindView(R.id.ll_preview)
    LinearLayout ll_preview;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    /**
     * Record id from the intent; it keys the loads, the state updates and the comment submission.
     */
    String adcrId;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    /**
     * Read from the intent with -1 as the default; only 1 and 2 select a button layout in
     * showDemandCooTakeLook, and any other value leaves the layout as inflated.
     */
    int type;
    /**
     * spId identifies the counterpart, whose comment goes into the seller section; acbId is passed
     * unchanged to the presenter.
     */
    String spId, acbId;
    /**
     * myComment is set when the user's own comment is found and supplies the id for an additional
     * comment; sellerComment supplies the id for a complaint.
     */
    SellerCommentBean myComment, sellerComment;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_house_true_score_2)
    SimpleRatingBar rb_house_true_score_2;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.rb_profession_score_2)
    SimpleRatingBar rb_profession_score_2;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.rb_satisfaction_score_2)
    SimpleRatingBar rb_satisfaction_score_2;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    /**
     * Built once in initView over picUrls; the banner click sets its thumbnail index and origin
     * views before each preview is shown.
     */
    protected TransferConfig imagePreviewBuilder;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_averageprice)
    TextView tv_averageprice;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_date_tip)
    TextView tv_date_tip;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_house_info_no)
    TextView tv_house_info_no;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_property_state)
    TextView tv_property_state;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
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
    @BindView(R.id.tv_year)
    TextView tv_year;
    /**
     * Created in onCreate before initView, so the banner's click delegate always has a dialog to
     * apply the config to.
     */
    protected Transferee imagePreviewDialog;
    /**
     * Rebuilt on each showDemandCooTakeLook; banner positions and preview indexes both refer to
     * entries in this list.
     */
    private List<String> picUrls = new ArrayList<>();

    private void loadData() {
        // Without a network the state layout shows its no-network view and nothing is requested;
        // its retry reaches refreshClick, which calls this method again.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            state_layout.showNoNetworkView();
            showToast(getString(R.string.no_network));
            return;
        }
        // Every callback that can follow (showDemandCooTakeLook, showSellerComments,
        // showStatusMessage, showFailure) calls dismissLoading, so the spinner closes whichever
        // result arrives.
        showLoading("");
        presenter.submitHouseScore(currentSpId, adcrId, acbId, 1, 1);
        presenter.loadHouseTakeLookList(adcrId);
    }

    private void initDeleteMenu() {
        popupMenu = new ActionMenu(this);
        menuItems = new ArrayList<>();
        // The menu has one entry, so position 0 is the only one the click listener acts on.
        menuItems.add(new MenuItem2("删除"));
        popupMenu.setOutsideTouchable(false).setAnimStyle(R.style.TRM_ANIM_STYLE).setItems(menuItems).setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position) {
                if (position == 0) {
                    if (house == null) {
                        return;
                    }
                    // Only a record whose broker state is 0 (not yet confirmed or denied) can be
                    // deleted; the request is sent with the record's own id, not adcrId.
                    if (house.getBrokerState() == 0) {
                        showLoading("");
                        presenter.loadHouseCooperationRecord(house.getId());
                    } else {
                        showToast("已确认的带看不可删除");
                    }
                }
            }
        });
    }

    //评价或追加评价对话框
    private void showAdditionalCommentDialog() {
        // Confirm decides what to send from the current text of tv_comment, so the dialog's
        // behaviour follows the label that showSellerComments left.
        View view = LayoutInflater.from(DemandCooTakeLookDetailActivity.this).inflate(R.layout.dialog_additional_comment, null);
        final AlertDialog dialog = new AlertDialog.Builder(DemandCooTakeLookDetailActivity.this).create();
        dialog.setCancelable(false);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("评价");
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text with characters AppUtils rejects stops here with a toast and the dialog
                // stays open.
                if (AppUtils.hasInvalidChars(et_content.getText().toString())) {
                    showToast("请勿输入特殊字符");
                    return;
                }
                String content = et_content.getText().toString();
                // These are the activity's own rating bars, not ones in this dialog;
                // showSellerComments filled them from the user's existing comment.
                float houseTrueScore = rb_house_true_score.getRating();
                float satisfactionScore = rb_satisfaction_score.getRating();
                float professionScore = rb_profession_score.getRating();
                if (tv_comment.getText().equals("评价")) {
                    dialog.cancel();
                    showLoading("");
                    presenter.submitHouseCooperation(currentSpId, spId, adcrId, acbId, houseTrueScore, satisfactionScore, professionScore, content, 1, 1, 1);
                } else if (tv_comment.getText().equals("追加评价")) {
                    // An additional comment needs text, while the full comment branch above sends
                    // even an empty content string along with the scores.
                    if (content.equals("")) {
                        showToast("请输入评价内容");
                        return;
                    }
                    dialog.cancel();
                    showLoading("");
                    // myComment is non-null here, because showSellerComments sets the "追加评价" label
                    // only in the same branch where it assigns myComment; 7 is the same comment
                    // type the complaint intent sends.
                    presenter.submitComment(myComment.getId(), content, 7);
                }

            }
        });
        dialog.setView(view);
        dialog.show();
    }

    //带评分的评价对话框
    private void showBrokerCommentDialog(int status) {
        // The rating bars declared below shadow the activity fields of the same names, so the
        // scores submitted come from this dialog.
        View view = LayoutInflater.from(DemandCooTakeLookDetailActivity.this).inflate(R.layout.dialog_comment_broker, null);
        final AlertDialog dialog = new AlertDialog.Builder(DemandCooTakeLookDetailActivity.this).create();
        dialog.setCancelable(false);
        final SimpleRatingBar rb_house_true_score = (SimpleRatingBar) view.findViewById(R.id.rb_house_true_score);
        final SimpleRatingBar rb_satisfaction_score = (SimpleRatingBar) view.findViewById(R.id.rb_satisfaction_score);
        final SimpleRatingBar rb_profession_score = (SimpleRatingBar) view.findViewById(R.id.rb_profession_score);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("评价");
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.hasInvalidChars(et_content.getText().toString())) {
                    showToast("请勿输入特殊字符");
                    return;
                }
                String content = et_content.getText().toString();
                float houseTrueScore = rb_house_true_score.getRating();
                float satisfactionScore = rb_satisfaction_score.getRating();
                float professionScore = rb_profession_score.getRating();
                // With any label other than "评价" the confirm click sends nothing and leaves the
                // dialog open.
                if (tv_comment.getText().equals("评价")) {
                    // The dialog is cancelled before the loading indicator appears, so only one
                    // modal is shown while the request runs.
                    dialog.cancel();
                    showLoading("请稍候...");
                    presenter.submitHouseCooperation(currentSpId, spId, adcrId, acbId, houseTrueScore, satisfactionScore, professionScore, content, 1, 1, 1);
                }
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    //点击更多时弹出
    private void showPopupMenu() {
        // A negative x offset moves the menu left of the button: a button 96 px wide gives an
        // offset of -96 - 150 = -246.
        popupMenu.showAt(imbtn_righttop, -imbtn_righttop.getWidth() - 150, 0);
    }

    private void initData() {
        Intent intent = getIntent();
        // All three ids may be null if the caller omitted them; they are passed to the presenter
        // as they are.
        adcrId = intent.getStringExtra("adcrId");
        spId = intent.getStringExtra("spId");
        acbId = intent.getStringExtra("acbId");
        type = intent.getIntExtra("type", -1);
        spHelper = new SharedPrefsHelper(this);
        // initData must run before initView, because loadData, called at the end of initView,
        // sends currentSpId, adcrId and acbId.
        currentSpId = spHelper.getString("spId");
    }

    private void initView() {
        initDeleteMenu();
        tv_date_tip.setText("看房时间：");
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each banner item loads its URL with Glide; the default image fills both the
                // loading and error states, and dontAnimate stops the fade when items are
                // recycled.
                com.bumptech.glide.Glide.with(DemandCooTakeLookDetailActivity.this).load(model).placeholder(R.drawable.default_image).error(R.drawable.default_image).centerCrop().dontAnimate()
                        .into(itemView);
            }
        });
        imagePreviewBuilder =
                TransferConfig.build()
                        .setSourceUrlList(picUrls)
                        .setMissPlaceHolder(R.drawable.default_image)
                        .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                        .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                        .create();
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // The clicked banner position selects which picture the preview opens on; the
                // origin views let the preview animate from the matching banner thumbnail.
                imagePreviewBuilder.setNowThumbnailIndex(position);
                imagePreviewBuilder.setOriginImageList(getBannerImageViews(picUrls.size()));
                imagePreviewDialog.apply(imagePreviewBuilder).show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        // Glide requests for this activity pause while the full-screen preview is
                        // up and resume when it is dismissed.
                        com.bumptech.glide.Glide.with(DemandCooTakeLookDetailActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        com.bumptech.glide.Glide.with(DemandCooTakeLookDetailActivity.this).resumeRequests();
                    }
                });
            }
        });
        // Registering this activity lets the state layout's retry call refreshClick, which reloads.
        state_layout.setRefreshListener(this);
        loadData();
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        // The presenter receives this activity as its view, which is how results reach the show
        // callbacks below.
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }

    @NonNull
    protected List<ImageView> getBannerImageViews(int size) {
        // View i matches picUrls entry i; a size of 3 collects banner items 0, 1 and 2.
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            views.add(mContentBanner.getItemImageView(i));
        }
        return views;
    }

    @Override
    public void showSellerComments(List<SellerCommentBean> models) {
        dismissLoading();
        state_layout.showContentView();
        // Each comment is checked against the user first and then against the counterpart;
        // comments from anyone else are ignored, and a null sp id would throw on equals.
        for (int i = 0; i < models.size(); i++) {
            SellerCommentBean comment = models.get(i);
            if (comment.getSp_id().equals(currentSpId)) {
                myComment = models.get(i);
                // The label is set to "已评价" first and becomes "追加评价" below only when no additional
                // comment exists yet.
                tv_comment.setText("已评价");
                ll_mycomment.setVisibility(View.VISIBLE);
                tv_brokercontent.setText(comment.getContent());
                // substring keeps the first ten characters of the insert time, so the value must
                // be at least ten characters long or substring throws.
                tv_broker_comdate.setText(comment.getInsertTime().substring(0, 10));
                rb_house_true_score.setRating((float) comment.getHouse_true_score());
                rb_satisfaction_score.setRating((float) comment.getSatisfaction_score());
                rb_profession_score.setRating((float) comment.getProfession_score());
                // Only the first additional comment is shown; once one exists the label is
                // disabled, since the else branch is the only path that leads to another
                // submission.
                if (comment.getLstOfAdditional().size() > 0) {
                    ll_myadd.setVisibility(View.VISIBLE);
                    tv_brokeradd_date.setText(comment.getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                    tv_brokeradd_content.setText(comment.getLstOfAdditional().get(0).getContent());
                    tv_comment.setEnabled(false);
                } else {
                    tv_comment.setEnabled(true);
                    tv_comment.setText("追加评价");
                }
            } else if (comment.getSp_id().equals(spId)) {
                // The counterpart's comment becomes the target of the complaint button in onClick.
                sellerComment = comment;
                ll_sellercomment.setVisibility(View.VISIBLE);
                tv_sellercontent.setText(comment.getContent());
                tv_seller_comdate.setText(comment.getInsertTime().substring(0, 10));
                rb_house_true_score_2.setRating((float) comment.getHouse_true_score());
                rb_satisfaction_score_2.setRating((float) comment.getSatisfaction_score());
                rb_profession_score_2.setRating((float) comment.getProfession_score());
                if (comment.getLstOfAdditional().size() > 0) {
                    ll_selleradd.setVisibility(View.VISIBLE);
                    tv_selleradd_date.setText(comment.getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                    tv_selleradd_content.setText(comment.getLstOfAdditional().get(0).getContent());
                }

            }
        }
    }

    @Override
    public void showStatusMessage(int status, String msg) {
        dismissLoading();
        showToast("操作成功");
        // Status 4 closes the screen; every other success reloads so the buttons and labels
        // reflect the new broker state. The message text is not shown.
        if (4 == status) {
            finish();
        } else {
            loadData();
        }
    }

    @Override
    public void showFailure(int status, String msg) {
        dismissLoading();
        // The failure status and message are ignored; the user sees only a generic toast and the
        // screen keeps its current data.
        showToast("操作失败");
    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel models) {
        state_layout.showContentView();
        dismissLoading();
        house = models;
        tv_neighbourhood.setText(models.getNeighbourhood());
        // The trailing dash joins region and region detail into one visual line across the two
        // views.
        tv_region.setText(models.getRegion() + "-");
        tv_regiondetail.setText(models.getRegionDetail());
        // Price, area and average price must be non-null, because doubleValue is called on each
        // without a check.
        tv_price.setText(AppUtils.formatTwoDecimals(models.getPrice().doubleValue()) + "万");
        tv_area.setText(AppUtils.formatTwoDecimals(models.getArea().doubleValue()) + "m²");
        tv_housetype.setText(models.getHouseType());
        tv_property_state.setText(models.getPropertyState());
        // The average price is multiplied by 10000 to convert the 万-based value to yuan: 2.5
        // becomes 25000.00 元/m².
        tv_averageprice.setText(AppUtils.formatTwoDecimals(models.getAveragePrice().doubleValue() * 10000) + "元/m²");
        if (models.getDirection() != null) {
            tv_direction.setText(models.getDirection());
        }
        // A year or floor of 0 is treated like null and leaves the view with its layout text.
        if (models.getYear() != null && models.getYear() != 0) {
            tv_year.setText(models.getYear() + "年");
        }
        if (models.getDecoration() != null) {
            tv_decoration.setText(models.getDecoration());
        }
        if (models.getFloor() != null && models.getFloor() != 0) {
            tv_floor.setText(AppUtils.formatFloorRange(models.getFloor()));
        }
        tv_house_info_no.setText(models.getHouseInfoNo());
        if (models.getOtherdesc() != null) {
            tv_otherdesc.setText(models.getOtherdesc());
        }
        tv_date_tip.setText("看房时间：");
        tv_release_date.setText(models.getTakeLookDate().substring(0, 10));
        // Clearing first stops a reload from appending duplicate URLs to the banner and preview
        // list.
        picUrls.clear();
        List<TakeLookPic> pics = house.getTakeLookPic();
        for (int i = 0; i < pics.size(); i++) {
            // Each stored picture path is prefixed with a fixed base address to build the URL the
            // banner loads.
            picUrls.add("http://files.example/" + pics.get(i).getPicPath());
        }

        mContentBanner.setData(picUrls, null);
        // For type 1, state 0 shows the confirm and deny buttons; states 1 and 2 show the edit
        // row, and state 2 labels it "已否认".
        if (1 == type) {
            switch (house.getBrokerState()) {
                case 0:
                    ll_edit.setVisibility(View.GONE);
                    ll_preview.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    ll_preview.setVisibility(View.GONE);
                    ll_edit.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ll_preview.setVisibility(View.GONE);
                    ll_edit.setVisibility(View.VISIBLE);
                    tv_comment.setText("已否认");
                    break;
            }
        } else if (2 == type) {
            switch (house.getBrokerState()) {
                case 0:
                    ll_edit.setVisibility(View.GONE);
                    ll_edit.setVisibility(View.VISIBLE);
                    tv_comment.setText("待确认");
                    tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
                    tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
                    break;
                case 1:
                    ll_preview.setVisibility(View.GONE);
                    ll_edit.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ll_edit.setVisibility(View.GONE);
                    ll_edit.setVisibility(View.VISIBLE);
                    tv_comment.setText("对方否认");
                    break;
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        // The base class sets up immersionBar first; this then fits content below the system bars
        // and paints the navigation bar black.
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.btn_preview1, R.id.btn_preview2,R.id.imbtn_righttop, R.id.tv_comment,R.id.imbtn_back, R.id.tv_complain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.imbtn_righttop:
                showPopupMenu();
                break;
            // btn_preview2 sets broker state 1 and btn_preview1 sets state 2, matching the states
            // that showDemandCooTakeLook shows after the reload in showStatusMessage.
            case R.id.btn_preview2:
                showLoading("请稍候...");
                presenter.updateHouseState(adcrId, 1);
                break;
            case R.id.btn_preview1:
                showLoading("请稍候...");
                presenter.updateHouseState(adcrId, 2);
                break;
            case R.id.tv_complain:
                // Nothing happens until showSellerComments has found the counterpart's comment,
                // because sellerComment is otherwise null here.
                if (sellerComment == null) {
                    break;
                }
                Intent intent2 = new Intent(this, ComplaintActivity.class);
                intent2.putExtra("complainType", 2);
                intent2.putExtra("acrId", sellerComment.getId());
                intent2.putExtra("commentType", 7);
                startActivity(intent2);
                break;
            // Only the labels "评价" and "追加评价" open a dialog; labels such as "已评价", "待确认" or the
            // denial texts make the click do nothing.
            case R.id.tv_comment:
                if (tv_comment.getText().equals("评价")) {
                    showBrokerCommentDialog(1);
                } else if (tv_comment.getText().equals("追加评价")) {
                    showAdditionalCommentDialog();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preview dialog is created before initView, whose banner click delegate uses it.
        imagePreviewDialog = Transferee.getDefault(this);
        setContentView(R.layout.activity_demandcootakelookdetail);
        // Intent ids and the user id must be read before initView sends the first load.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The Umeng analytics pause and resume calls are paired, so each visible period of this
        // screen is recorded as a page session.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void refreshClick() {
        loadData();
    }

    @Override
    public void loginClick() {

    }

    /**
     * List and detail callbacks from the shared take-look contract are not used on this screen and
     * do nothing.
     */
    @Override
    public void showTakeLooks(List<TakeLookBean> models) {

    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> models) {

    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> models) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail models) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> models) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> models) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> models) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> models, int totalPages) {

    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> models, int totalPages) {

    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail models) {

    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {

    }

    /**
     * The house-side cooperation detail is not rendered here; demand records arrive through
     * showDemandCooTakeLook.
     */
    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel models) {

    }

    /**
     * Comments for this screen arrive through showSellerComments, so broker comment lists are
     * ignored.
     */
    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> models, int totalPages) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> models, int totalPages) {

    }

    /**
     * Demand appointments are not part of this screen and are dropped without a change to the
     * view.
     */
    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> models) {

    }
}
