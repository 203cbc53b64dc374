/*
 * Adapts a list of items into tag views for a tag group, with optional background, text colour and
 * a set of selected tag strings. Each setter stores its value and calls notifyDataSetChanged so
 * visible tags redraw. getView inflates a new view on each call and writes text only for String
 * items. isSelected reports whether an item equals any selected string.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.widget.taggroup.TagAdapterSource;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements TagAdapterSource {
    private final Context context;
    private final List<T> items;
    /**
     * -1 means no background override, so the layout's background stays.
     */
    int backgroundRes=-1;
    ColorStateList textColor;
    String[] selectedTags;

    public TagAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<T>();
    }
    @Override
    public boolean isSelected(int position) {
        if(selectedTags!=null){
            for(int i=0;i<selectedTags.length;i++){
                // Compares a selected string with the item by equals, so only an item that is an
                // equal String can match.
                if(selectedTags[i].equals(items.get(position))){
                    return true;
                }
            }
            return false;
        }
        return false;
    }
    /**
     * Clearing and then adding produces a single refresh, issued from addItems.
     */
    public void setItems(List<T> datas){
        items.clear();
        addItems(datas);
    }
    public void addItems(List<T> datas){
        items.addAll(datas);
        this.notifyDataSetChanged();
    }

    public void setBackgroundRes(int background){
        backgroundRes=background;
        this.notifyDataSetChanged();
    }
    public void setSelectedTags(String[] arr){
        selectedTags=arr;
        this.notifyDataSetChanged();
    }
    public void setTextColor(ColorStateList color){
        textColor=color;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates and returns a new view.
        View vi= LayoutInflater.from(context).inflate(R.layout.item_demand_tag,null);
        RTextView tag=(RTextView) vi.findViewById(R.id.tv_tag);
        if(backgroundRes!=-1){
            tag.setBackgroundResource(backgroundRes);
        }
        if(textColor!=null){
            tag.setTextColor(textColor);
        }

        Object datas=items.get(position);

        // Items that are not Strings keep the layout's own text.
        if (datas instanceof String) {
            tag.setText((String) datas);
        }
        return vi;
    }
}
