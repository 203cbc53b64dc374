/*
 * Data holder for a work card record: holder name, card number and name, type and state codes,
 * start and end times, image paths for the valid and invalid card, a remark and the owning spId.
 * It also has the same audit fields as AppAchievementClaim. All fields are private and reached
 * only through the getters and setters, which assign and return without checks.
 */
package com.briteza.siss.bean;

public class AppBrokerCardRecord {

    /**
     * id 主键标识
     */
    private String id;
    /**
     * 经纪人id
     */
    private String spId;
    /**
     * name 工作证领证人
     */
    private String name;
    /**
     * licenseNo 工作证号
     */
    private String licenseNo;
    /**
     * cardName 工作证名称
     */
    private String cardName;
    /**
     * cardType 工作证类型
     */
    private Integer cardType;
    /**
     * startTime 有效起始时间
     */
    private String startTime;
    /**
     * endTime 有效截至时间
     */
    private String endTime;
    /**
     * cardState 有效状态
     */
    private Integer cardState;
    /**
     * validImage 有效证件图片路径
     */
    private String validImage;
    /**
     * invalidImage 失效证件图片路径
     */
    private String invalidImage;
    /**
     * remark 操作备注
     */
    private String remark;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    /**
     * spId is a String, matching the spId of AppAchievementClaim.
     */
    public String getSpId() {
        return spId;
    }
    public void setSpId(String spId) {
        this.spId = spId;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    /**
     * licenseNo is text, so any leading zeros are kept.
     */
    public String getLicenseNo() {
        return licenseNo;
    }
    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }
    public String getCardName() {
        return cardName;
    }
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
    /**
     * cardType is an Integer with no set of values defined here; it reads null when never set.
     */
    public Integer getCardType() {
        return cardType;
    }
    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }
    /**
     * startTime and endTime are Strings, so nothing here checks their format or that the end
     * follows the start.
     */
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
    /**
     * cardState is likewise a nullable Integer; unboxing a null to int throws
     * NullPointerException.
     */
    public Integer getCardState() {
        return cardState;
    }
    public void setCardState(Integer cardState) {
        this.cardState = cardState;
    }
    /**
     * validImage and invalidImage each hold a path string; which one applies is not decided in
     * this class.
     */
    public String getValidImage() {
        return validImage;
    }
    public void setValidImage(String validImage) {
        this.validImage = validImage;
    }
    public String getInvalidImage() {
        return invalidImage;
    }
    public void setInvalidImage(String invalidImage) {
        this.invalidImage = invalidImage;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Boolean, so deleted can be null as well as true or false; Boolean.TRUE.equals avoids
     * unboxing a null.
     */
    private Boolean deleted;
    /**
     * up_string_time 最后修改时间
     */
    private String upStringTime;
    /**
     * up_string_sa_id 最后修改人
     */
    private String upStringSaId;
    /**
     * insert_time 创建时间
     */
    private String insertTime;
    /**
     * insert_sa_id 创建人
     */
    private String insertSaId;
    /**
     * delete_time 删除时间
     */
    private String deleteTime;
    /**
     * delete_sa_id 删除人
     */
    private String deleteSaId;
    /**
     * client ip
     */
    private String ip;


    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * upStringTime and upStringSaId keep their field names in the accessors.
     */
    public String getUpStringTime() {
        return upStringTime;
    }

    public void setUpStringTime(String upStringTime) {
        this.upStringTime = upStringTime;
    }

    public String getUpStringSaId() {
        return upStringSaId;
    }

    public void setUpStringSaId(String upStringSaId) {
        this.upStringSaId = upStringSaId;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getInsertSaId() {
        return insertSaId;
    }

    public void setInsertSaId(String insertSaId) {
        this.insertSaId = insertSaId;
    }

    /**
     * deleteTime and deleteSaId are independent fields; setting one does not touch the other.
     */
    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getDeleteSaId() {
        return deleteSaId;
    }

    public void setDeleteSaId(String deleteSaId) {
        this.deleteSaId = deleteSaId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
