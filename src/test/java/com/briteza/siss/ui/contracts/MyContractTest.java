/*
 * Lists sp-1's contracts from the stub's erp store in MyContractActivity, then checks where a row
 * leads. A contract_type 1 row opens SellerCommissionContractDraftActivity with the file URL and
 * id. A type 4 row opens BuyerCommissionDetailActivity with the id and abd_id. That detail screen
 * is then run against a seeded demand_business record keyed by the abdId and shows its buyer, date
 * range and rate.
 */
package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.BuyerCommissionDetailActivity;
import com.briteza.siss.ui.activity.MyContractActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractDraftActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** My contracts: the broker's contracts, a seller contract reopened as a draft, a buyer contract shown with its commission terms. */
@RunWith(RobolectricTestRunner.class)
public class MyContractTest extends ContractTestBase {

    @Test
    public void listsMyContractsAndOpensThem() {
        // c-1 is a type 1 seller contract and c-2 a type 4 buyer contract; both belong to sp-1.
        backend.put("erp", contract("c-1", 1, "王业主"));
        backend.put("erp", contract("c-2", 4, "李买家"));
        Map<String, Object> other = contract("c-9", 1, "别人的");
        // Reassigning spId to sp-9 makes this record one the list must leave out.
        other.put("spId", "sp-9");
        backend.put("erp", other);

        MyContractActivity activity = Robolectric.buildActivity(MyContractActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_house);
        // Waits until both rows have views, so rowText and the clicks can reach them.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2 && row(list, 1) != null);
        assertEquals("王业主", rowText(list, 0, R.id.tv_sign_name));
        // tv_title shows only the date part of insert_time.
        assertEquals("2026-10-08", rowText(list, 0, R.id.tv_title));

        row(list, 0).itemView.performClick();
        Intent draft = shadowOf(activity).getNextStartedActivity();
        assertEquals(SellerCommissionContractDraftActivity.class.getName(), draft.getComponent().getClassName());
        assertEquals("contract/c-1.pdf", draft.getStringExtra("fileUrl"));
        assertEquals("c-1", draft.getStringExtra("id"));
        row(list, 1).itemView.performClick();
        Intent buyer = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyerCommissionDetailActivity.class.getName(), buyer.getComponent().getClassName());
        assertEquals("c-2", buyer.getStringExtra("id"));
        // abdId carries the record's abd_id, built from its id.
        assertEquals("abd-c-2", buyer.getStringExtra("abdId"));

        // Keyed by the abdId passed to the detail screen, in snake_case like the records it
        // returns.
        Map<String, Object> info = new HashMap<>();
        info.put("id", "abd-c-2");
        info.put("buyer_name", "李买家");
        info.put("commission_mode", "独家委托");
        info.put("start_time", "2026-10-01 00:00:00");
        info.put("end_time", "2027-03-31 00:00:00");
        info.put("rate", "1.5");
        backend.put("demand_business", info);
        BuyerCommissionDetailActivity detail = Screens.start(buyer);
        // The detail loads asynchronously, so this waits for the buyer name to be filled.
        Screens.waitFor(() -> "李买家".equals(((TextView) detail.findViewById(R.id.tv_buyer_name)).getText().toString()));
        // Each time is cut to its date, and the two dates are joined with "-".
        assertEquals("2026-10-01-2027-03-31", ((TextView) detail.findViewById(R.id.tv_commission_date)).getText().toString());
        assertEquals("1.5", ((TextView) detail.findViewById(R.id.tv_rate)).getText().toString());
    }

    /**
     * Keys are snake_case; file_url and abd_id are built from the id, so each expected extra can
     * be derived from it.
     */
    private static Map<String, Object> contract(String id, int type, String signName) {
        Map<String, Object> c = new HashMap<>();
        c.put("id", id);
        c.put("spId", "sp-1");
        c.put("contract_type", type);
        c.put("file_url", "contract/" + id + ".pdf");
        c.put("abd_id", "abd-" + id);
        c.put("sign_name", signName);
        c.put("name", "王经纪");
        c.put("file_type", 1);
        c.put("insert_time", "2026-10-08 09:00");
        return c;
    }
}
