/*
 * Robolectric tests of a deal's contract list and of uploading a paper contract, run against the
 * `backend` fake from ContractTestBase. The first test seeds one uploaded contract and opens the
 * list with contract type 1. It waits for the row, follows the new-contract button to the upload
 * form, and attaches a photo by feeding the image picker's result back. It then checks the stored
 * record and, after a pause and resume, the second row. The second test checks that a row's photo
 * is fetched from the file host.
 */
package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.EntrustContractActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractActivity;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A deal's contracts (SellerCommissionContractActivity, opened from the deal's steps): the contracts the backend holds, and a paper one uploaded with its photo. */
@RunWith(RobolectricTestRunner.class)
public class SellerContractListTest extends ContractTestBase {

    @Test
    public void theDealsContractsAreListedAndAPaperOneUploaded() throws Exception {
        // The seeded record uses snake_case keys (contract_type, file_type), while the upload is
        // found later by camelCase "fileType", so that filter never picks up this seed.
        Map<String, Object> uploaded = new HashMap<>();
        uploaded.put("abpId", "abp-1");
        uploaded.put("saId", "sa-1");
        uploaded.put("contract_type", 1);
        uploaded.put("file_type", 2);
        uploaded.put("otherdesc", "业主手签的委卖合同");
        uploaded.put("insert_time", "2026-09-01 10:00");
        uploaded.put("name", "王经纪");
        uploaded.put("file", Collections.singletonList("contract/p1.jpg"));
        backend.put("erp", uploaded);

        // A deal's "委卖合同" (HouseQianshuActivity passes contract type 1).
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SellerCommissionContractActivity.class)
                .putExtra("contractType", 1).putExtra("abpId", "abp-1").putExtra("businessType", 1);
        // The controller is kept so the list can be paused and resumed after the upload, which
        // makes it reload.
        org.robolectric.android.controller.ActivityController<SellerCommissionContractActivity> shown =
                Robolectric.buildActivity(SellerCommissionContractActivity.class, start).setup();
        SellerCommissionContractActivity list = shown.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Both the item count and a bound view holder are awaited, because `row` returns null
        // until the RecyclerView has laid the row out.
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1 && row(rows, 0) != null);
        assertEquals("委卖合同", text(list, R.id.tv_title));
        assertEquals("业主手签的委卖合同", rowText(rows, 0, R.id.tv_other_desc));

        list.findViewById(R.id.btn_new).performClick();
        Intent upload = shadowOf(list).getNextStartedActivity();
        assertEquals(EntrustContractActivity.class.getName(), upload.getComponent().getClassName());
        // The upload title is "上传" prefixed to the list's own title "委卖合同".
        assertEquals("上传委卖合同", upload.getStringExtra("title"));

        EntrustContractActivity form = Screens.start(upload);
        form.findViewById(R.id.btn_save).performClick();
        // Saving with no file selected is refused with a dialog tip, not a toast, so no request is
        // made.
        assertEquals("请选择合同文件", Screens.latestDialogText(R.id.tv_tips));
        // A real temporary file gives the picked image a path that exists on disk.
        File photo = File.createTempFile("paper", ".jpg");
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        RecyclerView grid = form.findViewById(R.id.recyclerView);
        // Tapping the first grid cell starts the image picker. Its answer is delivered back under
        // request code 1004, with the picked items in "extra_result_items".
        row(grid, 0).itemView.performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1004,
                new Intent().putExtra("extra_result_items", new ArrayList<>(Collections.singletonList(item))));
        ((EditText) form.findViewById(R.id.et_otherdesc)).setText("补充协议");
        // The looper is drained so the picked image and the description are applied before saving.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_save).performClick();
        // The form finishes only after the upload succeeds, so waiting for it orders the checks
        // below after the store.
        Screens.waitFor(form::isFinishing);

        JsonObject stored = backend.records("erp").stream().filter(r -> r.has("fileType")).findFirst().get();
        assertEquals("abp-1", stored.get("abpId").getAsString());
        assertEquals(1, stored.get("contractType").getAsInt());
        assertEquals("补充协议", stored.get("otherdesc").getAsString());
        assertEquals(ShadowToast.getTextOfLatestToast(), "上传成功");

        // Back on the list, the uploaded contract is listed with the seeded one.
        shown.pause().resume();
        // The seeded contract keeps position 0, and the upload is expected at position 1.
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2 && row(rows, 1) != null);
        assertEquals("补充协议", rowText(rows, 1, R.id.tv_other_desc));
    }

    @Test
    public void aContractsPhotosAreFetchedOverHttps() {
        Map<String, Object> uploaded = new HashMap<>();
        uploaded.put("abpId", "abp-1");
        uploaded.put("contract_type", 1);
        uploaded.put("file_type", 2);
        uploaded.put("file", Collections.singletonList("contract/p1.jpg"));
        backend.put("erp", uploaded);
        // The file host is reached over https only: no cleartext route leads to it.
        backend.serveHosts();
        // The photo request below therefore did not go through a proxy set in `http.proxyHost`.
        System.clearProperty("http.proxyHost");

        Intent start = new Intent(RuntimeEnvironment.getApplication(), SellerCommissionContractActivity.class)
                .putExtra("contractType", 1).putExtra("abpId", "abp-1").putExtra("businessType", 1);
        SellerCommissionContractActivity list = Robolectric.buildActivity(SellerCommissionContractActivity.class, start).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1 && row(rows, 0) != null);
        // The row's photo path "contract/p1.jpg" must be requested as soon as the row is bound.
        Screens.waitFor(() -> backend.requests().contains("GET /contract/p1.jpg"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
