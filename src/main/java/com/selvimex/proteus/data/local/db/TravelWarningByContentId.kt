/*
 * Mutable record of one travel warning's fields; each of the twelve fields is nullable and
 * defaults to null, so an instance can start empty and be filled piecemeal.
 */
package com.selvimex.proteus.data.local.db

data class TravelWarningByContentId(
    var id: Long? = null,
    var effective: Long? = null,
    var warning: Boolean? = null,
    var lastModified: Long? = null,
    var title: String? = null,
    var lastChanges: String? = null,
    var content: String? = null,
    var partialWarning: Boolean? = null,
    var situationWarning: Boolean? = null,
    var situationPartWarning: Boolean? = null,
    var strId: String? = null,
    var countryId: Long? = null
)
