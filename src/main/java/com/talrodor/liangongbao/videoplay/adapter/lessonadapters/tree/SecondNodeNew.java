/*
 * Section-level leaf node that wraps a section entity, with flags for first, fresh and last
 * position and a sub-check state. It can be parcelled, but only the last-item flag and the section
 * entity are written. After a round trip, isFirst, isFresh and isCheckSub come back false.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.tree;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseExpandNode;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;

import java.util.List;

public class SecondNodeNew extends BaseExpandNode implements Parcelable {

    private SectionEntity sectionEntity;
    public boolean isFirst;
    public boolean isFresh;
    public boolean isLastItem;
    private boolean isCheckSub;

    public boolean isCheckSub() {
        return isCheckSub;
    }

    public void setCheckSub(boolean checkSub) {
        isCheckSub = checkSub;
    }

    public SecondNodeNew(SectionEntity sectionEntity) {
        this.sectionEntity = sectionEntity;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: the last-item byte first, then
     * the section entity. Changing either side alone would misread the parcel.
     */
    protected SecondNodeNew(Parcel in) {
        isLastItem = in.readByte() != 0;
        sectionEntity = in.readParcelable(SectionEntity.class.getClassLoader());
    }

    public static final Creator<SecondNodeNew> CREATOR = new Creator<SecondNodeNew>() {
        @Override
        public SecondNodeNew createFromParcel(Parcel in) {
            return new SecondNodeNew(in);
        }

        @Override
        public SecondNodeNew[] newArray(int size) {
            return new SecondNodeNew[size];
        }
    };

    @Override
    public List<BaseNode> getChildNode() {
        // Returns null rather than an empty list because a section has no children.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 for true and 0 for false, and is read back as true
        // for any nonzero value.
        dest.writeByte((byte) (isLastItem ? 1 : 0));
        dest.writeParcelable(sectionEntity, flags);
    }

    public SectionEntity getSectionEntity() {
        return sectionEntity;
    }
}
