/*
 * Checks runtime permissions against whichever activity ProteusApplication currently records.
 */
package com.selvimex.proteus.util

import android.content.pm.PackageManager

import com.selvimex.proteus.ProteusApplication

object PermissionUtil {

    /**
     * Returns the permissions that are not granted, in input order. Duplicates in input stay
     * duplicated.
     */
    fun findUnAskedPermissions(input: List<String>): ArrayList<String> {

        val result = ArrayList<String>()

        input.forEach { permission ->

            if (!hasPermission(permission))
                result.add(permission)
        }

        return result
    }

    fun hasPermission(permission: String?): Boolean {
        if (canMakeSmores()) {
            // With no current activity, every permission counts as not granted. permission must be
            // non-null when an activity is present.
            ProteusApplication.currentActivity?.let {
                return it.checkSelfPermission(permission!!) == PackageManager.PERMISSION_GRANTED
            }
            return false;
        }
        return true
    }

    private fun canMakeSmores(): Boolean {
        return true
    }
}
