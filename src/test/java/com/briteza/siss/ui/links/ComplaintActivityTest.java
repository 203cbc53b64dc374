/*
 * Drives ComplaintActivity, started with an spId extra, against a local backend that LinksScreens
 * starts in setUp and stops in tearDown. The single test first taps save with the content field
 * empty and expects a warning dialog and no request at all. It then types a complaint, taps save
 * again and waits for the activity to finish before reading the stored complainRecord. The saId
 * expected on that record is never put on the intent; it comes from the shared preferences that
 * LinksScreens writes.
 */
package com.briteza.siss.ui.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.ComplaintActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The chat's complaint button opens ComplaintActivity (ChatFragment passes spId); the typed complaint is filed. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {

    private BackendServer backend;
    private ComplaintActivity activity;

    @Before
    public void setUp() {
        // This must run before buildActivity, so the base URL and the saved ids are in place when
        // the activity is created.
        backend = LinksScreens.backend(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class);
        intent.putExtra("spId", "sp-1");
        activity = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        LinksScreens.stop(backend);
    }

    @Test
    public void anEmptyComplaintIsRefusedAndATypedOneIsStored() {
        activity.findViewById(R.id.btn_save).performClick();
        // Idling the main looper lets the dialog that the click posts show up before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("请输入问题反馈内容", ((TextView) warning.findViewById(R.id.tv_tips)).getText().toString());
        // An empty request list shows that the empty field is refused on the device, before any
        // call is made.
        assertTrue(backend.requests().isEmpty());
        warning.dismiss();

        ((EditText) activity.findViewById(R.id.et_content)).setText("经纪人虚报房价");
        activity.findViewById(R.id.btn_save).performClick();
        // The save request runs off the main thread, so the test polls, idling the looper for up
        // to 10 s, until the activity finishes rather than asserting right after the click.
        LinksScreens.waitFor(() -> activity.isFinishing());

        List<JsonObject> stored = backend.records("complainRecord");
        assertEquals(1, stored.size());
        assertEquals("经纪人虚报房价", stored.get(0).get("content").getAsString());
        assertEquals("sa-1", stored.get(0).get("saId").getAsString());
        // complainType is expected to be 1 for a complaint filed from this screen.
        assertEquals(1, stored.get(0).get("complainType").getAsInt());
        assertEquals("保存成功，请等待工作人员回复。", ShadowToast.getTextOfLatestToast());
    }
}
