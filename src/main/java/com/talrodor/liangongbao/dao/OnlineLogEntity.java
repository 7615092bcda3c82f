/*
 * Holds one member's online-duration record as four nullable values. The no-argument constructor
 * leaves all of them null, and the four-argument one sets them in the order id, memberId,
 * deptEmpId, onlineDuration. onlineDuration is kept as a String, so any numeric parsing is left to
 * the caller.
 */
package com.talrodor.liangongbao.dao;

/**
 * <p>
 * 学员在线时长日志
 */
public class OnlineLogEntity {

    /** 唯一标识 */
     public Long id;
    /** 学员ID */
     public String memberId;
    /** 学员所属的部门ID */
     public String deptEmpId;
    /** 在线时长 */
     public String onlineDuration;

    public OnlineLogEntity() {
    }

    public OnlineLogEntity(Long id, String memberId, String deptEmpId, String onlineDuration) {
        this.id = id;
        this.memberId = memberId;
        this.deptEmpId = deptEmpId;
        this.onlineDuration = onlineDuration;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getDeptEmpId() {
        return deptEmpId;
    }

    public void setDeptEmpId(String deptEmpId) {
        this.deptEmpId = deptEmpId;
    }

    public String getOnlineDuration() {
        return onlineDuration;
    }

    public void setOnlineDuration(String onlineDuration) {
        this.onlineDuration = onlineDuration;
    }

}
