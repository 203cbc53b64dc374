/*
 * Wraps a list of VIPActivity entries, stored in the field activitys but exposed through the
 * collectionList accessors.
 */
package com.briteza.siss.bean;

import java.util.List;

public class VIPMyColl {
	List<VIPActivity> activitys;

	public List<VIPActivity> getCollectionList() {
		return activitys;
	}

	public void setCollectionList(List<VIPActivity> collectionList) {
		this.activitys = collectionList;
	}
}
