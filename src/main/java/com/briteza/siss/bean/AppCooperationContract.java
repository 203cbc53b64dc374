/*
 * Models a cooperation agreement between two sides. For the importing side it keeps an spId, its
 * company state, its abpId, its request id and its brokerage state, and it mirrors the ids and
 * states for the cooperating side under the co prefix. Around them sit the agreement number, an
 * end time, a description and the contract file URL. The accessors only copy values in and out, so
 * no pairing between the two sides is enforced.
 */
package com.briteza.siss.bean;

public class AppCooperationContract {
    /**
     * 合作协议表
     */
    private String id;

    /**
     * 合作导入者ID
     */
    private String spId;

    /**
     * 合作协议编号
     */
    private String contractNum;

    /**
     * 合作时间
     */
    private String endTime;

    /**
     * 合作导入者属于公司当前状态
     */
    private Integer state;

    /**
     * 合作导入者房源得组织
     */
    private String abpId;

    /**
     * 合作导入房源申请ID
     */
    private String soId;

    /**
     * 导入者品牌中介当前状态
     */
    private Integer soState;

    /**
     * 合作方的ID
     */
    private String coSpId;

    /**
     * 合作方属于公司的当前状态
     */
    private Integer coState;

    /**
     * 合作方导出的房源申请ID
     */
    private String coSoId;

    /**
     * 导出方品牌中介状态 1-待接单，2-已接单
     */
    private Integer coSoState;

    /**
     * 其它描述
     */
    private String otherdesc;

    /**
     * 合作合同得文件URL
     */
    private String fileUrl;


    public String getAbpId() {
        return abpId;
    }

    public String getCoSoId() {
        return coSoId;
    }

    public Integer getCoSoState() {
        return coSoState;
    }

    public String getCoSpId() {
        return coSpId;
    }

    public Integer getCoState() {
        return coState;
    }

    public String getContractNum() {
        return contractNum;
    }

    /**
     * The end time is a String, so its format is whatever the caller stored.
     */
    public String getEndTime() {
        return endTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public String getSoId() {
        return soId;
    }

    public Integer getSoState() {
        return soState;
    }

    public String getSpId() {
        return spId;
    }

    /**
     * All five state getters return boxed Integers that are null until set, so unboxing one into
     * an int needs a null check first.
     */
    public Integer getState() {
        return state;
    }

    public void setAbpId(String abpId) {
        this.abpId = abpId;
    }

    public void setCoSoId(String coSoId) {
        this.coSoId = coSoId;
    }

    /**
     * Accepts any Integer, including null or values other than the 1 and 2 listed on the field.
     */
    public void setCoSoState(Integer coSoState) {
        this.coSoState = coSoState;
    }

    public void setCoSpId(String coSpId) {
        this.coSpId = coSpId;
    }

    public void setCoState(Integer coState) {
        this.coState = coState;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores the URL as given, with no trimming or format check.
     */
    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public void setSoState(Integer soState) {
        this.soState = soState;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
