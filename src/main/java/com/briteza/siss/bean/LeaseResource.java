/*
 * Holds one rental listing as a mutable, serializable data holder: its id and building id, owner
 * identity and contact details, location, rent and area with their range buckets, layout, floor,
 * status flags and image paths. Values only enter through the setters, and some text setters trim
 * surrounding whitespace and pass null through unchanged while the rest store the argument exactly
 * as given. Rent, area and floor values are kept as strings, so no parsing or range checking
 * happens in this class. toString builds a one-line dump of most fields for logging.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

/** 出租资源实体*/
public class LeaseResource implements Serializable{

    /**
     * Fixing the id at 1 lets Java serialization keep reading objects written before fields were
     * added or removed; fields missing from an older stream come back as null or 0.
     */
    private static final long serialVersionUID = 1L;
    private String id;//编号
    private String albpId;//楼栋id
    private int certificateType;//证件类型
    private String propertyNumber;//产证号
    private String unitCode;//单元编号
    private String propertyName;//户主姓名
    private String idNumber;//身份证号
    private String mobile;//手机号码
    private String region;//区域
    private String regionDetail;//区域详情
    private String neighbourhood;//邻近地域
    private String lessor;//出租方
    private String monthlyRent;//月租金
    private String monthlyRentRange;//月租金区间
    private String houseType;//户型信息
    private String area;//面积
    private String areaRange;//面积区间
    private String houseConfigure;//房屋配置
    private String houseFeature;//房屋特色
    private String foregift;//押金
    private String pay;//付款方式

    private String floor;//楼层信息 --房区域楼层
    private String totalFloor;//总共楼层 -- 房区域楼层

    private String direction;//朝向
    private String decoration;//装修
    private String otherdesc;//其他描述
    /**
     * Plain int, so an object never passed to setTraded reports 0.
     */
    private int traded;//是否挂牌
    private int trading;//是否成交
    /**
     * Kept as text; no date format is enforced here.
     */
    private String insertTime;//更新时间
    /**
     * Stored by reference; null until setImage is called.
     */
    private List<String> image;//房源图片
    private String hide;//隐藏资源
    /**
     * The explicit 0 matches the int default, so it reads 0 until setRead changes it.
     */
    private int read = 0;//已读

    /**
     * An object that is never verified keeps the default 0, which falls into the "not verified"
     * group.
     */
    private int is_verify;//后台认证 是否认证 1认证 其他未认证
    /**
     * The default 0 likewise reads as not real-name checked.
     */
    private int is_realname;//后台认证 是否实名 1实名 其他未实名

    /**
     * An unset object has 0, which matches neither 1 nor 2, so it belongs to neither listing
     * category.
     */
    private int leaseType;//房源类型 //1居民出租，2商家出租
    private String alId;//修改房源属于那个楼栋id
    private String dnum;//房号
    private String bnum;//栋号
    private String bedroom;//房间信息
    private String bedroom_direction;//门朝方向

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getAreaRange() {
        return areaRange;
    }

    public void setAreaRange(String areaRange) {
        this.areaRange = areaRange;
    }

    public String getMonthlyRentRange() {
        return monthlyRentRange;
    }

    public void setMonthlyRentRange(String monthlyRentRange) {
        this.monthlyRentRange = monthlyRentRange;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        // Strips leading and trailing whitespace, so " 3101 " is stored as "3101"; null is kept as
        // null instead of throwing on trim().
        this.idNumber = idNumber == null ? null : idNumber.trim();
    }

    public String getBedroom_direction() {
        return bedroom_direction;
    }

    public void setBedroom_direction(String bedroom_direction) {
        this.bedroom_direction = bedroom_direction;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(int is_verify) {
        this.is_verify = is_verify;
    }

    public int getIs_realname() {
        return is_realname;
    }

    public void setIs_realname(int is_realname) {
        this.is_realname = is_realname;
    }

    public int getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(int leaseType) {
        this.leaseType = leaseType;
    }

    public String getAlId() {
        return alId;
    }

    public void setAlId(String alId) {
        this.alId = alId;
    }

    public String getDnum() {
        return dnum;
    }

    public void setDnum(String dnum) {
        this.dnum = dnum;
    }

    public String getBnum() {
        return bnum;
    }

    public void setBnum(String bnum) {
        this.bnum = bnum;
    }

    public String getBedroom() {
        return bedroom;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public List<String> getImage() {
        // Returns the same list object that was stored, so a caller that edits it changes this
        // bean's images too.
        return image;
    }

    public void setImage(List<String> image) {
        // Keeps the caller's list reference as is; later changes to that list show through
        // getImage.
        this.image = image;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public int getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public void setRegionDetail(String regionDetail) {
        // Same trim-or-null rule as setIdNumber; trimming only happens when this setter is used.
        this.regionDetail = regionDetail  == null ? null : regionDetail.trim();
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        // Trim-or-null, so "A-01 " becomes "A-01".
        this.unitCode = unitCode == null ? null : unitCode.trim();
    }

    public int getTrading() {
        return trading;
    }

    /**
     * Copies the argument into trading with no range check; any int is accepted.
     */
    public void setTrading(int whetherUnchain) {
        this.trading = whetherUnchain;
    }

    public int getTraded() {
        return traded;
    }

    /**
     * Stores the argument into traded unchecked.
     */
    public void setTraded(int whetherTrade) {
        this.traded = whetherTrade;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public void setPropertyNumber(String propertyNumber) {
        this.propertyNumber = propertyNumber  == null ? null : propertyNumber.trim();
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName == null ? null : propertyName.trim();
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        // Trim-or-null; inner spaces such as "138 0000" are kept, since only the ends are
        // stripped.
        this.mobile = mobile == null ? null : mobile.trim();
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        // Unlike the location setters, this stores the text untrimmed, so " 18" keeps its leading
        // space.
        this.totalFloor = totalFloor;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        // Trim-or-null, the same as regionDetail and neighbourhood.
        this.region = region  == null ? null : region.trim();
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood == null ? null : neighbourhood.trim();
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        // Stored verbatim; no numeric parsing, so "89.5 " keeps its trailing space.
        this.area = area;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        // Trim-or-null; houseConfigure, houseFeature, direction, decoration and otherdesc follow
        // the same rule.
        this.houseType = houseType == null ? null : houseType.trim();
    }

    public String getHouseConfigure() {
        return houseConfigure;
    }

    public void setHouseConfigure(String houseConfigure) {
        this.houseConfigure = houseConfigure == null ? null : houseConfigure.trim();
    }

    public String getHouseFeature() {
        return houseFeature;
    }

    public void setHouseFeature(String houseFeature) {
        this.houseFeature = houseFeature == null ? null : houseFeature.trim();
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction == null ? null : direction.trim();
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration == null ? null : decoration.trim();
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc == null ? null : otherdesc.trim();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbpId() {
        return albpId;
    }

    public void setAlbpId(String albpId) {
        this.albpId = albpId;
    }

    public String getLessor() {
        return lessor;
    }

    public void setLessor(String lessor) {
        this.lessor = lessor;
    }

    public String getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(String monthlyRent) {
        // Stored verbatim with no parsing or check; the range bucket in monthlyRentRange is set
        // separately and is not derived from this value.
        this.monthlyRent = monthlyRent;
    }

    public String getForegift() {
        return foregift;
    }

    public void setForegift(String foregift) {
        this.foregift = foregift;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    @Override
    public String toString() {
        // Concatenates the fields in declaration order, wrapping some in single quotes and leaving
        // others bare. A null field prints as null, or as 'null' when quoted, e.g. id "A1" with
        // albpId unset gives "LeaseResource{id=A1, albpId=null, ...". is_verify, is_realname,
        // alId, dnum, bnum, bedroom and bedroom_direction do not appear in the output, while
        // idNumber and mobile do.
        return "LeaseResource{" +
                "id=" + id +
                ", albpId=" + albpId +
                ", certificateType=" + certificateType +
                ", propertyNumber='" + propertyNumber + '\'' +
                ", unitCode='" + unitCode + '\'' +
                ", propertyName='" + propertyName + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", mobile='" + mobile + '\'' +
                ", region='" + region + '\'' +
                ", regionDetail='" + regionDetail + '\'' +
                ", neighbourhood='" + neighbourhood + '\'' +
                ", lessor=" + lessor +
                ", monthlyRent=" + monthlyRent +
                ", monthlyRentRange=" + monthlyRentRange +
                ", houseType='" + houseType + '\'' +
                ", area=" + area +
                ", areaRange=" + areaRange +
                ", houseConfigure='" + houseConfigure + '\'' +
                ", houseFeature='" + houseFeature + '\'' +
                ", foregift=" + foregift +
                ", pay=" + pay +
                ", floor=" + floor +
                ", totalFloor=" + totalFloor +
                ", direction='" + direction + '\'' +
                ", decoration='" + decoration + '\'' +
                ", otherdesc='" + otherdesc + '\'' +
                ", traded=" + traded +
                ", trading=" + trading +
                ", insertTime='" + insertTime + '\'' +
                ", image=" + image +
                ", hide=" + hide +
                ", read=" + read +
                ", leaseType=" + leaseType +
                '}';
    }
}
