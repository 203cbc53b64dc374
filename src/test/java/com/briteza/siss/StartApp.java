package com.briteza.siss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.WelActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (not part of the test suite: run it with
 * {@code mvn -B -q test -Dtest=StartApp -DfailIfNoTests=false}): the backend stand-in with the demo
 * broker account (serving the file hosts too), the image picker's setting (a placeholder photo unless
 * -Dsiss.picker.images names files), then WelActivity under Robolectric; it follows the started Intents and prints each
 * screen's class and visible texts. On the agreement screen it taps "同意", on the login screen it
 * types the demo account, ticks the agreement box and taps "登录".
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StartBackend backend = new StartBackend().broker();
        if (System.getProperty(ImageGridActivity.IMAGES_PROPERTY) == null) {
            System.setProperty(ImageGridActivity.IMAGES_PROPERTY, Screens.photo("photo.png").getPath());
        }
        System.out.println("backend stand-in: " + backend.server.baseUrl() + "  demo account: "
                + StartBackend.USER + " / " + StartBackend.PASSWORD + "  picker images: "
                + System.getProperty(ImageGridActivity.IMAGES_PROPERTY));
        try {
            Activity screen = Robolectric.buildActivity(WelActivity.class).setup().get();
            for (int step = 0; step < 6 && screen != null; step++) {
                print(screen);
                if (screen.getClass().getSimpleName().equals("UserAgreementPrivacyActivity")) {
                    screen.findViewById(R.id.tv_yes).performClick();
                } else if (screen.getClass().getSimpleName().equals("LoginActivity")) {
                    ((EditText) screen.findViewById(R.id.et_username)).setText(StartBackend.USER);
                    ((EditText) screen.findViewById(R.id.et_password)).setText(StartBackend.PASSWORD);
                    ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
                    screen.findViewById(R.id.btn_login).performClick();
                } else if (!screen.getClass().getSimpleName().equals("WelActivity")) {
                    break;
                }
                Intent next = Screens.nextStarted(screen);
                shadowOf(Looper.getMainLooper()).idle();
                screen = Screens.start(next);
            }
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
            backend.stop();
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        for (String text : Screens.visibleTexts(screen)) System.out.println("   " + text);
    }
}
