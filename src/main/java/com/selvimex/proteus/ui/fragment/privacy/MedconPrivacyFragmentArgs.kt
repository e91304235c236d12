/*
 * Holds the nullable opener navigation argument and converts it to and from a Bundle under the key
 * opener.
 */
package com.selvimex.proteus.ui.fragment.privacy

import android.os.Bundle
import androidx.navigation.NavArgs

data class MedconPrivacyFragmentArgs(val opener :String?) :
    NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("opener", this.opener)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MedconPrivacyFragmentArgs {
            bundle.classLoader = MedconPrivacyFragmentArgs::class.java.classLoader
            // The key must be present, but its value may be null, and a null value is passed
            // through as is.
            if (!bundle.containsKey("opener")) {
                throw IllegalArgumentException("Required argument \"opener\" is missing and does not have an android:defaultValue")
            }
            return MedconPrivacyFragmentArgs(bundle.getString("opener"))
        }
    }
}
