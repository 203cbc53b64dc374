/*
 * Holds one contract row as plain strings with getters and setters; nothing checks the values, so
 * every field is null until it is set.
 */
package com.briteza.siss.bean;

/**
 * A contract in a business's contract list.
 */
public class AppContractList {

    private String contractId;
    /**
     * status, startDate and endDate are raw text: no code here maps status to a state, parses the
     * dates or checks that the end falls after the start.
     */
    private String status;
    private String startDate;
    private String endDate;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
