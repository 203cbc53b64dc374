/*
 * Lets the user edit a lease deal's price, seller and buyer amounts and commission rows, then
 * sends them through LeasePresenter.submitLeaseForm. It reuses the sale deal layout, setting a
 * unit label next to the price. It follows the same sequence: onCreate inflates the layout,
 * initData reads the intent's "data" bundle and shared preferences, initView fills the list and
 * EditTexts, and save builds the request map. The presenter answers through showSuccess, which
 * closes the screen, or showFailure, which keeps it open.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.boss.CommissionEditAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpDealConfirmListModel;
import com.briteza.siss.bean.ErpLeasePrivateApplyList;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmList;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.lease.LeaseContract;
import com.briteza.siss.lease.LeasePresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ErpConfirmLeaseOrderActivity extends BaseMvpActivity<LeasePresenter>
        implements LeaseContract.LeaseView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Unit label beside the price field, filled in initView.
     */
    @BindView(R.id.tv_price_desc)
    TextView tv_price_desc;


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
     * Lease deal id from the intent, sent back under the same "alrId" key.
     */
    String alrId;
    /**
     * Starting values that only prefill the EditTexts; the request reads the edited text instead.
     */
    String dealPrice;
    String sellerPrice;
    String buyerPrice;
    private List<ErpDealConfirmListModel> dealList = new ArrayList<>();
    private CommissionEditAdapter dealAdapter;

    private SharedPrefsHelper prefs;
    /**
     * Read from "type"; 0 when the key is absent.
     */
    int dealType;

    private void initData() {
        // Without this bundle alrId and the prices stay null and dealList keeps its empty default.
        Bundle bundleData = getIntent().getBundleExtra("data");
        if (bundleData != null) {
            alrId = bundleData.getString("alrId");
            dealPrice = bundleData.getString("dealPrice");
            sellerPrice = bundleData.getString("sellerPrice");
            buyerPrice = bundleData.getString("buyerPrice");
            dealType = bundleData.getInt("type");
            // Unchecked cast: the sender must store a serializable List of ErpDealConfirmListModel
            // under "list".
            dealList = (List<ErpDealConfirmListModel>) bundleData.getSerializable("list");
        }

        prefs = new SharedPrefsHelper(this);
        saId = prefs.getString("saId");
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
    }

    /**
     * Must run after initData, because the adapter and the EditTexts use the values read there.
     */
    private void initView() {
        tv_price_desc.setText("元");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_lease.setLayoutManager(manager);
        rv_lease.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        // The adapter holds the editable commission rows that submitModify collects with
        // getCommissionList.
        dealAdapter = new CommissionEditAdapter(ErpConfirmLeaseOrderActivity.this,dealList);
        dealAdapter.setOnItemClickListener(this);
        dealAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rv_lease.setAdapter(dealAdapter);
        dealAdapter.notifyDataSetChanged();

        et_price.setText(dealPrice);
        et_seller_price.setText(sellerPrice);
        et_buyer_price.setText(buyerPrice);
    }

    /**
     * Prices are sent as the raw EditText strings, unparsed, so a cleared field is sent as an
     * empty string; the loader shown here is dismissed by whichever callback the presenter calls.
     */
    private void submitModify() {
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("alrId", alrId);
        jsonMap.put("dealPrice", et_price.getText().toString());
        jsonMap.put("sellerPrice", et_seller_price.getText().toString());
        jsonMap.put("buyerPrice", et_buyer_price.getText().toString());
        jsonMap.put("list", dealAdapter.getCommissionList());

        showLoading("");
        presenter.submitLeaseForm(jsonMap);
    }

    /**
     * The parameters come in (type, msg) order here, unlike the sale screen's (result, type); both
     * are ignored.
     */
    @Override
    public void showSuccess(int type,String msg) {
        dismissLoading();
        showToast("修改成功");
        this.finish();
    }

    /**
     * Keeps the screen open so the user can change the values and save again.
     */
    @Override
    public void showFailure(int type,String msg) {
        dismissLoading();
        showToast("修改失败");
    }

    @Override
    public void showLeaseResource(LeaseResource data) {

    }

    @Override
    public void showPrivateApplyList(List<ErpLeasePrivateApplyList> model, int totalCount) {

    }

    @Override
    public void showDealConfirmList(List<ErpLeaseDealConfirmList> model, int totalCount) {

    }

    @Override
    public void showBusinessList(List<LeaseBusiness> result) {

    }

    @Override
    public void showLeaseList(List<LeaseResourceOffline> houses, int totalCount) {

    }

    @Override
    public void showMoreLeases(List<LeaseResourceOffline> houses, int totalCount) {

    }

    @Override
    public void showMoreDealConfirms(List<ErpLeaseDealConfirmList> model, int totalCount) {

    }

    @Override
    public void showMorePrivateApplies(List<ErpLeasePrivateApplyList> model, int totalCount) {

    }


    @Override
    protected void onResume() {
        // Umeng session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected LeasePresenter createPresenter() {
        // The presenter gets this activity as its LeaseView, so results come back to showSuccess
        // and showFailure.
        return new LeasePresenter(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.fitsSystemWindows(false).statusBarDarkFont(true).statusBarColor(R.color.black).init();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the sale deal layout; tv_price_desc is the one extra view bound here.
        setContentView(R.layout.activity_erp_confirm_house_order);
        initData();
        initView();
    }

    @OnClick({
            R.id.imbtn_back,
            R.id.btn_save})
    public void onClick(View v) {
        // Back leaves without saving; save sends the request.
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
