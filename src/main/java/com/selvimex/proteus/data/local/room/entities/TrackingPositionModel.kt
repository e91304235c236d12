/*
 * Room entity for one stored position fix, keeping coordinates, accuracy and a text timestamp; a
 * null position_id gets a generated key on insert.
 */
package com.selvimex.proteus.data.local.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TrackingPositionModels")
data class TrackingPositionModel(
    @PrimaryKey(autoGenerate = true)
    var position_id: Int? = null,
    var MobileGuid: String? = null,
    var PositionLat: Double? = null,
    var PositionLon: Double? = null,
    var PositionAccuracy: Int? = null,
    var PositionTimestamp: String? = null
)
