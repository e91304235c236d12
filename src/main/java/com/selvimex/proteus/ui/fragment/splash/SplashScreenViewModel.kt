/*
 * Loads per-country emergency numbers and remote SOS settings into a SessionManager while the
 * splash screen runs. initData parses a bundled JSON asset into CountryInfo entries and saves them
 * to the session. loadDataFromApi then fetches parameters, stores them, fetches SOS numbers in the
 * same JSON shape and, if any entries come back, replaces the saved list. Both steps share the
 * context and session fields that initData sets from ProteusApplication.currentActivity, so
 * initData should run before loadDataFromApi. The caller learns the outcome through a callback
 * that receives true, false or null.
 */
package com.selvimex.proteus.ui.fragment.splash

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.data.model.CountryInfo
import com.selvimex.proteus.data.model.CountryNumbers
import com.selvimex.proteus.data.model.SOSParameters
import com.selvimex.proteus.repository.ApiRepository
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.SessionManager
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class SplashScreenViewModel @Inject constructor() : ViewModel() {

    /**
     * Field-injected; reading it before injection throws, because it is lateinit.
     */
    @Inject
    lateinit var apiRepository: ApiRepository

    /**
     * Null until initData runs; the asset reader and both bind methods depend on it.
     */
    private var context: Context? = null
    var session: SessionManager? = null

    fun initData() {
        context = ProteusApplication.currentActivity?.applicationContext
        // Built from the activity itself, while context above holds its application context.
        session = SessionManager(ProteusApplication.currentActivity!!)
        val data = ArrayList<CountryInfo>()
        try {
            var jsonString = loadJSONFromAsset()
            // A missing or unreadable asset makes the parse below throw JSONException, which is
            // caught, so the stored list stays empty.
            if (jsonString == null) {
                jsonString = ""
            }
            val jsonObj = JSONObject(jsonString)
            val keys = jsonObj.keys()
            // Each top-level key is used as the country name, and its value must be an object
            // holding the four number fields. getString throws if any field is absent, which ends
            // the loop.
            while (keys.hasNext()) {
                val currentKey = keys.next()
                val currentDynamicValue = jsonObj.getJSONObject(currentKey)
                val numbers = CountryNumbers()
                numbers.countryCode = currentDynamicValue.getString(Constant.KEY_COUNTRY_CODE)
                numbers.ambulance = currentDynamicValue.getString(Constant.KEY_AMBULANCE)
                numbers.fireBrigade = currentDynamicValue.getString(Constant.KEY_FIRE_BRIGADE)
                numbers.police = currentDynamicValue.getString(Constant.KEY_POLICE)
                val model = CountryInfo(currentKey, numbers)
                data.add(model)
            }
        } catch (e: JSONException) {
        }
        // Runs even after a parse failure, so it stores only the entries parsed before the failing
        // key, possibly none.
        session?.countriesList = data
    }

    private fun loadJSONFromAsset(): String? {
        var json: String? = null
        try {
            val inputStream: InputStream? = context?.assets?.open("DefaultCountriesDB.json")

            // available() is taken as the full asset length and sizes the single buffer that one
            // read fills.
            val size: Int? = inputStream?.available()

            val buffer: ByteArray = ByteArray(size!!)

            inputStream!!.read(buffer)

            inputStream.close()

            json = String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            // Any IOException while opening or reading yields null instead of propagating.
            return null
        }

        return json

    }

    /**
     * Calls callback(true) once SOS numbers are stored, false when either response is unsuccessful
     * or has no body, and null when anything inside the coroutine throws, including JSON parse
     * errors.
     */
    fun loadDataFromApi(callback: (Boolean?) -> Unit) {
        viewModelScope.launch {
            try {
                val parametersResponse = apiRepository.getParameters()
                if (parametersResponse!!.isSuccessful && parametersResponse.body() != null) {
                    Log.d("SplashScreenViewModel", "______success__getParameters__")
                    val parameters: SOSParameters? = parametersResponse.body()

                    parameters?.let {
                        // bindParametersData always returns true, so a successful parameters
                        // response is always followed by the SOS numbers request.
                        if (bindParametersData(it)) {
                            val sosNumbers = apiRepository.getSosNumbers()
                            if (sosNumbers!!.isSuccessful && sosNumbers.body() != null) {
                                Log.d("SplashScreenViewModel", "______success__getSosNumbers__")
                                // The response body is parsed with the same per-key rules as the
                                // bundled asset in initData.
                                val jsonString = sosNumbers.body()?.string()
                                val jsonObj = JSONObject(jsonString)

                                val keys = jsonObj.keys()
                                val data = ArrayList<CountryInfo>()
                                while (keys.hasNext()) {
                                    val currentKey = keys.next()

                                    val currentDynamicValue = jsonObj.getJSONObject(currentKey)
                                    val numbers = CountryNumbers()
                                    numbers.countryCode = currentDynamicValue.getString(Constant.KEY_COUNTRY_CODE)
                                    numbers.ambulance = currentDynamicValue.getString(Constant.KEY_AMBULANCE)
                                    numbers.fireBrigade = currentDynamicValue.getString(Constant.KEY_FIRE_BRIGADE)
                                    numbers.police = currentDynamicValue.getString(Constant.KEY_POLICE)
                                    val model = CountryInfo(currentKey, numbers)
                                    data.add(model)

                                }

                                bindSosNumbers(data, callback)
                            } else {
                                Log.d("SplashScreenViewModel", "______error__getSosNumbers__")
                                callback(false)
                            }
                        }
                    }
                } else {
                    Log.d("SplashScreenViewModel", "______error__getParameters__")
                    callback(false)
                }
            } catch (e: Exception) {
                Log.d("SplashScreenViewModel", "______error__getParameters__")
                // null separates thrown exceptions, such as network or JSON failures, from
                // unsuccessful HTTP responses, which report false.
                callback(null)
            }

        }
    }

    /**
     * Overwrites only fields whose incoming value is non-null and non-empty, so any value already
     * in the session stays when the server omits it.
     */
    private fun bindParametersData(data: SOSParameters): Boolean {
        if (session == null) {
            // Covers a session that was cleared or never set, but still needs context from
            // initData.
            session = SessionManager(context!!)
        }

        if (!data.sosAlertCall.isNullOrEmpty()) {
            session?.sosAlertCall = data.sosAlertCall
        }
        if (!data.sosAlertSMS.isNullOrEmpty()) {
            session?.sosAlertSMS = data.sosAlertSMS
        }
        if (!data.sosEmailReceipient.isNullOrEmpty()) {
            session?.sosEmailReceipient = data.sosEmailReceipient
        }
        if (!data.sosEmailSender.isNullOrEmpty()) {
            session?.sosEmailSender = data.sosEmailSender
        }
        if (!data.sosSMTPPassword1.isNullOrEmpty()) {
            session?.sosSMTPPassword1 = data.sosSMTPPassword1
        }
        if (!data.sosSMTPPassword2.isNullOrEmpty()) {
            session?.sosSMTPPassword2 = data.sosSMTPPassword2
        }
        if (!data.sosSMTPPort1.isNullOrEmpty()) {
            session?.sosSMTPPort1 = data.sosSMTPPort1
        }
        if (!data.sosSMTPPort2.isNullOrEmpty()) {
            session?.sosSMTPPort2 = data.sosSMTPPort2
        }
        if (!data.sosSMTPServerURL1.isNullOrEmpty()) {
            session?.sosSMTPServerURL1 = data.sosSMTPServerURL1
        }
        if (!data.sosSMTPServerURL2.isNullOrEmpty()) {
            session?.sosSMTPServerURL2 = data.sosSMTPServerURL2
        }
        if (!data.sosSMTPUserName1.isNullOrEmpty()) {
            session?.sosSMTPUserName1 = data.sosSMTPUserName1
        }
        if (!data.sosSMTPUserName2.isNullOrEmpty()) {
            session?.sosSMTPUserName2 = data.sosSMTPUserName2
        }

        return true
    }

    private fun bindSosNumbers(data: List<CountryInfo>, callback: (Boolean?) -> Unit) {
        if (session == null) {
            session = SessionManager(context!!)
        }

        // An empty result keeps the list saved by initData rather than wiping it.
        if (data.size > 0) {
            session?.countriesList = data
        }

        // Reports success even when the list was empty and nothing was replaced.
        callback(true)
    }

}
