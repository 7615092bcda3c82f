/*
 * Pairs a certification-type code with its display name and makes the pair Parcelable.
 * writeToParcel writes codeCode and then codeName, the Parcel constructor reads them in that
 * order, and CREATOR gives Android that constructor. A field added to one side must be added at
 * the same position on the other.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CertiTypeEntity implements Parcelable {


    /**
     * codeCode : 1
     * codeName : 企业
     */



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

    public CertiTypeEntity() {
    }

    /**
     * Reading in the write order keeps the code and the name from being swapped, since both are
     * strings and a mismatch would raise no error.
     */
    protected CertiTypeEntity(Parcel in) {
        this.codeCode = in.readString();
        this.codeName = in.readString();
    }

    public static final Creator<CertiTypeEntity> CREATOR = new Creator<CertiTypeEntity>() {
        @Override
        public CertiTypeEntity createFromParcel(Parcel source) {
            return new CertiTypeEntity(source);
        }

        @Override
        public CertiTypeEntity[] newArray(int size) {
            return new CertiTypeEntity[size];
        }
    };
}
