/*
 * Shows the comments received for the "spId" intent extra as a paged list under a header that
 * holds a score and a comment count. loadData resets pageIndex to 1 and sends two requests: the
 * summary, shown by showCommentInfo, and the first page, shown by showReceivedComments. Reaching
 * the end of the list calls onLoadMoreRequested, which asks for the next page.
 * showMoreReceivedComments appends that page, and showLoadError either steps the page back or
 * shows the error placeholder. comments stays the adapter's data throughout.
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
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceCommentReceivedFragment extends BaseMvpFragment<CommentPresenterImpl> implements CommentContract.CommentView, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    BrokerCommentAdapter adapter;
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    View noNetworkView;
    View errorView;
    View emptyView;
    TextView commentCountView;
    TextView scoreView;
    View headerView;
    String spId;
    /**
     * pageIndex is 1-based and grows by one for each load-more; a full reload resets the list and
     * this counter.
     */
    int pageIndex = 1;
    /**
     * Page size sent with every request; showMoreReceivedComments compares page lengths with the
     * literal 10, which matches this value.
     */
    int pageSize = 10;
    private List<BrokerCommentReceivedModel> comments = new ArrayList<>();
    private SharedPrefsHelper prefs;
    private int page;

    /**
     * 加载数据
     */
    private void loadData() {
        // Offline is detected only once adapter and context exist; then the rows are dropped and
        // the no-network placeholder is shown.
        if ((adapter != null) && (context != null) && (!NetworkUtils.isNetworkAvailable(context))) {
            comments.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
        } else {
            showLoadingDialog("加载中...");
            // After this reset, the next load-more asks for page 2.
            pageIndex = 1;
            presenter.getCommentInfo(spId, 2);
            presenter.getBrokerComments(pageIndex, pageSize, spId);
        }
    }

    public static ServiceCommentReceivedFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        ServiceCommentReceivedFragment fragment = new ServiceCommentReceivedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            presenter.getMoreBrokerComments(++pageIndex, pageSize, spId);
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
        // If the first page fails, the list is emptied and errorView is shown; tapping it runs
        // loadData again.
        comments.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showMoreSentComments(List<BrokerCommentSend> result) {

    }

    @Override
    public void showMoreReceivedComments(List<BrokerCommentReceivedModel> result) {
        if (result.size() == 0) {
            adapter.loadMoreEnd();
            return;
        } else if (result.size() != 10) {
            adapter.loadMoreEnd();
        }
        comments.addAll(result);
        adapter.setNewData(comments);
        adapter.loadMoreComplete();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    protected void initViews(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(linearLayoutManager);
        rlv_comment.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem_large));
        // The adapter wraps comments directly, so clearing or appending to the list changes what
        // it shows.
        adapter = new BrokerCommentAdapter(comments);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, rlv_comment);
        // headerView comes from inflateLayout, so the score and count views exist only if that ran
        // first.
        if (headerView != null) {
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
                } else {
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
                } else {
                    loadData();
                }
            }
        });
        rlv_comment.setAdapter(adapter);
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        // spId comes from the intent here, not from shared preferences, and is the key for every
        // request.
        spId = getActivity().getIntent().getStringExtra("spId");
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

    @Override
    public void showSentComments(List<BrokerCommentSend> result) {

    }

    @Override
    public void showReceivedComments(List<BrokerCommentReceivedModel> result) {
        dismissLoadingDialog();
        comments.clear();
        comments.addAll(result);
        adapter.setNewData(comments);
        if (comments.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showCommentInfo(CommentInfo result) {
        // A null or empty score is shown as "0.0". scoreView is used directly, while the count is
        // set only when commentCountView was found in the header.
        if (result.getScore() != null && !result.getScore().equals("")) {
            scoreView.setText(result.getScore());
        } else {
            scoreView.setText("0.0");
        }
        if (commentCountView != null)
            commentCountView.setText(result.getCount() + "");
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_servicecommentreceived, null);
        // The header is inflated with a null parent and is not returned; initViews adds it to the
        // adapter.
        headerView = inflater.inflate(R.layout.layout_comment_header, null);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only for instances made by newInstance.
        Bundle args = getArguments();
        page = args.getInt(PAGE_ARG_KEY);
    }

    @Override
    protected CommentPresenterImpl createPresenter() {
        return new CommentPresenterImpl(this, getActivity());
    }
}
