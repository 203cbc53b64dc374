/*
 * Builds three fragments once in initView and serves them from a fixed list to a ViewPager. The
 * three tab labels and the back button reach onClick through their ButterKnife binding, where each
 * label jumps to its page index. The indexes 0, 1 and 2 used in onClick must match the order in
 * which the fragments are added.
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
import com.briteza.siss.ui.fragment.AchievementClaimFragment;
import com.briteza.siss.ui.fragment.AchievementNoClaimFragment;
import com.briteza.siss.ui.fragment.AchievementNoNeedClaimFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构申报业绩认领: the organisation's declared deals waiting for this broker's claim, the claimed
 * ones and the self-declared ones, one tab each.
 */
public class AchievementClaimActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_claim)
    TextView tv_claim;
    @BindView(R.id.tv_noclaim)
    TextView tv_noclaim;
    @BindView(R.id.tv_self)
    TextView tv_self;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    private List<Fragment> fragments = new ArrayList<>();

    private void initView() {
        fragments.add(AchievementClaimFragment.newInstance());
        fragments.add(new AchievementNoClaimFragment());
        fragments.add(new AchievementNoNeedClaimFragment());
        // With three pages, a limit of two keeps every page alive however far the user jumps, so
        // no tab is rebuilt when revisited.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Hands back the same instance for a position each time, taken from the list built
                // above.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    @OnClick({R.id.tv_claim, R.id.tv_noclaim, R.id.tv_self, R.id.imbtn_back})
    public void onClick(View view) {
        // Any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.tv_claim:
                // Index 0 is the AchievementClaimFragment added first.
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_noclaim:
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_self:
                viewpager.setCurrentItem(2);
                break;
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_claim);
        // initView uses viewpager, so it must follow setContentView.
        initView();
    }
}
