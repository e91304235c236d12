/*
 * Checks the toolbar options menu after onboarding is finished. Every item must reach its screen
 * and return, and about and FAQ must load bundled HTML assets and offer each other. Exit must end
 * the process, and the SMS delivery receiver must toast its result. The tests use launchOnMain,
 * tapMenu and destination from SettingsTest in the same package, so every tap first asserts that
 * the item is visible. A StubServer is started before each test and stopped after it.
 */
package com.selvimex.proteus.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.webkit.WebView
import com.selvimex.proteus.AppHarness
import com.selvimex.proteus.R
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.service.SmsDeliveredReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import stubs.StubServer
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class MenusTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppHarness.startServer()
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The web page shows [page] from the assets under [title], and its menu offers only the other page. */
    private fun MainActivity.assertPage(page: String, title: Int, other: Int) {
        assertEquals(R.id.webViewLoaderFragment, destination)
        assertEquals("file:///android_asset/$page", shadowOf(findViewById<WebView>(R.id.about_wv)).lastLoadedUrl)
        // open throws if the asset is missing, and read returns -1 at end of stream, so a result
        // of 0 or more proves the asset holds at least one byte.
        assertTrue(assets.open(page).use { it.read() } >= 0)
        assertEquals(getString(title), supportActionBar!!.title.toString())
        // Idled before reading visibility, so that a pending menu rebuild for this page has
        // already run.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("other page offered", toolbar.menu.findItem(other).isVisible)
        assertFalse("own page offered", toolbar.menu.findItem(if (other == R.id.action_faq) R.id.action_about else R.id.action_faq).isVisible)
    }

    @Test
    fun aboutAndFaqOpenFromTheMenusAndOfferEachOther() {
        val activity = launchOnMain()
        activity.tapMenu(R.id.action_about)
        activity.assertPage("about.html", R.string.about_title, R.id.action_faq)
        activity.tapMenu(R.id.action_faq)
        activity.assertPage("faq.html", R.string.faq_title, R.id.action_about)

        // Each pair opens about or FAQ from another screen, which checks that those screens offer
        // them too.
        activity.tapMenu(R.id.action_settings)
        activity.tapMenu(R.id.action_about)
        activity.assertPage("about.html", R.string.about_title, R.id.action_faq)
        activity.tapMenu(R.id.action_countries)
        activity.tapMenu(R.id.action_faq)
        activity.assertPage("faq.html", R.string.faq_title, R.id.action_about)
        activity.tapMenu(R.id.action_participant_agreement)
        activity.tapMenu(R.id.action_about)
        activity.assertPage("about.html", R.string.about_title, R.id.action_faq)
        activity.tapMenu(R.id.action_privacy_agreement)
        activity.tapMenu(R.id.action_faq)
        activity.assertPage("faq.html", R.string.faq_title, R.id.action_about)
    }

    @Test
    fun mainAndCountriesMenusReachTheirScreens() {
        val activity = launchOnMain()
        val common = listOf(
            R.id.action_participant_agreement to R.id.participantFragment,
            R.id.action_privacy_agreement to R.id.privacyFragment,
            R.id.action_faq to R.id.webViewLoaderFragment,
            R.id.action_about to R.id.webViewLoaderFragment,
            R.id.action_settings to R.id.settingFragment,
        )
        // Each entry pairs a screen with the items it must offer and their targets. The second
        // pass reaches travel information through action_countries, and that screen offers
        // action_activate back to main.
        for ((screen, items) in listOf(
            R.id.mainFragment to common + (R.id.action_countries to R.id.travelInformationFragment),
            R.id.travelInformationFragment to common + (R.id.action_activate to R.id.mainFragment),
        )) {
            // Only the second pass needs this, because the test starts on main.
            if (screen != activity.destination) activity.tapMenu(R.id.action_countries)
            for ((item, target) in items) {
                activity.tapMenu(item)
                // The item's entry name labels any failure.
                assertEquals(activity.resources.getResourceEntryName(item), target, activity.destination)
                // Popping back and idling must return to the screen under test, so every item is
                // tried from that screen.
                activity.navController.popBackStack()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(screen, activity.destination)
            }
        }
    }

    /**
     * Its own SecurityException subtype, carrying the exit status, so assertThrows catches only
     * the intercepted exit.
     */
    private class Exit(val status: Int) : SecurityException()

    @Test
    fun exitEndsTheApp() {
        val activity = launchOnMain()
        val previous = System.getSecurityManager()
        /**
         * checkExit throws instead of letting System.exit end the test JVM. checkPermission does
         * nothing, so installing this manager and other checks pass. The previous manager is
         * restored in finally, even if the tap fails.
         */
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        val exit = try {
            assertThrows(Exit::class.java) { activity.tapMenu(R.id.action_exit) }
        } finally {
            System.setSecurityManager(previous)
        }
        assertEquals(1, exit.status)
        /**
         * The exit call throws, so for this to hold the process kill must happen before the exit.
         */
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun smsDeliveryResultIsToasted() {
        val app = launchOnMain().application
        val receiver = ComponentName(app, SmsDeliveredReceiver::class.java)
        // Throws NameNotFoundException unless the receiver is declared in the manifest.
        app.packageManager.getReceiverInfo(receiver, 0)
        for ((result, text) in listOf(Activity.RESULT_OK to "SMS delivered", Activity.RESULT_CANCELED to "SMS not delivered")) {
            // The initial code of the ordered broadcast becomes the receiver's result code, and
            // the receiver reads that code as the delivery outcome.
            app.sendOrderedBroadcast(Intent().setComponent(receiver), null, null, null, result, null, null)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(text, ShadowToast.getTextOfLatestToast())
        }
    }
}
