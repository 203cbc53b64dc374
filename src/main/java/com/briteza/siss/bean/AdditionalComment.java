/*
 * Data holder for an insert time and a content string, both private and reached only through plain
 * getters and setters.
 */
package com.briteza.siss.bean;

public class AdditionalComment {
	/**
	 * 插入时间
	 */
	private String insertTime;
	/**
	 * 内容
	 */
	private String content;

	public String getContent() {
		return content;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}


}
