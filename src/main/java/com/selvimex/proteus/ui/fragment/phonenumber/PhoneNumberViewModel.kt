/*
 * Checks a phone number with the server, saves the returned company text and the number in
 * SessionManager, then registers the number and stores the member and user ids.
 * getSosPhoneActivation runs first and calls getSosActivateRegistration only after the session is
 * updated. The caller gets one constant from Constant.ApiConstant, and every exception becomes the
 * internet-problem result. Both methods launch in viewModelScope, so clearing the ViewModel
 * cancels pending work and the callback may never run.
 */
package com.selvimex.proteus.ui.fragment.phonenumber

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.data.model.SosActivateRegistrationModel
import com.selvimex.proteus.repository.ApiRepository
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class PhoneNumberViewModel @Inject constructor() : ViewModel() {
    @Inject
    lateinit var apiRepository: ApiRepository
    /**
     * Built when the ViewModel is created, so ProteusApplication.currentActivity must be non-null
     * at that moment or construction throws.
     */
    var session: SessionManager? = SessionManager(ProteusApplication.currentActivity!!)


    /**
     * Reports exactly one result through callback: the problem result, success, or internet
     * problem.
     */
    fun getSosPhoneActivation(mobileNumberText: String?, callback: (String) -> Unit) {
        viewModelScope.launch {
            try {
                val subInformation: MutableMap<String, String> =
                    HashMap()
                // A null number throws here, inside the try, and ends as the internet-problem
                // result.
                subInformation[Constant.KEY_NUMBER] = mobileNumberText!!

                val response = apiRepository.getSosActivationNumber(subInformation)
                // A null response makes the !! throw, which the catch also turns into the
                // internet-problem result.
                if (response?.isSuccessful!! && response.body() != null) {
                    Log.d("PhoneNumberViewModel", "______success__getSosPhoneActivation__")
                    var resultText = response.body()!!.string()
                    // When the body text is the literal word null, the session is left unchanged.
                    if (resultText == "null") {
                        callback(Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_PROBLEM_RESULT)
                    } else {
                        // These flags are saved before registration, so they stay set even when
                        // registration later fails.
                        session!!.mobileNumber = mobileNumberText
                        session!!.isPhoneNumberValidated = true
                        session!!.isPhoneNumberViewSkipped = true
                        //Снятие кавычек вокруг ответа сервера
                        if (resultText.startsWith("\"") && resultText.endsWith("\"")) {
                            // For example, a body of "X" with its quotes becomes X; a body without
                            // both quotes is stored as received.
                            resultText = resultText.substring(1, resultText.length - 1)
                        }
                        session!!.company = resultText


                        // Registration runs only after the company is saved. The callback reports
                        // success only when registration returns a model; a null result reports a
                        // server problem.
                        getSosActivateRegistration( mobileNumberText){
                            Log.d("***", it?.MemberId.orEmpty())
                            if (it != null) {
                                callback(Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_SUCCESS)
                            } else {
                                callback(Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_INTERNET_PROBLEM)
                            }
                        }
                    }
                } else {
                    callback(Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_INTERNET_PROBLEM)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback(Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_INTERNET_PROBLEM)
            }
        }
    }
    /**
     * Can also be called on its own; it launches its own coroutine and passes null on any failure.
     */
    fun getSosActivateRegistration(
        mobileNumberText: String?,
        callback: (SosActivateRegistrationModel?) -> Unit
    )
    {
        viewModelScope.launch {
            try {
                val response = apiRepository.getSosActivateRegistration(mobileNumberText!!)
                // The !! throws when the repository returns null, and the catch below then
                // reports null like a failed request.
                if (response?.isSuccessful!! && response.body() != null) {
                    Log.d("PhoneNumberViewModel", "______success__getSosPhoneActivation__")
                    val resultRegistration = response.body()
                    if (resultRegistration == null) {
                        callback(null)
                    } else {
                        // The ids are saved before the callback, so code run from the callback can
                        // read them from the session.
                        session!!.memberId = resultRegistration.MemberId
                        session!!.userId = resultRegistration.UserId
                        callback(resultRegistration)
                    }
                } else {
                    callback(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback(null)
            }
        }
    }
}
