/*
 * Holds a study rate with completed and required hour totals, all as doubles.
 */
package com.talrodor.liangongbao.common.entity;

public class StudyRateEntity {
    public double studyRate;
    public double NetTheoryAlreadyHour;
    public double netTheoryShouldHour;
}
