package com.briteza.siss.bean.boss;

import com.briteza.siss.bean.result.BaseResult;

/**
 * A page of the organisation's branches with their collected counts, sent flat: {code, message,
 * data: [...], total}, total being the number of rows over all pages.
 */
public class BranchPageResult extends BaseResult<Branch> {

    /**
     * Branches over all pages; getData() holds only this page, so compare against this to stop
     * paging.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
