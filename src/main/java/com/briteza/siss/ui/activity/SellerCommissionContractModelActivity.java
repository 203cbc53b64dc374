/*
 * Shows the seller's commission-contract explanation screen. On creation it inflates the layout,
 * pops up a dialog listing the checks run before signing, and fills the exclusive-agency text view
 * with both agency definitions. The back button, the next button and the two explanation views all
 * go through one click handler. That handler closes the screen, opens
 * SellerCommissionContractEditActivity, or shows a longer explanatory dialog.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.widget.csstextview.CSSTextView;

/**
 * 委托合同，说明
 */
public class SellerCommissionContractModelActivity extends BaseActivity {

    @BindView(R.id.tv_dujia)
    CSSTextView tv_dujia;

    /**
     * Runs after setContentView because it writes to tv_dujia, which must already be bound to the
     * inflated layout or setText would hit a null field.
     */
    private void initView() {
        showAdDialog("合同签署前系统会检验房源，符合以下俩点可以通过验证：\n"+
                "本帐户的实名登记人和合同产签署人务必为同一人。\n"+
                "房源核未被查封。");


        tv_dujia.setText("独家代理：甲方仅委托乙方为其本次委托销售房屋的唯一受托人，甲方不得将该售房信息委托其他房地产经纪机构代为销售；\n"+
                "非独家代理：甲方除可委托乙方为其本次委托销售房屋的受托人外，还可委托其它房地产经纪机构代为销售。");
        //为指定文字设置颜色
        tv_dujia.setTextColor("独家代理", getResources().getColor(R.color.red_ff4a57));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_commissioncontract_model);
        initData();
        initView();
    }

    private void initData() {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar color untransformed, lets content fit inside the system bars and
        // paints the navigation bar black; init() applies the whole chain.
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_next, R.id.tv_chafeng, R.id.tv_dujia})
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_next:
                // No extras are attached, so the edit screen gets no data from here, and this
                // screen stays on the back stack because finish() is not called.
                Intent intent = new Intent(this,SellerCommissionContractEditActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_chafeng:
                showAdDialog("查封房，是指在房屋交易过程中，交易标的房屋实际处于被法院依法查封状态下的房子。房通中的所有交易房源都会核查，查封房源不能发布。\n"+
                        "为了保证各方权益，需要对房源进详细约定，是否查封、是否抵押、是否出租等，请如实填写；");
                break;
            case R.id.tv_dujia:
                showAdDialog("独家代理是在委托期限内，甲方仅委托乙方为其本次委托销售房屋的唯一受托人，甲方不得将该售房信息委托其他房地产经纪机构代为销售。\n" +
                        "独家代理方式避免了中介方在居间撮合中的信息不对称情况，能有效提高中介方交易效率，缩短交易时间，降低交易风险，减少交易成本。\n" +
                        "但是在签订《独家代理协议》时，对缔约双方重要影响的因素，尤其是违约责任条款应仔细斟酌。");
                break;

            default:
                break;
        }
    }
}
