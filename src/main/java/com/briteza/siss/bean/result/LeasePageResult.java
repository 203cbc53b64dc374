package com.briteza.siss.bean.result;

import com.briteza.siss.bean.LeaseResource;

/**
 * A page of LeaseResource rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class LeasePageResult extends BaseApiResult<PageData<LeaseResource>> {
}
