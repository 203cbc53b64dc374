/*
 * Carries one entry of a batch building-creation request, with a name, an alias text and a group
 * name as plain Serializable fields with accessors.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

/**
 * 批量建楼盘参数
 */

public class BatchBuildList implements Serializable {
    /*楼盘名*/
    String pname;
    /*别名*/
    String pnames;
    /* 分组名. */
    String groupName;

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPnames() {
        return pnames;
    }

    /**
     * Aliases are kept as a single String, and this class does not split them into separate names.
     */
    public void setPnames(String pnames) {
        this.pnames = pnames;
    }
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
