/*
 * Plain data holder for one exam question, with its answers, analysis, media links and status;
 * fields are public and filled directly from JSON.
 */
package com.talrodor.liangongbao.common.entity.exam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamErrorsEntity {

    public String quesSubject;
    public String quesId;
    public String quesAnalysis;
    public String quesAnswerS;
    public int serialNo;
    public String quesAnswerC;
    public int quesType;
    public String quesTypeName;
    /**
     * Gson accepts this flag under either "isCollection" or "collection", so renaming the field
     * leaves both JSON keys working.
     */
    @SerializedName(value = "isCollection", alternate = {"collection"})
    public boolean isCollection;
    public List<String> quesOption;
    public String quesPic;
    public String quesPicture;
    public String examId;
    public String examDetailId;
    public int quesStatus;
    public int rownum;
    public String quesVideo;
}
