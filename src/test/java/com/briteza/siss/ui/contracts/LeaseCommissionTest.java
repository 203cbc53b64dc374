/*
 * Covers two online entrust forms that are filled the same way by fill: second mode option, then
 * start and end dates. LeaseCommissionInfoActivity stores a lease_resource record and opens
 * LeaseCommissionContractSuccessActivity. That success screen is then run against a seeded base64
 * PNG to show the signing code image and the owner's name. RentCommissionInfoActivity refuses an
 * empty form with a dialog rather than a toast, and on a 500 toasts the server's message. The
 * backend stub, pickOption, row and rowText are inherited from ContractTestBase.
 */
package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.LeaseCommissionContractSuccessActivity;
import com.briteza.siss.ui.activity.LeaseCommissionInfoActivity;
import com.briteza.siss.ui.activity.RentCommissionInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/** Online entrust of a lease (LeaseDetailActivity) or a rent (RentDetailActivity): the terms go to the backend, then the signing code. */
@RunWith(RobolectricTestRunner.class)
public class LeaseCommissionTest extends ContractTestBase {

    @Test
    public void submitsTheLeaseEntrustAndShowsItsSigningCode() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LeaseCommissionInfoActivity.class)
                .putExtra("alrId", "alr-1").putExtra("sellerName", "王房东");
        LeaseCommissionInfoActivity activity = Robolectric.buildActivity(LeaseCommissionInfoActivity.class, start).setup().get();

        // The lease form refuses an empty submit with a toast; the rent form below uses a dialog
        // instead.
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("请准确填写委托方式", ShadowToast.getTextOfLatestToast());

        fill(activity);
        activity.findViewById(R.id.btn_next).performClick();
        // The started intent is read right after the click; the stored record is checked next.
        Intent next = Screens.nextStarted(activity);

        JsonObject entrust = backend.records("lease_resource").get(0);
        assertEquals("alr-1", entrust.get("alrId").getAsString());
        assertEquals("sp-1", entrust.get("spId").getAsString());
        // Option 1 maps to "非独家委托". The start date was picked as 2026, 2, 1, where month 2 is
        // March, and is stored unpadded as "2026-3-1".
        assertEquals("非独家委托", entrust.get("commissionMode").getAsString());
        assertEquals("2026-3-1", entrust.get("startTime").getAsString());
        assertEquals(LeaseCommissionContractSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(entrust.get("id").getAsString(), next.getStringExtra("id"));
        // The success screen is told type 1.
        assertEquals(1, next.getIntExtra("type", 0));

        // Seeded before the success screen starts, so its code request finds an image for alr-1.
        Map<String, Object> code = new HashMap<>();
        code.put("alrId", "alr-1");
        code.put("value", pngBase64());
        backend.put("house", code);
        // Builds the success screen from the intent the form started.
        LeaseCommissionContractSuccessActivity success = Screens.start(next);
        ImageView iv = success.findViewById(R.id.iv_code);
        // Waits until the fetched code has been decoded and set as a BitmapDrawable.
        Screens.waitFor(() -> iv.getDrawable() instanceof BitmapDrawable);
        // The name in this line comes from the sellerName passed along from the form.
        assertEquals("发送给业主王房东扫码签约", ((TextView) success.findViewById(R.id.tv_buyer_name)).getText().toString());
        assertNotNull(((BitmapDrawable) iv.getDrawable()).getBitmap());
    }

    @Test
    public void submitsTheRentEntrustOrShowsTheServersRefusal() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RentCommissionInfoActivity.class)
                .putExtra("arrId", "arr-1").putExtra("buyerName", "李租客");
        RentCommissionInfoActivity activity = Robolectric.buildActivity(RentCommissionInfoActivity.class, start).setup().get();
        activity.findViewById(R.id.btn_next).performClick();
        // The rent form shows its refusal in a dialog's tv_tips rather than a toast.
        assertEquals("请准确填写委托方式", Screens.latestDialogText(R.id.tv_tips));

        // The failure is set only after the empty check, so just the filled submit gets the 500;
        // the toast then shows the body's message.
        backend.fail("rent_resource/commission/info", 500, "委托已存在");
        fill(activity);
        activity.findViewById(R.id.btn_next).performClick();
        Screens.waitFor(() -> "委托已存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void fill(Activity activity) {
        // Idling first lets anything posted during setup run before the clicks.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_choose_commission_mode).performClick();
        pickOption(1);
        pickDate(activity, R.id.tv_start_date, 2026, 2, 1);
        // Month 1 is February, so the end date is 28 February 2027.
        pickDate(activity, R.id.tv_end_date, 2027, 1, 28);
    }

    /**
     * Opens the field's DatePickerDialog, sets the date and confirms. Idling then runs the
     * listener so the field shows the date.
     */
    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a 4 by 4 blank ARGB bitmap as PNG. NO_WRAP keeps the base64 text free of line breaks,
     * so it is one plain JSON string value.
     */
    private static String pngBase64() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
