/*
 * Builds the NavDirections for each navigation action that leaves the travel information screen.
 * Each companion function wraps its arguments in a private data class. That class's getActionId
 * returns the action's resource id, and its getArguments copies each field into a Bundle under a
 * fixed string key. Actions that take no arguments use ActionOnlyNavDirections instead.
 */
package com.selvimex.proteus.ui.fragment.travelinformation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvimex.proteus.R

/**
 * The private constructor means no instance is ever made; callers use only the companion's
 * functions.
 */
class TravelInformationFragmentDirections private constructor() {
  /**
   * As a data class, two directions built from equal argument values compare equal.
   */
  private data class ActionTravelInformationFragmentToCountryDetailsFragment(
    val country: String?,
    val embassyList: String?,
    val travelWarning: String?,
    val searchValue: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_travelInformationFragment_to_countryDetailsFragment

    /**
     * Each key must match the argument name the destination reads; a null value is still stored
     * under its key.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("country", this.country)
      result.putString("embassyList", this.embassyList)
      result.putString("travelWarning", this.travelWarning)
      result.putString("searchValue", this.searchValue)
      return result
    }
  }

  private data class ActionTravelInformationFragmentToPrivacyFragment(
    val opener: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_travelInformationFragment_to_privacyFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("opener", this.opener)
      return result
    }
  }

  private data class ActionTravelInformationFragmentToParticipantFragment(
    val opener: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_travelInformationFragment_to_participantFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("opener", this.opener)
      return result
    }
  }

  /**
   * Unlike every other argument here, screenTitle is non-null, so a title must be supplied.
   */
  private data class ActionTravelInformationFragmentToWebViewLoaderFragment(
    val webPageUrl: String?,
    val screenTitle: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_travelInformationFragment_to_webViewLoaderFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("webPageUrl", this.webPageUrl)
      result.putString("screenTitle", this.screenTitle)
      return result
    }
  }

  companion object {
    fun actionTravelInformationFragmentToCountryDetailsFragment(
      country: String?,
      embassyList: String?,
      travelWarning: String?,
      searchValue: String?
    ): NavDirections = ActionTravelInformationFragmentToCountryDetailsFragment(
        country,
        embassyList,
        travelWarning,
        searchValue)

    /**
     * With no arguments, ActionOnlyNavDirections supplies an empty Bundle for this action.
     */
    fun actionTravelInformationFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_travelInformationFragment_to_settingFragment)

    fun actionTravelInformationFragmentToPrivacyFragment(opener: String?): NavDirections =
        ActionTravelInformationFragmentToPrivacyFragment(opener)

    fun actionTravelInformationFragmentToParticipantFragment(opener: String?): NavDirections =
        ActionTravelInformationFragmentToParticipantFragment(opener)

    fun actionTravelInformationFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_travelInformationFragment_to_mainFragment)

    fun actionTravelInformationFragmentToWebViewLoaderFragment(webPageUrl: String?,
        screenTitle: String): NavDirections =
        ActionTravelInformationFragmentToWebViewLoaderFragment(webPageUrl, screenTitle)
  }
}
