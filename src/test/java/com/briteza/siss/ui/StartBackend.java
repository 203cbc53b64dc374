package com.briteza.siss.ui;

import android.content.Context;

import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.util.SharedPrefsHelper;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The backend stand-in (serving the file hosts too) seeded with what the start screens read: the demo account (login), its
 * person record (app_person: broker or organisation), its IM account (appIm), a broker's profile (app_message) and the
 * saved login.
 */
public final class StartBackend {

    public static final String USER = "demo01";
    public static final String PASSWORD = "abc123";

    public final BackendServer server;

    public StartBackend() {
        // Every test that builds a backend starts with a reset EMClient.
        EMClient.reset();
        server = BackendServer.start(USER, PASSWORD).serveHosts();
        // Must run before any screen is built, since the screens' requests go to RetrofitClient's
        // base URL.
        RetrofitClient.setBaseUrl(server.baseUrl());
    }

    /** A personal broker with an IM account. */
    public StartBackend broker() {
        Map<String, Object> person = person();
        // accountType 1 marks a broker; LoginTest checks it lands on MainActivity and is saved as
        // 1.
        person.put("accountType", 1);
        person.put("spId", "sp-1");
        person.put("sobId", "sob-1");
        person.put("soOrgId", "org-of-branch");
        server.put("app_person/person_info", person);
        Map<String, Object> im = new HashMap<>();
        im.put("saId", "sa-1");
        // After a broker logs in, this name is saved as imusername.
        im.put("username", "im-demo01");
        im.put("password", "im-secret");
        server.put("appIm", im);
        // The broker's profile (app_message/getPersonalUserInfo by spId), which the Home tab reads.
        Map<String, Object> profile = new HashMap<>();
        profile.put("spId", "sp-1");
        profile.put("name", USER);
        profile.put("star_level", 3);
        profile.put("license_no", "XH-0001");
        profile.put("organName", "示例房产");
        profile.put("portrait", "head/sp-1.png");
        server.put("app_message", profile);
        return this;
    }

    /** An organisation; startDate null = no cooperation contract yet, periodFrom null = not a member. */
    public StartBackend organisation(String startDate, String periodFrom, String periodTo) {
        Map<String, Object> person = person();
        // accountType 2 marks an organisation.
        person.put("accountType", 2);
        person.put("orgId", "org-1");
        person.put("personCount", "12");
        person.put("branchCount", "3");
        // Missing arguments leave the keys out entirely rather than storing null values.
        if (startDate != null) person.put("start_date", startDate);
        if (periodFrom != null) person.put("period_from", periodFrom);
        if (periodTo != null) person.put("period_to", periodTo);
        server.put("app_person/person_info", person);
        return this;
    }

    /**
     * Fields both account kinds share: the same name, saId and soId, and isCancellation 0.
     */
    private static Map<String, Object> person() {
        Map<String, Object> person = new HashMap<>();
        person.put("name", USER);
        person.put("saId", "sa-1");
        person.put("soId", "so-1");
        person.put("isCancellation", 0);
        return person;
    }

    /** What a previous run saved: the agreement accepted and, with a username, the login. */
    public static void savedLogin(Context context, String username, String password, int accountType, boolean agreeContract) {
        // commit writes synchronously, so the values are in place before WelActivity reads them.
        context.getSharedPreferences("agree", Context.MODE_PRIVATE).edit()
                .putBoolean("isAgreeAgreement", true).putBoolean("isAgreeContract", agreeContract).commit();
        SharedPrefsHelper prefs = new SharedPrefsHelper(context);
        // Without a username, only the agreement flags are saved, and WelActivity must then go to
        // LoginActivity.
        if (username != null) {
            prefs.putString("username", username);
            prefs.putString("password", password);
            prefs.putInt("accountType", accountType);
        }
    }

    public void stop() {
        server.stop();
    }
}
