/*
 * A name and a code held as two public String fields, with no behaviour.
 */
package com.talrodor.liangongbao.questions.entity;

public class QuesClassifyEntity {
    public String name;
    public String code;
}
