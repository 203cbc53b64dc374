package com.briteza.siss.bean;

import com.briteza.siss.bean.result.BaseResult;

/**
 * A page of Person rows sent flat: {code, message, data: [...], total}, total being the number of rows
 * over all pages.
 */
public class PersonPageResult extends BaseResult<Person> {

    /**
     * Counts rows over all pages; getData() holds only this page, and total reads 0 if omitted.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
