/*
 * Holds two string fields, a pass flag and a warning text, with no behavior.
 */
package com.talrodor.liangongbao.common.entity.exam;

public class IsExamEntity {

    public String ispass;
    public String warning;

}
