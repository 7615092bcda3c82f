/*
 * Holds a total reward value and a list of tasks, each with an id, a type, two counts and a reward
 * value.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

public class TaskEntity {

    public double totalIntegral;
    public List<TaskBean> task;

    public static class TaskBean {
        public String taskId;
        public int taskNum;
        public int taskType;
        public int completeNum;
        public double integral;
    }
}
