/*
 * Shows a house's viewing ("带看") records in a RecyclerView, keyed by the "ahrId" intent extra and
 * optionally filtered by the search box. onCreate reads the intent and shared preferences, then
 * builds the list, three placeholder views and the image preview config. onResume, retry taps,
 * editor actions and status callbacks all go through loadRecords, which asks the presenter for
 * data; showErpHouseTakeLooks and showFailure then refill the shared records list behind the
 * adapter. Adapter callbacks open a full-screen image preview or, after a property-verification
 * check and an organisation check, the confirm-code screen.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.HouseTakeLookAdapter;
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
 * @Description: 房源-带看记录
 */

public class ErpHouseTakeLookRecordActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, HouseTakeLookAdapter.TakeLookListener {

    /**
     * Filled by ErpHouseTakeLookRecordActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.rv_takelook)
    RecyclerView rv_takelook;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_save)
    RTextView btn_save;

    /**
     * The adapter is built over this same records list, so records is only changed in place with
     * clear/addAll followed by notifyDataSetChanged, never reassigned.
     */
    HouseTakeLookAdapter adapter;
    private List<ErpHouseTakeLookList> records;
    private SharedPrefsHelper prefs;
    /**
     * Inflated once in initView and handed to adapter.setEmptyView depending on why the list is
     * empty: no results, a failed load, or no network.
     */
    View emptyView;
    View errorView;
    View noNetworkView;
    String isVerify;//产权核验状态，"1"为已核验
    int starLevel;
    /**
     * initData overwrites this default with the stored value, or -1 when none is stored; only the
     * value 2 changes the screen, by hiding btn_save.
     */
    int accountType = 1;
    /**
     * ahrId selects the house whose records are loaded; soId comes from preferences and gates
     * onConfirmClick.
     */
    String ahrId,soId;

    protected TransferConfig imageWatchConfig;
    protected Transferee imageWatcher;
    /**
     * The same list object is given to the preview config as its source URL list and is refilled
     * on each image click, so the config never needs rebuilding.
     */
    List<String> imageUrls = new ArrayList<>();

    /**
     * Must run before initView, which reads accountType and builds the adapter over records.
     */
    private void initData() {
        prefs = new SharedPrefsHelper(this);
        starLevel = new SharedPrefsHelper(this).getInt("star_level", -1);
        accountType = new SharedPrefsHelper(this).getInt("accountType", -1);
        soId= prefs.getString("soId");
        //获取数据
        Intent intent = getIntent();
        ahrId = intent.getStringExtra("ahrId");
        isVerify = intent.getStringExtra("isVerify");

        records = new ArrayList<>();
    }

    private void initView() {
        if( 2==accountType){
            btn_save.setVisibility(View.GONE);
        }


        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_takelook.setLayoutManager(manager);
        rv_takelook.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter = new HouseTakeLookAdapter(this, records);

        // Inflated with the RecyclerView's parent only for layout parameters; passing false leaves
        // the view unattached until the adapter shows it.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_takelook.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_takelook.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while still offline only shows a toast and leaves the no-network view in
                // place.
                if (!NetworkUtils.isNetworkAvailable(ErpHouseTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    loadRecords();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_takelook.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ErpHouseTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    loadRecords();
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action reloads with the current search text; returning false leaves
                // the keyboard's default handling in place.
                loadRecords();
                return false;
            }
        });

        adapter.setTakeLookListener(this);
        rv_takelook.setAdapter(adapter);

        //图片预览
        imageWatchConfig = TransferConfig.build()
                .setSourceUrlList(imageUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();
    }

    /**
     * Offline, the list is cleared and the no-network view shown without calling the presenter;
     * online, an empty search box is sent as null and any other text is sent untrimmed, so " a" is
     * passed as " a".
     */
    private void loadRecords() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            records.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
        } else {
            showLoading("");
            if(et_search.getText().toString().isEmpty()){
                presenter.loadDemandCooRecords(ahrId,null);
            }else{
                presenter.loadDemandCooRecords(ahrId,et_search.getText().toString());
            }

        }
    }

    /**
     * Returns count references to the one tapped view; for example count 3 gives a list of three
     * identical entries, so every preview page uses that thumbnail as its origin.
     */
    @NonNull
    protected List<ImageView> buildImageViews(View imageView, int count) {
        List<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            imageViews.add((ImageView) imageView);
        }
        return imageViews;
    }

    @Override
    public void showStatusMessage(int type, String message) {
        // Ignores type and message and simply reloads the list.
        dismissLoading();
        loadRecords();

    }

    @Override
    public void showFailure(int type, String message) {
        dismissLoading();
        // Type -1 only shows a deletion-failed toast and keeps the current list; any other type
        // empties the list and shows errorView, whose tap retries.
        if(-1==type){
            showToast("删除失败");
        }else{
            records.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(errorView);
        }
    }

    @Override
    public void onImageClick(View v, int index, int childIndex) {
        imageUrls.clear();
        // childIndex picks the record and index picks which of its pictures opens first; each
        // stored file name gets the fixed base URL prepended.
        List<String> imgs = records.get(childIndex).getFile();
        for (int i = 0; i < imgs.size(); i++) {
            imageUrls.add("http://files.example/" + imgs.get(i));
        }
        imageWatchConfig.setOriginImageList(buildImageViews(v, imageUrls.size()));
        imageWatchConfig.setNowThumbnailIndex(index);
        imageWatcher.apply(imageWatchConfig)//
                .show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        // Glide requests are paused while the preview is shown and resumed on
                        // dismiss.
                        Glide.with(ErpHouseTakeLookRecordActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        Glide.with(ErpHouseTakeLookRecordActivity.this).resumeRequests();
                    }
                });
    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result) {
        dismissLoading();
        records.clear();
        records.addAll(result);
        adapter.notifyDataSetChanged();
        // The empty view is only set when the new result is empty.
        if (records.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onConfirmClick(View v, int index) {
        // Confirmation needs the property verified ("1") and an organisation id that is non-null,
        // non-empty and not "-100".
        if(!isVerify.equals("1")){
            showToast("房源未做产权核验，请先核验产权");
            return ;
        }
        if(null==soId
                || soId.equals("-100")
                || soId.isEmpty()){
            // Uses the "no_organ" text from preferences when present, otherwise the string
            // resource.
            showTipsDialog("无机构提示",prefs.getString("no_organ")!=null?prefs.getString("no_organ"):getString(R.string.not_organ_tips));
            return;
        }

        // takelookType 1 is passed with the record's id, mobile and buyer name; an image is added
        // only when the record has at least one file, and only the first one.
        Intent intent = new Intent(this,HouseTakeLookConfirmCodeActivity.class);
        intent.putExtra("id",records.get(index).getId());
        intent.putExtra("mobile",records.get(index).getMobile());
        intent.putExtra("takelookType",1);
        intent.putExtra("buyerName",records.get(index).getBuyerName());
        if(records.get(index).getFile().size()>0){
            intent.putExtra("image", records.get(index).getFile().get(0));
        }
        startActivity(intent);
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        // The presenter receives this activity as its TakeLookView.
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back://返回
                finish();
                break;
            case R.id.btn_save://带看
                // Opens the add-record screen for the same house with type 1; the list refreshes
                // when onResume runs on return.
                Intent intent = new Intent(this, AddErpHouseTakelookActivity.class);
                intent.putExtra("ahrId", ahrId);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initView, which only builds the config that onImageClick later applies to
        // this watcher.
        imageWatcher = Transferee.getDefault(this);
        setContentView(R.layout.activity_erp_house_takelook_record);
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The only place the first load starts, since onCreate does not load; it also refreshes
        // the list after returning from the add or confirm screens.
        loadRecords();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * This and the following callbacks have empty bodies, so those adapter events and the lease,
     * demand, cooperation and appointment results are ignored on this screen.
     */
    @Override
    public void onItemClick(View view, int postion) {

    }

    @Override
    public void onChildClick(View v, int postion) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {

    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {

    }

    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {

    }

    @Override
    public void showSellerComments(List<SellerCommentBean> models) {

    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {

    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel model) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> list,int totalCount) {

    }


    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> result) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {

    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list,int totalCount) {

    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> result) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list, int totalCount) {

    }
}
