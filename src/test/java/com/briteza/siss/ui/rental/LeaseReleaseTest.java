/*
 * Drives the leases tab of the release screen against a local stub backend: each test seeds lease
 * records, opens ReleaseSourceActivity, switches to LeaseReleaseFragment and clicks through its
 * child pages, then polls with waitFor until the adapter or the stored records reach the expected
 * state. setUp points RetrofitClient at the stub and writes the account ids into the "siss"
 * preferences before any screen is built. tearDown drains the main looper before it stops the
 * stub. The lease helper builds the record shape both tests share, varying only the id and the
 * isRelease flag.
 */
package com.briteza.siss.ui.rental;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.ReleaseSourceActivity;
import com.briteza.siss.ui.fragment.ErpLeaseInReleaseFragment;
import com.briteza.siss.ui.fragment.ErpLeaseNoReleaseFragment;
import com.briteza.siss.ui.fragment.LeaseReleaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Job 6: publish lease listings from the can-release tab of LeaseReleaseFragment, the rental tab of ReleaseSourceActivity (as the Work tab opens it). */
@RunWith(RobolectricTestRunner.class)
public class LeaseReleaseTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        // The stub is started before its baseUrl is read, so RetrofitClient is pointed at a live
        // server.
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // commit writes synchronously, so the screens built later in the test already see sp-1,
        // the same spId the seeded leases carry.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").commit();
    }

    @After
    public void tearDown() {
        // Idling first lets queued main-thread work run while the stub still answers.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // Clears the base URL set in setUp so it does not carry into other tests.
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void leasesThatCanBeReleasedArePublished() {
        // Only alr-1 has isRelease 0; the wait below expects the can-release list to hold exactly
        // one row, so alr-2 with isRelease 1 must be left out.
        backend.put("lease_resource", lease("alr-1", 0));
        backend.put("lease_resource", lease("alr-2", 1));
        Fragment releaseTab = showTab();
        View page = releaseTab.getView();
        RecyclerView rows = page.findViewById(R.id.rlv_house);
        // The adapter may not be attached yet, hence the null check before the cast; the list is
        // ready once it holds the single releasable lease.
        waitFor(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);

        // tv_all checks every row and btn_confirm sends them; click idles after each, so the
        // selection is applied before confirm reads it.
        click(page.findViewById(R.id.tv_all));
        click(page.findViewById(R.id.btn_confirm));
        // The two seeded leases are records 0 and 1, so a third record is the publish request the
        // stub stored.
        waitFor(() -> backend.records("lease_resource").size() == 3);
        JsonObject release = backend.records("lease_resource").get(2);
        // The request wraps the leases in a list; its first entry names alr-1 by alrId.
        JsonObject record = release.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("alr-1", record.get("alrId").getAsString());
        // An accepted publish says so and the list reloads.
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // Counts laid-out rows rather than adapter data, so the reload must reach the screen.
        waitFor(() -> rows.getChildCount() == 1);

        // A refused publish says it failed.
        backend.fail("lease_resource/erp/release", 500, "refused");
        click(page.findViewById(R.id.tv_all));
        click(page.findViewById(R.id.btn_confirm));
        waitFor(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));

        // The in-release tab lists the released lease, not the release request.
        click(page.findViewById(R.id.ll_in_release));
        // The pages live in the tab's child fragment manager, not the activity's, so the lookup
        // goes through releaseTab.
        Fragment inRelease = releaseTab.getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ErpLeaseInReleaseFragment).findFirst().get();
        RecyclerView released = inRelease.getView().findViewById(R.id.rlv_house);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) released.getAdapter()).getData().size() > 0);
        // Waiting for any data and then asserting exactly one means a list that also showed the
        // stored release request would fail with two.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) released.getAdapter()).getData().size());
    }

    @Test
    public void theNoReleaseTabAppendsTheNextPage() {
        // Twelve leases with isRelease 2 span more than one page: the first load is expected to
        // stop at ten, leaving two for the next.
        for (int i = 1; i <= 12; i++) backend.put("lease_resource", lease("alr-" + i, 2));
        Fragment releaseTab = showTab();
        click(releaseTab.getView().findViewById(R.id.ll_no_release));
        View noRelease = releaseTab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ErpLeaseNoReleaseFragment).findFirst().get().getView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) noRelease.findViewById(R.id.rlv_house)).getAdapter();
        waitFor(() -> rows.getData().size() == 10);

        // Scrolling to the end adds the second page below the first.
        ((BGARefreshLayout) noRelease.findViewById(R.id.rl_refresh)).beginLoadingMore();
        // 10 + 2 = 12 shows the second page was appended; replacing the first page would leave 2.
        waitFor(() -> rows.getData().size() == 12);
    }

    /** Opens the release screen on its leases tab. */
    private static Fragment showTab() {
        // setup() runs create through resume, so the activity is on screen before its tab is
        // clicked.
        ReleaseSourceActivity host = Robolectric.buildActivity(ReleaseSourceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReleaseSourceActivity.class)).setup().get();
        // tv_buyerres switches the activity to its leases tab; if LeaseReleaseFragment was not
        // added, get() throws NoSuchElementException.
        click(host.findViewById(R.id.tv_buyerres));
        return host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LeaseReleaseFragment).findFirst().get();
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs the work the click posted, so the next step sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * released becomes isRelease, which decides the page a lease lands on in these tests: 0 the
     * can-release page, 2 the no-release page.
     */
    private static Map<String, Object> lease(String id, int released) {
        Map<String, Object> lease = new HashMap<>();
        lease.put("id", id);
        lease.put("spId", "sp-1");
        lease.put("isVerify", 1);
        lease.put("isEntrust", 1);
        lease.put("isRelease", released);
        lease.put("isHaveMobile", 1);
        lease.put("lessor", "张房东");
        lease.put("houseType", "2室1厅");
        lease.put("monthlyRent", "3500");
        lease.put("rentPayment", "月付");
        return lease;
    }
}
