/*
 * Screen where the user asks another party to cooperate on a house: they pick a matching demand
 * through ErpChooseDemandActivity, write a note, then confirm a request text in a dialog. initData
 * reads the house and chat ids from the intent and the user's spId from SharedPrefsHelper. onClick
 * checks the input with checkInput and opens showRequestDialog, whose confirm button keeps the
 * dialog text in description and asks the presenter to submit. The presenter answers through
 * showSuccess, which sends description as a chat text to chatId and moves to
 * AddHouseCooSuccessActivity, or through showError, which closes the screen.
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
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.cooperation3.HouseCooperationContract;
import com.briteza.siss.cooperation3.HouseCooperationPresenter;
import com.briteza.siss.util.AppManager;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 合作
 */
public class CooperationDetailActivity extends BaseMvpActivity<HouseCooperationPresenter> implements HouseCooperationContract.View2 {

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

    public static final int requestCodeSave = 100;
    /**
     * Passed to startActivityForResult when opening the demand chooser.
     */
    public static final int requestCodeChooseRange = 102;

    private OptionPopupWindow optionPopup;
    private Animation fadeOutAnim;
    private Animation fadeInAnim;
    /**
     * houseId and chatId come from the intent, userSpId from prefs, and selectedAbdId from
     * onActivityResult; all are null until set.
     */
    String houseId, extraOther, selectedAbdId, chatId, userSpId;
    /**
     * Starts at -1 and is passed unchanged to submitCooperation; nothing in this class assigns it.
     */
    int rangeType = -1;
    private SharedPrefsHelper prefs;
    /**
     * Holds the dialog text, so showSuccess can send the same words as the chat message.
     */
    String description = "";

    /**
     * 请求合作对话框
     */
    private void showRequestDialog() {
        // Inflated with no parent, so the dialog's own window supplies the layout parameters.
        View view4Dialog = LayoutInflater.from(this).inflate(R.layout.dialog_requestcooperation, null);
        final AlertDialog dialog = new AlertDialog.Builder(CooperationDetailActivity.this).create();
        // The dialog ignores back presses and outside touches, so only the two buttons close it.
        dialog.setCancelable(false);
        TextView tv_title = view4Dialog.findViewById(R.id.tv_title);
        tv_title.setText("请求合作");
        final Button btn_confirm = view4Dialog.findViewById(R.id.btn_confirm);
        final EditText et_content = view4Dialog.findViewById(R.id.et_content);
        // Prefilled request text the user may edit; on confirm, whatever stays here becomes the
        // chat message.
        et_content.setText("我对您发布的房源合作很感兴趣想和您进一步沟通，请求同意合作");
        Button btn_cancel = (Button) view4Dialog.findViewById(R.id.btn_cancel);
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
                // The loading indicator stays up until showSuccess or showError dismisses it.
                showLoading("请稍候...");
                // The note checked by checkInput is submitted; the dialog text goes to the chat.
                description=et_content.getText().toString();
                presenter.submitCooperation(userSpId, houseId, et_otherdesc.getText().toString(), selectedAbdId, rangeType);
            }
        });

        dialog.setView(view4Dialog);
        dialog.show();
    }

    private void initView() {


    }

    private void initData() {
        Intent intent = getIntent();
        // getStringExtra returns null when the key is absent, so houseId or chatId may be null.
        houseId = intent.getStringExtra("id");
        chatId = intent.getStringExtra("imId");


        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);

        prefs = new SharedPrefsHelper(this);
        // Read once here; a spId changed later in prefs is not seen by this screen.
        userSpId = prefs.getString("spId");
    }


    @Override
    public void showUserInfo(UserInfoResult model) {

    }


    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showSuccess(int requestCode, String result) {
        dismissLoading();
        showToast("发布成功");
        // Sends the dialog text, not the submitted note, to the conversation named by chatId.
        EMMessage message = EMMessage.createTxtSendMessage(description, chatId);
        EMClient.getInstance().chatManager().sendMessage(message);

        Intent intent = new Intent(this, AddHouseCooSuccessActivity.class);
        // The presenter's result string is handed on as the "id" extra.
        intent.putExtra("id",result);
        startActivity(intent);
        finish();
        // Also closes HouseCooperationInfoActivity through AppManager, so going back skips that
        // screen.
        AppManager.getInstance().finishActivity(HouseCooperationInfoActivity.class);
    }

    @Override
    public void showError(int requestCode, String message) {
        dismissLoading();
        // Any failure closes the screen, so the chosen demand and the note are lost.
        showToast("发布失败");
        finish();
    }

    @Override
    public void showCooperations(List<HouseCooperationResult> model, int total) {

    }

    @Override
    public void appendCooperations(List<HouseCooperationResult> model, int total) {

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode; any screen returning the demand chooser's code
        // is taken as a range choice. data is assumed non-null for that code.
        switch (resultCode) {
            case ErpChooseDemandActivity.RESULT_CODE_SELECT_DEMAND:
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Changing the label to "已选择" also makes checkInput's first test pass, since
                    // that test looks for the placeholder text.
                    selectedAbdId = bundle.getString("abdId");
                    tv_choose_range.setText("已选择");
                } else {
                    showToast("选择失败");
                }
                break;
        }
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save, R.id.tv_choose_range})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                if (!checkInput()) {
                    return;
                }
                showRequestDialog();
                break;

            case R.id.tv_choose_range:
                // The result comes back in onActivityResult, which matches it by resultCode.
                startActivityForResult(new Intent(this, ErpChooseDemandActivity.class), requestCodeChooseRange);
                break;


            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    private boolean checkInput() {
        // The label still shows this prompt until a demand is chosen; after onActivityResult sets
        // "已选择" the check passes.
        if (tv_choose_range.getText().equals("选择与对方房源匹配的客源")) {
            showWarningDialog("选择与对方房源匹配的客源");
            return false;
        }
        // Only a fully empty note is refused; a note of spaces passes.
        if (et_otherdesc.getText().toString().equals("")) {
            showWarningDialog("请填写合作说明");
            return false;
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperationdetail);

        initView();
        // initData loads intent extras, animations and prefs after the layout is set.
        initData();
    }

    @Override
    protected void onPause() {
        // Reports the pause to Umeng analytics before the base class handles it.
        MobclickAgent.onPause(this); //友盟
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this); //友盟
        super.onResume();
    }

    @Override
    protected HouseCooperationPresenter createPresenter() {
        // The presenter gets this activity as its View2 and reports back through showSuccess and
        // showError.
        return new HouseCooperationPresenter(this, getApplicationContext());
    }
}
