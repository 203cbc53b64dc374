/*
 * Holds the full detail of one demand-cooperation entry together with the profile of the person
 * who posted it: rating, comment and listing counts, the wanted region, property type, and ranges
 * for area, floor and price. It also holds free-text descriptions, timestamps and identifiers.
 * Each getter returns the stored field and each setter overwrites it, with no conversion, so any
 * range, format or agreement between fields is up to the code that fills the object. It is
 * Serializable with an explicit serialVersionUID, so compatible changes such as adding fields keep
 * older serialized forms readable while that number stays at 1.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class DemandCooperationDetailResult implements Serializable {


    /**
     * Change this only to reject instances serialized under an earlier, incompatible layout on
     * purpose; leaving it at 1 keeps field additions readable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Fields with no modifier are package-private and can be written directly from other classes
     * in this package, bypassing the setters; the private ones cannot.
     */
    String portrait;//portrait	longtext	用户头像
    /**
     * score is a String while star_level is an int, so a numeric score must be parsed by the
     * caller, and star_level reads 0 when never set.
     */
    String score;//score	longtext	分数
    int star_level;//starLevel	longtext	星级
    int comment_count;//commentCount	longtext	评论数量
    int cooperation_type;//cooperationType	longtext	共享类型
    private String region;//region	longtext	区域
    private String regionDetail;//regionDetail	longtext	板块
    private String houseType;//houseType	longtext	物业类型
    private String decoration;//decoration	longtext	装修
    /**
     * A primitive int, so an unset rate reads 0, the same as an explicit zero rate.
     */
    int commission_rate;//佣金比例
    /**
     * The area, floor and price bounds use wrapper types and stay null when a bound is not given.
     * Each min/max pair is stored separately with no ordering check, so minArea 120.0 with maxArea
     * 90.0 is kept exactly as given.
     */
    private Double maxArea;//支持范围 maxArea
    private Double minArea;//支持范围minArea
    private Integer maxFloor;//maxFloor	longtext	最大楼层
    private Integer minFloor;//minFloor	longtext	最小楼层
    private String neighbourhood;//neighbourhood	longtext	小区
    private String purpose;//purpose	longtext	用途
    private String direction;//direction	longtext	朝向
    private Double maxPrice;//maxPrice	longtext	最高售价
    private Double minPrice;//minPrice	longtext	最低售价
    /**
     * A single String rather than a list like the tag lists on the take-look beans, so any
     * splitting into separate tags is the caller's job.
     */
    private String tag;//tag	longtext	标签
    private String otherdesc;//otherdesc	longtext	其他描述
    private String cooperation_desc;//cooperationDesc	longtext	共享描述
    /**
     * Both times are kept as Strings exactly as received; no parsing or time-zone handling happens
     * here.
     */
    private String cooperation_insert_time;//inputDate	longtext	发布时间
    private String demand_insert_time;//demandInputDate	longtext	需求添加时间
    String spId;//spId	longtext	平台id
    private String abdId;//abdId	longtext	需求订单id
    private String buyer_name;//buyerName	longtext	买方名字
    String organName;//organName	longtext	营业部名
    String imAccount;//imAccount	longtext	IM账号
    private String id;
    String shortName;//shortName	longtext	门店简称
    private String idNumber;//工号
    String name;//name	longtext	姓名
    /**
     * Package-private int counts that read 0 when never set.
     */
    int demand_count;
    int house_count;

    /**
     * Getters and setters follow the alphabetical order of property name, not the order in which
     * the fields are declared.
     */
    public String getAbdId() {
        return abdId;
    }

    public void setAbdId(String abdId) {
        this.abdId = abdId;
    }

    /**
     * JavaBeans naming exposes this as the property buyer_name, with the underscore, as it does
     * for the other snake_case accessors here.
     */
    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(int commission_rate) {
        this.commission_rate = commission_rate;
    }

    public String getCooperation_desc() {
        return cooperation_desc;
    }

    public void setCooperation_desc(String cooperation_desc) {
        this.cooperation_desc = cooperation_desc;
    }

    public String getCooperation_insert_time() {
        return cooperation_insert_time;
    }

    public void setCooperation_insert_time(String cooperation_insert_time) {
        this.cooperation_insert_time = cooperation_insert_time;
    }

    public int getCooperation_type() {
        return cooperation_type;
    }

    public void setCooperation_type(int cooperation_type) {
        this.cooperation_type = cooperation_type;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public int getDemand_count() {
        return demand_count;
    }

    public void setDemand_count(int demand_count) {
        this.demand_count = demand_count;
    }

    public String getDemand_insert_time() {
        return demand_insert_time;
    }

    public void setDemand_insert_time(String demand_insert_time) {
        this.demand_insert_time = demand_insert_time;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public int getHouse_count() {
        return house_count;
    }

    public void setHouse_count(int house_count) {
        this.house_count = house_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public Double getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(Double maxArea) {
        this.maxArea = maxArea;
    }

    public Integer getMaxFloor() {
        return maxFloor;
    }

    public void setMaxFloor(Integer maxFloor) {
        this.maxFloor = maxFloor;
    }

    /**
     * Returns the wrapper as stored; a caller writing double p = getMaxPrice() gets a
     * NullPointerException when no maximum was set.
     */
    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Double getMinArea() {
        return minArea;
    }

    public void setMinArea(Double minArea) {
        this.minArea = minArea;
    }

    public Integer getMinFloor() {
        return minFloor;
    }

    public void setMinFloor(Integer minFloor) {
        this.minFloor = minFloor;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public int getStar_level() {
        return star_level;
    }

    public void setStar_level(int star_level) {
        this.star_level = star_level;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Static, so JavaBeans introspection does not treat it as a property; it only returns the
     * fixed serialVersionUID of 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
