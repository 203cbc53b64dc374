/*
 * Lays out a title view and two single-choice ListViews, left and right, from a merged layout. A
 * left tap records leftChecked, asks the ChildListProvider for that item's children, and loads
 * them into the right list with nothing checked; the right list is hidden when there are none. A
 * right tap passes the checked left item and the tapped child to the ChildSelectListener. Both
 * adapters must be set through leftAdapter and rightAdapter before lists are set or rows are
 * tapped, because they are used without null checks.
 */
package com.briteza.siss.view.filter.typeview;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.view.filter.adapter.FilterBaseAdapter;
import com.briteza.siss.view.filter.util.ListUtil;

import java.util.List;

/**
 * Two-level filter list: a tap on the left shows that item's children on the right (given by the
 * ChildListProvider), a tap on the right reports the left item and the child.
 */
public class DoubleListView<L, C> extends LinearLayout {

    public interface ChildListProvider<L, C> {
        List<C> getChildList(L item, int position);
    }

    public interface ChildSelectListener<L, C> {
        void onChildSelected(L parent, C child);
    }

    protected final TextView titleView;
    private final ListView leftList;
    private final ListView rightList;
    private FilterBaseAdapter<L> leftAdapter;
    private FilterBaseAdapter<C> rightAdapter;
    private ChildListProvider<L, C> childListProvider;
    private ChildSelectListener<L, C> childSelectListener;
    /**
     * Position of the checked left row, or -1 when none. Left taps and setLeftList set it; right
     * taps read it.
     */
    private int leftChecked = -1;

    public DoubleListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.merge_filter_double_list, this);
        titleView = findViewById(R.id.tv_title);
        leftList = findViewById(R.id.lv_left);
        rightList = findViewById(R.id.lv_right);
        leftList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        rightList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                leftChecked = position;
                // With no provider the children are null, which the adapter treats as zero rows
                // and which also hides the right list.
                List<C> children = childListProvider == null ? null
                        : childListProvider.getChildList(leftAdapter.getItem(position), position);
                setRightList(children, -1);
                rightList.setVisibility(ListUtil.isEmpty(children) ? GONE : VISIBLE);
            }
        });
        rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Right taps are ignored until a left row is checked, for example after
                // setLeftList(list, -1) and before any left tap.
                if (childSelectListener != null && leftChecked != -1) {
                    childSelectListener.onChildSelected(leftAdapter.getItem(leftChecked), rightAdapter.getItem(position));
                }
            }
        });
    }

    public DoubleListView<L, C> leftAdapter(FilterBaseAdapter<L> adapter) {
        leftAdapter = adapter;
        leftList.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, C> rightAdapter(FilterBaseAdapter<C> adapter) {
        rightAdapter = adapter;
        rightList.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, C> onLeftItemClickListener(ChildListProvider<L, C> provider) {
        childListProvider = provider;
        return this;
    }

    public DoubleListView<L, C> onRightItemClickListener(ChildSelectListener<L, C> listener) {
        childSelectListener = listener;
        return this;
    }

    /**
     * checkedPosition -1 leaves no row checked.
     */
    public void setLeftList(List<L> list, int checkedPosition) {
        leftAdapter.setList(list);
        // leftChecked follows checkedPosition so that a later right tap reports the matching left
        // item.
        leftChecked = checkedPosition;
        leftList.clearChoices();
        if (checkedPosition != -1) {
            leftList.setItemChecked(checkedPosition, true);
        }
    }

    public void setRightList(List<C> list, int checkedPosition) {
        rightAdapter.setList(list);
        // Choices are cleared before checking so a row checked earlier does not stay checked. The
        // right list's visibility is left unchanged here.
        rightList.clearChoices();
        if (checkedPosition != -1) {
            rightList.setItemChecked(checkedPosition, true);
        }
    }

    public ListView getLeftListView() {
        return leftList;
    }
}
