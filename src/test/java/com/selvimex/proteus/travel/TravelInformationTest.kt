/*
 * Tests the countries list screen: the first download into the database, empty and unreachable
 * servers, background refresh on later opens, restart, the offline dialog and search. TravelUi
 * holds the steps shared with CountryDetailsTest. It keeps the last ActivityController, so launch
 * must run before restart, recreate or anything that reuses it. Tests that need other data copy
 * stubs/data into a temporary folder, edit it, and start a new StubServer on the old port so the
 * app's requests still reach it. Results are read through ProteusApplication.daoSession and from
 * views after the main looper is idled.
 */
package com.selvimex.proteus.travel

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvimex.proteus.AppHarness
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R
import com.selvimex.proteus.data.local.db.CountryEmbassies
import com.selvimex.proteus.data.local.db.CountryTravelWarning
import com.selvimex.proteus.data.local.db.DaoMaster
import com.selvimex.proteus.data.local.db.DevOpenHelper
import com.selvimex.proteus.data.remote.NetworkModule
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.travelinformation.TravelInformationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import stubs.StubServer
import java.io.File
import java.util.concurrent.CountDownLatch
import okhttp3.Interceptor

/** Steps of the travel-information screens shared by this package's tests. */
internal object TravelUi {
    /**
     * A getter, so every read sees the current session, including the one restart puts in place.
     */
    val db get() = ProteusApplication.daoSession

    /**
     * Null until launch runs; restart and recreate dereference it with !!.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** A finished onboarding, the app started on the main screen, the network up. */
    fun launch(launcher: () -> ActivityController<MainActivity> = AppHarness::launch): MainActivity {
        AppHarness.finishOnboarding()
        controller = launcher()
        val activity = controller!!.get()
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network is marked active after the activity starts; the offline test later sets it
        // inactive.
        shadowOf(cm).setDefaultNetworkActive(true)
        AppHarness.waitUntil { activity.navController.currentDestination?.id == R.id.mainFragment }
        return activity
    }

    /** Ends the process and starts the app again: only the database file is kept. */
    fun restart(): MainActivity {
        // The old activity is torn down in lifecycle order before the new one is built.
        controller!!.pause().stop().destroy()
        // The static list, the update flag and the DAO session are cleared so the next launch
        // reads everything again from the database file.
        MainActivity.countriesList = null
        TravelInformationFragment.updateCountriesDB = false
        ProteusApplication.daoSession = storedSession()
        val app = RuntimeEnvironment.getApplication()
        // The activity is built from the package's launch intent, and setup() carries it through
        // create, start and resume.
        return launch { Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup() }
    }

    /** The activity made again from its saved state, as after a rotation. */
    fun recreate(): MainActivity {
        controller!!.recreate()
        // Idling lets the recreated activity restore its fragments before it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return controller!!.get()
    }

    /** Menu → countries. */
    fun openCountries(activity: MainActivity): TravelInformationFragment {
        // performIdentifierAction fires the menu item as if tapped. The idle completes the
        // navigation before screen() reads it.
        activity.toolbar.menu.performIdentifierAction(R.id.action_countries, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return screen(activity) as TravelInformationFragment
    }

    /** Menu → countries on an empty database, until the download has listed the countries. */
    fun download(activity: MainActivity): TravelInformationFragment {
        val fragment = openCountries(activity)
        // The download is done once the list is visible and the loader dialog has gone.
        AppHarness.waitUntil { fragment.binding!!.list.visibility == View.VISIBLE && !dialogShowing() }
        return fragment
    }

    fun back(activity: MainActivity) {
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A session over the stored database, with nothing cached: what a restarted process opens. */
    fun storedSession() =
        DaoMaster(DevOpenHelper(RuntimeEnvironment.getApplication(), "proteus-db").writableDb).newSession()

    /**
     * Returns false when no dialog has been shown yet.
     */
    fun dialogShowing() = ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true

    /**
     * The primary navigation fragment of the nav host's child manager is the current destination.
     */
    fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun rows(list: RecyclerView): List<View> {
        // Idling first lets pending adapter updates lay out the rows. Only laid-out children are
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun names(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.content).text.toString() }

    /** Taps the row that shows [text]. */
    fun tap(list: RecyclerView, text: String) {
        // Throws NoSuchElementException if no row contains text, which makes a missing country
        // fail the test at once.
        rows(list).first { row -> row.text().contains(text) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects the text of every TextView under the view, depth first.
     */
    private fun View.text(): List<String> = if (this is TextView) listOf(text.toString())
        else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).text() } else emptyList()

    /** Tab [index] of the country details, then the page it shows. */
    fun tab(details: Fragment, index: Int): Fragment {
        details.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // The page is taken to be the first resumed child fragment after the tab is selected.
        return details.childFragmentManager.fragments.first { it.isResumed }
    }

    /**
     * Null when nothing has been loaded with a base URL.
     */
    fun webData(page: Fragment): String? =
        shadowOf(page.requireView().findViewById<WebView>(R.id.about_wv))
            .lastLoadDataWithBaseURL?.data
}

@RunWith(RobolectricTestRunner::class)
class TravelInformationTest {
    private lateinit var server: StubServer

    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        // The flag is shared across tests, so it is reset before each test.
        TravelInformationFragment.updateCountriesDB = false
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun firstOpenDownloadsIntoDatabaseAndListsCountries() {
        val activity = TravelUi.launch()
        val fragment = TravelUi.openCountries(activity)
        // On the first open the loader shows and the list stays hidden until the download
        // finishes.
        assertTrue("loader while downloading", TravelUi.dialogShowing())
        assertEquals(View.GONE, fragment.binding!!.list.visibility)

        AppHarness.waitUntil { fragment.binding!!.list.visibility == View.VISIBLE && !TravelUi.dialogShowing() }
        val db = TravelUi.db
        // The counts match the stub data: 3 countries, 6 embassies, 3 warnings and 3 content
        // pages.
        assertEquals(3, db.countryEmbassiesDao.count())
        assertEquals(6, db.embassyDao.count())
        assertEquals(3, db.countryTravelWarningDao.count())
        assertEquals(3, db.countryTravelWarningByContentIDDao.count())
        assertEquals(listOf("Frankreich", "Österreich", "Tunesien"), TravelUi.names(fragment.binding!!.list))
        assertEquals(View.GONE, fragment.binding!!.emptyView.visibility)
        val rows = TravelUi.rows(fragment.binding!!.list)
        // Frankreich's warning carries a flag URL, Tunesien's none: its code stands in.
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.item_img).visibility)
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.countryCodeTV).visibility)
        // The third row is Tunesien, whose warning has no flag URL, so the image is hidden and its
        // code is shown.
        assertEquals(View.GONE, rows[2].findViewById<View>(R.id.item_img).visibility)
        assertEquals("TN", rows[2].findViewById<TextView>(R.id.countryCodeTV).text.toString())
    }

    @Test
    fun noCountriesFromServerShowsEmptyView() {
        val data = tmp.newFolder()
        // The stub data is copied so it can be edited without touching the shared stubs directory.
        File("stubs", "data").copyRecursively(data)
        // Empty JSON objects for countries and warnings make the server return no countries.
        File(data, "countries.json").writeText("{}")
        File(data, "warnings.json").writeText("{}")
        val port = server.port()
        server.stop()
        // The new server takes the old port so the app's requests keep reaching it.
        server = StubServer(data.toPath()).listen(port)

        val fragment = TravelUi.openCountries(TravelUi.launch())
        AppHarness.waitUntil { fragment.binding!!.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.binding!!.list.visibility)
        // No loader may be left showing once the empty view is up.
        assertFalse(TravelUi.dialogShowing())
    }

    @Test
    fun unreachableServerShowsEmptyView() {
        // With no server listening, the download fails and the empty view must still appear.
        server.stop()
        val fragment = TravelUi.openCountries(TravelUi.launch())
        AppHarness.waitUntil { fragment.binding!!.emptyView.visibility == View.VISIBLE }
        assertFalse(TravelUi.dialogShowing())
    }

    @Test
    fun warningTitleWithColonButNoSpaceIsStoredWithTheOthers() {
        val data = tmp.newFolder()
        File("stubs", "data").copyRecursively(data)
        val warnings = File(data, "warnings.json")
        // Removes the space after the colon in Frankreich's warning title. A count of 3 shows the
        // changed title is still stored.
        warnings.writeText(warnings.readText().replace("\"Frankreich: Reise", "\"Frankreich:Reise"))
        val port = server.port()
        server.stop()
        server = StubServer(data.toPath()).listen(port)

        TravelUi.download(TravelUi.launch())
        assertEquals(3, TravelUi.db.countryTravelWarningDao.count())
    }

    @Test
    fun storedCountryWithoutNameSortsFirstAtStart() {
        for ((id, name) in listOf("1" to "Tunesien", "2" to null, "3" to "Frankreich")) {
            // Rows are inserted before launch in the order Tunesien, no name, Frankreich. The
            // launch must load and sort them.
            TravelUi.db.countryEmbassiesDao.insert(CountryEmbassies(strId = id, lastModified = 0, countryName = name))
        }
        TravelUi.launch()
        // The row without a name comes first, then the named ones in order.
        assertEquals(listOf(null, "Frankreich", "Tunesien"), MainActivity.countriesList!!.map { it.countryName })
    }

    @Test
    fun leavingCountriesBeforeTheBackgroundRefreshEndsIsNoCrash() {
        val activity = TravelUi.launch()
        TravelUi.download(activity)
        TravelUi.back(activity)
        // Deleting the content pages forces the refresh to fetch them again, and the count at 620
        // shows when it has.
        TravelUi.db.countryTravelWarningByContentIDDao.deleteAll()
        val leftScreen = CountDownLatch(1)
        // The original interceptor is kept so the wrapper can pass each request on once it is
        // released.
        val toServer = NetworkModule.headerInterceptor
        // Every request blocks on the latch until the test has left the countries screen, so the
        // refresh finishes after its fragment is gone.
        NetworkModule.headerInterceptor = Interceptor { chain -> leftScreen.await(); toServer.intercept(chain) }
        // crashesDuring returns the throwables raised inside the block, and the test requires an
        // empty list.
        val crashes = AppHarness.crashesDuring {
            TravelUi.openCountries(activity)
            TravelUi.back(activity)
            leftScreen.countDown()
            AppHarness.waitUntil { TravelUi.db.countryTravelWarningByContentIDDao.count() == 3L }
            // The refresh's last step follows the stored pages.
            Thread.sleep(500)
            AppHarness.waitUntil { true }
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun laterOpensShowStoredListAndRefreshItAlsoAfterRestart() {
        var activity = TravelUi.launch()
        TravelUi.download(activity)
        TravelUi.back(activity)
        // The pages are deleted so the background refresh has to fetch them again; a count back at
        // 3 shows it ran.
        TravelUi.db.countryTravelWarningByContentIDDao.deleteAll()

        var fragment = TravelUi.openCountries(activity)
        // A later open shows the stored list at once, with no loader.
        assertFalse(TravelUi.dialogShowing())
        assertEquals(listOf("Frankreich", "Österreich", "Tunesien"), TravelUi.names(fragment.binding!!.list))
        // The background refresh fetches the pages again and updates the rest in place.
        AppHarness.waitUntil { TravelUi.db.countryTravelWarningByContentIDDao.count() == 3L }
        // The other tables keep their counts, so the refresh updated them in place and added no
        // duplicates.
        assertEquals(3, TravelUi.db.countryEmbassiesDao.count())
        assertEquals(6, TravelUi.db.embassyDao.count())
        assertEquals(3, TravelUi.db.countryTravelWarningDao.count())

        // After restart only the database file remains, and the same refresh must run on it.
        activity = TravelUi.restart()
        TravelUi.db.countryTravelWarningByContentIDDao.deleteAll()
        fragment = TravelUi.openCountries(activity)
        assertFalse(TravelUi.dialogShowing())
        assertEquals(listOf("Frankreich", "Österreich", "Tunesien"), TravelUi.names(fragment.binding!!.list))
        AppHarness.waitUntil { TravelUi.db.countryTravelWarningByContentIDDao.count() == 3L }
        assertEquals(3, TravelUi.db.countryTravelWarningDao.count())

        // The stored warnings are read from the table (no longer cached) when a country opens.
        TravelUi.tap(fragment.binding!!.list, "Tunesien")
        assertEquals(R.id.countryDetailsFragment, activity.navController.currentDestination?.id)
        val page = TravelUi.tab(TravelUi.screen(activity), 0)
        // Tunesien's page is built from the stored warning sections, read from the table after the
        // restart.
        assertTrue(TravelUi.webData(page)!!.endsWith("<h2>Teilreisewarnung</h2><p>Von Reisen in das Grenzgebiet im Süden wird abgeraten.</p><h2>Sicherheit</h2><p>In den Städten ist erhöhte Vorsicht geboten.</p>"))
    }

    @Test
    fun storedWarningsListWithTheirColumnsOnceNotCached() {
        // Every constructor column is filled so that reading it back checks them all.
        val stored = CountryTravelWarning(null, "300100", 7, 1717300000000, 1717200000000, "https://flags.invalid/fr.png",
            "Frankreich: Reise- und Sicherheitshinweise", "Frankreich", false, true, null, null, "<h2>Sicherheit</h2>")
        TravelUi.db.countryTravelWarningDao.insert(stored)
        // storedSession has an empty cache, so the query reads the row from the table and builds a
        // new entity. That entity must equal the inserted one.
        assertEquals(listOf(stored), TravelUi.storedSession().countryTravelWarningDao.queryBuilder().list())
    }

    @Test
    fun offlineWithStoredListShowsConnectionDialog() {
        val activity = TravelUi.launch()
        TravelUi.download(activity)
        TravelUi.back(activity)
        // The network is set inactive only after the list has been stored.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)

        val fragment = TravelUi.openCountries(activity)
        AppHarness.waitUntil { TravelUi.dialogShowing() }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The dialog has the network title and the server connection error message.
        assertEquals(activity.getString(R.string.network), dialog.title)
        assertEquals(activity.getString(R.string.err_server_cnx), dialog.message)
        // The stored list is still shown under the dialog.
        assertEquals(listOf("Frankreich", "Österreich", "Tunesien"), TravelUi.names(fragment.binding!!.list))
    }

    @Test
    fun searchFieldFiltersCountriesByName() {
        val activity = TravelUi.launch()
        val fragment = TravelUi.download(activity)
        val search = activity.toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        val list = fragment.binding!!.list

        // "reich" matches Frankreich and Österreich.
        search.setQuery("reich", false)
        AppHarness.waitUntil { TravelUi.names(list) == listOf("Frankreich", "Österreich") }
        // "TUN" matches Tunesien, so the match ignores case.
        search.setQuery("TUN", false)
        AppHarness.waitUntil { TravelUi.names(list) == listOf("Tunesien") }
        // An empty query brings back all three countries.
        search.setQuery("", false)
        AppHarness.waitUntil { TravelUi.names(list).size == 3 }
    }
}
