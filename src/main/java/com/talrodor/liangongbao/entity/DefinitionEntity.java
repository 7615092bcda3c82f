/*
 * Carries a playback definition code together with a courseware id, and moves both between Android
 * components through a Parcel. writeToParcel writes the int and then the string, and the protected
 * constructor reads them back in that same order. Unlike CheckOrOutEntity, it also has a public
 * no-argument constructor, so callers can build one and fill it with setters.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DefinitionEntity implements Parcelable {
    // 清晰度 ： 2 标清， 1 高清
    private int definition;
    /**
     * Courseware id, spelled courwareId in both the field and its accessors.
     */
    private String courwareId;

    public int getDefinition() {
        return definition;
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public String getCourwareId() {
        return courwareId;
    }

    public void setCourwareId(String courwareId) {
        this.courwareId = courwareId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Int first, string second. The Parcel constructor relies on this order.
        dest.writeInt(this.definition);
        dest.writeString(this.courwareId);
    }

    /**
     * Leaves definition at 0, which is neither of the two codes listed above, and courwareId at
     * null until the setters run.
     */
    public DefinitionEntity() {

    }

    /**
     * Reads the values in writeToParcel order. Swapping these two lines would make readInt consume
     * the string's data.
     */
    protected DefinitionEntity(Parcel in) {
        this.definition = in.readInt();
        this.courwareId = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor. newArray returns an
     * array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<DefinitionEntity> CREATOR = new Parcelable.Creator<DefinitionEntity>() {
        @Override
        public DefinitionEntity createFromParcel(Parcel source) {
            return new DefinitionEntity(source);
        }

        @Override
        public DefinitionEntity[] newArray(int size) {
            return new DefinitionEntity[size];
        }
    };
}
