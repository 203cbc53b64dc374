/*
 * Holds a single string, contents, behind a plain getter and setter.
 */
package com.briteza.siss.bean;

public class VipActivityDetail {
	String contents;

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}
}
