/*
 * A serializable tag bean holding a tag's text together with its own id and the ahrId it belongs
 * to.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class AppHouseTag implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 房源标签VO表id
     */
    private String id;

    /**
     * 房源或求购求租id
     */
    private String ahrId;

    /**
     * 业务员房源/客源标签
     */
    private String tag;

    /**
     * The constructor stores the tag untrimmed while setTag trims it, so " new " stays " new "
     * here but becomes "new" through the setter.
     */
    public AppHouseTag(String tag) {
        this.tag = tag;
    }

    public String getAhrId() {
        return ahrId;
    }

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public void setAhrId(String ahrId) {
        this.ahrId = ahrId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag == null ? null : tag.trim();
    }
}
