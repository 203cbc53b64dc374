/*
 * Serializable holder for one chart series: a colour, a title and three string lists, passed
 * through plain accessors with no copying.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

public class RentPriceChart implements Serializable {


    private String color;
    private List<String> point;
    private String title;
    private List<String> x;
    private List<String> y1;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<String> getPoint() {
        return point;
    }

    /**
     * The setters store the caller's list reference and the getters return that same reference, so
     * edits made through either side change what this chart holds.
     */
    public void setPoint(List<String> point) {
        this.point = point;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getX() {
        return x;
    }

    public void setX(List<String> x) {
        this.x = x;
    }

    public List<String> getY1() {
        return y1;
    }

    public void setY1(List<String> y1) {
        this.y1 = y1;
    }


    /**
     * Prints the fields in a different order from their declaration, and null fields appear as the
     * text null.
     */
    @Override
    public String toString() {
        return "RentPriceChart [color=" + color + ", x=" + x + ", y1=" + y1 + ", title=" + title + ", point=" + point
                + "]";
    }


}
