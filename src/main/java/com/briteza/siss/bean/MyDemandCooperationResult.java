/*
 * Carries one saved demand with the number of listings that matched it, plus its id, name, price
 * bounds, house type and region fields, all through plain accessors.
 */
package com.briteza.siss.bean;

public class MyDemandCooperationResult {

    /**
     * An int, so it reads 0 when never set, the same as a demand with no matches.
     */
    int count;//匹配结果数量
    String id;//需求id
    String name;//需求名称（楼龄需求，金额需求，户型需求）
    /**
     * A primitive double, so a demand with no price bounds reads 0.0 here and in min_price, which
     * cannot be told apart from a real zero bound.
     */
    double max_price;//最大 金额 (楼龄需求没有)
    double min_price;//最小 金额 (楼龄需求没有)
    String house_type;//户型需求 (楼龄需求，金额需求没有)
    String region_detail;//区域需求 (楼龄需求，金额需求没有)
    /**
     * Set and read independently of region_detail; nothing ties the two together.
     */
    String region;

    public int getCount() {
        return count;
    }

    public String getHouse_type() {
        return house_type;
    }

    public String getId() {
        return id;
    }

    public double getMax_price() {
        return max_price;
    }

    public double getMin_price() {
        return min_price;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public String getRegion_detail() {
        return region_detail;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMax_price(double max_price) {
        this.max_price = max_price;
    }

    public void setMin_price(double min_price) {
        this.min_price = min_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegion_detail(String region_detail) {
        this.region_detail = region_detail;
    }
}
