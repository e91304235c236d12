/*
 * Displays the privacy agreement page bundled with the app in a WebView, with accept and decline
 * buttons beneath it while the agreement is still unaccepted. initContent runs from onViewCreated
 * and reads the acceptance state from SessionManager into openedFromSplashScreen. That flag then
 * decides whether the buttons stay visible and which menu items MenuManager sets up. Accepting
 * stores the acceptance in the session and navigates on, while declining only shows a dialog.
 */
package com.selvimex.proteus.ui.fragment.privacy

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
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R
import com.selvimex.proteus.databinding.PrivacyMedconFragmentBinding
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.ui.manager.MenuManager
import com.selvimex.proteus.util.SessionManager

class MedconPrivacyFragment : BaseFragment() {

    private var btnsLayout: FrameLayout? = null
    var session: SessionManager? = null
    private var openedFromSplashScreen: Boolean = false
    lateinit var privacyBinding: PrivacyMedconFragmentBinding

    /**
     * Injection runs before super.onCreate, so injected members are set before the base class's
     * own creation steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as ProteusApplication).appComponent.proteusComponent()
            .create().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the container argument
        // is unused; the binding is kept for initContent.
        privacyBinding = PrivacyMedconFragmentBinding.inflate(layoutInflater)
        return privacyBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        showActionBar()
        changeActionBarBackgroundColor(R.color.top_bar_color)
        hideHomeButton()
        // Sets a static flag on MainActivity that this fragment never clears.
        MainActivity.showDoneBtn = true
        initContent()
    }

    private fun initContent() {
        session = SessionManager(context)
        // The flag is raised only while acceptance is still pending; once accepted it stays false,
        // so the buttons are hidden below. A null stored value throws here because of the non-null
        // assertion.
        if (!session!!.isPrivacyAgreementAccepted!!) {
            openedFromSplashScreen = true
        }
        btnsLayout = privacyBinding.btnsLayout
        privacyBinding.privacyAgreementWv.webViewClient =
            object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    error!!
                    // certificate errors are never bypassed; the default handling cancels the load
                    super.onReceivedSslError(view, handler, error)
                }
            }
        privacyBinding.privacyAgreementWv.loadUrl("file:///android_asset/privacy_agreement.html")
        // Acceptance is saved before navigating, so any later check sees it as accepted. The
        // destination depends on whether the phone number step was skipped: true goes to the main
        // screen, false to the phone number screen.
        privacyBinding.snackAcceptBtn.setOnClickListener {
            session?.setPrivacyAgreement(true)
            if (session?.isPhoneNumberViewSkipped!!) {
                val action =
                    MedconPrivacyFragmentDirections.actionPrivacyMedconFragmentToMainFragment()
                findNavController().navigate(action)
            } else {
                val action =
                    MedconPrivacyFragmentDirections.actionPrivacyMedconFragmentToPhoneNumberFragment()
                findNavController().navigate(action)
            }
        }
        // Declining neither navigates nor changes the stored state, so the user stays on this
        // screen.
        privacyBinding.snackDeclineBtn.setOnClickListener {
            val title = getString(R.string.privacey_agreement_decline_title)
            val msg = getString(R.string.privacy_agreement_decline_message)
            showErrorDialog(title, msg).show()
        }
        if (!openedFromSplashScreen) {
            btnsLayout?.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        MenuManager.initPrivacyFragmentMenuItems(menu, openedFromSplashScreen, inflater)
    }

    /**
     * Returns true for every item, so each selection is reported as handled whatever MenuManager
     * does with it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MenuManager.initPrivacyFragmentMenuClick(item, findNavController(), requireContext())
        return true
    }
}
