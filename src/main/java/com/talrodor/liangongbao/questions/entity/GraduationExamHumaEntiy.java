/*
 * Holds one exam's summary (question counts per type, duration, score limits, last score,
 * face-check flags and an ExamBean list) and passes it between Android components as a Parcelable.
 * writeToParcel flattens nineteen fields into a Parcel, and the protected Parcel constructor reads
 * them back in the same order. CREATOR hands that constructor to Android's unparcelling path. The
 * public no-arg constructor with the setters builds an instance field by field instead.
 */
package com.talrodor.liangongbao.questions.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GraduationExamHumaEntiy implements Parcelable {

	/**
	 * lastScore : 0 totalNum : 120 examName : some string examStatus : 0
	 * radioNum : 0 multiselectNum : 0 judgeNum : 0 examDuration : 0 ruleId :
	 * some string totalScore : 10 passScore : 60 classStuId : some string
	 */

	private double lastScore;
	private int totalNum;
	private String examName;
	private int examStatus;
	private int radioNum;
	private int multiselectNum;
	private int judgeNum;
	private int examDuration;
	private String ruleId;
	private int totalScore;
	private int passScore;
	private String classStuId;
	private boolean answerFaceSwitch;
	private boolean isFaceSwitchOpen;
	private boolean isDetectLive;
	private int gapFillingNum;// 填空题
	private int shortAnswerNum;// 简答题
	private int rankNum;// 抢答题
	/**
	 * Public as well as reachable through getFinalExamNum and setFinalExamNum, so callers may
	 * write it directly. It is a String, not a number, and in the parcel it sits between
	 * answerFaceSwitch and isFaceSwitchOpen rather than at its declared position.
	 */
	public String finalExamNum;
	private List<ExamBean> exam;


	public List<ExamBean> getExam() {
		return exam;
	}

	public void setExam(List<ExamBean> exam) {
		this.exam = exam;
	}

	public boolean isDetectLive() {
		return isDetectLive;
	}

	public void setDetectLive(boolean detectLive) {
		isDetectLive = detectLive;
	}

	public String getFinalExamNum() {
		return finalExamNum;
	}


	public void setFinalExamNum(String finalExamNum) {
		this.finalExamNum = finalExamNum;
	}

	public int getGapFillingNum() {
		return gapFillingNum;
	}

	public void setGapFillingNum(int gapFillingNum) {
		this.gapFillingNum = gapFillingNum;
	}

	public int getShortAnswerNum() {
		return shortAnswerNum;
	}

	public void setShortAnswerNum(int shortAnswerNum) {
		this.shortAnswerNum = shortAnswerNum;
	}

	public int getRankNum() {
		return rankNum;
	}

	public void setRankNum(int rankNum) {
		this.rankNum = rankNum;
	}

	/**
	 * lastScore is the only double here; writeDouble and readDouble keep a fractional score such
	 * as 87.5 intact through the parcel round trip.
	 */
	public double getLastScore() {
		return lastScore;
	}

	public void setLastScore(double lastScore) {
		this.lastScore = lastScore;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public String getExamName() {
		return examName;
	}

	public void setExamName(String examName) {
		this.examName = examName;
	}

	public int getExamStatus() {
		return examStatus;
	}

	public void setExamStatus(int examStatus) {
		this.examStatus = examStatus;
	}

	public int getRadioNum() {
		return radioNum;
	}

	public void setRadioNum(int radioNum) {
		this.radioNum = radioNum;
	}

	public int getMultiselectNum() {
		return multiselectNum;
	}

	public void setMultiselectNum(int multiselectNum) {
		this.multiselectNum = multiselectNum;
	}

	public int getJudgeNum() {
		return judgeNum;
	}

	public void setJudgeNum(int judgeNum) {
		this.judgeNum = judgeNum;
	}

	public int getExamDuration() {
		return examDuration;
	}

	public void setExamDuration(int examDuration) {
		this.examDuration = examDuration;
	}

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public int getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

	public int getPassScore() {
		return passScore;
	}

	public void setPassScore(int passScore) {
		this.passScore = passScore;
	}

	public String getClassStuId() {
		return classStuId;
	}

	public void setClassStuId(String classStuId) {
		this.classStuId = classStuId;
	}

	public boolean isAnswerFaceSwitch() {
		return answerFaceSwitch;
	}

	public boolean isFaceSwitchOpen() {
		return isFaceSwitchOpen;
	}

	public void setFaceSwitchOpen(boolean faceSwitchOpen) {
		isFaceSwitchOpen = faceSwitchOpen;
	}

	public void setAnswerFaceSwitch(boolean answerFaceSwitch) {
		this.answerFaceSwitch = answerFaceSwitch;
	}

	/**
	 * A Parcel carries no field names, so the Parcel constructor must read these values in exactly
	 * this order and with the same types. Inserting, removing or reordering one write without the
	 * matching read shifts every later value into the wrong field. writeString also accepts null,
	 * so a missing name or id comes back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(this.lastScore);
		dest.writeInt(this.totalNum);
		dest.writeString(this.examName);
		dest.writeInt(this.examStatus);
		dest.writeInt(this.radioNum);
		dest.writeInt(this.multiselectNum);
		dest.writeInt(this.judgeNum);
		dest.writeInt(this.examDuration);
		dest.writeString(this.ruleId);
		dest.writeInt(this.totalScore);
		dest.writeInt(this.passScore);
		dest.writeString(this.classStuId);
		// Each boolean travels as one byte, 1 for true and 0 for false; the constructor turns any
		// non-zero byte back into true.
		dest.writeByte(this.answerFaceSwitch ? (byte) 1 : (byte) 0);
		dest.writeString(this.finalExamNum);
		dest.writeByte(this.isFaceSwitchOpen ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isDetectLive ? (byte) 1 : (byte) 0);
		dest.writeInt(this.gapFillingNum);
		dest.writeInt(this.shortAnswerNum);
		dest.writeInt(this.rankNum);
	}

	/**
	 * Starts with numbers at 0, booleans false, and strings and the list null, for code that fills
	 * the fields through setters.
	 */
	public GraduationExamHumaEntiy() {
	}

	/**
	 * Mirrors writeToParcel read for read. It is protected, so unparcelling normally goes through
	 * CREATOR.
	 */
	protected GraduationExamHumaEntiy(Parcel in) {
		this.lastScore = in.readDouble();
		this.totalNum = in.readInt();
		this.examName = in.readString();
		this.examStatus = in.readInt();
		this.radioNum = in.readInt();
		this.multiselectNum = in.readInt();
		this.judgeNum = in.readInt();
		this.examDuration = in.readInt();
		this.ruleId = in.readString();
		this.totalScore = in.readInt();
		this.passScore = in.readInt();
		this.classStuId = in.readString();
		this.answerFaceSwitch = in.readByte() != 0;
		this.finalExamNum = in.readString();
		this.isFaceSwitchOpen = in.readByte() != 0;
		this.isDetectLive = in.readByte() != 0;
		this.gapFillingNum = in.readInt();
		this.shortAnswerNum = in.readInt();
		this.rankNum = in.readInt();
	}

	/**
	 * Returns 0 because none of the written fields is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android finds this field by name when rebuilding the object from a Parcel, so it must stay
	 * public static final and be called CREATOR.
	 */
	public static final Creator<GraduationExamHumaEntiy> CREATOR = new Creator<GraduationExamHumaEntiy>() {
		@Override
		public GraduationExamHumaEntiy createFromParcel(Parcel source) {
			return new GraduationExamHumaEntiy(source);
		}

		// Allocates an array of the requested size with every slot null, for unparcelling arrays
		// of this type.
		@Override
		public GraduationExamHumaEntiy[] newArray(int size) {
			return new GraduationExamHumaEntiy[size];
		}
	};
}
