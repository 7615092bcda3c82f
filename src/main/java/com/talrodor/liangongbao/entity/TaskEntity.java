/*
 * Holds a total integral and a list of task entries. Each entry has its own integral, a target
 * count and a completed count.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class TaskEntity {

    public double totalIntegral;
    public List<TaskBean> task;

    public static class TaskBean {

        public String taskId;
        public double integral;
        public int taskNum;
        public int completeNum;
        // 1.学习任务 2.答题任务
        public int taskType;

    }
}
