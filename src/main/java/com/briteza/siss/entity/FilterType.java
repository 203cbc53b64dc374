package com.briteza.siss.entity;

import java.util.List;

/**
 * One entry of a two-level filter list: its label and the labels of its second level.
 */
public class FilterType {
    /**
     * No defaults: child is null, not empty, until assigned.
     */
    public String desc;
    public List<String> child;
}
