/*
 * Feeds a RecyclerView with one flat list of achievement records, where each record's own type
 * value decides whether its row is a period header or a content row. getItemViewType reads that
 * value, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder to
 * the same kind and fills it, so the three must agree on the type constants. Header rows are
 * reported as pinned to the pinned-header widget. The list is held by reference from the
 * constructor or setData, and taps on content rows go to the AchievementListener given through
 * setListener.
 */
package com.briteza.siss.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.bean.AchievementModel;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.widget.pinnedheader.PinnedHeaderAdapter;

import java.util.List;

public class AchievementAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * Compared against AchievementModel.getType(), so the data must use 0 for a header row; any
     * other value is laid out and bound as content.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;
    private List<AchievementModel> data; // 数据
    private AchievementListener listener;

    public AchievementAdapter() {
        this(null);
    }


    /**
     * Pinning follows the type stored in each record, so a header stays stuck at the top while its
     * content rows scroll beneath it.
     */
    @Override
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == TYPE_TITLE;
    }

    public void setListener(AchievementListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and binding are never reached until
        // setData supplies a list.
        return null == data ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_TITLE) {
            TitleViewHolder vh = (TitleViewHolder) holder;
            vh.dateView.setText("星级周期："+data.get(position).getStart_time()+"-"+data.get(position).getEnd_time());
            // An empty total clears the text instead of being parsed, since Double.parseDouble
            // throws on an empty string; a value such as "12.5" is parsed and passed to
            // MathUtils.formatNumber before the label is prefixed.
            if(!data.get(position).getTotal_value().equals("")) {
                vh.valueView.setText("周期总业绩值：" + MathUtils.formatNumber(Double.parseDouble(data.get(position).getTotal_value())));
            } else {
                vh.valueView.setText("");
            }
        } else {
            ContentViewHolder vh = (ContentViewHolder) holder;
            // Keeps only the leading ten characters of the insert time (a yyyy-MM-dd date part),
            // so the string must be at least ten characters long.
            vh.insertTimeView.setText(data.get(position).getInsert_time().substring(0,10));
            vh.certificateNumView.setText("不动产权证书编码："+data.get(position).getCertificate_num());
            if(!data.get(position).getAchievement_value().equals("")) {
                vh.achievementValueView.setText("业绩值："+ MathUtils.formatNumber(Double.parseDouble(data.get(position).getAchievement_value()))+"套");
            } else {
                vh.achievementValueView.setText("");
            }
            // State codes 0, 1 and 2 map to not reviewed, passed and rejected labels; any other
            // code sets no text on this row.
            if(data.get(position).getBusiness_state() == 0) {
                vh.businessStateView.setText("未审核");
            } else if(1 == data.get(position).getBusiness_state()) {
                vh.businessStateView.setText("已通过");
            } else if(2 == data.get(position).getBusiness_state()) {
                vh.businessStateView.setText("已否决");
            }

            // Listeners are attached on every bind; the position passed to onItemClick is the one
            // captured when this row was bound.
            vh.questionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onQuestionClick();
                }
            });
            vh.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Every type other than TYPE_TITLE inflates the content layout, which matches the cast
        // made in onBindViewHolder.
        if (viewType == TYPE_TITLE) {
            holder = new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_linear_title, parent, false));
        } else {
            holder = new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_linear_content, parent, false));
        }


        return holder;
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter for visible rows to
     * refresh.
     */
    public void setData(List<AchievementModel> dataList) {
        this.data = dataList;
    }

    /**
     * The caller's list is kept as is, so later changes to it appear on the next bind.
     */
    public AchievementAdapter(List<AchievementModel> dataList) {
        this.data = dataList;
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView valueView;

        TitleViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_star_date);
            valueView = itemView.findViewById(R.id.tv_value);
        }
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView insertTimeView;
        TextView certificateNumView;
        TextView achievementValueView;
        TextView businessStateView;
        ImageView questionIcon;
        LinearLayout contentLayout;

        ContentViewHolder(View itemView) {
            super(itemView);
            insertTimeView = itemView.findViewById(R.id.tv_insert_time);
            businessStateView = itemView.findViewById(R.id.tv_business_state);
            certificateNumView = itemView.findViewById(R.id.tv_certificate_num);
            achievementValueView = itemView.findViewById(R.id.tv_achievement_value);
            questionIcon = itemView.findViewById(R.id.iv_question);
            contentLayout = itemView.findViewById(R.id.ll_content);

        }
    }

    public interface AchievementListener {
        void onQuestionClick();

        void onItemClick(View v, int position);
    }

}
