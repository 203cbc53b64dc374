package com.briteza.siss.api;

import static com.briteza.siss.api.BackendTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.briteza.siss.account.login.AccountContract;
import com.briteza.siss.account.login.AccountPresenterImpl;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ImAccountResult;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.util.SharedPrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackendServer backend;
    private Application app;
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() {
        backend = BackendServer.start("agent01", "secret");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void loginGetsATokenThatTheNextCallCarries() throws Exception {
        Map<String, Object> person = new HashMap<>();
        person.put("name", "agent01");
        person.put("accountType", 1);
        backend.put("app_person", person);
        AccountPresenterImpl presenter = new AccountPresenterImpl(view, app);

        presenter.login("agent01", "secret");
        await(() -> view.login != null || view.loginError != null);

        assertNull(view.loginError);
        assertEquals(backend.issuedToken(), view.login.getAccess_token());
        // what the login screen does with the result before asking for the person
        new SharedPrefsHelper(app).putString("access_token", view.login.getAccess_token());
        presenter.queryPersonInfo("agent01");
        await(() -> view.person != null || view.error != null);

        assertNull(view.error);
        assertEquals(1, view.person.getAccountType());
        assertEquals(backend.issuedToken(), backend.lastToken());
    }

    @Test
    public void wrongPasswordIsShownAsLoginError() throws Exception {
        new AccountPresenterImpl(view, app).login("agent01", "wrong");
        await(() -> view.login != null || view.loginError != null);

        assertNull(view.login);
        assertEquals("用户名或密码不正确", view.loginError);
    }

    static class RecordingView implements AccountContract.AccountView {
        LoginResult login;
        String loginError;
        AppPersonInfo person;
        String error;

        @Override public void onLoginSuccess(LoginResult loginResult) { login = loginResult; }
        @Override public void showLoginError(String message) { loginError = message; }
        @Override public void showSearchResult(List<VagueSearchModel> list) { }
        @Override public void showSuccess(String message, int type) { }
        @Override public void showError(String message, int type) { error = message; }
        @Override public void showPersonInfo(AppPersonInfo data) { person = data; }
        @Override public void showBrokerInfo(BrokerInfoResult data) { }
        @Override public void showImAccount(ImAccountResult data) { }
        @Override public void onImAccountFailed() { }
    }
}
