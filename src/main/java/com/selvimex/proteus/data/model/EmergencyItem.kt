/*
 * Pairs a name with an optional number.
 */
package com.selvimex.proteus.data.model

data class EmergencyItem(
    var name: String?,
    var number: String? = null
) {
    /**
     * Prints "name: number", so ("Police", null) gives "Police: null".
     */
    override fun toString(): String {
        return "$name: $number"
    }
}
