/*
 * Shows one country's details as two swipeable tabs: travel information and representatives. The
 * navigation arguments arrive as JSON strings, and initContent decodes them with Gson into the
 * country, its embassy list and its travel warning, then builds the tabs and hands the decoded
 * objects to the pager adapter. Tabs and pager are linked both ways: swiping moves the tab
 * indicator, and tapping a tab moves the pager. binding exists only between onCreateView and
 * onDestroyView, so the init methods must run inside that window.
 */
package com.selvimex.proteus.ui.fragment.travelinformation.countrydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R
import com.selvimex.proteus.data.local.db.CountryEmbassies
import com.selvimex.proteus.data.local.db.CountryTravelWarning
import com.selvimex.proteus.data.local.db.Embassy
import com.selvimex.proteus.databinding.CountryDetailsFragmentBinding
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class CountryDetailsFragment : BaseFragment() {
    /**
     * Read lazily from the fragment's arguments bundle, so the strings are first parsed when
     * initContent touches args.
     */
    private val args: CountryDetailsFragmentArgs by navArgs()
    @Inject
    lateinit var viewModel: CountryDetailsViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below depends on that
     * window.
     */
    private var binding: CountryDetailsFragmentBinding? = null
    private var embassyList: MutableList<Embassy>? = null
    private var searchValue: String? = null
    private var countryEmbassies: CountryEmbassies? = null
    private var countryName: String? = null
    private var travelWarning: CountryTravelWarning? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CountryDetailsFragmentBinding.inflate(inflater)
        return binding?.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as ProteusApplication).appComponent.proteusComponent().create().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The shared flag is cleared before invalidateOptionsMenu, so the rebuilt menu already
        // sees the new value.
        MainActivity.showDoneBtn = false
        requireActivity().invalidateOptionsMenu()

        showActionBar()
        actionBarTitle(countryName)
        changeActionBarBackgroundColor(R.color.top_bar_color)

        initContent()
    }

    /**
     * countryName is taken from the decoded country, so the title is set again here after
     * decoding. If a JSON argument is null, Gson returns null for it, and the title and adapter
     * inputs stay null.
     */
    private fun initContent() {
        searchValue = args.searchValue
        countryEmbassies =
            Gson().fromJson<CountryEmbassies>(args.country, CountryEmbassies::class.java)
        countryName = countryEmbassies?.countryName
        changeActionBarBackgroundColor(R.color.top_bar_color)
        actionBarTitle(countryName)
        showActionBar()
        showHomeButton()
        embassyList =
            Gson().fromJson(args.embassyList, object : TypeToken<List<Embassy>>() {}.type)
        travelWarning = Gson().fromJson(args.travelWarning, CountryTravelWarning::class.java)
        // Tabs are added first because initViewPager reads the tab count from the TabLayout. With
        // the two tabs added here, the adapter gets a count of 2.
        initTabLayout()
        initViewPager()
    }

    private fun initTabLayout() {
        // The tab order must match the adapter positions: position 0 is travel information (the
        // HTML page) and position 1 is representatives (the embassy list).
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(getString(R.string.travel_information)))
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(getString(R.string.representatives)))
        binding!!.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
    }

    private fun initViewPager() {
        // Removes any views and refreshes any adapter left from an earlier setup before a new
        // adapter is attached.
        binding!!.pager.removeAllViews()
        binding!!.pager.adapter?.notifyDataSetChanged()
        val tabCount = binding!!.tabLayout.tabCount
        val adapter = CountryPagerAdapter(
            childFragmentManager,
            tabCount,
            countryEmbassies,
            embassyList,
            travelWarning
        )
        binding!!.pager.adapter = adapter
        // Swiping the pager updates the selected tab; the listener below covers the other
        // direction, from tab tap to pager.
        binding!!.pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout))
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding!!.pager.setCurrentItem(tab!!.position)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Selecting the first tab drives the pager to page 0 through the listener above.
        binding!!.tabLayout.getTabAt(0)?.select()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy and its pager are not kept while this screen waits on the back stack.
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Drops every menu item, so this screen shows no action items.
        menu.clear()

    }

}
