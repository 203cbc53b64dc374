/*
 * Holds two calculator fragments in a ViewPager and keeps two tab labels' selected state in step
 * with the current page. A label tap moves the pager, and any page change, by tap or swipe,
 * updates the labels through one listener, so both paths end in the same state.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.ui.fragment.CalcBusinessLoanFragment;
import com.briteza.siss.ui.fragment.CalcCombineLoanFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Mortgage calculator: the commercial-loan page and the combined-loan page in a ViewPager, chosen
 * by the tabs above it. Each page starts CalculateResultActivity with its input.
 */
public class MortgageCalculatorActivity extends BaseActivity {

    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.tv_buyer_buss) TextView tv_buyer_buss;
    @BindView(R.id.tv_seller_buss) TextView tv_seller_buss;
    @BindView(R.id.tv_cooperation_buss) TextView tv_cooperation_buss;
    @BindView(R.id.imbtn_back) ImageButton imbtn_back;

    /**
     * A fragment's index in this list is its page position: 0 is CalcBusinessLoanFragment and 1 is
     * CalcCombineLoanFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage_calculator);
        // Each newInstance argument equals the page position the fragment occupies.
        fragments.add(CalcBusinessLoanFragment.newInstance(0));
        fragments.add(CalcCombineLoanFragment.newInstance(1));
        // The adapter serves the prebuilt instances from fragments, and the page count follows the
        // list size, here 2.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For position 0 only tv_buyer_buss is selected, and for 1 only tv_seller_buss.
                // tv_cooperation_buss is never set selected here.
                tv_buyer_buss.setSelected(position == 0);
                tv_seller_buss.setSelected(position == 1);
            }
        });
        // onPageSelected does not fire for the starting page, so the first label is selected by
        // hand.
        tv_buyer_buss.setSelected(true);
    }

    @OnClick({R.id.tv_buyer_buss, R.id.tv_seller_buss, R.id.tv_cooperation_buss, R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buyer_buss:
                // setCurrentItem fires onPageSelected, which then updates both labels.
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_seller_buss:
                viewpager.setCurrentItem(1);
                break;
            case R.id.imbtn_back:
                finish();
                break;
        }
    }
}
