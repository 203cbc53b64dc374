package com.briteza.siss.bean.result;

import com.briteza.siss.bean.ErpAppointmentList;

/**
 * A page of ErpLeaseAppointmentList rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class HouseAppointmentPageResult extends BaseApiResult<PageData<ErpAppointmentList>> {
}
