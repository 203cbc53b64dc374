/*
 * Checks a tag layout in multi-select mode: tags come from an ArrayAdapter, and each tap toggles
 * one tag and reports the whole selection. The listener rebuilds the chosen names from the indices
 * it receives, so the assertions show both what is selected and in what order indices are
 * reported.
 */
package com.briteza.siss.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.briteza.siss.widget.taggroup.FlowTagLayout;
import com.briteza.siss.widget.taggroup.OnTagSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlowTagLayoutTest {

    @Test
    public void tappingTagsInMultiModeReportsTheSelectedTags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowTagLayout tags = new FlowTagLayout(activity);
        // In mode 2 several tags can be selected at once, as the assertions below require.
        tags.setTagCheckedMode(2);
        // Each adapter item becomes one child view, at the same index.
        tags.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("城市维护建设税", "教育费附加", "地方教育附加")));
        final List<String> chosen = new ArrayList<>();
        // Each callback carries the full selection, so the list is cleared and rebuilt rather than
        // appended to.
        tags.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onTagSelected(FlowTagLayout parent, List<Integer> selectedList) {
                chosen.clear();
                for (int index : selectedList) {
                    chosen.add(parent.getAdapter().getItem(index).toString());
                }
            }
        });

        tags.getChildAt(2).performClick();
        // Tapped 2 then 0, yet reported as 0 then 2, so the indices come in index order, not tap
        // order.
        tags.getChildAt(0).performClick();
        assertEquals(Arrays.asList("城市维护建设税", "地方教育附加"), chosen);
        assertTrue(tags.getChildAt(2).isSelected());

        // A second tap on a selected tag deselects it, leaving only index 0.
        tags.getChildAt(2).performClick();
        assertEquals(Arrays.asList("城市维护建设税"), chosen);
    }
}
