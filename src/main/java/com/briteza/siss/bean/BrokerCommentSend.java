/*
 * Holds one broker review: three sub-scores, an overall score, the review text, attached tags, the
 * reviewer's name, an id and an insert time. It is a plain holder whose getters and setters store
 * and return values with no validation or derived values.
 */
package com.briteza.siss.bean;

import java.util.List;

/**
 * 经纪人评价实体
 */
public class BrokerCommentSend {

	/*
	* 服务评价
	* */
	private double satisfaction_score;
	/*
	* 职业技能
	* */
	private double profession_score;
	/*
	* 房屋真实度
	* */
	private double house_true_score;
	/*
	* 综合评价
	* */
	private double score;
	/*
	* 点评
	* */
	private String content;
	/*
	* 评价标签
	* */
	private List<AdditionalComment> lstOfAdditional;
	/*
	* 评价者名称
	* */
	private String name;
	/*
	* 评价id
	* */
	private String id;

	/**
	 * insertTime is kept as a String, so no date parsing or format check happens here, and
	 * whatever text the setter receives is returned unchanged.
	 */
	private String insertTime;

	/**
	 * comment_per_type is a primitive int, so an unset value reads as 0 and cannot be told apart
	 * from an explicit 0.
	 */
	private int comment_per_type;

	public int getComment_per_type() {
		return comment_per_type;
	}

	public void setComment_per_type(int comment_per_type) {
		this.comment_per_type = comment_per_type;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	/**
	 * The score doubles default to 0.0 when never set, and no setter checks them against any
	 * range.
	 */
	public double getSatisfaction_score() {
		return satisfaction_score;
	}

	public void setSatisfaction_score(double satisfaction_score) {
		this.satisfaction_score = satisfaction_score;
	}

	public double getProfession_score() {
		return profession_score;
	}

	public void setProfession_score(double profession_score) {
		this.profession_score = profession_score;
	}

	public double getHouse_true_score() {
		return house_true_score;
	}

	public void setHouse_true_score(double house_true_score) {
		this.house_true_score = house_true_score;
	}

	/**
	 * getScore returns only the stored value; it is not computed from the three sub-scores.
	 */
	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * The stored list reference itself is returned, so changes the caller makes to it show up in
	 * this object, and it is null until setLstOfAdditional is called.
	 */
	public List<AdditionalComment> getLstOfAdditional() {
		return lstOfAdditional;
	}

	public void setLstOfAdditional(List<AdditionalComment> lstOfAdditional) {
		this.lstOfAdditional = lstOfAdditional;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
