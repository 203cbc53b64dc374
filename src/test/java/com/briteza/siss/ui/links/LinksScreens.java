package com.briteza.siss.ui.links;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;

import java.util.function.BooleanSupplier;

/** The backend stand-in and the waits shared by the chat's complaint and recommend screens' tests. */
final class LinksScreens {

    /**
     * Static helpers only; never instantiated.
     */
    private LinksScreens() {
    }

    /** Starts the stand-in, points the app at it and saves the broker's ids as the login does. */
    static BackendServer backend(Context context) {
        BackendServer backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // commit writes synchronously, so the ids are saved before any activity reads them.
        context.getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").commit();
        return backend;
    }

    static void stop(BackendServer backend) {
        // Runs pending main-thread tasks while the server still answers, so late callbacks do not
        // reach the next test.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // Reset so later tests do not call a stopped server.
        RetrofitClient.setBaseUrl(null);
    }

    /** Runs the main looper until the condition holds (requests run on Rx's io thread). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("not reached within 10 s");
    }

    /** Lays the list out and returns its row at the position. */
    static View row(RecyclerView list, int position) {
        // EXACTLY specs give the list a real 1080×1920 size. With measure(0, 0) the rows might not
        // be laid out, and findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
