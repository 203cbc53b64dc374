package com.briteza.siss.bean.boss;

import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.PageData;

/**
 * A page of RentResourceOffline rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class RentPageResult extends BaseApiResult<PageData<RentResourceOffline>> {
}
