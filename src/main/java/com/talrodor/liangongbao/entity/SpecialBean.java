/*
 * Wraps three private strings behind accessors whose names differ from the fields: getDate and
 * setDate use version, getTitle and setTitle use knowName, and getStatus and setStatus use knowId.
 */
package com.talrodor.liangongbao.entity;

public class SpecialBean {
    private String knowId;
    private String knowName;
    private String version;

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

    public String getStatus() {
        return knowId;
    }

    public void setStatus(String status) {
        this.knowId = status;
    }
}
