/*
 * Summarises one active emergency in seven nullable values that have no defaults, so each must be
 * passed.
 */
package com.selvimex.proteus.data.model

data class ActiveEmergencyModel (
        val Guid: String?,
        val PersprotName: String?,
        val PersprotReference: String?,
        val IsSilentAlert: Boolean?,
        val NumberTrackingPositions:String?,
        val Date: String?,
        val Time: String?
)
