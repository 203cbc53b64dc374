package com.briteza.siss.bean;

import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.PageData;

/**
 * A page of DemandBusiness rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class DemandBusinessPageResult extends BaseApiResult<PageData<DemandBusiness>> {
}
