package com.briteza.siss.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.FilterMenuAdapter;
import com.briteza.siss.entity.GridListModel;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DropDownMenuTest {
    private Activity activity;
    private DropDownMenu menu;
    private final List<String> picks = new ArrayList<>();

    /** Records what the grid reports and closes the menu, as the list screens do. */
    private final FilterMenuWidget.FilterListener screen = new FilterMenuWidget.FilterListener() {
        @Override
        public void onFilterItemSelected(int position, String title, String value) {
        }

        @Override
        public void onGridConfirmed(int position, List<List<String>> selections) {
            picks.add(position + "|" + selections);
            menu.closeMenu();
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        menu = new DropDownMenu(activity);
        activity.setContentView(menu);
    }

    private TextView tab(int index) {
        return (TextView) ((ViewGroup) menu.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void theMoreGridReportsOnePickListPerGroupAndResetClearsThem() {
        String[] titles = {"区域", "预算", "户型", "更多", "排序"};
        FilterMenuAdapter adapter = new FilterMenuAdapter(activity, titles, screen);
        View grid = new FilterGridView(activity)
                .setGridList(Arrays.asList(group("面积", "50-70m²", "70-90m²"), group("朝向", "朝南", "朝北"), group("装修", "毛坯")))
                .setFilterListener(screen)
                .build();
        adapter.setFourthView(grid);
        menu.setMenuAdapter(adapter);
        tab(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        cell(grid, "70-90m²").performClick();
        cell(grid, "朝南").performClick();
        cell(grid, "朝北").performClick();
        cell(grid, "朝南").performClick();
        grid.findViewById(R.id.bt_confirm).performClick();
        tab(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewById(R.id.btn_reset).performClick();
        grid.findViewById(R.id.bt_confirm).performClick();

        assertEquals("[3|[[70-90m²], [朝北], []], 3|[[], [], []]]", picks.toString());
    }

    private static GridListModel group(String title, String... options) {
        GridListModel group = new GridListModel();
        group.setTitle(title);
        group.setList(Arrays.asList(options));
        return group;
    }

    private static View cell(View grid, String option) {
        RecyclerView recyclerView = grid.findViewById(R.id.recyclerView);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (option.equals(child.getTag())) {
                return child;
            }
        }
        throw new AssertionError("no cell " + option);
    }
}
