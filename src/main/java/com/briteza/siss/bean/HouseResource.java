/*
 * Describes one house listing as a serializable bean: location parts, floors, areas, prices,
 * images, tags, status and count values, and a nested CheckHouseResult. Most setters assign their
 * argument as given. Seven String setters (contractNo, decoration, direction, houseInfoNo,
 * neighbourhood, region and regionDetail) trim surrounding whitespace and pass null through
 * unchanged. A few fields start with defaults other than zero or null. Some fields are declared
 * after the accessor block, which Java allows and which changes nothing about how they are read or
 * written.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

public class HouseResource implements Serializable {
	private static final long serialVersionUID = 1L;
    private String id;
	/**
	 * read starts at 0 and, being a primitive, can never be null.
	 */
	private int read=0;
    //挂牌试算表序号
    private String asId;

    /**
     * isMain is boxed but initialised to 0, so it reads 0 rather than null until setIsMain is
     * called. It becomes null only if null is passed explicitly.
     */
    private Integer isMain=0;
    private String asoId;
    //房源标题
    private String title;
    private String propertyState;
    private int visibleCount;
    private int visibleRange;
    /**
     * is_verify is boxed with no initializer, so unlike isMain it is null until set.
     */
    private Integer is_verify;
    private String houseType;

    //楼幢号
    private String bnum;

    //单元号
    private String dnum;

    //楼层
    private Integer floor;

    //总楼层
    private Integer totalFloor;

    //权证信息
    private String certNo;

    //期望单价
    private Double averagePrice;

    //底价总价
    String guidePriceTotal;

    //建面
    private Double area;

    //户型朝向
    private String direction;

    //装修程度
    private String decoration;

    /**
     * setRegion trims this value. "  West  " is stored as "West", an all-space string becomes an
     * empty string, and null stays null.
     */
    private String region;

    private String regionDetail;

    //户内面积
    private Double insideArea;

    //地址
    private String neighbourhood;

    //期望总价
    private Double price;

    //房源编号
    private String houseInfoNo;

    //照片
    private List<String> houseImage;
    
    /**
     * Like the other list fields, layoutImage keeps the caller's reference, because its setter
     * assigns without copying.
     */
    private List<String> layoutImage;

    //户型图
    String houseCodeImg;

    //房源类型
    private int houseresType = 1;


    //附加字段(hous_resource标签)
    private List<String> listTag;

    //其他描述
    private String otherdesc;
    /**
     * hide, trading and traded are ints defaulting to 0. entrustCount beside them is a String, so
     * it is never summed or compared numerically here.
     */
    private int hide;
	private String entrustCount;
	private int trading;
	private int traded;
	private String phoneNumber;
	
	
    /**
     * progress is boxed and therefore null until set, whereas is_realname and entrustType default
     * to 0.
     */
    private Integer progress;
	private int is_realname; 
	private int entrustType;
	/**
	 * Serializing a HouseResource also writes this object, so CheckHouseResult must be
	 * serializable for that to succeed. The instance is shared with whoever passed it to
	 * setResult.
	 */
	private CheckHouseResult result;

    public String getAhbpId() {
		return ahbpId;
	}
	public Double getArea() {
		return area;
	}
	public String getAsId() {
		return asId;
	}
	public String getAsoId() {
		return asoId;
	}
	public Double getAveragePrice() {
		return averagePrice;
	}
	public String getBnum() {
		return bnum;
	}
	public String getCertNo() {
		return certNo;
	}
	public String getContractNo() {
		return contractNo;
	}
	/**
	 * count is declared further down the class, after the accessors. Its position has no effect on
	 * this getter.
	 */
	public int getCount() {
		return count;
	}
	public String getDecoration() {
		return decoration;
	}
	public String getDirection() {
		return direction;
	}
	public String getDnum() {
		return dnum;
	}
	public String getEntrustCount() {
		return entrustCount;
	}
	public int getEntrustType() {
		return entrustType;
	}
	public Integer getFloor() {
		return floor;
	}
	/**
	 * guidePrice is text while averagePrice is a Double, so the two cannot be compared without
	 * parsing.
	 */
	public String getGuidePrice() {
		return guidePrice;
	}
	public String getGuidePriceTotal() {
		return guidePriceTotal;
	}
	public int getHide() {
		return hide;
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
	/**
	 * Returns 1 until setHouseresType changes it, because the field has that initializer.
	 */
	public int getHouseresType() {
		return houseresType;
	}
	public String getId() {
		return id;
	}
	public String getInsertTime() {
		return insertTime;
	}
	/**
	 * insideArea is a Double here but a String in HouseCooperationDetailResult.
	 */
	public Double getInsideArea() {
		return insideArea;
	}
	public Integer getIsMain() {
		return isMain;
	}
	public int getIs_realname() {
		return is_realname;
	}
	public Integer getIs_verify() {
		return is_verify;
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
	public String getOtherdesc() {
		return otherdesc;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public Double getPrice() {
		return price;
	}
	public Integer getProgress() {
		return progress;
	}
	public String getPropertyState() {
		return propertyState;
	}
	public int getRead() {
		return read;
	}
	public String getRegion() {
		return region;
	}
	public String getRegionDetail() {
		return regionDetail;
	}
	public CheckHouseResult getResult() {
		return result;
	}
	public String getTitle() {
		return title;
	}
	public Integer getTotalFloor() {
		return totalFloor;
	}
	public int getTraded() {
		return traded;
	}
	public int getTrading() {
		return trading;
	}
	public int getVisibleCount() {
		return visibleCount;
	}
	public int getVisibleRange() {
		return visibleRange;
	}
	/**
	 * year is a String here but an Integer in HouseCooperationDetailResult, so copying between the
	 * two needs parsing or formatting.
	 */
	public String getYear() {
		return year;
	}
	public void setAhbpId(String ahbpId) {
		this.ahbpId = ahbpId;
	}
	public void setArea(Double area) {
		this.area = area;
	}
	public void setAsId(String asId) {
		this.asId = asId;
	}
	public void setAsoId(String asoId) {
		this.asoId = asoId;
	}
	public void setAveragePrice(Double averagePrice) {
		this.averagePrice = averagePrice;
	}
	public void setBnum(String bnum) {
		this.bnum = bnum;
	}
	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}
	public void setContractNo(String contractNo) {
		// Trims around the value and keeps null as null. An all-whitespace number becomes an empty
		// string, not null.
		this.contractNo = contractNo == null ? null : contractNo.trim();
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setDecoration(String decoration) {
		this.decoration = decoration == null ? null : decoration.trim();
	}
	public void setDirection(String direction) {
		this.direction = direction == null ? null : direction.trim();
	}
	public void setDnum(String dnum) {
		this.dnum = dnum;
	}
	public void setEntrustCount(String entrustCount) {
		this.entrustCount = entrustCount;
	}
	public void setEntrustType(int entrustType) {
		this.entrustType = entrustType;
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
	public void setHide(int hide) {
		this.hide = hide;
	}
	public void setHouseCodeImg(String houseCodeImg) {
		this.houseCodeImg = houseCodeImg;
	}
	public void setHouseImage(List<String> houseImage) {
		this.houseImage = houseImage;
	}
	public void setHouseInfoNo(String houseInfoNo) {
		// Follows the same trim rule, so " H12 " is stored as "H12".
		this.houseInfoNo = houseInfoNo == null ? null : houseInfoNo.trim();
	}
	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}
	public void setHouseresType(int houseresType) {
		this.houseresType = houseresType;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}
	public void setInsideArea(Double insideArea) {
		this.insideArea = insideArea;
	}
	public void setIsMain(Integer isMain) {
		this.isMain = isMain;
	}
	public void setIs_realname(int is_realname) {
		this.is_realname = is_realname;
	}
	public void setIs_verify(Integer is_verify) {
		this.is_verify = is_verify;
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
		// Trimmed like region. Inner spaces are kept, and only leading and trailing whitespace is
		// removed.
		this.neighbourhood = neighbourhood == null ? null : neighbourhood.trim();
	}
	public void setOtherdesc(String otherdesc) {
		this.otherdesc = otherdesc;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public void setProgress(Integer progress) {
		this.progress = progress;
	}
	public void setPropertyState(String propertyState) {
		this.propertyState = propertyState;
	}
	public void setRead(int read) {
		this.read = read;
	}
	public void setRegion(String region) {
		this.region = region == null ? null : region.trim();
	}
	public void setRegionDetail(String regionDetail) {
		this.regionDetail = regionDetail == null ? null : regionDetail.trim();
	}
	public void setResult(CheckHouseResult result) {
		this.result = result;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotalFloor(Integer totalFloor) {
		this.totalFloor = totalFloor;
	}
	public void setTraded(int traded) {
		this.traded = traded;
	}
	public void setTrading(int trading) {
		this.trading = trading;
	}
	public void setVisibleCount(int visibleCount) {
		this.visibleCount = visibleCount;
	}
	public void setVisibleRange(int visibleRange) {
		this.visibleRange = visibleRange;
	}
	public void setYear(String year) {
		this.year = year;
	}
    //审核编号
    private String ahbpId;

    //合同数
    private int count;

    /**
     * insertTime is a plain String with no parsing, so its format is whatever the caller sets.
     */
    private String insertTime;
    //合同编号
    private String contractNo;

    //底价单价
    private String guidePrice;

    //年限
    private String year;


    /**
     * name is private and stored untrimmed, and it is a separate field from brokerName below.
     */
    private String name;

	private String brokerName;

	public String getBrokerName() {
		return brokerName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	private String portrait;

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	/**
	 * spId is stored unchanged, with no trimming, unlike region or contractNo.
	 */
	private String spId;

	public String getSpId() {
		return spId;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}
}
