/*
 * Rewrites day-first date strings as year-first text with milliseconds.
 */
package com.selvimex.proteus.util

import java.text.SimpleDateFormat
import java.util.Locale

object StringUtils {


    private val formatter = SimpleDateFormat("yyyy-M-dd HH:mm:ss.SSS",
            Locale.ENGLISH)
    private val formatter24 = SimpleDateFormat("yyyy-M-dd HH:mm:ss.SSS",
            Locale.ENGLISH)

    fun String.toNumericString() = filter { it.isDigit() }

    /**
     * "n/a" maps to an empty string. Other text must match dd.MM.yyyy, or parse throws
     * ParseException. For example, "05.07.2017" becomes "2017-7-05 00:00:00.000".
     */
    fun String.toTimeStamp(): String {
        if (this == "n/a") return ""
        val fmt = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
        val date = fmt.parse(this)
        return formatter.format(date)
    }

    /**
     * Gives the same output form but keeps the input's time, so "05.07.2017 14:03:09" becomes
     * "2017-7-05 14:03:09.000".
     */
    fun String.toTimeStampFix(): String {
        val fmt = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH)
        val date = fmt.parse(this)
        return formatter24.format(date)
    }
}
