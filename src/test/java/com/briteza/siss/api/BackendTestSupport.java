package com.briteza.siss.api;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for a request that runs on Rx's io thread and reports on the main looper. */
final class BackendTestSupport {

    private BackendTestSupport() {
    }

    /**
     * Polls for up to 10 s. The main looper is idled before each check, so a result posted there
     * is seen on the same pass.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the view was not called within 10 s");
    }
}
