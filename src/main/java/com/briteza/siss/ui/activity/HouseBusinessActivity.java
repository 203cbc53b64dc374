/*
 * Shows the progress timeline of one house business, whose id arrives as the ahbpId intent extra,
 * and opens a screen for each step that is tapped. Every resume, pull-down refresh or retry runs
 * loadBusinessDetail, which asks the presenter for the record. The presenter answers through
 * showBusinessRecord or showError; both end refreshing and dismiss the loading indicator.
 * showBusinessRecord keeps the record in businessRecord and the static progress and hands both to
 * the TimelineAdapter5, whose item clicks come back to onItemClick. Most step screens receive
 * ahbpId plus the record's ahrId and asId, so every step except 0 waits for a loaded record. A
 * tips dialog is shown on first entry and tracked by a shared preferences flag.
 */
package com.briteza.siss.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
import com.briteza.siss.adapter.TimelineAdapter5;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppContractList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.house.contract2.HouseBusinessContract;
import com.briteza.siss.house.contract2.HouseBusinessPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.TipPopup;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 业务进行时
 *
 */

public class HouseBusinessActivity extends BaseMvpActivity<HouseBusinessPresenterImpl> implements HouseBusinessContract.HouseBusinessView, TimelineAdapter5.TimelineItemClickListener, StateLayout.OnViewRefreshListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.tv_im)
    TextView tv_im;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    /**
     * 交易流程
     */
    public static int progress = 3;
    private SharedPrefsHelper prefs;// sp帮助类
    /**
     * Read with default -1, so a missing value counts as no star level; position 3 in onItemClick
     * opens the viewing records only when this is above 0.
     */
    int starLevel;
    String spId;
    /**
     * Null if the starting intent lacks the extra; it is passed unchanged to the presenter and to
     * the step screens.
     */
    String ahbpId;
    private TimelineAdapter5 adapter;
    /**
     * Null until showBusinessRecord runs; onItemClick and the chat button both check for that.
     */
    HouseBusinessRecord businessRecord;
    private TipPopup popup;
    private Animation showAnim;// 动画效果
    private Animation hideAnim;
    String userName;

    @Override
    protected HouseBusinessPresenterImpl createPresenter() {
        return new HouseBusinessPresenterImpl(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housebusiness);
        // initData must come before the tips check because it creates prefs. It also sets the
        // adapter on mRecyclerView, so the view fields have to be bound by this point.
        initData();
        initView();
        // Shown only once: showWarningDialog stores true under this same key.
        if (!prefs.getBoolean("tips_business")) {
            showWarningDialog("tips_business");
        }
    }

    private void initRefresh() {
        // Registering this activity as delegate makes a pull-down call
        // onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    private void initData() {
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        userName = prefs.getString("name");
        starLevel = new SharedPrefsHelper(this).getInt("star_level", -1);
        ahbpId = getIntent().getStringExtra("ahbpId");
        adapter = new TimelineAdapter5(this);
        adapter.setProgress(progress);
        // Taps on timeline items come back to onItemClick with the step position.
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    private void initView() {
        initRefresh();
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(true);
        // Retry taps on the state layout's error or no-network view call refreshClick.
        state_layout.setRefreshListener(this);
        // 载入动画设置
        showAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        showAnim.setDuration(300);
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        hideAnim.setDuration(300);
        // 操作提示框
        ImageView contentView = new ImageView(this);
        contentView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        contentView.setImageResource(R.drawable.ic_tools);
        // Tapping the image opens UserAgreementActivity with the tool page address in the url
        // extra.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent faqIntent = new Intent(hostActivity, UserAgreementActivity.class);
                faqIntent.putExtra("url", "http://tools.example/houseTool");
                startActivity(faqIntent);
            }
        });
        popup = new TipPopup.TipPopupBuilder().setContext(this).setMargin(30).setDuration(300).setMovable(true).setSize(150).setContentView(contentView).build();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    private LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate refreshes the timeline each time the screen comes
        // back, including the return from a step screen opened by onItemClick.
        loadBusinessDetail();// 载入业务流程
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Without a network it shows a toast and the no-network view and never reaches the presenter.
     * Otherwise the loading indicator stays up until showBusinessRecord or showError dismisses it.
     */
    private void loadBusinessDetail() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showLoading("");
        presenter.loadBusinessRecord(ahbpId);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // Position is the timeline step, 0 to 11; any other position does nothing. Steps 1 to 11
        // read ahrId and asId from businessRecord, which only showBusinessRecord sets; until then
        // they do nothing.
        if (position != 0 && businessRecord == null) {
            return;
        }
        // Example: with a record loaded, position 5 opens HouseZjjgActivity with abpId set to
        // ahbpId and the record's ahrId and asId. Position 0 needs no record and passes no extras.
        switch (position) {
            case 0:
                intent = new Intent(HouseBusinessActivity.this, HouseZhunbeiActivity.class);
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(HouseBusinessActivity.this, HouseDetailOnlineActivity.class);
                intent.putExtra("ahrId", businessRecord.getAhrId());
                intent.putExtra("detailType", 3);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(HouseBusinessActivity.this, HouseQianshuActivity.class);
                intent.putExtra("abpId", ahbpId);
                intent.putExtra("ahrId", businessRecord.getAhrId());
                intent.putExtra("asId", businessRecord.getAsId());
                // Positions 2 and 4 also pass type 1, and position 11 passes businessType 1
                // instead.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case 3:
                // 无星级时只提示，不进入带看记录
                if (starLevel <= 0) {
                    // The dialog text is the no_star preference when one is stored, and otherwise
                    // the built-in not_star_tips string.
                    showTipsDialogWithCancel("无星级提示", (prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips)), null);
                } else {
                    openTakeLookRecord();
                }
                break;
            case 4:
                // 买卖签订
                intent = new Intent(HouseBusinessActivity.this, HouseMaimaiActivity.class);
                intent.putExtra("abpId", ahbpId);
                intent.putExtra("ahrId", businessRecord.getAhrId());
                intent.putExtra("asId", businessRecord.getAsId());
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case 5:
                // 资金监管
                intent = new Intent(HouseBusinessActivity.this, HouseZjjgActivity.class);
                intent.putExtra("abpId", ahbpId);
                intent.putExtra("ahrId", businessRecord.getAhrId());
                intent.putExtra("asId", businessRecord.getAsId());
                startActivity(intent);
                break;
            case 6:
                // 贷款申请
                intent = new Intent(HouseBusinessActivity.this, HouseDaikuanActivity.class);
                intent.putExtra("abpId", ahbpId);
                intent.putExtra("ahrId", businessRecord.getAhrId());
                intent.putExtra("asId", businessRecord.getAsId());
                startActivity(intent);
                break;
            case 7:
                // 缴税
                intent = new Intent(HouseBusinessActivity.this, HouseJiaoshuiActivity.class);
                intent.putExtra("abpId", ahbpId);
                intent.putExtra("ahrId", businessRecord.getAhrId());
                intent.putExtra("asId", businessRecord.getAsId());
                startActivity(intent);
                break;
            case 8:
                // 过户
                intent = new Intent(HouseBusinessActivity.this, HouseGuohuActivity.class);
                intent.putExtra("abpId", ahbpId);
                intent.putExtra("ahrId", businessRecord.getAhrId());
                intent.putExtra("asId", businessRecord.getAsId());
                startActivity(intent);
                break;
            case 9:
                // 放款
                intent = new Intent(HouseBusinessActivity.this, HouseFangkuanActivity.class);
                intent.putExtra("abpId", ahbpId);
                intent.putExtra("ahrId", businessRecord.getAhrId());
                intent.putExtra("asId", businessRecord.getAsId());
                startActivity(intent);
                break;
            case 10:
                // 交割
                intent = new Intent(HouseBusinessActivity.this, HouseJiaogeActivity.class);
                intent.putExtra("abpId", ahbpId);
                intent.putExtra("ahrId", businessRecord.getAhrId());
                intent.putExtra("asId", businessRecord.getAsId());
                startActivity(intent);
                break;
            case 11:
                intent = new Intent(HouseBusinessActivity.this, HouseQianyueActivity.class);
                intent.putExtra("abpId", ahbpId);
                intent.putExtra("ahrId", businessRecord.getAhrId());
                intent.putExtra("asId", businessRecord.getAsId());
                intent.putExtra("businessType", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * Only reached from position 3 after the record check in onItemClick, so businessRecord is set
     * here. Unlike the other steps, it sends the id under the key ahbpId and passes type 3.
     */
    private void openTakeLookRecord() {
        Intent intent = new Intent(HouseBusinessActivity.this, HouseTakeLookRecordActivity.class);
        intent.putExtra("ahbpId", ahbpId);
        intent.putExtra("ahrId", businessRecord.getAhrId());
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down reruns the same load; the refresh indicator is ended by showBusinessRecord
        // or showError.
        loadBusinessDetail();
    }

    @Override
    public void refreshClick() {
        // Called from the state layout's retry, for example after the no-network view.
        loadBusinessDetail();
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void showError(int type, String msg) {
        // Type and message are ignored; every failure ends refreshing, hides loading and shows the
        // generic error view.
        mRefreshLayout.endRefreshing();
        dismissLoading();
        state_layout.showErrorView();
    }

    @Override
    public void showBusinessRecord(HouseBusinessRecord rep) {
        mRefreshLayout.endRefreshing();
        state_layout.showContentView();
        dismissLoading();
        // Falls back to default_avatar when the portrait cannot be loaded.
        Glide.with(this).load(rep.getPortrait()).error(R.drawable.default_avatar).centerCrop().into(iv_user_head);
        businessRecord = rep;
        // Writing the static field lets a later instance of this screen start its adapter at this
        // progress.
        progress = rep.getProgress();
        tv_name.setText(businessRecord.getName());
        adapter.setProgress(rep.getProgress());
        adapter.setRecord(rep);
        // Setting the same adapter again makes the list rebind its rows with the new progress and
        // record.
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.imbtn_back, R.id.tv_im})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_im:// 聊天
                // Chat opens only for a loaded record with a non-empty IM account. Otherwise, for
                // example before the record arrives, a toast says there is no chat account.
                if (businessRecord != null && businessRecord.getImAccount() != null && !businessRecord.getImAccount().equals("")) {
                    Intent intent = new Intent(HouseBusinessActivity.this, ChatActivity.class);
                    intent.putExtra("userId", businessRecord.getImAccount());
                    intent.putExtra("toChatUsername", businessRecord.getName());
                    intent.putExtra("mobile", businessRecord.getMobile());
                    intent.putExtra("type", 2);
                    intent.putExtra("chatType", EMMessage.ChatType.Chat);
                    SharedPrefsHelper toChatAvatar = new SharedPrefsHelper(this);
                    // The contact's portrait is written to shared preferences under toChatAvatar
                    // before the chat screen starts.
                    toChatAvatar.putString("toChatAvatar", businessRecord.getPortrait());
                    startActivity(intent);
                } else {
                    showToast("无聊天帐号");
                }
                break;
        }
    }


    /**
     * These remaining view callbacks have no role on this screen and do nothing.
     */
    @Override
    public void showSuccess(int type, String msg) {

    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> model, int totalCount) {

    }

    @Override
    public void showHouseBusinessPageForApp(List<HouseBusiness> model, int totalCount) {

    }

    @Override
    public void showContracts(List<AppContractList> model) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> model) {

    }

    /**
     * 显示提示信息
     */
    @Override
    public void showWarningDialog(String fromType) {
        // The flag is written before the dialog is built, so onCreate will not show the tips again
        // even if building the dialog fails below.
        SharedPrefsHelper prefs = new SharedPrefsHelper(this);
        prefs.putBoolean(fromType, true);
        // adDialog is created once with the progress_ad style and reused on later calls.
        if (adDialog == null) {
            adDialog = new Dialog(hostActivity, R.style.progress_ad);
        }
        // Any exception while building or showing the dialog is only printed, and the screen keeps
        // running without the tips.
        try {
            View inflate = getLayoutInflater().inflate(R.layout.dialog_business_tips, null);
            ImageView iv_exit = (ImageView) inflate.findViewById(R.id.iv_exit);
            // 设置监听事件
            iv_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setWindowAlpha(1f);
                    adDialog.dismiss();
                }
            });
            Button btn_confirm = (Button) inflate.findViewById(R.id.btn_confirm);
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setWindowAlpha(1f);
                    adDialog.dismiss();
                }
            });

            adDialog.setContentView(inflate);
            // The dialog cannot be cancelled, so only the exit icon or the confirm button closes
            // it, and each of them restores the window alpha to 1.
            adDialog.setCancelable(false);

            Window dialogWindow = adDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // Width and height are fixed at 800 by 1200 pixels whatever the screen size.
            lp.width = 800; // 宽度
            lp.height = 1200; // 高度
            dialogWindow.setAttributes(lp);
            adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The activity window is faded to 0.6 while the dialog is up.
            setWindowAlpha(0.6f);
            adDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setWindowAlpha(float alpha) {
        // Changes the alpha of this activity's own window, not the dialog's, and adds
        // FLAG_DIM_BEHIND to it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; // 0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
