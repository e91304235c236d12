/*
 * Holds SOS alert settings that Gson fills from JSON, with @SerializedName mapping each upper-case
 * key to a camel-case property. Besides call, SMS and email recipient and sender values, it keeps
 * two parallel SMTP setups, suffixed 1 and 2, each with server URL, port, user name and password.
 */
package com.selvimex.proteus.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so ports stay text and absent keys stay
 * null.
 */
data class SOSParameters(

    @SerializedName("SOS_ALERT_CALL")
    var sosAlertCall: String? = null,

    @SerializedName("SOS_ALERT_SMS")
    var sosAlertSMS: String? = null,

    @SerializedName("SOS_EMAIL_RECEIPIENT")
    var sosEmailReceipient: String? = null,

    @SerializedName("SOS_EMAIL_SENDER")
    var sosEmailSender: String? = null,

    @SerializedName("SOS_SMTP_PASSWORD1")
    var sosSMTPPassword1: String? = null,

    @SerializedName("SOS_SMTP_PASSWORD2")
    var sosSMTPPassword2: String? = null,

    @SerializedName("SOS_SMTP_PORT1")
    var sosSMTPPort1: String? = null,

    @SerializedName("SOS_SMTP_PORT2")
    var sosSMTPPort2: String? = null,

    @SerializedName("SOS_SMTP_SERVER_URL1")
    var sosSMTPServerURL1: String? = null,

    @SerializedName("SOS_SMTP_SERVER_URL2")
    var sosSMTPServerURL2: String? = null,

    @SerializedName("SOS_SMTP_USER_NAME1")
    var sosSMTPUserName1: String? = null,

    @SerializedName("SOS_SMTP_USER_NAME2")
    var sosSMTPUserName2: String? = null
)
