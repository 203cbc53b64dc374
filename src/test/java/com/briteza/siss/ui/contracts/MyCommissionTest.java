/*
 * Starts MyCommissonActivity directly and checks that it lists only sp-1's records from the stub's
 * app_message store. It also checks the total line, which sums the listed deal prices and personal
 * commissions. Clicking a row opens YonjinResultActivity with detailType 1, and deleting there
 * sends a PUT carrying the record's id and finishes the screen. A 500 on the record path leaves a
 * single error row.
 */
package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.MyCommissonActivity;
import com.briteza.siss.ui.activity.YonjinResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * My commission records: the broker's records and their total, one record opened and deleted.
 * Nothing in the code starts MyCommissonActivity (the Me tab's "我的佣金" opens a web page), so the
 * test starts it itself.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCommissionTest extends ContractTestBase {

    @Test
    public void listsTheRecordsWithTheirTotalAndDeletesOne() {
        // Only the two sp-1 records count toward the total: deal prices 100 + 50.5 = 150.5 and
        // commissions 2 + 1 = 3.0. The sp-9 record's 999 and 9 must not appear.
        backend.put("app_message", record("sp-1", "100", "2"));
        backend.put("app_message", record("sp-1", "50.5", "1"));
        backend.put("app_message", record("sp-9", "999", "9"));

        MyCommissonActivity activity = Robolectric.buildActivity(MyCommissonActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_house);
        // Waits for both rows and for row 1's view, so both rows have been bound.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2 && row(list, 1) != null);

        // The commission sum is shown as a decimal, 3.0, even though the inputs are whole numbers.
        assertEquals("累计成交：150.5    我的佣金：3.0", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("成交价：100", rowText(list, 0, R.id.tv_deal_price));
        // Only the date part of insertTime, "2026-11-02 09:30", is shown.
        assertEquals("日期：2026-11-02", rowText(list, 0, R.id.tv_date));

        row(list, 0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YonjinResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("detailType", 0));

        // Builds the detail screen from the intent the row click started.
        YonjinResultActivity detail = Screens.start(next);
        assertEquals("100", ((TextView) detail.findViewById(R.id.tv_deal_price)).getText().toString());
        // isSave 1 is shown as "是", and btn_recal is hidden on this screen.
        assertEquals("是", ((TextView) detail.findViewById(R.id.tv_save)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_recal).getVisibility());
        detail.findViewById(R.id.btn_delete).performClick();
        Screens.waitFor(detail::isFinishing);
        // The stub assigns the id, so it is read from the first stored record.
        String id = backend.records("app_message").get(0).get("id").getAsString();
        // The delete goes out as a PUT with the id in the query string.
        assertTrue(backend.requests().contains("PUT /app_message/commission/record?id=" + id));
    }

    @Test
    public void aFailedLoadShowsTheErrorView() {
        backend.fail("app_message/commission/record", 500, "服务器错误");
        MyCommissonActivity activity = Robolectric.buildActivity(MyCommissonActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_house);
        // On failure the adapter holds one row, the error view.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1 && row(list, 0) != null);
        assertEquals(activity.getString(R.string.error_tip), rowText(list, 0, R.id.tv_message));
    }

    /**
     * Only spId, dealPrice and personCommission vary; organCommission, isSave and insertTime are
     * fixed.
     */
    private static Map<String, Object> record(String spId, String dealPrice, String personCommission) {
        Map<String, Object> r = new HashMap<>();
        r.put("spId", spId);
        r.put("dealPrice", dealPrice);
        r.put("personCommission", personCommission);
        r.put("organCommission", "10");
        r.put("isSave", 1);
        r.put("insertTime", "2026-11-02 09:30");
        return r;
    }
}
