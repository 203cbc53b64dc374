package com.briteza.siss.api;

import android.content.Context;
import android.text.TextUtils;

import com.briteza.siss.util.SharedPrefsHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one place that builds the app's Retrofit clients (RxJava 1 call adapter, Gson converter,
 * OkHttp).
 *
 * The backend's address is a setting: {@link #setBaseUrl(String)}, or the system property
 * {@code siss.api.url} when nothing was set. Every URL a caller hands to one of the create*Service
 * methods keeps its path (e.g. "/user/") and gets the setting's scheme, host and port, so no
 * request ever goes to a host named in the code.
 *
 * Authenticated clients send the access token that login saved (SharedPrefsHelper key
 * "access_token") as an "Authorization: Bearer &lt;token&gt;" header, read at the moment each
 * request goes out.
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "siss.api.url";
    /** Used when neither setBaseUrl nor the system property gave an address: this machine. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    public static final String TOKEN_KEY = "access_token";

    /**
     * volatile so a setBaseUrl on one thread is seen by clients built later on another thread.
     */
    private static volatile String baseUrl;
    private static volatile OkHttpClient sharedClient;

    private final Context context;

    private RetrofitClient(Context context) {
        // Keeps the application context so the token interceptor doesn't hold an Activity. A null
        // context stays null, and then no token is sent.
        this.context = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public static RetrofitClient getInstance(Context context) {
        // Each call makes a new object, but every client it builds shares one OkHttpClient.
        return new RetrofitClient(context);
    }

    /** Points every client built from now on at this address (e.g. "http://127.0.0.1:8123/"). */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        String url = baseUrl;
        if (TextUtils.isEmpty(url)) {
            url = System.getProperty(BASE_URL_PROPERTY);
        }
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The URL a request really goes to: the setting's scheme, host and port (and path, if it has
     * one) followed by the given URL's path.
     */
    public static String resolve(String url) {
        // HttpUrl.get throws on a malformed setting, so a bad siss.api.url fails here when the
        // client is built.
        HttpUrl base = HttpUrl.get(getBaseUrl());
        if (TextUtils.isEmpty(url)) {
            return base.toString();
        }
        HttpUrl given = HttpUrl.parse(url);
        // A full URL contributes only its encoded path; its host and query are dropped. A bare
        // "user" becomes "/user".
        String path = given != null ? given.encodedPath() : (url.startsWith("/") ? url : "/" + url);
        String basePath = base.encodedPath();
        if (basePath.endsWith("/")) {
            basePath = basePath.substring(0, basePath.length() - 1);
        }
        String joined = basePath + path;
        // The trailing slash is added again because Retrofit rejects a base URL without one.
        if (!joined.endsWith("/")) {
            joined = joined + "/";
        }
        return base.newBuilder().encodedPath(joined).build().toString();
    }

    /** The app's API at the base URL, sending the saved token. */
    public ApiService createAuthenticatedApi() {
        return build(getBaseUrl(), true);
    }

    /** The same authenticated API as createAuthenticatedApi. */
    public ApiService getApiService() {
        return createAuthenticatedApi();
    }

    /** The app's API at the base URL without a token (login). */
    public ApiService createDefaultApi() {
        return build(getBaseUrl(), false);
    }

    /** The API at the given URL's path, sending the saved token. */
    public ApiService createAuthService(String url) {
        return build(resolve(url), true);
    }

    /** The API at the given URL's path without a token. */
    public ApiService createUnauthService(String url) {
        return build(resolve(url), false);
    }

    /**
     * The API at the given URL's path, sending the saved token; used by the VIP services, whose
     * results carry result/msg rather than code/message (their own result beans read them).
     */
    public ApiService createAuthPlainService(String url) {
        return build(resolve(url), true);
    }

    /** A client for an outside service (e.g. OCR), at the given URL's path, without a token. */
    public ApiService createService(String url) {
        return build(resolve(url), false);
    }

    /**
     * Builds a new Retrofit per call. newBuilder shares the connection pool and dispatcher of the
     * shared client.
     */
    private ApiService build(String url, boolean authenticated) {
        OkHttpClient client = client();
        if (authenticated) {
            client = client.newBuilder().addInterceptor(new TokenInterceptor(context)).build();
        }
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    private static OkHttpClient client() {
        // Double-checked locking. The volatile field makes a fully built client visible to other
        // threads.
        if (sharedClient == null) {
            synchronized (RetrofitClient.class) {
                if (sharedClient == null) {
                    // These timeouts apply to every client, outside services included.
                    sharedClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return sharedClient;
    }

    /** Adds the saved access token to each request, when login saved one. */
    static class TokenInterceptor implements Interceptor {
        private final Context context;

        TokenInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The token is read per request, so a later login or logout counts on the next call
            // without rebuilding. A null or empty token sends the request unchanged.
            String token = context == null ? null : new SharedPrefsHelper(context).getString(TOKEN_KEY);
            if (!TextUtils.isEmpty(token)) {
                // header() replaces any Authorization header the caller set instead of adding a
                // second one.
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
            return chain.proceed(request);
        }
    }
}
