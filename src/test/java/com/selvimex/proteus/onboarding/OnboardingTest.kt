/*
 * Drives the whole app through AppHarness against a stub server started fresh before each test, so
 * every test sees the stub's answers unless it changes the interceptor chain. The top-level
 * helpers are internal, so other tests of the module can use them. launchPastSplash and click
 * advance the main looper so navigation has happened before the asserts, and failRequests wraps
 * whatever interceptor is installed. The interceptor and the stored session are shared by the
 * whole app, so a test's setup, as in finishOnboarding or failRequests, must come before launch.
 */
package com.selvimex.proteus.onboarding

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.selvimex.proteus.AppHarness
import com.selvimex.proteus.R
import com.selvimex.proteus.data.remote.NetworkModule
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.util.InternetUtils
import com.selvimex.proteus.util.SessionManager
import java.util.concurrent.CountDownLatch
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.StubServer

/**
 * A getter, so each read makes a new SessionManager and sees what the app has stored up to that
 * moment.
 */
internal val session get() = SessionManager(RuntimeEnvironment.getApplication())

/**
 * Null until the activity's navigation graph is set.
 */
internal fun MainActivity.destination() = navController.currentDestination?.id

/** Starts the app as Android does and lets the splash screen route. */
internal fun launchPastSplash(): MainActivity {
    val activity = AppHarness.launch().get()
    // Idles the main looper until the splash screen has navigated away, failing after AppHarness's
    // default of 10 seconds.
    AppHarness.waitUntil { activity.destination() != R.id.splashScreenFragment }
    return activity
}

internal fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    // Runs the work the click posted, such as navigation, before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Answers HTTP 500 for the backend call named by [failing] (when it names one); the rest reaches the stub server. */
internal fun failRequests(failing: () -> String?) {
    // Captures the interceptor that startServer installed in setUp, so calls that are not failed
    // still reach the stub server. Call it after setUp and before launch.
    val toServer = NetworkModule.headerInterceptor
    NetworkModule.headerInterceptor = Interceptor { chain ->
        val request = chain.request()
        // failing is read on every request, so a test can switch the failing call mid-run, and
        // null fails none. For example, "SosParameters" fails a path ending in "/SosParameters"
        // but not one ending in "/MySosParameters".
        if (failing()?.let { request.url.encodedPath.endsWith("/$it") } == true) {
            // The 500 is built here, so the failed request never reaches the network.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                .body("\"error\"".toResponseBody()).build()
        } else toServer.intercept(chain)
    }
}

/** Splash routing, the two agreements and the internet banner. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHarness.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun splashLoadsServerDataAndRoutesFreshInstallToParticipantAgreement() {
        // Collects what OkHttp's logger publishes during launch. The handler is removed in
        // finally, even if launch fails.
        val logged = mutableListOf<String>()
        val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLog.addHandler(handler)
        val activity = try { launchPastSplash() } finally { okHttpLog.removeHandler(handler) }
        assertEquals(R.id.participantFragment, activity.destination())
        // A release build logs no bodies: the SMTP passwords of the answer stay out of the log.
        assertEquals(emptyList<String>(), logged.filter { "stub-secret" in it })
        val stored = session
        assertEquals("+4930901820", stored.sosAlertCall)
        assertEquals("+4915790001122", stored.sosAlertSMS)
        assertEquals("smtp2.notruf.example", stored.sosSMTPServerURL2)
        // Keyed by country code, so the set comparison below checks that the stub's four countries
        // are stored, with none extra and none missing.
        val countries = stored.countriesList!!.associateBy { it.countryCode }
        assertEquals(setOf("DE", "FR", "AT", "TN"), countries.keys)
        assertEquals("197", countries["TN"]!!.countryNumbers!!.police)
    }

    @Test
    fun splashRoutesWithDefaultCountriesWhenSosParametersAnswersAnError() {
        // Fails only that call. The splash still routes, and the session falls back to a marker
        // value for the call number and to the built-in countries, which the stub does not send.
        failRequests { "SosParameters" }
        val activity = launchPastSplash()
        assertEquals(R.id.participantFragment, activity.destination())
        assertEquals("n/a", session.sosAlertCall)
        val countries = session.countriesList!!.associateBy { it.countryCode }
        assertEquals("117", countries["CH"]!!.countryNumbers!!.police)
        assertEquals("112", countries["DE"]!!.countryNumbers!!.ambulance)
    }

    @Test
    fun leavingSplashBeforeTheServerAnswersRoutesNothing() {
        val answer = CountDownLatch(1)
        val toServer = NetworkModule.headerInterceptor
        // Every request blocks on the latch until the screen is torn down, so the answers arrive
        // only after the activity is destroyed.
        NetworkModule.headerInterceptor = Interceptor { chain -> answer.await(); toServer.intercept(chain) }
        val controller = AppHarness.launch()
        val crashes = AppHarness.crashesDuring {
            controller.pause().stop().destroy()
            answer.countDown()
            // The stub's emergency numbers, four countries, come last.
            AppHarness.waitUntil { session.countriesList?.size == 4 }
        }
        // Any exception reaching an uncaught-exception handler while the late answers were handled
        // shows up here.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun splashRoutesWhenServerUnreachable() {
        // With the server stopped, every request fails to connect; finishOnboarding makes the main
        // screen the expected destination.
        server.stop()
        AppHarness.finishOnboarding()
        val activity = launchPastSplash()
        assertEquals(R.id.mainFragment, activity.destination())
        // The country list still gets filled, from the built-in one, since the stub is
        // unreachable.
        assertTrue(session.countriesList!!.any { it.countryCode == "ES" })
    }

    @Test
    fun participantAgreementShowsPageAndAcceptGoesToPrivacyAgreement() {
        val activity = launchPastSplash()
        val page = activity.findViewById<WebView>(R.id.participant_agreement_wv)
        // The agreement text comes from a local asset, not from the server.
        assertEquals("file:///android_asset/participant_agreement.html", shadowOf(page).lastLoadedUrl)
        activity.click(R.id.snack_accept_btn)
        assertTrue(session.isParticipantAgreementAccepted)
        assertEquals(R.id.privacyFragment, activity.destination())
    }

    @Test
    fun privacyAgreementShowsPageAndAcceptGoesToPhoneNumber() {
        // With the first agreement stored, the splash goes straight to the privacy agreement.
        session.setParticipantAgreement(true)
        val activity = launchPastSplash()
        assertEquals(R.id.privacyFragment, activity.destination())
        val page = activity.findViewById<WebView>(R.id.privacy_agreement_wv)
        assertEquals("file:///android_asset/privacy_agreement.html", shadowOf(page).lastLoadedUrl)
        activity.click(R.id.snack_accept_btn)
        assertTrue(session.isPrivacyAgreementAccepted)
        assertEquals(R.id.phoneNumberFragment, activity.destination())
    }

    @Test
    fun declineShowsDialogAndStoresNothing() {
        val activity = launchPastSplash()
        activity.click(R.id.snack_decline_btn)
        val participantDialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(activity.getString(R.string.participant_agreement_decline_title), participantDialog.title)
        assertFalse(session.isParticipantAgreementAccepted)
        assertEquals(R.id.participantFragment, activity.destination())

        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // Accepting the participant agreement moves to the privacy agreement, whose decline shows
        // the second dialog.
        activity.click(R.id.snack_accept_btn)
        activity.click(R.id.snack_decline_btn)
        val privacyDialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(activity.getString(R.string.privacy_agreement_decline_message), privacyDialog.message)
        assertFalse(session.isPrivacyAgreementAccepted)
        assertEquals(R.id.privacyFragment, activity.destination())
    }

    @Test
    fun acceptedAgreementShowsMenuInsteadOfButtons() {
        AppHarness.finishOnboarding()
        val activity = launchPastSplash()
        assertEquals(R.id.mainFragment, activity.destination())
        // Opens the agreements from the menu, as a user who finished onboarding would; btns_layout
        // must then be hidden, leaving only the menu.
        activity.toolbar.menu.performIdentifierAction(R.id.action_participant_agreement, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.participantFragment, activity.destination())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btns_layout).visibility)
        assertTrue(activity.toolbar.menu.findItem(R.id.action_faq).isVisible)

        activity.toolbar.menu.performIdentifierAction(R.id.action_privacy_agreement, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.privacyFragment, activity.destination())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btns_layout).visibility)
        assertTrue(activity.toolbar.menu.findItem(R.id.action_participant_agreement).isVisible)
    }

    @Test
    fun internetBannerFollowsNetworkAndOpensWifiPicker() {
        val activity = launchPastSplash()
        val banner = activity.findViewById<View>(R.id.internetBannerLayout)
        val cm = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // The shadow switches the default network off; idling delivers the callback that shows the
        // banner.
        cm.setDefaultNetworkActive(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, banner.visibility)
        assertFalse(InternetUtils.internetIsAvailable)

        banner.findViewById<View>(R.id.turn_on_wifi_text_view).performClick()
        // nextStartedActivity takes the intent that the banner's link started.
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, shadowOf(activity).nextStartedActivity.action)

        // Switching the network back on hides the banner and sets
        // InternetUtils.internetIsAvailable again.
        cm.setDefaultNetworkActive(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, banner.visibility)
        assertTrue(InternetUtils.internetIsAvailable)
    }
}
