/*
 * Checks that an expandable layout of three equal rows shows only its first row when collapsed and
 * all rows when expanded. initState and each toggle change the height reported by a fresh measure
 * pass and notify the state listener with the new state. The measured heights follow directly
 * after each call, without running the looper.
 */
package com.briteza.siss.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpandableLinearLayoutTest {

    @Test
    public void togglingExpandsToAllRowsAndCollapsesBackToTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandableLinearLayout detail = new ExpandableLinearLayout(activity);
        // Three rows of 40 px each, so expanded is 3 × 40 = 120 and collapsed is the first row's
        // 40.
        for (int i = 0; i < 3; i++) {
            detail.addView(new TextView(activity), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
        }
        final List<Boolean> states = new ArrayList<>();
        // Collects each state reported, in order, to compare once at the end.
        detail.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isExpanded) {
                states.add(isExpanded);
            }
        });

        // initState reports collapsed too, which is why the expected list starts with false.
        detail.initState();
        assertEquals(40, measuredHeight(detail));
        detail.toggle();
        assertEquals(120, measuredHeight(detail));
        detail.toggle();
        assertEquals(40, measuredHeight(detail));

        // Expected order: false from initState, true from the first toggle, false from the second.
        List<Boolean> expected = new ArrayList<>();
        expected.add(false);
        expected.add(true);
        expected.add(false);
        assertEquals(expected, states);
    }

    /**
     * Measures at a fixed 300 px width with an unbounded height, so the result is the height the
     * layout asks for itself.
     */
    private static int measuredHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}
