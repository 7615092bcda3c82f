/*
 * Holds one question from an exam's error set, with its options, picture, analysis, exam ids, row
 * number, collection flag and serial number.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class ExamErrorsEntity {

    public int quesStatus;


    public int quesType;
    public String quesId;
    public String quesSubject;
    public String quesAnswerS;
    public String quesAnswerC;
    /**
     * A List here, while ExamInfoEntity keeps its options as a String array.
     */
    public List<String> quesOption;
    public String quesPicture;
    public String quesAnalysis;
    public String examId;
    public String examDetailId;
    public int rownum;
    public boolean isCollection;
    public int serialNo;
    public String quesTypeName;

}
