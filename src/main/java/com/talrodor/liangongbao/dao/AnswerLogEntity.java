package com.talrodor.liangongbao.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * Des 作答子记录
 * @className AnswerLogEntity
 */
@Entity
public class AnswerLogEntity {

    @Id(autoincrement = true) public Long id;
    @Property(nameInDb = "serNo") public int serNo; //序号

    @Property(nameInDb = "classStuId") public String classStuId;  //与课程的关系ID
    @Property(nameInDb = "businessQuesId") public String businessQuesId;

    @Property(nameInDb = "quesId") public String quesId;
    @Property(nameInDb = "quesType") public String quesType;
    @Property(nameInDb = "quesOption") public String quesOption;
    @Property(nameInDb = "quesAnswerC") public String quesAnswerC;
    @Property(nameInDb = "quesAnswerS") public String quesAnswerS;
    @Property(nameInDb = "quesStatus") public int quesStatus; //是否回答正确
    @Property(nameInDb = "source") public int source; //来源

    @Property(nameInDb = "answerTime") public String answerTime;//提交作答的时间
    @Property(nameInDb = "isUpodata") public boolean isUpodata; //是否上传

    @Property(nameInDb = "memberId") public String memberId;//用户的 ID

    @Property(nameInDb = "chapterId") public String chapterId;


    @Generated(hash = 397568418)
    public AnswerLogEntity(Long id, int serNo, String classStuId,
            String businessQuesId, String quesId, String quesType,
            String quesOption, String quesAnswerC, String quesAnswerS,
            int quesStatus, int source, String answerTime, boolean isUpodata,
            String memberId, String chapterId) {
        this.id = id;
        this.serNo = serNo;
        this.classStuId = classStuId;
        this.businessQuesId = businessQuesId;
        this.quesId = quesId;
        this.quesType = quesType;
        this.quesOption = quesOption;
        this.quesAnswerC = quesAnswerC;
        this.quesAnswerS = quesAnswerS;
        this.quesStatus = quesStatus;
        this.source = source;
        this.answerTime = answerTime;
        this.isUpodata = isUpodata;
        this.memberId = memberId;
        this.chapterId = chapterId;
    }

    @Generated(hash = 93347226)
    public AnswerLogEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSerNo() {
        return this.serNo;
    }

    public void setSerNo(int serNo) {
        this.serNo = serNo;
    }

    public String getClassStuId() {
        return this.classStuId;
    }

    public void setClassStuId(String classStuId) {
        this.classStuId = classStuId;
    }

    public String getBusinessQuesId() {
        return this.businessQuesId;
    }

    public void setBusinessQuesId(String businessQuesId) {
        this.businessQuesId = businessQuesId;
    }

    public String getQuesId() {
        return this.quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public String getQuesType() {
        return this.quesType;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }

    public String getQuesOption() {
        return this.quesOption;
    }

    public void setQuesOption(String quesOption) {
        this.quesOption = quesOption;
    }

    public String getQuesAnswerC() {
        return this.quesAnswerC;
    }

    public void setQuesAnswerC(String quesAnswerC) {
        this.quesAnswerC = quesAnswerC;
    }

    public String getQuesAnswerS() {
        return this.quesAnswerS;
    }

    public void setQuesAnswerS(String quesAnswerS) {
        this.quesAnswerS = quesAnswerS;
    }

    public int getQuesStatus() {
        return this.quesStatus;
    }

    public void setQuesStatus(int quesStatus) {
        this.quesStatus = quesStatus;
    }

    public int getSource() {
        return this.source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getAnswerTime() {
        return this.answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public boolean getIsUpodata() {
        return this.isUpodata;
    }

    public void setIsUpodata(boolean isUpodata) {
        this.isUpodata = isUpodata;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    
}
