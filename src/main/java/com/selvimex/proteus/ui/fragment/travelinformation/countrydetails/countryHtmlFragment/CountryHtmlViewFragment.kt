/*
 * Shows a country's travel warning as HTML in a WebView. newInstance stores the embassies, the
 * warning and a combined HTML string in properties, and also puts the warning into the arguments
 * as JSON. onCreate injects dependencies and rebuilds the warning from that JSON whenever the
 * property is null. Once the view exists, loadHtmlContent queries stored warnings by the warning's
 * strId and loads the first match's content after the shared HTML prefix.
 */
package com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryHtmlFragment

import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.data.local.db.CountryEmbassies
import com.selvimex.proteus.data.local.db.CountryTravelWarning
import com.selvimex.proteus.data.local.db.CountryTravelWarningByContentIDDao
import com.selvimex.proteus.databinding.FragmentCountryHtmlViewBinding
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.util.Constant
import com.google.gson.Gson

/**
 * This fragment's state is held in plain properties set by newInstance. The warning is kept as JSON
 * in the arguments too, from which onCreate restores it in a fragment re-created by the system.
 */
class CountryHtmlViewFragment : BaseFragment() {
    var countryEmbassies: CountryEmbassies? = null
    var countryTravelWarning: CountryTravelWarning? = null
    var htmlData: String? = null
    private var binding: FragmentCountryHtmlViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as ProteusApplication).appComponent
            .proteusComponent()
            .create()
            .inject(this)
        super.onCreate(savedInstanceState)
        // Only an instance built by newInstance in this process already has the property set; a
        // system-recreated fragment starts with null here and decodes the JSON argument instead.
        if (countryTravelWarning == null) {
            countryTravelWarning = Gson().fromJson(requireArguments().getString(ARG_WARNING), CountryTravelWarning::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCountryHtmlViewBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The static flag is set before the menu is invalidated, so the activity rebuilds its
        // options menu with the flag already true.
        MainActivity.showDoneBtn = true
        requireActivity().invalidateOptionsMenu()
        loadHtmlContent()
    }

    companion object {
        private const val ARG_WARNING = "travelWarning"

        fun newInstance(
            country: CountryEmbassies,
            travelWarning: CountryTravelWarning
        ): CountryHtmlViewFragment {
            val argFragment = CountryHtmlViewFragment()
            argFragment.arguments = Bundle().apply {
                putString(ARG_WARNING, Gson().toJson(travelWarning))
            }
            argFragment.countryEmbassies = country
            argFragment.countryTravelWarning = travelWarning
            // The content is appended to the prefix with String plus, so a null content adds the
            // text "null" to htmlData.
            var htmlData = Constant.CountryHtml.content
            htmlData += argFragment.countryTravelWarning?.content
            argFragment.htmlData = htmlData
            return argFragment
        }
    }

    private fun loadHtmlContent() {
        try {
            // If countryTravelWarning is still null, the !! throws here, and the catch below
            // leaves the WebView untouched.
            val warnings = ProteusApplication.daoSession.countryTravelWarningByContentIDDao!!
                .queryBuilder()
                .where(
                    CountryTravelWarningByContentIDDao.Properties.StrId
                        .eq(countryTravelWarning!!.strId)
                )
                .list()
            // No matching row gives "", and a first row with null content also gives "", so in
            // either case the page shows only the prefix.
            var htmlText = if (warnings.isNotEmpty()) warnings[0]?.content ?: "" else ""
            binding!!.aboutWv.webChromeClient = WebChromeClient()
            binding!!.aboutWv.webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Pages with certificate errors are not loaded
                    handler?.cancel()
                }
            }
            // The page gets a null base URL, and its body is the constant prefix followed by the
            // looked-up content, not htmlData.
            binding!!.aboutWv.loadDataWithBaseURL(
                null, Constant.CountryHtml.content + htmlText,
                "text/html", "utf-8", null
            )
            binding!!.aboutWv.visibility = View.VISIBLE
        } catch (e: Exception) {
            // Any failure here, including a null binding, is only printed, and the WebView keeps
            // the visibility set by its layout.
            e.printStackTrace()
        }
    }
}
