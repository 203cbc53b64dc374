package com.briteza.siss.bean;

import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.PageData;

/**
 * A page of ErpRentList rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class ErpRentPageResult extends BaseApiResult<PageData<ErpRentList>> {
}
