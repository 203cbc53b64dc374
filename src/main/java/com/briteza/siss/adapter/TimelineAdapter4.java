/*
 * Draws a fixed seven-step progress timeline for a rental entrust request, one row per step. Steps
 * 0 and 5 always show the same state. Steps 1 to 4 and 6 each read one flag from the
 * RentBusinessRecord given through setRecord and show either a completed or a pending look. Each
 * position has its own view type, and the last one inflates an end-of-timeline layout. Every row
 * carries its position as a tag and uses this adapter as its click listener, which passes taps on
 * to an optional OnItemClickListener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.RentBusinessRecord;

/**
 * @Description: 委托租房进度Adapter
 */
public class TimelineAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Null until setRecord runs, and while it is null every flag-driven step renders as pending.
     */
    RentBusinessRecord record;
    private Context context;
    private TimelineAdapter4.OnItemClickListener itemClickListener;
    private RentBusiness rentBusiness;
    private int progress;


    public TimelineAdapter4(Context context) {
        this.context = context;
    }

    /**
     * Replacing the record refreshes all seven rows, so each step switches between completed and
     * pending at once.
     */
    public void setRecord(RentBusinessRecord record) {
        this.record = record;
        notifyDataSetChanged();
    }

    /**
     * Optional, and while it is null, taps on steps do nothing.
     */
    public void setItemClickListener(TimelineAdapter4.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyDataSetChanged();
    }

    public void setRentBusiness(RentBusiness rentBusiness) {
        this.rentBusiness = rentBusiness;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpannableStringBuilder builder;
        // A new span is made for each bind and attached to that bind's new builder. Its range from
        // 0 to the builder's length underlines the whole label.
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The position is also the step index, and getItemCount limits it to 0 through 6, so every
        // value has a case.
        switch (position) {
            case 0:
                // The cast holds because onCreateViewHolder only creates TitleViewHolder
                // instances.
                TimelineHolders.TitleViewHolder titleViewHolder0 = (TimelineHolders.TitleViewHolder) holder;
                // Step 0 is always shown as completed with the progress_1_n background, whatever
                // the record says.
                titleViewHolder0.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                builder = new SpannableStringBuilder("发布委托租房需求-已完成");
                builder.setSpan(underlineSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleViewHolder0.titleView.setText(builder);
                break;
            case 1:
                // A completed step uses progress_1_n, and a pending step uses progress_1_h and the
                // erp_main_color text colour. For example, isVerify 1 renders this step completed,
                // and 0 or a null record renders it pending.
                if (record != null && record.getIsVerify() == 1) {
                    TimelineHolders.TitleViewHolder titleViewHolder1 = (TimelineHolders.TitleViewHolder) holder;
                    titleViewHolder1.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    builder = new SpannableStringBuilder("租客完成实名认证-已完成");
                    builder.setSpan(underlineSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder1.titleView.setText(builder);
                } else {
                    TimelineHolders.TitleViewHolder titleViewHolder1 = (TimelineHolders.TitleViewHolder) holder;
                    titleViewHolder1.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    builder = new SpannableStringBuilder("租客完成实名认证-未完成");
                    builder.setSpan(underlineSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder1.titleView.setText(builder);
                    titleViewHolder1.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 2:
                // Follows the same completed or pending pattern, driven by hasCommissionContract.
                if (record != null && record.getHasCommissionContract() == 1) {
                    TimelineHolders.TitleViewHolder titleViewHolder2 = (TimelineHolders.TitleViewHolder) holder;
                    titleViewHolder2.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    builder = new SpannableStringBuilder("签署委托租房合同-已完成");
                    builder.setSpan(underlineSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder2.titleView.setText(builder);
                } else {
                    TimelineHolders.TitleViewHolder titleViewHolder2 = (TimelineHolders.TitleViewHolder) holder;
                    titleViewHolder2.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    builder = new SpannableStringBuilder("签署委托租房合同-未完成");
                    builder.setSpan(underlineSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder2.titleView.setText(builder);
                    titleViewHolder2.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 3:
                // Follows the same pattern, driven by hasTakeLook.
                if (record != null && record.getHasTakeLook() == 1) {
                    TimelineHolders.TitleViewHolder titleViewHolder3 = (TimelineHolders.TitleViewHolder) holder;
                    titleViewHolder3.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    builder = new SpannableStringBuilder("线下看房-已完成");
                    builder.setSpan(underlineSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder3.titleView.setText(builder);
                } else {
                    TimelineHolders.TitleViewHolder titleViewHolder3 = (TimelineHolders.TitleViewHolder) holder;
                    titleViewHolder3.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    builder = new SpannableStringBuilder("线下看房-未完成");
                    builder.setSpan(underlineSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder3.titleView.setText(builder);
                    titleViewHolder3.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 4:
                // Driven by hasleaseContract, so any value other than 1 shows the pending look.
                if (record != null && record.getHasleaseContract() == 1) {
                    TimelineHolders.TitleViewHolder titleViewHolder4 = (TimelineHolders.TitleViewHolder) holder;
                    titleViewHolder4.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    builder = new SpannableStringBuilder("签署/上传租房合同-已完成");
                    builder.setSpan(underlineSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder4.titleView.setText(builder);
                } else {
                    TimelineHolders.TitleViewHolder titleViewHolder4 = (TimelineHolders.TitleViewHolder) holder;
                    titleViewHolder4.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    builder = new SpannableStringBuilder("签署/上传租房合同-未完成");
                    builder.setSpan(underlineSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder4.titleView.setText(builder);
                    titleViewHolder4.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 5:
                // Step 5 reads no record flag and is always shown as pending.
                TimelineHolders.TitleViewHolder titleViewHolder5 = (TimelineHolders.TitleViewHolder) holder;
                titleViewHolder5.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                builder = new SpannableStringBuilder("按照指引办理租房登记备案-未完成");
                builder.setSpan(underlineSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleViewHolder5.titleView.setText(builder);
                titleViewHolder5.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                break;
            case 6:
                // The final step uses the progress_2 drawables instead of progress_1, together
                // with the end layout chosen in onCreateViewHolder, and follows hasComment.
                if (record != null && record.getHasComment() == 1) {
                    TimelineHolders.TitleViewHolder titleViewHolder6 = (TimelineHolders.TitleViewHolder) holder;
                    titleViewHolder6.titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    builder = new SpannableStringBuilder("服务评价-已完成");
                    builder.setSpan(underlineSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder6.titleView.setText(builder);
                } else {
                    TimelineHolders.TitleViewHolder titleViewHolder6 = (TimelineHolders.TitleViewHolder) holder;
                    titleViewHolder6.titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    builder = new SpannableStringBuilder("服务评价-未完成");
                    builder.setSpan(underlineSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder6.titleView.setText(builder);
                    titleViewHolder6.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
        }
        // onClick reads this tag to report which step was tapped, and the tag is set again on
        // every bind.
        holder.itemView.setTag(position);
    }


    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // The tag is the Integer set in onBindViewHolder, unboxed here into the step index.
            itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The last step uses the end-of-timeline layout
        if (viewType == 6) {
            view = View.inflate(context, R.layout.item_timeline_simpletext_end, null);
            // Every row sends its clicks through this adapter's onClick.
            view.setOnClickListener(this);
            return new TimelineHolders.TitleViewHolder(view, 0, false);
        }else {
            view = View.inflate(context, R.layout.item_timeline_simpletext, null);
            view.setOnClickListener(this);
            return new TimelineHolders.TitleViewHolder(view, 0, false);
        }
    }

    @Override
    public int getItemCount() {
        // The timeline always has seven steps, whatever the record holds.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each step its own view type, so a holder created for one
        // step is only ever bound again to that same step.
        return position;
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped row's view and its step index from 0 to 6.
         */
        void onItemClick(View v, int position);
    }

}
