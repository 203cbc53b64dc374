/*
 * Describes one property development as Strings: its location, type, sizes, pricing, sales and
 * delivery details, contact number and image URL. Values pass through the setters and getters
 * unchanged, and toString joins every field into one readable line. BuildHome embeds an instance
 * of this class.
 */
package com.briteza.siss.bean;

/**
 * 楼盘
 * 
 */
public class Build {
	private String block;//小区或街道
	private String btype;//楼盘类型
	private String buildImageUrl;
	/**
	 * The area, rate, count and price fields are Strings, so their units and number formats are
	 * whatever the setter received; nothing here parses or checks them.
	 */
	private String buildSqar;//建筑面积
	private String buildingAddress;
	private String decoration;//装修程度
	private String explCom;//规划车位
	private String greenRate;//绿化率
	private String htype;
	private String landSqar;//占用面积 
	/**
	 * makeDate and rzDate are also plain text, so comparing or ordering them needs parsing by the
	 * caller.
	 */
	private String makeDate;
	private String pname;
	/**
	 * priceRange holds the range in one string rather than two bounds, so whoever uses it must
	 * split out the minimum and maximum.
	 */
	private String priceRange;//销售均价价区间
	private String rzDate;//交房时间
	private String sellCount;//销售数量
	private String tel;
	private String town;
	private String voucherContext;
	public String getBlock() {
		return block;
	}
	public String getBtype() {
		return btype;
	}
	public String getBuildImageUrl() {
		return buildImageUrl;
	}
	public String getBuildSqar() {
		return buildSqar;
	}
	public String getBuildingAddress() {
		return buildingAddress;
	}
	public String getDecoration() {
		return decoration;
	}
	public String getExplCom() {
		return explCom;
	}
	public String getGreenRate() {
		return greenRate;
	}
	public String getHtype() {
		return htype;
	}
	public String getLandSqar() {
		return landSqar;
	}
	public String getMakeDate() {
		return makeDate;
	}
	public String getPname() {
		return pname;
	}
	public String getPriceRange() {
		return priceRange;
	}
	public String getRzDate() {
		return rzDate;
	}
	public String getSellCount() {
		return sellCount;
	}
	public String getTel() {
		return tel;
	}
	public String getTown() {
		return town;
	}
	public String getVoucherContext() {
		return voucherContext;
	}
	public void setBlock(String block) {
		this.block = block;
	}
	public void setBtype(String btype) {
		this.btype = btype;
	}
	public void setBuildImageUrl(String buildImageUrl) {
		this.buildImageUrl = buildImageUrl;
	}
	public void setBuildSqar(String buildSqar) {
		this.buildSqar = buildSqar;
	}
	public void setBuildingAddress(String buildingAddress) {
		this.buildingAddress = buildingAddress;
	}
	public void setDecoration(String decoration) {
		this.decoration = decoration;
	}
	public void setExplCom(String explCom) {
		this.explCom = explCom;
	}
	public void setGreenRate(String greenRate) {
		this.greenRate = greenRate;
	}
	public void setHtype(String htype) {
		this.htype = htype;
	}
	public void setLandSqar(String landSqar) {
		this.landSqar = landSqar;
	}
	public void setMakeDate(String makeDate) {
		this.makeDate = makeDate;
	}
	public void setPname(String pname) {
		this.pname = pname;
	}
	public void setPriceRange(String priceRange) {
		this.priceRange = priceRange;
	}
	public void setRzDate(String rzDate) {
		this.rzDate = rzDate;
	}
	public void setSellCount(String sellCount) {
		this.sellCount = sellCount;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setTown(String town) {
		this.town = town;
	}
	public void setVoucherContext(String voucherContext) {
		this.voucherContext = voucherContext;
	}
	@Override
	public String toString() {
		// String concatenation turns a null field into the text "null", so toString does not throw
		// on unset fields. For example, with only pname set to "A", the output starts "Build
		// [block=null, btype=null". A new field must be added here too, or it will be missing from
		// the output.
		return "Build [block=" + block + ", btype=" + btype + ", buildImageUrl=" + buildImageUrl + ", buildSqar="
				+ buildSqar + ", buildingAddress=" + buildingAddress + ", decoration=" + decoration + ", explCom="
				+ explCom + ", greenRate=" + greenRate + ", htype=" + htype + ", landSqar=" + landSqar + ", makeDate="
				+ makeDate + ", pname=" + pname + ", priceRange=" + priceRange + ", rzDate=" + rzDate + ", sellCount="
				+ sellCount + ", tel=" + tel + ", town=" + town + ", voucherContext=" + voucherContext + "]";
	}

}
