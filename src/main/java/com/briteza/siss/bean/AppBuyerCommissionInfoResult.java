/*
 * Data holder for a buyer commission record: broker and buyer names, commission and tax payment
 * modes, start and end times, organ name, mobile, rate and the owning sp_id. All of these are
 * Strings in package-private fields.
 */
package com.briteza.siss.bean;

public class AppBuyerCommissionInfoResult {

    String broker_name;
    String buyer_name;
    /**
     * commission_mode and tax_payment_mode are free Strings; no set of allowed values is defined
     * here.
     */
    String commission_mode;
    /**
     * end_time and start_time are unchecked Strings, and their order is not enforced.
     */
    String end_time;
    String id;
    String mobile;
    String organ_name;
    /**
     * rate is text, so any calculation needs parsing by the caller.
     */
    String rate;
    String sp_id;
    String start_time;
    String tax_payment_mode;

    public String getBroker_name() {
        return broker_name;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getCommission_mode() {
        return commission_mode;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrgan_name() {
        return organ_name;
    }

    public String getRate() {
        return rate;
    }

    public String getSp_id() {
        return sp_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTax_payment_mode() {
        return tax_payment_mode;
    }

    /**
     * Accessors keep the underscores, as in getBroker_name, and setters assign without checks.
     */
    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public void setCommission_mode(String commission_mode) {
        this.commission_mode = commission_mode;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrgan_name(String organ_name) {
        this.organ_name = organ_name;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSp_id(String sp_id) {
        this.sp_id = sp_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTax_payment_mode(String tax_payment_mode) {
        this.tax_payment_mode = tax_payment_mode;
    }
}
