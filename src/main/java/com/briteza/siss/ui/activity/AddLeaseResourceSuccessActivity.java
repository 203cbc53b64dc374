/*
 * Screen shown after a lease listing is saved, listing rent resources returned by the presenter
 * and letting the user open one or recommend one. On create it reads the user's ids and star level
 * from shared preferences, wires a RecyclerView to RentAdapter over rentResources, and asks the
 * presenter to saveRentRecord for the intent's id. The presenter answers through RentView
 * callbacks: showRentResources refills the list, showError empties it, and showSuccess confirms a
 * recommendation. A recommendation click is blocked with a dialog when the star level is zero or
 * less; otherwise it submits through the presenter.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.adapter.RentAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.rent2.RentContract;
import com.briteza.siss.rent2.RentPresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AddLeaseResourceSuccessActivity extends BaseMvpActivity<RentPresenter> implements RentContract.RentView,
        View.OnClickListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, RentAdapter.RentClickListener {

    /**
     * Filled by showRentResources and cleared on error. onItemClick indexes into it by adapter
     * position.
     */
    private List<RentResource> rentResources = new ArrayList<>();
    /**
     * Created in initData and read again in onRecommendClick for the no_star text.
     */
    private SharedPrefsHelper spHelper;
    private RentAdapter rentAdapter;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    /**
     * Read from shared preferences in initData; spId and rentResourceId are sent with each
     * recommendation.
     */
    String spId,saId,rentResourceId;
    /**
     * Defaults to -1 when "star_level" is absent, which onRecommendClick treats as having no star
     * level.
     */
    int starLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData looks up R.id.recyclerView, so it must run after the layout is set or
        // findViewById returns null.
        setContentView(R.layout.activity_add_leaseresource_success);
        initData();
    }

    @Override
    protected void onPause() {
        // Umeng session tracking is paired with onResume so each visible period is counted.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Configures the status bar through the base class's immersionBar, which
        // super.initImmersionBar must set up first.
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
    @Override
    protected RentPresenter createPresenter() {
        // Builds the presenter on the application context, with this activity as the view that
        // gets its callbacks.
        return new RentPresenter(this, getApplicationContext());
    }

    private void initData() {
        spHelper = new SharedPrefsHelper(this);
        spId = spHelper.getString("spId");
        saId = spHelper.getString("saId");
        starLevel = spHelper.getInt("star_level",-1);
        // Null when the intent has no "id" extra. It is then passed on to submitLeaseType as is.
        rentResourceId = getIntent().getStringExtra("id");
        // The tenants recommended for the new lease, each with its recommend button.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rentAdapter = new RentAdapter(this, rentResources, this);
        rentAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(rentAdapter);
        // Starts the request whose results arrive in showRentResources or showError.
        presenter.saveRentRecord(rentResourceId);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, RentDetailActivity.class);
        Bundle bundle = new Bundle();
        // The item is marked read in the list before it is serialized, so the detail screen
        // receives it with read set to 1. The position must be within rentResources.
        rentResources.get(position).setRead(1);
        bundle.putSerializable("rent",rentResources.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * This callback and the other empty RentView ones below do nothing on this screen; only
     * showRentResources, showError and showSuccess act.
     */
    @Override
    public void showErpRentList(List<ErpRentList> purchaseList, int totalCount) {

    }

    @Override
    public void appendErpRentList(List<ErpRentList> rentList, int totalCount) {

    }

    @Override
    public void showErpRentDetail(ErpRentDetail erpRentDetail) {

    }

    @Override
    public void showRentResourcePage(List<RentResource> purchasesRes, int totalCount) {

    }

    @Override
    public void showRentResources(List<RentResource> rentResourceList) {
        dismissLoading();
        // Refills the same list instance passed to RentAdapter, instead of replacing it, then
        // notifies the adapter.
        rentResources.clear();
        rentResources.addAll(rentResourceList);
        rentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRentResource(RentResource rentResource) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> houseCountResults) {

    }

    @Override
    public void showRegionHouseCountPage(List<RegionHouseCountResult> houseCountResults) {

    }

    @Override
    public void showRentRecommends(List<RentRecommendResult> rentRecommendResultList) {

    }

    @Override
    public void showFollowList(List<FollowList> followLists, int totalCount) {

    }

    @Override
    public void appendFollowList(List<FollowList> followLists, int totalCount) {

    }

    @Override
    public void showRentResourceOffline(RentResourceOffline purchaseRes) {

    }

    @Override
    public void showRentResourceOfflineList(List<RentResourceOffline> purchaseResList) {

    }

    @Override
    public void onRecommendClick(RentResource datas) {
        // With no stored star level, -1 fails this check and the user sees the dialog; a stored
        // message under no_star takes precedence over the built-in string.
        if(starLevel<=0){
            showTipsDialogWithCancel("无星级提示",spHelper.getString("no_star")!=null?
                    spHelper.getString("no_star"):
                    getString(R.string.not_star_tips),null);
            return;
        }
        showLoading("");
        // Sends the user's spId, the saved listing's id and the chosen resource's id; the reply
        // comes back through showSuccess or showError.
        presenter.submitLeaseType(spId,rentResourceId,datas.getId(), "-1",2);
    }

    @Override
    public void showError(String errorMsg, int requestCode) {
        // Loading is dismissed whichever request failed; requestCode is not examined.
        dismissLoading();
        // Empties the list on any error and refreshes the adapter so no stale rows stay visible.
        rentResources.clear();
        rentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccess(String msg, int requestCode) {
        dismissLoading();
        // Only requestCode 1002 shows a toast; any other success just dismisses the loading
        // dialog.
        if(requestCode==1002){
            showToast("推荐成功！");
        }
    }

    @Override
    @OnClick(R.id.imbtn_back)
    public void onClick(View view) {
        int viewId = view.getId();
        // Only the back button is handled; any other id falls through the switch with no effect.
        switch (viewId){
            case R.id.imbtn_back:
                finish();
                break;
        }
    }
}
