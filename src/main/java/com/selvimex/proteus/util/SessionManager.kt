/*
 * Keeps the app's session and settings in one private SharedPreferences file: agreement and
 * validation flags, the user's profile, device and SOS snapshot values, SOS alert and mail-server
 * settings, member and bodyguard identifiers, and a country list stored as JSON. Each getter reads
 * straight from the preferences, so it always returns the latest committed value rather than a
 * cached copy. Each setter puts one key on a shared editor and commits it at once, so writes are
 * synchronous and happen one key at a time. A missing key falls back to a per-property default
 * (false, "n/a", an empty string or a constant), and four position fields live only in memory.
 */
package com.selvimex.proteus.util

import android.content.Context
import android.content.SharedPreferences
import com.selvimex.proteus.data.model.CountryInfo
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SessionManager (context: Context?)
{
    private val TAG = "SessionManager"

    /**
     * Name of the preferences file. Every instance that opens this name reads and writes the same
     * stored data, so changing it leaves values saved under the old name unreachable.
     */
    private val PREF_NAME = "SOSCall"
    /**
     * The strings below are the keys stored on disk. Renaming a string, not just the constant,
     * strands values saved under the old key, and their getters then fall back to defaults.
     */
    private val KEY_REPRESENTATIVES_COUNTRY = "representativesCountry"
    private val KEY_TRAVEL_WARNING = "travelWarning"
    private val KEY_COUNTRIES_LIST = "countriesList"
    private val KEY_COUNTRIES_FORMATTED_LIST = "countriesFormattedList"
    private val KEY_IS_PRIVACY_AGREEMENT_ACCEPTED = "isPrivacyAgreementAccepted"
    private val KEY_IS_PARTICIPANT_AGREEMENT_ACCEPTED = "isParticipantAgreementAccepted"
    private val KEY_IS_PHONE_NUMBER_VALIDATED = "isPhoneNumberValidated"
    private val KEY_IS_PHONE_NUMBER_VIEW_SKIPPED = "isPhoneNumberViewSkipped"
    private val KEY_IS_ALERT_SETTINGS_SHOWN = "isAlertShownSettings"
    private val KEY_MOBILE_NUMBER = "mobileNumber"
    private val KEY_COUNTRY_CODE = "countryCode"
    private val KEY_COUNTRY_CODE_GPS = "countryCodeGPS"
    private val KEY_BATTERY_STATUS = "batteryStatus"
    private val KEY_PROVIDER = "provider"
    private val KEY_ROAMING_STATUS = "roamingStatus"
    private val KEY_SOS_DATE = "sosDate"
    private val KEY_SOS_TIME = "sosTime"
    private val KEY_NAME = "name"
    private val KEY_LAST_NAME = "lastName"
    private val KEY_INSURANCE_EMPLOYEE = "insuranceEmployee"
    private val KEY_COMPANY = "company"
    private val KEY_NETWORK_POSITION = "networkPosition"
    private val KEY_NETWORK_ACCURANCY = "networkAccurancy"
    private val KEY_NETWORK_POSITION_TIME = "sNetworkPositionTime"
    private val KEY_GPS_POSITION = "gpsPosition"
    private val KEY_GPS_ACCURANCY = "gpsAccurancy"
    private val KEY_GPS_POSITION_TIME = "sGPSPositionTime"
    private val KEY_SOS_ALERT_CALL = "sosAlertCall"
    private val KEY_SOS_ALERT_SMS = "sosAlertSMS"
    private val KEY_SOS_EMAIL_RECEIPIENT = "sosEmailReceipient"
    private val KEY_SOS_EMAIL_SENDER = "sosEmailSender"
    private val KEY_SOS_SMTP_PASSWORD1 = "sosSMTPPassword1"
    private val KEY_SOS_SMTP_PASSWORD2 = "sosSMTPPassword2"
    private val KEY_SOS_SMTP_PORT1 = "sosSMTPPort1"
    private val KEY_SOS_SMTP_PORT2 = "sosSMTPPort2"
    private val KEY_SOS_SMTP_SERVER_URL1 = "sosSMTPServerURL1"
    private val KEY_SOS_SMTP_SERVER_URL2 = "sosSMTPServerURL2"
    private val KEY_SOS_SMTP_USER_NAME1 = "sosSMTPUserName1"
    private val KEY_SOS_SMTP_USER_NAME2 = "sosSMTPUserName2"

    /**
     * These upper-case constants are stored keys too. They share the one file with the KEY_
     * constants, so each must stay distinct from all the others.
     */
    private val IS_BODYGUARD = "IS_BODYGUARD"
    private val MEMBER_ID = "MEMBER_ID"
    private val USER_ID = "USER_ID"
    private val BODYGUARD_PHONE = "BODYGUARD_PHONE"
    private val BODYGUARD_PIN = "BODYGUARD_PIN"

    /**
     * These initialisers run in declaration order, and each one uses the one above it, so _context
     * and PRIVATE_MODE must stay before pref, and pref before editor.
     */
    var _context: Context? = context
    var PRIVATE_MODE = Context.MODE_PRIVATE
    /**
     * The !! makes construction throw NullPointerException when a null context is passed, even
     * though the parameter type allows null. MODE_PRIVATE limits the file to this app.
     */
    var pref: SharedPreferences? = _context!!.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
    /**
     * One editor is created per instance and reused by every setter. Each setter commits right
     * after its put, so no pending change is left on the editor between calls.
     */
    var editor: SharedPreferences.Editor? = pref?.edit()

    /**
     * These four fields live in memory only. They start as null and 0.0 on each new instance and
     * are never saved, unlike the string-valued sNetworkPosition and sGPS properties below, which
     * this class never syncs with them.
     */
    var networkPosition: LatLng? = null
    var networkAccurancy = 0.0
    var gpsPosition: LatLng? = null
    var gpsAccurancy = 0.0

    fun setPrivacyAgreement(isAccepted: Boolean)
    {
        editor!!.putBoolean(KEY_IS_PRIVACY_AGREEMENT_ACCEPTED, isAccepted)
        // commit() blocks the caller until the change is written and returns a success flag, which
        // is ignored here.
        editor!!.commit()
    }

    /**
     * Defaults to false, so a fresh install reads as not accepted until setPrivacyAgreement(true)
     * has run.
     */
    val isPrivacyAgreementAccepted: Boolean
        get() = pref!!.getBoolean(KEY_IS_PRIVACY_AGREEMENT_ACCEPTED, false)

    fun setParticipantAgreement(isAccepted: Boolean)
    {
        editor!!.putBoolean(KEY_IS_PARTICIPANT_AGREEMENT_ACCEPTED, isAccepted)
        editor!!.commit()
    }

    val isParticipantAgreementAccepted: Boolean
        get() = pref!!.getBoolean(KEY_IS_PARTICIPANT_AGREEMENT_ACCEPTED, false)

    /**
     * Unlike the two agreement flags, this and the next two flags are var properties, so a plain
     * assignment runs the put and commit in the setter.
     */
    var isPhoneNumberValidated: Boolean
        // Getter & Setter
        get() = pref!!.getBoolean(KEY_IS_PHONE_NUMBER_VALIDATED, false)
        set(isValidated)
        {
            editor!!.putBoolean(KEY_IS_PHONE_NUMBER_VALIDATED, isValidated)
            editor!!.commit()
        }

    var isAlertSettingsShown: Boolean
        // Getter & Setter
        get() = pref!!.getBoolean(KEY_IS_ALERT_SETTINGS_SHOWN, false)
        set(isShown)
        {
            editor!!.putBoolean(KEY_IS_ALERT_SETTINGS_SHOWN, isShown)
            editor!!.commit()
        }

    var isPhoneNumberViewSkipped: Boolean
        // Getter & Setter
        get() = pref!!.getBoolean(KEY_IS_PHONE_NUMBER_VIEW_SKIPPED, false)
        set(isSkipped)
        {
            editor!!.putBoolean(KEY_IS_PHONE_NUMBER_VIEW_SKIPPED, isSkipped)
            editor!!.commit()
        }

    /**
     * The fallback is Constant.DEFAULT_PHONE_NUMBER rather than "n/a", so an unset number reads
     * back as that constant.
     */
    var mobileNumber: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_MOBILE_NUMBER, Constant.DEFAULT_PHONE_NUMBER)
        set(newMobileNumber)
        {
            // Passing null to putString removes the key. Assigning null therefore makes the getter
            // return the default again instead of null.
            editor!!.putString(KEY_MOBILE_NUMBER, newMobileNumber)
            editor!!.commit()
        }

    var countriesList: List<CountryInfo>?
        // Getter & Setter
        get() {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic List<CountryInfo> type at run
            // time. With a bare List type, Gson would build its own map objects instead of
            // CountryInfo items.
            val listType = object : TypeToken<List<CountryInfo>>() {}.type
            // With nothing stored, the default is an empty string, which Gson turns into null.
            // Callers therefore get null, not an empty list, before the first save.
            return gson.fromJson(pref!!.getString(KEY_COUNTRIES_LIST, ""), listType)
        }
        set(countryList)
        {
            val gson = Gson()
            // Saves a JSON snapshot, so later changes to the passed list are not stored until it
            // is assigned again. Assigning null stores the text null, which the getter parses back
            // to null.
            val json = gson.toJson(countryList)
            editor!!.putString(KEY_COUNTRIES_LIST, json)
            editor!!.commit()
        }

    /**
     * Stored and read apart from countryCodeGPS, and nothing here keeps the two in agreement. Both
     * default to "n/a", so callers must check for that text as well as for a real code.
     */
    var countryCode: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_COUNTRY_CODE, "n/a")
        set(newCountryCode)
        {
            editor!!.putString(KEY_COUNTRY_CODE, newCountryCode)
            editor!!.commit()
        }

    var countryCodeGPS: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_COUNTRY_CODE_GPS, "n/a")
        set(newCountryCode)
        {
            editor!!.putString(KEY_COUNTRY_CODE_GPS, newCountryCode)
            editor!!.commit()
        }

    /**
     * These device and SOS snapshot values are free-form strings. The class does no formatting or
     * checking, so the writer decides the format and every reader must match it.
     */
    var batteryStatus: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_BATTERY_STATUS, "n/a")
        set(newBatteryStatus)
        {
            editor!!.putString(KEY_BATTERY_STATUS, newBatteryStatus)
            editor!!.commit()
        }

    var provider: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_PROVIDER, "n/a")
        set(newProvider)
        {
            editor!!.putString(KEY_PROVIDER, newProvider)
            editor!!.commit()
        }

    var roamingStatus: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_ROAMING_STATUS, "n/a")
        set(newRoamingStatus)
        {
            editor!!.putString(KEY_ROAMING_STATUS, newRoamingStatus)
            editor!!.commit()
        }

    var sosDate: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_DATE, "n/a")
        set(newDate)
        {
            editor!!.putString(KEY_SOS_DATE, newDate)
            editor!!.commit()
        }

    var sosTime: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_TIME, "n/a")
        set(newTime)
        {
            editor!!.putString(KEY_SOS_TIME, newTime)
            editor!!.commit()
        }

    /**
     * The profile fields from here through company default to an empty string, not "n/a", so an
     * empty check is how callers tell they were never set.
     */
    var name: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_NAME, "")
        set(newName)
        {
            editor!!.putString(KEY_NAME, newName)
            editor!!.commit()
        }

    var lastName: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_LAST_NAME, "")
        set(newLastName)
        {
            editor!!.putString(KEY_LAST_NAME, newLastName)
            editor!!.commit()
        }

    var insuranceEmployee: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_INSURANCE_EMPLOYEE, "")
        set(newInsuranceEmployee)
        {
            editor!!.putString(KEY_INSURANCE_EMPLOYEE, newInsuranceEmployee)
            editor!!.commit()
        }

    var company: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_COMPANY, "")
        set(newCompany)
        {
            editor!!.putString(KEY_COMPANY, newCompany)
            editor!!.commit()
        }

    /**
     * JvmName gives Java callers getsNetworkPosition and setsNetworkPosition. Without it, the
     * generated names would capitalise the s, as in getSNetworkPosition. Kotlin callers still use
     * the property name.
     */
    @get:JvmName("getsNetworkPosition")
    @set:JvmName("setsNetworkPosition")
    var sNetworkPosition: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_NETWORK_POSITION, "n/a")
        set(newNetPosition)
        {
            editor!!.putString(KEY_NETWORK_POSITION, newNetPosition)
            editor!!.commit()
        }

    /**
     * Accuracy is kept here as text, separate from the Double networkAccurancy field above.
     * Converting between the two is left to callers.
     */
    @get:JvmName("getsNetworkAccurancy")
    @set:JvmName("setsNetworkAccurancy")
    var sNetworkAccurancy: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_NETWORK_ACCURANCY, "n/a")
        set(newNetPositionAccurancy)
        {
            editor!!.putString(KEY_NETWORK_ACCURANCY, newNetPositionAccurancy)
            editor!!.commit()
        }

    @get:JvmName("getsNetworkPositionTime")
    @set:JvmName("setsNetworkPositionTime")
    var sNetworkPositionTime: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_NETWORK_POSITION_TIME, "n/a")
        set(newNetPositionTime)
        {
            editor!!.putString(KEY_NETWORK_POSITION_TIME, newNetPositionTime)
            editor!!.commit()
        }

    /**
     * The GPS position, accuracy and time follow the same pattern as the network group:
     * string-backed values with "n/a" defaults and JvmName-renamed Java accessors.
     */
    @get:JvmName("getsGPSPosition")
    @set:JvmName("setsGPSPosition")
    var sGPSPosition: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_GPS_POSITION, "n/a")
        set(newGPSPosition)
        {
            editor!!.putString(KEY_GPS_POSITION, newGPSPosition)
            editor!!.commit()
        }

    @get:JvmName("getsGPSAccurancy")
    @set:JvmName("setsGPSAccurancy")
    var sGPSAccurancy: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_GPS_ACCURANCY, "n/a")
        set(newGPSAccurancy)
        {
            editor!!.putString(KEY_GPS_ACCURANCY, newGPSAccurancy)
            editor!!.commit()
        }

    @get:JvmName("getsGPSPositionTime")
    @set:JvmName("setsGPSPositionTime")
    var sGPSPositionTime: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_GPS_POSITION_TIME, "n/a")
        set(newGPSPositionTime)
        {
            editor!!.putString(KEY_GPS_POSITION_TIME, newGPSPositionTime)
            editor!!.commit()
        }

    /**
     * Like most settings here, this reads with an "n/a" default, so a caller cannot tell a stored
     * "n/a" from an unset value.
     */
    var sosAlertCall: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_ALERT_CALL, "n/a")
        set(newSOSAlertCall)
        {
            editor!!.putString(KEY_SOS_ALERT_CALL, newSOSAlertCall)
            editor!!.commit()
        }

    var sosAlertSMS: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_ALERT_SMS, "n/a")
        set(newSOSAlertSMS)
        {
            editor!!.putString(KEY_SOS_ALERT_SMS, newSOSAlertSMS)
            editor!!.commit()
        }

    var sosEmailReceipient: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_EMAIL_RECEIPIENT, "n/a")
        set(newSOSEmailReceipient)
        {
            editor!!.putString(KEY_SOS_EMAIL_RECEIPIENT, newSOSEmailReceipient)
            editor!!.commit()
        }

    var sosEmailSender: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_EMAIL_SENDER, "n/a")
        set(newSOSEmailSender)
        {
            editor!!.putString(KEY_SOS_EMAIL_SENDER, newSOSEmailSender)
            editor!!.commit()
        }

    /**
     * SMTP credentials for two servers are kept in pairs numbered 1 and 2. Each accessor touches
     * only its own key, so changing one server's full settings takes several separate commits.
     */
    var sosSMTPPassword1: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_SMTP_PASSWORD1, "n/a")
        set(newSOSSMTPPassword1)
        {
            editor!!.putString(KEY_SOS_SMTP_PASSWORD1, newSOSSMTPPassword1)
            editor!!.commit()
        }

    var sosSMTPPassword2: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_SMTP_PASSWORD2, "n/a")
        set(newSOSSMTPPassword2)
        {
            editor!!.putString(KEY_SOS_SMTP_PASSWORD2, newSOSSMTPPassword2)
            editor!!.commit()
        }

    /**
     * Ports are stored as strings. A caller that parses them as numbers has to handle the "n/a"
     * default, which is not numeric.
     */
    var sosSMTPPort1: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_SMTP_PORT1, "n/a")
        set(newSOSSMTPPort1)
        {
            editor!!.putString(KEY_SOS_SMTP_PORT1, newSOSSMTPPort1)
            editor!!.commit()
        }

    var sosSMTPPort2: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_SMTP_PORT2, "n/a")
        set(newSOSSMTPPort2)
        {
            editor!!.putString(KEY_SOS_SMTP_PORT2, newSOSSMTPPort2)
            editor!!.commit()
        }

    /**
     * Server addresses are stored exactly as given, with no check on the text before it is
     * committed.
     */
    var sosSMTPServerURL1: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_SMTP_SERVER_URL1, "n/a")
        set(newSOSSMTPServerURL1)
        {
            editor!!.putString(KEY_SOS_SMTP_SERVER_URL1, newSOSSMTPServerURL1)
            editor!!.commit()
        }

    var sosSMTPServerURL2: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_SMTP_SERVER_URL2, "n/a")
        set(newSOSSMTPServerURL2)
        {
            editor!!.putString(KEY_SOS_SMTP_SERVER_URL2, newSOSSMTPServerURL2)
            editor!!.commit()
        }

    var sosSMTPUserName1: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_SMTP_USER_NAME1, "n/a")
        set(newSOSSMTPUserName1)
        {
            editor!!.putString(KEY_SOS_SMTP_USER_NAME1, newSOSSMTPUserName1)
            editor!!.commit()
        }

    var sosSMTPUserName2: String?
        // Getter & Setter
        get() = pref!!.getString(KEY_SOS_SMTP_USER_NAME2, "n/a")
        set(newSOSSMTPUserName2)
        {
            editor!!.putString(KEY_SOS_SMTP_USER_NAME2, newSOSSMTPUserName2)
            editor!!.commit()
        }


    /**
     * Identifiers and bodyguard values use the upper-case key constants declared above. They share
     * the same "n/a" default and commit-on-every-write behaviour as the rest.
     */
    var memberId: String?
        // Getter & Setter
        get() = pref!!.getString(MEMBER_ID, "n/a")
        set(newMemberId)
        {
            editor!!.putString(MEMBER_ID, newMemberId)
            editor!!.commit()
        }

    var userId: String?
        // Getter & Setter
        get() = pref!!.getString(USER_ID, "n/a")
        set(newUserId)
        {
            editor!!.putString(USER_ID, newUserId)
            editor!!.commit()
        }

    var bodyguardPhone: String?
        // Getter & Setter
        get() = pref!!.getString(BODYGUARD_PHONE, "n/a")
        set(newBodyguardPhone)
        {
            editor!!.putString(BODYGUARD_PHONE, newBodyguardPhone)
            editor!!.commit()
        }

    /**
     * Stored as plain text under BODYGUARD_PIN. Assigning null removes the key, so the getter then
     * returns "n/a".
     */
    var bodyguardPin: String?
        // Getter & Setter
        get() = pref!!.getString(BODYGUARD_PIN, "n/a")
        set(newBodyguardPin)
        {
            editor!!.putString(BODYGUARD_PIN, newBodyguardPin)
            editor!!.commit()
        }
}
