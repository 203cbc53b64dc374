/*
 * Holds seven text fields for a home, with a toString that lists each field by name.
 */
package com.briteza.siss.bean;

public class Home {
    private String price;
    private String huxing;
    private String direct;
    private String fDate;// 施工时间
    private String bsqar;//建面
    private String inside;
    private String dnum; //房源编号
    public String getPrice() {
        return price;
    }
    public String getHuxing() {
        return huxing;
    }
    public String getDirect() {
        return direct;
    }
    /**
     * Named getFDate, so JavaBeans introspection reports the property FDate, since its first two
     * letters are both upper case, while the field is fDate; tools that map by accessor and tools
     * that map by field see different names.
     */
    public String getFDate() {
        return fDate;
    }
    public String getBsqar() {
        return bsqar;
    }
    public String getInside() {
        return inside;
    }
    public String getDnum() {
        return dnum;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public void setHuxing(String huxing) {
        this.huxing = huxing;
    }
    public void setDirect(String direct) {
        this.direct = direct;
    }
    public void setFDate(String fDate) {
        this.fDate = fDate;
    }
    public void setBsqar(String bsqar) {
        this.bsqar = bsqar;
    }
    public void setInside(String inside) {
        this.inside = inside;
    }
    public void setDnum(String dnum) {
        this.dnum = dnum;
    }
	@Override
	public String toString() {
		// Prints every field, with nulls shown as "null"; new fields must be added here to appear
		// in the output.
		return "Home [price=" + price + ", huxing=" + huxing + ", direct=" + direct + ", fDate=" + fDate + ", bsqar="
				+ bsqar + ", inside=" + inside + ", dnum=" + dnum + "]";
	}




}
