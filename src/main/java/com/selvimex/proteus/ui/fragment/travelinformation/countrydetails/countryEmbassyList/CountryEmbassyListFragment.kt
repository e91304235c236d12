/*
 * Shows one country's embassies sorted by city, or a "no embassy" message when the list is empty.
 * newInstance hands over the country and its embassies both as fields and as JSON arguments.
 * onCreate restores them from that JSON when the fields are null, as after the system recreates
 * the fragment. onViewCreated attaches an adapter with an empty list, then initContent fills it
 * with the sorted data and runs a fall-down layout animation. Tapping a row serializes the country
 * and that embassy to JSON and navigates to the embassy details screen through the country details
 * graph action.
 */
package com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryEmbassyList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R
import com.selvimex.proteus.data.local.db.CountryEmbassies
import com.selvimex.proteus.data.local.db.Embassy
import com.selvimex.proteus.databinding.FragmentCountryEmbassyListBinding
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.CountryDetailsFragmentDirections
import com.selvimex.proteus.util.SessionManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CountryEmbassyListFragment : BaseFragment() {
    private var mAdapter: EmbassiesListRecyclerViewAdapter? = null
    private var countryName: String? = null
    private var binding: FragmentCountryEmbassyListBinding? = null
    /**
     * A null value here tells onCreate that newInstance did not set the fields, so they must be
     * read back from the arguments.
     */
    private var embassyList: List<Embassy>? = null

    private lateinit var session: SessionManager
    private var countryEmbassies: CountryEmbassies? = null

    companion object {
        private const val ARG_COUNTRY = "country"
        private const val ARG_EMBASSIES = "embassyList"

        /**
         * Fields are set directly, and kept as JSON in the arguments too, from which onCreate
         * restores them after the fragment is recreated by the system.
         */
        fun newInstance(
            country: CountryEmbassies, embassyList: List<Embassy>
        ): CountryEmbassyListFragment {
            val fragment = CountryEmbassyListFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_COUNTRY, Gson().toJson(country))
                putString(ARG_EMBASSIES, Gson().toJson(embassyList))
            }
            fragment.countryEmbassies = country
            fragment.embassyList = embassyList
            // Null and empty names both take the fallback.
            fragment.countryName = if (!country.countryName.isNullOrEmpty()) {
                country.countryName
            } else {
                "USA"
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as ProteusApplication).appComponent
            .proteusComponent().create().inject(this)
        super.onCreate(savedInstanceState)
        // Only embassyList is checked. On recreation both fields start null and both are parsed
        // again. The TypeToken carries the generic List<Embassy> type that a plain class literal
        // would lose to erasure.
        if (embassyList == null) {
            countryEmbassies = Gson().fromJson(requireArguments().getString(ARG_COUNTRY), CountryEmbassies::class.java)
            embassyList = Gson().fromJson(requireArguments().getString(ARG_EMBASSIES), object : TypeToken<List<Embassy>>() {}.type)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCountryEmbassyListBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with an empty list and initContent swaps in the real data. The
        // callback receives the tapped Embassy and passes it, with the country, to the next screen
        // as JSON strings.
        mAdapter = EmbassiesListRecyclerViewAdapter(context, emptyList()) {
            // Any exception from serialization or navigate is printed and swallowed, so a tap
            // cannot crash the screen.
            try {
                val countryJson = Gson().toJson(countryEmbassies)
                val embassyJson = Gson().toJson(it)
                CountryDetailsFragmentDirections.actionCountryDetailsFragmentToEmbassyDetailsFragment(
                    countryJson,
                    embassyJson
                ).also { action ->
                    findNavController().navigate(action)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The binding is non-null here because onCreateView has just inflated it.
        binding!!.embassyList.adapter = mAdapter

        initContent()
    }

    private fun initContent() {
        session = SessionManager(requireContext())
        // invalidateOptionsMenu makes the activity rebuild its options menu, where the flag just
        // set can take effect.
        MainActivity.showDoneBtn = true
        requireActivity().invalidateOptionsMenu()

        binding!!.embassyList.layoutManager = LinearLayoutManager(requireContext())

        // embassyList is set by newInstance or restored in onCreate before the view is created.
        // Embassies with a null city sort first.
        val embassyList = embassyList!!.sortedWith(compareBy { it.city })

        // The progress bar is hidden in both branches because the data is already in memory.
        binding!!.embassiesListPb.visibility = View.GONE

        if (embassyList.isEmpty()) {
            binding!!.embassyList.visibility = View.GONE
            binding!!.noEmbassy.visibility = View.VISIBLE
        } else {
            // For example, cities "Zurich", null and "Bern" are listed in the order null, Bern,
            // Zurich.
            mAdapter?.embassiesList = embassyList
            mAdapter?.notifyDataSetChanged()
            binding!!.embassyList.visibility = View.VISIBLE
            runLayoutAnimation(binding!!.embassyList)
            binding!!.noEmbassy.visibility = View.GONE
        }
    }

    /**
     * Sets the fall-down controller, refreshes the adapter, then schedules the animation so that
     * the rows animate on the next layout pass.
     */
    private fun runLayoutAnimation(recyclerView: RecyclerView) {
        val controller = AnimationUtils.loadLayoutAnimation(
            recyclerView.context, R.anim.layout_animation_fall_down
        )
        recyclerView.layoutAnimation = controller
        val adapter = recyclerView.adapter
        adapter!!.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }
}
