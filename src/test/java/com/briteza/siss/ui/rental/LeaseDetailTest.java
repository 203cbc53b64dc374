/*
 * Checks the lease and tenant detail screens under Robolectric against a BackendServer started for
 * each test, with RetrofitClient pointed at it for the test's duration. Most tests seed a
 * lease_resource or rent_resource record, start a detail screen with an id extra and detailType 1,
 * and wait until a loaded field shows the record's value. They then press buttons through click(),
 * so the posted work has run before they read started Intents, popups or the backend. The share
 * tests reset ShareAction first and read what it recorded, and tearDown drains the looper, stops
 * the server and clears the base URL.
 */
package com.briteza.siss.ui.rental;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.ErpLeaseKeyListActivity;
import com.briteza.siss.ui.activity.LeaseDetailActivity;
import com.briteza.siss.ui.activity.LeaseDetailOfflineActivity;
import com.briteza.siss.ui.activity.LeaseDetailOnlineActivity;
import com.briteza.siss.ui.activity.LeaseFollowActivity;
import com.briteza.siss.ui.activity.RentDetailActivity;
import com.briteza.siss.ui.activity.RentDetailOnlineActivity;
import com.briteza.siss.ui.activity.RentFollowActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Job 3: a lease's and a tenant's detail, as My leases / My tenants open them: the record, its keys and follow-ups, collecting it. */
@RunWith(RobolectricTestRunner.class)
public class LeaseDetailTest {

    /**
     * Used directly rather than through StartBackend, so the test sets and clears the client's
     * base URL itself.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        // Requests from the screens go to this server only while the base URL points to it.
        RetrofitClient.setBaseUrl(backend.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").putInt("accountType", 1).commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // A null base URL keeps later tests from sending requests to this stopped server.
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void leaseDetailShowsTheLeaseAndOpensItsKeysAndFollowUps() {
        Map<String, Object> lease = new HashMap<>();
        lease.put("alrId", "alr-1");
        lease.put("id", "alr-1");
        lease.put("region", "罗湖");
        lease.put("area", "89");
        lease.put("foregift", "1");
        lease.put("pay", "3");
        lease.put("direction", "南");
        lease.put("isVerify", 0);
        lease.put("sourceType", 2);
        lease.put("houseImage", Arrays.asList("a.jpg"));
        backend.put("lease_resource", lease);

        LeaseDetailActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), LeaseDetailActivity.class)
                .putExtra("alrId", "alr-1").putExtra("detailType", 1));
        TextView area = activity.findViewById(R.id.tv_area);
        // The area "89" is shown as 89.0 with an m² unit; the formatted text also shows that
        // loading has finished.
        waitFor(() -> "89.0m²".equals(area.getText().toString()));
        assertEquals("罗湖", text(activity, R.id.tv_region));
        // foregift 1 and pay 3 are joined into one text.
        assertEquals("押1付3", text(activity, R.id.tv_foregift));

        click(activity.findViewById(R.id.tv_key_detail));
        Intent keys = nextStarted(activity);
        assertEquals(ErpLeaseKeyListActivity.class.getName(), keys.getComponent().getClassName());
        // The keys screen gets the lease's alrId.
        assertEquals("alr-1", keys.getStringExtra("alrId"));
        click(activity.findViewById(R.id.btn_follow));
        Intent follow = nextStarted(activity);
        assertEquals(LeaseFollowActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals("alr-1", follow.getStringExtra("alrId"));

        // Collecting stores the lease and the broker on the stand-in.
        click(activity.findViewById(R.id.btn_collect));
        // Collecting posts a second lease_resource record beside the seeded one, so the count
        // reaches 2 and index 1 is the new record.
        waitFor(() -> backend.records("lease_resource").size() == 2);
        JsonObject collected = backend.records("lease_resource").get(1);
        assertEquals("alr-1", collected.get("alrId").getAsString());
        // saId comes from the preferences written in setUp.
        assertEquals("sa-1", collected.get("saId").getAsString());
    }

    @Test
    public void aLeaseWithoutImagesIsSharedToMoments() {
        // Clears shares recorded by earlier tests, so shared() holds only this test's.
        ShareAction.reset();
        Map<String, Object> lease = new HashMap<>();
        lease.put("alrId", "alr-3");
        lease.put("id", "alr-3");
        lease.put("area", "60");
        lease.put("isVerify", 1);
        lease.put("mobile", "13800000000");
        // The image list is empty, yet the share still goes through.
        lease.put("houseImage", new ArrayList<>());
        Map<String, Object> contract = new HashMap<>();
        contract.put("id", "ec-3");
        lease.put("erpEntrustContract", contract);
        backend.put("lease_resource", lease);

        LeaseDetailActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), LeaseDetailActivity.class)
                .putExtra("alrId", "alr-3").putExtra("detailType", 1));
        TextView area = activity.findViewById(R.id.tv_area);
        waitFor(() -> "60.0m²".equals(area.getText().toString()));
        click(activity.findViewById(R.id.tv_share));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picks the circle entry in the share popup.
        click(menu.getContentView().findViewById(R.id.ll_circle));

        assertEquals(1, ShareAction.shared().size());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.shared().get(0).platform);
        // The shared link ends with the lease id, alr-3, as its id parameter.
        assertEquals("http://portal.example/leaseDetail?id=alr-3", ShareAction.shared().get(0).web.toUrl());
    }

    @Test
    public void anOfflineLeaseWithoutARentIsShared() {
        ShareAction.reset();
        // This screen takes the whole lease as an extra, built here from JSON with Gson, so no
        // backend record is needed.
        LeaseResource lease = new Gson().fromJson("{\"id\":\"lro-1\",\"neighbourhood\":\"翠苑\",\"area\":\"60\",\"image\":[]}", LeaseResource.class);
        LeaseDetailOfflineActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), LeaseDetailOfflineActivity.class)
                .putExtra("lease", lease).putExtra("detailType", 1));
        click(activity.findViewById(R.id.imbtn_righttop));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The menu's third child opens the share board, and pick then chooses a platform on it.
        click(((ViewGroup) menu.getContentView()).getChildAt(2));
        ShareAction.openBoard().pick(SHARE_MEDIA.WEIXIN);

        assertEquals(1, ShareAction.shared().size());
        // The share title is the lease's neighbourhood.
        assertEquals("翠苑", ShareAction.shared().get(0).web.getTitle());
    }

    @Test
    public void tenantDetailShowsTheTenantAndOpensItsFollowUps() {
        Map<String, Object> rent = new HashMap<>();
        rent.put("arrId", "arr-1");
        rent.put("id", "arr-1");
        rent.put("name", "刘租客");
        rent.put("mobile", "13800000000");
        rent.put("sourceType", 1);
        backend.put("rent_resource", rent);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentDetailActivity.class).putExtra("arrId", "arr-1").putExtra("detailType", 1);
        RentDetailActivity activity = start(intent);
        TextView name = activity.findViewById(R.id.tv_name);
        // The name shows once the tenant record has loaded.
        waitFor(() -> "刘租客".equals(name.getText().toString()));

        click(activity.findViewById(R.id.btn_follow));
        Intent follow = nextStarted(activity);
        assertEquals(RentFollowActivity.class.getName(), follow.getComponent().getClassName());
        // The follow-up screen gets the tenant's arrId.
        assertEquals("arr-1", follow.getStringExtra("arrId"));

        // A personal account's more menu opens the same follow-ups.
        click(activity.findViewById(R.id.tv_more));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The more menu's follow entry starts the same follow-up screen with the same arrId as the
        // button.
        click(menu.getContentView().findViewById(R.id.ll_follow));
        Intent moreFollow = nextStarted(activity);
        assertEquals(RentFollowActivity.class.getName(), moreFollow.getComponent().getClassName());
        assertEquals("arr-1", moreFollow.getStringExtra("arrId"));
    }

    @Test
    public void onlineDetailsShowTheLeaseAndTheTenant() {
        Map<String, Object> lease = new HashMap<>();
        lease.put("alrId", "alr-5");
        lease.put("monthlyRent", "3500");
        lease.put("foregift", "1");
        lease.put("pay", "3");
        lease.put("image", Arrays.asList("a.jpg"));
        backend.put("lease_resource", lease);
        // As the lease business history opens it.
        LeaseDetailOnlineActivity online = start(new Intent(RuntimeEnvironment.getApplication(), LeaseDetailOnlineActivity.class)
                .putExtra("alrId", "alr-5").putExtra("detailType", 1));
        TextView pay = online.findViewById(R.id.tv_foregift_pay);
        // On the online screen, foregift and pay are also shown as one text, in tv_foregift_pay.
        waitFor(() -> "押1付3".equals(pay.getText().toString()));

        Map<String, Object> rent = new HashMap<>();
        rent.put("arrId", "arr-5");
        rent.put("renterName", "刘租客");
        rent.put("region", "罗湖");
        rent.put("regionDetail", "东门");
        // The price range is given as doubles.
        rent.put("minPrice", 2000.0);
        rent.put("maxPrice", 3000.0);
        backend.put("rent_resource", rent);
        // As the tenant business history opens it.
        RentDetailOnlineActivity tenant = start(new Intent(RuntimeEnvironment.getApplication(), RentDetailOnlineActivity.class)
                .putExtra("arrId", "arr-5").putExtra("detailType", 1));
        TextView name = tenant.findViewById(R.id.tv_name);
        // The name field shows renterName followed by a suffix, and matching the exact text shows
        // that the record has loaded.
        waitFor(() -> "刘租客求租".equals(name.getText().toString()));
        assertEquals("东门", text(tenant, R.id.tv_regiondetail));
    }

    /**
     * Runs pending main-thread work after each click, so a started activity or a shown popup is in
     * place before the caller checks it.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity activity, int id) {
        // Reads a TextView's current text as a String.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
