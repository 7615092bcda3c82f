/*
 * Carries a total count and a list of chapter question beans between Android components as a
 * Parcelable. writeToParcel writes the count, then the typed list. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.talrodor.liangongbao.questions.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuesSearchResultEntity implements Parcelable {

    public int total;
    public List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> data;

    /**
     * This is the only constructor, and it is protected. Each list element is rebuilt through the
     * element class's own CREATOR.
     */
    protected QuesSearchResultEntity(Parcel in) {
        total = in.readInt();
        data = in.createTypedArrayList(ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        // writeTypedList stores the list size before the elements, and a null list as a marker
        // that createTypedArrayList turns back into null.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuesSearchResultEntity> CREATOR = new Creator<QuesSearchResultEntity>() {
        @Override
        public QuesSearchResultEntity createFromParcel(Parcel in) {
            return new QuesSearchResultEntity(in);
        }

        @Override
        public QuesSearchResultEntity[] newArray(int size) {
            return new QuesSearchResultEntity[size];
        }
    };
}
