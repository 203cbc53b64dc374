/*
 * Renders a fixed seven-step rental commission timeline in which each position is its own view
 * type, so the last row gets the end layout and the others share the plain one. onBindViewHolder
 * chooses each step's background drawable and underlined label, marked 进行中, 已完成 or 未完成, from the
 * RentBusinessRecord passed to setBusinessRecord. A step counts as in progress when the record's
 * progress code matches it, as done when its own flag equals 1, and as unfinished otherwise. Every
 * setter refreshes all rows. Row views share this adapter as their click listener, and the
 * position saved in each view's tag is handed to the caller's listener.
 */
package com.briteza.siss.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.RentBusinessRecord;

// 租赁需求
public class TimelineAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private int progress;
    private BuyerDemand buyerDemand;
    private RentBusiness rentBusiness;

    private OnItemClickListener listener;

    /**
     * The only state the binding reads; while it is null every step takes its last branch, which
     * is 未完成 except at step 0, whose fallback is 已完成, and step 5, which never reads it.
     */
    RentBusinessRecord businessRecord;
    private Context context;

    /**
     * The context inflates the rows and resolves the drawables and colour used in binding.
     */
    public TimelineAdapter3(Context context) {
        this.context = context;
    }

    /**
     * A full refresh is needed because all seven rows derive from this one record and any of them
     * may change.
     */
    public void setBusinessRecord(RentBusinessRecord businessRecord) {
        this.businessRecord = businessRecord;
        notifyDataSetChanged();
    }

    public void setBuyerDemand(BuyerDemand buyerDemand) {
        this.buyerDemand = buyerDemand;
        notifyDataSetChanged();
    }

    /**
     * Receives the clicked row view and its step index, 0 to 6.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * May be set before or after rows exist, since onClick reads the field at click time; with
     * none set, clicks are dropped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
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
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the position written at the end of onBindViewHolder and unboxed here, so
            // a row must be bound before its click can be forwarded.
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType equals the position, so only the last row, 6, uses
        // item_timeline_simpletext_end; rows 0 to 5 inflate item_timeline_simpletext.
        if (viewType == 6) {
            View estateDetailsFrameView = View.inflate(context, R.layout.item_timeline_simpletext_end, null);
            // All rows share this adapter as their click listener; onClick tells them apart by the
            // tag set during binding.
            estateDetailsFrameView.setOnClickListener(this);
            TimelineHolders.TitleViewHolder viewHolder = new TimelineHolders.TitleViewHolder(estateDetailsFrameView, 0, false);
            return viewHolder;
        } else {
            View estateDetailsFrameView = View.inflate(context, R.layout.item_timeline_simpletext, null);
            estateDetailsFrameView.setOnClickListener(this);
            TimelineHolders.TitleViewHolder viewHolder = new TimelineHolders.TitleViewHolder(estateDetailsFrameView, 0, false);
            return viewHolder;
        }
    }

    // 7个item-每个位置一种类型
    @Override
    public int getItemViewType(int position) {
        // Distinct types mean a holder is only ever rebound at its own position, and
        // onCreateViewHolder can pick the end layout by type alone.
        return position;
    }

    // 7个item
    @Override
    public int getItemCount() {
        // Fixed at seven whatever data is set, matching cases 0 to 6 in onBindViewHolder and the
        // viewType 6 check.
        return 7;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // One span per bind is applied over each branch's whole label, from index 0 to its length,
        // so the entire text is underlined.
        UnderlineSpan span = new UnderlineSpan();

        // 按位置显示各步骤的进度状态
        switch (position) {

            case 0:
                // Step 0 has no done flag: it is in progress only at progress code 1 and
                // otherwise, including when no record is set, shows 已完成 on progress_1_n.
                if (businessRecord != null && businessRecord.getProgress() == 1) {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("发布委托租房需求-进行中");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                } else {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("发布委托租房需求-已完成");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                }
                break;

            case 1:
                // The progress code is tested before the flag, so step 1 shows 进行中 at code 2 even
                // when getIsVerify is already 1; the flag only decides between 已完成 and 未完成.
                if (businessRecord != null && businessRecord.getProgress() == 2) {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    // Steps 1 to 4 use progress_1_ing while in progress, whereas step 0 in
                    // progress uses progress_1_h.
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("租客完成实名认证-进行中");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                } else if (businessRecord != null && businessRecord.getIsVerify() == 1) {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("租客完成实名认证-已完成");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                } else {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    // Unfinished steps 1 to 4 reuse progress_1_h, the same drawable step 0 shows
                    // while in progress.
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("租客完成实名认证-未完成");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                    // Only the 未完成 branches set a text colour; the 进行中 and 已完成 branches keep
                    // whatever colour the view already has.
                    titleViewHolder.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;

            case 2:
                // Step 2 follows the same order with progress code 3 and getHasCommissionContract.
                if (businessRecord != null && businessRecord.getProgress() == 3) {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("签署委托租房合同-进行中");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                } else if (businessRecord != null && businessRecord.getHasCommissionContract() == 1) {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("签署委托租房合同-已完成");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                } else {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("签署委托租房合同-未完成");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                    titleViewHolder.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;

            case 3:
                // Step 3 uses progress code 4 and getHasTakeLook.
                if (businessRecord != null && businessRecord.getProgress() == 4) {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("线下看房-进行中");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                } else if (businessRecord != null && businessRecord.getHasTakeLook() == 1) {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("线下看房-已完成");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                } else {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("线下看房-未完成");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                    titleViewHolder.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;

            case 4:
                // Step 4 is in progress at code 6, not 5; codes 5 and 7 to 10 match no step's
                // in-progress branch, so at those values no row shows 进行中.
                if (businessRecord != null && businessRecord.getProgress() == 6) {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("签署/上传租房合同-进行中");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                } else if (businessRecord != null && businessRecord.getHasleaseContract() == 1) {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("签署/上传租房合同-已完成");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                } else {
                    TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("签署/上传租房合同-未完成");
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder.titleView.setText(spannableStringBuilder);
                    titleViewHolder.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;

            case 5:
                // Step 5 reads no record state and is always drawn as 未完成 with progress_1_h and
                // the main colour.
                TimelineHolders.TitleViewHolder titleViewHolder = (TimelineHolders.TitleViewHolder) viewHolder;
                titleViewHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("按照指引办理租房登记备案-未完成");
                spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleViewHolder.titleView.setText(spannableStringBuilder);
                titleViewHolder.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                break;

            case 6:
                // The final step uses the progress_2 drawables, matches progress code 11 and
                // checks getHasComment; its variables carry a 6 suffix because case 5 already
                // declares titleViewHolder and spannableStringBuilder at switch scope, and Java
                // forbids redeclaring them inside a nested block.
                if (businessRecord != null && businessRecord.getProgress() == 11) {
                    TimelineHolders.TitleViewHolder titleViewHolder6 = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder6.titleView.setBackground(context.getDrawable(R.drawable.progress_2_ing));
                    SpannableStringBuilder spannableStringBuilder6 = new SpannableStringBuilder("服务评价-进行中");
                    spannableStringBuilder6.setSpan(span, 0, spannableStringBuilder6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder6.titleView.setText(spannableStringBuilder6);
                } else if (businessRecord != null && businessRecord.getHasComment() == 1) {
                    TimelineHolders.TitleViewHolder titleViewHolder6 = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder6.titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    SpannableStringBuilder spannableStringBuilder6 = new SpannableStringBuilder("服务评价-已完成");
                    spannableStringBuilder6.setSpan(span, 0, spannableStringBuilder6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder6.titleView.setText(spannableStringBuilder6);
                } else {
                    TimelineHolders.TitleViewHolder titleViewHolder6 = (TimelineHolders.TitleViewHolder) viewHolder;
                    titleViewHolder6.titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    SpannableStringBuilder spannableStringBuilder6 = new SpannableStringBuilder("服务评价-未完成");
                    spannableStringBuilder6.setSpan(span, 0, spannableStringBuilder6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleViewHolder6.titleView.setText(spannableStringBuilder6);
                    titleViewHolder6.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
        }

        //给每个item设置tag值
        viewHolder.itemView.setTag(position);
    }
}
