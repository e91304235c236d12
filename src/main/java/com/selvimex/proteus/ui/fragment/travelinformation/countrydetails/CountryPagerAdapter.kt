/*
 * Supplies the pages of the country details pager: position 0 shows the country with its travel
 * warning as HTML, and position 1 lists its embassies. FragmentStatePagerAdapter creates each page
 * through getItem and may destroy off-screen pages and recreate them from saved state.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. The page count comes
 * from the caller, not from the data.
 */
package com.selvimex.proteus.ui.fragment.travelinformation.countrydetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.selvimex.proteus.data.local.db.CountryEmbassies
import com.selvimex.proteus.data.local.db.CountryTravelWarning
import com.selvimex.proteus.data.local.db.Embassy
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryEmbassyList.CountryEmbassyListFragment
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryHtmlFragment.CountryHtmlViewFragment

class CountryPagerAdapter(
    var fm: FragmentManager,
    var numOfTabs: Int?,
    var country: CountryEmbassies?,
    var embassyList: MutableList<Embassy>?, var travelWarning: CountryTravelWarning?
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        // Must be non-null. With a count of 2, positions 0 and 1 are requested.
        return numOfTabs!!
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                // country and travelWarning must be non-null when this page is built, or the !!
                // throws.
                CountryHtmlViewFragment.newInstance(country!!, travelWarning!!)
            }

            1 -> {
                CountryEmbassyListFragment.newInstance(country!!, embassyList!!)
            }

            else -> {
                // Any position above 1 throws, so a tab count above 2 fails as soon as that page
                // is requested.
                throw IllegalStateException("$position is illegal")
            }
        }
    }
}
