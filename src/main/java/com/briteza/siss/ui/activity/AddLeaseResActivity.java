/*
 * Edits or adds a lease listing from a form whose views are read as plain text. Option fields
 * share one popup that writes the picked value straight into the view that opened it. Estate,
 * building and unit come from chooser screens, and their replies set region, pName, groupName and
 * dongId. Saving checks six required fields in order, builds a map from the view text, and calls
 * submitLeaseRecord when editing or submitAchievement when adding. The presenter answers through
 * showLeaseError on success and through showLeaseMessage otherwise.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeaseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.erp.lease.LeaseContract;
import com.briteza.siss.erp.lease.LeasePresenter;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Registers a lease listing (登记出租): the broker fills in the flat and the landlord, the screen
 * checks the required fields, and the listing is saved through the lease presenter. A saved
 * listing opens AddLeaseResourceSuccessActivity with its id under "id". With "operation" 1 the form
 * shows the lease passed under "lease" and saves it through the update endpoint.
 */
public class AddLeaseResActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View2 {

    /**
     * Form views; save reads their current text directly, so the displayed value is exactly what
     * gets sent.
     */
    TextView tv_choose_area, tv_choose_housetype, tv_direction, tv_decoration, tv_lessor, tv_neighbourhood,
            tv_b_num, tv_d_num, tv_bedroom, tv_bedroom_direction, tv_rent_payment, tv_lease_term,
            tv_parkinglot, tv_electricity, tv_water, tv_gas, tv_source_type, tv_checkin_time, tv_rent_tips;
    EditText et_monthly_rent, et_area, et_foregift, et_pay, et_floor, et_total_floor, et_otherdesc,
            et_address, et_phonenum, et_name;
    ImageView iv_mask;
    RTextView btn_save;
    FlowTagLayout tag_house_configure, tag_house_feature;
    RecyclerView recyclerView;
    LinearLayout ll_hezu;

    /**
     * One popup at a time; each showOptions call replaces it, and its own listener dismisses it on
     * a pick.
     */
    private OptionPopupWindow optionPopup;
    /**
     * Login identifiers read from preferences in onCreate and sent with every save.
     */
    String spId, saId, soId, sobId;
    /** The region and region detail picked with the neighbourhood. */
    String region, regionDetail;
    /** The neighbourhood's names the building chooser reads, and the building the unit chooser reads. */
    String pName, groupName, dongId;
    /**
     * -1 means a new listing; only 1 switches the form to editing.
     */
    int operationType = -1;
    /** The edited lease's id (operation 1). */
    String leaseId;

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lease_res);
        SharedPrefsHelper prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        soId = prefs.getString("soId");
        sobId = prefs.getString("sobId");
        // Operation 1 edits the lease a detail screen passes: LeaseDetailActivity's ErpLeaseDetail or
        // LeaseDetailOfflineActivity's LeaseResource.
        operationType = getIntent().getIntExtra("operation", -1);
        // The class of the lease extra picks which showLease runs; any other class, or any
        // operation other than 1, leaves the form empty.
        Serializable lease = getIntent().getSerializableExtra("lease");
        if (operationType == 1 && lease instanceof ErpLeaseDetail) {
            showLease((ErpLeaseDetail) lease);
        } else if (operationType == 1 && lease instanceof LeaseResource) {
            showLease((LeaseResource) lease);
        }
    }

    /**
     * Fills the form from a detail record and keeps its id for the update; area is written only
     * when present because its text comes from calling toString on it.
     */
    private void showLease(ErpLeaseDetail lease) {
        leaseId = lease.getId();
        region = lease.getRegion();
        regionDetail = lease.getRegionDetail();
        tv_neighbourhood.setText(lease.getNeighbourhood());
        et_monthly_rent.setText(lease.getMonthlyRent());
        tv_choose_housetype.setText(lease.getHouseType());
        if (lease.getArea() != null) et_area.setText(lease.getArea().toString());
        et_foregift.setText(lease.getForegift());
        et_pay.setText(lease.getPay());
        et_floor.setText(lease.getFloor());
        et_total_floor.setText(lease.getTotalFloor());
        tv_direction.setText(lease.getDirection());
        tv_decoration.setText(lease.getDecoration());
        tv_rent_payment.setText(lease.getRentPayment());
        et_otherdesc.setText(lease.getOtherdesc());
        et_address.setText(lease.getAddress());
        et_name.setText(lease.getLessor());
        et_phonenum.setText(lease.getMobile());
        tv_b_num.setText(lease.getbNum());
        tv_d_num.setText(lease.getdNum());
        tv_lease_term.setText(lease.getLeaseTerm());
        tv_checkin_time.setText(lease.getCheckinTime());
        tv_electricity.setText(lease.getElectricity());
        tv_water.setText(lease.getWater());
        tv_gas.setText(lease.getGas());
        // A source type of 2 shows 私盘 and any other value shows 公盘, which matches how save turns
        // the label back into 2 or 1.
        tv_source_type.setText(lease.getSourceType() == 2 ? "私盘" : "公盘");
    }

    /**
     * Fills the fields this record offers; rent payment, address, lease term, check-in time,
     * utilities and source type stay blank.
     */
    private void showLease(LeaseResource lease) {
        leaseId = lease.getId();
        region = lease.getRegion();
        regionDetail = lease.getRegionDetail();
        tv_neighbourhood.setText(lease.getNeighbourhood());
        et_monthly_rent.setText(lease.getMonthlyRent());
        tv_choose_housetype.setText(lease.getHouseType());
        et_area.setText(lease.getArea());
        et_foregift.setText(lease.getForegift());
        et_pay.setText(lease.getPay());
        et_floor.setText(lease.getFloor());
        et_total_floor.setText(lease.getTotalFloor());
        tv_direction.setText(lease.getDirection());
        tv_decoration.setText(lease.getDecoration());
        et_otherdesc.setText(lease.getOtherdesc());
        et_name.setText(lease.getLessor());
        et_phonenum.setText(lease.getMobile());
        tv_b_num.setText(lease.getBnum());
        tv_d_num.setText(lease.getDnum());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is not recoloured, the layout fits the system windows, and the navigation
        // bar is set to black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
            // Back and cancel both close the form without asking, discarding what was entered.
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_neighbourhood:
                // The neighbourhood screen answers under result code 1, as for a house.
                Intent intent = new Intent(this, ChooseGuideNeighbourhoodActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("title", "选择小区");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_choose_housetype:
                // House type, direction and decoration use the same string array resources as the
                // house form; the other option lists are fixed in code.
                showOptions(tv_choose_housetype, "户型", Arrays.asList(getResources().getStringArray(R.array.string_housetype_array)));
                break;
            case R.id.tv_direction:
                showOptions(tv_direction, "朝向", Arrays.asList(getResources().getStringArray(R.array.string_direction_array)));
                break;
            case R.id.tv_decoration:
                showOptions(tv_decoration, "装修", Arrays.asList(getResources().getStringArray(R.array.string_decoration_array)));
                break;
            case R.id.tv_rent_payment:
                showOptions(tv_rent_payment, "付款方式", Arrays.asList("月付", "季付", "半年付", "年付"));
                break;
            case R.id.tv_b_num:
                // A building can be chosen only after a neighbourhood, and a unit only after both.
                if (tv_neighbourhood.getText().toString().isEmpty()) {
                    showToast("请先选择小区");
                    break;
                }
                intent = new Intent(this, ChooseDongActivity.class);
                // The estate names come from the last estate reply and are passed on so the
                // building chooser lists that estate's buildings.
                intent.putExtra("pname", pName);
                intent.putExtra("groupName", groupName);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_d_num:
                if (tv_neighbourhood.getText().toString().isEmpty() || tv_b_num.getText().toString().isEmpty()) {
                    showToast("请先选择小区和楼栋");
                    break;
                }
                intent = new Intent(this, ChooseNumActivity.class);
                // The unit chooser is keyed by the building id from the last building reply.
                intent.putExtra("dongId", dongId);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_lease_term:
                showOptions(tv_lease_term, "租期", Arrays.asList("半年", "一年", "两年", "三年"));
                break;
            case R.id.tv_electricity:
                showOptions(tv_electricity, "用电", Arrays.asList("民用", "商用"));
                break;
            case R.id.tv_water:
                showOptions(tv_water, "用水", Arrays.asList("民用", "商用"));
                break;
            case R.id.tv_gas:
                showOptions(tv_gas, "燃气", Arrays.asList("民用", "商用"));
                break;
            case R.id.tv_source_type:
                showOptions(tv_source_type, "盘源类型", Arrays.asList("私盘", "公盘"));
                break;
            case R.id.tv_checkin_time:
                // The picked day is shown and sent in yyyy-MM-dd form.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A picked day such as the fifth of March shows and is sent as yyyy-MM-dd,
                        // for example with the month as 03 and the day as 05.
                        tv_checkin_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .build()
                        .show();
                break;
            case R.id.btn_price:
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://pricecheck.example/checkPrice");
                startActivity(intent);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * The target view is both the popup's anchor and the field that receives the picked text.
     */
    private void showOptions(final TextView target, String title, List<String> options) {
        optionPopup = new OptionPopupWindow(this, options, new OptionSelectListener<String>() {
            @Override
            public void onSelected(int position, String value) {
                optionPopup.dismiss();
                target.setText(value);
            }

            @Override
            public void onDismiss() {
            }
        }, title);
        optionPopup.showAtLocation(target, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies are routed by result code, not request code; an estate reply counts only when it
        // carries a "pname".
        if (data != null && 1 == resultCode) {
            Bundle b = data.getBundleExtra("data");
            if (b != null && b.getString("pname") != null) {
                tv_neighbourhood.setText(b.getString("pname"));
                region = b.getString("region");
                regionDetail = b.getString("region_detail");
                pName = b.getString("hbNeighbourhood");
                groupName = b.getString("groupName");
                // A new estate clears the building, the unit and dongId so they have to be chosen
                // again for that estate.
                tv_b_num.setText("");
                tv_d_num.setText("");
                dongId = null;
            }
        } else if (data != null && 2 == resultCode) {
            Bundle b = data.getBundleExtra("data");
            if (b != null) {
                tv_b_num.setText(b.getString("bnum"));
                dongId = b.getString("dongId");
                // A new building clears the unit, because a unit belongs to one building.
                tv_d_num.setText("");
            }
        } else if (data != null && 3 == resultCode) {
            Bundle b = data.getBundleExtra("data");
            if (b != null) {
                tv_d_num.setText(b.getString("dnum"));
            }
        }
    }

    /** Checks the required fields in screen order, stops at the first empty one and says which. */
    private void save() {
        // Only estate, rent, house type, area, landlord name and landlord phone are required;
        // everything else may be sent as an empty string.
        if (tv_neighbourhood.getText().toString().isEmpty()) {
            showToast("请选择小区。");
            return;
        }
        if (et_monthly_rent.getText().toString().isEmpty()) {
            showToast("请填写月租金。");
            return;
        }
        if (tv_choose_housetype.getText().toString().isEmpty()) {
            showToast("请选择户型。");
            return;
        }
        if (et_area.getText().toString().isEmpty()) {
            showToast("请填写面积。");
            return;
        }
        if (et_name.getText().toString().isEmpty()) {
            showToast("请填写房东姓名。");
            return;
        }
        if (et_phonenum.getText().toString().isEmpty()) {
            showToast("请填写房东电话。");
            return;
        }
        // Every value except sourceType is sent as the field's text, including rent, area and
        // floors.
        HashMap<String, Object> params = new HashMap<>();
        params.put("spId", spId);
        params.put("saId", saId);
        params.put("soId", soId);
        params.put("sobId", sobId);
        params.put("neighbourhood", tv_neighbourhood.getText().toString());
        params.put("region", region);
        params.put("regionDetail", regionDetail);
        params.put("monthlyRent", et_monthly_rent.getText().toString());
        params.put("houseType", tv_choose_housetype.getText().toString());
        params.put("area", et_area.getText().toString());
        params.put("foregift", et_foregift.getText().toString());
        params.put("pay", et_pay.getText().toString());
        params.put("floor", et_floor.getText().toString());
        params.put("totalFloor", et_total_floor.getText().toString());
        params.put("direction", tv_direction.getText().toString());
        params.put("decoration", tv_decoration.getText().toString());
        params.put("rentPayment", tv_rent_payment.getText().toString());
        params.put("otherdesc", et_otherdesc.getText().toString());
        params.put("address", et_address.getText().toString());
        params.put("lessor", et_name.getText().toString());
        params.put("mobile", et_phonenum.getText().toString());
        params.put("bnum", tv_b_num.getText().toString());
        params.put("dnum", tv_d_num.getText().toString());
        params.put("leaseTerm", tv_lease_term.getText().toString());
        params.put("checkinTime", tv_checkin_time.getText().toString());
        params.put("electricity", tv_electricity.getText().toString());
        params.put("water", tv_water.getText().toString());
        params.put("gas", tv_gas.getText().toString());
        // The 私盘 label maps to 2, and 公盘 or a blank field maps to 1.
        params.put("sourceType", "私盘".equals(tv_source_type.getText().toString()) ? 2 : 1);
        showLoading("");
        // Operation 1 updates the edited lease (reported as 1002); any other value adds a lease.
        if (operationType == 1) {
            // The id kept by showLease tells the update which lease to change.
            params.put("id", leaseId);
            presenter.submitLeaseRecord(params);
        } else {
            presenter.submitAchievement(params);
        }
    }

    /** The presenter reports a saved listing here, with its id, or an updated one as 1002. */
    @Override
    public void showLeaseError(String id, int code) {
        dismissLoading();
        // After an edit the detail screen opens with the kept leaseId rather than the id argument;
        // both paths finish this form so it is not left on the back stack.
        if (1002 == code) {
            showToast("修改成功");
            Intent intent = new Intent(this, LeaseDetailActivity.class);
            intent.putExtra("alrId", leaseId);
            intent.putExtra("detailType", 1);
            startActivity(intent);
            finish();
            return;
        }
        showToast("登记成功");
        Intent intent = new Intent(this, AddLeaseResourceSuccessActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLeaseMessage(String msg, int code) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void showLeaseList(List<LeaseResource> list) {
    }

    @Override
    public void showHome(Home home) {
    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> list, int totalCount) {
    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {
    }

    @Override
    public void showFollowListMore(List<FollowList> list, int totalCount) {
    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> list) {
    }

    @Override
    public void showLeaseResource(LeaseResource resource) {
    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> list) {
    }

    @Override
    public void showLeaseResources(List<LeaseResource> list) {
    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> list, int totalCount) {
    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> list) {
    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> list, int totalCount) {
    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> list) {
    }

    /**
     * This screen uploads no files, so the lease callbacks from here down do nothing.
     */
    @Override
    public void showSissFiles(List<SissFileVO> list) {
    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {
    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail result) {
    }
}
