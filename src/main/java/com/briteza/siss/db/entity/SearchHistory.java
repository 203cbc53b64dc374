/*
 * Plain greenDAO entity for one stored search; SearchHistoryDao reads and writes its three fields
 * in the order id, name, type.
 */
package com.briteza.siss.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A search the user made: the words (name) and the kind of search (type).
 */
@Entity
public class SearchHistory {
    /**
     * Null until the row is inserted; the DAO then copies the SQLite row id in, and a non-null id
     * is what marks the entity as stored.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private int type;

    public SearchHistory(Long id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
