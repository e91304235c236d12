/*
 * Produces a new random UUID in its 36-character string form.
 */
package com.selvimex.proteus.util

import java.util.UUID

object UidUtils {

    fun getUUid():String{
        return UUID.randomUUID().toString()
    }
}
