/*
 * Drives the onboarding screens of MainActivity under Robolectric against a StubServer that is
 * started fresh for each test. Both agreements are accepted in setUp. The tests enter or skip a
 * phone number and answer the runtime permission requests the app makes. They then check the
 * navigation destination, the dialogs and the session fields. Permission answers go through
 * answerPermissions, which replays the request Robolectric recorded, so each answer must come
 * after the click that makes the request. The location tests set isPhoneNumberViewSkipped first,
 * and with it set, launchPastSplash opens the location disclosure instead of the phone number
 * screen.
 */
package com.selvimex.proteus.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.EditText
import com.selvimex.proteus.AppHarness
import com.selvimex.proteus.R
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.util.Constant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import stubs.StubServer

/** Phone number registration and the location disclosure. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        // Both agreements are stored as accepted before launchPastSplash runs, so onboarding
        // starts from the phone number step.
        session.setParticipantAgreement(true)
        session.setPrivacyAgreement(true)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Types the number and presses Save as a user would; callers then wait for the outcome,
     * because the save depends on the server's answer.
     */
    private fun MainActivity.save(number: String) {
        findViewById<EditText>(R.id.input_phone_number).setText(number)
        click(R.id.save_number_btn)
    }

    /** Waits for a shown dialog with a message (the loader's is empty). */
    private fun waitForDialog(): ShadowAlertDialog {
        // Requiring a non-empty message skips the loader dialog, which is also the latest
        // AlertDialog while a request runs. A dialog left showing from an earlier step would
        // satisfy this at once, so the tests dismiss each dialog before the next save.
        AppHarness.waitUntil { ShadowAlertDialog.getLatestAlertDialog().let { it.isShowing && !shadowOf(it).message.isNullOrEmpty() } }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog())
    }

    /** Answers the pending permission request; granted ones are granted on the device too. */
    private fun MainActivity.answerPermissions(grant: Boolean): List<String> {
        // Robolectric records a runtime permission request as an activity started for result, and
        // its intent carries the requested names. Reading it takes that entry, so the next call
        // reads the next request, and the call throws if no request is pending.
        val request = shadowOf(this).nextStartedActivityForResult.intent
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Granting on the shadow application as well makes later checkSelfPermission calls agree
        // with the result delivered below.
        if (grant) shadowOf(application).grantPermissions(*names)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every name gets the same result, so a two-permission request is answered all-granted or
        // all-denied. Idling the main looper then lets the activity act on the answer, for example
        // by making the next request or navigating.
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
        shadowOf(Looper.getMainLooper()).idle()
        // Returned in request order, so tests can assert which permissions were asked for together
        // and in what order.
        return names.toList()
    }

    @Test
    fun simNumberPrefilledAndSaveStoresMemberAndGoesToLocationDisclosure() {
        val app = RuntimeEnvironment.getApplication()
        // The field keeps the default number until the phone permissions are granted, and then
        // shows this SIM number.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("+4915112345678")
        val activity = launchPastSplash()
        assertEquals(R.id.phoneNumberFragment, activity.destination())
        val field = activity.findViewById<EditText>(R.id.input_phone_number)
        assertEquals(Constant.DEFAULT_PHONE_NUMBER, field.text.toString())
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS),
            activity.answerPermissions(grant = true))
        assertEquals("+4915112345678", field.text.toString())
        activity.click(R.id.save_number_btn)
        // The save waits on the server, so the navigation is awaited instead of being asserted
        // right after the click.
        AppHarness.waitUntil { activity.destination() == R.id.backgroundLocationDisclosureFragment }
        val stored = session
        // Company, member id and user id are never typed in this test, so they come from the
        // server's record for the number. The skipped flag is set even though the step succeeded,
        // and the location tests show that this flag makes a later launch start at the disclosure.
        assertEquals("+4915112345678", stored.mobileNumber)
        assertEquals("Nordlicht Versicherung AG", stored.company)
        assertEquals("M-2001", stored.memberId)
        assertEquals("1001", stored.userId)
        assertTrue(stored.isPhoneNumberValidated)
        assertTrue(stored.isPhoneNumberViewSkipped)
    }

    @Test
    fun unknownNumberAndServerErrorShowDialogsAndStoreNothing() {
        var failing: String? = null
        // The lambda captures the variable itself, so each later assignment to failing is seen
        // without registering again. With failing still null, the first error comes from the
        // unknown number alone.
        failRequests { failing }
        val activity = launchPastSplash()
        activity.save("+4900000000")
        val notValidated = waitForDialog()
        assertEquals(activity.getString(R.string.err_phone_not_validated), notValidated.message)

        // Dismissed first; otherwise waitForDialog would return this dialog again at once.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // The number is now known, but this request is made to fail, and the app reports that as a
        // connection error, not as an unknown number.
        failing = "SosActivationNumber"
        activity.save("+4915112345678")
        val connection = waitForDialog()
        assertEquals(activity.getString(R.string.err_server_cnx), connection.message)

        // After both failures nothing was stored: the session keeps the default number and is not
        // validated.
        assertEquals(R.id.phoneNumberFragment, activity.destination())
        assertFalse(session.isPhoneNumberValidated)
        assertEquals(Constant.DEFAULT_PHONE_NUMBER, session.mobileNumber)

        // A known number whose registration fails, then a server that can't be reached at all.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        failing = "SosActivateRegistration"
        activity.save("+4915112345678")
        assertEquals(activity.getString(R.string.err_server_cnx), waitForDialog().message)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // With the server stopped, every request fails to connect, and the user gets the same
        // dialog as for a failing request.
        server.stop()
        activity.save("+4915112345678")
        assertEquals(activity.getString(R.string.err_server_cnx), waitForDialog().message)
        assertEquals(R.id.phoneNumberFragment, activity.destination())
    }

    @Test
    fun skipMarksStepSkippedAndGoesToLocationDisclosure() {
        val activity = launchPastSplash()
        activity.click(R.id.skip_number_btn)
        assertEquals(R.id.backgroundLocationDisclosureFragment, activity.destination())
        assertTrue(session.isPhoneNumberViewSkipped)
        assertFalse(session.isPhoneNumberValidated)
    }

    @Test
    fun grantedLocationPermissionsOpenMainScreen() {
        session.isPhoneNumberViewSkipped = true
        val activity = launchPastSplash()
        assertEquals(R.id.backgroundLocationDisclosureFragment, activity.destination())
        // Turn on first asks for the two foreground location permissions. Only after they are
        // granted does a second request ask for background location, and the main screen opens
        // only after both are granted.
        activity.click(R.id.turnOnButton)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            activity.answerPermissions(grant = true))
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), activity.answerPermissions(grant = true))
        assertEquals(R.id.mainFragment, activity.destination())
    }

    @Test
    fun beforeAndroid10ForegroundLocationAloneOpensMainScreen() {
        session.isPhoneNumberViewSkipped = true
        val activity = launchPastSplash()
        val sdk = Build.VERSION.SDK_INT
        // With SDK_INT set to P (API 28), a single granted request reaches the main screen. The
        // static field is restored in finally so that later tests in the same JVM see the real
        // level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            activity.click(R.id.turnOnButton)
            activity.answerPermissions(grant = true)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertEquals(R.id.mainFragment, activity.destination())
    }

    @Test
    fun deniedLocationPermissionStaysOnDisclosure() {
        session.isPhoneNumberViewSkipped = true
        val activity = launchPastSplash()
        activity.click(R.id.turnOnButton)
        activity.answerPermissions(grant = false)
        // Null means the denial started no follow-up request.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(R.id.backgroundLocationDisclosureFragment, activity.destination())

        // Granting foreground and then denying background also leaves the user on the disclosure.
        activity.click(R.id.turnOnButton)
        activity.answerPermissions(grant = true)
        activity.answerPermissions(grant = false)
        assertEquals(R.id.backgroundLocationDisclosureFragment, activity.destination())
    }
}
