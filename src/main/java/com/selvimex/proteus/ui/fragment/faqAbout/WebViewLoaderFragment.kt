/*
 * Shows a web page, whose URL arrives as a navigation argument, in the WebView of this fragment's
 * layout. onCreate injects dependencies and turns on the options menu, and onCreateView inflates
 * the binding. Only after that does onViewCreated load the page, so the binding exists when
 * loadWebPage uses it. Loading also sets MainActivity.showDoneBtn and asks the activity to rebuild
 * its menu. Building the menu and handling its clicks are both passed to MenuManager, which
 * receives the same URL and the nav controller.
 */
package com.selvimex.proteus.ui.fragment.faqAbout

import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R
import com.selvimex.proteus.databinding.FragmentWebViewLoaderBinding
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.ui.manager.MenuManager
import com.selvimex.proteus.util.SessionManager

class WebViewLoaderFragment : BaseFragment() {

    private lateinit var session: SessionManager

    /**
     * Parsed lazily from the fragment's arguments by WebViewLoaderFragmentArgs.fromBundle, so the
     * first read throws if webPageUrl or screenTitle was never passed.
     */
    private val args by navArgs<WebViewLoaderFragmentArgs>()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentWebViewLoaderBinding

    //1 - on create invoke
    override fun onCreate(savedInstanceState: Bundle?) {
        //Dependency injection
        // Injection runs before super.onCreate so injected members are set before any restored
        // state or child setup can touch them.
        (requireActivity().application as ProteusApplication).appComponent.proteusComponent().create().inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    //2 - on create view invoke
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebViewLoaderBinding.inflate(inflater)
        return binding.root

    }

    //3 - view created invoke
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadWebPage()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
        // The page URL is passed along so the menu items can be set up for the page being shown.
        MenuManager.initWebViewLoaderFragmentMenuItems(menu, args.webPageUrl)
    }

    private fun loadWebPage() {
        session = SessionManager(requireContext())
        MainActivity.showDoneBtn = true
        // Rebuilds the menu after showDoneBtn changes, so onCreateOptionsMenu runs again once the
        // flag is set.
        requireActivity().invalidateOptionsMenu()
        // A custom client keeps link navigation inside this WebView rather than handing it off to
        // another app.
        binding.aboutWv.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
            ) {
                // Certificate errors are never bypassed; the default handling cancels the load
                super.onReceivedSslError(view, handler, error)
            }
        }

        // loadUrl needs a non-null String, so a null URL argument becomes an empty string.
        binding.aboutWv.loadUrl(args.webPageUrl ?: "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MenuManager.initWebViewLoaderFragmentMenuClick(item, findNavController(), requireContext())
        // Returning true marks every item as handled, so the activity and the base class never see
        // these clicks.
        return true
    }
}
