/*
 * Holds one private-apply review record: its type, review state, reason, time, applicant and
 * related ids, with plain accessors that store and return values unchanged.
 */
package com.briteza.siss.bean.boss;

public class ErpPrivateApply {

    /**
     *  type==1 备案
     */
    int type;

    /**
     *      state==0     申请
     *      state==1     同意
     *      state==-1    拒绝
     */
    private Integer state;//审核表状态

    private String otherDesc;//原因

    private String insertTime;//时间

    private String spId;//申请人spId

    private String spName;//经纪人姓名

    /**
     * id, ahrId and saId are text identifiers; nothing here checks that they are present or
     * unique.
     */
    private String id;

    private String ahrId;

    private String sobName;

    private String saId;

    /**
     * type is a primitive int, so an unset record reads 0, not the documented 1; setType accepts
     * any int.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * state is an Integer, so null is distinct from 0 and means no state was set; setState accepts
     * any value, not only 0, 1 or -1, so callers must handle other values.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAhrId() {
        return ahrId;
    }

    public void setAhrId(String ahrId) {
        this.ahrId = ahrId;
    }

    public String getSobName() {
        return sobName;
    }

    public void setSobName(String sobName) {
        this.sobName = sobName;
    }

    public String getSaId() {
        return saId;
    }

    public void setSaId(String saId) {
        this.saId = saId;
    }
}
