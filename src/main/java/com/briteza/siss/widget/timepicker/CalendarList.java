/*
 * The constructor builds its own vertical layout manager and adapter, which binds row n to the day
 * n days after the moment the row is bound. A tap formats that row's day as yyyy-MM-dd and passes
 * it to pick. On the first tap pick keeps the day in firstDay; on the second it orders the two
 * strings, reports them and clears firstDay, ready for the next range.
 */
package com.briteza.siss.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A scrolling list of the days from today on, one row a day (yyyy-MM-dd EEE), for the coming
 * year. Two taps pick a range of days, told to the OnRangePickedListener.
 */
public class CalendarList extends RecyclerView {
    /**
     * Positions 0 to 365, running from today to 365 days ahead.
     */
    private static final int DAYS = 366;

    /** Told the earlier and the later of the two days tapped, as yyyy-MM-dd. */
    public interface OnRangePickedListener {
        void onRangePicked(String startDay, String endDay);
    }

    private OnRangePickedListener rangeListener;
    /**
     * Day of the first tap of a pending pair, or null when no tap is waiting.
     */
    private String firstDay;

    public void setOnRangePickedListener(OnRangePickedListener listener) {
        rangeListener = listener;
    }

    private void pick(String day) {
        if (firstDay == null) {
            firstDay = day;
            return;
        }
        // Zero-padded yyyy-MM-dd strings compare in date order, so a later day tapped first still
        // ends up as end. Tapping the same day twice gives equal start and end.
        String start = firstDay.compareTo(day) <= 0 ? firstDay : day;
        String end = firstDay.compareTo(day) <= 0 ? day : firstDay;
        firstDay = null;
        if (rangeListener != null) rangeListener.onRangePicked(start, end);
    }

    public CalendarList(@NonNull Context context) {
        this(context, null);
    }

    public CalendarList(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new DayAdapter());
    }

    private class DayAdapter extends Adapter<ViewHolder> {
        private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd EEE", Locale.getDefault());

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView day = new TextView(parent.getContext());
            day.setGravity(Gravity.CENTER_VERTICAL);
            // 12 dp in pixels: at a density of 2 this is 24 px.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            day.setPadding(padding, padding, padding, padding);
            day.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new ViewHolder(day) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each bind reads the current time, so the day a row shows depends on when it is
            // bound. The variable is final so the click reports the same day the row displays.
            final Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, position);
            ((TextView) holder.itemView).setText(format.format(day.getTime()));
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    pick(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return DAYS;
        }
    }
}
