/*
 * Room entity for one playback record: position, rate, owning stuHourDetailId and end time, with a
 * generated id.
 */
package com.talrodor.liangongbao.common.database.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PlayStatusEntityRoom (
    var playPos: Int,
    var playRate: Int,
    @ColumnInfo(name = "stuHourDetailId")
    var stuHourDetailId: String,
    // 要保证时间是有序的，所以end时间也存一下
    var endTime: String,
) {
    /**
     * Zero lets Room assign the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
