/*
 * Supplies tag views to a tag group. It keeps its own list of items, inflates tag_detail_item for
 * each one and writes String items into the tag text. isSelected matches items against the
 * selectedTags array. Every setter replaces its value and calls notifyDataSetChanged.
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

public class TagAdapter3<T> extends BaseAdapter implements TagAdapterSource {
    private final List<T> data;
    private final Context context;
    int selectedPosition = -1;
    String[] selectedTags;
    ColorStateList textColor;

    public TagAdapter3(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * Runs a linear scan comparing each selected tag with the item through String.equals, so only
     * items equal to a String can match. For example, selected tags {"A", "B"} make an item "B"
     * selected, and a null array selects nothing.
     */
    @Override
    public boolean isSelected(int position) {
        if (selectedTags != null) {
            for (int i = 0; i < selectedTags.length; i++) {
                if (selectedTags[i].equals(data.get(position))) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 设置列表内容
     *
     * @param data 列表内容
     */
    public void setData(List<T> data) {
        // The list is emptied first, and addData then notifies once for the new contents.
        this.data.clear();
        addData(data);
    }

    /**
     * 添加列表内容
     *
     * @param data 列表内容
     */
    public void addData(List<T> data) {
        // The list passed in must not be null, and its elements are appended to this adapter's own
        // list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setSelectedTags(String[] selectedTags) {
        this.selectedTags = selectedTags;
        notifyDataSetChanged();
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, so convertView is never reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.tag_detail_item, null);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_tag);
        T t = data.get(position);
        // Items that are not Strings keep the layout's default text.
        if (t instanceof String) {
            textView.setText((String) t);
        }
        return convertView;
    }
}
