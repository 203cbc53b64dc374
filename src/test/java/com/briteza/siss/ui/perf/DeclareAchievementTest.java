/*
 * Covers ChooseAchiActivity and the screens it opens for declaring an achievement, against
 * StartBackend holding three pending app_person claims, two for sp-1 and one for sp-2. prefs
 * writes the broker ids and star level that the screens read, and it must be called before the
 * activity is built. The click helper idles the main looper before each tap, so debounce timers
 * posted by the previous tap have run out. The tests check the pending-claim count on the button,
 * form validation, the stored declaration and which activity each tap starts.
 */
package com.briteza.siss.ui.perf;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.AchievementActivity;
import com.briteza.siss.ui.activity.AchievementClaimActivity;
import com.briteza.siss.ui.activity.AchievementSuccessActivity;
import com.briteza.siss.ui.activity.AchievementZeroSuccessActivity;
import com.briteza.siss.ui.activity.ChooseAchiActivity;
import com.briteza.siss.view.OptionPopupWindow;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 1: declaring an achievement from ChooseAchiActivity (the tools hub and the home tab start
 * it): the pending claims counted on the claim button, a buyer-side declaration stored with the
 * success screen opened, an empty certificate number refused, the zero declaration, and a broker
 * without stars refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclareAchievementTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        // Two state-0 claims for sp-1 should make the button read 2 pending; the sp-2 claim must
        // not be counted.
        backend.server.put("app_person", claim("c-1", "sp-1", 0, "粤2021001"));
        backend.server.put("app_person", claim("c-2", "sp-1", 0, "粤2021002"));
        backend.server.put("app_person", claim("c-3", "sp-2", 0, "粤2021003"));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.server.stop();
    }

    /**
     * The stored fields include the certificate number and the address parts of each claim.
     */
    static Map<String, Object> claim(String id, String spId, int state, String certNo) {
        Map<String, Object> r = new HashMap<>();
        r.put("id", id);
        r.put("spId", spId);
        r.put("state", state);
        r.put("certNo", certNo);
        r.put("district", "罗湖");
        r.put("pname", "翠竹苑");
        r.put("bNum", "3栋");
        r.put("dNum", "1单元");
        return r;
    }

    /**
     * A star level of 3 lets a declaration through, while 0 triggers the refusal dialog; spId,
     * soId and sobId are read by the forms.
     */
    static void prefs(int starLevel) {
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("soId", "so-1").putString("sobId", "sob-1")
                .putInt("star_level", starLevel).commit();
    }

    /** A tap, after the previous tap's debounce has ended. */
    static void click(Activity activity, int id) {
        // Idling first runs any delayed work left by the last tap, so the debounce no longer
        // swallows this one.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void buyerSideDeclarationIsStoredAndOpensTheSuccessScreen() {
        prefs(3);
        ChooseAchiActivity choose = Robolectric.buildActivity(ChooseAchiActivity.class).setup().get();
        Button claim = choose.findViewById(R.id.btn_claim);
        // The count arrives asynchronously; the exact text is asserted only once the pending
        // marker has shown up.
        waitFor(() -> claim.getText().toString().contains("条待领"));
        assertEquals("机构申报业绩认领（2条待领）", claim.getText().toString());
        claim.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only what
        // the later buyer tap starts.
        assertEquals(AchievementClaimActivity.class.getName(),
                shadowOf(choose).getNextStartedActivity().getComponent().getClassName());

        click(choose, R.id.btn_buyer);
        AchievementActivity form = Screens.start(shadowOf(choose).getNextStartedActivity());
        click(form, R.id.tv_business_type);
        OptionPopupWindow types = (OptionPopupWindow) shadowOf(form.getApplication()).getLatestPopupWindow();
        // Position 1 of the option list is picked, and the business type view must then show that
        // option's text.
        types.getListView().performItemClick(null, 1, 1); // 二手房
        assertEquals("二手房", ((TextView) form.findViewById(R.id.tv_business_type)).getText().toString());

        click(form, R.id.btn_save);
        assertEquals("请填写房产证号。", ShadowToast.getTextOfLatestToast());
        // peek rather than get, so nothing is consumed; null shows the refused save opened no
        // screen.
        assertNull(shadowOf(form).peekNextStartedActivity());

        // The padding spaces are deliberate: the stored certificateNum is expected trimmed.
        type(form, R.id.et_certificate_num, " 粤2021009 ");
        type(form, R.id.et_otherdesc, "内部合同 A-12");
        ((TextView) form.findViewById(R.id.tv_organ_name)).setText("深圳某某地产");
        click(form, R.id.btn_save);
        Intent success = Screens.nextStarted(form);
        assertEquals(AchievementSuccessActivity.class.getName(), success.getComponent().getClassName());

        // The seeded claims use certNo, so only the new declaration has certificateNum; the loop
        // keeps the last match.
        JsonObject stored = null;
        for (JsonObject r : backend.server.records("app_person")) {
            if (r.has("certificateNum")) stored = r;
        }
        assertEquals("粤2021009", stored.get("certificateNum").getAsString());
        assertEquals("二手房", stored.get("businessType").getAsString());
        assertEquals("深圳某某地产", stored.get("organName").getAsString());
        assertEquals("sob-1", stored.get("sobId").getAsString());
        // The success screen receives the id the backend gave the new record.
        assertEquals(stored.get("id").getAsString(), success.getStringExtra("id"));
        Activity done = Screens.start(success);
        // btn_confirm on the success screen has to finish it.
        click(done, R.id.btn_confirm);
        assertTrue(done.isFinishing());
    }

    @Test
    public void zeroDeclarationOpensItsSuccessScreen() {
        prefs(3);
        ChooseAchiActivity choose = Robolectric.buildActivity(ChooseAchiActivity.class).setup().get();
        click(choose, R.id.btn_seller);
        // The seller button opens a confirmation dialog for the zero declaration, whose title is
        // read here.
        assertEquals("0申报", Screens.latestDialogText(R.id.tv_title));
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_confirm).performClick();
        Intent done = Screens.nextStarted(choose);
        assertEquals(AchievementZeroSuccessActivity.class.getName(), done.getComponent().getClassName());
        // Confirming sends a status request to app_person/achievement/status that includes the
        // broker's spId.
        assertTrue(backend.server.requests().stream().anyMatch(r -> r.contains("app_person/achievement/status") && r.contains("sp-1")));
        assertTrue(choose.isFinishing());
    }

    @Test
    public void withoutStarsDeclaringIsRefused() {
        prefs(0);
        ChooseAchiActivity choose = Robolectric.buildActivity(ChooseAchiActivity.class).setup().get();
        click(choose, R.id.btn_buyer);
        // With star level 0 the buyer button shows a refusal dialog and starts nothing.
        assertEquals("不能业绩申报", Screens.latestDialogText(R.id.tv_title));
        assertNull(shadowOf(choose).getNextStartedActivity());
    }
}
