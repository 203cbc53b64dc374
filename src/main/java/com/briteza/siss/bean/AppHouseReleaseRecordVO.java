/*
 * Carries one release record linking a releaser's spId, an ahrId and a platform name, with
 * releaseType starting at 1 unless changed through its setter.
 */
package com.briteza.siss.bean;

public class AppHouseReleaseRecordVO {
    /**
     * 房源或求购求租申请
     */
    private String ahrId;
    /**
     * 发布者id
     */
    private String spId;
    /**
     * 平台名称
     */
    private String platformName;
    /**
     * 类型，房源1
     */
    private Integer releaseType = 1;

    /**
     * Arguments come as spId then ahrId, unlike the field order, and both are Strings, so swapping
     * them still compiles; declaring this constructor also removes the implicit no-argument one.
     */
    public AppHouseReleaseRecordVO(String spId, String ahrId, String platformName) {
        this.spId = spId;
        this.ahrId = ahrId;
        this.platformName = platformName;
    }

    public String getAhrId() {
        return ahrId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public Integer getReleaseType() {
        return releaseType;
    }

    public String getSpId() {
        return spId;
    }

    public void setAhrId(String ahrId) {
        this.ahrId = ahrId;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setReleaseType(Integer releaseType) {
        this.releaseType = releaseType;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }
}
