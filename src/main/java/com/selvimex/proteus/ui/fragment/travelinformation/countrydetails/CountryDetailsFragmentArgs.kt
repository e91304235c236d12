/*
 * Carries the four string arguments of the country details screen and converts them to and from a
 * Bundle. The keys are "country", "embassyList", "travelWarning" and "searchValue". toBundle and
 * fromBundle use the same keys, so a round trip gives an equal object. Each value may be null, but
 * each key is required: fromBundle throws when a key is absent and accepts a key whose stored
 * value is null.
 */
package com.selvimex.proteus.ui.fragment.travelinformation.countrydetails

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CountryDetailsFragmentArgs(
    val country: String?, //country json
    val embassyList: String?, //embassy list json
    val travelWarning: String?, //country travel warning json
    val searchValue: String? ) : NavArgs {
    /**
     * All four keys are written even when their values are null, so fromBundle never throws on
     * this output.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("country", this.country)
        result.putString("embassyList", this.embassyList)
        result.putString("travelWarning", this.travelWarning)
        result.putString("searchValue", this.searchValue)
        return result
    }

    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): CountryDetailsFragmentArgs {
            // Sets the class loader the bundle uses when it unpacks its contents.
            bundle.classLoader = CountryDetailsFragmentArgs::class.java.classLoader
            val __country : String?
            if (bundle.containsKey("country")) {
                __country = bundle.getString("country")
            } else {
                throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
            }
            val __embassyList : String?
            if (bundle.containsKey("embassyList")) {
                __embassyList = bundle.getString("embassyList")
            } else {
                throw IllegalArgumentException("Required argument \"embassyList\" is missing and does not have an android:defaultValue")
            }
            val __travelWarning : String?
            if (bundle.containsKey("travelWarning")) {
                __travelWarning = bundle.getString("travelWarning")
            } else {
                throw IllegalArgumentException("Required argument \"travelWarning\" is missing and does not have an android:defaultValue")
            }
            val __searchValue : String?
            if (bundle.containsKey("searchValue")) {
                __searchValue = bundle.getString("searchValue")
            } else {
                throw IllegalArgumentException("Required argument \"searchValue\" is missing and does not have an android:defaultValue")
            }
            return CountryDetailsFragmentArgs(__country, __embassyList, __travelWarning,
                    __searchValue)
        }
    }
}
