/*
 * Holds the details of one commissioned brokerage party: organisation name, licence number, legal
 * person and that person's id number, office address, broker name, certificate number, id number,
 * telephone, and four identifier strings. Every field is a String with a matching getter and
 * setter that store and return it unchanged. Nothing is validated, toString is inherited from
 * Object, and the class does not implement Serializable.
 */
package com.briteza.siss.bean;

/**
 * @description: 二手房委托方bean
 */
public class DemandCommissionBroker {

    /**
     * id, soId, saId and sobId are separate identifiers, each set on its own, and no link between
     * them is enforced here.
     */
    String id;
    String soId;
    String saId;
    String sobId;
    /**
     * Underscored names carry into the accessors, so bean-style mapping sees properties such as
     * organ_name and legal_person_idno under those exact spellings.
     */
    String organ_name;
    String license_no;
    String legal_person;
    String code;
    String office_address;
    String broker_name;
    String cert_no;
    /**
     * idno and legal_person_idno hold identity numbers as plain text. No format or length is
     * checked, and both are null until set.
     */
    String idno;
    String telephone;
    String legal_person_idno;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getSaId() {
        return saId;
    }

    public void setSaId(String saId) {
        this.saId = saId;
    }

    public String getSobId() {
        return sobId;
    }

    public void setSobId(String sobId) {
        this.sobId = sobId;
    }

    public String getOrgan_name() {
        return organ_name;
    }

    public void setOrgan_name(String organ_name) {
        this.organ_name = organ_name;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOffice_address() {
        return office_address;
    }

    public void setOffice_address(String office_address) {
        this.office_address = office_address;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getLegal_person_idno() {
        return legal_person_idno;
    }

    public void setLegal_person_idno(String legal_person_idno) {
        this.legal_person_idno = legal_person_idno;
    }



}
