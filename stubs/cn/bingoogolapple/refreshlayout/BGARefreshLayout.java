// Stand-in for BGARefreshLayout 1.1.7 (cn.bingoogolapple:bga-refreshlayout), whose only served AAR is
// pre-AndroidX: a vertical layout around a list; beginRefreshing() asks the delegate to reload, and
// scrolling a RecyclerView child to its end asks the delegate for the next page until endLoadingMore().
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Returns true while a page is being loaded; false ends loading at once. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private BGARefreshLayoutDelegate delegate;
    private BGARefreshViewHolder refreshViewHolder;
    private boolean showLoadingMoreView;
    private boolean refreshing;
    private boolean loadingMore;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Only stored in this stub: no header or loading view is added, unlike BGARefreshLayout, which
     * shows the holder's views.
     */
    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        this.refreshViewHolder = refreshViewHolder;
    }

    public void setIsShowLoadingMoreView(boolean show) {
        this.showLoadingMoreView = show;
    }

    public void beginRefreshing() {
        // Without a delegate nothing refreshes and the layout stays ready for the next call.
        if (refreshing || delegate == null) {
            return;
        }
        refreshing = true;
        delegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    public void endRefreshing() {
        refreshing = false;
    }

    public void beginLoadingMore() {
        if (refreshing || loadingMore || delegate == null) {
            return;
        }
        loadingMore = delegate.onBGARefreshLayoutBeginLoadingMore(this);
    }

    public void endLoadingMore() {
        loadingMore = false;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        beginLoadingMore();
                    }
                }
            });
        }
    }
}
