/*
 * Shows the splash layout, injects its view model, loads data through it and then sends the user
 * to the first unfinished onboarding step or to the main screen. onCreate must inject before
 * initContent runs from onActivityCreated, because initContent reads viewModel. setUpNavigation
 * reads the view model's session flags in a fixed order and navigates only while the splash
 * destination is still the current one.
 */
package com.selvimex.proteus.ui.fragment.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.util.Constant
import javax.inject.Inject

class SplashScreenFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SplashScreenViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.splash_screen_fragment, container, false)
    }

    /**
     * Injection runs before super.onCreate, so viewModel is already set when later lifecycle
     * callbacks such as onActivityCreated use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as ProteusApplication).appComponent
            .proteusComponent().create().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initContent()

    }

    /**
     * initData is called before loadDataFromApi starts, and the load's callback is what picks the
     * next screen.
     */
    private fun initContent() {
        hideActionBar()
        viewModel.initData()
        // Both outcomes route the same way: a failed or null load still navigates, using whatever
        // session the view model holds. A load that ends after this screen was left routes nothing.
        viewModel.loadDataFromApi { isLoaded ->
            if (!isAdded) return@loadDataFromApi
            if (isLoaded != null) {
                setUpNavigation()
            } else {
                setUpNavigation()
            }
        }
    }

    /**
     * Checks run in this order: participant agreement, privacy agreement, phone number step, then
     * location permission. The first unmet check wins, e.g. an accepted participant agreement with
     * an unaccepted privacy agreement goes to the privacy screen. Each !! expects both session and
     * its flag to be non-null here, and a null throws.
     */
    private fun setUpNavigation() {
        if (!viewModel.session?.isParticipantAgreementAccepted!!) {
            val action = SplashScreenFragmentDirections
                .actionSplashScreenFragmentToParticipantFragment(Constant.Navigation.splashScreen)
            // navigate throws if the action does not start at the current destination. Each branch
            // therefore navigates only while the splash destination is current, which also stops a
            // repeat callback from navigating twice.
            if (findNavController().currentDestination?.id == R.id.splashScreenFragment) {
                findNavController().navigate(action)
            }
            return
        } else if (!viewModel.session?.isPrivacyAgreementAccepted!!) {
            val action =
                SplashScreenFragmentDirections.actionSplashScreenFragmentToPrivacyFragment(
                    Constant.Navigation.splashScreen
                )
            if (findNavController().currentDestination?.id == R.id.splashScreenFragment) {
                findNavController().navigate(action)
            }
            return
        }  else if (!viewModel.session?.isPhoneNumberViewSkipped!!) {
            val action =
                SplashScreenFragmentDirections.actionSplashScreenFragmentToPhoneNumberFragment()
            if (findNavController().currentDestination?.id == R.id.splashScreenFragment) {
                findNavController().navigate(action)
            }
            return
        }
        else if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Reached only when fine, coarse and background location are all not granted; any one
            // granted permission falls through to the main screen.
            val action =
                SplashScreenFragmentDirections.actionSplashScreenFragmentToBackgroundLocationDisclosureFragment()
            if (findNavController().currentDestination?.id == R.id.splashScreenFragment) {
                findNavController().navigate(action)
            }
        } else {
            // Every onboarding flag is set and at least one of the three location permissions is
            // granted.
            val action =
                SplashScreenFragmentDirections.actionSplashScreenFragmentToMainFragment()
            if (findNavController().currentDestination?.id == R.id.splashScreenFragment) {
                findNavController().navigate(action)
            }
        }
    }
}
