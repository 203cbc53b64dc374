package com.briteza.siss.ui.activity;

import com.briteza.siss.R;
import com.briteza.siss.ui.fragment.FollowListFragment;
import com.briteza.siss.ui.fragment.LeaseFollowFragment;

/**
 * The follow-ups of the broker's leases ("type" 1) or tenants ("type" 2), as the Work tab and the
 * boss screens open them: FollowActivity with LeaseFollowFragment as its list.
 */
public class LeaseRentFollowActivity extends FollowActivity {

    @Override
    protected int titleOf(int type) {
        return type == 2 ? R.string.rental_rent_follow_title : R.string.rental_lease_follow_title;
    }

    @Override
    protected FollowListFragment<?> listOf(int type, String tag, String spId) {
        return LeaseFollowFragment.newInstance(type, tag, spId);
    }
}
