/*
 * Shows the shared country list from MainActivity.countriesList, lets the user filter it from the
 * action bar search, and opens a details screen with a country's embassies and travel warning read
 * from the local database. The adapter gets its list in onResume and, on the first menu creation,
 * the countries either load behind a loader when nothing is cached or appear at once and refresh
 * in the background. Both load paths run the same chain of view model calls and end by updating
 * the list or the empty view on the UI thread. searchValue carries the search text across menu
 * re-creation and into the details screen, while updateCountriesDB decides whether the search
 * field stays hidden during a load.
 */
package com.selvimex.proteus.ui.fragment.travelinformation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.app.SearchManager
import android.content.Context
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R
import com.selvimex.proteus.data.local.db.CountryEmbassies
import com.selvimex.proteus.data.local.db.CountryEmbassiesDao
import com.selvimex.proteus.data.local.db.CountryTravelWarning
import com.selvimex.proteus.data.local.db.CountryTravelWarningDao
import com.selvimex.proteus.data.local.db.EmbassyDao
import com.selvimex.proteus.databinding.TravelInformationFragmentBinding
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.ui.manager.MenuManager
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.InternetUtils
import com.selvimex.proteus.util.KeyboardUtils
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TravelInformationFragment : BaseFragment() {

    /**
     * Set by the component injection in onCreate; as a lateinit property, reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: TravelInformationViewModel

    /**
     * Assigned in onCreateView; the rest of the class reads it with !!, so each use relies on the
     * view already being created.
     */
    var binding: TravelInformationFragmentBinding? = null
    /**
     * Last search text, kept on the fragment instance so a re-created menu can restore it and the
     * details screen can receive it.
     */
    private var searchValue = ""
    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and keeps its value when the
         * fragment is re-created. It becomes true once cached countries are found. While it is
         * false, the load paths hide and disable the search field.
         */
        var updateCountriesDB = false
    }
    private var searchView: SearchView? = null
    var searchEditText: SearchView.SearchAutoComplete? = null
    private var embassyDao: EmbassyDao? = null
    private var countryTravelWarningDao: CountryTravelWarningDao? = null
    private var countryEmbassiesDao: CountryEmbassiesDao? = null
    var mAdapter: MyCountriesListRecyclerViewAdapter? = null
    /**
     * Limits the initial load or background refresh in onCreateOptionsMenu to once per fragment
     * instance, even if the menu is created again.
     */
    private var firstOpen = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TravelInformationFragmentBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Injection runs before super.onCreate, so viewModel is set before the rest of the lifecycle
     * uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as ProteusApplication).appComponent.proteusComponent()
            .create().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called, and neither the search view nor the
        // first load would be set up.
        setHasOptionsMenu(true)
        actionBarTitle(getString(R.string.countries_title))
        changeActionBarBackgroundColor(R.color.top_bar_color)
        showActionBar()
        hideHomeButton()
        initContent()
    }

    /**
     * Adds row dividers, takes the DAOs from the application's shared daoSession and attaches an
     * adapter that starts with an empty list.
     */
    private fun initContent() {
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding!!.list.addItemDecoration(dividerItemDecoration)

        embassyDao = ProteusApplication.daoSession.embassyDao
        countryTravelWarningDao = ProteusApplication.daoSession.countryTravelWarningDao
        countryEmbassiesDao = ProteusApplication.daoSession.countryEmbassiesDao

        mAdapter = MyCountriesListRecyclerViewAdapter(ArrayList()) {
            // Taps are ignored while the shared list is null or empty, so a country is only opened
            // once the list has content.
            if (MainActivity.countriesList.isNullOrEmpty().not()) {
                handleCountryClick(it)
            }
        }
        binding!!.list.adapter = mAdapter
    }

    /**
     * Each return to this screen, for example back from the details screen, copies the shared list
     * into the adapter. It then runs updateFilteredList and notifyDataSetChanged in that order,
     * the same three steps used wherever the list is refreshed.
     */
    override fun onResume() {
        super.onResume()

        mAdapter!!.countryList = MainActivity.countriesList
        mAdapter!!.updateFilteredList()
        mAdapter!!.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        requireActivity().menuInflater.inflate(R.menu.countries, menu)
        MenuManager.initTravelInformationFragmentMenuItems(menu)

        val mSearchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView!!.setSearchableInfo(mSearchManager.getSearchableInfo(requireActivity().componentName))
        // Without a width limit, the expanded SearchView can take the full width of the action
        // bar.
        searchView!!.maxWidth = Int.MAX_VALUE
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the submit as handled, so SearchView does not fire its default
            // search intent; the adapter filter is simply reapplied.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (mAdapter != null)
                    mAdapter!!.filter.filter(query)
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Stored on every keystroke so the text survives menu re-creation. The !! assumes
                // SearchView never passes null here.
                searchValue = query!!
                if (mAdapter != null)
                    mAdapter!!.filter.filter(query)
                // Returning false leaves SearchView's default handling of text changes in place.
                return false
            }
        })

        // Restores a previous search. If the user typed "fra", opened a country and came back,
        // setQuery("fra", true) fires the listener again and the adapter is re-filtered.
        if (searchValue.isNotEmpty()) {
            searchView!!.setQuery(searchValue, true)
        }
        // search_src_text is the text field inside the AppCompat SearchView; the load paths toggle
        // its visibility and enabled state.
        searchEditText = searchView!!.findViewById<View>(R.id.search_src_text) as SearchView.SearchAutoComplete

        if (firstOpen) {
            firstOpen = false
            // Both views stay hidden while the loader runs; loadRepresentativesCountry decides
            // which one to show when its chain ends.
            if (MainActivity.countriesList.isNullOrEmpty()) {
                binding!!.list.visibility = View.GONE
                binding!!.emptyView.visibility = View.GONE
                loadRepresentativesCountry()
            } else {
                binding!!.list.visibility = View.VISIBLE
                binding!!.emptyView.visibility = View.GONE
                mAdapter!!.countryList = MainActivity.countriesList
                mAdapter!!.updateFilteredList()
                mAdapter!!.notifyDataSetChanged()
                // Countries are already cached: show them and refresh in the background
                updateCountriesDB = true
                try {
                    // GlobalScope is not tied to this fragment's lifecycle, so the refresh can
                    // keep running after the screen is left.
                    GlobalScope.launch {
                        withContext(Dispatchers.IO)
                        {
                            if (InternetUtils.internetIsAvailable) {
                                // updateCountriesDB is already true at this point, so this call
                                // leaves the search field visible throughout the refresh.
                                loadRepresentativesCountryInBackground()
                            } else {
                                // This block runs on the IO dispatcher, so the dialog is posted to
                                // the UI thread, unless the screen was left meanwhile.
                                activity?.runOnUiThread {
                                    showErrorDialog(
                                        getString(R.string.network),
                                        getString(R.string.err_server_cnx)
                                    ).show()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    requireActivity().runOnUiThread {
                        showErrorDialog(getString(R.string.network), getString(R.string.err_server_cnx)).show()
                    }
                }
            }
        }
    }

    /**
     * Hides the keyboard, collects the country's embassies and its first travel warning if one
     * exists, then passes all of them as JSON strings to the details screen.
     */
    private fun handleCountryClick(country: CountryEmbassies) {
        KeyboardUtils.hideSoftKeyboard(requireActivity())
        val embassies = embassyDao!!.queryBuilder().where(EmbassyDao.Properties.CountryId.eq(country.id)).list()
        var warning: CountryTravelWarning? = null
        val warnings = countryTravelWarningDao!!.queryBuilder().where(CountryTravelWarningDao.Properties.CountryId.eq(country.id)).list()
        if (!warnings.isNullOrEmpty()) {
            // Only the first stored warning is sent; with none, warning stays null and Gson turns
            // it into the string "null".
            warning = warnings[0]
        }

        // Saves the current query so it is passed as the fourth navigation argument and is
        // restored when this screen's menu is built again.
        searchValue = if (searchView!!.query != null) {
            searchView!!.query.toString()
        } else ""

        val countryJson = Gson().toJson(country)
        val embassiesJson = Gson().toJson(embassies)
        val warningJson = Gson().toJson(warning)
        val action = TravelInformationFragmentDirections.actionTravelInformationFragmentToCountryDetailsFragment(
            countryJson, embassiesJson, warningJson, searchValue)
        findNavController().navigate(action)
    }

    private fun loadRepresentativesCountry() {
        try {
            // The loader is shown with an empty message and is hidden in both branches of the last
            // callback.
            showLoader("")
            if (!updateCountriesDB) {
                searchEditText!!.isEnabled = false
                searchEditText!!.visibility = View.GONE
            }
            // The steps are chained in a fixed order: representatives, then travel warnings, then
            // the shared country list is rebuilt, then travel information by
            // MainActivity.contentIds. The list or the empty view appears only after the last
            // callback.
            viewModel.getRepresentativesInCountry {
                // While updateCountriesDB is false, the field is briefly shown and then hidden
                // again. It only becomes visible for good in the travel warning callback below.
                searchEditText!!.isEnabled = true
                searchEditText!!.visibility = View.VISIBLE
                if (!updateCountriesDB) {
                    searchEditText!!.isEnabled = false
                    searchEditText!!.visibility = View.GONE
                }
                viewModel.getTravelWarning {
                    searchEditText!!.isEnabled = true
                    searchEditText!!.visibility = View.VISIBLE
                    // The shared country list is rebuilt before MainActivity.contentIds is read by
                    // the next call.
                    MainActivity.updateCountryList()
                    GlobalScope.launch {
                        viewModel.getTravelInformationById(MainActivity.contentIds) {
                            // The last callback runs inside a GlobalScope coroutine, so view
                            // changes are posted to the UI thread, unless the screen was left
                            // meanwhile.
                            activity?.runOnUiThread {
                                // An empty result shows the empty view instead of a blank list.
                                if (MainActivity.countriesList.isNullOrEmpty()) {
                                    binding!!.list.visibility = View.GONE
                                    binding!!.emptyView.visibility = View.VISIBLE
                                    hideLoader()
                                } else {
                                    binding!!.list.visibility = View.VISIBLE
                                    binding!!.emptyView.visibility = View.GONE
                                    mAdapter!!.countryList = MainActivity.countriesList
                                    mAdapter!!.updateFilteredList()
                                    mAdapter!!.notifyDataSetChanged()
                                    hideLoader()
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every branch returns true, including item ids not listed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_about -> {
                val title = getString(R.string.about_title)
                val action = TravelInformationFragmentDirections
                    .actionTravelInformationFragmentToWebViewLoaderFragment(Constant.AboutFAQ.ABOUT_URL, title)
                findNavController().navigate(action)
            }
            R.id.action_activate -> {
                val action = TravelInformationFragmentDirections.actionTravelInformationFragmentToMainFragment()
                findNavController().navigate(action)
            }
            R.id.action_exit -> {
                // The process is killed first; exitProcess(1) follows as a second way to end it.
                android.os.Process.killProcess(android.os.Process.myPid())
                exitProcess(1)
            }
            R.id.action_faq -> {
                val title = getString(R.string.faq_title)
                val action = TravelInformationFragmentDirections
                    .actionTravelInformationFragmentToWebViewLoaderFragment(Constant.AboutFAQ.FAQ_URL, title)
                findNavController().navigate(action)
            }
            R.id.action_participant_agreement -> {
                val action = TravelInformationFragmentDirections
                    .actionTravelInformationFragmentToParticipantFragment(Constant.Navigation.splashScreen)
                findNavController().navigate(action)
            }
            R.id.action_privacy_agreement -> {
                val action = TravelInformationFragmentDirections
                    .actionTravelInformationFragmentToPrivacyFragment(Constant.Navigation.splashScreen)
                findNavController().navigate(action)
            }
            R.id.action_settings -> {
                val action = TravelInformationFragmentDirections
                    .actionTravelInformationFragmentToSettingFragment()
                findNavController().navigate(action)
            }
        }
        return true
    }

    /**
     * Runs the same chain as loadRepresentativesCountry but with the view model's background
     * variants, logs each result and never shows a loader. It is only reached after
     * updateCountriesDB was set to true, so on that path the search field stays visible
     * throughout.
     */
    fun loadRepresentativesCountryInBackground() {
        if (!updateCountriesDB) {
            searchEditText!!.isEnabled = false
            searchEditText!!.visibility = View.GONE
        }
        viewModel.getRepresentativesInCountryBackground {
            Log.d("getRepresentativesInCountryBackground_background_updated", it.toString())
            searchEditText!!.isEnabled = true
            searchEditText!!.visibility = View.VISIBLE
            if (!updateCountriesDB) {
                searchEditText!!.isEnabled = false
                searchEditText!!.visibility = View.GONE
            }
            viewModel.getTravelWarningBackground {
                Log.d("getTravelWarningBackground_background_updated", it.toString())
                searchEditText!!.isEnabled = true
                searchEditText!!.visibility = View.VISIBLE
                MainActivity.updateCountryList()
                GlobalScope.launch {
                    viewModel.getTravelInformationById(MainActivity.contentIds) {
                        Log.d("getTravelInformationById_background_updated", it.toString())
                        activity?.runOnUiThread {
                            // An empty refreshed list swaps the shown list for the empty view.
                            if (MainActivity.countriesList.isNullOrEmpty()) {
                                binding!!.list.visibility = View.GONE
                                binding!!.emptyView.visibility = View.VISIBLE
                            } else {
                                binding!!.list.visibility = View.VISIBLE
                                binding!!.emptyView.visibility = View.GONE
                                // The refreshed countries replace the ones shown.
                                mAdapter!!.countryList = MainActivity.countriesList
                                mAdapter!!.updateFilteredList()
                                mAdapter!!.notifyDataSetChanged()
                                hideLoader()
                            }
                        }
                    }
                }
            }
        }
    }
}
