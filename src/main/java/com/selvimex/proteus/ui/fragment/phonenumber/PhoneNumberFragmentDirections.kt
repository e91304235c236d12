/*
 * Builds navigation actions from the phone-number screen, each a NavDirections that wraps one
 * action id and carries no arguments; the private constructor leaves the companion functions as
 * the only entry point.
 */
package com.selvimex.proteus.ui.fragment.phonenumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvimex.proteus.R

class PhoneNumberFragmentDirections private constructor() {
    companion object {
        fun actionPhoneNumberFragmentToMainFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_phoneNumberFragment_to_mainFragment)

        /**
         * Both the save success path and the skip button use this action.
         */
        fun actionPhoneNumberFragmentToBackgroundLocationDisclosureFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_phoneNumberFragment_to_backgroundLocationDisclosureFragment)
    }
}
