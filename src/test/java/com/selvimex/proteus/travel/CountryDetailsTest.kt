/*
 * Checks the country details and embassy details screens reached from the countries list, using
 * TravelUi's steps against a stub server started for each test. A test downloads the country list
 * through TravelUi.download and taps a country to reach countryDetailsFragment. From there it
 * reads either the warning page in tab 0 or the embassy list in tab 1, and the embassy tests tap
 * on into embassyDetailsFragment. Expected names, titles and field rows all come from the stub
 * data.
 */
package com.selvimex.proteus.travel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvimex.proteus.AppHarness
import com.selvimex.proteus.R
import com.selvimex.proteus.data.local.db.EmbassyDao
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.travelinformation.TravelInformationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class CountryDetailsTest {
    private lateinit var server: StubServer
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        // The flag is set through the class, so it is shared across tests; it is reset before
        // every launch, as TravelUi.restart also does.
        TravelInformationFragment.updateCountriesDB = false
        // launch finishes onboarding, starts MainActivity on the main screen and marks the network
        // active.
        activity = TravelUi.launch()
    }

    @After
    fun tearDown() = server.stop()

    /** Menu → countries, the download, then a tap on [country]. */
    private fun openCountry(country: String): Fragment {
        // tap matches on text contained in any TextView of a row and clicks the first match.
        TravelUi.tap(TravelUi.download(activity).binding!!.list, country)
        assertEquals(R.id.countryDetailsFragment, activity.navController.currentDestination?.id)
        // screen returns the nav host's current destination, which is now the details fragment.
        return TravelUi.screen(activity)
    }

    /**
     * Tab 1 holds the embassies. tab() selects it and returns its resumed page.
     */
    private fun embassyList(details: Fragment) =
        TravelUi.tab(details, 1).requireView().findViewById<RecyclerView>(R.id.embassy_list)

    /** The first value of each embassy row: its title. */
    private fun titles(list: RecyclerView) =
        TravelUi.rows(list).map { it.findViewById<TextView>(R.id.data_value).text.toString() }

    private fun row(screen: Fragment, id: Int) = screen.requireView().findViewById<View>(id)

    private fun subtitle(screen: Fragment, id: Int) =
        row(screen, id).findViewById<TextView>(R.id.subtitleTextView).text.toString()

    /** The label and value rows under the embassy's details: one for each field it has. */
    private fun fields(screen: Fragment): Map<String, String> {
        val rows = screen.requireView().findViewById<ViewGroup>(R.id.embassy_ll)
        return (0 until rows.childCount).map { rows.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.data_label).text.toString() to it.findViewById<TextView>(R.id.data_value).text.toString()
        }.also { assertEquals("one row per field", rows.childCount, it.size) }
    }

    @Test
    fun countryOpensWithTitleWarningPageAndEmbassiesByCity() {
        val details = openCountry("Frankreich")
        assertEquals("Frankreich", activity.supportActionBar!!.title)
        val tabs = details.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf(activity.getString(R.string.travel_information), activity.getString(R.string.representatives)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Tab 0 shows the warning through loadDataWithBaseURL: a style block first, then the
        // stub's sections as h2 and p pairs.
        val page = TravelUi.webData(TravelUi.tab(details, 0))!!
        assertTrue(page.startsWith("<style>\nbody{"))
        assertTrue(page.endsWith("</style><h2>Sicherheit</h2><p>Bei Großveranstaltungen ist mit Kontrollen zu rechnen.</p>" +
            "<h2>Verkehr</h2><p>Streiks können Bahn- und Flugverkehr kurzfristig beeinträchtigen.</p>"))

        // Stored Paris first; listed by city.
        assertEquals(listOf("Generalkonsulat Marseille", "Botschaft Paris"), titles(embassyList(details)))
    }

    @Test
    fun countryDetailsKeepTheirPagesWhenTheActivityIsMadeAgain() {
        openCountry("Frankreich")
        // Tab 1 is selected before recreating so that both pages exist when the state is saved.
        TravelUi.tab(TravelUi.screen(activity), 1)
        activity = TravelUi.recreate()
        val details = TravelUi.screen(activity)
        // After recreate, the embassy list and the warning page must still hold the same data.
        assertEquals(listOf("Generalkonsulat Marseille", "Botschaft Paris"), titles(embassyList(details)))
        assertTrue(TravelUi.webData(TravelUi.tab(details, 0))!!.endsWith("kurzfristig beeinträchtigen.</p>"))
    }

    @Test
    fun countryWithoutEmbassiesShowsNoEmbassyText() {
        TravelUi.download(activity)
        // After the download, Tunesien's embassies are deleted straight from the database, so
        // opening the country finds none.
        val tunesien = TravelUi.db.countryEmbassiesDao.loadAll().first { it.countryName == "Tunesien" }
        TravelUi.db.embassyDao.queryBuilder().where(EmbassyDao.Properties.CountryId.eq(tunesien.id)).buildDelete()
            .executeDeleteWithoutDetachingEntities()
        // The countries list is still on screen, so the tap goes to it directly.
        TravelUi.tap((TravelUi.screen(activity) as TravelInformationFragment).binding!!.list, "Tunesien")

        val tab = TravelUi.tab(TravelUi.screen(activity), 1).requireView()
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.no_embassy).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.embassy_list).visibility)
    }

    @Test
    fun embassyOpensWithTitleAndItsRows() {
        // Tapping the Paris row opens embassyDetailsFragment, with the city as the toolbar title.
        TravelUi.tap(embassyList(openCountry("Frankreich")), "Botschaft Paris")
        assertEquals(R.id.embassyDetailsFragment, activity.navController.currentDestination?.id)
        val screen = TravelUi.screen(activity)
        assertEquals("Paris", activity.supportActionBar!!.title)
        assertEquals("Botschaft Paris", screen.requireView().findViewById<TextView>(R.id.titleTV).text.toString())
        assertEquals("Dr. Clara Weiß", subtitle(screen, R.id.leaderRow))
        assertEquals("+33 1 00 00 00 00", subtitle(screen, R.id.telephoneRow))
        assertEquals("info@paris.botschaft.example", subtitle(screen, R.id.emailRow))
        // The postal subtitle spans three lines, built from the postal, street and zip data.
        assertEquals("Postfach 1300, 75008 Paris\nRue de l'Exemple 13\n75008", subtitle(screen, R.id.postalRow))
        for (id in listOf(R.id.leaderRow, R.id.telephoneRow, R.id.emailRow, R.id.postalRow)) {
            assertEquals(View.VISIBLE, row(screen, id).visibility)
        }
        // Paris has every field, so all fifteen labels appear, in row order, with no Remark.
        assertEquals(listOf("Title", "Leader", "Locales", "Country", "Region", "Zip", "City", "Street", "Departments",
            "Fax", "Telephone", "Mail", "Postal", "Url", "Open"), fields(screen).keys.toList())
    }

    @Test
    fun embassyRowsShowOnlyWhatTheEmbassyHas() {
        // Marseille has no leader, email or postal data, so those rows are GONE.
        TravelUi.tap(embassyList(openCountry("Frankreich")), "Generalkonsulat Marseille")
        val screen = TravelUi.screen(activity)
        assertEquals(View.VISIBLE, row(screen, R.id.telephoneRow).visibility)
        assertEquals("+33 4 00 00 00 00", subtitle(screen, R.id.telephoneRow))
        for (id in listOf(R.id.leaderRow, R.id.emailRow, R.id.postalRow)) {
            assertEquals(View.GONE, row(screen, id).visibility)
        }
        // The field rows are exactly the fields Marseille has, including a Remark that Paris
        // lacks.
        assertEquals(mapOf("Title" to "Generalkonsulat Marseille", "Locales" to "fr", "Country" to "Frankreich", "Zip" to "13006",
            "City" to "Marseille", "Street" to "Avenue du Port 7", "Telephone" to "+33 4 00 00 00 00",
            "Remark" to "Termine nur nach Vereinbarung"), fields(screen))
    }
}
