/*
 * Lets the user request cooperation on a demand: pick a matching house, write a description,
 * confirm a request message, then submit. The demand id and IM account come from the intent and
 * spId from preferences; the chosen house arrives through onActivityResult, which sets houseType
 * and the ids. Saving first passes checkInput, then the dialog's confirm stores the message text
 * and calls the presenter, which answers through onSuccess or onFailure. Success sends the stored
 * text as an IM message, opens the success screen and closes this screen and open
 * DemandCooperationInfoActivity screens.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.bean.DemandCooperationDetailResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.demand2.DemandCooperationContract;
import com.briteza.siss.demand2.DemandCooperationPresenter;
import com.briteza.siss.util.AppManager;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class DemandCooperationDetailActivity extends BaseMvpActivity<DemandCooperationPresenter> implements DemandCooperationContract.View2 {
    @BindView(R.id.tv_choose_range)
    TextView tv_choose_range;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;
    private OptionPopupWindow optionPopup;
    private Animation showAnimation, hideAnimation;
    private SharedPrefsHelper prefs;
    String spId, imAccount, demandId;
    String buildingPropertyId, houseRecordId;
    /**
     * -1 until a house is picked; onActivityResult sets it from the "house_type" extra.
     */
    int houseType = -1;
    //请求合作内容
    String requestContent= "";
    /**
     * Filled when the dialog is confirmed, before the request is sent, and read in onSuccess as
     * the IM message body.
     */
    public static final int REQUEST_CODE_DEFAULT = 100;
    public static final int REQUEST_CODE_CHOOSE_HOUSE = 102;
    public static final int RESULT_CODE_CHOOSE_HOUSE = 3000;

    @OnClick({R.id.imbtn_back, R.id.btn_save, R.id.tv_choose_range})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // Invalid input shows a warning dialog inside checkInput and nothing is sent.
                if(!checkInput()){
                    return;
                }

                showRequestDialog();
                break;
            case R.id.tv_choose_range:
                Intent intent = new Intent(this, ErpChooseHouseActivity.class);
                // The result is matched in onActivityResult by its result code only.
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_HOUSE);
                break;
        }
    }

    private void showRequestDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_requestcooperation, null);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .create();
        // Back or an outside tap cannot close the dialog; only its two buttons do.
        dialog.setCancelable(false);
        // 设置标题
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("请求合作");

        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);
        // The prefilled text can be edited; what the user leaves here becomes the IM message sent
        // on success.
        et_content.setText("我对您发布的房源合作很感兴趣想和您进一步沟通，请求同意合作");

        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showLoading("请稍候...");
                // Captured before the request goes out so onSuccess can send it; the description
                // and house come from the screen, not from this dialog.
                requestContent = et_content.getText().toString();
                presenter.sendCooperation(spId, demandId, et_otherdesc.getText().toString(),houseRecordId, houseType);
            }
        });

        // The inflated layout is attached before show so it becomes the dialog's content.
        dialog.setView(view);
        dialog.show();
    }

	@Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_cooperationdetail);
        initView();

        // initData fills demandId, imAccount and spId, which the save path needs.
        initData();
    }

    private void initView() {

    }

    private void initData() {
        Intent intent = getIntent();
        demandId = intent.getStringExtra("id");
        imAccount = intent.getStringExtra("imId");

        showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        // Both animations are forced to 300 ms whatever the resource sets.
        showAnimation.setDuration(300);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        hideAnimation.setDuration(300);
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
    }

    private boolean checkInput(){
        // The placeholder text left unchanged means no house was picked; onActivityResult replaces
        // it with "已选择" for house types 1 and 2.
        if(tv_choose_range.getText().equals("选择与对方房源匹配的客源")){
            showWarningDialog("选择与对方房源匹配的客源");
            return false;
        }
        // Only an empty description is rejected; spaces alone pass.
        if(et_otherdesc.getText().toString().equals("")){
            showWarningDialog("请填写合作说明");
            return false;
        }

        return true;
    }


    @Override
    public void showDemandCooperationPage(List<DemandCooperationBean> model, int totalCount) {

    }

    @Override
    public void showDemandCooperations(List<DemandCooperationBean> model, int totalCount) {

    }

    @Override
    public void showUserInfo(UserInfoResult model) {

    }

    @Override
    public void showDemandCooperationDetail(List<DemandCooperationDetailResult> model) {

    }

    @Override
    public void onFailure(String msg, int STATE) {
        // Any failure closes the screen, so the description typed here is lost.
        dismissLoading();
        showToast("发布失败");
        finish();
    }

    @Override
    public void onSuccess(String id, int STATE) {
        dismissLoading();
        showToast("发布成功");
        // The message goes to the IM account passed in as "imId".
        EMMessage message = EMMessage.createTxtSendMessage(requestContent, imAccount);
        EMClient.getInstance().chatManager().sendMessage(message);

        Intent intent = new Intent(this, AddDemandCooSuccessActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
        finish();
        // Also closes open DemandCooperationInfoActivity screens through the app manager.
        AppManager.getInstance().finishActivitiesByClass(DemandCooperationInfoActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns RESULT_CODE_CHOOSE_HOUSE is handled, whatever its request code;
        // data is expected to carry extras.
        if (resultCode == RESULT_CODE_CHOOSE_HOUSE) {
            Bundle bundle = data.getExtras();
            // ErpChooseHouseActivity hands back only the house record's "ahrId": a type 1 house.
            houseType = bundle.getInt("house_type", 1);
            // A missing "house_type" counts as 1; type 2 reads "ahroId" into the same
            // houseRecordId; any other type is stored but leaves the ids and placeholder
            // unchanged, so checkInput still fails.
            if (1 == houseType) {
                buildingPropertyId = bundle.getString("adbpId");
                houseRecordId = bundle.getString("ahrId");
                tv_choose_range.setText("已选择");
            } else if (2 == houseType) {
                houseRecordId = bundle.getString("ahroId");
                tv_choose_range.setText("已选择");
            }
        }
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Paired with the analytics call in onPause for session tracking.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected DemandCooperationPresenter createPresenter() {
        // The presenter gets this activity as its View2, whose onSuccess and onFailure end the
        // send.
        return new DemandCooperationPresenter(this, getApplicationContext());
    }
}
