package com.selvimex.proteus.data.local.db

import java.text.Collator
import java.util.Locale

data class CountryEmbassies(
    var id: Long? = null,
    var strId: String? = null,
    var lastModified: Long? = null,
    var countryName: String? = null,
    var flagURL: String? = null,
    var title: String? = null
):Comparable<CountryEmbassies>{


    /**
     * Orders by countryName, or by title for an entry without one, using German collation rules.
     * An entry with neither sorts as an empty name.
     */
    override fun compareTo(countryEmbassies: CountryEmbassies): Int {
        val other = countryEmbassies.countryName ?: countryEmbassies.title ?: ""
        return if (countryName!=null) {
            Collator.getInstance(Locale.GERMANY).compare(countryName, other)
        } else {
            Collator.getInstance(Locale.GERMANY).compare(title ?: "", other)
        }
    }

}
