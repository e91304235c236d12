/*
 * Builds the navigation requests leaving the participant screen, each pairing an action id with an
 * argument Bundle. Actions with no arguments use ActionOnlyNavDirections and therefore carry an
 * empty Bundle. The privacy and web view loader actions wrap their arguments in private data
 * classes, so two requests with equal arguments compare equal. The private constructor leaves the
 * companion functions as the only entry point.
 */
package com.selvimex.proteus.ui.fragment.participant

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvimex.proteus.R

class ParticipantFragmentDirections private constructor() {
  private data class ActionParticipantFragmentToPrivacyFragment(
    val opener: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_participantFragment_to_privacyFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null opener is still written under its key, so a reader checking only for the key finds
      // it present.
      result.putString("opener", this.opener)
      return result
    }
  }

  private data class ActionParticipantFragmentToWebViewLoaderFragment(
    val webPageUrl: String?,
    val screenTitle: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_participantFragment_to_webViewLoaderFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // webPageUrl may be null, while screenTitle is non-null at this point.
      result.putString("webPageUrl", this.webPageUrl)
      result.putString("screenTitle", this.screenTitle)
      return result
    }
  }

  companion object {
    fun actionParticipantFragmentToPrivacyFragment(opener: String?): NavDirections =
        ActionParticipantFragmentToPrivacyFragment(opener)

    fun actionParticipantFragmentToPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_participantFragment_to_phoneNumberFragment)

    fun actionParticipantFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_participantFragment_to_mainFragment)

    fun actionParticipantFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_participantFragment_to_settingFragment)

    fun actionParticipantFragmentToWebViewLoaderFragment(webPageUrl: String?, screenTitle: String):
        NavDirections = ActionParticipantFragmentToWebViewLoaderFragment(webPageUrl, screenTitle)

    fun actionParticipantFragmentToTravelInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_participantFragment_to_travelInformationFragment)
  }
}
