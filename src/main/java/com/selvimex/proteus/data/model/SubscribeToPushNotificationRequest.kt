/*
 * Holds optional Platform, Handle and MobilePhone values; @Keep keeps these names through code
 * shrinking.
 */
package com.selvimex.proteus.data.model

import androidx.annotation.Keep

@Keep
data class SubscribeToPushNotificationRequest(
    val Platform: String? = null,
    val Handle: String? = null,
    val MobilePhone: String? = null
)
