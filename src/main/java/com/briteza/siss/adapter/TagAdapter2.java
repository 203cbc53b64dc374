/*
 * Supplies tag views to a tag group. It holds a list of items, inflates a tag_item view for each
 * position, and reports a position as selected when its item equals one of the selected tag
 * strings. The background, text colour, selected tags and items can each be changed, and every
 * setter calls notifyDataSetChanged so the views are rebuilt.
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

public class TagAdapter2<T> extends BaseAdapter implements TagAdapterSource {
    private final Context context;
    /**
     * The adapter owns this list. setItems and addItems copy elements into it, so the caller's
     * list itself is never kept.
     */
    private final List<T> items;
    //Views参数
    int backgroundRes=-1;//item背景
    ColorStateList textColor;
    String[] selectedTags;

    public TagAdapter2(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }
    @Override
    public boolean isSelected(int position) {
        // A null selection means nothing is selected. Otherwise the item is compared with each
        // selected string using equals. For example, selected {"A", "B"} and item "B" gives true,
        // while an item that is not a String never matches.
        if(selectedTags!=null) {
            for (int i = 0; i < selectedTags.length; i++) {
                String selectedTag = selectedTags[i];
                if (selectedTag.equals(items.get(position))) {
                    return true;
                }
            }
        }
        return false;
    }
    public void setItems(List<T> items) {
        // Replaces all items; an empty list clears every tag.
        this.items.clear();
        addItems(items);
    }

    /**
     * Appends the items and refreshes the views once for the whole batch.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    public void setItemBackground(int itemBackground){
        this.backgroundRes=itemBackground;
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
    @Override public int getCount() {
        return items.size();
    }

    @Override public Object getItem(int position) {
        return items.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, and convertView is not reused.
        View view= LayoutInflater.from(context).inflate(R.layout.tag_item,null);
        TextView tv_tag= (TextView) view.findViewById(R.id.tv_tag);
        if(backgroundRes!=-1){
            tv_tag.setBackgroundResource(backgroundRes);
        }
        if(textColor!=null){
            tv_tag.setTextColor(textColor);
        }
        T item= items.get(position);
        // Only String items get text; items of any other type produce a tag with the layout's
        // default text.
        if(item instanceof String){
            tv_tag.setText((String) item);
        }
        return view;
    }

}
