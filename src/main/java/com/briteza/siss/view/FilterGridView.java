/*
 * Shows groups of options as a four-column grid where each group's title row spans the full width
 * and each option takes one column, and tracks, group by group, which option texts are picked.
 * Callers call setGridList, then setFilterListener, then build, because build hands the current
 * groups to the adapter and to the span lookup. selections holds one list per group, indexed like
 * groups. Taps toggle entries in it, confirm passes a copy to the listener under tab position 3,
 * and reset empties it.
 */
package com.briteza.siss.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.GridAdapter;
import com.briteza.siss.entity.GridListModel;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" panel of a drop-down filter: titled groups of options, several may be picked in each
 * group; confirm hands the picks (one list per group) to the listener, reset clears them.
 */
public class FilterGridView extends LinearLayout implements View.OnClickListener {
    /**
     * The grid is the fourth tab ("更多") of every menu that has one.
     */
    private static final int GRID_TAB = 3;
    private static final int COLUMNS = 4;

    private final RecyclerView recyclerView;
    private List<GridListModel> groups = new ArrayList<>();
    private final List<List<String>> selections = new ArrayList<>();
    private FilterListener listener;

    public FilterGridView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.merge_filter_double_grid, this);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.bt_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        findViewById(R.id.btn_reset).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
    }

    public FilterGridView setGridList(List<GridListModel> groups) {
        this.groups = groups;
        // Cleared and refilled so picks from an earlier group list do not carry over, and so every
        // group index has its own list.
        selections.clear();
        for (int i = 0; i < groups.size(); i++) {
            selections.add(new ArrayList<String>());
        }
        return this;
    }

    public FilterGridView setFilterListener(FilterListener listener) {
        this.listener = listener;
        return this;
    }

    public FilterGridView build() {
        final GridAdapter adapter = new GridAdapter(getContext(), groups, this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMNS);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Title rows span all four columns and option rows take one. For example, with
                // group sizes 3 and 2, positions 0 and 4 are full-width titles, and positions 1 to
                // 3 and 5 to 6 are cells.
                return locate(position) == null ? COLUMNS : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return this;
    }

    /**
     * {group, index in group} of an option row, null for a title row.
     */
    private int[] locate(int position) {
        // Walks the groups, using one position for each title and then size positions for its
        // options. With sizes 3 and 2, position 5 becomes 4 after the first title, then 1 after
        // group 0's three options, then 0 after the second title, which gives {1, 0}. Positions
        // past the last group give null.
        for (int group = 0; group < groups.size(); group++) {
            if (position == 0) {
                return null;
            }
            position--;
            int size = groups.get(group).getList().size();
            if (position < size) {
                return new int[]{group, position};
            }
            position -= size;
        }
        return null;
    }

    /**
     * An option cell was tapped: it is picked, or unpicked when it was.
     */
    @Override
    public void onClick(View cell) {
        int[] place = locate(recyclerView.getChildAdapterPosition(cell));
        if (place == null) {
            return;
        }
        // Picks are kept by option text, so remove both tests whether the option was picked and
        // unpicks it.
        String option = groups.get(place[0]).getList().get(place[1]);
        List<String> picked = selections.get(place[0]);
        if (picked.remove(option)) {
            cell.setSelected(false);
        } else {
            picked.add(option);
            cell.setSelected(true);
        }
    }

    private void confirm() {
        // Each list is copied so the listener gets a snapshot that later taps and reset do not
        // change.
        List<List<String>> result = new ArrayList<>();
        for (List<String> picked : selections) {
            result.add(new ArrayList<>(picked));
        }
        if (listener != null) {
            listener.onGridConfirmed(GRID_TAB, result);
        }
    }

    private void reset() {
        for (List<String> picked : selections) {
            picked.clear();
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setSelected(false);
        }
    }
}
