/*
 * Base for the contract tests. Before each test it starts the backend server with the demo
 * credentials, points RetrofitClient at it and writes a broker's session into the "siss"
 * preferences. After each test it drains the main looper, stops the server and clears the base
 * URL. The helpers pick an option from the last popup shown, and lay a list out so its rows can be
 * read.
 */
package com.briteza.siss.ui.contracts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.view.OptionPopupWindow;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The contract tests' backend stand-in, the broker's saved session, and reading list rows. */
public abstract class ContractTestBase {

    protected BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // A broker session (accountType 1) with its ids and name. commit writes synchronously, so
        // the values are in place before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").putString("sobId", "sob-1")
                .putString("name", "王经纪").putInt("accountType", 1).commit();
    }

    @After
    public void stopBackend() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // Clearing the base URL leaves no address of a stopped server for the next test.
        RetrofitClient.setBaseUrl(null);
    }

    /** Picks the option at this position in the option popup shown last. */
    protected static void pickOption(int position) {
        OptionPopupWindow popup = (OptionPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Clicks the row at position, passing the position as its id, then idles so the effects of
        // the popup's listener run before the caller checks them.
        popup.getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // An exact 1080×1920 measure and layout create view holders for the visible rows. A
        // position outside that area returns null, and rowText would then throw
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).itemView.findViewById(id)).getText().toString();
    }
}
