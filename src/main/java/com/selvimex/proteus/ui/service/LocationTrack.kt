/*
 * Reads which location providers are enabled, registers this object for updates on each enabled
 * one, and copies each provider's last known fix into SessionManager as position, accuracy and a
 * timestamp string. For every fix, a country code is resolved on one background thread: first
 * through Geocoder, and if that throws, by testing the point against the polygons in a bundled
 * asset. The work runs once from the init block and again whenever a provider is enabled. Enable
 * and disable events also set MainActivity.showNoGPSIcon and pass the new state to callback. The
 * object needs a context at construction; without one, nothing is stored and canGetLocation stays
 * false.
 */
package com.selvimex.proteus.ui.service

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.Geocoder
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selvimex.proteus.R
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.SessionManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException

/**
 * Both parameters default to null, so the class can be built with no arguments, but getLocation
 * then fails on the missing context and only logs the exception.
 */
class LocationTrack(var context: Context? = null, var callback: ((status: Boolean) -> Unit)? = null) : Service(), LocationListener {

    var checkGPS = false
    var checkNetwork = false
    var canGetLocation = false
    var loc : Location? = null
    var latGPS : Double = 0.0
    var longGPS : Double = 0.0
    var latNetwork : Double = 0.0
    var longNetwork : Double = 0.0
    var locGPS : Location? = null
    var locNetwork : Location? = null
    var locationManager: LocationManager? = null
    /**
     * This is declared above the init block because Kotlin runs initializers and init blocks in
     * textual order; moved below it, session would still be null during the first getLocation and
     * every session?. write there would be skipped silently.
     */
    var session: SessionManager? = SessionManager(context)

    companion object {
        /**
         * One thread for every country lookup, so the lookups run in the order of their fixes and
         * the country of the newest fix is the one stored last.
         */
        private val countryLookup = Executors.newSingleThreadExecutor()
    }

    init {
        getLocation()
    }

    private fun getLocation(): Location? {
        try {

                // With a null context the cast of null throws, the catch at the end logs it, and
                // the method returns null.
                locationManager = context?.getSystemService(LOCATION_SERVICE) as LocationManager
                checkGPS = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
                checkNetwork = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                // Try to get location if the GPS or network provider is enabled
                if (checkGPS || checkNetwork) {
                    // This is set as soon as either provider is enabled, even if no fix is found
                    // afterwards, and nothing in getLocation sets it back to false.
                    canGetLocation = true
                    // First get location from GPS Provider
                    if (checkGPS) {
                        if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                context!!,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED) {
                            // No early return; a missing permission surfaces as an exception caught below
                        }
                        // onLocationChanged has an empty body, so updates delivered to this
                        // listener do not change the stored fields; only getLocation writes them.
                        locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, Constant.LocationTrackService.MIN_TIME_BW_UPDATES, Constant.LocationTrackService.MIN_DISTANCE_CHANGE_FOR_UPDATES, this)
                        locGPS = locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                        // When both providers are enabled, the network branch later overwrites loc
                        // with the network fix, even if that fix is null.
                        loc = locGPS
                        if (locGPS != null) {
                            latGPS = locGPS?.latitude!!
                            longGPS = locGPS?.longitude!!

                            session?.gpsAccurancy = locGPS!!.accuracy.toDouble()
                            session?.gpsPosition = LatLng(latGPS, longGPS)
                            session?.sGPSAccurancy = locGPS!!.accuracy.toString()
                            session?.sGPSPosition = "${latGPS},${longGPS}"
                            // The timestamp follows the pattern "dd.MM.yyyy HH:mm:ss", built from
                            // two separate formatters.
                            session?.sGPSPositionTime = "${SimpleDateFormat("dd.MM.yyyy").format(Date())} ${SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00")).time)}"
                            val geo = Geocoder(context!!, Locale.getDefault())
                            val latLng = LatLng(latGPS, longGPS)
                            // The lookup runs on countryLookup, off the main thread; its result
                            // may arrive after getLocation has returned.
                            countryLookup.execute {
                                try {
                                    val addresses = geo.getFromLocation(latLng.latitude, latLng.longitude, 1)
                                    // At most one address is requested. An empty list makes get(0)
                                    // throw, which falls through to the offline lookup, while a
                                    // null list stores null.
                                    session?.countryCodeGPS = addresses?.get(0)?.countryCode
                                } catch (e: Exception) {
                                    // Offline fallback parses the bundled country file.
                                    try {
                                        try {
                                            val countryGeoData = JSONArray(loadJSONFromAsset())
                                            val countryDetail =
                                                getCountryDetailWithLocation(latLng, countryGeoData)
                                            // An empty string is stored when no country polygon
                                            // contains the point.
                                            session!!.countryCodeGPS = countryDetail
                                        } catch (exc: JSONException) {
                                            exc.printStackTrace()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }

                    // Then get location from the network provider
                    if (checkNetwork) {
                        if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                context!!,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED) {
                            // No early return; a missing permission surfaces as an exception caught below
                        }
                        locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, Constant.LocationTrackService.MIN_TIME_BW_UPDATES, Constant.LocationTrackService.MIN_DISTANCE_CHANGE_FOR_UPDATES, this)
                        locNetwork = locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                        loc = locNetwork
                        if (locNetwork != null) {
                            latNetwork = locNetwork?.latitude!!
                            longNetwork = locNetwork?.longitude!!
                            session?.networkAccurancy = locNetwork!!.accuracy.toDouble()
                            // The network branch writes the same timestamp and countryCodeGPS keys
                            // as the GPS branch but no position strings. Its lookup is queued
                            // after the GPS one, so when both run, the network result is written
                            // last.
                            session?.sGPSPositionTime = "${SimpleDateFormat("dd.MM.yyyy").format(Date())} ${SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00")).time)}"
                            val geo = Geocoder(context!!, Locale.getDefault())
                            val latLng = LatLng(latNetwork, longNetwork)
                            countryLookup.execute {
                                try {
                                    val addresses = geo.getFromLocation(latLng.latitude, latLng.longitude, 1)
                                    session?.countryCodeGPS = addresses?.get(0)?.countryCode
                                } catch (e: Exception) {
                                    try {
                                        try {
                                            val countryGeoData = JSONArray(loadJSONFromAsset())
                                            val countryDetail =
                                                getCountryDetailWithLocation(latLng, countryGeoData)
                                            session!!.countryCodeGPS = countryDetail
                                        } catch (exc: JSONException) {
                                            exc.printStackTrace()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
        } catch (e: Exception) {
            Log.d("LocationTrack__getLocation__Exception", e.message?:"")
        }
        return loc
    }


    /**
     * Returns null when the asset cannot be opened; JSONArray(null) then throws inside the
     * country lookup and is only printed.
     */
    private fun loadJSONFromAsset(): String? {
        var json: String? = null
        json = try {
            val inputStream = context?.assets?.open("CountriesGeoCode.json")
            // The whole file is read with one read call into a buffer sized by available().
            val size = inputStream!!.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            return null
        }
        return json
    }

    /**
     * Scans features in array order and returns the iso_a2 of the first one whose outer ring
     * contains the point. Only ring [0] of each polygon is tested, so holes are ignored. A
     * malformed feature is logged and skipped, and "" is returned when nothing matches.
     */
    private fun getCountryDetailWithLocation(location: LatLng, countryGeoData: JSONArray) : String{
        val lat = location.latitude
        val lng = location.longitude
        for (i in 0 until countryGeoData.length()) {
            try {
                val geometryObject = countryGeoData.getJSONObject(i)
                    .getJSONObject("geometry")
                val geometryType = geometryObject.getString("type")
                if(geometryType == "Polygon") {
                    val coordinatesArray = geometryObject.getJSONArray("coordinates")
                    // Coordinates are parsed as [longitude, latitude] pairs, which is the order
                    // pointInPolygon expects.
                    val gson = Gson()
                    val coordinatesType = object :
                        TypeToken<List<List<List<Double?>?>?>?>() {}.type
                    val polygons: List<List<List<Double>>> =
                        gson.fromJson(coordinatesArray.toString(), coordinatesType)
                    val isExist = pointInPolygon(
                        lat,
                        lng,
                        polygons[0]
                    )
                    if (isExist) {
                        return countryGeoData.getJSONObject(i).getString("iso_a2")
                    }
                } else if(geometryType == "MultiPolygon") {
                    val coordinates = geometryObject.getJSONArray("coordinates")
                    val gson = Gson()
                    val coordinatesType = object :
                        TypeToken<List<List<List<List<Double?>?>?>?>?>() {}.type
                    val polys: List<List<List<List<Double>>>> =
                        gson.fromJson(coordinates.toString(), coordinatesType)
                    for (j in polys.indices) {
                        val isExist = pointInPolygon(
                            lat,
                            lng,
                            polys[j][0]
                        )
                        if (isExist) {
                            return countryGeoData.getJSONObject(i).getString("iso_a2")
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d("getCountryDetailWithLocation__Exception", e.message ?: "")
            }
        }
        return ""
    }
    /**
     * Ray casting: for each edge that straddles the point's latitude, it computes the edge's
     * longitude at that latitude and toggles hit when the point lies west of it, so an odd count
     * means inside. Example, with the square [0,0],[10,0],[10,10],[0,10] and the point lat 5, lng
     * 5: the right edge crosses at lng 10, and 5 < 10 toggles hit; the left edge crosses at lng 0,
     * and 5 < 0 does not; so the result is true.
     */
    private fun pointInPolygon(lat: Double, lng: Double, polygon: List<List<Double>>): Boolean {
        var hit = false
        // j starts at the last vertex, so the first edge tested is the one that closes the ring
        // back to vertex 0.
        var j = polygon.size - 1
        for (i in polygon.indices) {
            val vertex1 = polygon[i]
            val vertex2 = polygon[j]
            // The strict comparisons mean an edge only passes when its endpoints have different
            // latitudes, so the division below never divides by zero.
            if (vertex1[1] > lat != vertex2[1] > lat) {
                if (lng < (vertex2[0] - vertex1[0]) * (lat - vertex1[1]) / (vertex2[1] - vertex1[1])
                    + vertex1[0]
                ) {
                    hit = !hit
                }
            }
            j = i
        }
        return hit
    }

    /**
     * This reflects provider state only as of the last getLocation run.
     */
    fun canGetLocation(): Boolean {
        return canGetLocation
    }

    /**
     * The context must be able to host a dialog. The positive button opens the system location
     * settings, and the negative button only cancels.
     */
    fun showSettingsAlert() {
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(R.string.alert_location_service_disabled)
        builder.setMessage(R.string.alert_location_service_disabled_message)
        builder.setPositiveButton(R.string.settings_btn) { _, _ ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context!!.startActivity(intent)
        }
        builder.setNegativeButton(R.string.cancel_btn) { dialog, _ ->
            dialog.cancel()
        }
        val alertDialog = builder.create()
        // Button colors are set in the show listener because getButton returns the buttons only
        // once the dialog has been built and shown.
        alertDialog.setOnShowListener {
            val positiveButton: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setTextColor(ContextCompat.getColor(context!!, R.color.dialog_button_color))
            val negativeButton: Button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setTextColor(ContextCompat.getColor(context!!, R.color.dialog_button_color))
        }
        alertDialog.show()
    }

    /**
     * Returning null means the service cannot be bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onLocationChanged(location: Location) {

    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    /**
     * Reruns the whole lookup, which re-registers this listener and refreshes the stored fix and
     * country before the callback reports true.
     */
    override fun onProviderEnabled(provider: String) {
        getLocation()
        MainActivity.showNoGPSIcon = false
        this.callback?.invoke(true)
    }

    /**
     * Stored session values are left as they were; only the icon flag and the callback change.
     */
    override fun onProviderDisabled(provider: String) {
        MainActivity.showNoGPSIcon = true
        this.callback?.invoke(false)
    }
}
