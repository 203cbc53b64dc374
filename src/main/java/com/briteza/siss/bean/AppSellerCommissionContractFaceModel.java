/*
 * Pairs a seller pre-signature id with its file object; both fields are package-private, so
 * same-package code can reach them without the accessors.
 */
package com.briteza.siss.bean;

/**
 * 保存卖家预签名id,文件fileurl
 *
 */
public class AppSellerCommissionContractFaceModel {
    String id;
    SissFileVO fileurl;


    public SissFileVO getFileurl() {
        return fileurl;
    }
    public String getId() {
        return id;
    }
    public void setFileurl(SissFileVO fileurl) {
        this.fileurl = fileurl;
    }
    public void setId(String id) {
        this.id = id;
    }
}
