/*
 * Describes one key record of a house as a Serializable bean: two int state codes, a list of file
 * strings and many String fields for people, times and identifiers. Each field is reached through
 * a plain getter/setter pair that stores or returns the value unchanged. Fields are
 * package-private, so same-package code can also access them directly.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

public class ErpHouseKey implements Serializable {

    /**
     * trustMode and keyState are ints, so an unset value reads as 0 and cannot be told apart from
     * a real 0 code.
     */
    int trustMode;
    String serialNumber;
    /**
     * backTime and borrowTime are Strings; the class neither parses them nor checks that a return
     * comes after a borrow.
     */
    String backTime;
    String sobName;
    String borrowTime;
    String borrowSpName;
    String number;
    String sellerName;
    int keyState;
    String backSpName;
    /**
     * The file list is held by reference: setFile keeps the caller's list and getFile returns that
     * same object, so edits on either side show in both, and it stays null until set.
     */
    List<String> file;
    String id;
    String receiveName;
    String otherDesc;
    String borrowSobName;

    public void setTrustMode(int trustMode) {
        this.trustMode = trustMode;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    public void setSobName(String sobName) {
        this.sobName = sobName;
    }

    public void setBorrowTime(String borrowTime) {
        this.borrowTime = borrowTime;
    }

    public void setBorrowSpName(String borrowSpName) {
        this.borrowSpName = borrowSpName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    /**
     * Stores any int code as given; the class keeps no list of allowed key states.
     */
    public void setKeyState(int keyState) {
        this.keyState = keyState;
    }

    public void setBackSpName(String backSpName) {
        this.backSpName = backSpName;
    }

    public void setFile(List<String> file) {
        this.file = file;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public void setBorrowSobName(String borrowSobName) {
        this.borrowSobName = borrowSobName;
    }

    public int getTrustMode() {
        return trustMode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getBackTime() {
        return backTime;
    }

    public String getSobName() {
        return sobName;
    }

    public String getBorrowTime() {
        return borrowTime;
    }

    public String getBorrowSpName() {
        return borrowSpName;
    }

    public String getNumber() {
        return number;
    }

    public String getSellerName() {
        return sellerName;
    }

    public int getKeyState() {
        return keyState;
    }

    public String getBackSpName() {
        return backSpName;
    }

    public List<String> getFile() {
        return file;
    }

    public String getId() {
        return id;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public String getBorrowSobName() {
        return borrowSobName;
    }
}
