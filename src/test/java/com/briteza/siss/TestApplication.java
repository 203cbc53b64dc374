/*
 * Hooks into Robolectric's per-test lifecycle; beforeTest and prepareTest do nothing, and all the
 * work happens in afterTest.
 */
package com.briteza.siss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.WindowManagerGlobal;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app under the tests (robolectric.properties). After each test the windows that its screens
 * left open are removed, so no late layout pass of theirs runs while the next test sets up.
 */
public class TestApplication extends Application implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // A null token closes every window root, not just those of one activity.
        WindowManagerGlobal.getInstance().closeAll(null, null, null);
        // Runs the removal work that closing posts to the main looper before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
