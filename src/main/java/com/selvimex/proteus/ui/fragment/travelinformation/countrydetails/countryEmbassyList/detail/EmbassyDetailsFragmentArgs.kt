/*
 * Carries the country and embassy strings for the embassy details screen as navigation arguments,
 * converting them to and from a Bundle. toBundle writes both values under the keys "country" and
 * "embassy", and fromBundle reads them back from the same keys. Both keys must be present,
 * although either value may be null.
 */
package com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryEmbassyList.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmbassyDetailsFragmentArgs(
        val country: String?,
        val embassy: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("country", this.country)
        result.putString("embassy", this.embassy)
        return result
    }

    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): EmbassyDetailsFragmentArgs {
            bundle.classLoader = EmbassyDetailsFragmentArgs::class.java.classLoader
            // A key that is present but holds null gives a null field, while an absent key throws
            // before the args object is built.
            val __country : String?
            if (bundle.containsKey("country")) {
                __country = bundle.getString("country")
            } else {
                throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
            }
            val __embassy : String?
            if (bundle.containsKey("embassy")) {
                __embassy = bundle.getString("embassy")
            } else {
                throw IllegalArgumentException("Required argument \"embassy\" is missing and does not have an android:defaultValue")
            }
            return EmbassyDetailsFragmentArgs(__country, __embassy)
        }
    }
}
