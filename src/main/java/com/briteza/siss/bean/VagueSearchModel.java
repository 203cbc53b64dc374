package com.briteza.siss.bean;

/**
 * One suggestion of a fuzzy search: the matched keyword, its code, organ id and how many records match.
 */
public class VagueSearchModel {

    private String keyword;
    private String code;
    private String org_id;
    /**
     * Number of records matching keyword.
     */
    private int count;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns just keyword, so any list that renders items through toString shows the suggestion
     * text; null if keyword is unset.
     */
    @Override
    public String toString() {
        return keyword;
    }
}
