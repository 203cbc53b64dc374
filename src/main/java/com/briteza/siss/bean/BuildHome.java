/*
 * Groups one development page's data: a result string, the Build record, a list of BpcleList
 * entries, a list of BuildPicList images, and huxingList, which is kept as a single String rather
 * than a list.
 */
package com.briteza.siss.bean;

import java.util.List;

public class BuildHome {
	private String result;
	private List<BpcleList> bpcleList;
	private Build build;
	private String huxingList;
	private List<BuildPicList> buildPicList;

	public List<BpcleList> getBpcleList() {
		return bpcleList;
	}

	public Build getBuild() {
		return build;
	}

	public List<BuildPicList> getBuildPicList() {
		return buildPicList;
	}

	public String getHuxingList() {
		return huxingList;
	}

	public String getResult() {
		return result;
	}

	public void setBpcleList(List<BpcleList> bpcleList) {
		this.bpcleList = bpcleList;
	}

	public void setBuild(Build build) {
		this.build = build;
	}

	public void setBuildPicList(List<BuildPicList> buildPicList) {
		this.buildPicList = buildPicList;
	}

	public void setHuxingList(String huxingList) {
		this.huxingList = huxingList;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@Override
	public String toString() {
		// Each list prints through its own toString, so the element text depends on those classes'
		// toString, and a null list or a null build prints as "null".
		return "BuildHome [result=" + result + ", bpcleList=" + bpcleList + ", build=" + build + ", huxingList="
				+ huxingList + ", buildPicList=" + buildPicList + "]";
	}

}
