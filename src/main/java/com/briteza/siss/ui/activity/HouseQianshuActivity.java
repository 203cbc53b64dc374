/*
 * Shows the screen for one kind of entrustment contract, sale or purchase, chosen by the integer
 * "type" extra in the launching intent. initData reads that extra and fills the headings and tips
 * for the chosen kind. It then asks the presenter for the matching contract list and shows a
 * loading indicator. The presenter answers through showContracts, which fills the shared
 * contractList that the RecyclerView adapter built in initView displays. Tapping a row, or any of
 * the fixed entries handled by onClick, opens UserAgreementActivity with a URL picked by the same
 * type. The upload entry opens SellerCommissionContractActivity instead.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ContractAdapter2;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppContractList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.house.contract2.HouseBusinessContract;
import com.briteza.siss.house.contract2.HouseBusinessPresenterImpl;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of HouseBusinessContract, but only the contract-list, success and error
 * callbacks do anything here; the page, record and file callbacks are left empty.
 */
public class HouseQianshuActivity extends BaseMvpActivity<HouseBusinessPresenterImpl> implements HouseBusinessContract.HouseBusinessView {
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_tips_top)
    TextView tv_tips_top;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.rlv_contract)
    RecyclerView rlv_contract;
    @BindView(R.id.tv_contract_type)
    TextView tv_contract_type;
    @BindView(R.id.tv_guide)
    TextView tv_guide;

    /**
     * Business id taken from the launching intent and passed to whichever contract-list request
     * the type selects.
     */
    String abpId;
    /**
     * 1 selects entrustment for sale, 2 entrustment for purchase; any other value, including the
     * default -1 when the extra is absent, sets no texts and loads nothing.
     */
    int type;
    /**
     * Owned by this activity and handed to the adapter by reference, so showContracts refills it
     * in place rather than replacing it.
     */
    private List<AppContractList> contractList;

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> model, int totalCount) {
    }

    @Override
    public void showBusinessRecord(HouseBusinessRecord model) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showHouseBusinessPageForApp(List<HouseBusiness> model, int totalCount) {

    }

    /**
     * Replaces the list contents with the presenter's result and redraws the adapter, passing the
     * current type so it can render rows for that kind; an empty result hides the RecyclerView.
     */
    @Override
    public void showContracts(List<AppContractList> result) {
        dismissLoading();
        contractList.clear();
        contractList.addAll(result);
        contractAdapter.setType(type);
        contractAdapter.notifyDataSetChanged();
        if (contractList.size() == 0) {
            rlv_contract.setVisibility(View.GONE);
        }
    }

    /**
     * The int parameter comes from the presenter and hides the type field inside this method; only
     * the loading dialog is closed.
     */
    @Override
    public void showSuccess(int type, String msg) {
        dismissLoading();
    }

    @Override
    public void showError(int type, String msg) {
        dismissLoading();
    }


    /**
     * Builds the presenter with this activity as its view, so its callbacks arrive at the show
     * methods above.
     */
    @Override
    protected HouseBusinessPresenterImpl createPresenter() {
        return new HouseBusinessPresenterImpl(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * initData must run before initView, because initView passes contractList to the adapter and
     * that list is created in initData; both run after setContentView, since initData writes into
     * the bound text views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qianshu);
        initData();
        initView();
    }

    /**
     * Created in initView; showContracts relies on it to set the type and refresh rows.
     */
    ContractAdapter2 contractAdapter;

    private void initData() {
        contractList = new ArrayList<>();
        Intent intent = getIntent();
        // The type is read once here and then drives every branch in this class.
        type = intent.getIntExtra("type", -1);
        abpId = intent.getStringExtra("abpId");
        if (1 == type) {//委卖
            tv_tips.setText("委卖合同官方模板");
            tv_title.setText("委卖合同");
            tv_title2.setText("委卖合同");
            tv_tips_top.setText("根据《房地产经纪管理办法》中规定个人在中介公司出售房屋，需要签订委托出售协议，深圳市二手房签约的委托合同、买卖合同均可以在线办理哦。");
            tv_upload.setText("上传委卖合同");
            tv_contract_type.setText("网签委卖合同");
            tv_guide.setText("网签委卖合同签约操作指引");
            showLoading("");
            // The sale branch loads through loadAhbpContractList, while the purchase branch below
            // uses loadDbpContracts; both take the same abpId.
            presenter.loadAhbpContractList(abpId);
        } else if (2 == type) {//委买
            tv_tips.setText("委买合同官方模板");
            tv_title.setText("委买合同");
            tv_title2.setText("委买合同");
            tv_tips_top.setText("对于绝大多数人来说，不了解如何购房、购什么样的房比较合算，因此委托他人帮助购房就成为必要，在委托时为了确保自身权益需要签署委买合同，二手房签约的委托合同、买卖合同均可以在线办理哦。");
            tv_upload.setText("上传委买合同");
            tv_contract_type.setText("网签委买合同");
            tv_guide.setText("网签委买合同签约操作指引");
            showLoading("");
            presenter.loadDbpContracts(abpId);
        }
    }

    /**
     * Sets up a vertical list with a drawable divider between rows and attaches the adapter that
     * reads contractList.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_contract.setLayoutManager(manager);
        rlv_contract.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        contractAdapter = new ContractAdapter2(this, contractList);
        rlv_contract.setAdapter(contractAdapter);
        // The clicked position indexes contractList directly, so rows and list entries must stay
        // in the same order.
        contractAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (1 == type) {//委卖
                    Intent intent = new Intent(HouseQianshuActivity.this, UserAgreementActivity.class);
                    // The URL carries the contract id of the tapped row and a type parameter that
                    // tells the sale contract from the purchase contract; a type other than 1 or 2
                    // makes a tap do nothing.
                    intent.putExtra("url", "http://portal.example/contractInfo?&id=" + contractList.get(position).getContractId() + "&type=sellerEntrustContract");
                    startActivity(intent);

                } else if (2 == type) {//委买
                    Intent intent = new Intent(HouseQianshuActivity.this, UserAgreementActivity.class);
                    intent.putExtra("url", "http://portal.example/contractInfo?&id=" + contractList.get(position).getContractId() + "&type=buyerEntrustContract");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Handles the six clickable regions bound in the view binding; the guide, template and notice
     * entries open a different page for type 1 and type 2 and do nothing for any other type.
     */
    @OnClick({R.id.rl_czzy, R.id.rl_wmht, R.id.rl_qyxz, R.id.imbtn_back, R.id.rl_scht, R.id.rl_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_czzy://操作指引
                if (1 == type) {//委卖
                    Intent intent = new Intent(HouseQianshuActivity.this, UserAgreementActivity.class);
                    intent.putExtra("url", "http://portal.example/operationGuide/book?type=intermediary&title=经纪人委卖合同签约（线上）");
                    startActivity(intent);
                } else if (2 == type) {//委买
                    Intent intent = new Intent(HouseQianshuActivity.this, UserAgreementActivity.class);
                    intent.putExtra("url", "http://portal.example/operationGuide/book?type=intermediary&title=经纪人委买合同签约（线上）");
                    startActivity(intent);
                }
                break;
            case R.id.rl_wmht://官方合同模板
                if (1 == type) {//委卖
                    Intent intent = new Intent(HouseQianshuActivity.this, UserAgreementActivity.class);
                    intent.putExtra("url", "http://portal.example/app/sellerComissionContract.html");
                    startActivity(intent);
                } else if (2 == type) {//委买
                    Intent intent = new Intent(HouseQianshuActivity.this, UserAgreementActivity.class);
                    intent.putExtra("url", "http://portal.example/app/buyerCommissionContract.html");
                    startActivity(intent);
                }
                break;
            case R.id.rl_qyxz://签约须知
                // The signing-notes entry opens the same page whatever the type.
                Intent intent1 = new Intent(HouseQianshuActivity.this, UserAgreementActivity.class);
                intent1.putExtra("url", "http://portal.example/knowledge?active=2");
                startActivity(intent1);
                break;
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.rl_scht://上传合同
                openCommissionContract();
                break;
            case R.id.rl_notice://签约须知
                if (1 == type) {//卖方须知
                    Intent intent = new Intent(HouseQianshuActivity.this, UserAgreementActivity.class);
                    intent.putExtra("url", "http://portal.example/sellerNotice");
                    startActivity(intent);
                } else if (2 == type) {//买方须知
                    Intent intent = new Intent(HouseQianshuActivity.this, UserAgreementActivity.class);
                    intent.putExtra("url", "http://portal.example/buyerNotice");
                    startActivity(intent);
                }
        }
    }

    /**
     * Opens the contract upload screen, forwarding the ids this activity was started with.
     */
    private void openCommissionContract() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        if (1 == type) {//委卖
            // Type 1 maps to contractType 1 and type 2 to contractType 4; for any other type no
            // contractType extra is added.
            intent.putExtra("contractType", 1);
        } else if (2 == type) {
            intent.putExtra("contractType", 4);//委买
        }
        // These four values are read again from the launching intent, so ahrId, asId and
        // businessType pass through even though this class keeps no field for them.
        intent.putExtra("abpId", getIntent().getStringExtra("abpId"));
        intent.putExtra("ahrId", getIntent().getStringExtra("ahrId"));
        intent.putExtra("asId", getIntent().getStringExtra("asId"));
        intent.putExtra("businessType", getIntent().getIntExtra("businessType", -1));
        startActivity(intent);
    }

    /**
     * MobclickAgent.onResume and onPause are called in pairs so that the analytics library can
     * time how long this screen is shown.
     */
    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
