package com.briteza.siss.bean.boss;

import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.PageData;

/**
 * A page of ErpLeaseDealConfirmList rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class ErpLeaseDealConfirmListPageResult extends BaseApiResult<PageData<ErpLeaseDealConfirmList>> {
}
