/*
 * Carries one comment: its text, an insert time, three numeric scores and a list of
 * AdditionalComment entries, all behind plain accessors.
 */
package com.briteza.siss.bean;

import java.util.List;

public class SellerCommentBean {
	/**
	 * id and sp_id have package access, unlike the private fields below.
	 */
	String id;
	String sp_id;
	private String content;//": "服务品质好的",
	private String insertTime;//": 1450084780000,
	/**
	 * The scores are primitive doubles, so an unset score reads as 0.0 and cannot be told apart
	 * from a real zero.
	 */
	private double house_true_score;//": 5.0,
	/**
	 * Stays null until setLstOfAdditional is called. The setter keeps the caller's list reference
	 * rather than a copy.
	 */
	private List<AdditionalComment> lstOfAdditional;
	private double profession_score;//": 5.0,
	private double satisfaction_score;//": 5.0
	public String getContent() {
		return content;
	}
	public double getHouse_true_score() {
		return house_true_score;
	}
	public String getId() {
		return id;
	}
	public String getInsertTime() {
		return insertTime;
	}
	public List<AdditionalComment> getLstOfAdditional() {
		return lstOfAdditional;
	}
	public double getProfession_score() {
		return profession_score;
	}
	public double getSatisfaction_score() {
		return satisfaction_score;
	}
	public String getSp_id() {
		return sp_id;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setHouse_true_score(double house_true_score) {
		this.house_true_score = house_true_score;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}
	public void setLstOfAdditional(List<AdditionalComment> lstOfAdditional) {
		this.lstOfAdditional = lstOfAdditional;
	}
	public void setProfession_score(double profession_score) {
		this.profession_score = profession_score;
	}
	public void setSatisfaction_score(double satisfaction_score) {
		this.satisfaction_score = satisfaction_score;
	}
	public void setSp_id(String sp_id) {
		this.sp_id = sp_id;
	}
}
