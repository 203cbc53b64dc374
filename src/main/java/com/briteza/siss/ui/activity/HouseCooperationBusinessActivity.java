/*
 * Shows one house-cooperation business record as a timeline, with the partner's name and avatar
 * above it and chat and call buttons. initData reads the current user's ids, account type and star
 * level from shared preferences and the record key "acbId" from the launching intent. initView
 * then wires pull-to-refresh, the state layout's retry and the list, and starts loading.
 * loadBusinessData asks the presenter for the record and the contract, and the presenter answers
 * through showBusinessRecord, showContract or showError, which fill the adapter and switch the
 * state layout. Timeline taps are routed by position in onItemClick, and several targets are
 * blocked while starLevel is zero or below. The data is loaded again on pull-to-refresh, on retry
 * and in each onResume.
 */
package com.briteza.siss.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.bumptech.glide.Glide;
import com.fingdo.statelayout.StateLayout;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.adapter.TimelineAdapter7;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.cooperation2.HouseCooContract;
import com.briteza.siss.cooperation2.HouseCooPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 房源合作业务
 *
 */
public class HouseCooperationBusinessActivity extends BaseMvpActivity<HouseCooPresenter> implements HouseCooContract.HouseCooView, TimelineAdapter7.OnItemClickListener,StateLayout.OnViewRefreshListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Built in initData and given the record, the progress and the contract as they arrive; each
     * update sets it on the RecyclerView again so every row is rebound.
     */
    private TimelineAdapter7 adapter;
    /**
     * Copied from the record in showBusinessRecord and passed to the adapter at the same time.
     */
    public int progress = 0;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * spId and soId identify the current user from preferences; acbId, from the intent, keys both
     * presenter requests and is null if the extra is absent.
     */
    String spId,soId,acbId;
    private SharedPrefsHelper preferences;
    /**
     * Account type 1 makes position 1 build its URL with spId as well as soId.
     */
    int accountType;
    /**
     * Read with a default of -1, so both an unset value and zero fail the `starLevel <= 0` checks
     * and show the no-star dialog.
     */
    int starLevel;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Null until the first showBusinessRecord; click paths that read it are guarded by the check
     * in onItemClick or by their own null checks.
     */
    BusinessRecord businessRecord;
    boolean dataLoaded = false;
    /**
     * Request code sent with the CALL_PHONE permission request in callPhone.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;
    boolean pendingRefresh = false;
    /**
     * Set by showContract and read by the preview branch of openContractPreview.
     */
    AppCooperationContract cooperationContract;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housecooperationbusiness);
        // initData must run before initView, because initView's load needs acbId and spId and the
        // presenter callbacks need the adapter that initData creates.
        initData();
        initView();
        // showWarningDialog stores this key as true, so the guide appears on the first launch and
        // not on later ones.
        if(!preferences.getBoolean("tips_business")){
            showWarningDialog("tips_business");
        }


    }
    @Override
    public void refreshClick() {
        loadBusinessData();
    }
    /**
     * With no network it shows a toast and the no-network view and sends nothing. Otherwise it
     * sends two independent requests whose callbacks may come back in either order.
     */
    private void loadBusinessData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
              state_layout.showNoNetworkView();
            return;
        }
        showLoading("");
        presenter.loadHouseBusinessRecord(acbId,spId);
        presenter.loadContract(acbId);

    }
    /**
     * 设置RecyclerView
     */
    private void initRecycleView() {

        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(true);
    }

    private LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that there is nothing more to load, so only
        // pull-down refresh does anything.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down refresh repeats the full load; showBusinessRecord or showError ends the
        // refreshing state.
        loadBusinessData();
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * 卖方佣金委托协议
     */
    private void openSellerCommissionContract(){
        Intent intent  = new Intent(HouseCooperationBusinessActivity.this, SellerCommissionContractActivity.class);
        // contractType 6 selects this contract screen's variant; the record's ahcbId is passed
        // under the key "abpId".
        intent.putExtra("contractType",6);
        intent.putExtra("abpId",businessRecord.getAhcbId());
        startActivity(intent);
    }

    /**
     * 买方确认书
     */
    private void openBuyerConfirm(){
        // The dialog text is the preference "no_star" when present, else the built-in string
        // resource.
        if (starLevel <=0){
            showTipsDialogWithCancel("无星级提示",preferences.getString("no_star")!=null?preferences.getString("no_star") :getString(R.string.not_star_tips),null);
            return;
        }
        Intent intent = new Intent(HouseCooperationBusinessActivity.this,BuyerConfirmActivity.class);
        intent.putExtra("abpId",businessRecord.getAhcbId());
        startActivity(intent);
    }

    /**
     * 定金
     */
    private void openDingjin(){
        Intent intent = new Intent(HouseCooperationBusinessActivity.this, DingjinActivity.class);
        startActivity(intent);
    }

    /**
     * 合作协议
     */
    private void openContractPreview(){
        if (starLevel <=0){
            showTipsDialogWithCancel("无星级提示",preferences.getString("no_star")!=null?preferences.getString("no_star") :getString(R.string.not_star_tips),null);
            return;
        }
        // A value of 0 opens the contract screen to create one, seeded with both sides' ids. Any
        // other value previews the existing contract held in cooperationContract.
        if (businessRecord.getHasCooperationcontract() == 0){
            Intent intent = new Intent(HouseCooperationBusinessActivity.this,ContractPreviewActivity.class);
            intent.putExtra("contractType",7);
            intent.putExtra("url","http://portal.example/app/cooperation.html");
            intent.putExtra("abpId",businessRecord.getAhcbId());
            // The initiator's ids come from the record's spId and so_id; requestSpId is sent under
            // both "requestSpId" and "coSpId".
            intent.putExtra("launchSpId",businessRecord.getSpId());
            intent.putExtra("requestSpId",businessRecord.getRequestSpId());
            intent.putExtra("ahcrId",businessRecord.getId());
            intent.putExtra("coSpId",businessRecord.getRequestSpId());
            intent.putExtra("launchSoId",businessRecord.getSo_id());
            intent.putExtra("requestSoId",businessRecord.getRequest_so_id());
            startActivity(intent);
        }else {
            //预览
            Intent intent;
            intent = new Intent(hostActivity, CooperationContractPreviewActivity.class);
            intent.putExtra("fileurl",cooperationContract.getFileUrl());
            intent.putExtra("title","协议内容详情");
            intent.putExtra("id",cooperationContract.getId());
            // The state shown depends on which side the current user is: own spId gives the
            // contract's state, the co-party spId gives coState, and any other spId leaves the
            // "state" extra out.
            if(spId.equals(cooperationContract.getSpId())){
                intent.putExtra("state",cooperationContract.getState());
            }else if(spId.equals(cooperationContract.getCoSpId())){
                intent.putExtra("state",cooperationContract.getCoState());

            }
            startActivity(intent);
        }
    }

    /**
     * 带看
     */
    private void openTakeLookRecord(){
        Intent intent  =  new Intent(HouseCooperationBusinessActivity.this, HouseCooTakeLookRecordActivity.class);
        // The take-look screen gets the business key, the record type and the initiator's spId.
        intent.putExtra("acbId",businessRecord.getAhcbId());
        intent.putExtra("type",businessRecord.getType());
        intent.putExtra("spId",businessRecord.getSpId());
        startActivity(intent);
    }

    /**
     * 佣金委托协议
     */
    private void openCommissionContract(){
        if (starLevel <=0){
            showTipsDialogWithCancel("无星级提示",preferences.getString("no_star")!=null?preferences.getString("no_star") :getString(R.string.not_star_tips),null);
            return;
        }
        Intent intent  = new Intent(HouseCooperationBusinessActivity.this, SellerCommissionContractActivity.class);
        // contractType 3 with cooperation_type 1 selects the commission agreement for a house
        // cooperation.
        intent.putExtra("contractType",3);
        intent.putExtra("cooperation_type",1);
        intent.putExtra("abpId",businessRecord.getAhcbId());
        startActivity(intent);
    }

    /**
     * 佣金
     */
    private void openYongjin(){
        Intent intent = new Intent(HouseCooperationBusinessActivity.this, YongjinActivity.class);
        startActivity(intent);
    }
    private void initData() {
        preferences = new SharedPrefsHelper(this);
        spId = preferences.getString("spId");
        soId = preferences.getString("soId");
        accountType = preferences.getInt("accountType");
        // A second preferences helper is created just for this read; the -1 default marks a user
        // without a star level.
        starLevel = new SharedPrefsHelper(this).getInt("star_level",-1);
        acbId = getIntent().getStringExtra("acbId");
        adapter = new TimelineAdapter7(this);
        adapter.setOnItemClickListener(this);
        // The list starts with an empty adapter; rows fill in after the record arrives.
        mRecyclerView.setAdapter(adapter);


    }

    private void initView() {
        initRefreshLayout();
        initRecycleView();
        state_layout.setRefreshListener(this);
        loadBusinessData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Status bar colour transform off and content fitted to system windows, with a black
        // navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected HouseCooPresenter createPresenter() {
        // The application context is passed together with the view, so the presenter does not need
        // the activity as its only context.
        return new HouseCooPresenter(this, getApplicationContext());
    }


    @Override
    public void onItemClick(View view, int position) {
        // Before the record loads, only positions 0 and 4 get through: 0 checks the record itself
        // and 4 does not use it. For example, tapping position 3 early returns silently.
        if (businessRecord == null && position != 0 && position != 4) {
            return;
        }
        switch (position){
            case 0:
                // Opens the record's detail only when its id is non-empty.
                if(businessRecord != null && businessRecord.getId()!=null&&!businessRecord.getId().isEmpty()){
                    String title;
                    // The title prefix comes from the current user's stored name for type 1, the
                    // record's name for type 2, and is empty otherwise, leaving just the suffix.
                    if(businessRecord!=null && 1 == businessRecord.getType() ){
                        SharedPrefsHelper preferences = new SharedPrefsHelper(this);
                        String spName = preferences.getString("name");
                        title = spName;
                    }else if(businessRecord!=null &&2 == businessRecord.getType()){
                        title = businessRecord.getName();
                    }else {
                        title = "";
                    }
                    Intent intent  = new Intent(HouseCooperationBusinessActivity.this, HouseCooperationInfoActivity.class);
                    intent.putExtra("ahcrId",businessRecord.getId());
                    intent.putExtra("type",6);
                    intent.putExtra("title",title+"发布的房源合作");
                    startActivity(intent);
                }
                break;
            case 1:
                Intent intent2  = new Intent(HouseCooperationBusinessActivity.this,UserAgreementActivity.class);
                // Account type 1 sends spId, soId and abpId as query parameters; other types send
                // soId and abpId.
                if(accountType == 1){
                    intent2.putExtra("url","http://portal.example/divideCommission/index?&spId="+spId+"&soId="+soId+"&abpId="+businessRecord.getAhcbId());

                }else {
                    intent2.putExtra("url","http://portal.example/divideCommission/index?&soId="+soId+"&abpId="+businessRecord.getAhcbId());

                }
               startActivity(intent2);
                break;
            case 2:
                openTakeLookRecord();
                break;
            case 3:
                // The sales screen gets the business key with type 3.
                Intent intent6  = new Intent(HouseCooperationBusinessActivity.this,HouseMaimaiActivity.class);
                intent6.putExtra("abpId",businessRecord.getAhcbId());
                intent6.putExtra("type",3);
                startActivity(intent6);
                break;
            case 4:
                // Position 4 needs no record, but it still needs a star level above zero.
                if (starLevel <=0){
                    showTipsDialogWithCancel("无星级提示",preferences.getString("no_star")!=null?preferences.getString("no_star") :getString(R.string.not_star_tips),null);
                    return;
                }
                Intent intent7  = new Intent(HouseCooperationBusinessActivity.this,ShouwenActivity.class);
                startActivity(intent7);
                break;
            case 5:
                // Position 5 is held back until the record reports a receipt count above zero;
                // until then it shows a wait toast.
                if(businessRecord.getHasReceipt()<= 0){

                    showToast("请等待合同收文");
                    return;
                }
                Intent intent8 = new Intent(this,CooperationServiceCommentActivity.class);
                // If the record has no id, the comment screen opens without the business extras.
                if(businessRecord.getId() !=null){
                    intent8.putExtra("acbId",businessRecord.getAhcbId());
                    intent8.putExtra("spId",businessRecord.getSpId());
                    intent8.putExtra("cooperation_type",1);
                }
                startActivity(intent8);
                break;
        }
    }

    @Override
    public void loginClick() {

    }

    @OnClick({R.id.imbtn_back,R.id.tv_im,R.id.tv_call,R.id.ll_userinfo})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_im:
                // Chat needs the record's IM account and name, so the tap does nothing before the
                // record loads.
                if (businessRecord == null) {
                    break;
                }
                Intent intent = new Intent(HouseCooperationBusinessActivity.this,ChatActivity.class);
                intent.putExtra("userId",businessRecord.getImAccount());
                intent.putExtra("toChatUsername",businessRecord.getName());
                intent.putExtra("spId",businessRecord.getSpId());
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                startActivity(intent);
                break;
            case R.id.tv_call:
                showCallDialog();
                break;
        }
    }

    /**
     * Sets the activity window's alpha and adds FLAG_DIM_BEHIND; it is called with 0.6 when the
     * guide opens and with 1.0 when either guide button closes it.
     */
    private void setWindowAlpha(float alpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    /**
     * 新手引导
     */
    @Override
    public void showWarningDialog(String type) {
        // The flag is stored before the dialog is built, so a failure below still stops the guide
        // from being tried again.
        new SharedPrefsHelper(this)
                .putBoolean(type,true);
        // adDialog is inherited and reused if it already exists; a new one uses the progress_ad
        // style.
        if (adDialog == null) {
            adDialog = new Dialog(hostActivity, R.style.progress_ad);
        }
        try {

            View view2 = getLayoutInflater().inflate(R.layout.dialog_business_tips, null);
            ((ImageView) view2.findViewById(R.id.iv_exit)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    setWindowAlpha(1.0f);
                    adDialog.dismiss();
                }
            });
            ((Button) view2.findViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    setWindowAlpha(1.0f);
                    adDialog.dismiss();
                }
            });

            adDialog.setContentView(view2);
            // Back cannot close the dialog, so one of the two buttons must close it, and both
            // restore the window alpha.
            adDialog.setCancelable(false);
            WindowManager.LayoutParams lp = adDialog.getWindow().getAttributes();
            // The size is set in raw pixels, 800 by 1200, whatever the screen density.
            lp.width = 800; // 宽度
            lp.height = 1200; // 高度
            adDialog.getWindow().setAttributes(lp);
            adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            setWindowAlpha(0.6f);
            adDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccess(String msg) {
        // The message argument is ignored; a fixed toast is shown and the screen closes.
        showToast("删除成功");
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a still-visible guide so its window does not outlive the activity.
        if (adDialog!=null && adDialog.isShowing()){
            adDialog.dismiss();
            adDialog = null;
        }

    }

    @Override
    public void showBuyerConfirm(AppCooperationBuyerConfirmResult model) {
    }

    @Override
    public void showContract(AppCooperationContract model) {
        cooperationContract = model;
        // Re-setting the adapter makes the list redraw with the contract data.
        adapter.setCooperation(model);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showHouseCooList(List<HouseCooBusinessResult> model, int totalCount) {

    }

    @Override
    public void showMoreHouseCooList(List<HouseCooBusinessResult> model, int totalCount) {

    }

    @Override
    public void showError(String msg) {
        // Ends any pull-to-refresh, shows the error view (whose retry calls refreshClick) and
        // hides the loading indicator.
        mRefreshLayout.endRefreshing();
        state_layout.showErrorView();
        dismissLoading();
    }

    @Override
    public void showBusinessRecord(BusinessRecord model) {
        mRefreshLayout.endRefreshing();
        dismissLoading();
        state_layout.showContentView();
        dataLoaded = true;
        if(pendingRefresh){
            dismissLoading();
            state_layout.showContentView();
            dismissLoading();
        }
        // Stored before the views are filled, so click handlers see the new record.
        businessRecord = model;
        tv_name.setText(model.getName());
        // The portrait path is appended to a fixed file host; if it fails to load, the default
        // avatar is shown, centre-cropped.
        Glide.with(this).load("http://files.example/"+model.getPortrait())
                .error(R.drawable.default_avatar)
                .centerCrop()
                .into(iv_user_head);
        progress = model.getProgress();
        // The adapter gets the progress before the record, and the list is then re-bound through
        // setAdapter.
        adapter.setProgress((model.getProgress()));
        adapter.setRecord(businessRecord);
        mRecyclerView.setAdapter(adapter);
    }

    private void showCallDialog() {
        // Without a record there is no number to show, so no dialog opens.
        if (businessRecord == null) {
            return;
        }
        View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("拨打电话");
        ((TextView) dialog.findViewById(R.id.tv_tips)).setText(businessRecord.getMobile());
        Button btn_confirm = (Button) dialog.findViewById(R.id.btn_confirm);
        ((Button) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Dialing closes the dialog first and then calls callPhone, which may instead ask for
        // permission.
        btn_confirm.setText("拨号");
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callPhone();
            }
        });
        alertDialog.setView(dialog);
        alertDialog.show();

    }
    /**
     * 拨打电话
     */
    private void callPhone() {


        // On JELLY_BEAN and earlier, the method does nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            // With CALL_PHONE granted, ACTION_CALL dials the record's mobile number straight away;
            // otherwise the runtime permission request is made.
            if (AppUtils.hasPermission(HouseCooperationBusinessActivity.this, Manifest.permission.CALL_PHONE)) {
                Intent intent = new Intent(Intent.ACTION_CALL);//直接拨打
                Uri data = Uri.parse("tel:" + businessRecord.getMobile());//拨打的电话号码
                intent.setData(data);//设置Data资源
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            } else {//申请权限

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CODE);
            }
        }

    }
    @Override
    protected void onPause() {
        // Umeng's session tracking is paused here and resumed in onResume, so the two calls stay
        // paired.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate and after returning from any screen opened here,
        // so the record and contract are fetched each time the screen is shown again.
        loadBusinessData();
        MobclickAgent.onResume(this);
        super.onResume();
    }


}
