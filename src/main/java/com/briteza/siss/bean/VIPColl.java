package com.briteza.siss.bean;

import java.util.List;

/**
 * The ids of the VIP activities a user collected.
 */
public class VIPColl {

    /**
     * Null until set; holds activity ids, not the activities themselves.
     */
    private List<String> collectionList;

    public List<String> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<String> collectionList) {
        this.collectionList = collectionList;
    }
}
