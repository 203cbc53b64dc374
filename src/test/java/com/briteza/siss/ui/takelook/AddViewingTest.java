/*
 * Walks the add-viewing screen reached from a house deal's viewing records. openAddScreen goes
 * through HouseTakeLookRecordActivity, whose save button is expected to start
 * AddHouseTakelookActivity with the deal's ahbpId and type 2002. Saving is tried after each step.
 * Without a date it is refused, and with a date but no customer it is refused again. With a
 * customer from the chooser and a picked photo, it is expected to finish and store a takelook
 * record holding the customer, the deal, the saved spId and one file.
 */
package com.briteza.siss.ui.takelook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.AddHouseTakelookActivity;
import com.briteza.siss.ui.activity.ErpChooseDemandActivity;
import com.briteza.siss.ui.activity.HouseTakeLookRecordActivity;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Recording a viewing for a house deal (HouseBusinessActivity's "带看记录" → "添加"): the customer
 * from ErpChooseDemandActivity, the date and a photo; without a date it is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AddViewingTest {

    /**
     * Created in setUp and stopped in tearDown; its server field gives access to the stored
     * records.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putInt("star_level", 3).commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aViewingWithCustomerDateAndPhotoIsStored() throws Exception {
        AddHouseTakelookActivity add = openAddScreen();

        click(add.findViewById(R.id.btn_save));
        // The first refusal concerns the date, which shows the date is checked before the
        // customer.
        assertEquals("请准确填写看房时间", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.tv_choose_date));
        // Takes the last DatePickerDialog shown, since reduce keeps the later of each pair.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DatePickerDialog).reduce((a, b) -> b).get();
        // Confirming with the positive button accepts the date the picker opened with.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(add.findViewById(R.id.btn_save));
        assertEquals("请准确填写客源信息", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.tv_choose_demand));
        Intent chooser = shadowOf(add).getNextStartedActivity();
        assertEquals(ErpChooseDemandActivity.class.getName(), chooser.getComponent().getClassName());
        // The add screen is expected to take result code 2000 with an abdId as the chosen
        // customer.
        shadowOf(add).receiveResult(chooser, 2000, new Intent().putExtra("abdId", "abd-7"));

        File photo = File.createTempFile("viewing", ".jpg");
        // Three arbitrary bytes are enough, since the file only has to exist so it can be
        // uploaded.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        RecyclerView grid = add.findViewById(R.id.recyclerView);
        // Lays out the photo grid so its first child, the add cell, exists to be clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // Result code 1004 with extra_result_items hands back the picked ImageItem list, as the
        // image picker would.
        shadowOf(add).receiveResult(pick, 1004,
                new Intent().putExtra("extra_result_items", new ArrayList<>(Arrays.asList(item))));

        click(add.findViewById(R.id.btn_save));
        Screens.waitFor(add::isFinishing);
        JsonObject stored = null;
        // Scans the takelook records for abdId abd-7; if several match, the last one is kept.
        for (JsonObject o : backend.server.records("takelook")) {
            if (o.has("abdId") && "abd-7".equals(o.get("abdId").getAsString())) stored = o;
        }
        assertEquals("ahbp-1", stored.get("ahbpId").getAsString());
        assertEquals("sp-1", stored.get("spId").getAsString());
        // Exactly one file entry, for the one picked photo.
        assertTrue(stored.get("file").getAsJsonArray().size() == 1);
    }

    /** Taps the view and lets ButterKnife's debouncing listener take the next tap. */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private AddHouseTakelookActivity openAddScreen() {
        // What HouseBusinessActivity hands on for its viewing records.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseTakeLookRecordActivity.class)
                .putExtra("ahbpId", "ahbp-1").putExtra("ahrId", "ahr-1").putExtra("type", 3);
        HouseTakeLookRecordActivity records =
                Robolectric.buildActivity(HouseTakeLookRecordActivity.class, intent).setup().get();
        // On the records screen, the save button is the add entry: it is expected to start the add
        // screen rather than store anything.
        records.findViewById(R.id.btn_save).performClick();
        Intent next = Screens.nextStarted(records);
        assertEquals(AddHouseTakelookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ahbp-1", next.getStringExtra("ahbpId"));
        // The records screen was given type 3 but is expected to pass 2002 on to the add screen.
        assertEquals(2002, next.getIntExtra("type", 0));
        return Screens.start(next);
    }
}
