/*
 * Room access interface for PlayStatusEntityRoom rows: insert returns the new row id, update and
 * delete return affected row counts, and the queries read all rows, one row by id, or recent rows
 * for one stuHourDetailId.
 */
package com.talrodor.liangongbao.common.database.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface RoomDao {
    //为playStatusEntity表所添加新增数据的方法
    @Insert
    fun insertR(roomDate: PlayStatusEntityRoom): Long

    //为playStatusEntity表所添加修改数据的方法
    @Update
    fun updateR(roomDate: PlayStatusEntityRoom): Int

    //为playStatusEntity表所添加删除数据的方法
    @Delete
    fun deleteR(roomDate: PlayStatusEntityRoom): Int

    //为playStatusEntity表所添加根据id删除数据的方法
    @Query("DELETE FROM PlayStatusEntityRoom WHERE id = :id")
    fun deleteR(id: Long): Int

    //为playStatusEntity表所添加查询全部数据的方法
    @Query("SELECT * FROM PlayStatusEntityRoom")
    fun queryR(): List<PlayStatusEntityRoom>

    //为playStatusEntity表所添加按照id（主键）查询数据的方法
    @Query("SELECT * FROM PlayStatusEntityRoom WHERE id = :id")
    fun queryR(id: Long): PlayStatusEntityRoom

    //为playStatusEntity表所添加按照stuHourDetailId查询最近10条数据的方法
    @Query("SELECT * FROM PlayStatusEntityRoom WHERE stuHourDetailId = :stuHourDetailId ORDER BY endTime DESC LIMIT 10")
    fun queryR(stuHourDetailId:String): List<PlayStatusEntityRoom>


}
