/*
 * Carries a user's account type, messaging account, two message flags, mobile, name, portrait and
 * two identifiers, behind plain accessors.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class UserInfoResult implements Serializable {
	/**
	 * accountType is an Integer and may be null. Unboxing a null value into an int throws
	 * NullPointerException.
	 */
	private Integer accountType;
	String imAccount;
	/**
	 * The two message flags are primitive ints, so an unset flag reads as 0. The fields after
	 * accountType have package access.
	 */
	int isSendMsg;
	int isSendMsgBroker;
	String mobile;
	String name;
	String portrait;
	String saId;
	String spId;

	public Integer getAccountType() {
		return accountType;
	}

	public String getImAccount() {
		return imAccount;
	}

	public int getIsSendMsg() {
		return isSendMsg;
	}

	public int getIsSendMsgBroker() {
		return isSendMsgBroker;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getPortrait() {
		return portrait;
	}

	public String getSaId() {
		return saId;
	}

	public String getSpId() {
		return spId;
	}

	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}

	public void setImAccount(String imAccount) {
		this.imAccount = imAccount;
	}

	public void setIsSendMsg(int isSendMsg) {
		this.isSendMsg = isSendMsg;
	}

	public void setIsSendMsgBroker(int isSendMsgBroker) {
		this.isSendMsgBroker = isSendMsgBroker;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public void setSaId(String saId) {
		this.saId = saId;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}
}
