/*
 * Pairs a country code with its CountryNumbers; both are nullable and default to null.
 */
package com.selvimex.proteus.data.model

data class CountryInfo (
    var countryCode: String? = null,
    var countryNumbers: CountryNumbers? = null
)
