/*
 * Shows a paged list of the comments this user has sent, using the spId read from shared
 * preferences. `initViews` (and later `lazyLoad`) call `loadData`, which resets `page` and asks
 * the presenter for page 1. The first page comes back through `showSentComments`. Scrolling to the
 * end calls `onLoadMoreRequested`, which requests the next page and delivers it to
 * `showMoreSentComments`. Both append into the one `comments` list that backs the adapter.
 * `showLoadError` either rolls `page` back or, when the first page failed, swaps in a tappable
 * error view.
 */
package com.briteza.siss.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.briteza.siss.R;
import com.briteza.siss.adapter.BrokerCommentAdapter2;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.BrokerCommentReceivedModel;
import com.briteza.siss.bean.BrokerCommentSend;
import com.briteza.siss.bean.CommentInfo;
import com.briteza.siss.n.comment.CommentContract;
import com.briteza.siss.n.comment.CommentPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TakeLookCommentSendFragment extends BaseMvpFragment<CommentPresenterImpl> implements CommentContract.CommentView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * 第几页
     */
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    /**
     * Page index read from the fragment arguments in `onCreate`, under `PAGE_ARG_KEY`, as stored
     * by `newInstance`.
     */
    private int pageArg;

    /**
     * Set by `initViews`; once true, both `initData` and `initViews` return at once, so the
     * adapter, views and spId are not built again.
     */
    private boolean initialized = false;
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;

    /**
     * Null until `initViews` runs, which is why `loadData` checks it before touching the adapter.
     */
    BrokerCommentAdapter2 commentAdapter;

    /**
     * This list is handed to the adapter. Clearing or adding to it changes what the adapter shows,
     * followed by a notify or setNewData call.
     */
    private List<BrokerCommentSend> comments = new ArrayList<>();

    private SharedPrefsHelper spHelper;
    /**
     * Account id read from preferences key "spId" in `initData` and passed with every page
     * request.
     */
    String spId;

    /**
     * One-based page number. It is increased in onLoadMoreRequested and reset to 1 in loadData.
     */
    int page = 1;
    /**
     * Rows asked for per request; also the threshold `onLoadMoreRequested` uses to decide whether
     * a further page can exist.
     */
    int pageSize = 10;

    /**
     * Built in `initViews`; each is set as the adapter's empty view for one outcome: no rows, a
     * failed first page, or no network.
     */
    View emptyView;
    View errorView;
    View noNetworkView;


    /**
     * 加载数据
     */
    @Override
    public void lazyLoad() {
        loadData();
    }

    private void loadData(){
        // The offline branch runs only once the adapter exists; before that the request below goes
        // out without a network check.
        if (commentAdapter != null && context != null && !NetworkUtils.isNetworkAvailable(context)) {
            // Shows an empty list with the no-network view, whose tap retries `loadData`.
            comments.clear();
            commentAdapter.notifyDataSetChanged();
            commentAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoadingDialog("加载中...");
        // Resetting to 1 makes later load-more requests count on from the first page again.
        page = 1;
        presenter.getSentComments(page, pageSize, spId,1);
    }

    /**
     * Keeps the page index in the arguments Bundle so that `onCreate` can read it back after the
     * fragment is recreated.
     */
    public static TakeLookCommentSendFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        TakeLookCommentSendFragment fragment = new TakeLookCommentSendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_takelookcommentreceived, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `getArguments()` must be non-null, so the fragment has to be created through
        // `newInstance`.
        pageArg = getArguments().getInt(PAGE_ARG_KEY);
    }



    @Override
    public void initData() {
        if (initialized) return;
        spHelper = new SharedPrefsHelper(getHostActivity());
        spId = spHelper.getString("spId");
    }

    @Override
    protected void initViews(View contentView) {
        if (initialized) return;
        // Only builds and configures a bar when none exists yet; the same dark-font settings are
        // also applied in `initImmersionBar`.
        if (this.immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
            immersionBar.keyboardEnable(true).navigationBarEnable(false).init();
            immersionBar.statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(true)
                    .navigationBarColor(R.color.black)
                    .init();
        }

        // Set before the views are built, so a second `initViews` call returns early even if this
        // one later fails.
        initialized = true;

        LinearLayoutManager  manager = new LinearLayoutManager(getHostActivity());
        rlv_comment.setLayoutManager(manager);
        rlv_comment.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem_large));

        commentAdapter = new BrokerCommentAdapter2(comments);
        commentAdapter.setEnableLoadMore(true);
        // Binds load-more to `rlv_comment`, so reaching the list end calls `onLoadMoreRequested`.
        commentAdapter.setOnLoadMoreListener(this, rlv_comment);
        commentAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the list's parent for layout params but not attached; the adapter
        // attaches whichever one is set as the empty view.
        emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        // The retry tap checks the network again first, so an offline tap only shows a toast and
        // leaves the view in place.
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
        errorView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_comment.getParent(), false);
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

        rlv_comment.setAdapter(commentAdapter);
        // First load happens here, after the adapter has been set on the list.
        loadData();
    }

    @Override
    public void showSentComments(List<BrokerCommentSend> result) {
        dismissLoadingDialog();
        comments.clear();
        comments.addAll(result);
        commentAdapter.setNewData(comments);
        if (comments.size() == 0) {
            commentAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    protected CommentPresenterImpl createPresenter() {
        return new CommentPresenterImpl(this, getHostActivity());
    }

    @Override
    public void showCommentInfo(CommentInfo result) {

    }

    @Override
    public void showReceivedComments(List<BrokerCommentReceivedModel> result) {

    }

    @Override
    public void showMoreReceivedComments(List<BrokerCommentReceivedModel> result) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the total rows shown: with 7 rows the first page was short, so loading ends; with
        // 10 or 20 rows, page becomes 2 or 3 and is requested.
        if (commentAdapter.getData().size() < pageSize) {
            commentAdapter.loadMoreEnd();
        } else {
            page++;
            presenter.getMoreSentComments(page, pageSize, spId, 1);
        }
    }

    @Override
    public void showMoreSentComments(List<BrokerCommentSend> result) {
        // An empty page ends loading without appending anything.
        if (result.size() == 0) {
            commentAdapter.loadMoreEnd();
            return;
        }
        // A page of other than 10 rows, say 4, is the last one; it marks the end but is still
        // appended below.
        if (result.size() != 10) {
            commentAdapter.loadMoreEnd();

        }

        comments.addAll(result);
        commentAdapter.setNewData(comments);
        commentAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadError() {
        dismissLoadingDialog();
        // A failed further page keeps the shown rows; the same page is asked for again next time.
        if (page > 1) {
            page--;
            commentAdapter.loadMoreFail();
            return;
        }
        // A failed first page clears the rows and shows the error view, whose tap runs `loadData`
        // again.
        comments.clear();
        commentAdapter.notifyDataSetChanged();
        commentAdapter.setEmptyView(errorView);
    }

    /**
     * 状态栏沉浸配置
     */
    @Override
    protected void initImmersionBar() {
        // Applies the same status-bar settings to the bar prepared by the base class.
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
