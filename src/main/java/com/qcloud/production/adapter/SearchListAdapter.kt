/*
 * Shows IOption values as a single-choice list. Tapping a row records its position and redraws all
 * rows, so the chosen row shows primary-colour text on a tinted background and the others show
 * hint-colour text on white. refreshList swaps in new data and clears the choice, and getChosen
 * returns the option at the recorded position, or null.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.ViewUtils
import com.qcloud.production.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class SearchListAdapter(context: Context) : CommonRecyclerAdapter<IOption>(context) {
    override fun getViewId() = R.layout.pro_item_search
    /**
     * Null means nothing is chosen. It holds a position, not an item, so refreshList resets it
     * whenever the data is replaced.
     */
    private var chosenPosition :Int? = null
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvOption = holder.get(R.id.tvOption) as AppCompatTextView
        val option = mList[position] as IOption
        // Only the last row hides its divider, and INVISIBLE keeps the space the divider takes up.
        holder.setVisible(R.id.dividingLine, if ((position + 1) < itemCount) View.VISIBLE else View.INVISIBLE)
        tvOption.text = option.value
        tvOption.setTextColor(if (chosenPosition ==null || chosenPosition!=position) ContextCompat.getColor(mContext,R.color.colorHint) else ContextCompat.getColor(mContext,R.color.colorPrimary))
        tvOption.setBackgroundColor(
            if (chosenPosition==null || chosenPosition!=position) ContextCompat.getColor(
            mContext,
            R.color.white
        ) else Color.parseColor("#CCEEDA"))
        ViewUtils.singleClick(holder.get(R.id.layoutContainer)) {
            chosenPosition = position
            notifyDataSetChanged()
        }
    }
    fun refreshList(list: List<IOption>) {
        chosenPosition = null
        replaceList(list)
    }
    fun getChosen(): IOption? {
        // The range check turns a position that no longer exists into null. For example, a chosen
        // position of 5 with three items returns null.
        return if (chosenPosition == null || chosenPosition!! < 0 || itemCount <= chosenPosition!!) null else mList[chosenPosition!!] as IOption
    }
}
