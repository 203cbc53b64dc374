package com.briteza.siss.bean;

/**
 * 需求读取
 * id	longtext	客源编号，关联acr_id
 * saId	longtext	门店id
 * imAccount	longtext	IM账号
 * portrait	longtext	用户头像
 * starLevel	longtext	用户星级
 * idNumber	longtext	工号
 * spId	longtext	平台id
 * buyerName	longtext	买房人姓名
 * branchName	longtext	营业部名
 * abdId	longtext	需求id
 * request_status	longtext	是否申请过入住（0未申请，1已申请）
 * commission_rate	longtext	申请比例
 * read_flag	longtext	阅读标识（后台计算出用户是否看过）
 * mobile	longtext	经纪人手机号
 * region	longtext	区域
 * regionDetail	longtext	板块
 * houseType	longtext	物业类型
 * minPrice	longtext	最低总价
 * maxPrice	longtext	最高总价
 * acrId	longtext	acrId
 * name	longtext	经纪人名字
 */


public class DemandCooperationBean {

    String id;//	id	longtext	客源编号，关联acr_id
    String saId;//门店id
    String imAccount;//imAccount	longtext	IM账号
    String portrait;//用户头像
    int starLevel;//用户星级
    String idNumber;//idNumber	longtext	工号
    String spId;//平台id
    String buyerName;//买房人姓名
    String branchName;//branchName	longtext	营业部名
    String abdId;//需求id
    /**
     * Per the column note, 0 means not applied and 1 means applied; since the field is a primitive
     * int, a missing value also reads as 0, "not applied".
     */
    int request_status;//是否申请过入住（0未申请，1已申请）
    /**
     * Held as a whole-number int; any fractional rate is lost when it is stored here.
     */
    int commission_rate;//申请比例
    int read_flag;//阅读标识（后台计算出用户是否看过）
    String mobile;//mobile	longtext	经纪人手机号
    String region;//region	longtext	区域
    String regionDetail;//regionDetail	longtext	板块
    String organName;//机构全称
    String houseType;//houseType	longtext	物业类型
    /**
     * Primitive doubles, so an absent bound becomes 0.0; nothing enforces minPrice at or below
     * maxPrice.
     */
    double minPrice;//minPrice	longtext	最低总价
    double maxPrice;//	maxPrice	longtext	最高总价
    String acrId;//acrId	longtext	acrId
    String name;//name	longtext	经纪人名字
    /**
     * Appears only in the field list, not in the column notes above.
     */
    String shortName;//门店缩写


    public String getAbdId() {
        return abdId;
    }

    public void setAbdId(String abdId) {
        this.abdId = abdId;
    }

    public String getAcrId() {
        return acrId;
    }

    public void setAcrId(String acrId) {
        this.acrId = acrId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public int getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(int commission_rate) {
        this.commission_rate = commission_rate;
    }


    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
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

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getRead_flag() {
        return read_flag;
    }

    public void setRead_flag(int read_flag) {
        this.read_flag = read_flag;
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

    public int getRequest_status() {
        return request_status;
    }

    public void setRequest_status(int request_status) {
        this.request_status = request_status;
    }

    public String getSaId() {
        return saId;
    }

    public void setSaId(String saId) {
        this.saId = saId;
    }

    public String getShortName() {
        return shortName;
    }

    /** The organisation's full name, shown where it has no short name. */
    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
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

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }
}
