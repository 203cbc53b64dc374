/*
 * Holds one contract row for both display and transfer. Serializable lets a whole instance go into
 * an Intent extra or a Bundle, and MultiItemEntity lets a multi-type list adapter ask each row for
 * its view type through getItemType.
 */
package com.briteza.siss.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An entrust contract of a house or demand: parties, dates, files and states. Its row type in a
 * list is its entrustType (1 paper, 2 online, 3 signed online), also read as contractType, the
 * name the upload forms send it under.
 */
public class ErpEntrustContract implements Serializable, MultiItemEntity {

    private String id;
    private String name;
    private String signName;
    /**
     * Gson fills this field from whichever key is present, entrustType or contractType, and writes
     * it back out only under entrustType.
     */
    @SerializedName(value = "entrustType", alternate = {"contractType"})
    private int entrustType;
    private String startTime;
    private String endTime;
    private String insertTime;
    private String otherdesc;
    private String status;
    /**
     * buyerState and sellerState are primitive ints, so a missing key leaves them at 0, while
     * status, a string, stays null; the code here gives none of these values a meaning.
     */
    private int buyerState;
    private int sellerState;
    /**
     * fileUrl holds one address and file holds a list of them; the two are set separately, and
     * nothing keeps them in step.
     */
    private String fileUrl;
    private List<String> file;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public int getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(int entrustType) {
        this.entrustType = entrustType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getBuyerState() {
        return buyerState;
    }

    public void setBuyerState(int buyerState) {
        this.buyerState = buyerState;
    }

    public int getSellerState() {
        return sellerState;
    }

    public void setSellerState(int sellerState) {
        this.sellerState = sellerState;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public List<String> getFile() {
        return file;
    }

    public void setFile(List<String> file) {
        this.file = file;
    }

    /**
     * Returns entrustType itself, so setEntrustType also changes which row layout a multi-type
     * adapter picks; a contract read without either key has type 0.
     */
    @Override
    public int getItemType() {
        return entrustType;
    }
}
