/*
 * Hosts two pages in a ViewPager, the sale deal list and the lease deal list, switched by swiping
 * or by two tab labels. initData reads the start page from the intent and sets the tab and title
 * texts. initView then lets addPages fill the fragment list, attaches it through FragmentsAdapter
 * and restyles the tabs on each page change. pageTitle and addPages are the hooks a subclass
 * overrides to reuse the same pager.
 */
package com.briteza.siss.ui.activity.boss;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.ui.fragment.boss.BossHouseConfirmOrderFragment;
import com.briteza.siss.ui.fragment.boss.BossLeaseConfirmOrderFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ErpConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_houseres)
    TextView tv_houseres;
    @BindView(R.id.tv_buyerres)
    TextView tv_buyerres;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Filled by addPages before the adapter is built; the adapter reads this same list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 1 opens on the sale page; 2 opens on the lease page.
     */
    int pageType = 1;

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    private void initData() {
        // Must run before initView, which checks pageType after the adapter is set.
        pageType = getIntent().getIntExtra("type", 1);
        tv_houseres.setText("二手房");
        tv_buyerres.setText("出租");
        tv_title.setText(pageTitle());
    }

    /** The title; PrivateApplyListActivity shows its own. */
    protected String pageTitle() {
        return "成交确认";
    }

    /** The sale page then the lease page; PrivateApplyListActivity puts its application lists here. */
    protected void addPages(List<Fragment> fragments) {
        fragments.add(BossHouseConfirmOrderFragment.newInstance(1));
        fragments.add(BossLeaseConfirmOrderFragment.newInstance(2));
    }

    private void initView() {
        addPages(fragments);
        FragmentsAdapter adapter2 = new FragmentsAdapter(getSupportFragmentManager(), fragments);
        // With two pages, a limit of 1 keeps both fragments alive while the other is shown.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(adapter2);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Only positions 0 and 1 have tabs; a page added beyond them leaves the tab
                // styling unchanged.
                if (arg0 == 0) {
                    tv_houseres.setBackgroundResource(R.drawable.selector_left_tab_bar_select);
                    tv_houseres.setTextColor(getResources().getColor(R.color.btn_white_normal));
                    tv_buyerres.setBackgroundResource(R.drawable.selector_right_tab_bar_normal);
                    tv_buyerres.setTextColor(getResources().getColor(R.color.mainColor_select));
                } else if (arg0 == 1) {
                    tv_houseres.setBackgroundResource(R.drawable.selector_left_tab_bar_normal);
                    tv_houseres.setTextColor(getResources().getColor(R.color.mainColor_select));
                    tv_buyerres.setBackgroundResource(R.drawable.selector_right_tab_bar_select);
                    tv_buyerres.setTextColor(getResources().getColor(R.color.btn_white_normal));
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // The listener is attached first, so moving to page 1 here also restyles the tabs; on page
        // 0 no selection callback fires and the tabs keep their layout styling.
        if (pageType == 2) {
            viewpager.setCurrentItem(1);
        }
    }

    @OnClick({
            R.id.imbtn_back,
            R.id.tv_buyerres,
            R.id.tv_houseres})
    public void onClick(View v) {
        // Tapping a tab moves the pager, and the page change listener then restyles the tabs.
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_houseres:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_buyerres:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the pager, the two tab labels, the back button and the title.
        setContentView(R.layout.activity_private_list);
        initData();
        initView();
    }

    /**
     * Serves fragments from the list built in initView; the pager asks getItem only for a page
     * whose fragment the manager does not already hold.
     */
    public class FragmentsAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public FragmentsAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
