/*
 * Shows a list of MaterialOpt rows in one of two modes, chosen once by withQuantity. In quantity
 * mode each row shows the name, an editable quantity field that writes every edit back into its
 * item, and a delete button. Otherwise each row is read-only: the value, plus the quantity when it
 * is positive, with a label on the first row only. Bound rows keep their text listener in the edit
 * field's tag so that the next bind can detach it.
 */
package com.qc.nyb.plus.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat

import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.widget.DisplayLayout1
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.ext.valid
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder

import java.math.BigDecimal

class MaterialOptListAdapter @JvmOverloads constructor(private val withQuantity: Boolean = false) :
    BasicListAdapter<MaterialOpt>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.viewHolder.contentView.findViewById<View>(R.id.v2)?.also { v ->
            // The bordered background is created once and shared by all rows
            v.background = mDrawable ?: GradientDrawable().also {
                it.setStroke(
                    1,
                    ContextCompat.getColor(parent.context, R.color.color_E5E5E5)
                )
                mDrawable = it
            }
        }
        return holder
    }


    /**
     * Rebinds every view of the row for the current mode, so a recycled holder keeps nothing from
     * its previous item.
     */
    override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
        val v1 = holder.get<DisplayLayout1>(R.id.v1)
        val v2 = holder.get<AppCompatEditText>(R.id.v2)
        val v3 = holder.get<AppCompatImageButton>(R.id.v3)
        val item = list[pos]
        if (withQuantity) {
            v1.setRightText(item.name.valid())
            v2.visibility = View.VISIBLE
            (v2.tag as? TextWatcher)?.also {
                // The old watcher must be detached before setText below. Otherwise the recycled
                // listener would write this row's quantity into the item the view showed before.
                v2.removeTextChangedListener(it)
            }
            var qa = 0
            try {
                // The quantity is parsed through its string form and truncated, so "2.7" shows as
                // 2. Text that does not parse leaves qa at 0.
                qa = BigDecimal(item.mQuantity.toString()).toInt()
            } catch (_: Exception) {
            }
            // A zero, negative or unreadable quantity shows an empty field rather than "0".
            if (qa > 0) {
                v2.setText(qa.toString())
            } else {
                v2.setText("")
            }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val v = s.toString()
                    // Clearing the field stores "0", not an empty string.
                    item.mQuantity = if (v.isEmpty()) {
                        "0"
                    } else {
                        v
                    }
                }

            }
            v2.addTextChangedListener(watcher)
            // The tag is read by the next bind of this view to remove this watcher.
            v2.tag = watcher
            v3.visibility = View.VISIBLE
            v3.setOnClickListener {
                // pos is the position captured at bind time. notifyDataSetChanged rebinds all
                // rows, so the remaining rows get listeners with their new positions.
                list.removeAt(pos)
                notifyDataSetChanged()
            }
        } else {
            // Only the first row carries the label. Later rows get an empty label with a minimum
            // width of 6 ems instead.
            v1.setLeftText(if (pos > 0) {
                ""
            } else {
                ctx.getString(R.string.cw_0027)
            })
            v1.setLeftMinEms(if (pos > 0) {
                6
            } else {
                0
            })
            val value = item.mValue1.valid()
            var qa = 0
            try {
                qa = BigDecimal(item.mQuantity.toString()).toInt()
            } catch (_: Exception) {
            }
            // For example, value "Steel" with quantity "3" displays "Steel x3". A quantity of 0
            // shows just "Steel".
            v1.setRightText(if (qa > 0) {
                "$value x${qa}"
            } else {
                value
            })
            v2.visibility = View.GONE
            v3.visibility = View.GONE
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.app_item_material
    }

    /**
     * Cached after the first holder is created and then reused as the field background for every
     * later row.
     */
    private var mDrawable: GradientDrawable? = null

}
