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
     * Orders by countryName when this side has one, otherwise by title, using German collation
     * rules.
     */
    override fun compareTo(countryEmbassies: CountryEmbassies): Int {
        return if (countryName!=null) {
            Collator.getInstance(Locale.GERMANY).compare(countryName, countryEmbassies.countryName)
        } else {
            Collator.getInstance(Locale.GERMANY).compare(title, countryEmbassies.title)
        }
    }

}
