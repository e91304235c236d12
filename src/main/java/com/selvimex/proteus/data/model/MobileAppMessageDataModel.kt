/*
 * Mutable message text plus store-link flag; both nullable, with no defaults.
 */
package com.selvimex.proteus.data.model

data class MobileAppMessageDataModel(

    var Message: String?,

    var DisplayStoreLink: Boolean?
)
