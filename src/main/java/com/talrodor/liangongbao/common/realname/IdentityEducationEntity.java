/*
 * Carries two lists of code/name pairs, one for education levels and one for identity types. Both
 * the holder and each pair are Parcelable, so they can be passed between Android components.
 * Writing and reading must follow the same field order, because a Parcel stores values without
 * field names.
 */
package com.talrodor.liangongbao.common.realname;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IdentityEducationEntity implements Parcelable {
    private List<CodesBean> educationCodes;
    private List<CodesBean> identities;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // educationCodes is written before identities, and the Parcel constructor must read them
        // in this order. A null list is written as a marker and read back as null.
        dest.writeTypedList(this.educationCodes);
        dest.writeTypedList(this.identities);
    }

    public IdentityEducationEntity() {
    }

    /**
     * Reads the lists in the order writeToParcel wrote them, rebuilding each element through
     * CodesBean.CREATOR.
     */
    protected IdentityEducationEntity(Parcel in) {
        this.educationCodes = in.createTypedArrayList(CodesBean.CREATOR);
        this.identities = in.createTypedArrayList(CodesBean.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls.
     */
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

    /**
     * A single code with its display name; both are plain strings and either may be null.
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
            // codeCode goes first and codeName second, matching the reads in the Parcel
            // constructor.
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
}
