/*
 * Shows a list of search keywords with a count beside each and reports clicks on a row to a
 * VagueSearchItemListener. Each row's root view gets the adapter itself as its click listener, and
 * binding stores the row's position in the view's tag so onClick can pass it on.
 */
package com.briteza.siss.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.bean.VagueSearchModel;

import java.util.List;

public class VagueSearchAdapter extends RecyclerView.Adapter<VagueSearchAdapter.VagueSearchViewHolder> implements View.OnClickListener {

    /**
     * 数据源
     */
    private List<VagueSearchModel> dataset;
    private VagueSearchItemListener listener;

    public VagueSearchAdapter(List<VagueSearchModel> initData) {
        // The list is kept by reference, and getItemCount reads its size on each call, so later
        // changes appear once the caller notifies the adapter.
        this.dataset = initData;
    }

    public interface VagueSearchItemListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(VagueSearchItemListener l) {
        this.listener = l;
    }

    @Override
    public VagueSearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = View.inflate(viewGroup.getContext(), R.layout.item_vaguesearch, null);
        VagueSearchViewHolder holder = new VagueSearchViewHolder(v);
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(VagueSearchViewHolder viewHolder, int i) {
        viewHolder.keywordView.setText(dataset.get(i).getKeyword());
        // Concatenating with an empty string hands setText text instead of a bare number.
        viewHolder.countView.setText(dataset.get(i).getCount() + "");
        // The position stored here is what onClick reports, so it always reflects the latest bind
        // of this view.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is set; otherwise the listener gets the clicked
        // view and the tagged position.
        if (null != listener)
            listener.onItemClick(v, (int) v.getTag());
    }


    public static class VagueSearchViewHolder extends RecyclerView.ViewHolder {
        public TextView keywordView;
        public TextView countView;

        public VagueSearchViewHolder(View v) {
            super(v);
            // Both views are looked up once per holder, so binding only sets their text.
            keywordView = (TextView) v.findViewById(R.id.tv_key);
            countView = (TextView) v.findViewById(R.id.tv_count);
        }
    }
}
