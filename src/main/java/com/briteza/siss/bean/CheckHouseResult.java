/*
 * Holds the text result of a house verification lookup, one String field per returned attribute,
 * such as location, area, certificate number, and mortgage, property-right and seal-up state.
 * Getters and setters copy each field name underscore for underscore, so bean-style property names
 * match the fields; for example, getHouse_room_no maps to house_room_no. It is Serializable with
 * the class-derived default version.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class CheckHouseResult implements Serializable{
    /**
     * Fields have no access modifier, so other classes in com.briteza.siss.bean can read and write
     * them directly without the setters.
     */
    String house_room_no;//房间号
    String house_no;//房号
    String house_district;//房地区县
    String house_usage;//房用途
    String isbuilding;//是否栋操作标志
    String verify_code;//核验码
    String house_location;//房坐落
    /**
     * Area and house_price are kept as text, so code that needs numbers must parse them and handle
     * null, empty or non-numeric values. For example, Double.parseDouble on an empty string throws
     * NumberFormatException.
     */
    String house_area;//面积
    String mortagage_state;//按揭状态
    String cert_no;//权证号
    String property_right_state;//产权状态
    String house_build_no;//房的幢号
    /**
     * complete_date is a plain String, so its format is whatever the setter received; nothing here
     * parses or validates it.
     */
    String complete_date;//竣工日期
    String seal_up_state;//封禁状态
    String status;//业务基本信息
    String full_serial_no;//房产证全流水号
    String house_name;//栋号
    String house_price;//估价

    /**
     * Getters are grouped before the setters, and each returns the stored reference, null
     * included.
     */
    public String getHouse_room_no() {
        return house_room_no;
    }

    public String getHouse_no() {
        return house_no;
    }

    public String getHouse_district() {
        return house_district;
    }

    public String getHouse_usage() {
        return house_usage;
    }

    public String getIsbuilding() {
        return isbuilding;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public String getHouse_location() {
        return house_location;
    }

    public String getHouse_area() {
        return house_area;
    }

    public String getMortagage_state() {
        return mortagage_state;
    }

    public String getCert_no() {
        return cert_no;
    }

    public String getProperty_right_state() {
        return property_right_state;
    }

    public String getHouse_build_no() {
        return house_build_no;
    }

    public String getComplete_date() {
        return complete_date;
    }

    public String getSeal_up_state() {
        return seal_up_state;
    }

    public String getStatus() {
        return status;
    }

    public String getFull_serial_no() {
        return full_serial_no;
    }

    public String getHouse_name() {
        return house_name;
    }

    public String getHouse_price() {
        return house_price;
    }

    /**
     * Setters store the argument as given, with no trimming or checks, so an empty string and null
     * stay distinct.
     */
    public void setHouse_room_no(String house_room_no) {
        this.house_room_no = house_room_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public void setHouse_district(String house_district) {
        this.house_district = house_district;
    }

    public void setHouse_usage(String house_usage) {
        this.house_usage = house_usage;
    }

    public void setIsbuilding(String isbuilding) {
        this.isbuilding = isbuilding;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    public void setHouse_location(String house_location) {
        this.house_location = house_location;
    }

    public void setHouse_area(String house_area) {
        this.house_area = house_area;
    }

    public void setMortagage_state(String mortagage_state) {
        this.mortagage_state = mortagage_state;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public void setProperty_right_state(String property_right_state) {
        this.property_right_state = property_right_state;
    }

    public void setHouse_build_no(String house_build_no) {
        this.house_build_no = house_build_no;
    }

    public void setComplete_date(String complete_date) {
        this.complete_date = complete_date;
    }

    public void setSeal_up_state(String seal_up_state) {
        this.seal_up_state = seal_up_state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFull_serial_no(String full_serial_no) {
        this.full_serial_no = full_serial_no;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public void setHouse_price(String house_price) {
        this.house_price = house_price;
    }
}
