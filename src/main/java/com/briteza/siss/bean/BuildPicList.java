/*
 * Holds one picture of a development: a type code, a display name for that type and the image URL,
 * all as Strings.
 */
package com.briteza.siss.bean;

public class BuildPicList {

	/**
	 * buildPicType and buildPicTypeName are set separately, so nothing keeps the name matched to
	 * the type.
	 */
	private String buildPicType;// "效果图",
	private String buildPicTypeName;// "户型图",
	private String buildPicUrl;

	public String getBuildPicType() {
		return buildPicType;
	}

	public String getBuildPicTypeName() {
		return buildPicTypeName;
	}

	public String getBuildPicUrl() {
		return buildPicUrl;
	}

	public void setBuildPicType(String buildPicType) {
		this.buildPicType = buildPicType;
	}

	public void setBuildPicTypeName(String buildPicTypeName) {
		this.buildPicTypeName = buildPicTypeName;
	}

	public void setBuildPicUrl(String buildPicUrl) {
		this.buildPicUrl = buildPicUrl;
	}

}
