/*
 * Shows a web page in a WebView, taking its title and address from the launching intent, and lets
 * the page's JavaScript call native code through a bridge registered as AndroidFunction. Through
 * that bridge a page can dial a number, open a chat, save or share images, log out or close the
 * screen. onCreate must run initData before initView, because initView and syncCookies read the
 * title, url and prefs that initData sets. Link clicks pass through the WebViewClient filter. File
 * uploads open a system picker, and onActivityResult hands its result to whichever stored callback
 * is waiting.
 */
package com.briteza.siss.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.hyphenate.EMCallBack;
import com.briteza.siss.ChatManager;
import com.briteza.siss.PermissionRationale;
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
import com.briteza.siss.util.AppManager;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.BitmapLoader;
import com.briteza.siss.util.ImageSaver;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.WeChatShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.util.List;

/**
 * Acts as the presenter's view. Only the success, error and user-info callbacks do any work; every
 * other list callback is left empty.
 */
public class UserAgreementActivity extends BaseMvpActivity<ListPresenterImpl> implements ListContract.ListView2 {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.pb_wv)
    ProgressBar pb_wv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Read once from the intent extras in initData. url is also the address the token cookie is
     * set for, and its host is what shouldOverrideUrlLoading compares links against.
     */
    String title;
    String url;
    /**
     * Started after the page begins loading in initView and stopped in onDestroy.
     */
    LocationClient locationClient;
    SharedPrefsHelper prefs;
    /**
     * 微信api
     */
    private IWXAPI wxApi;

    /**
     * 文件选择接口返回
     */
    private static final int pickFileRequestCode = 10000;
    /**
     * singleFileCallback is set by the older openFileChooser hooks, multiFileCallback by
     * onShowFileChooser. onActivityResult prefers the array callback, and each callback is set to
     * null once its value is delivered so the next upload can register.
     */
    private ValueCallback<Uri> singleFileCallback;
    private ValueCallback<Uri[]> multiFileCallback;

    /**
     * 电话拨号权限请求码
     **/
    public static final int permissionRequestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_useragreement);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Order matters: initView reads title, url and prefs, which only initData assigns.
        initData();
        initView();
    }

    //打开电话拨号
    private void callPhone(String phone) {
        // When CALL_PHONE is held, ACTION_DIAL opens the dialer with the number filled in.
        // Otherwise the permission is requested and this number is not kept, so the page has to
        // call again after the grant.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (AppUtils.hasPermission(this, Manifest.permission.CALL_PHONE)) {
                //具有权限
                //直接调用拨电话方法
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // For example, a phone value of 12345 becomes the URI tel:12345.
                intent.setData(Uri.parse("tel:" + phone));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            } else {
                //不具有打电话的权限
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, permissionRequestCode);
            }
        }
    }

    //去http,https开头
    public static String stripScheme(String original) {
        return original.replace("http://", "").replace("https://", "");
    }

    private void saveImage2(String path) {
        // Asks for storage permission at runtime and shows a rationale if needed. Only after the
        // grant is the string decoded and written to the album. A RuntimeException from decoding
        // or saving becomes a failure toast instead of a crash.
        AndPermission.with(this).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).rationale(new PermissionRationale())
                .onDenied(this::showStoragePermissionTip)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        try {
                            Bitmap bitmap = BitmapLoader.base64ToBitmap(path);
                            ImageSaver.saveToAlbum(UserAgreementActivity.this, bitmap);
                            showToast("保存成功，请到相册查看");
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            showToast("保存失败");
                        }
                    }
                }).start();
    }

    private void showStoragePermissionTip(List<String> permissions) {
        // A hint appears only when the permission is permanently denied; a plain denial passes
        // with no message.
        if (AndPermission.hasAlwaysDeniedPermission(this, permissions))
            showToast("请打开保存文件权限");
    }

    private void logout2() {
        // Everything in onSuccess runs only once the chat logout succeeds. It removes the push
        // alias, clears stored preferences, finishes the other screens, opens login and then
        // closes this screen. On failure nothing is cleared and the user stays logged in.
        ChatManager.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                //取消激光推送的绑定
                JPushInterface.deleteAlias(getApplicationContext(), 1);

                //清空数据
                SharedPrefsHelper prefsHelper = new SharedPrefsHelper(UserAgreementActivity.this);
                prefsHelper.clear();
                AppManager.getInstance().finishAllActivitiesQuietly();
                //回退到登录页面
                startActivity(new Intent(UserAgreementActivity.this, LoginActivity.class));
                //关闭activity
                finish();
            }

            @Override
            public void onError(int code, String error) {
                showToast("退出失败，请重试。");
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }


    private void shareTransaction2() {
        // Uses a fixed bundled drawable as the share thumbnail. The empty third argument is passed
        // through to shareMiniProgram unchanged.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_share_deal);
        WeChatShare weChatShare = new WeChatShare(this);
        weChatShare.shareMiniProgram("pages/tools/transitionData/index?isShare=true",
                "最新成交数据，点击查看哦~",
                "", bitmap);
    }

    private void shareBroker(String spId, String shortName, int starLevel, String name) {
        // Takes a snapshot of the current WebView as the thumbnail. The page path carries spId,
        // and the title joins shortName, the star-level text and name.
        Bitmap bitmap = BitmapLoader.viewToBitmap(webview);
        WeChatShare weChatShare = new WeChatShare(this);
        weChatShare.shareMiniProgram("pages/tools/checkIntermediary/detail?spId=" + spId + "&isShare=true",
                shortName + AppUtils.starLevelText(starLevel) + "中介人员" + name + "为您提供置业服务！",
                "", bitmap);
    }

    private void initData() {
        locationClient = new LocationClient(getApplicationContext());
        Intent intent = getIntent();
        // Either extra may be null. A null title leaves the layout's title text in place.
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        prefs = new SharedPrefsHelper(UserAgreementActivity.this);

    }

    private void initView() {
        if (title != null) {
            tv_title.setText(title);
        }
        // Cookies are synced before loadUrl so the first request already carries the token cookie.
        syncCookies();

        //webview设置
        //设置支持Js
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //是否支持定位
        webSettings.setGeolocationEnabled(true);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);

        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setGeolocationEnabled(true);
        // Only methods marked @JavascriptInterface on JsBridge can be called from page script, as
        // AndroidFunction.method(...).
        JsBridge jsBridge = new JsBridge(this);
        webview.getSettings().setLightTouchEnabled(true);
        //将JavaScript调用的类加入到webview中
        webview.getSettings().setLightTouchEnabled(true);
        webview.addJavascriptInterface(jsBridge, "AndroidFunction");
        //在原有的userAgent上加入自定义字段
        String setUserAgentString = webview.getSettings().getUserAgentString();
        // The marker is appended with no separator, so the user agent ends directly in the added
        // text.
        webview.getSettings().setUserAgentString(setUserAgentString + "fangtong");
        //允许JS自动打开窗口
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //不支持多窗口
        webview.getSettings().setSupportMultipleWindows(false);
        // Applies only above LOLLIPOP, so API 21 itself keeps the default mixed-content mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //允许加载图片
        webview.getSettings().setBlockNetworkImage(false);

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }


            // Checks run in a fixed order: file extensions first, then tel:, then http and https;
            // any other scheme is swallowed. contains matches anywhere in the URL, including the
            // query string. A matching link goes to an external ACTION_VIEW handler, and returning
            // true stops the WebView from loading it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {
                //下载网页中的 文件
                if (url.getUrl().toString().contains(".jpg") || url.getUrl().toString().contains(".png") || url
                        .getUrl().toString().contains(".jpeg")
                        || url.getUrl().toString().contains(".gif") || url.getUrl().toString().contains
                        (".pdf") || url.getUrl().toString().contains(".mp4")
                        || url.getUrl().toString().contains(".avi") || url
                        .getUrl().toString().contains(".mov")
                        || url.getUrl().toString().contains(".rmvb") || url
                        .getUrl().toString().contains(".doc")
                        || url.getUrl().toString().contains(".docx") || url
                        .getUrl().toString().contains(".xls")
                        || url.getUrl().toString().contains(".xlsx") || url
                        .getUrl().toString().contains(".ppt")
                        || url.getUrl().toString().contains(".pptx") || url
                        .getUrl().toString().contains(".rar")
                        || url.getUrl().toString().contains(".mp3") || url
                        .getUrl().toString().contains(".mpeg")
                        || url.getUrl().toString().contains(".wma") || url
                        .getUrl().toString().contains(".zip")
                        ) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // Every "?filename=" marker is removed from the URL text before it goes to the
                    // viewer. If no app can open it, the exception is only logged.
                    intent.setData(Uri.parse(url.getUrl().toString().replace("?filename=", "")));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                if (url.getUrl().toString().startsWith("tel:")) {

                    // ACTION_DIAL only fills in the dialer and needs no call permission, unlike
                    // the bridge's call path.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url.getUrl().toString()));
                    startActivity(intent);
                    return true;
                } else if (url.getUrl().toString().startsWith("http") || url.getUrl()
                        .toString().startsWith("https")) {
                    //本应用的网页（.example 域名或打开本页的域名）在webview中打开，其他网站交给浏览器，不向其开放AndroidFunction
                    String host = String.valueOf(url.getUrl().getHost());
                    // Links stay in the WebView only when their host ends with the checked suffix
                    // or equals the host of the address this screen opened. All other hosts go to
                    // an external browser, which keeps the AndroidFunction bridge off those pages.
                    if (!host.endsWith(".example") && !host.equals(Uri.parse(String.valueOf(UserAgreementActivity.this.url)).getHost())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, url.getUrl()));
                        return true;
                    }
                    // Loads in this same view and returns true, so the WebView does not also load
                    // it by default.
                    view.loadUrl(url.getUrl().toString());
                    return true;
                } else {
                    // Other schemes, such as mailto:, are consumed and nothing is opened.
                    return true;
                }

            }
        });
        //在webview中打开文件
        webview.setWebChromeClient(new WebChromeClient() {
            // These three overloads are not part of the public WebChromeClient API, which is why
            // they carry no @Override. Older WebView versions look them up by signature. Each
            // stores the single-URI callback and opens the same picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                singleFileCallback = valueCallback;
                UserAgreementActivity.this.openFileChooser();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                singleFileCallback = valueCallback;
                UserAgreementActivity.this.openFileChooser();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                singleFileCallback = valueCallback;
                UserAgreementActivity.this.openFileChooser();
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                //将当前webview与resultMsg关联，然后发送resultMsg
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                // Hands back the current view, so content from a new-window request loads into
                // this WebView rather than a new one.
                transport.setWebView(view);
                resultMsg.sendToTarget();
                return true;
            }

            //申请地理位置访问权限
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location to the asking origin for this session only; the third argument
                // false means the grant is not remembered.
                callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hides the bar at 100 and otherwise shows it with the current value. For example,
                // 40 shows the bar at 40.
                if (newProgress == 100) {
                    pb_wv.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    pb_wv.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    pb_wv.setProgress(newProgress);//设置进度值
                }

                super.onProgressChanged(view, newProgress);
            }

            @Override
            //获取到了网页的title
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                if (title != null && !stripScheme(title).equals(stripScheme(webview.getUrl()))) {
                    tv_title.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells WebView this activity will call filePathCallback, which
                // happens in handleFileChooserResult.
                multiFileCallback = filePathCallback;
                UserAgreementActivity.this.openFileChooser();
                return true;
            }

            //拦截alert弹窗，不显示
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // alert() is confirmed at once without any dialog.
                result.confirm();
                return true;
            }

            //拦截confirm弹窗，不显示
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                // Cancelling makes the page's confirm() return false, with no dialog shown.
                result.cancel();
                return true;
            }
        });
        // Location starts after the page load is requested and is linked to this WebView through
        // enableAssistantLocation.
        webview.loadUrl(url);
        locationClient.start();
        locationClient.enableAssistantLocation(webview);
    }

    @Override
    public void showSuccess(int type, String message) {
        // Both callbacks only hide the spinner that toIm showed.
        dismissLoading();
    }

    @Override
    public void showError(int type, String errorMessage) {
        dismissLoading();
    }

    @Override
    public void showUserInfo(UserInfoResult model) {
        // Sends the chat account, name, type and spId to the chat screen. For account type 1 the
        // stored avatar is the portrait appended to a fixed prefix, and two extra message flags
        // are added. For other types the portrait is stored as given.
        dismissLoading();
        //传递给聊天界面
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId", model.getImAccount());
        intent.putExtra("toChatUsername", model.getName());
        intent.putExtra("type", model.getAccountType());
        intent.putExtra("spId", model.getSpId());
        if (model.getAccountType() == 1) {
            SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(UserAgreementActivity.this);
            sharedPrefsHelper.putString("toChatAvatar", "http://files.example/" + model.getPortrait());
            intent.putExtra("isSendMsgBroker", model.getIsSendMsgBroker());
            intent.putExtra("isMsg", 1);
        } else {
            SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(UserAgreementActivity.this);
            sharedPrefsHelper.putString("toChatAvatar", model.getPortrait());
        }
        startActivity(intent);
    }

    @Override
    protected ListPresenterImpl createPresenter() {
        return new ListPresenterImpl(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * 同步cookie
     **/
    void syncCookies() {
        // Does nothing when no token is stored. Otherwise it clears session cookies and then sets,
        // for example, "Admin-Token=abc" on url for a token of abc.
        String token = prefs.getString("access_token");
        if (token != null) {
            String cookie = "Admin-Token=" + token;
            CookieManager cookieManager = CookieManager.getInstance();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and above, flush writes the removal through; older versions use
                // CookieSyncManager instead.
                cookieManager.removeSessionCookies(null);//移除
                cookieManager.flush();
            } else {
                cookieManager.removeSessionCookie();//移除
                CookieSyncManager.getInstance().sync();
            }
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookie);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's request code is handled. A cancelled pick or one with no data yields
        // null, and the array callback takes priority when both are set.
        if (requestCode == pickFileRequestCode) {
            if (singleFileCallback == null && multiFileCallback == null) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (multiFileCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (singleFileCallback != null) {
                singleFileCallback.onReceiveValue(result);
                singleFileCallback = null;
            }
        }
    }

    @Override
    public void showLeases(List<LeaseResource> result) {

    }

    @Override
    public void showPersonStar(PersonStar result) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    @Override
    public void showComments(List<BrokerCommentReceivedModel> result) {

    }

    @Override
    public void showBranches(List<Branch> model, int totalCount) {

    }

    @Override
    public void showBranchesForSelect(List<Branch> model, int totalCount) {

    }

    @Override
    public void showHouses(List<HouseResource> houses) {

    }

    @Override
    public void showOrgans(List<Organ> model, int totalCount) {

    }

    @Override
    public void showOrgansForSelect(List<Organ> model, int totalCount) {

    }

    @Override
    public void showPersons(List<Person> model, int totalCount) {

    }

    @Override
    public void showPersonsForSelect(List<Person> model, int totalCount) {

    }

    //设置回退
    //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first and only closes the screen when there is
        // no page to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) { //表示按返回键 时的操作
            webview.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        // The on-screen back button closes the screen at once, whatever history the WebView has.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }


    /**
     * WebView calls these methods on its own background thread, not the UI thread. They act
     * through the enclosing activity; the stored context is not read here.
     */
    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toIm(String saId) {
            // The spinner is hidden again by showUserInfo, showSuccess or showError when the
            // presenter answers.
            showLoading("");
            presenter.loadUserInfo(saId, 1);
        }

        @JavascriptInterface
        public void shareWeixin(String path) {
            Bitmap bitmap = BitmapLoader.base64ToBitmap(path);
            WeChatShare weChatShare = new WeChatShare(UserAgreementActivity.this);
            // shareWeixin and shareCircle differ only in the int passed to shareImage.
            weChatShare.shareImage(bitmap, 0);
        }

        @JavascriptInterface
        public void shareCircle(String path) {
            Bitmap bitmap = BitmapLoader.base64ToBitmap(path);
            WeChatShare weChatShare = new WeChatShare(UserAgreementActivity.this);
            weChatShare.shareImage(bitmap, 1);
        }

        @JavascriptInterface
        public void call(String phone) {
            callPhone(phone);
        }

        @JavascriptInterface
        public void logout() {
            logout2();
        }

        @JavascriptInterface
        public void updateSuccess() {
            // Closes this screen, returning to the one that opened it.
            finish();
        }

        @JavascriptInterface
        public void toDetail(String spId) {
            // Opens a new copy of this screen whose url carries spId. The spinner shown here is
            // cleared by dismissLoading in onResume when the user comes back.
            showLoading("");
            Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
            intent.putExtra("url", "http://portal.example/intermediary" + "?spId=" + spId);
            startActivity(intent);
        }

        @JavascriptInterface
        public void saveImage(String path) {
            saveImage2(path);
        }

        @JavascriptInterface
        public void shareTransaction() {
            shareTransaction2();
        }

        /**
         * The method name is the one page script calls, so renaming it changes the JavaScript API.
         */
        @JavascriptInterface
        public void stareBroker(String spId, String shortName, int starLevel, String name) {
            shareBroker(spId, shortName, starLevel, name);
        }


    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Returns early, without calling any callback, when the request code differs or no array
        // callback is waiting.
        if (requestCode != pickFileRequestCode || multiFileCallback == null) {
            return;
        }

        Uri[] result = null;

        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();

            // Multiple selections arrive as clip data, one URI for each item. If the intent also
            // has a data string, that single URI replaces the clip list. For example, 3 clip items
            // with no data string give 3 URIs.
            if (clipData != null) {
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    result[i] = item.getUri();
                }
            }
            if (dataString != null) {
                result = new Uri[]{Uri.parse(dataString)};
            }
        }

        // Passes null on cancel. The callback is then set to null so a later onShowFileChooser can
        // store a new one.
        multiFileCallback.onReceiveValue(result);
        multiFileCallback = null;
    }

    private void openFileChooser() {
        // Accepts any MIME type but only openable content, and shows the system chooser.
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickIntent.setType("*/*");
        startActivityForResult(Intent.createChooser(pickIntent, "Image Chooser"), pickFileRequestCode);
    }


    @Override
    protected void onResume() {
        // Clears any spinner left from toDetail or toIm when this screen comes back to the
        // foreground.
        dismissLoading();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the location client that initView started.
        locationClient.stop();
        super.onDestroy();
    }
}
