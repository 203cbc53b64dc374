/*
 * Holds the data shown for a buyer's confirmation in a cooperation deal: a name and a deal name
 * with id numbers, the commissioning organisation, a certificate number, b_num and d_num, the
 * region and neighbourhood, two confirmation states and three scores. It is a plain bean that does
 * not implement Serializable, and its accessors only read and write fields.
 */
package com.briteza.siss.bean;

/**
 * No constructor is declared, so Java supplies the no-argument one and every String field starts
 * as null.
 */
public class AppCooperationBuyerConfirmResult {

    String id;
    String name;
    String dealName;
    String commission_organ;
    String dealIdNo;
    String cert_no;
    String b_num;
    String d_num;
    String organ_name;
    String region;
    String neighbourhood;
    /**
     * otherConfirm and buyer_state are primitive ints, so an object whose states were never set
     * reads 0 for both, and an unset value cannot be told apart from a stored 0.
     */
    int otherConfirm;
    int buyer_state;
    String idno;

    /**
     * The three scores are kept as Strings, so a caller that compares or averages them must parse
     * each one and handle null or non-numeric text itself.
     */
    String house_true_score;
    String profession_score;
    String satisfaction_score;

    public String getB_num() {
        return b_num;
    }

    public int getBuyer_state() {
        return buyer_state;
    }

    public String getCert_no() {
        return cert_no;
    }

    public String getCommission_organ() {
        return commission_organ;
    }

    public String getD_num() {
        return d_num;
    }

    public String getDealIdNo() {
        return dealIdNo;
    }

    public String getDealName() {
        return dealName;
    }

    public String getHouse_true_score() {
        return house_true_score;
    }

    public String getId() {
        return id;
    }

    public String getIdno() {
        return idno;
    }

    public String getName() {
        return name;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public String getOrgan_name() {
        return organ_name;
    }

    public int getOtherConfirm() {
        return otherConfirm;
    }

    public String getProfession_score() {
        return profession_score;
    }

    public String getRegion() {
        return region;
    }

    public String getSatisfaction_score() {
        return satisfaction_score;
    }

    public void setB_num(String b_num) {
        this.b_num = b_num;
    }

    public void setBuyer_state(int buyer_state) {
        this.buyer_state = buyer_state;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public void setCommission_organ(String commission_organ) {
        this.commission_organ = commission_organ;
    }

    public void setD_num(String d_num) {
        this.d_num = d_num;
    }

    public void setDealIdNo(String dealIdNo) {
        this.dealIdNo = dealIdNo;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public void setHouse_true_score(String house_true_score) {
        this.house_true_score = house_true_score;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public void setOrgan_name(String organ_name) {
        this.organ_name = organ_name;
    }

    public void setOtherConfirm(int otherConfirm) {
        this.otherConfirm = otherConfirm;
    }

    public void setProfession_score(String profession_score) {
        this.profession_score = profession_score;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSatisfaction_score(String satisfaction_score) {
        this.satisfaction_score = satisfaction_score;
    }
}
