/*
 * Covers the cooperation contract between two brokers. The edit form is filled from both
 * organisations and the house, then sent, and the generated PDF is signed. On the other side,
 * agreeing in the preview stores the broker's answer, an accepted contract offers no choice, and a
 * failed answer leaves the screen open. Data goes in through backend.put, and what the screens
 * sent is read back through backend.records and backend.requests.
 */
package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.CooperationContractEditActivity;
import com.briteza.siss.ui.activity.CooperationContractPreviewActivity;
import com.briteza.siss.ui.activity.CooperationContractSuccessActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractPreviewActivity;
import com.briteza.siss.bean.SissFileVO;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** A cooperation contract between brokers (HouseCooperationBusinessActivity): drawn up from both organisations and the house, signed, then accepted by the other broker. */
@RunWith(RobolectricTestRunner.class)
public class CooperationContractTest extends ContractTestBase {

    @Test
    public void drawsUpTheContractFromBothOrganisationsAndSignsIt() {
        // Two organisations keyed by spId. The launching sp-1 must appear as first party and the
        // requesting sp-2 as party B, as the wait below checks.
        backend.put("app_organ", organ("sp-1", "安居地产"));
        backend.put("app_organ", organ("sp-2", "乐家地产"));
        Map<String, Object> house = new HashMap<>();
        house.put("ahcrId", "ahcr-1");
        house.put("region", "南山");
        house.put("regionDetail", "科技园");
        house.put("neighbourhood", "科苑小区");
        // The house record carries ahcrId ahcr-1, the same id the intent passes, and the community
        // field must show its neighbourhood.
        backend.put("house_cooperation", house);

        // ContractPreviewActivity's "下一步" for contract type 7, with the cooperation's parties.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CooperationContractEditActivity.class)
                .putExtra("contractType", 7).putExtra("abpId", "ahcb-1").putExtra("ahcrId", "ahcr-1").putExtra("coSpId", "sp-2")
                .putExtra("launchSpId", "sp-1").putExtra("requestSpId", "sp-2").putExtra("launchSoId", "so-1").putExtra("requestSoId", "so-2");
        // The extras are the ones ContractPreviewActivity passes for contract type 7, including
        // both parties' spId and soId.
        CooperationContractEditActivity form = Robolectric.buildActivity(CooperationContractEditActivity.class, start).setup().get();
        Screens.waitFor(() -> "乐家地产".equals(text(form, R.id.partyBCompanyName)) && "安居地产".equals(text(form, R.id.firstPartyCompanyName))
                && "科苑小区".equals(text(form, R.id.community)));
        ((android.widget.EditText) form.findViewById(R.id.partBCommission)).setText("40");
        form.findViewById(R.id.btn_next).performClick();
        Intent next = Screens.nextStarted(form);

        // The first erp record is the form's submission. It holds the session's spId, the other
        // broker, and the other organisation so-2 taken from requestSoId.
        JsonObject sent = backend.records("erp").get(0);
        assertEquals("sp-1", sent.get("spId").getAsString());
        assertEquals("sp-2", sent.get("coSpId").getAsString());
        assertEquals("so-2", sent.get("coSoId").getAsString());
        assertEquals("40", sent.get("partBCommission").getAsString());
        assertEquals(SellerCommissionContractPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("contractType", 0));

        // Signing the made PDF opens the cooperation contract's success page.
        android.os.Bundle data = new android.os.Bundle();
        data.putSerializable("data", new SissFileVO("contract/ahcb-1.pdf"));
        SellerCommissionContractPreviewActivity preview = Screens.start(new Intent(next).putExtra("data", data));
        preview.findViewById(R.id.btn_next).performClick();
        Intent done = Screens.nextStarted(preview);
        assertEquals(CooperationContractSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("contract/ahcb-1.pdf", done.getStringExtra("url"));
        assertEquals("ahcb-1", done.getStringExtra("abpId"));
        // Among the erp records, the one with a fileType field is the signing request, and it must
        // carry contractType 7.
        assertEquals(7, backend.records("erp").stream().filter(r -> r.has("fileType")).findFirst().get().get("contractType").getAsInt());
    }

    @Test
    public void acceptingTheContractStoresTheBrokersAnswer() {
        CooperationContractPreviewActivity activity = Robolectric.buildActivity(CooperationContractPreviewActivity.class, preview(null)).setup().get();
        activity.findViewById(R.id.btn_agree).performClick();
        // With no state extra, agreeing stores the answer and closes the screen. The stored record
        // holds id coc-1, the session's spId sp-1 and state "1".
        Screens.waitFor(activity::isFinishing);

        JsonObject answer = backend.records("house_cooperation").get(0);
        assertEquals("coc-1", answer.get("id").getAsString());
        assertEquals("sp-1", answer.get("spId").getAsString());
        assertEquals("1", answer.get("state").getAsString());
    }

    @Test
    public void anAcceptedContractCannotBeRefusedAndAFailureKeepsTheScreen() {
        // With state 1 the agree button is hidden and disagree shows the accepted label. Clicking
        // it must send no request whose recorded line starts with PUT.
        CooperationContractPreviewActivity accepted = Robolectric.buildActivity(CooperationContractPreviewActivity.class, preview(1)).setup().get();
        assertEquals(View.GONE, accepted.findViewById(R.id.btn_agree).getVisibility());
        Button disagree = accepted.findViewById(R.id.btn_disagree);
        assertEquals("已通过", disagree.getText().toString());
        disagree.performClick();
        assertTrue(backend.requests().stream().noneMatch(r -> r.startsWith("PUT")));

        // Only the broker answer path answers 500. The screen must show the failure toast and stay
        // open.
        backend.fail("house_cooperation/cooperationcontract/broker", 500, "服务器错误");
        CooperationContractPreviewActivity open = Robolectric.buildActivity(CooperationContractPreviewActivity.class, preview(null)).setup().get();
        open.findViewById(R.id.btn_disagree).performClick();
        Screens.waitFor(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(open.isFinishing());
    }

    // As HouseCooperationBusinessActivity opens a signed cooperation contract.
    private static Intent preview(Integer state) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperationContractPreviewActivity.class)
                .putExtra("fileurl", "contract/coc-1.pdf").putExtra("title", "协议内容详情").putExtra("id", "coc-1");
        // A null state adds no extra at all, so that case shows what the screen does when the
        // state is missing.
        return state == null ? intent : intent.putExtra("state", state.intValue());
    }

    private static Map<String, Object> organ(String spId, String name) {
        Map<String, Object> o = new HashMap<>();
        o.put("spId", spId);
        o.put("organName", name);
        return o;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
