/*
 * Shows a fixed timeline of seven steps, with each position doubling as its own view type. Steps 0
 * to 4 and step 6 choose a background drawable and an underlined label from the flags in the
 * current record. Step 5 always shows as not done. A null record takes the else branch of each
 * step, so step 0 reads as done and the rest as not done. The adapter is also the click handler
 * for every item view and reports the position stored in the view's tag to the
 * TimelineClickListener, if one is set.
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
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseBusinessRecord;

public class TimelineAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private Context context;
    private TimelineClickListener listener;
    /**
     * May be null. Every step checks it before reading flags, and the list can bind before
     * setRecord is called.
     */
    LeaseBusinessRecord record;
    private LeaseBusiness lease;
    private int progress;

    public TimelineAdapter2(Context mContext) {
        context=mContext;
    }
    /**
     * Replaces the record and rebinds all seven steps.
     */
    public void setRecord(LeaseBusinessRecord record){
        this.record=record;
        notifyDataSetChanged();
    }

    public void setLease(LeaseBusiness lease){
        this.lease=lease;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(TimelineClickListener listener){
        this.listener=listener;
    }
    public void setProgress(int progress){
        this.progress=progress;
        this.notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpannableStringBuilder builder;
        // A single span per bind is applied across the whole of whichever label the step builds.
        UnderlineSpan span=new UnderlineSpan();
        switch (position){
            case 0:
                // Step 0 is in progress only when the record's progress is exactly 1. Any other
                // progress, or no record, shows the publishing step as done.
                if(record!=null && record.getProgress()==1){
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    builder =new SpannableStringBuilder("发布委托出租-进行中");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                }else{
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    builder =new SpannableStringBuilder("发布委托出租-已完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                }
                break;
            case 1:
                // Verification counts as done only for isVerify 1. Otherwise the step gets the
                // highlighted background and the main colour.
                if(record!=null && record.getIsVerify()==1){
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    builder =new SpannableStringBuilder("出租房源产权认证-已完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                }else{
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    builder =new SpannableStringBuilder("出租房源产权认证-未完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 2:
                // Done only when hasCommissionContract is 1. Any other value or a null record
                // gives the not-done look.
                if(record!=null && record.getHasCommissionContract()==1){
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    builder =new SpannableStringBuilder("签署委托出租合同-已完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                }else{
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    builder =new SpannableStringBuilder("签署委托出租合同-未完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 3:
                // Done only when hasTakeLook is 1. Any other value or a null record gives the
                // not-done look.
                if(record!=null && record.getHasTakeLook()==1){
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    builder =new SpannableStringBuilder("客户看房-已完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                }else{
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    builder =new SpannableStringBuilder("客户看房-未完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 4:
                // Done only when hasleaseContract is 1. Any other value or a null record gives the
                // not-done look.
                if(record!=null && record.getHasleaseContract()==1){
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    builder =new SpannableStringBuilder("签署/上传租房合同-已完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                }else{
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    builder =new SpannableStringBuilder("签署/上传租房合同-未完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 5:
                ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                builder =new SpannableStringBuilder("按照指引办理租房登记备案-未完成");
                builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                ((TimelineHolders.TitleViewHolder)holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                break;
            case 6:
                // The last step uses the progress_2 drawables instead of progress_1.
                if(record!=null && record.getHasComment()==1){
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    builder =new SpannableStringBuilder("服务评价-已完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                }else{
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    builder =new SpannableStringBuilder("服务评价-未完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setText(builder);
                    ((TimelineHolders.TitleViewHolder)holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            default:
                break;
        }

        // The position is stored as the tag that onClick reads back. It is set after the switch,
        // so every position gets one.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is an Integer set in onBindViewHolder, so a view is reported only once it
            // has been bound. No listener means the tap is ignored.
            listener.onItemClick(v, (int)v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // the last step uses the end-of-timeline layout
        if(viewType == 6){
            // Both branches register this adapter as the click handler and wrap the view in the
            // same holder type. Only the layout differs.
            view= View.inflate(context, R.layout.item_timeline_simpletext_end,null);
            view.setOnClickListener(this);
            return new TimelineHolders.TitleViewHolder(view,0,false);
        }else{
            view= View.inflate(context, R.layout.item_timeline_simpletext,null);
            view.setOnClickListener(this);
            return new TimelineHolders.TitleViewHolder(view,0,false);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type lets onCreateViewHolder single out step 6 and
        // keeps holders from being shared between steps.
        return position;
    }

    @Override
    public int getItemCount() {
        // The count is always seven, whether or not a record has been set.
        return 7;
    }

    public interface TimelineClickListener{
        void onItemClick(View view,int position);
    }
}
