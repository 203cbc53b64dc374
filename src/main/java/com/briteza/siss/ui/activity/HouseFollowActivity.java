/*
 * Shows the follow-up notes for one house and lets the user add one. onCreate reads the house id
 * from the intent and four session ids from SharedPrefsHelper, sets up the list, then asks the
 * presenter for page 1. Results arrive in showFollowList or appendFollowList, which fill the
 * shared follows list that the adapter displays. Send builds a parameter map from the same ids
 * plus the trimmed text and calls submitHouse. One status callback only reports the result, while
 * the other clears the box and reloads page 1.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.adapter.FollowAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.ruffian.library.widget.REditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A house's follow-up records (跟进): the list the backend holds for the house ("ahrId" extra), newest
 * first as the server pages them, and a box to write a new follow-up. Sending posts it through the
 * presenter's submitHouse (house_resource/follow) and reloads the list. As everywhere with HousePresenter,
 * showError(msg, type) reports a request that succeeded and showSuccess(msg, type) one that failed.
 */
public class HouseFollowActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2 {

    /**
     * loadFollows is the only request made here, and it always asks for page 1 with this size.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.rv_follow)
    RecyclerView rv_follow;
    @BindView(R.id.et_follow)
    REditText et_follow;
    @BindView(R.id.btn_send)
    Button btn_send;

    private FollowAdapter adapter;
    /**
     * Owned by the activity and handed to the adapter. It is cleared and refilled in place and
     * never replaced.
     */
    private final List<FollowList> follows = new ArrayList<>();
    /**
     * ahrId picks the house. The four session ids are all sent with a new follow-up, and spId also
     * decides which rows count as the user's own.
     */
    String ahrId;
    String saId;
    String spId;
    String soId;
    String sobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_follow);
        // initData must come before loadFollows because the request uses ahrId. initView must come
        // before any result, since appendFollowList calls the adapter.
        initData();
        initView();
        loadFollows();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    private void initData() {
        // getStringExtra gives null when the intent has no "ahrId", and that null is passed on to
        // both the request and the submit map unchanged.
        ahrId = getIntent().getStringExtra("ahrId");
        SharedPrefsHelper session = new SharedPrefsHelper(this);
        saId = session.getString("saId");
        spId = session.getString("spId");
        soId = session.getString("soId");
        sobId = session.getString("sobId");
    }

    private void initView() {
        rv_follow.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowAdapter(this, follows);
        rv_follow.setAdapter(adapter);
    }

    private void loadFollows() {
        // Only the page, size and house id are given, and every other filter slot is null.
        presenter.loadFollowListPage(1, PAGE_SIZE, null, null, null, null, ahrId, null, null, null, null);
    }

    @OnClick({R.id.imbtn_back, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_send:
                // The text is trimmed, so input of only spaces counts as empty and is stopped with
                // a toast before any request is sent.
                String content = et_follow.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请填写跟进内容");
                    return;
                }
                // HashMap accepts null values, so a session id missing from preferences is still
                // put under its key.
                HashMap<String, Object> params = new HashMap<>();
                params.put("ahrId", ahrId);
                params.put("saId", saId);
                params.put("spId", spId);
                params.put("soId", soId);
                params.put("sobId", sobId);
                // Every follow-up sent from this screen carries the same fixed followType.
                params.put("followType", "普通跟进");
                params.put("content", content);
                // The dialog stays up until one of the two status callbacks dismisses it.
                showLoading("");
                presenter.submitHouse(params);
                break;
            default:
                break;
        }
    }

    /**
     * The follow-up was stored: empty the box and show the list again with it.
     */
    @Override
    public void showError(String msg, int type) {
        dismissLoading();
        // The box is cleared only in this callback, so the typed text survives if the other
        // callback runs instead.
        et_follow.setText("");
        showToast("跟进成功");
        // Reloads page 1 so the new entry appears. showFollowList then rebuilds the whole list.
        loadFollows();
    }

    @Override
    public void showSuccess(String msg, int type) {
        dismissLoading();
        // Uses a fixed fallback message when msg is null or empty.
        showToast(TextUtils.isEmpty(msg) ? "跟进失败" : msg);
    }

    @Override
    public void showFollowList(List<FollowList> result, int totalCount) {
        // Clearing first makes a reload replace the rows instead of duplicating them. The append
        // path then does the row tagging.
        follows.clear();
        appendFollowList(result, totalCount);
    }

    /**
     * The user's own follow-ups are shown as sent rows (type 1), the colleagues' as received rows (type 2).
     */
    @Override
    public void appendFollowList(List<FollowList> result, int totalCount) {
        if (result != null) {
            for (FollowList follow : result) {
                // For example, with spId "7" an entry whose getSpId() is "7" becomes type 1, while
                // "8" or null gives type 2. If spId itself is null, every entry gets type 2.
                follow.setItemType(spId != null && spId.equals(follow.getSpId()) ? 1 : 2);
                follows.add(follow);
            }
        }
        // The same follows instance is passed every time, so the adapter always shows the full
        // accumulated list.
        adapter.setNewData(follows);
    }

    /**
     * The remaining View2 callbacks are left empty, so nothing on this screen reacts to them.
     */
    @Override
    public void showCheckHouseResult(CheckHouseResult result) {
    }

    @Override
    public void showBaiduToken(BaiduToken result) {
    }

    @Override
    public void showBaiduTemplate(BaiduTemplate result) {
    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail result) {
    }

    @Override
    public void showAppCode(AppCode result) {
    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> result) {
    }

    @Override
    public void showErpHouseList(List<ErpHouseList> result, int totalCount) {
    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> result, int totalCount) {
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {
    }

    @Override
    public void showUploadedImages(List<SissFileVO> result) {
    }

    @Override
    public void showHouseResources(List<HouseResource> houses) {
    }

    @Override
    public void showHouseResource(HouseResource result) {
    }

    @Override
    public void showHomeInfo(Home result) {
    }
}
