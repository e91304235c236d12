/*
 * Pairs a user ID and member ID, serialized under identical JSON key names.
 */
package com.selvimex.proteus.data.model

import com.google.gson.annotations.SerializedName

data class SosActivateRegistrationModel(
    @SerializedName("UserId") var UserId: String?,
    @SerializedName("MemberId") var MemberId: String?,
)
