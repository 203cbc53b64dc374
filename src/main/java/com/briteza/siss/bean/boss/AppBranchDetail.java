/*
 * Carries display details for one branch: its name, an organisation name, a photo link, a
 * background image and two person counts. The counts are Integer, so they read back null until
 * set, and unboxing a null into int at a caller throws NullPointerException; all other fields are
 * plain strings with no checks.
 */
package com.briteza.siss.bean.boss;

public class AppBranchDetail {

    String branchName;

    Integer starPerson;
    Integer noStarPerson;

    String organName;
    String photoUrl;

    String backImage;

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Integer getNoStarPerson() {
        return noStarPerson;
    }

    public void setNoStarPerson(Integer noStarPerson) {
        this.noStarPerson = noStarPerson;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public Integer getStarPerson() {
        return starPerson;
    }

    public void setStarPerson(Integer starPerson) {
        this.starPerson = starPerson;
    }
}
