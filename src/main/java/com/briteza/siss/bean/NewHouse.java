/*
 * Wraps a new-house search response: the list of BuildList entries plus two text fields, with
 * plain accessors and no checks.
 */
package com.briteza.siss.bean;

import java.util.List;

/**
 * 新房搜索结果
 */
public class NewHouse {
	private List<BuildList> buildList;
	/**
	 * The count is kept as a String, so callers parse it themselves and must allow for null.
	 */
	private String pnameCount;
	private String result;

	public List<BuildList> getBuildList() {
		return buildList;
	}

	public String getPnameCount() {
		return pnameCount;
	}

	public String getResult() {
		return result;
	}

	public void setBuildList(List<BuildList> buildList) {
		this.buildList = buildList;
	}

	public void setPnameCount(String pnameCount) {
		this.pnameCount = pnameCount;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
