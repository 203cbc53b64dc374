/*
 * Shows house-cooperation records for the spId saved in shared preferences as a two-column
 * staggered grid, and opens a detail screen when a cell is tapped. initData reads the spId, and
 * initViews builds the adapter over houseList along with empty, no-network and error placeholders.
 * loadData asks the presenter for records; showCooperations or showError then close the loading
 * dialog and refill or clear houseList in place. loadData is called from initViews, onResume and
 * onVisible, and from taps on the no-network and error placeholders.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.HouseCooperationAdapter2;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.cooperation3.HouseCooperationContract;
import com.briteza.siss.cooperation3.HouseCooperationPresenter;
import com.briteza.siss.ui.activity.HouseCooperationInfoActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyHouseCooperationFragment extends BaseMvpFragment<HouseCooperationPresenter> implements HouseCooperationContract.View2, BaseQuickAdapter.OnItemClickListener {
    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    @BindView(R.id.rlv_house)
    RecyclerView rlv_house;
    private int page;
    private SharedPrefsHelper userPrefs;
    String spId;
    HouseCooperationAdapter2 adapter;
    /**
     * This instance is handed to the adapter in initViews, so updates clear and refill it rather
     * than assigning a new list.
     */
    private List<HouseCooperationResult> houseList = new ArrayList<>();
    View emptyView;

    View noNetworkView;

    View errorView;

    public static MyHouseCooperationFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        MyHouseCooperationFragment fragment = new MyHouseCooperationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_myhousecooperation, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt(ARG_PAGE_KEY);
    }


    @Override
    public void onResume() {
        // Reloading on each resume refreshes the grid, including read flags, after returning from
        // the detail screen.
        loadData();
        super.onResume();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }


    @Override
    protected HouseCooperationPresenter createPresenter() {
        return new HouseCooperationPresenter(this, getActivity());
    }

    @Override
    protected void initViews(View view) {
        // Two columns are laid out vertically, and cells of differing heights pack without
        // aligning into rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlv_house.setLayoutManager(layoutManager);

        // RecyclerView applies every added decoration to each item, so the divider is drawn in
        // addition to this spacing of 32.
        int space = 32;
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(space);
        rlv_house.addItemDecoration(gridSpacingItemDecoration);
        rlv_house.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));

        houseList = new ArrayList<>();
        // The adapter is given context here, while the other views use getActivity().
        adapter = new HouseCooperationAdapter2(context, houseList);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        //设置空界面
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_house.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_house.getParent(), false);
        // A tap retries only when the network is back. Otherwise the toast repeats and the
        // placeholder stays.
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
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_house.getParent(), false);
        // The error placeholder retries in the same way after a failed request.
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
        rlv_house.setAdapter(adapter);
        // The first load runs after setAdapter, so the offline branch in loadData finds the
        // adapter ready.
        loadData();

    }

    @Override
    public void showUserInfo(UserInfoResult model) {

    }

    @Override
    public void showCooperations(List<HouseCooperationResult> model, int totalCount) {
        // Example: a response with zero records empties houseList and sets emptyView. A response
        // with four records shows four cells.
        dismissLoadingDialog();
        houseList.clear();
        houseList.addAll(model);
        adapter.notifyDataSetChanged();
        if (houseList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void appendCooperations(List<HouseCooperationResult> model, int totalCount) {

    }

    @Override
    public void showSuccess(int type, String msg) {
        // Only the dialog is closed here; grid contents come from showCooperations.
        dismissLoadingDialog();
    }

    @Override
    public void showError(int type, String msg) {
        // The grid is cleared before the error placeholder is set, so stale cells do not remain,
        // and tapping the placeholder calls loadData again.
        dismissLoadingDialog();
        houseList.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void initData() {
        userPrefs = new SharedPrefsHelper(getActivity());
        // spId is captured once and reused by every loadData call.
        spId = userPrefs.getString("spId");

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onVisible() {
        loadData();
    }

    @Override
    public void onInvisible() {

    }

    private void loadData() {
        // The offline branch needs both adapter and context. If the adapter is still null, an
        // offline call goes straight to the presenter.
        if (adapter != null && context != null && !NetworkUtils.isNetworkAvailable(context)) {
            houseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoadingDialog("请稍候...");
        // Results return through showCooperations on success or showError on failure.
        presenter.loadHouseCooperation(spId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = new Intent(context, HouseCooperationInfoActivity.class);
        // Only the record id and a type of 4 are passed to the detail screen.
        intent.putExtra("ahcrId", houseList.get(position).getId());
        intent.putExtra("type", 4);
        startActivity(intent);
        // The read flag is set after startActivity is called, but the notify still updates the
        // cell locally without a request.
        houseList.get(position).setRead_flag(1);
        this.adapter.notifyDataSetChanged();
    }
}
