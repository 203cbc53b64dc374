/*
 * Fills a tenant form from picker results and typed text and, when save passes its checks, sends
 * it with the stored spId, saId, soId and sobId to the presenter behind a loading dialog. The
 * neighbourhood picker returns a bundle that sets the label, region and regionDetail. The
 * house-type popup writes its choice straight into the text view that save reads. showSuccess and
 * showError end the dialog, and the first routes by operationType. In edit mode, showRent
 * pre-fills every field and keeps the id the update needs. The many RentView callbacks not used
 * here are empty.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.rent2.RentContract;
import com.briteza.siss.rent2.RentPresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Registers a tenant (登记租客): name, phone, the wanted neighbourhood, budget and house type. The
 * screen checks the required fields, saves the tenant through the rent presenter and opens
 * AddRentResourceSuccessActivity with the new id under "id". With "operation" 1 the form shows
 * the tenant passed under "rent" and saves it through the update endpoint.
 */
public class AddRentResActivity extends BaseMvpActivity<RentPresenter> implements RentContract.RentView, View.OnClickListener {

    EditText et_name, et_mobile, et_min_price, et_max_price, et_otherdesc;
    TextView tv_neighbourhood, tv_choose_housetype;
    private OptionPopupWindow optionPopup;
    /**
     * The four ids come from shared prefs and go with every save; region and regionDetail come
     * from the neighbourhood picker or from the edited tenant.
     */
    String spId, saId, soId, sobId, region, regionDetail;
    /**
     * Stays -1, add mode, when the "operation" extra is absent.
     */
    int operationType = -1;
    /** The edited tenant's id (operation 1). */
    String rentId;

    @Override
    protected RentPresenter createPresenter() {
        return new RentPresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rent_res);
        SharedPrefsHelper prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        soId = prefs.getString("soId");
        sobId = prefs.getString("sobId");
        et_name = findViewById(R.id.et_name);
        et_mobile = findViewById(R.id.et_mobile);
        et_min_price = findViewById(R.id.et_min_price);
        et_max_price = findViewById(R.id.et_max_price);
        et_otherdesc = findViewById(R.id.et_otherdesc);
        tv_neighbourhood = findViewById(R.id.tv_neighbourhood);
        tv_choose_housetype = findViewById(R.id.tv_choose_housetype);
        findViewById(R.id.imbtn_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        tv_neighbourhood.setOnClickListener(this);
        tv_choose_housetype.setOnClickListener(this);
        // Operation 1 edits the tenant a detail screen passes: RentDetailActivity's ErpRentDetail or
        // RentDetailOfflineActivity's RentResource.
        operationType = getIntent().getIntExtra("operation", -1);
        // instanceof also rejects null, so a missing or differently typed "rent" leaves the form
        // empty.
        Serializable rent = getIntent().getSerializableExtra("rent");
        if (operationType == 1 && rent instanceof ErpRentDetail) {
            ErpRentDetail detail = (ErpRentDetail) rent;
            showRent(detail.getId(), detail.getName(), detail.getMobile(), detail.getNeighbourhood(), detail.getRegion(),
                    detail.getRegionDetail(), detail.getMinPrice(), detail.getMaxPrice(), detail.getHouseType(), detail.getOtherdesc());
        } else if (operationType == 1 && rent instanceof RentResource) {
            RentResource resource = (RentResource) rent;
            showRent(resource.getId(), resource.getRenterName(), resource.getMobile(), resource.getNeighbourhood(), resource.getRegion(),
                    resource.getRegionDetail(), resource.getMinPrice(), resource.getMaxPrice(), resource.getHouseType(), resource.getOtherdesc());
        }
    }

    /**
     * Both detail beans reach this one method, so edit mode fills the same fields whichever screen
     * opened it.
     */
    private void showRent(String id, String name, String mobile, String neighbourhood, String region, String regionDetail,
                          Object minPrice, Object maxPrice, String houseType, String otherdesc) {
        rentId = id;
        this.region = region;
        this.regionDetail = regionDetail;
        et_name.setText(name);
        et_mobile.setText(mobile);
        tv_neighbourhood.setText(neighbourhood);
        // A null price shows as empty; otherwise toString's form, for example 1500.0 for a Double,
        // is what the field shows and what save later parses.
        et_min_price.setText(minPrice == null ? "" : minPrice.toString());
        et_max_price.setText(maxPrice == null ? "" : maxPrice.toString());
        tv_choose_housetype.setText(houseType);
        et_otherdesc.setText(otherdesc);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base set-up so these settings go onto the same immersionBar: no
        // status-bar colour transform, content fitted to system windows, a black navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_neighbourhood:
                Intent intent = new Intent(this, ChooseGuideNeighbourhoodActivity.class);
                // Type 2 and the title are passed to ChooseGuideNeighbourhoodActivity, which
                // answers through onActivityResult.
                intent.putExtra("type", 2);
                intent.putExtra("title", "选择小区");
                // Request code 1 is not checked on return; onActivityResult looks only at result
                // code 1 and the bundle.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_choose_housetype:
                // A new popup is built on each tap from string_housetype_array; the listener reads
                // the optionPopup field, which is assigned before the popup can show.
                optionPopup = new OptionPopupWindow(this, Arrays.asList(getResources().getStringArray(R.array.string_housetype_array)), new OptionSelectListener<String>() {
                    @Override
                    public void onSelected(int position, String value) {
                        optionPopup.dismiss();
                        tv_choose_housetype.setText(value);
                    }

                    @Override
                    public void onDismiss() {
                    }
                }, "户型");
                optionPopup.showAtLocation(tv_choose_housetype, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && 1 == resultCode) {
            Bundle b = data.getBundleExtra("data");
            // A bundle without "pname" is ignored, so an earlier neighbourhood and its region
            // stay.
            if (b != null && b.getString("pname") != null) {
                tv_neighbourhood.setText(b.getString("pname"));
                region = b.getString("region");
                regionDetail = b.getString("region_detail");
            }
        }
    }

    /** Checks the required fields in screen order, stops at the first empty one and says which. */
    private void save() {
        if (et_name.getText().toString().isEmpty()) {
            showToast("请填写租客姓名。");
            return;
        }
        if (et_mobile.getText().toString().isEmpty()) {
            showToast("请填写租客电话。");
            return;
        }
        // Both budget bounds are required; whether the minimum exceeds the maximum is not checked.
        if (et_min_price.getText().toString().isEmpty() || et_max_price.getText().toString().isEmpty()) {
            showToast("请填写预算。");
            return;
        }
        // The house type can only be filled through the popup, so this catches a type never
        // chosen.
        if (tv_choose_housetype.getText().toString().isEmpty()) {
            showToast("请选择户型。");
            return;
        }
        // The neighbourhood is not among the checked fields: if never chosen, an empty name and
        // null region and regionDetail are sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("spId", spId);
        params.put("saId", saId);
        params.put("soId", soId);
        params.put("sobId", sobId);
        params.put("renterName", et_name.getText().toString());
        params.put("mobile", et_mobile.getText().toString());
        params.put("neighbourhood", tv_neighbourhood.getText().toString());
        params.put("region", region);
        params.put("regionDetail", regionDetail);
        // The price texts must parse as numbers: "1500" becomes 1500.0 here.
        params.put("minPrice", Double.valueOf(et_min_price.getText().toString()));
        params.put("maxPrice", Double.valueOf(et_max_price.getText().toString()));
        params.put("houseType", tv_choose_housetype.getText().toString());
        params.put("otherdesc", et_otherdesc.getText().toString());
        // This screen always sends source type 1.
        params.put("sourceType", 1);
        // The dialog stays until showSuccess or showError dismisses it.
        showLoading("");
        // Operation 1 updates the edited tenant; any other value adds a tenant.
        if (operationType == 1) {
            params.put("id", rentId);
            // The update carries the id kept by showRent; without it the map has no "id" entry set
            // from the form.
            presenter.updateErpRent(params);
        } else {
            presenter.loadFilteredRents(params);
        }
    }

    /** The presenter reports a saved tenant here (code 1001), with its id, or an updated one. */
    @Override
    public void showSuccess(String id, int code) {
        dismissLoading();
        // After an update the id parameter is not used: the detail page is opened with the kept
        // rentId as "arrId" and detailType 1, and this screen closes.
        if (operationType == 1) {
            showToast("修改成功");
            Intent intent = new Intent(this, RentDetailActivity.class);
            intent.putExtra("arrId", rentId);
            intent.putExtra("detailType", 1);
            startActivity(intent);
            finish();
            return;
        }
        showToast("登记成功");
        // A new tenant's id from the presenter goes to the success page under "id".
        Intent intent = new Intent(this, AddRentResourceSuccessActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
        finish();
    }

    @Override
    public void showError(String message, int code) {
        dismissLoading();
        // The presenter's message is shown unchanged.
        showToast(message);
    }

    /**
     * The remaining RentView callbacks carry data this form never asks for and do nothing.
     */
    @Override
    public void showRentResource(RentResource rentResource) {
    }

    @Override
    public void showErpRentDetail(ErpRentDetail erpRentDetail) {
    }

    @Override
    public void showRentRecommends(List<RentRecommendResult> list) {
    }

    @Override
    public void showRentResources(List<RentResource> list) {
    }

    @Override
    public void showFollowList(List<FollowList> list, int total) {
    }

    @Override
    public void appendFollowList(List<FollowList> list, int total) {
    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> list) {
    }

    @Override
    public void showRentResourcePage(List<RentResource> list, int total) {
    }

    @Override
    public void showRentResourceOffline(RentResourceOffline offline) {
    }

    @Override
    public void showErpRentList(List<ErpRentList> list, int total) {
    }

    @Override
    public void appendErpRentList(List<ErpRentList> list, int total) {
    }

    @Override
    public void showRentResourceOfflineList(List<RentResourceOffline> list) {
    }

    @Override
    public void showRegionHouseCountPage(List<RegionHouseCountResult> list) {
    }
}
