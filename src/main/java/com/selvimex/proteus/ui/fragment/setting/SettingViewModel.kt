/*
 * Sends the settings screen's phone-activation and user-update requests through ApiRepository and
 * turns the raw text replies into callbacks. Both methods run in viewModelScope and build a
 * request map from their arguments. Each treats a body reading exactly "null" as a rejection. The
 * activation path also writes the phone number, validation flags and company into the
 * SessionManager created at construction, so other code reads the outcome from the session.
 * apiRepository is field-injected and must be set before either method runs.
 */
package com.selvimex.proteus.ui.fragment.setting

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.repository.ApiRepository
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.SessionManager
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingViewModel @Inject constructor(): ViewModel() {

    var session: SessionManager?

    init {
        // The !! throws if no current activity is set when the ViewModel is constructed.
        session = SessionManager(ProteusApplication.currentActivity!!)
    }

    @Inject
    lateinit var apiRepository: ApiRepository

    fun getSosPhoneActivation(phone: String?, callback: (String) -> Unit) {
        viewModelScope.launch {
            val map: MutableMap<String, String> = HashMap()
            // A null phone throws here, inside the coroutine, before any request is sent.
            map[Constant.KEY_NUMBER] = phone!!
            // A request that fails to reach the server, a null response, an unsuccessful response
            // and an empty body are all reported as an internet problem.
            val response = try { apiRepository.getSosActivationNumber(map) } catch (e: Exception) { null }
            if(response != null
                && response.isSuccessful && response.body() != null) {
                Log.d("SettingViewModel","______success__getSosPhoneActivation__")
                // string() consumes the response body, so it is read once and kept in a var for
                // trimming.
                var company = response.body()!!.string()
                // Only the exact text "null" counts as an unknown number. Any other body is taken
                // as the company name.
                if(company.compareTo("null") == 0) {
                    // The number is saved even when rejected, but it is marked as not validated.
                    session!!.mobileNumber = phone
                    session!!.isPhoneNumberValidated = false
                    callback.invoke(Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_PROBLEM_RESULT)
                } else {
                    session!!.mobileNumber = phone
                    session!!.isPhoneNumberValidated = true
                    // A successful activation also marks the phone view as skipped.
                    session!!.isPhoneNumberViewSkipped = true
                    // Strip surrounding quotes from the returned company name
                    if(company.startsWith("\"") && company.endsWith("\"")) {
                        // A body of "ABC" wrapped in quote marks has length 5, so substring(1, 4)
                        // leaves ABC.
                        company = company.substring(1, company.length-1)
                    }
                    session!!.company = company
                    callback.invoke(Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_SUCCESS)
                }
            } else {
                callback.invoke(Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_INTERNET_PROBLEM)
            }
        }
    }

    fun updateUserInfo(phone: String?, name: String?, lastName: String?, insurance: String?, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            val map: MutableMap<String, String> = HashMap()
            // Any null argument throws here, so callers must pass all four values.
            map[Constant.KEY_NUMBER] = phone!!
            map[Constant.KEY_NAME] = name!!
            map[Constant.KEY_LAST_NAME] = lastName!!
            map[Constant.KEY_INSURANCE] = insurance!!
            // A request that fails to reach the server counts as not updated.
            val response = try { apiRepository.updateUserInfo(map) } catch (e: Exception) { null }
            if(response != null
                && response.isSuccessful && response.body() != null) {
                Log.d("SettingViewModel","______success__updateUserInfo__")
                var userUpdated = response.body()!!.string()
                // The user counts as updated unless the body is exactly "null".
                if(userUpdated.compareTo("null") == 0) {
                    callback.invoke(false)
                } else {
                    callback.invoke(true)
                }
            } else {
                // A failed, unsuccessful or empty-bodied response reports false, the same as a
                // "null" body.
                callback.invoke(false)
            }
        }
    }
}
