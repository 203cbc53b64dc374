/*
 * Models one follow-up entry for a multi-type list adapter. It implements the library's
 * MultiItemEntity, and getItemType returns the stored itemType so the adapter can choose a layout
 * for each entry. Serializable lets entries be written out as part of ErpRentDetail.
 */
package com.briteza.siss.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 带看/电话/面谈
 */
public class FollowList implements MultiItemEntity, Serializable{
    String content;

    String followType;

    String id;

    String insertTime;
    /**
     * Primitive int, so an entry that is never given a type reports 0.
     */
    int itemType;
    String name;

    String portrait;

    String sobName;

    String spId;

    String title;

    public String getContent() {
        return content;
    }

    public String getFollowType() {
        return followType;
    }

    public String getId() {
        return id;
    }

    public String getInsertTime() {
        return insertTime;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSobName() {
        return sobName;
    }

    public String getSpId() {
        return spId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same itemType as getItemType, so the two always agree, since no other type value
     * is stored.
     */
    public int getType() {
        return itemType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * followType is a String kept apart from itemType, and setting one does not change the other.
     */
    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setSobName(String sobName) {
        this.sobName = sobName;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
