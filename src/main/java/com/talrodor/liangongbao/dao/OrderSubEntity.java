/*
 * Holds the data of one ORDER_SUB_ENTITY row. OrderSubEntityDao reads and writes it through the
 * accessors and the full constructor. The fields are public as well, so writing them directly also
 * reaches the next save.
 */
package com.talrodor.liangongbao.dao;

/**
 * 顺序练习的本地进度：题目列表（JSON）和当前题号，每个 classStuId 一行
 */
public class OrderSubEntity {
    /**
     * Null until the entity is inserted; OrderSubEntityDao then sets it from the row id.
     */
    public Long id;
    public String classStuId;
    public String version;
    public String questionBankClass;
    /**
     * A primitive, so a new entity starts at 0. It matches the NOT NULL column and is always
     * written.
     */
    public int position;
    public String questionbeans;

    /**
     * Leaves every field at its default: null, and 0 for position.
     */
    public OrderSubEntity() {
    }

    /**
     * Argument order matches the column order that OrderSubEntityDao reads, 0 to 5.
     */
    public OrderSubEntity(Long id, String classStuId, String version, String questionBankClass, int position, String questionbeans) {
        this.id = id;
        this.classStuId = classStuId;
        this.version = version;
        this.questionBankClass = questionBankClass;
        this.position = position;
        this.questionbeans = questionbeans;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassStuId() {
        return classStuId;
    }

    public void setClassStuId(String classStuId) {
        this.classStuId = classStuId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getQuestionBankClass() {
        return questionBankClass;
    }

    public void setQuestionBankClass(String questionBankClass) {
        this.questionBankClass = questionBankClass;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getQuestionbeans() {
        return questionbeans;
    }

    public void setQuestionbeans(String questionbeans) {
        this.questionbeans = questionbeans;
    }
}
