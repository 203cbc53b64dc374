package com.briteza.siss.ui.rental;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.fragment.ErpLeaseInReleaseFragment;
import com.briteza.siss.ui.fragment.LeaseReleaseFragment;
import com.briteza.siss.ui.fragment.UriCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 6: publish lease listings from the can-release tab of LeaseReleaseFragment. Its host,
 * ReleaseSourceActivity (part sale), is not in yet: a plain host with the same UriCallback stands for it.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseReleaseTest {

    /** Stands for ReleaseSourceActivity: hosts the lease tab and takes its picked URIs. */
    public static class Host extends FragmentActivity implements UriCallback {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(View.generateViewId());
            setContentView(root);
            LeaseReleaseFragment fragment = LeaseReleaseFragment.newInstance();
            fragment.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction().add(root.getId(), fragment).commitNow();
        }

        @Override
        public void onUriPicked(Uri uri) {
        }
    }

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void leasesThatCanBeReleasedArePublished() {
        backend.put("lease_resource", lease("alr-1", 0));
        backend.put("lease_resource", lease("alr-2", 1));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView rows = host.findViewById(R.id.rlv_house);
        waitFor(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);

        click(host.findViewById(R.id.tv_all));
        click(host.findViewById(R.id.btn_confirm));
        waitFor(() -> backend.records("lease_resource").size() == 3);
        JsonObject release = backend.records("lease_resource").get(2);
        JsonObject record = release.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("alr-1", record.get("alrId").getAsString());

        // The in-release tab lists the released lease, not the release request.
        click(host.findViewById(R.id.ll_in_release));
        androidx.fragment.app.Fragment tab = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ErpLeaseInReleaseFragment).findFirst().get();
        RecyclerView released = tab.getView().findViewById(R.id.rlv_house);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) released.getAdapter()).getData().size() > 0);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) released.getAdapter()).getData().size());
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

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
