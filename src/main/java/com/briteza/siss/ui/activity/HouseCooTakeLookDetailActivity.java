/*
 * Shows one cooperative house-viewing record, with its photos and the ratings and comments left by
 * both parties, and lets the user confirm, deny, delete, rate, follow up or complain about it.
 * onCreate gets the photo viewer, then initData reads the intent extras and the current user's
 * spId from preferences, then initView builds the menu, banner and viewer and calls loadDetail.
 * Results come back through the presenter's view callbacks: showHouseCooTakeLook fills the listing
 * and picks which panel shows, and showSellerComments fills both comment blocks. The text of
 * tv_comment acts as shared state, because onClick and both dialogs choose their action by
 * comparing it with fixed strings.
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

import com.bumptech.glide.Glide;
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
import com.briteza.siss.widget.menu.ActionMenu;
import com.briteza.siss.widget.menu.MenuItem2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the whole TakeLookView contract, but only showSellerComments, showHouseCooTakeLook,
 * showFailure and showStatusMessage do any work here. As the StateLayout refresh listener,
 * refreshClick runs when the user retries from the no-network or error view.
 */
public class HouseCooTakeLookDetailActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView ,StateLayout.OnViewRefreshListener{

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;

    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.btn_preview1)
    TextView btn_preview1;
    @BindView(R.id.btn_preview2)
    TextView btn_preview2;

    @BindView(R.id.rb_house_true_score_2)
    SimpleRatingBar rb_house_true_score_2;
    @BindView(R.id.rb_satisfaction_score_2)
    SimpleRatingBar rb_satisfaction_score_2;
    @BindView(R.id.rb_profession_score_2)
    SimpleRatingBar rb_profession_score_2;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;

    @BindView(R.id.ll_preview)
    LinearLayout ll_preview;

    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;

    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;

    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;

    @BindView(R.id.tv_date_tip)
    TextView tv_date_tip;

    @BindView(R.id.ll_mycomment)
    LinearLayout ll_mycomment;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.ll_myadd)
    LinearLayout ll_myadd;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;

    @BindView(R.id.state_layout)
    StateLayout state_layout;
    /**
     * Built in initData and read there only once, to get the current user's spId.
     */
    private SharedPrefsHelper prefsHelper;
    /**
     * Stays null until the first showHouseCooTakeLook and is replaced on every reload. The delete
     * menu reads its id and brokerState.
     */
    HouseCooTakeLookModel takeLookDetail;
    /**
     * Taken from the "ahcrId" intent extra and sent with every load, status update and rating
     * submission.
     */
    String recordId;
    /**
     * Built once in initView around bannerPicUrls. Each banner tap sets its start index and
     * thumbnail views before it is shown.
     */
    protected TransferConfig photoViewer;
    /**
     * Obtained in onCreate before initView, because the banner click delegate calls apply on it.
     */
    protected Transferee photoDialog;
    /*选择菜单*/
    ActionMenu menuPopup;
    /**
     * Holds a single entry, so the menu listener only has to handle position 0.
     */
    List<MenuItem2> menuItems;
    /**
     * The "type" extra, which is -1 when it is missing. Only 1 and 2 are handled in
     * showHouseCooTakeLook, and any other value leaves both panels as the layout defines them.
     */
    int entryType;
    /**
     * currentSpId comes from preferences and sellerSpId from the "spId" extra. showSellerComments
     * compares each comment's sp_id with these two values to decide whose comment it is.
     */
    String currentSpId,sellerSpId;
    String acbId;
    /**
     * Set only by showSellerComments. myComment supplies the id for a follow-up comment, and
     * sellerComment supplies the id for a complaint.
     */
    SellerCommentBean myComment,sellerComment;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    /**
     * The URL list shared by the banner data and the viewer's source list. showHouseCooTakeLook
     * clears and refills it on each load.
     */
    private List<String> bannerPicUrls = new ArrayList<>();
    /**
     * Every load goes through here: at start-up, on refresh, and after each successful action
     * other than delete. With no network it shows the no-network view and returns without calling
     * the presenter, so loading stays hidden.
     */
    private void loadDetail(){
        if(!NetworkUtils.isNetworkAvailable(this)){
            state_layout.showNoNetworkView();
            showToast(getString(R.string.no_network));
            return;
        }
        showLoading("加载中...");
        // The trailing 1,1 arguments are fixed. The replies that update the screen come back only
        // through the view callbacks.
        presenter.submitHouseScore(currentSpId,recordId,acbId,1,1);
        presenter.loadTakeLookDetail(recordId);
    }
    /**
     * Builds the top-right popup once, before any tap can open it through showMenu.
     */
    private void initDeleteMenu(){
        menuPopup = new ActionMenu(this);
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2("删除"));
        menuPopup
                .showIcon(false)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // Nothing happens before showHouseCooTakeLook has set takeLookDetail,
                        // because takeLookDetail is dereferenced here.
                        if(position==0 && takeLookDetail!=null) {
                            // Only a record whose brokerState is still 0 may be deleted. Any other
                            // state gets a toast and no request is sent.
                            if(takeLookDetail.getBrokerState() ==0){
                                showLoading("");
                                // Deletes the viewing; its success (showStatusMessage, type 4)
                                // closes the screen.
                                presenter.deleteHouseCooTakeLook(takeLookDetail.getId());
                            }else {
                                showToast("已确认的带看不可删除");
                            }
                        }
                    }
                });
    }
    /**
     * A missing extra leaves its field null. Null ids are passed to the presenter as they are, and
     * a null sellerSpId matches no comment's sp_id in showSellerComments.
     */
    private void initData() {

        Intent intent=getIntent();
        recordId=intent.getStringExtra("ahcrId");
        sellerSpId=intent.getStringExtra("spId");
        acbId=intent.getStringExtra("acbId");
        entryType=intent.getIntExtra("type",-1);
        prefsHelper=new SharedPrefsHelper(this);
        currentSpId=prefsHelper.getString("spId");
    }
    /**
     * Dialog for a follow-up comment. It has no rating bars of its own, so the scores it reads
     * come from the activity's bars, which show the user's existing rating. onClick opens it only
     * while tv_comment reads "追加评价".
     */
    private void showAddCommentDialog() {
        View outerView = LayoutInflater.from(this).inflate(R.layout.dialog_additional_comment, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // Back and outside taps do not close the dialog. Only the cancel button, or a confirm that
        // passes validation, closes it.
        alertDialog.setCancelable(false);

        TextView tv_title = outerView.findViewById(R.id.tv_title);
        tv_title.setText("评价");
        Button btn_confirm = outerView.findViewById(R.id.btn_confirm);
        EditText et_content = outerView.findViewById(R.id.et_content);
        Button btn_cancel = outerView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text with invalid characters is rejected first and the dialog stays open, so the
                // user can edit it.
                if(AppUtils.hasInvalidChars(et_content.getText().toString())){
                    showToast("请勿输入特殊字符");
                }else{
                    String content = et_content.getText().toString();
                    float house_true_score = rb_house_true_score.getRating();
                    float satisfaction_score = rb_satisfaction_score.getRating();
                    float profession_score = rb_profession_score.getRating();

                    // The branch is chosen by tv_comment's text when confirm is pressed. If the
                    // text matches neither string, nothing is sent and the dialog stays open.
                    if(tv_comment.getText().equals("评价")){
                        alertDialog.cancel();
                        showLoading("");
                        presenter.submitHouseCooperation(currentSpId,sellerSpId,recordId,acbId,house_true_score,satisfaction_score,profession_score,content,1,1,1);
                    }else if(tv_comment.getText().equals("追加评价")){
                        // An empty follow-up is refused. The first-rating branch above sends even
                        // empty content.
                        if(content.equals("")){
                            showToast("请输入评价内容");
                        }else {
                            alertDialog.cancel();
                            showLoading("");
                            // myComment is non-null here, because showSellerComments sets the
                            // "追加评价" text in the same step that assigns it. Success comes back
                            // through showStatusMessage, which reloads the record.
                            presenter.submitComment(myComment.getId(),content,7);
                        }
                    }
                }
            }
        });

        alertDialog.setView(outerView);
        alertDialog.show();
    }
    /**
     * Dialog for the first rating. Its local rating bars hide the activity's fields of the same
     * names, so the three scores come from what the user picks in this dialog.
     */
    private void showCommentDialog(int comType) {
        View outerView = LayoutInflater.from(this).inflate(R.layout.dialog_comment_broker, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(false);
        SimpleRatingBar rb_house_true_score = outerView.findViewById(R.id.rb_house_true_score);
        SimpleRatingBar rb_satisfaction_score = outerView.findViewById(R.id.rb_satisfaction_score);
        SimpleRatingBar rb_profession_score = outerView.findViewById(R.id.rb_profession_score);
        TextView tv_title = outerView.findViewById(R.id.tv_title);
        tv_title.setText("评价");
        Button btn_confirm = outerView.findViewById(R.id.btn_confirm);
        EditText et_content = outerView.findViewById(R.id.et_content);
        Button btn_cancel = outerView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppUtils.hasInvalidChars(et_content.getText().toString())){
                    showToast("请勿输入特殊字符");
                }else{
                    String content = et_content.getText().toString();
                    float house_true_score = rb_house_true_score.getRating();
                    float satisfaction_score = rb_satisfaction_score.getRating();
                    float profession_score = rb_profession_score.getRating();

                    // The request is sent only if tv_comment still reads "评价". Otherwise the
                    // confirm tap does nothing.
                    if(tv_comment.getText().equals("评价")){
                        alertDialog.cancel();
                        showLoading("请稍候...");
                        presenter.submitHouseCooperation(currentSpId,sellerSpId,recordId,acbId,house_true_score,satisfaction_score,profession_score,content,1,1,1);
                    }

                }
            }
        });

        alertDialog.setView(outerView);
        alertDialog.show();
    }

    private void showMenu(){
        // Drops the menu shifted left by the button's width plus 150 px. For a 96 px button that
        // is -246 px, so the menu opens to the left of the icon.
        menuPopup.showAsDropDown(imbtn_righttop, -imbtn_righttop.getWidth()-150,0);
    }

    /**
     * initDeleteMenu must run before the menu can be shown, and loadDetail runs last so the
     * adapter, delegate and refresh listener are ready when the results arrive.
     */
    private void initView(){
        initDeleteMenu();
        tv_date_tip.setText("看房时间：");
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each banner item loads its URL with Glide, showing default_image while it loads
                // and if it fails.
                Glide.with(HouseCooTakeLookDetailActivity.this)
                        .load(model)
                        .placeholder(R.drawable.default_image).error(R.drawable.default_image)
                        .centerCrop().dontAnimate().into(itemView);
            }
        });

        photoViewer = TransferConfig.build()
                .setSourceUrlList(bannerPicUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();

        //给banner添加点击事件（查看大图）
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // The tapped position becomes the viewer's start index. The thumbnail list is
                // rebuilt on each tap, so it follows the current picture count.
                photoViewer.setNowThumbnailIndex(position);
                photoViewer.setOriginImageList(getBannerImageViews(bannerPicUrls.size()));
                photoDialog.apply(photoViewer)
                        .show(new Transferee.OnTransfereeStateChangeListener() {
                            @Override
                            public void onShow() {
                                // Glide requests for this activity are paused while the
                                // full-screen viewer is open and resumed when it closes.
                                Glide.with(HouseCooTakeLookDetailActivity.this).pauseRequests();
                            }

                            @Override
                            public void onDismiss() {
                                Glide.with(HouseCooTakeLookDetailActivity.this).resumeRequests();
                            }
                        });
            }
        });

        // Registers this activity so refreshClick runs when the user retries from the error or
        // no-network view.
        state_layout.setRefreshListener(this);
        loadDetail();
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }


    /**
     * Returns one banner item view per index from 0 to imageSize-1, so index i lines up with URL
     * i. For example, three pictures give views 0, 1 and 2.
     */
    @NonNull
    protected List<ImageView> getBannerImageViews(int imageSize) {
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < imageSize; i++) {
            views.add(mContentBanner.getItemImageView(i));
        }
        return views;
    }
    @Override
    public void showTakeLooks(List<TakeLookBean> items) {

    }

    @Override
    public void showBrokerComments(List<BrokerCommentBean> results) {

    }

    /**
     * Sorts each comment by its sp_id: the current user's fills the upper block and sellerSpId's
     * fills the lower one. Any other sp_id is skipped. If the same side appears twice, the later
     * comment overwrites the earlier.
     */
    @Override
    public void showSellerComments(List<SellerCommentBean> results) {
        state_layout.showContentView();
        dismissLoading();
        for(int i=0;i<results.size();i++){
            SellerCommentBean item=results.get(i);
            // getSp_id must be non-null, because equals is called on it. Both insertTime values
            // are cut with substring(0,10), so they need at least 10 characters.
            if(item.getSp_id().equals(currentSpId)){//自己的评价
                myComment=results.get(i);
                // This overwrites whatever showHouseCooTakeLook put in tv_comment, so the screen
                // keeps the text from whichever of the two callbacks ran last.
                tv_comment.setText("已评价");
                ll_mycomment.setVisibility(View.VISIBLE);
                tv_brokercontent.setText(item.getContent());
                tv_broker_comdate.setText(item.getInsertTime().substring(0,10));
                rb_house_true_score.setRating((float) item.getHouse_true_score());
                rb_satisfaction_score.setRating((float) item.getSatisfaction_score());
                rb_profession_score.setRating((float) item.getProfession_score());

                // Only the first follow-up is shown. Once one exists tv_comment is disabled;
                // otherwise it becomes "追加评价", which makes onClick open the follow-up dialog.
                if(item.getLstOfAdditional().size()>0){
                    ll_myadd.setVisibility(View.VISIBLE);
                    tv_brokeradd_date.setText(item.getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                    tv_brokeradd_content.setText(item.getLstOfAdditional().get(0).getContent());
                    tv_comment.setEnabled(false);
                }else {
                    tv_comment.setEnabled(true);
                    tv_comment.setText("追加评价");
                }

            }else if(item.getSp_id().equals(sellerSpId)){//别人的评价
                sellerComment=item;
                ll_sellercomment.setVisibility(View.VISIBLE);
                tv_sellercontent.setText(item.getContent());
                tv_seller_comdate.setText(item.getInsertTime().substring(0,10));
                rb_house_true_score_2.setRating((float) item.getHouse_true_score());
                rb_satisfaction_score_2.setRating((float) item.getSatisfaction_score());
                rb_profession_score_2.setRating((float) item.getProfession_score());
                // As with the user's own comment, only the first follow-up is displayed.
                if(item.getLstOfAdditional().size()>0){
                    ll_selleradd.setVisibility(View.VISIBLE);
                    // The date is written only when it is non-null and non-empty. The follow-up
                    // content is shown in every case.
                    if(item.getLstOfAdditional().get(0).getInsertTime()!=null&&!item.getLstOfAdditional().get(0).getInsertTime().equals(""))
                    tv_selleradd_date.setText(item.getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                    tv_selleradd_content.setText(item.getLstOfAdditional().get(0).getContent());
                }
            }
        }
    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> results) {

    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> results) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel result) {

    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> results) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail result) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> results) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> results) {

    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> results) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> results) {

    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> results) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> results) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> list, int code) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list, int code) {

    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int code) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int code) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail result) {

    }

    /**
     * Fills the listing. A null text field leaves the view unchanged. Exceptions from formatting
     * the price, area or viewing date are caught and logged, leaving those views as they were.
     */
    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel result) {
        dismissLoading();
        state_layout.showContentView();
        takeLookDetail=result;
        if(takeLookDetail.getName()!=null) {
            tv_name.setText(takeLookDetail.getName() + "求购");
        }
        if(takeLookDetail.getNeighbourhood()!=null)
            tv_neighbourhood.setText(takeLookDetail.getNeighbourhood());
        if(takeLookDetail.getRegion()!=null)
            tv_region.setText(takeLookDetail.getRegion()+"-");
        if(takeLookDetail.getRegionDetail()!=null)
            tv_regiondetail.setText(takeLookDetail.getRegionDetail());
        try {
            // Ranges are shown as min-max followed by a unit: 万 for the price and m² for the area.
            tv_price.setText(MathUtils.formatNumber(takeLookDetail.getMinPrice())+"-"+MathUtils.formatNumber(takeLookDetail.getMaxPrice())+"万");
            tv_area.setText(MathUtils.formatNumber(takeLookDetail.getMinArea())+"-"+MathUtils.formatNumber(takeLookDetail.getMaxArea())+"m\u00B2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A floor value counts only if it is non-null, has a non-empty string form and is not 0.
        // For example, 3 and 12 give "3-12层", 0 and 12 give "12层", 5 and null give "5层", and two
        // invalid values leave tv_floor unchanged.
        if(takeLookDetail.getMinFloor()!=null&&!takeLookDetail.getMinFloor().toString().equals("")&&takeLookDetail.getMinFloor()!=0){//最低楼层不为空
            String minFloor=takeLookDetail.getMinFloor().toString();
            if(takeLookDetail.getMaxFloor()!=null&&!takeLookDetail.getMaxFloor().toString().equals("")&&takeLookDetail.getMaxFloor()!=0){//最高楼层不为空
                String maxFloor=takeLookDetail.getMaxFloor().toString();
                tv_floor.setText(minFloor+"-"+maxFloor+"层");
            }else {//最高楼层为空
                tv_floor.setText(minFloor+"层");
            }
        }else {
            if(takeLookDetail.getMaxFloor()!=null&&!takeLookDetail.getMaxFloor().toString().equals("")&&takeLookDetail.getMaxFloor()!=0){//最高楼层不为空
                String maxFloor=takeLookDetail.getMaxFloor().toString();
                tv_floor.setText(maxFloor+"层");
            }else if(takeLookDetail.getMinFloor()!=null&&!takeLookDetail.getMinFloor().toString().equals("")&&takeLookDetail.getMinFloor()!=0){
                String minFloor=takeLookDetail.getMinFloor().toString();
                tv_floor.setText(minFloor+"层");
            }
        }
        if(takeLookDetail.getHouseType()!=null)
            tv_housetype.setText(takeLookDetail.getHouseType());
        if(takeLookDetail.getDirection()!=null)
            tv_direction.setText(takeLookDetail.getDirection());
        if(takeLookDetail.getDecoration()!=null)
            tv_decoration.setText(takeLookDetail.getDecoration());
        if(takeLookDetail.getPurpose()!=null)
            tv_purpose.setText(takeLookDetail.getPurpose());
        if(takeLookDetail.getOtherdesc()!=null)
            tv_otherdesc.setText(takeLookDetail.getOtherdesc());
        try {
            // Only the first 10 characters of the viewing date are shown. A shorter or null value
            // throws and is caught, so the previous text remains.
            tv_release_date.setText(takeLookDetail.getTakeLookDate().substring(0,10));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The list is cleared before it is refilled, so a reload does not add the same pictures
        // twice. getTakeLookPic must not return null, or the loop throws.
        bannerPicUrls.clear();
        List<TakeLookPic> pictures= takeLookDetail.getTakeLookPic();
        for(int i=0;i<pictures.size();i++) {
            // Each picture path is appended to a fixed host prefix to form the URL the banner
            // loads.
            bannerPicUrls.add("http://files.example/"+pictures.get(i).getPicPath());
        }
        // The null argument means the banner items get no tip texts.
        mContentBanner.setData(bannerPicUrls, null);
        // entryType selects the role. In type 1 with state 0, the confirm and deny panel
        // ll_preview is shown. In the other listed cases the edit row is shown, and tv_comment is
        // relabelled where needed. brokerState values other than 0 to 2 leave the panels
        // unchanged.
        if(1==entryType){
            switch (takeLookDetail.getBrokerState()){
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
        }else if(2==entryType){
            switch (takeLookDetail.getBrokerState()){
                case 0:
                    ll_edit.setVisibility(View.GONE);
                    ll_edit.setVisibility(View.VISIBLE);
                    // "待确认" matches neither branch in onClick, so tapping tv_comment in this state
                    // does nothing.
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
    public void loginClick() {

    }

    /**
     * Every failed request switches to the error view with a generic toast. requestCode and
     * failureMsg are not used, and retrying from the error view calls loadDetail.
     */
    @Override
    public void showFailure(int requestCode, String failureMsg) {
        dismissLoading();
        state_layout.showErrorView();
        showToast("操作失败");
    }

    /**
     * requestCode 4 ends the activity. Any other success reloads the whole record, so new states,
     * ratings and follow-ups appear.
     */
    @Override
    public void showStatusMessage(int requestCode, String message) {
        dismissLoading();
        showToast("操作成功");
        if(4==requestCode){
            finish();
        }else
            loadDetail();
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Draws content below the status bar and sets the navigation bar to black.
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * One handler for all bound clickable views, dispatched by view id.
     */
    @OnClick({R.id.imbtn_back,R.id.btn_preview1,R.id.btn_preview2,R.id.tv_comment,R.id.tv_complain,R.id.imbtn_righttop})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.imbtn_back:
                finish();
                break;
            // Nothing happens if the other party's comment has not arrived, because sellerComment
            // is still null.
            case R.id.tv_complain:
                if (sellerComment == null) {
                    break;
                }
                // Opens ComplaintActivity for the other party's comment, passing complainType 2,
                // its id as acrId, and commentType 7.
                Intent intent=new Intent(this, ComplaintActivity.class);
                intent.putExtra("complainType",2);
                intent.putExtra("acrId",sellerComment.getId());
                intent.putExtra("commentType",7);
                startActivity(intent);
                break;
            // The two preview buttons send states 2 and 1, which are the brokerState values that
            // showHouseCooTakeLook later displays. The reload after success then swaps the panels.
            case R.id.btn_preview1:
                showLoading("");
                presenter.updateDemandState(recordId,2);
                break;
            case R.id.btn_preview2:
                showLoading("请稍候...");
                presenter.updateDemandState(recordId,1);
                break;
            // Texts other than "评价" and "追加评价", such as "已评价", "已否认", "待确认" and "对方否认", open
            // nothing.
            case R.id.tv_comment:
                if(tv_comment.getText().equals("评价")){
                    showCommentDialog(1);
                }else if(tv_comment.getText().equals("追加评价")){
                    showAddCommentDialog();
                }
                break;
            case R.id.imbtn_righttop:
                showMenu();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView, because the banner delegate built there uses photoDialog.
        photoDialog = Transferee.getDefault(this);
        setContentView(R.layout.activity_housecootakelookdetail);
        // initData must run before initView, because loadDetail, which initView calls at its end,
        // sends recordId, acbId and currentSpId.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Analytics pause and resume calls are paired across onPause and onResume so session time
        // is tracked for this screen.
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
        loadDetail();
    }
}
