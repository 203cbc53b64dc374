/*
 * Backs a tag group with a list of items of type T. Only String items get their text shown. Every
 * setter calls notifyDataSetChanged so the views are rebuilt. Selection is worked out by
 * isSelected, which compares selectedTags against the items.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.widget.taggroup.TagAdapterSource;

import java.util.ArrayList;
import java.util.List;

public class TagListAdapter<T> extends BaseAdapter implements TagAdapterSource {
    private final Context context;
    /**
     * Owned by the adapter. setData and addData copy elements into this list instead of keeping
     * the caller's list.
     */
    private final List<T> data;

    int selectedIndex = -1;
    String[] selectedTags;

    ColorStateList selectedTextColor;

    public TagListAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    @Override
    public boolean isSelected(int position) {
        // With tags {"a","b"}, an item "b" is selected. A null tags array means nothing is
        // selected, and a non-String item never equals a tag.
        if (selectedTags != null) {
            for (int i = 0; i < selectedTags.length; i++) {
                if (selectedTags[i].equals(data.get(position))) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setData(List<T> data) {
        // Clears the list and then refills it through addData, so only one refresh runs.
        this.data.clear();
        addData(data);
    }

    public void addData(List<T> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setSelectedTags(String[] arr) {
        selectedTags = arr;
        notifyDataSetChanged();
    }

    public void setSelectedTextColor(ColorStateList color) {
        selectedTextColor = color;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new tag view with no parent.
        View tv = LayoutInflater.from(context).inflate(R.layout.tag_house_list_item, null);
        TextView tvTag = (TextView) tv.findViewById(R.id.tv_tag);
        T item = data.get(position);
        // A non-String item leaves the text the layout already has.
        if (item instanceof String) {
            tvTag.setText((String) item);
        }
        return tv;
    }
}
