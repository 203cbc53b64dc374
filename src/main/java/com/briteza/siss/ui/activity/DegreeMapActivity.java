/*
 * Shows a web page inside a WebView, taking its title and URL from the launching intent, with
 * JavaScript, zoom, geolocation and a progress bar turned on. Links on the page's own host, or on
 * hosts with the accepted domain suffix, load in place; other web links open through an
 * ACTION_VIEW intent. The page calls back through a JavaScript bridge to open a detail page or to
 * start a chat. The chat path asks the presenter for user info, and the result arrives in
 * showUserInfo, which opens ChatActivity. initData must run before initView, because initView
 * reads the title and URL that initData stores.
 */
package com.briteza.siss.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.Branch;
import com.briteza.siss.bean.BrokerCommentReceivedModel;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.Organ;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.broker.ListContract;
import com.briteza.siss.broker.ListPresenterImpl;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.WeChatShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Implements the presenter's list view so the presenter can deliver results here; the only request
 * made from this screen is loadUserInfo, so most callbacks have empty bodies.
 */
public class DegreeMapActivity extends BaseMvpActivity<ListPresenterImpl> implements ListContract.ListView2 {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.pb_wv)
    ProgressBar pb_wv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * Created in initData, started once the page begins loading in initView, and stopped in
     * onDestroy.
     */
    LocationClient locationClient;
    private IWXAPI wxApi;
    /**
     * Filled from the "title" and "url" extras; pageUrl's host also decides which links stay
     * inside the WebView.
     */
    String pageTitle,pageUrl;
    final Handler handler = new Handler();

    private void initData() {
        locationClient=new LocationClient(getApplicationContext());
        Intent intent=getIntent();
        pageTitle=intent.getStringExtra("title");
        pageUrl=intent.getStringExtra("url");
    }

    private void initView() {
        tv_title.setText(pageTitle);
        // pageTitle must be non-null here, so the launching intent has to carry a "title" extra;
        // the share button appears only for this one title.
        if (pageTitle.equals("成交数据")){
            tv_share.setVisibility(View.VISIBLE);
        }

        //webview基础设置
        WebSettings webSettings = webview.getSettings();
        // JavaScript is required both by the page and by the AndroidFunction bridge added below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDisplayZoomControls(false);//设置是否显示内置的缩放控件
        webSettings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);

        JsBridge jsBridge = new JsBridge(this);
        webview.getSettings().setLightTouchEnabled(true);
        // Exposes the bridge to page scripts as window.AndroidFunction, so the page can call
        // toDetail and toIm.
        webview.addJavascriptInterface(jsBridge, "AndroidFunction");
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setSupportMultipleWindows(true);

        webview.setWebViewClient(new WebViewClient());
        // 不使用缓存：
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 本应用（.example 域名或打开本页的域名）的 http/https 链接在当前 WebView 内加载，其他网站交给浏览器
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Only web links are routed here; returning false for other schemes leaves them to
                // the WebView's default handling.
                if (url.startsWith("http") | url.startsWith("https")) {
                    String host = String.valueOf(Uri.parse(url).getHost());
                    // String.valueOf turns a null host into "null", so the checks cannot throw.
                    // For example, a link on the same host as pageUrl loads in place, while one on
                    // an unrelated host is handed to another app.
                    if (!host.endsWith(".example") && !host.equals(Uri.parse(String.valueOf(pageUrl)).getHost())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    webView.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }
        });


        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

                // Grants geolocation to every requesting origin; the false argument means the
                // grant is not remembered, so the prompt is answered again on each request.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                /**
                 * 加载完成隐藏进度条，否则显示进度
                 */
                if (newProgress == 100) {
                    pb_wv.setVisibility(View.GONE);
                } else {
                    pb_wv.setVisibility(View.VISIBLE);
                    pb_wv.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }


            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

        };

        // 设置setWebChromeClient对象
        webview.setWebChromeClient(wvcc);
        // The page starts loading before location starts, and the location client is then tied to
        // this WebView.
        webview.loadUrl(pageUrl);
        locationClient.start();
        locationClient.enableAssistantLocation(webview);
    }

    private void shareMap() {
        // The app logo is decoded as the thumbnail for the shared card.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        WeChatShare weChatShare = new WeChatShare(this);
        //小程序
        String url = "pages/tools/transitionData/index?isShare=true";
        weChatShare.shareMiniProgram(url, "学位地图", "", bitmap);
    }

    @Override
    protected ListPresenterImpl createPresenter() {
        // Builds the presenter with this activity as its view, so results come back through the
        // show… callbacks.
        return new ListPresenterImpl(this,getApplicationContext());
    }

    @Override
    public void showHouses(List<HouseResource> houses) {

    }

    @Override
    public void showUserInfo(UserInfoResult result) {
        // Reached after toIm's loadUserInfo request, so this first closes the loading indicator
        // that toIm opened.
        dismissLoading();
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId", result.getImAccount());
        intent.putExtra("toChatUsername", result.getName());
        intent.putExtra("type", result.getAccountType());
        intent.putExtra("spId", result.getSpId());
        // For account type 1 the portrait is a relative path and gets the file-server base
        // prefixed, and the chat also receives the message flags. Other account types store the
        // portrait unchanged. The avatar goes through shared preferences rather than the intent.
        if (result.getAccountType() == 1) {
            new SharedPrefsHelper(this).putString("toChatAvatar", "http://files.example/" + result.getPortrait());
            intent.putExtra("isSendMsgBroker", result.getIsSendMsgBroker());
            intent.putExtra("isMsg", 1);
        } else {
            new SharedPrefsHelper(this).putString("toChatAvatar", result.getPortrait());
        }
        startActivity(intent);
    }

    @Override
    public void showOrgans(List<Organ> organs, int total) {

    }

    @Override
    public void showBranches(List<Branch> branches, int total) {

    }

    @Override
    public void showPersons(List<Person> personList, int total) {

    }

    @Override
    public void showLeases(List<LeaseResource> leases) {

    }

    @Override
    public void showPersonStar(PersonStar result) {

    }

    @Override
    public void showComments(List<BrokerCommentReceivedModel> result) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    @Override
    public void showOrgansForSelect(List<Organ> organs, int total) {

    }

    @Override
    public void showBranchesForSelect(List<Branch> branches, int total) {

    }

    @Override
    public void showPersonsForSelect(List<Person> personList, int total) {

    }

    @Override
    public void showSuccess(int type, String msg) {
        dismissLoading();
    }

    @Override
    public void showError(int type, String msg) {
        dismissLoading();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar colour as set, pads content for system windows, and makes the
        // navigation bar black.
        immersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back, R.id.tv_share})
    public void onClick(View view) {
        // The back button closes the screen; the share text launches the mini-program share.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_share:
                shareMap();
                break;
        }
    }

    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }



        /**
         * 打开中介详情
         *
         * @param id
         */
        @JavascriptInterface
        public void toDetail(String id) {
            // The indicator stays up until onResume dismisses it after returning from the opened
            // page.
            showLoading("");
            Intent intent = new Intent(context, UserAgreementActivity.class);
            intent.putExtra("url", "http://portal.example/intermediary?spId=" + id);
            context.startActivity(intent);
        }

        /**
         * 发起环信聊天
         *
         * @param spId spId
         */
        @JavascriptInterface
        public void toIm(String spId) {
            showLoading("");
            // Type 1 is passed with the spId; the reply arrives in showUserInfo on success or in
            // showError on failure.
            presenter.loadUserInfo(spId, 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_degree_map);
        // Registers the WeChat API handle with the app id before any share can happen.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Order matters: initView reads the fields that initData sets.
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // Ends the analytics session timing for this screen; onResume restarts it.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Clears any loading indicator left from toDetail when the user comes back to this screen.
        dismissLoading();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the location updates started in initView so they do not outlive the activity.
        locationClient.stop();
        super.onDestroy();
    }

}
