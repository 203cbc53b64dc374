/*
 * Shows, for one lease appointment, the landlord's comment with its three scores and the broker
 * comment with its single score, and lets the user post a comment or one follow-up. onCreate reads
 * albpId from the intent and spId from preferences, sends the seller and lease comment requests,
 * then hides all four panels. The presenter's callbacks showSellerComment and showBrokerComment
 * reveal whatever arrives. The text of btn_save doubles as state: showBrokerComment rewrites it,
 * and both onClick and the dialog's confirm handler branch on it. A successful submit lands in
 * showResultMessage, which fetches the seller comment again.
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
 * 租赁服务评价
 */

public class LeaseServiceCommentActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.TakeLookView {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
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
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;

    @BindView(R.id.btn_save)
    Button btn_save;

    private SharedPrefsHelper prefs;


    /**
     * spId and albpId are set once in initData and reused by every later request. brokerCommentId
     * stays null until showBrokerComment receives a comment, and the follow-up submit sends it as
     * its target.
     */
    String spId, albpId, brokerCommentId;

    /**
     * Holds the last non-null seller comment so the complaint screen can be given its id.
     */
    SellerCommentBean sellerComment;

    /**
     * type only decides whether the rating widgets appear, and 2 hides them. Which request is sent
     * is decided again from the btn_save label when Confirm is tapped, so type and label must
     * agree, as onClick arranges.
     */
    private void showCommentDialog(int type) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Back presses and outside taps do not close the dialog; only Cancel or a confirm that
        // gets past the checks dismisses it.
        dialog.setCancelable(false);

        final SimpleRatingBar ratingBar = contentView.findViewById(R.id.rb_score);
        TextView tvScore = contentView.findViewById(R.id.tv_score);

        // 追加评价不需要打分
        if (2 == type) {
            ratingBar.setVisibility(View.GONE);
            tvScore.setVisibility(View.GONE);
        }

        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText("评价房东");


        final Button btnConfirm = contentView.findViewById(R.id.btn_confirm);
        final EditText contentEdit = contentView.findViewById(R.id.et_content);
        final Button btnCancel = contentView.findViewById(R.id.btn_cancel);


        btnCancel.setOnClickListener(view -> dialog.dismiss());

        btnConfirm.setOnClickListener(view -> {
            // The character check runs before either branch, so a rejected entry leaves the dialog
            // open for editing.
            if (AppUtils.hasInvalidChars(contentEdit.getText().toString())) {
                showToast("请勿输入特殊字符");
                return;
            }
            String content = contentEdit.getText().toString();


            float score = ratingBar.getRating();

            // A first comment is sent even with empty text, with the rating read from the bar; the
            // two "-1" arguments and the trailing 2 are passed as fixed values.
            if (btn_save.getText().equals("评价")) {
                dialog.cancel();
                showLoading("请");
                presenter.submitRentComment(spId, "-1", "-1", albpId, score, content, 2);
            } else if (btn_save.getText().equals("追加评价")) {
                // A follow-up must have text; on empty input the dialog stays open and nothing is
                // sent.
                if (content.equals("")) {
                    showToast("请输入评价内容");
                    return;
                } else {
                    dialog.cancel();
                    showLoading("");
                    // The 8 here is the same value passed as commentType to the complaint screen
                    // in onClick.
                    presenter.submitCommentScore(brokerCommentId, content, 8);
                }
            }

        });
        dialog.setView(contentView);
        dialog.show();

    }

    /**
     * Both requests share the one loading indicator started here. Each callback dismisses it, so
     * the first response to arrive hides it.
     */
    private void initData() {
        Intent intent = getIntent();
        albpId = intent.getStringExtra("albpId");
        prefs = new SharedPrefsHelper(this);
        // Whatever string the preferences return under "spId" goes unchecked into both requests.
        spId = prefs.getString("spId");

        showLoading("");
        presenter.submitSellerComment(spId, "-1", albpId, 2);
        presenter.submitLeaseComment(spId, "-1", albpId, 2);

    }

    /**
     * Runs after the requests are sent and hides every comment panel. The show callbacks make a
     * panel visible only when its data is non-null.
     */
    private void initView() {
        ll_brokercomment.setVisibility(View.GONE);
        ll_brokeradd.setVisibility(View.GONE);
        ll_sellercomment.setVisibility(View.GONE);
        ll_selleradd.setVisibility(View.GONE);

    }


    @Override
    protected TakeLookPresenter createPresenter() {
        return new TakeLookPresenter(this, getApplicationContext());
    }

    @Override
    public void showRentRecord(RentTakelookRecord result) {

    }

    @Override
    public void showRentRecords(List<RentTakelookRecord> result) {

    }

    @Override
    public void showRentAppointments(List<RentTakeLookAppointment> result) {

    }

    @Override
    public void showLeaseRecord(LeaseTakelookRecord result) {

    }

    @Override
    public void showLeaseRecords(List<LeaseTakelookRecord> result) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    /**
     * A null result leaves the seller panels hidden. insertTime is cut to its first ten
     * characters, the date part of a value like yyyy-MM-dd HH:mm:ss, and a shorter string throws
     * StringIndexOutOfBoundsException. Only the first follow-up in the list is shown, so a list of
     * three shows just element 0.
     */
    @Override
    public void showSellerComment(SellerCommentBean result) {
        dismissLoading();
        if (result != null) {
            sellerComment = result;
            ll_sellercomment.setVisibility(View.VISIBLE);
            tv_sellercontent.setText(result.getContent());
            tv_seller_comdate.setText(result.getInsertTime().substring(0, 10));
            rb_house_true_score.setRating((float) result.getHouse_true_score());
            rb_satisfaction_score.setRating((float) result.getSatisfaction_score());
            rb_profession_score.setRating((float) result.getProfession_score());

            if (result.getLstOfAdditional().size() > 0) {
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(result.getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_selleradd_content.setText(result.getLstOfAdditional().get(0).getContent());
            }

        }
    }

    /**
     * Drives btn_save. With no broker comment, the label is left unchanged and the button is
     * enabled. With a comment but no follow-up, it becomes "追加评价". With at least one follow-up, it
     * reads "已评价" and is disabled, which blocks a second follow-up. The code never writes "评价"
     * itself.
     */
    @Override
    public void showBrokerComment(BrokerCommentBean result) {
        dismissLoading();
        if (result != null) {
            btn_save.setText("已评价");

            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(result.getContent());
            tv_broker_comdate.setText(result.getInsertTime().substring(0, 10));
            rb_score.setRating((float) result.getScore());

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
    public void showResultCode(int type) {
        dismissLoading();
    }

    /**
     * Fetches only the seller comment again, so after a broker follow-up the broker panel and
     * btn_save keep their old state.
     */
    @Override
    public void showResultMessage(int type, String msg) {
        dismissLoading();
        presenter.submitSellerComment(spId, "-1", albpId, 2);
    }

    @Override
    public void showErrorMessage(int type, String msg) {
        dismissLoading();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * The tv_complain case opens the complaint without an acrId until a non-null seller comment
     * arrives and sets sellerComment.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_save,R.id.tv_complain})
    public void onClick(View view) {
        switch (view.getId()) {
            // Any other label, including "已评价", makes the tap do nothing.
            case R.id.btn_save:
                if (btn_save.getText().equals("评价")) {
                    showCommentDialog(1);
                } else if (btn_save.getText().equals("追加评价")) {
                    showCommentDialog(2);
                }

                break;
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_complain:
                Intent intent = new Intent(this, ComplaintActivity.class);
                intent.putExtra("complainType", 2);
                intent.putExtra("acrId", sellerComment == null ? null : sellerComment.getId());
                intent.putExtra("commentType", 8);
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicecomment);
        initData();
        initView();
    }


    /**
     * Umeng analytics calls pair with onResume to mark the span during which this screen is
     * visible.
     */
    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

}
