/*
 * Lets an agent fill in and submit a commission contract between their own agency, party A, and a
 * cooperating one, party B. initData reads the IDs and type codes from the intent. initView then
 * asks the presenter for both agencies' details and for the buyer demand, and the presenter
 * callbacks prefill the form, sorting agency data into party A or B by spId. Submitting packs
 * every non-empty field and every known ID into a map for requestCommissionSign while a loading
 * indicator shows. showCommissionFace dismisses the indicator and opens the preview, or
 * showStateChanged dismisses it and shows a toast.
 */
package com.briteza.siss.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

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
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 委托合同编辑界面
 */
public class CooperationContractEditActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView, OptionSelectListener<String> {
    @BindView(R.id.firstPartyCompanyName)
    EditText firstPartyCompanyName;//甲方公司名称
    @BindView(R.id.firstPartyCode)
    EditText firstPartyCode;//甲方统一社会信用代码
    @BindView(R.id.firstPartyLegalRepresName)
    EditText firstPartyLegalRepresName;//甲方法定代表人
    @BindView(R.id.firstDocumentNo)
    EditText firstDocumentNo;//甲方证件号码
    @BindView(R.id.firstPostalAddress)
    EditText firstPostalAddress;//甲方通讯地址
    @BindView(R.id.firstPhoneNumber)
    EditText firstPhoneNumber;//甲方联系电话
    @BindView(R.id.firstBrokerName)
    EditText firstBrokerName;//甲方经纪人姓名
    @BindView(R.id.firstBrokerIdNo)
    EditText firstBrokerIdNo;//甲方经纪人身份证号码
    @BindView(R.id.firstLicenseNo)
    EditText firstLicenseNo;//甲方经纪人执业证号码

    @BindView(R.id.partyBCompanyName)
    EditText partyBCompanyName;//乙方公司名称
    @BindView(R.id.partyBCode)
    EditText partyBCode;//乙方统一社会信用代码
    @BindView(R.id.partyBLicenseNo)
    EditText partyBLicenseNo;//乙方执业证号码
    @BindView(R.id.partyBLegalRepresName)
    EditText partyBLegalRepresName;//乙方法定代表人
    @BindView(R.id.partyBDocumentNo)
    EditText partyBDocumentNo;//乙方证件号码
    @BindView(R.id.partyBPostalAddress)
    EditText partyBPostalAddress;//乙方经纪公司通讯地址
    @BindView(R.id.partyBPhoneNumber)
    EditText partyBPhoneNumber;//乙方经纪公司联系电话
    @BindView(R.id.partyBBrokerName)
    EditText partyBBrokerName;//乙方经纪公司经纪人姓名
    @BindView(R.id.partyBBrokerIdNo)
    EditText partyBBrokerIdNo;//乙方经纪公司经纪人身份证号码
    @BindView(R.id.partyBAgentPhone)
    EditText partyBAgentPhone;//乙方经纪人电话

    @BindView(R.id.community)
    EditText community;//楼盘
    @BindView(R.id.building)
    EditText building;//楼栋号
    @BindView(R.id.property)
    EditText property;//房产性质
    @BindView(R.id.houseType)
    EditText houseType;//房屋类型
    @BindView(R.id.price)
    EditText price;//价格
    @BindView(R.id.area)
    EditText area;//建筑面积
    @BindView(R.id.housingArea)
    EditText housingArea;//区位
    @BindView(R.id.obligations)
    EditText obligations;//乙方 权利义务
    @BindView(R.id.firstAgentPhone)
    EditText firstAgentPhone;//甲方联系人电话
    @BindView(R.id.startTime)
    TextView startTime;//委托期限开始时间
    @BindView(R.id.endTime)
    TextView endTime;//委托期限结束时间
    @BindView(R.id.partBCommission)
    EditText partBCommission;//委托服务费
    @BindView(R.id.firstBreachOfMoney)
    EditText firstBreachOfMoney;//甲方违约金
    @BindView(R.id.partBBreachOfMoney)
    EditText partBBreachOfMoney;//乙方违约金
    @BindView(R.id.otherConventions)
    EditText otherConventions;//其他约定


    private SharedPrefsHelper prefs;

    private static int noValue = -1;

    /**
     * abpId is sent with the contract and passed on to the preview screen.
     */
    String abpId;
    /**
     * startDate and endDate stay null until a date is picked, and a null date is left out of the
     * submitted map. They hold the unpadded year-month-day form that is submitted, while the
     * TextViews show the Chinese form.
     */
    String startDate;
    String endDate;

    String salesAgentId;

    String coSpId;//合作方机构id
    String launchSoId;// 我方发起员工id
    String requestSoId;// 合作方经纪人id
    String launchSpId;// 我方机构id --甲方id
    String requestSpId;// 合作方机构id --乙方id
    String ahcrId;// 买家ahcrId

    String storedSpId;// 经纪人自己机构id
    /**
     * All three default to -1 when the intent lacks the extra; contractType is forwarded unchanged
     * to the preview.
     */
    int contractType = -1;
    int businessType = -1;
    int operation = -1;
    private Animation fadeInAnim;
    private Animation fadeOutAnim;
    /**
     * Request code for starting PayModelActivity for a result.
     */
    protected static final int PAYMENT_REQUEST = 0x01;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView uses presenter, so presenter must exist once super.onCreate returns. initData
        // must run first because the requests use the IDs it reads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_contract_edit);
        initData();
        initView();
    }


    private void initData(){
        Intent intent = getIntent();
        abpId = intent.getStringExtra("abpId");
        coSpId = intent.getStringExtra("coSpId");
        launchSoId = intent.getStringExtra("launchSoId");
        requestSoId = intent.getStringExtra("requestSoId");
        launchSpId = intent.getStringExtra("launchSpId");
        requestSpId = intent.getStringExtra("requestSpId");
        ahcrId = intent.getStringExtra("ahcrId");
        contractType = intent.getIntExtra("contractType",-1);
        businessType = intent.getIntExtra("businessType",-1);
        operation = intent.getIntExtra("operation",-1);

        // The agent's own saId and spId come from stored preferences, not from the intent.
        prefs = new SharedPrefsHelper(this);
        salesAgentId  = prefs.getString("saId");
        storedSpId = prefs.getString("spId");

        // setDuration overrides any duration the animation resources declare, so both fades last
        // 300 ms.
        fadeOutAnim= AnimationUtils.loadAnimation(this,R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);

        fadeInAnim= AnimationUtils.loadAnimation(this,R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
    }
    private void initView(){
        requestPartyInfo();
    }

    /**
     * Fires three presenter requests back to back without waiting on any of them. The two agency
     * lookups differ only in the ID passed, so showOrganInfo tells party A from party B by spId
     * rather than by the order of the calls.
     */
    private void requestPartyInfo(){
        presenter.requestCooperationDetail(launchSpId);// 我方是甲方 先按甲方id查询
        presenter.requestCooperationDetail(requestSpId);// 对方是乙方

        presenter.requestBuyerDemand(ahcrId);
    }

    @OnClick({R.id.imbtn_back, R.id.startTime, R.id.endTime, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startTime:
                // The picker opens on today's date. The listener's month is zero-based, so it is
                // shifted by one: picking the fifth day of the third month gives month 2, stores
                // Y-3-5 with no zero padding, and shows Y年3月5日.
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,int month, int dayOfMonth) {
                        startDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                        startTime.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, mYear, mMonth, mDay);
                dpd.show();
                break;

            // Follows the same steps as startTime but writes endDate and endTime; picking again
            // overwrites the earlier choice.
            case R.id.endTime:
                Calendar c1 = Calendar.getInstance();
                int mYear1 = c1.get(Calendar.YEAR);
                int mMonth1 = c1.get(Calendar.MONTH);
                int mDay1 = c1.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dpd1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,int month, int dayOfMonth) {
                        endDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                        endTime.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");

                    }
                }, mYear1, mMonth1, mDay1);
                dpd1.show();
                break;

            case R.id.imbtn_back:
                this.finish();
                break;

            case R.id.btn_next:
                submitContract();
                break;

            case R.id.paymentMethod:
                // 触发付款方法
                Intent intent= new Intent(this, PayModelActivity.class);
                startActivityForResult(intent, PAYMENT_REQUEST);
                break;
        }
    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {

    }

    /**
     * Each text field goes in under its own key only when its text is non-empty, so a blank field
     * is omitted rather than sent as an empty string. Text is sent as displayed, so prefilled
     * values keep their suffixes: a price shown as 120万 is sent as "120万".
     */
    private void submitContract(){
        Map<String,Object> map = new HashMap<>();

        if(!firstPartyCompanyName.getText().toString().equals("")){
            map.put("firstPartyCompanyName",firstPartyCompanyName.getText().toString());
        }
        if(!firstPartyCode.getText().toString().equals("")){
            map.put("firstPartyCode",firstPartyCode.getText().toString());
        }
        if(!firstPartyLegalRepresName.getText().toString().equals("")){
            map.put("firstPartyLegalRepresName",firstPartyLegalRepresName.getText().toString());
        }
        if(!firstDocumentNo.getText().toString().equals("")){
            map.put("firstDocumentNo",firstDocumentNo.getText().toString());
        }
        if(!firstPostalAddress.getText().toString().equals("")){
            map.put("firstPostalAddress",firstPostalAddress.getText().toString());
        }
        if(!firstPhoneNumber.getText().toString().equals("")){
            map.put("firstPhoneNumber",firstPhoneNumber.getText().toString());
        }
        if(!firstBrokerName.getText().toString().equals("")){
            map.put("firstBrokerName",firstBrokerName.getText().toString());
        }
        if(!firstBrokerIdNo.getText().toString().equals("")){
            map.put("firstBrokerIdNo",firstBrokerIdNo.getText().toString());
        }
        if(!firstLicenseNo.getText().toString().equals("")){
            map.put("firstLicenseNo",firstLicenseNo.getText().toString());
        }

        if(!partyBCompanyName.getText().toString().equals("")){
            map.put("partyBCompanyName",partyBCompanyName.getText().toString());
        }
        if(!partyBCode.getText().toString().equals("")){
            map.put("partyBCode",partyBCode.getText().toString());
        }
        if(!partyBLicenseNo.getText().toString().equals("")){
            map.put("partyBLicenseNo",partyBLicenseNo.getText().toString());
        }
        if(!partyBLegalRepresName.getText().toString().equals("")){
            map.put("partyBLegalRepresName",partyBLegalRepresName.getText().toString());
        }
        if(!partyBDocumentNo.getText().toString().equals("")){
            map.put("partyBDocumentNo",partyBDocumentNo.getText().toString());
        }
        if(!partyBPostalAddress.getText().toString().equals("")){
            map.put("partyBPostalAddress",partyBPostalAddress.getText().toString());
        }
        if(!partyBPhoneNumber.getText().toString().equals("")){
            map.put("partyBPhoneNumber",partyBPhoneNumber.getText().toString());
        }
        if(!partyBBrokerName.getText().toString().equals("")){
            map.put("partyBBrokerName",partyBBrokerName.getText().toString());
        }
        if(!partyBBrokerIdNo.getText().toString().equals("")){
            map.put("partyBBrokerIdNo",partyBBrokerIdNo.getText().toString());
        }
        if(!housingArea.getText().toString().equals("")){
            map.put("housingArea",housingArea.getText().toString());
        }
        if(!community.getText().toString().equals("")){
            map.put("community",community.getText().toString());
        }
        if(!building.getText().toString().equals("")){
            map.put("building",building.getText().toString());
        }
        if(!property.getText().toString().equals("")){
            map.put("property",property.getText().toString());
        }
        if(!price.getText().toString().equals("")){
            map.put("price",price.getText().toString());
        }
        if(!houseType.getText().toString().equals("")){
            map.put("houseType",houseType.getText().toString());
        }
        if(!area.getText().toString().equals("")){
            map.put("area",area.getText().toString());
        }
        // The dates are checked for null rather than for empty text because only the pickers set
        // them.
        if(startDate!=null){
            map.put("startTime",startDate);
        }
        if(endDate!=null){
            map.put("endTime",endDate);
        }
        if(!partBCommission.getText().toString().equals("")){
            map.put("partBCommission",partBCommission.getText().toString());
        }
        if(!firstBreachOfMoney.getText().toString().equals("")){
            map.put("firstBreachOfMoney",firstBreachOfMoney.getText().toString());
        }
        if(!partBBreachOfMoney.getText().toString().equals("")){
            map.put("partBBreachOfMoney",partBBreachOfMoney.getText().toString());
        }
        if(!obligations.getText().toString().equals("")){
            map.put("obligations",obligations.getText().toString());
        }
        if(!otherConventions.getText().toString().equals("")){
            map.put("otherConventions",otherConventions.getText().toString());
        }

        if(!partyBAgentPhone.getText().toString().equals("")){
            map.put("partyBAgentPhone",partyBAgentPhone.getText().toString());
        }
        if(!firstAgentPhone.getText().toString().equals("")){
            map.put("firstAgentPhone",firstAgentPhone.getText().toString());
        }

        // The intent IDs are renamed for the request: launchSpId becomes spId, launchSoId becomes
        // soId and requestSoId becomes coSoId. requestSpId and ahcrId are not added.
        if(abpId!=null){
            map.put("abpId",abpId);
        }
        if(launchSpId!=null){
            map.put("spId",launchSpId);
        }
        if(coSpId!=null){
            map.put("coSpId",coSpId);
        }

        if(launchSoId!=null){
            map.put("soId",launchSoId);
        }
        if(requestSoId!=null){
            map.put("coSoId",requestSoId);
        }
        showLoading("");
        presenter.requestCommissionSign(map);
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult house) {
        // Joins region and sub-region with a hyphen, and appends 万 to the price and m² to the
        // area, so a price of 120 and an area of 89 show as 120万 and 89m².
        housingArea.setText(house.getRegion()+"-"+house.getRegionDetail());
        community.setText(house.getNeighbourhood());
        property.setText(house.getPropertyState());
        price.setText(house.getPrice()+"万");
        houseType.setText(house.getHouseType());
        area.setText(house.getArea()+"m²");
    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {
        // Party A is checked first, so if launchSpId equals requestSpId, only party A is filled. A
        // result that matches neither ID changes nothing. Only the company, code, legal person,
        // address, broker name and licence are filled; the ID numbers and phone fields are left
        // for the user.
        if(result.getSpId().equals(launchSpId)){
            firstPartyCompanyName.setText(result.getOrganName());
            firstPartyCode.setText(result.getCode());
            firstPartyLegalRepresName.setText(result.getLegalPerson());
            firstPostalAddress.setText(result.getOfficeAddress());
            firstBrokerName.setText(result.getName());
            firstLicenseNo.setText(result.getLicenseNo());
        }else if(result.getSpId().equals(requestSpId)){
            partyBCompanyName.setText(result.getOrganName());
            partyBCode.setText(result.getCode());
            partyBLegalRepresName.setText(result.getLegalPerson());
            partyBPostalAddress.setText(result.getOfficeAddress());
            partyBBrokerName.setText(result.getName());
            partyBLicenseNo.setText(result.getLicenseNo());
        }
    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {
        dismissLoading();
        // The contract file URL is wrapped in a Bundle under "data", and that Bundle is stored
        // under the extra "data", so the preview must read the Bundle first. businessType is sent
        // as 1, whatever value initData read.
        Intent i=new Intent(hostActivity, SellerCommissionContractPreviewActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("data", result.getFileurl());
        i.putExtra("data", b);
        i.putExtra("title","预览合同");
        i.putExtra("contractType",contractType);
        i.putExtra("businessType",1);
        i.putExtra("abpId",abpId);
        i.putExtra("id",result.getId());
        startActivity(i);
    }






















    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showStateChanged(String msg, int type) {
        // Shows msg as a toast; type is not inspected.
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void showActionFailed(String msg, int type) {

    }

    @Override
    public void onSelected(int position, String newValue) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    protected ContractPresenter createPresenter() {
        // Passes this activity for both constructor arguments, since it implements
        // ContractMvp.ContractView.
        return new ContractPresenter(this,this);
    }

    @Override
    protected void onResume() {
        // Umeng analytics is notified before the super call, here and in onPause.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {

    }
}
