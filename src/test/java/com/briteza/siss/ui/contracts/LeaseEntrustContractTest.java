/*
 * Tests the lease entrust contract list, ErpLeaseEntrustContractListActivity, and its add form,
 * ErpLeaseEntrustContractActivity, against the BackendServer stub. The list shows only records
 * with its alrId, and btn_new opens the form with alrId and type. Choosing entrust state option 0
 * then requires a contract photo, returned from ImageGridActivity with request code 1004. Save and
 * a confirm dialog upload the record and finish the form. Pausing and resuming the kept list
 * controller then brings the new record into the list. In the third test a failed upload leaves
 * the form open with a toast.
 */
package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.EntrustContractAdapter;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.ErpLeaseEntrustContractActivity;
import com.briteza.siss.ui.activity.ErpLeaseEntrustContractListActivity;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A lease's entrust contracts (LeaseDetailActivity's "委托"): the list the backend holds, and adding a paper contract with photos, listed after saving. */
@RunWith(RobolectricTestRunner.class)
public class LeaseEntrustContractTest extends ContractTestBase {

    @Test
    public void listsTheLeasesContractsAndOpensTheForm() {
        // Only the alr-1 record should appear; the alr-2 one must be filtered out.
        backend.put("lease_resource", contract("alr-1", "房东签字的纸质合同"));
        backend.put("lease_resource", contract("alr-2", "别的租赁"));

        Intent start = new Intent(RuntimeEnvironment.getApplication(), ErpLeaseEntrustContractListActivity.class)
                .putExtra("alrId", "alr-1").putExtra("type", 1).putExtra("mobile", "13800000000").putExtra("isVerify", "1");
        ErpLeaseEntrustContractListActivity activity = Robolectric.buildActivity(ErpLeaseEntrustContractListActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for both the count and a row view, since rowText reads the row's view.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1 && row(list, 0) != null);

        assertEquals("房东签字的纸质合同", rowText(list, 0, R.id.tv_other_desc));
        assertEquals("开始日期：2026-01-01 截止日期：2026-12-31", rowText(list, 0, R.id.tv_date));

        // btn_new starts the form for this lease with the same alrId and type.
        activity.findViewById(R.id.btn_new).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErpLeaseEntrustContractActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("alr-1", next.getStringExtra("alrId"));
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void addsAnEntrustedContractWithItsPhotos() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ErpLeaseEntrustContractListActivity.class)
                .putExtra("alrId", "alr-1").putExtra("type", 1);
        // The controller is kept so the list can be paused and resumed after the form finishes.
        org.robolectric.android.controller.ActivityController<ErpLeaseEntrustContractListActivity> shown =
                Robolectric.buildActivity(ErpLeaseEntrustContractListActivity.class, start).setup();
        shown.get().findViewById(R.id.btn_new).performClick();
        // The form is built from the intent the list started.
        ErpLeaseEntrustContractActivity activity = Screens.start(shadowOf(shown.get()).getNextStartedActivity());
        activity.findViewById(R.id.tv_entrust_state).performClick();
        // Option 0 sets the state to "已委托", which is what requires a photo.
        pickOption(0);
        assertEquals("已委托", ((android.widget.TextView) activity.findViewById(R.id.tv_entrust_state)).getText().toString());

        // Entrusted without a contract photo is refused.
        activity.findViewById(R.id.btn_save).performClick();
        // The refusal shows in a dialog's tv_tips.
        assertEquals("请选择合同文件", Screens.latestDialogText(R.id.tv_tips));

        // Writes three bytes so the picked path names a real, non-empty file.
        File photo = File.createTempFile("contract", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The first cell of the photo grid opens the image picker.
        row(grid, 0).itemView.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        // Hands the form the picker's result as request code 1004 with the item list under
        // "extra_result_items", without running the picker.
        shadowOf(activity).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", new ArrayList<>(Collections.singletonList(item))));
        ((android.widget.EditText) activity.findViewById(R.id.et_otherdesc)).setText("两年委托");
        // Idling lets the result and the typed description take effect before saving.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btn_save).performClick();
        // Save only opens a confirm dialog; the upload starts from btn_confirm.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_confirm).performClick();
        // The form finishes after a successful upload.
        Screens.waitFor(activity::isFinishing);

        // Only records carrying alrId are counted as entrust records.
        List<JsonObject> stored = new ArrayList<>();
        for (JsonObject o : backend.records("lease_resource")) {
            if (o.has("alrId")) stored.add(o);
        }
        assertEquals(1, stored.size());
        assertEquals("alr-1", stored.get(0).get("alrId").getAsString());
        assertEquals("两年委托", stored.get(0).get("otherdesc").getAsString());
        assertEquals("sp-1", stored.get(0).get("spId").getAsString());
        // contractType matches the type 1 passed in, and file must be a JSON array holding the
        // photo entries.
        assertEquals(1, stored.get(0).get("contractType").getAsInt());
        assertTrue(stored.get(0).get("file").isJsonArray());

        // Back on the list, the uploaded contract is listed.
        shown.pause().resume();
        RecyclerView list = shown.get().findViewById(R.id.recyclerView);
        Screens.waitFor(() -> ((EntrustContractAdapter) list.getAdapter()).getData().size() == 1 && row(list, 0) != null);
        assertEquals("两年委托", rowText(list, 0, R.id.tv_other_desc));
    }

    @Test
    public void aFailedUploadKeepsTheFormOpen() throws Exception {
        // Every upload to this path answers 500.
        backend.fail("lease_resource/erp/contract", 500, "服务器错误");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ErpLeaseEntrustContractActivity.class)
                .putExtra("lease", new ErpLeaseDetail()).putExtra("type", 1).putExtra("alrId", "alr-1");
        ErpLeaseEntrustContractActivity activity = Robolectric.buildActivity(ErpLeaseEntrustContractActivity.class, start).setup().get();
        activity.findViewById(R.id.tv_entrust_state).performClick();
        pickOption(0);
        // An empty temp file is enough here, since the upload is refused by the stub anyway.
        File photo = File.createTempFile("contract", ".jpg");
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        row(grid, 0).itemView.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 1004,
                new Intent().putExtra("extra_result_items", new ArrayList<>(Collections.singletonList(item))));
        activity.findViewById(R.id.btn_save).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_confirm).performClick();

        // The form toasts "上传失败" rather than the server's message.
        Screens.waitFor(() -> "上传失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
        // Idling runs leftover callbacks before the stub is stopped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every seeded record has type 1 and the same dates, so the expected date line is fixed; file
     * is a one-entry list.
     */
    private static Map<String, Object> contract(String alrId, String otherdesc) {
        Map<String, Object> c = new HashMap<>();
        c.put("alrId", alrId);
        c.put("entrustType", 1);
        c.put("startTime", "2026-01-01");
        c.put("endTime", "2026-12-31");
        c.put("insertTime", "2026-01-01 10:00");
        c.put("otherdesc", otherdesc);
        c.put("name", "王经纪");
        c.put("file", Collections.singletonList("contract/" + alrId + ".jpg"));
        return c;
    }
}
