/*
 * Shows one rental business record as a timeline list with the contact's avatar and name, and
 * routes taps on its steps to the listing, contract, viewing record, office and review screens.
 * onCreate reads stored preferences and the "arbpId" extra, then sets up the list, pull-to-refresh
 * and popup menu. onResume rebuilds the adapter and asks the presenter for the record. The
 * presenter answers through the RentContractView callbacks: showBusinessRecord stores the record
 * and feeds it to the adapter, and showSuccess or showError hide the loading indicator. Most step
 * actions are gated on the stored star level and the record's verification flag.
 */
package com.briteza.siss.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.bumptech.glide.Glide;
import com.fingdo.statelayout.StateLayout;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.adapter.TimelineAdapter3;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppRenterCommissionContract;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.IntentionLease;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.RentBusinessRecord;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.lease.contract.RentContract.RentContractView;
import com.briteza.siss.lease.contract.RentContractPresenterImpl;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.menu.ActionMenu;
import com.briteza.siss.widget.menu.MenuItem2;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RentBusinessActivity extends BaseMvpActivity<RentContractPresenterImpl> implements RentContractView, TimelineAdapter3.OnItemClickListener,StateLayout.OnViewRefreshListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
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
     * Created in initData; the star-level dialogs read their "no_star" text from it.
     */
    private SharedPrefsHelper sp;
    /**
     * Static, so the value from the last loaded record carries over into the next instance;
     * initData and onResume hand it to a fresh adapter before any reply arrives.
     */
    public static int progress ;

    String spId;
    String arbpId;

    ActionMenu popupMenu;
    List<MenuItem2> menuItems;

    /**
     * Null until showBusinessRecord first runs; the menu, the chat button and most timeline items
     * check for that.
     */
    RentBusinessRecord businessRecord;

    private TimelineAdapter3 adapter;

    /**
     * Read from preferences with -1 as the default, so a missing value counts as no star in the
     * <=0 checks.
     */
    int starLevel;

    /**
     * Request code passed with the CALL_PHONE permission request in callPhone.
     */
    public static final int REQUEST_CODE_CALL_PHONE = 1;

    private void deleteBusiness() {
        showLoading("");
        // The loading indicator shown here is hidden again in showSuccess or showError.
        presenter.loadContractNo(arbpId);
    }

    private void loadData() {
        // Without a network no request is sent; the no-network view's retry calls refreshClick,
        // which comes back here.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showLoading("");
        // Two requests share one loading indicator; showLeaseResource has an empty body, so only
        // the record reply changes the screen.
        presenter.loadBusinessRecord(arbpId);
        presenter.loadLeaseResource(arbpId);
    }

    private LinearLayoutManager createLayoutManager(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        return layoutManager;
    }

    private void initPopupMenu() {
        popupMenu = new ActionMenu(this);
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2("删除"));
        popupMenu.showIcon(false)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // Item 0 is the only entry, and a tap does nothing until a record has
                        // loaded.
                        if(position == 0 && businessRecord != null){
                            // Progress above 2 blocks deletion with a warning: a record at
                            // progress 3 shows the warning, while one at 2 opens the confirmation
                            // dialog.
                            if(businessRecord.getProgress()>2){
                                showWarningDialog("已签署委托协议的业务不可删除。");
                            }else{
                                showDeleteConfirmDialog();
                            }
                        }
                    }
                });
    }

    private void initRefreshLayout() {
        // 为BGARefreshLayout 设置代理
        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, false);
        // 设置下拉刷新和上拉加载更多的风格
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        //设置上拉加载更多显示与否
        mRefreshLayout.setIsShowLoadingMoreView(true);

        // 设置正在加载更多时的文本
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    private void showPopupMenu() {
        // Shifts the menu left by the button width plus 150 pixels; for a 48-pixel button the x
        // offset is -198.
        popupMenu.showAsDropDown(imbtn_righttop, -imbtn_righttop.getWidth() - 150, 0);
    }

    private void openLeaseOffice(){
        Intent intent=new Intent(this, LeaseOfficeActivity.class);
        startActivity(intent);
    }

    private void openSellerCommissionContractType8(){
        if(starLevel<=0){
            // Falls back to the not_star_tips string when preferences hold no "no_star" text.
            showTipsDialogWithCancel("无星级提示",
                    sp.getString("no_star") != null ? sp.getString("no_star") : getString(R.string.not_star_tips), null);
        }else{
            Intent intent = new Intent(RentBusinessActivity.this, SellerCommissionContractActivity.class);
            // The contractType value, 8 here and 10 in openSellerCommissionContractType10, is the
            // only difference between the two methods; both pass arbpId under the key "abpId".
            intent.putExtra("contractType", 8);
            intent.putExtra("abpId", arbpId);
            startActivity(intent);
        }
    }

    private void openLeaseTakeRecord(){
        Intent intent = new Intent(RentBusinessActivity.this, LeaseTakeRecordActivity.class);
        if (arbpId != null)
            intent.putExtra("arbpId", arbpId);
        // Requires a loaded record; its only caller, item 3 in onItemClick, returns early while
        // the record is null.
        intent.putExtra("arrId", businessRecord.getArrId());
        intent.putExtra("arId", businessRecord.getArId());
        intent.putExtra("type", 2);
        intent.putExtra("businessStatus", businessRecord.getBusinessStatus());
        startActivity(intent);
    }

    private void openSellerCommissionContractType10() {
        if(starLevel<=0){
            showTipsDialogWithCancel("无星级提示",
                    sp.getString("no_star") != null ? sp.getString("no_star") : getString(R.string.not_star_tips), null);
        }else{
            Intent intent = new Intent(RentBusinessActivity.this, SellerCommissionContractActivity.class);
            intent.putExtra("contractType", 10);
            intent.putExtra("abpId", arbpId);
            startActivity(intent);
        }
    }

    private void initData(){
        sp = new SharedPrefsHelper(this);
        spId = sp.getString("spId");
        starLevel = new SharedPrefsHelper(this).getInt("star_level", -1);

        // May be null when the activity is started without the extra; openLeaseTakeRecord and the
        // review item add it only when present.
        arbpId = getIntent().getStringExtra("arbpId");
        adapter = new TimelineAdapter3(this);
        // The adapter starts at whatever progress the last loaded record left in the static field,
        // or 0 if none has loaded in this process.
        adapter.setProgress(progress);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    private void initView(){
        initRefreshLayout();
        initPopupMenu();

        // initData has already attached the adapter, so only the layout manager and fixed size are
        // set here.
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(true);

        state_layout.setRefreshListener(this);
    }

    private void showDeleteConfirmDialog() {
        View deleteView = LayoutInflater.from(this).inflate(R.layout.dialog_tips,
                null);

        final AlertDialog deleteDialog = new AlertDialog.Builder(this).create();
        // Not cancelable, so the dialog closes only through its two buttons.
        deleteDialog.setCancelable(false);
        TextView tv_title = (TextView) deleteView.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_tips = (TextView) deleteView.findViewById(R.id.tv_tips);
        tv_tips.setText("删除后不可恢复，您确定要删除吗？");
        Button btnConfirm = (Button) deleteView.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) deleteView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteBusiness shows its own loading indicator before this dialog is dismissed.
                deleteBusiness();
                deleteDialog.dismiss();
            }
        });

        deleteDialog.setView(deleteView);
        deleteDialog.show();
    }

    // Calls the contact, asking for the CALL_PHONE permission first if it is missing
    private void callPhone() {
        // On JELLY_BEAN and lower API levels the method does nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (AppUtils.hasPermission(this, "android.permission.CALL_PHONE")) {
                Intent intent = new Intent("android.intent.action.CALL");
                // Needs a loaded record; the number comes from its mobile field.
                intent.setData(Uri.parse("tel:" + businessRecord.getMobile()));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    // A SecurityException from startActivity is printed and otherwise ignored.
                    e.printStackTrace();
                }
            } else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, REQUEST_CODE_CALL_PHONE);
            }
        }
    }

    @Override
    protected RentContractPresenterImpl createPresenter() {
        // The presenter receives this activity as its view along with the application context.
        return new RentContractPresenterImpl(this,getApplicationContext());
    }

    @Override
    public void showIntentionLease(IntentionLease result) {

    }

    @Override
    @SuppressLint("WrongConstant")
    public void showBusinessRecord(RentBusinessRecord result) {
        // Stops the pull spinner and replaces any no-network view with the content before the
        // record is shown.
        mRefreshLayout.endRefreshing();
        state_layout.showContentView();
        dismissLoading();

        // The portrait is appended to a fixed base address; if the load fails, default_avatar is
        // shown.
        Glide.with(this).load("http://files.example/"+result.getPortrait()).error(R.drawable.default_avatar).centerCrop().into(iv_user_head);
        businessRecord = result;
        // Also stored in the static field, so the adapter that onResume creates later starts at
        // this step.
        progress = result.getProgress();

        tv_name.setText(businessRecord.getName());
        adapter.setProgress(result.getProgress());

        adapter.setBusinessRecord(result);
        // Setting the adapter again makes the list rebind with the new record and progress.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLeaseResource(LeaseResource result) {

    }

    @Override
    public void showCommissionBroker(DemandCommissionBroker result) {

    }

    @Override
    public void showRentResource(RentResource result) {

    }

    @Override
    public void showRenterCommission(AppRenterCommissionContract result) {

    }

    @Override
    public void showContractUserInfo(ContractUserInfo result) {

    }

    @Override
    public void showSuccess(int type, String msg) {
        dismissLoading();
        // Type 7 closes the screen; any other type only hides the loading indicator.
        if (type == 7) {
            finish();
        }
    }

    @Override
    public void showError(int type, String msg) {
        // Stops the pull spinner and the loading indicator so a failed request does not leave
        // either running; the state layout keeps what it showed.
        mRefreshLayout.endRefreshing();
        dismissLoading();
    }

    @Override
    public void showEmpty(int type) {

    }

    @Override
    public void showRentBusinessList(List<RentBusiness> result) {

    }

    @Override
    public void loginClick() {

    }

    /**
     * Called through BGARefreshLayout.BGARefreshLayoutDelegate; a pull reloads the whole record.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false starts no load-more, matching the refresh holder built without load-more
        // support.
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * Called through StateLayout.OnViewRefreshListener; the retry does the same full reload.
     */
    @Override
    public void refreshClick() {
        loadData();
    }

    @OnClick({R.id.imbtn_back,R.id.imbtn_righttop,R.id.tv_im})
    public void onClick(View view) {
        // Back closes the screen, the top-right button opens the delete menu, and tv_im opens chat
        // with the record's contact.
        switch(view.getId()){
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.imbtn_righttop:
                showPopupMenu();
                break;
            case R.id.tv_im:
                // Chat needs a non-null, non-empty IM account; otherwise a toast says there is
                // none.
                if (businessRecord != null && businessRecord.getImAccount() != null && !businessRecord.getImAccount().equals("")) {
                    Intent intent2 = new Intent(RentBusinessActivity.this, ChatActivity.class);
                    intent2.putExtra("userId", businessRecord.getImAccount());
                    intent2.putExtra("toChatUsername", businessRecord.getName());
                    intent2.putExtra("chatType", EMMessage.ChatType.Chat);
                    // The portrait goes to preferences under "toChatAvatar" instead of an intent
                    // extra, so ChatActivity must read it from there.
                    new SharedPrefsHelper(this).putString("toChatAvatar", businessRecord.getPortrait());
                    startActivity(intent2);
                } else {
                    showToast("无聊天帐号");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentbusiness);
        // Both calls run after setContentView because they use the layout's views.
        initData();
        initView();
    }

    /**
     * RecyclerView点击事件
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // Position 5 opens the office screen and needs no record, so it passes before the record
        // loads; every other position returns until then.
        if (businessRecord == null && position != 5) {
            return;
        }
        Intent intent = null;
        switch (position) {
            case 0:
                // A null or empty arrId means no rental is published, so a toast replaces the
                // navigation.
                if(businessRecord.getArrId()==null||businessRecord.getArrId().equals("")){
                    showToast("未发布租房");
                }else{
                    intent = new Intent(RentBusinessActivity.this, RentDetailOnlineActivity.class);
                    intent.putExtra("arrId", businessRecord.getArrId());
                    intent.putExtra("detailType", 1);
                    startActivity(intent);
                }
                break;
            case 1:  //租客实名认证
                // Only reports the verification flag: 1 counts as verified, and any other value as
                // not.
                if(businessRecord.getIsVerify()==1){
                    showToast("租客已经通过实名认证");
                }else{
                    showToast("租客未通过实名认证");
                }
                break;
            case 2:
                // Positions 2, 3, 4 and 6 share one gate: without a star level the tips dialog
                // appears, then an isVerify of 0 shows a toast, and only past both does the action
                // open. Example: starLevel 2 and isVerify 1 at position 3 opens the viewing record
                // screen.
                if(starLevel<=0){
                    showTipsDialogWithCancel("无星级提示",
                            sp.getString("no_star") != null ? sp.getString("no_star") : getString(R.string.not_star_tips), null);
                }else{
                    if(businessRecord.getIsVerify()==0){
                        showToast("房源未做产权核验");
                    }else {
                        // openSellerCommissionContractType8 repeats the star check, which always
                        // passes at this point.
                        openSellerCommissionContractType8();
                    }
                }
                break;
            case 3:
                if(starLevel<=0){
                    showTipsDialogWithCancel("无星级提示",
                            sp.getString("no_star") != null ? sp.getString("no_star") : getString(R.string.not_star_tips), null);
                }else{
                    if(businessRecord.getIsVerify()==0){
                        showToast("房源未做产权核验");
                    }else {
                        openLeaseTakeRecord();
                    }
                }
                break;
            case 4:
                if(starLevel<=0){
                    showTipsDialogWithCancel("无星级提示",
                            sp.getString("no_star") != null ? sp.getString("no_star") : getString(R.string.not_star_tips), null);
                }else{
                    if(businessRecord.getIsVerify()==0){
                        showToast("房源未做产权核验");
                    }else {
                        openSellerCommissionContractType10();
                    }
                }
                break;
            case 5:
                openLeaseOffice();
                break;
            case 6:
                if(starLevel<=0){
                    showTipsDialogWithCancel("无星级提示",
                            sp.getString("no_star") != null ? sp.getString("no_star") : getString(R.string.not_star_tips), null);
                }else {
                    if(businessRecord.getIsVerify()==0){
                        showToast("房源未做产权核验");
                    }else {
                        // Opens the review screen with the record's arId, plus arbpId when
                        // present.
                        intent = new Intent(RentBusinessActivity.this, RentServiceCommentActivity.class);
                        if (arbpId != null)
                            intent.putExtra("arbpId", arbpId);
                        intent.putExtra("arId", businessRecord.getArId());
                        startActivity(intent);
                    }
                }
                break;

        }
    }

    @Override
    protected void onPause() {
        // Reports the pause to analytics before the superclass pause runs.
        MobclickAgent.onPause(this);
        super.onPause();
    }
    @Override
    protected void onResume() {
        // Reloads on every resume, so returning from a contract or record screen shows the
        // record's current state.
        loadData();
        // setBusinessRecord is not called on this new adapter; showBusinessRecord attaches the
        // record when the reply arrives.
        adapter = new TimelineAdapter3(this);
        adapter.setProgress(progress);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        MobclickAgent.onResume(this);
        super.onResume();
    }

}
