/*
 * Shows the keys attached to one lease record in a list, and lets the user borrow, return or add
 * keys. The record id comes from the "alrId" extra, and each resume asks the presenter for the
 * list again. The presenter answers through showErpHouseKeys, which fills the list,
 * showLeaseMessage, which shows the error view, or showLeaseError, which reloads. Row callbacks
 * from HouseKeyAdapter choose, by key state or trust mode, between a borrow dialog, a return
 * confirmation dialog and a return screen. Both dialogs send a map built from the user and
 * organization values cached from preferences to presenter.queryErpHouseKey.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.ruffian.library.widget.REditText;
import com.briteza.siss.R;
import com.briteza.siss.adapter.HouseKeyAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeaseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.erp.lease.LeaseContract;
import com.briteza.siss.erp.lease.LeasePresenter;
import com.briteza.siss.util.FileShareUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 租赁钥匙列表
 */

public class ErpLeaseKeyListActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View2, BaseQuickAdapter.OnItemClickListener
        , HouseKeyAdapter.HouseKeyClickListener {
    /**
     * Inflated once in initView. The adapter shows one of them in place of rows: the no-network
     * view when offline, the error view after a failure message, and the empty view after an empty
     * result.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    /**
     * Holds the most recently created borrow or return dialog; each dialog method replaces it, and
     * onDestroy dismisses whatever it still holds.
     */
    AlertDialog dialog;
    String filePath;
    String userName;
    /**
     * Read from the "alrId" extra; it is the load argument, the "alrId" entry of every update map,
     * and the extra passed to ErpLeaseKeyActivity.
     */
    String recordId;
    /**
     * Cached from the preference keys "spId", "soId" and "sobName"; update maps include the first
     * two only when they are non-null.
     */
    String providerId;
    String salesOrgId;
    String orgName;
    /**
     * Any message ends the loading indicator, then shares filePath's file to WeChat, or shows a
     * toast when filePath is null.
     */
    private Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoading();
            if (filePath != null) {
                FileShareUtils.shareFileToWeChat(ErpLeaseKeyListActivity.this,new File(filePath));
            } else {
                showToast("请先下载文件");
            }

        }
    };
    /**
     * Built once in initView around imageUrls, so onImageClick only needs to refill that list to
     * reuse the same viewer configuration.
     */
    protected TransferConfig imageBrowser;
    protected Transferee imagePopup;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private HouseKeyAdapter adapter;
    /**
     * Backing list handed to the adapter; it is changed in place with clear/addAll and then
     * notifyDataSetChanged, and adapter callback positions index into it.
     */
    private List<ErpHouseKey> keyList = new ArrayList<>();
    List<String> imageUrls = new ArrayList<>();
    private SharedPrefsHelper prefs;

    /**
     * 加载钥匙列表数据
     */
    private void loadData() {
        // Offline: drops any shown rows and puts up the no-network view, whose tap retries the
        // load.
        if (!NetworkUtils.isNetworkConnected(this)) {
            keyList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        // The loading indicator is dismissed by whichever of showErpHouseKeys, showLeaseMessage or
        // showLeaseError the presenter calls next.
        showLoading("");
        presenter.loadAchievementStats(recordId);
    }

    private void initData() {
        recordId = getIntent().getStringExtra("alrId");
        prefs = new SharedPrefsHelper(this);
        userName = prefs.getString("name");
        providerId = prefs.getString("spId");
        salesOrgId = prefs.getString("soId");
        orgName = prefs.getString("sobName");
    }

    private void initView() {
        imageBrowser = TransferConfig.build()
                .setSourceUrlList(imageUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, R.drawable.divider_rvitem);
        mRecyclerView.addItemDecoration(itemDecoration);
        adapter = new HouseKeyAdapter(this, keyList);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent for layout params, but not attached; the adapter
        // attaches whichever one it is given as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) mRecyclerView.getParent(), false);
        // Both retry views check the network first, so a tap while offline only repeats the toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(ErpLeaseKeyListActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(ErpLeaseKeyListActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter( this,  getApplicationContext());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Lets the user record a borrow with an editable borrower name (prefilled from preferences),
     * date and note; saving sends keyState 2 for this key.
     */
    public void showBorrowDialog(ErpHouseKey houseKey) {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_borrow_key, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setCancelable(false);

        REditText et_name = view.findViewById(R.id.et_name);
        if (userName != null) {
            et_name.setText(userName);
        }
        REditText et_date = view.findViewById(R.id.et_date);
        // Prefills today's date as year-month-day in the device's default time zone; the user may
        // overwrite it, and whatever text is there is sent.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        //获取当前时间
        Date date = new Date();
        String strDate = sdfDate.format(date);
        et_date.setText(strDate);
        REditText et_desc = view.findViewById(R.id.et_desc);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        btn_confirm.setText("保存");
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The views keep their text after dismiss, so the map can still read the borrower
                // name, date and note from them.
                dialog.dismiss();
                Map<String,Object> map = new HashMap<>();
                map.put("id",houseKey.getId());
                if (providerId != null) {
                    map.put("spId",providerId);
                }
                if (salesOrgId != null) {
                    map.put("soId",salesOrgId);
                }
                map.put("alrId",recordId);
                map.put("borrowSpName",et_name.getText().toString());
                map.put("borrowSobName",orgName);
                map.put("keyState",2);
                map.put("borrowTime",et_date.getText().toString());
                map.put("otherDesc",et_desc.getText().toString());
                showLoading("");
                presenter.queryErpHouseKey(map);
            }
        });

        dialog.setView(view);
        dialog.show();
    }
    /**
     * Confirmation-only return: nothing is editable, and confirming sends keyState 3 with the
     * cached user name and today's date as the return values.
     */
    public void showReturnDialog(ErpHouseKey houseKey) {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setCancelable(false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("归还");
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        tv_tips.setText("已无钥匙？");
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setText("确认");
        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Map<String,Object> map = new HashMap<>();
                map.put("id",houseKey.getId());
                if (providerId != null) {
                    map.put("spId",providerId);
                }
                if (salesOrgId != null) {
                    map.put("soId",salesOrgId);
                }
                map.put("alrId",recordId);
                map.put("keyState",3);
                map.put("backSpName",userName);
                SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
                //获取当前时间
                Date date = new Date();
                String strDate = sdfDate.format(date);
                map.put("backTime",strDate);
                showLoading("");
                presenter.queryErpHouseKey(map);
                dialog.dismiss();
            }
        });

        dialog.setView(view);
        dialog.show();
    }
    @NonNull
    protected List<ImageView> buildImageViews(View imageView, int nums) {
        List<ImageView> list = new ArrayList<>();
        for (int i = 0; i < nums; i++) {
            list.add((ImageView) imageView);
        }
        return list;
    }
    @Override
    public void onReturnBranchClick(View v,int postion) {
        ErpHouseKey houseKey = keyList.get(postion);
        if (1==houseKey.getKeyState()) {
            showBorrowDialog(houseKey);
        } else {
            Intent intent = new Intent(this,ErpReturnLeaseKeyBranchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",houseKey);
            intent.putExtra("data",bundle);
            startActivity(intent);
        }
    }

    /**
     * This callback and the other empty LeaseContract.View2 callbacks below are not used by this
     * screen.
     */
    @Override
    public void showLeaseResources(List<LeaseResource> leaseResourceList) {

    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> list, int totalCount) {

    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void showFollowListMore(List<FollowList> list, int totalCount) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> list) {

    }

    @Override
    public void showLeaseResource(LeaseResource leaseResource) {

    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> resources, int totalCount) {

    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> recommends) {

    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> list, int totalCount) {

    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> list) {

    }

    @Override
    public void showSissFiles(List<SissFileVO> fileVOList) {

    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {

    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail detail) {

    }

    @Override
    public void onReturnSellerClick(View v, int postion) {
        ErpHouseKey houseKey = keyList.get(postion);
        if(1==houseKey.getTrustMode()) {
            Intent intent = new Intent(this,ErpReturnLeaseKeySellerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",houseKey);
            intent.putExtra("data",bundle);
            startActivity(intent);
        } else if (2==houseKey.getTrustMode()) {
            showReturnDialog(houseKey);
        }

    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> houseKeys) {
        dismissLoading();
        keyList.clear();
        keyList.addAll(houseKeys);
        adapter.notifyDataSetChanged();
        if (keyList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onImageClick(View imageView, int position, int childPosition) {
        imageUrls.clear();
        List<String> files = keyList.get(childPosition).getFile();
        for (int i=0;i<files.size();i++) {
            imageUrls.add("http://fs.example/"+files.get(i));
        }
        imageBrowser.setOriginImageList(buildImageViews(imageView, imageUrls.size()));
        imageBrowser.setNowThumbnailIndex(position);

        imagePopup.apply(imageBrowser).show(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
                // Glide requests stay paused while the viewer is open and resume when it closes.
                Glide.with(ErpLeaseKeyListActivity.this).pauseRequests();
            }

            @Override
            public void onDismiss() {
                Glide.with(ErpLeaseKeyListActivity.this).resumeRequests();
            }
        });
    }

    @Override
    public void showLeaseMessage(String message,int type) {
        dismissLoading();
        keyList.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showLeaseError(String error,int type) {
        dismissLoading();
        loadData();
    }

    @Override
    public void showLeaseList(List<LeaseResource> leaseResourceList) {

    }

    @Override
    public void showHome(Home home) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true).navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_new:
                Intent intent = new Intent(this, ErpLeaseKeyActivity.class);
                intent.putExtra("alrId", recordId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化图片预览
        imagePopup = Transferee.getDefault(this);
        setContentView(R.layout.activity_house_key_list);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);//1.数据统计
        super.onPause();
    }

    @Override
    protected void onResume() {
        loadData();
        MobclickAgent.onResume(this);// 2.数据统计
        super.onResume();
    }
}
