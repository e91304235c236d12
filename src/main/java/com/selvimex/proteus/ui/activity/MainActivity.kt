/*
 * Hosts the navigation graph under a toolbar, loads the country embassy list into companion state,
 * and shows or hides banners for lost internet and disabled location services. onCreate sets the
 * layout, wires the NavController to the action bar, then blocks until the country list is read on
 * the IO dispatcher before it requests a network. The networkCallback writes
 * InternetUtils.internetIsAvailable and toggles the internet banner on the UI thread. onDestroy
 * unregisters that callback through cm, so cm must have been set in onCreate. The companion fields
 * are shared by every instance and outlive activity recreation.
 */
package com.selvimex.proteus.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R
import com.selvimex.proteus.data.local.db.CountryEmbassies
import com.selvimex.proteus.data.local.db.CountryEmbassiesDao
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.InternetUtils
import com.selvimex.proteus.util.SessionManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {

    /**
     * Static state: updateCountryList only works after onCreate has set countryEmbassiesDao, and
     * otherwise leaves countriesList null.
     */
    companion object {
        var showDoneBtn: Boolean = false
        var showNoGPSIcon: Boolean = false
        var countriesList: MutableList<CountryEmbassies>? = null
        var contentIds: MutableList<String> = mutableListOf()
        var countryEmbassiesDao: CountryEmbassiesDao? = null
        fun updateCountryList() {
            // Each safe call turns a missing DAO into a null list rather than an exception.
            countriesList = countryEmbassiesDao?.queryBuilder()?.orderAsc(CountryEmbassiesDao.Properties.CountryName)?.list()
            // Re-sorts by CountryEmbassies' own compareTo after the query's ascending CountryName
            // order, so the final order is whatever compareTo defines.
            countriesList?.sort()
        }
    }

    /**
     * Set in onCreate and read again by stopNetworkCallback, so onDestroy relies on onCreate
     * having reached that assignment.
     */
    lateinit var cm: ConnectivityManager
    var fusedLocationClient: FusedLocationProviderClient? = null
    private var session: SessionManager? = null
    lateinit var mLocationManager: LocationManager
    lateinit var builder: AlertDialog
    lateinit var navController: NavController
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as ProteusApplication).appComponent
                .proteusComponent().create().inject(this)

        setContentView(R.layout.activity_main)

        // Must run before initNavigationDestination, whose listener uses the navController and
        // toolbar assigned here.
        initNavigation()
        initNavigationDestination()

        session = SessionManager(this@MainActivity.applicationContext)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The main thread waits here until the database read on the IO dispatcher finishes, so
        // countriesList is loaded before onCreate continues.
        runBlocking {
            withContext(Dispatchers.IO) {
                populateDataBaseWithCountryList()
            }
        }

        // Requests a network with internet over Wi-Fi or cellular; networkCallback is registered
        // here alone, since the platform refuses one callback registered twice.
        val networkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
        // Stored in the field so onDestroy unregisters the callback on this same manager.
        cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.requestNetwork(networkRequest, networkCallback)

        // The text view inside the internet banner opens the system Wi-Fi picker.
        findViewById<View>(R.id.internetBannerLayout)
                .findViewById<TextView>(R.id.turn_on_wifi_text_view).setOnClickListener {
            val intent = Intent(WifiManager.ACTION_PICK_WIFI_NETWORK)
            this.startActivity(intent)
        }
    }

    /**
     * Delegates Up to the NavController. On the top-level destinations listed in initNavigation,
     * navigateUp has no Up step to take.
     */
    override fun onSupportNavigateUp(): Boolean = findNavController(R.id.nav_host_fragment).navigateUp()

    private fun initNavigation() {
        toolbar = findViewById(R.id.toolbar)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // These four destinations count as top-level, so the action bar shows no Up arrow on them.
        val appBarConfig = AppBarConfiguration.Builder(
                R.id.phoneNumberFragment,
                R.id.mainFragment,
                R.id.settingFragment,
                R.id.webViewLoaderFragment).build()
        setSupportActionBar(toolbar)
        // The !! holds because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // Here, Combine NavController with appBarConfiguration
        setupActionBarWithNavController(navController, appBarConfig)
    }

    private fun populateDataBaseWithCountryList() {
        // ProteusApplication.daoSession must already be initialised when this runs.
        val daoSession = ProteusApplication.daoSession
        countryEmbassiesDao = daoSession.countryEmbassiesDao
        daoSession.countryTravelWarningDao
        daoSession.embassyDao

        // The !! relies on the DAO assigned two lines above.
        countriesList = countryEmbassiesDao!!.queryBuilder().orderAsc(CountryEmbassiesDao.Properties.CountryName).list()
        countriesList!!.sort()
    }

    private fun initNavigationDestination() {
        // On the main, participant and travel information screens, this hides the navigation icon
        // and the Up button. Other destinations keep the state set by
        // setupActionBarWithNavController.
        navController.addOnDestinationChangedListener { _, nd: NavDestination, _ ->
            when (nd.id) {
                R.id.mainFragment -> {
                    toolbar.navigationIcon?.setVisible(false, false)
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }
                R.id.participantFragment -> {
                    toolbar.navigationIcon?.setVisible(false, false)
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }
                R.id.travelInformationFragment -> {
                    toolbar.navigationIcon?.setVisible(false, false)
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }
            }
        }
    }

    private fun startNetworkCallback() {
        val cm: ConnectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    private fun stopNetworkCallback() {
        // Must receive the same callback object that was registered, or the platform rejects the
        // call.
        cm.unregisterNetworkCallback(networkCallback)
    }

    /**
     * ConnectivityManager calls these methods off the main thread, so each view change goes
     * through runOnUiThread.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Sets the global flag first, so it changes before the banner update posted to the UI
            // thread.
            InternetUtils.internetIsAvailable = true
            runOnUiThread {
                findViewById<View>(R.id.internetBannerLayout).visibility = View.GONE
            }
        }

        override fun onLost(network: Network) {
            InternetUtils.internetIsAvailable = false
            runOnUiThread {
                findViewById<View>(R.id.internetBannerLayout).visibility = View.VISIBLE
            }
        }

    }

    /**
     * Unregisters the callback that onCreate requested the network with, against cm set there.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopNetworkCallback()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the GPS permission request is handled here. An empty result or a denied first entry
        // shows a toast, and a grant does nothing.
        if (requestCode == Constant.MainFragment.CHECK_GPS_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // permission denied, toast permission not granted
                Toast.makeText(applicationContext, "Scanning needs Location permission, which you have rejected", Toast.LENGTH_SHORT).show()

            }
        }
    }

    /*
    * Shows or hides the banner displayed when location services
    * are turned off.
     */
    fun showGpsBanner(show: Boolean) {
        // The view is looked up again on each call. The click listener is set anew every time,
        // replacing the previous one.
        findViewById<View>(R.id.gpsBannerLayout).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.gpsBannerLayout)
                .findViewById<AppCompatTextView>(R.id.turn_on_wifi_text_view).setOnClickListener {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            this.startActivity(intent)
        }

    }

}
