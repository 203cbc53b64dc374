/*
 * Runs the buyer-demand screens under Robolectric against a BackendServer started for each test.
 * RetrofitClient points at that server, and the "siss" preferences hold a logged-in person,
 * organisation and account type 2. demand builds a full demand record whose fields the detail
 * formats, and person builds an organisation member for the hand-over picker. openDetail opens the
 * detail and waits until the loaded buyer is shown. Each test acts through clicks, popups and
 * dialogs, then reads the stub's "buyer_demand" records or the latest toast. waitFor polls the
 * main looper so that replies from the stub are delivered.
 */
package com.briteza.siss.ui.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.AddBuyerResActivity;
import com.briteza.siss.ui.activity.BuyerDetailActivity;
import com.briteza.siss.ui.activity.boss.ErpChoosePersonActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * A demand row (recommend list, my demands) opens BuyerDetailActivity, which shows the demand the
 * backend holds; its hand-over opens ErpChoosePersonActivity, which lists the organisation's
 * persons and hands the demand to the picked one. Registering a demand needs its area first.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyerDetailActivityTest {

    /**
     * Started fresh in every setUp, so each test sees only the records it puts.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // commit writes the preferences synchronously, so they are in place before any activity
        // reads them during setup. Account type 2 is what the hand-over test relies on; the
        // entrust test overrides it with 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("orgId", "org-1")
                .putInt("accountType", 2).commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // Clearing the base URL leaves later tests no longer pointed at this stopped server.
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void showsTheDemandsFields() {
        // Two demands are stored, so the detail must pick abd-2 by its id instead of showing the
        // only record.
        backend.put("buyer_demand", demand("abd-1", "李女士", 2));
        backend.put("buyer_demand", demand("abd-2", "王先生", 1));

        // As RecommendDemandActivity opens it: the demand id under "abdId", detailType 1.
        Bundle extras = new Bundle();
        // The id is passed as a Serializable extra under "abdId", together with detailType 1.
        extras.putSerializable("abdId", "abd-2");
        extras.putInt("detailType", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyerDetailActivity.class).putExtras(extras);
        BuyerDetailActivity activity = Robolectric.buildActivity(BuyerDetailActivity.class, intent).setup().get();
        // The header joins the name with sex 1 shown in brackets. It appears only once the reply
        // has been bound, so it marks the load as finished.
        waitFor(() -> "王先生（男）".equals(text(activity, R.id.tv_name)));

        assertEquals("王先生", text(activity, R.id.tv_buyer_name));
        assertEquals("13800000000", text(activity, R.id.tv_mobile));
        assertEquals("福田", text(activity, R.id.tv_region));
        // regionDetail is shown with a leading dash, so it reads as a suffix to the region.
        assertEquals("-车公庙", text(activity, R.id.tv_regiondetail));
        // minPrice "200" and maxPrice "350.5" are joined with a dash plus the unit, and the
        // decimal is kept as given.
        assertEquals("200-350.5万元", text(activity, R.id.tv_price));
        assertEquals("80-120m²", text(activity, R.id.tv_area));
        assertEquals("3-10层", text(activity, R.id.tv_floor));
        // The '#'-separated tag "学区#地铁#" is split, the trailing empty part is dropped, and the two
        // tags are joined with a full-width comma.
        assertEquals("学区，地铁", text(activity, R.id.tv_tag));
        assertEquals("3带看", text(activity, R.id.tv_takelook_count));
        // The demand carries no entrust contract, so the contract title shows its placeholder.
        assertEquals("暂无委托", text(activity, R.id.tv_contract_title));
    }

    @Test
    public void handsTheDemandToThePickedPerson() {
        backend.put("buyer_demand", demand("abd-2", "王先生", 1));
        // Both persons have organOrgId "org-1", matching the orgId in the preferences.
        backend.put("actorInfo", person("sp-7", "赵六"));
        backend.put("actorInfo", person("sp-8", "钱七"));

        // As BuyerDetailActivity's hand-over ("转移", account type 2) opens it.
        BuyerDetailActivity detail = openDetail("abd-2");
        detail.findViewById(R.id.tv_change).performClick();
        // getNextStartedActivity only returns the intent; the picker is built from it separately
        // below.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ErpChoosePersonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("abd-2", next.getStringExtra("abdId"));
        assertEquals(2, next.getIntExtra("type", 0));

        ErpChoosePersonActivity picker = Robolectric.buildActivity(ErpChoosePersonActivity.class, next).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_house);
        // Two rows, one for each stored person.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The current holder's label comes from the demand's spName.
        assertEquals("持客人：张三", text(picker, R.id.tv_sp_name));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 1 is the second stored person. The row exists only because of the measure and
        // layout just above.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertNotNull(row);
        assertEquals("钱七", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        row.itemView.findViewById(R.id.btn_recommend).performClick();
        // Idling lets the pick take effect before save is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.btn_save).performClick();

        waitFor(picker::isFinishing);
        // The hand-over is stored as a "buyer_demand" record carrying the new spId. Filtering on
        // sp-8 finds it without relying on the record order.
        JsonObject change = backend.records("buyer_demand").stream()
                .filter(r -> r.has("spId") && "sp-8".equals(r.get("spId").getAsString()))
                .findFirst().orElseThrow(AssertionError::new);
        assertEquals("abd-2", change.get("abdId").getAsString());
    }

    @Test
    public void deletingTheDemandRemovesIt() {
        backend.put("buyer_demand", demand("abd-1", "李女士", 2));
        backend.put("buyer_demand", demand("abd-2", "王先生", 1));
        BuyerDetailActivity detail = openDetail("abd-2");

        // "更多" -> "删除", then the confirmation.
        detail.findViewById(R.id.tv_more).performClick();
        // The "more" button opens a popup window, and the delete entry is found in that popup's
        // content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_confirm).performClick();
        // The stub goes from two records to one.
        waitFor(() -> backend.records("buyer_demand").size() == 1);

        // The demand left is abd-1, so the one removed is the demand that was opened.
        assertEquals("abd-1", backend.records("buyer_demand").get(0).get("id").getAsString());
        // The detail says so and closes.
        waitFor(detail::isFinishing);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOnlineEntrustForADemandWithoutAMobileAsksForTheNumber() {
        // Account type 1 replaces setUp's 2 before the detail opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putInt("accountType", 1).commit();
        Map<String, Object> demand = demand("abd-3", "王先生", 1);
        // Removing the mobile is what makes the online entrust ask for it.
        demand.remove("mobile");
        backend.put("buyer_demand", demand);
        BuyerDetailActivity detail = openDetail("abd-3");

        // "委托" -> "在线委托": without the buyer's mobile the edit dialog asks for it first.
        detail.findViewById(R.id.ll_weituo).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ll_online).performClick();
        // Idling lets the click's toast and the edit dialog appear.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("客源没有登记客户手机号，不能发起合同，请先补充客户手机号", ShadowToast.getTextOfLatestToast());
        // The latest dialog is now the edit dialog, with a field for the mobile.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.et_mobile));
    }

    @Test
    public void aDemandWithoutAStateGetsOneFromTheStateDialog() {
        // A demand registered in the app carries no state.
        Map<String, Object> demand = demand("abd-4", "王先生", 1);
        // With no demandState, the detail has no state to show until one is chosen.
        demand.remove("demandState");
        backend.put("buyer_demand", demand);
        BuyerDetailActivity detail = openDetail("abd-4");

        detail.findViewById(R.id.tv_demand_state).performClick();
        android.app.Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // tv_1 picks the first state in the dialog, and et_content takes the note saved with it.
        dialog.findViewById(R.id.tv_1).performClick();
        ((TextView) dialog.findViewById(R.id.et_content)).setText("已联系");
        dialog.findViewById(R.id.btn_confirm).performClick();

        // The saved reply reloads the detail, which then shows the state; waiting for it lets no
        // reply land after the test.
        waitFor(() -> "有效".equals(text(detail, R.id.tv_demand_state)));
        // The chosen state is also stored on the stub's record.
        assertEquals("有效", backend.records("buyer_demand").get(0).get("demandState").getAsString());
    }

    @Test
    public void registeringADemandWithoutItsAreaIsRefused() {
        // As the demand list's "add" opens it: a new record, nothing picked yet.
        AddBuyerResActivity form = Robolectric.buildActivity(AddBuyerResActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddBuyerResActivity.class)).setup().get();
        // Save is pressed with no area picked.
        form.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请选择意向区域。", ShadowToast.getTextOfLatestToast());
        // No record reaches the stub: the form refuses before sending anything.
        assertTrue(backend.records("buyer_demand").isEmpty());
    }

    /** Opens the detail of the demand stored under abdId, once it shows its buyer 王先生. */
    private static BuyerDetailActivity openDetail(String abdId) {
        // Unlike the first test, the id goes in as a plain String extra with no detailType.
        BuyerDetailActivity detail = Robolectric.buildActivity(BuyerDetailActivity.class,
                new Intent().putExtra("abdId", abdId)).setup().get();
        // Every demand opened through this helper uses this name and sex, so the same header marks
        // the load.
        waitFor(() -> "王先生（男）".equals(text(detail, R.id.tv_name)));
        return detail;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Both abdId and id hold the same value. The detail is fetched by abdId, while the delete test
     * reads "id" on the record that remains. Prices, areas and floors are strings, and tags are
     * '#'-separated.
     */
    private static Map<String, Object> demand(String abdId, String name, int sex) {
        Map<String, Object> demand = new HashMap<>();
        demand.put("abdId", abdId);
        demand.put("id", abdId);
        demand.put("name", name);
        demand.put("sex", sex);
        demand.put("mobile", "13800000000");
        demand.put("region", "福田");
        demand.put("regionDetail", "车公庙");
        demand.put("minPrice", "200");
        demand.put("maxPrice", "350.5");
        demand.put("minArea", "80");
        demand.put("maxArea", "120");
        demand.put("minFloor", "3");
        demand.put("maxFloor", "10");
        demand.put("tag", "学区#地铁#");
        demand.put("takeLookCount", 3);
        demand.put("demandLevel", "重要");
        demand.put("demandState", "有效");
        demand.put("spName", "张三");
        return demand;
    }

    /**
     * organOrgId "org-1" matches the orgId set in the preferences, the organisation whose persons
     * the picker lists.
     */
    private static Map<String, Object> person(String id, String name) {
        Map<String, Object> person = new HashMap<>();
        person.put("id", id);
        person.put("name", name);
        person.put("organOrgId", "org-1");
        return person;
    }

    /**
     * Polls for up to 10 seconds. Each round drains the main looper first, so callbacks posted by
     * replies have run before the condition is checked, then sleeps 10 ms to give the stub's
     * thread time to answer. It returns on the first true check and throws AssertionError on
     * timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during the sleep is turned into a test failure rather than ignored.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("not reached within 10 s");
    }
}
