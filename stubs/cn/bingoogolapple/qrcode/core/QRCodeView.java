// Stand-in for BGAQRCode-Android's scanner view (its zbar decoder is a native library, and the camera
// is the device's). The camera "sees" the code that the run gives it, the system property
// "siss.scan.code": each startSpot tells the delegate that text once; with none set it sees nothing.
// A picture from the album is decoded for real (zxing, served), an unreadable one gives null.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public abstract class QRCodeView extends FrameLayout {
    public static final String CODE_PROPERTY = "siss.scan.code";

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView = new ScanBoxView();
    private Delegate delegate;
    private boolean cameraOn;
    private boolean flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /**
     * This only sets a flag in this stub. The library's view opens the device camera here, and
     * openFlashlight turns on its torch.
     */
    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
    }

    public void showScanRect() {
        scanBoxView.shown = true;
    }

    public void startSpotAndShowRect() {
        showScanRect();
        startSpot();
    }

    /** Looks for a code: the one the run set, told to the delegate on the next main-loop pass. */
    public void startSpot() {
        final String code = System.getProperty(CODE_PROPERTY, "");
        if (!code.isEmpty()) {
            post(() -> {
                if (delegate != null) delegate.onScanQRCodeSuccess(code);
            });
        }
    }

    public void openFlashlight() {
        flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** Decodes the QR code in the picture at this path and tells the delegate its text, or null. */
    public void decodeQRCode(final String picturePath) {
        String text = null;
        try {
            BufferedImage image = ImageIO.read(new File(picturePath));
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            LuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
            text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            text = null;
        }
        final String result = text;
        post(() -> {
            if (delegate != null) delegate.onScanQRCodeSuccess(result);
        });
    }
}
