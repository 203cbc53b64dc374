/*
 * Provides a multi-select filter panel that shows four option groups in a 4-column grid, each
 * under its own full-width header row, with confirm and reset buttons. Callers set all four option
 * lists, then the listener, then call build(). build() installs the grid layout manager and a
 * DoubleGridAdapter that sends option-cell clicks back to onClick. A click toggles a cell's
 * selected state and records or drops both the cell and its text in the lists for that cell's
 * group. clickDone copies the four text lists into the shared FilterUrl instance and notifies the
 * listener, and clickReset unhighlights every recorded cell and empties all eight lists.
 */
package com.briteza.siss.view.betterDoubleGrid;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.entity.FilterUrl;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;

import java.util.ArrayList;
import java.util.List;

public class BetterDoubleGridView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * For each group, the views list lets clickReset undo the highlight on those exact cells, and
     * the values list holds the texts that clickDone publishes.
     */
    List<TextView> selectedViews1 = new ArrayList<>();
    List<TextView> selectedViews2 = new ArrayList<>();
    List<TextView> selectedViews3 = new ArrayList<>();
    List<TextView> selectedViews4 = new ArrayList<>();
    List<String> selectedValues1 = new ArrayList<>();
    List<String> selectedValues2 = new ArrayList<>();
    List<String> selectedValues3 = new ArrayList<>();
    List<String> selectedValues4 = new ArrayList<>();

    /**
     * All four lists must be set before build(), because the span lookup and the adapter call
     * size() on them. A list set after build() reaches the span lookup through these fields, but
     * the adapter keeps the old list, so build() must be called again.
     */
    private List<String> options1, options2, options3, options4;
    private FilterListener listener;

    public BetterDoubleGridView(Context context) {
        this(context, null);
    }

    public BetterDoubleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BetterDoubleGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BetterDoubleGridView(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.merge_filter_double_grid, this);
        // The RecyclerView and the confirm and reset buttons are looked up through
        // BetterDoubleGridView_ViewBinding. This only works once the inflate above has added them
        // to this view.
        ButterKnife.bind(this, this);
    }

    @OnClick(R.id.bt_confirm)
    public void clickDone() {
        // Copies of the lists are handed to FilterUrl. A later clickReset() or cell toggle changes
        // only this view's lists, not the applied filter.
        FilterUrl.instance().data1 = selectedValues1 == null ? null : new ArrayList<>(selectedValues1);
        FilterUrl.instance().data2 = selectedValues2 == null ? null : new ArrayList<>(selectedValues2);
        FilterUrl.instance().data3 = selectedValues3 == null ? null : new ArrayList<>(selectedValues3);
        FilterUrl.instance().data4 = selectedValues4 == null ? null : new ArrayList<>(selectedValues4);
        if (listener != null) {
            // The listener gets fixed arguments, so it has to read the chosen values from
            // FilterUrl rather than from this call.
            listener.onFilterItemSelected(3, "", "");
        }
    }

    @OnClick(R.id.btn_reset)
    public void clickReset() {
        // Each cell is unselected before the lists are cleared, because clearing drops the only
        // references to the highlighted cells.
        for (int i = 0; i < selectedViews1.size(); i++) {
            selectedViews1.get(i).setSelected(false);
        }
        for (int i = 0; i < selectedViews2.size(); i++) {
            selectedViews2.get(i).setSelected(false);
        }
        for (int i = 0; i < selectedViews3.size(); i++) {
            selectedViews3.get(i).setSelected(false);
        }
        for (int i = 0; i < selectedViews4.size(); i++) {
            selectedViews4.get(i).setSelected(false);
        }
        selectedViews1.clear();
        selectedViews2.clear();
        selectedViews3.clear();
        selectedViews4.clear();
        selectedValues1.clear();
        selectedValues2.clear();
        selectedValues3.clear();
        selectedValues4.clear();
    }

    public BetterDoubleGridView build() {
        // Each row has 4 spans, so a 1-span option cell fits four to a row and a 4-span header
        // takes a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers sit at 0, n1+1, n1+n2+2 and n1+n2+n3+3. With sizes 3, 2, 4 and 1 those
                // positions are 0, 4, 7 and 12. This must stay in step with
                // DoubleGridAdapter.getItemViewType.
                if(position == 0 || position == options1.size() + 1
                        || position == options1.size() + options2.size() + 2
                        || position == options1.size() + options2.size() + options3.size() + 3){
                    return 4;
                }else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // This view is passed as the click listener, so onClick below receives the clicks from the
        // option cells.
        recyclerView.setAdapter(new DoubleGridAdapter(getContext(), options1, options2, options3, options4, this));
        return this;
    }

    /**
     * Each setter returns this so the setters and build() can be chained.
     */
    public BetterDoubleGridView setOptions1(List<String> options1) {
        this.options1 = options1;
        return this;
    }

    public BetterDoubleGridView setOptions2(List<String> options2) {
        this.options2 = options2;
        return this;
    }

    public BetterDoubleGridView setOptions3(List<String> options3) {
        this.options3 = options3;
        return this;
    }

    public BetterDoubleGridView setOptions4(List<String> options4) {
        this.options4 = options4;
        return this;
    }

    public BetterDoubleGridView setListener(FilterListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is expected to be a TextView carrying its option string as its tag, and
        // that string decides which group it belongs to.
        TextView tag = (TextView) v;
        String code = (String) tag.getTag();
        // Groups are tested in order, so a string that appears in two lists is always treated as
        // part of the earlier one. A code found in no group is ignored.
        if (options1.contains(code)) {
            // The views list decides the toggle direction, and the values list follows it.
            if (selectedViews1.contains(tag)) {
                tag.setSelected(false);
                selectedViews1.remove(tag);
                // remove(Object) drops the first equal string, so if two selected cells have the
                // same text, one click leaves one copy.
                selectedValues1.remove(tag.getText().toString());
            } else {
                tag.setSelected(true);
                selectedViews1.add(tag);
                selectedValues1.add(tag.getText().toString());
            }
        } else if (options2.contains(code)) {
            if (selectedViews2.contains(tag)) {
                tag.setSelected(false);
                selectedViews2.remove(tag);
                selectedValues2.remove(tag.getText().toString());
            } else {
                tag.setSelected(true);
                selectedViews2.add(tag);
                selectedValues2.add(tag.getText().toString());
            }
        }else if (options3.contains(code)) {
            if (selectedViews3.contains(tag)) {
                tag.setSelected(false);
                selectedViews3.remove(tag);
                selectedValues3.remove(tag.getText().toString());
            } else {
                tag.setSelected(true);
                selectedViews3.add(tag);
                selectedValues3.add(tag.getText().toString());
            }
        }else if (options4.contains(code)) {
            if (selectedViews4.contains(tag)) {
                tag.setSelected(false);
                selectedViews4.remove(tag);
                selectedValues4.remove(tag.getText().toString());
            } else {
                tag.setSelected(true);
                selectedViews4.add(tag);
                selectedValues4.add(tag.getText().toString());
            }
        }
    }
}
