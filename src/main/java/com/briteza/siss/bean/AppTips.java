/*
 * Carries one in-app tip as plain fields with paired accessors and no checks on any value.
 */
package com.briteza.siss.bean;

/**
 * APP内提示信息
 */
public class AppTips {
    /* ID. */
    String id;
    /* 标题. */
    String title;
    /* 内容. */
    String content;
    /* 类型 . */
    String tips_type;
    /* 是否有帮助 . */
    Integer isHelp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The accessors keep the underscore, so JavaBeans introspection reports this property as
     * tips_type.
     */
    public String getTips_type() {
        return tips_type;
    }

    public void setTips_type(String tips_type) {
        this.tips_type = tips_type;
    }

    /**
     * Integer, not int: getIsHelp returns null until it is set, and unboxing that null throws
     * NullPointerException.
     */
    public Integer getIsHelp() {
        return isHelp;
    }

    public void setIsHelp(Integer isHelp) {
        this.isHelp = isHelp;
    }
}
