/*
 * Covers a house's viewing-records screen and its add screen against a BackendServer, with ids
 * saved in the preferences as the signed-in broker. The list test stores records for two houses
 * and expects only the opened house's record, with its buyer state shown as text. The code test
 * decodes the shown bitmap with ZXing and expects the QR code to encode the record id and the
 * broker's spId. The add test expects saving to be refused without an image, and after a photo is
 * picked, one stored record whose file entry points at the uploaded bytes.
 */
package com.briteza.siss.ui.takelook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.AddErpHouseTakelookActivity;
import com.briteza.siss.ui.activity.ErpChooseDemandActivity;
import com.briteza.siss.ui.activity.ErpHouseTakeLookRecordActivity;
import com.briteza.siss.ui.activity.HouseTakeLookConfirmCodeActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** A house's viewing records (HouseDetailActivity's "带看记录"): the list the backend holds, and adding one. */
@RunWith(RobolectricTestRunner.class)
public class TakeLookRecordTest {

  /**
   * Started per test in setUp; the class's private waitFor polls the screens while requests to it
   * complete.
   */
  private BackendServer backend;

  @Before
  public void setUp() {
    backend = BackendServer.start("demo01", "abc123");
    // RetrofitClient's base URL is static, so it is aimed here for the test and reset to null in
    // tearDown.
    RetrofitClient.setBaseUrl(backend.baseUrl());
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").putString("name", "王经纪")
        .putString("soId", "so-1").putInt("accountType", 1).commit();
  }

  @After
  public void tearDown() {
    // Runs any main-thread work still queued so it does not outlive the server.
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
    RetrofitClient.setBaseUrl(null);
  }

  @Test
  public void listsTheHousesRecordsAndOpensTheAddScreen() {
    backend.put("house_resource", record("ahr-1", "李先生", 0));
    // A record of another house with buyerState 1, so the count of 1 below shows the screen lists
    // only ahr-1's records.
    backend.put("house_resource", record("ahr-2", "别的客户", 1));

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErpHouseTakeLookRecordActivity.class)
        .putExtra("ahrId", "ahr-1").putExtra("isVerify", "1");
    ErpHouseTakeLookRecordActivity activity =
        Robolectric.buildActivity(ErpHouseTakeLookRecordActivity.class, intent).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_takelook);
    // A row is bound only after the response arrives and the list is laid out, which rowText does
    // on every poll.
    waitFor(() -> rowText(list, R.id.tv_buyer_name) != null);

    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("李先生", rowText(list, R.id.tv_buyer_name));
    // buyerState 0 is expected to be shown as the awaiting-customer-confirmation text.
    assertEquals("待客户确认", rowText(list, R.id.tv_buyer_state));

    activity.findViewById(R.id.btn_save).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(AddErpHouseTakelookActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("ahr-1", next.getStringExtra("ahrId"));
    // The add screen is expected to receive the house's ahrId and type 1, the same extras the add
    // test below uses.
    assertEquals(1, next.getIntExtra("type", 0));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aViewingsConfirmationCodeIsShownAndShared() throws Exception {
    // put returns the stored object with the id the server gave it, and the QR code must carry
    // that id.
    String id = backend.put("house_resource", record("ahr-1", "李先生", 0)).get("id").getAsString();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErpHouseTakeLookRecordActivity.class)
        .putExtra("ahrId", "ahr-1").putExtra("isVerify", "1");
    ErpHouseTakeLookRecordActivity activity =
        Robolectric.buildActivity(ErpHouseTakeLookRecordActivity.class, intent).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_takelook);
    waitFor(() -> rowText(list, R.id.tv_buyer_name) != null);

    // The confirm-code button sits inside row 0 and is expected to start
    // HouseTakeLookConfirmCodeActivity.
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_confirm_code).performClick();
    HouseTakeLookConfirmCodeActivity code = Screens.start(shadowOf(activity).getNextStartedActivity());
    ImageView image = code.findViewById(R.id.iv_code);
    // The image is set only after the code is fetched, so the drawable is polled for.
    waitFor(() -> image.getDrawable() != null);
    // The shown code is the backend's answer for this record and this broker.
    Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
    // One int per pixel in row-major order, filled with the bitmap's width as the stride, which is
    // the layout RGBLuminanceSource reads.
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    // The decoded text is the failure message, so a mismatch shows the whole code text. Requiring
    // "&" on both sides of the id means the id must match a whole parameter value.
    assertTrue(text, text.contains("&id=" + id + "&") && text.contains("spId=sp-1"));

    // 分享 hands the mini-program card to the WeChat SDK (WeChatShare.shareMiniProgram, not Umeng's
    // ShareAction), which sends nothing without the WeChat app: the tap is only checked to run.
    code.findViewById(R.id.btn_share).performClick();
  }

  @Test
  public void addingARecordStoresItWithItsCustomerAndImages() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddErpHouseTakelookActivity.class)
        .putExtra("ahrId", "ahr-1").putExtra("type", 1);
    AddErpHouseTakelookActivity activity =
        Robolectric.buildActivity(AddErpHouseTakelookActivity.class, intent).setup().get();

    // The customer comes back from ErpChooseDemandActivity.
    activity.findViewById(R.id.tv_choose_demand).performClick();
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(ErpChooseDemandActivity.class.getName(), chooser.getComponent().getClassName());
    // Result code 2000 with an abdId is taken as the customer chosen in ErpChooseDemandActivity.
    shadowOf(activity).receiveResult(chooser, 2000, new Intent().putExtra("abdId", "abd-7"));
    ((EditText) activity.findViewById(R.id.et_otherdesc)).setText("客户很满意");

    // Without an image the record is refused.
    activity.findViewById(R.id.btn_save).performClick();
    // Lets any work the save started complete before checking that nothing was stored.
    shadowOf(Looper.getMainLooper()).idle();
    // stored counts only ahr-1 records that have an otherDesc, and none were seeded, so an empty
    // list means the save was refused.
    assertTrue(stored().isEmpty());

    // The grid's add cell opens the picker, where the user picks a photo.
    File photo = Screens.photo("takelook.png");
    RecyclerView grid = activity.findViewById(R.id.recyclerView);
    // The grid must be laid out for its first child, the add cell, to exist.
    layOut(grid);
    grid.getChildAt(0).performClick();
    Screens.pick(activity, photo);

    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.btn_save).performClick();
    // A finishing activity marks a successful save; waitFor fails the test after 10 s if it never
    // finishes.
    waitFor(activity::isFinishing);

    List<JsonObject> records = stored();
    assertEquals(1, records.size());
    assertEquals("abd-7", records.get(0).get("abdId").getAsString());
    assertEquals("客户很满意", records.get(0).get("otherDesc").getAsString());
    assertEquals("sp-1", records.get(0).get("spId").getAsString());
    // The record carries the uploaded photo, which the backend holds at that path.
    String path = records.get(0).getAsJsonArray("file").get(0).getAsJsonObject().get("filePathRemote").getAsString();
    // The bytes the backend holds at the recorded remote path must equal the local photo, so the
    // record and the upload agree.
    assertArrayEquals(Files.readAllBytes(photo.toPath()), backend.file(path));
  }

  /** The viewing records held for house ahr-1 (the add screen's record carries ahrId and times). */
  private List<JsonObject> stored() {
    // Keeps the house_resource records that have ahrId ahr-1 and an otherDesc field.
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : backend.records("house_resource")) {
      if (o.has("ahrId") && "ahr-1".equals(o.get("ahrId").getAsString()) && o.has("otherDesc")) {
        out.add(o);
      }
    }
    return out;
  }

  /**
   * A fixed exact size of 1080 by 1920 makes RecyclerView create and bind its visible rows under
   * Robolectric.
   */
  private static void layOut(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
  }

  private static String rowText(RecyclerView list, int id) {
    layOut(list);
    // The holder is null until the adapter has data and the list has been laid out.
    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
    View view = row == null ? null : row.itemView.findViewById(id);
    // Returns null when the row or the view is missing, or when the view is not a TextView, so
    // callers can poll until the result is not null.
    return view instanceof TextView ? ((TextView) view).getText().toString() : null;
  }

  /**
   * Builds a stored viewing record for a house with a buyer name and state. The other fields are
   * fixed sample values, and the file list is empty.
   */
  private static Map<String, Object> record(String ahrId, String buyerName, int buyerState) {
    Map<String, Object> r = new HashMap<>();
    r.put("ahrId", ahrId);
    r.put("buyerName", buyerName);
    r.put("buyerState", buyerState);
    r.put("times", "首看");
    r.put("sobName", "东门店");
    r.put("name", "王经纪");
    r.put("insertTime", "2026-12-01");
    r.put("takeLookDate", "2026-12-01");
    r.put("otherDesc", "看了两次");
    r.put("mobile", "13800000000");
    r.put("file", new ArrayList<String>());
    return r;
  }

  private static void waitFor(BooleanSupplier condition) {
    // The deadline is ten seconds from the call.
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      // Idling first runs callbacks posted to the main looper, so the condition sees their
      // effects.
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        // A short sleep between polls lets background threads make progress.
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // An interrupt ends the wait as a test failure rather than being ignored.
        throw new AssertionError(e);
      }
    }
    // Reached only when the condition stayed false for the whole 10 s.
    throw new AssertionError("not reached within 10 s");
  }
}
