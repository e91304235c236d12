/*
 * Builds the NavDirections the navigation component uses to leave the settings screen for one of
 * five destinations. The constructor is private, so the companion factories are the only way to
 * get these objects. Two destinations take no arguments and use ActionOnlyNavDirections. The other
 * three use private data classes that pair an action id with a fresh Bundle, and the receiving
 * screen must read that Bundle under the same key names.
 */
package com.selvimex.proteus.ui.fragment.setting

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvimex.proteus.R

class SettingFragmentDirections private constructor() {
    /**
     * webPageUrl may be null and is still stored under its key. screenTitle is always non-null.
     */
    private data class ActionSettingFragmentToWebViewLoaderFragment(val webPageUrl: String?, val screenTitle: String) : NavDirections {
        override fun getActionId() = R.id.action_settingFragment_to_webViewLoaderFragment

        override fun getArguments() = Bundle().apply {
            putString("webPageUrl", webPageUrl)
            putString("screenTitle", screenTitle)
        }
    }

    /**
     * Privacy and participant directions share the "opener" key and differ only in action id.
     */
    private data class ActionSettingFragmentToPrivacyFragment(val opener: String?) : NavDirections {
        override fun getActionId() = R.id.action_settingFragment_to_privacyFragment

        override fun getArguments() = Bundle().apply {
            putString("opener", opener)
        }
    }

    private data class ActionSettingFragmentToParticipantFragment(val opener: String?) : NavDirections {
        override fun getActionId() = R.id.action_settingFragment_to_participantFragment

        override fun getArguments() = Bundle().apply {
            putString("opener", opener)
        }
    }

    companion object {
        /**
         * Argument-free actions need only the id, so no Bundle is built.
         */
        fun actionSettingFragmentToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_mainFragment)

        fun actionSettingFragmentToTravelInformationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_travelInformationFragment)

        fun actionSettingFragmentToWebViewLoaderFragment(webPageUrl: String?, screenTitle: String): NavDirections = ActionSettingFragmentToWebViewLoaderFragment(webPageUrl, screenTitle)

        fun actionSettingFragmentToPrivacyFragment(opener: String?): NavDirections = ActionSettingFragmentToPrivacyFragment(opener)

        fun actionSettingFragmentToParticipantFragment(opener: String?): NavDirections = ActionSettingFragmentToParticipantFragment(opener)
    }
}
