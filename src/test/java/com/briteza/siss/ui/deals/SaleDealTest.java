package com.briteza.siss.ui.deals;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.HouseDaikuanActivity;
import com.briteza.siss.ui.activity.HouseFangkuanActivity;
import com.briteza.siss.ui.activity.HouseGuohuActivity;
import com.briteza.siss.ui.activity.HouseJiaogeActivity;
import com.briteza.siss.ui.activity.HouseJiaoshuiActivity;
import com.briteza.siss.ui.activity.HouseZjjgActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sale deal's steps: each step screen, opened with the Intent the timeline builds, opens the archive of its documents for the deal. */
@RunWith(RobolectricTestRunner.class)
public class SaleDealTest {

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
    public void eachStepOpensTheArchiveOfItsDocuments() {
        Object[][] steps = {
                {HouseZjjgActivity.class, 11}, {HouseDaikuanActivity.class, 12}, {HouseJiaoshuiActivity.class, 13},
                {HouseGuohuActivity.class, 14}, {HouseFangkuanActivity.class, 15}, {HouseJiaogeActivity.class, 16}};
        for (Object[] step : steps) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) step[0];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("abpId", "ahbp-1").putExtra("ahrId", "ahr-1").putExtra("asId", "as-1");
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            activity.findViewById(R.id.rl_upload).performClick();

            Intent archive = Screens.nextStarted(activity);
            assertEquals(SellerCommissionContractActivity.class.getName(), archive.getComponent().getClassName());
            assertEquals(screen.getSimpleName(), step[1], archive.getIntExtra("contractType", -1));
            assertEquals("ahbp-1", archive.getStringExtra("abpId"));
            assertEquals("ahr-1", archive.getStringExtra("ahrId"));
            assertEquals("as-1", archive.getStringExtra("asId"));
        }
    }
}
