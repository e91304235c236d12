/*
 * Carries the data for creating an SOS emergency; every field is mutable and defaults to null.
 */
package com.selvimex.proteus.data.model

data class CreateSosEmergencyRequestModel(
    var MobileGuid: String? = null,
    var MembreId: String? = null,
    var MobilePhone: String? = null,
    var CountryCode: String? = null,
    var BatteryLevel: String? = null,
    var Provider: String? = null,
    var RoamingStatus: String? = null,
    var Date: String? = null,
    var Time: String? = null,
    var MembreName: String? = null,
    var Reference: String? = null,
    var MembreUserId: String? = null,
    var PositionLat: String? = null,
    var PositionLon: String? = null,
    var PositionAccuracy: String? = null,
    var PositionTimestamp: String? = null,
    var IsSilentAlert: Boolean? = null,
    var Comment: String? = null
)
