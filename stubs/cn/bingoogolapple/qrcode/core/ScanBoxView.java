// Stand-in for BGAQRCode-Android's scan box (see QRCodeView): its tip text.
package cn.bingoogolapple.qrcode.core;

/**
 * A plain object in this stub, unlike the library's ScanBoxView, which is a View drawn over the
 * camera preview.
 */
public class ScanBoxView {
    boolean shown;
    private String tipText = "";

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }
}
