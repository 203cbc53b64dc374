/*
 * Groups the data for one buyer's demand business: the buyer's identity, entrust and progress
 * values, a list awaiting confirmation, user info, a read marker and a nested BuyerDemand. Values
 * are only stored and returned. name, idNumber, progress, adbpId and abId, among others, also
 * exist on the nested BuyerDemand, and nothing here keeps the two copies in step. It is
 * Serializable with the class-derived default version.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 买家需求助手新房买家公用的数据
 */
public class DemandBusiness implements Serializable {

    /**
     * Starts at 1, the same default BuyerDemand uses, so an untouched instance reports demand type
     * 1.
     */
    private int demandType = 1;

    /**
     * Package-private, like userinfo and has_news, so classes in this package can set these
     * without the accessors.
     */
    List<AppToConfirmModel> lstOfToConfirm;// app待确认列表
    private String idNumber;
    private String name;
    private String phoneNumber;
    private Integer entrustCount;
    private Integer progress;
    /**
     * Defaults to 1 rather than 0, so a record built without setBusinessStatus already carries
     * status 1.
     */
    private int businessStatus = 1;//业务表都是委托中
    UserInfoResult userinfo;// 个人信息+房地产经纪人
    int has_news;//是否有已读
    private String state;
    private String portrait;
    private String adbpId;
    private String abId;
    private BuyerDemand demand;
    /**
     * Kept as a String though it holds a count, so it must be parsed before any arithmetic.
     */
    private String completeCount;//	已完结合同数量
    /**
     * An int here, while BuyerDemand.entrustType is a String, so copying between them needs an
     * explicit conversion.
     */
    private int entrustType;

    /**
     * Returns the held list itself, so changes a caller makes to it show through this object. It
     * is null until set.
     */
    public List<AppToConfirmModel> getLstOfToConfirm() {
        return lstOfToConfirm;
    }

    public void setLstOfToConfirm(List<AppToConfirmModel> lstOfToConfirm) {
        this.lstOfToConfirm = lstOfToConfirm;
    }
    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getEntrustCount() {
        return entrustCount;
    }

    public void setEntrustCount(Integer entrustCount) {
        this.entrustCount = entrustCount;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getAdbpId() {
        return adbpId;
    }

    public void setAdbpId(String adbpId) {
        this.adbpId = adbpId;
    }

    public String getAbId() {
        return abId;
    }

    public void setAbId(String abId) {
        this.abId = abId;
    }

    public BuyerDemand getDemand() {
        return demand;
    }

    public void setDemand(BuyerDemand demand) {
        this.demand = demand;
    }

    public int getDemandType() {
        return demandType;
    }

    public void setDemandType(int demandType) {
        this.demandType = demandType;
    }

    public String getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(String completeCount) {
        this.completeCount = completeCount;
    }



    public int getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(int entrustType) {
        this.entrustType = entrustType;
    }

    public int getHas_news() {
        return has_news;
    }

    public void setHas_news(int has_news) {
        this.has_news = has_news;
    }

    public UserInfoResult getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoResult userinfo) {
        this.userinfo = userinfo;
    }
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
