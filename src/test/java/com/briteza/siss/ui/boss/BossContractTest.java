/*
 * Drives the organisation's cooperation-contract screens and the house hand-over against the local
 * backend. setUp seeds an organisation account with a contract start date and a membership period.
 * Each test seeds its records before BossMainTest.logIn, because the screens load them once the
 * login lands. One test agrees to an unsigned contract and then finds it in the signed list.
 * Another makes the contract list fail and expects the error row. A third moves a house to another
 * person through the person picker. The rows helper waits for a list to load and lays it out so
 * its texts can be read.
 */
package com.briteza.siss.ui.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.HouseDetailActivity;
import com.briteza.siss.ui.activity.boss.BossContractPreviewActivity;
import com.briteza.siss.ui.activity.boss.BossMainActivity;
import com.briteza.siss.ui.activity.boss.BossNoSignActivity;
import com.briteza.siss.ui.activity.boss.BossSignActivity;
import com.briteza.siss.ui.activity.boss.ErpChoosePersonActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Job 6: the organisation's unsigned and signed cooperation contracts, their preview, and handing a record to another person. */
@RunWith(RobolectricTestRunner.class)
public class BossContractTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        // A contract start date plus a membership period running from 2024 to the end of 2026, the
        // same arguments BossMainTest and BranchStaffTest use.
        backend = new StartBackend().organisation("2024-01-01", "2024-01-01 00:00:00", "2026-12-31 00:00:00");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void agreeingAnUnsignedContractMovesItToTheSignedList() {
        // c-1 and c-2 belong to the logged-in organisation so-1, and c-3 belongs to so-9. States 0
        // and 1 place c-1 among the unsigned and c-2 among the signed, while c-3 must show in
        // neither list.
        backend.server.put("house_cooperation", contract("c-1", "so-1", 0, "安居地产"));
        backend.server.put("house_cooperation", contract("c-2", "so-1", 1, "乐家地产"));
        backend.server.put("house_cooperation", contract("c-3", "so-9", 0, "别家地产"));
        BossMainActivity main = BossMainTest.logIn();

        // The home tab's "共享未签" tile.
        main.findViewById(R.id.ll_no_sign).performClick();
        BossNoSignActivity unsigned = Screens.start(Screens.nextStarted(main));
        List<String> rows = rows(unsigned);
        // The date expected is the date part of insertTime "2024-03-05 10:00:00", which contract()
        // gives to every contract.
        assertTrue(rows.contains("安居地产") && rows.contains("2024-03-05") && !rows.contains("乐家地产") && !rows.contains("别家地产"));
        ((RecyclerView) unsigned.findViewById(R.id.rv_house)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first unsigned row must pass the preview the contract's id, its fileUrl
        // built from the id, and the pending title.
        Intent open = Screens.nextStarted(unsigned);
        assertEquals("c-1", open.getStringExtra("id"));
        assertEquals("files/c-1.pdf", open.getStringExtra("fileurl"));
        assertEquals("协议内容详情（待确认）", open.getStringExtra("title"));

        BossContractPreviewActivity preview = Screens.start(open);
        preview.findViewById(R.id.btn_agree).performClick();
        Screens.waitFor(preview::isFinishing);
        // c-1 was the first record put with state 0, so reading 1 here shows that agreeing changed
        // it on the server.
        JsonObject agreed = backend.server.records("house_cooperation").get(0);
        assertEquals(1, agreed.get("state").getAsInt());

        // The signed list is opened directly. Both so-1 contracts must now be there, and so-9's
        // must still be absent.
        BossSignActivity signed = Screens.start(new Intent(main, BossSignActivity.class));
        rows = rows(signed);
        assertTrue(rows.contains("安居地产") && rows.contains("乐家地产") && !rows.contains("别家地产"));
    }

    @Test
    public void aFailedListShowsTheErrorView() {
        backend.server.put("house_cooperation", contract("c-1", "so-1", 0, "安居地产"));
        // The record exists, but only the contract list path answers 500, so the screen must show
        // the error row instead of the contract.
        backend.server.fail("house_cooperation/contract", 500, "服务器错误");
        BossMainActivity main = BossMainTest.logIn();
        BossNoSignActivity unsigned = Screens.start(new Intent(main, BossNoSignActivity.class));
        String error = unsigned.getString(R.string.error_tip);
        // The error text is read from resources, so the check follows whatever error_tip says.
        Screens.waitFor(() -> rows(unsigned).contains(error));
        assertTrue(!rows(unsigned).contains("安居地产"));
    }

    @Test
    public void handsAHouseToAnotherPerson() {
        Map<String, Object> house = new HashMap<>();
        house.put("id", "ahr-1");
        house.put("ahrId", "ahr-1");
        house.put("soId", "so-1");
        house.put("title", "阳光花园两居室");
        house.put("spName", "张三");
        house.put("followName", "");
        house.put("sourceType", "1");
        house.put("isVerify", "0");
        house.put("isMortgage", "2");
        house.put("houseImage", new ArrayList<>());
        house.put("layoutImage", new ArrayList<>());
        backend.server.put("house_resource", house);
        // Two people of org-1 are offered in the picker. The one at position 1, sp-8, is the one
        // chosen below.
        backend.server.put("actorInfo", person("sp-7", "赵六"));
        backend.server.put("actorInfo", person("sp-8", "钱七"));
        BossMainActivity main = BossMainTest.logIn();

        // The home tab's "我的房源", then the house's row.
        main.findViewById(R.id.ll_myhouse).performClick();
        Activity houses = Screens.start(Screens.nextStarted(main));
        rows(houses);
        ((RecyclerView) houses.findViewById(R.id.rv_house)).getChildAt(0).performClick();
        HouseDetailActivity detail = Screens.start(Screens.nextStarted(houses));
        Screens.waitFor(() -> Screens.visibleTexts(detail).contains("阳光花园两居室"));
        detail.findViewById(R.id.tv_change).performClick();
        ErpChoosePersonActivity picker = Screens.start(Screens.nextStarted(detail));
        Screens.waitFor(() -> rows(picker).contains("钱七"));
        // The picker shows the current holder, taken from the house's spName.
        assertTrue(Screens.visibleTexts(picker).contains("持盘人：张三"));

        picker.findViewById(R.id.btn_save).performClick();
        // Saving before anyone is chosen only shows this toast.
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) picker.findViewById(R.id.rv_house)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_recommend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.btn_save).performClick();
        Screens.waitFor(picker::isFinishing);
        // Once the picker finishes, the house record's spId must be the chosen sp-8.
        assertEquals("sp-8", backend.server.records("house_resource").get(0).get("spId").getAsString());
    }

    /** The texts of the list's laid-out rows, once the list has loaded. */
    private static List<String> rows(Activity activity) {
        // Waits for at least one adapter item. measure(0, 0) is unspecified both ways and the
        // 1000×2000 layout creates the row views that visibleTexts reads. Every screen passed in
        // must hold its list under rv_house.
        Screens.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_house)).getAdapter().getItemCount() > 0);
        RecyclerView list = activity.findViewById(R.id.rv_house);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return Screens.visibleTexts(activity);
    }

    /**
     * state is stored both as a number and as the string soState. fileUrl comes from the id, so
     * c-1 gives files/c-1.pdf, which the test checks against the preview's fileurl extra.
     */
    private static Map<String, Object> contract(String id, String soId, int state, String organ) {
        Map<String, Object> c = new HashMap<>();
        c.put("id", id);
        c.put("soId", soId);
        c.put("coSoId", "so-2");
        c.put("state", state);
        c.put("soState", String.valueOf(state));
        c.put("insertTime", "2024-03-05 10:00:00");
        c.put("organName", organ);
        c.put("brokerName", "李四");
        c.put("coOrganName", "合作地产");
        c.put("fileUrl", "files/" + id + ".pdf");
        return c;
    }

    private static Map<String, Object> person(String id, String name) {
        Map<String, Object> person = new HashMap<>();
        person.put("id", id);
        person.put("name", name);
        person.put("organOrgId", "org-1");
        return person;
    }
}
