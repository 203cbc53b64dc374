package com.briteza.siss.bean.boss;

import com.briteza.siss.bean.ErpLeasePrivateApplyList;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.PageData;

/**
 * A page of ErpLeasePrivateApplyList rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class LeasePrivateApplyPageResult extends BaseApiResult<PageData<ErpLeasePrivateApplyList>> {
}
