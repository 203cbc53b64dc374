/*
 * Draws a fixed twelve-row progress timeline for a house sale, each row titled "step-status" with
 * the whole text underlined and a background drawable marking it done or not done. Rows 0 and 1
 * always read done; rows 2 to 11 take their state from the HouseBusinessRecord given to setRecord,
 * and while that record is null every one of them reads not done. Each position is its own view
 * type, which lets onCreateViewHolder give row 11 the end layout. Every row view shares the
 * adapter as its click listener, and onClick recovers the row from the view tag that
 * onBindViewHolder sets last.
 */
package com.briteza.siss.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.bean.HouseBusinessRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimelineAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Used to inflate rows and to load the drawables and colors applied during binding.
     */
    private Context context;
    /**
     * Optional; onClick skips the callback while it is null.
     */
    private TimelineItemClickListener listener;

    /**
     * Null until setRecord is called, and it can be set back to null; every record-dependent case
     * checks for null before reading it.
     */
    HouseBusinessRecord record;
    private int progress;

    public TimelineAdapter5(Context context){
        this.context = context;
    }

    /**
     * notifyDataSetChanged rebinds all twelve rows, since any step's title may depend on the new
     * record.
     */
    public void setRecord(HouseBusinessRecord record) {
        this.record = record;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TimelineItemClickListener listener ) {
        this.listener = listener;
    }

    /**
     * Stores the value and rebinds all twelve rows through notifyDataSetChanged.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        notifyDataSetChanged();
    }

    /**
     * WrongConstant lint warnings are suppressed for this method. Every holder is a
     * TimelineHolders.TitleViewHolder, because onCreateViewHolder creates no other kind, so the
     * casts below hold.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The position is the step index, 0 to 11; default is reached only for positions outside
        // that range, which getItemCount never produces.
        switch (position) {
            // 卖房准备
            case 0:
                // 显示下划线
                UnderlineSpan spanUnderLine = new UnderlineSpan();
                /* 设置背景颜色 */
                ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                // Row 0 reads no record field and always shows done with the progress_1_n
                // background.
                Spannable spannableUnderLine1 = new SpannableStringBuilder("卖房准备-已完成");
                // A new UnderlineSpan covers index 0 to the full length, so the whole title is
                // underlined; SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is
                // inserted at either end.
                spannableUnderLine1.setSpan(spanUnderLine, 0, spannableUnderLine1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine1);

                break;
            // 发布卖房信息
            case 1:
                // 显示下划线
                UnderlineSpan spanUnderLine1 = new UnderlineSpan();
                /* 设置背景颜色 */
                ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                // Row 1 likewise ignores the record and always shows done.
                Spannable spannableUnderLine2 = new SpannableStringBuilder("发布卖房信息-已完成");
                spannableUnderLine2.setSpan(spanUnderLine1, 0, spannableUnderLine2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine2);
                break;
            // 委卖合同
            case 2:
                // Not done when there is no record or its sell status is an empty string; with a
                // record present, getSellStatus() must be non-null because isEmpty is called on
                // it.
                if (null == record || record.getSellStatus().isEmpty()) {
                    // 显示下划线
                    UnderlineSpan spanUnderLine3 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    Spannable spannableUnderLine3 = new SpannableStringBuilder("委卖合同-未完成");
                    spannableUnderLine3.setSpan(spanUnderLine3, 0, spannableUnderLine3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine3);

                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                } else {
                    // 显示下划线
                    UnderlineSpan spanUnderLine3 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));

                    // An empty end date skips the date checks, and the title shows "委卖合同-"
                    // followed by the sell status alone.
                    if (!record.getEndDate().isEmpty()) {
                        Calendar calendar = Calendar.getInstance();
                        // The pattern expects year, month and day separated by dashes; the parsed
                        // end date is midnight at the start of that day in the default time zone.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date dateNow = calendar.getTime();
                            // Three outcomes follow: an end date before today reads expired, an
                            // end date from today through the third day ahead reads nearly due,
                            // and anything later shows the plain status.
                            Date dateEndDate = simpleDateFormat.parse(record.getEndDate());

                            // Because the end date parses to midnight, dateNow is already after it
                            // for the whole of the end day itself; comparing the string with
                            // today's formatted date keeps that last day out of the expired branch
                            // so it falls through to the nearly-due check.
                            if (dateNow.after(dateEndDate) && !(record.getEndDate().equals(simpleDateFormat.format(calendar.getTime()))) ) {
                                Spannable spannableUnderLine4 = new SpannableStringBuilder("委卖合同-" + record.getSellStatus() + "（已过期）");
                                spannableUnderLine4.setSpan(spanUnderLine3, 0, spannableUnderLine4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine4);
                            } else {
                                // Calendar is moved forward three days; an end date before that point
                                // is shown as nearly due. Example: today is the 10th, and an end
                                // date of the 13th or earlier counts as nearly due.
                                calendar.add(Calendar.DAY_OF_MONTH, 3);
                                // Parses the same end-date string again and gets the same value as
                                // dateEndDate; only the calendar has moved.
                                Date dateEndDate3 = simpleDateFormat.parse(record.getEndDate());

                                // An end date equal to today also lands here, since midnight today
                                // is before now plus three days, so the last day reads nearly due.
                                if (dateEndDate3.before(calendar.getTime())) {
                                    Spannable spannableUnderLine4 = new SpannableStringBuilder("委卖合同-" + record.getSellStatus() + "（即将到期）");
                                    spannableUnderLine4.setSpan(spanUnderLine3, 0, spannableUnderLine4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine4);
                                } else {
                                    // Past the three-day window the title shows only the sell
                                    // status.
                                    Spannable spannableUnderLine4 = new SpannableStringBuilder("委卖合同-" + record.getSellStatus());
                                    spannableUnderLine4.setSpan(spanUnderLine3, 0, spannableUnderLine4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine4);
                                }
                            }
                        } catch (ParseException e) {
                            // An end date that does not match the pattern throws ParseException
                            // before any text is set; only the stack trace is printed, so the
                            // title keeps the text from this holder's previous bind while the
                            // background has already been updated.
                            e.printStackTrace();
                        }
                    } else {
                        Spannable spannableUnderLine4 = new SpannableStringBuilder("委卖合同-" + record.getSellStatus());
                        spannableUnderLine4.setSpan(spanUnderLine3, 0, spannableUnderLine4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine4);
                    }
                }
                break;
            // 客户看房
            case 3:
                // Done only when getHasTakeLook() is exactly 1; 0, 2 or any other value reads not
                // done.
                if (null == record || 1 != record.getHasTakeLook()) {
                    // 显示下划线
                    UnderlineSpan spanUnderLine4 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    // Only the not-done branches set the erp_main_color text color; the done
                    // branches do not set a text color.
                    Spannable spannableUnderLine5 = new SpannableStringBuilder("客户看房-未完成");
                    spannableUnderLine5.setSpan(spanUnderLine4, 0, spannableUnderLine5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine5);

                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                } else {
                    // 显示下划线
                    UnderlineSpan spanUnderLine5 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    Spannable spannableUnderLine6 = new SpannableStringBuilder("客户看房-已完成");
                    spannableUnderLine6.setSpan(spanUnderLine5, 0, spannableUnderLine6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine6);
                }
                break;
            // 买卖合同
            case 4:
                // Uses a status string rather than a flag: empty means not done, otherwise the
                // status follows "买卖合同-". With a record present, getBusinessStatus() must be
                // non-null.
                if (null == record || record.getBusinessStatus().isEmpty()) {
                    // 显示下划线
                    UnderlineSpan spanUnderLine4 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    Spannable spannableUnderLine5 = new SpannableStringBuilder("买卖合同-未完成");
                    spannableUnderLine5.setSpan(spanUnderLine4, 0, spannableUnderLine5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine5);

                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                } else {
                    // 显示下划线
                    UnderlineSpan spanUnderLine5 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    Spannable spannableUnderLine6 = new SpannableStringBuilder("买卖合同-" + record.getBusinessStatus());
                    spannableUnderLine6.setSpan(spanUnderLine5, 0, spannableUnderLine6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine6);
                }
                break;
            // 资金监管
            case 5:
                // Same rule as row 3, read from getHasZjjg(): exactly 1 is done, and a null record
                // short-circuits before the getter is called.
                if (null == record || 1 != record.getHasZjjg()) {
                    // 显示下划线
                    UnderlineSpan spanUnderLine5 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    Spannable spannableUnderLine6 = new SpannableStringBuilder("资金监管-未完成");
                    spannableUnderLine6.setSpan(spanUnderLine5, 0, spannableUnderLine6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine6);

                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                } else {
                    // 显示下划线
                    UnderlineSpan spanUnderLine6 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    Spannable spannableUnderLine7 = new SpannableStringBuilder("资金监管-已完成");
                    spannableUnderLine7.setSpan(spanUnderLine6, 0, spannableUnderLine7.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine7);
                }
                break;
            // 贷款
            case 6:
                // getHasDaikuan() follows the same rule: exactly 1 is done, any other value or a
                // null record is not done.
                if (null == record || 1 != record.getHasDaikuan()) {
                    // 显示下划线
                    UnderlineSpan spanUnderLine6 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    Spannable spannableUnderLine7 = new SpannableStringBuilder("贷款-未完成");
                    spannableUnderLine7.setSpan(spanUnderLine6, 0, spannableUnderLine7.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine7);

                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                } else {
                    // 显示下划线
                    UnderlineSpan spanUnderLine7 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    Spannable spannableUnderLine8 = new SpannableStringBuilder("贷款-已完成");
                    spannableUnderLine8.setSpan(spanUnderLine7, 0, spannableUnderLine8.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine8);
                }
                break;
            // 缴税
            case 7:
                // getHasJiaoshui() follows the same rule: exactly 1 is done.
                if (null == record || 1 != record.getHasJiaoshui()) {
                    // 显示下划线
                    UnderlineSpan spanUnderLine7 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    Spannable spannableUnderLine8 = new SpannableStringBuilder("缴税-未完成");
                    spannableUnderLine8.setSpan(spanUnderLine7, 0, spannableUnderLine8.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine8);

                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                } else {
                    // 显示下划线
                    UnderlineSpan spanUnderLine8 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    Spannable spannableUnderLine9 = new SpannableStringBuilder("缴税-已完成");
                    spannableUnderLine9.setSpan(spanUnderLine8, 0, spannableUnderLine9.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine9);
                }
                break;
            // 收文&过户
            case 8:
                // getHasGuohu() follows the same rule: exactly 1 is done.
                if (null == record || 1 != record.getHasGuohu()) {
                    // 显示下划线
                    UnderlineSpan spanUnderLine8 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    Spannable spannableUnderLine9 = new SpannableStringBuilder("收文&过户-未完成");
                    spannableUnderLine9.setSpan(spanUnderLine8, 0, spannableUnderLine9.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine9);

                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                } else {
                    // 显示下划线
                    UnderlineSpan spanUnderLine9 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    Spannable spannableUnderLine10 = new SpannableStringBuilder("收文&过户-已完成");
                    spannableUnderLine10.setSpan(spanUnderLine9, 0, spannableUnderLine10.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine10);
                }
                break;
            // 放款
            case 9:
                // getHasFangkuan() follows the same rule: exactly 1 is done.
                if (null == record || 1 != record.getHasFangkuan()) {
                    // 显示下划线
                    UnderlineSpan spanUnderLine9 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    Spannable spannableUnderLine10 = new SpannableStringBuilder("放款-未完成");
                    spannableUnderLine10.setSpan(spanUnderLine9, 0, spannableUnderLine10.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine10);

                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                } else {
                    // 显示下划线
                    UnderlineSpan spanUnderLine10 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    Spannable spannableUnderLine11 = new SpannableStringBuilder("放款-已完成");
                    spannableUnderLine11.setSpan(spanUnderLine10, 0, spannableUnderLine11.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine11);
                }
                break;
            // 房屋交割
            case 10:
                // getHasJiaoge() follows the same rule: exactly 1 is done.
                if (null == record || 1 != record.getHasJiaoge()) {
                    // 显示下划线
                    UnderlineSpan spanUnderLine10 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    Spannable spannableUnderLine11 = new SpannableStringBuilder("房屋交割-未完成");
                    spannableUnderLine11.setSpan(spanUnderLine10, 0, spannableUnderLine11.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine11);

                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                } else {
                    // 显示下划线
                    UnderlineSpan spanUnderLine11 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    Spannable spannableUnderLine12 = new SpannableStringBuilder("房屋交割-已完成");
                    spannableUnderLine12.setSpan(spanUnderLine11, 0, spannableUnderLine12.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine12);
                }
                break;
            // 签约后
            case 11:
                // The condition is written the other way round from the earlier rows but keeps the
                // same rule: done only with a record whose getHasQianyue() is 1. This last row
                // uses the progress_2 drawables instead of progress_1, and it is also the only row
                // given the end layout.
                if (null != record && 1 == record.getHasQianyue()) {
                    // 显示下划线
                    UnderlineSpan spanUnderLine11 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                    Spannable spannableUnderLine12 = new SpannableStringBuilder("签约后-已完成");
                    spannableUnderLine12.setSpan(spanUnderLine11, 0, spannableUnderLine12.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine12);
                } else {
                    // 显示下划线
                    UnderlineSpan spanUnderLine12 = new UnderlineSpan();
                    /* 设置背景颜色 */
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    Spannable spannableUnderLine13 = new SpannableStringBuilder("签约后-未完成");
                    spannableUnderLine13.setSpan(spanUnderLine12, 0, spannableUnderLine13.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TimelineHolders.TitleViewHolder) holder).titleView.setText(spannableUnderLine13);

                    ((TimelineHolders.TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            default:
                break;
        }
        // Set after the switch for every position so that onClick can recover the row index; the
        // int position is stored as an Integer.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // Views reaching here are row itemViews, the only views given this listener in
        // onCreateViewHolder, so their tag was set by onBindViewHolder; the cast unboxes that
        // Integer.
        if (null != listener)
            listener.onItemClick(v, (int) v.getTag());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType equals the position (see getItemViewType), so only row 11 gets
        // item_timeline_simpletext_end.
        if (viewType == 11) {
            // Inflating with a null parent means the layout attributes on the row's root element
            // are not resolved against the RecyclerView.
            view = View.inflate(context, R.layout.item_timeline_simpletext_end, null);
            view.setOnClickListener(this);
            return new TimelineHolders.TitleViewHolder(view, 0, false);
        } else {
            view = View.inflate(context, R.layout.item_timeline_simpletext, null);
            view.setOnClickListener(this);
            return new TimelineHolders.TitleViewHolder(view, 0, false);
        }
    }

    @Override
    public int getItemCount() {
        // Always twelve rows, whether or not a record has been set; the record only changes each
        // row's text and styling.
        return 12;
    }

    @Override
    public int getItemViewType(int position) {
        // Because every position has its own view type, a holder is only ever rebound at the same
        // position, and RecyclerView keeps a separate recycle pool for each type.
        return position;
    }

    public interface TimelineItemClickListener {
        /**
         * The position is the row index, 0 to 11, taken from the clicked view's tag.
         */
        void onItemClick(View view, int position);
    }
}
