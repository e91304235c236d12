/*
 * Gives this screen a typed navigation action to the main screen that carries only the action id
 * and no arguments.
 */
package com.selvimex.proteus.ui.fragment.disclosure

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvimex.proteus.R

class LocationDisclosureFragmentDirections private constructor() {
  companion object {
    fun actionBackgroundLocationDisclosureFragmentToMainFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_backgroundLocationDisclosureFragment_to_mainFragment)
  }
}
