/*
 * A single-choice RecyclerView adapter over IOption items that tracks the tapped row by position.
 * Each bind sets the row's text and decides whether it is highlighted from chosenPosition, and
 * each tap stores the new position and rebinds the whole list so the old highlight clears.
 * refreshList replaces the data and drops the choice, and getChosen returns the selected item only
 * while its position is still inside the list.
 */
package com.qcloud.diagnosis.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.StringUtils
import com.qcloud.common.utils.ViewUtils
import com.qcloud.diagnosis.R

class CropSearchListAdapter(val list: ArrayList<IOption> = ArrayList(0)) : RecyclerView.Adapter<CropSearchListAdapter.Holder>() {

    /**
     * null means nothing is chosen.
     */
    private var chosenPosition: Int? = null

    override fun getItemCount(): Int {
        return this.list.size
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.dia_item_crop_search, parent, false)
        return Holder(itemView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val context = holder.itemView.context
        val item = list[position]
        holder.itemView.findViewById<View>(R.id.separator)?.let {
            // Hides the separator under the last row: with 3 items, position 2 gives 3 < 3, which
            // is false, so it becomes INVISIBLE and keeps its space.
            it.visibility = if ((position + 1) < itemCount) View.VISIBLE else View.INVISIBLE
        }
        holder.itemView.findViewById<TextView>(R.id.tvCrop)?.let {
            it.text = StringUtils.getValidity(item.value)
            it.setTextColor(ContextCompat.getColor(context, if (chosenPosition != null && chosenPosition == position) R.color.colorPrimary else R.color.colorHint))
            it.setBackgroundColor(when {
                chosenPosition == null || chosenPosition != position -> ContextCompat.getColor(context, R.color.white)
                else -> Color.parseColor("#CCEEDA")
            })
        }
        holder.itemView.findViewById<View>(R.id.layoutContainer)?.let {
            ViewUtils.singleClick(it) {
                // Stores the position captured at bind time; notifyDataSetChanged rebinds every
                // row, so exactly one row stays highlighted.
                chosenPosition = position
                notifyDataSetChanged()
            }
        }
    }

    fun refreshList(list: List<IOption>) {
        // The choice is reset so an old index cannot point at an unrelated item in the new data.
        chosenPosition = null
        // Mutates the list passed to the constructor in place, since that same object is the
        // adapter's backing list.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun getChosen(): IOption? {
        // The bounds check returns null instead of throwing if the list shrank without
        // refreshList.
        return if (chosenPosition != null && chosenPosition!! in 0 until itemCount) {
            this.list[chosenPosition!!]
        } else null
    }
}
