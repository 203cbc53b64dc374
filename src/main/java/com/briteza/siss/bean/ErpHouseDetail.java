/*
 * Carries the full detail view of one house listing as a Serializable mutable bean. It holds
 * scalar attributes for location, layout, price, floor, ownership and status, nearly all kept as
 * Strings, plus two booleans, one Integer, and nested objects and lists for the entrust contract,
 * a related house record, releases, tags, images, follow records and keys. Every method is a
 * getter or setter that returns or stores the field as-is, with no parsing, validation or
 * defaulting, so callers convert numeric text themselves and handle nulls. Accessors appear in no
 * particular order and follow JavaBeans naming, including is-prefixed getters for the two boolean
 * fields.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object succeeds only if every non-null reference it holds is itself
 * serializable, including the contract, RisHouse and each list with its elements; otherwise
 * writeObject throws NotSerializableException.
 */
public class ErpHouseDetail implements Serializable {

    /**
     * Nested contract object; it is null until setErpEntrustContract runs, and its accessors are
     * the last pair in the class.
     */
    private ErpEntrustContract erpEntrustContract;
    private String id;
    private boolean collect;
    /**
     * isMortgage and isVerify are Strings despite the is-prefix; getIsMortgage and getIsVerify
     * return the raw text, and the class never turns it into a boolean.
     */
    private String isMortgage;
    private String houseState;
    /**
     * Amounts and sizes such as mortgageAmount, area, price, downPayments and averagePrice are
     * also text. A caller doing math must parse them, and Double.parseDouble throws
     * NumberFormatException on non-numeric text and NullPointerException when the field is null.
     */
    private String mortgageAmount;
    private String traded;
    private String lastTransaction;
    /**
     * spId, spName, spMobile and mobile are separate fields with separate setters, so setting one
     * leaves the others untouched.
     */
    private String spId;
    private String spName;
    private String mobile;
    private String sourceType;
    private String isVerify;
    /**
     * region, regionDetail and neighbourhood are free text, and no link between them is enforced
     * here.
     */
    private String region;
    private String regionDetail;
    private String neighbourhood;
    private String houseType;
    private String area;
    private String insideArea;
    /**
     * Room counts (room, livingRoom, bathroom, balcony) are Strings, so "3" and "03" are different
     * values to equals.
     */
    private String room;
    private String livingRoom;
    private String bathroom;
    private String balcony;
    private String address;
    private String price;
    private String propertyState;
    private String propertyYear;
    private String bank;
    private String downPayments;
    private String monthlySupply;
    private String averagePrice;
    /**
     * visitorCount and takeLookCount are counts held as Strings, so sorting them as text puts "10"
     * before "9".
     */
    private String visitorCount;
    private String vrUrl;
    private String name;
    /**
     * floor and totalFloor are independent Strings; the bean never checks that floor does not
     * exceed totalFloor.
     */
    private String floor;
    private String totalFloor;
    /**
     * floorPrice, guidePrice and price are separate Strings, and none is derived from another
     * here.
     */
    private String floorPrice;
    private String guidePrice;
    private String elevator;
    private String decoration;
    private String year;
    /**
     * The accessors getbNum, setbNum, getdNum and setdNum keep the lowercase letter after get/set.
     * Under JavaBeans rules this yields the properties bNum and dNum, whereas renaming to getBNum
     * would change the property name to BNum.
     */
    private String bNum;
    private String dNum;
    private String proportion;
    /**
     * contractNo lives here as a String alongside the nested erpEntrustContract, and the bean does
     * not keep the two in step.
     */
    private String contractNo;
    /**
     * Package-private and boxed, so it may be null and same-package code can assign it directly.
     * Unboxing getReleaseType() into an int throws NullPointerException when the field is unset.
     */
    Integer releaseType;
    private String ahbpId;
    private String takeLookCount;
    private String title;
    private String spMobile;
    private String structure;
    private String entrustState;
    private String purpose;
    private String direction;
    private String otherdesc;
    private String sex;
    private String asId;
    private boolean privateApply;
    /**
     * personTop and organTop are package-private Strings here, while ErpHouseList keeps fields of
     * the same names as Integer, so copying between the two beans needs a conversion.
     */
    String personTop;
    String organTop;
    private String certNo;
    private String houseInfoNo;
    private String insertTime;
    /**
     * Package-private like releaseType; held by reference and exposed unchanged through
     * getRisHouse.
     */
    RisHouse risHouse;
    /**
     * Every list field is stored and returned by reference. A setter keeps the caller's list and
     * the getter hands back that same object, so changes through either side show in both, and
     * each list stays null until set.
     */
    private List<ErpHouseRelease> lstOfRelease;
    private List<String> lstOfTag;
    private List<String> houseImage;
    private List<String> layoutImage;
    private List<FollowList> lstOfFollow;
    private List<ErpHouseKey> lstOfKey;

    public String getEntrustState() {
        return entrustState;
    }

    public void setPrivateApply(boolean privateApply) {
        this.privateApply = privateApply;
    }

    /**
     * Primitive boolean with an is-prefixed getter, so JavaBeans tools expose it as the property
     * privateApply; it reads false until set, as does collect.
     */
    public boolean isPrivateApply() {
        return privateApply;
    }

    public void setAsId(String asId) {
        this.asId = asId;
    }

    public String getAsId() {
        return asId;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public List<ErpHouseRelease> getLstOfRelease() {
        return lstOfRelease;
    }

    public void setLstOfRelease(List<ErpHouseRelease> lstOfRelease) {
        this.lstOfRelease = lstOfRelease;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setEntrustState(String entrustState) {
        this.entrustState = entrustState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMortgage(String isMortgage) {
        this.isMortgage = isMortgage;
    }

    public void setHouseState(String houseState) {
        this.houseState = houseState;
    }

    public void setMortgageAmount(String mortgageAmount) {
        this.mortgageAmount = mortgageAmount;
    }

    public void setTraded(String traded) {
        this.traded = traded;
    }

    public void setLastTransaction(String lastTransaction) {
        this.lastTransaction = lastTransaction;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionDetail(String regionDetail) {
        this.regionDetail = regionDetail;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFloor() {
        return floor;
    }

    public String getSex() {
        return sex;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setLivingRoom(String livingRoom) {
        this.livingRoom = livingRoom;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    public void setBalcony(String balcony) {
        this.balcony = balcony;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPropertyState(String propertyState) {
        this.propertyState = propertyState;
    }

    public void setPropertyYear(String propertyYear) {
        this.propertyYear = propertyYear;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setDownPayments(String downPayments) {
        this.downPayments = downPayments;
    }

    public void setMonthlySupply(String monthlySupply) {
        this.monthlySupply = monthlySupply;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setVisitorCount(String visitorCount) {
        this.visitorCount = visitorCount;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getIsMortgage() {
        return isMortgage;
    }

    public String getHouseState() {
        return houseState;
    }

    public String getMortgageAmount() {
        return mortgageAmount;
    }

    public String getTraded() {
        return traded;
    }

    public String getLastTransaction() {
        return lastTransaction;
    }

    public String getSpId() {
        return spId;
    }

    public String getSpName() {
        return spName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getIsVerify() {
        return isVerify;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getArea() {
        return area;
    }

    public String getLivingRoom() {
        return livingRoom;
    }

    public String getBathroom() {
        return bathroom;
    }

    public String getBalcony() {
        return balcony;
    }

    public String getAddress() {
        return address;
    }

    public String getPrice() {
        return price;
    }

    public String getPropertyState() {
        return propertyState;
    }

    public String getPropertyYear() {
        return propertyYear;
    }

    public String getBank() {
        return bank;
    }

    public String getDownPayments() {
        return downPayments;
    }

    public String getMonthlySupply() {
        return monthlySupply;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public String getVisitorCount() {
        return visitorCount;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null rather than an empty list when no tags were set, so callers that iterate it
     * must check first.
     */
    public List<String> getLstOfTag() {
        return lstOfTag;
    }

    public List<String> getHouseImage() {
        return houseImage;
    }

    public List<String> getLayoutImage() {
        return layoutImage;
    }

    public void setLstOfTag(List<String> lstOfTag) {
        this.lstOfTag = lstOfTag;
    }

    public void setHouseImage(List<String> houseImage) {
        this.houseImage = houseImage;
    }

    public void setLayoutImage(List<String> layoutImage) {
        this.layoutImage = layoutImage;
    }

    public String getFloorPrice() {
        return floorPrice;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setFloorPrice(String floorPrice) {
        this.floorPrice = floorPrice;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getElevator() {
        return elevator;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public void setbNum(String bNum) {
        this.bNum = bNum;
    }

    public void setdNum(String dNum) {
        this.dNum = dNum;
    }

    public String getbNum() {
        return bNum;
    }

    public String getdNum() {
        return dNum;
    }

    public Integer getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(Integer releaseType) {
        this.releaseType = releaseType;
    }

    public List<FollowList> getLstOfFollow() {
        return lstOfFollow;
    }

    public void setLstOfFollow(List<FollowList> lstOfFollow) {
        this.lstOfFollow = lstOfFollow;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getAhbpId() {
        return ahbpId;
    }

    public void setAhbpId(String ahbpId) {
        this.ahbpId = ahbpId;
    }

    public String getTakeLookCount() {
        return takeLookCount;
    }

    public String getTitle() {
        return title;
    }

    public String getSpMobile() {
        return spMobile;
    }

    public String getStructure() {
        return structure;
    }

    public String getDirection() {
        return direction;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public void setTakeLookCount(String takeLookCount) {
        this.takeLookCount = takeLookCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSpMobile(String spMobile) {
        this.spMobile = spMobile;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
    }

    /**
     * Elements are ErpHouseKey records, which are themselves Serializable, so the key list blocks
     * serialization only if the list implementation is not serializable.
     */
    public List<ErpHouseKey> getLstOfKey() {
        return lstOfKey;
    }

    public void setLstOfKey(List<ErpHouseKey> lstOfKey) {
        this.lstOfKey = lstOfKey;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getHouseInfoNo() {
        return houseInfoNo;
    }

    public void setHouseInfoNo(String houseInfoNo) {
        this.houseInfoNo = houseInfoNo;
    }

    /**
     * insertTime is plain text that nothing here parses or formats, so any ordering by it is
     * lexical unless the caller converts it to a date.
     */
    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getInsideArea() {
        return insideArea;
    }

    /**
     * Stored independently of area; the bean does not relate inside area to total area.
     */
    public void setInsideArea(String insideArea) {
        this.insideArea = insideArea;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getOrganTop() {
        return organTop;
    }

    public String getPersonTop() {
        return personTop;
    }

    public void setPersonTop(String personTop) {
        this.personTop = personTop;
    }

    public void setOrganTop(String organTop) {
        this.organTop = organTop;
    }

    public RisHouse getRisHouse() {
        return risHouse;
    }

    /**
     * Replaces only the reference, leaving any previously set RisHouse object as it was.
     */
    public void setRisHouse(RisHouse risHouse) {
        this.risHouse = risHouse;
    }
    public ErpEntrustContract getErpEntrustContract() {
        return erpEntrustContract;
    }

    /**
     * Swaps the contract reference without copying, so later edits to the passed object are
     * visible through getErpEntrustContract.
     */
    public void setErpEntrustContract(ErpEntrustContract erpEntrustContract) {
        this.erpEntrustContract = erpEntrustContract;
    }
}
