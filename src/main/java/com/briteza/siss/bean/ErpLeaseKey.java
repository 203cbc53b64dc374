/*
 * Records one key held for a listing and its lending history: state and trust-mode codes, a serial
 * number, who borrowed it and when, who returned it and when, who signed for it, notes, the owner
 * name and image strings. ErpLeaseDetail holds a list of these. Every field is package-private and
 * passes unchanged through a getter and setter pair. sellerName is declared after the accessors,
 * which Java allows.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

public class ErpLeaseKey implements Serializable {

	/** 主键 */
	String id;
	/** 房源编号 */
	String number;
	/**
	 * 钥匙状态
	 */
	int keyState;
	/** 托管方式 */
	int trustMode;
	/**
	 * Separate from borrowSobName, and nothing here copies one into the other.
	 */
	String sobName;
	/** 门牌号 */
	String serialNumber;
	/** 借钥匙经纪人组织 */
	String borrowSobName;
	/** 借钥匙时间 */
	String borrowTime;
	/** 签收人 */
	String receiveName;
	/** 备注 */
	String otherDesc;
	/** 还钥匙经纪人姓名 */
	String backSpName;
	/**
	 * The borrower's name pairs with backSpName for the return. The class does not enforce that a
	 * borrow precedes a return or that backTime follows borrowTime.
	 */
	String borrowSpName;
	/** 还钥匙时间 */
	String backTime;
	/** 图片 */
	List<String> file;

	public String getBackSpName() {
		return backSpName;
	}

	public String getBackTime() {
		return backTime;
	}

	public String getBorrowSobName() {
		return borrowSobName;
	}

	public String getBorrowSpName() {
		return borrowSpName;
	}

	public String getBorrowTime() {
		return borrowTime;
	}

	/**
	 * Returns the stored list itself, so edits through it change this key's images.
	 */
	public List<String> getFile() {
		return file;
	}

	public String getId() {
		return id;
	}

	/**
	 * Primitive int code, so an unset state reads 0. No values are listed here.
	 */
	public int getKeyState() {
		return keyState;
	}

	public String getNumber() {
		return number;
	}

	public String getOtherDesc() {
		return otherDesc;
	}

	public String getReceiveName() {
		return receiveName;
	}

	/**
	 * Reads sellerName, which is declared at the end of the class and is null until set.
	 */
	public String getSellerName() {
		return sellerName;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getSobName() {
		return sobName;
	}

	/**
	 * Like keyState, this is an int code that reads 0 when unset and is stored without range
	 * checks.
	 */
	public int getTrustMode() {
		return trustMode;
	}

	public void setBackSpName(String backSpName) {
		this.backSpName = backSpName;
	}

	public void setBackTime(String backTime) {
		this.backTime = backTime;
	}

	public void setBorrowSobName(String borrowSobName) {
		this.borrowSobName = borrowSobName;
	}

	public void setBorrowSpName(String borrowSpName) {
		this.borrowSpName = borrowSpName;
	}

	public void setBorrowTime(String borrowTime) {
		this.borrowTime = borrowTime;
	}

	public void setFile(List<String> file) {
		this.file = file;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setKeyState(int keyState) {
		this.keyState = keyState;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setOtherDesc(String otherDesc) {
		this.otherDesc = otherDesc;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setSobName(String sobName) {
		this.sobName = sobName;
	}

	public void setTrustMode(int trustMode) {
		this.trustMode = trustMode;
	}

	/** 业主姓名 */
	String sellerName;

}
