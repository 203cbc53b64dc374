/*
 * Shows the rent take-look records for one arrId and refreshes them each time the screen comes
 * back to the front. onCreate reads the stored session values and the arrId extra, then builds the
 * list, the placeholder views and the image browser. loadRecords either empties the list and shows
 * the no-network placeholder, or asks the presenter for records filtered by the search box. On
 * success the rows are refilled, on failure the error placeholder is shown, and any status message
 * triggers another load. rentList is the one list the adapter draws from, so row taps index
 * straight into it to open the image browser or the confirm-code screen.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.TakeLookAdapter2;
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
import com.briteza.siss.mvp.takelook.TakeLookContract;
import com.briteza.siss.mvp.takelook.TakeLookPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing rent take-look records for the arrId passed in the intent; rows come from the
 * presenter's showErpRentList callback, and the other view callbacks are left empty here.
 */
public class ErpRentTakeLookRecordActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, TakeLookAdapter2.TakeLookListener {

    @BindView(R.id.rv_takelook)
    RecyclerView rv_takelook;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_save)
    RTextView btn_save;

    /**
     * Wraps rentList directly, so every change to that list is followed by notifyDataSetChanged.
     */
    TakeLookAdapter2 adapter;

    /**
     * Created once in initData and only cleared and refilled after that, so the adapter keeps
     * seeing the same instance.
     */
    private List<ErpRentTakeLookList> rentList;
    private SharedPrefsHelper prefs;
    /**
     * Organisation id from preferences; onConfirmClick treats null, empty or "-100" as having no
     * organisation.
     */
    String soId;
    String arrId;
    View noNetworkView;
    View errorView;
    View emptyView;

    /**
     * Overwritten in initData from preferences, with -1 when the key is absent; the value 2 hides
     * the add button.
     */
    int accountType = 1;
    int starLevel;
    protected TransferConfig imageBrowser;

    protected Transferee imageDialog;
    /**
     * This instance is handed to the browser config in initView, so onImageClick refills it in
     * place instead of replacing it.
     */
    List<String> imageUrls = new ArrayList<>();

    /**
     * Must run before initView, which wraps rentList in the adapter and reads accountType.
     */
    private void initData() {
        prefs = new SharedPrefsHelper(this);
        soId = prefs.getString("soId");
        starLevel = new SharedPrefsHelper(this).getInt("star_level",-1);
        accountType = new SharedPrefsHelper(this).getInt("accountType",-1);

        // Key for every presenter query and for the add screen; it is null if the launching intent
        // did not carry it.
        arrId = getIntent().getStringExtra("arrId");

        rentList = new ArrayList<>();

    }

    private void initView() {
        if(2 == accountType){
            btn_save.setVisibility(View.GONE);
        }

        LinearLayoutManager lm = new LinearLayoutManager(this);
        rv_takelook.setLayoutManager(lm);
        DividerItemDecoration divider = new DividerItemDecoration(this, R.drawable.divider_rvitem);
        rv_takelook.addItemDecoration(divider);
        // rentList must already exist here, because the adapter is built over that same list.
        adapter = new TakeLookAdapter2(ErpRentTakeLookRecordActivity.this, rentList);

        // The placeholders take their layout params from the RecyclerView's parent but are not
        // attached (attachToRoot is false); they appear only when handed to setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty,
                (ViewGroup) rv_takelook.getParent(), false);

        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network,
                (ViewGroup) rv_takelook.getParent(), false);
        // Tapping the no-network placeholder reloads only once a connection is back; otherwise it
        // repeats the toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ErpRentTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadRecords();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error,
                (ViewGroup) rv_takelook.getParent(), false);
        // Retries under the same rule as the no-network placeholder.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ErpRentTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadRecords();
            }
        });
        // Any editor action reloads with the current search text; returning false leaves the
        // action unconsumed, so its default handling still runs.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                loadRecords();
                return false;
            }
        });

        // 初始化图片浏览器
        imageBrowser = TransferConfig.build().setSourceUrlList(imageUrls) // 图片路径列表
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext())) // 图片加载器
                .create();
        // Row callbacks such as image taps and confirm taps come back to this activity through the
        // TakeLookListener methods.
        adapter.setListener(this);
        rv_takelook.setAdapter(adapter);
    }

    /**
     * Without a network the old rows are cleared first, so stale records do not sit behind the
     * no-network placeholder. Otherwise the loading dialog stays up until showErpRentList or
     * showFailure dismisses it.
     */
    private void loadRecords() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            rentList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoading("");
        // An empty box is sent as null rather than as an empty string. Text such as "A1" is sent
        // as typed, and a box holding only spaces is not empty here, so it is sent as typed too.
        if (et_search.getText().toString().isEmpty()) {
            presenter.loadDemandAppointments(arrId, null);
        } else {
            presenter.loadDemandAppointments(arrId, et_search.getText().toString());
        }
    }

    /**
     * requestCode -1 only shows a delete-failure toast and keeps the rows. Any other code clears
     * the rows and shows the error placeholder, which retries when tapped.
     */
    @Override
    public void showFailure(int requestCode, String msg) {
        dismissLoading();
        if (-1 == requestCode) {
            showToast("删除失败");
        } else {
            rentList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(errorView);
        }
    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> result, int totalCount) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> result, int totalCount) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> models) {

    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> result, int totalCount) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> result, int totalCount) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> models) {

    }

    /**
     * Replaces the rows in place; result must not be null because addAll reads it. The empty
     * placeholder is set only when the new list has no rows.
     */
    @Override
    public void showErpRentList(List<ErpRentTakeLookList> result) {
        dismissLoading();
        rentList.clear();
        rentList.addAll(result);
        adapter.notifyDataSetChanged();

        if (rentList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {

    }

    @Override
    public void showBrokerComments(List<BrokerCommentBean> result) {

    }

    @Override
    public void showSellerComments(List<SellerCommentBean> result) {

    }

    /**
     * Whatever the code, the loading dialog is closed and loadRecords runs again.
     */
    @Override
    public void showStatusMessage(int requestCode, String msg) {
        dismissLoading();
        loadRecords();
    }



    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel model) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {

    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> result) {

    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {

    }

    /**
     * Returns size references to the same thumbnail view, one per URL. For example, size 3 gives
     * [v, v, v].
     */
    protected List<ImageView> buildImageViews(View thumbnailView, int size) {
        List<ImageView> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add((ImageView) thumbnailView);
        }
        return list;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemChildClick(View view, int position) {

    }

    /**
     * position is the image's index within its row and parentPosition is the row in rentList. Each
     * stored file path gets a fixed host prefix: files [a.jpg, b.jpg] give two URLs, and tapping
     * position 1 opens the browser on the second one.
     */
    @Override
    public void onImageClick(View view, int position, int parentPosition) {
        imageUrls.clear();
        List<String> file = rentList.get(parentPosition).getFile();
        for (int i = 0; i < file.size(); i++) {
            imageUrls.add("http://files.example/" + file.get(i));
        }

        // The origin-view list is sized to imageUrls, and the start index is set on the config
        // before apply.
        imageBrowser.setOriginImageList(buildImageViews(view, imageUrls.size()));
        imageBrowser.setNowThumbnailIndex(position);
        imageDialog.apply(imageBrowser)
                .show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        com.bumptech.glide.Glide.with(ErpRentTakeLookRecordActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        com.bumptech.glide.Glide.with(ErpRentTakeLookRecordActivity.this).resumeRequests();
                    }
                });
    }

    /**
     * Two checks run in order. A row whose isVerify is 0 stops with a toast before the
     * organisation check. A usable soId then opens the confirm-code screen; otherwise a tips
     * dialog shows the stored no_organ text, or the default string when that is null.
     */
    @Override
    public void onConfirmClick(View view, int position) {

        if (rentList.get(position).getIsVerify() == 0){
            showToast("房源未做产权核验，请先核验产权");
            return;
        }

        if (soId!=null && !soId.equals("-100") && !soId.isEmpty()) {
            Intent intent = new Intent(this, LeaseTakeLookConfirmCodeActivity.class);
            intent.putExtra("id", rentList.get(position).getId());
            intent.putExtra("mobile", rentList.get(position).getMobile());
            // buyerName is passed on only when this screen received one itself.
            if(getIntent().getStringExtra("buyerName")!=null){
                intent.putExtra("buyerName", getIntent().getStringExtra("buyerName"));
            }

            intent.putExtra("takelookType", 4);
            // Only the row's first file is sent as "image"; a row with no files sends no image
            // extra.
            if (rentList.get(position).getFile().size() > 0) {
                intent.putExtra("image", rentList.get(position).getFile().get(0));
            }
            startActivity(intent);
        } else {
            showTipsDialog("无机构提示",
                    prefs.getString("no_organ") != null ? prefs.getString("no_organ") : getString(R.string.not_organ_tips));
        }
    }

    @OnClick({R.id.btn_save, R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Opens the lease take-look editor for the same arrId with type 2; when the user
                // comes back, onResume reloads the list.
                Intent intent = new Intent(this, AddErpLeaseTakelookActivity.class);
                intent.putExtra("arrId", arrId);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the views are set up; onImageClick relies on it being present.
        imageDialog = Transferee.getDefault(this);

        setContentView(R.layout.activity_erp_demand_takelook_record);
        // initData must come first: the adapter needs rentList and the button visibility needs
        // accountType.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        // Loading on every resume means records added or confirmed in screens opened from here
        // show up on return.
        loadRecords();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }
}
