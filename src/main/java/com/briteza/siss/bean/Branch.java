/*
 * Describes an organization branch: its parent organization, membership level and period, address,
 * and a person's work status, with every field a String. Several values come in pairs of a value
 * and its display text, such as star level, work status, and province, city and district. The
 * setters store each half on its own, so updating one half leaves the other stale until it is also
 * set. Counts, dates and flags are Strings too, so callers must parse them, and no range or order
 * is checked.
 */
package com.briteza.siss.bean;

/**
 * 机构的分支机构实体类
 */

public class Branch {

    /** 分店所属机构id. */
    String id;
    /** 是否是机构. */
    String is_coo_organ;
    /** 所属联盟名 */
    String leagueName;
    /** 机构名. */
    String name;
    /** 机构简称. */
    String shortName;
    /** 机构id. */
    String saId;
    /** 机构logo. */
    String logo;
    /** 资质文件编号. */
    String record;
    /** 资质文本. */
    String recordText;
    /** 机构地址. */
    String address;
    /** 人数. */
    String personCount;
    /** 会员等级 . */
    String starLevel;
    /** 会员等级文本 . */
    String starLevelText;
    /** 会员有效期. */
    String periodFrom;
    /** 业务员数量. */
    String starPersonCount;
    /** 录入时间. */
    String insertTime;
    /** 省. */
    String province;
    /** 市. */
    String city;
    /** 区. */
    String district;
    /** 分店id. */
    String orgId;
    /** 详细地址 . */
    String detailAddress;
    /** 是否在职等. */
    String resumeWorkStatus;
    /** 离职年月. */
    String resumeWorkTime;
    /** 工作状态. */
    String workStatus;
    /** 工作状态文本. */
    String workStatusText;
    /** 机构名称. */
    String organName;
    /** 机构简称. */
    String organShortName;
    /** 省名称. */
    String provinceText;
    /** 区名称. */
    String districtText;
    /** 市名称. */
    String cityText;
    /** 会员有效期. */
    String periodTo;

    /**
     * A String flag, not a boolean; test it with equals against the expected value rather than
     * with ==.
     */
    public String getIs_coo_organ() {
        return is_coo_organ;
    }

    public void setIs_coo_organ(String is_coo_organ) {
        this.is_coo_organ = is_coo_organ;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    /**
     * name and organName are separate fields with separate setters, as are shortName and
     * organShortName, and nothing copies one into the other.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSaId() {
        return saId;
    }

    public void setSaId(String saId) {
        this.saId = saId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getRecordText() {
        return recordText;
    }

    public void setRecordText(String recordText) {
        this.recordText = recordText;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Head counts are text, so parse them before arithmetic; this class neither computes nor
     * validates them.
     */
    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    /**
     * The level and its text are set independently, so a new level paired with old text is stored
     * without complaint.
     */
    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getStarLevelText() {
        return starLevelText;
    }

    public void setStarLevelText(String starLevelText) {
        this.starLevelText = starLevelText;
    }

    /**
     * Nothing keeps periodFrom before periodTo. As Strings they compare lexically, which matches
     * date order only for a fixed, zero-padded format.
     */
    public String getPeriodFrom() {
        return periodFrom;
    }

    public void setPeriodFrom(String periodFrom) {
        this.periodFrom = periodFrom;
    }

    public String getPeriodTo() {
        return periodTo;
    }

    public void setPeriodTo(String periodTo) {
        this.periodTo = periodTo;
    }

    public String getStarPersonCount() {
        return starPersonCount;
    }

    public void setStarPersonCount(String starPersonCount) {
        this.starPersonCount = starPersonCount;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    /**
     * The plain region fields and their Text counterparts further down are stored separately, and
     * nothing here fills one from the other.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * getId returns id, not orgId; the two are distinct fields, so code keyed on one does not see
     * the other.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * detailAddress and address are separate Strings, and neither is built from the region fields.
     */
    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    /**
     * The resume status and resume time are set independently, so a time can remain after the
     * status changes.
     */
    public String getResumeWorkStatus() {
        return resumeWorkStatus;
    }

    public void setResumeWorkStatus(String resumeWorkStatus) {
        this.resumeWorkStatus = resumeWorkStatus;
    }

    public String getResumeWorkTime() {
        return resumeWorkTime;
    }

    public void setResumeWorkTime(String resumeWorkTime) {
        this.resumeWorkTime = resumeWorkTime;
    }

    /**
     * workStatus and workStatusText follow the same pairing of value and text, with no link
     * between their setters.
     */
    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public String getWorkStatusText() {
        return workStatusText;
    }

    public void setWorkStatusText(String workStatusText) {
        this.workStatusText = workStatusText;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getOrganShortName() {
        return organShortName;
    }

    public void setOrganShortName(String organShortName) {
        this.organShortName = organShortName;
    }

    public String getProvinceText() {
        return provinceText;
    }

    public void setProvinceText(String provinceText) {
        this.provinceText = provinceText;
    }

    public String getDistrictText() {
        return districtText;
    }

    public void setDistrictText(String districtText) {
        this.districtText = districtText;
    }

    public String getCityText() {
        return cityText;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }
}
