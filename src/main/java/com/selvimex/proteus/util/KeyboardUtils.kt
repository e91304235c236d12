/*
 * Hides the on-screen keyboard for an activity.
 */
package com.selvimex.proteus.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /**
     * Uses the focused view's window token, which is null when nothing has focus. Any Exception
     * from the call is caught and ignored.
     */
    fun hideSoftKeyboard(currentActivity: Activity) {
        try {
            val inputManager =
                currentActivity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                currentActivity.currentFocus?.windowToken, 0
            )
        } catch (e: Exception) {
        }

    }
}
