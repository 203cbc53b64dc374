/*
 * Describes one collected house listing as sixteen text fields: location, type, price, area, a
 * name, a portrait, a tag, a source, a link and three ids. Nothing is parsed or validated; each
 * setter stores its argument, and an unset field reads back null. Fields are package-visible, so
 * same-package code may bypass the accessors.
 */
package com.briteza.siss.bean.boss;

public class AppCollectHouse {

    String area;
    String branchName;
    String cert_no;
    String house_type;
    String name;
    String neighbourhood;
    String portrait;
    /**
     * price and area are free text, so any unit or formatting travels with the value, and
     * comparisons must parse them first.
     */
    String price;

    /**
     * region and region_detail are stored separately; setting one does not update or clear the
     * other.
     */
    String region;
    String region_detail;
    /**
     * so_id, sob_id and sp_id keep their snake_case form in both field and accessor names, so
     * java.beans property names stay equal to the field names.
     */
    String so_id;
    String sob_id;
    String source;
    String sp_id;
    String tag;
    /**
     * url is kept as given; nothing checks that it is well formed.
     */
    String url;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion_detail() {
        return region_detail;
    }

    public void setRegion_detail(String region_detail) {
        this.region_detail = region_detail;
    }

    public String getSo_id() {
        return so_id;
    }

    public void setSo_id(String so_id) {
        this.so_id = so_id;
    }

    public String getSob_id() {
        return sob_id;
    }

    public void setSob_id(String sob_id) {
        this.sob_id = sob_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSp_id() {
        return sp_id;
    }

    public void setSp_id(String sp_id) {
        this.sp_id = sp_id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
