/*
 * Lists comments received for the spId taken from the host activity's intent, under a header
 * showing a score and a comment count, paging ten rows at a time through the adapter's load-more
 * callback. initViews builds the list, header and state views once, guarded by initialized, and
 * then calls loadData, which onVisible also calls. loadData requests the header figures and the
 * first page from CommentPresenterImpl. The presenter replies through showCommentInfo,
 * showReceivedComments, showMoreReceivedComments or showLoadError. comments is the one list the
 * adapter displays, and pageIndex tracks the last page asked for.
 */
package com.briteza.siss.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.BrokerCommentAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.BrokerCommentReceivedModel;
import com.briteza.siss.bean.BrokerCommentSend;
import com.briteza.siss.bean.CommentInfo;
import com.briteza.siss.n.comment.CommentContract;
import com.briteza.siss.n.comment.CommentPresenterImpl;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TakeLookCommentReceivedFragment extends BaseMvpFragment<CommentPresenterImpl> implements CommentContract.CommentView, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    /**
     * scoreView and commentCountView live in headerView and are looked up in initViews rather than
     * bound by id.
     */
    TextView scoreView;
    View headerView;
    TextView commentCountView;


    public static final String PAGE_ARG_KEY = "ARG_PAGE";

    private int page;

    BrokerCommentAdapter adapter;

    private SharedPrefsHelper prefs;

    /**
     * Set by the first initViews call; after that, later calls to initViews and to initData return
     * at once.
     */
    private boolean initialized = false; // 防止重复初始化

    /**
     * Shared backing list: the adapter is built over it, first pages replace its contents, and
     * further pages are appended to it.
     */
    private List<BrokerCommentReceivedModel> comments = new ArrayList<>();

    String spId;

    int pageIndex = 1;

    int pageSize = 10;

    View emptyView;
    View noNetworkView;
    View errorView;

    private void loadData() {
        // The offline branch needs adapter and context; before initViews has built the adapter, it
        // falls through to the requests instead.
        if (adapter != null && context != null && !NetworkUtils.isNetworkAvailable(context)){
            comments.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoadingDialog("加载中...");
        // Header figures are requested alongside the first page; only showReceivedComments and
        // showLoadError dismiss the loading dialog.
        presenter.getCommentInfo(spId, 1);
        // Resetting pageIndex before the request makes a retry or a re-show start again from page
        // 1.
        pageIndex = 1;
        presenter.getEstateComments(pageIndex,pageSize,spId);
    }

    @Override
    public void onVisible() {
        loadData();
    }

    public static TakeLookCommentReceivedFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(TakeLookCommentReceivedFragment.PAGE_ARG_KEY, page);
        TakeLookCommentReceivedFragment fragment = new TakeLookCommentReceivedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_takelookcommentreceived,null);
        // The header is inflated with no parent and kept for initViews, which attaches it to the
        // adapter.
        headerView = inflater.inflate(R.layout.layout_comment_header,null);
        return view;
    }

    @Override
    public void initData() {
        if (!initialized){
            // spId comes from the activity's intent extra, not from preferences.
            spId = getActivity().getIntent().getStringExtra("spId");
            prefs = new SharedPrefsHelper(getActivity());
        }else {
            return;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // adapter.getData() holds every loaded row, so this check only stops load-more while fewer
        // than one page is loaded. With 20 rows loaded it still asks for page 3, and later ends
        // come from showMoreReceivedComments.
        if(adapter.getData().size()<pageSize){
            adapter.loadMoreEnd();
        }else {
            // pageIndex is raised before the call, so showLoadError can step it back if the page
            // fails.
            presenter.getMoreEstateComments(++pageIndex,pageSize,spId);
        }
    }

    @Override
    public void showLoadError() {
        dismissLoadingDialog();
        // A failed further page keeps the shown rows; the same page is asked for again next time.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
            return;
        }
        // A first-page failure empties the list and shows errorView, whose click calls loadData
        // once the network is back.
        comments.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    /**
     * An empty page, or one not exactly 10 rows long, ends load-more; a full 10-row page is
     * appended and loadMoreComplete allows another request.
     */
    @Override
    public void showMoreReceivedComments(List<BrokerCommentReceivedModel> result) {
        if (result.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            // A short page, say 4 rows, ends load-more and is still appended to comments.
            if (result.size() != 10){
                adapter.loadMoreEnd();
            }
            comments.addAll(result);
            adapter.setNewData(comments);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showSentComments(List<BrokerCommentSend> result) {}

    @Override
    public void showMoreSentComments(List<BrokerCommentSend> result) {}

    @Override
    public void showCommentInfo(CommentInfo result) {
        // A null or empty score shows as "0.0"; scoreView is only set in initViews when headerView
        // exists.
        if (result.getScore() != null && !result.getScore().equals("")){
            scoreView.setText(result.getScore());
        }else {
            scoreView.setText("0.0");
        }
        if (commentCountView != null) {
            // Concatenating with an empty string turns the count into text, so 12 becomes "12".
            commentCountView.setText(result.getCount() + "");
        }
    }

    @Override
    public void showReceivedComments(List<BrokerCommentReceivedModel> result) {
        dismissLoadingDialog();
        comments.clear();
        comments.addAll(result);
        adapter.setNewData(comments);
        // An empty first page shows emptyView in place of rows.
        if (comments.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt(PAGE_ARG_KEY);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }

    @Override
    protected void initViews(View view) {
        if (initialized){
            return;
        }else {
            LogUtil.e("初始化视图");
            initialized = true;
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(manager);
        rlv_comment.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem_large));
        adapter = new BrokerCommentAdapter(comments);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this,rlv_comment);
        // The score and count views are looked up inside the header before it is added, so
        // showCommentInfo can write to them.
        if (headerView != null){
            scoreView = headerView.findViewById(R.id.tv_score);
            commentCountView = headerView.findViewById(R.id.tv_comment_count);
            adapter.addHeaderView(headerView);
        }
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                }else {
                    loadData();
                }
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_comment.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                }else {
                    loadData();
                }
            }
        });
        rlv_comment.setAdapter(adapter);
        // The first load starts here, once the adapter is attached and the state views exist.
        loadData();
    }

    @Override
    protected CommentPresenterImpl createPresenter() {
        return new CommentPresenterImpl(this,getActivity());
    }



}
