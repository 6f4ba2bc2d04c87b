/*
 * Room DAO for draft rows: insert returns the new row id, and lookups match the draftId column,
 * not the primary key. Work lists come newest first in pages of ten, so pageIndex 2 skips twenty
 * rows.
 */
package com.welsalia.aipaint.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.welsalia.aipaint.data.db.entity.DraftEntity

@Dao
interface DraftDao {

    @Insert
    suspend fun insert(draftEntity: DraftEntity): Long

    @Update
    suspend fun update(draftEntity: DraftEntity)

    @Delete
    suspend fun delete(draftEntity: DraftEntity)

    @Query("select * from draftentity where draftId=:id")
    suspend fun getDraft(id: Long): DraftEntity?

    @Query("select * from draftentity order by createTime desc limit 10 offset :pageIndex*10")
    suspend fun getDraftWorkList(pageIndex: Int): MutableList<DraftEntity>?

    @Query("select * from draftentity where state=:state")
    suspend fun getDraftListByState(state: Int): MutableList<DraftEntity>?
}
