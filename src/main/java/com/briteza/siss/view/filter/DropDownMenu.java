/*
 * Stacks a 44dp tab bar above a frame that holds, from bottom to top, the content declared in XML,
 * a dimming mask and a frame of panels. setMenuAdapter builds one equal-width tab and one hidden
 * panel per adapter index, so tab i matches panels child i. openIndex records the open panel, or
 * -1 when none is open. open swaps the shown panel and selected tab and shows the mask; closeMenu
 * hides them and resets openIndex.
 */
package com.briteza.siss.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.view.filter.adapter.FilterAdapterSource;
import com.briteza.siss.view.filter.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of filter tabs over the screen's content (the views declared inside it in the layout).
 * A tab opens its panel over the dimmed content; the same tab or the dimmed area closes it.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabBar;
    private final FrameLayout container;
    private final View mask;
    private final FrameLayout panels;
    private final List<TextView> tabs = new ArrayList<>();
    private int openIndex = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setId(R.id.filter_tab_bar);
        tabBar.setBackgroundResource(R.color.filter_tab_background);
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 44)));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mask = new View(context);
        mask.setBackgroundResource(R.color.filter_mask);
        mask.setVisibility(GONE);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        container.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        panels = new FrameLayout(context);
        container.addView(panels, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The views declared inside the menu in the layout become its content, under the panels.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The tab bar and container are children 0 and 1, so XML children start at index 2, and
        // removing child 2 shifts the next one down. Each moved view is inserted at the mask's
        // index, which pushes the mask up. Two XML views A and B therefore end up as A, B, mask,
        // panels, keeping their order under the mask.
        while (getChildCount() > 2) {
            View content = getChildAt(2);
            removeViewAt(2);
            container.addView(content, container.indexOfChild(mask),
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setMenuAdapter(FilterAdapterSource adapter) {
        // Closed first so openIndex does not point at a panel that is about to be removed.
        closeMenu();
        tabBar.removeAllViews();
        tabs.clear();
        panels.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextColor(getResources().getColorStateList(R.color.filter_tab_text));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the open tab closes it; a tap on any other tab switches the open
                    // panel.
                    if (openIndex == index) {
                        closeMenu();
                    } else {
                        open(index);
                    }
                }
            });
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);

            View panel = adapter.getView(i, panels);
            if (panel == null) {
                // A null panel is replaced by an empty view so that panels child i still lines up
                // with tab i.
                panel = new View(getContext());
            }
            // A panel still attached elsewhere is detached first, since a view can have only one
            // parent.
            if (panel.getParent() instanceof ViewGroup) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // getWidth serves as a bottom margin in pixels, so the panel stops that far above the
            // bottom of the container.
            params.bottomMargin = adapter.getWidth(i);
            panel.setVisibility(GONE);
            panels.addView(panel, params);
        }
    }

    private void open(int index) {
        // The previously open panel and tab are reset before the new index is recorded.
        if (openIndex != -1) {
            panels.getChildAt(openIndex).setVisibility(GONE);
            tabs.get(openIndex).setSelected(false);
        }
        openIndex = index;
        panels.getChildAt(index).setVisibility(VISIBLE);
        tabs.get(index).setSelected(true);
        mask.setVisibility(VISIBLE);
    }

    public void closeMenu() {
        if (openIndex == -1) {
            return;
        }
        panels.getChildAt(openIndex).setVisibility(GONE);
        tabs.get(openIndex).setSelected(false);
        mask.setVisibility(GONE);
        openIndex = -1;
    }

    /**
     * Shows text (usually the picked choice) as the label of tab index.
     */
    public void setTabText(int index, String text) {
        // index must fall within the tabs built by the last setMenuAdapter, or the list lookup
        // throws.
        tabs.get(index).setText(text);
    }
}
