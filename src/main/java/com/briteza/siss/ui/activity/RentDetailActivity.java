/*
 * Shows one rental-demand record, chosen by the "arrId" intent extra, and lets staff act on it.
 * Each onResume calls loadDetail, which switches state_layout to a loading, no-network or error
 * view and asks the RentPresenter for the record. showErpRentDetail then fills the bound views and
 * stores the record in rentDetail, which later menus, dialogs and parameter maps read. Actions
 * reach the presenter through the state, buyer-edit and delete dialogs or through collect
 * toggling, and showSuccess either reloads the record or closes the screen depending on the result
 * type. Session ids and accountType come from shared preferences in initState, and accountType
 * decides which menu and which contract flow are offered.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.rent2.RentContract;
import com.briteza.siss.rent2.RentPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.ui.activity.boss.ErpChoosePersonActivity;
import com.briteza.siss.view.PersonRentMorePopup;
import com.briteza.siss.view.RentMorePopup;
import com.briteza.siss.widget.ExpandableLinearLayout;
import com.briteza.siss.widget.csstextview.CSSTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with RentPresenter as its RentContract.RentView, so request results arrive on the
 * callbacks at the end of the class; only a few of them act on this screen.
 */
public class RentDetailActivity extends BaseMvpActivity<RentPresenter>
        implements RentContract.RentView {

    @BindView(R.id.ell_detail)
    ExpandableLinearLayout ell_detail;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_renter_name)
    TextView tv_renter_name;
    @BindView(R.id.tv_lessor)
    TextView tv_lessor;
    @BindView(R.id.tv_takelook_count)
    TextView tv_takelook_count;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_checkin_time)
    TextView tv_checkin_time;
    @BindView(R.id.tv_residents)
    TextView tv_residents;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_contract_title)
    TextView tv_contract_title;
    @BindView(R.id.tv_contract_content)
    TextView tv_contract_content;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_follow_title1)
    TextView tv_follow_title1;
    @BindView(R.id.tv_follow_content1)
    CSSTextView tv_follow_content1;
    @BindView(R.id.tv_follow_title2)
    TextView tv_follow_title2;
    @BindView(R.id.tv_follow_content2)
    CSSTextView tv_follow_content2;
    @BindView(R.id.tv_follow_title3)
    TextView tv_follow_title3;
    @BindView(R.id.tv_follow_content3)
    CSSTextView tv_follow_content3;
    @BindView(R.id.ll_follow1)
    LinearLayout ll_follow1;
    @BindView(R.id.ll_follow2)
    LinearLayout ll_follow2;
    @BindView(R.id.ll_follow3)
    LinearLayout ll_follow3;
    @BindView(R.id.btn_collect)
    RTextView btn_collect;
    @BindView(R.id.tv_tip)
    RTextView tv_tip;
    @BindView(R.id.tv_change)
    RTextView tv_change;
    @BindView(R.id.tv_sp_name)
    TextView tv_sp_name;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_demand_level)
    RTextView tv_demand_level;
    @BindView(R.id.tv_rent_state)
    RTextView tv_rent_state;

    /**
     * All four are inflated once in initState and handed to state_layout.showCustomView. Tapping
     * the no-network or error view retries loadDetail only while a network is connected.
     */
    View noNetworkView;
    View emptyView;
    View errorView;
    View loadingView;
    /**
     * Held in a field so onDestroy can dismiss the entrust-type dialog if it is still showing.
     */
    AlertDialog contractDialog;
    /**
     * Last value passed to showErpRentDetail. It is null until the first load finishes and stays
     * null if a load delivers null. Menus, dialogs, buildRentParams and most click cases
     * dereference it, so they need a loaded record.
     */
    ErpRentDetail rentDetail;
    /**
     * Shared by showStateDialog and showEditBuyerDialog. Each call overwrites it, so onDestroy can
     * only dismiss the one created most recently.
     */
    AlertDialog dialog;
    /**
     * Replaced in initState by the "detailType" extra, or by -1 when the launching intent has no
     * such extra.
     */
    int detailType=1;
    /**
     * Id of the record shown here. It is read from the launching intent and passed to every
     * presenter call and to every activity started from this screen.
     */
    String arrId;
    /**
     * Both are alpha animations with a fixed 300 ms duration. hideAnim fades the mask out when
     * either action popup closes.
     */
    private Animation hideAnim, showAnim;
    private SharedPrefsHelper prefs;
    /**
     * Read from preferences in initState. A value of 1 opens the owner menu under "more". A value
     * of 2 shows the reassign button, and the contract entries then open the contract form
     * directly instead of the paper-or-online dialog.
     */
    int accountType = 1;
    /**
     * Session ids read from preferences. buildRentParams and the buyer-edit save leave out any of
     * them that are null, and the other presenter calls receive them as they are.
     */
    String spId, soId, saId;

    @Override
    protected RentPresenter createPresenter() {
        // The presenter gets this activity as its view for callbacks, and the application context
        // instead of the activity context.
        return new RentPresenter(this,getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        // The base setup runs first. The chain then keeps the status bar colour fixed, fits the
        // layout to system windows and sets a black navigation bar, and init() applies these
        // settings.
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    /**
     * 读取参数并准备状态视图
     */
    private void initState() {
        // Must run before initView and before the first onResume. initView reads accountType, and
        // loadDetail needs arrId, the ids and the loading and no-network views set up here.
        Intent intent = getIntent();
        detailType = intent.getIntExtra("detailType", -1);
        arrId = intent.getStringExtra("arrId");

        // spId, soId and saId are only read here, so later changes to the stored session are
        // picked up only when the screen is created again.
        prefs = new SharedPrefsHelper(RentDetailActivity.this);
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");
        accountType = prefs.getInt("accountType");
        //初始化动画到背景的消失和出现
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        // setDuration overrides whatever duration the animation resources declare, so both fades
        // last 300 ms.
        hideAnim.setDuration(300);
        showAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        showAnim.setDuration(300);

        //空试图
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty,null);
        //无网络界面
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network,null);
        // With no connection the no-network view stays and the toast repeats. With a connection
        // loadDetail shows the loading view and sends the request again.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(RentDetailActivity.this)) {
                    showToast(getString(R.string.no_network));
                }else{
                    loadDetail();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error,null);
        // Same retry rule as the no-network view. The error view is what showError puts up after
        // any failed request.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(RentDetailActivity.this)) {
                    showToast(getString(R.string.no_network));
                }else{
                    loadDetail();
                }
            }
        });
        //首次加载数据显示
        loadingView = getLayoutInflater().inflate(R.layout.layout_loading,null);
    }
    /**
     * Kept in a field so the menu callback can dismiss the popup. A new popup is built on every
     * showActionPopup call.
     */
    private RentMorePopup actionPopup;
    /**
     * 展示Popup
     */
    private void showActionPopup() {
        // The mask goes visible under the popup and stays until the dismiss listener below fades
        // it out.
        iv_mask.setVisibility(View.VISIBLE);
        // The popup is given rentDetail, so this menu is meant to open only after a record has
        // loaded.
        actionPopup = new RentMorePopup(new RentMorePopup.RentMenuListener() {
            @Override
            public void onAction(int id) {
                // Every action first closes the popup, and the dismiss listener then hides the
                // mask, before the action navigates or opens a dialog.
                if (actionPopup != null)
                    actionPopup.dismiss();
                Intent intent;
                switch (id) {
                    case R.id.ll_takelook:
                        // Take-look records are opened with type 2 and the current arrId.
                        intent=new Intent(RentDetailActivity.this,ErpRentTakeLookRecordActivity.class);
                        intent.putExtra("arrId",arrId);
                        intent.putExtra("type",2);
                        startActivity(intent);
                        break;
                    case R.id.ll_edit:
                        // The edit screen gets the whole record, serialized under "rent", with
                        // operation 1. This screen then finishes, so going back from the edit
                        // screen skips it; the next time it opens, it loads the record again.
                        intent = new Intent(RentDetailActivity.this, AddRentResActivity.class);
                        intent.putExtra("operation", 1);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("rent", rentDetail);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.ll_demand_state:
                        showStateDialog();
                        break;
                    case R.id.ll_collect:
                        toggleCollect();
                        break;
                    case R.id.ll_delete:
                        showOfflineDialog();
                        break;
                    case R.id.ll_follow:
                        intent=new Intent(hostActivity,RentFollowActivity.class);
                        intent.putExtra("arrId",arrId);
                        startActivity(intent);
                        break;
                    case R.id.ll_change:
                        // Reassign passes the current owner name from getSpName with type 2. The
                        // tv_change button opens the same screen with type 4.
                        intent=new Intent(hostActivity,ErpChoosePersonActivity.class);
                        intent.putExtra("arrId",arrId);
                        intent.putExtra("name",rentDetail.getSpName());
                        intent.putExtra("type",2);
                        startActivity(intent);
                        break;
                    case R.id.ll_weituo:
                        // Account type 2 goes straight to the lease contract form, with the record
                        // and arrId. Every other type first chooses paper or online in
                        // showEntrustDialog.
                        if(2==accountType){
                            intent = new Intent(hostActivity,ErpLeaseEntrustContractActivity.class);
                            bundle = new Bundle();
                            bundle.putSerializable("rent",rentDetail);
                            intent.putExtras(bundle);
                            intent.putExtra("type",2);
                            intent.putExtra("arrId",arrId);
                            startActivity(intent);
                        }else{
                            showEntrustDialog();
                        }

                        break;

                }
            }
        }, RentDetailActivity.this,rentDetail);
        actionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The fade only plays because the mask is still visible when it starts. Setting
                // INVISIBLE right after leaves the view hidden once the animation ends.
                iv_mask.startAnimation(hideAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // tv_more only supplies the window. The gravity places the popup at the bottom centre of
        // the window with no offset.
        actionPopup.showAtLocation((View) findViewById(R.id.tv_more), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    /**
     * 展示委托合同弹框
     */
    private void showEntrustDialog() {
        // The dialog is not cancelable, so back and outside taps do nothing. Only the paper,
        // online or confirm buttons close it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_entrust_contract, null);
        contractDialog = new AlertDialog.Builder(hostActivity).create();
        contractDialog.setCancelable(false);

        Button btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        LinearLayout ll_paper = dialogView.findViewById(R.id.ll_paper);
        LinearLayout ll_online = dialogView.findViewById(R.id.ll_online);

        ll_paper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The paper choice opens the same contract form that account type 2 reaches
                // directly, with the record, type 2 and arrId.
                Intent intent = new Intent(hostActivity,ErpLeaseEntrustContractActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("rent",rentDetail);
                intent.putExtras(bundle);
                intent.putExtra("type",2);
                intent.putExtra("arrId",arrId);
                startActivity(intent);
                contractDialog.dismiss();
            }
        });
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An online contract needs the customer's mobile. If it is null or empty, the
                // dialog closes with a toast and the buyer-edit dialog opens prefilled, so the
                // mobile can be added. That dialog replaces the dialog field.
                if (rentDetail.getMobile() == null || rentDetail.getMobile().isEmpty()) {
                    showToast("客源没有登记客户手机号，不能发起合同，请先补充客户手机号");
                    contractDialog.dismiss();
                    showEditBuyerDialog(rentDetail.getName(),rentDetail.getMobile(),rentDetail.getAddress(),rentDetail.getSex(),rentDetail.getRentLevel());
                }else {
                    // With a mobile present, the commission screen gets arrId and the customer
                    // name under "buyerName".
                    Intent intent = new Intent(hostActivity, RentCommissionInfoActivity.class);
                    intent.putExtra("arrId", arrId);
                    intent.putExtra("buyerName", rentDetail.getName());
                    startActivity(intent);
                    contractDialog.dismiss();
                }

            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractDialog.dismiss();
            }
        });

        contractDialog.setView(dialogView);
        contractDialog.show();

    }
    /**
     * Lets the user pick one of five state buttons and type a reason, then sends spId, soId,
     * arrId, the picked state and the reason to presenter.saveRentDetail. The result comes back
     * through showSuccess or showError.
     */
    private void showStateDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_house_state, null);
        //初始化一个自定义的Dialog
        dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);

        // This is a one-element array so the click listeners, which can only capture effectively
        // final locals, can change the chosen state. It starts as the record's current state, so
        // confirming without tapping a button resends that state.
        String[] state = {rentDetail.getRentState()};

        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        EditText et_content = (EditText) dialogView.findViewById(R.id.et_content);

        tv_title.setText("客源状态");

        RTextView tv_1 = (RTextView) dialogView.findViewById(R.id.tv_1);
        RTextView tv_2 = (RTextView) dialogView.findViewById(R.id.tv_2);
        RTextView tv_3 = (RTextView) dialogView.findViewById(R.id.tv_3);
        RTextView tv_4 = (RTextView) dialogView.findViewById(R.id.tv_4);
        RTextView tv_5 = (RTextView) dialogView.findViewById(R.id.tv_5);
        // The buttons are matched to the state by their visible text, so the server's state
        // strings must equal the layout labels exactly; a null state selects none.
        if (tv_1.getText().toString().equals(state[0]))
            tv_1.setSelected(true);
        if (tv_2.getText().toString().equals(state[0]))
            tv_2.setSelected(true);
        if (tv_3.getText().toString().equals(state[0]))
            tv_3.setSelected(true);
        if (tv_4.getText().toString().equals(state[0]))
            tv_4.setSelected(true);
        if (tv_5.getText().toString().equals(state[0]))
            tv_5.setSelected(true);
        // Each listener stores its own label as the state and deselects the other four buttons, so
        // exactly one button stays selected after any tap.
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state[0] =tv_1.getText().toString();
                tv_1.setSelected(true);
                tv_2.setSelected(false);
                tv_3.setSelected(false);
                tv_4.setSelected(false);
                tv_5.setSelected(false);
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state[0] =tv_2.getText().toString();
                tv_1.setSelected(false);
                tv_2.setSelected(true);
                tv_3.setSelected(false);
                tv_4.setSelected(false);
                tv_5.setSelected(false);
            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state[0] =tv_3.getText().toString();
                tv_1.setSelected(false);
                tv_2.setSelected(false);
                tv_3.setSelected(true);
                tv_4.setSelected(false);
                tv_5.setSelected(false);
            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state[0] =tv_4.getText().toString();
                tv_1.setSelected(false);
                tv_2.setSelected(false);
                tv_3.setSelected(false);
                tv_4.setSelected(true);
                tv_5.setSelected(false);
            }
        });
        tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state[0] =tv_5.getText().toString();
                tv_1.setSelected(false);
                tv_2.setSelected(false);
                tv_3.setSelected(false);
                tv_4.setSelected(false);
                tv_5.setSelected(true);
            }
        });

        Button button = (Button) dialogView.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason shows a toast, and the return skips the dismiss below, so the
                // dialog stays open. For example, state changed but reason "" gives the toast and
                // no request; reason "x" sends the request and closes the dialog.
                if (et_content.getText().toString().isEmpty()) {
                    showToast("请输入理由");
                    return;
                } else {
                    // The loading indicator shown here is removed by showSuccess or showError,
                    // whichever answers saveRentDetail.
                    showLoading("");
                    presenter.saveRentDetail(spId,soId,arrId, state[0], et_content.getText().toString());
                }
                dialog.dismiss();
            }
        });

        //将布局设置给Dialog
        dialog.setView(dialogView);
        //显示
        dialog.show();
    }

    /**
     * Menu used when accountType is 1. It is rebuilt on every showOwnerActionPopup call and kept
     * in a field so its callback can dismiss it.
     */
    private PersonRentMorePopup ownerActionPopup;
    /**
     * 个人编辑
     */
    private void showOwnerActionPopup() {
        // The mask is handled the same way as in showActionPopup: visible while the popup is open,
        // then faded by the dismiss listener.
        iv_mask.setVisibility(View.VISIBLE);
        ownerActionPopup = new PersonRentMorePopup(new PersonRentMorePopup.PersonRentMenuListener() {
            @Override
            public void onAction(int id) {
                if (ownerActionPopup != null)
                    ownerActionPopup.dismiss();
                Intent intent;
                switch (id) {
                    case R.id.ll_takelook:
                        intent=new Intent(RentDetailActivity.this,ErpRentTakeLookRecordActivity.class);
                        intent.putExtra("arrId",arrId);
                        intent.putExtra("type",2);
                        startActivity(intent);
                        break;
                    // Same edit flow as the full menu: the record goes to the edit screen, and
                    // this screen finishes.
                    case R.id.ll_edit:
                        intent = new Intent(RentDetailActivity.this, AddRentResActivity.class);
                        intent.putExtra("operation", 1);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("rent", rentDetail);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.ll_demand_state:
                        showStateDialog();
                        break;
                    case R.id.ll_collect:
                        toggleCollect();
                        break;
                    case R.id.ll_delete:
                        showOfflineDialog();
                        break;
                    case R.id.ll_follow:
                        intent=new Intent(hostActivity,RentFollowActivity.class);
                        intent.putExtra("arrId",arrId);
                        startActivity(intent);
                        break;
                    // Unlike the full menu, account type 2 opens ErpHouseEntrustContractActivity
                    // here, with only arrId and type 2 and no record bundle. Other types get the
                    // paper-or-online dialog.
                    case R.id.ll_weituo:
                        if(2==accountType){
                            intent=new Intent(hostActivity,ErpHouseEntrustContractActivity.class);
                            intent.putExtra("arrId",arrId);
                            intent.putExtra("type",2);
                            startActivity(intent);
                        }else{
                            showEntrustDialog();
                        }
                        break;

                }
            }
        }, RentDetailActivity.this,rentDetail);
        ownerActionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(hideAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // Anchored the same way as the full menu: the bottom centre of tv_more's window.
        ownerActionPopup.showAtLocation((View) findViewById(R.id.tv_more), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    /**
     * 初始化界面
     */
    private void initView() {
        // tv_change is only ever made visible, and only for account type 2. For any other type it
        // keeps the visibility set in the layout.
        if (2 == accountType)
            tv_change.setVisibility(View.VISIBLE);
        // The StateLayout's own refresh action reloads the record. Its login action does nothing
        // on this screen.
        state_layout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                loadDetail();
            }

            @Override
            public void loginClick() {

            }
        });
        // The tip text follows the expand state: "收起详情" when the section is expanded and "展开详情"
        // when it is collapsed.
        ell_detail.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isExpanded) {
                if (isExpanded)
                    tv_tip.setText("收起详情");
                else tv_tip.setText("展开详情");
            }
        });
        // The detail section starts collapsed. The rl_bottom click toggles it afterwards.
        ell_detail.collapse();
    }
    /**
     * Asks for delete confirmation. The AlertDialog here is a local variable that hides the dialog
     * field, so onDestroy does not reach it. Cancel just closes it.
     */
    private void showOfflineDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        //初始化一个自定义的Dialog
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);

        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView tv_tips = (TextView) dialogView.findViewById(R.id.tv_tips);

        tv_title.setText("温馨提示");
        tv_tips.setText("确定要删除吗？");

        Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm shows the loading indicator and calls presenter.loadRentDetail with
                // arrId. The answer arrives in showSuccess or showError, and only showSuccess with
                // type 1005 finishes this screen.
                showLoading("");
                presenter.loadRentDetail(arrId);
                dialog.dismiss();
            }
        });

        //将布局设置给Dialog
        dialog.setView(dialogView);
        //显示
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to UMShareAPI after the base handling, so the
        // share SDK receives the results it requested.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initState and initView. Loading is not started here: onResume,
        // which follows onCreate, calls loadDetail.
        setContentView(R.layout.activity_erp_rent_detail);
        initState();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Dismissing the stored dialogs before super.onDestroy keeps them from outliving the
        // activity's window. Dialogs held only in locals are not covered.
        if (dialog != null)
            dialog.dismiss();
        if (contractDialog != null)
            contractDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Umeng analytics pause, paired with MobclickAgent.onResume in onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The record is reloaded on every resume, so it is fresh after returning from the follow,
        // contract, reassign or take-look screens.
        loadDetail();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Butter Knife routes clicks on every listed id here. Every case except collect-less
     * navigation (back, follow, take-look, expand, more) reads rentDetail, so those cases need a
     * loaded record.
     */
    @OnClick({R.id.tv_rent_state, R.id.btn_follow, R.id.btn_collect, R.id.tv_change,
            R.id.imbtn_back, R.id.ll_follow1, R.id.rl_takelook,
            R.id.ll_follow2, R.id.ll_follow3, R.id.tv_more_follow, R.id.tv_more,
            R.id.ll_weituo, R.id.btn_edit_buyer, R.id.rl_bottom})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_collect:
                // Whether this adds or removes the collect mark depends on the last loaded
                // isCollect, not on the button text.
                toggleCollect();
                break;
            case R.id.btn_edit_buyer:
                // Prefills the buyer-edit dialog from the loaded record, including sex and rent
                // level.
                showEditBuyerDialog(rentDetail.getName(),rentDetail.getMobile(),rentDetail.getAddress(),rentDetail.getSex(),rentDetail.getRentLevel());
                break;
            case R.id.btn_follow:// 添加跟进
                intent = new Intent(this, RentFollowActivity.class);
                intent.putExtra("arrId", arrId);
                startActivity(intent);
                break;
            case R.id.rl_bottom:
                // Expands or collapses the detail section; the state listener set in initView
                // updates the tip text.
                ell_detail.toggle();
                break;
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.rl_takelook:
                intent=new Intent(this,ErpRentTakeLookRecordActivity.class);
                intent.putExtra("arrId",arrId);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.ll_follow1:
            case R.id.ll_follow2:
            case R.id.ll_follow3:
            case R.id.tv_more_follow:
                // The three follow rows and "more" all open the follow screen for this record.
                intent=new Intent(hostActivity,RentFollowActivity.class);
                intent.putExtra("arrId",arrId);
                startActivity(intent);
                break;
            case R.id.tv_more:
                // Only the value 1 gets the owner menu; any other accountType, including 2, gets
                // the full menu.
                if(1==accountType)
                    showOwnerActionPopup();
                else
                    showActionPopup();
                break;
            case R.id.tv_rent_state:
                showStateDialog();
                break;
            case R.id.ll_weituo:
                // An existing contract with a non-empty id opens the contract list, with mobile,
                // customer name and isVerify "1". Otherwise the same split as the menus applies:
                // account type 2 goes to the form, and other types get the paper-or-online dialog.
                if(null!=rentDetail.getErpEntrustContract()&&!rentDetail.getErpEntrustContract().getId().isEmpty()){
                    intent = new Intent(hostActivity,ErpLeaseEntrustContractListActivity.class);
                    intent.putExtra("arrId",arrId);
                    intent.putExtra("type",2);
                    intent.putExtra("mobile",rentDetail.getMobile());
                    intent.putExtra("buyerName",rentDetail.getName());
                    intent.putExtra("isVerify","1");
                    startActivity(intent);
                    break;
                }else{
                    if(2==accountType){
                        intent = new Intent(hostActivity,ErpLeaseEntrustContractActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("rent", rentDetail);
                        intent.putExtras(bundle);
                        intent.putExtra("type",2);
                        intent.putExtra("arrId",arrId);
                        startActivity(intent);
                    }else{
                        showEntrustDialog();
                    }
                }
                break;
            case R.id.tv_change:
                // Reassign from the button uses type 4, unlike the full menu's type 2.
                intent=new Intent(this,ErpChoosePersonActivity.class);
                intent.putExtra("arrId",arrId);
                intent.putExtra("name",rentDetail.getSpName());
                intent.putExtra("type",4);
                startActivity(intent);
                break;
        }
    }
    /**
     * Prefills name, mobile, address, sex and level. On save it sends presenter.updateErpRent a
     * map of the whole loaded record plus the edited fields. The result comes back through
     * showSuccess or showError.
     */
    public void showEditBuyerDialog(String name, String mobile,String address,int sex, String demandLevel) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_demand_edit_mobile, null);
        //初始化一个自定义的Dialog
        dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        REditText et_name = (REditText) dialogView.findViewById(R.id.et_name);
        // A null argument leaves that field with the layout's default text.
        if(null!=name){
            et_name.setText(name);
        }
        REditText et_mobile = (REditText) dialogView.findViewById(R.id.et_mobile);
        if(null!=mobile){
            et_mobile.setText(mobile);
        }

        REditText et_address = (REditText) dialogView.findViewById(R.id.et_address);
        if(null!=address){
            et_address.setText(address);
        }

        RTextView tv_1 = (RTextView) dialogView.findViewById(R.id.tv_1);
        RTextView tv_2 = (RTextView) dialogView.findViewById(R.id.tv_2);
        // Only sex 1 preselects tv_1. Any other value, for example 0 or 2, preselects tv_2.
        if(1==sex) {
            tv_1.setSelected(true);
            tv_2.setSelected(false);
        }else{
            tv_1.setSelected(false);
            tv_2.setSelected(true);
        }
        // Stays null until a sex button is tapped, and only then is "sex" put in the map. The
        // preselection alone sends nothing for sex.
        Integer[] sexHolder = {null};
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setSelected(true);
                tv_2.setSelected(false);
                sexHolder[0] = 1;
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setSelected(false);
                tv_2.setSelected(true);
                sexHolder[0]=2;
            }
        });
        // Starts as the level passed in, so saving without a tap resends it, or sends null if null
        // was passed.
        String[] levelHolder = {demandLevel};
        RTextView tv_3 = (RTextView) dialogView.findViewById(R.id.tv_3);
        RTextView tv_4 = (RTextView) dialogView.findViewById(R.id.tv_4);
        RTextView tv_5 = (RTextView) dialogView.findViewById(R.id.tv_5);
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_3.setSelected(true);
                tv_4.setSelected(false);
                tv_5.setSelected(false);
                levelHolder[0] = tv_3.getText().toString();
            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_3.setSelected(false);
                tv_4.setSelected(true);
                tv_5.setSelected(false);
                levelHolder[0] = tv_4.getText().toString();
            }
        });
        tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_3.setSelected(false);
                tv_4.setSelected(false);
                tv_5.setSelected(true);
                levelHolder[0] = tv_5.getText().toString();
            }
        });
        // demandLevel may be null, as the caller passes the detail's rent level as is; then no
        // level is preselected.
        if (tv_3.getText().toString().equals(demandLevel))
            tv_3.setSelected(true);
        if (tv_4.getText().toString().equals(demandLevel))
            tv_4.setSelected(true);
        if (tv_5.getText().toString().equals(demandLevel))
            tv_5.setSelected(true);

        Button button = (Button) dialogView.findViewById(R.id.btn_confirm);
        button.setText("保存");
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the map is built, so a save is sent even if later steps
                // change nothing.
                dialog.dismiss();
                // Starts from the full record. id, spId and soId are put again with the same
                // values, and rentLevel is replaced by the chosen level.
                HashMap<String,Object> map=buildRentParams();
                map.put("id",rentDetail.getId());
                if(null!=spId){
                    map.put("spId",spId);
                }
                if(null!=soId){
                    map.put("soId",soId);
                }
                map.put("rentLevel",levelHolder[0]);

                // Each text field replaces the record's value only when it differs from the
                // argument. For example, with mobile passed as null the field shows "", and
                // "".equals(null) is false, so "mobile" becomes "".
                if(!et_name.getText().toString().equals(name)){
                    map.put("name", et_name.getText().toString());
                }
                if(!et_mobile.getText().toString().equals(mobile)){
                    map.put("mobile",et_mobile.getText().toString());
                }

                if(!et_address.getText().toString().equals(address)){
                    map.put("address",et_address.getText().toString());
                }
                if(sexHolder[0]!=null){
                    map.put("sex",sexHolder[0]);
                }
                showLoading("");
                presenter.updateErpRent(map);

            }
        });

        //将布局设置给Dialog
        dialog.setView(dialogView);
        //显示
        dialog.show();
    }
    /**
     * 组装租源提交的参数
     *
     */
    private HashMap<String, Object> buildRentParams() {
        // Builds a snapshot of the loaded record, keyed by field name. Null session ids are left
        // out. Record getters are stored even when they return null, which HashMap allows. There
        // is no "sex" key, and rentDetail must be non-null here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",rentDetail.getId());
        if(null!=spId){
            map.put("spId",spId);
        }
        if(null!=saId){
            map.put("saId",saId);
        }
        if(null!=soId){
            map.put("soId",soId);
        }
        map.put("region",rentDetail.getRegion());
        map.put("regionDetail", rentDetail.getRegionDetail());
        map.put("neighbourhood", rentDetail.getNeighbourhood());
        map.put("minPrice", rentDetail.getMinPrice());
        map.put("maxPrice", rentDetail.getMaxPrice());
        map.put("houseType", rentDetail.getHouseType());
        map.put("minFloor", rentDetail.getMinFloor());
        map.put("maxFloor", rentDetail.getMaxFloor());
        map.put("lessor", rentDetail.getLessor());
        map.put("residents", rentDetail.getResidents());
        map.put("checkinTime", rentDetail.getCheckinTime());
        map.put("houseConfigure", rentDetail.getHouseConfigure());
        map.put("houseFeature", rentDetail.getHouseFeature());
        map.put("direction", rentDetail.getDirection());
        map.put("decoration", rentDetail.getDecoration());
        map.put("otherdesc", rentDetail.getOtherdesc());
        map.put("name",rentDetail.getName());
        map.put("mobile",rentDetail.getMobile());
        map.put("address", rentDetail.getAddress());
        map.put("rentLevel",rentDetail.getRentLevel());
        map.put("rentState",rentDetail.getRentState());

        return map;
    }
    /**
     * This callback does nothing on this screen. Of the RentView callbacks here, only
     * showErpRentDetail, showRentResource, showError and showSuccess have an effect.
     */
    @Override
    public void showRentResourcePage(List<RentResource> result, int totalCount) {

    }

    @Override
    public void showRegionHouseCountPage(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showErpRentDetail(ErpRentDetail result) {
        // The content view replaces the loading view even when result is null.
        dismissLoading();
        state_layout.showContentView();
        this.rentDetail=result;
        // Each field is set only when present, so a missing field keeps whatever text the view
        // already shows from the layout or an earlier load.
        if(result!=null){
            if(rentDetail.getName()!=null&&!rentDetail.getName().isEmpty()){
                tv_renter_name.setText(rentDetail.getName());
            }
            if(rentDetail.getLessor()!=null&&!rentDetail.getLessor().isEmpty()){
                // The lessor is wrapped in 【】 brackets.
                tv_lessor.setText("【"+rentDetail.getLessor()+"】");
            }
            if(rentDetail.getRegion()!=null){
                // The region carries a trailing "-" so it reads as "region-detail" next to
                // tv_regiondetail.
                tv_region.setText(rentDetail.getRegion()+"-");
            }
            if(rentDetail.getRegionDetail()!=null){
                tv_regiondetail.setText(rentDetail.getRegionDetail());
            }
            if(rentDetail.getNeighbourhood()!=null){
                tv_neighbourhood.setText(rentDetail.getNeighbourhood());
            }
            // Both prices must be present. Each is parsed as a double, formatted by
            // formatOneDecimal and joined as "<min>-<max>万元". A string that is not a number makes
            // Double.parseDouble throw NumberFormatException.
            if(rentDetail.getMinPrice()!=null&&!rentDetail.getMinPrice().isEmpty()&&rentDetail.getMaxPrice()!=null&&!rentDetail.getMaxPrice().isEmpty()){
                tv_price.setText(AppUtils.formatOneDecimal(Double.parseDouble(rentDetail.getMinPrice()))+"-"+AppUtils.formatOneDecimal(Double.parseDouble(rentDetail.getMaxPrice()))+"万元");
            }
            if(rentDetail.getHouseType()!=null&&!rentDetail.getHouseType().isEmpty()){
                tv_housetype.setText(rentDetail.getHouseType());
            }
            if(rentDetail.getCheckinTime()!=null&&!rentDetail.getCheckinTime().isEmpty()){
                tv_checkin_time.setText(rentDetail.getCheckinTime());
            }
            if(rentDetail.getResidents()!=null&&!rentDetail.getResidents().isEmpty()){
                tv_residents.setText(rentDetail.getResidents());
            }
            if(rentDetail.getDecoration()!=null&&!rentDetail.getDecoration().isEmpty()){
                tv_decoration.setText(rentDetail.getDecoration());
            }
            if(rentDetail.getName()!=null&&!rentDetail.getName().isEmpty()){
                tv_name.setText(rentDetail.getName());
            }
            if(rentDetail.getMobile()!=null&&!rentDetail.getMobile().isEmpty()){
                tv_mobile.setText(rentDetail.getMobile());
            }
            if(rentDetail.getAddress()!=null&&!rentDetail.getAddress().isEmpty()){
                tv_address.setText(rentDetail.getAddress());
            }
            if(rentDetail.getDirection()!=null&&!rentDetail.getDirection().isEmpty()){
                tv_direction.setText(rentDetail.getDirection());
            }
            // Both floors present: "3" and "12" give "3-12层". Only a max of "12" gives "12层".
            // Otherwise a non-null min is used alone, so "3" gives "3层".
            if(rentDetail.getMinFloor()!=null&&!rentDetail.getMinFloor().isEmpty()&&rentDetail.getMaxFloor()!=null&&!rentDetail.getMaxFloor().isEmpty()){
                String min_floor=rentDetail.getMinFloor().toString();
                String max_floor=rentDetail.getMaxFloor().toString();
                tv_floor.setText(min_floor+"-"+max_floor+"层");
            }else if(rentDetail.getMaxFloor()!=null&&!rentDetail.getMaxFloor().isEmpty()){
                String max_floor=rentDetail.getMaxFloor().toString();
                tv_floor.setText(max_floor+"层");
            }else{
                if(rentDetail.getMinFloor()!=null){
                    String min_floor=rentDetail.getMinFloor().toString();
                    tv_floor.setText(min_floor+"层");
                }

            }
            if(rentDetail.getOtherdesc()!=null&&!rentDetail.getOtherdesc().isEmpty()){
                tv_otherdesc.setText(rentDetail.getOtherdesc());
            }
            if(rentDetail.getInsertTime()!=null&&!rentDetail.getInsertTime().isEmpty()){
                tv_release_date.setText(rentDetail.getInsertTime());
            }

        }
        // A null detail stops here, as the follow list, contract, collect state and counts below
        // need a loaded record.
        if(result==null){
            return;
        }
        // At most the first three follow records are shown, one per row. Each row is made visible
        // here when its record exists.
        List<FollowList> lstOfFollow=rentDetail.getLstOfFollow();
        if(null!=lstOfFollow&&lstOfFollow.size()>0){
            ll_follow1.setVisibility(View.VISIBLE);
            tv_follow_title1.setText("【"+lstOfFollow.get(0).getFollowType()+"】"+lstOfFollow.get(0).getSobName()+" "+lstOfFollow.get(0).getName()+" "+lstOfFollow.get(0).getInsertTime());
            // Spaces become newlines, so the displayed text keeps the same length, and offsets
            // computed on the raw content still match it.
            tv_follow_content1.setText(lstOfFollow.get(0).getContent().replaceAll(" ","\n"));
            // The text after each "→" is highlighted red. For the content "价格 300→280", the token
            // "300→280" starts at index 3 and its arrow is at index 3, so "280" is highlighted
            // from offset 3+3+1=7. indexOf finds the first occurrence, so a repeated token reuses
            // that first offset.
            String[] str1=lstOfFollow.get(0).getContent().split(" ");
            for(int i=0;i<str1.length;i++){
                if(str1[i].contains("→")){
                    String end_price=str1[i].substring(str1[i].indexOf("→")+1);
                    tv_follow_content1.highlightText(end_price, getResources().getColor(R.color.red_ff4a57),lstOfFollow.get(0).getContent().indexOf(str1[i])+str1[i].indexOf("→")+1);
                }
            }
            if(lstOfFollow.size()>1){
                ll_follow2.setVisibility(View.VISIBLE);
                tv_follow_title2.setText("【"+lstOfFollow.get(1).getFollowType()+"】"+lstOfFollow.get(1).getSobName()+" "+lstOfFollow.get(1).getName()+" "+lstOfFollow.get(1).getInsertTime());
                tv_follow_content2.setVisibility(View.VISIBLE);
                tv_follow_content2.setText(lstOfFollow.get(1).getContent().replaceAll(" ","\n"));
                String[] str2=lstOfFollow.get(1).getContent().split(" ");
                for(int i=0;i<str2.length;i++){
                    if(str2[i].contains("→")){
                        String end_price=str2[i].substring(str2[i].indexOf("→")+1);
                        tv_follow_content2.highlightText(end_price, getResources().getColor(R.color.red_ff4a57),lstOfFollow.get(1).getContent().indexOf(str2[i])+str2[i].indexOf("→")+1);

                    }
                }
            }
            if(lstOfFollow.size()>2){
                ll_follow3.setVisibility(View.VISIBLE);
                tv_follow_title3.setText("【"+lstOfFollow.get(2).getFollowType()+"】"+lstOfFollow.get(2).getSobName()+" "+lstOfFollow.get(2).getName()+" "+lstOfFollow.get(2).getInsertTime());
                tv_follow_content3.setText(lstOfFollow.get(2).getContent().replaceAll(" ","\n"));
                String[] str3=lstOfFollow.get(2).getContent().split(" ");
                for(int i=0;i<str3.length;i++){
                    if(str3[i].contains("→")){
                        String end_price=str3[i].substring(str3[i].indexOf("→")+1);
                        tv_follow_content3.highlightText(end_price, getResources().getColor(R.color.red_ff4a57),lstOfFollow.get(2).getContent().indexOf(str3[i])+str3[i].indexOf("→")+1);

                    }
                }
            }
        }
        // A contract counts only when it is non-null and its id is not "". Entrust type 1 shows as
        // paper and 2 as online. Any other type leaves the title and content text unchanged.
        if(null!=rentDetail.getErpEntrustContract()&&!rentDetail.getErpEntrustContract().getId().equals("")){
            if(1==rentDetail.getErpEntrustContract().getEntrustType()){
                tv_contract_title.setText("纸质委托（有效）");
                tv_contract_content.setText(rentDetail.getErpEntrustContract().getName()+"|"+rentDetail.getErpEntrustContract().getStartTime()+"-"+rentDetail.getErpEntrustContract().getEndTime());
            }else if(2==rentDetail.getErpEntrustContract().getEntrustType()){
                tv_contract_title.setText("在线委托（有效）");
                tv_contract_content.setText(rentDetail.getErpEntrustContract().getName()+"|"+rentDetail.getErpEntrustContract().getStartTime()+"-"+rentDetail.getErpEntrustContract().getEndTime());
            }
        }else{
            tv_contract_title.setText("暂无委托");
            tv_contract_content.setText("点击填写或分享给业主填写委托");
        }
        // The button text only follows isCollect after a reload, which showSuccess triggers after
        // a collect change.
        if(rentDetail.isCollect()){
            btn_collect.setText("取消收藏");
        }else{
            btn_collect.setText("收藏");
        }
        // Level and state are set without a null check; setText(null) on a TextView shows an empty
        // text.
        tv_demand_level.setText(rentDetail.getRentLevel());
        tv_rent_state.setText(rentDetail.getRentState());
        // The take-look count is concatenated before the label, so a count of 3 shows "3带看".
        tv_takelook_count.setText(rentDetail.getTakeLookCount()+"带看");
        tv_sp_name.setText(rentDetail.getSpName()+" "+rentDetail.getSpMobile());
    }
    /**
     * Every load and reload goes through this method. Without a connection it shows the no-network
     * view and a toast, and sends no request.
     */
    private void loadDetail(){
        if (!NetworkUtils.isNetworkConnected(RentDetailActivity.this)) {
            state_layout.showCustomView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        // The loading view stays until showErpRentDetail switches to the content view or showError
        // shows the error view.
        state_layout.showCustomView(loadingView);
        // The detail is requested through loadRentResourceOffline; the data comes back through
        // showErpRentDetail or showError.
        presenter.loadRentResourceOffline(arrId,spId,saId);
    }

    @Override
    public void showRentResource(RentResource result) {
        // Only removes the loading indicator; nothing is displayed from this result.
        dismissLoading();
    }

    @Override
    public void showRentResources(List<RentResource> result) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showRentRecommends(List<RentRecommendResult> result) {

    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void appendFollowList(List<FollowList> list, int totalCount) {

    }
    @Override
    public void showRentResourceOffline(RentResourceOffline result) {

    }

    @Override
    public void showRentResourceOfflineList(List<RentResourceOffline> result) {

    }

    @Override
    public void showErpRentList(List<ErpRentList> list, int totalCount) {


    }

    @Override
    public void appendErpRentList(List<ErpRentList> list, int totalCount) {

    }

    @Override
    public void showError(String msg, int type) {
        // msg and type are ignored. Any failure replaces the screen with the error view, and
        // tapping it retries when a network is connected.
        dismissLoading();
        state_layout.showCustomView(errorView);
    }

    @Override
    public void showSuccess(String str, int type) {
        // Every type dismisses the loading indicator. Types 1001 to 1004 show a toast and reload,
        // so the views match the server. Type 1005 toasts and finishes without reloading. Any
        // other type only dismisses the indicator.
        dismissLoading();
        if(1001==type){
            //修改成功
            showToast("修改成功");
            loadDetail();

        }else if(1002==type){
            //收藏成功
            showToast("已收藏");
            loadDetail();
        }else if(1003==type){
            //取消收藏成功
            showToast("取消收藏");
            loadDetail();
        }else if(1004==type){
            //修改成功
            showToast("修改成功");
            loadDetail();

        }else if(1005==type){
            showToast("已删除");
            finish();
        }

    }
    /**
     * Chooses the request from the last loaded isCollect. Collected: loadRentRecord with arrId and
     * saId, without a loading indicator. Not collected: addErpRent with a map of arrId and saId,
     * behind the loading indicator.
     */
    private void toggleCollect(){
        if(rentDetail.isCollect()){
            presenter.loadRentRecord(arrId,saId);

        }else{
            Map<String,Object> map=new HashMap<>();
            map.put("arrId",arrId);
            map.put("saId",saId);
            showLoading("");
            presenter.addErpRent(map);
        }
    }
}
