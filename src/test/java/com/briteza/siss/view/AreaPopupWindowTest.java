/*
 * Checks that the two-level area popup reports each choice to its listener. The popup is shown on
 * a bare activity, then rows are clicked in its left list of districts and its right list of
 * sub-areas by building each row from the list's adapter. A district without sub-areas is reported
 * on its own, while a district with sub-areas is reported only once one of them is clicked.
 */
package com.briteza.siss.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ListView;

import com.briteza.siss.R;
import com.briteza.siss.listener.AreaSelectListener;
import com.briteza.siss.view.filter.typeview.DoubleAreaListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AreaPopupWindowTest {

    /**
     * The list has no laid-out children here, so the row view is built from the adapter; the
     * position doubles as the item id.
     */
    static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void pickingADistrictAndSubAreaReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> picked = new ArrayList<>();
        // Each callback is recorded as area|subArea, so the order and pairing of choices can be
        // compared as one string; the last argument selects area type 2.
        AreaPopupWindow popup = new AreaPopupWindow(new AreaSelectListener() {
            @Override
            public void onAreaSelected(String area, String subArea) {
                picked.add(area + "|" + subArea);
            }
        }, activity, 2);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Lets the popup finish attaching before its lists are read.
        shadowOf(Looper.getMainLooper()).idle();
        DoubleAreaListView<?, ?> areaView = (DoubleAreaListView<?, ?>) popup.getContentView();
        ListView districts = areaView.getLeftListView();
        // The right list is looked up by id inside the same content view.
        ListView subAreas = areaView.findViewById(R.id.lv_right);

        // Type 2 starts with "不限", which has no sub-areas: picking it is the whole choice.
        clickRow(districts, 0);
        // Then 福田区 (after 不限 and 罗湖区) shows its sub-areas; the second one is 沙头.
        clickRow(districts, 2);
        clickRow(subAreas, 1);

        // 不限| shows the sub-area arrived as an empty string, since null would print as 不限|null.
        assertEquals("[不限|, 福田区|沙头]", picked.toString());
    }
}
