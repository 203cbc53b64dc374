/*
 * A white single-choice ListView that, on a tap, passes the adapter's item at the tapped position
 * to the listener, if one is set. The adapter must be given through adapter before setList or any
 * tap, because both use it without a null check.
 */
package com.briteza.siss.view.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.briteza.siss.view.filter.adapter.FilterBaseAdapter;
import com.briteza.siss.view.filter.interfaces.SingleSelectListener;

import java.util.List;

/**
 * Single-choice filter list: a tap checks the row and reports its item.
 */
public class SingleListView<T> extends ListView {
    private FilterBaseAdapter<T> adapter;
    private SingleSelectListener<T> listener;

    public SingleListView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemSelected(adapter.getItem(position));
                }
            }
        });
    }

    public SingleListView<T> adapter(FilterBaseAdapter<T> adapter) {
        this.adapter = adapter;
        // The field keeps the typed adapter for getItem, since setAdapter alone would only give
        // back a ListAdapter.
        setAdapter(adapter);
        return this;
    }

    public SingleListView<T> onItemClick(SingleSelectListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * checkedPosition -1 leaves no row checked.
     */
    public void setList(List<T> list, int checkedPosition) {
        adapter.setList(list);
        // Clearing first drops any row that was checked under the previous list.
        clearChoices();
        if (checkedPosition != -1) {
            setItemChecked(checkedPosition, true);
        }
    }
}
