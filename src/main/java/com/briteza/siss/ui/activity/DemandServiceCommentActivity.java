/*
 * Shows the seller's and the broker's comment for one record, identified by adbpId from the intent
 * and spId from shared preferences, and lets the user write a comment or one appended comment.
 * loadComments asks the presenter for both comments at once. The presenter answers through
 * showSellerComments and showBrokerComments, which reveal the hidden sections and set btn_save's
 * text and enabled state. That text then drives the rest: onClick and the dialog read it to choose
 * between a new comment and an appended one. A status result from the presenter reloads both
 * comments, while a failure only shows a toast. The TakeLookView callbacks other than these four
 * are left empty.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AdditionalComment;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.DemandCooTakeLookModel;
import com.briteza.siss.bean.DemandCooperationTakeLookRecord;
import com.briteza.siss.bean.DemandTakeLookAppointment;
import com.briteza.siss.bean.DemandTakeLookDetail;
import com.briteza.siss.bean.ErpHouseTakeLookList;
import com.briteza.siss.bean.ErpAppointmentList;
import com.briteza.siss.bean.ErpLeaseAppointmentList;
import com.briteza.siss.bean.ErpLeaseTakeLookList;
import com.briteza.siss.bean.ErpRentTakeLookList;
import com.briteza.siss.bean.HouseCooTakeLookModel;
import com.briteza.siss.bean.HouseCooperationTakeLookRecord;
import com.briteza.siss.bean.HouseTakeLookDetail;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.bean.TakeLookBean;
import com.briteza.siss.mvp.takelook.TakeLookContract;
import com.briteza.siss.mvp.takelook.TakeLookPresenterImpl;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Serves both as the presenter's view and as the state layout's refresh listener; the presenter
 * comes from createPresenter and is used through the inherited presenter field.
 */
public class DemandServiceCommentActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, StateLayout.OnViewRefreshListener {


    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.btn_save)
    Button btn_save;
    private SharedPrefsHelper preferenceHelper;
    /**
     * spId and adbpId are read once in initData and passed unchanged to every load and submit
     * call.
     */
    String spId;
    String adbpId;
    /**
     * Id of the first broker comment, set in showBrokerComments; submitComment needs it to append
     * a comment, and it stays null until that list is non-empty.
     */
    String brokerCommentId;
    /**
     * Set only when a seller comment arrives. It stays null until then, and the complaint action
     * does nothing while it is null.
     */
    SellerCommentBean sellerComment;

    @Override
    public void showSellerComments(List<SellerCommentBean> models) {
        // Each of the two load responses dismisses the loading indicator and shows the content,
        // whichever arrives first.
        dismissLoading();
        state_layout.showContentView();
        // Only the first comment in the list is shown. An empty list leaves the seller section
        // hidden, as initView set it, and leaves sellerComment unchanged.
        if (models.size() > 0) {
            sellerComment=models.get(0);
            ll_sellercomment.setVisibility(View.VISIBLE);
            tv_sellercontent.setText(models.get(0).getContent());
            // substring(0, 10) keeps the first ten characters of the insert time, so the value
            // must be at least that long.
            tv_seller_comdate.setText(models.get(0).getInsertTime().substring(0, 10));
            rb_house_true_score.setRating((float) models.get(0).getHouse_true_score());
            rb_satisfaction_score.setRating((float) models.get(0).getSatisfaction_score());
            rb_profession_score.setRating((float) models.get(0).getProfession_score());
            // Only the first additional comment is shown, with the fixed suffix 追加 after its date.
            if (models.get(0).getLstOfAdditional().size() > 0) {
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(models.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_selleradd_content.setText(models.get(0).getLstOfAdditional().get(0).getContent());
            }
        }
    }

    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {
        dismissLoading();
        state_layout.showContentView();
        // btn_save ends in one of three states. With no broker comment, its text is left as it was
        // and it is enabled. A comment with no addition makes it 追加评价 and enabled. A comment with
        // an addition leaves it as 已评价 and disabled.
        if (models.size() > 0) {
            btn_save.setText("已评价");
            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(models.get(0).getContent());
            tv_broker_comdate.setText(models.get(0).getInsertTime().substring(0, 10));
            rb_score.setRating((float) models.get(0).getScore());
            brokerCommentId = models.get(0).getId();
            if (models.get(0).getLstOfAdditional().size() > 0) {
                ll_brokeradd.setVisibility(View.VISIBLE);
                tv_brokeradd_date.setText(models.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_brokeradd_content.setText(models.get(0).getLstOfAdditional().get(0).getContent());
                btn_save.setEnabled(false);
            }else{
                btn_save.setEnabled(true);
                btn_save.setText("追加评价");
            }
        } else {
            btn_save.setEnabled(true);
        }


    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {

    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {

    }

    @Override
    public void showFailure(int requestCode, String message) {
        dismissLoading();
        showToast(message);
    }

    @Override
    public void showStatusMessage(int requestCode, String resultStatus) {
        // Any status result, whatever its requestCode, triggers a full reload of both comments.
        dismissLoading();
        loadComments();
    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel model) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> list) {

    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> list) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> list) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> list) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off the status bar color transform, fits content to the system windows and sets a
        // black navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save, R.id.tv_complain})
    public void onClick(View v) {
        // Dispatches on the clicked view's id, matching the ids listed in @OnClick.
        int i = v.getId();
        if (i == R.id.imbtn_back) {
            finish();
        } else if (i == R.id.btn_save) {
            // The action is chosen from the button text, not from a flag. 评价 opens a new comment
            // with a score, 追加评价 opens an appended comment, and any other text, such as 已评价, does
            // nothing.
            if (btn_save.getText().equals("评价")) {
                showCommentDialog(1);
            } else if (btn_save.getText().equals("追加评价")) {
                showCommentDialog(2);

            }
        }else if (i == R.id.tv_complain) {
            // sellerComment is only non-null after a seller comment has been loaded; before that
            // the tap does nothing.
            if (sellerComment == null) {
                return;
            }
            Intent intent = new Intent(this, ComplaintActivity.class);
            // The complaint screen receives the first seller comment's id under acrId, plus the
            // fixed codes 2 and 4.
            intent.putExtra("complainType", 2);
            intent.putExtra("acrId",sellerComment.getId());
            intent.putExtra("commentType", 4);
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        // Reports pause and resume to the analytics agent, alongside the activity lifecycle.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * 评价组件
     *
     * @param i 1:新评价 2:追加评价
     */
    private void showCommentDialog(int i) {

        // The dialog is rebuilt on every call from a freshly inflated layout, so nothing carries
        // over from a previous dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null);
        final AlertDialog cardUploadDialog = new AlertDialog.Builder(this).create();
        // Not cancelable, so only the cancel button or a confirm that passes validation closes it.
        cardUploadDialog.setCancelable(false);
        final SimpleRatingBar ratingBar = view.findViewById(R.id.rb_score);
        final TextView tv_score = view.findViewById(R.id.tv_score);
        // Mode 1 keeps the rating controls. Mode 2 hides them because an appended comment is sent
        // without a score.
        if (i == 1) {

        } else if (i == 2) {
            ratingBar.setVisibility(View.GONE);
            tv_score.setVisibility(View.GONE);
        }
        TextView title = view.findViewById(R.id.tv_title);
        // The title is the same in both modes.
        title.setText("评价买家");
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        final EditText et_content = view.findViewById(R.id.et_content);

        // 取消
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardUploadDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AppUtils.hasInvalidChars rejects the text, neither submit path runs and the
                // dialog stays open.
                if (AppUtils.hasInvalidChars(et_content.getText().toString())) {
                    showToast("请勿输入特殊字符");
                } else {
                    String content = et_content.getText().toString();
                    float score = ratingBar.getRating();
                    // The submit path again follows btn_save's text rather than the mode
                    // parameter. A new comment is sent even with empty content, together with the
                    // bar's rating. An appended comment needs non-empty content and uses
                    // brokerCommentId.
                    if (btn_save.getText().equals("评价")) {
                        cardUploadDialog.cancel();
                        showLoading("请稍候...");
                        // The fixed "-1", -1 and type 2 arguments match those that loadComments
                        // passes for the same record.
                        presenter.submitDemandComment(spId, "-1", adbpId, score, content, 2, -1);
                    } else if (btn_save.getText().equals("追加评价")) {
                        if (content.equals("")) {
                            showToast("请输入评价内容");
                        } else {
                            cardUploadDialog.cancel();
                            showLoading("");
                            presenter.submitComment(brokerCommentId, content, 3);
                        }

                    }
                }
            }
        });
        cardUploadDialog.setView(view);
        cardUploadDialog.show();
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicecomment);
        // initData starts the first load before initView hides the sections and registers the
        // refresh listener.
        initData();
        initView();

    }

    /**
     * 初始化布局
     */
    private void initView() {
        // All four sections start hidden; the load callbacks reveal only those that have data.
        ll_brokercomment.setVisibility(View.GONE);
        ll_brokeradd.setVisibility(View.GONE);
        ll_sellercomment.setVisibility(View.GONE);
        ll_selleradd.setVisibility(View.GONE);
        state_layout.setRefreshListener(this);

    }

    /**
     * 初始化
     */
    private void initData() {
        // adbpId comes from the launching intent and spId from shared preferences; every request
        // needs both.
        adbpId = getIntent().getStringExtra("adbpId");
        preferenceHelper = new SharedPrefsHelper(this);
        spId = preferenceHelper.getString("spId");
        loadComments();

    }

    private void loadComments() {
        // 网络不可用
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        // One loading indicator covers both requests, and each response callback dismisses it.
        showLoading("");
        presenter.submitDemandScore(spId, "-1", adbpId, 2, -1);
        presenter.submitBrokerScore(spId, "-1", adbpId, 2, -1);
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void refreshClick() {
        // Retries the full load, including the network check.
        loadComments();
    }
}
