/*
 * Holds one set of follow-up statistics as a mutable bean. Every getter returns its field and
 * every setter stores the argument as given, with no validation, derivation or cross-field checks.
 * The figures form four prefixed groups (house, demand, rent and lease), each made of one int
 * count plus several String sub-figures, next to confirmOrder, order, the two commission values
 * and total. No method depends on another, so setters may run in any order, and a partly filled
 * bean keeps Java defaults for the fields left unset.
 */
package com.briteza.siss.bean;

public class ErpFollowStatistic {

    /**
     * No field has an access modifier, so any class in com.briteza.siss.bean can read or assign
     * these fields directly without going through the setters.
     */
    int confirmOrder;
    /**
     * Commission values are binary doubles, so summing them can leave rounding residue: 0.1 + 0.2
     * yields 0.30000000000000004. Round or format before display.
     */
    double commission;
    double personalCommission;
    int houseCount;
    /**
     * Sub-figures are Strings while the group count beside them is an int, so an unset sub-figure
     * is null rather than 0 and must be parsed before any arithmetic.
     */
    String houseXinzeng;
    String houseLeiji;
    String houseWeituo;
    String houseFenxiang;
    String houseFangpan;
    int demandCount;
    /**
     * The demand and rent groups end in Daikai, while house and lease end in Fenxiang and Fangpan,
     * so code that walks the groups cannot treat them as identical field sets.
     */
    String demandXinzeng;
    String demandLeiji;
    String demandWeituo;
    String demandDaikai;
    int rentCount;
    String rentXinzeng;
    String rentLeiji;
    String rentWeituo;
    String rentDaikai;
    int leaseCount;
    String leaseXinzeng;
    String leaseLeiji;
    String leaseWeituo;
    String leaseFenxiang;
    String leaseFangpan;
    /**
     * Nothing in the class computes total from the commissions or counts; it stays 0.0 until
     * setTotal is called.
     */
    double total;
    int order;

    public int getConfirmOrder() {
        return confirmOrder;
    }

    public void setConfirmOrder(int confirmOrder) {
        this.confirmOrder = confirmOrder;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getPersonalCommission() {
        return personalCommission;
    }

    public void setPersonalCommission(double personalCommission) {
        this.personalCommission = personalCommission;
    }

    public int getHouseCount() {
        return houseCount;
    }

    public void setHouseCount(int houseCount) {
        this.houseCount = houseCount;
    }

    public String getHouseXinzeng() {
        return houseXinzeng;
    }

    public void setHouseXinzeng(String houseXinzeng) {
        this.houseXinzeng = houseXinzeng;
    }

    public String getHouseLeiji() {
        return houseLeiji;
    }

    public void setHouseLeiji(String houseLeiji) {
        this.houseLeiji = houseLeiji;
    }

    public String getHouseWeituo() {
        return houseWeituo;
    }

    public void setHouseWeituo(String houseWeituo) {
        this.houseWeituo = houseWeituo;
    }

    public String getHouseFenxiang() {
        return houseFenxiang;
    }

    public void setHouseFenxiang(String houseFenxiang) {
        this.houseFenxiang = houseFenxiang;
    }

    public String getHouseFangpan() {
        return houseFangpan;
    }

    public void setHouseFangpan(String houseFangpan) {
        this.houseFangpan = houseFangpan;
    }

    public int getDemandCount() {
        return demandCount;
    }

    public void setDemandCount(int demandCount) {
        this.demandCount = demandCount;
    }

    public String getDemandXinzeng() {
        return demandXinzeng;
    }

    public void setDemandXinzeng(String demandXinzeng) {
        this.demandXinzeng = demandXinzeng;
    }

    public String getDemandLeiji() {
        return demandLeiji;
    }

    public void setDemandLeiji(String demandLeiji) {
        this.demandLeiji = demandLeiji;
    }

    public String getDemandWeituo() {
        return demandWeituo;
    }

    public void setDemandWeituo(String demandWeituo) {
        this.demandWeituo = demandWeituo;
    }

    public String getDemandDaikai() {
        return demandDaikai;
    }

    public void setDemandDaikai(String demandDaikai) {
        this.demandDaikai = demandDaikai;
    }

    public int getRentCount() {
        return rentCount;
    }

    public void setRentCount(int rentCount) {
        this.rentCount = rentCount;
    }

    public String getRentXinzeng() {
        return rentXinzeng;
    }

    public void setRentXinzeng(String rentXinzeng) {
        this.rentXinzeng = rentXinzeng;
    }

    public String getRentLeiji() {
        return rentLeiji;
    }

    public void setRentLeiji(String rentLeiji) {
        this.rentLeiji = rentLeiji;
    }

    public String getRentWeituo() {
        return rentWeituo;
    }

    public void setRentWeituo(String rentWeituo) {
        this.rentWeituo = rentWeituo;
    }

    public String getRentDaikai() {
        return rentDaikai;
    }

    public void setRentDaikai(String rentDaikai) {
        this.rentDaikai = rentDaikai;
    }

    public int getLeaseCount() {
        return leaseCount;
    }

    public void setLeaseCount(int leaseCount) {
        this.leaseCount = leaseCount;
    }

    public String getLeaseXinzeng() {
        return leaseXinzeng;
    }

    public void setLeaseXinzeng(String leaseXinzeng) {
        this.leaseXinzeng = leaseXinzeng;
    }

    public String getLeaseLeiji() {
        return leaseLeiji;
    }

    public void setLeaseLeiji(String leaseLeiji) {
        this.leaseLeiji = leaseLeiji;
    }

    public String getLeaseWeituo() {
        return leaseWeituo;
    }

    public void setLeaseWeituo(String leaseWeituo) {
        this.leaseWeituo = leaseWeituo;
    }

    public String getLeaseFenxiang() {
        return leaseFenxiang;
    }

    public void setLeaseFenxiang(String leaseFenxiang) {
        this.leaseFenxiang = leaseFenxiang;
    }

    public String getLeaseFangpan() {
        return leaseFangpan;
    }

    public void setLeaseFangpan(String leaseFangpan) {
        this.leaseFangpan = leaseFangpan;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Accepts any int, including negatives; order is kept separately from confirmOrder, and
     * neither affects the other.
     */
    public void setOrder(int order) {
        this.order = order;
    }
}
