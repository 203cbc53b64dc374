/*
 * Carries one viewing record from the side of the party who submitted it: ids linking the record,
 * the appointment and the building target, the viewing date, the renter and landlord state codes,
 * the deal flag, the business type, images and the attached RentResource. Accessors store and
 * return values unchanged. Nothing here enforces the rule in landlordState's comment that a renter
 * refusal forces state 2, so callers must set both fields.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * （投递者）出租带看预约
 */
public class LeaseTakelookRecord implements Serializable {

    String ltlrId;//带看记录id
    String arbpId;//房源所在楼栋下目的id(催成关系使用)
    String arrId;//带看预约id
    String takelookDate;//带看时间
    /**
     * Defaults to 0, pending, on a new object.
     */
    int renterState;//投放者(租客)选择状态：0待接受，1接受，2拒绝,5忽略
    /**
     * The default 0 is not among the listed codes, so an untouched record carries no defined
     * landlord state.
     */
    int landlordState;//发布者(业主)选房状态(如果renterState=2时，此状态为2)：1接受，2拒绝,3选择(租客)，5忽略
    int trading;//是否成交0位成交1以成交
    /**
     * Defaults to 0, which means sale, unless set.
     */
    int businessType;//业务类型（0销售,1出租）
    private String renterName;
    List<String> image;//房屋图片
    /**
     * Held and returned by reference, so edits through getRent change this record's rental data.
     */
    RentResource rent;//出租房信息

    public String getArbpId() {
        return arbpId;
    }

    public String getArrId() {
        return arrId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public List<String> getImage() {
        return image;
    }

    public int getLandlordState() {
        return landlordState;
    }

    public String getLtlrId() {
        return ltlrId;
    }

    public RentResource getRent() {
        return rent;
    }

    public String getRenterName() {
        return renterName;
    }

    public int getRenterState() {
        return renterState;
    }

    public String getTakelookDate() {
        return takelookDate;
    }

    public int getTrading() {
        return trading;
    }

    public void setArbpId(String arbpId) {
        this.arbpId = arbpId;
    }

    public void setArrId(String arrId) {
        this.arrId = arrId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public void setLandlordState(int landlordState) {
        this.landlordState = landlordState;
    }

    public void setLtlrId(String ltlrId) {
        this.ltlrId = ltlrId;
    }

    public void setRent(RentResource rent) {
        this.rent = rent;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public void setRenterState(int renterState) {
        this.renterState = renterState;
    }

    public void setTakelookDate(String takelookDate) {
        this.takelookDate = takelookDate;
    }

    public void setTrading(int trading) {
        this.trading = trading;
    }
}
