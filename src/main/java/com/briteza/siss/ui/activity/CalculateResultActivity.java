package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.ui.fragment.DebjFragment;
import com.briteza.siss.ui.fragment.DebxFragment;

/**
 * The mortgage result: equal installments (DebxFragment) and equal principal (DebjFragment) as two
 * pages. Both read the loan from this activity's extras (mortgage, time, rate, calculateType; for
 * the combined loan HAFMortgage, commMortgage, HAFRate, commRate).
 */
public class CalculateResultActivity extends BaseActivity {

    private ViewPager viewpager;
    private TextView tv_debx;
    private TextView tv_debj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_result);
        viewpager = findViewById(R.id.viewpager);
        tv_debx = findViewById(R.id.tv_debx);
        tv_debj = findViewById(R.id.tv_debj);
        findViewById(R.id.imbtn_back).setOnClickListener(v -> finish());
        // These indices must match the order of the pages array below.
        tv_debx.setOnClickListener(v -> viewpager.setCurrentItem(0));
        tv_debj.setOnClickListener(v -> viewpager.setCurrentItem(1));
        // The array order fixes the page index: 0 is equal installments and 1 is equal principal.
        // The tab listeners above select pages by these indices.
        final Fragment[] pages = {DebxFragment.newInstance(0), DebjFragment.newInstance(1)};
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The pager only asks for positions 0 to getCount() - 1, so this index stays
                // inside the array.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }
}
