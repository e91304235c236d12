/*
 * Builds an SOS text message from a template, checks a phone number with the server, sends and
 * polls SOS alerts, and stores tracking positions in a local database. sendSMS fills the
 * template's placeholders from the shared SessionManager and passes a ready SENDTO intent to the
 * caller instead of sending anything itself. Network and database work runs in viewModelScope
 * coroutines and reports back through callbacks, with exceptions caught and turned into failure
 * results. getSosPhoneActivation writes the validation flags and company name into the session,
 * which sendSMS later reads. getStatusOfSosEmergency also publishes its result through
 * currentRemoteStatus and its read-only alias deleteTaskCommand.
 */
package com.selvimex.proteus.ui.fragment.mainfragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.telephony.SmsManager
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.data.local.room.entities.TrackingPositionModel
import com.selvimex.proteus.data.model.CreateSosEmergencyRequestModel
import com.selvimex.proteus.data.preferences.SharedData
import com.selvimex.proteus.repository.ApiRepository
import com.selvimex.proteus.repository.local.LocalRepository
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.SessionManager
import com.selvimex.proteus.util.UidUtils
import dagger.Reusable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The three lateinit fields are filled by field injection after construction; reading one before
 * injection has run throws UninitializedPropertyAccessException.
 */
@Reusable
class MainViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var apiRepository: ApiRepository

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var sharedData: SharedData

    /**
     * Holds the last message built by sendSMS; each call starts again from Constant.SMS_CONTENT,
     * so nothing from an earlier message carries over.
     */
    var smsContent: String = ""
    var mailBody: String = ""
    /**
     * Created once, from whatever ProteusApplication.currentActivity is when the view model is
     * built, and shared by every method here.
     */
    var session: SessionManager? =
        SessionManager(ProteusApplication.currentActivity)

    private val TAG = "MainViewModel"

    /**
     * Set only by getStatusOfSosEmergency; setting value needs the main thread, which
     * viewModelScope's default dispatcher provides.
     */
    val currentRemoteStatus: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Any exception while building the text, such as a null session or a null value behind one of
     * the !! calls below, shows a short toast, and the callback is never called.
     */
    fun sendSMS(currentActivity: Activity?, callback: (Intent) -> Unit) {
        val smsFailed = "SMS sending failed..."
        try {
            SmsManager.getDefault()
            smsContent = Constant.SMS_CONTENT
            // replace swaps every occurrence of a placeholder, and a missing session value becomes
            // an empty string.
            smsContent = smsContent.replace(
                Constant.VAL_MAIL_COUNTRY_CODE,
                session?.countryCode?.uppercase(Locale.ROOT) ?: ""
            )
            smsContent = smsContent.replace(Constant.VAL_GUID, sharedData.getGUID() ?: "")
            smsContent = smsContent.replace(Constant.VAL_MEMBER_ID, session!!.memberId ?: "")
            smsContent = smsContent.replace(
                Constant.VAL_MAIL_BATTERY_STATUS,
                session?.batteryStatus ?: ""
            )
            smsContent = smsContent.replace(
                Constant.VAL_MAIL_PROVIDER,
                session?.provider ?: ""
            )
            // Roaming status, SOS date and time, insurance employee and company use !!, so a null
            // in any of them aborts the whole message.
            smsContent = smsContent.replace(
                Constant.VAL_MAIL_ROAMING_STATUS, session
                    ?.roamingStatus!!
            )

            smsContent = smsContent.replace(Constant.VAL_MAIL_SOS_DATE, session?.sosDate!!)

            smsContent = smsContent.replace(Constant.VAL_MAIL_SOS_TIME, session?.sosTime!!)
            // String concatenation turns a null part into the text "null", so a missing last name
            // gives "Name null".
            smsContent = smsContent.replace(
                Constant.VAL_MAIL_NAME, session?.name + " " +
                        session?.lastName
            )
            smsContent = smsContent.replace(
                Constant.VAL_MAIL_INSURANCE_EMPLOYEE,
                session
                    ?.insuranceEmployee!!
            )
            smsContent = smsContent.replace(Constant.VAL_MAIL_COMPANY, session?.company!!)
            // Position, accuracy and fix time go into the message only when the last fix is less
            // than ten minutes old; otherwise each placeholder becomes "n/a".
            if (newDataGPS()) {
                smsContent =
                    smsContent.replace(
                        Constant.VAL_MAIL_GPS_POSITION,
                        session?.sGPSPosition ?: ""
                    )
                smsContent =
                    smsContent.replace(
                        Constant.VAL_MAIL_GPS_ACCURACY,
                        session
                            ?.sGPSAccurancy ?: ""
                    )
                smsContent =
                    smsContent.replace(
                        Constant.VAL_MAIL_GPS_POSITIONNIG_TIME,
                        session?.sGPSPositionTime
                            ?: ""
                    )
            } else {
                smsContent = smsContent.replace(Constant.VAL_MAIL_GPS_POSITION, "n/a")
                smsContent = smsContent.replace(Constant.VAL_MAIL_GPS_ACCURACY, "n/a")
                smsContent = smsContent.replace(Constant.VAL_MAIL_GPS_POSITIONNIG_TIME, "n/a")
            }
            // The recipient is the session's SOS alert number.
            composeSmsMessage(smsContent, session?.sosAlertSMS, callback)
        } catch (e: Exception) {
            Toast.makeText(
                currentActivity,
                smsFailed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun composeSmsMessage(
        message: String,
        phoneNumber: String?,
        callback: (Intent) -> Unit
    ) {
        // The smsto scheme makes the intent open a messaging app addressed to phoneNumber.
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phoneNumber, null))

        // sms_body prefills the text, and exit_on_sent is commonly read by messaging apps as a
        // request to return after sending.
        smsIntent.putExtra("sms_body", message)
        smsIntent.putExtra("exit_on_sent", true)
        // Nothing is sent here; the caller must start the intent.
        callback.invoke(smsIntent)
    }

    /**
     * Returns false when the stored fix time is null or cannot be parsed, since the catch swallows
     * the error.
     */
    private fun newDataGPS(): Boolean {
        var result = false
        try {
            // Both times are parsed with this pattern in the default locale and time zone, so the
            // stored fix time must use the same format.
            val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")

            // Parsing the given String to Date object
            val date = formatter.parse(formatter.format(Date()))
            val dateGPS = formatter.parse(session?.sGPSPositionTime!!)
            val diff: Long = date!!.time - dateGPS!!.time
            // Integer division truncates: a fix at 14:00:00 checked at 14:09:59 gives 599000 ms,
            // which is 9 minutes and counts as fresh, while 14:10:00 gives 10 and does not. A fix
            // time in the future gives a negative value, which also counts as fresh.
            val minutes = diff / 1000 / 60
            if (minutes < 10) result = true
        } catch (throwable: Exception) {
        }
        return result
    }

    /**
     * Reads the response body as raw text; the literal text "null" means the number is unknown,
     * and any other text is taken as the company name.
     */
    fun getSosPhoneActivation(phone: String?, callback: (String) -> Unit) {
        viewModelScope.launch {
            try {
                val params: HashMap<String, String> = HashMap()
                // A null phone throws here and is reported as an internet problem by the catch.
                params[Constant.KEY_NUMBER] = phone!!
                val response = apiRepository.getSosActivationNumber(
                    params
                )
                // A null response throws here. The catch below reports any exception as an
                // internet problem.
                if (response?.isSuccessful!! && response.body() != null) {
                    Log.d("PhoneNumberViewModel", "______success__getSosPhoneActivation__")

                    var extractedString = response.body()!!.string()
                    // compareTo returning 0 is an exact, case-sensitive match.
                    if (extractedString.compareTo("null") == 0) {
                        session?.isPhoneNumberValidated = false
                        session?.company = ""
                        callback(Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_PROBLEM_RESULT)
                    } else {
                        session!!.isPhoneNumberValidated = true
                        session!!
                            .isPhoneNumberViewSkipped =
                                true
                        // Strip surrounding quotes from the returned company name
                        if (extractedString.startsWith("\"") && extractedString.endsWith("\"")) {
                            // A body of "\"ABC\"" becomes ABC; a body that is a single quote
                            // character passes both checks and substring(1, 0) throws, which the
                            // catch reports as an internet problem.
                            extractedString =
                                extractedString.substring(1, extractedString.length - 1)
                        }

                        session!!.company = extractedString
                        callback(Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_SUCCESS)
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


    fun generateGUID(): String {
        // Falls back to UidUtils.getUUid() when the stored guid is null or empty. Nothing is saved
        // here, so the stored guid stays unchanged.
        return if (sharedData.getGUID().isNullOrEmpty()) UidUtils.getUUid() else sharedData.getGUID()!!
    }

    /**
     * If the coroutine is already cancelled when the check runs, neither branch runs and the
     * callback is never called.
     */
    fun createNewAlert(
        alert: CreateSosEmergencyRequestModel,
        callback: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            try {
                // Check if coroutine is not canceled
                if (isActive) {
                    val response = apiRepository.createSosEmergency(alert)
                    // A null response is treated as a failure.
                    if (response != null && response.isSuccessful) {
                        Log.d(TAG, "_success_createNewAlert_")
                        callback(true)
                    } else {
                        callback(false)
                    }
                }
            } catch (e: Exception) {
                Log.d("Exception", e.message ?: "")
                e.printStackTrace()
                callback(false)
            }
        }
    }

    fun updateSosEmergencyTrackingPosition(
        request: List<TrackingPositionModel>,
        callback: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // The callback runs on the main thread.
            withContext(Dispatchers.Main) {
                try {
                    val response = apiRepository.updateSosEmergencyTrackingPosition(request)
                    // Success also needs a non-null body; its text is read and then discarded.
                    if (response?.isSuccessful!! && response.body() != null) {
                        Log.d(TAG, "_success_updateSosEmergencyTrackingPosition_")

                        response.body()!!.string()

                        callback(true)
                    } else {
                        callback(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback(false)
                }
            }
        }
    }

    /**
     * Same object as currentRemoteStatus, exposed read-only, so observers see every value
     * getStatusOfSosEmergency sets.
     */
    val deleteTaskCommand: LiveData<Boolean> = currentRemoteStatus

    /**
     * The status is true only when the body equals "true"; a failed response, an exception or a
     * null guid sets false.
     */
    fun getStatusOfSosEmergency(
        guid: String?,
        callback: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val response = apiRepository.getStatusOfSosEmergency(guid!!)
                if (response?.isSuccessful!! && response.body() != null) {
                    Log.d(TAG, "_success_getStatusOfSosEmergency_")

                    val extractedString = response.body()!!
                    // The LiveData is updated before the callback, so observers and the caller get
                    // the same value.
                    currentRemoteStatus.value = extractedString.equals("true")
                    callback(extractedString.equals("true"))
                } else {
                    Log.d(TAG, "_Problem_getStatusOfSosEmergency_")
                    currentRemoteStatus.value = false
                    callback(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, "_Exception_getStatusOfSosEmergency_")
                currentRemoteStatus.value = false
                callback(false)
            }
        }
    }

    /**
     * Both an empty table and a failed read hand the callback an empty list, so the caller cannot
     * tell them apart.
     */
    fun getSavedPositionFromDB(callback: (List<TrackingPositionModel>) -> Unit) {
        viewModelScope.launch {
            try {
                val response = localRepository.getAllTrackingPosition()
                if (response.isNotEmpty()) {
                    Log.d(TAG, "_success_getSavedPositionFromDB_")

                    callback(response)
                } else {
                    Log.d(TAG, "_Problem_getSavedPositionFromDB_")
                    callback(emptyList())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, "_Exception_getSavedPositionFromDB_")
                callback(emptyList())
            }
        }
    }

    /**
     * Errors are only printed, and the caller gets no signal when the write finishes.
     */
    fun insert(position: TrackingPositionModel) {
        viewModelScope.launch {
            try {
                localRepository.insertLocation(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Like insert, it does not report when the rows are gone or whether the delete failed.
     */
    fun deleteAll() {
        viewModelScope.launch {
            try {
                localRepository.deleteAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
