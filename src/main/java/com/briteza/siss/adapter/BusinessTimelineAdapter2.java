/*
 * Renders a fixed six-row progress timeline in which each row shows an underlined step title, and
 * its background drawable and text color depend on fields of the current BusinessRecord. Callers
 * push data through the setters, and the ones for the record, the house result and progress call
 * notifyDataSetChanged so all six rows rebind. getItemViewType returns the position, so every row
 * has its own view type: onCreateViewHolder can give the last row a separate end layout, and a
 * recycled holder only ever returns to the same position. Clicks on any row go to the adapter's
 * own onClick, which reads the position stored in the view's tag and forwards it to the registered
 * OnItemClickListener.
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
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.util.SharedPrefsHelper;

public class BusinessTimelineAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Null until setListener is called; while null, onClick drops row clicks.
     */
    private OnItemClickListener listener;

    public AppCooperationContract getContract() {
        return contract;
    }

    public void setContract(AppCooperationContract contract) {
        this.contract = contract;
    }

    AppCooperationContract contract;
    HouseCooBusinessResult houseBusinessResult;
    /**
     * The only data read while binding; it may be null, and then every row takes its not-completed
     * form.
     */
    BusinessRecord businessRecord;
    private int progress;
    private Context context;
    /**
     * The context is kept for inflating rows, loading drawables and colors, and opening
     * SharedPrefsHelper.
     */
    public BusinessTimelineAdapter2(Context mContext) {
        context = mContext;

    }

    /**
     * Each of these setters rebinds all six rows, because getItemCount is fixed and any row may
     * depend on the new value.
     */
    public void setHouseBusinessResult(HouseCooBusinessResult business){
        houseBusinessResult = business;
        notifyDataSetChanged();
    }
    public void setBusinessRecord(BusinessRecord businessRecord){
        this.businessRecord = businessRecord;
        notifyDataSetChanged();
    }
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setProgress(int progress){
        this.progress = progress;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The name prefix for step 0 stays empty unless the record's type is 1 or 2.
        String tt = "";
        // A new span is made on each bind and attached to exactly one builder in whichever case
        // runs, covering its whole text.
        UnderlineSpan span = new UnderlineSpan();
        // Positions 0 to 5 match the fixed count of 6 from getItemCount, one case per step.
        switch (position){

            case 0:
                // Type 1 takes the name saved under the "name" key in shared preferences, and type
                // 2 takes the record's own name; any other type leaves the prefix empty.
                if (businessRecord!=null&&1 == businessRecord.getType()) {
                    tt = new SharedPrefsHelper(context).getString("name");
                } else if (businessRecord!=null&&2 == businessRecord.getType()) {
                    tt = businessRecord.getName();
                }
                // Step 0 counts as completed only when the record has a non-empty id. Both
                // branches use the progress_1_n background, so only the text suffix differs.
                if (businessRecord==null||businessRecord.getId() == null || businessRecord.getId().isEmpty()) {

                    SpannableStringBuilder builder = new SpannableStringBuilder(tt+"发布房源合作-未完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setText(builder);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                }else {
                    SpannableStringBuilder builder = new SpannableStringBuilder(tt+"发布房源合作-已完成");
                    builder.setSpan(span,0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setText(builder);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                }
                break;
            case 1:
                // Step 1 does not look at the record and always shows the progress_1_h background
                // with the main color.
                SpannableStringBuilder builder1 = new SpannableStringBuilder("合作分佣协议");
                builder1.setSpan(span,0,builder1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setText(builder1);
                ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                break;
            case 2:
                // hasTakeLook is checked first, so a record with both flags at 1 shows completed.
                // Only hasTakeLookConfirm at 1 gives the pending text with the progress_1_ing
                // background.
                if (businessRecord!=null&&1 == businessRecord.getHasTakeLook()){
                    SpannableStringBuilder builder2 = new SpannableStringBuilder("合作方添加看房客户-已完成");
                    builder2.setSpan(span,0,builder2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setText(builder2);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                }else if (businessRecord!=null&&1 == businessRecord.getHasTakeLookConfirm()){
                    // builder1 is declared in case 1, and its scope covers the whole switch block,
                    // so later cases reassign it instead of declaring a new variable.
                    builder1 = new SpannableStringBuilder("合作方添加看房客户-待确认");
                    builder1.setSpan(span,0,builder1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
                }else{
                    builder1 = new SpannableStringBuilder("合作方添加看房客户-未完成");
                    builder1.setSpan(span,0,builder1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }

                break;
            case 3:
                // A non-empty status string is appended after the label as it stands. For example,
                // status "S" gives the label, a dash, then "S", on the progress_1_n background.
                if (businessRecord!=null&&!businessRecord.getBusinessStatus().isEmpty()){
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    builder1 = new SpannableStringBuilder("买卖合同-"+businessRecord.getBusinessStatus());
                    builder1.setSpan(span,0,builder1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setText(builder1);
                }else{
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    builder1 = new SpannableStringBuilder("买卖合同-未完成");
                    builder1.setSpan(span,0,builder1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 4:
                // The receipt step is completed only when hasReceipt is exactly 1; any other value
                // takes the highlighted not-completed form.
                if (businessRecord!=null&&1 == businessRecord.getHasReceipt()){
                    builder1 = new SpannableStringBuilder("收文-已完成");
                    builder1.setSpan(span,0,builder1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                }else{
                    builder1 = new SpannableStringBuilder("收文-未完成");
                    builder1.setSpan(span,0,builder1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 5:
                // The last step uses the progress_2_* drawables instead of progress_1_*, matching
                // the separate end layout used for viewType 5.
                if (businessRecord!=null&&1 == businessRecord.getHasComment()){
                    builder1 = new SpannableStringBuilder("服务评价-已完成");
                    builder1.setSpan(span,0,builder1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                }else{
                    builder1 = new SpannableStringBuilder("服务评价-未完成");
                    builder1.setSpan(span,0,builder1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    ((TimelineHolders.TitleViewHolder)viewHolder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
        }
        // The position is stored as an Integer tag so onClick can recover which row was tapped; it
        // is set after the switch, so every row carries one.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The cast relies on onBindViewHolder having set the tag before the row can be
            // clicked.
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between different steps.
        return position;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only position 5, the last row, gets the end layout; types 0 to 4 each inflate the plain
        // layout.
        if (viewType == 5){
            View view = View.inflate(context, R.layout.item_timeline_simpletext_end, null);
            // Every holder routes its click to this adapter, which forwards it through the
            // listener.
            view.setOnClickListener(this);
            return new TimelineHolders.TitleViewHolder(view, 0,false);
        }else{
            View view = View.inflate(context, R.layout.item_timeline_simpletext, null);
            view.setOnClickListener(this);
            return new TimelineHolders.TitleViewHolder(view, 0,false);
        }
    }


    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on data; it must stay in step with cases 0 to 5
        // and the viewType 5 check.
        return 6;
    }
}
