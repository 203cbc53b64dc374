/*
 * Holds one cooperation contract row as fifteen strings: an id, an insert time, a file link, and
 * six pairs of values for the two parties, where each plain field has a co-prefixed twin. Each
 * member of a pair is set on its own, so nothing keeps the two sides consistent or stops both from
 * holding the same value. All values, states and times included, are unparsed text that reads back
 * null until set.
 */
package com.briteza.siss.bean.boss;

public class AppCooperationContractModel {

    String coLicenseNo;
    /**
     * insertTime is a string, so sorting rows by it gives time order only if every value uses one
     * sortable format.
     */
    String insertTime;
    String coOrganName;
    String organName;
    String brokerName;
    /**
     * soState and coSoState are text rather than a number or enum, so any state value is accepted
     * and comparisons are string comparisons.
     */
    String soState;
    String coSoState;
    String licenseNo;
    String fileUrl;
    /**
     * id is a string, so ids compare by text, not numerically.
     */
    String id;
    String spId;
    String coSpId;
    String soId;
    String coSoId;
    String coBrokerName;

    public String getCoBrokerName() {
        return coBrokerName;
    }

    public void setCoBrokerName(String coBrokerName) {
        this.coBrokerName = coBrokerName;
    }

    public String getCoLicenseNo() {
        return coLicenseNo;
    }

    public void setCoLicenseNo(String coLicenseNo) {
        this.coLicenseNo = coLicenseNo;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getCoOrganName() {
        return coOrganName;
    }

    public void setCoOrganName(String coOrganName) {
        this.coOrganName = coOrganName;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getSoState() {
        return soState;
    }

    public void setSoState(String soState) {
        this.soState = soState;
    }

    public String getCoSoState() {
        return coSoState;
    }

    public void setCoSoState(String coSoState) {
        this.coSoState = coSoState;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getCoSpId() {
        return coSpId;
    }

    public void setCoSpId(String coSpId) {
        this.coSpId = coSpId;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getCoSoId() {
        return coSoId;
    }

    public void setCoSoId(String coSoId) {
        this.coSoId = coSoId;
    }
}
