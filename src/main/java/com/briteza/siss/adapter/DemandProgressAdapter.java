/*
 * Renders a fixed twelve-step purchase timeline for one buyer demand in a RecyclerView. Each step
 * gets an underlined label, a background drawable and a text color derived from the
 * DemandBusinessRecord set through setBusinessRecord. Each position has its own view type, so
 * onCreateViewHolder inflates the end-of-timeline layout only for the last row, and
 * onBindViewHolder fills each row through a switch on its position. Binding stores the position as
 * the row's tag, and the shared onClick reads that tag back to tell the OnItemClickListener which
 * step was tapped. The record, house and progress setters each trigger a full rebind; with a null
 * record, steps 2 through 11 show as not completed.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.TimelineHolders.TitleViewHolder;
import com.briteza.siss.bean.DemandBusinessRecord;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.widget.timeline.TimelineView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The adapter is itself the click listener for every inflated row, so one OnClickListener instance
 * routes all taps through onClick.
 */
public class DemandProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    private int progress;

    /**
     * Source of every step's state; it is null until setBusinessRecord is called, and every case
     * checks it for null before reading from it.
     */
    DemandBusinessRecord businessRecord;
    private HouseResource house;
    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it and returns
     * a holder wrapping it.
     */
    View itemView = null;
    private OnItemClickListener listener;

    /**
     * The context inflates every row and resolves every drawable and color during binding, so it
     * has to stay usable for as long as the adapter is attached.
     */
    public DemandProgressAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Replacing the record rebinds all twelve rows, so every step label and style is recomputed
     * from the new record.
     */
    public void setBusinessRecord(DemandBusinessRecord businessRecord) {
        this.businessRecord = businessRecord;
        notifyDataSetChanged();
    }

    public void setHouse(HouseResource house) {
        this.house = house;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyDataSetChanged();
    }

    /**
     * Returning the position makes every row its own view type, 0 to 11. RecyclerView therefore
     * only reuses a holder for the same position, so per-position changes such as row 1's
     * collapsed size or the color set for an incomplete step stay with that step.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Because of getItemViewType, viewType equals the position, so viewType 11 is the last of the
     * getItemCount() rows.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // the last step uses the end-of-timeline layout
        if (viewType == 11) {
            // The line type comes from TimelineView using the position, the total of 12 rows and a
            // third argument of 2; every other row passes a fixed line type of 0.
            int lineType = TimelineView.getLineType(viewType, getItemCount(), 2);
            // Inflating without a parent means the XML root's layout parameters are not applied
            // here.
            itemView = View.inflate(context, R.layout.item_timeline_simpletext_end, null);
            // onClick later reads the position tag that onBindViewHolder sets at its end, so tags
            // must be set before any tap can be reported.
            itemView.setOnClickListener(this);
            return new TitleViewHolder(itemView, lineType, false);
        } else {
            itemView = View.inflate(context, R.layout.item_timeline_simpletext, null);
            itemView.setOnClickListener(this);
            return new TitleViewHolder(itemView, 0, false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Created once per bind and attached across the full length of whichever label the
        // matching case builds, so each step's text is underlined end to end.
        UnderlineSpan textDecoration = new UnderlineSpan();   // 设置下划线
        switch (position) {
            // Step 0 is always shown as completed, whatever the record holds.
            case 0: {
                SpannableStringBuilder spannableString = new SpannableStringBuilder("买房准备-已完成");
                spannableString.setSpan(textDecoration, 0, spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TitleViewHolder) holder).titleView.setText(spannableString);
                ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));

                break;
            }
            case 1: {
                // collapse this step when the record has no abdId
                if (businessRecord != null && (businessRecord.getAbdId() == null || businessRecord.getAbdId().equals(""))) {
                    // Zero width and height hide the row while keeping it in the 12-row count, so
                    // the positions and tags of later steps do not shift; with a null record the
                    // row stays visible.
                    holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                }
                // The label and completed style are still set when the row is collapsed.
                SpannableStringBuilder spannableString = new SpannableStringBuilder("发布买房需求-已完成");
                spannableString.setSpan(textDecoration, 0, spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TitleViewHolder) holder).titleView.setText(spannableString);
                ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                break;
            }
            case 2: {
                // A missing record or an empty buy status marks this step as not completed;
                // otherwise the label carries the status plus an expiry note derived from the end
                // date.
                if (businessRecord == null || businessRecord.getBuyStatus().isEmpty()) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("委买合同-未完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                } else {

                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    // An empty end date skips all date checks and shows the status alone, through
                    // the else branch below.
                    String expiryDatetime = businessRecord.getEndDate();
                    if (!expiryDatetime.isEmpty()) {


                        // Calendar starts at the current instant and is moved three days forward
                        // only in the not-expired branch, so the expired test uses the unshifted
                        // time.
                        Calendar calendar = Calendar.getInstance();
                        // Parsing with yyyy-MM-dd yields midnight at the start of the end day in
                        // the default time zone, which is why the expired test also compares
                        // formatted day strings.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            // expired: the end date lies before today
                            if (calendar.getTime().after(sdf.parse(businessRecord.getEndDate())) && !businessRecord.getEndDate().equals(sdf.format(calendar.getTime()))) {
                                // Example: an end date of yesterday parses to a past midnight, the
                                // current time is after it and the strings differ, so the step
                                // reads as expired. An end date equal to today fails the string
                                // check even though its midnight has passed, so it falls through
                                // to the three-day test.
                                SpannableStringBuilder spannableString = new SpannableStringBuilder("委买合同-" + businessRecord.getBuyStatus() + "（已过期）");
                                spannableString.setSpan(textDecoration, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((TitleViewHolder) holder).titleView.setText(spannableString);

                            } else {

                                // about to expire: the end date lies within the next three days
                                calendar.add(Calendar.DATE, 3);
                                // Now plus three days is compared with the end day's midnight. An
                                // end date from today up to three days ahead lies before that
                                // moment and is marked as about to expire; four days ahead does
                                // not, and shows the plain status.
                                if (sdf.parse(businessRecord.getEndDate()).before(calendar.getTime())) {
                                    SpannableStringBuilder spannableString = new SpannableStringBuilder("委买合同-" + businessRecord.getBuyStatus() + "（即将到期）");
                                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                                } else {
                                    SpannableStringBuilder spannableString = new SpannableStringBuilder("委买合同-" + businessRecord.getBuyStatus());
                                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                                }


                            }
                        } catch (ParseException e) {
                            // A malformed end date only logs the stack trace and sets no text, so
                            // the row keeps whatever text the layout or an earlier bind left
                            // there.
                            e.printStackTrace();
                        }
                    } else {
                        SpannableStringBuilder spannableString = new SpannableStringBuilder("委买合同-" + businessRecord.getBuyStatus());
                        spannableString.setSpan(textDecoration, 0, spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TitleViewHolder) holder).titleView.setText(spannableString);
                    }


                }

                break;
            }
            case 3: {
                // A pending take-look confirmation takes precedence over a finished take-look, and
                // only this branch uses the in-progress progress_1_ing background.
                if (businessRecord != null && businessRecord.getHasTakeLookConfirm() == 1) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("看房记录-待确认");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
                } else if (businessRecord != null && businessRecord.getHasTakeLook() == 1) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("看房记录-已完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                } else {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("看房记录-未完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }


                break;
            }
            case 4: {
                // Same rule as step 2: a missing record or an empty business status counts as not
                // completed; otherwise the status text is appended with no date handling.
                if (businessRecord == null || businessRecord.getBusinessStatus().isEmpty()) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("买卖合同-未完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                } else {
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    // Completed styling is applied for any non-empty business status, whatever its
                    // text.
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("买卖合同-" + businessRecord.getBusinessStatus());
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                }
                break;
            }
            case 5: {
                // Steps 5 to 10 each test one record flag for the value 1; any other value, or a
                // null record, produces the not-completed style with the main color text.
                if (businessRecord != null && businessRecord.getHasZjjg() == 1) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("资金监管-已完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                } else {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("资金监管-未完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            }
            case 6: {
                if (businessRecord != null && businessRecord.getHasDaikuan() == 1) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("贷款-已完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                } else {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("贷款-未完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            }
            case 7: {
                if (businessRecord != null && businessRecord.getHasJiaoshui() == 1) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("缴税-已完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                } else {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("缴税-未完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }

                break;
            }
            case 8: {
                if (businessRecord != null && businessRecord.getHasGuohu() == 1) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("收文&过户-已完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                } else {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("收文&过户-未完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }


                break;
            }
            case 9: {
                if (businessRecord != null && businessRecord.getHasFangkuan() == 1) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("放款-已完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                } else {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("放款-未完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }


                break;
            }
            case 10: {
                if (businessRecord != null && businessRecord.getHasJiaoge() == 1) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("房屋交割-已完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                } else {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("房屋交割-未完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }


                break;
            }
            case 11: {
                // The last step follows the same flag pattern but uses the progress_2 drawables,
                // matching the end layout inflated for view type 11.
                if (businessRecord != null && businessRecord.getHasQianyue() == 1) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("签约后-已完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                } else {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("签约后-未完成");
                    spannableString.setSpan(textDecoration, 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spannableString);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            }
        }
        // Tagging with the position after the switch lets onClick map a tapped row back to its
        // step; this runs for every position, including the collapsed row 1.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at 12 steps regardless of the record; the view type 11 check in onCreateViewHolder
        // and switch cases 0 to 11 depend on this count.
        return 12;
    }

    @Override
    public void onClick(View view) {
        // Taps made before a listener is set are ignored; the cast expects the Integer position
        // tag, which onBindViewHolder has set before a bound row can be clicked.
        if (listener != null) {
            listener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * Receives the tapped row view and its step index, from 0 to 11.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
