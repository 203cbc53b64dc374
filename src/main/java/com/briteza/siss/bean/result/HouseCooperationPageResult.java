package com.briteza.siss.bean.result;

import com.briteza.siss.bean.HouseCooperationResult;

/**
 * A page of HouseCooperationResult rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class HouseCooperationPageResult extends BaseApiResult<PageData<HouseCooperationResult>> {
}
