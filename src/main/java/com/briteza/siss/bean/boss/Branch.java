/*
 * Describes one branch record: location, organisation and naming data, a validity period, a star
 * rating, a work status, staff counts and four int counters. Many values come as a code and a
 * readable twin, such as city and cityText or workStatus and workStatusText, and each twin is
 * stored on its own with no lookup, so the two can disagree. Accessors only copy values in and
 * out; fields are package-visible, String fields read null and int fields read 0 until set.
 */
package com.briteza.siss.bean.boss;

public class Branch {

    /**
     * address and detailAddress are separate strings; neither is built from the other or from
     * province, city and district.
     */
    String address;
    /**
     * beike, fangduoduo, fangtianxia and tongcheng are int counters with the same names as those
     * in AppCollectCount, but nothing here copies values between the two classes; an unset counter
     * reads 0.
     */
    int beike;
    String city;
    String cityText;
    String detailAddress;
    String district;
    String districtText;
    int fangduoduo;
    int fangtianxia;
    String id;
    String insertTime;
    /**
     * leagueName, organName, organShortName, name and shortName are independent strings; no short
     * name is derived from a full one.
     */
    String leagueName;
    String logo;
    String name;
    /**
     * orgId and saId are held as text identifiers alongside id; nothing here checks or links them.
     */
    String orgId;
    String organName;
    String organShortName;
    /**
     * periodFrom and periodTo are plain text; nothing checks that both are present or that the
     * start comes before the end.
     */
    String periodFrom;
    String periodTo;
    /**
     * personCount and starPersonCount are strings while starLevel is an int, so the counts must be
     * parsed before any arithmetic, such as comparing starred staff with all staff.
     */
    String personCount;
    String province;
    String provinceText;
    /**
     * record and recordText follow the same code-and-text pattern as city and cityText, with no
     * mapping between them here.
     */
    String record;
    String recordText;
    String saId;
    String shortName;
    /**
     * starLevel defaults to 0 when never set, and starLevelText is not derived from it; setting
     * one leaves the other unchanged.
     */
    int starLevel;
    String starLevelText;
    String starPersonCount;
    int tongcheng;
    /**
     * workStatus is a String code, unlike starLevel, so comparing it with a status value needs
     * equals, not ==.
     */
    String workStatus;
    String workStatusText;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBeike() {
        return beike;
    }

    public void setBeike(int beike) {
        this.beike = beike;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityText() {
        return cityText;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictText() {
        return districtText;
    }

    public void setDistrictText(String districtText) {
        this.districtText = districtText;
    }

    public int getFangduoduo() {
        return fangduoduo;
    }

    public void setFangduoduo(int fangduoduo) {
        this.fangduoduo = fangduoduo;
    }

    public int getFangtianxia() {
        return fangtianxia;
    }

    public void setFangtianxia(int fangtianxia) {
        this.fangtianxia = fangtianxia;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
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

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceText() {
        return provinceText;
    }

    public void setProvinceText(String provinceText) {
        this.provinceText = provinceText;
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

    public String getSaId() {
        return saId;
    }

    public void setSaId(String saId) {
        this.saId = saId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public String getStarLevelText() {
        return starLevelText;
    }

    public void setStarLevelText(String starLevelText) {
        this.starLevelText = starLevelText;
    }

    public String getStarPersonCount() {
        return starPersonCount;
    }

    public void setStarPersonCount(String starPersonCount) {
        this.starPersonCount = starPersonCount;
    }

    public int getTongcheng() {
        return tongcheng;
    }

    public void setTongcheng(int tongcheng) {
        this.tongcheng = tongcheng;
    }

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
}
