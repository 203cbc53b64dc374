/*
 * Binds a fixed twelve-row progress timeline for a house sale, one row per step, with each row's
 * underlined title, background and sometimes text color chosen from the fields of a
 * HouseBusinessRecord. Callers push data through the setters, each of which stores the value and
 * calls notifyDataSetChanged so that every row is bound again. getItemViewType returns the
 * position itself, so onCreateViewHolder sees viewType 11 only for the last row and inflates the
 * end layout there. onBindViewHolder tags each row's root view with its position, and onClick
 * reads that tag back to report clicks to the registered TimelineItemListener.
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
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HouseBusinessTimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * 数据源
     */
    private BuyerDemand buyerDemand;
    private HouseBusiness houseBusiness;
    /**
     * Source of every step status from row 2 onward; while it is null, rows 2 to 11 all render as
     * not completed, and rows 0 and 1 never read it.
     */
    HouseBusinessRecord businessRecord;
    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored while it is null.
     */
    private TimelineItemListener listener;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 进度值
     */
    private int progress;

    /**
     * The context is used both to inflate rows and to resolve drawables and colors during binding.
     */
    public HouseBusinessTimelineAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Replacing the record rebinds all twelve rows, since any of rows 2 to 11 may change; passing
     * null puts them back to the not-completed look.
     */
    public void setBusinessRecord(HouseBusinessRecord businessRecord) {
        this.businessRecord = businessRecord;
        this.notifyDataSetChanged();
    }

    public void setBuyerDemand(BuyerDemand buyerDemand) {
        this.buyerDemand = buyerDemand;
        this.notifyDataSetChanged();
    }

    public void setHouseBusiness(HouseBusiness houseBusiness) {
        this.houseBusiness = houseBusiness;
        this.notifyDataSetChanged();
    }

    /**
     * Receives the clicked row's root view and its position, the position being the tag stored
     * during binding.
     */
    public interface TimelineItemListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(TimelineItemListener l) {
        this.listener = l;
    }

    /**
     * 设置当前进度状态
     *
     * @param progress
     */
    public void setProgress(int progress) {
        this.progress = progress;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches wrap the inflated view in the same holder type, so onBindViewHolder can
        // cast to TitleViewHolder for every position; only the layout differs for the last row.
        RecyclerView.ViewHolder holder = null;
        // viewType equals the position (see getItemViewType), so 11 marks the final row, which
        // gets the end-of-timeline layout.
        if (viewType == 11) {
            // Inflated without a parent, so the root gets no layout parameters from a parent
            // during inflation.
            View v = View.inflate(context, R.layout.item_timeline_simpletext_end, null);
            // The adapter itself is the click listener for every row and tells rows apart by the
            // tag set in onBindViewHolder.
            v.setOnClickListener(this);
            holder = new TimelineHolders.TitleViewHolder(v, 0, false);
        } else {
            View v = View.inflate(context, R.layout.item_timeline_simpletext, null);
            v.setOnClickListener(this);
            holder = new TimelineHolders.TitleViewHolder(v, 0, false);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Fixed at twelve steps to match cases 0 to 11 below; any position outside that range
        // would match no case and only get its tag set.
        return 12;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // One span instance is enough because only one case runs per call, so it is attached to
        // exactly one builder.
        UnderlineSpan span = new UnderlineSpan();
        switch (position) {
            case 0:

                // Rows 0 and 1 are always shown as done with the normal background, whatever data
                // has been set.
                TimelineHolders.TitleViewHolder vh = (TimelineHolders.TitleViewHolder) holder;
                vh.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                String text00 = "卖房准备-已完成";
                SpannableStringBuilder ssb00 = new SpannableStringBuilder(text00);
                ssb00.setSpan(span, 0, ssb00.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                vh.titleView.setText(ssb00);
                break;
            case 1:

                TimelineHolders.TitleViewHolder vh1 = (TimelineHolders.TitleViewHolder) holder;
                vh1.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                String text1 = "发布卖房信息-已完成";
                SpannableStringBuilder ssb1 = new SpannableStringBuilder(text1);
                ssb1.setSpan(span, 0, ssb1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                vh1.titleView.setText(ssb1);
                break;
            //委卖合同
            case 2:
                // Row 2 counts as started when a record exists and its sell status is non-empty,
                // and the status text is shown after the dash; a null sell status would throw here
                // instead of reaching the else branch.
                if (businessRecord != null && !businessRecord.getSellStatus().isEmpty()) {
                    TimelineHolders.TitleViewHolder vh2 = (TimelineHolders.TitleViewHolder) holder;
                    vh2.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));

                    // With no end date the row shows the status alone and skips both expiry
                    // checks.
                    if (!businessRecord.getEndDate().isEmpty()) {

                        // calendar holds the current moment, and sdf turns the end date into
                        // midnight at the start of that day in the default time zone.
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            // Marked expired only when now is past the end date's midnight and the
                            // end date is not today. Example: at 15:00 on the end date itself, now
                            // is after that midnight but today's formatted date equals the end
                            // date, so the row falls through to the three-day check instead.
                            if (calendar.getTime().after(sdf.parse(businessRecord.getEndDate())) && !businessRecord.getEndDate().equals(sdf.format(calendar.getTime()))) {
                                String text2 = "委卖合同-" + businessRecord.getSellStatus() + "（已过期）";
                                SpannableStringBuilder ssb2 = new SpannableStringBuilder(text2);
                                ssb2.setSpan(span, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                vh2.titleView.setText(ssb2);
                            } else {
                                // This moves the same calendar forward three days. The contract shows
                                // as expiring soon when its end date is before that moment.
                                calendar.add(Calendar.DATE, 3);
                                // Example: now is 10:00 on day D. An end date of D+3 parses to its
                                // midnight, which is before D+3 at 10:00, so the row shows 即将到期;
                                // an end date of D+4 is not before that moment and shows the plain
                                // status. An end date of today also ends up here as expiring soon.
                                if (sdf.parse(businessRecord.getEndDate()).before(calendar.getTime())) {
                                    String text2 = "委卖合同-" + businessRecord.getSellStatus() + "（即将到期）";
                                    SpannableStringBuilder ssb2 = new SpannableStringBuilder(text2);
                                    ssb2.setSpan(span, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    vh2.titleView.setText(ssb2);
                                } else {
                                    String text2 = "委卖合同-" + businessRecord.getSellStatus();
                                    SpannableStringBuilder ssb2 = new SpannableStringBuilder(text2);
                                    ssb2.setSpan(span, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    vh2.titleView.setText(ssb2);
                                }
                            }
                        } catch (ParseException e) {
                            // A malformed end date is only logged; the title keeps whatever text
                            // the view already had, while the background set above still applies.
                            e.printStackTrace();
                        }
                    } else {
                        String text2 = "委卖合同-" + businessRecord.getSellStatus();
                        SpannableStringBuilder ssb2 = new SpannableStringBuilder(text2);
                        ssb2.setSpan(span, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        vh2.titleView.setText(ssb2);
                    }
                } else {
                    // Covers both a missing record and an empty sell status: highlighted
                    // background, not-completed text and the main text color.
                    TimelineHolders.TitleViewHolder vh2 = (TimelineHolders.TitleViewHolder) holder;
                    vh2.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    String text2 = "委卖合同-未完成";
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder(text2);
                    ssb2.setSpan(span, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh2.titleView.setText(ssb2);
                    vh2.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            //客户看房
            case 3:
                // Row 3 is done only when the flag equals exactly 1; any other value, including 0,
                // shows not completed. Both branches here apply the main text color.
                if (businessRecord != null && businessRecord.getHasTakeLook() == 1) {
                    TimelineHolders.TitleViewHolder vh3 = (TimelineHolders.TitleViewHolder) holder;
                    vh3.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    String text3 = "客户看房-已完成";
                    SpannableStringBuilder ssb3 = new SpannableStringBuilder(text3);
                    ssb3.setSpan(span, 0, ssb3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh3.titleView.setText(ssb3);
                    vh3.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                } else {
                    TimelineHolders.TitleViewHolder vh3 = (TimelineHolders.TitleViewHolder) holder;
                    vh3.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    String text3 = "客户看房-未完成";
                    SpannableStringBuilder ssb3 = new SpannableStringBuilder(text3);
                    ssb3.setSpan(span, 0, ssb3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh3.titleView.setText(ssb3);
                    vh3.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            //买卖合同
            case 4:
                // Row 4 shows the business status after the dash when it is non-empty; a null
                // business status would throw here rather than fall to the else branch.
                if (businessRecord != null && !businessRecord.getBusinessStatus().isEmpty()) {
                    TimelineHolders.TitleViewHolder vh4 = (TimelineHolders.TitleViewHolder) holder;
                    vh4.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    String text4 = "买卖合同-" + businessRecord.getBusinessStatus();
                    SpannableStringBuilder ssb4 = new SpannableStringBuilder(text4);
                    ssb4.setSpan(span, 0, ssb4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh4.titleView.setText(ssb4);
                } else {
                    TimelineHolders.TitleViewHolder vh4 = (TimelineHolders.TitleViewHolder) holder;
                    vh4.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    String text4 = "买卖合同-未完成";
                    SpannableStringBuilder ssb4 = new SpannableStringBuilder(text4);
                    ssb4.setSpan(span, 0, ssb4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh4.titleView.setText(ssb4);
                    vh4.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            //资金监管
            case 5:
                // Unlike most incomplete rows, this one leaves the text color unchanged when the
                // step is not completed.
                if (businessRecord != null && businessRecord.getHasZjjg() == 1) {
                    TimelineHolders.TitleViewHolder vh5 = (TimelineHolders.TitleViewHolder) holder;
                    vh5.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    String text5 = "资金监管-已完成";
                    SpannableStringBuilder ssb5 = new SpannableStringBuilder(text5);
                    ssb5.setSpan(span, 0, ssb5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh5.titleView.setText(ssb5);
                } else {
                    TimelineHolders.TitleViewHolder vh5 = (TimelineHolders.TitleViewHolder) holder;
                    vh5.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    String text5 = "资金监管-未完成";
                    SpannableStringBuilder ssb5 = new SpannableStringBuilder(text5);
                    ssb5.setSpan(span, 0, ssb5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh5.titleView.setText(ssb5);
                }
                break;
            case 6:
                // Rows 6 to 10 share one pattern: a flag equal to 1 gives the normal background
                // and 已完成, anything else gives the highlighted background, 未完成 and the main text
                // color.
                if (businessRecord != null && businessRecord.getHasDaikuan() == 1) {
                    TimelineHolders.TitleViewHolder vh6 = (TimelineHolders.TitleViewHolder) holder;
                    vh6.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    String text6 = "贷款-已完成";
                    SpannableStringBuilder ssb6 = new SpannableStringBuilder(text6);
                    ssb6.setSpan(span, 0, ssb6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh6.titleView.setText(ssb6);
                } else {
                    TimelineHolders.TitleViewHolder vh6 = (TimelineHolders.TitleViewHolder) holder;
                    vh6.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    String text6 = "贷款-未完成";
                    SpannableStringBuilder ssb6 = new SpannableStringBuilder(text6);
                    ssb6.setSpan(span, 0, ssb6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh6.titleView.setText(ssb6);
                    vh6.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 7:
                if (businessRecord != null && businessRecord.getHasJiaoshui() == 1) {
                    TimelineHolders.TitleViewHolder vh7 = (TimelineHolders.TitleViewHolder) holder;
                    vh7.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    String text7 = "缴税-已完成";
                    SpannableStringBuilder ssb7 = new SpannableStringBuilder(text7);
                    ssb7.setSpan(span, 0, ssb7.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh7.titleView.setText(ssb7);
                } else {
                    TimelineHolders.TitleViewHolder vh7 = (TimelineHolders.TitleViewHolder) holder;
                    vh7.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    String text7 = "缴税-未完成";
                    SpannableStringBuilder ssb7 = new SpannableStringBuilder(text7);
                    ssb7.setSpan(span, 0, ssb7.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh7.titleView.setText(ssb7);
                    vh7.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 8:
                if (businessRecord != null && businessRecord.getHasGuohu() == 1) {
                    TimelineHolders.TitleViewHolder vh8 = (TimelineHolders.TitleViewHolder) holder;
                    vh8.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    String text8 = "收文&过户-已完成";
                    SpannableStringBuilder ssb8 = new SpannableStringBuilder(text8);
                    ssb8.setSpan(span, 0, ssb8.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh8.titleView.setText(ssb8);
                } else {
                    TimelineHolders.TitleViewHolder vh8 = (TimelineHolders.TitleViewHolder) holder;
                    vh8.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    String text8 = "收文&过户-未完成";
                    SpannableStringBuilder ssb8 = new SpannableStringBuilder(text8);
                    ssb8.setSpan(span, 0, ssb8.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh8.titleView.setText(ssb8);
                    vh8.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 9:
                if (businessRecord != null && businessRecord.getHasFangkuan() == 1) {
                    TimelineHolders.TitleViewHolder vh9 = (TimelineHolders.TitleViewHolder) holder;
                    vh9.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    String text9 = "放款-已完成";
                    SpannableStringBuilder ssb9 = new SpannableStringBuilder(text9);
                    ssb9.setSpan(span, 0, ssb9.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh9.titleView.setText(ssb9);
                } else {
                    TimelineHolders.TitleViewHolder vh9 = (TimelineHolders.TitleViewHolder) holder;
                    vh9.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    String text9 = "放款-未完成";
                    SpannableStringBuilder ssb9 = new SpannableStringBuilder(text9);
                    ssb9.setSpan(span, 0, ssb9.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh9.titleView.setText(ssb9);
                    vh9.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 10:
                if (businessRecord != null && businessRecord.getHasJiaoge() == 1) {
                    TimelineHolders.TitleViewHolder vh10 = (TimelineHolders.TitleViewHolder) holder;
                    vh10.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    String text10 = "房屋交割-已完成";
                    SpannableStringBuilder ssb10 = new SpannableStringBuilder(text10);
                    ssb10.setSpan(span, 0, ssb10.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh10.titleView.setText(ssb10);
                } else {
                    TimelineHolders.TitleViewHolder vh10 = (TimelineHolders.TitleViewHolder) holder;
                    vh10.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    String text10 = "房屋交割-未完成";
                    SpannableStringBuilder ssb10 = new SpannableStringBuilder(text10);
                    ssb10.setSpan(span, 0, ssb10.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh10.titleView.setText(ssb10);
                    vh10.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 11:
                // The last row uses the progress_2 drawables instead of progress_1, pairing with
                // the end layout inflated for viewType 11.
                if (businessRecord != null && businessRecord.getHasQianyue() == 1) {
                    TimelineHolders.TitleViewHolder vh11 = (TimelineHolders.TitleViewHolder) holder;
                    vh11.titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    String text11 = "签约后-已完成";
                    SpannableStringBuilder ssb11 = new SpannableStringBuilder(text11);
                    ssb11.setSpan(span, 0, ssb11.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh11.titleView.setText(ssb11);
                } else {
                    TimelineHolders.TitleViewHolder vh11 = (TimelineHolders.TitleViewHolder) holder;
                    vh11.titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    String text11 = "签约后-未完成";
                    SpannableStringBuilder ssb11 = new SpannableStringBuilder(text11);
                    ssb11.setSpan(span, 0, ssb11.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh11.titleView.setText(ssb11);
                    vh11.titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
        }
        // This tag is what onClick reads back as the position; setting it after the switch means
        // every bound row carries it, whichever case ran.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only ever reused
        // at the same position and keeps the layout chosen for it in onCreateViewHolder.
        return position;
    }

    @Override
    public void onClick(View v) {
        // Clicks before a listener is set do nothing; the cast relies on the Integer tag that
        // onBindViewHolder stores on every bound row.
        if (listener != null) {
            listener.onItemClick(v, (int) v.getTag());
        }
    }
}
