/*
 * Feeds an ExpandableListView from two collections: titleList fixes the order and text of the
 * group headers, and data maps each title to the strings shown as that group's children. Each
 * header and child row comes from a freshly inflated data-binding layout, and child text is
 * rendered as HTML. Group and child IDs are their positions.
 */
package com.selvimex.proteus.util

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.selvimex.proteus.R
import com.selvimex.proteus.databinding.ContentChildLayoutBinding
import com.selvimex.proteus.databinding.ContentHeaderLayoutBinding

/**
 * Every title in titleList must be a key in data, because the child lookups assert the entry with
 * !!.
 */
class ExpandableAdapter(val context: Context, var titleList: List<String>,
                        val data: HashMap<String, List<String>>) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = titleList.size

    /**
     * Throws NullPointerException when the title at this position has no entry in data.
     */
    override fun getChildrenCount(groupPosition: Int): Int = data[titleList[groupPosition]]!!.size

    override fun getGroup(groupPosition: Int): Any = titleList[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any =
            data[titleList[groupPosition]]!![childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child IDs restart at 0 in each group, so an ID is unique only together with its group
     * position.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?,
                              parent: ViewGroup?): View {
        // convertView is not reused, so each call inflates a new header.
        val headerBinding =
                ContentHeaderLayoutBinding.inflate(LayoutInflater.from(context))
        headerBinding.title = titleList[groupPosition]
        // Shows the top-to-bottom arrow drawable while the group is expanded and the left-to-right
        // one while it is collapsed.
        if (isExpanded) {
            headerBinding.arrowImageView.setImageResource(R.drawable.ic_top_to_bottom_arrow)
        } else {
            headerBinding.arrowImageView.setImageResource(R.drawable.ic_left_to_right_arrow)
        }
        return headerBinding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean,
                              convertView: View?, parent: ViewGroup?): View {
        val contentBinding =
                ContentChildLayoutBinding.inflate(LayoutInflater.from(context))
       val content= data[titleList[groupPosition]]?.get(childPosition)
        // FROM_HTML_MODE_LEGACY turns markup in the child strings, such as <b> or <br>, into
        // styled text.
        contentBinding.contentTextView.text= Html.fromHtml(content,Html.FROM_HTML_MODE_LEGACY)
        return contentBinding.root
    }
}
