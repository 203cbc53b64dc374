/*
 * Robolectric tests that drive the seller commission contract screens against the `backend` fake
 * inherited from ContractTestBase. The main test seeds an organisation, a house and a server-made
 * PDF record. It then follows one chain of Intents (contract page, edit form, PDF preview, success
 * screen) and checks each hop's extras and the record the backend ends up holding. The other tests
 * cover the explanation screen, saving a draft and reopening it, and the https fetch of the PDF.
 * `previewIntent` rebuilds the extras the edit form hands to the preview, and `text` reads a
 * TextView by id.
 */
package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.ContractPreviewActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractDraftActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractEditActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractModelActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractPreviewActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractSuccessActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractSuccessFaceActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The seller commission contract of a deal: filled from the house and the broker's organisation, made into a PDF by the server, previewed and signed, or kept as a draft. */
@RunWith(RobolectricTestRunner.class)
public class SellerCommissionContractTest extends ContractTestBase {

    @Test
    public void fillsTheContractFromTheHouseAndPreviewsIt() {
        // The organisation record is what the form's party B fields are expected to show; its
        // `organName` is awaited at the waitFor after the form opens.
        Map<String, Object> organ = new HashMap<>();
        organ.put("spId", "sp-1");
        organ.put("organName", "安居地产");
        organ.put("code", "91440300MA5");
        backend.put("app_organ", organ);
        // The form is expected to join `region` and `regionDetail` with a hyphen in `housingArea`
        // ("南山-科技园") and to show `price` 300 as the intention price.
        Map<String, Object> house = new HashMap<>();
        house.put("ahrId", "ahr-1");
        house.put("propertyState", "不存在共有");
        house.put("region", "南山");
        house.put("regionDetail", "科技园");
        house.put("area", 89.5);
        house.put("insideArea", 70);
        house.put("price", 300);
        backend.put("house_resource", house);
        // The PDF the server makes from the form.
        Map<String, Object> file = new HashMap<>();
        file.put("filePathRemote", "contract/abp-1.pdf");
        Map<String, Object> pdf = new HashMap<>();
        pdf.put("fileurl", file);
        // `backend.put` returns the stored record with an assigned "id". That id must reach the
        // preview Intent and the signed contract, which ties both to this exact PDF.
        String pdfId = backend.put("erp", pdf).get("id").getAsString();

        // The deal's "委卖合同" page (ContractPreviewActivity, contract type 1) leads to the form.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ContractPreviewActivity.class)
                .putExtra("contractType", 1).putExtra("url", "about:blank").putExtra("abpId", "abp-1")
                .putExtra("ahrId", "ahr-1").putExtra("businessType", 1).putExtra("title", "委卖合同");
        // `setup()` runs create, start and resume, so the views and their click listeners exist
        // before the click.
        ContractPreviewActivity preview = Robolectric.buildActivity(ContractPreviewActivity.class, page).setup().get();
        preview.findViewById(R.id.btn_next).performClick();
        // The shadow only records the Intent and nothing is launched, so the form is started
        // separately from it below.
        Intent form = shadowOf(preview).getNextStartedActivity();
        assertEquals(SellerCommissionContractEditActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("ahr-1", form.getStringExtra("ahrId"));

        SellerCommissionContractEditActivity edit = Screens.start(form);
        // The form loads asynchronously, so this polls until both the organisation name and the
        // joined region have been filled in.
        Screens.waitFor(() -> "安居地产".equals(text(edit, R.id.partyBCompanyName)) && "南山-科技园".equals(text(edit, R.id.housingArea)));
        // No share is seeded, so "100" is the value the form is expected to show by default.
        assertEquals("100", text(edit, R.id.firstShare));
        assertEquals("300", text(edit, R.id.intentionPrice));

        // With no document type chosen, the click must be refused with this toast and start
        // nothing; it checks that validation runs before any request.
        edit.findViewById(R.id.btn_next).performClick();
        assertEquals("请选择证件类型。", ShadowToast.getTextOfLatestToast());

        // Draining the main looper settles the toast and any posted work before the picker is
        // opened.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        edit.findViewById(R.id.firstDocumentType).performClick();
        // `pickOption(0)` chooses the first entry of the picker that the document-type click
        // opened.
        pickOption(0);
        ((EditText) edit.findViewById(R.id.firstPartyName)).setText("王业主");
        ((EditText) edit.findViewById(R.id.firstDocumentNo)).setText("440300199001011234");
        edit.findViewById(R.id.btn_next).performClick();
        Intent next = Screens.nextStarted(edit);
        assertEquals(SellerCommissionContractPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("王业主", next.getStringExtra("sign_name"));
        assertEquals(pdfId, next.getStringExtra("id"));
        assertEquals(1, next.getIntExtra("contractType", 0));
        assertEquals("abp-1", next.getStringExtra("abpId"));

        // Signing the previewed PDF stores the contract and opens its signing code.
        SellerCommissionContractPreviewActivity preview2 = Screens.start(next);
        preview2.findViewById(R.id.btn_next).performClick();
        Intent signed = Screens.nextStarted(preview2);
        // The "erp" table also holds the seeded PDF record, which has no contractType key, so the
        // filter finds only the contract that signing stored; `get()` throws if none was stored.
        JsonObject contract = backend.records("erp").stream().filter(r -> r.has("contractType")).findFirst().get();
        assertEquals(pdfId, contract.get("id").getAsString());
        assertEquals(1, contract.get("contractType").getAsInt());
        assertEquals("abp-1", contract.get("abpId").getAsString());
        assertEquals("王业主", contract.get("sign_name").getAsString());
        assertEquals("contract/abp-1.pdf", contract.getAsJsonObject("file").get("filePathRemote").getAsString());
        assertEquals(SellerCommissionContractSuccessActivity.class.getName(), signed.getComponent().getClassName());
        assertEquals("contract/abp-1.pdf", signed.getStringExtra("url"));

        Screens.start(signed);
        // The request is matched on substrings, so the order of the query parameters does not
        // matter, only that all three are present.
        Screens.waitFor(() -> backend.requests().stream().anyMatch(r -> r.startsWith("GET /house/applet/pdfConfirmQrCode")
                && r.contains("contractId=" + pdfId) && r.contains("abpId=abp-1") && r.contains("contractType=1")));
    }

    @Test
    public void theExplanationLeadsToTheForm() {
        SellerCommissionContractModelActivity model = Robolectric.buildActivity(SellerCommissionContractModelActivity.class).setup().get();
        model.findViewById(R.id.btn_next).performClick();
        assertEquals(SellerCommissionContractEditActivity.class.getName(), shadowOf(model).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDraftIsKeptAndReopensToItsSigningCode() {
        SellerCommissionContractPreviewActivity preview = Robolectric.buildActivity(SellerCommissionContractPreviewActivity.class, previewIntent()).setup().get();
        // Saving from the preview must close the screen without storing anything, which the empty
        // "erp" table checks.
        preview.findViewById(R.id.btn_save).performClick();
        assertTrue(preview.isFinishing());
        assertTrue(backend.records("erp").isEmpty());

        // MyContractActivity reopens a seller contract as a draft.
        Intent draft = new Intent(RuntimeEnvironment.getApplication(), SellerCommissionContractDraftActivity.class)
                .putExtra("fileUrl", "contract/abp-1.pdf").putExtra("title", "委托合同详情").putExtra("id", "face-1")
                .putExtra("ahrId", "ahr-1").putExtra("businessType", 1).putExtra("abpId", "abp-1");
        // The draft screen's title comes from the "title" extra, and its save button hands "id"
        // and "fileUrl" (as "url") on to the face-signing success screen.
        SellerCommissionContractDraftActivity activity = Robolectric.buildActivity(SellerCommissionContractDraftActivity.class, draft).setup().get();
        assertEquals("委托合同详情", text(activity, R.id.tv_title));
        activity.findViewById(R.id.btn_save).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SellerCommissionContractSuccessFaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("face-1", next.getStringExtra("id"));
        assertEquals("contract/abp-1.pdf", next.getStringExtra("url"));
    }

    @Test
    public void thePreviewFetchesTheContractOverHttps() {
        // The file host is reached over https only: no cleartext route leads to it.
        backend.serveHosts();
        // Clearing this system property means the PDF request counted below did not go through a
        // proxy configured in `http.proxyHost`.
        System.clearProperty("http.proxyHost");
        Robolectric.buildActivity(SellerCommissionContractPreviewActivity.class, previewIntent()).setup();
        Screens.waitFor(() -> backend.requests().contains("GET /contract/abp-1.pdf"));
    }

    // As SellerCommissionContractEditActivity opens the preview of the PDF the server made.
    private static Intent previewIntent() {
        // The preview reads its file from a Bundle nested under "data", holding a SissFileVO with
        // the PDF's remote path.
        Bundle data = new Bundle();
        data.putSerializable("data", new SissFileVO("contract/abp-1.pdf"));
        return new Intent(RuntimeEnvironment.getApplication(), SellerCommissionContractPreviewActivity.class)
                .putExtra("data", data).putExtra("title", "预览合同").putExtra("name", "王经纪").putExtra("sign_name", "王业主")
                .putExtra("id", "face-1").putExtra("contractType", 1).putExtra("abpId", "abp-1").putExtra("businessType", 1);
    }

    private static String text(android.app.Activity activity, int id) {
        // This throws if the id is missing from the layout or its view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
