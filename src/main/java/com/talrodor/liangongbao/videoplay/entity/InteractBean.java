/*
 * Holds one interactive question record as public fields: subject text, option list, answer
 * strings, analysis, picture and several int counters and points. It can pass between Android
 * components through a Parcel. writeToParcel and the Parcel constructor move the same seventeen
 * fields in the same order, and CREATOR rebuilds instances.
 */
package com.talrodor.liangongbao.videoplay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/****
 * 互动视屏
 */

public class InteractBean implements Parcelable {

    /**
     * serialNo : 42
     * coursewareId : GD_CHOICE3
     * quesType : 2
     * playCurrPoint : 254
     * playSerialNo : 2
     * pauseDuration : 60
     * quesSubject : 3、人民警察负有维护国家安全、（ ）、保持社会稳定、保卫人民生命财产安全，维护社会治安秩序，预防、制止和惩治违法犯罪活动的重要职责。
     * quesId : 1
     * interactId : 9-38
     * quesAnswerC : 抵御外来侵犯
     * quesAnswerS :
     * quesAnalysis : 人民警察法第六条：人民警察必须以马列主义、毛泽东思想、邓小平理论、“三个代表”重要思想为指导，坚持从严治警，按照社会主义法治原则，制定交通法和其他有关法律、法规或者规定，加强道德教育，提高业务素质，
     * answerType : 1-单选
     * quesOption : ["抵御外来侵犯","防止人员伤亡","防止公路堵塞","确保公路畅通无阻"]
     * interactType : 2
     * recordVideoTime : 0
     */

    public int serialNo;
    public String coursewareId;
    public int quesType;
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
     * One string per choice, as in the sample above; it stays null until it is set or read from a
     * Parcel.
     */
    public List<String> quesOption;
    public int interactType;
    public int recordVideoTime;

    /**
     * String fields are wrapped in single quotes and ints are not, so a null String prints as
     * 'null'. quesOption prints through List.toString, for example [A, B].
     */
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
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order. A Parcel stores no field names, so the constructor
        // must read the same types in exactly this order, and adding or moving one line on either
        // side shifts every later value.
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
        // Pairs with createStringArrayList in the constructor; a null quesOption is written as a
        // marker and comes back as null, not as an empty list.
        dest.writeStringList(this.quesOption);
        dest.writeInt(this.interactType);
        dest.writeInt(this.recordVideoTime);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this one is
     * what makes new InteractBean() compile.
     */
    public InteractBean() {
    }

    /**
     * Protected, so outside this package and subclasses instances are rebuilt only through
     * CREATOR.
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
        this.quesOption = in.createStringArrayList();
        this.interactType = in.readInt();
        this.recordVideoTime = in.readInt();
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling; newArray only allocates an
     * array of nulls of the given size.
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
