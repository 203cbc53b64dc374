/*
 * Holds a title row inflated from item_filter_grid_title without attaching it, so RecyclerView can
 * add it itself. bind casts the row to TextView, so that layout's root must be a TextView.
 */
package com.briteza.siss.view.betterDoubleGrid.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;

/**
 * Title row of an option group in a filter grid.
 */
public class TitleViewHolder extends RecyclerView.ViewHolder {

    public TitleViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_filter_grid_title, parent, false));
    }

    public void bind(String title) {
        ((TextView) itemView).setText(title);
    }
}
