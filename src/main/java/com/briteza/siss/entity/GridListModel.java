package com.briteza.siss.entity;

import java.util.List;

/**
 * One titled group of options in a filter grid.
 */
public class GridListModel {
    private String title;
    private List<String> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show here.
     */
    public void setList(List<String> list) {
        this.list = list;
    }
}
