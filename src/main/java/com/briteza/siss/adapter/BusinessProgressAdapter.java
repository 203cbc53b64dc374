/*
 * Draws a fixed six-step progress timeline for one cooperation business as a RecyclerView list.
 * getItemViewType returns the position, so each row has its own view type, and onCreateViewHolder
 * picks the end layout only for row 5. onBindViewHolder chooses each row's drawable and underlined
 * "已完成"/"未完成" label from the flags of the current record, and tags the row view with its position.
 * A click on any row reaches onClick, which reads that tag and passes it to the registered
 * listener. setBusiness, setRecord and setProgress each store a value and redraw every row.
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
import com.briteza.siss.adapter.TimelineHolders.TitleViewHolder;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.DemandCooBusinessResult;
import com.briteza.siss.widget.timeline.TimelineView;

public class BusinessProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Optional; onClick skips the call while it is null.
     */
    private BusinessItemClickListener listener;
    private int progress;
    DemandCooBusinessResult business;
    /**
     * Source of the completion flags for rows 1 to 5; while it is null all of those rows show
     * "未完成", and row 0 is drawn as complete either way.
     */
    BusinessRecord record;

    public BusinessProgressAdapter(Context mContext) {
        this.context = mContext;
    }

    public void setBusiness(DemandCooBusinessResult business) {
        this.business = business;
        // The row count stays 6 whatever business holds, so this only rebinds the existing six
        // rows.
        notifyDataSetChanged();
    }

    public void setRecord(BusinessRecord record) {
        this.record = record;
        notifyDataSetChanged();
    }

    public void setListener(BusinessItemClickListener listener) {
        this.listener = listener;
    }

    public interface BusinessItemClickListener {
        /**
         * position is the row index 0 to 5 read back from the view's tag.
         */
        void onItemClick(View itemView, int position);    //itemView的点击事件
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType equals the position here, so this branch builds only the last row, row 5, with
        // the end layout.
        if(viewType==5){
            // Passes the row's view type 5, the fixed count of 6 and the constant 2 to
            // TimelineView; the value it returns goes to the holder as its timeline type.
            int viewType2 = TimelineView.getTimeLineViewType(viewType, getItemCount(), 2);
            viewHolder = new TimelineHolders.TitleViewHolder(View.inflate(context, R.layout.item_timeline_simpletext_end, null), viewType2, false);
            //给item布局添加点击事件
            viewHolder.itemView.setOnClickListener(this);
        }
        else{
            //使用自定义的View生成一个viewHolder
            View itemLayoutView = View.inflate(context,R.layout.item_timeline_simpletext, null);
            //给item布局添加点击事件
            itemLayoutView.setOnClickListener(this);
            // Rows 0 to 4 get timeline type 0 and the plain layout. The click listener is attached
            // once at creation, and the tag set at bind time tells onClick which row was hit.
            viewHolder = new TimelineHolders.TitleViewHolder(itemLayoutView, 0, false);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new span on each bind; only one switch branch runs, so it is attached to a single
        // builder.
        UnderlineSpan span = new UnderlineSpan();


        SpannableStringBuilder ssb;
        switch (position) {
            // Row 0 has no flag to test and is always drawn as done with the progress_1 drawable.
            case 0:
                ((TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                ssb = new SpannableStringBuilder("发布客源合作-已完成");
                ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加下划线
                ((TitleViewHolder)holder).titleView.setText(ssb);
                break;
            // When record is null, or the flag is anything other than 1, this row shows "未完成" with
            // the h drawable. A flag of exactly 1 shows "已完成". Rows 2 to 4 follow the same rule.
            case 1:
                if(record==null||record.getHasCooperationcontract()!=1){
                    ((TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    ssb = new SpannableStringBuilder("合作协议-未完成");
                    ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加下划线
                    ((TitleViewHolder)holder).titleView.setText(ssb);
                }else {
                    ((TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    ssb = new SpannableStringBuilder("合作协议-已完成");
                    ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加下划线
                    ((TitleViewHolder)holder).titleView.setText(ssb);
                }
                break;
            case 2:
                if(record==null||record.getHasTakeLook()!=1){
                    ((TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    ssb = new SpannableStringBuilder("添加看房客户-未完成");
                    ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加下划线
                    ((TitleViewHolder)holder).titleView.setText(ssb);
                }else {
                    ((TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    ssb = new SpannableStringBuilder("添加看房客户-已完成");
                    ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加下划线
                    ((TitleViewHolder)holder).titleView.setText(ssb);
                }
                break;
            case 3:
                if(record==null||record.getHasMiddlecontract()!=1){
                    ((TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    ssb = new SpannableStringBuilder("居间合同-未完成");
                    ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加下划线
                    ((TitleViewHolder)holder).titleView.setText(ssb);
                }else {
                    ((TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    ssb = new SpannableStringBuilder("居间合同-已完成");
                    ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加下划线
                    ((TitleViewHolder)holder).titleView.setText(ssb);
                }
                break;
            case 4:
                if(record==null||record.getHasBusinesscontract()!=1){
                    ((TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    ssb = new SpannableStringBuilder("买卖合同-未完成");
                    ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加下划线
                    ((TitleViewHolder)holder).titleView.setText(ssb);
                }else {
                    ((TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    ssb = new SpannableStringBuilder("买卖合同-已完成");
                    ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加下划线
                    ((TitleViewHolder)holder).titleView.setText(ssb);
                }
                break;
            // This row's test is the reverse of rows 1 to 4: it shows "已完成" only when record
            // exists and getHasComment() is 1. A null record shows "未完成".
            case 5:
                // Uses the progress_3 drawables, where rows 1 to 4 use the progress_2 pair.
                if(record!=null&&record.getHasComment()==1){
                    ((TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_3_n));
                    ssb = new SpannableStringBuilder("服务评价-已完成");
                    ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加下划线
                    ((TitleViewHolder)holder).titleView.setText(ssb);
                }else {
                    ((TitleViewHolder)holder).titleView.setBackground(context.getDrawable(R.drawable.progress_3_h));
                    ssb = new SpannableStringBuilder("服务评价-未完成");
                    ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加下划线
                    ((TitleViewHolder)holder).titleView.setText(ssb);
                }
                break;
        }
        // Set on every bind, so a holder shown again later reports the row it currently displays.
        holder.itemView.setTag(position);

    }

    /**
     * itemView的点击事件的监听
     */
    @Override
    public void onClick(View v) {

        if (listener != null) {
            // The (int) cast unboxes the Integer tag that onBindViewHolder stored; a view without
            // that tag would fail here.
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own type means a holder is only reused for the same row, so row
        // 5 never lands in a plain-layout holder.
        return position;
    }

    @Override
    public int getItemCount() {
        // Fixed at 6 to match switch cases 0 to 5, regardless of business and record.
        return 6;
    }
}
