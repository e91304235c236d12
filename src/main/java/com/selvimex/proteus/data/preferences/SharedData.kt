/*
 * Gives typed access to a saved GUID and a failed-vibration flag, each under a fixed key from
 * Constant.SharedPreferences. The pref field is set by field injection, so no method may run
 * before injection.
 */
package com.selvimex.proteus.data.preferences

import com.selvimex.proteus.util.Constant
import javax.inject.Inject

class SharedData @Inject constructor() {

    @Inject
    lateinit var pref: SharedPref

    fun clearPreferences() {
        pref.clearSharedPreference()
    }

    fun saveGUID(guid: String?) {
        pref.saveString(Constant.SharedPreferences.PROTEUS_GUID, guid)
    }

    /**
     * Yields an empty string, not null, when no GUID was saved, because SharedPref reads with an
     * empty default.
     */
    fun getGUID(): String? {
        return pref.loadStringViaName(Constant.SharedPreferences.PROTEUS_GUID)
    }

    fun setFailedVibrationExecuted(value: Boolean?) {
        pref.saveBool(Constant.SharedPreferences.PROTEUS_FAILED_VIBRATION, value)
    }

    fun loadFailedVibrationExecuted():Boolean {
       return pref.loadBoolViaName(Constant.SharedPreferences.PROTEUS_FAILED_VIBRATION)
    }
}
