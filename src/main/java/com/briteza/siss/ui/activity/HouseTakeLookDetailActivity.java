/*
 * Displays one buyer-side viewing record that arrives in the launching Intent. It loads the
 * record's detail, cooperation state and comments through the presenter, and shows its photos in a
 * banner that opens a full-screen preview. It also shows seller and broker comments and lets the
 * user comment, append a comment, delete the record or file a complaint. Control runs onCreate →
 * initData → initView → loadData. The presenter then calls back into the show* methods. The text
 * of tv_comment doubles as the state that decides which comment dialog opens and which submit call
 * is made.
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
import com.briteza.siss.adapter.TagAdapter3;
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
import com.briteza.siss.widget.taggroup.FlowTagLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract so results come back through the show* callbacks,
 * though only a few of them do any work here. It also listens to the StateLayout so its retry
 * button can reload.
 */
public class HouseTakeLookDetailActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, StateLayout.OnViewRefreshListener{

    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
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
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_property_state)
    TextView tv_property_state;
    @BindView(R.id.tv_averageprice)
    TextView tv_averageprice;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_house_info_no)
    TextView tv_house_info_no;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_guide_average_price)
    TextView tv_guide_average_price;
    @BindView(R.id.tv_guide_total_price)
    TextView tv_guide_total_price;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.tag_group)
    FlowTagLayout tag_group;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.tv_date_tip)
    TextView tv_date_tip;

    private TagAdapter3<String> tagAdapter;
    private SharedPrefsHelper prefs;
    protected TransferConfig imageWatcherHelper;
    protected Transferee imageWatcher;
    /**
     * adbpId comes from the Intent and spId from shared preferences. brokerCommentId stays null
     * until showBrokerComments finds a comment, and it is needed for an append submit.
     */
    String adbpId,spId,brokerCommentId;
    List<TakeLookPic> takeLookPics=null;
    /**
     * Handed to the preview config in initView and then refilled in place by
     * showDemandTakeLookDetail. It is never reassigned, so the banner and the preview read the
     * same URLs.
     */
    private List<String> picUrls=new ArrayList<>();
    /**
     * Deserialized from the Intent in initData. Every presenter call and the state checks read its
     * id, type and buyer and seller states, so it must be set before initView runs.
     */
    DemandTakeLookDetail demandTakeLook;
    ActionMenu actionSheet;
    List<MenuItem2> actionItems;
    /**
     * Holds the first seller comment once one has loaded. The complaint tap needs its id.
     */
    SellerCommentBean sellerComment;

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained before initView so the banner click delegate has a preview instance to apply
        // the config to.
        imageWatcher=Transferee.getDefault(this);
        setContentView(R.layout.activity_housetakelookdetail);
        // initData must run first because initView ends in loadData, which dereferences
        // demandTakeLook.
        initData();
        initView();
    }
    /**
     * Without a network it shows the no-network view and returns; the StateLayout retry calls back
     * here. Otherwise it shows one loading indicator and fires three requests, and each result
     * callback dismisses that indicator.
     */
    private void loadData(){
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showLoading("");
        presenter.updateCooperationState(demandTakeLook.getId(),demandTakeLook.getTakelookType());
        presenter.queryDemandDetail(spId,demandTakeLook.getId(),demandTakeLook.getTakelookType());
        presenter.loadTakeLookModel(demandTakeLook.getId());
    }
    /**
     * Builds the top-right menu with a single delete entry, so position 0 is the only case
     * handled.
     */
    private void initActionSheet() {
        actionSheet= new ActionMenu(this);
        actionItems=new ArrayList<MenuItem2>();
        actionItems.add(new MenuItem2("删除"));
        actionSheet.showIcon(false).setAnimationStyle(R.style.TRM_ANIM_STYLE).addMenuList(actionItems).setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position) {
                if(position==0){
                    // A record confirmed by both sides (seller state 1 and buyer state 1) cannot
                    // be deleted. With any other pair, such as 1 and 0, the request goes to the
                    // presenter.
                    if(demandTakeLook.getSellerState()==1&&demandTakeLook.getBuyerState()==1){
                        showToast("已确认的带看不可删除");
                    }else{
                        showLoading("");
                        presenter.loadDemandCooTakeLook(demandTakeLook.getId(),demandTakeLook.getTakelookType());
                    }
                }
            }
        });
    }

    /**
     * type 2 hides the rating bar and score label for an append. The confirm handler does not use
     * type; it branches on tv_comment's current text instead.
     */
    private void showCommentDialog(int type){
        LayoutInflater inflater = LayoutInflater.from(this);
        View view=inflater.inflate(R.layout.dialog_comment,null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        final SimpleRatingBar ratingBar=(SimpleRatingBar) view.findViewById(R.id.rb_score);
        final TextView tv_score=(TextView) view.findViewById(R.id.tv_score);
        if(type==2){
            ratingBar.setVisibility(View.GONE);
            tv_score.setVisibility(View.GONE);
        }
        ((TextView)view.findViewById(R.id.tv_title)).setText("评价买家");
        Button btn_confirm=(Button) view.findViewById(R.id.btn_confirm);
        final EditText et_content=(EditText) view.findViewById(R.id.et_content);
        Button btn_cancel=(Button)view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input with invalid characters is rejected first, and the dialog stays open so
                // the user can edit.
                if(AppUtils.hasInvalidChars(et_content.getText().toString())){
                    showToast("请勿输入特殊字符");
                }else{
                    String content=et_content.getText().toString();
                    Float Score=ratingBar.getRating();
                    // In comment mode the content may be empty, and the rating is sent with kind
                    // 1. In append mode empty content only shows a toast. Otherwise it sends
                    // brokerCommentId with kind 3 and no score.
                    if(tv_comment.getText().equals("评价")){
                        dialog.cancel();
                        showLoading("");
                        presenter.submitDemandComment(spId,demandTakeLook.getId(),adbpId,Score,content,1,demandTakeLook.getTakelookType());
                    }else if(tv_comment.getText().equals("追加评价")){
                        if(content.equals("")){
                            showToast("请输入评价内容");
                        }else{
                            dialog.cancel();
                            showLoading("");
                            presenter.submitComment(brokerCommentId,content,3);
                        }
                    }
                }

            }
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Shifts the drop-down left by the button's width plus 150 px, so it opens beside the button.
     * For a button 100 px wide the x offset is -250.
     */
    private void showActionSheet() {
        actionSheet.showAsDropDown(imbtn_righttop, -imbtn_righttop.getWidth()-150, 0);
    }

    private void initData() {
        adbpId= getIntent().getStringExtra("adbpId");
        prefs=new SharedPrefsHelper(this);
        spId=prefs.getString("spId");
        // A missing extra leaves demandTakeLook null, and loadData would then fail on it.
        demandTakeLook= (DemandTakeLookDetail) getIntent().getSerializableExtra("demandTakeLook");
    }

    private void initView() {
        initActionSheet();
        // Each banner item loads its URL with Glide, center-cropped and without animation. The
        // default image is used both while loading and on error.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                com.bumptech.glide.Glide.with(HouseTakeLookDetailActivity.this)
                        .load(model)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });
        //图片预览配置
        imageWatcherHelper = TransferConfig.build()
                .setSourceUrlList(picUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();
        // A tap opens the full-screen preview at the tapped index. The banner's item views are
        // passed along so the preview starts from the thumbnail.
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                imageWatcherHelper.setNowThumbnailIndex(position);
                imageWatcherHelper.setOriginImageList(getBannerImageViews(picUrls.size()));
                imageWatcher.apply(imageWatcherHelper)
                        .show(new Transferee.OnTransfereeStateChangeListener() {
                            @Override
                            public void onShow() {
                                // Glide requests for this activity are paused while the preview is
                                // showing and resumed when it closes.
                                com.bumptech.glide.Glide.with(HouseTakeLookDetailActivity.this).pauseRequests();
                            }

                            @Override
                            public void onDismiss() {
                                com.bumptech.glide.Glide.with(HouseTakeLookDetailActivity.this).resumeRequests();
                            }
                        });
            }
        });
        // Registered before loadData so a failed or offline first load can be retried from the
        // state layout.
        state_layout.setRefreshListener(this);
        loadData();
    }
    /**
     * 获取轮播图中的图片控件
     *
     * @param imageSize 图片的数量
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
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {

    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {

    }

    /**
     * Fills the whole detail screen and also runs again after every non-15 status message, so each
     * step overwrites rather than appends.
     */
    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {
        state_layout.showContentView();
        dismissLoading();
        takeLookPics=model.getTakeLookPic();
        // Cleared first so a reload does not duplicate photos. Each picture path gets the file
        // server prefix, and the banner is given the rebuilt list.
        picUrls.clear();
        for(int i=0;i<takeLookPics.size();i++){
            picUrls.add( "http://fs.files.example/"+takeLookPics.get(i).getPicPath());
        }
        mContentBanner.setData(picUrls, null);

        // The neighbourhood name stands in when the title is null or empty.
        if(model.getTitle()==null||model.getTitle().equals("")){
            tv_title.setText(model.getNeighbourhood());
        }else{
            tv_title.setText(model.getTitle());
        }

        tv_guide_average_price.setText(model.getGuidePrice()+"元/m²");
        // The total is the guide unit price parsed from text times the area, shown with Double's
        // default formatting. For example "50000" and 80.0 give 4000000.0元. It is skipped when
        // either value is missing.
        if(model.getGuidePrice()!=null&&model.getGuidePrice().length()>0&&model.getArea()!=null){
            Double guideTotalPrice=(Double.parseDouble(model.getGuidePrice())*model.getArea());
            tv_guide_total_price.setText(guideTotalPrice+"元");
        }
        tv_neighbourhood.setText(model.getNeighbourhood());
        tv_region.setText(model.getRegion()+"-");
        tv_regiondetail.setText(model.getRegionDetail());
        tv_price.setText(MathUtils.formatNumber(model.getPrice())+"万");
        tv_area.setText(MathUtils.formatNumber(model.getArea())+"m²");
        tv_housetype.setText(model.getHouseType());
        tv_property_state.setText(model.getPropertyState());
        // Multiplied by 10000 before formatting, so an average price of 5.2 is shown with the 元/m²
        // label as 52000.
        tv_averageprice.setText(MathUtils.formatNumber(model.getAveragePrice()*10000)+"元/m²");
        if(model.getDirection()!=null){
            tv_direction.setText(model.getDirection());
        }
        // Year and floor treat 0 the same as null. In both cases the view keeps its layout text.
        if(model.getYear()!=null&&model.getYear()!=0){
            tv_year.setText(model.getYear()+"年");
        }
        if(model.getDecoration()!=null){
            tv_decoration.setText(model.getDecoration());
        }
        if(model.getFloor()!=null&&model.getFloor()!=0){
            tv_floor.setText(AppUtils.formatFloorRange(model.getFloor()));
        }
        tv_house_info_no.setText(model.getHouseInfoNo());
        if(model.getOtherdesc()!=null){
            tv_otherdesc.setText(model.getOtherdesc());
        }else{
            tv_otherdesc.setText("无");
        }

        // A new adapter is created on every call, so tags from an earlier load are not kept.
        List<String> listTag=model.getListTag();
        if(listTag!=null){
            tagAdapter = new TagAdapter3<String>(this);
            tag_group.setAdapter(tagAdapter);
            tagAdapter.addData(listTag);
        }

        tv_date_tip.setText("看房时间：");
        // Reads the buyer state from the Intent record, not from model. State 2 marks the viewing
        // as denied. State 0 marks it as awaiting confirmation and greys the button. Any other
        // value leaves tv_comment's text unchanged.
        if(demandTakeLook.getBuyerState()==2){
            tv_comment.setText("买家否认看房");
        }else if(demandTakeLook.getBuyerState()==0){
            tv_comment.setText("待买家确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }
        // Only the first ten characters of the viewing date are shown.
        tv_release_date.setText(model.getTakeLookDate().substring(0,10));

    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {

    }

    /**
     * Only the first comment in the list is shown. An empty list re-enables tv_comment and leaves
     * its text alone.
     */
    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {
        state_layout.showContentView();
        dismissLoading();
        if(models.size()>0){
            tv_comment.setText("已评价");
            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(models.get(0).getContent());
            tv_broker_comdate.setText(models.get(0).getInsertTime().substring(0,10));
            rb_score.setRating((float) models.get(0).getScore());
            // Kept for the append submit in showCommentDialog.
            brokerCommentId=models.get(0).getId();
            // Once a comment already has an addition, tv_comment is disabled, so at most one
            // append is made. Without an addition the text switches to the append label, which
            // makes the next tap open the append dialog.
            if(models.get(0).getLstOfAdditional().size()>0){
                ll_brokeradd.setVisibility(View.VISIBLE);
                tv_brokeradd_date.setText(models.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                tv_brokeradd_content.setText(models.get(0).getLstOfAdditional().get(0).getContent());
                tv_comment.setEnabled(false);
            }else{
                tv_comment.setEnabled(true);
                tv_comment.setText("追加评价");
            }
        }else{
            tv_comment.setEnabled(true);
        }
    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> result) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {

    }

    /**
     * Shows only the first seller comment, with its three separate ratings and its first addition
     * if there is one. It stores that comment so the complaint tap has an id.
     */
    @Override
    public void showSellerComments(List<SellerCommentBean> models) {
        state_layout.showContentView();
        dismissLoading();
        if(models.size()>0){
            ll_sellercomment.setVisibility(View.VISIBLE);
            sellerComment=models.get(0);
            tv_sellercontent.setText(models.get(0).getContent());
            tv_seller_comdate.setText(models.get(0).getInsertTime().substring(0,10));
            rb_house_true_score.setRating((float) models.get(0).getHouse_true_score());
            rb_satisfaction_score.setRating((float) models.get(0).getSatisfaction_score());
            rb_profession_score.setRating((float) models.get(0).getProfession_score());
            if(models.get(0).getLstOfAdditional().size()>0){
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(models.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                tv_selleradd_content.setText(models.get(0).getLstOfAdditional().get(0).getContent());
            }
        }

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel model) {

    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> result) {

    }

    /**
     * Type 15 ends the activity after its toast. Any other type shows the same success toast and
     * re-queries the detail.
     */
    @Override
    public void showStatusMessage(int type, String message) {
        if(15==type){
            dismissLoading();
            showToast("操作成功");
            finish();
        }else {
            dismissLoading();
            showToast("操作成功");
            presenter.queryDemandDetail(spId,demandTakeLook.getId(),demandTakeLook.getTakelookType());
        }
    }

    /**
     * Every failure type switches to the error view. Its retry reaches refreshClick, which calls
     * loadData.
     */
    @Override
    public void showFailure(int type, String message) {
        dismissLoading();
        state_layout.showErrorView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar colour does not follow content scrolling, the layout fits system windows,
        // and the navigation bar is black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }
    @OnClick({R.id.imbtn_back,R.id.tv_detail,R.id.tv_comment,R.id.tv_complain,R.id.imbtn_righttop})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.imbtn_righttop:
                showActionSheet();
                break;
            case R.id.tv_detail:
                // Opens the in-app web page activity with a fixed title and a fixed external page.
                Intent it2=new Intent(hostActivity,UserAgreementActivity.class);
                it2.putExtra("title","查看详情");
                it2.putExtra("url", "http://zjj.sz.gov.cn/gkmlpt/content/8/8545/post_8545737.html");
                startActivity(it2);
                break;
            case R.id.tv_comment:
                // The dialog chosen depends on tv_comment's text. Other labels, such as the
                // commented, denied or awaiting-confirmation states, make the tap do nothing.
                if(tv_comment.getText().equals("评价")){
                    showCommentDialog(1);
                }else if(tv_comment.getText().equals("追加评价")){
                    showCommentDialog(2);
                }
                break;
            case R.id.tv_complain:
                // sellerComment is set only when showSellerComments received at least one item.
                // Until then the tap does nothing.
                if (sellerComment == null) {
                    break;
                }
                Intent intent=new Intent(this,ComplaintActivity.class);
                // The complaint screen gets the seller comment's id together with complaint type 2
                // and comment type 4.
                intent.putExtra("complainType",2);
                intent.putExtra("acrId",sellerComment.getId());
                intent.putExtra("commentType",4);
                startActivity(intent);
                break;
        }
    }
    @Override
    protected void onResume() {
        // Analytics session start is paired with onPause below so each visible period is recorded.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
    @Override
    public void refreshClick() {
        loadData();
    }

    @Override
    public void loginClick() {

    }
}
