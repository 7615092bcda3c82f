/*
 * Holds a definition code paired with a courwareId and lets the pair travel between Android
 * components as a Parcelable.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DefinitionEntity implements Parcelable {

    private int definition;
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
        // Field order here must match the Parcel constructor, which reads the int first and then
        // the string; changing one side alone misaligns every read.
        dest.writeInt(this.definition);
        dest.writeString(this.courwareId);
    }

    public DefinitionEntity() {
    }

    protected DefinitionEntity(Parcel in) {
        this.definition = in.readInt();
        this.courwareId = in.readString();
    }

    /**
     * The framework uses this to rebuild instances; the Parcel constructor restores fields in the
     * same order writeToParcel wrote them.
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
