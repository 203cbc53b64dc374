/*
 * Drives the boss's deal-confirmation flow in Robolectric against a StartBackend stub. setUp
 * stores one sale deal with a single broker whose commission starts at zero. openDeal logs in,
 * opens the confirm list from the home tab and follows the row's button to the confirm screen.
 * fill types the prices and one commission and presses save. The tests then read the stub's
 * "house_resource" record to see what the save stored, or make the confirm endpoint fail and check
 * that the screen stays open and the record is unchanged.
 */
package com.briteza.siss.ui.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.boss.BossMainActivity;
import com.briteza.siss.ui.activity.boss.ErpConfirmHouseOrderActivity;
import com.briteza.siss.ui.activity.boss.ErpConfirmOrderActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Job 5: the boss confirms a sale deal's price and commissions (ErpConfirmOrderActivity, then ErpConfirmHouseOrderActivity). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    /**
     * A new stub is built in setUp and stopped in tearDown, so no record carries over from one
     * test to the next.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend().organisation("2024-01-01", "2024-01-01 00:00:00", "2026-12-31 00:00:00");
        Map<String, Object> broker = new HashMap<>();
        broker.put("spId", "sp-9");
        broker.put("spName", "李四");
        broker.put("commission", 0);
        Map<String, Object> deal = new HashMap<>();
        deal.put("ahrId", "h-1");
        deal.put("neighbourhood", "翠苑小区");
        deal.put("buyerName", "王先生");
        deal.put("dealTime", "2026-12-01");
        // The deal's "list" holds the brokers whose commissions the confirm screen edits. One
        // broker means the commission list has a single row, which is why fill and the tests can
        // always reach it as child 0.
        deal.put("list", Collections.singletonList(broker));
        backend.server.put("house_resource", deal);
    }

    @After
    public void tearDown() {
        // Draining the main looper before stopping lets any reply already posted run while the
        // stub still answers.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** The confirm list's row for the deal, and the confirm screen its confirm button opens. */
    private ErpConfirmHouseOrderActivity openDeal() {
        BossMainActivity main = BossMainTest.logIn();
        // The home tab's deal-confirmation tile.
        main.findViewById(R.id.ll_confirm_order).performClick();
        // The intent started by the tile click is launched as a real activity, so its list can
        // load from the stub.
        ErpConfirmOrderActivity orders = Screens.start(Screens.nextStarted(main));
        RecyclerView list = orders.findViewById(R.id.rv_lease);
        // The list fills asynchronously. One item matches the single deal stored in setUp.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A RecyclerView that has never been measured and laid out has no child views, so without
        // these two calls getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertTrue(Screens.visibleTexts(orders).contains("王先生求购"));
        list.getChildAt(0).findViewById(R.id.tv_top).performClick();
        Intent next = Screens.nextStarted(orders);
        // The confirm screen gets the deal id inside a "data" bundle. Checking for "h-1" ties it
        // to the deal stored in setUp.
        assertEquals("h-1", next.getBundleExtra("data").getString("ahrId"));
        return Screens.start(next);
    }

    private static void fill(ErpConfirmHouseOrderActivity screen) {
        ((EditText) screen.findViewById(R.id.et_price)).setText("300");
        ((EditText) screen.findViewById(R.id.et_seller_price)).setText("30000");
        ((EditText) screen.findViewById(R.id.et_buyer_price)).setText("20000");
        RecyclerView commissions = screen.findViewById(R.id.rv_lease);
        commissions.measure(0, 0);
        commissions.layout(0, 0, 1000, 1000);
        ((EditText) commissions.getChildAt(0).findViewById(R.id.et_commission)).setText("5000");
        // fill presses save itself, so callers only wait for the outcome.
        screen.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void confirmingADealStoresItsPriceAndCommissions() {
        ErpConfirmHouseOrderActivity screen = openDeal();
        fill(screen);
        // Waiting for the screen to finish gives the save request time to reach the stub before
        // its record is read.
        Screens.waitFor(screen::isFinishing);
        JsonObject deal = backend.server.records("house_resource").get(0);
        assertEquals("300", deal.get("dealPrice").getAsString());
        assertEquals("30000", deal.get("sellerPrice").getAsString());
        // The typed "5000" is stored as a number in the broker's list entry, so it is compared as
        // 5000.0 with zero tolerance.
        assertEquals(5000.0, deal.getAsJsonArray("list").get(0).getAsJsonObject().get("commission").getAsDouble(), 0);
    }

    @Test
    public void aCommissionTypedFromItsPointIsStored() {
        ErpConfirmHouseOrderActivity screen = openDeal();
        RecyclerView commissions = screen.findViewById(R.id.rv_lease);
        commissions.measure(0, 0);
        commissions.layout(0, 0, 1000, 1000);
        EditText commission = commissions.getChildAt(0).findViewById(R.id.et_commission);
        // The broker types ".", steps to the price field, then comes back and finishes ".5".
        commission.requestFocus();
        commission.setText(".");
        screen.findViewById(R.id.et_price).requestFocus();
        commission.requestFocus();
        commission.setText(".5");
        screen.findViewById(R.id.btn_save).performClick();
        Screens.waitFor(screen::isFinishing);
        // ".5" with no leading digit reaches the stub as 0.5.
        assertEquals(0.5, backend.server.records("house_resource").get(0).getAsJsonArray("list").get(0).getAsJsonObject().get("commission").getAsDouble(), 0);
    }

    @Test
    public void aRefusedSaveKeepsTheScreenOpen() {
        ErpConfirmHouseOrderActivity screen = openDeal();
        // The failure is set up before fill, so the save request is the one that gets the 500.
        backend.server.fail("house_resource/erp/deal/confirm", 500, "服务器错误");
        fill(screen);
        // A refused save does not finish the screen, so the test waits for the failure toast
        // instead.
        Screens.waitFor(() -> ShadowToast.showedToast("修改失败"));
        assertFalse(screen.isFinishing());
        // No dealPrice on the record shows that the refused save changed nothing in the stub.
        assertFalse(backend.server.records("house_resource").get(0).has("dealPrice"));
    }
}
