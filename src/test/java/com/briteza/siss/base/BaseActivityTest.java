/*
 * Starts MainActivity under Robolectric and makes the chat client report a disconnect caused by a
 * login on another device. It checks that the titled offline dialog appears, and that confirming
 * it finishes the main screen and starts LoginActivity. The chat client is reset before and after
 * the test, so each run starts from a fresh client.
 */
package com.briteza.siss.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.LoginActivity;
import com.briteza.siss.ui.activity.MainActivity;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A login of the same account on another device signs this one out through the offline dialog. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @After
    public void tearDown() {
        // Runs tasks still queued on the main looper before the client is reset.
        shadowOf(Looper.getMainLooper()).idle();
        EMClient.reset();
    }

    @Test
    public void loginOnAnotherDeviceShowsOfflineDialogThatLeadsToLogin() {
        EMClient.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EMClient.getInstance().disconnect(EMError.USER_LOGIN_ANOTHER_DEVICE);
        // Lets work posted to the main looper by the disconnect run before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下线通知", Screens.latestDialogText(R.id.tv_title));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
