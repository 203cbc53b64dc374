// Stand-in for BGARefreshLayout 1.1.7's BGARefreshViewHolder: the pull-down header's settings
// (the text shown while a further page loads).
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

public abstract class BGARefreshViewHolder {
    protected final Context context;
    protected final boolean loadingMoreEnabled;
    private String loadingMoreText;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        this.context = context;
        this.loadingMoreEnabled = isLoadingMoreEnabled;
    }

    public void setLoadingMoreText(String loadingMoreText) {
        this.loadingMoreText = loadingMoreText;
    }

    public String getLoadingMoreText() {
        return loadingMoreText;
    }
}
