/*
 * Shows the progress of one buyer demand as a list of business steps and opens a step-specific
 * screen when one is tapped. The demand id arrives as the "adbpId" extra. Because onResume calls
 * loadDemand every time the screen becomes visible, the record is refetched on first show and on
 * every return from a step screen. loadDemand checks the network and asks the presenter. The
 * presenter answers through showDemandRecord, which stores the record, fills the header and
 * rebinds the adapter, or through showError, which switches the state layout. A one-time tips
 * dialog is shown on first open and remembered through a preference flag.
 */
package com.briteza.siss.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.bumptech.glide.Glide;
import com.fingdo.statelayout.StateLayout;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DemandProgressAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.bean.DemandBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.demand.DemandContract;
import com.briteza.siss.demand.DemandPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.briteza.siss.widget.TipPopup;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 需求业务
 */
public class DemandBusinessActivity extends BaseMvpActivity<DemandPresenterImpl> implements DemandContract.DemandView, DemandProgressAdapter.OnItemClickListener, StateLayout.OnViewRefreshListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_im)
    TextView tv_im;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    /**
     * Together with the animations and tipPopup below, built in initView.
     */
    private OptionPopupWindow optionPopup;
    private Animation showAnimation, hideAnimation;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    /**
     * The "adbpId" extra; every step screen receives it under the key "abpId", and openTakeRecord
     * passes it as "adbpId".
     */
    String demandId;
    String spId;
    private SharedPrefsHelper prefs;
    private DemandProgressAdapter adapter;
    /**
     * Null until the first showDemandRecord; onItemClick and the chat button both check for that.
     */
    DemandBusinessRecord businessRecord;
    private TipPopup tipPopup;

    /**
     * Static, so it is shared by every instance and kept for as long as the process lives.
     * initData seeds a new adapter with the last loaded value before its own record arrives. For
     * example, if the previous record had progress 5, the next screen first draws step 5 as
     * current until showDemandRecord overwrites it.
     */
    public static int progress = 1;
    /**
     * Read once in initData with -1 when absent; any value of 0 or less blocks the take-record
     * step.
     */
    int starLevel;
    String userName;

    /**
     * Pull-down calls onBGARefreshLayoutBeginRefreshing. A load-more view is enabled, but
     * onBGARefreshLayoutBeginLoadingMore returns false, so no paging ever runs.
     */
    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * Only called after onItemClick has confirmed businessRecord is loaded; type 4 identifies this
     * caller to the record screen.
     */
    private void openTakeRecord() {
        Intent intent = new Intent(this, LeaseTakeRecordActivity.class);
        intent.putExtra("adbpId", demandId);
        intent.putExtra("abdId", businessRecord.getAbdId());
        intent.putExtra("type", 4);
        startActivity(intent);
    }

    /**
     * The adapter is attached here, before initView sets the layout manager; both are in place by
     * the end of onCreate.
     */
    private void initData() {
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        userName = prefs.getString("name");
        // Falls back to -1 when the key was never stored, so an unknown star level is treated like
        // no star.
        starLevel = new SharedPrefsHelper(this).getInt("star_level", -1);

        demandId = getIntent().getStringExtra("adbpId");

        adapter = new DemandProgressAdapter(this);
        adapter.setProgress(progress);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    private void initView() {
        initRefresh();
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(true);
        state_layout.setRefreshListener(this);

        showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        showAnimation.setDuration(300);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        hideAnimation.setDuration(300);

        // Builds a floating tool icon that opens UserAgreementActivity on the house-tool page.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.ic_tools);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/houseTool");
                startActivity(intent);
            }
        });

        tipPopup = new TipPopup.TipPopupBuilder()
                .setContext(this)
                .setMargin(30)
                .setDuration(300)
                .setAnimated(true)
                .setSize(150)
                .setContentView(imageView)
                .build();
    }

    /**
     * Dims this activity's own window behind the tips dialog. The dialog sets it to 0.6 before
     * showing, and both dialog buttons restore 1.0; the dim flag is added on every call and never
     * cleared.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * With no network, it shows a toast and the no-network state and returns without calling the
     * presenter. Otherwise the loading it shows is dismissed by showDemandRecord, showError or
     * onDataLoaded.
     */
    private void loadDemand() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showLoading("");
        presenter.loadDemandRecord(demandId);
    }

    private LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    protected DemandPresenterImpl createPresenter() {
        return new DemandPresenterImpl(this, getApplicationContext());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down refetches the same record; the spinner is ended in showDemandRecord or
        // showError.
        loadDemand();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load.
        return false;
    }


    /**
     * Required by DemandView but unused here; this screen only shows one record.
     */
    @Override
    public void showDemandList(List<DemandBusiness> model, int totalCount) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showDemandBusinessList(List<DemandBusiness> model, int totalCount) {

    }

    @Override
    public void showDemandRecord(DemandBusinessRecord result) {
        // Ends all three indicators that a load may have started: pull-to-refresh, the state
        // layout and the loading dialog.
        mRefreshLayout.endRefreshing();
        state_layout.showContentView();
        dismissLoading();

        businessRecord = result;
        // Updates the shared static progress so the next instance starts from this value.
        progress = result.getProgress();
        Glide.with(this).load(result.getPortrait()).error(R.drawable.default_avatar).centerCrop().into(iv_user_head);
        tv_name.setText(businessRecord.getName());
        adapter.setProgress(result.getProgress());
        adapter.setBusinessRecord(result);
        // Re-attaching the same adapter makes the list bind all rows again from the new record.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void onDataLoaded(int type, String msg) {
        dismissLoading();
        if (type == 11) {
            finish();
        }
    }

    @Override
    public void showError(int type, String msg) {
        // Switches to the error view, whose refresh button leads back to loadDemand through
        // refreshClick.
        mRefreshLayout.endRefreshing();
        state_layout.showErrorView();
        dismissLoading();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back, R.id.tv_im})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_im:
                // Chat opens only when the record exists and has a non-empty IM account; otherwise
                // a toast is shown. The type is always 2 here, and the avatar is passed through
                // shared preferences instead of the Intent.
                if (businessRecord != null && businessRecord.getImAccount() != null && !businessRecord.getImAccount().equals("")) {
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("userId", businessRecord.getImAccount());
                    intent.putExtra("toChatUsername", businessRecord.getName());
                    intent.putExtra("mobile", businessRecord.getMobile());
                    intent.putExtra("type", 2);
                    intent.putExtra("chatType", EMMessage.ChatType.Chat);
                    new SharedPrefsHelper(this).putString("toChatAvatar", businessRecord.getPortrait());
                    startActivity(intent);
                } else {
                    showToast("无聊天帐号");
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_business);
        initData();
        initView();

        // On the first open the flag is false, so the dialog shows and showWarningDialog sets it
        // to true; later opens skip it.
        if (!prefs.getBoolean("tips_business")) {
            showWarningDialog("tips_business");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it is still showing so its window does not outlive the activity.
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
            adDialog = null;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Every step reads businessRecord, so a tap before it has loaded does nothing.
        if (businessRecord == null) {
            return;
        }
        // Positions 0 to 11 follow the adapter's step order; any other position does nothing.
        switch (position) {
            case 0:
                //需求准备
                Intent intentDemandZhunbei = new Intent(this, DemandZhunbeiActivity.class);
                intentDemandZhunbei.putExtra("abpId", demandId);
                intentDemandZhunbei.putExtra("abdId", businessRecord.getAbdId());
                intentDemandZhunbei.putExtra("abId", businessRecord.getAbId());
                startActivity(intentDemandZhunbei);
                break;
            case 1:
                //发布需求
                if (businessRecord.getAbdId() == null || businessRecord.getAbdId().equals("")) {
                    showToast("未发布需求");
                    return;
                }
                Intent intentBuyerDetail = new Intent(this, BuyerDetailOnlineActivity.class);
                intentBuyerDetail.putExtra("detailType", 1);
                intentBuyerDetail.putExtra("abdId", businessRecord.getAbdId());
                startActivity(intentBuyerDetail);
                break;
            case 2:
                //签署看房单
                Intent intentHouseQianshu = new Intent(this, HouseQianshuActivity.class);
                intentHouseQianshu.putExtra("abpId", demandId);
                intentHouseQianshu.putExtra("abdId", businessRecord.getAbdId());
                intentHouseQianshu.putExtra("abId", businessRecord.getAbId());
                // Signing and sale steps pass type 2; signing-contract passes businessType 2
                // instead.
                intentHouseQianshu.putExtra("type", 2);
                startActivity(intentHouseQianshu);
                break;
            case 3:
                //带看记录
                if (starLevel <= 0) {
                    // Uses the server text saved under "no_star" when present, otherwise the
                    // bundled string.
                    showTipsDialogWithCancel("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                openTakeRecord();
                break;
            case 4:
                //房屋买卖
                Intent intentHouseMaimai = new Intent(this, HouseMaimaiActivity.class);
                intentHouseMaimai.putExtra("abpId", demandId);
                intentHouseMaimai.putExtra("abdId", businessRecord.getAbdId());
                intentHouseMaimai.putExtra("abId", businessRecord.getAbId());
                intentHouseMaimai.putExtra("type", 2);
                startActivity(intentHouseMaimai);
                break;
            case 5:
                // Unlike most steps, this screen gets only the three ids and no type.
                Intent intentHouseZjjg = new Intent(this, HouseZjjgActivity.class);
                intentHouseZjjg.putExtra("abpId", demandId);
                intentHouseZjjg.putExtra("abdId", businessRecord.getAbdId());
                intentHouseZjjg.putExtra("abId", businessRecord.getAbId());
                startActivity(intentHouseZjjg);
                break;
            case 6:
                //办贷款
                Intent intentHouseDaikuan = new Intent(this, HouseDaikuanActivity.class);
                intentHouseDaikuan.putExtra("abpId", demandId);
                intentHouseDaikuan.putExtra("abdId", businessRecord.getAbdId());
                intentHouseDaikuan.putExtra("abId", businessRecord.getAbId());
                startActivity(intentHouseDaikuan);
                break;
            case 7:
                //交税
                Intent intentHouseJiaoshui = new Intent(this, HouseJiaoshuiActivity.class);
                intentHouseJiaoshui.putExtra("abpId", demandId);
                intentHouseJiaoshui.putExtra("abdId", businessRecord.getAbdId());
                intentHouseJiaoshui.putExtra("abId", businessRecord.getAbId());
                startActivity(intentHouseJiaoshui);
                break;
            case 8:
                //过户
                Intent intentHouseGuohu = new Intent(this, HouseGuohuActivity.class);
                intentHouseGuohu.putExtra("abpId", demandId);
                intentHouseGuohu.putExtra("abdId", businessRecord.getAbdId());
                intentHouseGuohu.putExtra("abId", businessRecord.getAbId());
                startActivity(intentHouseGuohu);
                break;
            case 9:
                //放款
                Intent intentHouseFangkuan = new Intent(this, HouseFangkuanActivity.class);
                intentHouseFangkuan.putExtra("abpId", demandId);
                intentHouseFangkuan.putExtra("abdId", businessRecord.getAbdId());
                intentHouseFangkuan.putExtra("abId", businessRecord.getAbId());
                startActivity(intentHouseFangkuan);
                break;
            case 10:
                //交割
                Intent intentHouseJiaoge = new Intent(this, HouseJiaogeActivity.class);
                intentHouseJiaoge.putExtra("abpId", demandId);
                intentHouseJiaoge.putExtra("abdId", businessRecord.getAbdId());
                intentHouseJiaoge.putExtra("abId", businessRecord.getAbId());
                startActivity(intentHouseJiaoge);
                break;
            case 11:
                //签约
                Intent intentHouseQianyue = new Intent(this, HouseQianyueActivity.class);
                intentHouseQianyue.putExtra("abpId", demandId);
                intentHouseQianyue.putExtra("abdId", businessRecord.getAbdId());
                intentHouseQianyue.putExtra("abId", businessRecord.getAbId());
                intentHouseQianyue.putExtra("businessType", 2);
                startActivity(intentHouseQianyue);
                break;
        }
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        // This is also the first load, since onCreate never fetches; returning from any step
        // screen reloads the progress.
        loadDemand();
        super.onResume();
    }

    @Override
    public void refreshClick() {
        // 状态布局加载失败后点击会回调该方法，在该方法里可以重新加载数据
        loadDemand();
    }

    @Override
    public void showWarningDialog(String showKey) {
        // The flag is written before the dialog is built, so even if building throws, the dialog
        // is not tried again on later opens.
        new SharedPrefsHelper(this).putBoolean(showKey, true);
        // Reuses one dialog instance; onDestroy dismisses it and resets it to null.
        if (adDialog == null) {
            adDialog = new Dialog(hostActivity, R.style.progress_ad);
        }
        try {
            View view = getLayoutInflater().inflate(R.layout.dialog_business_tips, null);
            ((ImageView) view.findViewById(R.id.iv_exit)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setWindowAlpha(1.0f);
                    adDialog.dismiss();
                }
            });
            ((Button) view.findViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setWindowAlpha(1.0f);
                    adDialog.dismiss();
                }
            });
            adDialog.setContentView(view);
            // Not cancelable, so only the exit icon or the confirm button can close it, and both
            // restore the window alpha.
            adDialog.setCancelable(false);
            WindowManager.LayoutParams dialogParams = adDialog.getWindow().getAttributes();
            // Fixed pixel size, so its on-screen size varies with screen density.
            dialogParams.width = 800;
            dialogParams.height = 1200;
            adDialog.getWindow().setAttributes(dialogParams);
            adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            setWindowAlpha(0.6f);
            adDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
