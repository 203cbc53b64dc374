/*
 * Shows one buyer demand, identified by the "abdId" intent extra, and lets the user edit it,
 * change its state, reassign it, follow it up, record viewings, delete it or open its entrust
 * contracts. onResume calls loadDetail, which checks the network, shows the StateLayout loading
 * view and asks BuyerDemandPresenter for the detail. The answer arrives either in
 * showErpDemandDetail, which stores it in demand and fills the views, or in showResult, which
 * shows the error view. Edits made in the dialogs go back through the presenter, and showFailure
 * turns their result codes into a toast followed by another loadDetail, or by finish() after a
 * delete. Most handlers read demand, so they rely on a detail having arrived, while accountType,
 * read from preferences, decides which menu and entrust flow are offered.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.buyer.demand.BuyerDemandContract;
import com.briteza.siss.buyer.demand.BuyerDemandPresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.ui.activity.boss.ErpChoosePersonActivity;
import com.briteza.siss.view.DemandMorePopup;
import com.briteza.siss.view.PersonDemandMorePopup;
import com.briteza.siss.widget.ExpandableLinearLayout;
import com.briteza.siss.widget.csstextview.CSSTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives presenter results through the BuyerDemandContract.View2 callbacks; only
 * showErpDemandDetail, showResult and showFailure do any work here.
 */
public class BuyerDetailActivity extends BaseMvpActivity<BuyerDemandPresenter> implements BuyerDemandContract.View2 {
    /**
     * Replaced in initData by the "detailType" extra, which yields -1 when the extra is absent.
     */
    int detailType = 1;
    /**
     * Replaced in initData from preferences. A value of 2 reveals tv_change and sends entrust
     * requests straight to the paper contract screen; 1 selects the PersonDemandMorePopup menu,
     * and any other value selects the DemandMorePopup menu.
     */
    int accountType = 1;

    /**
     * Opens CooperationActivity for this demand; adding to or removing from the collection goes
     * through the menus' ll_collect entry and toggleCollect instead.
     */
    @BindView(R.id.btn_collect)
    RTextView btn_collect;

    /**
     * Collapsible block toggled by taps on rl_bottom; its state listener keeps the tv_tip label in
     * step with whether it is expanded.
     */
    @BindView(R.id.ell_detail)
    ExpandableLinearLayout ell_detail;
    @BindView(R.id.tv_demand_level)
    RTextView tv_demand_level;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_sp_name)
    TextView tv_sp_name;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_takelook_count)
    TextView tv_takelook_count;
    /**
     * Shown only when accountType is 2; opens ErpChoosePersonActivity with the current salesperson
     * name, the same target as the DemandMorePopup ll_change entry.
     */
    @BindView(R.id.tv_change)
    RTextView tv_change;

    @BindView(R.id.tv_demand_state)
    RTextView tv_demand_state;

    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_down_payments)
    TextView tv_down_payments;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_tip)
    RTextView tv_tip;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;

    /**
     * The three follow rows show the first three entries of lstOfFollow; showErpDemandDetail makes
     * a row visible only when its entry exists and does not hide rows again.
     */
    @BindView(R.id.ll_follow1)
    LinearLayout ll_follow1;
    @BindView(R.id.tv_follow_title1)
    TextView tv_follow_title1;
    /**
     * CSSTextView supplies setHighlightText, which showErpDemandDetail uses to colour the text
     * after each "→" in a follow entry.
     */
    @BindView(R.id.tv_follow_content1)
    CSSTextView tv_follow_content1;
    @BindView(R.id.ll_follow2)
    LinearLayout ll_follow2;
    @BindView(R.id.tv_follow_title2)
    TextView tv_follow_title2;
    @BindView(R.id.tv_follow_content2)
    CSSTextView tv_follow_content2;
    @BindView(R.id.ll_follow3)
    LinearLayout ll_follow3;
    @BindView(R.id.tv_follow_title3)
    TextView tv_follow_title3;
    @BindView(R.id.tv_follow_content3)
    CSSTextView tv_follow_content3;

    /**
     * Filled from the demand's entrust contract: a placeholder when there is none, otherwise its
     * type label, name and validity period.
     */
    @BindView(R.id.tv_contract_title)
    TextView tv_contract_title;
    @BindView(R.id.tv_contract_content)
    TextView tv_contract_content;

    /**
     * Shows the bare buyer name, while tv_name adds the sex label.
     */
    @BindView(R.id.tv_buyer_name)
    TextView tv_buyer_name;
    /**
     * Overlay made visible when a more-menu popup opens; each popup's dismiss listener fades it
     * out and sets it INVISIBLE.
     */
    @BindView(R.id.iv_mask)
    ImageView iv_mask;

    /**
     * Custom StateLayout views built in initData. The no-network and error views retry loadDetail
     * on tap if the network is available, and the loading view stays up while a detail request is
     * pending.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    View loadingView;
    @BindView(R.id.state_layout)
    StateLayout state_layout;


    /**
     * Shared by showEditMobileDialog, showEditDemandDialog and showDemandStateDialog. Each call
     * replaces it, so it holds only the most recently created dialog, which is the one onDestroy
     * dismisses.
     */
    AlertDialog mainDialog;
    /**
     * Set by showEntrustDialog and dismissed by that dialog's own buttons or by onDestroy.
     */
    AlertDialog entrustDialog;

    /**
     * A new popup instance is built each time the matching menu opens and is kept only so its own
     * listener can dismiss it.
     */
    private DemandMorePopup buyerActionPopup;
    private PersonDemandMorePopup ownerActionPopup;
    /**
     * Both get 300 ms durations in initData; fadeOutAnim runs on iv_mask when a menu closes.
     */
    private Animation fadeOutAnim, fadeInAnim;
    private SharedPrefsHelper prefs;
    /**
     * Read from the preference keys "spId", "soId" and "saId" in initData and attached to
     * presenter requests. They may be null, which the request builders check before putting them.
     */
    String salesPersonId;
    String storeOwnerId;
    String salesAssistantId;
    /**
     * Id of the shown demand, taken from the "abdId" extra; passed to most screens started from
     * here and to most presenter requests.
     */
    String buyerDemandId;

    /**
     * Offers two ways to create an entrust contract: a paper contract screen or an online
     * commission flow. It is reached when accountType is not 2, either from the ll_weituo row when
     * no contract exists or from the menus' ll_weituo entry.
     */
    private void showEntrustDialog() {
        View dlgview = LayoutInflater.from(this).inflate(R.layout.dialog_entrust_contract, null);
        entrustDialog = new AlertDialog.Builder(hostActivity).create();
        // Non-cancelable, so back presses and outside taps do not close it; only btn_confirm or
        // one of the two options dismisses it.
        entrustDialog.setCancelable(false);
        Button btn_confirm = (Button) dlgview.findViewById(R.id.btn_confirm);
        LinearLayout ll_paper = dlgview.findViewById(R.id.ll_paper);
        LinearLayout ll_online = dlgview.findViewById(R.id.ll_online);
        ll_paper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paper contract: the whole demand travels as a Serializable extra, along with
                // type 2 and the demand id.
                Intent intent = new Intent(hostActivity, ErpHouseEntrustContractActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("demand", demand);
                intent.putExtras(bundle);
                intent.putExtra("type", 2);
                intent.putExtra("abdId", buyerDemandId);
                startActivity(intent);
                entrustDialog.dismiss();
            }
        });
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The online flow needs the buyer's mobile. Without one, the user is told why,
                // this dialog closes and the edit dialog opens prefilled so the number can be
                // added.
                if (demand.getMobile() == null || demand.getMobile().isEmpty()) {
                    showToast("客源没有登记客户手机号，不能发起合同，请先补充客户手机号");
                    entrustDialog.dismiss();
                    showEditDemandDialog(demand.getName(),demand.getMobile(),demand.getAddress(),demand.getSex(),demand.getDemandLevel());
                    return;
                }
                // Online contract: BuyerCommissionInfoActivity receives the demand id and the
                // buyer name.
                Intent intent = new Intent(hostActivity, BuyerCommissionInfoActivity.class);
                intent.putExtra("abdId", buyerDemandId);
                intent.putExtra("buyerName", demand.getName());
                startActivity(intent);
                entrustDialog.dismiss();
            }
        });
        // btn_confirm only closes the dialog without starting either contract type.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entrustDialog.dismiss();
            }
        });
        entrustDialog.setView(dlgview);
        entrustDialog.show();
    }

    /**
     * Latest detail from the presenter. It is null until the first response and is set to null
     * again if a response carries no record. Click handlers, menus and dialogs read it directly,
     * so they assume a detail has already been shown.
     */
    ErpRentDetail demand;

    /**
     * Called by the presenter with the loaded detail. It switches the StateLayout back to content,
     * then writes each field into its view. Most fields are written only when present, so a null
     * or empty field leaves its view as it was: the layout text on first load, or the previous
     * value on a reload.
     */
    @Override
    public void showErpDemandDetail(ErpRentDetail result) {
        dismissLoading();
        state_layout.showContentView();
        // Assigned before the null check, so a null result clears demand while the views keep
        // their old text.
        this.demand = result;
        if (result != null) {

            // Each follow-up shows its words after "→" highlighted
            List<FollowList> lstOfFollow = result.getLstOfFollow();
            // At most three follow entries are drawn; each is handled the same way and differs
            // only in its list index and target views.
            if (lstOfFollow != null && lstOfFollow.size() > 0) {
                ll_follow1.setVisibility(View.VISIBLE);
                // Title format is 【followType】sobName name insertTime.
                tv_follow_title1.setText("【" + lstOfFollow.get(0).getFollowType() + "】" + lstOfFollow.get(0).getSobName() + " " + lstOfFollow.get(0).getName() + " " + lstOfFollow.get(0).getInsertTime());
                // Replacing each space with a newline puts every space-separated part on its own
                // line. The swap is one character for one, so offsets computed on the raw content
                // stay valid in the displayed text.
                tv_follow_content1.setText(lstOfFollow.get(0).getContent().replaceAll(" ", "\n"));
                String[] strs1 = lstOfFollow.get(0).getContent().split(" ");
                for (int i = 0; i < strs1.length; i++) {
                    if (strs1[i].contains("→")) {
                        // For each part containing "→", the text after the first arrow is
                        // highlighted. Highlighting starts at the part's offset in the content
                        // plus the arrow's offset plus one. Example: content "状态:有效→无效 等级:A→B"
                        // gives part "等级:A→B" at offset 9 with its arrow at 4, so highlighting
                        // starts at 14 on "B". indexOf returns the first match, so two identical
                        // parts both map to the first one's offset.
                        String words1 = strs1[i].substring(strs1[i].indexOf("→") + 1);
                        tv_follow_content1.setHighlightText(words1,
                                getResources().getColor(R.color.red_ff4a57), lstOfFollow.get(0).getContent().indexOf(strs1[i]) + strs1[i].indexOf("→") + 1);
                    }
                }
                // The second and third rows are filled only when the list has that many entries.
                if (lstOfFollow.size() > 1) {
                    ll_follow2.setVisibility(View.VISIBLE);
                    tv_follow_title2.setText("【" + lstOfFollow.get(1).getFollowType() + "】" + lstOfFollow.get(1).getSobName() + " " + lstOfFollow.get(1).getName() + " " + lstOfFollow.get(1).getInsertTime());
                    tv_follow_content2.setVisibility(View.VISIBLE);
                    tv_follow_content2.setText(lstOfFollow.get(1).getContent().replaceAll(" ", "\n"));
                    String[] strs2 = lstOfFollow.get(1).getContent().split(" ");
                    for (int i = 0; i < strs2.length; i++) {
                        if (strs2[i].contains("→")) {
                            String words1 = strs2[i].substring(strs2[i].indexOf("→") + 1);
                            tv_follow_content2.setHighlightText(words1,
                                    getResources().getColor(R.color.red_ff4a57), lstOfFollow.get(1).getContent().indexOf(strs2[i]) + strs2[i].indexOf("→") + 1);
                        }
                    }
                }
                if (lstOfFollow.size() > 2) {
                    ll_follow3.setVisibility(View.VISIBLE);
                    tv_follow_title3.setText("【" + lstOfFollow.get(2).getFollowType() + "】" + lstOfFollow.get(2).getSobName() + " " + lstOfFollow.get(2).getName() + " " + lstOfFollow.get(2).getInsertTime());
                    tv_follow_content3.setText(lstOfFollow.get(2).getContent().replaceAll(" ", "\n"));
                    String[] strs3 = lstOfFollow.get(2).getContent().split(" ");
                    for (int i = 0; i < strs3.length; i++) {
                        if (strs3[i].contains("→")) {
                            String words1 = strs3[i].substring(strs3[i].indexOf("→") + 1);
                            tv_follow_content3.setHighlightText(words1,
                                    getResources().getColor(R.color.red_ff4a57), lstOfFollow.get(2).getContent().indexOf(strs3[i]) + strs3[i].indexOf("→") + 1);
                        }
                    }
                }
            }

            // A missing contract, or one whose id is empty, shows the placeholder telling the user
            // to fill in or share an entrust.
            if (demand.getErpEntrustContract() == null || demand.getErpEntrustContract().getId().equals("")) {
                tv_contract_title.setText("暂无委托");
                tv_contract_content.setText("点击填写或分享给业主填写委托");
            } else {
                // entrustType 1 is labelled as a paper entrust and 2 as an online one, both
                // followed by the name and the start-end period; any other type leaves both views
                // unchanged.
                if (1 == demand.getErpEntrustContract().getEntrustType()) {
                    tv_contract_title.setText("纸质委托（有效）");
                    tv_contract_content.setText(demand.getErpEntrustContract().getName() + "|" + demand.getErpEntrustContract().getStartTime() + "-" + demand.getErpEntrustContract().getEndTime());
                } else if (2 == demand.getErpEntrustContract().getEntrustType()) {
                    tv_contract_title.setText("在线委托（有效）");
                    tv_contract_content.setText(demand.getErpEntrustContract().getName() + "|" + demand.getErpEntrustContract().getStartTime() + "-" + demand.getErpEntrustContract().getEndTime());
                }
            }

            if (demand.getNeighbourhood() != null && !demand.getNeighbourhood().isEmpty()) {
                tv_neighbourhood.setText(demand.getNeighbourhood());
            }

            // Level, state and take-look count are written without a presence check; the count
            // gets the 带看 suffix.
            tv_demand_level.setText(demand.getDemandLevel());
            tv_demand_state.setText(demand.getDemandState());
            tv_takelook_count.setText(demand.getTakeLookCount() + "带看");
            if (demand.getRegion() != null && !demand.getRegion().isEmpty()) {
                tv_region.setText(demand.getRegion());
            }
            if (demand.getRegionDetail() != null && !demand.getRegionDetail().isEmpty()) {
                // The region detail is prefixed with a dash so that the region and detail views
                // read as one "region-detail" label.
                tv_regiondetail.setText("-" + demand.getRegionDetail());
            }

            if (demand.getName() != null && !demand.getName().isEmpty()) {
                // Sex code 1 appends （男）, 2 appends （女）, and any other code appends （未知）.
                if (1 == demand.getSex()) {
                    tv_name.setText(demand.getName() + "（男）");
                } else if (2 == demand.getSex()) {
                    tv_name.setText(demand.getName() + "（女）");
                } else {
                    tv_name.setText(demand.getName() + "（未知）");
                }
                tv_buyer_name.setText(demand.getName());
            }
            if (demand.getMobile() != null && !demand.getMobile().isEmpty()) {
                tv_mobile.setText(demand.getMobile());
            }
            if (demand.getAddress() != null && !demand.getAddress().isEmpty()) {
                tv_address.setText(demand.getAddress());
            }
            // Written without checks; string concatenation turns a null name or mobile into the
            // text "null".
            tv_sp_name.setText(demand.getSpName() + " " + demand.getSpMobile());


            // Both bounds must be present. Each is parsed as a double, passed through
            // AppUtils.formatOneDecimal and joined as min-max with 万元. Double.parseDouble throws
            // NumberFormatException on non-numeric text.
            if (demand.getMinPrice() != null && !demand.getMinPrice().isEmpty() && demand.getMaxPrice() != null && !demand.getMaxPrice().isEmpty()) {
                tv_price.setText(AppUtils.formatOneDecimal(Double.parseDouble(demand.getMinPrice())) + "-" + AppUtils.formatOneDecimal(Double.parseDouble(demand.getMaxPrice())) + "万元");
            }
            // Same rule for area, with the m² unit.
            if (demand.getMinArea() != null && !demand.getMinArea().isEmpty() && demand.getMaxArea() != null && !demand.getMaxArea().isEmpty()) {
                tv_area.setText(AppUtils.formatOneDecimal(Double.parseDouble(demand.getMinArea())) + "-" + AppUtils.formatOneDecimal(Double.parseDouble(demand.getMaxArea())) + "m²");
            }

            if (demand.getHouseType() != null && !demand.getHouseType().isEmpty()) {
                tv_housetype.setText(demand.getHouseType());
            }
            if (demand.getDirection() != null && !demand.getDirection().isEmpty()) {
                tv_direction.setText(demand.getDirection());
            }
            if (demand.getDecoration() != null && !demand.getDecoration().isEmpty()) {
                tv_decoration.setText(demand.getDecoration());
            }

            // Floors are compared and shown through toString(). Both present gives "3-10层" for 3
            // and 10, only the minimum gives "3层", only the maximum gives "10层", and neither
            // leaves tv_floor unchanged.
            String minFloor = "";
            String maxFloor = "";
            if (demand.getMinFloor() != null && !demand.getMinFloor().toString().equals("")) {
                minFloor = demand.getMinFloor().toString();
                if (demand.getMaxFloor() != null && !demand.getMaxFloor().toString().equals("")) {
                    maxFloor = demand.getMaxFloor().toString();
                    tv_floor.setText(minFloor + "-" + maxFloor + "层");
                } else {
                    tv_floor.setText(minFloor + "层");
                }
            } else {
                if (demand.getMaxFloor() != null && !demand.getMaxFloor().toString().equals("")) {
                    maxFloor = demand.getMaxFloor().toString();
                    tv_floor.setText(maxFloor + "层");
                } else {
                    if (demand.getMinFloor() != null && !demand.getMinFloor().toString().equals("")) {
                        minFloor = demand.getMinFloor().toString();
                        tv_floor.setText(minFloor + "层");
                    }
                }
            }

            if (demand.getPurpose() != null && !demand.getPurpose().isEmpty()) {
                tv_purpose.setText(demand.getPurpose());
            }
            if (demand.getOtherdesc() != null && !demand.getOtherdesc().isEmpty()) {
                tv_otherdesc.setText(demand.getOtherdesc());
            }
            if (demand.getTag() != null && !demand.getTag().isEmpty()) {
                // Each "#" becomes "，", a one-for-one swap, so cutting at the original length
                // minus one drops only the final character. Example: "学区#地铁#" becomes "学区，地铁，" and
                // is shown as "学区，地铁". A one-character tag is shown as empty.
                String tag = demand.getTag().replaceAll("\\#", "，");
                tv_tag.setText(tag.substring(0, demand.getTag().length() - 1));
            }
            if (demand.getDownPayments() != null && !demand.getDownPayments().isEmpty()) {
                // The down payment is shown with the 万元 suffix.
                tv_down_payments.setText(demand.getDownPayments() + "万元");
            }


            if (demand.getInsertTime() != null && !demand.getInsertTime().isEmpty()) {
                tv_release_date.setText(demand.getInsertTime());
            }
        }
    }

    /**
     * Required by BuyerDemandContract.View2 but left empty, like the list, page, follow-list,
     * demand and commission callbacks below, so these calls have no effect on this screen.
     */
    @Override
    public void showErpDemands(List<ErpRentList> list, int totalCount) {

    }

    @Override
    public void showErpDemandPage(List<ErpRentList> list, int totalCount) {

    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void showMoreFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void showDemand(BuyerDemand result) {

    }

    @Override
    public void showDemandList(List<BuyerDemand> list) {

    }

    @Override
    public void showCommissionInfo(AppBuyerCommissionInfoResult result) {

    }

    /**
     * Any call hides the loading indicator and swaps in the error view, whose tap retries
     * loadDetail; the message and type are ignored.
     */
    @Override
    public void showResult(String message, int type) {
        dismissLoading();
        state_layout.showCustomView(errorView);
    }

    /**
     * Dispatches on type. Codes 1001 and 1004 toast 修改成功, 1002 toasts 已收藏 and 1003 toasts 取消收藏,
     * and each then reloads the detail so the views reflect the change. Code 1 toasts 已删除 and
     * closes the screen. Any other type only hides the loading indicator, and the message is never
     * read.
     */
    @Override
    public void showFailure(String message, int type) {
        dismissLoading();
        if (1001 == type) {
            showToast("修改成功");
            loadDetail();
        } else if (1002 == type) {
            showToast("已收藏");
            loadDetail();
        } else if (1003 == type) {
            showToast("取消收藏");
            loadDetail();
        } else if (1004 == type) {
            showToast("修改成功");
            loadDetail();
        } else if (1 == type) {
            showToast("已删除");
            finish();
        }
    }


    /**
     * Builds the presenter with this screen as its view and the application context.
     */
    @Override
    protected BuyerDemandPresenter createPresenter() {
        return new BuyerDemandPresenter(this, getApplicationContext());
    }

    /**
     * setContentView comes first because initView touches views from the layout, and initData must
     * precede initView, which reads accountType. The detail itself is requested in onResume, not
     * here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_buyerdetail);
        initData();
        initView();
    }

    /**
     * Extends the base immersion setup: the status bar colour transform is turned off, content
     * fits system windows and the navigation bar is black.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * Reloads on every return to the foreground, including the first start, so changes made on
     * screens launched from here appear when the user comes back.
     */
    @Override
    protected void onResume() {
        loadDetail();
        /**
         * 友盟统计
         */
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        /**
         * 友盟统计
         */
        MobclickAgent.onPause(this);
        super.onPause();
    }
    /**
     * Dismisses whichever dialogs are still referenced before the activity's window goes away.
     */
    @Override
    protected void onDestroy() {
        if(mainDialog!=null){
            mainDialog.dismiss();
        }
        if(entrustDialog!=null){
            entrustDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Reads the intent and preferences, prepares the fade animations and inflates the
     * StateLayout's custom views; it runs once from onCreate.
     */
    private void initData() {

        Intent intent = getIntent();
        detailType = intent.getIntExtra("detailType", -1);
        buyerDemandId = intent.getStringExtra("abdId");
        prefs = new SharedPrefsHelper(this);
        salesPersonId = prefs.getString("spId");
        storeOwnerId = prefs.getString("soId");
        salesAssistantId = prefs.getString("saId");
        // accountType comes from SharedPrefsHelper like the ids above, with no default given here.
        accountType = prefs.getInt("accountType");
        // Durations are forced to 300 ms whatever the animation resources specify.
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, null);
        // Retries only when a connection exists; otherwise the no-network toast appears and the
        // view stays.
        noNetworkView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(BuyerDetailActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadDetail();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, null);
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(BuyerDetailActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadDetail();
            }
        });
        loadingView = getLayoutInflater().inflate(R.layout.layout_loading, null);
    }

    /**
     * Applies the accountType-dependent visibility of tv_change and wires the StateLayout refresh
     * listener and the expand-collapse listener.
     */
    private void initView() {
        if (2 == accountType) {
            tv_change.setVisibility(View.VISIBLE);
        }
        // The StateLayout's refresh action reloads the detail; its login action does nothing.
        state_layout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                loadDetail();
            }

            @Override
            public void loginClick() {

            }
        });

        ell_detail.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isExpanded) {
                if (isExpanded) {
                    tv_tip.setText("收起详情");
                } else {
                    tv_tip.setText("展开详情");
                }
            }
        });
        ell_detail.initState();
    }

    /**
     * One handler for all bound clickable views. Cases that read demand, such as edit, entrust,
     * take-look and change, assume a detail is loaded.
     */
    @OnClick({R.id.imbtn_back, R.id.tv_more, R.id.tv_more_follow, R.id.rl_bottom, R.id.ll_weituo, R.id.rl_takelook,
            R.id.btn_follow, R.id.btn_collect, R.id.tv_demand_state, R.id.btn_edit_buyer, R.id.tv_change,
            R.id.ll_follow1, R.id.ll_follow2, R.id.ll_follow3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_collect: {
                Intent intent = new Intent(this, CooperationActivity.class);
                intent.putExtra("abdId", buyerDemandId);
                startActivity(intent);
                break;
            }
            // Opens the inline edit dialog for name, mobile, address, sex and level, prefilled
            // from demand.
            case R.id.btn_edit_buyer:
                showEditDemandDialog(demand.getName(),demand.getMobile(),demand.getAddress(),demand.getSex(),demand.getDemandLevel());
                break;
            case R.id.btn_follow: {
                Intent intent = new Intent(hostActivity, DemandFollowActivity.class);
                intent.putExtra("abdId", buyerDemandId);
                startActivity(intent);
                break;
            }
            case R.id.rl_bottom:
                ell_detail.toggle();
                break;
            case R.id.imbtn_back:
                finish();
                break;
            // Tapping any follow row, the more-follow link or btn_follow opens
            // DemandFollowActivity for this demand.
            case R.id.ll_follow1:
            case R.id.ll_follow2:
            case R.id.ll_follow3:
            case R.id.tv_more_follow: {
                Intent intent = new Intent(hostActivity, DemandFollowActivity.class);
                intent.putExtra("abdId", buyerDemandId);
                startActivity(intent);
                break;
            }
            // With no contract (none, or an empty id), accountType 2 goes straight to the paper
            // contract screen and other accounts get the paper-or-online choice. With a contract,
            // the contract list opens with the mobile, the buyer name and isVerify "1".
            case R.id.ll_weituo:
                if (demand.getErpEntrustContract() == null || demand.getErpEntrustContract().getId().isEmpty()) {
                    if (2 == accountType) {
                        Intent intent = new Intent(hostActivity, ErpHouseEntrustContractActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("demand", demand);
                        intent.putExtras(bundle);
                        intent.putExtra("type", 2);
                        intent.putExtra("abdId", buyerDemandId);
                        startActivity(intent);
                    } else {
                        showEntrustDialog();
                    }
                } else {
                    Intent intent = new Intent(hostActivity, ErpHouseEntrustContractListActivity.class);
                    intent.putExtra("abdId", buyerDemandId);
                    intent.putExtra("type", 2);
                    intent.putExtra("mobile", demand.getMobile());
                    intent.putExtra("buyerName", demand.getName());
                    intent.putExtra("isVerify", "1");
                    startActivity(intent);
                }
                break;
            // Opens the take-look record list; the menus' ll_takelook entry instead opens
            // AddErpHouseTakelookActivity.
            case R.id.rl_takelook: {
                Intent intent = new Intent(hostActivity, ErpDemandTakeLookRecordActivity.class);
                intent.putExtra("abdId", buyerDemandId);
                intent.putExtra("buyerName", demand.getName());
                startActivity(intent);
                break;
            }
            case R.id.tv_change: {
                Intent intent3 = new Intent(hostActivity, ErpChoosePersonActivity.class);
                intent3.putExtra("abdId", buyerDemandId);
                intent3.putExtra("name", demand.getSpName());
                intent3.putExtra("type", 2);
                startActivity(intent3);
                break;
            }
            // Same state dialog as the menus' ll_demand_state entry.
            case R.id.tv_demand_state:
                showDemandStateDialog();
                break;
            // accountType 1 gets PersonDemandMorePopup, whose handler has no ll_change case; every
            // other value gets DemandMorePopup.
            case R.id.tv_more:
                if (1 == accountType) {
                    showOwnerMoreMenu();
                } else {
                    showBuyerMoreMenu();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Shows the dimming mask, builds a fresh DemandMorePopup with this screen and demand, and
     * anchors it at the bottom centre. Its listener first dismisses the popup, then routes the
     * chosen entry id.
     */
    private void showBuyerMoreMenu() {
        iv_mask.setVisibility(View.VISIBLE);
        buyerActionPopup = new DemandMorePopup(new DemandMorePopup.DemandMenuListener() {
            @Override
            public void onAction(int action) {
                if (buyerActionPopup != null) {
                    buyerActionPopup.dismiss();
                }
                switch (action) {
                    // Edit opens AddBuyerResActivity with operation 1 and the serialized demand,
                    // then finishes this screen, so backing out of the editor does not return
                    // here.
                    case R.id.ll_edit:
                        Intent intent = new Intent(BuyerDetailActivity.this, AddBuyerResActivity.class);
                        intent.putExtra("operation", 1);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("demand", demand);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.ll_demand_state:
                        showDemandStateDialog();
                        break;
                    case R.id.ll_change:
                        Intent intent2 = new Intent(hostActivity, ErpChoosePersonActivity.class);
                        intent2.putExtra("abdId", buyerDemandId);
                        intent2.putExtra("name", demand.getSpName());
                        intent2.putExtra("type", 2);
                        startActivity(intent2);
                        break;
                    // ll_collect switches the collection state through toggleCollect.
                    case R.id.ll_collect:
                        toggleCollect();
                        break;
                    case R.id.ll_follow:
                        Intent intent1 = new Intent(hostActivity, DemandFollowActivity.class);
                        intent1.putExtra("abdId", buyerDemandId);
                        startActivity(intent1);
                        break;
                    case R.id.ll_takelook:
                        Intent intent3 = new Intent(BuyerDetailActivity.this, AddErpHouseTakelookActivity.class);
                        intent3.putExtra("abdId", buyerDemandId);
                        intent3.putExtra("type", 2);
                        startActivity(intent3);
                        break;
                    // Unlike the ll_weituo row, this entry skips the existing-contract check:
                    // accountType 2 opens the paper contract screen and other accounts get the
                    // entrust dialog.
                    case R.id.ll_weituo:
                        if (2 == accountType) {
                            Intent intent4 = new Intent(hostActivity, ErpHouseEntrustContractActivity.class);
                            Bundle bundle4 = new Bundle();
                            bundle4.putSerializable("demand", demand);
                            intent4.putExtras(bundle4);
                            intent4.putExtra("type", 2);
                            intent4.putExtra("abdId", buyerDemandId);
                            startActivity(intent4);
                        } else {
                            showEntrustDialog();
                        }
                        break;
                    case R.id.ll_delete:
                        showDeleteDialog();
                        break;
                }
            }
        }, this,demand);
        buyerActionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // showAtLocation uses tv_more only for its window token; bottom and horizontal-centre
        // gravity with zero offsets place the popup at the bottom centre of the window.
        buyerActionPopup.showAtLocation((View) findViewById(R.id.tv_more), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Works like showBuyerMoreMenu but is built on PersonDemandMorePopup; its handler has the same
     * cases except ll_change.
     */
    private void showOwnerMoreMenu() {
        iv_mask.setVisibility(View.VISIBLE);
        ownerActionPopup = new PersonDemandMorePopup(new PersonDemandMorePopup.PersonDemandMenuListener() {
            @Override
            public void onAction(int action) {
                if (ownerActionPopup != null) {
                    ownerActionPopup.dismiss();
                }
                switch (action) {
                    case R.id.ll_edit:
                        Intent intent = new Intent(BuyerDetailActivity.this, AddBuyerResActivity.class);
                        intent.putExtra("operation", 1);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("demand", demand);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.ll_demand_state:
                        showDemandStateDialog();
                        break;
                    case R.id.ll_collect:
                        toggleCollect();
                        break;
                    case R.id.ll_follow:
                        Intent intent1 = new Intent(hostActivity, DemandFollowActivity.class);
                        intent1.putExtra("abdId", buyerDemandId);
                        startActivity(intent1);
                        break;
                    case R.id.ll_takelook:
                        Intent intent3 = new Intent(BuyerDetailActivity.this, AddErpHouseTakelookActivity.class);
                        intent3.putExtra("abdId", buyerDemandId);
                        intent3.putExtra("type", 2);
                        startActivity(intent3);
                        break;
                    case R.id.ll_weituo:
                        if (2 == accountType) {
                            Intent intent4 = new Intent(hostActivity, ErpHouseEntrustContractActivity.class);
                            Bundle bundle4 = new Bundle();
                            bundle4.putSerializable("demand", demand);
                            intent4.putExtras(bundle4);
                            intent4.putExtra("type", 2);
                            intent4.putExtra("abdId", buyerDemandId);
                            startActivity(intent4);
                        } else {
                            showEntrustDialog();
                        }
                        break;
                    case R.id.ll_delete:
                        showDeleteDialog();
                        break;
                }
            }
        }, this, demand);
        ownerActionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        ownerActionPopup.showAtLocation((View) findViewById(R.id.tv_more), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Branches on demand.isCollect(). When true, it calls bindServiceAgent with the demand id and
     * saId; otherwise it sends the same two ids as "abdId" and "saId" to queryErpDemands after
     * showing a loading indicator.
     */
    private void toggleCollect() {
        if (demand.isCollect()) {
            presenter.bindServiceAgent(buyerDemandId, salesAssistantId);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("abdId", buyerDemandId);
            map.put("saId", salesAssistantId);
            showLoading("");
            presenter.queryErpDemands(map);
        }
    }
    /**
     * Offline, the no-network view and a toast take the place of the request. Online, the loading
     * view shows until showErpDemandDetail or showResult swaps it out.
     */
    private void loadDetail() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            state_layout.showCustomView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        state_layout.showCustomView(loadingView);
        presenter.getErpDemandDetail(buyerDemandId, salesPersonId,  salesAssistantId);
    }

    private void showDeleteDialog() {
        // Deletion happens only after confirmation. The result arrives as type 1, which closes
        // the screen.
        View dlgview = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.setCancelable(false);
        TextView tv_title = dlgview.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_tips = dlgview.findViewById((R.id.tv_tips));
        tv_tips.setText("确定要删除吗？");
        Button button = (Button) dlgview.findViewById(R.id.btn_confirm);
        Button btn_cancel = dlgview.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading("");
                // showLoading runs before the request, and the dialog closes right after the
                // request is sent; showFailure hides the indicator when the result comes back.
                presenter.deleteDemand(buyerDemandId);
                dlg.dismiss();
            }
        });
        dlg.setView(dlgview);
        dlg.show();
    }

    /**
     * Explains that the buyer mobile is missing and, on 立即补充, replaces itself with the edit dialog
     * prefilled from demand. It is stored in mainDialog, which the edit dialog then overwrites.
     */
    public void showEditMobileDialog() {

        View dlgview = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        mainDialog = new AlertDialog.Builder(this).create();
        mainDialog.setCancelable(false);
        TextView tv_title = dlgview.findViewById(R.id.tv_title);
        tv_title.setText("缺少客源手机号");
        TextView tv_tips = dlgview.findViewById((R.id.tv_tips));
        tv_tips.setText("没有登记客源手机号，不能发布，请先补充客源手机号。");
        Button btn_confirm = (Button) dlgview.findViewById(R.id.btn_confirm);
        btn_confirm.setText("立即补充");
        Button btn_cancel = dlgview.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mainDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mainDialog.dismiss();
                showEditDemandDialog(demand.getName(),demand.getMobile(),demand.getAddress(),demand.getSex(),demand.getDemandLevel());
            }
        });
        mainDialog.setView(dlgview);
        mainDialog.show();
    }
    /**
     * Edit dialog for name, mobile, address, sex and level. Saving starts from the full demand map
     * built by buildDemandParams, overrides only the changed fields, and sends the result through
     * submitDemandMap.
     */
    public void showEditDemandDialog(String name, String mobile, String addressStr, int sex, String levelStr) {

        View dlgview = LayoutInflater.from(this).inflate(R.layout.dialog_demand_edit_mobile, null);
        mainDialog = new AlertDialog.Builder(this).create();
        mainDialog.setCancelable(false);
        REditText et_name = dlgview.findViewById(R.id.et_name);
        if (name != null) {
            et_name.setText(name);
        }
        REditText et_mobile = dlgview.findViewById(R.id.et_mobile);
        if (mobile != null) {
            et_mobile.setText(mobile);
        }
        REditText et_address = dlgview.findViewById(R.id.et_address);
        if (addressStr != null) {
            et_address.setText(addressStr);
        }
        // Single-element arrays serve as mutable holders because anonymous listeners may capture
        // only effectively final locals. sex1 starts as null, so sex is sent only if the user taps
        // an option.
        Integer[] sex1 = {null};
        RTextView tv_1 = (RTextView) dlgview.findViewById(R.id.tv_1);
        RTextView tv_2 = (RTextView) dlgview.findViewById(R.id.tv_2);

        // Sex 1 preselects tv_1; any other code, including the unknown case, preselects tv_2.
        if (1 == sex) {
            tv_1.setSelected(true);
            tv_2.setSelected(false);
        } else {
            tv_1.setSelected(false);
            tv_2.setSelected(true);
        }

        tv_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setSelected(true);
                tv_2.setSelected(false);
                sex1[0] = 1;
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setSelected(false);
                tv_2.setSelected(true);
                sex1[0] = 2;
            }
        });
        // level1 starts at the current level, so saving without a tap resubmits that level
        // unchanged.
        String[] level1 = {levelStr};
        RTextView tv_3 = (RTextView) dlgview.findViewById(R.id.tv_3);
        RTextView tv_4 = (RTextView) dlgview.findViewById(R.id.tv_4);
        RTextView tv_5 = (RTextView) dlgview.findViewById(R.id.tv_5);
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_3.setSelected(true);
                tv_4.setSelected(false);
                tv_5.setSelected(false);
                level1[0] = tv_3.getText().toString();
            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_3.setSelected(false);
                tv_4.setSelected(true);
                tv_5.setSelected(false);
                level1[0] = tv_4.getText().toString();
            }
        });
        tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_3.setSelected(false);
                tv_4.setSelected(false);
                tv_5.setSelected(true);
                level1[0] = tv_5.getText().toString();
            }
        });
        // Marks the option whose label equals the current level; a null level marks none.
        if (tv_3.getText().toString().equals(levelStr)) {
            tv_3.setSelected(true);
        }
        if (tv_4.getText().toString().equals(levelStr)) {
            tv_4.setSelected(true);
        }
        if (tv_5.getText().toString().equals(levelStr)) {
            tv_5.setSelected(true);
        }

        Button btn_confirm = (Button) dlgview.findViewById(R.id.btn_confirm);
        btn_confirm.setText("保存");
        Button btn_cancel = dlgview.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mainDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mainDialog.dismiss();
                HashMap<String, Object> map = buildDemandParams();
                map.put("id", demand.getId());
                if (salesPersonId != null) {
                    map.put("spId", salesPersonId);
                }
                if (storeOwnerId != null) {
                    map.put("soId", storeOwnerId);
                }
                // demandLevel is always overwritten with level1[0], which holds either the
                // original level or the last tapped label.
                map.put("demandLevel", level1[0]);
                // Each text field overrides the base map only when its text differs from the value
                // passed in. A null original never equals the field text, so a null mobile with an
                // empty field sends "" as phoneNumber.
                if (!et_name.getText().toString().equals(name)) {
                    map.put("name", et_name.getText().toString());
                }
                if (!et_mobile.getText().toString().equals(mobile)) {
                    map.put("phoneNumber", et_mobile.getText().toString());
                }
                if (!et_address.getText().toString().equals(addressStr)) {
                    map.put("address", et_address.getText().toString());
                }
                if (sex1[0] != null) {
                    map.put("sex", sex1[0]);
                }
                showLoading("");
                presenter.submitDemandMap(map);
            }
        });
        mainDialog.setView(dlgview);
        mainDialog.show();
    }

    /**
     * Copies every editable field of demand into a request map, with the mobile stored under
     * "phoneNumber"; the three ids are added only when non-null. Values go in as they are, so null
     * fields become null entries in the HashMap.
     */
    private HashMap<String, Object> buildDemandParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", demand.getId());
        if (salesPersonId != null) {
            map.put("spId", salesPersonId);
        }
        if (salesAssistantId != null) {
            map.put("saId", salesAssistantId);
        }
        if (storeOwnerId != null) {
            map.put("soId", storeOwnerId);
        }
        map.put("region", demand.getRegion());
        map.put("regionDetail", demand.getRegionDetail());
        map.put("neighbourhood", demand.getNeighbourhood());
        map.put("houseType", demand.getHouseType());
        map.put("minPrice", demand.getMinPrice());
        map.put("maxPrice", demand.getMaxPrice());
        map.put("minArea", demand.getMinArea());
        map.put("maxArea", demand.getMaxArea());
        // Floors are put as demand returns them, without the toString() used for display.
        map.put("minFloor", demand.getMinFloor());
        map.put("maxFloor", demand.getMaxFloor());
        map.put("decoration", demand.getDecoration());
        map.put("direction", demand.getDirection());
        map.put("purpose", demand.getPurpose());
        map.put("otherdesc", demand.getOtherdesc());
        map.put("phoneNumber", demand.getMobile());
        map.put("name", demand.getName());
        map.put("address", demand.getAddress());
        map.put("downPayments", demand.getDownPayments());
        map.put("demandLevel", demand.getDemandLevel());
        map.put("tag", demand.getTag());
        return map;
    }

    /**
     * Lets the user pick one of five state labels and give a required reason, then sends both
     * through updateDemandState; the chosen state is tracked by its label text.
     */
    private void showDemandStateDialog() {

        View dlgview = LayoutInflater.from(this).inflate(R.layout.dialog_house_state, null);
        mainDialog = new AlertDialog.Builder(this).create();
        mainDialog.setCancelable(false);
        // Holder for the chosen label, seeded with the current state so that an untouched choice
        // resubmits it.
        String[] con1 = {demand.getDemandState()};
        TextView tv_title = dlgview.findViewById(R.id.tv_title);
        tv_title.setText("客源状态");

        RTextView tv_1 = (RTextView) dlgview.findViewById(R.id.tv_1);
        RTextView tv_2 = (RTextView) dlgview.findViewById(R.id.tv_2);
        RTextView tv_3 = (RTextView) dlgview.findViewById(R.id.tv_3);
        RTextView tv_4 = (RTextView) dlgview.findViewById(R.id.tv_4);
        RTextView tv_5 = (RTextView) dlgview.findViewById(R.id.tv_5);

        // Preselects whichever option's label equals the current state.
        if (tv_1.getText().toString().equals(con1[0])) {
            tv_1.setSelected(true);
        }
        if (tv_2.getText().toString().equals(con1[0])) {
            tv_2.setSelected(true);
        }
        if (tv_3.getText().toString().equals(con1[0])) {
            tv_3.setSelected(true);
        }
        if (tv_4.getText().toString().equals(con1[0])) {
            tv_4.setSelected(true);
        }
        if (tv_5.getText().toString().equals(con1[0])) {
            tv_5.setSelected(true);
        }
        // Each option's listener records its own label and selects only itself, so the five
        // options stay mutually exclusive.
        tv_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                con1[0] = tv_1.getText().toString();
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
                con1[0] = tv_2.getText().toString();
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
                con1[0] = tv_3.getText().toString();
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
                con1[0] = tv_4.getText().toString();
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
                con1[0] = tv_5.getText().toString();
                tv_1.setSelected(false);
                tv_2.setSelected(false);
                tv_3.setSelected(false);
                tv_4.setSelected(false);
                tv_5.setSelected(true);
            }
        });

        Button btn_confirm = (Button) dlgview.findViewById(R.id.btn_confirm);
        EditText et_content = dlgview.findViewById(R.id.et_content);
        Button btn_cancel = dlgview.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mainDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason keeps the dialog open with a prompt; whitespace alone counts as
                // non-empty here.
                if (et_content.getText().toString().isEmpty()) {
                    showToast("请输入理由");
                    return;
                }
                showLoading("");
                // Arguments are salesPersonId, storeOwnerId, the demand id, the chosen state label
                // and the reason; the dialog closes once the request is sent.
                presenter.updateDemandState(salesPersonId, storeOwnerId, buyerDemandId, con1[0], et_content.getText().toString());
                mainDialog.dismiss();
            }
        });
        mainDialog.setView(dlgview);
        mainDialog.show();
    }
}
