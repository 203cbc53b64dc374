/*
 * Lists demand-cooperation records for the spId saved in shared preferences, and opens a detail
 * screen when a row is tapped. initData reads the spId, and initViews builds the adapter over
 * demandList along with empty, no-network and error placeholder views. Each time the fragment
 * becomes visible, loadData asks the presenter for records. The presenter answers through
 * showDemandCooperationPage or onFailure; each closes the loading dialog and refills or clears
 * demandList before notifying the adapter. After initViews, demandList is shared by the adapter
 * and every callback, so it is only cleared and refilled in place, never replaced.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DemandCooperationAdapter2;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.bean.DemandCooperationDetailResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.demand2.DemandCooperationContract;
import com.briteza.siss.demand2.DemandCooperationPresenter;
import com.briteza.siss.ui.activity.DemandCooperationInfoActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyDemandCooperationFragment extends BaseMvpFragment<DemandCooperationPresenter> implements DemandCooperationContract.View2, BaseQuickAdapter.OnItemClickListener {
    /**
     * Bundle key under which newInstance stores the page number and onCreate reads it back.
     */
    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    @BindView(R.id.rlv_demand)
    RecyclerView rlv_demand;

    private int page;
    private SharedPrefsHelper userPrefs;
    String spId;
    DemandCooperationAdapter2 adapter;

    private List<DemandCooperationBean> demandList = new ArrayList<>();
    /**
     * Placeholders passed to setEmptyView: emptyView when a load returns no records, noNetworkView
     * when offline, and errorView after a failed request.
     */
    View emptyView;

    View noNetworkView;

    View errorView;

    /**
     * Putting page in the arguments Bundle lets Android restore it when it recreates the fragment.
     */
    public static MyDemandCooperationFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        MyDemandCooperationFragment fragment = new MyDemandCooperationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_mydemandcooperation, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was not built through newInstance, so this line
        // depends on that factory.
        page = getArguments().getInt(ARG_PAGE_KEY);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }


    @Override
    protected DemandCooperationPresenter createPresenter() {
        return new DemandCooperationPresenter(this, getActivity());
    }

    @Override
    protected void initViews(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_demand.setLayoutManager(layoutManager);
        rlv_demand.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));

        demandList = new ArrayList<>();
        adapter = new DemandCooperationAdapter2(getActivity(), demandList);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        //设置空界面
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_demand.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_demand.getParent(), false);
        // Tapping the no-network placeholder retries only if the network is back. Otherwise it
        // repeats the toast and leaves the placeholder showing.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_demand.getParent(), false);
        // The error placeholder retries in the same way, so a failed request can be repeated by
        // tapping it.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });
        rlv_demand.setAdapter(adapter);
    }


    @Override
    public void initData() {
        userPrefs = new SharedPrefsHelper(context);
        // spId is read once here and reused by every loadData call. A later change in preferences
        // is not seen until initData runs again.
        spId = userPrefs.getString("spId");
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onVisible() {

        // A request goes out on every visibility change, which also refreshes read flags after
        // returning from the detail screen.
        loadData();
    }

    @Override
    public void onInvisible() {
    }


    private void loadData() {
        // The offline branch needs both adapter and context. When the adapter is still null, an
        // offline call skips this branch and goes straight to the presenter.
        if (adapter != null && context != null && !NetworkUtils.isNetworkAvailable(context)) {
            // The list is cleared and notified first, so the no-network placeholder replaces stale
            // rows instead of sitting behind them.
            demandList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoadingDialog("请稍候...");
        // The result arrives later through showDemandCooperationPage or onFailure, and both close
        // this dialog.
        presenter.loadDemandCooperationsBySpId(spId);
    }

    @Override
    public void onSuccess(String str, int type) {
        // Only the dialog is closed here; list contents are set in showDemandCooperationPage.
        dismissLoadingDialog();

    }

    @Override
    public void onFailure(String msg, int type) {
        dismissLoadingDialog();
        demandList.clear();
        adapter.notifyDataSetChanged();
        // The error placeholder's tap handler calls loadData again.
        adapter.setEmptyView(errorView);
    }


    @Override
    public void showUserInfo(UserInfoResult model) {

    }

    @Override
    public void showDemandCooperationPage(List<DemandCooperationBean> model, int totalCount) {
        dismissLoadingDialog();
        demandList.clear();
        demandList.addAll(model);
        adapter.notifyDataSetChanged();
        // Example: a response with zero records leaves demandList empty and sets emptyView. A
        // response with three records fills three rows and leaves the placeholder untouched.
        if (demandList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showDemandCooperations(List<DemandCooperationBean> model, int totalCount) {

    }

    @Override
    public void showDemandCooperationDetail(List<DemandCooperationDetailResult> model) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = new Intent(context, DemandCooperationInfoActivity.class);
        // The row is marked read locally and redrawn before leaving, with no request to the
        // server.
        demandList.get(position).setRead_flag(1);
        this.adapter.notifyDataSetChanged();
        // The detail screen receives the record's id, chat account, name, spId and avatar, plus a
        // type of 4.
        intent.putExtra("adcrId", demandList.get(position).getId());
        intent.putExtra("imId", demandList.get(position).getImAccount());
        intent.putExtra("name", demandList.get(position).getName());
        intent.putExtra("spId", demandList.get(position).getSpId());
        intent.putExtra("type", 4);
        intent.putExtra("toChatAvatar", demandList.get(position).getPortrait());
        startActivity(intent);
    }
}
