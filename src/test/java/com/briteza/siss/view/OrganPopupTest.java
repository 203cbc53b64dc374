package com.briteza.siss.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.OrganChooseAdapter;
import com.briteza.siss.bean.Organ;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrganPopupTest {

    @Test
    public void recommendOnARowDeliversThatOrgan() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Organ> organs = new ArrayList<>();
        for (String name : new String[]{"中原地产", "链家地产"}) {
            Organ organ = new Organ();
            organ.setName(name);
            organs.add(organ);
        }
        final List<String> picked = new ArrayList<>();
        OrganPopup popup = new OrganPopup(activity, organs, new OrganChooseAdapter.OnOrganChooseListener() {
            @Override
            public void onOrganClick(int pos, Organ organ) {
                picked.add(pos + ":" + organ.getName());
            }

            @Override
            public void onConfirmSelection() {
            }

            @Override
            public void onCancelSelection() {
            }

            @Override
            public void onClearSelection() {
            }
        });
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = popup.getContentView().findViewById(R.id.listview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);

        assertEquals("链家地产", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(1).findViewById(R.id.btn_recommend).performClick();

        assertEquals("[1:链家地产]", picked.toString());
    }
}
