/*
 * Covers the tools hub and its listing-price tool against a stub backend. The first test taps
 * every hub tile and checks which activity each starts, then that the back button finishes the
 * hub. The second opens the listing-price tool, checks that saving without a unit is refused,
 * picks an estate, building and unit through three chooser screens, and checks both the assessment
 * request's parameters and the prices the result screen shows. The third makes the assessment call
 * fail and expects the backend's message as a toast and no new screen. The helpers share one
 * pattern: idle the main looper, click, then hand each chooser's result back to its caller.
 */
package com.briteza.siss.ui.tools;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.CheckHouseActivity;
import com.briteza.siss.ui.activity.ChooseAchiActivity;
import com.briteza.siss.ui.activity.ChooseGuideNeighbourhoodActivity;
import com.briteza.siss.ui.activity.CooperationActivity;
import com.briteza.siss.ui.activity.DegreeMapActivity;
import com.briteza.siss.ui.activity.GuapanActivity;
import com.briteza.siss.ui.activity.HouseMapActivity;
import com.briteza.siss.ui.activity.MortgageCalculatorActivity;
import com.briteza.siss.ui.activity.NewResourceActivity;
import com.briteza.siss.ui.activity.RecommendPriceActivity;
import com.briteza.siss.ui.activity.ServiceActivity;
import com.briteza.siss.ui.activity.TaxationActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.ui.activity.WikiActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tools hub (ServiceActivity) opens each tool; its listing-price tool (GuapanActivity) has a picked unit assessed and RecommendPriceActivity shows the prices. */
@RunWith(RobolectricTestRunner.class)
public class ToolsHubTest {

    /**
     * Holds the stub server whose records and recorded requests the tests read.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        // hbNeighbourhood hb-1 links the estate to the housebook record below, whose pname is also
        // hb-1.
        backend.server.put("house_resource", JsonParser.parseString("{pname:'阳光花园', hbNeighbourhood:'hb-1', region:'福田区', price:'60000'}").getAsJsonObject());
        // The housebook's floor 12 of building 3, whose record also holds the assessment of its units.
        backend.server.put("housebook", JsonParser.parseString("{pname:'hb-1', groupName:'一期', bnum:'3栋', dongId:'d-3', floor:'12',"
                + " list:[{dnum:'1201', floor:'12', lanId:'L3', htype:'住宅', bsqar:'89'}],"
                + " assessHouse:{assessTotalPrice:'356万', assessPrice:'40000元/m²', assessRentTotalPrice:'6230元/月', assessRentPrice:'70元/m²', bsqar:'89'},"
                + " buildInfo:{townAndBlock:'福田-香蜜湖', btype:'高层'}, priceChart:{sellPriceChart:{x:['1月','2月'], y:['0','50000'],"
                + " sellPriceChartList:[{point:['1月,39000','2月,40000']}]}, rentPriceChart:{x:['1月','2月'], y1:['0','100'], point:['1月,68','2月,70']}}}").getAsJsonObject());
    }

    /**
     * Drains the main looper before stopping the server, then resets the client's base URL.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void eachTileOpensItsTool() {
        ServiceActivity hub = Robolectric.setupActivity(ServiceActivity.class);
        // Read in step with tools: tile i must open tools[i], so both arrays keep the same order
        // and length.
        int[] tiles = {R.id.ll_newhouse, R.id.ll_houseprice, R.id.ll_housemap, R.id.ll_degree_map, R.id.ll_guapan, R.id.ll_deal_data,
                R.id.ll_checkhouse, R.id.ll_achievement, R.id.ll_taxation, R.id.ll_calculator, R.id.ll_hezuo, R.id.ll_wiki, R.id.ll_star};
        // Both ll_deal_data and ll_star map to UserAgreementActivity.
        Class<?>[] tools = {NewResourceActivity.class, ChooseGuideNeighbourhoodActivity.class, HouseMapActivity.class, DegreeMapActivity.class,
                GuapanActivity.class, UserAgreementActivity.class, CheckHouseActivity.class, ChooseAchiActivity.class, TaxationActivity.class,
                MortgageCalculatorActivity.class, CooperationActivity.class, WikiActivity.class, UserAgreementActivity.class};
        // Each pass clicks through the helper, which idles the looper first, so one tap's handling
        // cannot block the next.
        for (int i = 0; i < tiles.length; i++) {
            click(hub, tiles[i]);
            assertEquals(tools[i].getName(), nextStarted(hub).getComponent().getClassName());
        }
        click(hub, R.id.imbtn_back);
        // The back button finishes the hub itself rather than starting another screen.
        assertTrue(hub.isFinishing());
    }

    @Test
    public void theListingPriceToolShowsThePickedUnitsAssessedPrices() {
        ServiceActivity hub = Robolectric.setupActivity(ServiceActivity.class);
        click(hub, R.id.ll_guapan);
        GuapanActivity guapan = start(nextStarted(hub));
        // With no unit picked, saving is refused with a prompt to choose a unit number.
        click(guapan, R.id.btn_save);
        assertEquals("请选择房号。", ShadowToast.getTextOfLatestToast());

        pickUnit(guapan);
        click(guapan, R.id.btn_save);
        Intent shown = nextStarted(guapan);
        assertEquals("3栋", shown.getStringExtra("bnum"));
        // Each parameter traces to the stub: dongId d-3 and pname hb-1 from the housebook record,
        // lanId L3, floor 12 and dnum 1201 from its list entry.
        assertTrue(backend.server.requests().stream().anyMatch(r -> r.contains("assessHouse/person")
                && r.contains("dongId=d-3") && r.contains("pname=hb-1") && r.contains("lanId=L3") && r.contains("floor=12") && r.contains("dnum=1201")));
        RecommendPriceActivity price = start(shown);
        // Built from bnum 3栋, floor 12 plus 层, dnum 1201 and bsqar 89 plus m².
        assertEquals("3栋12层 1201 89m²", text(price, R.id.tv_page_description));
        // Each label prefixes a value from assessHouse: 356万, 40000元/m², then 6230元/月 and 70元/m²
        // for rent.
        assertEquals("总价：356万", text(price, R.id.tv_totalsell));
        assertEquals("均价：40000元/m²", text(price, R.id.tv_averagesell));
        assertEquals("总价：6230元/月", text(price, R.id.tv_totalrent));
        assertEquals("均价：70元/m²", text(price, R.id.tv_averagerent));
        assertEquals("福田-香蜜湖", text(price, R.id.tv_townAndBlock));
    }

    @Test
    public void aFailedAssessmentShowsTheBackendsMessage() {
        // Requests whose path matches housebook/assessHouse get status 500 with this message.
        backend.server.fail("housebook/assessHouse", 500, "估价失败");
        // The tool is opened directly here, since the hub has already been covered.
        GuapanActivity guapan = Robolectric.setupActivity(GuapanActivity.class);
        pickUnit(guapan);
        click(guapan, R.id.btn_save);
        // The failure toast appears once the failed call returns, so it is polled for.
        waitFor(() -> "估价失败".equals(ShadowToast.getTextOfLatestToast()));
        // On failure no result screen is started.
        assertEquals(null, shadowOf(guapan).getNextStartedActivity());
    }

    /** The estate, its building and the unit, each tapped on the chooser its field opens. */
    private static void pickUnit(GuapanActivity guapan) {
        // The estate row text comes from the house_resource record's pname.
        choose(guapan, R.id.tv_neighbourhood, R.id.lv_search_tips, "阳光花园");
        choose(guapan, R.id.tv_dong, R.id.lv_list, "3栋");
        choose(guapan, R.id.tv_dnum, R.id.right_container_listview, "1201");
        // Each field shows what was picked on its chooser, joined here with spaces.
        assertEquals("阳光花园 3栋 1201", text(guapan, R.id.tv_neighbourhood) + " " + text(guapan, R.id.tv_dong) + " " + text(guapan, R.id.tv_dnum));
    }

    /** Taps the field, then on the chooser it starts the row showing the text, and hands the chooser's result back. */
    private static void choose(Activity caller, int field, int listId, String row) {
        click(caller, field);
        Intent started = nextStarted(caller);
        Activity chooser = start(started);
        // A one-slot array lets the lambda passed to waitFor keep the view it found.
        View[] found = new View[1];
        // The chooser's rows load asynchronously, so the search repeats until a view with the
        // exact text appears.
        waitFor(() -> (found[0] = find(chooser.findViewById(listId), row)) != null);
        View tap = found[0];
        while (!tap.hasOnClickListeners()) tap = (View) tap.getParent();
        tap.performClick();
        // The chooser sets its result and finishes after the tap; waiting for that guarantees the
        // result is there to read.
        waitFor(chooser::isFinishing);
        // Delivers the chooser's result to the caller against the intent that started it, as the
        // system would when the chooser closes.
        shadowOf(caller).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /**
     * Depth-first search returning the first TextView whose whole text equals the given string, or
     * null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        // Views that are not ViewGroups fail the loop condition at once, so only containers are
        // descended into.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Lets ButterKnife's click debouncing re-arm, then taps. */
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
