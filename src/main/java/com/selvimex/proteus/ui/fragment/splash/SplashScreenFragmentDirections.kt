/*
 * Builds the NavDirections that SplashScreenFragment passes to navigate, with one factory for each
 * action leaving the splash destination. The private constructor leaves the companion functions as
 * the only way to get them. The participant and privacy actions carry an opener string in their
 * arguments, while the other three use ActionOnlyNavDirections and carry no arguments.
 */
package com.selvimex.proteus.ui.fragment.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvimex.proteus.R

class SplashScreenFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same opener are equal. getArguments builds a fresh
     * Bundle on each call and stores opener under the key "opener", even when it is null.
     */
    private data class ActionSplashScreenFragmentToParticipantFragment(
        val opener: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_splashScreenFragment_to_participantFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putString("opener", this@ActionSplashScreenFragmentToParticipantFragment.opener)
        }
    }

    private data class ActionSplashScreenFragmentToPrivacyFragment(
        val opener: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_splashScreenFragment_to_privacyFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putString("opener", this@ActionSplashScreenFragmentToPrivacyFragment.opener)
        }
    }

    companion object {
        fun actionSplashScreenFragmentToParticipantFragment(
            opener: String?
        ): NavDirections = ActionSplashScreenFragmentToParticipantFragment(opener)

        fun actionSplashScreenFragmentToPrivacyFragment(opener: String?): NavDirections =
            ActionSplashScreenFragmentToPrivacyFragment(opener)

        /**
         * ActionOnlyNavDirections pairs the action id with an empty argument Bundle.
         */
        fun actionSplashScreenFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_mainFragment)

        fun actionSplashScreenFragmentToPhoneNumberFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_phoneNumberFragment)

        fun actionSplashScreenFragmentToBackgroundLocationDisclosureFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_backgroundLocationDisclosureFragment)
    }
}
