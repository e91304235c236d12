/*
 * Shows a list of CountryEmbassies rows and calls the callback with the row the user taps. Each
 * row shows the country name and either a Picasso-loaded flag or a country code text. The rows
 * drawn come from countryFilteredList, which the Filter replaces with the matching subset of
 * countryList. After countryList is swapped for a new list, call updateFilteredList and then
 * redraw, or the old rows stay on screen.
 */
package com.selvimex.proteus.ui.fragment.travelinformation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.selvimex.proteus.R
import com.selvimex.proteus.data.local.db.CountryEmbassies
import com.selvimex.proteus.databinding.CountryRowBinding
import com.selvimex.proteus.util.CountryCodeHelper
import com.squareup.picasso.Picasso

class MyCountriesListRecyclerViewAdapter(
    var countryList: MutableList<CountryEmbassies>?,
    var callback: (CountryEmbassies) -> Unit
) : RecyclerView.Adapter<MyCountriesListRecyclerViewAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the same list object as countryList, so in-place edits to that list show up here,
     * but assigning a new countryList does not.
     */
    private var countryFilteredList: MutableList<CountryEmbassies>? = countryList

    /**
     * Points the shown rows back at the full countryList; it does not notify, so the caller must
     * trigger the redraw.
     */
    fun updateFilteredList() {
        this.countryFilteredList = countryList
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(char: CharSequence?): FilterResults? {
                val charString = char.toString().lowercase()
                // This runs on a worker thread: the rows shown change only in publishResults, on
                // the UI thread.
                val filteredResult =
                    if (charString.isEmpty()) {
                        countryList
                    } else {
                        val filteredList: MutableList<CountryEmbassies> = ArrayList<CountryEmbassies>()
                        for (item in countryList!!) {
                            if (item.countryName?.lowercase()?.contains(charString.lowercase())!!) {
                                filteredList.add(item)
                            }
                        }
                        filteredList
                    }
                val filterResults = FilterResults()
                filterResults.values = filteredResult
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Swaps in the filter's list and redraws every row, since no per-item change is
                // computed.
                countryFilteredList = filterResults?.values as MutableList<CountryEmbassies>
                notifyDataSetChanged()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so the row's root layout params are not taken from the
        // RecyclerView.
        val binding = CountryRowBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Positions index the filtered list, the same one getItemCount counts, so a tapped row
        // maps to the item shown.
        holder.bind(countryFilteredList!![position])
    }

    override fun getItemCount(): Int = countryFilteredList!!.size

    inner class ViewHolder(
        var binding: CountryRowBinding?,
        var callback: (CountryEmbassies) -> Unit
    ) : RecyclerView.ViewHolder(binding?.root!!) {

        fun bind(item: CountryEmbassies) {

            // Reset both views first because holders are reused: a holder last bound to a flagless
            // row would otherwise keep its image hidden.
            binding!!.countryCodeTV.visibility = View.GONE
            binding!!.itemImg.visibility = View.VISIBLE
            binding!!.content.text = item.countryName
            if (item.flagURL != null) {
                // Scales the flag to 50 by 50 with a centre crop and shows no_flag until the image
                // loads.
                Picasso.with(binding!!.itemImg.context).load(item.flagURL).resize(50, 50)
                    .centerCrop()
                    .placeholder(R.drawable.no_flag).into(binding!!.itemImg)
            } else {
                // No flag image: show the country code text instead
                binding!!.countryCodeTV.text = CountryCodeHelper.getCountryCode(item.countryName!!)
                binding!!.countryCodeTV.visibility = View.VISIBLE
                binding!!.itemImg.visibility = View.GONE
            }
            // Replaced on every bind, so a reused holder reports the item it shows now.
            binding?.root?.setOnClickListener {
                callback(item)
            }
        }
    }
}
