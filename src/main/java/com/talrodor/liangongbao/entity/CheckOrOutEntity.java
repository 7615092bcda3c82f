/*
 * Carries check-in or check-out state and a list of class course records across Android component
 * boundaries by flattening them into a Parcel. Both the outer entity and its nested
 * ClassCourseDataBean are rebuilt through their CREATOR objects, which call the protected Parcel
 * constructors. Each constructor reads values in exactly the order that the matching writeToParcel
 * writes them. Reordering, adding or removing a field on one side without the other shifts every
 * later read onto the wrong value.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Can be created only from a Parcel, because the one constructor is protected and takes a Parcel.
 * The setters are the only way to change values after that.
 */
public class CheckOrOutEntity implements Parcelable {

    //1:未签到 2:已签到 3:未签退 4:已签退
    private int classCourseStatus;
    //1:不在区域内 2:区域内
    private int areaCodeStatus;
    /**
     * Holds the list reference passed to the setter, with no copy. The getter hands back that same
     * list, so changes through either reference change this entity.
     */
    private List<ClassCourseDataBean> classCourseData;

    /**
     * Must read the two ints before the list, the same order writeToParcel writes them.
     */
    protected CheckOrOutEntity(Parcel in) {
        classCourseStatus = in.readInt();
        areaCodeStatus = in.readInt();
        // Rebuilds each element with ClassCourseDataBean.CREATOR. A list written as null comes
        // back as null, not as an empty list.
        classCourseData = in.createTypedArrayList(ClassCourseDataBean.CREATOR);
    }

    /**
     * Lets Parcel readers and Intent extras recreate this type. newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<CheckOrOutEntity> CREATOR = new Creator<CheckOrOutEntity>() {
        @Override
        public CheckOrOutEntity createFromParcel(Parcel in) {
            return new CheckOrOutEntity(in);
        }

        @Override
        public CheckOrOutEntity[] newArray(int size) {
            return new CheckOrOutEntity[size];
        }
    };

    public int getClassCourseStatus() {
        return classCourseStatus;
    }

    public void setClassCourseStatus(int classCourseStatus) {
        this.classCourseStatus = classCourseStatus;
    }

    public int getAreaCodeStatus() {
        return areaCodeStatus;
    }

    public void setAreaCodeStatus(int areaCodeStatus) {
        this.areaCodeStatus = areaCodeStatus;
    }

    public List<ClassCourseDataBean> getClassCourseData() {
        return classCourseData;
    }

    public void setClassCourseData(List<ClassCourseDataBean> classCourseData) {
        this.classCourseData = classCourseData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(classCourseStatus);
        dest.writeInt(areaCodeStatus);
        // Each element is flattened through its own writeToParcel, so the element layout is set by
        // ClassCourseDataBean.
        dest.writeTypedList(classCourseData);
    }

    @Override
    public int describeContents() {
        // Zero means the flattened data contains no file descriptors.
        return 0;
    }

    /**
     * One class course entry, holding course and teacher names, an address, coordinates, timing
     * values and integer codes, and parcelled field by field.
     */
    public static class ClassCourseDataBean implements Parcelable {

        private String coursePackName;
        private String address;
        private String teacherName;
        /**
         * Stored as a double and written with writeDouble. Its partner longitude is the
         * second-to-last value in the Parcel layout, not the one next to it.
         */
        private double latitude;
        private int courseNature;
        private String classCourseId;
        private int signType;
        private int classHour;
        private int timeStatus;
        private String classTime;
        private double longitude;
        private int distance;

        /**
         * Reads strings, doubles and ints in the exact order used in writeToParcel below. For
         * example, the fourth read is latitude as a double, so a change to either method must move
         * both together.
         */
        protected ClassCourseDataBean(Parcel in) {
            coursePackName = in.readString();
            address = in.readString();
            teacherName = in.readString();
            latitude = in.readDouble();
            courseNature = in.readInt();
            classCourseId = in.readString();
            signType = in.readInt();
            classHour = in.readInt();
            timeStatus = in.readInt();
            classTime = in.readString();
            longitude = in.readDouble();
            distance = in.readInt();
        }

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

        public String getCoursePackName() {
            return coursePackName;
        }

        public void setCoursePackName(String coursePackName) {
            this.coursePackName = coursePackName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getCourseNature() {
            return courseNature;
        }

        public void setCourseNature(int courseNature) {
            this.courseNature = courseNature;
        }

        public String getClassCourseId() {
            return classCourseId;
        }

        public void setClassCourseId(String classCourseId) {
            this.classCourseId = classCourseId;
        }

        public int getSignType() {
            return signType;
        }

        public void setSignType(int signType) {
            this.signType = signType;
        }

        public int getClassHour() {
            return classHour;
        }

        public void setClassHour(int classHour) {
            this.classHour = classHour;
        }

        public int getTimeStatus() {
            return timeStatus;
        }

        public void setTimeStatus(int timeStatus) {
            this.timeStatus = timeStatus;
        }

        public String getClassTime() {
            return classTime;
        }

        public void setClassTime(String classTime) {
            this.classTime = classTime;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(coursePackName);
            dest.writeString(address);
            dest.writeString(teacherName);
            dest.writeDouble(latitude);
            dest.writeInt(courseNature);
            dest.writeString(classCourseId);
            dest.writeInt(signType);
            dest.writeInt(classHour);
            dest.writeInt(timeStatus);
            dest.writeString(classTime);
            dest.writeDouble(longitude);
            dest.writeInt(distance);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
