/*
 * Feedback data: member and class-student ids, a problem description and type, and a list of image
 * strings.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.ArrayList;

public class UpdateFeedBackEntity {
    public String memberId;
    public String classStuId;
    public String problemDesc;
    public String problemType;
    public ArrayList<String> imgs;
}
