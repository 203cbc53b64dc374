package com.briteza.siss.bean.boss;

import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.PageData;

/**
 * A page of BuyerDemand rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class DemandPageResult extends BaseApiResult<PageData<BuyerDemand>> {
}
