/*
 * Holds one city entry: a province label, display text and a value code, all strings with plain
 * accessors.
 */
package com.briteza.siss.bean;

public class City {

    /**
     * province : 北京市/BeiJingShi
     * text : 北京市
     * value : 110000
     */

    private String province;
    private String text;
    private String value;

    public String getProvince() {
        return province;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Prints all three fields in single quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "City{" +
                "province='" + province + '\'' +
                ", text='" + text + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
