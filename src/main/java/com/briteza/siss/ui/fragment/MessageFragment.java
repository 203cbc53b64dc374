package com.briteza.siss.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.briteza.siss.R;
import com.briteza.siss.adapter.PagerFragmentAdapter;
import com.briteza.siss.base.BaseLazyFragment;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.widget.NoScrollViewPager;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 消息: the message tab of MainActivity. One pager holds the conversations (UserMessageFragment)
 * and the system messages and notices (SystemMessageFragment), switched by the two titles above
 * it. The badge on the conversations title shows the unread chat messages; when a message arrives
 * the conversations reload and the badges here and on MainActivity's tab are counted again.
 */
public class MessageFragment extends BaseLazyFragment implements EMMessageListener {

    NoScrollViewPager viewpager;
    TextView tv_sys_message;
    TextView tv_user_message;
    BGABadgeLinearLayout ll_message;

    private UserMessageFragment userMessageFragment;

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_message, null);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initViews(View v) {
        userMessageFragment = UserMessageFragment.newInstance(null, null);
        List<Fragment> pages = new ArrayList<>();
        pages.add(userMessageFragment);
        pages.add(SystemMessageFragment.newInstance(1));
        viewpager.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), pages,
                Arrays.asList(tv_user_message.getText().toString(), tv_sys_message.getText().toString())));
        selectPage(0);
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    public void onVisible() {
        refreshBadge();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible && ll_message != null) {
            refreshBadge();
        }
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDestroy();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_message:
                selectPage(0);
                break;
            case R.id.tv_sys_message:
                selectPage(1);
                break;
        }
    }

    private void selectPage(int page) {
        viewpager.setCurrentItem(page);
        tv_user_message.setSelected(page == 0);
        tv_sys_message.setSelected(page == 1);
    }

    /** The unread chat messages on the conversations title, and on MainActivity's tab. */
    private void refreshBadge() {
        int unread = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            unread += conversation.getUnreadMsgCount();
        }
        if (unread > 0) {
            ll_message.showTextBadge(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            ll_message.hiddenBadge();
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshMessageBadge();
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                userMessageFragment.requestRefresh();
                refreshBadge();
            }
        });
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }
}
