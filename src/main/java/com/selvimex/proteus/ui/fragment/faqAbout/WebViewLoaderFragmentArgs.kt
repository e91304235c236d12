/*
 * Holds the two navigation arguments of the web page screen and converts them to and from a Bundle
 * under the keys "webPageUrl" and "screenTitle". toBundle writes both keys, even when the URL is
 * null. fromBundle reads them back and rejects a bundle that lacks either key or holds a null
 * title.
 */
package com.selvimex.proteus.ui.fragment.faqAbout

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewLoaderFragmentArgs(
    val webPageUrl: String?,
    val screenTitle: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("webPageUrl", this.webPageUrl)
        result.putString("screenTitle", this.screenTitle)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): WebViewLoaderFragmentArgs {
            // Sets the class loader before any value is read, so the bundle unparcels its values
            // with the app's classes.
            bundle.classLoader = WebViewLoaderFragmentArgs::class.java.classLoader
            val __webPageUrl : String?
            if (bundle.containsKey("webPageUrl")) {
                // A key that is present with a null value is accepted here and gives a null URL;
                // only a missing key fails.
                __webPageUrl = bundle.getString("webPageUrl")
            } else {
                throw IllegalArgumentException("Required argument \"webPageUrl\" is missing and does not have an android:defaultValue")
            }
            val __screenTitle : String?
            if (bundle.containsKey("screenTitle")) {
                __screenTitle = bundle.getString("screenTitle")
                if (__screenTitle == null) {
                    throw IllegalArgumentException("Argument \"screenTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenTitle\" is missing and does not have an android:defaultValue")
            }
            return WebViewLoaderFragmentArgs(__webPageUrl, __screenTitle)
        }
    }
}
