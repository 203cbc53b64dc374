/*
 * Shows a fixed twelve-step progress timeline for one buying demand, with a fixed label for each
 * row and a background and status suffix chosen from the current DemandBusinessRecord. Callers
 * push data through the setters, and each setter calls notifyDataSetChanged so every row is
 * rebound from the latest fields. onBindViewHolder picks the row's content by position, underlines
 * the whole label, and tags the item view with its position. Every item view uses this adapter as
 * its click handler, and onClick reads that tag back to report the row index to the registered
 * DemandTimelineClickListener. The last row gets its own layout because the view type is the
 * position.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.TimelineHolders.TitleViewHolder;
import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.bean.DemandBusinessRecord;
import com.briteza.siss.bean.HouseResource;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 *项目需求时间轴
 */
public class DemandTimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    /**
     * Source of the drawables and colors chosen per row and of the inflation context; it must stay
     * valid for as long as the adapter binds rows.
     */
    private Context context;
    /**
     * Drives the status of rows 1 to 11; while it is null, rows 2 to 11 take their not-done branch
     * and row 1 is never hidden.
     */
    DemandBusinessRecord record;
    //项目委托
    private HouseResource house;
    //项目需求
    private DemandBusiness demand;

    private int progress;

    public DemandTimelineAdapter(Context mContext) {
        context = mContext;
    }

    /**
     * Replacing the record changes the status of almost every row, so the whole list is redrawn
     * rather than single items; passing null drops rows 2 to 11 back to not-done.
     */
    public void setRecord(DemandBusinessRecord r) {

        this.record = r;
        notifyDataSetChanged();
    }

    /**
     * Like the other setters, stores the value and rebinds all twelve rows.
     */
    public void setDemand(DemandBusiness demand) {
        this.demand = demand;
        notifyDataSetChanged();
    }

    public void setHouse(HouseResource house) {
        this.house = house;
        notifyDataSetChanged();
    }

    /**
     * Optional; onClick checks it for null, so clicks before setListener do nothing.
     */
    private DemandTimelineClickListener listener;

    /**
     * No redraw is needed because onClick reads this field at click time, not at bind time.
     */
    public void setListener(DemandTimelineClickListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyDataSetChanged();
    }

    /**
     * Chooses one case per row index; a done row gets progress_1_n, a not-done row gets
     * progress_1_h plus the erp_main_color text color, and row 3 can also get progress_1_ing. Only
     * the not-done branches set a text color.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A new span per bind, attached to whichever single label the selected case builds,
        // covering it from 0 to its full length.
        UnderlineSpan underlineSpan = new UnderlineSpan();
        switch(position){

          // Row 0 reads nothing from the record, so it always shows its fixed done label and
          // background.
          case 0:

              SpannableStringBuilder spbuilder = new SpannableStringBuilder("\u4e70\u623f\u51c6\u5907-\u5df2\u5b8c\u6210");
                spbuilder.setSpan(underlineSpan , 0, spbuilder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TitleViewHolder) holder).titleView.setText(spbuilder);

                ((TitleViewHolder) holder).titleView.setBackground( context.getDrawable(R.drawable.progress_1_n));

                break;
            case 1:
                if (record != null) {
                    // 没有需求编号时隐藏该项
                    if (record.getAbdId() == null || record.getAbdId().equals("")) {
                        // A 0×0 size leaves the row in the adapter (it is still counted and still
                        // tagged) but gives it no visible space.
                        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(0, 0);
                        holder.itemView.setLayoutParams(lp);
                    }
                }
                // The label and background are still set when the row is collapsed, so the row
                // content is ready even though it is not shown.
                SpannableStringBuilder spbuilder2 = new SpannableStringBuilder("\u53d1\u5e03\u4e70\u623f\u9700\u6c42-\u5df2\u5b8c\u6210");
                spbuilder2.setSpan(underlineSpan , 0, spbuilder2.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TitleViewHolder) holder).titleView.setText(spbuilder2);
                ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));

                break;


           // Row 2 has four outcomes: not done, status only, status with an expired suffix, or
           // status with an expiring-soon suffix.
           case 2:
               // A non-empty buy status counts as done; otherwise control goes to the else branch
               // with the fixed not-done label.
               if(record != null && !record.getBuyStatus().isEmpty()) {

                   ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                   // With no end date there is nothing to compare, so only the status is appended.
                   if (record.getEndDate().isEmpty()) {
                       SpannableStringBuilder spbuilder3 = new SpannableStringBuilder("\u59d4\u4e70\u5408\u540c-" + record.getBuyStatus());
                       spbuilder3.setSpan(underlineSpan, 0, spbuilder3.length(),
                               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                       ((TitleViewHolder) holder).titleView.setText(spbuilder3);
                   } else {
                       Calendar time = Calendar.getInstance();
                       // Day precision: a parsed end date becomes midnight at the start of that
                       // day in the default time zone.
                       SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                       try {
                           // Expired only if now is past that midnight and the end date is not
                           // today's date. An end date equal to today parses to a moment already
                           // past, but the string equality keeps it out of this branch, so it is
                           // reported as expiring soon instead.
                           if (time.getTime().after(format.parse(record.getEndDate())) && !record.getEndDate().equals(format.format(time.getTime()))) {
                               SpannableStringBuilder spbuilder4 = new SpannableStringBuilder("\u59d4\u4e70\u5408\u540c-" + record.getBuyStatus() + "\uff08\u5df2\u8fc7\u671f\uff09");
                               spbuilder4.setSpan(underlineSpan, 0, spbuilder4.length(),
                                       Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                               ((TitleViewHolder) holder).titleView.setText(spbuilder4);
                           } else {
                               // 三天内到期
                               time.add(Calendar.DAY_OF_MONTH, 3);
                               // time is now plus three days. An end date three days ahead parses
                               // to midnight of that day, which is not after now+3 days, so it is
                               // expiring soon. Four days ahead gives a midnight later than now+3
                               // days, so the plain status is shown. Today through three days
                               // ahead therefore count as expiring soon.
                               if (!format.parse(record.getEndDate()).after(time.getTime())) {
                                   SpannableStringBuilder spbuilder6 = new SpannableStringBuilder("\u59d4\u4e70\u5408\u540c-" + record.getBuyStatus() + "\uff08\u5373\u5c06\u5230\u671f\uff09");
                                   spbuilder6.setSpan(underlineSpan, 0, spbuilder6.length(),
                                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                   ((TitleViewHolder) holder).titleView.setText(spbuilder6);
                               } else {
                                   SpannableStringBuilder spbuilder5 = new SpannableStringBuilder("\u59d4\u4e70\u5408\u540c-" + record.getBuyStatus());
                                   spbuilder5.setSpan(underlineSpan, 0, spbuilder5.length(),
                                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                   ((TitleViewHolder) holder).titleView.setText(spbuilder5);
                               }

                           }

                       } catch (ParseException e) {
                           // An unparseable end date only prints the stack trace, and this bind
                           // sets no label text for the row.
                           e.printStackTrace();
                       }
                   }
               } else {
                   // Used both when there is no record and when the buy status is empty.
                   SpannableStringBuilder spbuilder22 = new SpannableStringBuilder("\u59d4\u5356\u5408\u540c-\u672a\u5b8c\u6210");
                   spbuilder22.setSpan(underlineSpan , 0, spbuilder22.length(),
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                   ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                   ((TitleViewHolder) holder).titleView.setText(spbuilder22);
                   ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
               }

               break;

            case 3:
                // Awaiting confirmation is checked first and wins over the viewed flag; only value
                // 1 counts for either flag.
                if(record != null && record.getHasTakeLookConfirm()==1) {

                    SpannableStringBuilder spbuilder31 = new SpannableStringBuilder("\u770b\u623f\u8bb0\u5f55-\u5f85\u786e\u8ba4");
                    spbuilder31.setSpan(underlineSpan , 0, spbuilder31.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder31);

                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
                }else  {
                    // Reached when the confirm flag is not 1; a viewed flag of 1 shows done, and
                    // anything else or a null record shows not done.
                    if(record != null && record.getHasTakeLook()==1) {

                        SpannableStringBuilder spbuilder30 = new SpannableStringBuilder("\u770b\u623f\u8bb0\u5f55-\u5df2\u5b8c\u6210");
                        spbuilder30.setSpan(underlineSpan , 0, spbuilder30.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TitleViewHolder) holder).titleView.setText(spbuilder30);

                        ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    }else {
                        SpannableStringBuilder spbuilder33 = new SpannableStringBuilder("\u770b\u623f\u8bb0\u5f55-\u672a\u5b8c\u6210");
                        spbuilder33.setSpan(underlineSpan , 0, spbuilder33.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TitleViewHolder) holder).titleView.setText(spbuilder33);
                        ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                        ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                    }
                }
                break;
            case 4:
                // Like row 2, done is a non-empty status string, and that status is appended to
                // the label instead of a fixed suffix.
                if(record != null && !record.getBusinessStatus().isEmpty()) {
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                    SpannableStringBuilder spbuilder32 = new SpannableStringBuilder("\u4e70\u5356\u5408\u540c-" + record.getBusinessStatus());
                    spbuilder32.setSpan(underlineSpan , 0, spbuilder32.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ((TitleViewHolder) holder).titleView.setText(spbuilder32);
                } else {
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    SpannableStringBuilder spbuilder331 = new SpannableStringBuilder("\u4e70\u5356\u5408\u540c-\u672a\u5b8c\u6210");
                    spbuilder331.setSpan(underlineSpan , 0, spbuilder331.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ((TitleViewHolder) holder).titleView.setText(spbuilder331);
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 5:

                // Rows 5 to 10 follow one pattern: their own integer flag equal to 1 means done
                // and any other value means not done.
                if(record != null && record.getHasZjjg()==1) {
                    SpannableStringBuilder spbuilder35 = new SpannableStringBuilder("\u8d44\u91d1\u76d1\u7ba1-\u5df2\u5b8c\u6210");
                    spbuilder35.setSpan(underlineSpan , 0, spbuilder35.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder35);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));

                } else {
                    SpannableStringBuilder spbuilder36 = new SpannableStringBuilder("\u8d44\u91d1\u76d1\u7ba1-\u672a\u5b8c\u6210");
                    spbuilder36.setSpan(underlineSpan , 0, spbuilder36.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder36);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }

                break;
            case 6:
                if(record != null && record.getHasDaikuan()==1) {
                    SpannableStringBuilder spbuilder37 = new SpannableStringBuilder("\u8d37\u6b3e-\u5df2\u5b8c\u6210");
                    spbuilder37.setSpan(underlineSpan , 0, spbuilder37.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder37);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                } else {
                    SpannableStringBuilder spbuilder38 = new SpannableStringBuilder("\u8d37\u6b3e-\u672a\u5b8c\u6210");
                    spbuilder38.setSpan(underlineSpan , 0, spbuilder38.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder38);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 7:
                if(record != null && record.getHasJiaoshui()==1) {
                    SpannableStringBuilder spbuilder310 = new SpannableStringBuilder("\u7f34\u7a0e-\u5df2\u5b8c\u6210");
                    spbuilder310.setSpan(underlineSpan , 0, spbuilder310.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder310);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                } else {

                    SpannableStringBuilder spbuilder311 = new SpannableStringBuilder("\u7f34\u7a0e-\u672a\u5b8c\u6210");
                    spbuilder311.setSpan(underlineSpan , 0, spbuilder311.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder311);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 8:
                if(record != null && record.getHasGuohu()==1) {
                    SpannableStringBuilder spbuilder312 = new SpannableStringBuilder("\u6536\u6587&\u8fc7\u6237-\u5df2\u5b8c\u6210");
                    spbuilder312.setSpan(underlineSpan , 0, spbuilder312.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder312);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                } else {

                    SpannableStringBuilder spbuilder314 = new SpannableStringBuilder("\u6536\u6587&\u8fc7\u6237-\u672a\u5b8c\u6210");
                    spbuilder314.setSpan(underlineSpan , 0, spbuilder314.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder314);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 9:
                if(record != null && record.getHasFangkuan()==1) {
                    SpannableStringBuilder spbuilder315 = new SpannableStringBuilder("\u653e\u6b3e-\u5df2\u5b8c\u6210");
                    spbuilder315.setSpan(underlineSpan , 0, spbuilder315.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder315);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                } else {

                        SpannableStringBuilder spbuilder316 = new SpannableStringBuilder("\u653e\u6b3e-\u672a\u5b8c\u6210");
                        spbuilder316.setSpan(underlineSpan , 0, spbuilder316.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TitleViewHolder) holder).titleView.setText(spbuilder316);
                        ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }
                break;
            case 10:
                if(record != null && record.getHasJiaoge()==1) {
                    SpannableStringBuilder spbuilder317 = new SpannableStringBuilder("\u623f\u5c4b\u4ea4\u5272-\u5df2\u5b8c\u6210");
                    spbuilder317.setSpan(underlineSpan , 0, spbuilder317.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder317);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
                } else {

                    SpannableStringBuilder spbuilder318 = new SpannableStringBuilder("\u623f\u5c4b\u4ea4\u5272-\u672a\u5b8c\u6210");
                    spbuilder318.setSpan(underlineSpan , 0, spbuilder318.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder318);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }

                break;

            case 11:
                // The final row uses the progress_2 pair of drawables instead of progress_1,
                // matching the end layout it is inflated with.
                if(record != null && record.getHasQianyue()==1) {
                    SpannableStringBuilder spbuilder3171 = new SpannableStringBuilder("\u7b7e\u7ea6\u540e-\u5df2\u5b8c\u6210");
                    spbuilder3171.setSpan(underlineSpan , 0, spbuilder3171.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder3171);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
                } else {

                    SpannableStringBuilder spbuilder3181 = new SpannableStringBuilder("\u7b7e\u7ea6\u540e-\u672a\u5b8c\u6210");
                    spbuilder3181.setSpan(underlineSpan , 0, spbuilder3181.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TitleViewHolder) holder).titleView.setText(spbuilder3181);
                    ((TitleViewHolder) holder).titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
                    ((TitleViewHolder) holder).titleView.setTextColor(context.getColor(R.color.erp_main_color));
                }

                break;

        }
        // Set on every bind so that onClick can report the row index; rebinding a recycled view
        // overwrites the old value.
        holder.itemView.setTag(position);
    }

    /**
     * Shared by all item views; the tag is unboxed as an Integer, which relies on onBindViewHolder
     * having tagged the view.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Each holder is created with this adapter as its click listener, so no per-bind listener is
     * needed.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type equals position (see getItemViewType), so only row 11 gets the end-of-timeline
        // layout.
        if(viewType == 11) {
            View itemView = View.inflate(context, R.layout.item_timeline_simpletext_end, null);
            itemView.setOnClickListener(this);
            return new TimelineHolders.TitleViewHolder(itemView, 0, false);
        } else {
            View itemView = View.inflate(context, R.layout.item_timeline_simpletext, null);
            itemView.setOnClickListener(this);
            return new TimelineHolders.TitleViewHolder(itemView, 0, false);
        }
    }

    /**
     * Fixed count: the twelve cases in onBindViewHolder are indices 0 to 11, and a larger count
     * would bind rows with no matching case.
     */
    @Override
    public int getItemCount() {
        return 12;
    }

    /**
     * Returning the position gives each row its own view type, so holders are only reused for the
     * same row index.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Receives the clicked item view and the row index 0 to 11 read from its tag.
     */
    public interface DemandTimelineClickListener {

        void onItemClick(View view, int position);

    }
}
