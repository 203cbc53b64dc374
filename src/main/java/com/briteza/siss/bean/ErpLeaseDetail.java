/*
 * Gathers what is shown for one rental listing in a single serializable object. It covers
 * location, layout counts, rent terms, utilities, landlord and agent contacts, and flags. It also
 * holds nested lists of keys (ErpLeaseKey), follow-up records (FollowList) and publishing records
 * (ErpHouseRelease), plus one ErpEntrustContract. Each field has a getter and setter that pass the
 * value through with no checks or copying, so nested lists are shared with whoever set them.
 * Primitive fields read 0 or false until set, while String, Integer, Double and List fields read
 * null.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

public class ErpLeaseDetail implements Serializable {

	/** 房源主键id */
	private String id;
	/** 产证编号 */
	private String certNo;
	/** 房源状态 */
	String houseState;
	/** 小区名称 */
	String neighbourhood;
	/** 单元号 */
	private String dNum;
	/** 所属栋号 */
	private String bNum;
	/** 房间号 */
	private String houseInfoNo;
	/** 房源图片 */
	private List<String> houseImage;
	/** 楼层 */
	String floor;
	/** 总楼层 */
	String totalFloor;
	/** 合同编号 */
	private String contractNo;
	/** 房源类型 */
	String houseType;
	/** 面积平方米 */
	private Double area;
	/** 朝向 */
	String direction;
	/** 房源配置 */
	private String houseConfigure;
	/** 房源特点 */
	private String houseFeature;
	/** 租期 */
	private String leaseTerm;
	/** 是否设置独家 */
	private boolean privateApply;
	/** 所属区域 */
	private String region;
	/** 月租金 */
	String monthlyRent;
	/** 押金 */
	String foregift;
	/** 入住时间 */
	String checkinTime;
	/** 0=否 1=是 */
	Integer isPersonTop;
	/** 0=否 1=是 */
	Integer isOrganTop;
	/** 房东称谓 */
	String lessor;
	/** 地址 */
	private String address;
	/** 房东姓名 */
	private String name;
	/**
	 * Package-private like houseState, floor and the other fields without a modifier, so
	 * same-package code can bypass the accessors. Rent payment is kept as unparsed text.
	 */
	String rentPayment;
	/**
	 * bedroom is text while room, livingRoom and balcony are ints, so the bedroom value is never
	 * parsed or range-checked here.
	 */
	private String bedroom;
	/**
	 * The count fields are primitive int, so an unset count reads as 0 and cannot be told apart
	 * from a real zero.
	 */
	private int room;
	private int livingRoom;
	private int balcony;
	/**
	 * visitorCount and takeLookCount are stored as given. Nothing here increments them or keeps
	 * them consistent with lstOfFollow or any other list.
	 */
	private int visitorCount;
	private int takeLookCount;
	/** 托管状态 */
	private int entrustState;
	/** 是否通过钥匙验真：0否，1是 */
	private int isVerify;
	/** 创建时间 */
	private String insertTime;
	/** 经纪人编号 */
	private String spId;
	/**
	 * This nested contract has no field comment. The getter hands back the same instance the
	 * setter received, so changes made through it affect this detail.
	 */
	private ErpEntrustContract erpEntrustContract;
	/** 经纪人姓名 */
	private String spName;
	/** 经纪人电话 */
	private String spMobile;
	/** 停车位 */
	private String parkinglot;
	/** 水 */
	private String water;
	/** 电 */
	private String electricity;
	/** 燃气 */
	private String gas;
	/** 付费 */
	private String pay;
	/** 房东电话 */
	private String mobile;
	/** 客户钥匙 */
	private List<ErpLeaseKey> lstOfKey;
	/** 客户跟进记录 */
	private List<FollowList> lstOfFollow;
	/** 装修 */
	private String decoration;
	/** 卧室朝向 */
	private String bedroomDirection;
	/** 其他描述 */
	private String otherdesc;
	/** 是否收藏 */
	private boolean collect;
	/**
	 * Kept separate from region. No code here derives one from the other, so the two can disagree
	 * if they are set independently.
	 */
	private String regionDetail;
	/** 来源类型 */
	private int sourceType;
	/** 房源抬头中间发布数据 */
	private List<ErpHouseRelease> lstOfRelease;

	/** 安居客房源id */
	private String albpId;
	/** 我爱我家房源id */
	private String alId;

	public String getAddress() {
		return address;
	}

	public String getAlId() {
		return alId;
	}

	public String getAlbpId() {
		return albpId;
	}

	/**
	 * Boxed Double, so an unset area is null, and arithmetic on it unboxes and throws
	 * NullPointerException.
	 */
	public Double getArea() {
		return area;
	}

	public int getBalcony() {
		return balcony;
	}

	/**
	 * Reads the bathroom field declared at the end of the class. As an int it is 0 until
	 * setBathroom is called.
	 */
	public int getBathroom() {
		return bathroom;
	}

	public String getBedroom() {
		return bedroom;
	}

	public String getBedroomDirection() {
		return bedroomDirection;
	}

	public String getbNum() {
		return bNum;
	}

	public String getCertNo() {
		return certNo;
	}

	public String getCheckinTime() {
		return checkinTime;
	}

	public String getContractNo() {
		return contractNo;
	}

	public String getDecoration() {
		return decoration;
	}

	public String getDirection() {
		return direction;
	}

	public String getdNum() {
		return dNum;
	}

	public String getElectricity() {
		return electricity;
	}

	/**
	 * Primitive int here but Integer in ErpLeaseList. Passing a null Integer from a list row into
	 * setEntrustState unboxes it and throws NullPointerException.
	 */
	public int getEntrustState() {
		return entrustState;
	}

	public ErpEntrustContract getErpEntrustContract() {
		return erpEntrustContract;
	}

	public String getFloor() {
		return floor;
	}

	public String getForegift() {
		return foregift;
	}

	public String getGas() {
		return gas;
	}

	public String getHouseConfigure() {
		return houseConfigure;
	}

	public String getHouseFeature() {
		return houseFeature;
	}

	/**
	 * Returns the stored list reference, so callers that modify it change this object's images.
	 */
	public List<String> getHouseImage() {
		return houseImage;
	}

	public String getHouseInfoNo() {
		return houseInfoNo;
	}

	public String getHouseState() {
		return houseState;
	}

	public String getHouseType() {
		return houseType;
	}

	public String getId() {
		return id;
	}

	public String getInsertTime() {
		return insertTime;
	}

	/**
	 * The comment documents this Integer flag as 0 or 1, but nothing restricts it. It is null when
	 * unset, so comparing it with == 1 unboxes it and throws NullPointerException.
	 */
	public Integer getIsOrganTop() {
		return isOrganTop;
	}

	public Integer getIsPersonTop() {
		return isPersonTop;
	}

	/**
	 * Primitive int here, unlike ErpLeaseList's Integer isVerify. An unset value reads 0, which is
	 * the same as the documented "no".
	 */
	public int getIsVerify() {
		return isVerify;
	}

	public String getLeaseTerm() {
		return leaseTerm;
	}

	public String getLessor() {
		return lessor;
	}

	public int getLivingRoom() {
		return livingRoom;
	}

	public List<FollowList> getLstOfFollow() {
		return lstOfFollow;
	}

	public List<ErpLeaseKey> getLstOfKey() {
		return lstOfKey;
	}

	/**
	 * Null until setLstOfRelease is called, so a caller iterating it needs a null check first.
	 */
	public List<ErpHouseRelease> getLstOfRelease() {
		return lstOfRelease;
	}

	public String getMobile() {
		return mobile;
	}

	public String getMonthlyRent() {
		return monthlyRent;
	}

	public String getName() {
		return name;
	}

	public String getNeighbourhood() {
		return neighbourhood;
	}

	public String getOtherdesc() {
		return otherdesc;
	}

	public String getParkinglot() {
		return parkinglot;
	}

	public String getPay() {
		return pay;
	}

	public String getRegion() {
		return region;
	}

	public String getRegionDetail() {
		return regionDetail;
	}

	public String getRentPayment() {
		return rentPayment;
	}

	public int getRoom() {
		return room;
	}

	/**
	 * Reads the sex field declared near the end of the class, which is 0 until set.
	 */
	public int getSex() {
		return sex;
	}

	/**
	 * Primitive int, so an unset source type reads 0. No values are listed here.
	 */
	public int getSourceType() {
		return sourceType;
	}

	public String getSpId() {
		return spId;
	}

	public String getSpMobile() {
		return spMobile;
	}

	public String getSpName() {
		return spName;
	}

	public int getTakeLookCount() {
		return takeLookCount;
	}

	public String getTotalFloor() {
		return totalFloor;
	}

	public int getVisitorCount() {
		return visitorCount;
	}

	public String getWater() {
		return water;
	}

	/**
	 * Boolean getters use the is prefix, so JavaBeans introspection sees the properties as collect
	 * and privateApply.
	 */
	public boolean isCollect() {
		return collect;
	}

	public boolean isPrivateApply() {
		return privateApply;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAlId(String alId) {
		this.alId = alId;
	}

	public void setAlbpId(String albpId) {
		this.albpId = albpId;
	}

	/**
	 * Accepts null, which clears the area.
	 */
	public void setArea(Double area) {
		this.area = area;
	}

	public void setBalcony(int balcony) {
		this.balcony = balcony;
	}

	public void setBathroom(int bathroom) {
		this.bathroom = bathroom;
	}

	public void setBedroom(String bedroom) {
		this.bedroom = bedroom;
	}

	public void setBedroomDirection(String bedroomDirection) {
		this.bedroomDirection = bedroomDirection;
	}

	/** 所属栋号 */
	public void setbNum(String bNum) {
		this.bNum = bNum;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public void setCheckinTime(String checkinTime) {
		this.checkinTime = checkinTime;
	}

	public void setCollect(boolean collect) {
		this.collect = collect;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	public void setDecoration(String decoration) {
		this.decoration = decoration;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	/** 单元号 */
	public void setdNum(String dNum) {
		this.dNum = dNum;
	}

	public void setElectricity(String electricity) {
		this.electricity = electricity;
	}

	public void setEntrustState(int entrustState) {
		this.entrustState = entrustState;
	}

	public void setErpEntrustContract(ErpEntrustContract erpEntrustContract) {
		this.erpEntrustContract = erpEntrustContract;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setForegift(String foregift) {
		this.foregift = foregift;
	}

	public void setGas(String gas) {
		this.gas = gas;
	}

	public void setHouseConfigure(String houseConfigure) {
		this.houseConfigure = houseConfigure;
	}

	public void setHouseFeature(String houseFeature) {
		this.houseFeature = houseFeature;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through getHouseImage.
	 */
	public void setHouseImage(List<String> houseImage) {
		this.houseImage = houseImage;
	}

	/** 房间号 */
	public void setHouseInfoNo(String houseInfoNo) {
		this.houseInfoNo = houseInfoNo;
	}

	public void setHouseState(String houseState) {
		this.houseState = houseState;
	}

	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public void setIsOrganTop(Integer isOrganTop) {
		this.isOrganTop = isOrganTop;
	}

	public void setIsPersonTop(Integer isPersonTop) {
		this.isPersonTop = isPersonTop;
	}

	public void setIsVerify(int isVerify) {
		this.isVerify = isVerify;
	}

	public void setLeaseTerm(String leaseTerm) {
		this.leaseTerm = leaseTerm;
	}

	public void setLessor(String lessor) {
		this.lessor = lessor;
	}

	public void setLivingRoom(int livingRoom) {
		this.livingRoom = livingRoom;
	}

	public void setLstOfFollow(List<FollowList> lstOfFollow) {
		this.lstOfFollow = lstOfFollow;
	}

	public void setLstOfKey(List<ErpLeaseKey> lstOfKey) {
		this.lstOfKey = lstOfKey;
	}

	public void setLstOfRelease(List<ErpHouseRelease> lstOfRelease) {
		this.lstOfRelease = lstOfRelease;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMonthlyRent(String monthlyRent) {
		this.monthlyRent = monthlyRent;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNeighbourhood(String neighbourhood) {
		this.neighbourhood = neighbourhood;
	}

	public void setOtherdesc(String otherdesc) {
		this.otherdesc = otherdesc;
	}

	public void setParkinglot(String parkinglot) {
		this.parkinglot = parkinglot;
	}

	public void setPay(String pay) {
		this.pay = pay;
	}

	/** 房源申请独家 */
	public void setPrivateApply(boolean privateApply) {
		this.privateApply = privateApply;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRegionDetail(String regionDetail) {
		this.regionDetail = regionDetail;
	}

	public void setRentPayment(String rentPayment) {
		this.rentPayment = rentPayment;
	}

	public void setRoom(int room) {
		this.room = room;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}

	public void setSpMobile(String spMobile) {
		this.spMobile = spMobile;
	}

	public void setSpName(String spName) {
		this.spName = spName;
	}

	public void setTakeLookCount(int takeLookCount) {
		this.takeLookCount = takeLookCount;
	}

	public void setTotalFloor(String totalFloor) {
		this.totalFloor = totalFloor;
	}

	public void setVisitorCount(int visitorCount) {
		this.visitorCount = visitorCount;
	}

	public void setWater(String water) {
		this.water = water;
	}

	/** 房东性别 */
	private int sex;

	/** 卫生间数 */
	private int bathroom;

}
