/*
 * Shows a confirmation screen whose only action is the back button, which finishes the activity.
 * On create it reads the stored spId, saId and star level from shared preferences and the
 * launching intent's "id" extra into fields. It creates a cooperation presenter through
 * createPresenter, but every HouseCooperationContract.View2 callback here has an empty body, so
 * results delivered to them change nothing on screen.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.cooperation3.HouseCooperationContract;
import com.briteza.siss.cooperation3.HouseCooperationPresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AddDemandCooSuccessActivity extends BaseMvpActivity<HouseCooperationPresenter> implements HouseCooperationContract.View2, View.OnClickListener {
    private List<HouseCooperationResult> cooperationList = new ArrayList<HouseCooperationResult>();
    String demandId;
    String spId;
    String saId;
    String detailId;
    int starLevel;
    private SharedPrefsHelper prefs;
    String requestId;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    private void initData() {
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        // A missing star level is read as -1.
        starLevel = prefs.getInt("star_level", -1);
        // Null when the launching intent carries no "id" extra.
        requestId = getIntent().getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initData and initView so that any view work they do runs
        // against inflated views.
        setContentView(R.layout.activity_add_housecoo_success);
        initData();
        initView();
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
    protected void onPause() {
        // Umeng session tracking is paired with onResume; each pause is reported before the
        // superclass call.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected HouseCooperationPresenter createPresenter() {
        return new HouseCooperationPresenter(this, getApplicationContext());
    }

    private void initView() {
    }

    @Override
    public void showUserInfo(UserInfoResult model) {

    }

    @Override
    public void showCooperations(List<HouseCooperationResult> model, int totalCount) {

    }

    @Override
    public void appendCooperations(List<HouseCooperationResult> model, int totalCount) {

    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {
    }

    @Override
    public void showSuccess(int type, String msg) {
    }

    @Override
    public void showError(int type, String msg) {
    }

    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        // A switch on the view id leaves room for more bound ids; any other id reaching here does
        // nothing.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
