/*
 * A form for returning a house key. It is opened with the key record in a bundle extra and an
 * ahrId extra, and it prefills its fields from the key and the stored user name. The user picks
 * one of two trust modes from a bottom popup shown over a fading mask. Save builds a parameter map
 * whose mode-specific fields depend on the label currently shown, adds the key, account and
 * session ids, and sends it through the presenter's deleteHouse call. The result comes back
 * through showSuccess or showError, and of the two only showError closes the screen.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErpReturnHouseKeyBranchActivity extends BaseMvpActivity<HousePresenter>
        implements ErpHouseContract.View2, OptionSelectListener<String> {


    @BindView(R.id.tv_trust_mode)
    TextView tv_trust_mode;
    @BindView(R.id.et_sp_name)
    EditText et_sp_name;
    @BindView(R.id.et_back_sp_name)
    EditText et_back_sp_name;
    @BindView(R.id.et_sob_name)
    EditText et_sob_name;
    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;

    @BindView(R.id.ll_mode1)
    LinearLayout ll_mode1;
    @BindView(R.id.ll_mode2)
    LinearLayout ll_mode2;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    private List<String> trustModes;
    /**
     * A new popup is made on each open and onSelected dismisses the latest one, so this stays null
     * until the popup has been shown once.
     */
    private OptionPopupWindow trustModePopup;
    private Animation fadeOutAnim;
    private Animation fadeInAnim;

    String ahrId;
    ErpHouseKey houseKey;
    private SharedPrefsHelper prefs;
    String saId;
    String spId;
    String userName;

    /**
     * Hides the keyboard and fades the mask in, then shows a fresh popup at the bottom centre of
     * the window; whenever the popup is dismissed, its listener fades the mask out.
     */
    private void showTrustModePopup(String title, List<String> options) {
        AppUtils.hideKeyboard(this, findViewById(R.id.tv_trust_mode));
        iv_mask.startAnimation(fadeInAnim);
        iv_mask.setVisibility(View.VISIBLE);
        trustModePopup = new OptionPopupWindow(this, options, this, title);
        trustModePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        trustModePopup.showAtLocation((View) findViewById(R.id.tv_trust_mode), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initData() {
        Intent intent = getIntent();
        ahrId = intent.getStringExtra("ahrId");
        // Needs a "data" bundle extra holding an ErpHouseKey under "data"; without it this line
        // throws and the screen cannot open.
        houseKey = (ErpHouseKey) intent.getBundleExtra("data").getSerializable("data");
        prefs = new SharedPrefsHelper(this);
        saId=prefs.getString("saId");
        spId=prefs.getString("spId");
        userName=prefs.getString("name");

        // These labels are also compared as strings in onClick and onSelected, so
        // changing the text here would break those checks.
        trustModes = new ArrayList<>();
        trustModes.add("我方托管");
        trustModes.add("第三方托管");

        // Both fades are set to 300 ms, whatever duration the animation resources define.
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
    }

    private void initView() {
        // Trust modes 1 and 2 map to the first and second labels. Any other value leaves the label
        // as laid out, and Save then sends neither mode's fields.
        if(1==houseKey.getTrustMode()){
            tv_trust_mode.setText("我方托管");
        }else if(2==houseKey.getTrustMode()){
            tv_trust_mode.setText("第三方托管");
        }
        et_sob_name.setText(houseKey.getSobName());
        et_otherdesc.setText(houseKey.getOtherDesc());
        // The return-operator field is prefilled with the logged-in user's name from preferences.
        et_back_sp_name.setText(userName);




    }

    @Override
    public void showSuccess(String msg, int requestCode) {
        dismissLoading();
        showToast("归还失败");
     }

    /**
     * This callback closes the form once the request has come back.
     */
    @Override
    public void showError(String msg, int requestCode) {
        dismissLoading();
        showToast("归还成功");
        finish();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save, R.id.tv_trust_mode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_trust_mode:
                showTrustModePopup("托管方式", trustModes);
                break;
            case R.id.imbtn_back:
                finish();
                break;

            case R.id.btn_save:
                // The fields are chosen by the label text, not by a stored mode. For example,
                // after picking the second label the map holds spName, trustMode 2, id, saId,
                // spId, ahrId, keyState 1 and otherDesc; the first label sends backSpName and
                // sobName with trustMode 1 instead.
                Map<String, Object> params = new HashMap<>();
                if(tv_trust_mode.getText().toString().equals("第三方托管")){
                    params.put("spName", et_sp_name.getText().toString());
                    params.put("trustMode", 2);
                }else if(tv_trust_mode.getText().toString().equals("我方托管")){
                    params.put("backSpName", et_back_sp_name.getText().toString());
                    params.put("sobName", et_sob_name.getText().toString());
                    params.put("trustMode", 1);
                }



                params.put("id", houseKey.getId());
                params.put("saId", saId);
                params.put("spId", spId);
                params.put("ahrId", ahrId);
                params.put("keyState", 1);
                params.put("otherDesc", et_otherdesc.getText().toString());

                showLoading("");
                // The loading dialog stays up until showSuccess or showError dismisses it.
                presenter.deleteHouse(params);
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_return_house_key_branch);
        initData();
        initView();
    }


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

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    /**
     * The popup's own dismiss listener already fades the mask out.
     */
    @Override
    public void onDismiss() {
    }

    /**
     * Puts the chosen label on the trust-mode field and shows only its input group: the second
     * label shows ll_mode2, the first shows ll_mode1, and any other value leaves both as they
     * were.
     */
    @Override
    public void onSelected(int position, String value) {
        trustModePopup.dismiss();
        tv_trust_mode.setText(value);

        if(value.equals("第三方托管")){
            ll_mode2.setVisibility(View.VISIBLE);
            ll_mode1.setVisibility(View.GONE);

        }else if(value.equals("我方托管")){
            ll_mode2.setVisibility(View.GONE);
            ll_mode1.setVisibility(View.VISIBLE);
        }
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showBaiduToken(BaiduToken result) {

    }

    @Override
    public void showBaiduTemplate(BaiduTemplate result) {

    }

    @Override
    public void showHouseResources(List<HouseResource> houses) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result) {

    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail result) {

    }

    @Override
    public void showErpHouseList(List<ErpHouseList> result, int totalCount) {

    }



    @Override
    public void appendErpHouseList(List<ErpHouseList> result, int totalCount) {

    }

    @Override
    public void showAppCode(AppCode result) {

    }

    @Override
    public void showFollowList(List<FollowList> result, int totalCount) {

    }

    @Override
    public void appendFollowList(List<FollowList> result, int totalCount) {

    }

    @Override
    public void showHomeInfo(Home result) {

    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> result) {

    }

    public void showEmpty() {

    }

    @Override
    public void showUploadedImages(List<SissFileVO> result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }
}
