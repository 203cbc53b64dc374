/*
 * Files an appeal on ComplaintServiceActivity under Robolectric against a new local backend, with
 * spId and saId in the "siss" preferences. The one test first saves an empty form to hit the name
 * check. It then adds a photo through the photo grid, fills the text fields, picks two options
 * from popups and saves again, waiting until the activity finishes. Last, it checks that the
 * backend holds the photo's bytes and one appReport record that points to the uploaded path and
 * carries the typed values.
 */
package com.briteza.siss.ui.perf;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.ComplaintServiceActivity;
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

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Job 5: an appeal filed on ComplaintServiceActivity (the business tabs' complaint button starts
 * it with a plain Intent): a missing name is refused; the attached photo is uploaded and the
 * appeal stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintServiceTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        // saId "sa-1" is expected back in the stored appeal.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.server.stop();
    }

    /**
     * Opens the popup behind the given view and picks the entry at position option; the stored
     * values are one higher than the positions, so 0 and 1 are stored as 1 and 2.
     */
    private static void choose(ComplaintServiceActivity activity, int id, int option) {
        DeclareAchievementTest.click(activity, id);
        OptionPopupWindow popup = (OptionPopupWindow) shadowOf(activity.getApplication()).getLatestPopupWindow();
        // A null view, with the position passed as both position and row id, is enough to fire the
        // popup's item listener.
        popup.getListView().performItemClick(null, option, option);
    }

    @Test
    public void appealWithAPhotoIsUploadedAndStored() throws Exception {
        ComplaintServiceActivity activity = Robolectric.buildActivity(ComplaintServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComplaintServiceActivity.class)).setup().get();
        // Saving with nothing typed stops at the name check and shows its toast.
        DeclareAchievementTest.click(activity, R.id.btn_save);
        assertEquals("请输入投诉人姓名", ShadowToast.getTextOfLatestToast());

        RecyclerView photos = activity.findViewById(R.id.recyclerView);
        // Laying the grid out in 900 by 900 gives position 0, the add tile, a view holder to
        // click.
        photos.measure(0, 0);
        photos.layout(0, 0, 900, 900);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        File photo = Screens.photo("contract.png");
        // Screens.pick hands the photo file back to the activity as the picker's result.
        Screens.pick(activity, photo);
        assertEquals(2, photos.getAdapter().getItemCount()); // the photo and the add tile

        ((EditText) activity.findViewById(R.id.saName)).setText("王五");
        ((EditText) activity.findViewById(R.id.saPhone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.saCode)).setText("1234");
        ((EditText) activity.findViewById(R.id.saEventInfo)).setText("中介隐瞒房屋抵押");
        // Position 0 is stored as saIdentityType 1.
        choose(activity, R.id.saIdentityType, 0);
        // Position 1 is stored as complaintType 2.
        choose(activity, R.id.complaintType, 1);
        DeclareAchievementTest.click(activity, R.id.btn_save);
        // The upload and the post run asynchronously, and the activity finishing marks the end of
        // both.
        waitFor(activity::isFinishing);

        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        // The picked photo is held by the backend, and the appeal refers to it.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), backend.server.file("files/1.png"));
        List<JsonObject> stored = backend.server.records("appReport");
        assertEquals(1, stored.size());
        // The first uploaded file gets the backend path files/1.png, and the appeal's file array
        // points to it through filePathRemote.
        assertEquals("files/1.png", stored.get(0).getAsJsonArray("file").get(0).getAsJsonObject().get("filePathRemote").getAsString());
        assertEquals("王五", stored.get(0).get("saName").getAsString());
        assertEquals("中介隐瞒房屋抵押", stored.get(0).get("saEventInfo").getAsString());
        assertEquals(1, stored.get(0).get("saIdentityType").getAsInt());
        assertEquals(2, stored.get(0).get("complaintType").getAsInt());
        assertEquals("sa-1", stored.get(0).get("saId").getAsString());
    }
}
