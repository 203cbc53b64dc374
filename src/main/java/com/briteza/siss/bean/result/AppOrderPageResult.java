package com.briteza.siss.bean.result;

import com.briteza.siss.bean.AppTrackOrder;

/**
 * A page of AppTrackOrder rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class AppOrderPageResult extends BaseApiResult<PageData<AppTrackOrder>> {
}
