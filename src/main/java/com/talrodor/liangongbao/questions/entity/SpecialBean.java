/*
 * Holds a knowledge entry's id, name and version behind accessors whose names partly differ from
 * the fields.
 */
package com.talrodor.liangongbao.questions.entity;

public class SpecialBean {
    /**
     * knowId : 1
     * knowName : 河南高速公路领域
     * version :
     */
    private String knowId;
    private String knowName;
    private String version;

    public String getKnowId() {
        return knowId;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    /**
     * getDate and setDate read and write version, and getTitle and setTitle read and write
     * knowName; there are no accessors under those two field names.
     */
    public String getDate() {
        return version;
    }

    public void setDate(String date) {
        this.version = date;
    }

    public String getTitle() {
        return knowName;
    }

    public void setTitle(String title) {
        this.knowName = title;
    }

}
