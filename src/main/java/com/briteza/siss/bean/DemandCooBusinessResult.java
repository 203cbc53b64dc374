/*
 * Holds one entry of a demand-cooperation listing as plain serializable state: identifiers, a
 * price range, a property type, progress and unread counts, and contact and profile details. Each
 * field is set and read through a matching setter and getter that store and return the value
 * unchanged, with no validation or derived values. No serialVersionUID is declared, so Java
 * computes one from the class shape. Adding, removing or retyping a field therefore changes that
 * number and stops instances serialized before the change from being read back.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class DemandCooBusinessResult implements Serializable {


    /**
     * Fields carry no access modifier, so any class in this package can read or write them
     * directly and skip the setters.
     */
    String id;
    String abdId;


    /**
     * maxPrice and minPrice are primitive doubles, so each reads 0.0 when never set, which looks
     * the same as a real zero; nothing keeps the two in order.
     */
    double maxPrice;

    String houseType;

    int type;

    //买方处理进度
    int progress;

    //未读消息标志（总数）
    int has_news;


    double minPrice;

    String sp_id;

    String organ_name;
    String regionDetail;


    //头像
    String portrait;
    //IM账号
    String imAccount;
    int starLevel;
    //买方
    String buyer_name;
    String name;


    String mobile;
    /**
     * Held as a String rather than a number, so any counting or arithmetic on it needs the caller
     * to parse it first.
     */
    String completeCount;
    String region;


    /**
     * Under JavaBeans naming this getter exposes the property as sp_id, keeping the underscore,
     * unlike the camel-case names used elsewhere in the class.
     */
    public String getSp_id() {
        return sp_id;
    }

    public void setSp_id(String sp_id) {
        this.sp_id = sp_id;
    }


    public String getOrgan_name() {
        return organ_name;
    }

    public void setOrgan_name(String organ_name) {
        this.organ_name = organ_name;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public void setRegionDetail(String regionDetail) {
        this.regionDetail = regionDetail;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(String completeCount) {
        this.completeCount = completeCount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getAbdId() {
        return abdId;
    }

    public void setAbdId(String abdId) {
        this.abdId = abdId;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }


    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }


    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }


    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }


    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public int getHas_news() {
        return has_news;
    }

    public void setHas_news(int has_news) {
        this.has_news = has_news;
    }
}
