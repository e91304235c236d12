/*
 * Builds the NavDirections for each action that leaves the web page screen, and callers get them
 * only through the companion's factory functions. The three actions without arguments use
 * ActionOnlyNavDirections with just an action id. The other three are private data classes, and
 * each one pairs its action id with a Bundle of its arguments. As data classes, two directions
 * with equal arguments compare as equal.
 */
package com.selvimex.proteus.ui.fragment.faqAbout

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvimex.proteus.R

class WebViewLoaderFragmentDirections private constructor() {
    private data class ActionWebViewLoaderFragmentToPrivacyFragment(
        val opener: String?
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null opener is still stored under its key, so the destination finds the key
            // present with a null value.
            result.putString("opener", this.opener)
            return result
        }

        override fun getActionId(): Int = R.id.action_webViewLoaderFragment_to_privacyFragment
    }

    private data class ActionWebViewLoaderFragmentToParticipantFragment(
        val opener: String?
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("opener", this.opener)
            return result
        }

        override fun getActionId(): Int = R.id.action_webViewLoaderFragment_to_participantFragment
    }

    /**
     * Navigates from this destination back to itself with a new page. It writes the same two keys
     * that WebViewLoaderFragmentArgs.fromBundle requires, so the new instance can parse them.
     */
    private data class ActionWebViewLoaderFragmentSelf(
        val webPageUrl: String?,
        val screenTitle: String
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("webPageUrl", this.webPageUrl)
            result.putString("screenTitle", this.screenTitle)
            return result
        }

        override fun getActionId(): Int = R.id.action_webViewLoaderFragment_self
    }

    /**
     * Each factory builds a new directions object, and the private classes are exposed only as the
     * NavDirections interface.
     */
    companion object {
        fun actionWebViewLoaderFragmentToTravelInformationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewLoaderFragment_to_travelInformationFragment)

        fun actionWebViewLoaderFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewLoaderFragment_to_mainFragment)

        fun actionWebViewLoaderFragmentToSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewLoaderFragment_to_settingFragment)

        fun actionWebViewLoaderFragmentToPrivacyFragment(opener: String?): NavDirections =
            ActionWebViewLoaderFragmentToPrivacyFragment(opener)

        fun actionWebViewLoaderFragmentToParticipantFragment(opener: String?): NavDirections =
            ActionWebViewLoaderFragmentToParticipantFragment(opener)

        fun actionWebViewLoaderFragmentSelf(webPageUrl: String?, screenTitle: String):
                NavDirections = ActionWebViewLoaderFragmentSelf(webPageUrl, screenTitle)
    }
}
