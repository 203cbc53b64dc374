/*
 * Checks the QR login scan flow. The scan helper sets the code the scanner reports and sets up
 * ScanActivity. It expects ScanActivity to start ScanSuccessActivity, then starts that page from
 * the intent. A login code is expected to be sent to scanLogin and reported as a success, while a
 * server refusal or a code from another host shows the failure page with its reason. A picture
 * without a code is expected to give a toast while the scanner stays open.
 */
package com.briteza.siss.ui.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.ScanActivity;
import com.briteza.siss.ui.activity.ScanSuccessActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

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

/** Scanning a login QR code: the app's own codes are sent to the backend, others show the expired-code page. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // Granted up front so ScanActivity can use the camera without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Runs queued main-thread work before the properties are cleared and the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        // System properties are process-wide, so both are cleared to keep one test's code or
        // picture out of the next test.
        System.clearProperty(QRCodeView.CODE_PROPERTY);
        System.clearProperty(ImageGridActivity.IMAGES_PROPERTY);
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    private static ScanSuccessActivity scan(String code) {
        // Set before setupActivity because the scanner is expected to report this code as soon as
        // it is set up.
        System.setProperty(QRCodeView.CODE_PROPERTY, code);
        ScanActivity scanner = Robolectric.setupActivity(ScanActivity.class);
        Intent result = Screens.nextStarted(scanner);
        assertEquals(ScanSuccessActivity.class.getName(), result.getComponent().getClassName());
        return Screens.start(result);
    }

    @Test
    public void aLoginCodeIsConfirmedThroughTheBackend() {
        ScanSuccessActivity page = scan("http://login.example/user/qr-123");
        // The scanned text is expected to reach the backend unchanged, in the stored record's
        // result field.
        assertEquals("http://login.example/user/qr-123", backend.records("scanLogin").get(0).get("result").getAsString());
        assertEquals("扫码登录成功", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theServersRefusalAndAForeignCodeShowTheFailurePage() {
        // From here every scanLogin request fails with status 500 and this message, which the
        // failure page shows after its reason prefix.
        backend.fail("scanLogin", 500, "二维码已过期");
        ScanSuccessActivity refused = scan("http://login.example/user/qr-old");
        assertEquals("失败原因：二维码已过期", ((TextView) refused.findViewById(R.id.tv_reason)).getText().toString());

        // This URL's host differs from the login host, so the page is expected to give the
        // invalid-code reason.
        ScanSuccessActivity foreign = scan("https://shop.example/item/9");
        assertEquals("扫码登录失败", ((TextView) foreign.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("失败原因：二维码失效，请重新扫描", ((TextView) foreign.findViewById(R.id.tv_reason)).getText().toString());
        // No records after both scans: the refused request stored nothing, and the foreign code is
        // expected never to reach the endpoint.
        assertEquals(0, backend.records("scanLogin").size());
    }

    @Test
    public void aPictureWithoutACodeShowsTheMessageAndScanningGoesOn() throws Exception {
        File picture = File.createTempFile("no-code", ".png");
        // The app's default image is used as a picture with no QR code; it is copied to a temp
        // file so the picker can be handed a plain path.
        Files.copy(new File("src/main/res/drawable/default_image.png").toPath(), picture.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        System.setProperty(ImageGridActivity.IMAGES_PROPERTY, picture.getPath());
        ScanActivity scanner = Robolectric.setupActivity(ScanActivity.class);
        scanner.findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        // Feeds the picker's result back to the scanner as if the user had chosen the picture.
        shadowOf(scanner).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.waitFor(() -> "未识别到二维码".equals(ShadowToast.getTextOfLatestToast()));
        // Scanning goes on, so the scanner must not finish after a failed decode.
        assertFalse(scanner.isFinishing());
    }
}
