package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.ui.fragment.LeaseFollowFragment;

/**
 * The follow-ups of the broker's leases ("type" 1) or tenants ("type" 2), as the Work tab and the
 * boss screens open them: "spId" is whose follow-ups, "tag" the follow type picked at the start
 * (none shows every type). The list is LeaseFollowFragment.
 */
public class LeaseRentFollowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_rent_follow);
        int type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 2 ? R.string.rental_rent_follow_title : R.string.rental_lease_follow_title);
        findViewById(R.id.imbtn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            LeaseFollowFragment fragment = LeaseFollowFragment.newInstance(type, getIntent().getStringExtra("tag"), getIntent().getStringExtra("spId"));
            fragment.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }
}
