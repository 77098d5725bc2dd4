/*
 * Shows IOption values as a tappable list, highlighting the entry whose key matches selectOption.
 * Entries that implement ILevelOption are left-aligned and indented by their level; all other
 * entries are centred. Tapping a new entry makes it the selection, which redraws the list, and
 * then passes it to the click listener.
 */
package com.qc.nyb.plus.adapter

import android.content.Context
import android.view.Gravity

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.qc.nyb.plus.interfaces.ILevelOption
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder

class OptionAdapter : BasicListAdapter<IOption>() {
    private fun getColor(ctx: Context, @ColorRes color: Int): Int {
        return ContextCompat.getColor(ctx, color)
    }

    private var mOption: IOption? = null
    /**
     * Assigning this redraws every row, so the highlight moves at once.
     */
    var selectOption: IOption?
        get() = mOption
        set(value) {
            mOption = value
            notifyDataSetChanged()
        }
    private var mOnClickListener: ((t: IOption?) -> Unit)? = null

    fun setOnClickListener(listener: ((t: IOption?) -> Unit)? = null) {
        mOnClickListener = listener
    }

    override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
        val textView = holder.get<AppCompatTextView>(R.id.text_view)
        val item = list[pos]
        val level = (item as? ILevelOption)?.level
        val pad = ctx.resources.getDimensionPixelOffset(R.dimen.x16)
        if (level != null) {
            textView.gravity = Gravity.CENTER_VERTICAL
            // The indent is level times the x16 dimension, so level 2 gets twice that padding and
            // level 0 gets none.
            textView.setPadding(level * pad, textView.paddingTop, textView.paddingRight, textView.paddingBottom)
        } else {
            textView.gravity = Gravity.CENTER
            // Entries without a level get a single unit of padding and centred text.
            textView.setPadding(pad, textView.paddingTop, textView.paddingRight, textView.paddingBottom)
        }
        holder.setText(R.id.text_view, item.value.valid())
            .setTextColor(
                R.id.text_view, if (item.key.toString() == mOption?.key.toString()) {
                    getColor(ctx, R.color.color_02AA48)
                } else {
                    getColor(ctx, R.color.color_333333)
                }
            )
        holder.get<AppCompatTextView>(R.id.text_view).setOnClickListener {
            // Clicking the selected option again reports no selection but keeps it marked
            if (item.key.toString() == mOption?.key.toString()) {
                mOnClickListener?.invoke(null)
            } else {
                // The selection is set before the listener runs, so the listener already sees the
                // new selectOption.
                selectOption = item
                mOnClickListener?.invoke(item)
            }
        }

    }

    override fun getItemLayout(): Int {
        return R.layout.app_item_option
    }
}
