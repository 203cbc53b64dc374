/*
 * Inflates a merge layout with a title and a single-choice ListView into a vertical LinearLayout.
 * setAdapter has to come before setList and before any row can be tapped, because both go through
 * the stored adapter. A tap passes its position to the adapter's getItem and hands the result to
 * the stored listener. setList replaces the data and resets the checked row.
 */
package com.briteza.siss.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.view.filter.adapter.FilterBaseAdapter;

import java.util.List;

/**
 * A titled option list at the bottom of its space (the space above is left free); a tap on a row
 * reports its position and item.
 */
public class BottomListView<T> extends LinearLayout {
    private final TextView titleView;
    private final ListView listView;
    /**
     * Held with a wildcard type, so the view's T is not tied to the adapter's item type.
     */
    private FilterBaseAdapter<?> adapter;
    private OptionSelectListener<Object> listener;

    public BottomListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        inflate(context, R.layout.merge_bottom_list, this);
        titleView = findViewById(R.id.tv_title);
        listView = findViewById(R.id.lv_options);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The adapter is non-null here, since rows only exist after setAdapter has
                    // given the ListView its data.
                    listener.onSelected(position, adapter.getItem(position));
                }
            }
        });
    }

    public BottomListView<T> setAdapter(FilterBaseAdapter<?> adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
        return this;
    }

    @SuppressWarnings("unchecked")
    public BottomListView<T> setOnSelectListener(OptionSelectListener<?> listener) {
        // Unchecked cast so that onSelected can take the adapter's item as Object; the listener's
        // real item type is never checked.
        this.listener = (OptionSelectListener<Object>) listener;
        return this;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * checkedPosition -1 leaves no row checked.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setList(List<T> list, int checkedPosition) {
        ((FilterBaseAdapter) adapter).setList(list);
        // Clears the old choice first, so with -1 no row from the previous list stays checked.
        listView.clearChoices();
        if (checkedPosition != -1) {
            listView.setItemChecked(checkedPosition, true);
        }
    }

    public ListView getListView() {
        return listView;
    }
}
