/*
 * Holds a rental listing in the shape written to the database: building and room numbers, layout
 * counts, coded text fields whose codes are listed beside them, owner and certificate details,
 * utility account numbers, and operator, group and department identifiers. Numbers are mostly
 * boxed (Integer, Double), so an unset value is null rather than 0. Each setter is a plain
 * assignment with no trimming, validation or conversion, and each getter returns the stored value,
 * including the file list by reference. Unlike LeaseResource, rent and area are numeric here, and
 * the class is not Serializable.
 */
package com.briteza.siss.bean;

import java.util.List;

/**
 * 存到数据库的出租房源
 */
public class LeaseResourceOffline {

    private String id;//楼栋Id
    private String dnum;//房号
    private String bnum;//栋号
    private String address;//地址
    private String houseType;//户型
    /**
     * Boxed, so a missing area is null; unboxing it into a double without a null check throws
     * NullPointerException.
     */
    private Double area;//面积
    /**
     * Kept as text, not an Integer like pay, so any code string the caller builds is accepted
     * unchecked.
     */
    private String houseConfigure;//房源配置(0-空调 1-热水器 2-衣柜 3-洗衣机 4-冰箱 5-电视 6-宽带 7-燃气 8-沙发 9-餐桌)
    private String houseFeature;//房屋特色(0-近地铁 1-一室一厅 2-南北通透 3-拎包即住 )
    /**
     * A Double, so fractional rents such as 3500.5 fit; null until set.
     */
    private Double monthlyRent;//租金
    /**
     * Bucket number stored independently; it is not computed from monthlyRent here.
     */
    private Integer monthlyRentRange;//租金区间
    /**
     * Also independent of area; callers must keep the two consistent.
     */
    private Integer areaRange;//面积区间
    private Integer foregift;//房源押金(价格)
    /**
     * Nothing in this class rejects values outside the listed 0 to 8.
     */
    private Integer pay;//付款方式(0-押2付1 1-押1付1 2-押1付1个半月 3-押1付3 4-押1付半年 5-押1付1年 6-押1付2年 7-押1付3年 8-押1付4年)
    /**
     * No check that floor is at most totalFloor; a floor of 12 with a totalFloor of 6 is accepted.
     */
    private Integer floor;//楼层
    private Integer totalFloor;//总楼层
    /**
     * Held as text such as "1", not as a number, and not checked against the listed codes;
     * bedroomDirection and decoration follow the same pattern.
     */
    private String direction;//朝向(0-东 1-南 2-西 3-北)
    private String bedroomDirection;//门朝方向(0-东 1-南 2-西 3-北)
    private String decoration;//装修(0-毛坯 1-简装 2-精装 3-豪装)
    private Integer livingRoom;//客厅
    private Integer balcony;//阳台
    private Integer bathroom;//浴室
    private Integer room;//房间
    private String gas;//燃气 编号
    private String water;//水费 编号
    private String electricity;//电费 编号
    private String parkinglot;//停车位
    private String houseState;//房屋状态(0-齐全 1-余少量 2-相邻 3-空置)
    /**
     * Integer here, so an unset value is null, unlike the int traded in LeaseResource, which
     * defaults to 0.
     */
    private Integer traded;//挂牌
    /**
     * The listed codes jump from 5 to 9; nothing here stops 6 to 8 or any other value being
     * stored.
     */
    private Integer entrustState;//委托状态(0-电话委托 1-写字楼委托 2-在途委托 3-在途委托续签 4-客源委托期到 5-房源委托期到 9-异常中止 10-写字楼过期)
    private String houseInfoNo;//房源编号(SID ZC LX KX CZ + 6位数 : SID 512976)
    private String otherdesc;//留言/描述
    private Integer sourceType;//资源类型
    private Integer sex;//性别
    /**
     * The only Integer field with an initial value, so a fresh object reports 0 rather than null.
     */
    private Integer isUpdateImage = 0;//修改的图片 1-代表修改（默认0）
    /**
     * Package-private rather than private, so classes in the same package can read or replace it
     * directly without going through setFile.
     */
    List<SissFileVO> file;//上传的图片
    private String bedroom;//房间信息
    private Integer certificateType;//证件类型
    private String certNo;
    private String propertyNumber;//产证号
    private String unitCode;//单元编号
    private String propertyName;//户主姓名
    private String idNumber;//身份证号
    private String mobile;//手机号码
    private String lessor;//出租方
    private String leaseTerm;//租期
    private String rentPayment;//租金付款方式
    private String checkinTime;//入驻时间

    private String spId;//服务中心ID
    private String soId;//操作员ID
    private String sobId;//组ID
    private String lanId;//数据来源编号
    private String saId;//所属部门ID(sais)
    private String name;//客户名字

    /**
     * These three mirror LeaseResource's region fields, but here they are stored untrimmed.
     */
    private String region;
    private String regionDetail;
    private String neighbourhood;


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public Double getArea() {
        return area;
    }

    /**
     * Accepts null, zero or negative values without a check.
     */
    public void setArea(Double area) {
        this.area = area;
    }

    public String getHouseConfigure() {
        return houseConfigure;
    }

    public void setHouseConfigure(String houseConfigure) {
        this.houseConfigure = houseConfigure;
    }

    public String getHouseFeature() {
        return houseFeature;
    }

    public void setHouseFeature(String houseFeature) {
        this.houseFeature = houseFeature;
    }

    public Double getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(Double monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public Integer getMonthlyRentRange() {
        return monthlyRentRange;
    }

    public void setMonthlyRentRange(Integer monthlyRentRange) {
        this.monthlyRentRange = monthlyRentRange;
    }

    public Integer getAreaRange() {
        return areaRange;
    }

    public void setAreaRange(Integer areaRange) {
        this.areaRange = areaRange;
    }

    public Integer getForegift() {
        return foregift;
    }

    public void setForegift(Integer foregift) {
        this.foregift = foregift;
    }

    public Integer getPay() {
        return pay;
    }

    public void setPay(Integer pay) {
        this.pay = pay;
    }

    public Integer getFloor() {
        return floor;
    }

    public void setFloor(Integer floor) {
        // Stored as given; any relation to totalFloor is left to the caller.
        this.floor = floor;
    }

    public Integer getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(Integer totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public Integer getTraded() {
        return traded;
    }

    public void setTraded(Integer traded) {
        // Stores null as well, which callers reading it into an int must guard against.
        this.traded = traded;
    }

    public Integer getEntrustState() {
        return entrustState;
    }

    public void setEntrustState(Integer entrustState) {
        this.entrustState = entrustState;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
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

    public Integer getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(Integer certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public void setPropertyNumber(String propertyNumber) {
        this.propertyNumber = propertyNumber;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLessor() {
        return lessor;
    }

    public void setLessor(String lessor) {
        this.lessor = lessor;
    }

    public String getLeaseTerm() {
        return leaseTerm;
    }

    public void setLeaseTerm(String leaseTerm) {
        this.leaseTerm = leaseTerm;
    }

    public String getRentPayment() {
        return rentPayment;
    }

    public void setRentPayment(String rentPayment) {
        this.rentPayment = rentPayment;
    }

    public String getBedroomDirection() {
        return bedroomDirection;
    }

    public void setBedroomDirection(String bedroomDirection) {
        this.bedroomDirection = bedroomDirection;
    }

    public Integer getLivingRoom() {
        return livingRoom;
    }

    public void setLivingRoom(Integer livingRoom) {
        this.livingRoom = livingRoom;
    }

    public Integer getBalcony() {
        return balcony;
    }

    public void setBalcony(Integer balcony) {
        this.balcony = balcony;
    }

    public Integer getBathroom() {
        return bathroom;
    }

    public void setBathroom(Integer bathroom) {
        this.bathroom = bathroom;
    }

    public Integer getRoom() {
        return room;
    }

    public void setRoom(Integer room) {
        this.room = room;
    }

    public String getGas() {
        return gas;
    }

    public void setGas(String gas) {
        this.gas = gas;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getParkinglot() {
        return parkinglot;
    }

    public void setParkinglot(String parkinglot) {
        this.parkinglot = parkinglot;
    }

    public String getHouseState() {
        return houseState;
    }

    public void setHouseState(String houseState) {
        this.houseState = houseState;
    }

    public String getHouseInfoNo() {
        return houseInfoNo;
    }

    public void setHouseInfoNo(String houseInfoNo) {
        this.houseInfoNo = houseInfoNo;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getSobId() {
        return sobId;
    }

    public void setSobId(String sobId) {
        this.sobId = sobId;
    }

    public String getLanId() {
        return lanId;
    }

    public void setLanId(String lanId) {
        this.lanId = lanId;
    }

    public String getSaId() {
        return saId;
    }

    public void setSaId(String saId) {
        this.saId = saId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public List<SissFileVO> getFile() {
        // Returns the stored list itself, not a copy.
        return file;
    }

    public void setFile(List<SissFileVO> file) {
        // Keeps the caller's list reference; later edits to that list show up here.
        this.file = file;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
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

    public Integer getIsUpdateImage() {
        return isUpdateImage;
    }

    public void setIsUpdateImage(Integer isUpdateImage) {
        // Accepts null, which replaces the default 0.
        this.isUpdateImage = isUpdateImage;
    }

    /**
     * Declared beside its accessors rather than in the main field block, but it is an ordinary
     * private instance field.
     */
    private String brokerName;

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    /**
     * Integer here, while LeaseResource keeps hide as a String, so copying between the two needs a
     * conversion.
     */
    private Integer hide;

    public Integer getHide() {
        return hide;
    }

    public void setHide(Integer hide) {
        this.hide = hide;
    }

    /**
     * Named and typed differently from LeaseResource's int leaseType; a mapping between the
     * classes must handle both the name and a possible null.
     */
    private Integer lease_type;

    public Integer getLease_type() {
        return lease_type;
    }

    public void setLease_type(Integer lease_type) {
        this.lease_type = lease_type;
    }

    private String portrait;

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
