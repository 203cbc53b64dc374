/*
 * Shows the seller and broker comments for one booking and lets the user post a comment or a
 * follow-up. initData reads the booking id from the intent and spId and accountType from
 * preferences, then builds the state views. initView hides the comment blocks and calls
 * loadComments, which asks the presenter for both lists. The presenter answers through
 * showSellerComments, showBrokerComments, showStatusMessage or showFailure, and these switch
 * state_layout between the loading, content, empty and error views. The text of btn_save carries
 * state: showBrokerComments sets it, and both onClick and the dialog read it to choose between a
 * first comment and a follow-up.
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

public class ServiceCommentActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView {

    /**
     * Booking id, taken from the intent extra "ahbpId" and sent with every request.
     */
    String bookingId;
    String spId;
    /**
     * Id of the first broker comment, set in showBrokerComments and used as the target of a
     * follow-up.
     */
    String commentId;
    /**
     * First seller comment. Its id goes to the complaint screen, and it stays null until a seller
     * list with at least one item arrives.
     */
    SellerCommentBean sellerComment;
    /**
     * The last list received from each callback. Each callback checks the other list to decide on
     * the empty view, and null means that list has not arrived yet.
     */
    List<BrokerCommentBean> brokerComments;
    List<SellerCommentBean> sellerComments;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    /**
     * Views inflated in initData and swapped into state_layout by the load and result callbacks.
     */
    View errorView, emptyView, loadingView, noNetworkView;

    private SharedPrefsHelper prefs;
    /**
     * Defaults to 1 until initData reads it from preferences. A value of 2 hides the comment
     * button in initView.
     */
    int accountType = 1;

    /**
     * Without network it shows the no-network view and a toast and sends nothing. Otherwise it
     * shows the loading view and sends both list requests, whose results arrive independently.
     */
    private void loadComments() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            state_layout.showCustomView(noNetworkView);
            showToast(getString(R.string.no_network));
        } else {
            state_layout.showCustomView(loadingView);
            presenter.submitSellerScore(spId,"-1",bookingId, 2, -1);
            presenter.submitBrokerComment(spId,"-1",bookingId,2, -1);
        }
    }

    /**
     * Builds and shows the comment dialog. Type 2 hides the rating bar and score text, which is
     * the case used for a follow-up. The title is the same for both types.
     */
    private void showCommentDialog(int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Not cancelable, so only the cancel and confirm buttons close it.
        dialog.setCancelable(false);
        final SimpleRatingBar rb = (SimpleRatingBar) view.findViewById(R.id.rb_score);
        final TextView tv_score = (TextView) view.findViewById(R.id.tv_score);
        if (2 == type) {
            rb.setVisibility(View.GONE);
            tv_score.setVisibility(View.GONE);
        }
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("评价卖家");
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Invalid characters are checked first; on failure only a toast is shown and the
                // dialog stays open.
                if (AppUtils.hasInvalidChars(et_content.getText().toString())) {
                    showToast("请勿输入特殊字符");
                    return;
                }
                String content = et_content.getText().toString();
                float score = rb.getRating();
                // The branch is chosen by btn_save's label, not by the type argument. A first
                // comment sends the rating, which may be 0, and allows empty text. A follow-up
                // needs non-empty text and sends only commentId and the text.
                if (btn_save.getText().equals("评价")) {
                    dialog.cancel();
                    showLoading("请稍候...");
                    presenter.submitSellerComment(spId,"-1",bookingId,score, content,2,-1);

                } else if (btn_save.getText().equals("追加评价")) {
                    if (content.equals("")) {
                        showToast("请输入评价内容");
                        return;
                    }
                    dialog.cancel();
                    showLoading("");
                    // commentId comes from the latest showBrokerComments. The label "追加评价" is set
                    // only when that list had an item, so commentId is set whenever this branch is
                    // reached.
                    presenter.submitComment(commentId, content,1);
                }
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    private void initData() {
        bookingId = getIntent().getStringExtra("ahbpId");
        prefs = new SharedPrefsHelper(this);
        spId=prefs.getString("spId");
        accountType = prefs.getInt("accountType");
        // Pull-to-refresh reloads both lists; loginClick is left empty on purpose for this screen.
        state_layout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                loadComments();
            }

            @Override
            public void loginClick() {
            }
        });
        // The empty view has no click handler, so leaving it needs pull-to-refresh or a new load.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, null);
        // Taps check the network again before reloading, so while still offline they only show a
        // toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(ServiceCommentActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    loadComments();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, null);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(ServiceCommentActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    loadComments();
                }
            }
        });
        loadingView = getLayoutInflater().inflate(R.layout.layout_loading, null);
    }

    // Status bar styling for this screen
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * All four comment blocks start hidden, and only the list callbacks make them visible again.
     */
    private void initView() {
        if(2==accountType){
            btn_save.setVisibility(View.GONE);
        }
        ll_brokercomment.setVisibility(View.GONE);
        ll_brokeradd.setVisibility(View.GONE);
        ll_sellercomment.setVisibility(View.GONE);
        ll_selleradd.setVisibility(View.GONE);
        loadComments();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save, R.id.tv_complain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // The label decides what happens. "评价" opens the dialog with a rating, and "追加评价"
                // opens it without one. Any other label, such as "已评价", does nothing.
                if (btn_save.getText().equals("评价")) {
                    showCommentDialog(1);
                } else if (btn_save.getText().equals("追加评价")) {
                    showCommentDialog(2);
                }
                break;
            case R.id.tv_complain:
                Intent intent = new Intent(this, ComplaintActivity.class);
                intent.putExtra("complainType", 2);
                // acrId is null while no seller comment has been loaded.
                intent.putExtra("acrId", sellerComment == null ? null : sellerComment.getId());
                intent.putExtra("commentType", 2);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicecomment);


        // initData must run first, because initView reads accountType, and loadComments needs
        // spId, bookingId and the state views that initData builds.
        initData();
        initView();
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        // The presenter is given this view for its callbacks and the application context.
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> result) {

    }

    /**
     * Only the first seller comment and its first additional comment are shown. Dates keep the
     * first 10 characters of insertTime, so a shorter string makes substring throw.
     */
    @Override
    public void showSellerComments(List<SellerCommentBean> models) {
        dismissLoading();
        sellerComments = models;
        if (models.size() > 0) {
            state_layout.showContentView();
            sellerComment = models.get(0);
            ll_sellercomment.setVisibility(View.VISIBLE);
            tv_sellercontent.setText(models.get(0).getContent());
            tv_seller_comdate.setText(models.get(0).getInsertTime().substring(0, 10));
            rb_house_true_score.setRating((float)models.get(0).getHouse_true_score());
            rb_satisfaction_score.setRating((float)models.get(0).getSatisfaction_score());
            rb_profession_score.setRating((float)models.get(0).getProfession_score());
            if (models.get(0).getLstOfAdditional().size() > 0) {
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(models.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_selleradd_content.setText(models.get(0).getLstOfAdditional().get(0).getContent());
            }
        } else {
            // The empty view appears only when the broker list is also empty or has not arrived
            // yet. For example, if an empty seller list arrives first and brokerComments is null,
            // the empty view shows. A later broker list with one item then switches back to the
            // content view.
            if (brokerComments == null || brokerComments.size() == 0) {
                state_layout.showCustomView(emptyView);
            }
        }

    }

    @Override
    public void showStatusMessage(int type, String msg) {
        // type and msg are ignored and the loading view is not shown, so the current content stays
        // until the reloaded lists replace it.
        dismissLoading();
        // After a successful submit, both the seller list and the broker list are fetched again.
        presenter.submitSellerScore(spId,"-1",bookingId, 2, -1);
        presenter.submitBrokerComment(spId,"-1",bookingId,2, -1);
    }

    @Override
    public void showFailure(int type, String msg) {
        dismissLoading();
        // Types 6 and 7 are the two comment lists: a failed load shows the error view, whose tap
        // loads them again.
        if (type == 6 || type == 7) {
            state_layout.showCustomView(errorView);
        }
        // The toast appears for every failure type, while other types keep whatever view is
        // current.
        showToast("操作失败");
    }

    /**
     * Drives btn_save's state. With no broker comment it is enabled and keeps its current label.
     * With one comment and no addition it reads "追加评价" and is enabled. With an addition it reads
     * "已评价" and is disabled.
     */
    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {
        dismissLoading();
        brokerComments = models;
        if (models.size() > 0) {
            state_layout.showContentView();
            // "已评价" is set first and is overwritten below when a follow-up is still allowed.
            btn_save.setText("已评价");
            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(models.get(0).getContent());
            tv_broker_comdate.setText(models.get(0).getInsertTime().substring(0, 10));
            rb_score.setRating((float)models.get(0).getScore());
            commentId = models.get(0).getId();
            if (models.get(0).getLstOfAdditional().size() > 0) {
                ll_brokeradd.setVisibility(View.VISIBLE);
                tv_brokeradd_date.setText(models.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_brokeradd_content.setText(models.get(0).getLstOfAdditional().get(0).getContent());
                btn_save.setEnabled(false);
            } else {
                btn_save.setEnabled(true);
                btn_save.setText("追加评价");
            }
        } else {
            if (sellerComments == null || sellerComments.size() == 0) {
                state_layout.showCustomView(emptyView);
            }
            // Enabled again so that a first comment can be posted; the label is left as it was.
            btn_save.setEnabled(true);
        }

    }

    @Override
    protected void onPause() {
        // Same analytics ordering as in onResume: Umeng is told before the base class runs.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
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
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> result) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {

    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result) {

    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel model) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {

    }
}
