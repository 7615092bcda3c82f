/*
 * Holds two lists of code/name pairs, educationCodes and identities, and passes them between
 * Android components as a Parcelable. The nested CodesBean is itself Parcelable, so the outer
 * writeToParcel writes each list with writeTypedList, and the Parcel constructor rebuilds each one
 * with createTypedArrayList through CodesBean.CREATOR. The outer order is educationCodes then
 * identities, and the reads must follow that order.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IdentityEducationEntity implements Parcelable {

    private List<CodesBean> educationCodes;//学历
    private List<CodesBean> identities;//身份

    public List<CodesBean> getEducationCodes() {
        return educationCodes;
    }

    public void setEducationCodes(List<CodesBean> educationCodes) {
        this.educationCodes = educationCodes;
    }

    public List<CodesBean> getIdentities() {
        return identities;
    }

    public void setIdentities(List<CodesBean> identities) {
        this.identities = identities;
    }

    /**
     * A code with its display name. It writes codeCode then codeName and reads them back in the
     * same order.
     */
    public static class CodesBean implements Parcelable {

        private String codeCode;
        private String codeName;

        public String getCodeCode() {
            return codeCode;
        }

        public void setCodeCode(String codeCode) {
            this.codeCode = codeCode;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.codeCode);
            dest.writeString(this.codeName);
        }

        public CodesBean() {
        }

        protected CodesBean(Parcel in) {
            this.codeCode = in.readString();
            this.codeName = in.readString();
        }

        public static final Parcelable.Creator<CodesBean> CREATOR = new Parcelable.Creator<CodesBean>() {
            @Override
            public CodesBean createFromParcel(Parcel source) {
                return new CodesBean(source);
            }

            @Override
            public CodesBean[] newArray(int size) {
                return new CodesBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList marks a null list differently from an empty one. A null list therefore
        // comes back null, and an empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.educationCodes);
        dest.writeTypedList(this.identities);
    }

    public IdentityEducationEntity() {
    }

    protected IdentityEducationEntity(Parcel in) {
        // Each element is rebuilt through CodesBean.CREATOR into a new ArrayList.
        this.educationCodes = in.createTypedArrayList(CodesBean.CREATOR);
        this.identities = in.createTypedArrayList(CodesBean.CREATOR);
    }

    public static final Parcelable.Creator<IdentityEducationEntity> CREATOR = new Parcelable.Creator<IdentityEducationEntity>() {
        @Override
        public IdentityEducationEntity createFromParcel(Parcel source) {
            return new IdentityEducationEntity(source);
        }

        @Override
        public IdentityEducationEntity[] newArray(int size) {
            return new IdentityEducationEntity[size];
        }
    };
}
