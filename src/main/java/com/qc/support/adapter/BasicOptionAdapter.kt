/*
 * Shows a list of options with a single checked row. Each holder gets one click listener when it
 * is created, and the listener reports the option at the position saved on the holder during
 * binding. setChecked saves the checked index and rebinds only the old and new rows, and onBind
 * colours rows by comparing with it.
 */
package com.qc.support.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.qc.support.interfaces.IOption
import com.qcloud.qclib.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder

/**
 * @Description
 *      The option list adapter
 */
class BasicOptionAdapter(): BasicListAdapter<IOption>() {

    override fun getItemLayout(): Int = R.layout.sup_item_option

    private var mOnClickListener: ((mOption: IOption) -> Unit)? = null

    /**
     * Null means no row is checked.
     */
    private var mChecked: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The listener is set once per holder and looks the position up at click time, so it
        // follows whatever row the holder last bound.
        holder.viewHolder.get<View>(R.id.text_view).setOnClickListener {
            mOnClickListener?.invoke(list_2[holder.viewHolder.pos])
        }
        return holder
    }


    override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
        // The click listener depends on this stored position, so it must be set on every bind.
        holder.pos = pos
        val mOption = (list_2[pos] as IOption)
        holder
            .setText(R.id.text_view, mOption.value.orEmpty())
        val isChecked = mChecked == pos
        // The divider hides only under the last row: with 3 items, pos 2 gives 3, which is not
        // below 3.
        val mIndex = pos + 1
        holder
            // 下划线
            .setVisible(R.id.dividing_line, if (mIndex < itemCount) View.VISIBLE else View.INVISIBLE)
            // 文字及背景颜色
            .setTextColor(
                R.id.text_view,
                if (isChecked)
                    ContextCompat.getColor(ctx, R.color.color_999999)
                else
                    ContextCompat.getColor(ctx, R.color.color_333333)
            )
            .setBackgroundColor(
                R.id.constraint_layout,
                if (isChecked)
                    ContextCompat.getColor(ctx, R.color.color_FFF1F2)
                else
                    Color.WHITE
            )
    }

    /**
     * update item and notify observer
     * @param position checked position
     */
    fun setChecked(position: Int) {
        val previous = mChecked
        mChecked = position
        // The old row is rebound only if it differs from the new one and is still in range, so it
        // loses its highlight.
        if (previous != null && previous != position && previous in 0 until itemCount) {
            notifyItemChanged(previous)
        }
        // An out-of-range position is still stored but causes no rebind.
        if (position in 0 until itemCount) {
            notifyItemChanged(position)
        }
    }

    /**
     * receiver click
     * @param mListener checked option
     */
    fun setOnClickListener(mListener: ((mOption: IOption) -> Unit)? = null) {
        mOnClickListener = mListener
    }
}
