/*
 * Collects three inputs (the house id from ErpChooseHouseActivity, the range bundle from
 * CooperationRangeActivity and the typed note) and, once the save button finds all three, sends
 * them with the stored spId to the presenter's publishCooperation behind a loading dialog. On
 * success, showSuccess dismisses the dialog, opens AddHouseCooSuccessActivity with msg as "id" and
 * closes this screen. On error, showError dismisses it and shows a toast. The other View2
 * callbacks are empty here.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.cooperation3.HouseCooperationContract;
import com.briteza.siss.cooperation3.HouseCooperationPresenter;
import com.briteza.siss.util.SharedPrefsHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布房源合作: pick one of my houses (ErpChooseHouseActivity), the cooperation range
 * (CooperationRangeActivity), write the cooperation note and publish it; the success page follows.
 */
public class AddHouseCooperationDetailActivity extends BaseMvpActivity<HouseCooperationPresenter> implements HouseCooperationContract.View2 {
    /**
     * The request codes tell the two pickers' answers apart in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE_HOUSE = 102;
    public static final int REQUEST_CODE_RANGE = 103;

    TextView tv_choose_house;
    TextView tv_choose_range;
    EditText et_otherdesc;

    /**
     * spId is read from shared prefs in onCreate; ahrId stays null until a house comes back, which
     * is what the save check tests.
     */
    String spId, ahrId;
    /**
     * The range CooperationRangeActivity's tabs hand back: cooperation_range (1 all, 2 organisations,
     * 3 the picked branches, 4 the picked brokers) and the picked ids under "list", if any.
     */
    Bundle range;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_housecoo_detail);
        tv_choose_house = findViewById(R.id.tv_choose_house);
        tv_choose_range = findViewById(R.id.tv_choose_range);
        et_otherdesc = findViewById(R.id.et_otherdesc);
        // All four clickable views share the one switch in onClick.
        for (int id : new int[]{R.id.imbtn_back, R.id.tv_choose_house, R.id.tv_choose_range, R.id.btn_save}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
        spId = new SharedPrefsHelper(this).getString("spId");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_choose_house:
                startActivityForResult(new Intent(this, ErpChooseHouseActivity.class), REQUEST_CODE_CHOOSE_HOUSE);
                break;
            case R.id.tv_choose_range:
                startActivityForResult(new Intent(this, CooperationRangeActivity.class), REQUEST_CODE_RANGE);
                break;
            case R.id.btn_save:
                // The checks run house, range, note; the first one missing shows a warning and
                // nothing is sent.
                if (ahrId == null) {
                    showWarningDialog("请选择房源");
                    return;
                }
                if (range == null) {
                    showWarningDialog("请选择合作范围");
                    return;
                }
                // Only a fully empty note is refused; a note of spaces passes.
                if (et_otherdesc.getText().toString().equals("")) {
                    showWarningDialog("请填写合作说明");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("spId", spId);
                params.put("ahrId", ahrId);
                params.put("cooperation_desc", et_otherdesc.getText().toString());
                // Bundle.getInt gives 0 when the key is absent.
                params.put("cooperation_range", range.getInt("cooperation_range"));
                // Null when the range bundle holds no "list", which the existing comment allows
                // for ranges without picked ids.
                params.put("list", range.getSerializable("list"));
                showLoading("请稍候...");
                presenter.publishCooperation(params);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only with the chooser's own result code and data, so a cancelled pick
        // keeps the earlier house and label.
        if (requestCode == REQUEST_CODE_CHOOSE_HOUSE && resultCode == ErpChooseHouseActivity.RESULT_CODE_HOUSE && data != null) {
            ahrId = data.getStringExtra("ahrId");
            tv_choose_house.setText("已选择");
        } else if (requestCode == REQUEST_CODE_RANGE && resultCode == 1000 && data != null && data.getBundleExtra("data") != null) {
            range = data.getBundleExtra("data");
            tv_choose_range.setText("已选择");
        }
    }

    @Override
    public void showSuccess(int code, String msg) {
        dismissLoading();
        Intent intent = new Intent(this, AddHouseCooSuccessActivity.class);
        // The success message is passed on as the new cooperation's id.
        intent.putExtra("id", msg);
        startActivity(intent);
        finish();
    }

    @Override
    public void showError(int code, String msg) {
        dismissLoading();
        // The server's msg is dropped; only a generic failure toast shows.
        showToast("发布失败");
    }

    @Override
    public void showUserInfo(UserInfoResult result) {
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult result) {
    }

    @Override
    public void showCooperations(List<HouseCooperationResult> listData, int total) {
    }

    @Override
    public void appendCooperations(List<HouseCooperationResult> data, int total) {
    }

    @Override
    protected HouseCooperationPresenter createPresenter() {
        return new HouseCooperationPresenter(this, getApplicationContext());
    }
}
