/*
 * Formats epoch milliseconds as 24-hour "HH:mm:ss" time, and re-renders a timestamp string parsed
 * with TIMESTAMP_FORMAT in English into TIMESTAMP_FORMAT_GERMAN using the context configuration's
 * first locale.
 */
package com.selvimex.proteus.util

import android.content.Context
import android.content.res.Configuration
import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {

    fun convertTimeToTimeStamp(input: Long): String {
        val simpleDateFormat =
            SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return simpleDateFormat.format(input)
    }

    private fun getCurrentLocale(context: Context): Locale {
        val configuration: Configuration = context.resources.configuration
        return configuration.locales[0]
    }

    fun convertGermanDate(context: Context, date: String?): String {
        val originalFormat = SimpleDateFormat(Constant.TimeStamps.TIMESTAMP_FORMAT, Locale.ENGLISH)
        val targetFormat = SimpleDateFormat(Constant.TimeStamps.TIMESTAMP_FORMAT_GERMAN, getCurrentLocale(context))


        // A null date throws NullPointerException, and text that does not match the source pattern
        // throws ParseException.
        val parsedDate = originalFormat.parse(date!!)
        return targetFormat.format(parsedDate!!)
    }
}
