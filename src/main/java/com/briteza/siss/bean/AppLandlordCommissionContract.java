/*
 * Holds a landlord's commission service contract as a serializable bean. It records the parties'
 * ids, the landlord's and brokerage's signing states, signature image paths and signing times, the
 * service period and expiry, the property's region and address, and the price, commission and
 * service figures. Some String setters trim their input while the rest store values unchanged, so
 * the same text can end up stored differently depending on the field. Nothing here moves the
 * states from one value to another; the calling code sets them through the setters.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class AppLandlordCommissionContract implements Serializable {
    /**
     * A fixed serialVersionUID, so adding a field does not on its own stop older serialized
     * objects from loading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 业主委托服务合同id
     */
    private String id;

    /**
     * 业主当前状态，当双方都签约状态为1、2、3时，则解除该合同，业主可以再次选择委托服务机构
     */
    private Integer landlordState;

    /**
     *  状态（0-待签约 1-卖方签约 2-业务员签约 3-中介签约）
     * 业主是否签约状态:0-没签约 1-已签约
     */
    private Integer isSign;

    /**
     * 业主签约状态
     */
    private Integer landlordIsSign;

    /**
     * 合同失效日期到期的时间戳
     */
    private String invalidTime;

    /**
     * 记录品牌中介当前状态：0-待接单 1-已接单：对委托房源记录数加一
     * 记录经纪机构是否在有效期内：0-否 1-是
     */
    private int isValid;

    /**
     * 业务员id
     */
    private String spId;

    /**
     * 品牌中介id
     */
    private String soId;

    /**
     * 房源委托申请id
     */
    private String albpId;

    /**
     * 业务员id对应的签约，存放业务员签约图片地址
     */
    private String signaturePath;

    /**
     * 业主id对应的签约，存放业主签约图片地址
     */
    private String landlordSignaturePath;

    /**
     * 经纪人经营范围备注
     */
    private String otherDesc;

    /**
     * 委托服务生效时间
     */
    private String startTime;

    /**
     * 委托服务结束时间
     */
    private String endTime;

    /**
     * 品牌中介签约状态：0-待签约 1-已签约
     */
    private Integer organState;

    /**
     * 品牌中介与业主签订完委托服务合同的预计成交价格(万元)
     */
    private Double price;

    /**
     * 该房产证件所在区域
     */
    private String region;

    /**
     * 该房产门牌号
     */
    private String regionDetail;

    /**
     * 该委托房子详细地址
     */
    private String address;

    /**
     * 房产类型（1-普通住宅 2-别墅）
     */
    private String purpose;

    /**
     * 委托中介费用
     */
    private Integer commission;

    /**
     * 中介费收取方式（1-该费率由业主自行承担，2-买方应退业主部分中介费，剩余部分归买方和品牌中介所有）
     */
    private String commissionMode;

    /**
     * 若品牌中介委托成功,需向业主收取的中介费率(等于佣金百分比，只用于展示)
     */
    private Integer commissionRate;

    /**
     * 品牌中介提供给业主的房屋中介服务能力评估分数
     */
    private Integer serviceRate;

    /**
     * 双方解除合同需提交双方共同协商和事先约定的问题的处理方案，此处只写双方事先没有协商的解除方案
     */
    private String problemProcess;

    /**
     * 品牌中介签约时间
     */
    private String signTime;

    /**
     * 业主签约时间
     */
    private String landlordSignTime;

    /**
     * 品牌中介同意/拒绝委托的时间
     */
    private String organHandleTime;

    /**
     * 记录买方品牌中介当前状态：1-待定 2-报备成功
     */
    private Integer state;

    /**
     * 代理买方的品牌中介id
     */
    private String alId;

    public String getAddress() {
        return address;
    }

    public String getAlId() {
        return alId;
    }

    public String getAlbpId() {
        return albpId;
    }

    /**
     * commission is a whole Integer, so a fractional amount cannot be stored in it.
     */
    public Integer getCommission() {
        return commission;
    }

    public String getCommissionMode() {
        return commissionMode;
    }

    /**
     * A whole-number Integer, so a rate such as 2.5 cannot be held exactly.
     */
    public Integer getCommissionRate() {
        return commissionRate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    /**
     * The expiry is a String, so comparing it with a clock value needs parsing by the caller.
     */
    public String getInvalidTime() {
        return invalidTime;
    }

    public Integer getIsSign() {
        return isSign;
    }

    /**
     * isValid is the only primitive status here, so an unset contract reads 0 while every other
     * status field reads null.
     */
    public int getIsValid() {
        return isValid;
    }

    public Integer getLandlordIsSign() {
        return landlordIsSign;
    }

    public String getLandlordSignTime() {
        return landlordSignTime;
    }

    public String getLandlordSignaturePath() {
        return landlordSignaturePath;
    }

    public Integer getLandlordState() {
        return landlordState;
    }

    public String getOrganHandleTime() {
        return organHandleTime;
    }

    public Integer getOrganState() {
        return organState;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    /**
     * A Double in the unit given on the field, so 85.5 stands for 855,000 yuan; it is null until
     * set.
     */
    public Double getPrice() {
        return price;
    }

    public String getProblemProcess() {
        return problemProcess;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public Integer getServiceRate() {
        return serviceRate;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public String getSoId() {
        return soId;
    }

    public String getSpId() {
        return spId;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getState() {
        return state;
    }

    /**
     * Trims surrounding whitespace and passes null through, so setAddress("  No. 5 ") stores "No.
     * 5" and setAddress(null) stores null.
     */
    public void setAddress(String address) {
        this.address = address == null ? null : address.trim();
    }

    public void setAlId(String alId) {
        this.alId = alId;
    }

    public void setAlbpId(String albpId) {
        this.albpId = albpId;
    }

    public void setCommission(Integer commission) {
        this.commission = commission;
    }

    /**
     * Trimmed like the address, so " 1 " is stored as "1" and later compares equal to a plain "1".
     */
    public void setCommissionMode(String commissionMode) {
        this.commissionMode = commissionMode == null ? null : commissionMode.trim();
    }

    public void setCommissionRate(Integer commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setIsSign(Integer isSign) {
        this.isSign = isSign;
    }

    /**
     * The parameter is primitive, so null cannot be passed here and an unset contract keeps 0.
     */
    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setLandlordIsSign(Integer landlordIsSign) {
        this.landlordIsSign = landlordIsSign;
    }

    public void setLandlordSignTime(String landlordSignTime) {
        this.landlordSignTime = landlordSignTime;
    }

    public void setLandlordSignaturePath(String landlordSignaturePath) {
        this.landlordSignaturePath = landlordSignaturePath == null ? null : landlordSignaturePath.trim();
    }

    public void setLandlordState(Integer landlordState) {
        this.landlordState = landlordState;
    }

    public void setOrganHandleTime(String organHandleTime) {
        this.organHandleTime = organHandleTime;
    }

    public void setOrganState(Integer organState) {
        this.organState = organState;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc == null ? null : otherDesc.trim();
    }

    /**
     * Accepts null because price is boxed, so callers that unbox getPrice() must check for null
     * first.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProblemProcess(String problemProcess) {
        this.problemProcess = problemProcess == null ? null : problemProcess.trim();
    }

    /**
     * Unlike several other String setters in this class, this one stores the value untrimmed.
     */
    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * Both region setters trim, so whitespace at either end of the text is dropped before it is
     * stored.
     */
    public void setRegion(String region) {
        this.region = region == null ? null : region.trim();
    }

    public void setRegionDetail(String regionDetail) {
        this.regionDetail = regionDetail == null ? null : regionDetail.trim();
    }

    public void setServiceRate(Integer serviceRate) {
        this.serviceRate = serviceRate;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    /**
     * The signature paths are trimmed, so a path with trailing spaces or a trailing newline is
     * stored without them.
     */
    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath == null ? null : signaturePath.trim();
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Takes any Integer, including null; nothing here limits it to the two values named in the
     * field's note.
     */
    public void setState(Integer state) {
        this.state = state;
    }
}
