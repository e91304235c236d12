/*
 * Builds the NavDirections that MainFragment navigates with. Each companion function pairs one
 * action id with its arguments, using ActionOnlyNavDirections where the action takes none and a
 * private data class where it takes some. Each data class writes its fields into a new Bundle
 * under the argument names. Being a data class, it compares equal to another with the same
 * arguments.
 */
package com.selvimex.proteus.ui.fragment.mainfragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvimex.proteus.R

/**
 * The private constructor prevents instances, so only the companion's functions are used.
 */
class MainFragmentDirections private constructor() {
    /**
     * A null webPageUrl goes into the Bundle as a null string.
     */
    private data class ActionMainFragmentToWebViewLoaderFragment(val webPageUrl: String?, val screenTitle: String) : NavDirections {
        override fun getActionId() = R.id.action_mainFragment_to_webViewLoaderFragment

        override fun getArguments() = Bundle().apply {
            putString("webPageUrl", webPageUrl)
            putString("screenTitle", screenTitle)
        }
    }

    private data class ActionMainFragmentToPrivacyFragment(val opener: String?) : NavDirections {
        override fun getActionId() = R.id.action_mainFragment_to_privacyFragment

        override fun getArguments() = Bundle().apply {
            putString("opener", opener)
        }
    }

    private data class ActionMainFragmentToParticipantFragment(val opener: String?) : NavDirections {
        override fun getActionId() = R.id.action_mainFragment_to_participantFragment

        override fun getArguments() = Bundle().apply {
            putString("opener", opener)
        }
    }

    companion object {
        fun actionMainFragmentToTravelInformationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_travelInformationFragment)

        fun actionMainFragmentToWebViewLoaderFragment(webPageUrl: String?, screenTitle: String): NavDirections = ActionMainFragmentToWebViewLoaderFragment(webPageUrl, screenTitle)

        fun actionMainFragmentToPrivacyFragment(opener: String?): NavDirections = ActionMainFragmentToPrivacyFragment(opener)

        fun actionMainFragmentToParticipantFragment(opener: String?): NavDirections = ActionMainFragmentToParticipantFragment(opener)

        fun actionMainFragmentToSettingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_settingFragment)
    }
}
