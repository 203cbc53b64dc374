package com.briteza.siss.bean.result;

import java.util.List;

/**
 * One page of rows as the backend sends it inside a page result: {data: [...], total}, total being
 * the number of rows over all pages.
 */
public class PageData<T> {

    private List<T> data;
    /**
     * Rows over all pages; data holds only this page and is null if the reply omits it.
     */
    private int total;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
