/*
 * Describes one contract or file entry as a serializable bean that also implements the adapter
 * library's MultiItemEntity interface, so a multi-type list adapter can ask each item for its view
 * type. The item type is simply file_type, which ties the row layout to that field. The bean
 * carries seller, broker and buyer states, a contract type, a file URL and a list of file entries,
 * all set and read through plain accessors.
 */
package com.briteza.siss.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AppContractResult implements MultiItemEntity, Serializable {

    String id;
    String ahr_id;
    String abd_id;
    String abp_id;
    String sa_id;
    String file_url;
    /**
     * The three party states are boxed Integers that stay null until set, while contract_type,
     * file_type and is_visible are primitive ints that default to 0.
     */
    Integer seller_state;
    Integer broker_state;
    Integer buyer_state;
    String insert_time;
    int contract_type;
    /**
     * 属于哪一类型签约（加签（件））
     */
    String otherdesc;
    String name;

    int file_type;
    int is_visible;

    /**
     * 文件文件夹
     */

    List<String> file;

    String sign_name;

    public String getAbd_id() {
        return abd_id;
    }

    public String getAbp_id() {
        return abp_id;
    }

    public String getAhr_id() {
        return ahr_id;
    }

    public Integer getBroker_state() {
        return broker_state;
    }

    public Integer getBuyer_state() {
        return buyer_state;
    }

    public int getContract_type() {
        return contract_type;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object.
     */
    public List<String> getFile() {
        return file;
    }

    public int getFile_type() {
        return file_type;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public int getIs_visible() {
        return is_visible;
    }

    /**
     * The view type comes straight from file_type, so an item whose file_type was never set
     * reports type 0, and changing file_type changes which layout the row gets.
     */
    @Override
    public int getItemType() {
        return file_type;
    }

    public String getName() {
        return name;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public String getSa_id() {
        return sa_id;
    }

    public Integer getSeller_state() {
        return seller_state;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setAbd_id(String abd_id) {
        this.abd_id = abd_id;
    }

    public void setAbp_id(String abp_id) {
        this.abp_id = abp_id;
    }

    public void setAhr_id(String ahr_id) {
        this.ahr_id = ahr_id;
    }

    public void setBroker_state(Integer broker_state) {
        this.broker_state = broker_state;
    }

    public void setBuyer_state(Integer buyer_state) {
        this.buyer_state = buyer_state;
    }

    public void setContract_type(int contract_type) {
        this.contract_type = contract_type;
    }

    /**
     * Stores the given list reference as it is; null is accepted.
     */
    public void setFile(List<String> file) {
        this.file = file;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setIs_visible(int is_visible) {
        this.is_visible = is_visible;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
    }

    public void setSa_id(String sa_id) {
        this.sa_id = sa_id;
    }

    public void setSeller_state(Integer seller_state) {
        this.seller_state = seller_state;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }
}
