/*
 * Tests the settings screen opened from the toolbar menu. It shows the stored session data, saves
 * edits through the server and writes the server's answer back to the session. Save is usable only
 * when both agreement boxes are ticked, and the form resets when the number is unknown. The
 * top-level helpers are internal and shared with MenusTest: launchOnMain finishes onboarding and
 * waits for the main screen, tapMenu taps a visible menu item, and destination reads the current
 * navigation destination. Network state is switched through the shadow ConnectivityManager, and
 * the server is stopped and made to listen again on its port to cover an unreachable host.
 */
package com.selvimex.proteus.settings

import android.app.AlertDialog
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.selvimex.proteus.AppHarness
import com.selvimex.proteus.R
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.StubServer

/** Opens the app after a finished onboarding and waits for the main screen. */
internal fun launchOnMain(): MainActivity {
    AppHarness.finishOnboarding()
    val activity = AppHarness.launch().get()
    // The main screen may appear only after launch returns, so it is awaited, not asserted.
    AppHarness.waitUntil { activity.navController.currentDestination?.id == R.id.mainFragment }
    return activity
}

/** Taps an item of the toolbar's options menu, which must be visible, as a user does. */
internal fun MainActivity.tapMenu(id: Int) {
    // Idling first lets a pending menu rebuild run, so visibility matches the current screen. The
    // assertion names the item's entry if the item is missing or hidden.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(resources.getResourceEntryName(id) + " shown", toolbar.menu.findItem(id)?.isVisible == true)
    // Runs the item's action as a tap would. The second idle lets the resulting navigation finish
    // before the caller checks the destination.
    toolbar.menu.performIdentifierAction(id, 0)
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Null while the nav controller has no current destination.
 */
internal val MainActivity.destination get() = navController.currentDestination?.id

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppHarness.startServer()
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun MainActivity.online(on: Boolean) {
        // Marks the default network active or inactive, then idles so that whatever the app posted
        // in reaction has run before the next step.
        shadowOf(getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(on)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.field(id: Int) = findViewById<EditText>(id)
    private fun MainActivity.box(id: Int) = findViewById<CheckBox>(id)
    private fun MainActivity.saveButton() = findViewById<Button>(R.id.save_settings_btn)

    private fun MainActivity.waitForDialog(message: Int): AlertDialog {
        AppHarness.waitUntil {
            // Matching on the message means the loader dialog or an earlier dialog with a
            // different message won't end the wait. With no dialog yet, the ?. chain yields null,
            // which counts as not matched.
            ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).message == getString(message) } == true
        }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun settingsShowStoredDataAndSaveThemThroughTheServer() {
        val activity = launchOnMain()
        // Written before the settings screen opens so the form can show these values. The same
        // instance is read afterwards to see what the save stored.
        val session = SessionManager(activity).apply {
            name = "Anna"; lastName = "Berger"; company = "Old company"; insuranceEmployee = "NV-1"
        }
        activity.online(true)
        activity.tapMenu(R.id.action_settings)

        assertEquals(R.id.settingFragment, activity.destination)
        assertEquals("Anna", activity.field(R.id.input_name).text.toString())
        assertEquals("Berger", activity.field(R.id.input_last_name).text.toString())
        assertEquals("Old company", activity.field(R.id.input_firma).text.toString())
        assertEquals("NV-1", activity.field(R.id.input_insurance).text.toString())
        // This number also keys the server record read below.
        assertEquals("+4915112345678", activity.field(R.id.input_mobile_number).text.toString())
        assertTrue(activity.box(R.id.check_participant).isChecked && activity.box(R.id.check_privacy).isChecked)

        activity.field(R.id.input_name).setText("Anne")
        activity.field(R.id.input_last_name).setText("Bergmann")
        activity.field(R.id.input_insurance).setText("NV-2")
        activity.saveButton().performClick()

        // The success toast marks the end of the save.
        AppHarness.waitUntil { ShadowToast.showedToast(activity.getString(R.string.data_successfully_saved)) }
        val member = server.member("+4915112345678")
        assertEquals(listOf("Anne", "Bergmann", "NV-2"), listOf(member.name, member.lastName, member.insurance))
        assertEquals(listOf("Anne", "Bergmann", "NV-2"), listOf(session.name, session.lastName, session.insuranceEmployee))
        // The company was not edited, yet both the session and the field now hold the server's
        // value in place of the stored one, so a save overwrites local data with the server's
        // answer.
        assertEquals("Nordlicht Versicherung AG", session.company)
        assertEquals("Nordlicht Versicherung AG", activity.field(R.id.input_firma).text.toString())
        // Awaited separately, because the ids may be stored after the toast.
        AppHarness.waitUntil { session.memberId == "M-2001" && session.userId == "1001" }
    }

    @Test
    fun saveIsUsableOnlyWithBothBoxesAndWarnsWithoutPrivacy() {
        val activity = launchOnMain()
        // Only privacy is revoked before the screen opens, so participant starts ticked and
        // privacy starts unticked.
        SessionManager(activity).setPrivacyAgreement(false)
        activity.online(true)
        activity.tapMenu(R.id.action_settings)
        val participant = activity.box(R.id.check_participant)
        val privacy = activity.box(R.id.check_privacy)
        assertTrue(participant.isChecked)
        assertFalse(privacy.isChecked)

        // The click still runs while Save is unusable, and it yields the warning: the server's
        // record keeps its earlier name.
        activity.saveButton().performClick()
        val warning = activity.waitForDialog(R.string.agreements_decline_message)
        assertEquals(activity.getString(R.string.warning), shadowOf(warning).title)
        warning.dismiss()
        assertEquals("Anna", server.member("+4915112345678").name)

        fun assertSave(usable: Boolean) {
            assertEquals(usable, activity.saveButton().isClickable)
            // Usable means clickable and fully opaque; unusable means not clickable at alpha 0.2.
            assertEquals(if (usable) 1F else 0.2F, activity.saveButton().alpha)
        }
        // Each toggle recomputes the state from both boxes: with both ticked Save is usable, and
        // unticking either one makes it unusable.
        privacy.performClick()
        assertSave(true)
        participant.performClick()
        assertSave(false)
        participant.performClick()
        assertSave(true)
        privacy.performClick()
        assertSave(false)
    }

    @Test
    fun saveWarnsWithoutStoredParticipantAgreement() {
        val activity = launchOnMain()
        SessionManager(activity).setParticipantAgreement(false)
        activity.online(true)
        activity.tapMenu(R.id.action_settings)
        assertFalse(activity.box(R.id.check_participant).isChecked)
        assertTrue(activity.box(R.id.check_privacy).isChecked)
        // A missing stored participant agreement disables Save just as a missing privacy agreement
        // does.
        assertFalse(activity.saveButton().isClickable)

        activity.field(R.id.input_name).setText("Anne")
        activity.saveButton().performClick()
        activity.waitForDialog(R.string.agreements_decline_message)
        // The edited name never reached the server.
        assertEquals("Anna", server.member("+4915112345678").name)
    }

    @Test
    fun offlineUnknownNumberAndNoNumber() {
        val activity = launchOnMain()
        val session = SessionManager(activity)
        activity.tapMenu(R.id.action_settings)

        activity.online(false)
        activity.saveButton().performClick()
        // Offline, the dialog carries the network title. Further down, with the network up but the
        // server stopped, the same message appears.
        val offline = activity.waitForDialog(R.string.err_server_cnx)
        assertEquals(activity.getString(R.string.network), shadowOf(offline).title)
        offline.dismiss()

        // Online, but the server can't be reached: the same dialog.
        val port = server.port()
        server.stop()
        activity.online(true)
        activity.saveButton().performClick()
        activity.waitForDialog(R.string.err_server_cnx).dismiss()
        server.listen(port)

        activity.online(true)
        activity.field(R.id.input_name).setText("Eva")
        activity.field(R.id.input_mobile_number).setText("+4917099999999")
        // This number is unknown to the server. After the activation dialog, both the form and the
        // session are reset: default number, empty name and company, not validated.
        activity.saveButton().performClick()
        val notValidated = activity.waitForDialog(R.string.err_phone_not_validated)
        assertEquals(activity.getString(R.string.activation), shadowOf(notValidated).title)
        notValidated.dismiss()
        assertEquals(Constant.DEFAULT_PHONE_NUMBER, activity.field(R.id.input_mobile_number).text.toString())
        assertEquals("", activity.field(R.id.input_name).text.toString())
        assertEquals("", activity.field(R.id.input_firma).text.toString())
        assertEquals(Constant.DEFAULT_PHONE_NUMBER, session.mobileNumber)
        assertEquals("", session.name)
        assertFalse(session.isPhoneNumberValidated)

        // The reset leaves the default number, which counts as none: Save goes to the main screen.
        activity.field(R.id.input_name).setText("Eva")
        // With the default number in the field, Save goes straight to the main screen and stores
        // the name.
        activity.saveButton().performClick()
        AppHarness.waitUntil { activity.destination == R.id.mainFragment }
        assertEquals("Eva", session.name)
    }
}
