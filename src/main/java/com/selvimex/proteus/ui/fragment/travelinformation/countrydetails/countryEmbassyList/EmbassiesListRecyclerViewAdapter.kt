/*
 * Binds Embassy items to rows, each row being a container rebuilt on every bind. The container
 * gets one label/value view from EmbassyData per non-null field, in the fixed order title, leader,
 * city, telephone, postal. Tapping a row passes its Embassy to the callback. embassiesList must be
 * non-null before the RecyclerView queries it. The fragment assigns it and then calls
 * notifyDataSetChanged.
 */
package com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryEmbassyList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvimex.proteus.R
import com.selvimex.proteus.data.local.db.Embassy
import com.selvimex.proteus.databinding.EmbassyRowBinding

class EmbassiesListRecyclerViewAdapter(
    var context: Context?,
    var embassiesList: List<Embassy>?,
    var callback: (Embassy) -> Unit
) : RecyclerView.Adapter<EmbassiesListRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EmbassyRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes the current list directly, so the list must not change without a
        // matching notify call.
        holder.bind(embassiesList!![position])
    }

    override fun getItemCount(): Int {
        return embassiesList!!.size
    }

    inner class ViewHolder(private val binding: EmbassyRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Embassy) {
            // Recycled holders still hold the previous item's views, so without clearing them rows
            // would pile up fields from earlier items.
            binding.embassyLinearLayout.removeAllViews()
            // Only null fields are skipped. An empty string still adds a row with a blank value.
            if (item.title != null) {
                binding.embassyLinearLayout.addView(
                    EmbassyData(context!!, context!!.getString(R.string.title_label), item.title).view
                )
            }
            if (item.leader != null) {
                binding.embassyLinearLayout.addView(
                    EmbassyData(context!!, context!!.getString(R.string.leader_label), item.leader).view
                )
            }
            if (item.city != null) {
                binding.embassyLinearLayout.addView(
                    EmbassyData(context!!, context!!.getString(R.string.city_label), item.city).view
                )
            }
            if (item.telefone != null) {
                binding.embassyLinearLayout.addView(
                    EmbassyData(context!!, context!!.getString(R.string.tel_label), item.telefone).view
                )
            }
            if (item.postal != null) {
                binding.embassyLinearLayout.addView(
                    EmbassyData(context!!, context!!.getString(R.string.postal_label), item.postal).view
                )
            }

            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            binding.root.setOnClickListener { callback(item) }
        }
    }
}
