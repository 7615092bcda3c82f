/*
 * Pair of a code and a name that travels between Android components as a Parcelable.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CertiTypeEntity implements Parcelable {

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

    /**
     * Empty constructor for filling the object through setters.
     */
    public CertiTypeEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // codeCode is written before codeName, and the Parcel constructor reads them back in that
        // same order.
        dest.writeString(this.codeCode);
        dest.writeString(this.codeName);
    }

    protected CertiTypeEntity(Parcel in) {
        this.codeCode = in.readString();
        this.codeName = in.readString();
    }

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor; newArray returns an
     * array of nulls of the given size.
     */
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
