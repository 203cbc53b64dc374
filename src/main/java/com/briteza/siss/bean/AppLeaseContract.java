/*
 * Mutable, serializable data holder for one lease record, keeping amounts, times, room
 * descriptions, utility terms, signing flags and signature paths behind plain getter and setter
 * pairs. Nothing is computed or cross-checked between fields, so related values such as the three
 * signing flags, or a utility's number and unit price, only agree if callers set them
 * consistently. Setters for free-text fields trim surrounding whitespace, while time strings,
 * identifiers and numbers are stored exactly as given. A new instance starts with every reference
 * field null and isValid at 0, and callers fill it field by field.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets whole instances be written with Java object serialization; the
 * image list only serializes if the List implementation passed in does, otherwise writing the
 * object throws NotSerializableException.
 */
public class AppLeaseContract implements Serializable{
    /**
     * Fixed at 1 so the stream class identity stays the same when fields change; under standard
     * serialization, adding a field still reads older streams, with the new field left null or 0.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id and the other identifier fields (alId, spId, soId, arbpId, arId, albpId, arrId, alrId)
     * are stored without trimming, so any surrounding whitespace from the caller becomes part of
     * the stored value.
     */
    private String id;

    private String alId;

    private String address;

    private String region;

    private String regionDetail;

    /**
     * Money amounts such as monthlyRent, deposit, firstRent and the commissions are boxed Double,
     * so an unset amount reads back as null; unboxing it into a primitive double throws
     * NullPointerException.
     */
    private Double monthlyRent;

    /**
     * isSign, renterIsSign and landlordIsSign are three independent Integer fields; setting one
     * never changes the others, and no range is enforced, so any integer or null is kept.
     */
    private Integer isSign;

    /**
     * Time values here and below are plain strings with no parsing, so their format is whatever
     * the caller supplies, and ordering such as startTime before endTime is not checked by this
     * class.
     */
    private String invalidTime;

    private String startTime;

    private String endTime;

    /**
     * The six room description fields are trimmed on set, e.g. setKitchen(" gas stove ") stores
     * "gas stove".
     */
    private String guestRoom1;

    private String guestRoom2;

    private String masterBedroom;

    private String bathroom;

    private String kitchen;

    private String livingRoom;

    private String renterSignTime;

    private String landlordSignTime;

    /**
     * state, landlordState, renterState and organState are independent status codes; none is
     * derived from the signing flags or the sign times.
     */
    private Integer state;

    private Double deposit;

    private Integer deliveryRentTime;

    private Double manageTotal;

    private String payer;

    private String purpose;

    private String renewCondition;

    private Double firstRent;

    private Double defaultAmount;

    private Integer defaultDay;

    private Double repairAmount;

    /**
     * repairDayB and repairDay are separate fields with separate accessors; writing one leaves the
     * other untouched.
     */
    private Integer repairDayB;

    private String spId;

    private String soId;

    private Double landlordCommission;

    /**
     * Water, electric and coalgas each use the same four fields of state, number, unitprice and
     * desc; number and unit price are stored separately and never multiplied here, so a charge
     * such as 10.0 units at 3.5 each, giving 35.0, must be computed by the caller.
     */
    private Integer waterState;

    private Double waterNumber;

    private Double waterUnitprice;

    private String waterDesc;

    private Integer electricState;

    private Double electricNumber;

    private Double electricUnitprice;

    private String electricDesc;

    private Integer coalgasState;

    private Double coalgasNumber;

    private Double coalgasUnitprice;

    private String coalgasDesc;

    /**
     * Management uses state, unitprice and desc like the utilities, but its total lives in
     * manageTotal, which is set on its own and not recalculated from manageUnitprice.
     */
    private Integer manageState;

    private Double manageUnitprice;

    private String manageDesc;

    /**
     * tvState and telephoneState are Integer codes with no paired number, price or description
     * fields, unlike water and electric.
     */
    private Integer tvState;

    private Integer telephoneState;

    private String furnitureDesc;

    private Double damages;

    /**
     * leaseType and rentType are Integer codes accepted without range checks; null means never
     * set.
     */
    private Integer leaseType;

    private String depositPayTime;

    private Integer rentType;

    private Integer restoreDay;

    private String firstRentDeliveryTime;

    private String otherDesc;

    private Double deliveryHouseDamages;

    private String deliveryHouseTime;

    /**
     * renterPay and landlordPay are text rather than numbers and are trimmed on set.
     */
    private String renterPay;

    private String landlordPay;

    private Integer landlordState;

    private String arbpId;

    private String landlordMobile;

    private Integer renterState;

    private Integer renterIsSign;

    private String arId;

    private Integer landlordIsSign;

    private Integer repairDay;

    private String albpId;

    private String otherRemark;

    private Integer renewMonth;

    private String officialSeal;

    private String arrId;

    private String alrId;

    private Double renterCommission;

    private Integer organState;

    private String organHandleTime;

    private String signTime;

    /**
     * The three signature path fields are trimmed on set, so a path given with stray outer spaces
     * is stored without them.
     */
    private String signaturePath;

    private String landlordSignaturePath;

    private String renterSignaturePath;

    private String renterMobile;

    private Integer unsignedHandle;

    private Integer unsignedMoveoutDay;

    private Integer moveoutDay;

    /**
     * isValid is a primitive int, unlike the other numeric fields, so it can never be null and an
     * instance that never had it set reports 0, indistinguishable from an explicit 0.
     */
    private int isValid;

    /**
     * Package-private access lets classes in the same package read or replace image directly,
     * bypassing the accessors.
     */
    List<String> image;

	/**
	 * Returns the stored list itself, not a copy, so changes made through the returned list show
	 * up in this object.
	 */
	public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        // Keeps the caller's list reference, so later changes the caller makes to that list are
        // visible here; null is accepted.
        this.image = image;
    }

	/**
	 * Leaves all fields at their defaults; reflection-based frameworks that instantiate beans need
	 * a no-argument constructor like this one.
	 */
	public AppLeaseContract() {
		super();
	}

	public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlId() {
        return alId;
    }

    public void setAlId(String alId) {
        this.alId = alId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        // Null passes through as null; otherwise outer whitespace is removed, e.g. "  Room 3 " is
        // stored as "Room 3", and a whitespace-only string becomes an empty string rather than
        // null.
        this.address = address == null ? null : address.trim();
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region == null ? null : region.trim();
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public void setRegionDetail(String regionDetail) {
        this.regionDetail = regionDetail == null ? null : regionDetail.trim();
    }

    public Double getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(Double monthlyRent) {
        // Stored as given, including null or a negative amount; no rounding is applied.
        this.monthlyRent = monthlyRent;
    }

    public Integer getIsSign() {
        return isSign;
    }

    public void setIsSign(Integer isSign) {
        this.isSign = isSign;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        // Unlike the text setters, the time setters do not trim, so leading or trailing spaces
        // stay in the stored time string.
        this.invalidTime = invalidTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGuestRoom1() {
        return guestRoom1;
    }

    public void setGuestRoom1(String guestRoom1) {
        this.guestRoom1 = guestRoom1 == null ? null : guestRoom1.trim();
    }

    public String getGuestRoom2() {
        return guestRoom2;
    }

    public void setGuestRoom2(String guestRoom2) {
        this.guestRoom2 = guestRoom2 == null ? null : guestRoom2.trim();
    }

    public String getMasterBedroom() {
        return masterBedroom;
    }

    public void setMasterBedroom(String masterBedroom) {
        this.masterBedroom = masterBedroom == null ? null : masterBedroom.trim();
    }

    public String getBathroom() {
        return bathroom;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom == null ? null : bathroom.trim();
    }

    public String getKitchen() {
        return kitchen;
    }

    public void setKitchen(String kitchen) {
        this.kitchen = kitchen == null ? null : kitchen.trim();
    }

    public String getLivingRoom() {
        return livingRoom;
    }

    public void setLivingRoom(String livingRoom) {
        this.livingRoom = livingRoom == null ? null : livingRoom.trim();
    }

    public String getRenterSignTime() {
        return renterSignTime;
    }

    public void setRenterSignTime(String renterSignTime) {
        this.renterSignTime = renterSignTime;
    }

    public String getLandlordSignTime() {
        return landlordSignTime;
    }

    public void setLandlordSignTime(String landlordSignTime) {
        this.landlordSignTime = landlordSignTime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        // Any Integer, including null, replaces the current state; no transition between states is
        // checked.
        this.state = state;
    }

    public Double getDeposit() {
        return deposit;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public Integer getDeliveryRentTime() {
        return deliveryRentTime;
    }

    public void setDeliveryRentTime(Integer deliveryRentTime) {
        this.deliveryRentTime = deliveryRentTime;
    }

    public Double getManageTotal() {
        return manageTotal;
    }

    public void setManageTotal(Double manageTotal) {
        this.manageTotal = manageTotal;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        // payer is trimmed, but the neighbouring setPurpose stores its value untouched, so of
        // these three only payer and renewCondition lose surrounding spaces.
        this.payer = payer == null ? null : payer.trim();
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getRenewCondition() {
        return renewCondition;
    }

    public void setRenewCondition(String renewCondition) {
        this.renewCondition = renewCondition == null ? null : renewCondition.trim();
    }

    public Double getFirstRent() {
        return firstRent;
    }

    public void setFirstRent(Double firstRent) {
        this.firstRent = firstRent;
    }

    public Double getDefaultAmount() {
        return defaultAmount;
    }

    public void setDefaultAmount(Double defaultAmount) {
        this.defaultAmount = defaultAmount;
    }

    public Integer getDefaultDay() {
        return defaultDay;
    }

    public void setDefaultDay(Integer defaultDay) {
        this.defaultDay = defaultDay;
    }

    public Double getRepairAmount() {
        return repairAmount;
    }

    public void setRepairAmount(Double repairAmount) {
        this.repairAmount = repairAmount;
    }

    public Integer getRepairDayB() {
        return repairDayB;
    }

    public void setRepairDayB(Integer repairDayB) {
        this.repairDayB = repairDayB;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public Double getLandlordCommission() {
        return landlordCommission;
    }

    public void setLandlordCommission(Double landlordCommission) {
        this.landlordCommission = landlordCommission;
    }

    public Integer getWaterState() {
        return waterState;
    }

    public void setWaterState(Integer waterState) {
        this.waterState = waterState;
    }

    public Double getWaterNumber() {
        return waterNumber;
    }

    public void setWaterNumber(Double waterNumber) {
        this.waterNumber = waterNumber;
    }

    public Double getWaterUnitprice() {
        return waterUnitprice;
    }

    public void setWaterUnitprice(Double waterUnitprice) {
        this.waterUnitprice = waterUnitprice;
    }

    public String getWaterDesc() {
        return waterDesc;
    }

    public void setWaterDesc(String waterDesc) {
        this.waterDesc = waterDesc == null ? null : waterDesc.trim();
    }

    public Integer getElectricState() {
        return electricState;
    }

    public void setElectricState(Integer electricState) {
        this.electricState = electricState;
    }

    public Double getElectricNumber() {
        return electricNumber;
    }

    public void setElectricNumber(Double electricNumber) {
        this.electricNumber = electricNumber;
    }

    public Double getElectricUnitprice() {
        return electricUnitprice;
    }

    public void setElectricUnitprice(Double electricUnitprice) {
        this.electricUnitprice = electricUnitprice;
    }

    public String getElectricDesc() {
        return electricDesc;
    }

    public void setElectricDesc(String electricDesc) {
        this.electricDesc = electricDesc == null ? null : electricDesc.trim();
    }

    public Integer getCoalgasState() {
        return coalgasState;
    }

    public void setCoalgasState(Integer coalgasState) {
        this.coalgasState = coalgasState;
    }

    public Double getCoalgasNumber() {
        return coalgasNumber;
    }

    public void setCoalgasNumber(Double coalgasNumber) {
        this.coalgasNumber = coalgasNumber;
    }

    public Double getCoalgasUnitprice() {
        return coalgasUnitprice;
    }

    public void setCoalgasUnitprice(Double coalgasUnitprice) {
        this.coalgasUnitprice = coalgasUnitprice;
    }

    public String getCoalgasDesc() {
        return coalgasDesc;
    }

    public void setCoalgasDesc(String coalgasDesc) {
        this.coalgasDesc = coalgasDesc == null ? null : coalgasDesc.trim();
    }

    public Integer getManageState() {
        return manageState;
    }

    public void setManageState(Integer manageState) {
        this.manageState = manageState;
    }

    public Double getManageUnitprice() {
        return manageUnitprice;
    }

    public void setManageUnitprice(Double manageUnitprice) {
        this.manageUnitprice = manageUnitprice;
    }

    public String getManageDesc() {
        return manageDesc;
    }

    public void setManageDesc(String manageDesc) {
        this.manageDesc = manageDesc == null ? null : manageDesc.trim();
    }

    public Integer getTvState() {
        return tvState;
    }

    public void setTvState(Integer tvState) {
        this.tvState = tvState;
    }

    public Integer getTelephoneState() {
        return telephoneState;
    }

    public void setTelephoneState(Integer telephoneState) {
        this.telephoneState = telephoneState;
    }

    public String getFurnitureDesc() {
        return furnitureDesc;
    }

    public void setFurnitureDesc(String furnitureDesc) {
        this.furnitureDesc = furnitureDesc == null ? null : furnitureDesc.trim();
    }

    public Double getDamages() {
        return damages;
    }

    public void setDamages(Double damages) {
        this.damages = damages;
    }

    public Integer getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(Integer leaseType) {
        this.leaseType = leaseType;
    }

    public String getDepositPayTime() {
        return depositPayTime;
    }

    public void setDepositPayTime(String depositPayTime) {
        this.depositPayTime = depositPayTime;
    }

    public Integer getRentType() {
        return rentType;
    }

    public void setRentType(Integer rentType) {
        this.rentType = rentType;
    }

    public Integer getRestoreDay() {
        return restoreDay;
    }

    public void setRestoreDay(Integer restoreDay) {
        this.restoreDay = restoreDay;
    }

    public String getFirstRentDeliveryTime() {
        return firstRentDeliveryTime;
    }

    public void setFirstRentDeliveryTime(String firstRentDeliveryTime) {
        this.firstRentDeliveryTime = firstRentDeliveryTime;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc == null ? null : otherDesc.trim();
    }

    public Double getDeliveryHouseDamages() {
        return deliveryHouseDamages;
    }

    public void setDeliveryHouseDamages(Double deliveryHouseDamages) {
        this.deliveryHouseDamages = deliveryHouseDamages;
    }

    public String getDeliveryHouseTime() {
        return deliveryHouseTime;
    }

    public void setDeliveryHouseTime(String deliveryHouseTime) {
        this.deliveryHouseTime = deliveryHouseTime;
    }

    public String getRenterPay() {
        return renterPay;
    }

    public void setRenterPay(String renterPay) {
        this.renterPay = renterPay == null ? null : renterPay.trim();
    }

    public String getLandlordPay() {
        return landlordPay;
    }

    public void setLandlordPay(String landlordPay) {
        this.landlordPay = landlordPay == null ? null : landlordPay.trim();
    }

    public Integer getLandlordState() {
        return landlordState;
    }

    public void setLandlordState(Integer landlordState) {
        this.landlordState = landlordState;
    }

    public String getArbpId() {
        return arbpId;
    }

    public void setArbpId(String arbpId) {
        this.arbpId = arbpId;
    }

    public String getLandlordMobile() {
        return landlordMobile;
    }

    public void setLandlordMobile(String landlordMobile) {
        // Both mobile setters trim but do not otherwise normalise, so the stored value keeps any
        // internal spaces or separators.
        this.landlordMobile = landlordMobile == null ? null : landlordMobile.trim();
    }

    public Integer getRenterState() {
        return renterState;
    }

    public void setRenterState(Integer renterState) {
        this.renterState = renterState;
    }

    public Integer getRenterIsSign() {
        return renterIsSign;
    }

    public void setRenterIsSign(Integer renterIsSign) {
        this.renterIsSign = renterIsSign;
    }

    public String getArId() {
        return arId;
    }

    public void setArId(String arId) {
        this.arId = arId;
    }

    public Integer getLandlordIsSign() {
        return landlordIsSign;
    }

    public void setLandlordIsSign(Integer landlordIsSign) {
        // Setting the landlord flag does not touch isSign or renterIsSign; nothing in this class
        // updates them together.
        this.landlordIsSign = landlordIsSign;
    }

    public Integer getRepairDay() {
        return repairDay;
    }

    public void setRepairDay(Integer repairDay) {
        this.repairDay = repairDay;
    }

    public String getAlbpId() {
        return albpId;
    }

    public void setAlbpId(String albpId) {
        this.albpId = albpId;
    }

    public String getOtherRemark() {
        return otherRemark;
    }

    public void setOtherRemark(String otherRemark) {
        this.otherRemark = otherRemark == null ? null : otherRemark.trim();
    }

    public Integer getRenewMonth() {
        return renewMonth;
    }

    public void setRenewMonth(Integer renewMonth) {
        this.renewMonth = renewMonth;
    }

    public String getOfficialSeal() {
        return officialSeal;
    }

    public void setOfficialSeal(String officialSeal) {
        // officialSeal is stored untrimmed, unlike the signature path fields below.
        this.officialSeal = officialSeal;
    }

    public String getArrId() {
        return arrId;
    }

    public void setArrId(String arrId) {
        this.arrId = arrId;
    }

    public String getAlrId() {
        return alrId;
    }

    public void setAlrId(String alrId) {
        this.alrId = alrId;
    }

    public Double getRenterCommission() {
        return renterCommission;
    }

    public void setRenterCommission(Double renterCommission) {
        this.renterCommission = renterCommission;
    }

    public Integer getOrganState() {
        return organState;
    }

    public void setOrganState(Integer organState) {
        this.organState = organState;
    }

    public String getOrganHandleTime() {
        return organHandleTime;
    }

    public void setOrganHandleTime(String organHandleTime) {
        this.organHandleTime = organHandleTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath == null ? null : signaturePath.trim();
    }

    public String getLandlordSignaturePath() {
        return landlordSignaturePath;
    }

    public void setLandlordSignaturePath(String landlordSignaturePath) {
        this.landlordSignaturePath = landlordSignaturePath == null ? null : landlordSignaturePath.trim();
    }

    public String getRenterSignaturePath() {
        return renterSignaturePath;
    }

    public void setRenterSignaturePath(String renterSignaturePath) {
        this.renterSignaturePath = renterSignaturePath == null ? null : renterSignaturePath.trim();
    }

    public String getRenterMobile() {
        return renterMobile;
    }

    public void setRenterMobile(String renterMobile) {
        this.renterMobile = renterMobile == null ? null : renterMobile.trim();
    }

    public Integer getUnsignedHandle() {
        return unsignedHandle;
    }

    public void setUnsignedHandle(Integer unsignedHandle) {
        this.unsignedHandle = unsignedHandle;
    }

    public Integer getUnsignedMoveoutDay() {
        return unsignedMoveoutDay;
    }

    public void setUnsignedMoveoutDay(Integer unsignedMoveoutDay) {
        this.unsignedMoveoutDay = unsignedMoveoutDay;
    }

    public Integer getMoveoutDay() {
        return moveoutDay;
    }

    public void setMoveoutDay(Integer moveoutDay) {
        this.moveoutDay = moveoutDay;
    }

    public int getIsValid() {
        // Returns 0 when setIsValid was never called, because the field is a primitive int.
        return isValid;
    }

    public void setIsValid(int isValid) {
        // Takes a primitive int, so a caller passing a null Integer gets a NullPointerException
        // from auto-unboxing before this method runs.
        this.isValid = isValid;
    }
}
