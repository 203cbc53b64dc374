/*
 * Collects a seller's answers to a form of paired yes/no checkboxes, plus a three-way identity
 * group, and sends them to the contract presenter to request a commission contract preview.
 * onCreate runs initData, which reads the ids and contract type from the launching intent and the
 * stored spId from shared preferences. Taps on any checkbox go through onClick, which keeps each
 * group to at most one ticked box. The next button triggers submitContract, which turns the ticked
 * boxes into a parameter map and shows a loading indicator. The presenter then answers through
 * showCommissionFace, which opens the preview screen, or through showStateChanged, which shows a
 * failure toast.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.AppOrganInfo;
import com.briteza.siss.bean.AppSellerCommissionContractFaceModel;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpEntrustContract;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.contract.api.ContractMvp;
import com.briteza.siss.contract.api.ContractPresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerImportNotiContractEditActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView {

    /**
     * Each question has a pair of boxes: the _1 box is sent as value 1 and the _2 box as value 2.
     * For isShowProof, the _on box sends 1 and the _off box sends 2. The identity group has three
     * boxes, sent as 1 to 3.
     */
    @BindView(R.id.houseStatus_1) CheckBox houseStatus_1;
    @BindView(R.id.houseStatus_2) CheckBox houseStatus_2;
    @BindView(R.id.identity_1) CheckBox identity_1;
    @BindView(R.id.identity_2) CheckBox identity_2;
    @BindView(R.id.identity_3) CheckBox identity_3;
    @BindView(R.id.isCompensateFor_1) CheckBox isCompensateFor_1;
    @BindView(R.id.isCompensateFor_2) CheckBox isCompensateFor_2;
    @BindView(R.id.isEntrustMoney_1) CheckBox isEntrustMoney_1;
    @BindView(R.id.isEntrustMoney_2) CheckBox isEntrustMoney_2;
    @BindView(R.id.isExplain_1) CheckBox isExplain_1;
    @BindView(R.id.isExplain_2) CheckBox isExplain_2;
    @BindView(R.id.isGiveUp_1) CheckBox isGiveUp_1;
    @BindView(R.id.isGiveUp_2) CheckBox isGiveUp_2;
    @BindView(R.id.isInfoEncoding_1) CheckBox isInfoEncoding_1;
    @BindView(R.id.isInfoEncoding_2) CheckBox isInfoEncoding_2;
    @BindView(R.id.isIntroducingRisks_1) CheckBox isIntroducingRisks_1;
    @BindView(R.id.isIntroducingRisks_2) CheckBox isIntroducingRisks_2;
    @BindView(R.id.isLease_1) CheckBox isLease_1;
    @BindView(R.id.isLease_2) CheckBox isLease_2;
    @BindView(R.id.isOtherServices_1) CheckBox isOtherServices_1;
    @BindView(R.id.isOtherServices_2) CheckBox isOtherServices_2;
    @BindView(R.id.isQualifications_1) CheckBox isQualifications_1;
    @BindView(R.id.isQualifications_2) CheckBox isQualifications_2;
    @BindView(R.id.isRedeemHouse_1) CheckBox isRedeemHouse_1;
    @BindView(R.id.isRedeemHouse_2) CheckBox isRedeemHouse_2;
    @BindView(R.id.isShowProof_off) CheckBox isShowProof_off;
    @BindView(R.id.isShowProof_on) CheckBox isShowProof_on;
    @BindView(R.id.isSuccess_1) CheckBox isSuccess_1;
    @BindView(R.id.isSuccess_2) CheckBox isSuccess_2;
    @BindView(R.id.isTaxation_1) CheckBox isTaxation_1;
    @BindView(R.id.isTaxation_2) CheckBox isTaxation_2;
    @BindView(R.id.isUnderstand_1) CheckBox isUnderstand_1;
    @BindView(R.id.isUnderstand_2) CheckBox isUnderstand_2;
    @BindView(R.id.isValidService_1) CheckBox isValidService_1;
    @BindView(R.id.isValidService_2) CheckBox isValidService_2;

    /**
     * Created in initData and used only there, to read the stored spId.
     */
    private SharedPrefsHelper prefs;
    /**
     * Read from preferences rather than from the intent, and sent unchanged under the key spId
     * when it is not null.
     */
    String spId;
    String asId;
    /**
     * Taken from the intent extra abpId. It is sent to the server under the key ahbpId but
     * forwarded to the preview screen as abpId.
     */
    String abpId;
    String pendingId;
    /**
     * The -1 defaults stay in place when the launching intent lacks these extras. Only
     * contractType is forwarded to the preview screen.
     */
    int contractType = -1;
    int businessType = -1;
    int operation = -1;

    @Override
    protected void initImmersionBar() {
    }

    /**
     * Must run before submitContract or showCommissionFace, because both read the fields it fills.
     * Missing string extras leave the fields null, and missing int extras leave them at -1.
     */
    private void initData() {
        Intent intent = getIntent();
        abpId = intent.getStringExtra("abpId");
        contractType = intent.getIntExtra("contractType", -1);
        businessType = intent.getIntExtra("businessType", -1);
        operation = intent.getIntExtra("operation", -1);
        // Reads from the same intent as the lines above, just fetched again through getIntent().
        asId = getIntent().getStringExtra("asId");

        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
    }

    private void initView() {
    }

    /**
     * Builds the request map from the current checkbox states, so each answered question
     * contributes exactly one key. For example, if only isUnderstand_2 is ticked, the map gets
     * isUnderstand=2; if neither box is ticked, the key is left out entirely. No check here
     * requires every question to be answered. If both boxes of a pair were ticked, the later put
     * would win and the higher value would be sent.
     */
    private void submitContract() {
        Map<String, Object> params = new HashMap<>();
        if (isUnderstand_1.isChecked()) params.put("isUnderstand", 1);
        if (isUnderstand_2.isChecked()) params.put("isUnderstand", 2);
        if (isSuccess_1.isChecked()) params.put("isSuccess", 1);
        if (isSuccess_2.isChecked()) params.put("isSuccess", 2);
        if (isEntrustMoney_1.isChecked()) params.put("isEntrustMoney", 1);
        if (isEntrustMoney_2.isChecked()) params.put("isEntrustMoney", 2);
        if (isInfoEncoding_1.isChecked()) params.put("isInfoEncoding", 1);
        if (isInfoEncoding_2.isChecked()) params.put("isInfoEncoding", 2);
        if (isValidService_1.isChecked()) params.put("isValidService", 1);
        if (isValidService_2.isChecked()) params.put("isValidService", 2);
        if (isQualifications_1.isChecked()) params.put("isQualifications", 1);
        if (isQualifications_2.isChecked()) params.put("isQualifications", 2);
        if (isCompensateFor_1.isChecked()) params.put("isCompensateFor", 1);
        if (isCompensateFor_2.isChecked()) params.put("isCompensateFor", 2);
        if (isRedeemHouse_1.isChecked()) params.put("isRedeemHouse", 1);
        if (isRedeemHouse_2.isChecked()) params.put("isRedeemHouse", 2);
        if (isOtherServices_1.isChecked()) params.put("isOtherServices", 1);
        if (isOtherServices_2.isChecked()) params.put("isOtherServices", 2);
        if (isTaxation_1.isChecked()) params.put("isTaxation", 1);
        if (isTaxation_2.isChecked()) params.put("isTaxation", 2);
        if (isIntroducingRisks_1.isChecked()) params.put("isIntroducingRisks", 1);
        if (isIntroducingRisks_2.isChecked()) params.put("isIntroducingRisks", 2);
        if (isExplain_1.isChecked()) params.put("isExplain", 1);
        if (isExplain_2.isChecked()) params.put("isExplain", 2);
        if (isGiveUp_1.isChecked()) params.put("isGiveUp", 1);
        if (isGiveUp_2.isChecked()) params.put("isGiveUp", 2);
        if (isLease_1.isChecked()) params.put("isLease", 1);
        if (isLease_2.isChecked()) params.put("isLease", 2);

        // These groups follow the same pattern, except that isShowProof uses on/off boxes and
        // identity has three choices.
        if (isShowProof_on.isChecked()) params.put("isShowProof", 1);
        if (isShowProof_off.isChecked()) params.put("isShowProof", 2);
        if (identity_1.isChecked()) params.put("identity", 1);
        if (identity_2.isChecked()) params.put("identity", 2);
        if (identity_3.isChecked()) params.put("identity", 3);
        if (houseStatus_1.isChecked()) params.put("houseStatus", 1);
        if (houseStatus_2.isChecked()) params.put("houseStatus", 2);

        // Null ids are skipped rather than sent as null values.
        if (abpId != null) params.put("ahbpId", abpId);
        if (spId != null) params.put("spId", spId);
        if (asId != null) params.put("asId", asId);

        // The loading indicator opened here is closed only by the presenter callbacks that call
        // dismissLoading, namely showStateChanged and showCommissionFace.
        showLoading("");
        presenter.requestCommissionPreview(params);
    }

    /**
     * One handler serves the next and back buttons and every answer checkbox. Android toggles a
     * CheckBox's own state before its click listener runs, so isChecked() already reflects the
     * user's new choice.
     */
    @OnClick({R.id.btn_next, R.id.imbtn_back,
            R.id.isUnderstand_1, R.id.isUnderstand_2,
            R.id.isLease_1, R.id.isLease_2,
            R.id.isEntrustMoney_1, R.id.isEntrustMoney_2,
            R.id.isSuccess_1, R.id.isSuccess_2,
            R.id.isInfoEncoding_1, R.id.isInfoEncoding_2,
            R.id.isValidService_1, R.id.isValidService_2,
            R.id.isQualifications_1, R.id.isQualifications_2,
            R.id.isCompensateFor_1, R.id.isCompensateFor_2,
            R.id.isRedeemHouse_1, R.id.isRedeemHouse_2,
            R.id.isOtherServices_1, R.id.isOtherServices_2,
            R.id.isTaxation_1, R.id.isTaxation_2,
            R.id.isIntroducingRisks_1, R.id.isIntroducingRisks_2,
            R.id.isExplain_1, R.id.isExplain_2,
            R.id.isGiveUp_1, R.id.isGiveUp_2,
            R.id.identity_1, R.id.identity_2, R.id.identity_3,
            R.id.houseStatus_1, R.id.houseStatus_2,
            R.id.isShowProof_on, R.id.isShowProof_off})
    public void onClick(View view) {
        // Checking a box clears its partner, but unchecking a box leaves the partner alone. So a
        // group acts like a radio group that can also be emptied, and an emptied group simply
        // drops its key in submitContract. setChecked does not fire click listeners, so clearing a
        // partner never re-enters this method.
        switch (view.getId()) {
            case R.id.btn_next: {
                // Sends whatever is currently ticked; no required-answer check happens before the
                // request.
                submitContract();
                break;
            }
            case R.id.imbtn_back: {
                // Closes this screen without submitting, so the answers are discarded.
                finish();
                break;
            }
            case R.id.isUnderstand_1: {
                if (isUnderstand_1.isChecked()) isUnderstand_2.setChecked(false);
                break;
            }
            case R.id.isUnderstand_2: {
                if (isUnderstand_2.isChecked()) isUnderstand_1.setChecked(false);
                break;
            }
            case R.id.isEntrustMoney_1: {
                if (isEntrustMoney_1.isChecked()) isEntrustMoney_2.setChecked(false);
                break;
            }
            case R.id.isEntrustMoney_2: {
                if (isEntrustMoney_2.isChecked()) isEntrustMoney_1.setChecked(false);
                break;
            }
            case R.id.isInfoEncoding_1: {
                if (isInfoEncoding_1.isChecked()) isInfoEncoding_2.setChecked(false);
                break;
            }
            case R.id.isInfoEncoding_2: {
                if (isInfoEncoding_2.isChecked()) isInfoEncoding_1.setChecked(false);
                break;
            }
            case R.id.isValidService_1: {
                if (isValidService_1.isChecked()) isValidService_2.setChecked(false);
                break;
            }
            case R.id.isValidService_2: {
                if (isValidService_2.isChecked()) isValidService_1.setChecked(false);
                break;
            }
            case R.id.isQualifications_1: {
                if (isQualifications_1.isChecked()) isQualifications_2.setChecked(false);
                break;
            }
            case R.id.isQualifications_2: {
                if (isQualifications_2.isChecked()) isQualifications_1.setChecked(false);
                break;
            }
            case R.id.isCompensateFor_1: {
                if (isCompensateFor_1.isChecked()) isCompensateFor_2.setChecked(false);
                break;
            }
            case R.id.isCompensateFor_2: {
                if (isCompensateFor_2.isChecked()) isCompensateFor_1.setChecked(false);
                break;
            }
            case R.id.isSuccess_1: {
                if (isSuccess_1.isChecked()) isSuccess_2.setChecked(false);
                break;
            }
            case R.id.isSuccess_2: {
                if (isSuccess_2.isChecked()) isSuccess_1.setChecked(false);
                break;
            }
            case R.id.isRedeemHouse_1: {
                if (isRedeemHouse_1.isChecked()) isRedeemHouse_2.setChecked(false);
                break;
            }
            case R.id.isRedeemHouse_2: {
                if (isRedeemHouse_2.isChecked()) isRedeemHouse_1.setChecked(false);
                break;
            }
            case R.id.isOtherServices_1: {
                if (isOtherServices_1.isChecked()) isOtherServices_2.setChecked(false);
                break;
            }
            case R.id.isOtherServices_2: {
                if (isOtherServices_2.isChecked()) isOtherServices_1.setChecked(false);
                break;
            }
            case R.id.isTaxation_1: {
                if (isTaxation_1.isChecked()) isTaxation_2.setChecked(false);
                break;
            }
            case R.id.isTaxation_2: {
                if (isTaxation_2.isChecked()) isTaxation_1.setChecked(false);
                break;
            }
            case R.id.isIntroducingRisks_1: {
                if (isIntroducingRisks_1.isChecked()) isIntroducingRisks_2.setChecked(false);
                break;
            }
            case R.id.isIntroducingRisks_2: {
                if (isIntroducingRisks_2.isChecked()) isIntroducingRisks_1.setChecked(false);
                break;
            }
            case R.id.isExplain_1: {
                if (isExplain_1.isChecked()) isExplain_2.setChecked(false);
                break;
            }
            case R.id.isExplain_2: {
                if (isExplain_2.isChecked()) isExplain_1.setChecked(false);
                break;
            }
            case R.id.isGiveUp_1: {
                if (isGiveUp_1.isChecked()) isGiveUp_2.setChecked(false);
                break;
            }
            case R.id.isGiveUp_2: {
                if (isGiveUp_2.isChecked()) isGiveUp_1.setChecked(false);
                break;
            }
            case R.id.isLease_1: {
                if (isLease_1.isChecked()) isLease_2.setChecked(false);
                break;
            }
            case R.id.isLease_2: {
                if (isLease_2.isChecked()) isLease_1.setChecked(false);
                break;
            }
            case R.id.isShowProof_off: {
                if (isShowProof_off.isChecked()) isShowProof_on.setChecked(false);
                break;
            }
            case R.id.isShowProof_on: {
                if (isShowProof_on.isChecked()) isShowProof_off.setChecked(false);
                break;
            }
            // The identity group has three members, so ticking one clears the other two. Example:
            // with identity_2 ticked, tapping identity_3 leaves only identity_3 ticked, and
            // submitContract sends identity=3.
            case R.id.identity_1: {
                if (identity_1.isChecked()) {
                    identity_2.setChecked(false);
                    identity_3.setChecked(false);
                }
                break;
            }
            case R.id.identity_2: {
                if (identity_2.isChecked()) {
                    identity_1.setChecked(false);
                    identity_3.setChecked(false);
                }
                break;
            }
            case R.id.identity_3: {
                if (identity_3.isChecked()) {
                    identity_1.setChecked(false);
                    identity_2.setChecked(false);
                }
                break;
            }
            // Same pairwise rule as the yes/no questions; the value sent for this group is 1 or 2.
            case R.id.houseStatus_1: {
                if (houseStatus_1.isChecked()) houseStatus_2.setChecked(false);
                break;
            }
            case R.id.houseStatus_2: {
                if (houseStatus_2.isChecked()) houseStatus_1.setChecked(false);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated before initData runs, and initData fills the intent-derived
        // fields before the user can reach the next button.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_import_noti_edit);

        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // Umeng session tracking; this pause call is paired with the onResume call below so that
        // the time spent on this screen is recorded.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Passes this activity for both constructor arguments. Because the activity implements
     * ContractView, presenter results arrive through the show methods below.
     */
    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, this);
    }

    /**
     * This screen reacts only to the commission preview result and to showStateChanged. The other
     * view callbacks are left empty, so results delivered through them change nothing here.
     */
    @Override
    public void showOrganInfo(AppOrganInfo result) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {

    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showActionFailed(String msg, int type) {

    }

    /**
     * Ignores msg and type and always shows the same fixed failure toast after closing the loading
     * indicator.
     */
    @Override
    public void showStateChanged(String msg, int type) {
        dismissLoading();
        showToast("操作失败");
    }

    /**
     * Success path of requestCommissionPreview: it closes the loading indicator and opens the
     * preview screen. result must not be null, because getFileurl and getId are called on it
     * directly.
     */
    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {
        dismissLoading();
        Intent intent = new Intent(hostActivity, SellerCommissionContractPreviewActivity.class);
        Bundle bundle = new Bundle();
        // The file URL travels inside a nested Bundle that is stored under the extra "data", so
        // the preview screen must unwrap the Bundle first. The value has to be Serializable for
        // putSerializable.
        bundle.putSerializable("data", result.getFileurl());
        intent.putExtra("data", bundle);
        intent.putExtra("title", "预览合同");
        // The server-assigned contract id from the preview result is passed on so that the preview
        // screen can refer to that contract.
        intent.putExtra("id", result.getId());
        intent.putExtra("contractType", contractType);
        // Always sends businessType 1, whatever businessType this screen received in its own
        // intent.
        intent.putExtra("businessType", 1);
        intent.putExtra("abpId", abpId);
        // sign_name, name and asId are copied straight from this screen's launching intent, so the
        // preview receives them even though this screen only stores asId.
        intent.putExtra("sign_name", getIntent().getStringExtra("sign_name"));
        intent.putExtra("name", getIntent().getStringExtra("name"));
        intent.putExtra("asId", getIntent().getStringExtra("asId"));
        startActivity(intent);
    }
}
