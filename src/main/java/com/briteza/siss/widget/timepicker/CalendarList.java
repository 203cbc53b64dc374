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
 * year.
 */
public class CalendarList extends RecyclerView {
    private static final int DAYS = 366;

    public CalendarList(@NonNull Context context) {
        this(context, null);
    }

    public CalendarList(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new DayAdapter());
    }

    private static class DayAdapter extends Adapter<ViewHolder> {
        private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd EEE", Locale.getDefault());

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView day = new TextView(parent.getContext());
            day.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            day.setPadding(padding, padding, padding, padding);
            day.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(day) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, position);
            ((TextView) holder.itemView).setText(format.format(day.getTime()));
        }

        @Override
        public int getItemCount() {
            return DAYS;
        }
    }
}
