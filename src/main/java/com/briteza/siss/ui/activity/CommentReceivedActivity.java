/*
 * Shows the agent's take-look and service comments as two swipeable pages with two tab labels
 * above them. The intent extra "type" picks the fragments that fill the pager: 1, also the
 * default, gives received comments and 2 gives sent ones. In both cases the take-look page comes
 * first and the service page second. Swiping restyles the labels in onPageSelected, and tapping a
 * label moves the pager, so the two stay in step.
 */
package com.briteza.siss.ui.activity;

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
import com.briteza.siss.ui.fragment.ServiceCommentReceivedFragment;
import com.briteza.siss.ui.fragment.ServiceCommentSendFragment;
import com.briteza.siss.ui.fragment.TakeLookCommentReceivedFragment;
import com.briteza.siss.ui.fragment.TakeLookCommentSendFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

//收到的预约评价
public class CommentReceivedActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_houseres)
    TextView tv_houseres;
    @BindView(R.id.tv_buyerres)
    TextView tv_buyerres;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    /**
     * Filled once in initView and handed to the pager adapter. A type value other than 1 or 2
     * leaves it empty, and the pager then has no pages.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void initView() {
        //进入方式---收到的评价
        int enter = getIntent().getIntExtra("type", 1);
        if (1 == enter) {
            fragments.add(TakeLookCommentReceivedFragment.newInstance(1));
            fragments.add(ServiceCommentReceivedFragment.newInstance(2));
        } else if (2 == enter) {
            fragments.add(TakeLookCommentSendFragment.newInstance(1));
            fragments.add(ServiceCommentSendFragment.newInstance(2));
        }

        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
        // With only two pages, a limit of one keeps the other page alive while either one is
        // shown.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tv_houseres.setBackgroundResource(R.drawable.selector_left_tab_bar_select);
                    tv_houseres.setTextColor(getResources().getColor(R.color.btn_white_normal));
                    tv_buyerres.setBackgroundResource(R.drawable.selector_right_tab_bar_normal);
                    tv_buyerres.setTextColor(getResources().getColor(R.color.mainColor_select));
                } else if (position == 1) {
                    tv_houseres.setBackgroundResource(R.drawable.selector_left_tab_bar_normal);
                    tv_houseres.setTextColor(getResources().getColor(R.color.mainColor_select));
                    tv_buyerres.setBackgroundResource(R.drawable.selector_right_tab_bar_select);
                    tv_buyerres.setTextColor(getResources().getColor(R.color.btn_white_normal));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_houseres, R.id.tv_buyerres, R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_houseres:
                // When the page actually changes, setCurrentItem triggers onPageSelected, which
                // restyles the labels.
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_buyerres:
                viewpager.setCurrentItem(1);
                break;

            case R.id.imbtn_back:
                this.finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commentreceived);

        initView();
    }

    /**
     * Serves fragments from the list by position. getCount follows the list size, so the page
     * count equals the number of fragments added in initView.
     */
    public class FragmentPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public FragmentPageAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected void onPause() {
        // MobclickAgent's pause and resume calls are paired so it can track time spent on this
        // screen.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
