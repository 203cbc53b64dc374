package com.briteza.siss.entity;

import java.util.List;

/**
 * What a list screen has picked in its drop-down filter: the two levels of the region list, the
 * single-list choices (title2..title4), the "more" grid (one list per group) and the tab whose
 * label shows the last choice.
 */
public class FilterBean {
    /**
     * The strings stay null until the screen sets them; nothing here fills defaults.
     */
    private String doubleListLeft;
    private String doubleListRight;
    private String title2;
    private String title3;
    private String title4;
    /**
     * The setter keeps the caller's list itself, so later changes to it show through the getter.
     */
    private List<List<String>> listOfGrid;
    /**
     * Index of the tab that shows positionTitle; 0 until set.
     */
    private int position;
    private String positionTitle;

    public String getDoubleListLeft() {
        return doubleListLeft;
    }

    public void setDoubleListLeft(String doubleListLeft) {
        this.doubleListLeft = doubleListLeft;
    }

    public String getDoubleListRight() {
        return doubleListRight;
    }

    public void setDoubleListRight(String doubleListRight) {
        this.doubleListRight = doubleListRight;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String getTitle4() {
        return title4;
    }

    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    public List<List<String>> getListOfGrid() {
        return listOfGrid;
    }

    public void setListOfGrid(List<List<String>> listOfGrid) {
        this.listOfGrid = listOfGrid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPositionTitle() {
        return positionTitle;
    }

    public void setPositionTitle(String positionTitle) {
        this.positionTitle = positionTitle;
    }
}
