package com.briteza.siss.bean.boss;

import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.PageData;

/**
 * A page of AppCollectHouse rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class CollectPageResult extends BaseApiResult<PageData<AppCollectHouse>> {
}
