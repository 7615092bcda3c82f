/*
 * Three int rule values, pass score, total question count and total score, with no checks between
 * them.
 */
package com.talrodor.liangongbao.entity;

public class JLRulesEntity {
    public int passScore;
    public int totalQuesNum;
    public int totalScore;
}
