package com.talrodor.liangongbao.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Des 作答进度
 * @className ChapterExePos
 */
@Entity
public class ChapterExePos {
    @Id(autoincrement = true) public Long id;
    public String ClassStuId;
    public String ChapterId;
    public Integer Pos;
    @Generated(hash = 2077653085)
    public ChapterExePos(Long id, String ClassStuId, String ChapterId,
            Integer Pos) {
        this.id = id;
        this.ClassStuId = ClassStuId;
        this.ChapterId = ChapterId;
        this.Pos = Pos;
    }
    @Generated(hash = 757211201)
    public ChapterExePos() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getClassStuId() {
        return this.ClassStuId;
    }
    public void setClassStuId(String ClassStuId) {
        this.ClassStuId = ClassStuId;
    }
    public String getChapterId() {
        return this.ChapterId;
    }
    public void setChapterId(String ChapterId) {
        this.ChapterId = ChapterId;
    }
    public Integer getPos() {
        return this.Pos;
    }
    public void setPos(Integer Pos) {
        this.Pos = Pos;
    }

    

}
