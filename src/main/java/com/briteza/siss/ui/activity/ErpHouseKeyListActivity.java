/*
 * Shows the keys recorded for one house, taken from the "ahrId" intent extra, in a RecyclerView
 * and lets the user borrow or return them. initData reads the house id and the signed-in user's
 * fields, and initView builds the adapter, the image preview and three placeholder views. onResume
 * calls loadKeyList every time the screen comes forward, so the list also refreshes after a child
 * screen closes. The borrow and return dialogs build a parameter map and send it through the
 * presenter, whose callbacks then either reload the list or clear it behind a placeholder.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.ruffian.library.widget.REditText;
import com.briteza.siss.R;
import com.briteza.siss.adapter.HouseKeyAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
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

public class ErpHouseKeyListActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, HouseKeyAdapter.HouseKeyClickListener {

    /**
     * Created in initView around keyList itself, so every change to keyList must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private HouseKeyAdapter adapter;
    private List<ErpHouseKey> keyList = new ArrayList<>();
    /**
     * Placeholders swapped in through adapter.setEmptyView: noNetworkView when offline, errorView
     * from showSuccess, and emptyView when a load returns no rows.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    /**
     * Only read by the handler below; while it is null a message only produces a toast.
     */
    String downloadedFilePath;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Built once in initView; onImageClick sets its thumbnails and start index before each show.
     */
    protected TransferConfig imagePreview;
    /**
     * Created in onCreate before the layout is set, and applied to imagePreview on each image tap.
     */
    protected Transferee imagePreviewDialog;

    private SharedPrefsHelper prefs;
    /**
     * Sent with every load and key update, and forwarded to ErpHouseKeyActivity when a key is
     * added.
     */
    String houseId;
    /**
     * spId and soId may be null; the request maps then leave those keys out instead of sending
     * null.
     */
    String spId;
    String soId;
    String userName;
    String sobName;

    /**
     * Holds only the most recently opened dialog, so onDestroy can dismiss it and avoid a leaked
     * window.
     */
    AlertDialog dialog;

    List<String> imageUrls = new ArrayList<>();

    /**
     * On any message, hides the loading indicator, then passes the downloaded file to
     * FileShareUtils.shareFileToWeChat, or toasts "please download the file first" when no path is
     * set.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            dismissLoading();

            if (downloadedFilePath != null) {
                File file = new File(downloadedFilePath);
                FileShareUtils.shareFileToWeChat(ErpHouseKeyListActivity.this, file);
            } else {
                ErpHouseKeyListActivity.this.showToast("请先下载文件");
            }
        }
    };

    /**
     * Offline, clears the rows and shows noNetworkView without contacting the presenter; online,
     * shows loading and asks the presenter to load data for houseId. Called from onResume, both
     * placeholder taps and showError.
     */
    private void loadKeyList() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Stale rows are cleared before the placeholder is set, since the adapter shows its
            // empty view only when the list is empty.
            keyList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }

        showLoading("");
        presenter.loadCheckHouse(houseId);
    }

    private void initData() {
        // Must run before onResume's loadKeyList, which sends houseId; Android calls onResume
        // after onCreate, so the order holds.
        houseId = getIntent().getStringExtra("ahrId");
        prefs = new SharedPrefsHelper(this);
        // Any of these may be null if never stored; the borrow dialog skips the name prefill in
        // that case.
        userName = prefs.getString("name");
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        sobName = prefs.getString("sobName");
    }

    private void initView() {
        imagePreview = TransferConfig.build()
                .setSourceUrlList(imageUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter = new HouseKeyAdapter(this, keyList);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the RecyclerView's parent for layout params but not attached; they
        // appear only once passed to setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) mRecyclerView.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again so a tap while still offline only toasts and keeps the
                // placeholder, instead of clearing and resetting it.
                if (!NetworkUtils.isNetworkAvailable(ErpHouseKeyListActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }

                loadKeyList();

            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ErpHouseKeyListActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }

                loadKeyList();

            }
        });


        //设置适配器
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    protected HousePresenter createPresenter() {
        // The activity is handed over as the ErpHouseContract.View2 that receives the callbacks
        // below.
        return new HousePresenter(this, getApplicationContext());
    }

    /**
     * Callbacks of the View2 contract that this screen does not use are left empty.
     */
    @Override
    public void showBaiduToken(BaiduToken result) {

    }

    @Override
    public void showBaiduTemplate(BaiduTemplate result) {

    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail result) {

    }

    @Override
    public void showFollowList(List<FollowList> list, int recordCount) {

    }

    /**
     * Opens a non-cancelable form prefilled with the user's name and today's date as four-digit
     * year, month and day, with an empty note; Save submits a borrow for the given key.
     */
    public void showBorrowDialog(ErpHouseKey key) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_borrow_key, null);
        dialog = new AlertDialog.Builder(this).create();

        dialog.setCancelable(false);

        REditText nameEdit = (REditText) view.findViewById(R.id.et_name);
        if (userName != null) {
            nameEdit.setText(userName);
        }

        REditText dateEdit = view.findViewById(R.id.et_date);
        dateEdit.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        REditText descEdit = view.findViewById(R.id.et_desc);

        Button changeButton = (Button) view.findViewById(R.id.btn_confirm);
        changeButton.setText("保存");
        Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent; the result comes back through
                // showSuccess or showError, which also dismiss the loading indicator.
                dialog.dismiss();

                Map<String, Object> map = new HashMap<>();
                map.put("id", key.getId());
                if (spId != null) {
                    map.put("spId", spId);
                }
                if (soId != null) {
                    map.put("soId", soId);
                }
                map.put("ahrId", houseId);
                map.put("borrowSpName", nameEdit.getText().toString());
                map.put("borrowSobName", sobName);
                // State 2 marks the key as borrowed; onReturnBranchClick opens this dialog only
                // for keys in state 1.
                map.put("keyState", 2);
                map.put("borrowTime", dateEdit.getText().toString());
                map.put("otherDesc", descEdit.getText().toString());

                showLoading("");
                presenter.deleteHouse(map);
            }
        });

        dialog.setView(view);
        dialog.show();
    }

    /**
     * Asks for confirmation (title "Return", text "no key anymore?"); confirming sends state 3
     * with the current user as returner and today's date, with no form to fill.
     */
    public void showReturnDialog(ErpHouseKey key) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        dialog = new AlertDialog.Builder(this).create();

        dialog.setCancelable(false);

        TextView titleView = view.findViewById(R.id.tv_title);
        titleView.setText("归还");
        TextView tipView = view.findViewById(R.id.tv_tips);
        tipView.setText("已无钥匙？");
        Button confirmBtn = view.findViewById(R.id.btn_confirm);
        Button cancelBtn = view.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmBtn.setText("确认");
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, Object> map = new HashMap<>();
                map.put("id", key.getId());
                if (spId != null) {
                    map.put("spId", spId);
                }
                if (soId != null) {
                    map.put("soId", soId);
                }
                map.put("ahrId", houseId);
                map.put("keyState", 3);
                map.put("backSpName", userName);
                map.put("backTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

                showLoading("");
                presenter.deleteHouse(map);

                // Here the dialog closes after the request is sent; in either order the loading
                // indicator stays until a presenter callback.
                dialog.dismiss();
            }
        });

        dialog.setView(view);
        dialog.show();
    }

    @Override
    public void showHouseResources(List<HouseResource> houses) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showUploadedImages(List<SissFileVO> result) {

    }

    @Override
    public void showHomeInfo(Home result) {

    }

    @Override
    public void showAppCode(AppCode result) {

    }

    /**
     * Returns count entries that all point to the same tapped view, so every image in the preview
     * opens from and closes to that one thumbnail. The cast throws ClassCastException if the view
     * is not an ImageView.
     */
    @NonNull
    protected List<ImageView> createImageViews(View view, int count) {
        List<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            imageViews.add((ImageView) view);
        }
        return imageViews;
    }

    @Override
    public void onReturnBranchClick(View view, int position) {
        // A key in state 1 opens the borrow dialog; any other state opens the branch return screen
        // with the key serialized in a Bundle under "data", itself stored as the "data" extra.
        ErpHouseKey key = keyList.get(position);
        if (1 == key.getKeyState()) {
            showBorrowDialog(key);
        } else {
            Intent intent = new Intent(this, ErpReturnHouseKeyBranchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", key);
            intent.putExtra("data", bundle);
            this.startActivity(intent);
        }

    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result) {

    }

    @Override
    public void showErpHouseList(List<ErpHouseList> list, int recordCount) {

    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> data) {
        // data must be non-null, since addAll throws NullPointerException on null. With one or
        // more rows the adapter shows them in place of any placeholder; with none, emptyView is
        // set.
        dismissLoading();

        keyList.clear();
        keyList.addAll(data);
        adapter.notifyDataSetChanged();

        if (keyList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void appendFollowList(List<FollowList> list, int recordCount) {

    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> list, int recordCount) {

    }

    @Override
    public void onImageClick(View view, int position, int itemPosition) {
        // itemPosition selects the row and position selects the tapped image within it; the row's
        // file list must be non-null.
        imageUrls.clear();

        List<String> files = keyList.get(itemPosition).getFile();
        for (int i = 0; i < files.size(); i++) {
            // Each stored file name is appended to a fixed file-server base to form the preview
            // URL.
            imageUrls.add("http://fs.example/" + files.get(i));
        }
        imagePreview.setOriginImageList(createImageViews(view, imageUrls.size()));
        imagePreview.setNowThumbnailIndex(position);
        // Glide loading for this activity is paused while the preview is open and resumed when it
        // closes.
        imagePreviewDialog.apply(imagePreview).show(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
                com.bumptech.glide.Glide.with(ErpHouseKeyListActivity.this).pauseRequests();
            }

            @Override
            public void onDismiss() {
                com.bumptech.glide.Glide.with(ErpHouseKeyListActivity.this).resumeRequests();
            }
        });
    }

    @Override
    public void onReturnSellerClick(View view, int position) {
        // trustMode 1 opens the seller return screen with the key in the same nested "data"
        // Bundle; trustMode 2 opens the return dialog; any other value does nothing.
        ErpHouseKey key = keyList.get(position);
        if (1 == key.getTrustMode()) {
            Intent intent = new Intent(this, ErpReturnHouseKeySellerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", key);
            intent.putExtra("data", bundle);
            this.startActivity(intent);
        } else if (2 == key.getTrustMode()) {
            showReturnDialog(key);
        }
    }

    /**
     * HousePresenter reports a failed list load or key update here: the rows are cleared and the
     * error placeholder is shown. The list is not refetched here.
     */
    @Override
    public void showSuccess(String msg, int method) {
        dismissLoading();

        // msg and method are not read; every call takes this same path.
        keyList.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);

    }

    /**
     * HousePresenter reports a successful borrow or return here. The list is loaded again, which
     * shows the no-network view if offline.
     */
    @Override
    public void showError(String msg, int method) {
        dismissLoading();

        // msg and method are not read; when online, loadKeyList shows the loading indicator again
        // right after it was dismissed.
        loadKeyList();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off status bar colour transform, fits content to system windows and makes the
        // navigation bar black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick({R.id.imbtn_back, R.id.btn_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_new:
                // After ErpHouseKeyActivity closes, onResume reloads the list, so a newly added
                // key appears.
                Intent intent = new Intent(this, ErpHouseKeyActivity.class);
                intent.putExtra("ahrId", houseId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePreviewDialog = Transferee.getDefault(this);
        setContentView(R.layout.activity_house_key_list);

        initData();
        // initView must precede the first onResume, because loadKeyList calls the adapter it
        // creates.
        initView();

    }

    @Override
    protected void onDestroy() {
        // Prevents a leaked window if the activity is destroyed while a borrow or return dialog is
        // open.
        if(dialog != null){
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // MobclickAgent's pause and resume calls bracket each visible period of the screen.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, not only the first, and before the superclass's onResume.
        loadKeyList();
        MobclickAgent.onResume(this);
        super.onResume();
    }

}
