/*
 * Inflates one label/value row and sets its two texts. Callers add the inflated root, exposed as
 * view, to their layout rather than the EmbassyData object itself, which stays empty.
 */
package com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryEmbassyList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.selvimex.proteus.R
import com.selvimex.proteus.databinding.EmbassyDataRowBinding

class EmbassyData(context: Context, label: String?, value: String?) : LinearLayout(context) {

    private val inflatedLayout = EmbassyDataRowBinding.inflate(LayoutInflater.from(context)).root
    private val tvLabel: TextView
    private val tvValue: TextView
    val view: View
        get() = inflatedLayout

    init {
        tvLabel = inflatedLayout.findViewById(R.id.data_label)
        tvValue = inflatedLayout.findViewById(R.id.data_value)
        tvLabel.text = label
        tvValue.text = value
    }
}
