/*
 * Fetches embassy and travel warning data from apiRepository, stores it in the local database
 * through the shared DAO session, and reports each outcome through a callback. Each fetch reads
 * the response body as text, parses the nested JSON under "response", and writes rows. The static
 * TravelInformationFragment.updateCountriesDB decides between two modes: reusing rows with the
 * same strId, or always inserting new ones. Warnings are only stored when they match a stored
 * country row, so countries must be loaded before warnings if warnings are to be kept. The travel
 * warning fetch also writes the shared static MainActivity.countriesList and
 * MainActivity.contentIds.
 */
package com.selvimex.proteus.ui.fragment.travelinformation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.data.local.db.CountryEmbassies
import com.selvimex.proteus.data.local.db.CountryEmbassiesDao
import com.selvimex.proteus.data.local.db.CountryTravelWarning
import com.selvimex.proteus.data.local.db.CountryTravelWarningByContentIDDao
import com.selvimex.proteus.data.local.db.CountryTravelWarningDao
import com.selvimex.proteus.data.local.db.Embassy
import com.selvimex.proteus.data.local.db.EmbassyDao
import com.selvimex.proteus.data.local.db.TravelWarningByContentId
import com.selvimex.proteus.repository.ApiRepository
import com.selvimex.proteus.ui.activity.MainActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * apiRepository is set by field injection after construction. A fetch that runs before injection
 * fails inside the request's try and is reported like a failed response.
 */
class TravelInformationViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var apiRepository: ApiRepository

    /**
     * The DAOs are read from the application's shared session when the view model is built. Every
     * use below applies !!, so a null DAO throws at its first query, inside the calling method's
     * catch.
     */
    private var embassyDao: EmbassyDao? = ProteusApplication.daoSession.embassyDao
    private var countryTravelWarningDao: CountryTravelWarningDao? =
        ProteusApplication.daoSession.countryTravelWarningDao
    private var countryEmbassiesDao: CountryEmbassiesDao? =
        ProteusApplication.daoSession.countryEmbassiesDao
    private var countryTravelWarningByContentIDDao: CountryTravelWarningByContentIDDao? =
        ProteusApplication.daoSession.countryTravelWarningByContentIDDao

    /**
     * Runs on viewModelScope's default dispatcher, so parsing, database writes and the callback
     * all run on the main thread. The outer try only covers starting the coroutine; failures
     * inside it are handled by the inner catches.
     */
    fun getRepresentativesInCountry(callback: (String?) -> Unit) {
        try {
            viewModelScope.launch {
                // A request that fails to reach the server counts as a failed response.
                val response = try { apiRepository.getRepresentativesInCountry() } catch (e: Exception) { null }
                // Both a success status and a non-null body are required; anything else reports
                // null.
                if (response?.isSuccessful == true && response.body() != null) {
                    Log.d("getRepresentativesInCountry", "______Success____")
                    try {
                        // The body text is read once, and that same string is both parsed and
                        // handed to the callback.
                        val result = response.body()?.string()
                        // A body whose text is exactly "null" skips parsing but is still passed on
                        // as a non-null string, so the callback cannot tell it apart from data by
                        // nullness alone.
                        if (result != "null") {
                            parseRepresentativesInCountry(result)
                        }
                        // Called only after parsing has finished, so a listener that reads the
                        // database at this point sees the stored countries.
                        callback(result)
                    } catch (e: java.lang.Exception) {
                        callback(null)
                    }
                } else {
                    callback(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same flow as getRepresentativesInCountry, but on the IO dispatcher, so the callback runs on
     * a background thread and a caller that updates views must switch threads itself.
     */
    fun getRepresentativesInCountryBackground(callback: (String?) -> Unit) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // A request that fails to reach the server counts as a failed response.
                val response = try { apiRepository.getRepresentativesInCountry() } catch (e: Exception) { null }
                if (response?.isSuccessful == true && response.body() != null) {
                    Log.d("getRepresentativesInCountry", "______Success____")
                    try {
                        val result = response.body()?.string()
                        if (result != "null") {
                            parseRepresentativesInCountry(result)
                        }
                        callback(result)
                    } catch (e: java.lang.Exception) {
                        callback(null)
                    }
                } else {
                    callback(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Expects {"response": {"contentList": [ids], "<id>": {...}}}. A JSONException stops the loop
     * and reaches the caller, but countries already stored stay stored.
     */
    private fun parseRepresentativesInCountry(body: String?) {
        try {
            val jsonObject: JSONObject = JSONObject(body).getJSONObject("response")
            val idsList: List<String> =
                Gson().fromJson((jsonObject.getJSONArray("contentList")).toString(), object :
                    TypeToken<List<String>>() {}.type)
            // Rows are written in contentList order. A listed id with no matching key makes
            // getJSONObject throw, which ends the loop.
            for (id in idsList) {
                parseCountryEmbassy(id, jsonObject.getJSONObject(id))
            }
        } catch (e: JSONException) {
            Log.d("parseRepresentativesInCountry", "______error____")
            // The caller then reports null, not the body it could not read.
            throw e
        }

    }

    /**
     * Stores one country and its embassies and returns the country's row id. That id is written
     * into each embassy's countryId to link the two.
     */
    private fun parseCountryEmbassy(strId: String, jsonObject: JSONObject): Long {
        var countryId: Long = 0
        // With the flag set, an existing row with this strId is reused; without it, a new row is
        // always inserted and no lookup is made.
        if (TravelInformationFragment.updateCountriesDB) {
            // If several rows share the strId, only the first one returned is reused.
            val list = countryEmbassiesDao!!.queryBuilder()
                .where(CountryEmbassiesDao.Properties.StrId.eq(strId)).list()
            var countryEmbassies: CountryEmbassies? = null
            if (list.isNotEmpty()) {
                countryEmbassies = list[0]
            } else {
                countryEmbassies = CountryEmbassies()
            }


            // These fields are overwritten on every run, whether the row is new or reused.
            countryEmbassies.strId = strId
            countryEmbassies.lastModified = jsonObject.getLong("lastModified")
            countryEmbassies.countryName = jsonObject.getString("country")

            // A null id means the object has never been stored. Example: a reused row with id 7 is
            // updated and 7 is returned, while a new object is inserted and the id that insert
            // returns is used.
            val id = countryEmbassies.id
            if (id != null) {
                countryId = id
                countryEmbassiesDao!!.update(countryEmbassies)
            } else {
                countryId = countryEmbassiesDao!!.insert(countryEmbassies)
            }
        } else {
            val countryEmbassies = CountryEmbassies()
            countryEmbassies.strId = strId
            countryEmbassies.lastModified = jsonObject.getLong("lastModified")
            countryEmbassies.countryName = jsonObject.getString("country")
            countryId = countryEmbassiesDao!!.insert(countryEmbassies)

        }
        // The country object's own contentList names the keys of its embassy objects, which sit in
        // the same JSON object.
        val list: List<String> = Gson().fromJson(
            (jsonObject.getJSONArray("contentList")).toString(),
            object :
                TypeToken<List<String>>() {}.type
        )

        if (TravelInformationFragment.updateCountriesDB) {
            for (embassyStrId in list) {
                var embassy: Embassy? = null

                // Embassies are matched by strId alone, so an embassy that moves to another
                // country keeps its row and only its countryId changes.
                val storedEmbassies = embassyDao!!.queryBuilder()
                    .where(EmbassyDao.Properties.StrId.eq(embassyStrId)).list()
                if (storedEmbassies.isNotEmpty()) {
                    embassy = storedEmbassies[0]
                }

                if (embassy != null) {
                    // Gson builds a fresh Embassy without the row id. Restoring oldId makes
                    // update overwrite the existing row instead of failing to match.
                    val oldId = embassy.id!!
                    embassy = Gson().fromJson(
                        jsonObject.getJSONObject(embassyStrId).toString(),
                        object : TypeToken<Embassy>() {}.type
                    )
                    embassy!!.strId = embassyStrId
                    // countryId is the link that ties this embassy to the country row written
                    // above.
                    embassy.countryId = countryId
                    embassy.id = oldId
                    embassyDao!!.update(embassy)

                } else {
                    embassy = Gson().fromJson(
                        jsonObject.getJSONObject(embassyStrId).toString(),
                        object : TypeToken<Embassy>() {}.type
                    )
                    embassy!!.strId = embassyStrId
                    embassy.countryId = countryId
                    embassyDao!!.insert(embassy)
                }

            }
        } else {
            // In insert-only mode every embassy gets a new row, with no check for an existing
            // strId.
            for (embassyStrId in list) {
                val embassy: Embassy = Gson()
                    .fromJson(
                        jsonObject.getJSONObject(embassyStrId).toString(),
                        object : TypeToken<Embassy>() {}.type
                    )
                embassy.strId = embassyStrId
                embassy.countryId = countryId
                embassyDao!!.insert(embassy)
            }

        }
        return countryId
    }

    /**
     * Parses the warnings, then rebuilds MainActivity.countriesList from every stored country. The
     * callback gets the raw body text, or null on failure.
     */
    fun getTravelWarning(callback: (String?) -> Unit) {
        try {
            viewModelScope.launch {
                // A request that fails to reach the server counts as a failed response.
                val response = try { apiRepository.getTravelWarning() } catch (e: Exception) { null }
                // Both a success status and a non-null body are required; anything else reports
                // null.
                if (response?.isSuccessful == true && response.body() != null) {
                    Log.d("getTravelWarning", "______Success____")
                    try {
                        val result = response.body()!!.string()
                        // A body of exactly "null" skips parsing, but the country list below is
                        // still rebuilt from the stored rows.
                        if (result != "null") {
                            parseTravelWarning(result)
                        }
                        // The list is rebuilt from every stored country, not only those in this
                        // response.
                        MainActivity.countriesList =
                            countryEmbassiesDao!!.queryBuilder()
                                .orderAsc(CountryEmbassiesDao.Properties.CountryName).list()
                        // sort() then reorders the rows by CountryEmbassies' own natural ordering,
                        // so that ordering decides the final order, not the query's name order.
                        MainActivity.countriesList!!.sort()
                        // Called only after the static country list has been replaced, so a
                        // listener can read it right away.
                        callback(result)
                    } catch (e: java.lang.Exception) {
                        callback(null)
                    }
                } else {
                    callback(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same flow as getTravelWarning, but on the IO dispatcher, so both the write to
     * MainActivity.countriesList and the callback happen on a background thread.
     */
    fun getTravelWarningBackground(callback: (String?) -> Unit) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // A request that fails to reach the server counts as a failed response.
                val response = try { apiRepository.getTravelWarning() } catch (e: Exception) { null }
                if (response?.isSuccessful == true && response.body() != null) {
                    Log.d("getTravelWarning", "______Success____")
                    try {
                        val result = response.body()!!.string()
                        if (result != "null") {
                            parseTravelWarning(result)
                        }
                        MainActivity.countriesList =
                            countryEmbassiesDao!!.queryBuilder()
                                .orderAsc(CountryEmbassiesDao.Properties.CountryName).list()
                        MainActivity.countriesList!!.sort()
                        callback(result)
                    } catch (e: java.lang.Exception) {
                        callback(null)
                    }
                } else {
                    callback(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Links each warning to a country row by id or by name. Warnings that match no country are not
     * stored. An error stops the loop and reaches the caller.
     */
    private fun parseTravelWarning(body: String?) {
        try {
            // A null body throws here; the catch below logs the error and passes it on to the
            // caller.
            var jsonObject: JSONObject = JSONObject(body!!).getJSONObject("response")
            val idsList: List<String> =
                Gson().fromJson((jsonObject.getJSONArray("contentList")).toString(), object :
                    TypeToken<List<String>>() {}.type)
            var list: MutableList<CountryEmbassies>
            // contentIds is replaced with every id in the response, in response order, including
            // warnings that end up not stored.
            MainActivity.contentIds = idsList.toMutableList()
            for (id in idsList) {
                // The match list is reset for each warning, so a previous warning's country never
                // carries over to the next one.
                list = arrayListOf()
                val travelWarning: CountryTravelWarning =
                    Gson().fromJson(
                        jsonObject.getJSONObject(id).toString(),
                        object : TypeToken<CountryTravelWarning>() {}.type
                    )

                // The country name is the title text before ": ", so "Foo: bar" gives "Foo". A
                // title without ": " leaves countryName unset.
                if ((travelWarning.title ?: "").contains(": ")) {
                    travelWarning.countryName =
                        (travelWarning.title ?: "").substring(0, (travelWarning.title ?: "").indexOf(": "))
                }
                travelWarning.strId = id
                // some warning ids belong to a country stored under a different id
                when (id) {
                    "201382" -> {
                        list =
                            countryEmbassiesDao!!.queryBuilder()
                                .where(CountryEmbassiesDao.Properties.StrId.eq("203580")).list()

                    }
                    "201932" -> {
                        list =
                            countryEmbassiesDao!!.queryBuilder()
                                .where(CountryEmbassiesDao.Properties.StrId.eq("201944")).list()

                    }
                    "203202" -> {
                        list =
                            countryEmbassiesDao!!.queryBuilder()
                                .where(CountryEmbassiesDao.Properties.StrId.eq("203200")).list()

                    }
                    "206408" -> {
                        list =
                            countryEmbassiesDao!!.queryBuilder()
                                .where(CountryEmbassiesDao.Properties.StrId.eq("206406")).list()

                    }
                    "207612" -> {
                        list =
                            countryEmbassiesDao!!.queryBuilder()
                                .where(CountryEmbassiesDao.Properties.StrId.eq("207610")).list()

                    }
                    "210456" -> {
                        list =
                            countryEmbassiesDao!!.queryBuilder()
                                .where(CountryEmbassiesDao.Properties.StrId.eq("210454")).list()

                    }
                    "216132" -> {
                        list =
                            countryEmbassiesDao!!.queryBuilder()
                                .where(CountryEmbassiesDao.Properties.StrId.eq("216130")).list()

                    }
                    "220434" -> {
                        list =
                            countryEmbassiesDao!!.queryBuilder()
                                .where(CountryEmbassiesDao.Properties.StrId.eq("220446")).list()

                    }
                    "220698" -> {
                        list =
                            countryEmbassiesDao!!.queryBuilder()
                                .where(CountryEmbassiesDao.Properties.StrId.eq("220696")).list()

                    }
                    "221388" -> {
                        list =
                            countryEmbassiesDao!!.queryBuilder()
                                .where(CountryEmbassiesDao.Properties.StrId.eq("221384")).list()

                    }

                    else -> {
                        // Name matching is exact equality on countryName. Example: title "Foo:
                        // bar" matches only a country row named exactly "Foo". A null or empty
                        // name leaves the list empty, so the warning is skipped.
                        if (!travelWarning.countryName.isNullOrEmpty()) {
                            list =
                                countryEmbassiesDao!!.queryBuilder()
                                    .where(CountryEmbassiesDao.Properties.CountryName.eq(travelWarning.countryName))
                                    .list()
                        }

                    }

                }
                // When several countries match, only the first one gets the warning and the flag
                // URL.
                if (list.isNotEmpty()) {
                    travelWarning.countryId = list[0].id
                    // With the flag set, a stored warning with the same strId is replaced; without
                    // it, a new row is always inserted.
                    if (TravelInformationFragment.updateCountriesDB) {
                        val storedWarnings = countryTravelWarningDao!!.queryBuilder()
                            .where(
                                CountryTravelWarningDao.Properties.StrId.eq(
                                    id
                                )
                            )
                            .list()
                        var countryTravelWarning: CountryTravelWarning? = null

                        if (storedWarnings.isNotEmpty()) countryTravelWarning = storedWarnings[0]
                        if (countryTravelWarning != null) {
                            // Copying the stored id makes update replace that row with the newly
                            // parsed warning, so every field comes from this response.
                            travelWarning.id = countryTravelWarning.id!!
                            countryTravelWarningDao!!.update(travelWarning)
                        } else {
                            countryTravelWarningDao!!.insert(travelWarning)
                        }
                    } else {
                        countryTravelWarningDao!!.insert(travelWarning)
                    }

                    // The country row's flagURL is overwritten with the warning's flagUrl on every
                    // run, whatever value that field holds.
                    list[0].flagURL = travelWarning.flagUrl
                    countryEmbassiesDao!!.update(list[0])
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The caller then reports null, not success with part of the warnings stored.
            throw e
        }
    }

    /**
     * Sends one request per content id, all in parallel on the IO dispatcher. awaitAll waits for
     * every request, and each failure is logged and swallowed within its own async block. The
     * callback therefore gets true on the IO thread whenever the coroutine completes, even if
     * every request failed.
     */
    fun getTravelInformationById(
        contentList: List<String>,
        callback: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // it is the content id as a string; each one becomes its own async request.
                contentList.map {
                    async {
                        try {
                            val response = apiRepository.getTravelWarningByContentId(contentId = it)
                            // A null response makes !! throw, and the outer catch logs it.
                            if (response?.isSuccessful!! && response.body() != null) {
                                Log.d("getTravelWarningByContentId", "______Success____")
                                try {
                                    val result = response.body()?.string()
                                    if (result != "null") {
                                        // it.toLong() throws for a non-numeric id; the inner catch
                                        // logs that, and nothing is stored for this id.
                                        parseGetTravelInformationById(it.toLong(), result)
                                    } else {
                                        Log.d("getTravelWarningByContentId", "______RESULT_IS_NULL____")
                                    }

                                } catch (e: java.lang.Exception) {
                                    Log.d("getTravelWarningByContentId", "______Exception____")

                                }
                            } else {
                                Log.d("getTravelWarningByContentId", "______NOT_SUCCESSFUL____")

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }.awaitAll()
                // The value is true no matter how many requests succeeded or were stored.
                callback(true)
            }
        }

    }

    /**
     * This has no try block, so JSON errors reach the caller. requestedContentId is the content id
     * the request was made for.
     */
    internal fun parseGetTravelInformationById(requestedContentId: Long, result: String?) {
        val jsonObject: JSONObject = JSONObject(result).getJSONObject("response")
        val idsList: List<String> =
            Gson().fromJson((jsonObject.getJSONArray("contentList")).toString(), object :
                TypeToken<List<String>>() {}.type)
        // Every entry nested in this response is stored under the same requestedContentId.
        for (id in idsList) {
            parseTravelInformationById(
                requestedContentId,
                id,
                jsonObject.getJSONObject(id)
            )
        }

    }

    /**
     * Inserts or updates one entry, keyed by contentId, and stores requestedContentId as its
     * countryId.
     */
    private fun parseTravelInformationById(
        requestedContentId: Long,
        contentId: String,
        jsonObject: JSONObject
    ) {
        // Errors are caught and logged here, so one bad entry does not stop the loop in
        // parseGetTravelInformationById from storing the rest.
        try {
            val travelWarning: TravelWarningByContentId = Gson().fromJson(
                jsonObject.toString(),
                object : TypeToken<TravelWarningByContentId>() {}.type
            )

            // If several rows share the strId, only the first one returned is updated.
            val list = countryTravelWarningByContentIDDao!!.queryBuilder()
                .where(CountryTravelWarningByContentIDDao.Properties.StrId.eq(contentId)).list()

            var previousWarning: TravelWarningByContentId? = null
            if (list.isNotEmpty()) previousWarning = list[0]

            if (previousWarning != null) {
                // Copying the stored id makes update replace that row with the newly parsed entry.
                travelWarning.id = previousWarning.id!!
                travelWarning.strId = contentId
                travelWarning.countryId = requestedContentId
                countryTravelWarningByContentIDDao!!.update(travelWarning)
            } else {
                travelWarning.strId = contentId
                travelWarning.countryId = requestedContentId
                countryTravelWarningByContentIDDao!!.insert(travelWarning)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
