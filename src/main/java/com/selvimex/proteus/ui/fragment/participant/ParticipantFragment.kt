/*
 * Shows the participant agreement from a bundled HTML asset in a WebView and, while the agreement
 * is still unaccepted, offers accept and decline buttons below it. onCreate injects dependencies
 * and sets up the action bar; onViewCreated then creates the SessionManager and must do so before
 * initContent, because the session decides the openedFromSplashScreen flag. That flag controls
 * both whether the button bar stays visible and which menu items MenuManager builds. Accepting
 * saves the choice in the session and navigates to the privacy, phone number or main screen
 * depending on the other session flags, while declining only shows an error dialog.
 */
package com.selvimex.proteus.ui.fragment.participant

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
import com.selvimex.proteus.databinding.ParticipantFragmentBinding
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.ui.manager.MenuManager
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.SessionManager

class ParticipantFragment : BaseFragment() {

    private lateinit var binding: ParticipantFragmentBinding
    var session: SessionManager? = null
    /**
     * True only when the agreement was not yet accepted at view creation; once set it is never
     * reset within this fragment instance.
     */
    private var openedFromSplashScreen = false
    private var btnsLayout: FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ParticipantFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as ProteusApplication).appComponent.proteusComponent().create().inject(this)
        super.onCreate(savedInstanceState)
        changeActionBarBackgroundColor(R.color.top_bar_color)
        showActionBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than injected, so it is null until onViewCreated runs and every
        // later use relies on that order.
        session = SessionManager(requireContext())
        MainActivity.showDoneBtn = true
        setHasOptionsMenu(true)
        // The session was assigned on the line above, so the !! cannot fail here.
        if (!session?.isParticipantAgreementAccepted!!) {
            openedFromSplashScreen = true
        }
        initContent()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Reads openedFromSplashScreen, which onViewCreated set before setHasOptionsMenu requested
        // this menu.
        MenuManager.initParticipantFragmentMenuItems(menu, openedFromSplashScreen, inflater)
    }

    private fun initContent() {
        btnsLayout = binding.btnsLayout
        binding.participantAgreementWv.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Pages with certificate errors are never loaded
                handler?.cancel()
            }
        }
        binding.participantAgreementWv.loadUrl("file:///android_asset/participant_agreement.html")

        binding.snackAcceptBtn.setOnClickListener {
            // Saved before navigating, so the next screen already sees the agreement as accepted.
            session?.setParticipantAgreement(true)
            // Example: privacy accepted and phone step skipped leads to the main screen; privacy
            // accepted but not skipped leads to the phone number screen; privacy not accepted
            // leads to the privacy screen whatever the skip flag is.
            if (session?.isPrivacyAgreementAccepted!!) {
                when (session?.isPhoneNumberViewSkipped!!) {
                    true -> {
                        findNavController().navigate(ParticipantFragmentDirections.actionParticipantFragmentToMainFragment())
                    }
                    false -> {
                        findNavController().navigate(ParticipantFragmentDirections.actionParticipantFragmentToPhoneNumberFragment())
                    }
                }
            } else {
                // Passes Constant.Navigation.splashScreen as the privacy screen's opener argument.
                findNavController().navigate(ParticipantFragmentDirections.actionParticipantFragmentToPrivacyFragment(Constant.Navigation.splashScreen))
            }
        }
        binding.snackDeclineBtn.setOnClickListener {
            val title = getString(R.string.participant_agreement_decline_title)
            val message = getString(R.string.participant_agreement_decline_message)
            showErrorDialog(title, message).show()
        }
        // When the agreement was already accepted, the buttons are removed from layout, so the
        // page can only be read and left through the menu.
        if (!openedFromSplashScreen) {
            btnsLayout?.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MenuManager.initParticipantFragmentMenuClick(item, findNavController(), requireContext())
        // Reports every item as handled, including any that MenuManager ignores, so no other
        // handler receives them.
        return true
    }
}
