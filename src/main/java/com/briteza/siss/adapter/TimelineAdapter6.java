/*
 * Drives a fixed seven-row lease progress timeline. Because the view type equals the position,
 * onCreateViewHolder receives each row's index and derives its line type and completion from the
 * progress field. Row 0 gets the title layout, which is the only clickable row, and the other rows
 * get the plain timeline layout. onBindViewHolder fills only row 0, choosing in-progress or
 * completed wording from the record. The setters store their value and call notifyDataSetChanged
 * so the list redraws.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseBusinessRecord;
import com.briteza.siss.widget.timeline.TimelineView;

public class TimelineAdapter6 extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements View.OnClickListener{
    private Context context;
    private OnItemClickListener listener;
    LeaseBusinessRecord record;
    private LeaseBusiness lease;
    private int progress;

    public TimelineAdapter6(Context mContext) {
        context = mContext;
    }

    public void setRecord(LeaseBusinessRecord record) {
        this.record = record;
        notifyDataSetChanged();
    }

    public void setLease(LeaseBusiness lease) {
        this.lease = lease;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onCreateViewHolder reads this value and compares each row's view type with it.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Row 0 always holds a TitleViewHolder, because view type 0 creates one, so the cast
        // holds. Record progress 1 gives the in-progress background and text. Any other progress,
        // or a null record, gives the completed pair. The underline covers the whole string.
        if (position == 0){
            if (record != null && record.getProgress() == 1){
                ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
                SpannableStringBuilder spannableString = new SpannableStringBuilder("发布委托出租-进行中");
                spannableString.setSpan(underlineSpan,0,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableString);
            }else {
                ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                SpannableStringBuilder spannableString = new SpannableStringBuilder("发布委托出租-已完成");
                spannableString.setSpan(underlineSpan,0,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableString);
            }
        }
        // onClick reads this tag back as the clicked position.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener, clicks on the title row are ignored.
        if (listener != null) {
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean completed = false; // 活动是否完成
        int orientation = 0; // 竖线的类型
        // With seven rows every view type is below 10, so this branch always runs. For example,
        // with progress 3, rows 0–2 get line type 1 and are not completed, row 3 gets line type 1
        // and is completed, and rows 4–6 get line type 2.
        if (viewType < 10) {
            if (viewType < progress) {
                orientation = TimelineView.getTimeLineViewType(viewType, getItemCount(), 1);
                completed = false;
            } else if (viewType == progress) {
                orientation = TimelineView.getTimeLineViewType(viewType, getItemCount(), 1);
                completed = true;
            } else {
                orientation = TimelineView.getTimeLineViewType(viewType, getItemCount(), 2);
                completed = false;
            }
        }
        RecyclerView.ViewHolder holder;
        // The completed flag reaches only the title holder for row 0; timeline rows receive just
        // the orientation.
        if(viewType != 0){
            View v = View.inflate(context, R.layout.item_timeline, null);
            holder = new TimelineHolders.TimelineViewHolder(v, orientation);
        }else {
            View v = View.inflate(context, R.layout.item_timeline_simpletext, null);
            v.setOnClickListener(this);
            holder = new TimelineHolders.TitleViewHolder(v, orientation, completed);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position makes RecyclerView create each row's holder separately
        // instead of sharing holders between rows.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
