package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.CooperationContractPreviewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A cooperation contract between brokers, opened from HouseCooperationBusinessActivity: the broker accepts it, or it is already accepted. */
@RunWith(RobolectricTestRunner.class)
public class CooperationContractTest extends ContractTestBase {

    @Test
    public void acceptingTheContractStoresTheBrokersAnswer() {
        CooperationContractPreviewActivity activity = Robolectric.buildActivity(CooperationContractPreviewActivity.class, preview(null)).setup().get();
        activity.findViewById(R.id.btn_agree).performClick();
        Screens.waitFor(activity::isFinishing);

        JsonObject answer = backend.records("house_cooperation").get(0);
        assertEquals("coc-1", answer.get("id").getAsString());
        assertEquals("sp-1", answer.get("spId").getAsString());
        assertEquals("1", answer.get("state").getAsString());
    }

    @Test
    public void anAcceptedContractCannotBeRefusedAndAFailureKeepsTheScreen() {
        CooperationContractPreviewActivity accepted = Robolectric.buildActivity(CooperationContractPreviewActivity.class, preview(1)).setup().get();
        assertEquals(View.GONE, accepted.findViewById(R.id.btn_agree).getVisibility());
        Button disagree = accepted.findViewById(R.id.btn_disagree);
        assertEquals("已通过", disagree.getText().toString());
        disagree.performClick();
        assertTrue(backend.requests().stream().noneMatch(r -> r.startsWith("PUT")));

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
        return state == null ? intent : intent.putExtra("state", state.intValue());
    }
}
