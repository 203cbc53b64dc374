package com.briteza.siss.view.betterDoubleGrid.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;

/**
 * One option cell of a filter grid: a TextView carrying the option as text and tag; taps go to the
 * grid's listener with the TextView.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * One listener serves all cells. It tells them apart by the clicked view's tag, which bind
     * sets.
     */
    public ItemViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.item_filter_grid_option, parent, false));
        itemView.setOnClickListener(listener);
    }

    public void bind(String option) {
        // The cast requires item_filter_grid_option's root to be a TextView.
        TextView textView = (TextView) itemView;
        textView.setText(option);
        // The tag is reset on every bind, so a recycled cell reports the option it shows now.
        textView.setTag(option);
    }
}
