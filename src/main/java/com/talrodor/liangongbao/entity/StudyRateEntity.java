/*
 * Plain holder for a study rate and the required and completed theory hours, all as doubles.
 */
package com.talrodor.liangongbao.entity;

public class StudyRateEntity {


    /**
     * studyRate : 38.84
     * netTheoryShouldHour : 120
     * NetTheoryAlreadyHour : 46.6
     */

    public double studyRate;
    public double netTheoryShouldHour;
    public double NetTheoryAlreadyHour;
}
