package com.talrodor.liangongbao.questions.view;

/**
 * One blank of a fill-in question: the characters [start, end) of the shown text.
 */
public class AnswerRange {
    public int start;
    public int end;

    public AnswerRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
