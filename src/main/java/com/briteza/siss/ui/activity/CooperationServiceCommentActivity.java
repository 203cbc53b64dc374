/*
 * Collects three star ratings and a comment and submits them in one presenter call when save is
 * tapped. The presenter answers through showStatusMessage, which toasts success and closes the
 * screen, or through showFailure, which toasts the message and keeps the form for another try. The
 * views are looked up by hand in onCreate, so activity_cooperation_comment must contain them.
 * Every other TakeLookView callback is left empty.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.briteza.siss.R;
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
import java.util.List;
import com.briteza.siss.mvp.takelook.TakeLookContract;
import com.briteza.siss.mvp.takelook.TakeLookPresenterImpl;
import com.briteza.siss.util.SharedPrefsHelper;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Rating the other broker after a cooperation deal (合作评价): house truthfulness, satisfaction
 * and professionalism scores with a comment, sent for the cooperation business "acbId" about the
 * broker "spId"; "cooperation_type" is 1 for a house cooperation, 2 for a demand cooperation.
 */
public class CooperationServiceCommentActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView {

    /**
     * Found in onCreate after setContentView and read only when save is tapped.
     */
    private SimpleRatingBar rb_house_true_score;
    private SimpleRatingBar rb_satisfaction_score;
    private SimpleRatingBar rb_profession_score;
    private EditText et_content;

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_comment);
        rb_house_true_score = findViewById(R.id.rb_house_true_score);
        rb_satisfaction_score = findViewById(R.id.rb_satisfaction_score);
        rb_profession_score = findViewById(R.id.rb_profession_score);
        et_content = findViewById(R.id.et_content);
        findViewById(R.id.imbtn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown before the call and cleared by whichever of the two callbacks
                // answers.
                showLoading("");
                // Nothing is checked first: each rating goes as its bar holds it, and an empty
                // comment is sent as an empty string. The rater's own spId comes from shared
                // preferences, while the rated broker's spId and acbId come from the intent, read
                // at tap time. cooperation_type falls back to 1 when the extra is missing.
                presenter.submitHouseCooperation(new SharedPrefsHelper(CooperationServiceCommentActivity.this).getString("spId"),
                        getIntent().getStringExtra("spId"), "-1", getIntent().getStringExtra("acbId"),
                        rb_house_true_score.getRating(), rb_satisfaction_score.getRating(), rb_profession_score.getRating(),
                        et_content.getText().toString(), -1, 2, getIntent().getIntExtra("cooperation_type", 1));
            }
        });
    }

    @Override
    public void showStatusMessage(int type, String message) {
        // Any status message counts as success; neither the type nor the message is inspected.
        dismissLoading();
        showToast("评价成功");
        finish();
    }

    @Override
    public void showFailure(int type, String message) {
        dismissLoading();
        // The form keeps its input, so the user can correct it and save again.
        showToast(message);
    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result) {
    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> result) {
    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> result) {
    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {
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
    public void showErpAppointments(List<ErpAppointmentList> list, int totalCount) {
    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list, int totalCount) {
    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int totalCount) {
    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {
    }
}
