/*
 * Packages a sign scope, a sign way and a list of per-course sign records so they can travel
 * through an Android Parcel, for example inside an Intent or Bundle. The outer writeToParcel
 * writes the two ints and then the list. The protected constructor reads them back in that same
 * order and hands each list element to ClassCourseDataBean.CREATOR. Each ClassCourseDataBean
 * writes and reads its own nineteen fields the same way, so the outer object's parcel layout
 * includes the inner one's. A field added or reordered must be changed in both the writer and the
 * reader of its class.
 */
package com.talrodor.liangongbao.study.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * -------------------------------------------------
 * 类描述：人脸签到-前端UI 实体类
 * -------------------------------------------------
 */

public class CheckOrOutEntity implements Parcelable {


    /**
     * Stored and parceled as a plain int with no range check, so the reader gets back exactly the
     * value that was set.
     */
    private int signScope;
    private int signWay;

    /**
     * May be null: writeTypedList records a null list as a null marker and createTypedArrayList
     * then returns null, so readers of getFaceCourseSignList must handle null as well as empty.
     */
    private List<ClassCourseDataBean> faceCourseSignList;

    /**
     * The only constructor declared, so outside the package and subclasses new instances come from
     * CREATOR. The read order must stay signScope, signWay, list to match writeToParcel.
     */
    protected CheckOrOutEntity(Parcel in) {
        signScope = in.readInt();
        signWay = in.readInt();
        // Each element is rebuilt by ClassCourseDataBean.CREATOR, which runs the nested Parcel
        // constructor.
        faceCourseSignList = in.createTypedArrayList(ClassCourseDataBean.CREATOR);
    }

    /**
     * Required by Parcelable: the framework reads this static field to recreate the object on the
     * receiving side.
     */
    public static final Creator<CheckOrOutEntity> CREATOR = new Creator<CheckOrOutEntity>() {
        @Override
        public CheckOrOutEntity createFromParcel(Parcel in) {
            return new CheckOrOutEntity(in);
        }

        @Override
        public CheckOrOutEntity[] newArray(int size) {
            // Returns an array of the given size filled with nulls, used when an array of these
            // objects is unparceled.
            return new CheckOrOutEntity[size];
        }
    };

    public int getSignWay() {
        return signWay;
    }

    public void setSignWay(int signWay) {
        this.signWay = signWay;
    }

    public int getSignScope() {
        return signScope;
    }

    public void setSignScope(int signScope) {
        this.signScope = signScope;
    }

    /**
     * Returns the stored list itself, not a copy, and the setter below keeps the caller's list, so
     * later edits through either reference show up in the other.
     */
    public List<CheckOrOutEntity.ClassCourseDataBean> getFaceCourseSignList() {
        return faceCourseSignList;
    }

    public void setFaceCourseSignList(List<CheckOrOutEntity.ClassCourseDataBean> faceCourseSignList) {
        this.faceCourseSignList = faceCourseSignList;
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * flags is not passed on; writeTypedList writes each element using that element's own
     * writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(signScope);
        dest.writeInt(signWay);
        dest.writeTypedList(faceCourseSignList);
    }

    /**
     * One course's record: ids, dates and times as strings, a nature code, teacher and address,
     * coordinates, sign-in and sign-out status codes, a same-day flag, a distance and the two sign
     * timestamps. It is Parcelable so it can be written inside the outer list.
     */
    public static class ClassCourseDataBean implements Parcelable {

        /**
         * classCourseId : 班级课程主键
         * coursePackName : 课程包名
         * classDate : 2018-02-12	上课日期
         * startDate : 08:13:02	具体上午开始时间
         * endDate : 12:15:12	具体上午下课时间
         * pmStartDate : 下午开始时间		具体开始时间
         * pmEndDate : 具体下午下课时间
         * nature : 课程性质 课程性质【1标准核心课、2标准选修课、3标准公选课】
         * classHour : 课时
         * teacherName : 讲师名称
         * address : 讲课地址
         * longitude : 讲课地址经纬度
         * latitude : 讲课地址经纬度
         * signIn : 签入状态【0未签到1已签到（√）2缺勤（×）】
         * signOut : 签出状态【0可不签出1已签出（√）2缺签出（×）】
         * signDateFlag : 隔天签到原则【1同一天】
         * distance : 距离上课地点 【距离／米】
         * signInTime : 签到时间
         * signOutTime : 签出时间
         */

        private String classCourseId;
        private String coursePackName;
        private String classDate;
        private String startDate;
        private String endDate;
        private String pmStartDate;
        private String pmEndDate;
        private int nature;
        private String classHour;
        private String teacherName;
        private String address;
        private double longitude;
        private double latitude;
        private int signIn;
        private int signOut;
        private boolean signDateFlag;
        private int distance;
        private String signInTime;
        private String signOutTime;

        /**
         * Reads in the same sequence writeToParcel below writes: seven strings, the nature int,
         * three strings, two doubles, two ints, the flag byte, the distance int, then two strings.
         * A mismatch corrupts every field after it.
         */
        protected ClassCourseDataBean(Parcel in) {
            classCourseId = in.readString();
            coursePackName = in.readString();
            classDate = in.readString();
            startDate = in.readString();
            endDate = in.readString();
            pmStartDate = in.readString();
            pmEndDate = in.readString();
            // The only int between the first seven strings and the next three; reading it as a
            // string instead would shift every later field.
            nature = in.readInt();
            classHour = in.readString();
            teacherName = in.readString();
            address = in.readString();
            longitude = in.readDouble();
            latitude = in.readDouble();
            signIn = in.readInt();
            signOut = in.readInt();
            // A boolean goes through as a byte: writeToParcel writes 1 for true and 0 for false,
            // and any nonzero byte reads back as true, so true becomes 1 and then true again.
            signDateFlag = in.readByte() != 0;
            distance = in.readInt();
            signInTime = in.readString();
            signOutTime = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each list element.
         */
        public static final Creator<ClassCourseDataBean> CREATOR = new Creator<ClassCourseDataBean>() {
            @Override
            public ClassCourseDataBean createFromParcel(Parcel in) {
                return new ClassCourseDataBean(in);
            }

            @Override
            public ClassCourseDataBean[] newArray(int size) {
                return new ClassCourseDataBean[size];
            }
        };

        public String getClassCourseId() {
            return classCourseId;
        }

        public void setClassCourseId(String classCourseId) {
            this.classCourseId = classCourseId;
        }

        public String getCoursePackName() {
            return coursePackName;
        }

        public void setCoursePackName(String coursePackName) {
            this.coursePackName = coursePackName;
        }

        public String getClassDate() {
            return classDate;
        }

        public void setClassDate(String classDate) {
            this.classDate = classDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getPmStartDate() {
            return pmStartDate;
        }

        public void setPmStartDate(String pmStartDate) {
            this.pmStartDate = pmStartDate;
        }

        public String getPmEndDate() {
            return pmEndDate;
        }

        public void setPmEndDate(String pmEndDate) {
            this.pmEndDate = pmEndDate;
        }

        public int getNature() {
            return nature;
        }

        public void setNature(int nature) {
            this.nature = nature;
        }

        public String getClassHour() {
            return classHour;
        }

        public void setClassHour(String classHour) {
            this.classHour = classHour;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getSignIn() {
            return signIn;
        }

        public void setSignIn(int signIn) {
            this.signIn = signIn;
        }

        public int getSignOut() {
            return signOut;
        }

        public void setSignOut(int signOut) {
            this.signOut = signOut;
        }

        public boolean isSignDateFlag() {
            return signDateFlag;
        }

        public void setSignDateFlag(boolean signDateFlag) {
            this.signDateFlag = signDateFlag;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getSignInTime() {
            return signInTime;
        }

        public void setSignInTime(String signInTime) {
            this.signInTime = signInTime;
        }

        public String getSignOutTime() {
            return signOutTime;
        }

        public void setSignOutTime(String signOutTime) {
            this.signOutTime = signOutTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in the exact order the Parcel constructor above reads them, so keep
         * the two sequences aligned.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(classCourseId);
            dest.writeString(coursePackName);
            dest.writeString(classDate);
            dest.writeString(startDate);
            dest.writeString(endDate);
            dest.writeString(pmStartDate);
            dest.writeString(pmEndDate);
            dest.writeInt(nature);
            dest.writeString(classHour);
            dest.writeString(teacherName);
            dest.writeString(address);
            // Doubles are written at full precision, so coordinates round-trip unchanged.
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeInt(signIn);
            dest.writeInt(signOut);
            dest.writeByte((byte) (signDateFlag ? 1 : 0));
            dest.writeInt(distance);
            // Strings may be null: writeString records null and readString returns null for it.
            dest.writeString(signInTime);
            dest.writeString(signOutTime);
        }
    }
}
