package com.briteza.siss.bean.result;

import com.briteza.siss.bean.RentResource;

/**
 * A page of RentResource rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class RentPageResult extends BaseApiResult<PageData<RentResource>> {
}
