/*
 * Shows one commission record passed in the launching Intent, and lets the user close it or delete
 * it. initData reads a type flag and the record, then fills the text fields. When the record has
 * an id, delete shows a loading dialog and calls the presenter. The presenter answers through
 * showSuccess, which closes the screen, or showError, which only hides the dialog.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppBrokerCardRecord;
import com.briteza.siss.bean.AppCommissionRecord;
import com.briteza.siss.commission.CommissionContract;
import com.briteza.siss.commission.CommissionPresenterImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class YonjinResultActivity extends BaseMvpActivity<CommissionPresenterImpl> implements CommissionContract.CommissionView {
    @BindView(R.id.tv_deal_price)
    TextView tv_deal_price;
    @BindView(R.id.tv_seller_rate)
    TextView tv_seller_rate;
    @BindView(R.id.tv_buyer_rate)
    TextView tv_buyer_rate;
    @BindView(R.id.tv_organ_commission)
    TextView tv_organ_commission;
    @BindView(R.id.tv_organ_rate)
    TextView tv_organ_rate;
    @BindView(R.id.tv_person_commission)
    TextView tv_person_commission;
    @BindView(R.id.tv_co_person_commission)
    TextView tv_co_person_commission;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.btn_recal)
    Button btn_recal;
    @BindView(R.id.btn_delete)
    Button btn_delete;

    /**
     * The initial 1 is always overwritten in initData, which returns -1 when the extra is missing.
     */
    int detailType = 1;
    AppCommissionRecord commissionRecord; // 佣金记录

    private void initData(){
        Intent dataintent = getIntent();
        detailType = dataintent.getIntExtra("detailType",-1);

        // The Intent must carry a Bundle under "data" that holds a Serializable
        // AppCommissionRecord, also under "data". Both are read without null checks.
        Bundle bundle = dataintent.getBundleExtra("data");
        commissionRecord = (AppCommissionRecord)bundle.getSerializable("data");

        tv_deal_price.setText(commissionRecord.getDealPrice());
        tv_seller_rate.setText(commissionRecord.getSellerRate());
        tv_buyer_rate.setText(commissionRecord.getBuyerRate());
        tv_organ_commission.setText(commissionRecord.getOrganCommission());
        tv_organ_rate.setText(commissionRecord.getOrganRate());
        tv_person_commission.setText(commissionRecord.getPersonCommission());
        tv_co_person_commission.setText(commissionRecord.getCoPersonCommission());
        // A null isSave leaves the layout's text unchanged. The value 1 shows "是" (yes), and any
        // other value shows "否" (no).
        if(commissionRecord.getIsSave()!= null) {
            if(commissionRecord.getIsSave() ==1 ){
                tv_save.setText("是");
            } else {
                tv_save.setText("否");
            }
        }

        // Type 1 hides the recalculate button and relabels the delete button. With any other type,
        // the layout's own settings stay.
        if(1 == detailType){
            btn_recal.setVisibility(View.GONE);
            btn_delete.setText("删除");
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back,R.id.btn_recal, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            // Recalculating simply closes this screen and returns to the previous one.
            case R.id.btn_recal://重新计算
                finish();
                break;
            case R.id.btn_delete:// 删除记录
                // Without an id there is nothing to send to the presenter, so the screen just
                // closes.
                if(commissionRecord.getId() != null){
                    showLoading("");
                    // The outcome arrives in showSuccess or showError, and both dismiss the
                    // loading dialog shown just before.
                    presenter.queryRecordById(commissionRecord.getId());
                }else{
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yongjin_result);
        initData();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected CommissionPresenterImpl createPresenter() {
        return new CommissionPresenterImpl(this,getApplicationContext());
    }

    /**
     * This list callback of CommissionView does nothing on this screen.
     */
    @Override
    public void showCommissionRecords(List<AppCommissionRecord> data) {
    }

    @Override
    public void showBrokerCards(List<AppBrokerCardRecord> data) {
    }

    @Override
    public void showSuccess(int errorcodeType, String msg) {
        // On success the loading dialog is dismissed and the screen closes.
        dismissLoading();
        finish();
    }


    @Override
    public void showError(int errorcodeType, String msg) {
        // On error the screen stays open, so the user can try again.
        dismissLoading();
    }

    @Override
    public void showStatus(int status) {
    }
}
