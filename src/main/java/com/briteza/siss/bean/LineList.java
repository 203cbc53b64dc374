/*
 * Holds one point of an average-rent series: the average price, report type, date, house type and
 * a name field, all as text with plain accessors and no parsing.
 */
package com.briteza.siss.bean;

public class LineList {

    private String avgPrice; // 平均租金
    private String btype; // 创建 报告类型
    private String date; // 时间
    private String htype; // 户型
    private String pname; // 产证号

    /**
     * An explicit no-argument constructor that leaves every field null.
     */
    public LineList() {

    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public String getBtype() {
        return btype;
    }

    public String getDate() {
        return date;
    }

    public String getHtype() {
        return htype;
    }

    public String getPname() {
        return pname;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setBtype(String btype) {
        this.btype = btype;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHtype(String htype) {
        this.htype = htype;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

}
