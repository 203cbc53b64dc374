package com.briteza.siss.ui.activity.boss;

import androidx.fragment.app.Fragment;

import com.briteza.siss.ui.fragment.boss.BossHouseApplyListFragment;
import com.briteza.siss.ui.fragment.boss.BossLeaseApplyListFragment;

import java.util.List;

/**
 * Two-tab host for private-listing applications: ErpConfirmOrderActivity's screen (and binding) with
 * its own title and pages. Page 0 holds sales and page 1 holds leases. The "type" extra picks the
 * starting page.
 */
public class PrivateApplyListActivity extends ErpConfirmOrderActivity {
    @Override
    protected String pageTitle() {
        return "私盘申请";
    }

    /**
     * The "type" extra picks the starting page by this order, so sales must stay first and leases
     * second.
     */
    @Override
    protected void addPages(List<Fragment> fragments) {
        fragments.add(BossHouseApplyListFragment.newInstance(1));
        fragments.add(BossLeaseApplyListFragment.newInstance(2));
    }
}
