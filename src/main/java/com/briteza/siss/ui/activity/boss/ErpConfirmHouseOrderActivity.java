/*
 * Shows a sale deal's price, seller and buyer amounts and its commission rows for editing, then
 * sends the edited values through HousePresenter.confirmDeal. onCreate inflates the layout, then
 * initData reads the deal from the intent's "data" bundle and three ids from shared preferences,
 * then initView binds the commission rows to a CommissionEditAdapter and prefills the three
 * EditTexts. Pressing save runs submitModify, which shows a loading indicator. The presenter
 * answers through showSuccess, which closes the screen, or showError, which keeps it open for
 * another try.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.boss.CommissionEditAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpDealConfirmListModel;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 成交订单
 */
public class ErpConfirmHouseOrderActivity extends BaseMvpActivity<HousePresenter>
        implements ErpHouseContract.View2, BaseQuickAdapter.OnItemClickListener {


    /**
     * Assigned by ErpConfirmHouseOrderActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_seller_price)
    EditText et_seller_price;
    @BindView(R.id.et_buyer_price)
    EditText et_buyer_price;

    String saId;
    String spId;
    String soId;
    /**
     * Deal id from the intent; it is the only value in the request that the user cannot edit.
     */
    String ahrId;
    /**
     * Starting values from the intent that only prefill the EditTexts; submitModify reads the
     * edited text, so these fields keep the original values.
     */
    String dealPrice;
    String sellerPrice;
    String buyerPrice;
    /**
     * Starts empty so the adapter has a list when no bundle arrives; initData swaps in the
     * caller's list when one does.
     */
    private List<ErpDealConfirmListModel> dealList = new ArrayList<>();
    private CommissionEditAdapter dealAdapter;
    private SharedPrefsHelper prefs;
    /**
     * Read from the "type" key; Bundle.getInt yields 0 when the key is absent.
     */
    int dealType;

    private void initData() {
        // Every deal value travels in one Bundle under "data"; without it ahrId and the prices
        // stay null and the list stays empty.
        Bundle bundleBuyerRes = getIntent().getBundleExtra("data");
        if (bundleBuyerRes != null) {
            ahrId = bundleBuyerRes.getString("ahrId");
            dealPrice = bundleBuyerRes.getString("dealPrice");
            sellerPrice = bundleBuyerRes.getString("sellerPrice");
            buyerPrice = bundleBuyerRes.getString("buyerPrice");
            dealType = bundleBuyerRes.getInt("type");
            // The cast is unchecked, so the sender must store a serializable List of
            // ErpDealConfirmListModel under "list".
            dealList = (List<ErpDealConfirmListModel>) bundleBuyerRes.getSerializable("list");
        }

        prefs = new SharedPrefsHelper(this);
        saId = prefs.getString("saId");
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
    }

    /**
     * Must run after initData, as the adapter captures dealList and the EditTexts take the prices
     * read there.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_lease.setLayoutManager(manager);
        rv_lease.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        // The adapter holds the rows the user edits; submitModify later takes them back through
        // getCommissionList.
        dealAdapter = new CommissionEditAdapter(ErpConfirmHouseOrderActivity.this,dealList);
        dealAdapter.setOnItemClickListener(this);
        dealAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rv_lease.setAdapter(dealAdapter);
        dealAdapter.notifyDataSetChanged();

        // A null price shows as an empty field.
        et_price.setText(dealPrice);
        et_seller_price.setText(sellerPrice);
        et_buyer_price.setText(buyerPrice);
    }

    /**
     * Sends what is on screen now: prices are raw EditText strings with no parsing, so a cleared
     * field goes out as an empty string, e.g. dealPrice "" rather than null.
     */
    private void submitModify() {
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("ahrId", ahrId);
        jsonMap.put("dealPrice", et_price.getText().toString());
        jsonMap.put("sellerPrice", et_seller_price.getText().toString());
        jsonMap.put("buyerPrice", et_buyer_price.getText().toString());
        jsonMap.put("list", dealAdapter.getCommissionList());

        // The indicator stays until showSuccess or showError dismisses it.
        showLoading("");
        presenter.confirmDeal(jsonMap);
    }

    @Override
    public void showError(String result, int type) {
        // Both arguments are ignored; the screen stays open so the user can correct the values and
        // save again.
        dismissLoading();
        showToast("修改失败");
    }

    @Override
    public void showSuccess(String result, int type) {
        dismissLoading();
        showToast("修改成功");
        // Closing returns to the previous screen; no result is set for it.
        this.finish();
    }

    @Override
    public void showHouseResources(List<HouseResource> houses) {

    }


    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showUploadedImages(List<SissFileVO> result) {

    }


    @Override
    public void appendFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> list) {

    }

    @Override
    public void showHouseResource(HouseResource houses) {

    }

    @Override
    protected void onResume() {
        // Umeng session tracking; each onResume here is paired with the onPause below.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected HousePresenter createPresenter() {
        // The presenter receives this activity as its view, so its callbacks land in showSuccess
        // and showError.
        return new HousePresenter(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.fitsSystemWindows(false).statusBarDarkFont(true).statusBarColor(R.color.black).init();
    }

    @Override
    public void showHomeInfo(Home result) {

    }

    @Override
    public void showAppCode(AppCode data) {

    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {


    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> list, int totalCount) {

    }

    @Override
    public void showErpHouseList(List<ErpHouseList> list, int totalCount) {

    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail houseDetail) {

    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result) {

    }

    @Override
    public void showBaiduToken(BaiduToken data) {

    }

    @Override
    public void showBaiduTemplate(BaiduTemplate data) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_confirm_house_order);
        initData();
        initView();
    }

    @OnClick({
            R.id.imbtn_back,
            R.id.btn_save})
    public void onClick(View v) {
        // The back button leaves without saving; only btn_save sends a request.
        switch (v.getId()) {
            case R.id.imbtn_back:
                this.finish();
                break;
            case R.id.btn_save:
                submitModify();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
