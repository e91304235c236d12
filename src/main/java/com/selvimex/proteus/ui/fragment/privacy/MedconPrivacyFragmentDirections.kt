/*
 * Supplies a NavDirections object for each action leaving the privacy screen, and the private
 * constructor leaves the companion factories as the only entry points. Actions without arguments
 * use ActionOnlyNavDirections, which holds just the action id. The participant and web view loader
 * actions use private data classes that put their fields into a Bundle.
 */
package com.selvimex.proteus.ui.fragment.privacy

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvimex.proteus.R

class MedconPrivacyFragmentDirections private constructor() {

    private data class ActionPrivacyMedconFragmentToParticipantFragment(val opener: String?) :
        NavDirections {
        override fun getActionId() = R.id.action_privacyMedconFragment_to_participantFragment
        /**
         * A new Bundle is built on every call, so a caller that changes it does not affect later
         * calls.
         */
        override fun getArguments() = Bundle().apply { putString("opener", this@ActionPrivacyMedconFragmentToParticipantFragment.opener) }
    }

    /**
     * screenTitle is non-null while webPageUrl may be null; both go into the Bundle under keys
     * matching their names.
     */
    private data class ActionPrivacyMedconFragmentToWebViewLoaderFragment(val webPageUrl: String?, val screenTitle: String) : NavDirections{
        override fun getActionId() = R.id.action_privacyMedconFragment_to_webViewLoaderFragment
        override fun getArguments() = Bundle().apply {
            putString("webPageUrl", this@ActionPrivacyMedconFragmentToWebViewLoaderFragment.webPageUrl)
            putString("screenTitle", this@ActionPrivacyMedconFragmentToWebViewLoaderFragment.screenTitle)
        }

    }

    companion object {
        fun actionPrivacyMedconFragmentToPhoneNumberFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_privacyMedconFragment_to_phoneNumberFragment)
        fun actionPrivacyMedconFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_privacyMedconFragment_to_mainFragment)

        fun actionPrivacyMedconFragmentToParticipantFragment(opener: String?): NavDirections =
            ActionPrivacyMedconFragmentToParticipantFragment(opener)


        fun actionPrivacyMedconFragmentToWebViewLoaderFragment(webPageUrl: String?, screenTitle: String): NavDirections = ActionPrivacyMedconFragmentToWebViewLoaderFragment(webPageUrl, screenTitle)
        fun actionPrivacyMedconFragmentToTravelInformationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_privacyMedconFragment_to_travelInformationFragment)


        fun actionPrivacyMedconFragmentToSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_privacyMedconFragment_to_settingFragment)
    }
}
