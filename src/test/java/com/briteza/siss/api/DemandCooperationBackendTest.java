/*
 * Drives DemandCooperationPresenter against a fresh BackendServer started for each test, with
 * RetrofitClient pointed at its URL. Outcomes are read from RecordingView, which keeps the
 * messages and types the presenter reports. Each test triggers one request and then polls with
 * await, which idles the main looper until a failure is recorded. The two cases are a server that
 * answers with an error status and message, and a server that is no longer running.
 */
package com.briteza.siss.api;

import static com.briteza.siss.api.BackendTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.bean.DemandCooperationDetailResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.demand2.DemandCooperationContract;
import com.briteza.siss.demand2.DemandCooperationPresenter;
import com.briteza.siss.stub.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Demand cooperations through the app's own presenter and model, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DemandCooperationBackendTest {

    private BackendServer backend;
    private DemandCooperationPresenter presenter;
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() {
        backend = BackendServer.start("agent01", "secret");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        presenter = new DemandCooperationPresenter(view, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
        // Clears the base URL set in setUp so one test's server address does not carry over to the
        // next.
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void aRefusedRequestShowsTheServersMessage() throws Exception {
        // The filter route now answers 500 with this message, which the test expects to reach
        // onFailure unchanged.
        backend.fail("demand_cooperation/filterDemandCooperation", 500, "服务繁忙");

        presenter.loadDemandCooperationPage(page(1));
        await(() -> !view.failures.isEmpty());

        assertEquals("服务繁忙", view.failures.get(0));
    }

    @Test
    public void anUnreachableServerReachesOnError() throws Exception {
        // Stopped before the call, so the request cannot connect.
        backend.stop();

        presenter.sendCooperation("sp1", "adcr-1", "first", "ahr-1", 1);
        await(() -> !view.failures.isEmpty());

        assertTrue(view.successes.isEmpty());
        // Checks the failure type the presenter reports for this case, 2, alongside the absence of
        // any success.
        assertEquals(Integer.valueOf(2), view.failureTypes.get(0));
    }

    private static Map<String, Object> page(int pageNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("spId", "sp1");
        params.put("pageNo", pageNo);
        // A page size of 1 keeps each page to a single record.
        params.put("pageSize", 1);
        return params;
    }

    /**
     * Only onFailure and onSuccess record anything; the other callbacks are ignored.
     */
    static class RecordingView implements DemandCooperationContract.View2 {
        final List<String> successes = new ArrayList<>();
        final List<String> failures = new ArrayList<>();
        final List<Integer> failureTypes = new ArrayList<>();

        @Override public void showDemandCooperations(List<DemandCooperationBean> beans, int total) { }
        @Override public void showDemandCooperationPage(List<DemandCooperationBean> beans, int total) { }
        @Override public void showDemandCooperationDetail(List<DemandCooperationDetailResult> detail) { }
        @Override public void onFailure(String msg, int type) {
            failures.add(msg);
            failureTypes.add(type);
        }
        @Override public void onSuccess(String msg, int type) { successes.add(msg); }
        @Override public void showUserInfo(UserInfoResult userInfoResult) { }
    }
}
