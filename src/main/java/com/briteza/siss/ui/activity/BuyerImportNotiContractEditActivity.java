/*
 * An Android screen where the user answers fourteen two-choice questions, each shown as a pair of
 * check boxes, and sends the answers to the server through ContractPresenter. initData first reads
 * ids and type codes from the launching Intent and a stored spId. onClick then unticks a box's
 * partner whenever a box is ticked. submitContract turns the ticked boxes into a map holding 1 or
 * 2 per question plus the ids, shows a loading indicator and calls requestCommissionAudit. The
 * presenter answers through the ContractView callbacks: showCommissionFace opens a preview screen
 * with the returned file URL and id, showStateChanged clears the loader and shows a failure toast,
 * and the remaining callbacks do nothing.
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

public class BuyerImportNotiContractEditActivity extends BaseMvpActivity<ContractPresenter>   implements ContractMvp.ContractView {

    /**
     * These ids are read once in initData. Each is added to the request only when non-null, and
     * abpId is also forwarded to the preview screen.
     */
    String abpId;
    String spId;
    String abId;
    String contractNo;


    /**
     * Every question uses two boxes with the suffixes _1 and _2. A tick on either box becomes the
     * value 1 or 2 under the question's key in submitContract, and onClick clears the partner box
     * when one is ticked.
     */
    @BindView(R.id.isPurchaseLimits_1)
    CheckBox isPurchaseLimits_1;
    @BindView(R.id.isPurchaseLimits_2)
    CheckBox isPurchaseLimits_2;

    @BindView(R.id.isPurchase_1)
    CheckBox isPurchase_1;
    @BindView(R.id.isPurchase_2)
    CheckBox isPurchase_2;


    @BindView(R.id.isConsequence_1)
    CheckBox isConsequence_1;
    @BindView(R.id.isConsequence_2)
    CheckBox isConsequence_2;


    @BindView(R.id.isExplain_1)
    CheckBox isExplain_1;
    @BindView(R.id.isExplain_2)
    CheckBox isExplain_2;


    @BindView(R.id.isIntroducingRisks_1)
    CheckBox isIntroducingRisks_1;
    @BindView(R.id.isIntroducingRisks_2)
    CheckBox isIntroducingRisks_2;


    @BindView(R.id.isTaxation_1)
    CheckBox isTaxation_1;
    @BindView(R.id.isTaxation_2)
    CheckBox isTaxation_2;


    @BindView(R.id.isOtherServices_1)
    CheckBox isOtherServices_1;
    @BindView(R.id.isOtherServices_2)
    CheckBox isOtherServices_2;


    @BindView(R.id.isCompensateFor_1)
    CheckBox isCompensateFor_1;
    @BindView(R.id.isCompensateFor_2)
    CheckBox isCompensateFor_2;


    @BindView(R.id.isQualifications_1)
    CheckBox isQualifications_1;
    @BindView(R.id.isQualifications_2)
    CheckBox isQualifications_2;


    @BindView(R.id.isValidService_1)
    CheckBox isValidService_1;
    @BindView(R.id.isValidService_2)
    CheckBox isValidService_2;


    @BindView(R.id.isInfoEncoding_1)
    CheckBox isInfoEncoding_1;
    @BindView(R.id.isInfoEncoding_2)
    CheckBox isInfoEncoding_2;


    @BindView(R.id.isEntrustMoney_1)
    CheckBox isEntrustMoney_1;
    @BindView(R.id.isEntrustMoney_2)
    CheckBox isEntrustMoney_2;


    @BindView(R.id.isSuccess_1)
    CheckBox isSuccess_1;
    @BindView(R.id.isSuccess_2)
    CheckBox isSuccess_2;


    @BindView(R.id.isUnderstand_1)
    CheckBox isUnderstand_1;
    @BindView(R.id.isUnderstand_2)
    CheckBox isUnderstand_2;




    /**
     * Created in initData and used there only to read the stored spId.
     */
    private SharedPrefsHelper preferenceStore;

    /**
     * The value -1 stays when the launching Intent lacks the extra. contractType is passed on to
     * the preview screen. businessType is not passed on, because showCommissionFace sends the
     * constant 1 instead.
     */
    int contractType = -1;
    int businessType = -1;
    int operation = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_import_noti_edit);
        // initData runs here, before any click can reach submitContract, so the id fields are
        // filled by the time they are read.
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // Reports the pause to Umeng analytics before the base class handles it, pairing with the
        // onResume call below for session timing.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }


    private void initView() {

    }



    /**
     * A missing string extra comes back null, and that id is later left out of the request. A
     * missing int extra falls back to -1. spId comes from shared preferences, not from the Intent.
     */
    private void initData() {
        Intent intent = getIntent();
        abpId = intent.getStringExtra("abpId");
        abId = intent.getStringExtra("abId");
        contractType = intent.getIntExtra("contractType", -1);
        businessType = intent.getIntExtra("businessType", -1);
        operation = intent.getIntExtra("operation", -1);
        preferenceStore  = new SharedPrefsHelper(this);
        spId = preferenceStore.getString("spId");
    }




    /**
     * One handler serves the back button, the next button and all 28 question boxes. A CheckBox
     * toggles itself before its click listener runs, so isChecked in each case reports the state
     * after the click.
     */
    @OnClick({R.id.imbtn_back,R.id.btn_next,R.id.isPurchaseLimits_1,R.id.isPurchaseLimits_2,
            R.id.isPurchase_1,R.id.isPurchase_2,R.id.isConsequence_1,R.id.isConsequence_2,
            R.id.isExplain_1,R.id.isExplain_2,R.id.isIntroducingRisks_1,R.id.isIntroducingRisks_2,
            R.id.isTaxation_1,R.id.isTaxation_2,R.id.isOtherServices_1,R.id.isOtherServices_2,
            R.id.isCompensateFor_1,R.id.isCompensateFor_2,R.id.isQualifications_1,R.id.isQualifications_2,
            R.id.isValidService_1,R.id.isValidService_2,R.id.isInfoEncoding_1,R.id.isInfoEncoding_2,
            R.id.isEntrustMoney_1,R.id.isEntrustMoney_2,R.id.isSuccess_1,R.id.isSuccess_2,
            R.id.isUnderstand_1,R.id.isUnderstand_2
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                // Closes the screen without sending anything.
                finish();
                break;
            case R.id.btn_next:
             // Sends whatever is ticked at this moment. A question with neither box ticked is
             // simply absent from the map.
             submitContract();

                break;

            // Worked case: with _2 ticked, a click on _1 ticks _1 and this branch unticks _2. A
            // click on an already ticked _1 unticks it and leaves _2 alone, so a pair can end with
            // neither box ticked. The same logic repeats for every pair below.
            case R.id.isPurchaseLimits_1:
                if (isPurchaseLimits_1.isChecked()){
                   isPurchaseLimits_2.setChecked(false) ;
                }
                break;
            case R.id.isPurchaseLimits_2:
                if (isPurchaseLimits_2.isChecked()){
                    isPurchaseLimits_1.setChecked(false) ;
                }
                break;

            case R.id.isPurchase_1:
                if (isPurchase_1.isChecked()){
                    isPurchase_2.setChecked(false) ;
                }
                break;
            case R.id.isPurchase_2:
                if (isPurchase_2.isChecked()){
                    isPurchase_1.setChecked(false) ;
                }
                break;

            case R.id.isConsequence_1:
                if (isConsequence_1.isChecked()){
                    isConsequence_2.setChecked(false) ;
                }
                break;
            case R.id.isConsequence_2:
                if (isConsequence_2.isChecked()){
                    isConsequence_1.setChecked(false) ;
                }
                break;


            case R.id.isExplain_1:
                if (isExplain_1.isChecked()){
                    isExplain_2.setChecked(false) ;
                }
                break;
            case R.id.isExplain_2:
                if (isExplain_2.isChecked()){
                    isExplain_1.setChecked(false) ;
                }
                break;


            case R.id.isIntroducingRisks_1:
                if (isIntroducingRisks_1.isChecked()){
                    isIntroducingRisks_2.setChecked(false);
                }
                break;
            case R.id.isIntroducingRisks_2:
                if (isIntroducingRisks_2.isChecked()){
                    isIntroducingRisks_1.setChecked(false);
                }
                break;


            case R.id.isTaxation_1:
                if (isTaxation_1.isChecked()){
                    isTaxation_2.setChecked(false);
                }
                break;
            case R.id.isTaxation_2:
                if (isTaxation_2.isChecked()){
                    isTaxation_1.setChecked(false);
                }
                break;


            case R.id.isOtherServices_1:
                if (isOtherServices_1.isChecked()){
                    isOtherServices_2.setChecked(false);
                }
                break;
            case R.id.isOtherServices_2:
                if (isOtherServices_2.isChecked()){
                    isOtherServices_1.setChecked(false);
                }
                break;



            case R.id.isCompensateFor_1:
                if (isCompensateFor_1.isChecked()){
                    isCompensateFor_2.setChecked(false);
                }
                break;
            case R.id.isCompensateFor_2:
                if (isCompensateFor_2.isChecked()){
                    isCompensateFor_1.setChecked(false);
                }
                break;

            // The same clear-the-partner rule applies to the qualifications pair.
            case R.id.isQualifications_1:
                if (isQualifications_1.isChecked()){
                    isQualifications_2.setChecked(false);
                }
                break;

            case R.id.isQualifications_2:
                if (isQualifications_2.isChecked()){
                    isQualifications_1.setChecked(false);
                }
                break;


            case R.id.isValidService_1:
                if (isValidService_1.isChecked()){
                    isValidService_2.setChecked(false);
                }
                break;
            case R.id.isValidService_2:
                if (isValidService_2.isChecked()){
                    isValidService_1.setChecked(false);
                }
                break;


            case R.id.isInfoEncoding_1:
                if (isInfoEncoding_1.isChecked()){
                    isInfoEncoding_2.setChecked(false);
                }
                break;
            case R.id.isInfoEncoding_2:
                if (isInfoEncoding_2.isChecked()){
                    isInfoEncoding_1.setChecked(false);
                }
                break;



            case R.id.isEntrustMoney_1:
                if (isEntrustMoney_1.isChecked()){
                    isEntrustMoney_2.setChecked(false);
                }
                break;
            case R.id.isEntrustMoney_2:
                if (isEntrustMoney_2.isChecked()){
                    isEntrustMoney_1.setChecked(false);
                }
                break;

            case R.id.isSuccess_1:
                if (isSuccess_1.isChecked()){
                    isSuccess_2.setChecked(false);
                }
                break;

            case R.id.isSuccess_2:
                if (isSuccess_2.isChecked()){
                    isSuccess_1.setChecked(false);
                }
                break;


            // This is the last pair; it follows the same rule as the others.
            case R.id.isUnderstand_1:
                if (isUnderstand_1.isChecked()){
                    isUnderstand_2.setChecked(false);
                }
                break;
            case R.id.isUnderstand_2:
                if (isUnderstand_2.isChecked()){
                    isUnderstand_1.setChecked(false);
                }
                break;



        }
    }


    /**
     * Overrides the base hook with an empty body.
     */
    @Override
    protected void initImmersionBar() {

    }

    /**
     * 提交合同
     */
    private void submitContract() {
        // The map collects the answers and ids that are passed as the single argument of
        // requestCommissionAudit.
        Map<String, Object> param = new HashMap<>();

        // Each pair is read in the order _1 then _2. If both boxes were somehow ticked, the later
        // put would overwrite the earlier one and the value would be 2. Example: with only
        // isPurchaseLimits_2 ticked, the map gets isPurchaseLimits=2.
        if(isPurchaseLimits_1.isChecked()){
            param.put("isPurchaseLimits",1);
        }
        if(isPurchaseLimits_2.isChecked()){
            param.put("isPurchaseLimits",2);
        }
        if(isPurchase_1.isChecked()){
            param.put("isPurchase",1);
        }
        if(isPurchase_2.isChecked()){
            param.put("isPurchase",2);
        }

        if(isConsequence_1.isChecked()){
            param.put("isConsequence",1);
        }
        if(isConsequence_2.isChecked()){
            param.put("isConsequence",2);
        }

        if(isExplain_1.isChecked()){
            param.put("isExplain",1);
        }
        if(isExplain_2.isChecked()){
            param.put("isExplain",2);
        }

        if(isIntroducingRisks_1.isChecked()){
            param.put("isIntroducingRisks",1);
        }
        if(isIntroducingRisks_2.isChecked()){
            param.put("isIntroducingRisks",2);
        }

        if(isTaxation_1.isChecked()){
            param.put("isTaxation",1);
        }
        if(isTaxation_2.isChecked()){
            param.put("isTaxation",2);
        }
        if(isOtherServices_1.isChecked()){
            param.put("isOtherServices",1);
        }
        if(isOtherServices_2.isChecked()){
            param.put("isOtherServices",2);
        }

        if(isCompensateFor_1.isChecked()){
            param.put("isCompensateFor",1);
        }
        if(isCompensateFor_2.isChecked()){
            param.put("isCompensateFor",2);
        }

        if(isQualifications_1.isChecked()){
            param.put("isQualifications",1);
        }
        if(isQualifications_2.isChecked()){
            param.put("isQualifications",2);
        }

        if(isValidService_1.isChecked()){
            param.put("isValidService",1);
        }
        if(isValidService_2.isChecked()){
            param.put("isValidService",2);
        }

        if(isInfoEncoding_1.isChecked()){
            param.put("isInfoEncoding",1);
        }
        if(isInfoEncoding_2.isChecked()){
            param.put("isInfoEncoding",2);
        }

        if(isEntrustMoney_1.isChecked()){
            param.put("isEntrustMoney",1);
        }
        if(isEntrustMoney_2.isChecked()){
            param.put("isEntrustMoney",2);
        }

        if(isSuccess_1.isChecked()){
            param.put("isSuccess",1);
        }
        if(isSuccess_2.isChecked()){
            param.put("isSuccess",2);
        }

        if(isUnderstand_1.isChecked()){
            param.put("isUnderstand",1);
        }
        if(isUnderstand_2.isChecked()){
            param.put("isUnderstand",2);
        }

        // The value read from the extra "abpId" is sent under the key "adbpId". Each id is added
        // only when non-null, so a missing id drops its key rather than sending a null value.
        if (abpId != null) {
            param.put("adbpId", abpId);
        }
        if (spId != null) {
            param.put("spId", spId);
        }
        if (abId != null) {
            param.put("abId", abId);
        }


        // The loader shown here is dismissed by showCommissionFace on one path and by
        // showStateChanged on the other.
        showLoading("");
        // The result of this request is expected back through the ContractView callbacks below.
        presenter.requestCommissionAudit(param);
    }



    @Override
    public void showContractResults(List<AppContractResult> result) {

    }


    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }


    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }


    @Override
    public void showBuyerDemand(BuyerDemand result) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    /**
     * Ignores msg and state: after clearing the loader it always shows the same failure toast.
     */
    @Override
    public void showStateChanged(String msg, int state) {
        dismissLoading();
        showToast("操作失败");
    }


    @Override
    public void showOrganInfo(AppOrganInfo result) {

    }

    @Override
    public void showActionFailed(String msg, int messageFlag) {

    }

    /**
     * Runs with the model returned for the submitted request. It clears the loader, then forwards
     * the result and this screen's context to SellerCommissionContractPreviewActivity.
     */
    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {
        dismissLoading();
        Intent intent = new Intent(hostActivity, SellerCommissionContractPreviewActivity.class);
        Bundle bundle = new Bundle();
        // The file URL is wrapped in a Bundle under "data", and that Bundle is stored as the extra
        // "data". The receiving screen must therefore read the Bundle first and then the URL
        // inside it.
        bundle.putSerializable("data",result.getFileurl());
        intent.putExtra("data", bundle);
        intent.putExtra("title", "预览合同");
        intent.putExtra("id", result.getId());
        intent.putExtra("contractType", contractType);
        // The constant 1 is sent here, not the businessType that was read from the Intent.
        intent.putExtra("businessType", 1);
        intent.putExtra("abpId", abpId);
        // sign_name and name are copied straight from the Intent that opened this screen, without
        // passing through any field. An extra that is absent is forwarded as null.
        intent.putExtra("sign_name", getIntent().getStringExtra("sign_name"));
        intent.putExtra("name", getIntent().getStringExtra("name"));
        // This screen is not finished here, so back from the preview returns to the filled-in
        // form.
        startActivity(intent);
    }

    @Override
    protected ContractPresenter createPresenter() {
        // This activity is passed for both constructor arguments. It implements ContractView,
        // which is how the presenter's results can reach the show methods above.
        return new ContractPresenter(this, this);
    }

}
