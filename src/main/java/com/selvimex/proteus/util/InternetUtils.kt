/*
 * Holds one process-wide connectivity flag, which stays false until some code sets it.
 */
package com.selvimex.proteus.util

object InternetUtils {
    var internetIsAvailable: Boolean = false

}
