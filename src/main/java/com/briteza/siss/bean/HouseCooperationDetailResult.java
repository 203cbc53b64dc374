/*
 * Carries the full detail of one listed house for cooperation as a flat, mutable, serializable
 * bean. It holds the listing fields, then a group of profile fields (organName, name, portrait,
 * score, star_level and others), then counts and insert times of earlier records. Every getter
 * returns its field unchanged. Every setter assigns its argument directly, with no trimming,
 * checking or copying, so values come out exactly as they went in. The fixed serialVersionUID lets
 * instances be written and read back by Java serialization while the field set stays compatible.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

public class HouseCooperationDetailResult implements Serializable{
	/**
	 * Kept at 1 so that adding or removing fields does not change the stream version. Changing an
	 * existing field's type still makes older serialized data fail to read back.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String title;
	/**
	 * The boxed Integer and Double fields stay null until set, while the int fields further down
	 * default to 0. Only for the boxed ones can a caller tell an absent value from zero.
	 */
	private Integer totalFloor;
	private Integer year;
	private Double area;
	private String region;
	private String regionDetail;
	private String neighbourhood;
	private String houseType;
	private String propertyState;
	//适配后为价格
	private Double price;
	private Double averagePrice;
	private String contractNo;
	//户型朝向
	private String direction;
	/**
	 * insideArea is a String here but a Double in HouseResource, so copying between the two beans
	 * needs a conversion.
	 */
	private String insideArea;
	private String decoration;
	private Integer floor;
	/**
	 * setHouseImage stores the caller's list reference as is, so later changes to that list show
	 * through getHouseImage. listTag and layoutImage behave the same way.
	 */
	private List<String> houseImage;
	private String houseInfoNo;
	
	private String ahrId;
	/**
	 * guidePrice and guidePriceTotal are Strings while price and averagePrice are Double, so
	 * comparing or computing across them needs parsing first.
	 */
	private String guidePrice;
	/**
	 * Fields without an access modifier, such as this one and most of the profile group below, are
	 * package-private. Any class in com.briteza.siss.bean can read and write them directly,
	 * bypassing the setters.
	 */
	String guidePriceTotal;
	/**
	 * As an int, commission_rate reads 0 when never set, and the setter accepts any value with no
	 * range or unit enforced.
	 */
	int commission_rate;
	int cooperation_type;
	private String cooperation_desc;
	private String otherdesc;
	
	/*经纪人信息*/
	String organName;
	String shortName;
	String score;
	String portrait;
	/**
	 * comment_count and star_level are primitives defaulting to 0 while score is a String, and
	 * this class does nothing to keep them consistent with each other.
	 */
	int comment_count;
	int star_level;
	String imAccount;
	String name;
	String spId;
	String saId;
	/*已经合作的记录*/
	int house_count;
	int demand_count;
	private String cooperation_insert_time;
	private String house_insert_time;
	
	private List<String> listTag;
	private List<String> layoutImage;
	String houseCodeImg;
	
	public String getAhrId() {
		return ahrId;
	}
	public Double getArea() {
		return area;
	}
	public Double getAveragePrice() {
		return averagePrice;
	}
	/**
	 * Under JavaBeans introspection a snake_case getter like this yields the property name
	 * comment_count. Renaming the accessor therefore changes the property name that introspection
	 * reports.
	 */
	public int getComment_count() {
		return comment_count;
	}
	public int getCommission_rate() {
		return commission_rate;
	}
	public String getContractNo() {
		return contractNo;
	}
	public String getCooperation_desc() {
		return cooperation_desc;
	}
	public String getCooperation_insert_time() {
		return cooperation_insert_time;
	}
	public int getCooperation_type() {
		return cooperation_type;
	}
	public String getDecoration() {
		return decoration;
	}
	public int getDemand_count() {
		return demand_count;
	}
	public String getDirection() {
		return direction;
	}
	public Integer getFloor() {
		return floor;
	}
	public String getGuidePrice() {
		return guidePrice;
	}
	public String getGuidePriceTotal() {
		return guidePriceTotal;
	}
	public String getHouseCodeImg() {
		return houseCodeImg;
	}
	public List<String> getHouseImage() {
		return houseImage;
	}
	public String getHouseInfoNo() {
		return houseInfoNo;
	}
	public String getHouseType() {
		return houseType;
	}
	public int getHouse_count() {
		return house_count;
	}
	public String getHouse_insert_time() {
		return house_insert_time;
	}
	public String getId() {
		return id;
	}
	public String getImAccount() {
		return imAccount;
	}
	public String getInsideArea() {
		return insideArea;
	}
	public List<String> getLayoutImage() {
		return layoutImage;
	}
	public List<String> getListTag() {
		return listTag;
	}
	public String getName() {
		return name;
	}
	public String getNeighbourhood() {
		return neighbourhood;
	}
	public String getOrganName() {
		return organName;
	}
	public String getOtherdesc() {
		return otherdesc;
	}
	public String getPortrait() {
		return portrait;
	}
	public Double getPrice() {
		return price;
	}
	public String getPropertyState() {
		return propertyState;
	}
	public String getRegion() {
		return region;
	}
	public String getRegionDetail() {
		return regionDetail;
	}
	public String getSaId() {
		return saId;
	}
	public String getScore() {
		return score;
	}
	public String getShortName() {
		return shortName;
	}
	public String getSpId() {
		return spId;
	}
	public int getStar_level() {
		return star_level;
	}
	public String getTitle() {
		return title;
	}
	public Integer getTotalFloor() {
		return totalFloor;
	}
	public Integer getYear() {
		return year;
	}
	public void setAhrId(String ahrId) {
		this.ahrId = ahrId;
	}
	public void setArea(Double area) {
		this.area = area;
	}
	public void setAveragePrice(Double averagePrice) {
		this.averagePrice = averagePrice;
	}
	public void setComment_count(int comment_count) {
		this.comment_count = comment_count;
	}
	public void setCommission_rate(int commission_rate) {
		this.commission_rate = commission_rate;
	}
	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}
	public void setCooperation_desc(String cooperation_desc) {
		this.cooperation_desc = cooperation_desc;
	}
	public void setCooperation_insert_time(String cooperation_insert_time) {
		this.cooperation_insert_time = cooperation_insert_time;
	}
	public void setCooperation_type(int cooperation_type) {
		this.cooperation_type = cooperation_type;
	}
	public void setDecoration(String decoration) {
		this.decoration = decoration;
	}
	public void setDemand_count(int demand_count) {
		this.demand_count = demand_count;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public void setFloor(Integer floor) {
		this.floor = floor;
	}
	public void setGuidePrice(String guidePrice) {
		this.guidePrice = guidePrice;
	}
	public void setGuidePriceTotal(String guidePriceTotal) {
		this.guidePriceTotal = guidePriceTotal;
	}
	public void setHouseCodeImg(String houseCodeImg) {
		this.houseCodeImg = houseCodeImg;
	}
	public void setHouseImage(List<String> houseImage) {
		this.houseImage = houseImage;
	}
	public void setHouseInfoNo(String houseInfoNo) {
		this.houseInfoNo = houseInfoNo;
	}
	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}
	public void setHouse_count(int house_count) {
		this.house_count = house_count;
	}
	public void setHouse_insert_time(String house_insert_time) {
		this.house_insert_time = house_insert_time;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImAccount(String imAccount) {
		this.imAccount = imAccount;
	}
	public void setInsideArea(String insideArea) {
		this.insideArea = insideArea;
	}
	public void setLayoutImage(List<String> layoutImage) {
		this.layoutImage = layoutImage;
	}
	public void setListTag(List<String> listTag) {
		this.listTag = listTag;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNeighbourhood(String neighbourhood) {
		this.neighbourhood = neighbourhood;
	}
	public void setOrganName(String organName) {
		this.organName = organName;
	}
	public void setOtherdesc(String otherdesc) {
		this.otherdesc = otherdesc;
	}
	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public void setPropertyState(String propertyState) {
		this.propertyState = propertyState;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setRegionDetail(String regionDetail) {
		this.regionDetail = regionDetail;
	}
	public void setSaId(String saId) {
		this.saId = saId;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	public void setSpId(String spId) {
		this.spId = spId;
	}
	public void setStar_level(int star_level) {
		this.star_level = star_level;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotalFloor(Integer totalFloor) {
		this.totalFloor = totalFloor;
	}
	public void setYear(Integer year) {
		this.year = year;
	}
	/**
	 * This method is static, so it is not a bean property. It returns the constant declared at the
	 * top of the class.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	
}
