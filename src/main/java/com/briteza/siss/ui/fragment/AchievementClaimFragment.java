/*
 * Shows one user's achievement-claim records in a pull-to-refresh list, and lets the user submit a
 * claim for a row and take a reward voucher. Every pull, resume or retry tap runs
 * onBGARefreshLayoutBeginRefreshing, which calls presenter.claimAchievement(spId, 0); the reply
 * arrives in showClaimResults or showError. Tapping a row's recommend action opens
 * showClaimDialog, which sends updateAchievement. A 1005 reply to that, before a fixed cutoff
 * time, leads to loadBrokerInfo, and showBrokerInfo opens the reward dialog when the star-day sum
 * is high enough. The reward button calls registerAchievement, and a 1001 reply closes the dialog
 * and refreshes the list. The ids sent in every request are the ones read from preferences in
 * initData.
 */
package com.briteza.siss.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.AchievementClaimAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AchievementDetail;
import com.briteza.siss.bean.AchievementInfo;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppAchievementClaim;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.achievement.AchievementContract;
import com.briteza.siss.achievement.AchievementPresenterImpl;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.widget.GridSpacingItemDecoration;
import com.briteza.siss.widget.csstextview.CSSTextView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AchievementClaimFragment extends BaseMvpFragment<AchievementPresenterImpl> implements AchievementContract.AchievementView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener, AchievementClaimAdapter.OnRecommendClickListener {

    private static final int PAGE_SIZE = 10;
    private AchievementClaimAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter sees each change after notifyDataSetChanged and positions from the adapter
     * index straight into it.
     */
    private List<AppAchievementClaim> claimList = new ArrayList<>();
    private int pageNo = 1;
    private int pageCount;
    /**
     * Makes initViews run its setup once, so decorations, listeners and the adapter are not added
     * a second time if the base class calls it again.
     */
    private boolean isInitialized = false;
    private SharedPrefsHelper prefs;

    /**
     * Read from preferences in initData; spId goes into every request, and userName and licenseNo
     * are printed on the reward card and sent to registerAchievement.
     */
    String spId, saId, userName, licenseNo;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rlv_newesthousecoo)
    RecyclerView rlv_newesthouse;
    /**
     * The three state views are swapped in as the adapter's empty view: noNetworkView when
     * offline, errorView after a failed load, emptyView after an empty result.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    /**
     * Held so showSuccess can close it after status 1001; it stays null until showRewardDialog
     * first runs, hence the null check there.
     */
    Dialog rewardDialog;

    /**
     * 设置屏幕背景透明度
     */
    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window: showRewardDialog sets it to 0.6 and both
        // reward-dialog buttons put it back to 1.0.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Builds the submit dialog for one claim row; confirm sends that row's certificate number with
     * the user's optional text, cancel only closes it.
     */
    private void showClaimDialog(AppAchievementClaim claim) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_requestcooperation, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        // With cancel off, back and outside taps do nothing; only the two buttons close the
        // dialog.
        dialog.setCancelable(false);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText("提交");
        Button btn_confirm = inflate.findViewById(R.id.btn_confirm);
        final EditText et_content = inflate.findViewById(R.id.et_content);
        et_content.setHint("输入说明，如：机构内部合同编号等方便机构审核的信息（非必填）。");
        Button btn_cancel = inflate.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();//确定后关闭弹框
                showLoadingDialog("请稍候...");//显示进度条
                // The note is optional, so an empty field is sent as an empty string rather than
                // blocking the request.
                String content = et_content.getText().toString();
                // The request carries spId and organName from preferences, a fixed business type
                // and the tapped row's certificate number; the reply comes back through
                // showSuccess or showError.
                HashMap<String, String> params = new HashMap<>();
                params.put("spId", spId);
                params.put("businessType", "二手房");
                params.put("desc", content);
                params.put("certificateNum", claim.getCertNo());
                params.put("organName", prefs.getString("organName"));
                showLoadingDialog("");
                presenter.updateAchievement(params);
            }
        });
        dialog.setView(inflate);
        dialog.show();
    }

    /**
     * Parses the deadline as local time in the "yyyy-MM-dd HH:mm:ss" pattern and is true only when
     * now is strictly later, so a deadline equal to the current instant gives false. Any other
     * format throws DateTimeParseException, and java.time needs API 26.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean isAfterTime(String deadline) {
        LocalDateTime deadlineTime = LocalDateTime.parse(deadline, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

        LocalDateTime now = LocalDateTime.now();
        return now.isAfter(deadlineTime);
    }

    private void loadClaimData() {
        // Offline, this shows a toast and sends nothing; otherwise the broker info reply is
        // handled in showBrokerInfo.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            showToast(getString(R.string.no_network));
            return;
        }
        showLoadingDialog("");
        presenter.loadBrokerInfo(spId);
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initRefreshLayout() {
        // The delegate must be set before beginRefreshing is called, or the refresh callbacks in
        // this class would never run.
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // The load-more view is enabled, but onBGARefreshLayoutBeginLoadingMore returns false and
        // requests nothing, so the list is always one full reload.
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }


    public static AchievementClaimFragment newInstance() {
        return new AchievementClaimFragment();
    }

    @Override
    protected AchievementPresenterImpl createPresenter() {
        // The presenter is given this fragment as its view, so every reply lands in one of the
        // show methods below.
        return new AchievementPresenterImpl(this, getActivity());
    }

    /**
     * Builds the full-screen reward voucher with the user's name and license number; inflation or
     * resource failures are caught and only printed, so the dialog then just does not appear.
     */
    public void showRewardDialog() {
        try {
            rewardDialog = new Dialog(context, R.style.progress_ad);
            View v = getLayoutInflater().inflate(R.layout.dialog_card, null);
            Button btn_card = v.findViewById(R.id.btn_card);
            CSSTextView tv_name = v.findViewById(R.id.tv_name);
            CSSTextView tvMessage = v.findViewById(R.id.tv_message);

            // setSpanColor colors the given substring inside the text already set, so the name and
            // number are colored only if they occur in it.
            tv_name.setText(userName + "  " + licenseNo);
            tv_name.setSpanColor(userName, getResources().getColor(R.color.text_card), 1);
            tv_name.setSpanColor(licenseNo, getResources().getColor(R.color.text_card), 1);

            tvMessage.setText(getString(R.string.str_butie));
            tvMessage.setSpanColor("2000", getResources().getColor(R.color.text_red), 1);
            tvMessage.setSpanColor("恭喜您", getResources().getColor(R.color.text_card), 1);
            tvMessage.setSpanColor("请您在报名时出示本券，即可减免学费2000元。", getResources().getColor(R.color.text_card), 1);
            tvMessage.setSpanColor("2022年12月31日前", getResources().getColor(R.color.text_card), 1);
            btn_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button does not close the dialog itself; it stays open until a 1001
                    // reply reaches showSuccess.
                    setWindowAlpha(1.0f);
                    showLoadingDialog("");
                    presenter.registerAchievement(spId, userName, licenseNo, 1);
                }
            });

            ImageView iv_exit = v.findViewById(R.id.iv_exit);
            iv_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rewardDialog.dismiss();
                    setWindowAlpha(1.0f);
                }
            });

            rewardDialog.setContentView(v);
            // Not cancelable, so only the exit icon or a 1001 reply to the register call closes
            // it.
            rewardDialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = rewardDialog.getWindow().getAttributes();
            // Width and height are raw pixels, so the card has the same pixel size on every screen
            // density.
            layoutParams.width = 800;
            layoutParams.height = 1300;
            rewardDialog.getWindow().setAttributes(layoutParams);
            rewardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//这个空白对话框背景设置透明
            rewardDialog.show();
            rewardDialog.getWindow().setAttributes(layoutParams);
            rewardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); //这个空白对话框背景设置透明
            setWindowAlpha(0.6f);//全局背景透明度0.6
            rewardDialog.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void showPersonStar(PersonStar starResult) {
        dismissLoadingDialog();
        int allstar = 0;
        if (starResult.getPastPeriod() != null) {
            for (int i = 0; i < starResult.getPastPeriod().size(); i++) {
                allstar = allstar + Integer.parseInt(starResult.getPastPeriod().get(i).getPeriodCount());
            }
        }
        if (starResult.getNowPeriod() != null) {
            allstar = allstar + Integer.parseInt(starResult.getNowPeriod().getPeriodCount());
        }

        if (allstar >= 2) {
            showRewardDialog();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            claimList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // The second argument 0 is the only request difference from the no-claim list, which
        // passes 1.
        presenter.claimAchievement(spId, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void showSuccess(int statusCode, String msg) {
        dismissLoadingDialog();
        if (1005 == statusCode && !isAfterTime("2021-10-31 00:00:00")) {
            loadClaimData();
        }

        if (statusCode == 1001) {
            mRefreshLayout.beginRefreshing();
            if (rewardDialog != null) {
                rewardDialog.dismiss();
            }
            showToast("领取成功");
        }
    }

    @Override
    public void showError(int statusCode, String msg) {
        dismissLoadingDialog();
        if (1005 == statusCode) {
            dismissLoadingDialog();
            showToast(msg);
        } else {
            claimList.clear();
            adapter.notifyDataSetChanged();
            mRefreshLayout.endRefreshing();
            adapter.setEmptyView(errorView);
        }
    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {
        dismissLoadingDialog();
        if (result.getStar_days_sum() != null && result.getStar_days_sum().length() > 0) {
            int we = Integer.parseInt(result.getStar_days_sum());
            if (we >= 2 * 365) {
                showRewardDialog();
            }
        }
    }

    @Override
    protected void initViews(View convertView) {
        if (isInitialized) {
            return;
        }
        isInitialized = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_newesthouse.setLayoutManager(layoutManager);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(32);
        rlv_newesthouse.addItemDecoration(decoration);
        rlv_newesthouse.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        adapter = new AchievementClaimAdapter(getActivity(), claimList);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnRecommendClickListener(this);
        // The parent is passed only so layout params resolve; false keeps the view unattached
        // until the adapter shows it as its empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_newesthouse.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_newesthouse.getParent(), false);
        // The retry taps check the network first, so when offline they only show a toast and do
        // not start a refresh.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_newesthouse.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        adapter.setOnItemClickListener(this);
        rlv_newesthouse.setAdapter(adapter);
        // initRefreshLayout sets the delegate, so it must come before beginRefreshing, which runs
        // onBGARefreshLayoutBeginRefreshing.
        initRefreshLayout();
        mRefreshLayout.beginRefreshing();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The values are read once here; later changes to preferences are not seen until initData
        // runs again.
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        userName = prefs.getString("name");//姓名（券上使用）
        licenseNo = prefs.getString("license_no");//经纪人证号（券上使用）
    }

    @Override
    public void lazyLoad() {
        // The null check covers a call made before the view binding has set mRefreshLayout.
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public void showAchievementResult(AchievementResult achievementResult) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void showAchievementInfos(List<AchievementInfo> appAchievements) {

    }

    @Override
    public void showAchievementDetail(AchievementDetail appAchievementDetail) {

    }

    @Override
    public void showClaimResults(List<AppAchievementClaim> appAchievementClaims) {
        mRefreshLayout.endRefreshing();
        claimList.clear();
        claimList.addAll(appAchievementClaims);
        adapter.notifyDataSetChanged();
        if (claimList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showStatusCode(int statusCode) {

    }

    @Override
    public void showSearchResults(List<VagueSearchModel> searchResults) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_newesthousecoo, null);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        /**
         * 刷新数据
         */
        mRefreshLayout.beginRefreshing();
        super.onResume();
    }

    @Override
    public void onRecommendClick(int position) {
        showClaimDialog(claimList.get(position));
    }
}
