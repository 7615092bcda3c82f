/*
 * Holds one historical exam record and passes it between Android components as a Parcelable.
 * Fields are written and read back strictly by position, so writeToParcel and the Parcel
 * constructor must list them in the same order. That order differs from declaration order: the
 * five fields declared first are written near the end.
 */
package com.talrodor.liangongbao.questions.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模块描述： 历史考试记录
 */
public class ExamBean implements Parcelable {

    public int dropNum;      // 错误量
    public int totalNum;     // 总题量
    public String ruleName;  // 试卷的名字
    public String ruleId;    // 试卷的ID
    public boolean isGuangDong;

    public String memberExamId;
    public String score;
    public String examDate;
    public String examName;
    public String examId;
    public double examDuration;
    /**
     * Starts at 0, but the Parcel constructor overwrites it with the written value.
     */
    public int duration = 0;
    public int status;
    public String id;
    public int isPass;
    public String startDate;
    public int minute;
    public int second;
    public int totalErrorNum;
    public  int radioNumT;//单选数量
    public int judgeNumT;//判断数量
    public int totalScore;//总分
    public int passScore;//通过分数
    public int totalRightNum;//总正确量

    /**
     * This is the only declared constructor, and it is protected, so code outside this package and
     * its subclasses cannot call it. Its reads must follow writeToParcel field for field.
     */
    protected ExamBean(Parcel in) {
        memberExamId = in.readString();
        score = in.readString();
        examDate = in.readString();
        examName = in.readString();
        examId = in.readString();
        examDuration = in.readDouble();
        status = in.readInt();
        id = in.readString();
        isPass = in.readInt();
        startDate = in.readString();
        minute = in.readInt();
        second = in.readInt();
        radioNumT = in.readInt();
        judgeNumT = in.readInt();
        totalErrorNum = in.readInt();
        totalScore = in.readInt();
        passScore = in.readInt();
        duration = in.readInt();
        dropNum = in.readInt();
        totalNum = in.readInt();
        ruleName = in.readString();
        ruleId = in.readString();
        // Reads the single byte written for isGuangDong; any non-zero value means true.
        isGuangDong = in.readByte() != 0;
        totalRightNum = in.readInt();

    }

    public static final Creator<ExamBean> CREATOR = new Creator<ExamBean>() {
        @Override
        public ExamBean createFromParcel(Parcel in) {
            return new ExamBean(in);
        }

        @Override
        public ExamBean[] newArray(int size) {
            return new ExamBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the order the constructor expects, ending with isGuangDong as a byte and
     * totalRightNum as an int. For example, inserting a field before dropNum here but not in the
     * constructor would shift dropNum, totalNum and every field after them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberExamId);
        dest.writeString(score);
        dest.writeString(examDate);
        dest.writeString(examName);
        dest.writeString(examId);
        dest.writeDouble(examDuration);
        dest.writeInt(status);
        dest.writeString(id);
        dest.writeInt(isPass);
        dest.writeString(startDate);
        dest.writeInt(minute);
        dest.writeInt(second);
        dest.writeInt(radioNumT);
        dest.writeInt(judgeNumT);
        dest.writeInt(totalErrorNum);
        dest.writeInt(totalScore);
        dest.writeInt(passScore);
        dest.writeInt(duration);
        dest.writeInt(dropNum);
        dest.writeInt(totalNum);
        dest.writeString(ruleName);
        dest.writeString(ruleId);
        dest.writeByte((byte) (isGuangDong ? 1 : 0));
        dest.writeInt(totalRightNum);
    }
}
