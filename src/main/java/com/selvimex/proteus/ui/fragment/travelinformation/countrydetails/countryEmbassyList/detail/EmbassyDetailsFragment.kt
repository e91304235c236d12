/*
 * Shows the details of one embassy whose data arrives as navigation arguments that are parsed with
 * Gson. onCreate injects dependencies, and onCreateView inflates the view binding. onViewCreated
 * then parses the arguments, sets up the action bar and calls initContent. initContent rebuilds a
 * vertical list with one label/value row for each non-null embassy field. It then fills the header
 * title and four fixed icon rows (leader, telephone, email, postal). Each fixed row is made
 * visible only when its field is non-null. The options menu is cleared, so this screen shows no
 * menu items.
 */
package com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryEmbassyList.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R
import com.selvimex.proteus.data.local.db.CountryEmbassies
import com.selvimex.proteus.data.local.db.Embassy
import com.selvimex.proteus.databinding.FragmentEmbassyDetailsBinding
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryEmbassyList.EmbassyData
import com.google.gson.Gson

class EmbassyDetailsFragment : BaseFragment() {

    /**
     * Both arguments are parsed with Gson in onViewCreated; a malformed value throws there,
     * outside the try block.
     */
    private val args by navArgs<EmbassyDetailsFragmentArgs>()

    /**
     * Set in onCreateView and then read with !! everywhere, so initContent must only run after
     * onCreateView.
     */
    private var binding: FragmentEmbassyDetailsBinding? = null
    private var countryEmbassies: CountryEmbassies? = null
    /**
     * Assigned in onViewCreated before initContent reads it; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var embassy: Embassy

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as ProteusApplication).appComponent.proteusComponent().create().inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmbassyDetailsBinding.inflate(inflater)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsing is repeated on every view creation, so each recreated view reflects the current
        // arguments.
        countryEmbassies = Gson().fromJson(args.country, CountryEmbassies::class.java)
        embassy = Gson().fromJson(args.embassy, Embassy::class.java)
        // Prefers the city as the title; with city null and title "Consulate", "Consulate" is
        // shown instead.
        if (embassy.city != null) {
            actionBarTitle(embassy.city)
        } else {
            actionBarTitle(embassy.title)
        }

        changeActionBarBackgroundColor(R.color.top_bar_color)
        showActionBar()
        // Any exception while building rows is logged and swallowed, so the screen stays open with
        // whatever rows were added before the failure.
        try {
            initContent()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initContent() {
        // Clears any existing rows first, so the added rows appear in exactly the order of the
        // checks below.
        binding!!.embassyLl.removeAllViews()

        if (embassy.title != null) {
            // Each non-null field adds one row in this fixed order, and null fields are skipped;
            // an embassy with only title and mail yields two rows. Empty strings are not null and
            // still produce a row.
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Title", embassy.title).view)
        }

        if (embassy.leader != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Leader", embassy.leader).view)
        }

        if (embassy.locales != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Locales", embassy.locales).view)
        }

        if (embassy.country != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Country", embassy.country).view)
        }

        if (embassy.region != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Region", embassy.region).view)
        }

        if (embassy.zip != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Zip", embassy.zip).view)
        }

        if (embassy.city != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "City", embassy.city).view)
        }

        if (embassy.street != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Street", embassy.street).view)
        }

        if (embassy.departments != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Departments", embassy.departments).view)
        }

        if (embassy.fax != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Fax", embassy.fax).view)
        }

        // The field is spelled telefone, but the label shown is "Telephone".
        if (embassy.telefone != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Telephone", embassy.telefone).view)
        }

        if (embassy.mail != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Mail", embassy.mail).view)
        }

        if (embassy.misc != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Misc", embassy.misc).view)
        }

        if (embassy.postal != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Postal", embassy.postal).view)
        }

        if (embassy.url != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Url", embassy.url).view)
        }

        if (embassy.remark != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Remark", embassy.remark).view)
        }

        if (embassy.open != null) {
            binding!!.embassyLl.addView(EmbassyData(requireContext(), "Open", embassy.open).view)
        }

        if (embassy.title != null) {
            // The title is shown both in the header and as the first list row above.
            binding!!.titleTV.text = embassy.title
        }

        if (embassy.leader != null) {
            // This fixed row duplicates the leader list row but adds an icon; it is only made
            // visible when leader is present.
            binding!!.leaderRow.root.visibility = View.VISIBLE
            binding!!.leaderRow.iconImageView.setBackgroundResource(R.drawable.ic_leader)
            binding!!.leaderRow.titleTextView.text = "Leader"
            binding!!.leaderRow.subtitleTextView.text = embassy.leader
        }

        if (embassy.telefone != null) {
            binding!!.telephoneRow.root.visibility = View.VISIBLE
            binding!!.telephoneRow.iconImageView.setBackgroundResource(R.drawable.ic_tel)
            binding!!.telephoneRow.titleTextView.text = "Telephone"
            binding!!.telephoneRow.subtitleTextView.text = embassy.telefone
        }

        if (embassy.mail != null) {
            binding!!.emailRow.root.visibility = View.VISIBLE
            binding!!.emailRow.iconImageView.setBackgroundResource(R.drawable.ic_mail)
            binding!!.emailRow.titleTextView.text = "Email"
            binding!!.emailRow.subtitleTextView.text = embassy.mail
        }

        // The street and zip fall back to empty lines; postal "Box 7", street null, zip "1000"
        // gives "Box 7", an empty line, then "1000". The row depends only on postal being
        // non-null.
        if (embassy.postal != null) {
            binding!!.postalRow.root.visibility = View.VISIBLE
            binding!!.postalRow.iconImageView.setBackgroundResource(R.drawable.ic_gps)
            binding!!.postalRow.titleTextView.text = "Postal"
            // Postal address, street and zip on separate lines
            binding!!.postalRow.subtitleTextView.text = "${embassy.postal}\n${embassy.street ?: ""}\n${embassy.zip ?: ""}"
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears whatever items super or the host added, so this screen shows no options items.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // No items are handled here; every selection goes to the base implementation.
        return super.onOptionsItemSelected(item)
    }
}
