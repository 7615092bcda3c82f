/*
 * Describes one interaction tied to a courseware item: a question with its subject, options,
 * quesAnswerC, quesAnswerS, analysis and picture, plus playback points and pause and record
 * durations. It travels between Android components as a Parcelable. writeToParcel writes all
 * seventeen fields in declaration order, and the Parcel constructor reads them back in that same
 * order. toString prints all seventeen fields, which makes it useful for logging.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InteractBean implements Parcelable {

    public int serialNo;
    public String coursewareId;
    public int quesType;
    /**
     * playCurrPoint, playSerialNo, pauseDuration and recordVideoTime are plain ints, and no unit
     * or range is enforced here.
     */
    public int playCurrPoint;
    public int playSerialNo;
    public int pauseDuration;
    public String quesSubject;
    public String quesId;
    public String interactId;
    public String quesAnswerC;
    public String quesAnswerS;
    public String quesAnalysis;
    public String quesPicture;
    public String answerType;
    /**
     * toString prints this list in List's own format, for example [A, B].
     */
    public List<String> quesOption;
    public int interactType;
    public int recordVideoTime;

    @Override
    public String toString() {
        return "InteractBean{" +
                "serialNo=" + serialNo +
                ", coursewareId='" + coursewareId + '\'' +
                ", quesType=" + quesType +
                ", playCurrPoint=" + playCurrPoint +
                ", playSerialNo=" + playSerialNo +
                ", pauseDuration=" + pauseDuration +
                ", quesSubject='" + quesSubject + '\'' +
                ", quesId='" + quesId + '\'' +
                ", interactId='" + interactId + '\'' +
                ", quesAnswerC='" + quesAnswerC + '\'' +
                ", quesAnswerS='" + quesAnswerS + '\'' +
                ", quesAnalysis='" + quesAnalysis + '\'' +
                ", quesPicture='" + quesPicture + '\'' +
                ", answerType='" + answerType + '\'' +
                ", quesOption=" + quesOption +
                ", interactType=" + interactType +
                ", recordVideoTime=" + recordVideoTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each read in the Parcel constructor depends on this exact sequence. Swapping two writes
        // of the same type, such as quesAnswerC and quesAnswerS, would exchange their values
        // without any error.
        dest.writeInt(this.serialNo);
        dest.writeString(this.coursewareId);
        dest.writeInt(this.quesType);
        dest.writeInt(this.playCurrPoint);
        dest.writeInt(this.playSerialNo);
        dest.writeInt(this.pauseDuration);
        dest.writeString(this.quesSubject);
        dest.writeString(this.quesId);
        dest.writeString(this.interactId);
        dest.writeString(this.quesAnswerC);
        dest.writeString(this.quesAnswerS);
        dest.writeString(this.quesAnalysis);
        dest.writeString(this.quesPicture);
        dest.writeString(this.answerType);
        // writeStringList writes a length followed by each string. A null list is restored as
        // null, and an empty list is restored as an empty ArrayList.
        dest.writeStringList(this.quesOption);
        dest.writeInt(this.interactType);
        dest.writeInt(this.recordVideoTime);
    }

    public InteractBean() {
    }

    /**
     * The reads mirror writeToParcel one for one, so a field added there needs a read at the same
     * position here.
     */
    protected InteractBean(Parcel in) {
        this.serialNo = in.readInt();
        this.coursewareId = in.readString();
        this.quesType = in.readInt();
        this.playCurrPoint = in.readInt();
        this.playSerialNo = in.readInt();
        this.pauseDuration = in.readInt();
        this.quesSubject = in.readString();
        this.quesId = in.readString();
        this.interactId = in.readString();
        this.quesAnswerC = in.readString();
        this.quesAnswerS = in.readString();
        this.quesAnalysis = in.readString();
        this.quesPicture = in.readString();
        this.answerType = in.readString();
        // Rebuilds quesOption as a new ArrayList of the parcelled strings.
        this.quesOption = in.createStringArrayList();
        this.interactType = in.readInt();
        this.recordVideoTime = in.readInt();
    }

    /**
     * Android unparcels through this public static field, and createFromParcel delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<InteractBean> CREATOR = new Parcelable.Creator<InteractBean>() {
        @Override
        public InteractBean createFromParcel(Parcel source) {
            return new InteractBean(source);
        }

        @Override
        public InteractBean[] newArray(int size) {
            return new InteractBean[size];
        }
    };
}
