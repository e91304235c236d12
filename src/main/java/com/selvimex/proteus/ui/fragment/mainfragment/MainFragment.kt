/*
 * Ties the SOS button to state kept outside the fragment. sendSos writes this moment's device
 * facts into SessionManager and saves a fresh GUID in SharedData. It then posts the alert and the
 * SMS through MainViewModel and enqueues the unique periodic LocationWorkManager work; endAlert
 * cancels that work, drops the queued positions and clears the GUID. The saved GUID alone marks an
 * alert as running, which is why onResume can show the banner from it. LocationTrack starts once
 * location permission is granted and feeds the session position that lastPosition, the map marker
 * and the alert request read.
 */
package com.selvimex.proteus.ui.fragment.mainfragment

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R
import com.selvimex.proteus.data.model.CreateSosEmergencyRequestModel
import com.selvimex.proteus.data.model.EmergencyItem
import com.selvimex.proteus.data.preferences.SharedData
import com.selvimex.proteus.databinding.MainFragmentBinding
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.ui.fragment.mainfragment.location_tracking.LocationWorkManager
import com.selvimex.proteus.ui.manager.MenuManager
import com.selvimex.proteus.ui.service.LocationTrack
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.DateUtils
import com.selvimex.proteus.util.PermissionUtil
import com.selvimex.proteus.util.SessionManager
import com.selvimex.proteus.util.VibrationUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The SOS screen: sends an alert and tracks the position while it lasts, offers the local
 * emergency numbers and shows the last position on the map.
 */
class MainFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The `!!` uses run only while the view
     * exists, and the `?.` calls in the lifecycle overrides do nothing once it is cleared.
     */
    var binding: MainFragmentBinding? = null
    /**
     * Created in onCreate, so the `session!!` reads in the menu, the alert request and the
     * activation check rely on onCreate having run first.
     */
    var session: SessionManager? = null
    /**
     * Stays null until location permission is granted; only then can the GPS menu entry open
     * LocationTrack's settings dialog.
     */
    var locationTrack: LocationTrack? = null

    @Inject
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var sharedData: SharedData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MainFragmentBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Injection comes before super.onCreate and before anything here reads viewModel or
     * sharedData; both are lateinit and would throw if read unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as ProteusApplication).appComponent.proteusComponent().create().inject(this)
        super.onCreate(savedInstanceState)
        session = SessionManager(requireContext())
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        // Observed with the fragment's own lifecycle, so a view made again does not receive an
        // earlier closing a second time.
        viewModel.deleteTaskCommand.observe(this) { closed ->
            if (closed) endAlert()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView needs its own onCreate, with the saved state, before initContent calls
        // getMapAsync on it.
        binding!!.mapFragment.onCreate(savedInstanceState)
        initContent()
    }

    private fun initContent() {
        showActionBar()
        // The activity reads this static flag when it builds its menu, so the menu is invalidated
        // right after to rebuild it with the Done button hidden.
        MainActivity.showDoneBtn = false
        requireActivity().invalidateOptionsMenu()
        binding!!.apply {
            emergenciesBanner.alertText = getString(R.string.alert_banner_text)
            emergenciesBanner.executePendingBindings()
            emergenciesBanner.submitButton.setOnClickListener { endAlert() }
            activeSosCallBtn.setOnClickListener { sendSos() }
            callLocalEmergencyBtn.setOnClickListener { showLocalEmergencyNumbers() }
            // Without a stored position, the map keeps its default camera and shows no marker.
            mapFragment.getMapAsync { googleMap ->
                lastPosition()?.let {
                    googleMap.addMarker(MarkerOptions().position(it))
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, MAP_ZOOM))
                }
            }
        }
        initLocation()
        checkPhoneActivation()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
        // MenuManager decides the items from the session, which onCreate must already have
        // created.
        MenuManager.initMainFragmentMenuItems(menu, session!!)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MenuManager.initMainFragmentMenuClick(
            item, findNavController(), requireContext(),
            deactivateAlert = { endAlert() },
            handleGps = { locationTrack?.showSettingsAlert() }
        )
        // Every item is reported as handled, including ones MenuManager does not act on.
        return true
    }

    //region Location
    private fun initLocation() {
        val permissionsToRequest = PermissionUtil.findUnAskedPermissions(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
        // A non-empty list means PermissionUtil found permissions still to request; tracking then
        // starts from onRequestPermissionsResult instead of here.
        if (permissionsToRequest.isNotEmpty()) {
            requestPermissions(permissionsToRequest.toTypedArray(), Constant.MainFragment.CHECK_GPS_PERMISSION)
        } else {
            startLocationTrack()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Granting either of the two location permissions is enough. If both are denied,
        // locationTrack stays null and nothing tracks the position.
        if (requestCode == Constant.MainFragment.CHECK_GPS_PERMISSION &&
            grantResults.contains(PackageManager.PERMISSION_GRANTED)
        ) {
            startLocationTrack()
        }
    }

    /**
     * LocationTrack stores the position and its country in the session and reports the location
     * service being turned on or off.
     */
    private fun startLocationTrack() {
        val track = LocationTrack(requireActivity()) { enabled -> onGpsStatusChanged(enabled) }
        locationTrack = track
        // Applies the state at start, so the GPS banner and the no-GPS icon are right before the
        // first report arrives.
        onGpsStatusChanged(track.canGetLocation())
    }

    private fun onGpsStatusChanged(enabled: Boolean) {
        // MainActivity reads this static flag when it builds its menu; the invalidateOptionsMenu
        // below makes it rebuild.
        MainActivity.showNoGPSIcon = !enabled
        (activity as MainActivity?)?.showGpsBanner(!enabled)
        // activity is null once the fragment is detached; then only the flag above is set.
        activity?.invalidateOptionsMenu()
    }

    /**
     * The last position LocationTrack stored as "lat,lng", or null before the first fix.
     */
    private fun lastPosition(): LatLng? {
        // For example, "48.13,11.57" gives [48.13, 11.57] and a LatLng. "abc,11.57" drops the
        // unreadable part and leaves one value, "1,2,3" leaves three, and a missing value leaves
        // null; all three of these return null.
        val position = session?.sGPSPosition?.split(",")?.mapNotNull { it.toDoubleOrNull() }
        return if (position?.size == 2) LatLng(position[0], position[1]) else null
    }
    //endregion

    //region SOS alert
    private fun sendSos() {
        // Order matters here. fillSosData writes the session fields that createAlertRequest and
        // the SMS read, and the GUID is saved before startTracking because LocationWorkManager
        // reads it on each run.
        VibrationUtil.vibrateSingleTime(requireContext())
        fillSosData()
        val guid = viewModel.generateGUID()
        sharedData.saveGUID(guid)
        // The result is only logged; the banner and the tracking start whether or not the server
        // accepted the alert.
        viewModel.createNewAlert(createAlertRequest(guid)) { created ->
            Log.d(TAG, "createNewAlert: $created")
        }
        // The SMS goes whatever the server answers.
        viewModel.sendSMS(activity) { intent -> startActivity(intent) }
        startTracking()
        showAlertBanner(true)
    }

    /**
     * Writes the facts of this moment that the SMS and the alert request read from the session.
     */
    private fun fillSosData() {
        val batteryManager = requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        session?.apply {
            // For example, a capacity of 87 is stored as "87" followed by
            // Constant.CHARACTERS.percent.
            batteryStatus = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                .toString() + Constant.CHARACTERS.percent
            provider = telephonyManager.networkOperatorName
            roamingStatus = telephonyManager.isNetworkRoaming.toString()
            sosDate = SimpleDateFormat(Constant.TimeStamps.TIMESTAMP_FORMAT_GERMAN, Locale.getDefault()).format(Date())
            sosTime = DateUtils.convertTimeToTimeStamp(System.currentTimeMillis())
            // Upper-cased with Locale.ROOT, so "de" becomes "DE" whatever the device language;
            // showLocalEmergencyNumbers compares it against the country list's codes.
            countryCode = telephonyManager.networkCountryIso?.uppercase(Locale.ROOT)
        }
    }

    private fun createAlertRequest(guid: String): CreateSosEmergencyRequestModel {
        // Without a fix, both coordinates go out as null, while the accuracy and the timestamp
        // come from the session as they are.
        val position = lastPosition()
        return session!!.run {
            CreateSosEmergencyRequestModel(
                MobileGuid = guid,
                MembreId = memberId,
                MobilePhone = mobileNumber,
                CountryCode = countryCode,
                BatteryLevel = batteryStatus,
                Provider = provider,
                RoamingStatus = roamingStatus,
                Date = sosDate,
                Time = sosTime,
                MembreName = "$name $lastName",
                Reference = insuranceEmployee,
                MembreUserId = userId,
                PositionLat = position?.latitude?.toString(),
                PositionLon = position?.longitude?.toString(),
                PositionAccuracy = sGPSAccurancy,
                PositionTimestamp = sGPSPositionTime
            )
        }
    }

    private fun startTracking() {
        // The period is the shortest WorkManager accepts, 15 minutes, so positions reach the
        // server at that pace at best.
        val request = PeriodicWorkRequestBuilder<LocationWorkManager>(
            PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS
        ).build()
        // KEEP: a second press during the same alert leaves the running tracking as it is.
        WorkManager.getInstance(requireContext()).enqueueUniquePeriodicWork(
            LocationWorkManager.WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request
        )
    }

    /**
     * Stops the tracking, drops the positions still queued and forgets the alert's GUID, so the
     * next SOS gets a new one.
     */
    private fun endAlert() {
        // Cancels by the same unique name startTracking enqueued under, so it finds the one
        // periodic work whichever press started it.
        WorkManager.getInstance(requireContext()).cancelUniqueWork(LocationWorkManager.WORK_NAME)
        viewModel.deleteAll()
        sharedData.saveGUID(null)
        showAlertBanner(false)
    }

    private fun showAlertBanner(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden banner takes no space.
        binding?.emergenciesBanner?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }
    //endregion

    //region Local emergency call
    /**
     * Offers the numbers of the country LocationTrack found, else of the network's country.
     */
    private fun showLocalEmergencyNumbers() {
        // For example, a GPS code of "n/a" and a network code of "FR" look up "FR".
        val code = session?.countryCodeGPS.takeUnless { it.isNullOrEmpty() || it == "n/a" }
            ?: session?.countryCode
        val numbers = session?.countriesList?.find { it.countryCode == code }?.countryNumbers
        // A country that is not found gives null numbers and so an empty list; the dialog then
        // shows only its title and Cancel. Otherwise it lists ambulance, fire brigade and police,
        // in that order.
        val items = listOfNotNull(numbers).flatMap {
            listOf(
                EmergencyItem(Constant.VAL_AMBULANCE, it.ambulance),
                EmergencyItem(Constant.VAL_FIRE_BRIGADE, it.fireBrigade),
                EmergencyItem(Constant.VAL_POLICE, it.police)
            )
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.call_local_emergency_btn)
            .setItems(items.map { it.toString() }.toTypedArray()) { _, which ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${items[which].number}")))
            }
            .setNegativeButton(R.string.cancel_btn, null)
            .show()
    }
    //endregion

    /**
     * A number stored but not validated is checked again each time the screen opens.
     */
    private fun checkPhoneActivation() {
        val phoneNumber = session!!.mobileNumber
        // There is nothing to check when the number is already validated, is missing, or still
        // equals the default value.
        if (session!!.isPhoneNumberValidated || phoneNumber.isNullOrEmpty() ||
            phoneNumber == Constant.DEFAULT_PHONE_NUMBER
        ) return
        viewModel.getSosPhoneActivation(phoneNumber) { message ->
            when (message) {
                Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_PROBLEM_RESULT ->
                    showErrorDialog(getString(R.string.activation), getString(R.string.err_phone_not_validated)).show()
                Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_INTERNET_PROBLEM ->
                    showErrorDialog(getString(R.string.network), getString(R.string.err_server_cnx)).show()
            }
        }
    }

    //region Lifecycle, forwarded to the MapView
    override fun onStart() {
        super.onStart()
        // The MapView does not observe the lifecycle itself, so each callback below forwards to
        // it. On the way up super runs first; on the way down the map goes first.
        binding?.mapFragment?.onStart()
    }

    /**
     * An alert still running shows its banner; the server is asked whether it has closed it
     * meanwhile, which ends the alert through deleteTaskCommand.
     */
    override fun onResume() {
        super.onResume()
        binding?.mapFragment?.onResume()
        val guid = sharedData.getGUID()
        showAlertBanner(!guid.isNullOrEmpty())
        if (!guid.isNullOrEmpty()) viewModel.getStatusOfSosEmergency(guid) {}
    }

    override fun onPause() {
        binding?.mapFragment?.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding?.mapFragment?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapFragment?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapFragment?.onLowMemory()
    }

    override fun onDestroyView() {
        // The MapView is destroyed with the view, not with the fragment, because a new binding
        // brings a new MapView.
        binding?.mapFragment?.onDestroy()
        // LocationTrack is the listener registered with its own LocationManager, so this stops its
        // updates; a new view starts a fresh LocationTrack through initLocation.
        locationTrack?.let { it.locationManager?.removeUpdates(it) }
        locationTrack = null
        binding = null
        super.onDestroyView()
    }
    //endregion

    companion object {
        private const val TAG = "MainFragment"
        private const val MAP_ZOOM = 15f
    }
}
