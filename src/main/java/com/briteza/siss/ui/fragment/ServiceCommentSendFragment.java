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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists comments this user has sent, paging ten at a time; implements the adapter's load-more
 * callback (onLoadMoreRequested) to fetch the next page.
 */
public class ServiceCommentSendFragment extends BaseMvpFragment<CommentPresenterImpl> implements CommentContract.CommentView, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    TextView scoreView;
    TextView commentCountView;


    public static final String PAGE_ARG_KEY = "ARG_PAGE";

    private int page;

    BrokerCommentAdapter2 adapter;

    private SharedPrefsHelper prefs;

    /**
     * Backing list handed to the adapter at construction; every refresh clears and refills this
     * same instance, so the adapter's list and this one stay the same object.
     */
    private List<BrokerCommentSend> comments = new ArrayList<>();

    String spId;

    /**
     * One-based page counter; only onLoadMoreRequested advances it, and loadData resets it to the first page.
     */
    int pageIndex = 1;

    int pageSize = 10;

    View emptyView;
    View noNetworkView;
    View errorView;

    /**
     * Without a network the list is emptied and the no-network view is shown instead of stale
     * rows. The guard is skipped while adapter or context is still null, so an early call goes
     * straight to the request.
     */
    private void loadData() {
        if (adapter != null && context != null && !NetworkUtils.isNetworkAvailable(context)){
            comments.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        pageIndex = 1;
        showLoadingDialog("加载中...");
        // The trailing 2 is a fixed argument of the sent-comments request, also passed by onLoadMoreRequested.
        presenter.getSentComments(pageIndex,pageSize,spId, 2);
    }

    @Override
    public void onVisible() {
        loadData();
    }

    public static ServiceCommentSendFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ServiceCommentSendFragment.PAGE_ARG_KEY, page);
        ServiceCommentSendFragment fragment = new ServiceCommentSendFragment();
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
        return inflater.inflate(R.layout.fragment_servicecommentreceived,null);
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
    }

    /**
     * Fewer rows than one page means the last page has already arrived, so load-more is ended (loadMoreEnd)
     * rather than requesting page pageIndex + 1. Example: 7 rows with pageSize 10 ends at once; 10
     * rows requests page 2.
     */
    @Override
    public void onLoadMoreRequested() {
        if(adapter.getData().size()<pageSize){
            adapter.loadMoreEnd();
        }else {
            presenter.getMoreSentComments(++pageIndex,pageSize,spId,2);
        }
    }

    /**
     * A failed first page clears rows and shows the error view, whose click handler retries through loadData.
     */
    @Override
    public void showLoadError() {
        dismissLoadingDialog();
        // A failed further page keeps the shown rows; the same page is asked for again next time.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
            return;
        }
        comments.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    /**
     * A page of 0 rows, or of any size other than 10, ends load-more; a full page of 10 is
     * appended and marks the load as complete (loadMoreComplete) so another page can be asked for. The literal
     * 10 matches pageSize.
     */
    @Override
    public void showMoreSentComments(List<BrokerCommentSend> result) {
        if (result.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            if (result.size() != 10){
                adapter.loadMoreEnd();
            }
            comments.addAll(result);
            adapter.setNewData(comments);
            adapter.loadMoreComplete();
        }
    }

    /**
     * Replaces all rows with the first page; the empty view is set only when that page has no
     * rows.
     */
    @Override
    public void showSentComments(List<BrokerCommentSend> result) {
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
        showToast("获取成功");
        // scoreView and commentCountView are never assigned in this class, so both null checks
        // stand between them and a crash.
        if (scoreView != null) {
            scoreView.setText(result.getScore());
        }
        if (commentCountView != null) {
            commentCountView.setText(result.getCount() + "");
        }
    }

    @Override
    public void showReceivedComments(List<BrokerCommentReceivedModel> result) {

    }

    @Override
    public void showMoreReceivedComments(List<BrokerCommentReceivedModel> result) {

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
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(manager);
        rlv_comment.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem_large));
        adapter = new BrokerCommentAdapter2(comments);
        adapter.setEnableLoadMore(true);
        // Set before the empty, no-network and error views are created and before the adapter is
        // attached.
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent without attaching, so layout params resolve while the
        // adapter decides where the view goes.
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
        // Registers this fragment as the load-more listener for rlv_comment; done before
        // setAdapter.
        adapter.setOnLoadMoreListener(this,rlv_comment);
        rlv_comment.setAdapter(adapter);
    }

    @Override
    protected CommentPresenterImpl createPresenter() {
        return new CommentPresenterImpl(this,getActivity());
    }


}
