/*
 * Shows two message summaries, each a title and a date, plus a badge dot, and opens a detail
 * screen for whichever row is tapped. loadData runs from both onResume and onVisible. It asks
 * ChatPresenter for the latest system message and for the detail of the id stored under "saId",
 * then asks it to remove that id when one is stored. The presenter answers through the show
 * callbacks and onActionResult, which write into the views ButterKnife binds; the other view
 * callbacks are left empty.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppNoticeRecord;
import com.briteza.siss.bean.AppSystemMessage;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.entity.SystemMessage;
import com.briteza.siss.systemmessage.ChatPresenter;
import com.briteza.siss.systemmessage.SystemMessageContract;
import com.briteza.siss.ui.activity.MessageDetailActivity;
import com.briteza.siss.ui.activity.NoticeDetailActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;

import java.util.List;

public class SystemMessageFragment extends BaseMvpFragment<ChatPresenter> implements SystemMessageContract.ChatView{

    @BindView(R.id.tv_title_1)
    TextView tv_title_1;
    @BindView(R.id.tv_date_1)
    TextView tv_date_1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ll_state)
    BGABadgeLinearLayout ll_state;

    /**
     * Read from preferences in initData and may be null when nothing is stored; in that case the
     * detail request still runs but the removal is skipped.
     */
    String messageId;

    public static final String PAGE_ARG_KEY = "ARG_PAGE";

    private int page;

    private SharedPrefsHelper prefs;

    private void loadData(){
        // Without a network only a toast is shown, no request is made, and the views keep their
        // earlier text.
        if (!NetworkUtils.isNetworkAvailable(context)){
            showToast(getString(R.string.no_network));
            return;
        }
        presenter.getSystemMessage();
        presenter.getSystemMessageDetail(messageId);
        if(messageId!=null){
            presenter.removeMessage(messageId);
        }
    }

    public static SystemMessageFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(SystemMessageFragment.PAGE_ARG_KEY, page);
        SystemMessageFragment fragment = new SystemMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_systemmessage,null);
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(requireActivity());
        // loadData sends whatever is stored here; before initData runs, messageId is still null.
        messageId = prefs.getString("saId");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt(PAGE_ARG_KEY);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter(this, requireActivity());
    }

    @Override
    public void onResume() {
        // loadData runs before super.onResume, so its requests go out ahead of the base class's
        // resume work.
        loadData();
        super.onResume();
    }

    @Override
    public void onVisible() {
        loadData();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showUserInfos(List<UserInfoResult> result) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    @Override
    public void showErpFollowStatistic(ErpFollowStatistic result) {

    }

    @Override
    public void showAppSystemMessages(List<AppSystemMessage> result) {

    }

    @Override
    public void showSystemMessage(SystemMessage result) {
        // A null message clears both fields; a non-null message with a null title or release time
        // leaves that field showing its earlier text.
        if (result != null) {
            if (result.getTitle() != null) {
                tv_title.setText(result.getTitle());
            }
            if (result.getRelease_time() != null) {
                // Keeps the first ten characters of the release time; a release time shorter than
                // ten characters makes substring throw.
                tv_date.setText(result.getRelease_time().substring(0, 10));
            }
        }else {
            tv_title.setText("");
            tv_date.setText("");
        }
    }

    @Override
    public void showSystemMessageDetail(com.briteza.siss.entity.SystemMessage result) {
        // Same rules as showSystemMessage, but for the second pair of views, tv_title_1 and
        // tv_date_1.
        if (result != null){
            if (result.getTitle()!= null){
                tv_title_1.setText(result.getTitle());
            }
               if (result.getRelease_time() !=null){
                tv_date_1.setText(result.getRelease_time().substring(0,10));
               }
        }else {
            tv_title_1.setText("");
            tv_date_1.setText("");
        }
    }

    @Override
    public void showNoticeRecords(List<AppNoticeRecord> result) {

    }

    /**
     * Only action 1003 is handled; its result must parse as an integer or parseInt throws. A count
     * above zero shows a dot on the badge layout, zero or less hides it.
     */
    @Override
    public void onActionResult(int action, String result) {
        // Other action codes are ignored here.
        if (action == 1003){
            int num = Integer.parseInt(result);
            if (num > 0){
               ll_state.showCirclePointBadge();
            }else {
               ll_state.hiddenBadge();
            }
        }
    }

    @OnClick({R.id.rl_1,R.id.rl_2})
    public void onClick(View view){
        // Both rows reach this method through the click bindings; the id picks the activity to
        // open, and any other id does nothing.
        switch (view.getId()){
            case R.id.rl_1:
                startActivity(new Intent(requireActivity(), NoticeDetailActivity.class));
                break;
            case R.id.rl_2:
                startActivity(new Intent(requireActivity(), MessageDetailActivity.class));
                break;
        }
    }

}
