/*
 * Holds display strings for one face-to-face class: title, teacher, address, date, time and
 * attribute.
 */
package com.talrodor.liangongbao.entity;

public class FaceClassEntity {
    public String classTitle;
    public String classTeacher;
    public String classAdress;
    public String classData;
    public String classTime;
    public String classAttr;
}
