/*
 * Drives the SOS main screen through a SosScreen fixture, which supplies a stub server, a GPS fix,
 * an onboarded user and a WorkManager that runs work at once, and then checks what the app sends
 * and shows. Each test builds its own screen, and the @After hook stops that screen's server. The
 * tests read results from the stub server's stored emergencies, from Robolectric shadows of the
 * activity and system services, and from the preferences, work database and Room table exposed by
 * SosScreen. Asynchronous effects are polled with AppHarness.waitUntil before they are asserted.
 */
package com.selvimex.proteus.sos

import android.app.AlertDialog
import android.content.Intent
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Vibrator
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import androidx.work.WorkInfo
import com.selvimex.proteus.AppHarness
import com.selvimex.proteus.R
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The SOS screen's jobs, from MainActivity with onboarding done, against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class SosAlertTest {
    private lateinit var screen: SosScreen

    @After
    fun stopServer() {
        // The isInitialized check keeps the hook from throwing when a test fails before it assigns
        // screen.
        if (::screen.isInitialized) screen.server.stop()
    }

    @Test
    fun sosCreatesEmergencySendsSmsShowsBannerAndStartsTracking() {
        screen = SosScreen()
        // Battery, operator, country and roaming are fixed before the click so the expected fields
        // are known: 42 is sent as "42%", "fr" as "FR", and true as "true".
        shadowOf(screen.app.getSystemService(BatteryManager::class.java))
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42)
        shadowOf(screen.app.getSystemService(TelephonyManager::class.java)).apply {
            setNetworkOperatorName("Stub Mobile")
            setNetworkCountryIso("fr")
            setIsNetworkRoaming(true)
        }
        // This one click starts the whole alert: the emergency on the server, the SMS intent, the
        // banner, the vibration and the tracking work.
        screen.click(R.id.active_sos_call_btn)

        // The GUID is read from preferences after the click and names the emergency on the server.
        val guid = screen.guid()
        val today = SimpleDateFormat("dd.MM.yyyy").format(Date())
        // The emergency is created asynchronously, so the test polls for it before reading its
        // fields.
        AppHarness.waitUntil { screen.server.emergency(guid) != null }
        val fields = screen.server.emergency(guid).fields
        // The keys are mapped in a fixed order so that one assertEquals covers all eight values.
        // MobilePhone and PositionLat/Lon come from SosScreen's defaults: the onboarding number
        // and the fix at 48.8566, 2.3522.
        val keys = listOf("MobilePhone", "CountryCode", "BatteryLevel", "Provider", "RoamingStatus", "Date", "PositionLat", "PositionLon")
        assertEquals(listOf("+4915112345678", "FR", "42%", "Stub Mobile", "true", today, "48.8566", "2.3522"), keys.map { fields[it] })
        // Only the shape of Time is checked because the clock moves. Its exact value is reused
        // below to tie the SMS to the emergency.
        assertTrue(fields["Time"]!!.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))

        // nextStartedActivity pops the earliest started intent that has not been consumed, here
        // the SMS.
        val sms = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // schemeSpecificPart drops the URI scheme and leaves only the recipient number.
        assertEquals("+4915790001122", sms.data!!.schemeSpecificPart)
        // Only the first nine body lines are compared. The ninth must equal the server's Time
        // field, so the SMS and the emergency share one timestamp.
        assertEquals(
            listOf("##SOS##", guid, screen.session.memberId, "FR", "42%", "Stub Mobile", "true", today, fields["Time"]),
            sms.getStringExtra("sms_body")!!.lines().take(9)
        )
        assertEquals(View.VISIBLE, screen.view(R.id.emergenciesBanner).visibility)
        assertEquals(200L, shadowOf(screen.app.getSystemService(Vibrator::class.java)).milliseconds)
        // Tracking runs at once: its first run sends the position to the emergency.
        AppHarness.waitUntil { screen.tracking().periodStartTime > 0 }
        // A single position shows that the first tracking run delivered its fix to the emergency
        // named by guid.
        assertEquals(1, screen.server.emergency(guid).positions.size)
    }

    @Test
    fun alertEndsByBannerButtonAndWhenTheServerClosesIt() {
        screen = SosScreen()
        // The server is stopped before the click, so neither the create call nor the position
        // upload can reach it.
        screen.server.stop()
        screen.click(R.id.active_sos_call_btn)
        // The SMS goes though the server can't be reached; the position waits in the queue.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(screen.activity).nextStartedActivity.action)
        val first = screen.guid()
        AppHarness.waitUntil { screen.tracking().periodStartTime > 0 }
        // One row in TrackingPositionModel means the tracking run stored its fix locally instead
        // of sending it.
        assertEquals(1L, screen.queuedPositions())

        // The banner's submit button ends the alert. The test then waits for the queue to empty,
        // the banner to hide and the work to be cancelled.
        screen.click(R.id.submitButton)
        AppHarness.waitUntil { screen.queuedPositions() == 0L }
        assertEquals(View.GONE, screen.view(R.id.emergenciesBanner).visibility)
        assertEquals(WorkInfo.State.CANCELLED, screen.tracking().state)

        // The server listens again on the port it had, so the app's requests reach it once more.
        screen.server.listen(screen.port)
        screen.click(R.id.active_sos_call_btn)
        val second = screen.guid()
        // Each new alert must get its own GUID.
        assertNotEquals(first, second)
        AppHarness.waitUntil { screen.tracking().periodStartTime > 0 }
        // The alert is closed only on the server side, and the app is not told. The resume below
        // is what must discover it.
        screen.server.closeEmergency(second)
        // Back on the screen, the app asks the server and ends the closed alert.
        screen.controller.pause().resume()
        AppHarness.waitUntil { screen.tracking().state == WorkInfo.State.CANCELLED }
        assertEquals(View.GONE, screen.view(R.id.emergenciesBanner).visibility)
        // guid() falls back to "", so this holds whether the preference was removed or cleared.
        assertEquals("", screen.guid())
    }

    @Test
    fun localEmergencyCallOffersTheCurrentCountrysNumbersAndDialsTheChosenOne() {
        screen = SosScreen()
        // The dialog offers numbers for the detected country. The test therefore waits until the
        // default fix has resolved to "FR".
        AppHarness.waitUntil { screen.session.countryCodeGPS == "FR" }
        screen.click(R.id.call_local_emergency_btn)
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The items keep this order, so index 2 below is the police entry.
        assertEquals(listOf("Ambulance: 15", "Fire brigade: 18", "Police: 17"), dialog.items.map { it.toString() })
        dialog.clickOnItem(2)
        val dial = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL only opens the dialer with tel:17 filled in; nothing is called.
        assertEquals("tel:17", dial.dataString)
    }

    @Test
    fun gpsOffShowsBannerAndIconThatOpenSettingsAndGpsOnHidesThemAndStoresThePosition() {
        // A non-default fix is used. With the provider on, the banner and the toolbar icon start
        // hidden.
        screen = SosScreen(52.52, 13.405)
        val banner = screen.view(R.id.gpsBannerLayout)
        assertEquals(View.GONE, banner.visibility)
        assertFalse(gpsIconVisible())

        // The app reacts to the provider change asynchronously, hence the wait on both the banner
        // and the icon.
        shadowOf(screen.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        AppHarness.waitUntil { banner.visibility == View.VISIBLE && gpsIconVisible() }
        // The GPS toolbar item opens an androidx AlertDialog, so it is found through ShadowDialog
        // and cast, not through ShadowAlertDialog. Its positive button opens the location
        // settings.
        shadowOf(screen.activity).clickMenuItem(R.id.action_gps)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHarness.waitUntil { true }
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen.activity).nextStartedActivity.action)
        // The banner's own text view is a second path to the same settings screen.
        banner.findViewById<View>(R.id.turn_on_wifi_text_view).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen.activity).nextStartedActivity.action)

        // The new last-known fix is set before GPS is re-enabled, so the position the app reads on
        // re-enable is this one, which resolves to "AT".
        shadowOf(screen.locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, screen.fix(48.2082, 16.3738))
        shadowOf(screen.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        AppHarness.waitUntil { banner.visibility == View.GONE && !gpsIconVisible() && screen.session.countryCodeGPS == "AT" }
        // The stored position is "lat,lng" with the values as given.
        assertEquals("48.2082,16.3738", screen.session.sGPSPosition)
    }

    @Test
    fun eachMenuItemReachesItsScreen() {
        screen = SosScreen()
        // Each menu item is paired with its expected destination. FAQ and About both land on the
        // web view loader.
        mapOf(
            R.id.action_countries to R.id.travelInformationFragment,
            R.id.action_participant_agreement to R.id.participantFragment,
            R.id.action_privacy_agreement to R.id.privacyFragment,
            R.id.action_faq to R.id.webViewLoaderFragment,
            R.id.action_about to R.id.webViewLoaderFragment,
            R.id.action_settings to R.id.settingFragment,
        ).forEach { (item, destination) ->
            shadowOf(screen.activity).clickMenuItem(item)
            AppHarness.waitUntil { screen.activity.navController.currentDestination?.id == destination }
            // Popping back to mainFragment, inclusive false, returns to the main screen so the
            // next item is clicked from there.
            screen.activity.navController.popBackStack(R.id.mainFragment, false)
            AppHarness.waitUntil { true }
        }
    }

    @Test
    fun aStoredNumberNotValidatedIsCheckedAgainOnOpening() {
        // The stored number is marked not validated, which makes opening the screen show the
        // activation dialog.
        screen = SosScreen(number = "+4915199999999", validated = false)
        AppHarness.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(screen.activity.getString(R.string.activation), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertFalse(screen.session.isPhoneNumberValidated)

        // Back on the screen with the server unreachable: the check reports the connection.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        screen.server.stop()
        shadowOf(screen.activity).clickMenuItem(R.id.action_settings)
        AppHarness.waitUntil { screen.activity.navController.currentDestination?.id == R.id.settingFragment }
        screen.activity.navController.popBackStack(R.id.mainFragment, false)
        // The dismissed dialog stays "latest" until a new one appears, so the test waits on
        // isShowing, not on non-null.
        AppHarness.waitUntil { ShadowAlertDialog.getLatestAlertDialog().isShowing }
        assertEquals(screen.activity.getString(R.string.network), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    /**
     * A missing item counts as hidden because of the == true on the nullable value.
     */
    private fun gpsIconVisible() = screen.activity.toolbar.menu.findItem(R.id.action_gps)?.isVisible == true
}
