/*
 * Holds a knowledge contest's standing for the user: remaining contest and practice answer counts,
 * answer, integral and prize totals, a cost sum, share and draw page addresses, title and content,
 * plus an activity image's URL, on/off switch and detail page.
 */
package com.talrodor.liangongbao.entity;

public class KnowledgeContestEntity {


    /**
     * content : string
     * contestId : string
     * contestSurplusChemAnswer : 0
     * contestSurplusWholeAnswer : 0
     * practiceSurplusChemAnswer : 0
     * practiceSurplusWholeAnswer : 0
     * costSum : 0
     * activityId : string
     * sumAnswer : 0
     * sumIntegral : 0
     * sumValidAnswer : 0
     * sumDrawPrize : 0
     * surplusPrize : 0
     * surplusAnswer : 0
     * shareUrl : string
     * title : string
     */

    public int contestSurplusChemAnswer;
    public int contestSurplusWholeAnswer;
    public int practiceSurplusChemAnswer;
    public int practiceSurplusWholeAnswer;
    public double costSum;
    public int sumAnswer;
    public int sumIntegral;
    public int sumValidAnswer;
    public int sumDrawPrize;
    public int surplusPrize;
    public int surplusAnswer;
    public String shareUrl;
    public String content;
    public String contestId;
    public String activityId;
    public String title;
    /**
     * DrawPageUrl, surplusExam and the activity_integralImg fields have no entry in the sample
     * above.
     */
    public String DrawPageUrl;
    public int surplusExam;

    public String activity_integralImg_url;
    public boolean activity_integralImg_switch;
    public String activity_integralImg_detailPage;
}
