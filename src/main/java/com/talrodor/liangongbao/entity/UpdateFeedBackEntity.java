/*
 * Holds a feedback submission: member id, image list, problem description, problem type and
 * classStuId.
 */
package com.talrodor.liangongbao.entity;

import java.util.ArrayList;

public class UpdateFeedBackEntity {

    public String memberId;
    public ArrayList<String> imgs;
    public String problemDesc;
    public String problemType;
    public String classStuId;
}
