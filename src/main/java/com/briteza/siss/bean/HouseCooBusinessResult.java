/*
 * Holds one result row that pairs a person's id, name, portrait, type, level and organisation with
 * status, progress and house fields such as type, region, price and area, plus a list of tags.
 * Every method is a plain getter or setter, so values read back exactly as set, with no parsing or
 * checks. businessStatus starts at 1, the other int fields start at 0, and the object fields start
 * null.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

public class HouseCooBusinessResult implements Serializable {
    int has_news;

    String ahrId;

    String completeCount;

    /**
     * Preset to 1 rather than 0, so an instance that never gets setBusinessStatus still reports 1.
     */
    int businessStatus = 1;
    int progress;
    /**
     * sp_id and id are separate string ids, and nothing here fills or checks one against the
     * other.
     */
    String sp_id;

    int starLevel;//经纪人等级

    String id;
    String name;
    String portrait;
    /**
     * Defaults to 0, so an unset instance reads as the first listed code.
     */
    int type; //0.合作人,1.朋友
    String imAccount;

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public String getOrgan_name() {
        return organ_name;
    }

    public void setOrgan_name(String organ_name) {
        this.organ_name = organ_name;
    }

    String organ_name; //所属机构

    public String getSp_id() {
        return sp_id;
    }

    public void setSp_id(String sp_id) {
        this.sp_id = sp_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * state is a String, unlike the int businessStatus, so the two are read and compared in
     * different ways.
     */
    private String state;


    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public void setRegionDetail(String regionDetail) {
        this.regionDetail = regionDetail;
    }

    private String houseType;
    private String region;
    private String regionDetail;

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    private String neighbourhood;


    /**
     * price and area are Double objects, so either may be null, and unboxing one into a double
     * without a check throws NullPointerException.
     */
    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    private Double price;

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    private Double area;


    public List<String> getListTag() {
        return listTag;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes made to it later appear
     * through getListTag.
     */
    public void setListTag(List<String> listTag) {
        this.listTag = listTag;
    }

    private List<String> listTag;

    public int getHas_news() {
        return has_news;
    }

    public String getAhrId() {
        return ahrId;
    }

    public String getCompleteCount() {
        return completeCount;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public int getProgress() {
        return progress;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getType() {
        return type;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setHas_news(int has_news) {
        this.has_news = has_news;
    }

    public void setAhrId(String ahrId) {
        this.ahrId = ahrId;
    }

    public void setCompleteCount(String completeCount) {
        this.completeCount = completeCount;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }
}
