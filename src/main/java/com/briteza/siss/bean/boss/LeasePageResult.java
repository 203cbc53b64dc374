package com.briteza.siss.bean.boss;

import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.PageData;

/**
 * A page of LeaseResourceOffline rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class LeasePageResult extends BaseApiResult<PageData<LeaseResourceOffline>> {
}
