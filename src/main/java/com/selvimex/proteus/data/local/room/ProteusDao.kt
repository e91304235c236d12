/*
 * Room access interface for the tracking-position table: positions are inserted one at a time,
 * read back all together, and removed singly or all at once, each call being a suspend function
 * run from a coroutine.
 */
package com.selvimex.proteus.data.local.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.selvimex.proteus.data.local.room.entities.TrackingPositionModel

@Dao
interface ProteusDao {

    /**
     * With REPLACE, inserting a position whose position_id already exists overwrites that stored
     * row instead of failing.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insert(location: TrackingPositionModel)

    @Query("SELECT * FROM TrackingPositionModels")
    suspend fun getAllTrackingPosition(): List<TrackingPositionModel>?

    @Delete
    suspend fun delete(location: TrackingPositionModel)

    @Query("DELETE FROM TrackingPositionModels")
    suspend fun deleteAll()

}
