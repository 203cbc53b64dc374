/*
 * Holds one lease business entry for display: the related LeaseResource, commission counts and
 * progress, the current handler's name, phone and portrait, a count of new messages, and referral
 * UserInfoResult data. It is Serializable with a fixed serialVersionUID, and each setter stores
 * its argument as given.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

/**
 *    业务显示
 */

public class LeaseBusiness implements Serializable {
    /**
     * Fixed at 1 so that serialized instances still deserialize after compatible field changes.
     * Changing this value makes data written earlier fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String alId;
    private String albpId;
    /**  当前委托完成人*/
    private String completeCount;
    /** 我发起的委托 数*/
    private Integer entrustCount;
    /**类型状态*/
    private int entrustType;
    private String idNumber;
    /**
     * Serializing this object also writes lease and userinfo, so each one that is non-null needs a
     * Serializable class, or writeObject throws NotSerializableException.
     */
    private LeaseResource lease;

    /**  当前委托完成人姓名*/
    private String name;
    /**  当前委托完成人手机号*/
    private String phoneNumber;
    /** 是否有新消息数量*/
    int has_news;

    String portrait;

    /** 委托进度*/
    private Integer progress;
    /**  当前委托状态*/
    private String state;
    /*推荐信息*/
    UserInfoResult userinfo;

    public String getAlId() {
        return alId;
    }

    public String getAlbpId() {
        return albpId;
    }


    public String getCompleteCount() {
        return completeCount;
    }

    /**
     * Returns a boxed Integer that is null until it is set, and unboxing a null entrustCount or
     * progress throws NullPointerException. By contrast, entrustType and has_news are primitives
     * that read 0 when unset.
     */
    public Integer getEntrustCount() {
        return entrustCount;
    }


    public int getEntrustType() {
        return entrustType;
    }


    public int getHas_news() {
        return has_news;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public LeaseResource getLease() {
        return lease;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPortrait() {
        return portrait;
    }

    public Integer getProgress() {
        return progress;
    }

    public String getState() {
        return state;
    }

    public UserInfoResult getUserinfo() {
        return userinfo;
    }

    public void setAlId(String alId) {
        this.alId = alId;
    }

    public void setAlbpId(String albpId) {
        this.albpId = albpId;
    }


    public void setCompleteCount(String completeCount) {
        this.completeCount = completeCount;
    }

    public void setEntrustCount(Integer entrustCount) {
        this.entrustCount = entrustCount;
    }


    public void setEntrustType(int entrustType) {
        this.entrustType = entrustType;
    }


    public void setHas_news(int has_news) {
        this.has_news = has_news;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setLease(LeaseResource lease) {
        this.lease = lease;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserinfo(UserInfoResult userinfo) {
        this.userinfo = userinfo;
    }

}
