/*
 * Builds the navigation action from the country details screen to the embassy details screen. The
 * private data class carries the country and embassy strings and exposes them as a Bundle under
 * "country" and "embassy". Because the constructor is private, the companion factory is the only
 * way to get an instance.
 */
package com.selvimex.proteus.ui.fragment.travelinformation.countrydetails

import android.os.Bundle

import androidx.navigation.NavDirections

import com.selvimex.proteus.R

class CountryDetailsFragmentDirections private constructor() {
    private data class ActionCountryDetailsFragmentToEmbassyDetailsFragment(
        val country: String?,
        val embassy: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_countryDetailsFragment_to_embassyDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("country", this.country)
            result.putString("embassy", this.embassy)
            return result
        }
    }

    companion object {
        fun actionCountryDetailsFragmentToEmbassyDetailsFragment(country: String?, embassy: String?):
                NavDirections = ActionCountryDetailsFragmentToEmbassyDetailsFragment(country, embassy)
    }
}
