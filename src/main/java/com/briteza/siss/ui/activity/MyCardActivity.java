/*
 * Lists the broker cards loaded for the spId held in shared preferences, and opens a coupon-style
 * dialog for cards whose state is 1. onCreate builds the list and its empty, error and no-network
 * placeholder views, then reads spId. Each onResume calls loadData, which either shows the
 * no-network placeholder or asks the presenter for the cards. The presenter answers through the
 * CommissionView callbacks: showBrokerCards refills the records list, and showError empties it and
 * shows the error placeholder. The records list is shared by reference with the adapter, so it is
 * cleared and refilled in place.
 */
package com.briteza.siss.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.BrokerCardAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppBrokerCardRecord;
import com.briteza.siss.bean.AppCommissionRecord;
import com.briteza.siss.commission.CommissionContract;
import com.briteza.siss.commission.CommissionPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.widget.csstextview.CSSTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyCardActivity extends BaseMvpActivity<CommissionPresenterImpl>
        implements CommissionContract.CommissionView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    private BrokerCardAdapter adapter;
    View emptyView;
    View errorView;
    View noNetworkView;
    /**
     * This is the same instance handed to the adapter in initView. Change it in place and then
     * call notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<AppBrokerCardRecord> records = new ArrayList<>();
    private SharedPrefsHelper spHelper;
    /**
     * Read once in initData and passed to the presenter on every load.
     */
    String spId;

    private void initData() {
        this.spHelper = new SharedPrefsHelper(this);
        this.spId = this.spHelper.getString("spId");
    }

    /**
     * Dereferences rv_house, so the view binding must already have run. The placeholders are
     * inflated against the list's parent with attachToRoot false, so they get its layout params
     * without being added to it.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.rv_house.setLayoutManager(layoutManager);
        this.rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        this.adapter = new BrokerCardAdapter(this, this.records);
        this.adapter.setOnItemClickListener(this);
        this.adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        this.emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) this.rv_house.getParent(), false);
        this.noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) this.rv_house.getParent(), false);
        // Both retry placeholders check connectivity first. When still offline they only show a
        // toast and leave the placeholder in place; otherwise they start a fresh load.
        this.noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected(MyCardActivity.this)) {
                    MyCardActivity.this.showToast(MyCardActivity.this.getString(R.string.no_network));
                    return;
                }
                MyCardActivity.this.loadData();
            }
        });
        this.errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) this.rv_house.getParent(), false);
        this.errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected(MyCardActivity.this)) {
                    MyCardActivity.this.showToast(MyCardActivity.this.getString(R.string.no_network));
                    return;
                }
                MyCardActivity.this.loadData();
            }
        });
        this.rv_house.setAdapter(this.adapter);
    }

    /**
     * Dims the activity's own window behind the card dialog: 0.6 while the dialog is open and 1.0
     * after its exit icon is tapped.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * When offline, clears the list before swapping in the no-network placeholder, so stale cards
     * are not left on screen, and never calls the presenter. When online, shows the loading
     * indicator, which showBrokerCards, showError and showSuccess each dismiss.
     */
    private void loadData() {
        if (!NetworkUtils.isConnected(this)) {
            this.records.clear();
            this.adapter.notifyDataSetChanged();
            this.adapter.setEmptyView(this.noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoading("");
        this.presenter.loadBrokerCard(this.spId);
    }

    /**
     * Supplies the presenter used by loadData. Passing this makes the activity the view that
     * receives the presenter's callbacks.
     */
    @Override
    protected CommissionPresenterImpl createPresenter() {
        return new CommissionPresenterImpl(this, getApplicationContext());
    }

    public void showCardDialog(AppBrokerCardRecord appBrokerCardRecord) {
        try {
            // The whole dialog build runs inside a try, so any failure here only logs the stack
            // trace and the list screen stays as it was.
            final Dialog dialog = new Dialog(this.hostActivity, R.style.progress_ad);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_card, (ViewGroup) null);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_image);
            CSSTextView cSSTextView = (CSSTextView) inflate.findViewById(R.id.tv_name);
            CSSTextView cSSTextView2 = (CSSTextView) inflate.findViewById(R.id.tv_message);
            ((Button) inflate.findViewById(R.id.btn_card)).setVisibility(View.GONE);
            // Name and license number are written only when both are non-null; otherwise the title
            // view is left untouched.
            if (!(appBrokerCardRecord.getName() == null || appBrokerCardRecord.getLicenseNo() == null)) {
                cSSTextView.setText(appBrokerCardRecord.getName() + "  " + appBrokerCardRecord.getLicenseNo());
                cSSTextView.appendText(appBrokerCardRecord.getName(), getResources().getColor(R.color.text_card), 1);
                cSSTextView.appendText(appBrokerCardRecord.getLicenseNo(), getResources().getColor(R.color.text_card), 1);
            }
            // The message starts from a string resource, then fixed texts are appended: the amount
            // in the red colour and the rest in the card text colour.
            cSSTextView2.setText(getString(R.string.str_butie));
            cSSTextView2.appendText("2000", getResources().getColor(R.color.text_red), 1);
            cSSTextView2.appendText("恭喜您", getResources().getColor(R.color.text_card), 1);
            cSSTextView2.appendText("请您在报名时出示本券，即可减免学费2000元。", getResources().getColor(R.color.text_card), 1);
            cSSTextView2.appendText("有效期：2022年12月31日前", getResources().getColor(R.color.text_card), 1);
            ((ImageView) inflate.findViewById(R.id.iv_exit)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Restores full opacity on the activity window, which was dimmed to 0.6 when
                    // the dialog was shown.
                    dialog.dismiss();
                    MyCardActivity.this.setWindowAlpha(1.0f);
                }
            });
            dialog.setContentView(inflate);
            // The dialog is not cancelable, so the back key and outside taps do not close it. Only
            // the exit icon closes it, and that handler is the only place where the window alpha
            // is restored.
            dialog.setCancelable(false);
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            // The size is fixed at 800 by 1300 in pixels, because window layout params are not
            // scaled for screen density.
            attributes.width = 800;
            attributes.height = 1300;
            dialog.getWindow().setAttributes(attributes);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The dim is applied after the dialog window has been shown and is undone only by the
            // exit icon handler.
            setWindowAlpha(0.6f);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only cards whose state is 1 open the dialog; taps on other cards do nothing. position
        // indexes the same records list that the adapter displays.
        if (this.records.get(position).getCardState().intValue() == 1) {
            showCardDialog(this.records.get(position));
        }
    }

    @Override
    public void showSuccess(int type, String message) {
        dismissLoading();
    }

    @Override
    public void showError(int task, String msg) {
        // An error empties the list and shows the error placeholder; tapping that placeholder
        // retries the load.
        dismissLoading();
        this.records.clear();
        this.adapter.notifyDataSetChanged();
        this.adapter.setEmptyView(this.errorView);
    }

    /**
     * Extends the base bar setup: content fits the system windows and the navigation bar is black.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * The empty placeholder is set only for an empty result. With rows present the adapter shows
     * the rows, so any placeholder set earlier is not displayed.
     */
    @Override
    public void showBrokerCards(List<AppBrokerCardRecord> list) {
        dismissLoading();
        this.records.clear();
        this.records.addAll(list);
        this.adapter.notifyDataSetChanged();
        if (this.records.size() == 0) {
            this.adapter.setEmptyView(this.emptyView);
        }
    }

    /**
     * Not used by this screen; the shared view contract requires it.
     */
    @Override
    public void showStatus(int status) {
    }

    /**
     * Not used by this screen; only broker cards are shown here.
     */
    @Override
    public void showCommissionRecords(List<AppCommissionRecord> list) {
    }

    /**
     * Reached through the binding's debouncing listener. Only the back button is handled, and it
     * closes the activity.
     */
    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        if (view.getId() == R.id.imbtn_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before any loadData, because loadData uses the adapter. initData runs
        // here, so spId is set before the first load in onResume.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycard);
        initView();
        initData();
    }

    @Override
    protected void onPause() {
        // Paired with the analytics resume call in onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so returning from another screen refreshes the cards.
        loadData();
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
