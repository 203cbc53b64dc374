/*
 * Robolectric tests of the deal contract forms, each built directly from intent extras holding the
 * contract type and business ids. A test fills the form through type, pickOption and the picker
 * screens, taps btn_next, and then checks two outputs. The first is the first body the backend
 * recorded under "erp"; the second is the intent to SellerCommissionContractPreviewActivity. The
 * tax and payment pickers are separate activities whose results are handed back to the form with
 * receiveResult. idle drains the main looper between steps, so toasts, dialogs and posted work
 * settle before the next tap.
 */
package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.BuyerCommissionContractEditActivity;
import com.briteza.siss.ui.activity.LeaseCommissionContractEditActivity;
import com.briteza.siss.ui.activity.LeaseContractEditActivity;
import com.briteza.siss.ui.activity.MiddleContractEditActivity;
import com.briteza.siss.ui.activity.PayModelActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractPreviewActivity;
import com.briteza.siss.ui.activity.SellerImportNotiContractEditActivity;
import com.briteza.siss.ui.activity.TaxActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** A deal's contract forms, opened from the deal's contract page (ContractPreviewActivity): filled, with the tax and payment pickers, and sent to be made into a PDF. */
@RunWith(RobolectricTestRunner.class)
public class DealContractFormTest extends ContractTestBase {

    @Test
    public void theIntermediaryContractTakesTheTaxesAndPaymentPicked() {
        MiddleContractEditActivity form = openIntermediaryContract();

        form.findViewById(R.id.btn_next).performClick();
        // Tapped before anything is filled, the form stops first at the document type.
        assertEquals("请选择证件类型。", ShadowToast.getTextOfLatestToast());

        // Lets the toast and any posted work finish before the form is filled.
        idle();
        fillIntermediaryParties(form);

        form.findViewById(R.id.sellerTaxation).performClick();
        // This same intent goes back into receiveResult, so the result matches the request the
        // form made.
        Intent taxIntent = shadowOf(form).getNextStartedActivity();
        TaxActivity tax = Screens.start(taxIntent);
        tax.findViewById(R.id.btn_recommend_2).performClick();
        tax.findViewById(R.id.btn_recommend_4).performClick();
        tax.findViewById(R.id.btn_next).performClick();
        // Robolectric does not deliver the picker's result by itself, so this hands the tax
        // screen's result code and data to the form.
        shadowOf(form).receiveResult(taxIntent, shadowOf(tax).getResultCode(), shadowOf(tax).getResultIntent());
        // The form shows the labels of the two picked taxes, joined by a comma.
        assertEquals("房地产买卖合同公证费,评估费", ((TextView) form.findViewById(R.id.sellerTaxation)).getText().toString());

        idle();
        form.findViewById(R.id.paymentMethod).performClick();
        Intent payIntent = shadowOf(form).getNextStartedActivity();
        PayModelActivity pay = Screens.start(payIntent);
        pay.findViewById(R.id.btn_recommend_1).performClick();
        pay.findViewById(R.id.btn_next).performClick();
        shadowOf(form).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals("一次性付款", ((TextView) form.findViewById(R.id.paymentMethod)).getText().toString());

        idle();
        form.findViewById(R.id.btn_next).performClick();
        // The preview intent is read after the save request that is checked below.
        Intent next = Screens.nextStarted(form);

        JsonObject sent = backend.records("erp").get(0);
        assertEquals("王业主", sent.get("firstPartyName").getAsString());
        assertEquals("李买家", sent.get("buyerName").getAsString());
        // The labels are shown, but the picked button numbers are sent: buttons 2 and 4 give
        // "2,4".
        assertEquals("2,4", sent.get("sellerTaxation").getAsString());
        // Button 1 of the payment picker goes out as "1".
        assertEquals("1", sent.get("paymentMethod").getAsString());
        // ahbpId comes from the ahbpId extra, not from abpId.
        assertEquals("ahbp-3", sent.get("ahbpId").getAsString());
        assertEquals(SellerCommissionContractPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("contractType", 0));
        // The preview opens on the record just saved, by its id.
        assertEquals(sent.get("id").getAsString(), next.getStringExtra("id"));
    }

    @Test
    public void theSellersNoticeSendsOneAnswerPerQuestion() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SellerImportNotiContractEditActivity.class)
                .putExtra("contractType", 2).putExtra("abpId", "abp-2").putExtra("sign_name", "王业主").putExtra("name", "王经纪");
        SellerImportNotiContractEditActivity form = Robolectric.buildActivity(SellerImportNotiContractEditActivity.class, start).setup().get();
        // Two options of one question are tapped in turn, and only the last counts: isUnderstand_1
        // then _2 sends 2, and identity_1 then _3 sends 3.
        for (int id : new int[]{R.id.isUnderstand_1, R.id.isUnderstand_2, R.id.identity_1, R.id.identity_3, R.id.houseStatus_2}) {
            form.findViewById(id).performClick();
            idle();
        }
        form.findViewById(R.id.btn_next).performClick();
        Intent next = Screens.nextStarted(form);

        JsonObject sent = backend.records("erp").get(0);
        assertEquals(2, sent.get("isUnderstand").getAsInt());
        assertEquals(3, sent.get("identity").getAsInt());
        assertEquals(2, sent.get("houseStatus").getAsInt());
        // Here the abpId extra is what goes out as ahbpId.
        assertEquals("abp-2", sent.get("ahbpId").getAsString());
        assertEquals(SellerCommissionContractPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The signer's name is passed through to the preview.
        assertEquals("王业主", next.getStringExtra("sign_name"));
        assertEquals(2, next.getIntExtra("contractType", 0));
    }

    @Test
    public void theBuyerCommissionContractIsFilledFromTheDemand() {
        Map<String, Object> demand = new HashMap<>();
        demand.put("abdId", "abd-4");
        demand.put("region", "福田");
        demand.put("regionDetail", "香蜜湖");
        demand.put("minPrice", 300);
        demand.put("maxPrice", 500);
        BuyerCommissionContractEditActivity form = openBuyerContract(demand, "abp-4");
        // Waits for the demand to load. The budget shows with decimals, so 300 and 500 read as
        // "300.0-500.0".
        Screens.waitFor(() -> "300.0-500.0".equals(((TextView) form.findViewById(R.id.budget)).getText().toString()));

        form.findViewById(R.id.firstDocumentType).performClick();
        pickOption(0);
        type(form, R.id.firstPartyName, "李买家");
        form.findViewById(R.id.btn_next).performClick();
        // With the type and name filled but no number, the form asks for the document number.
        assertEquals("请填写证件号码。", ShadowToast.getTextOfLatestToast());

        type(form, R.id.firstDocumentNo, "E12345678");
        idle();
        form.findViewById(R.id.btn_next).performClick();
        Intent next = Screens.nextStarted(form);
        JsonObject sent = backend.records("erp").get(0);
        assertEquals("李买家", sent.get("firstPartyName").getAsString());
        // This form sends the business id under adbpId.
        assertEquals("abp-4", sent.get("adbpId").getAsString());
        assertEquals(SellerCommissionContractPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("contractType", 0));
    }

    @Test
    public void theBuyerCommissionContractKeepsTheDemandsNeighbourhoodAndFloors() {
        Map<String, Object> demand = new HashMap<>();
        demand.put("abdId", "abd-5");
        demand.put("region", "南山");
        demand.put("regionDetail", "蛇口");
        demand.put("neighbourhood", "海月花园");
        demand.put("minFloor", 3);
        demand.put("maxFloor", 10);
        BuyerCommissionContractEditActivity form = openBuyerContract(demand, "abp-5");
        // Floors show without decimals, so 3 and 10 read as "3-10", unlike the budget in the test
        // above.
        Screens.waitFor(() -> "3-10".equals(((TextView) form.findViewById(R.id.floor)).getText().toString()));
        // Region and detail are joined by a dash.
        assertEquals("南山-蛇口", ((TextView) form.findViewById(R.id.region)).getText().toString());
        assertEquals("海月花园", ((TextView) form.findViewById(R.id.neighbourhood)).getText().toString());

        form.findViewById(R.id.firstDocumentType).performClick();
        pickOption(0);
        type(form, R.id.firstPartyName, "孙买家");
        type(form, R.id.firstDocumentNo, "E7654321");
        idle();
        form.findViewById(R.id.btn_next).performClick();
        Screens.nextStarted(form);
        JsonObject sent = backend.records("erp").get(0);
        assertEquals("南山-蛇口", sent.get("region").getAsString());
        assertEquals("海月花园", sent.get("neighbourhood").getAsString());
        // The values are sent as they are shown on the form.
        assertEquals("3-10", sent.get("floor").getAsString());
    }

    @Test
    public void theLandlordsEntrustContractTakesTheTermsPicked() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LeaseCommissionContractEditActivity.class)
                .putExtra("contractType", 8).putExtra("abpId", "albp-8");
        LeaseCommissionContractEditActivity form = Robolectric.buildActivity(LeaseCommissionContractEditActivity.class, start).setup().get();
        type(form, R.id.firstPartyName, "王房东");
        form.findViewById(R.id.entrustModel).performClick();
        // Option index 1 goes out as entrustModel 2.
        pickOption(1);
        type(form, R.id.monthNum, "1");
        idle();
        form.findViewById(R.id.btn_next).performClick();
        Intent next = Screens.nextStarted(form);

        JsonObject sent = backend.records("erp").get(0);
        assertEquals(2, sent.get("entrustModel").getAsInt());
        // monthNum is sent as the typed string, not as a number.
        assertEquals("1", sent.get("monthNum").getAsString());
        assertEquals(SellerCommissionContractPreviewActivity.class.getName(), next.getComponent().getClassName());
        // sign_name comes from the typed party name, since no extra carried it here.
        assertEquals("王房东", next.getStringExtra("sign_name"));
        assertEquals(8, next.getIntExtra("contractType", 0));
    }

    @Test
    public void theIntermediaryContractSendsTheDeposit() {
        MiddleContractEditActivity form = openIntermediaryContract();
        fillIntermediaryParties(form);
        type(form, R.id.deposit, "50000");
        idle();
        form.findViewById(R.id.btn_next).performClick();
        Screens.nextStarted(form);

        // The deposit is sent as typed, as a string.
        assertEquals("50000", backend.records("erp").get(0).get("deposit").getAsString());
    }

    @Test
    public void theLeaseContractTakesTheTermsPicked() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LeaseContractEditActivity.class)
                .putExtra("contractType", 10).putExtra("abpId", "abp-10");
        LeaseContractEditActivity form = Robolectric.buildActivity(LeaseContractEditActivity.class, start).setup().get();
        form.findViewById(R.id.leaseType).performClick();
        pickOption(1);
        form.findViewById(R.id.paymentMethod).performClick();
        pickOption(0);
        form.findViewById(R.id.arbitrationModel).performClick();
        pickOption(2);
        form.findViewById(R.id.firstDocumentType).performClick();
        pickOption(1);
        form.findViewById(R.id.allowRenovation).performClick();
        pickOption(0);
        form.findViewById(R.id.allowSublease).performClick();
        pickOption(1);
        // Each picker writes its chosen option's label back into the field.
        assertEquals("部分出租", ((TextView) form.findViewById(R.id.leaseType)).getText().toString());
        assertEquals("护照", ((TextView) form.findViewById(R.id.firstDocumentType)).getText().toString());
        assertEquals("向房屋所在地人民法院提起诉讼", ((TextView) form.findViewById(R.id.arbitrationModel)).getText().toString());
        assertEquals("是", ((TextView) form.findViewById(R.id.allowRenovation)).getText().toString());
        assertEquals("否", ((TextView) form.findViewById(R.id.allowSublease)).getText().toString());
        form.findViewById(R.id.btn_next).performClick();
        Intent next = Screens.nextStarted(form);

        JsonObject sent = backend.records("erp").get(0);
        // Each option index goes out as index plus one, under a key unlike the view id: leaseType
        // 1 as rentWay 2, paymentMethod 0 as payStandard 1, arbitrationModel 2 as disputeHandle 3.
        assertEquals(2, sent.get("rentWay").getAsInt());
        assertEquals(1, sent.get("payStandard").getAsInt());
        assertEquals(3, sent.get("disputeHandle").getAsInt());
        assertEquals(10, next.getIntExtra("contractType", 0));
    }

    /** Opens the intermediary contract (type 3) of the sale business abp-3. */
    private MiddleContractEditActivity openIntermediaryContract() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MiddleContractEditActivity.class)
                .putExtra("contractType", 3).putExtra("abpId", "abp-3").putExtra("ahbpId", "ahbp-3").putExtra("businessType", 1);
        return Robolectric.buildActivity(MiddleContractEditActivity.class, start).setup().get();
    }

    /** Picks both document types and fills the seller, agent and buyer. */
    private void fillIntermediaryParties(MiddleContractEditActivity form) {
        // Each document type is picked from its dialog before its number is typed.
        form.findViewById(R.id.firstDocumentType).performClick();
        pickOption(0);
        type(form, R.id.firstPartyName, "王业主");
        type(form, R.id.firstDocumentNo, "440300199001011234");
        type(form, R.id.agentName, "王经纪");
        type(form, R.id.agentNo, "A-1001");
        form.findViewById(R.id.buyerDocumentType).performClick();
        pickOption(1);
        type(form, R.id.buyerName, "李买家");
        type(form, R.id.buyerDocumentNo, "E12345678");
    }

    /** Stores the demand and opens its buyer commission contract (type 4) for the business abpId. */
    private BuyerCommissionContractEditActivity openBuyerContract(Map<String, Object> demand, String abpId) {
        // Stored before the form is built, so the demand is there when the form loads it.
        backend.put("buyer_demand", demand);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BuyerCommissionContractEditActivity.class)
                .putExtra("contractType", 4).putExtra("abpId", abpId).putExtra("abdId", (String) demand.get("abdId")).putExtra("businessType", 1);
        return Robolectric.buildActivity(BuyerCommissionContractEditActivity.class, start).setup().get();
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void idle() {
        // Runs all work queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
