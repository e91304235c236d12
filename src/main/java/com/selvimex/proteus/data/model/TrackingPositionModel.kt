/*
 * Carries one position fix for an SOS emergency, with coordinates, accuracy and timestamp all held
 * as strings.
 */
package com.selvimex.proteus.data.model

data class TrackingPositionModel(
    val Id: Int? = null,

    val SOSEmergency_Id: Int? = null,

    val PositionLat: String? = null,

    val PositionLon: String? = null,

    val PositionAccuracy: String? = null,

    val PositionTimestamp: String?
)
