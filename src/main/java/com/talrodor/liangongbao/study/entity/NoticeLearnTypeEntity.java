/*
 * Pairs a data type code with its name, and is Serializable so it can be passed whole. The no-arg
 * constructor leaves the code at 0 and the name null.
 */
package com.talrodor.liangongbao.study.entity;

import java.io.Serializable;

public class NoticeLearnTypeEntity implements Serializable {

    public int dataTypeCode;
    public String dataTypeName;

    public NoticeLearnTypeEntity() {
    }

    public NoticeLearnTypeEntity(int dataTypeCode, String dataTypeName) {
        this.dataTypeCode = dataTypeCode;
        this.dataTypeName = dataTypeName;
    }
}
