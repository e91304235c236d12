/*
 * Holds a country code with its ambulance, fire brigade and police numbers, all nullable.
 */
package com.selvimex.proteus.data.model

data class CountryNumbers(
    var countryCode: String? = null,
    var ambulance: String? = null,
    var fireBrigade: String? = null,
    var police: String? = null
)
