/*
 * Shows a fixed six-step deal timeline in a RecyclerView, one row per step, each labelled with an
 * underlined step name plus its state and a matching background. Each row's state is worked out in
 * onBindViewHolder from the BusinessRecord given to setBusinessRecord. The step whose number
 * equals the record's progress reads as in progress, and the other steps fall back to a per-step
 * completion flag. Every setter that changes data calls notifyDataSetChanged, so all six rows
 * rebind. A row click reaches the registered OnItemClickListener with the row position, which
 * onBindViewHolder stores in the item view's tag.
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
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.DemandCooBusinessResult;
import com.briteza.siss.widget.timeline.TimelineView;

/**
 * The adapter itself is the click listener for every row view; onCreateViewHolder attaches it to
 * each inflated view.
 */
public class BusinessTimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    DemandCooBusinessResult demandResult;
    /**
     * Source of every row's state; while it is null, row 0 shows as done and rows 1 to 5 as not
     * done.
     */
    BusinessRecord businessRecord;
    private OnItemClickListener listener;
    private int progress; //现在进行到哪一步

    /**
     * Receives the clicked row view and its position, which is always between 0 and 5 because the
     * count is fixed at six.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public BusinessTimelineAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Stores the result and rebinds all rows.
     */
    public void setDemandResult(DemandCooBusinessResult business) {
        this.demandResult = business;
        notifyDataSetChanged();
    }

    /**
     * Replacing the record rebinds all six rows, so a new progress value or completion flag shows
     * at once; null is accepted and binding treats it as a record with no progress.
     */
    public void setBusinessRecord(BusinessRecord businessRecord) {
        this.businessRecord = businessRecord;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the value and triggers a full rebind of the six rows.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        notifyDataSetChanged();
    }

    /**
     * The tag holds the row position written at the end of onBindViewHolder; the cast unboxes that
     * Integer before it goes to the listener.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView never hands one
     * row's holder to another position, and onCreateViewHolder can recognise the last row from
     * viewType alone.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Fixed at six steps whatever data is set; the data only changes how each row looks.
     */
    @Override
    public int getItemCount() {
        return 6;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are inflated without a parent, so the root layout params in the XML are dropped
        // and the RecyclerView supplies its default ones.
        View v = null;
        TimelineHolders.TitleViewHolder holder = null;
        int type = 0;
        // Because viewType equals the position, 5 is the last of the six rows. It gets the end
        // layout and a timeline type computed from its position, the item count and 2, while the
        // other rows pass type 0.
        if (viewType == 5) {
            type = TimelineView.getTimelineType(viewType, getItemCount(), 2);
            v = View.inflate(context, R.layout.item_timeline_simpletext_end, null);
            holder = new TimelineHolders.TitleViewHolder(v, type, false);
        } else {
            v = View.inflate(context, R.layout.item_timeline_simpletext, null);
            holder = new TimelineHolders.TitleViewHolder(v, 0, false);
        }
        // Every row view sends its clicks to this adapter's onClick.
        v.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // One span object serves the single setSpan call made in each branch, and the span covers
        // the whole label.
        UnderlineSpan span = new UnderlineSpan();
        // Row i shows as in progress when the record's progress equals i + 1; otherwise the step's
        // own completion flag decides, and 1 means done. For example, with progress 3, the
        // cooperation contract flag at 1 and the middle contract flag at 0, row 1 is done, row 2
        // is in progress and row 3 is not done.
        switch (position) {
            case 0:
                // Step one has no not-done state: any progress other than 1, including a null
                // record, shows it as done.
                if (businessRecord != null && businessRecord.getProgress() == 1) {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
                    SpannableStringBuilder builderTwo = new SpannableStringBuilder("发布客源合作-进行中");
                    builderTwo.setSpan(span, 0, builderTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderTwo);
                } else {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    SpannableStringBuilder builderTwo = new SpannableStringBuilder("发布客源合作-已完成");
                    builderTwo.setSpan(span, 0, builderTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderTwo);
                }
                break;
            case 1:
                // The progress test comes before the completion flag, so the current step reads as
                // in progress even if its flag is already 1. Rows 1 to 4 share one background for
                // in progress and done and use another for not done.
                if (businessRecord != null && businessRecord.getProgress() == 2) {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    SpannableStringBuilder builderThree = new SpannableStringBuilder("合作协议-进行中");
                    builderThree.setSpan(span, 0, builderThree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderThree);
                } else if (businessRecord != null && businessRecord.getHasCooperationcontract() == 1) {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    SpannableStringBuilder builderTwo = new SpannableStringBuilder("合作协议-已完成");
                    builderTwo.setSpan(span, 0, builderTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderTwo);
                } else {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    SpannableStringBuilder builderTwo = new SpannableStringBuilder("合作协议-未完成");
                    builderTwo.setSpan(span, 0, builderTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderTwo);
                }
                break;
            case 2:
                if (businessRecord != null && businessRecord.getProgress() == 3) {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    SpannableStringBuilder builderThree = new SpannableStringBuilder("添加看房客户-进行中");
                    builderThree.setSpan(span, 0, builderThree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderThree);
                } else if (businessRecord != null && businessRecord.getHasTakeLook() == 1) {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    SpannableStringBuilder builderTwo = new SpannableStringBuilder("添加看房客户-已完成");
                    builderTwo.setSpan(span, 0, builderTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderTwo);
                } else {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    SpannableStringBuilder builderTwo = new SpannableStringBuilder("添加看房客户-未完成");
                    builderTwo.setSpan(span, 0, builderTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderTwo);
                }
                break;
            case 3:
                if (businessRecord != null && businessRecord.getProgress() == 4) {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    SpannableStringBuilder builderThree = new SpannableStringBuilder("居间合同-进行中");
                    builderThree.setSpan(span, 0, builderThree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderThree);
                } else if (businessRecord != null && businessRecord.getHasMiddlecontract() == 1) {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    SpannableStringBuilder builderTwo = new SpannableStringBuilder("居间合同-已完成");
                    builderTwo.setSpan(span, 0, builderTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderTwo);
                } else {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    SpannableStringBuilder builderTwo = new SpannableStringBuilder("居间合同-未完成");
                    builderTwo.setSpan(span, 0, builderTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderTwo);
                }
                break;
            case 4:
                if (businessRecord != null && businessRecord.getProgress() == 5) {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    SpannableStringBuilder builderThree = new SpannableStringBuilder("买卖合同-进行中");
                    builderThree.setSpan(span, 0, builderThree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderThree);
                } else if (businessRecord != null && businessRecord.getHasBusinesscontract() == 1) {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    SpannableStringBuilder builderTwo = new SpannableStringBuilder("买卖合同-已完成");
                    builderTwo.setSpan(span, 0, builderTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderTwo);
                } else {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    SpannableStringBuilder builderTwo = new SpannableStringBuilder("买卖合同-未完成");
                    builderTwo.setSpan(span, 0, builderTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderTwo);
                }
                break;
            case 5:
                // The last row uses its own set of backgrounds, one each for in progress, done and
                // not done, in the same order of checks as rows 1 to 4.
                if (businessRecord != null && businessRecord.getProgress() == 6) {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_3_ing));
                    SpannableStringBuilder builderThree = new SpannableStringBuilder("服务评价-进行中");
                    builderThree.setSpan(span, 0, builderThree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderThree);
                } else if (businessRecord != null && businessRecord.getHasComment() == 1) {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_3_n));
                    SpannableStringBuilder builderTwo = new SpannableStringBuilder("服务评价-已完成");
                    builderTwo.setSpan(span, 0, builderTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderTwo);
                } else {
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_3_h));
                    SpannableStringBuilder builderTwo = new SpannableStringBuilder("服务评价-未完成");
                    builderTwo.setSpan(span, 0, builderTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) viewHolder).titleView.setText(builderTwo);
                }
                break;
        }
        // Written after every branch so that onClick can report this row's position to the
        // listener.
        viewHolder.itemView.setTag(position);
    }
}
