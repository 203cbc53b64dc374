/*
 * Carries one buyer's purchase request as a mutable record: identity and contact fields, area,
 * price and floor bounds, preference strings, and int counters for traded, trading and read. Every
 * value is set and read only through its own accessor pair. No method derives one field from
 * another or checks the bounds, so callers own consistency. toString reports the descriptive
 * fields but not the counters, tag, insert time, visibility values or hide. It is Serializable
 * with the class-derived default version, so adding or removing a field changes that version.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

/**
 * @description: 买家需求的实体类，包含买家需求的属性
 */
public class BuyerDemand implements Serializable {
    /**
     * Starts at 0 rather than null, so getIsMain returns 0 on a fresh instance. setIsMain(null)
     * still stores null, and unboxing that into an int throws NullPointerException.
     */
    private Integer isMain=0;//是否是新房主帖
    /**
     * Boxed, like progress, minFloor and maxFloor, so these stay null until set. Compare them with
     * null before unboxing or doing arithmetic.
     */
    private Integer entrustCount;//委托个数
    private String entrustType;//委托类型
    private Integer progress;//进度
    private String id;//求购Id
    private String adbpId;//求购网络Id
    private String abId;//求购线下ID
    private String name;//买家姓名
    private String idNumber;//身份证号码
    private String phoneNumber;//手机号码
    private String region;//区域id
    private String regionDetail;//区域详情
    private String neighbourhood;//小区
    private String houseType;//房屋类型
    /**
     * Area and price bounds are Double and stored exactly as given. Nothing keeps a min at or
     * below its max, and either bound may be null, which a caller filtering on a range must treat
     * as open or reject.
     */
    private Double minArea;//最小面积
    private Double maxArea;//最大面积
    private Double minPrice;//最小价格
    private Double maxPrice;//最大价格
    private Integer minFloor;//最小楼层
    private Integer maxFloor;//最大楼层
    private String decoration;//装修
    private String direction;//朝向
    private String purpose;//购房用途
    private String otherdesc;//特殊需求
    private String tag;//标签
    private String insertTime;//创建时间
    /**
     * Defaults to 1 while the other int fields below default to 0, so a freshly built demand
     * already reports type 1 before any setter runs.
     */
    private int demandType = 1;//匹配类型
    /**
     * Primitive counters cannot be null, and an unset value reads the same as an explicit 0.
     */
    private int traded;//	成交
    private int trading;//	配对中
    private int read;//	已浏览
    /**
     * visibleCount and visibleRange get their accessors near the end of the class and are left out
     * of toString.
     */
    private int visibleCount;
    private int visibleRange;
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getIsMain() {
        return isMain;
    }

    public void setIsMain(Integer isMain) {
        this.isMain = isMain;
    }

    public Integer getEntrustCount() {
        return entrustCount;
    }

    public void setEntrustCount(Integer entrustCount) {
        this.entrustCount = entrustCount;
    }

    public String getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(String entrustType) {
        this.entrustType = entrustType;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdbpId() {
        return adbpId;
    }

    public void setAdbpId(String adbpId) {
        this.adbpId = adbpId;
    }

    public String getAbId() {
        return abId;
    }

    public void setAbId(String abId) {
        this.abId = abId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public Double getMinArea() {
        return minArea;
    }

    public void setMinArea(Double minArea) {
        this.minArea = minArea;
    }

    public Double getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(Double maxArea) {
        this.maxArea = maxArea;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Integer getMinFloor() {
        return minFloor;
    }

    public void setMinFloor(Integer minFloor) {
        this.minFloor = minFloor;
    }

    public Integer getMaxFloor() {
        return maxFloor;
    }

    public void setMaxFloor(Integer maxFloor) {
        this.maxFloor = maxFloor;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }
    public int getTraded() {
        return traded;
    }

    public void setTraded(int traded) {
        this.traded = traded;
    }

    public int getTrading() {
        return trading;
    }

    public void setTrading(int trading) {
        this.trading = trading;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }



    /**
     * Builds a one-line dump of the fields from isMain through otherdesc. Quoted fields print null
     * as 'null', while id, adbpId, abId and entrustType are unquoted. For example, id "7" and a
     * null name give "id=7, ... name='null'". The text carries idNumber and phoneNumber exactly as
     * stored.
     */
    @Override
    public String toString() {
        return "BuyerDemand{" +
                "isMain=" + isMain +
                ", entrustCount=" + entrustCount +
                ", entrustType=" + entrustType +
                ", progress=" + progress +
                ", id=" + id +
                ", adbpId=" + adbpId +
                ", abId=" + abId +
                ", name='" + name + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", region='" + region + '\'' +
                ", regionDetail='" + regionDetail + '\'' +
                ", neighbourhood='" + neighbourhood + '\'' +
                ", houseType='" + houseType + '\'' +
                ", minArea=" + minArea +
                ", maxArea=" + maxArea +
                ", minPrice=" + minPrice +
                ", maxPrice=" + maxPrice +
                ", minFloor=" + minFloor +
                ", maxFloor=" + maxFloor +
                ", decoration='" + decoration + '\'' +
                ", direction='" + direction + '\'' +
                ", purpose='" + purpose + '\'' +
                ", otherdesc='" + otherdesc + '\'' +
                '}';
    }
    public int getVisibleCount() {
        return visibleCount;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public int getVisibleRange() {
        return visibleRange;
    }

    public void setVisibleRange(int visibleRange) {
        this.visibleRange = visibleRange;
    }

    public int getDemandType() {
        return demandType;
    }

    public void setDemandType(int demandType) {
        this.demandType = demandType;
    }

    /**
     * Reads hide, which is declared after its accessors; Java allows that. As a primitive int it
     * is 0 until setHide is called.
     */
    public int getHide() {
        return hide;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    private int hide;

}
