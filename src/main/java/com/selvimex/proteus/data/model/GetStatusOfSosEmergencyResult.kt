/*
 * Holds a single nullable text value, null by default.
 */
package com.selvimex.proteus.data.model

data class GetStatusOfSosEmergencyResult(
    var text: String? = null
)
