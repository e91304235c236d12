/*
 * Holds the single nullable "opener" argument and converts it to and from a Bundle. fromBundle
 * needs the key present: a key stored with null gives a null opener, but a missing key throws
 * IllegalArgumentException.
 */
package com.selvimex.proteus.ui.fragment.participant

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ParticipantFragmentArgs(
  val opener: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("opener", this.opener)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ParticipantFragmentArgs {
      bundle.classLoader = ParticipantFragmentArgs::class.java.classLoader
      val __opener : String?
      if (bundle.containsKey("opener")) {
        __opener = bundle.getString("opener")
      } else {
        throw IllegalArgumentException("Required argument \"opener\" is missing and does not have an android:defaultValue")
      }
      return ParticipantFragmentArgs(__opener)
    }
  }
}
