/*
 * Holds one emergency record as plain values: caller, device and network details, date and time, a
 * position fix stored as text, a silent-alert flag, a comment, the nested member and its
 * attachments.
 */
package com.selvimex.proteus.data.model

/**
 * Every parameter has a default, so it can be built with no arguments; scalars default to empty
 * text or false but still accept null, while Membre and FileAttachments cannot be null.
 */
data class ActiveEmergencyDataModel (
    val Id: String? = "",
    val MobileGuid: String? = "",
    val MembreId: String? = "",
    val MobilePhone: String? = "",
    val CountryCode: String? = "",
    val BatteryLevel: String? = "",
    val Provider: String? = "",
    val RoamingStatus: String? = "",
    val Date: String? = "",
    val Time: String? = "",
    val MembreName: String? = "",
    val Reference: String? = "",
    val MembreUserId: String? = "",
    val PositionLat:String? = "",
    val PositionLon: String? = "",
    val PositionAccuracy: String? = "",
    val PositionTimestamp: String? = "",
    val IsSilentAlert: Boolean? = false,
    val Comment: String? = "",
    val Membre: MemberModel = MemberModel(),
    val FileAttachments: List<FileAttachmentsModel> = emptyList()
)
