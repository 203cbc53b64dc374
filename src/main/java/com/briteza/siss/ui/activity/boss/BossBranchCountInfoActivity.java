/*
 * Reuses the person statistics detail screen, loading its base data for the store whose id comes
 * as "sobId".
 */
package com.briteza.siss.ui.activity.boss;

/**
 * 门店统计信息详情
 */
public class BossBranchCountInfoActivity extends BossPersonCountInfoActivity {

    /**
     * 加载门店基础数据
     */
    @Override
    protected void loadBaseData() {
        presenter.loadSobBaseData(getIntent().getStringExtra("sobId"));
    }
}
