package com.briteza.siss.bean;

import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.PageData;

/**
 * A page of HouseCooBusinessResult rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class HouseBusinessCooPageResult extends BaseApiResult<PageData<HouseCooBusinessResult>> {
}
