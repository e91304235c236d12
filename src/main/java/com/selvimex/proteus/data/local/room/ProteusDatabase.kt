/*
 * Room database holding only the tracking-position table at schema version 1, with its DAO
 * obtained through proteusDao.
 */
package com.selvimex.proteus.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.selvimex.proteus.data.local.room.entities.TrackingPositionModel

@Database(entities = [TrackingPositionModel::class], version = 1)
abstract class ProteusDatabase : RoomDatabase() {

    abstract fun proteusDao(): ProteusDao

}
