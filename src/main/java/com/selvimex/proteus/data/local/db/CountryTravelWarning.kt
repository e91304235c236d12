/*
 * Holds one travel warning as mutable fields that all default to null, so an instance can be
 * created empty and filled field by field; value equality and copy come from the data class.
 */
package com.selvimex.proteus.data.local.db

data class CountryTravelWarning (
        var id: Long? = null,
        var strId: String? = null,
        var countryId: Long? = null,
        var lastModified: Long? = null,
        var effective: Long? = null,
        var flagUrl: String? = null,
        var title: String? = null,
        var countryName: String? = null,
        var warning: Boolean? = null,
        var partialWarning: Boolean? = null,
        var situationWarning: Boolean? = null,
        var situationPartWarning: Boolean? = null,
        var content: String? = null
)
