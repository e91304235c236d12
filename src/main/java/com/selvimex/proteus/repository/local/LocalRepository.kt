/*
 * Passes calls from coroutines straight to the injected ProteusDao to insert, delete, list and
 * clear stored tracking positions.
 */
package com.selvimex.proteus.repository.local

import com.selvimex.proteus.data.local.room.ProteusDao
import com.selvimex.proteus.data.local.room.entities.TrackingPositionModel

import javax.inject.Inject

class LocalRepository @Inject constructor() {

    /**
     * Filled by injection; any method called before that throws because the property is lateinit.
     */
    @Inject
    lateinit var proteusDao: ProteusDao

    suspend fun insertLocation(location: TrackingPositionModel) {
        proteusDao.insert(location)
    }

    suspend fun deleteLocation(location: TrackingPositionModel){
        proteusDao.delete(location)
    }

    suspend fun getAllTrackingPosition(): List<TrackingPositionModel> {
        // A null DAO result becomes an empty list.
        return proteusDao.getAllTrackingPosition().orEmpty()
    }

    suspend fun deleteAll(){
        proteusDao.deleteAll()
    }
}
