/*
 * Holds one row of the INTERACT_LOG_ENTITY table as a nullable Long id plus three nullable string
 * identifiers, which InteractLogEntityDao reads and writes through the constructor, getters and
 * setters.
 */
package com.talrodor.liangongbao.dao;

public class InteractLogEntity {
    public Long id;
    public String coursewareId;//课件id
    public String stuHourDetailId;//班级课程列表id
    public String quesId;//试题id
    /**
     * The argument order matches the order in which InteractLogEntityDao.readEntity passes
     * columns: id, coursewareId, stuHourDetailId, quesId.
     */
    public InteractLogEntity(Long id, String coursewareId, String stuHourDetailId,
            String quesId) {
        this.id = id;
        this.coursewareId = coursewareId;
        this.stuHourDetailId = stuHourDetailId;
        this.quesId = quesId;
    }
    /**
     * Leaves every field null, and a null id is what InteractLogEntityDao.hasKey reports as having
     * no key.
     */
    public InteractLogEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getCoursewareId() {
        return this.coursewareId;
    }
    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }
    public String getStuHourDetailId() {
        return this.stuHourDetailId;
    }
    public void setStuHourDetailId(String stuHourDetailId) {
        this.stuHourDetailId = stuHourDetailId;
    }
    public String getQuesId() {
        return this.quesId;
    }
    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }


}
