package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.ui.fragment.FollowListFragment;
import com.briteza.siss.ui.fragment.HouseFollowFragment;

/**
 * The follow-ups of the broker's houses ("type" 1) or buyer demands ("type" 2), as the Work tab and
 * the boss screens open them: "spId" is whose follow-ups, "tag" the follow type picked at the start
 * (none shows every type). The list is HouseFollowFragment; LeaseRentFollowActivity is the same for
 * leases and tenants.
 */
public class FollowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_rent_follow);
        // Any type other than 2 gets the house title.
        int type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.tv_title)).setText(titleOf(type));
        findViewById(R.id.imbtn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After recreation the fragment manager restores the list on its own; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            FollowListFragment<?> fragment = listOf(type, getIntent().getStringExtra("tag"), getIntent().getStringExtra("spId"));
            // No pager hosts this fragment, so nothing else sets its visible hint.
            fragment.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }

    /**
     * Protected, so a subclass can give its own title and list on the same layout.
     */
    protected int titleOf(int type) {
        return type == 2 ? R.string.sale_demand_follow_title : R.string.sale_house_follow_title;
    }

    protected FollowListFragment<?> listOf(int type, String tag, String spId) {
        return HouseFollowFragment.newInstance(type, tag, spId);
    }
}
