/*
 * Seeds one lease_business office in a stub backend and opens the office list. It waits for one
 * adapter item, lays the list out, and checks that the row shows the name, address and telephone
 * exactly as stored.
 */
package com.briteza.siss.ui.deals;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.LeaseOfficeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A lease deal: the lease-office step (the Intent LeaseBusinessHistoryActivity builds) lists the offices the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class LeaseDealTest {

    /**
     * Created anew for each test and stopped in tearDown.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theLeaseOfficesAreListed() {
        Map<String, Object> office = new HashMap<>();
        office.put("name", "南城租赁备案点");
        office.put("address", "南城路8号");
        office.put("telephone", "0755-1234567");
        backend.server.put("lease_business", office);

        // No extras are passed, and the single seeded office is still listed.
        LeaseOfficeActivity activity = Robolectric.buildActivity(LeaseOfficeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseOfficeActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measure and a 1000×2000 layout create the row view. Before that, getChildAt(0) has
        // nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // Each field is shown as stored, with no prefix added.
        assertEquals("南城租赁备案点", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("南城路8号", ((TextView) list.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
        assertEquals("0755-1234567", ((TextView) list.getChildAt(0).findViewById(R.id.tv_telephone)).getText().toString());
    }
}
