/*
 * Shows keyword entries in a RecyclerView and reports row clicks. Each row stores its position as
 * a view tag when bound. The adapter is registered as every row's click listener and reads that
 * tag back to tell the ItemClickListener which position was clicked.
 */
package com.briteza.siss.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.bean.VagueSearchModel;

import java.util.List;

public class VagueSearchAdapter2 extends RecyclerView.Adapter<VagueSearchAdapter2.KeywordViewHolder> implements View.OnClickListener{

    public static class KeywordViewHolder extends RecyclerView.ViewHolder {
        public TextView keywordText;
        public TextView countText;

        public KeywordViewHolder(View itemView) {
            super(itemView);

            keywordText = (TextView) itemView.findViewById(R.id.tv_key);
            countText = (TextView) itemView.findViewById(R.id.tv_count);
        }
    }

    private List<VagueSearchModel> items;
    private ItemClickListener listener;

    public VagueSearchAdapter2(List<VagueSearchModel> dataset) {
        this.items = dataset;
    }

    @Override
    public KeywordViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_vaguesearch, null);
        KeywordViewHolder viewHolder = new KeywordViewHolder(view);

        // One shared listener serves all rows, and the row is told apart by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(KeywordViewHolder viewHolder, int i) {
        viewHolder.keywordText.setText(items.get(i).getKeyword());
        // The count view is hidden on every bind and is never filled.
        viewHolder.countText.setVisibility(View.GONE);
        // The tag is refreshed on every bind, so it holds the position of the item currently
        // shown.
        viewHolder.itemView.setTag(i);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public static interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored when no listener is set. The tag is unboxed from Integer to int.
        if (listener != null) {
            listener.onItemClick(v, (int) v.getTag());
        }
    }
}
