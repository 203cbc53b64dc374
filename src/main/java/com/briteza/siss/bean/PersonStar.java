/*
 * Groups a person's star data: the current period as one NowPeriod and earlier periods as a list
 * of PersonStarDetail, both null until set.
 */
package com.briteza.siss.bean;

import java.util.List;

public class PersonStar {

	NowPeriod nowPeriod;
	List<PersonStarDetail> pastPeriod;

	public NowPeriod getNowPeriod() {
		return nowPeriod;
	}

	public List<PersonStarDetail> getPastPeriod() {
		return pastPeriod;
	}

	public void setNowPeriod(NowPeriod nowPeriod) {
		this.nowPeriod = nowPeriod;
	}

	public void setPastPeriod(List<PersonStarDetail> pastPeriod) {
		this.pastPeriod = pastPeriod;
	}

}
