/*
 * Shows a paged, pull-to-refresh list of branches that the user can tick, review in a popup and
 * send back to the hosting activity as a result. A pull refresh calls presenter.loadBranches, and
 * showBranches replaces the list. Load-more calls presenter.loadBranchesForSelect, and
 * showBranchesForSelect appends to the list. Ticks live in the adapter's position-keyed map, and
 * onCheckedBranchesChanged mirrors them into selectedBranches, which the popup, the count label
 * and the next button read. Both requests send the keyword set by the activity's search callback,
 * and currentPage and hasMore tie the paging steps together.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.BranchAdapter;
import com.briteza.siss.adapter.BranchAdapter2;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.Branch;
import com.briteza.siss.bean.BrokerCommentReceivedModel;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.Organ;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.broker.ListContract;
import com.briteza.siss.broker.ListPresenterImpl;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.ui.activity.CooperationRangeActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.BranchPopup;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 中介选择
 */
public class BranchFragment extends BaseMvpFragment<ListPresenterImpl> implements ListContract.ListView2, BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.OnItemClickListener, BranchAdapter.  OnBranchCheckedListener, BranchAdapter2.BranchListener, CooperationRangeActivity.SearchListener {
    /**
     * Page size sent with every request; the end-of-data check in showBranchesForSelect multiplies
     * the page number by 10, which matches this value.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Backing list handed to the adapter in initViews, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<Branch>    branches      = new ArrayList<>();
    private BranchAdapter   adapter;
    private SharedPrefsHelper prefs;
    /**
     * Set on the first initViews call so the adapter, empty views and refresh layout are built
     * only once.
     */
    private boolean         initialized   = false;
    /**
     * Cleared when a page shows the end of the data and set again by every pull refresh; load-more
     * sends no request while it is false.
     */
    private  boolean   hasMore=true;
    /**
     * Starts at 1. Pull refresh resets it, and load-more advances it when the next page arrives.
     */
    private int currentPage=1;

    @BindView(R.id.rlv_person)
    RecyclerView rlv_person;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    private BranchPopup branchPopup;
    private Animation   fadeOutAnimation;
    private Animation   fadeInAnimation;

    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    View noNetworkView;
    View emptyView;
    View errorView;

    /**
     * Makes this fragment the refresh delegate, so pulls and load-more land in the two
     * onBGARefreshLayoutBegin methods below.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);

        // 设置下拉刷新和上拉加载更多的风格
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder
                (
                        getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);

        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    public static BranchFragment newInstance() {
        return new BranchFragment();
    }

    @BindView(R.id.tv_choose)
    TextView tv_choose;
    /**
     * Ticked branches in list-position order; it is rebuilt by onCheckedBranchesChanged and passed
     * to the popup when it is shown.
     */
    private List<Branch> selectedBranches=new ArrayList<>();

    private int    selectedCount = 0;

    /**
     * Fades in the dim mask, then opens a new popup over the ticked branches at the bottom of the
     * screen; the dismiss listener fades the mask out again however the popup closes.
     */
    private void showBranchPopup() {

        iv_mask.startAnimation(fadeInAnimation);
        iv_mask.setVisibility(View.VISIBLE);

        branchPopup = new BranchPopup(getActivity(), selectedBranches,this);


        branchPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnimation);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });

        branchPopup.showAtLocation((View) getActivity().findViewById(R.id.tv_choose), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


    }
    @Override
    public void showUserInfo(UserInfoResult model) {
        dismissLoadingDialog();

        Intent it= new Intent(context, ChatActivity.class);
        it.putExtra("userId",model.getImAccount());
        it.putExtra("toChatUsername",model.getName());
        it.putExtra("type",model.getAccountType());
        it.putExtra("spId",model.getSpId());
        if(model.getAccountType()==1){
            new SharedPrefsHelper(context).putString("toChatAvatar","http://files.example/"+model.getPortrait());

            it.putExtra("isSendMsgBroker",model.getIsSendMsgBroker());
            it.putExtra("isMsg",1);

        }
        else{
            new SharedPrefsHelper(context).putString("toChatAvatar",model.getPortrait());
        }
        context.startActivity(it);
    }

    /**
     * Removes the entry at position from the selection list and the same branch from the adapter's checked map. It
     * then rebuilds the popup list, updates the count label and closes the popup.
     */
    @Override
    public void onRecommendClick(int position, Branch datas) {
        this.selectedBranches.remove(position);
        Map<Integer, Branch> branches = adapter.getCheckedBranches();
        branches.values().remove(datas);
        adapter.setCheckedBranches(branches);
        adapter.notifyDataSetChanged();

        branchPopup.setAdapter(new BranchAdapter2(this.selectedBranches,this));
        tv_choose.setText("已选（" + this.selectedBranches.size() + "）");

        if (branchPopup != null) {
            iv_mask.startAnimation(fadeOutAnimation);
            iv_mask.setVisibility(View.INVISIBLE);
            branchPopup.dismiss();
        }
    }

    /**
     * Closes the popup and fades out the mask without changing the selection.
     */
    @Override
    public void onDetail() {
        if (branchPopup != null) {
            iv_mask.startAnimation(fadeOutAnimation);
            iv_mask.setVisibility(View.INVISIBLE);
            branchPopup.dismiss();
        }
    }
    @Override
    public void showBranchesForSelect(List<Branch> model, int totalCount) {
        dismissLoadingDialog();

        if(model.size()==0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore=false;
            return;
        }
        currentPage++;
        if(currentPage *10>= totalCount){
            hasMore=false;
        }
        mRefreshLayout.endLoadingMore();

        this.branches.addAll(model);

        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout){
        if(!NetworkUtils.isNetworkAvailable(context)) {

            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if(hasMore) {
            showLoadingDialog("");

            // Asks for the page after the last one shown; currentPage itself is only advanced once
            // that page arrives in showBranchesForSelect.
            presenter.loadBranchesForSelect(currentPage + 1, PAGE_SIZE,keyword);
            return true;
        }
        else{

            return false;
        }
    }
    @Override
    public void onCancel() {
        if (branchPopup != null) {
                iv_mask.startAnimation(fadeOutAnimation);
                iv_mask.setVisibility(View.INVISIBLE);
                branchPopup.dismiss();
        }
    }

    @Override
    public void showError(int type, String msg) {
        dismissLoadingDialog();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        dismissLoadingDialog();



        if(type==1001){
            showToast("经纪人在火星卖房，发起聊天失败~");
        }
    }

    @Override
    public void showSuccess(int type, String msg) {
        dismissLoadingDialog();
    }
    private  String keyword="";

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        if(!NetworkUtils.isNetworkAvailable(context)){

            this.branches.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        // A refresh starts again from page 1 and assumes more pages until showBranches or
        // showBranchesForSelect finds the end.
        currentPage=1;
        hasMore=true;

        // An empty keyword is sent as null, so an empty search box loads the list with no keyword;
        // later load-more requests also send that null.
        if(keyword!=null&&keyword.isEmpty()){

            keyword=null;
        }
        presenter.loadBranches(currentPage, PAGE_SIZE,keyword);
    }
    @Override
    public void showBranches(List<Branch> model, int totalCount) {
        if(model.size()>=totalCount){
            hasMore=false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");

        mRefreshLayout.endRefreshing();

        branches.clear();

        branches.addAll(model);

        adapter.notifyDataSetChanged();

        if (branches.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        starLevel = prefs.getInt("star_level", -1);
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_to_zero);
        fadeOutAnimation.setDuration(300);
        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_to_one);
        fadeInAnimation.setDuration(300);
        ((CooperationRangeActivity) getActivity()).setSearchListener(this);
    }

    @Override
    protected void initViews(View view) {
        if (initialized) {
            return;
        }

        initialized = true;

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        rlv_person.setLayoutManager(linearLayoutManager1);
        rlv_person.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));

        adapter = new BranchAdapter(getActivity(), branches, this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_person.getParent(), false);

        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_person.getParent(), false);

        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!NetworkUtils.isNetworkAvailable(context)){
                    showToast(getString(R.string.no_network));
                    return;
                }

                mRefreshLayout.beginRefreshing();
            }
        });

        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_person.getParent(), false);

        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!NetworkUtils.isNetworkAvailable(context)){
                    showToast(getString(R.string.no_network));
                    return;
                }

                mRefreshLayout.beginRefreshing();
            }
        });
        adapter.setOnItemClickListener(this);
        rlv_person.setAdapter(adapter);
        initRefreshLayout();
    }
    int starLevel;
    @Override
    protected ListPresenterImpl createPresenter() {
        return new ListPresenterImpl(this, getActivity());
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {



    }

    @Override
    public void showLeases(List<LeaseResource> result) {

    }

    @Override
    public void showPersonStar(PersonStar result) {

    }

    @Override
    public void showPersons(List<Person> model, int totalCount) {

    }

    @Override
    public void showOrgans(List<Organ> model, int totalCount) {


    }

    @Override
    public void showOrgansForSelect(List<Organ> model, int totalCount) {

    }

    @Override
    public void showPersonsForSelect(List<Person> model, int totalCount) {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void showComments(List<BrokerCommentReceivedModel> result) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    @Override
    public void showHouses(List<HouseResource> houses) {

    }

    @Override
    public void onDelete() {
        this.selectedBranches.clear();
        adapter.clearCheckedBranches();
        adapter.notifyDataSetChanged();
        branchPopup.setAdapter(new BranchAdapter2(this.selectedBranches,this));

        if (branchPopup != null) {
            iv_mask.startAnimation(fadeOutAnimation);
            iv_mask.setVisibility(View.INVISIBLE);
            branchPopup.dismiss();
        }
    }
    @OnClick({R.id.tv_next,R.id.tv_all,R.id.tv_pre,R.id.tv_choose,R.id.tv_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pre:{
                Bundle bundle=new Bundle();
                Intent intent = getActivity().getIntent();
                getActivity().setResult(1000, intent);
                getActivity().finish();
                break;
            }
            case R.id.tv_choose:{
                showBranchPopup();
                break;
            }
            case R.id.tv_all:{
                Bundle bundle=new Bundle();
                bundle.putInt("cooperation_range",1);
                Intent intent = getActivity().getIntent();
                intent.putExtra("data",bundle);

                getActivity().setResult(1000, intent);
                getActivity().finish();
                break;
            }
            case R.id.tv_next:{
                // Next needs at least one ticked branch and otherwise only shows a toast.
                if(this.selectedBranches.size()==0){
                    showToast("请选择中介");
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putInt("cooperation_range",3);

                ArrayList<String> list=new ArrayList<>();
                for(int i=0; i<this.selectedBranches.size();i++){
                    list.add(this.selectedBranches.get(i).getId());
                }

                bundle.putSerializable("list",list);

                Intent intent = getActivity().getIntent();
                intent.putExtra("data",bundle);

                getActivity().setResult(1000, intent);
                getActivity().finish();
                break;
            }
            case R.id.tv_clear:{
                this.selectedBranches.clear();
                adapter.clearCheckedBranches();
                adapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }
    @Override
    public void onCheckedBranchesChanged(Map<Integer, Branch> maps) {

        this.selectedBranches.clear();
        for (int i = 0; i < branches.size(); i++) {
            if (maps.get(i) != null) {
                this.selectedBranches.add(maps.get(i));
            }
        }
        tv_choose.setText("已选（" + this.selectedBranches.size() + "）");

    }

    @Override
    public void onSearch(String key) {
        this.keyword=key;
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_branch, null);
        ButterKnife.bind(this, layout);
        initRefreshLayout();
        return super.onCreateView(inflater,container,savedInstanceState);
    }


    @Override
        public void onResume() {
        super.onResume();
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_branch, null);
    }

    @Override
    public void lazyLoad() {
        if(mRefreshLayout!=null)
            mRefreshLayout.beginRefreshing();
    }
}
