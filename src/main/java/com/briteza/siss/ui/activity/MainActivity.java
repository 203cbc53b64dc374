package com.briteza.siss.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.ui.fragment.BusinessFragment;
import com.briteza.siss.ui.fragment.HomeFragment;
import com.briteza.siss.ui.fragment.MeFragment;
import com.briteza.siss.ui.fragment.MessageFragment;
import com.briteza.siss.ui.fragment.UriCallback;
import com.briteza.siss.ui.fragment.WorkFragment;
import com.briteza.siss.view.GradientIconView;
import com.briteza.siss.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The personal broker's main screen: a NoScrollViewPager of tab pages (home, work, business,
 * message, me) under a tab bar. Only the tabs that have a page show in the bar; tab fragments cast
 * their host to UriCallback, and the message tab's badge is kept by refreshMessageBadge().
 */
public class MainActivity extends BaseActivity implements UriCallback {

    /** Tab rows in bar order; pages are added by addTab. */
    private static final int[] TAB_IDS = {R.id.ll_home, R.id.ll_work, R.id.ll_business, R.id.ll_message, R.id.ll_me};

    NoScrollViewPager mViewPager;
    TextView tv_unread;

    private final View[] tabs = new View[TAB_IDS.length];
    private final List<Integer> tabIds = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mViewPager = findViewById(R.id.viewpager);
        tv_unread = findViewById(R.id.tv_unread);
        initTabs();
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Kept: a page may hold a view with a tab's id (the message page's ll_message).
            View tab = tabs[i] = findViewById(TAB_IDS[i]);
            tab.setVisibility(tabIds.contains(TAB_IDS[i]) ? View.VISIBLE : View.GONE);
            tab.setOnClickListener(this::onClick);
        }
        mViewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        if (!tabIds.isEmpty()) selectTab(tabIds.get(0));
    }

    /** A chat read on another screen (a deal row's chat) changes the count: refreshed whenever the screen is back. */
    @Override
    protected void onResume() {
        super.onResume();
        refreshMessageBadge();
    }

    /**
     * The tab pages in bar order (home, work, business, message, me), each added with
     * addTab(R.id.ll_x, fragment).
     */
    private void initTabs() {
        addTab(R.id.ll_home, HomeFragment.newInstance());
        addTab(R.id.ll_work, WorkFragment.newInstance());
        addTab(R.id.ll_business, BusinessFragment.newInstance());
        addTab(R.id.ll_message, new MessageFragment());
        addTab(R.id.ll_me, MeFragment.newInstance());
    }

    private void addTab(int tabId, Fragment page) {
        tabIds.add(tabId);
        pages.add(page);
    }

    public void onClick(View view) {
        selectTab(view.getId());
    }

    private void selectTab(int tabId) {
        int index = tabIds.indexOf(tabId);
        if (index < 0) return;
        mViewPager.setCurrentItem(index);
        for (int i = 0; i < TAB_IDS.length; i++) {
            View tab = tabs[i];
            boolean selected = TAB_IDS[i] == tabId;
            tab.setSelected(selected);
            // A tab row holds its GradientIconView first and its label second.
            ((GradientIconView) ((ViewGroup) tab).getChildAt(0)).setIconAlpha(selected ? 1f : 0f);
            ((TextView) ((ViewGroup) tab).getChildAt(1)).setTextColor(getResources().getColor(selected ? R.color.shell_tab_selected : R.color.shell_tab_normal));
        }
    }

    /** Shows the unread chat message count on the message tab, hidden when there is none. */
    public void refreshMessageBadge() {
        int unread = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            unread += conversation.getUnreadMsgCount();
        }
        tv_unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        tv_unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUriPicked(Uri uri) {
    }
}
