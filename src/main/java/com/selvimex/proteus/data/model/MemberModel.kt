/*
 * Holds a member's contact and emergency fields, each nullable and defaulting to an empty string.
 */
package com.selvimex.proteus.data.model

data class MemberModel(
    val Telephone: String? = "",
    val UserId: String? = "",
    val PersprotName: String? = "",
    val PersprotReference: String? = "",
    val InformationForEmergency: String? = "",
    val PersprotCodeword: String? = ""
)
