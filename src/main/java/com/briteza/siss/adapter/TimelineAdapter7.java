/*
 * Renders a fixed six-step vertical timeline of a housing cooperation deal, one row per step. Each
 * row gets an underlined title and a background marking it as completed, pending or not done.
 * Callers push a BusinessRecord through setRecord, which triggers a full rebind, and
 * onBindViewHolder reads that shared record to choose each step's text and style. A null record
 * leaves every step that carries a status in its not-done state. Each row view is created with
 * this adapter as its click listener, and the position stored as the view's tag is passed on to
 * the registered OnItemClickListener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.util.SharedPrefsHelper;

/*
 * 合作记录流水图
 */
public class TimelineAdapter7 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Used to inflate row layouts, resolve drawables and colors, and open the preferences helper
     * on every bind.
     */
    private Context context;

    /**
     * May stay null, so onClick checks it before dispatching.
     */
    private OnItemClickListener itemClickListener;

    HouseCooBusinessResult business;

    /**
     * Source of every step's state. It may be null, and each case guards against that before
     * reading it.
     */
    BusinessRecord record;

    private int progress = 0;

    AppCooperationContract cooperation;

    public TimelineAdapter7(Context mContext) {
        this.context = mContext;
    }

    public AppCooperationContract getCooperation() {
        return cooperation;
    }

    /**
     * Only stores the value. Unlike the other setters it does not trigger a rebind.
     */
    public void setCooperation(AppCooperationContract cooperation) {
        this.cooperation = cooperation;
    }

    public void setBusiness(HouseCooBusinessResult business) {
        this.business = business;
        notifyDataSetChanged();
    }

    public void setRecord(BusinessRecord record) {
        this.record = record;
        notifyDataSetChanged();
    }

    /**
     * Receives the clicked row view and its position, which is always between 0 and 5.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A single span is created per bind, and only one title builder uses it on any pass
        // through the switch.
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The helper supplies the locally stored user name that row 0 shows for records of type 1.
        SharedPrefsHelper prefsHelper = new SharedPrefsHelper(context);
        prefsHelper.getString("spId");
        switch (position) {
            case 0: //发布房源合作
                // The publisher label depends on record type: type 1 uses the stored name, type 2
                // uses the record's own name, and any other type or a null record leaves it empty.
                String sp = "";
                if (record != null) {
                    if (1 == record.getType()) {
                        sp = prefsHelper.getString("name");
                    } else if (2 == record.getType()) {
                        sp = record.getName();
                    }
                }
                // The step counts as done only when the record has a non-empty id. For example,
                // type 2, name "A" and id "7" give "A发布房源合作-已完成". Both branches use the same
                // progress_1_n background, so only the text differs.
                if (record != null && record.getId() != null && !record.getId().isEmpty()) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(sp + "发布房源合作-已完成");
                    builder.setSpan(underlineSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(builder);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(this.context.getDrawable(R.drawable.progress_1_n));
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder(sp + "发布房源合作-未完成");
                    builder.setSpan(underlineSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(builder);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(this.context.getDrawable(R.drawable.progress_1_n));
                }
                break;
            case 1: //合作分佣协议
                // This step has no status check and is always drawn with the highlighted
                // background and main-color text.
                SpannableStringBuilder builder = new SpannableStringBuilder("合作分佣协议");
                builder.setSpan(underlineSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TimelineHolders.TitleViewHolder) holder).titleView.setText(builder);
                ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(this.context.getDrawable(R.drawable.progress_1_h));
                ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                break;
            case 2: //合作方添加看房客户
                // hasTakeLook takes precedence. A record with hasTakeLook 1 shows as completed
                // even if hasTakeLookConfirm is also 1. Otherwise, a confirm flag of 1 gives the
                // pending label with the progress_1_ing background.
                if (record != null && record.getHasTakeLook() == 1) {
                    SpannableStringBuilder builder1 = new SpannableStringBuilder("合作方添加看房客户-已完成");
                    builder1.setSpan(underlineSpan, 0, builder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(this.context.getDrawable(R.drawable.progress_1_n));
                } else if (record != null && record.getHasTakeLookConfirm() == 1) {
                    SpannableStringBuilder builder1 = new SpannableStringBuilder("合作方添加看房客户-待确认");
                    builder1.setSpan(underlineSpan, 0, builder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(this.context.getDrawable(R.drawable.progress_1_ing));
                } else {
                    SpannableStringBuilder builder1 = new SpannableStringBuilder("合作方添加看房客户-未完成");
                    builder1.setSpan(underlineSpan, 0, builder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(this.context.getDrawable(R.drawable.progress_1_h));
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 3: //买卖合同
                // When the record is non-null, its business status must be non-null, because
                // isEmpty is called on it directly. Any non-empty status text is appended to the
                // title as it stands, for example "买卖合同-" plus the status.
                if (record != null && !record.getBusinessStatus().isEmpty()) {
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(this.context.getDrawable(R.drawable.progress_1_n));
                    SpannableStringBuilder builder1 = new SpannableStringBuilder("买卖合同-" + record.getBusinessStatus());
                    builder1.setSpan(underlineSpan, 0, builder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(builder1);
                } else {
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(this.context.getDrawable(R.drawable.progress_1_h));
                    SpannableStringBuilder builder1 = new SpannableStringBuilder("买卖合同-未完成");
                    builder1.setSpan(underlineSpan, 0, builder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 4: //收文
                // Completed only when hasReceipt equals 1. Any other value, or a null record,
                // falls through to the not-done style.
                if (record != null && record.getHasReceipt() == 1) {
                    SpannableStringBuilder builder1 = new SpannableStringBuilder("收文-已完成");
                    builder1.setSpan(underlineSpan, 0, builder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(this.context.getDrawable(R.drawable.progress_1_n));
                } else {
                    SpannableStringBuilder builder1 = new SpannableStringBuilder("收文-未完成");
                    builder1.setSpan(underlineSpan, 0, builder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(builder1);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(this.context.getDrawable(R.drawable.progress_1_h));
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 5: //评价
                // The last step uses the progress_2 drawables instead of progress_1. These pair
                // with the end layout that onCreateViewHolder inflates for this row.
                if (record != null && record.getHasComment() == 1) {
                    SpannableStringBuilder mm = new SpannableStringBuilder("服务评价-已完成");
                    mm.setSpan(underlineSpan, 0, mm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(mm);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(this.context.getDrawable(R.drawable.progress_2_n));
                } else {
                    SpannableStringBuilder mm = new SpannableStringBuilder("服务评价-未完成");
                    mm.setSpan(underlineSpan, 0, mm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(mm);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(this.context.getDrawable(R.drawable.progress_2_h));
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
        }
        // Stores the position as an Integer tag for onClick to read back. The tag is rewritten on
        // every bind, so it always matches the row's current position.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Unboxes the tag set in onBindViewHolder, which is always present because a view is
            // bound before it can be clicked.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type equals position, so only the sixth row gets the end layout and every other row
        // gets the plain timeline item.
        if (viewType == 5) {
            View view = View.inflate(context, R.layout.item_timeline_simpletext_end, null);
            view.setOnClickListener(this);

            return new TimelineHolders.TitleViewHolder(view, 0, false);
        } else {
            View view = View.inflate(context, R.layout.item_timeline_simpletext, null);
            view.setOnClickListener(this);

            return new TimelineHolders.TitleViewHolder(view, 0, false);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at six, matching switch cases 0 to 5, whether or not a record has
        // been set.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a recycled holder only ever returns to the
        // same row, so each row keeps its own layout.
        return position;
    }

}
