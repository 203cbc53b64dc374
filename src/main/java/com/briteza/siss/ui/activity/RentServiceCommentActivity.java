/*
 * Shows, for one rental record, the seller's comment and the broker's comment, each with its first
 * follow-up, and lets the user rate or add a follow-up. onCreate reads arbpId and arId from the
 * intent and spId from shared preferences, then fires two presenter requests; the
 * showSellerComment and showBrokerComment callbacks fill the hidden sections. The label of
 * btn_save doubles as state: showBrokerComment sets it, and both onClick and the dialog's confirm
 * button read it to choose between a first rating and a follow-up. After a successful submit,
 * showResultMessage reloads the broker comment, and that reload updates the button again.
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

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AdditionalComment;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.LeaseTakelookRecord;
import com.briteza.siss.bean.RentTakeLookAppointment;
import com.briteza.siss.bean.RentTakelookRecord;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.presenter.takelook.TakeLookContract;
import com.briteza.siss.presenter.takelook.TakeLookPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 租赁服务评价界面
 */
public class RentServiceCommentActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.TakeLookView {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;

    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.btn_save)
    Button btn_save;
    private SharedPrefsHelper prefHelper;
    /**
     * Read from shared preferences in initData and sent as the first argument of every presenter
     * request.
     */
    String spId;
    String arbpId;
    String brokerCommentId;
    String arId;
    SellerCommentBean sellerComment;

    /**
     * type only decides whether the rating bar is shown (1 shows it, 2 hides it); what confirm
     * submits depends on btn_save's label at the moment of the tap. The local rb_score is the
     * dialog's bar and hides the activity field of the same name.
     */
    private void showCommentDialog(int type) {
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Back presses and outside taps do not close it; only the cancel button or a submit does.
        dialog.setCancelable(false);
        SimpleRatingBar rb_score = (SimpleRatingBar) customView.findViewById(R.id.rb_score);
        TextView tv_score = (TextView) customView.findViewById(R.id.tv_score);
        // 追加评价时不显示评分
        if (type == 1) {
        } else if (type == 2) {
            rb_score.setVisibility(View.GONE);
            tv_score.setVisibility(View.GONE);
        }
        TextView tv_title = (TextView) customView.findViewById(R.id.tv_title);
        tv_title.setText("评价租客");
        final Button btn_confirm = (Button) customView.findViewById(R.id.btn_confirm);
        final EditText et_content = (EditText) customView.findViewById(R.id.et_content);
        Button btn_cancel = (Button) customView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejected input keeps the dialog open so the user can edit the text.
                if (AppUtils.hasInvalidChars(et_content.getText().toString())) {
                    showToast("请勿输入特殊字符");
                    return;
                }
                String content = et_content.getText().toString();
                float score = rb_score.getRating();
                // A first rating sends the score and the content, even empty content, as type 2
                // for arId and arbpId; for example, three stars and no text submits score 3.0 with
                // "".
                if (btn_save.getText().equals("评价")) {
                    dialog.cancel();
                    showLoading("");
                    presenter.submitRentComment(spId, "-1", arId, arbpId, score, content, 2);
                } else if (btn_save.getText().equals("追加评价")) {
                    if (content.equals("")) {
                        showToast("请输入评价内容");
                        return;
                    }
                    dialog.cancel();
                    showLoading("");
                    presenter.submitCommentScore(brokerCommentId, content, 10);
                }
            }
        });
        dialog.setView(customView);
        dialog.show();
    }

    /**
     * One loading indicator covers both requests; showSellerComment, showBrokerComment,
     * showResultMessage and showErrorMessage each dismiss it.
     */
    private void initData() {
        Intent i = getIntent();
        arbpId = i.getStringExtra("arbpId");
        arId = i.getStringExtra("arId");
        prefHelper = new SharedPrefsHelper(this);
        spId = prefHelper.getString("spId");
        showLoading("");
        presenter.submitBrokerComment(spId, "-1",arbpId, 2);
        presenter.submitRentBrokerComment(spId, "-1",arbpId, 2);
    }

    /**
     * Hides all four sections; it runs after initData, so a callback delivered before this point
     * would have its sections hidden again.
     */
    private void initView() {
        ll_brokercomment.setVisibility(View.GONE);
        ll_brokeradd.setVisibility(View.GONE);
        ll_sellercomment.setVisibility(View.GONE);
        ll_selleradd.setVisibility(View.GONE);
    }

    /**
     * This and the record and appointment callbacks down to showLeaseAppointments are left empty;
     * the screen shows nothing from them.
     */
    @Override
    public void showResultCode(int type) {

    }

    @Override
    public void showRentRecords(List<RentTakelookRecord> result) {

    }

    @Override
    public void showLeaseRecords(List<LeaseTakelookRecord> result) {

    }

    @Override
    public void showRentRecord(RentTakelookRecord result) {

    }

    @Override
    public void showRentAppointments(List<RentTakeLookAppointment> result) {

    }

    @Override
    public void showLeaseRecord(LeaseTakelookRecord result) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showResultMessage(int type, String resultMsg) {
        // Any success, whether a first rating or a follow-up, triggers a fresh broker-comment load
        // so showBrokerComment can relabel or disable btn_save; type and resultMsg are not used.
        dismissLoading();
        presenter.submitBrokerComment(spId, "-1",arbpId, 2);

    }

    @Override
    public void showErrorMessage(int type, String errorMsg) {
        // On failure only the loading indicator goes away; btn_save keeps its label and enabled
        // state, so the user can try again.
        dismissLoading();
    }

    @Override
    public void showSellerComment(SellerCommentBean result) {
        dismissLoading();
        if (result != null) {
            sellerComment = result;
            ll_sellercomment.setVisibility(View.VISIBLE);
            tv_sellercontent.setText(result.getContent());
            // substring(0, 10) keeps the first ten characters of insertTime and throws
            // StringIndexOutOfBoundsException if the string is shorter.
            tv_seller_comdate.setText(result.getInsertTime().substring(0, 10));
            rb_house_true_score.setRating((float) result.getHouse_true_score());
            rb_satisfaction_score.setRating((float) result.getSatisfaction_score());
            rb_profession_score.setRating((float) result.getProfession_score());
            // Only the first follow-up is shown, even if the list holds more.
            if (result.getLstOfAdditional().size() > 0) {
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(result.getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_selleradd_content.setText(result.getLstOfAdditional().get(0).getContent());
            }
        }
    }

    @Override
    public void showBrokerComment(BrokerCommentBean result) {
        dismissLoading();
        if (result != null) {
            // A comment with a follow-up ends as "已评价" and disabled; a comment without one becomes
            // "追加评价" and enabled; no comment leaves the label unchanged and enables the button.
            // Example: the first load returns null, the user rates, showResultMessage reloads, and
            // the new comment has no follow-up, so the button becomes "追加评价".
            btn_save.setText("已评价");
            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(result.getContent());
            tv_broker_comdate.setText(result.getInsertTime().substring(0, 10));
            rb_score.setRating((float) result.getScore());
            // Kept for the follow-up submit in showCommentDialog.
            brokerCommentId = result.getId();
            if (result.getLstOfAdditional().size() > 0) {
                ll_brokeradd.setVisibility(View.VISIBLE);
                tv_brokeradd_date.setText(result.getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_brokeradd_content.setText(result.getLstOfAdditional().get(0).getContent());
                btn_save.setEnabled(false);
            } else {
                btn_save.setEnabled(true);
                btn_save.setText("追加评价");
            }
        } else {
            btn_save.setEnabled(true);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Builds on the base class's immersionBar: turns off the status-bar color transform, makes
        // content fit the system windows and uses a black navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save, R.id.tv_complain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_complain:
                Intent i = new Intent(this, ComplaintActivity.class);
                // complainType 2 and commentType 10 are passed as they stand to ComplaintActivity.
                i.putExtra("complainType", 2);
                // sellerComment is set only when a seller comment has loaded. Before that, the
                // complaint is opened without an acrId.
                i.putExtra("acrId", sellerComment == null ? null : sellerComment.getId());
                i.putExtra("commentType", 10);
                startActivity(i);
                break;
            case R.id.btn_save:
                // The dialog opens only for the two actionable labels; with "已评价" or any other
                // label a tap does nothing.
                if (btn_save.getText().equals("评价")) {
                    showCommentDialog(1);
                } else if (btn_save.getText().equals("追加评价")) {
                    showCommentDialog(2);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicecomment);
        // initView works on views from the layout, so both helpers run after setContentView.
        initData();
        initView();
    }

    @Override
    protected TakeLookPresenter createPresenter() {
        // The presenter gets this activity as its view and the application context rather than the
        // activity as its context.
        return new TakeLookPresenter(this, getApplicationContext());
    }

    @Override
    protected void onPause() {
        // Reports the page's pause and resume to Umeng analytics around the framework calls.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
