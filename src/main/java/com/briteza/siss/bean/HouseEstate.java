/*
 * Gathers the page data for one estate: name, picture, description, a result string, and average
 * sale and rent values kept as text. It also refers to sale, rent, building, price-chart and
 * assessment objects. Setters store each reference directly, so those nested objects are shared
 * with the caller rather than copied.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape. Adding
 * or changing a member therefore makes previously serialized instances unreadable.
 */
public class HouseEstate implements Serializable {
	private String pname;
	private String pagePic;
	private String pageDescription;
	private String result;
	private String averageSell; 		
	private String averageRent;
	/**
	 * Java serialization writes these nested objects along with the estate. Each of their classes
	 * must itself be serializable, or writing a HouseEstate fails.
	 */
	private SellHouseRelevant sellHouseRelevant;//售房
	private RentHouseRelevant rentHouseRelevant;//租房
	private BuildInfo buildInfo;
	private PriceChart priceChart;
	/**
	 * assessHouse has no access modifier, unlike its neighbours, so same-package code can assign
	 * it without calling setAssessHouse.
	 */
	AssessHouse assessHouse;
	public AssessHouse getAssessHouse() {
		return assessHouse;
	}
	public String getAverageRent() {
		return averageRent;
	}
	public String getAverageSell() {
		return averageSell;
	}
	public BuildInfo getBuildInfo() {
		return buildInfo;
	}
	public String getPageDescription() {
		return pageDescription;
	}
	public String getPagePic() {
		return pagePic;
	}
	public String getPname() {
		return pname;
	}
	public PriceChart getPriceChart() {
		return priceChart;
	}
	public RentHouseRelevant getRentHouseRelevant() {
		return rentHouseRelevant;
	}
	public String getResult() {
		return result;
	}
	public SellHouseRelevant getSellHouseRelevant() {
		return sellHouseRelevant;
	}
	public void setAssessHouse(AssessHouse assessHouse) {
		this.assessHouse = assessHouse;
	}
	public void setAverageRent(String averageRent) {
		this.averageRent = averageRent;
	}
	public void setAverageSell(String averageSell) {
		this.averageSell = averageSell;
	}
	public void setBuildInfo(BuildInfo buildInfo) {
		this.buildInfo = buildInfo;
	}
	public void setPageDescription(String pageDescription) {
		this.pageDescription = pageDescription;
	}
	public void setPagePic(String pagePic) {
		this.pagePic = pagePic;
	}
	public void setPname(String pname) {
		this.pname = pname;
	}
	public void setPriceChart(PriceChart priceChart) {
		this.priceChart = priceChart;
	}
	public void setRentHouseRelevant(RentHouseRelevant rentHouseRelevant) {
		this.rentHouseRelevant = rentHouseRelevant;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public void setSellHouseRelevant(SellHouseRelevant sellHouseRelevant) {
		this.sellHouseRelevant = sellHouseRelevant;
	}
}
